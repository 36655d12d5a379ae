package com.dallatia.camviewplus.base;

import android.support.v4.app.Fragment;

/**
 * Fragment of the main screen.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The tag this fragment logs and is known under.
     */
    public abstract String getLogTAG();
}

/*
 * Lets a fragment report back navigation and its own detach, passing itself so one host can tell
 * several fragments apart.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.support.v4.app.Fragment;

/**
 * Host of a face settings fragment: told when the fragment's back action is taken and when the
 * fragment detaches.
 */
public interface OnFragmentInteractionListener {

    void onBack(Fragment sourceFragment);

    void onFragmentDetach(Fragment source);
}

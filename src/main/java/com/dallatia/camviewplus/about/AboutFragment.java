/*
 * Shows the About screen: onCreateView inflates the layout, builds a new AboutViewModel for the
 * hosting activity, and sets the title and a back icon. It then fills a vertical list from the
 * view model's items through AboutRecycViewAdapter, which also receives the view model. The back
 * icon asks the host, through FragmentCallback, to switch to the "Live" fragment.
 */
package com.dallatia.camviewplus.about;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.AboutRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.callback.FragmentCallback;

/**
 * About tab of MainActivity: the rows of AboutViewModel, each opening its screen.
 */
public class AboutFragment extends BaseFragment {
    private static final String TAG = "AboutFragment";
    private FragmentCallback fragmentCallback;
    private AboutViewModel mViewModel;

    public static AboutFragment newInstance() {
        AboutFragment fragment = new AboutFragment();
        // The arguments are an empty Bundle, and nothing in this class reads them.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement FragmentCallback leaves it null, and the back icon then
        // does nothing.
        if (context instanceof FragmentCallback) {
            fragmentCallback = (FragmentCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a click arriving after detach does not reach a host that is gone.
        fragmentCallback = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.about_frag, container, false);
        // A new view model is built for each view creation, so recreating the view rebuilds the
        // items.
        mViewModel = new AboutViewModel(getActivity());
        ((TextView) root.findViewById(R.id.tv_title)).setText(R.string.ABOUT_TITLE);
        // The title bar's menu icon serves as the back button here.
        ImageView back = root.findViewById(R.id.iv_title_menu);
        back.setImageResource(R.drawable.ic_back);
        back.setOnClickListener(v -> {
            if (fragmentCallback != null) {
                fragmentCallback.changeFragmentCallback("Live", null);
            }
        });
        RecyclerView recyclerView = root.findViewById(R.id.about_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new AboutRecycViewAdapter(R.layout.about_item, mViewModel.getItems(), mViewModel));
        return root;
    }

    @Override
    public String getLogTAG() {
        return TAG;
    }
}

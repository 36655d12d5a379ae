/*
 * Binds LocalViewModel to the local settings list and routes its outputs. A row tap's Intent is
 * started directly. A SettingsEvent from the EventBus either opens the password screen for a
 * result or refreshes the lock switch at once. Any return from the password screen re-reads the
 * saved lock state through onPasswordResult, whatever the result code. The EventBus subscription
 * lasts from onStart to onStop, so events posted while the tab is stopped are not received.
 */
package com.dallatia.camviewplus.local;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LocalRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.databinding.LocalFragBinding;
import com.dallatia.camviewplus.model.LocalItemModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Local settings tab of MainActivity: the rows of LocalViewModel. Choice rows open their page,
 * the lock-screen switch goes through the password screen.
 */
public class LocalFragment extends BaseFragment {
    private static final String TAG = "LocalFragment";
    private LocalFragBinding mBinding;
    private LocalViewModel mViewModel;
    /**
     * Set to the hosting activity when it implements FragmentCallback; null otherwise and after
     * detach, and the back button then does nothing.
     */
    private FragmentCallback fragmentCallback;

    public static LocalFragment newInstance() {
        LocalFragment fragment = new LocalFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentCallback) {
            fragmentCallback = (FragmentCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentCallback = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.local_frag, container, false);
        mViewModel = new LocalViewModel(getContext());
        mBinding.setLocalmodel(mViewModel);
        View root = mBinding.getRoot();
        ((TextView) root.findViewById(R.id.tv_title)).setText(R.string.LOCALSETTING_TITLE);
        ImageView back = root.findViewById(R.id.iv_title_menu);
        back.setImageResource(R.drawable.ic_back);
        back.setOnClickListener(v -> {
            if (fragmentCallback != null) {
                fragmentCallback.changeFragmentCallback("Live", null);
            }
        });
        // getItems rebuilds the rows and records the lock row, which onPasswordResult later
        // updates.
        LocalRecycViewAdapter<LocalItemModel> adapter = new LocalRecycViewAdapter<>(mViewModel.getItems());
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Only the three choice rows yield an Intent; taps on switch rows give null and are
            // ignored.
            Intent intent = mViewModel.onItemClick(position);
            if (intent != null) {
                startActivity(intent);
            }
        });
        mBinding.localRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.localRecycler.setAdapter(adapter);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingsEvent(SettingsEvent event) {
        // Non-null only for the lock-screen switch; any other setting code just resyncs the lock
        // switch from storage.
        Intent intent = mViewModel.onSettingsEvent(event);
        if (intent != null) {
            // Started from the fragment so the result comes back to this fragment's
            // onActivityResult.
            startActivityForResult(intent, LocalViewModel.REQUEST_SET_PASSWORD);
        } else {
            mViewModel.onPasswordResult();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked: the saved isSetPassword flag alone decides the switch,
        // so a cancel snaps it back.
        if (requestCode == LocalViewModel.REQUEST_SET_PASSWORD) {
            mViewModel.onPasswordResult();
        }
    }

    @Override
    public String getLogTAG() {
        return TAG;
    }
}

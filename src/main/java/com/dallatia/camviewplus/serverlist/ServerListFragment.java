/*
 * Shows the repository's device list through DevListRecyclerAdapter and wires the screen's
 * toolbar. The adapter is built over DeviceRepostiory.INSTANCE.getList() itself. Changes to that
 * list therefore appear on the next notifyDataSetChanged, which onResume and onActivityResult both
 * call. Only the alarm switch's child click is handled here, passed to the adapter's view model.
 * The hosting activity, when it implements FragmentCallback, opens the drawer from the menu
 * button.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.customwidget.tutorialview.DeviceTutorialView;
import com.dallatia.camviewplus.databinding.ServerListFragBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.camera.CaptureActivity;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

/**
 * The device list: one row per device (play, edit, rename, delete, pin, QR code, alarm switch,
 * smart home); the toolbar opens the drawer and the add-device scanner, the entry below it the
 * card-device set-up.
 */
public class ServerListFragment extends BaseFragment {
    private static final String TAG = "ServerListFragment";

    private ServerListFragBinding mBinding;
    private DevListRecyclerAdapter mAdapter;
    /**
     * Null when the host activity does not implement FragmentCallback; the menu button then does
     * nothing.
     */
    private FragmentCallback mFragmentCallback;

    public static ServerListFragment newInstance() {
        ServerListFragment fragment = new ServerListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentCallback) {
            mFragmentCallback = (FragmentCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.server_list_frag, container, false);
        mBinding.setViewmodel(new ServerListViewModel());
        View root = mBinding.getRoot();
        setUpToolbar(root);

        RecyclerView recycler = mBinding.recycler;
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passing this fragment lets the row view model start the edit screen for a result, which
        // comes back to onActivityResult below.
        mAdapter = new DevListRecyclerAdapter(R.layout.device_list_item, DeviceRepostiory.INSTANCE.getList(), getContext(), this);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.alarmsetting_switch) {
                    // The device is taken from the adapter's data at the clicked position, the
                    // same list stickyDevice reorders.
                    RSDevice device = mAdapter.getData().get(position);
                    CompoundButton alarmSwitch = (CompoundButton) view;
                    // isChecked is read after the click, so it is the state the user asked for;
                    // the view model resets the switch if the device refuses.
                    mAdapter.getViewModel().deviceAlarmSwitch(device, alarmSwitch, alarmSwitch.isChecked());
                }
            }
        });
        recycler.setAdapter(mAdapter);
        return root;
    }

    private void setUpToolbar(View root) {
        ((TextView) root.findViewById(R.id.tv_title)).setText(R.string.MENU_DEVICE);
        ((ImageView) root.findViewById(R.id.iv_title_menu)).setImageResource(R.drawable.ic_menu);
        ((ImageView) root.findViewById(R.id.iv_title_next)).setImageResource(R.drawable.ic_add_device);
        root.findViewById(R.id.fl_title_menu).setOnClickListener(v -> {
            if (mFragmentCallback != null) {
                mFragmentCallback.openDrawer(true);
            }
        });
        root.findViewById(R.id.fl_title_next).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), CaptureActivity.class);
            // The add button and the card-device entry open the same scanner, told apart by the
            // islogin or isCardDevice extra.
            intent.putExtra("islogin", true);
            startActivity(intent);
        });
        // the card-device (AP mode) set-up, where the brand uses card devices
        View cardDevice = root.findViewById(R.id.tv_card_device);
        cardDevice.setVisibility(ProductSelector.currentProduct.isUseCardDevice() ? View.VISIBLE : View.GONE);
        cardDevice.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), CaptureActivity.class);
            intent.putExtra("isCardDevice", true);
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null) {
            // Refreshes every row, since devices may have been added, renamed or removed while
            // another screen was on top.
            mAdapter.notifyDataSetChanged();
        }
        // the first time the list shows a device, the guide explains its row's buttons
        mBinding.recycler.post(() -> {
            // Runs after the recycler's pending layout, so the first row exists; with no devices
            // the row is null and no guide is shown.
            View row = mBinding.recycler.getChildAt(0);
            if (row != null && getActivity() instanceof BaseActivity) {
                DeviceTutorialView.showDeviceListTutorialView((BaseActivity) getActivity(), row);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mAdapter != null) {
            // Refreshes for any request and result, including a cancelled edit.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getLogTAG() {
        return TAG;
    }
}

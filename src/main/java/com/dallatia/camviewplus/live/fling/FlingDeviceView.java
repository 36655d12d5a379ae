/*
 * Panel listing the fling devices that FlingManager has discovered and letting the user pick one
 * to cast to. Only the one-argument constructor inflates the binding, attaches a FlingViewModel
 * and calls initView. initView fills mFlingDevices from the manager before building the adapter
 * over that same list. A tap on a row's contentview makes that player the manager's current device
 * and ticks only that row. onResume rebuilds the wrappers from the manager's list and hands them
 * to the adapter; it needs mAdapter, which only the one-argument constructor sets.
 */
package com.dallatia.camviewplus.live.fling;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.databinding.FlingDeviceViewBinding;
import com.dallatia.camviewplus.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class FlingDeviceView extends FrameLayout {
    private Context mContext;
    private BaseRecyclerQuickAdapter mAdapter;
    private FlingViewModel mViewModel;
    private FlingDeviceViewBinding mFlingBinding;

    private List<FlingDeviceItem> mFlingDevices = new ArrayList<>();

    public FlingDeviceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FlingDeviceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingDeviceView(@NonNull Context context) {
        super(context, null);
        mContext = context;

        // using binding
        mFlingBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fling_device_view, this, true);
        mViewModel = new FlingViewModel();
        mFlingBinding.setViewModel(mViewModel);

        initView();
    }

    private void initView() {
        // Runs before the adapter is built, so the adapter starts with the rows already filled.
        initData();

        mAdapter = new BaseRecyclerQuickAdapter<FlingDeviceItem>(mContext, R.layout.fling_device_item, -1, mFlingDevices);
        mFlingBinding.recyclerFlingDevice.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        mFlingBinding.recyclerFlingDevice.addItemDecoration(dividerItemDecoration);
        mFlingBinding.recyclerFlingDevice.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.contentview:

                        // Going through the manager moves its status listener from the old device
                        // to this player.
                        FlingManager.getInstance(mContext).setCurrentDevice(mFlingDevices.get(position).getRemoteMediaPlayer());
                        // Compares by reference, so only the tapped wrapper is ticked: tapping
                        // position 1 of three rows sets rows 0 and 2 false and row 1 true.
                        for (FlingDeviceItem flingDeviceItem : mFlingDevices) {
                            if (mFlingDevices.get(position) == flingDeviceItem) {
                                flingDeviceItem.selected.set(true);
                            } else {
                                flingDeviceItem.selected.set(false);
                            }
                        }
                        break;
                }
            }
        });
    }

    private void initData() {
        // Rebuilds wrappers from scratch; the manager's current device is the one ticked.
        mFlingDevices.clear();
        // This is the manager's own list, which discovery callbacks keep changing, so the panel
        // shows a snapshot taken at this call.
        List<RemoteMediaPlayer> datas = FlingManager.getInstance(mContext).getDeviceList();
        LogUtil.e("FlingDeviceView", "=====datas.size(): " + datas.size());
        for (RemoteMediaPlayer data : datas) {
            FlingDeviceItem item = new FlingDeviceItem(data);
            // When no device is selected, equals(null) is false and no row is ticked.
            item.selected.set(data.equals(FlingManager.getInstance(mContext).getCurrentDevice()));
            mFlingDevices.add(item);
        }
    }

    public void onResume() {
        initData();
        // Passes the rebuilt wrappers so rows show the current device list and selection after
        // returning to the screen.
        mAdapter.replaceData(mFlingDevices);
    }
}

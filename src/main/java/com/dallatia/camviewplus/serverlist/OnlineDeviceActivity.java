/*
 * Builds the LAN search screen: the toolbar, an adapter of DeviceItemViewModel rows and an
 * empty-state label, then wires an OnlineSearchModel to them. The model gets the context, this
 * activity as its callback and an Observer. Every list the model emits replaces the adapter's data
 * and toggles the empty label, so results reach the screen only through onNext. Row child clicks
 * go straight to the model's listener, and both onCreate and the refresh button run search.
 */
package com.dallatia.camviewplus.serverlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.OnlineDevRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.OnlineDeviceDetail;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Lists the devices the LAN search finds; tapping one opens the add screen with its address.
 */
public class OnlineDeviceActivity extends BaseActivity implements OnlineSearchModel.OnlineSearchCallback {

    private OnlineSearchModel mSearchModel;
    private OnlineDevRecycViewAdapter<DeviceItemViewModel> mAdapter;
    private TextView mEmptyView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.SERVERLIST_ONLINE_SEARCH_DEVICE);
        ((ImageView) findViewById(R.id.iv_title_menu)).setImageResource(R.drawable.ic_back);
        ((ImageView) findViewById(R.id.iv_title_next)).setImageResource(R.drawable.ic_refresh);
        findViewById(R.id.fl_title_menu).setOnClickListener(v -> finish());
        findViewById(R.id.fl_title_next).setOnClickListener(v -> search());
        mEmptyView = findViewById(R.id.tv_no_device);

        // Starts empty; rows appear only through the observer below.
        mAdapter = new OnlineDevRecycViewAdapter<>(R.layout.online_item, new ArrayList<DeviceItemViewModel>());
        RecyclerView recycler = findViewById(R.id.online_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);

        mSearchModel = new OnlineSearchModel();
        mSearchModel.setContext(this);
        mSearchModel.setOnlineDeviceCallback(this);
        mSearchModel.setObserver(new Observer<List<DeviceItemViewModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<DeviceItemViewModel> list) {
                // Copied so the adapter does not hold the model's own list object.
                mAdapter.replaceData(new ArrayList<>(list));
                // An empty list shows the no-device label; any row hides it.
                mEmptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        // The model, not this activity, decides what tapping a row's children does.
        mAdapter.setOnItemChildClickListener(mSearchModel.mItemChildClickListener);
        search();
    }

    private void search() {
        // The model's list is cleared before each search, so a refresh starts from nothing.
        mSearchModel.clearList();
        mSearchModel.searchOnlineDevice();
    }

    @Override
    public void searchOnlineDeviceFail() {
    }

    @Override
    public void deviceCallback(OnlineDeviceDetail deviceDetail) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_online_device;
    }
}

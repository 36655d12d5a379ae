/*
 * Feeds an ExpandableListView with one group per RSDevice, and one child per entry that
 * ChannelUtils.getChannelListNoZero returns for that device. Group and child rows are data-binding
 * layouts whose view model is kept in the row view's tag, so a recycled row keeps its view model
 * and only gets new data. Every view model created is also added to a list, so that clearCallback
 * can unregister their property callbacks in one pass.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.ChannelDeviceListener;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel;
import com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel;
import com.dallatia.camviewplus.utils.ChannelUtils;
import com.dallatia.camviewplus.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程回放 通道列表适配器
 */
public class RemotePlaybackDeviceChannelExpandListAdapter extends BaseExpandableListAdapter {

    LayoutInflater mLayoutInflater;
    private ChannelDeviceListener mDeviceItemInterface;
    private Context mContext;
    private List<RSDevice> mList;

    /**
     * One entry is added each time a row view is inflated; recycling a row adds nothing.
     */
    private List<RemotePlayBackDeviceItemViewModel> mDeviceItemViewModels = null;
    private List<RemotePlaybackChannelItemViewModel> mChannelItemViewModels = null;

    public RemotePlaybackDeviceChannelExpandListAdapter(Context mContext, List<RSDevice> data, ChannelDeviceListener mInterface) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mList = data;
        this.mDeviceItemInterface = mInterface;
        mDeviceItemViewModels = new ArrayList<>();
        mChannelItemViewModels = new ArrayList<>();
    }

    /**
     * The caller's list is kept by reference, not copied, so later changes to it show up on the
     * next refresh.
     */
    public void replaceData(List<RSDevice> data) {
        mList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getChildrenCount(int i) {
        // Child counts are worked out again from the device on every call, and a null or empty
        // list gives 0. Example: a device whose filtered channel list has 4 entries gives 4
        // children.
        return mList != null && mList.size() > 0 ?
                ChannelUtils.getChannelListNoZero(mList.get(i)).size() : 0;
    }

    @Override
    public Object getGroup(int i) {
        return mList != null && mList.size() > 0 ? mList.get(i) :  null;
    }

    @Override
    public Object getChild(int i, int i1) {
        // Only a null list is checked here, so the group index has to be in range.
        return mList != null ?
                ChannelUtils.getChannelListNoZero(mList.get(i)).get(i1) : null;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Child ids are the child's index within its group, so the same ids appear again in every
        // group.
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        ViewDataBinding binding;
        RemotePlayBackDeviceItemViewModel model;
        // A new row gets its binding and a new view model, which is stored as the view's tag. A
        // recycled row gets both back, the binding through DataBindingUtil.getBinding.
        if (null == view ){
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.remoteplayback_device_item, viewGroup, false);
            view = binding.getRoot();
            model = new RemotePlayBackDeviceItemViewModel(mContext);
            view.setTag(model);
            mDeviceItemViewModels.add(model);
        } else {
            binding = DataBindingUtil.getBinding(view);
            model = (RemotePlayBackDeviceItemViewModel) view.getTag();
        }

        // When i is out of range, the view model keeps its previous data and is bound unchanged.
        // The expanded flag b goes into mExpanded so the layout can show the group's state.
        if (!ListUtils.indexOutOfBound(mList, i)) {
            model.setRsDevice(mList.get(i));
            model.setDeviceItemInterface(mDeviceItemInterface);
            model.setPos(i);
            model.mExpanded.set(b);
        }
        binding.setVariable(BR.viewModel, model);
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        ViewDataBinding binding;
        RemotePlaybackChannelItemViewModel model;

        if (null == view) {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.remoteplayback_channel_item, viewGroup, false);
            view = binding.getRoot();
            model = new RemotePlaybackChannelItemViewModel(mContext);
            view.setTag(model);
            mChannelItemViewModels.add(model);
        } else {
            binding = DataBindingUtil.getBinding(view);
            model = (RemotePlaybackChannelItemViewModel) view.getTag();
        }

        if (!ListUtils.indexOutOfBound(mList, i)) {
            model.setDevice(mList.get(i));
            // The filtered channel list is fetched again here; when i1 falls outside it, the view
            // model keeps its previous channel and listener.
            if (!ListUtils.indexOutOfBound(ChannelUtils.getChannelListNoZero(mList.get(i)), i1)) {
                model.setChannel(ChannelUtils.getChannelListNoZero(mList.get(i)).get(i1));
                model.setChannelItemInterface(mDeviceItemInterface);
            }
        }

        binding.setVariable(BR.viewModel, model);
        return view;
    }

    /**
     * Unregisters property callbacks on every view model created so far, for groups and children
     * alike, and leaves both lists as they are.
     */
    public void clearCallback() {
        if (mDeviceItemViewModels != null && mDeviceItemViewModels.size() > 0) {
            for (RemotePlayBackDeviceItemViewModel viewModel : mDeviceItemViewModels) {
                viewModel.unRegisterPropertyCallback();
            }
        }

        if (mChannelItemViewModels != null && mChannelItemViewModels.size() > 0) {
            for (RemotePlaybackChannelItemViewModel viewModel : mChannelItemViewModels) {
                viewModel.unRegisterPropertyCallback();
            }
        }
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}

/*
 * Feeds an ExpandableListView with devices as groups and their channels as children. Each group or
 * child view is inflated once with data binding and keeps its view model in the view tag, so a
 * recycled view is rebound by setting new data on the same model. Every view model created is also
 * kept in a list, so clearCallback can unregister their property callbacks; these lists only grow.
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
import com.dallatia.camviewplus.live.LiveChannelItemViewModel;
import com.dallatia.camviewplus.live.LiveDeviceItemViewModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.DevicePushSettings;
import com.dallatia.camviewplus.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceExpandAdapter extends BaseExpandableListAdapter {

	LayoutInflater mLayoutInflater;
	private Context mContext;
	private List<RSDevice> mList;
	/**
	 * Listener handed to both the device and the channel view models.
	 */
	private ChannelDeviceListener mDeviceItemInterface;
	private List<LiveDeviceItemViewModel> mDeviceItemViewModels = null;
	private List<LiveChannelItemViewModel> mChannelItemViewModels = null;

	public DeviceExpandAdapter(Context context, List<RSDevice> list,ChannelDeviceListener deviceItemInterface) {
		mLayoutInflater = LayoutInflater.from(context);
		mContext = context;
		mList = list;
		mDeviceItemInterface = deviceItemInterface;

		mDeviceItemViewModels = new ArrayList<>();
		mChannelItemViewModels = new ArrayList<>();
	}

	/**
	 * Takes the list reference as given, without copying, and redraws.
	 */
	public void replaceData(List<RSDevice> deviceList) {
		mList = deviceList;
		notifyDataSetChanged();
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public int getGroupCount() {
		if (mList != null) {
			return mList.size();
		} else {
			return 0;
		}
	}

	@Override
	public int getChildrenCount(int group) {
		// A null or empty list reports 0. Otherwise group must be a valid index.
		if ((null == mList) || (mList.size() <= 0)) {
			return 0;
		} else {
			return mList.get(group).getChannelList().size();
		}
	}

	@Override
	public Object getGroup(int group) {
		if ((null == mList) || (mList.size() <= 0)) {
			return null;
		} else {
			return mList.get(group);
		}
	}

	@Override
	public Object getChild(int group, int child) {
		// Only a null list is guarded here; group and child must be valid indices.
		if (mList != null) {
			return mList.get(group).getChannelList().get(child);
		} else {
			return null;
		}
	}

	@Override
	public long getChildId(int group, int child) {
		return child;
	}

	@Override
	public long getGroupId(int group) {
		return group;
	}

	@Override
	public View getGroupView(int group, boolean isExpanded, View convertView, ViewGroup parent) {
		LiveDeviceItemViewModel itemViewModel;
		ViewDataBinding binding;
		// A null convertView means a fresh row: it is inflated, a view model is created and kept
		// in the tag, and the model is remembered for clearCallback.
		if (convertView == null) {
			binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.live_device_item, parent, false);
			convertView = binding.getRoot();
			itemViewModel = new LiveDeviceItemViewModel();
			convertView.setTag(itemViewModel);

			mDeviceItemViewModels.add(itemViewModel);
		} else {
			binding = DataBindingUtil.getBinding(convertView);
			itemViewModel = (LiveDeviceItemViewModel) convertView.getTag();
		}

		DevicePushSettings settings = null;
		// For a group outside the list, the model keeps its previous device and the push-settings
		// variable is set to null.
		if (!ListUtils.indexOutOfBound(mList, group)) {
			itemViewModel.setRsDevice(mList.get(group));
			itemViewModel.setDeviceItemInterface(mDeviceItemInterface);
			itemViewModel.setPos(group);
			itemViewModel.mExpanded.set(isExpanded);
			// A new DevicePushSettings is built on every bind of the row.
			settings = new DevicePushSettings(mList.get(group));
		}
		// BR.viewModel is the item view model and BR.nfSettingVM the push settings in the device row layout.
		binding.setVariable(BR.viewModel, itemViewModel);
		binding.setVariable(BR.nfSettingVM, settings);
		return convertView;
	}

	@Override
	public View getChildView(int group, int child, boolean isLastChild, View convertView, ViewGroup parent) {

		ViewDataBinding binding;
		LiveChannelItemViewModel itemViewModel;
		if (convertView == null) {
			binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.live_channel_item, parent, false);
			convertView = binding.getRoot();
			itemViewModel = new LiveChannelItemViewModel(mContext);
			convertView.setTag(itemViewModel);

			mChannelItemViewModels.add(itemViewModel);
		} else {
			binding = DataBindingUtil.getBinding(convertView);
			itemViewModel = (LiveChannelItemViewModel) convertView.getTag();
		}

		// The channel is set only when the child index fits the device's channel list. Otherwise
		// the model takes the new device but keeps its earlier channel.
		if (!ListUtils.indexOutOfBound(mList, group)) {
			itemViewModel.setDevice(mList.get(group));
			if (!ListUtils.indexOutOfBound(mList.get(group).getChannelList(), child)) {
				itemViewModel.setChannel(mList.get(group).getChannelList().get(child));
				itemViewModel.setChannelItemInterface(mDeviceItemInterface);
			}
		}

		binding.setVariable(BR.viewModel, itemViewModel);
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int group, int child) {
		return true;
	}

	/**
	 * Unregisters every device and channel view model this adapter has created, including those
	 * whose views are still shown. The lists are not cleared, so a second call repeats the work.
	 */
	public void clearCallback() {
		if ((mDeviceItemViewModels != null) && (mDeviceItemViewModels.size() > 0)) {
			for (LiveDeviceItemViewModel model : mDeviceItemViewModels) {
				model.unRegisterPropertyCallback();
			}
		}

		if ((mChannelItemViewModels != null) && (mChannelItemViewModels.size() > 0)) {
			for (LiveChannelItemViewModel model : mChannelItemViewModels) {
				model.unRegisterPropertyCallback();
			}
		}
	}
}

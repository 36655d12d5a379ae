/*
 * Lists devices as groups and their channels as children, for editing the channels of one RSGroup.
 * Each view is inflated once with data binding and its view model is kept in the view tag, so a
 * recycled view is rebound by resetting the model's data. Every child view model is given the
 * edited group along with its channel.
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
import com.dallatia.camviewplus.live.group.GroupChannelItemViewModel;
import com.dallatia.camviewplus.live.group.GroupDeviceItemViewModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.LogUtil;

import java.util.List;

public class EditGroupChannelExpandableListAdapter extends BaseExpandableListAdapter {

	LayoutInflater mLayoutInflater;
	private Context mContext;
	private List<RSDevice> mList;
	/**
	 * The group being edited; it is passed unchanged to each child view model.
	 */
	private RSGroup mGroup;

	public EditGroupChannelExpandableListAdapter(Context context, List<RSDevice> list, RSGroup group) {
		mLayoutInflater = LayoutInflater.from(context);
		mContext = context;
		mList = list;
		mGroup = group;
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
	public int getChildrenCount(int groupPositon) {
		// A null or empty list reports 0 children. Otherwise groupPositon must be a valid index.
		if ((null == mList) || (mList.size() <= 0)) {
			return 0;
		} else {
			return mList.get(groupPositon).getChannelList().size();
		}
	}

	@Override
	public Object getGroup(int groupPosition) {
		if ((null == mList) || (mList.size() <= 0)) {
			return null;

		} else {
			return mList.get(groupPosition);
		}
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		if (mList != null) {
			return mList.get(groupPosition).getChannelList().get(childPosition);
		} else {
			return null;
		}
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public void onGroupCollapsed(int groupPosition) {
		LogUtil.e("group", "onGroupCollapsed:" + groupPosition);
	}

	@Override
	public void onGroupExpanded(int groupPosition) {

		LogUtil.e("group", "onGroupExpanded:" + groupPosition);
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

		GroupDeviceItemViewModel itemViewModel;
		ViewDataBinding binding;
		// A new row gets its binding and view model here. A recycled row finds them through
		// DataBindingUtil.getBinding and the tag.
		if (convertView == null) {
			binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.group_device_item, parent, false);
			convertView = binding.getRoot();
			itemViewModel = new GroupDeviceItemViewModel(mContext);
			convertView.setTag(itemViewModel);
		} else {
			binding = DataBindingUtil.getBinding(convertView);
			itemViewModel = (GroupDeviceItemViewModel) convertView.getTag();
		}

		// groupPosition must be a valid index into a non-null list.
		itemViewModel.setRsDevice(mList.get(groupPosition));
		itemViewModel.setPos(groupPosition);
		// Copies the expanded state into the model on each bind, because a recycled row may move
		// between expanded and collapsed groups.
		itemViewModel.mExpanded.set(isExpanded);
		binding.setVariable(BR.viewModel, itemViewModel);
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {

		GroupChannelItemViewModel itemViewModel;
		ViewDataBinding binding;
		if (convertView == null) {
			binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.group_channel_item, parent, false);
			convertView = binding.getRoot();
			itemViewModel = new GroupChannelItemViewModel(mContext);
			convertView.setTag(itemViewModel);
		} else {
			binding = DataBindingUtil.getBinding(convertView);
			itemViewModel = (GroupChannelItemViewModel) convertView.getTag();
		}
		// On every bind, the group is set before the channel.
		itemViewModel.setGroup(mGroup);
		itemViewModel.setChannel(mList.get(groupPosition).getChannelList().get(childPosition));
		binding.setVariable(BR.viewModel, itemViewModel);

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}

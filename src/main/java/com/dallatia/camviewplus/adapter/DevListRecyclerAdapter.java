/*
 * Shows the device list. Each RSDevice row binds the device, its model and one DeviceListViewModel
 * shared by all rows, and AlarmSwitchWatcher keeps the row's alarm switch in step with the
 * device's observable alarm state. remove deletes one device from the list and the repository,
 * then sweeps the database for records that no longer point at a live device: group channels,
 * alarm infos, and push query results and tokens. The binding travels from getItemView to
 * DevListViewHolder.getBinding through the root view's tag.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepostiory;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepostiory;
import com.dallatia.camviewplus.serverlist.ServerListFragment;
import com.dallatia.camviewplus.serverlist.DeviceListViewModel;

import java.lang.ref.WeakReference;
import java.util.List;

public class DevListRecyclerAdapter extends BaseQuickAdapter<RSDevice, DevListRecyclerAdapter.DevListViewHolder> {

	/**
	 * Shared singleton through which remove deletes the device.
	 */
	private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
	private Context context;
	private Bitmap bitmap;
	/**
	 * Device year class, computed once from the application context.
	 */
	private int deviceYear;
	private List<RSDevice> data;
	public DeviceListViewModel getViewModel() {
		return viewModel;
	}
	private DeviceListViewModel viewModel;
	private ServerListFragment fragment;
	/**
	 * The view model is built once here and receives this adapter, the context and the fragment.
	 */
	public DevListRecyclerAdapter(int layoutResId, List<RSDevice> data,Context context,ServerListFragment fragment) {
		super(layoutResId, data);
		this.context = context;
		this.data = data;
		deviceYear = YearClass.get(context.getApplicationContext());
		viewModel = new DeviceListViewModel(this,context ,fragment);
	}


	@Override
	protected void convert(DevListViewHolder helper, RSDevice item) {
		ViewDataBinding binding = helper.getBinding();
		binding.setVariable(BR.deviceModel, item.getModel());
		binding.setVariable(BR.viewModel, viewModel);
		binding.setVariable(BR.device, item);
		helper.addOnClickListener(R.id.alarmsetting_switch);
		// The watcher is stored on the switch itself under the switch's id. A recycled row
		// therefore reuses one watcher instead of piling up callbacks on several devices.
		CompoundButton alarmSwitch = helper.getView(R.id.alarmsetting_switch);
		AlarmSwitchWatcher watcher = (AlarmSwitchWatcher) alarmSwitch.getTag(R.id.alarmsetting_switch);
		if (watcher == null) {
			watcher = new AlarmSwitchWatcher(alarmSwitch);
			alarmSwitch.setTag(R.id.alarmsetting_switch, watcher);
		}
		// Rebinding moves the watcher to the new item and sets the switch at once.
		watcher.watch(item);
		binding.executePendingBindings();
	}

	/**
	 * Keeps a row's alarm switch on its device's one-key alarm state, also when the device reports
	 * it after the row was bound; a row that is gone lets go of the device at its next report.
	 */
	private static class AlarmSwitchWatcher extends Observable.OnPropertyChangedCallback {
		/**
		 * Held weakly, so a device that outlives the list does not keep the row's switch alive
		 * through its callback.
		 */
		private final WeakReference<CompoundButton> view;
		private RSDevice device;

		AlarmSwitchWatcher(CompoundButton view) {
			this.view = new WeakReference<>(view);
		}

		/**
		 * Unregisters from the previous device first; without this step a recycled switch would
		 * also follow the old device's state. The direct onPropertyChanged call syncs the switch
		 * before any change is reported.
		 */
		void watch(RSDevice item) {
			if (device != null) {
				device.mAlarmSwitch.removeOnPropertyChangedCallback(this);
			}
			device = item;
			item.mAlarmSwitch.addOnPropertyChangedCallback(this);
			onPropertyChanged(item.mAlarmSwitch, 0);
		}

		@Override
		public void onPropertyChanged(Observable sender, int propertyId) {
			CompoundButton shown = view.get();
			// The switch has been collected, so the callback removes itself from the observable
			// that fired.
			if (shown == null) {
				sender.removeOnPropertyChangedCallback(this);
				return;
			}
			// Reads the watched device rather than sender. A null value shows as unchecked.
			shown.setChecked(Boolean.TRUE.equals(device.mAlarmSwitch.get()));
		}
	}
	@Override
	protected View getItemView(int layoutResId, ViewGroup parent) {
		// A layout without a data-binding root makes inflate return null. Those rows use plain
		// inflation, and getBinding then returns null for them.
		ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
		if (binding == null) {
			return super.getItemView(layoutResId, parent);
		}
		View view = binding.getRoot();
		view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
		return view;
	}
	public static class DevListViewHolder extends BaseViewHolder {

		public DevListViewHolder(View view) {
			super(view);
		}

		public ViewDataBinding getBinding() {
			return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
		}
	}
	/**
	 * delete device
	 * @param deviceModel the one will be deleted
	 */
	public void remove(RSDevice deviceModel) {
		// indexOf matches with equals; a device that is not in the list leaves everything
		// untouched.
		final int i = getData().indexOf(deviceModel);
		if (i != -1) {
			// The key is read before deletion because removeDallaTiaPushData needs it afterwards.
			long deviceKey = deviceModel.getModel().getPrimaryKey();
			getData().remove(i);
			// The cleanup steps below run after deleteDevice. The deleted device's channels and
			// push ID therefore no longer resolve, and its records are swept.
			deviceRepostiory.deleteDevice(deviceModel);
			// Remove the groupchannels associated with deleted channel
			removeGroupChannel();
			removeAlarmPush();
			// Uses the position the device held before removal, and runs only after the
			// group-channel and alarm sweeps.
			notifyItemRemoved(i);
			//Remove the device's push data
			removeDallaTiaPushData(deviceKey);
			//Remove greendao's dirty push data
			clearDirtyData();
		}

	}

	/**
	 * Remove alarm info records whose push ID no longer matches any device
	 */
	private void removeAlarmPush() {
		// Loads every alarm info, not only those of the removed device. Each record whose push ID
		// maps to no device is deleted, so leftovers from devices removed earlier go as well.
		List<AlarmInfoModel> alarmInfoModels = GreenDaoHelper.getDaoSession().getAlarmInfoModelDao().loadAll();
		AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;
		DeviceRepostiory deviceRepository = DeviceRepostiory.INSTANCE;
		RSDevice device;
		for (AlarmInfoModel alarmInfoModel : alarmInfoModels) {
			device = deviceRepository.getDeviceByPushID(alarmInfoModel.getPushID());
			if (device == null) {
				alarmInfoRepostiory.deleteRSAlarmInfo(new RSAlarmInfo(alarmInfoModel));
			}
		}
	}


	/**
	 * Remove the dirty GroupChannelModel data whose channel is out of sync with device table
	 */

	private void removeGroupChannel(){
			// Checks group channels group by group: a group holding channel keys 5 and 9, of which
			// only 9 still resolves, loses its row for 5. The groups themselves are kept even when
			// emptied.
			List<GroupModel> groupModels = GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll();
			DeviceRepostiory deviceRepository = DeviceRepostiory.INSTANCE;
			for (GroupModel g : groupModels) {
				List<GroupChannelModel> groupChannels=GreenDaoHelper.getDaoSession().getGroupChannelModelDao().
						queryRaw("where GROUP_KEY=?",""+g.getPrimaryKey());
				for(GroupChannelModel gc:groupChannels){
					RSChannel rsChannel = deviceRepository.getChannelByChannelKey(gc.getChannelKey());
					if(rsChannel==null) {
						GreenDaoHelper.getDaoSession().getGroupChannelModelDao().delete(gc);
					}

				}
			}


		}
	private void removeDallaTiaPushData(long deviceKey){
		// Deletes by exact key match: when deviceKey is 7, only entries with key 7 are removed
		// from the query results and the tokens.
		List<DallaTiaPushQueryResultModel> queryResultModels=DallaTiaPushQueryResultRepostiory.INSTANCE.getList();
		for(DallaTiaPushQueryResultModel q:queryResultModels){
			if(q.getDeviceKey()==deviceKey){
				DallaTiaPushQueryResultRepostiory.INSTANCE.deleteQueryResultModel(q);
			}
		}
		List<DallaTiaPushTokenModel> tokenModels= DallaTiaPushTokenRepostiory.INSTANCE.getList();
		for(DallaTiaPushTokenModel q:tokenModels){
			if(q.getDeviceKey()==deviceKey){
				DallaTiaPushTokenRepostiory.INSTANCE.deleteDallaTiaPushTokenModel(q);
			}
		}
	}
	/**
	 * Deletes query results and tokens whose device key matches no device left in the table.
	 */
	private void clearDirtyData(){
		// The device table is loaded once and reused for both sweeps. It is read after
		// deleteDevice, so the removed device's key already counts as missing.
		List<DallaTiaPushQueryResultModel> queryResultModels=DallaTiaPushQueryResultRepostiory.INSTANCE.getList();
		List<DeviceModel> deviceModels=GreenDaoHelper.getDaoSession().getDeviceModelDao().loadAll();
		for(DallaTiaPushQueryResultModel queryResult:queryResultModels){
			if(!hasDevice(deviceModels, queryResult.getDeviceKey())){
				DallaTiaPushQueryResultRepostiory.INSTANCE.deleteQueryResultModel(queryResult);
			}
		}
		List<DallaTiaPushTokenModel> tokenModels= DallaTiaPushTokenRepostiory.INSTANCE.getList();
		for(DallaTiaPushTokenModel q:tokenModels){
			if(!hasDevice(deviceModels, q.getDeviceKey())){
				DallaTiaPushTokenRepostiory.INSTANCE.deleteDallaTiaPushTokenModel(q);
			}
		}
	}

	/**
	 * getPrimaryKey is unboxed with longValue. An empty device list yields false, so every entry
	 * is deleted once no device remains.
	 */
	private static boolean hasDevice(List<DeviceModel> deviceModels, long deviceKey){
		// Compares the key with every device still in the table; cost is entries times devices.
		for(DeviceModel deviceModel:deviceModels){
			if(deviceModel.getPrimaryKey().longValue()==deviceKey){
				return true;
			}
		}
		return false;
	}
}

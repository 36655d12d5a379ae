/*
 * Shows the shared alarm repository's list in a recycler adapter and keeps an observable
 * empty-list flag in step with it. When the product selector reports notifications off, the
 * adapter gets an empty list and no click or change listeners, so the list stays permanently
 * empty. Otherwise the adapter is bound to the repository's list, the repository change callback
 * is registered, and taps on rows either open the alarm video through PNotificationService or
 * delete the row. Repository changes are posted to uiHandler, which refreshes the adapter and
 * recomputes the flag. The callback is registered in init and again in onResume, and onDestroy
 * clears it.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import java.util.Collections;
import java.util.List;

public class AlarmNotificationController {
    private static final String logTag = "d";

    public BaseRecyclerQuickAdapter  alarmAdapter;
    public AlarmActionHandler        actionHandler;
    public AlarmInfoRepostiory       alarmRepository = AlarmInfoRepostiory.INSTANCE;
    public AlarmListState            alarmListState;

    private final Context       context;
    private final RXHandler rxHandler;

    /**
     * The no-argument Handler is bound to the looper of the thread that constructs this
     * controller, so posted refreshes run on that thread.
     */
    Handler uiHandler = new Handler();

    public AlarmNotificationController(Context context, RXHandler rxHandler){
        this.context = context;
        this.rxHandler =rxHandler;
        actionHandler = new AlarmActionHandler();
        alarmListState = new AlarmListState();
        // initAdapter runs before init, so alarmAdapter is already set when the repository gets
        // dataChangeListener and can call it.
        initAdapter();
        init();
    }

    private void init(){
        if (ProductSelector.currentProduct.showNotification() == false) {

        } else {
            alarmRepository.setDataChangeNotify(dataChangeListener);
        }
    }

    /**
     * adapter
     */
    private void initAdapter() {

        if (ProductSelector.currentProduct.showNotification() == false) {
            // A fixed empty list with the empty layout enabled means the empty view is always
            // shown, and no item click listener is attached.
            alarmAdapter = new BaseRecyclerQuickAdapter<RSAlarmInfo>(context, R.layout.layout_alarm, R.layout.layout_empty, Collections.emptyList());
            alarmAdapter.isUseEmpty(true);
        } else {

            alarmAdapter = new BaseRecyclerQuickAdapter<RSAlarmInfo>(context, R.layout.layout_alarm, R.layout.layout_empty, alarmRepository.getList());
            alarmAdapter.isUseEmpty(true);
            alarmAdapter.setOnItemChildClickListener(itemChildClickListener);
        }
    }

    public void onResume(){
        if (ProductSelector.currentProduct.showNotification() == false) {
            alarmListState.emptyVisible.set(true);
        } else {
            // The flag is derived from the current count: 0 alarms gives true, 3 alarms give
            // false.
            alarmListState.emptyVisible.set(alarmRepository.getListSize() == 0);
            // Registered again on every resume; onDestroy passes null to detach it, so changes
            // made while destroyed are not reflected until the next resume.
            alarmRepository.setDataChangeNotify(dataChangeListener);
        }
    }

    public void onDestroy(){
        alarmRepository.setDataChangeNotify(null);
    }

    public void clearAll(){
        alarmRepository.deleteAll();
        // Deletion happens first so that both the adapter refresh and the flag see the emptied
        // repository.
        alarmAdapter.notifyDataSetChanged();
        alarmListState.emptyVisible.set(alarmRepository.getListSize() == 0);
    }

    // listener
    AlarmInfoRepostiory.DataChangeNotify dataChangeListener = new AlarmInfoRepostiory.DataChangeNotify() {
        @Override
        public void changeNotify() {
            // changeNotify only posts work; the adapter refresh and flag update both run later
            // inside the posted Runnable on uiHandler's thread.
            uiHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        alarmAdapter.notifyDataSetChanged();
                        alarmListState.emptyVisible.set( alarmRepository.getListSize() == 0);
                    }
                }
            );
        }
    };

    /**
     * Three observable flags for the list screen, each starting false; in this file only
     * emptyVisible is ever written.
     */
    public static class AlarmListState {
         public final ObservableField<Boolean> emptyVisible = new ObservableField<>(false);
         public final ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
         public final ObservableField<Boolean> editMode = new ObservableField<>(false);
    }

    public class AlarmActionHandler {
        public void clearAll(View view){
            // Deletes nothing itself; it only raises a ShowDialog action through rxHandler, while
            // the actual wipe is the controller's own clearAll.
            rxHandler.subscribeAction(RSDefine.ActionEventType.ShowDialog.getValue());
        }
        public void allChecked(View view){
            // Passing true marks every alarm as checked; the full notifyDataSetChanged then
            // redraws all rows.
            alarmRepository.checkAllRSAlarmInfo(true);
            alarmAdapter.notifyDataSetChanged();
        }
    }

    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (view.getId() == R.id.cl_alarm_content) {
                // The row is marked first via updateRSAlarmInfo(position, true), then the list is
                // read again and guarded against null or an out-of-range position before the alarm
                // is used.
                alarmRepository.updateRSAlarmInfo(position, true);
                alarmAdapter.notifyDataSetChanged();

                List<RSAlarmInfo> rsAlarmInfos = alarmRepository.getList();
                if (rsAlarmInfos == null) return;
                if (position >= 0 && position < rsAlarmInfos.size()) {
                    RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(position);
                    int alarmType = rsAlarmInfo.getAlarmInfoModel().getAlarmType();
                    // Only these eight alarm types start the video service; a tap on any other
                    // type just marks the row and refreshes.
                    if (alarmType == RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue()
                            || alarmType == RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue()
                            || alarmType == RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue()
                            || (alarmType == RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue())
                            || (alarmType == RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E.getValue())
                            || (alarmType == RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue())
                            || (alarmType == RSDefine.RSAlarmType.INTF_SOUND_ALARM_E.getValue())
                            || (alarmType == RSDefine.RSAlarmType.INTF_PERSON_ALARM_E.getValue()))
                    {
                        Bundle bData = new Bundle();
                        bData.putSerializable("RSAlarmInfo", rsAlarmInfo);
                        // The service intent carries the whole RSAlarmInfo serialized under
                        // "RSAlarmInfo" and the ProcessPlayAlarmVideo action, built on the
                        // application context.
                        Intent msgIntent = new Intent(context.getApplicationContext(), PNotificationService.class);
                        msgIntent.setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
                        msgIntent.putExtras(bData);
                        context.startService(msgIntent);
                    }
                }
            }else if (view.getId() == R.id.iv_alarm_deleted) {
                alarmRepository.deleteRSAlarmInfo(position);
                // Only the removed row is announced instead of a full refresh, and the empty flag
                // is recomputed because deleting the last row must show the empty view.
                alarmAdapter.notifyItemRemoved(position);
                alarmListState.emptyVisible.set( alarmRepository.getListSize() == 0);

            }
        }
    };

}

/*
 * Wraps one stored alarm record for data binding and turns its raw codes into display strings held
 * in observable fields. Setting the record runs two passes in order. The first fills the type
 * label, content text, time text and selection flag through AlarmNotifier. The second handles face
 * and human/vehicle alarms, which may add a second content line or replace the type label.
 * updateSeleted keeps the record's selected flag and the bound field in step.
 */
package com.dallatia.camviewplus.model.data;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.notification.alarm.AlarmNotifier;

import java.io.Serializable;

public class RSAlarmInfo implements Serializable {

    public final static long serialVersionUID = 1234567890L;

    private AlarmInfoModel alarmInfoModel;
    public ObservableField<String> obserAlarmType = new ObservableField<>();
    public ObservableField<String> obserContentInfo = new ObservableField<>();
    public ObservableField<String> obserContentInfo2 = new ObservableField<>();
    /**
     * Starts hidden; only face and human/vehicle alarms can make the second content line visible.
     */
    public final ObservableField<Integer> obserContentInfo2Visiblity = new ObservableField<>(View.GONE);
    public ObservableField<String> obserAlarmTimeFormat = new ObservableField<>();
    public ObservableField<Boolean>obserSeleted = new ObservableField<>(false);

    public RSAlarmInfo(AlarmInfoModel alarmInfoModel) {
        this.setAlarmInfoModel(alarmInfoModel);
    }

    public AlarmInfoModel getAlarmInfoModel() {
        return alarmInfoModel;
    }

    public void setAlarmInfoModel(AlarmInfoModel alarmInfoModel) {
        this.alarmInfoModel = alarmInfoModel;
        // The order matters: initFaceIntelligenceParam may overwrite the obserAlarmType that
        // initAlarmParam set, so swapping these two calls would lose the human/vehicle label for
        // DallaTiaPush records.
        initAlarmParam();
        initFaceIntelligenceParam();
    }

    private void initAlarmParam(){
        // A null record leaves every field at its previous value.
        if (alarmInfoModel==null){
            return;
        }
        obserAlarmType.set(AlarmNotifier.getAlarmType(alarmInfoModel.getAlarmType(), alarmInfoModel.getHddSubType()));
        obserContentInfo.set(AlarmNotifier.getContentInfo(alarmInfoModel.getPushType(),
                alarmInfoModel.getAlarmType(), alarmInfoModel.getPushID(),
                alarmInfoModel.getChannelID(), alarmInfoModel.getIoName()));
        obserAlarmTimeFormat.set(AlarmNotifier.getAlarmTimeFormat(alarmInfoModel.getPushType(),
                alarmInfoModel.getAlarmTimeFormat()));
        obserSeleted.set(alarmInfoModel.getSelected());
    }

    private void initFaceIntelligenceParam(){
        if (alarmInfoModel==null){
            return;
        }
        if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue()==alarmInfoModel.getAlarmType()){
            obserContentInfo2Visiblity.set(View.VISIBLE);
            // Face alarms show the group name; " - " and the face name are appended only when a
            // face name is present.
            if (!TextUtils.isEmpty(alarmInfoModel.getFaceAlarmInfo().getFaceName()))
                obserContentInfo2.set(alarmInfoModel.getFaceAlarmInfo().getGroupName()+" - "+alarmInfoModel.getFaceAlarmInfo().getFaceName());
            else
                obserContentInfo2.set(alarmInfoModel.getFaceAlarmInfo().getGroupName());
        }else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue()==alarmInfoModel.getAlarmType()){
            if (alarmInfoModel.getFaceAlarmInfo()!=null) {
                // The kinds ACPT_HumanBody, ACPT_PIDHumanBody and ACPT_LCDHumanBody pick the human
                // string. Every other kind, including an unrecognised one, picks the vehicle
                // string.
                int objType = alarmInfoModel.getFaceAlarmInfo().getObjType();
                // For DallaTiaPush records the human or vehicle string replaces the type label.
                // For other push types it goes on the second line, which is made visible.
                if (alarmInfoModel.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()){
                    obserAlarmType.set(AiDefine.AcceptTargetKind.ACPT_HumanBody.getValue() == objType || AiDefine.AcceptTargetKind.ACPT_PIDHumanBody.getValue() == objType
                            || AiDefine.AcceptTargetKind.ACPT_LCDHumanBody.getValue() == objType ? DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE) : DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE));
                }else{
                    obserContentInfo2Visiblity.set(View.VISIBLE);
                    obserContentInfo2.set(AiDefine.AcceptTargetKind.ACPT_HumanBody.getValue() == objType || AiDefine.AcceptTargetKind.ACPT_PIDHumanBody.getValue() == objType
                            || AiDefine.AcceptTargetKind.ACPT_LCDHumanBody.getValue() == objType ? DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE) : DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE));

                }
            }else{
                Log.e("RSAlarmInfo","getFaceAlarmInfo null");
            }
        }else{
            // Any other alarm type hides the second line.
            obserContentInfo2Visiblity.set(View.GONE);
        }
    }

    /**
     * Writes both the record and the bound field, so a later rebind from the record shows the same
     * selection. Without a record nothing changes.
     */
    public void updateSeleted(boolean seleted){
        if (alarmInfoModel!=null) {
            alarmInfoModel.setSelected(seleted);
            obserSeleted.set(seleted);
        }
    }

}

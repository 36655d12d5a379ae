/*
 * Turns alarm pushes from several message sources into AlarmInfoModel records and shows them as
 * system notifications. Each source has parser methods that return null for a missing bean or, on
 * most paths, when existDeviceCanNotify finds no device with that push ID and pushes on. Every
 * parser then hands its fields to the private getAlarmInfoModel builder. Background entry points
 * first rebuild a bean from Bundle extras. sendCustomNotification reads a finished model back
 * through getAlarmType, getContentInfo and getAlarmTimeFormat to fill a custom layout. The two
 * lookup maps are filled by initData from the static initializer, so titles come from the app's
 * string resources.
 */
package com.dallatia.camviewplus.notification.alarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.RomUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.alarmmodel.FaceAlarmInfo;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDefine.RSAlarmType;
import com.dallatia.camviewplus.model.data.RSDefine.RSPushType;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.baidupush.BaiduAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.DallatiaMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.TutkMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.vvpush.GCMAlarmBean;
import com.dallatia.camviewplus.utils.TimeUtils;
import com.dallatia.camviewplus.utils.GsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Every member is static, so the two maps and the two date formats are shared by all callers and
 * by every thread that reaches them.
 */
public class AlarmNotifier {

    /**
     * Pattern used to read GCMAlarmBean and TutkMessageBean times: hours, minutes and seconds
     * first, then month, day and year after " - ". The default locale is captured once, when the
     * class loads.
     */
    private static final SimpleDateFormat displayTimeFormat = new SimpleDateFormat("HH:mm:ss - MM/dd/yyyy", Locale.getDefault());
    /**
     * Year-first pattern used to read DallatiaMessageBean and BaiduAlarmBean times.
     * getAlarmTimeFormat also uses it as the output form for GCM and Tutk times.
     */
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private static final int MAX_PUSH_ITEMS = 15;
    /**
     * Localized titles per alarm type, read by getAlarmType for every non-storage type. Storage
     * types have no entry because their title is built by generationalArmTypeContent. A resolved
     * type with no entry here gives a null title.
     */
    private static final HashMap<RSAlarmType, String> alarmTypeNames = new HashMap<>();
    /**
     * Type strings used by DallaTia pushes, matched exactly and case-sensitively in
     * getDallatiaAlarmType.
     */
    private static final HashMap<RSAlarmType, String> alarmTypeKeys = new HashMap<>();

    static {
        // Runs once, the first time the class is used, so both maps are filled before any static
        // method reads them. Utils.getApp() must already return the application at that point, or
        // the string lookups fail.
        initData();
    }

    /**
     * Each map is cleared before it is refilled, so a repeat call replaces the titles with the
     * strings the resources return at that moment instead of mixing old and new entries.
     */
    public static void initData() {
        alarmTypeNames.clear();
        alarmTypeNames.put(RSAlarmType.INTF_IO_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_IO));
        alarmTypeNames.put(RSAlarmType.INTF_MOTION_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        alarmTypeNames.put(RSAlarmType.INTF_VIDEOLOSS_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        alarmTypeNames.put(RSAlarmType.INTF_DEVSTATUS_REPORT_E, Utils.getApp().getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_DEV_STATUS));
        alarmTypeNames.put(RSAlarmType.INTF_HDDSTATUS_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        alarmTypeNames.put(RSAlarmType.INTF_INTELLECT_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        alarmTypeNames.put(RSAlarmType.INTF_ALARM_TYPE_PIR_E, Utils.getApp().getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        alarmTypeNames.put(RSAlarmType.INTF_LOWBATTERY_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        alarmTypeNames.put(RSAlarmType.INTF_FACE_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_FACE));
        alarmTypeNames.put(RSAlarmType.INTF_HUMANVEHICLE_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE));
        alarmTypeNames.put(RSAlarmType.INTF_SOUND_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SOUND));
        alarmTypeNames.put(RSAlarmType.INTF_PERSON_ALARM_E,  Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_PERSON));

        // The wire strings for the storage conditions are listed here, but the storage sub-type
        // codes are derived separately in the parser methods.
        alarmTypeKeys.clear();
        alarmTypeKeys.put(RSAlarmType.INTF_IO_ALARM_E, "IOAlarm");
        alarmTypeKeys.put(RSAlarmType.INTF_MOTION_ALARM_E, "Motion");
        alarmTypeKeys.put(RSAlarmType.INTF_VIDEOLOSS_ALARM_E, "VideoLoss");
        alarmTypeKeys.put(RSAlarmType.INTF_INTELLECT_ALARM_E, "Intellect");
        alarmTypeKeys.put(RSAlarmType.INTF_ALARM_TYPE_PIR_E, "PIRAlarm");
        alarmTypeKeys.put(RSAlarmType.INTF_LOWBATTERY_ALARM_E, "LowBattery");
        alarmTypeKeys.put(RSAlarmType.INTF_FACE_ALARM_E, "AiFace");
        alarmTypeKeys.put(RSAlarmType.INTF_HUMANVEHICLE_ALARM_E, "AiHuman");
        alarmTypeKeys.put(RSAlarmType.INTF_STORAGEERROR_ALARM_E, "StorageError");
        alarmTypeKeys.put(RSAlarmType.INTF_STORAGEFULL_ALARM_E, "StorageFull");
        alarmTypeKeys.put(RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E, "StorageUnformatted");
        alarmTypeKeys.put(RSAlarmType.INTF_STORAGENULL_ALARM_E, "StorageNull");
        alarmTypeKeys.put(RSAlarmType.INTF_STORAGEREADONLY_ALARM_E, "StorageReadOnly");
        alarmTypeKeys.put(RSAlarmType.INTF_SOUND_ALARM_E, "Sound");
        alarmTypeKeys.put(RSAlarmType.INTF_PERSON_ALARM_E, "Person");
    }

    /**
     * Maps a DallaTia type string to an RSAlarmType value. "AiVehicle" and "AiFaceDetection" have
     * no entry in alarmTypeKeys, so they are handled first. Any other string that matches no key
     * falls back to the PIR type rather than failing. A null type throws NullPointerException.
     */
    public static int getDallatiaAlarmType(String type) {
        RSAlarmType alarmType = RSAlarmType.INTF_ALARM_TYPE_PIR_E;
        if (type.equals("AiVehicle")) {
            alarmType = RSAlarmType.INTF_HUMANVEHICLE_ALARM_E;
            return alarmType.getValue();
        }
        if (type.equals("AiFaceDetection")) {
            alarmType = RSAlarmType.INTF_FACE_ALARM_E;
            return alarmType.getValue();
        }

        // The loop does not break, but every value in alarmTypeKeys is distinct, so at most one
        // key can match. For example, "Motion" sets INTF_MOTION_ALARM_E, and an empty string
        // matches nothing and keeps PIR.
        for (RSAlarmType rsAlarmType : alarmTypeKeys.keySet()) {
            if (alarmTypeKeys.get(rsAlarmType).equals(type)) {
                alarmType = rsAlarmType;
            }
        }

        return alarmType.getValue();
    }

    /**
     * Returns null for a null bean, or when the device is absent or has pushes off. Otherwise it
     * builds a model with an empty io name, empty HDD model and serial, and the storage sub-type
     * derived below. The push ID is trimmed only for the device check; the untrimmed value is what
     * gets stored.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaAlarm(DallatiaMessageBean model, int pushType) {
        if (model == null) {
            return null;
        }
        if (!existDeviceCanNotify(model.getPushID().trim())) {
            return null;
        }
        // Translates DallaTia storage type strings into the numeric sub-type codes that
        // generationalArmTypeContent understands: 0 and 3 mean error, 2 unformatted, 4 full, 6
        // read-only. A non-storage type keeps -1, which later yields an empty title if the alarm
        // is treated as a storage alarm.
        int hddType = -1;
        if("StorageNull".equals(model.getType())) {
            hddType = 0;
        }
        if("StorageUnformatted".equals(model.getType())) {
            hddType = 2;
        }
        if("StorageError".equals(model.getType())) {
            hddType = 3;
        }
        if("StorageFull".equals(model.getType())) {
            hddType = 4;
        }
        if("StorageReadOnly".equals(model.getType())) {
            hddType = 6;
        }

        // DallaTia times are parsed with the "yyyy-MM-dd HH:mm:ss" pattern, while GCM and Tutk use
        // the display pattern. Picking the wrong one gives a wrong or failed parse.
        return getAlarmInfoModel(getDallatiaAlarmType(model.getType()), model.getPushID(), pushType,
                model.getChannel(), "", model.getChannelName(), model.getTime(),
                TimeUtils.string2Millis(model.getTime(), dateTimeFormat),
                "", String.valueOf(hddType) , "", null, false);
    }

    /**
     * Same mapping as the two-argument overload, but a false showPushIO returns null. The push ID
     * goes to existDeviceCanNotify as given, without the trim the other overload applies.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaAlarm(DallatiaMessageBean model, int pushType, boolean showPushIO) {
        if (model == null) {
            return null;
        }
        if (!showPushIO || !existDeviceCanNotify(model.getPushID())) {
            return null;
        }
        // Same sub-type codes as the overload above. For example, Type "StorageFull" gives hddType
        // 4, stored as the string "4", and generationalArmTypeContent later turns 4 into the
        // storage-full title.
        int hddType = -1;
        if("StorageNull".equals(model.getType())) {
            hddType = 0;
        }
        if("StorageUnformatted".equals(model.getType())) {
            hddType = 2;
        }
        if("StorageError".equals(model.getType())) {
            hddType = 3;
        }
        if("StorageFull".equals(model.getType())) {
            hddType = 4;
        }
        if("StorageReadOnly".equals(model.getType())) {
            hddType = 6;
        }

        return getAlarmInfoModel(getDallatiaAlarmType(model.getType()), model.getPushID(), pushType,
                model.getChannel(), "", model.getChannelName(), model.getTime(),
                TimeUtils.string2Millis(model.getTime(), dateTimeFormat),
                "", String.valueOf(hddType) , "", null, false);
    }

    /**
     * Builds a face alarm. The face and group details go into FaceAlarmInfo, and all three HDD
     * fields stay empty. The type comes from getDallatiaAlarmType, so "AiFace" and
     * "AiFaceDetection" both become INTF_FACE_ALARM_E.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaFaceAlarm(DallatiaMessageBean model, int pushType) {
        if (model == null) {
            return null;
        }
        if (!existDeviceCanNotify(model.getPushID().trim())) {
            return null;
        }
        // Face ids and group ids are numeric in DallaTia messages and are stored as strings, so an
        // absent id becomes "0".
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(model.getGroupId()));
        faceAlarmInfo.setGroupName(model.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(model.getFaceId()));
        faceAlarmInfo.setFaceName(model.getFaceName());
        return getAlarmInfoModel(getDallatiaAlarmType(model.getType()), model.getPushID(), pushType,
                model.getChannel(), "", model.getChannelName(), model.getTime(),
                TimeUtils.string2Millis(model.getTime(), dateTimeFormat),
                "", "" , "",faceAlarmInfo, false);
    }

    /**
     * The flag is tested before the null check, so a false showPushAIFACE returns null even when
     * the model is null.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaFaceAlarm(DallatiaMessageBean model, int pushType, boolean showPushAIFACE) {
        if (!showPushAIFACE) {
            return null;
        }
        if (model == null) {
            return null;
        }
        if (!existDeviceCanNotify(model.getPushID().trim())) {
            return null;
        }
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(model.getGroupId()));
        faceAlarmInfo.setGroupName(model.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(model.getFaceId()));
        faceAlarmInfo.setFaceName(model.getFaceName());
        return getAlarmInfoModel(getDallatiaAlarmType(model.getType()), model.getPushID(), pushType,
                model.getChannel(), "", model.getChannelName(), model.getTime(),
                TimeUtils.string2Millis(model.getTime(), dateTimeFormat),
                "", "" , "",faceAlarmInfo, false);
    }

    /**
     * Like the face variant, but it also copies objType into FaceAlarmInfo. Type strings "AiHuman"
     * and "AiVehicle" both map to INTF_HUMANVEHICLE_ALARM_E.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaHumanVehicleAlarm(DallatiaMessageBean model, int pushType) {
        if (model == null) {
            return null;
        }
        if (!existDeviceCanNotify(model.getPushID().trim())) {
            return null;
        }

        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(model.getGroupId()));
        faceAlarmInfo.setGroupName(model.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(model.getFaceId()));
        faceAlarmInfo.setFaceName(model.getFaceName());
        faceAlarmInfo.setObjType(model.getObjType());
        return getAlarmInfoModel(getDallatiaAlarmType(model.getType()), model.getPushID(), pushType,
                model.getChannel(), "", model.getChannelName(), model.getTime(),
                TimeUtils.string2Millis(model.getTime(), dateTimeFormat),
                "", "" , "", faceAlarmInfo, false);
    }

    /**
     * A false showAIHUMAN returns null before the bean or the device list is read.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaHumanVehicleAlarm(DallatiaMessageBean model, int pushType, boolean showAIHUMAN) {
        if(!showAIHUMAN) {
            return null;
        }
        if (model == null) {
            return null;
        }
        if (!existDeviceCanNotify(model.getPushID().trim())) {
            return null;
        }

        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(model.getGroupId()));
        faceAlarmInfo.setGroupName(model.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(model.getFaceId()));
        faceAlarmInfo.setFaceName(model.getFaceName());
        faceAlarmInfo.setObjType(model.getObjType());
        return getAlarmInfoModel(getDallatiaAlarmType(model.getType()), model.getPushID(), pushType,
                model.getChannel(), "", model.getChannelName(), model.getTime(),
                TimeUtils.string2Millis(model.getTime(), dateTimeFormat),
                "", "" , "", faceAlarmInfo, false);
    }

    /**
     * GCM beans carry the alarm type as a decimal string already in RSAlarmType value form, so
     * Integer.valueOf parses it directly; a null or non-numeric type throws NumberFormatException.
     * Group and face ids are already strings and are copied as they are. The channel name is left
     * empty and is resolved later from the device when the notification is built.
     */
    public static AlarmInfoModel getAlarmInfoModelByGCMFaceAlarm(GCMAlarmBean model, int pushType) {
        if (model == null) {
            return null;
        }
        if (!existDeviceCanNotify(model.getPushID().trim())) {
            return null;
        }

        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(model.getGroupId());
        faceAlarmInfo.setGroupName(model.getGroupName());
        faceAlarmInfo.setFaceId(model.getFaceId());
        faceAlarmInfo.setFaceName(model.getFaceName());

        // The raw time string is kept alongside the parsed millis, because getAlarmTimeFormat
        // later reformats the string rather than the number.
        return getAlarmInfoModel(Integer.valueOf(model.getAlarmType()), model.getPushID(), pushType,
                model.getChannelID(), "", "", model.getAlarmTime(),
                TimeUtils.string2Millis(model.getAlarmTime(), displayTimeFormat),
                "", "", "", faceAlarmInfo, false);
    }

    /**
     * Same as the GCM face alarm, plus the object type copied from the bean.
     */
    public static AlarmInfoModel getAlarmInfoModelByGCMHumanVehicleAlarm(GCMAlarmBean model, int pushType) {
        if (model == null) {
            return null;
        }
        if (!existDeviceCanNotify(model.getPushID().trim())) {
            return null;
        }

        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(model.getGroupId());
        faceAlarmInfo.setGroupName(model.getGroupName());
        faceAlarmInfo.setFaceId(model.getFaceId());
        faceAlarmInfo.setFaceName(model.getFaceName());
        faceAlarmInfo.setObjType(model.getObjType());

        return getAlarmInfoModel(Integer.valueOf(model.getAlarmType()), model.getPushID(), pushType,
                model.getChannelID(), "", "", model.getAlarmTime(),
                TimeUtils.string2Millis(model.getAlarmTime(), displayTimeFormat),
                "", "", "", faceAlarmInfo, false);
    }

    /**
     * General GCM alarm with no FaceAlarmInfo. The HDD model, sub-type and serial are passed
     * through, so a storage alarm can take its title from the sub-type.
     */
    public static AlarmInfoModel getAlarmInfoModelByGCMAlarm(GCMAlarmBean model, int pushType) {
        if (model == null) {
            return null;
        }
        if (!existDeviceCanNotify(model.getPushID().trim())) {
            return null;
        }
        return getAlarmInfoModel(Integer.valueOf(model.getAlarmType()), model.getPushID(), pushType,
                model.getChannelID(), "", "", model.getAlarmTime(),
                TimeUtils.string2Millis(model.getAlarmTime(), displayTimeFormat),
                model.getHDDModel(), model.getHddSubType(), model.getHDDSN(), null, false);
    }

    /**
     * Baidu beans nest their fields in custom_content.key, and a missing level at either step
     * returns null. This path does not call existDeviceCanNotify, so the model is built whatever
     * the device's push switch is. A null pushType is stored as -1, which matches neither branch
     * in getAlarmTimeFormat, so the time string is shown as received.
     */
    public static AlarmInfoModel getAlarmInfoModelByBaiduAlarm(BaiduAlarmBean model, RSPushType pushType) {
        if (model == null) {
            return null;
        }
        if (model.getCustom_content() == null) {
            return null;
        }
        if (model.getCustom_content().getKey() == null) {
            return null;
        }
        BaiduAlarmBean.CustomContentBean.KeyBean keyBean = model.getCustom_content().getKey();
        // The key's HDDState is stored as the HDD sub-type, which getAlarmType later parses as an
        // integer for storage alarms.
        return getAlarmInfoModel(Integer.valueOf(keyBean.getAlarmType()), keyBean.getPushID(), pushType == null ? -1 : pushType.getValue(),
                keyBean.getChannelID(), keyBean.getIoName(), keyBean.getChannelName(), keyBean.getAlarmTime(),
                TimeUtils.string2Millis(keyBean.getAlarmTime(), dateTimeFormat),
                keyBean.getHDDModel(), keyBean.getHDDState(), keyBean.getHDDSN(), null, false);
    }

    /**
     * Face variant of the Baidu path. The io name and channel name come from the key, and the HDD
     * fields are empty.
     */
    public static AlarmInfoModel getAlarmInfoModelByBaiduFaceAlarm(BaiduAlarmBean model, RSPushType pushType) {
        if (model == null) {
            return null;
        }
        if (model.getCustom_content() == null) {
            return null;
        }
        if (model.getCustom_content().getKey() == null) {
            return null;
        }

        BaiduAlarmBean.CustomContentBean.KeyBean keyBean = model.getCustom_content().getKey();

        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(keyBean.getGroupId());
        faceAlarmInfo.setGroupName(keyBean.getGroupName());
        faceAlarmInfo.setFaceId(keyBean.getFaceId());
        faceAlarmInfo.setFaceName(keyBean.getFaceName());

        return getAlarmInfoModel(Integer.valueOf(keyBean.getAlarmType()), keyBean.getPushID(), pushType == null ? -1 : pushType.getValue(),
                keyBean.getChannelID(), keyBean.getIoName(), keyBean.getChannelName(), keyBean.getAlarmTime(),
                TimeUtils.string2Millis(keyBean.getAlarmTime(), dateTimeFormat),
                "", "", "", faceAlarmInfo, false);
    }

    /**
     * objType arrives as a string and is parsed with Integer.valueOf, so a null or non-numeric
     * value throws NumberFormatException. The io name is passed as empty for this type.
     */
    public static AlarmInfoModel getAlarmInfoModelByBaiduHumanVehicleAlarm(BaiduAlarmBean model, RSPushType pushType) {
        if (model == null) {
            return null;
        }
        if (model.getCustom_content() == null) {
            return null;
        }
        if (model.getCustom_content().getKey() == null) {
            return null;
        }

        BaiduAlarmBean.CustomContentBean.KeyBean keyBean = model.getCustom_content().getKey();

        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(keyBean.getGroupId());
        faceAlarmInfo.setGroupName(keyBean.getGroupName());
        faceAlarmInfo.setFaceId(keyBean.getFaceId());
        faceAlarmInfo.setFaceName(keyBean.getFaceName());
        faceAlarmInfo.setObjType(Integer.valueOf(keyBean.getObjType()));

        return getAlarmInfoModel(Integer.valueOf(keyBean.getAlarmType()), keyBean.getPushID(), pushType == null ? -1 : pushType.getValue(),
                keyBean.getChannelID(), "", keyBean.getChannelName(), keyBean.getAlarmTime(),
                TimeUtils.string2Millis(keyBean.getAlarmTime(), dateTimeFormat),
                "", "", "", faceAlarmInfo, false);
    }

    /**
     * The channel name comes from the name argument, not from the bean; the background entry
     * points pass null. Numeric group and face ids are turned into strings with String.valueOf.
     */
    public static AlarmInfoModel getAlarmInfoModelByTutkFaceAlarm(TutkMessageBean model, String name, int pushType) {
        if (model == null) {
            return null;
        }
        if (!existDeviceCanNotify(model.getPushID().trim())) {
            return null;
        }
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(model.getGroupId()));
        faceAlarmInfo.setGroupName(model.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(model.getFaceId()));
        faceAlarmInfo.setFaceName(model.getFaceName());

        return getAlarmInfoModel(Integer.valueOf(model.getAlarmType()), model.getPushID(), pushType,
                model.getChannelID(), model.getIoName(), name, model.getAlarmTime(),
                TimeUtils.string2Millis(model.getAlarmTime(), displayTimeFormat),
                "", "", "", faceAlarmInfo, false);
    }

    /**
     * Tutk human-vehicle alarm: the face variant plus objType, with the same null channel name
     * from background callers.
     */
    public static AlarmInfoModel getAlarmInfoModelByTutkHumanVehicleAlarm(TutkMessageBean model, String name, int pushType) {
        if (model == null) {
            return null;
        }
        if (!existDeviceCanNotify(model.getPushID().trim())) {
            return null;
        }
        FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
        faceAlarmInfo.setGroupId(String.valueOf(model.getGroupId()));
        faceAlarmInfo.setGroupName(model.getGroupName());
        faceAlarmInfo.setFaceId(String.valueOf(model.getFaceId()));
        faceAlarmInfo.setFaceName(model.getFaceName());
        faceAlarmInfo.setObjType(model.getObjType());

        return getAlarmInfoModel(Integer.valueOf(model.getAlarmType()), model.getPushID(), pushType,
                model.getChannelID(), model.getIoName(), name, model.getAlarmTime(),
                TimeUtils.string2Millis(model.getAlarmTime(), displayTimeFormat),
                "", "", "", faceAlarmInfo, false);
    }

    /**
     * Stores the Tutk HDD sub-type as its decimal string, so sub-type 2 becomes "2" and later
     * yields the unformatted-storage title.
     */
    public static AlarmInfoModel getAlarmInfoModelByTutkAlarm(TutkMessageBean model, String name, int pushType) {
        if (model == null) {
            return null;
        }
        if (!existDeviceCanNotify(model.getPushID().trim())) {
            return null;
        }
        return getAlarmInfoModel(Integer.valueOf(model.getAlarmType()), model.getPushID(), pushType,
                model.getChannelID(), model.getIoName(), name, model.getAlarmTime(),
                TimeUtils.string2Millis(model.getAlarmTime(), displayTimeFormat),
                "", String.valueOf(model.getHddSubType()), "", null, false);
    }

    /**
     * The single builder behind every parser method. nowTime records when the model was built, not
     * when the alarm happened, which is alarmTime. The selected flag comes from isChecked, and
     * every caller here passes false.
     */
    private static AlarmInfoModel getAlarmInfoModel(int alarmType, String pushID, int pushType, String channelID, String ioName, String channelName, String alarmTime, long alarmTimeLong, String hddModel, String hddState, String  hddsn, FaceAlarmInfo faceAlarmInfo, boolean isChecked) {
        AlarmInfoModel pushAlarmModel = new AlarmInfoModel();
        pushAlarmModel.setChannelName(channelName);
        pushAlarmModel.setAlarmTime(alarmTimeLong);
        pushAlarmModel.setAlarmTimeFormat(alarmTime);
        pushAlarmModel.setAlarmType(alarmType);
        pushAlarmModel.setChannelID(channelID);
        pushAlarmModel.setIoName(ioName);
        pushAlarmModel.setPushType(pushType);
        pushAlarmModel.setPushID(pushID);
        pushAlarmModel.setNowTime(System.currentTimeMillis());
        pushAlarmModel.setPushType(pushType);
        pushAlarmModel.setHddmodel(hddModel);
        pushAlarmModel.setHddSubType(hddState);
        pushAlarmModel.setHddsn(hddsn);
        pushAlarmModel.setFaceAlarmInfo(faceAlarmInfo);
        pushAlarmModel.setSelected(isChecked);
        return pushAlarmModel;
    }

    /**
     * Joins the names of every channel whose bit is set in channelID and skips numbers the device
     * lacks. For example, "5" sets bits 0 and 2, so channels 0 and 2 give "Front, Back" when both
     * exist. If none exist the result is an empty string; an empty channelID or a null device
     * gives null.
     */
    public static String getChannelName(RSDevice device, String channelID) {
        if (TextUtils.isEmpty(channelID)) {
            return null;
        }
        if (device == null) {
            return null;
        }
        List<Integer> channels = getChannelIndexByChannelId(channelID);
        if (channels == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int chNo : channels) {
            RSChannel channel = device.getChannelByNo(chNo);
            if (channel == null) {
                continue;
            }
            // The separator goes only between names, so a skipped channel leaves no stray comma.
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(channel.getModel().getChannelName());
        }
        return sb.toString().trim();
    }

    /**
     * The device is found by push ID first, so a push ID with no device gives null whatever the
     * alarm type.
     */
    public static String getChannelName(int pushType, int alarmType, String pushSn, String channelID) {
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPushID(pushSn);
        String channelName = null;
        if (device == null) {
            return null;
        }
        // DallaTia pushes and face or human-vehicle alarms carry a single channel number. Every
        // other source sends the bitmask form decoded by getChannelIndexByChannelId. A non-numeric
        // channelID makes Integer.valueOf throw here.
        if (RSPushType.DallaTiaPush.getValue() == pushType || RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmType || RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmType) {
            int chNo = Integer.valueOf(channelID);
            // A number the device lacks, or a channel without a model, leaves channelName null,
            // and getContentInfo then shows the device name alone.
            if (device.getChannelByNo(chNo) != null && device.getChannelByNo(chNo).getModel() != null) {
                channelName = device.getChannelByNo(chNo).getModel().getChannelName();
            }
        } else {
            channelName = getChannelName(device, channelID);
        }
        return channelName;
    }


    /**
     * Decodes a channel mask. The string is split on '-', and each part is a decimal number whose
     * low 32 bits flag channels. Part i covers channels i*32 to i*32+31. For example, "3-1" gives
     * channels 0 and 1 from the first part and 32 from the second. Bits above 31 in a part are not
     * read. A non-numeric part throws NumberFormatException.
     */
    public static List<Integer> getChannelIndexByChannelId(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return null;
        }
        List<Integer> channels = new ArrayList<>();
        String[] array = channelId.split("-");
        for (int i = 0; i < array.length; ++i) {
            long ch = Long.valueOf(array[i]);
            for (int j = 0; j < 32; ++j) {
                int chNo = i * 32 + j;
                // Shifts ch right by j and tests the lowest bit. For ch 5 this is true at j 0 and
                // j 2.
                if(((ch >> j) & 1)==1){
                    channels.add(chNo);
                }
            }
        }
        return channels;
    }

    /**
     * Shows one alarm as a notification with a custom layout. A tap starts the service in
     * receiverIntent. FLAG_UPDATE_CURRENT makes a later call with the same requestCode and an
     * equal intent replace that PendingIntent's extras. The notification uses the push ID as its
     * tag and requestCode as its id, so a repeat with both equal replaces the one on screen
     * instead of adding a second.
     */
    public static void sendCustomNotification(Context context, Intent receiverIntent, int requestCode, AlarmInfoModel model) {
        if (context == null) {
            return;
        }
        if (model == null) {
            return;
        }
        PendingIntent pi = PendingIntent.getService(context, requestCode, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews noteView = new RemoteViews(context.getPackageName(), R.layout.layout_custom_notification);
        noteView.setImageViewResource(R.id.notification_icon, R.mipmap.ic_launcher);
        // The title, content and time are all derived from the model at display time, so a device
        // or channel rename before this call changes the shown text.
        noteView.setTextViewText(R.id.notification_title, getAlarmType(model.getAlarmType(), model.getHddSubType()));
        noteView.setTextViewText(R.id.notification_content, getContentInfo(model.getPushType(), model.getAlarmType(), model.getPushID(), model.getChannelID(), model.getIoName()));
        noteView.setTextViewText(R.id.notification_time, getAlarmTimeFormat(model.getPushType(), model.getAlarmTimeFormat()));

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        // From Android 8.0 on, a notification must name a channel. The app name serves as the
        // channel id, and createNotificationChannel on an existing id does not reset the user's
        // settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(context.getString(R.string.app_name), "alarm", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.GREEN);
            mChannel.setShowBadge(true);
            nm.createNotificationChannel(mChannel);
            // RomUtils.isGoogle selects the notification icon with the toolbar accent color; other
            // ROMs get the launcher icon without a color.
            if(RomUtils.isGoogle()) {
                notification = new NotificationCompat.Builder(context, context.getString(R.string.app_name))
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setColor(context.getResources().getColor(R.color.toolbar_start))
                        .setContent(noteView)
                        .setContentIntent(pi)
                        .build();
            } else {
                notification = new NotificationCompat.Builder(context, context.getString(R.string.app_name))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContent(noteView)
                        .setContentIntent(pi)
                        .build();
            }
        } else {
            // Before 8.0 the builder takes no channel id, and the layout is attached with
            // setCustomContentView.
            notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setCustomContentView(noteView)
                    .setContentIntent(pi)
                    .build();
        }
        // Sound and lights defaults are added to whatever the builder set. The assignment to flags
        // replaces all earlier flags, leaving only auto-cancel, so a tap dismisses the
        // notification.
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        notification.ledARGB = 0xff0000ff;
        notification.ledOnMS = 5000;
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        nm.notify(model.getPushID(), requestCode, notification);
    }

    /**
     * Maps a storage sub-type code to a title of the form storage(condition). Codes 0, 3 and 5
     * give the error text, 1 and 4 the full text, 2 unformatted, and 6 read-only. Any other code,
     * including -1 from a missing or unparsable sub-type, returns an empty string.
     */
    private static String generationalArmTypeContent(int hddSubTypeInt) {
        StringBuilder sBuffer = new StringBuilder();
        if (hddSubTypeInt == 0 || hddSubTypeInt == 3 || hddSubTypeInt == 5) {
            sBuffer.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
            sBuffer.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
            sBuffer.append(")");
        } else if (hddSubTypeInt == 1) {
            sBuffer.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
            sBuffer.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
            sBuffer.append(")");
        } else if (hddSubTypeInt == 2) {
            sBuffer.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
            sBuffer.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
            sBuffer.append(")");
        } else if (hddSubTypeInt == 4) {
            sBuffer.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
            sBuffer.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
            sBuffer.append(")");
        } else if (hddSubTypeInt == 6) {
            sBuffer.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
            sBuffer.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_READONLY));
            sBuffer.append(")");
        }
        return sBuffer.toString();
    }

    /**
     * Storage types take their title from the sub-type string, so two alarms of the same storage
     * type can show different titles. Other types look up alarmTypeNames with
     * RSAlarmType.valueOf(alarmType) and give null when the resolved type has no entry.
     */
    public static String getAlarmType(int alarmType, String hddsubType) {
        String alarmTypeName = "";
        if (RSDefine.RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue() == alarmType) {
            int hddSubTypeInt = -1;
            try {
                // Integer.valueOf throws NumberFormatException for both null and non-numeric text.
                // Either case is logged and leaves -1, which produces an empty title.
                hddSubTypeInt = Integer.valueOf(hddsubType);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            StringBuilder sBuffer = new StringBuilder();
            sBuffer.append(generationalArmTypeContent(hddSubTypeInt));
            alarmTypeName = sBuffer.toString();
        } else {
            alarmTypeName = alarmTypeNames == null ? "" : alarmTypeNames.get(RSAlarmType.valueOf(alarmType));
        }
        return alarmTypeName;
    }

    /**
     * Returns an empty string when no device has this push ID. The content line then starts with
     * the separator, and after trimming it reads "- " followed by the channel name.
     */
    public static String getDeviceName(String pushID) {
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPushID(pushID);
        String deviceName = device == null ? "" : device.getModel().getDevName();
        return deviceName;
    }

    /**
     * Builds "device - channel" or "device - io(channel)". Storage alarms skip the channel lookup
     * through the empty branch and show only the device name. When the channel name resolves
     * empty, the io name is dropped as well.
     */
    public static String getContentInfo(int pushType, int alarmType, String pushID, String channelID, String ioName) {
        String deviceName = getDeviceName(pushID);
        StringBuilder sBuffer = new StringBuilder(deviceName);
        if (RSDefine.RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue() == alarmType) {
        } else {
            String channelName = getChannelName(pushType, alarmType, pushID, channelID);
            if (!TextUtils.isEmpty(channelName)) {
                if (!TextUtils.isEmpty(ioName)) {
                    sBuffer.append(" - ");
                    sBuffer.append(ioName + "(" + channelName + ")");
                } else {
                    sBuffer.append(" - ");
                    sBuffer.append(channelName);
                }
            }
        }
        return sBuffer.toString().trim();
    }

    /**
     * GCM and Tutk times arrive in displayTimeFormat and are rewritten into dateTimeFormat; any
     * other push type returns the stored string unchanged. The synchronized modifier makes calls
     * to this method use the two shared formatters one at a time.
     */
    public synchronized static String getAlarmTimeFormat(int pushType, String alarmTime) {
        return (RSPushType.GCMPush.getValue() == pushType || RSPushType.TutkPush.getValue() == pushType) ?
                TimeUtils.millis2String(TimeUtils.string2Millis(alarmTime, displayTimeFormat), dateTimeFormat) : alarmTime;
    }


    /**
     * Rebuilds a DallaTia message from bundle extras keyed with capitalized names. A missing or
     * empty PushID returns null before anything else is read. The flag passed down is always true,
     * so only the device check can filter the alarm.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaBgMessage(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String pushID;
        if (TextUtils.isEmpty(pushID = bundle.getString("PushID"))){
            return null;
        }
        DallatiaMessageBean model = new DallatiaMessageBean();
        model.setPushID(bundle.getString("PushID"));
        model.setType(bundle.getString("Type"));
        model.setChannel(bundle.getString("Channel"));
        model.setChannelName(bundle.getString("ChannelName"));
        model.setDeviceName(bundle.getString("DeviceName"));
        model.setTime(bundle.getString("Time"));

        model.setHDDModel(bundle.getString("HDDModel"));
        model.setHDDSN(bundle.getString("hddSubType"));
        model.setHDDSN(bundle.getString("HDDSN"));
        return getAlarmInfoModelByDallatiaAlarm(model, RSDefine.RSPushType.DallaTiaPush.getValue(), true);
    }

    /**
     * Face counterpart of the bundle reader. The ids are read with getLong, which returns 0 for a
     * missing key and also for a value stored under another type, such as a string.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaFaceBgMessage(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String pushID;
        if (TextUtils.isEmpty(pushID = bundle.getString("PushID"))){
            return null;
        }
        DallatiaMessageBean model = new DallatiaMessageBean();
        model.setPushID(bundle.getString("PushID"));
        model.setType(bundle.getString("Type"));
        model.setChannel(bundle.getString("Channel"));
        model.setChannelName(bundle.getString("ChannelName"));
        model.setDeviceName(bundle.getString("DeviceName"));
        model.setTime(bundle.getString("Time"));
        model.setGroupName(bundle.getString("groupName"));
        model.setFaceName(bundle.getString("faceName"));
        // groupId and faceId must be put into the bundle as longs for getLong to return their
        // values.
        model.setGroupId(bundle.getLong("groupId"));
        model.setFaceId(bundle.getLong("faceId"));

        model.setHDDModel(bundle.getString("HDDModel"));
        model.setHDDSN(bundle.getString("hddSubType"));
        model.setHDDSN(bundle.getString("HDDSN"));
        return getAlarmInfoModelByDallatiaFaceAlarm(model, RSDefine.RSPushType.DallaTiaPush.getValue(), true);
    }

    public static AlarmInfoModel getAlarmInfoModelByDallatiaHumanVehicleBgMessage(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String pushID;
        if (TextUtils.isEmpty(pushID = bundle.getString("PushID"))){
            return null;
        }
        DallatiaMessageBean model = new DallatiaMessageBean();
        model.setPushID(bundle.getString("PushID"));
        model.setType(bundle.getString("Type"));
        model.setChannel(bundle.getString("Channel"));
        model.setChannelName(bundle.getString("ChannelName"));
        model.setDeviceName(bundle.getString("DeviceName"));
        model.setTime(bundle.getString("Time"));
        // objType is cast to String. A value of another type throws ClassCastException, and a
        // missing key reaches Integer.valueOf(null), which throws NumberFormatException.
        model.setObjType(Integer.valueOf((String) bundle.get("objType")));
        model.setGroupName(bundle.getString("groupName"));
        model.setFaceName(bundle.getString("faceName"));
        model.setGroupId(bundle.getLong("groupId"));
        model.setFaceId(bundle.getLong("faceId"));

        model.setHDDModel(bundle.getString("HDDModel"));
        model.setHDDSN(bundle.getString("hddSubType"));
        model.setHDDSN(bundle.getString("HDDSN"));
        return getAlarmInfoModelByDallatiaHumanVehicleAlarm(model, RSDefine.RSPushType.DallaTiaPush.getValue(), true);
    }

    /**
     * GCM extras use lower-camel keys ("pushID", "alarmTime"), unlike the DallaTia keys above.
     */
    public static AlarmInfoModel getAlarmModelByGCMFaceBgMessage(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String pushID;
        // The bundle keys are case-sensitive, so extras sent under the capitalized DallaTia names
        // are not found and this returns null.
        if (TextUtils.isEmpty(pushID = bundle.getString("pushID"))){
            return null;
        }
        GCMAlarmBean model = new GCMAlarmBean();
        model.setAlarmTime(bundle.getString("alarmTime"));
        model.setPushID(bundle.getString("pushID"));
        model.setChannelID(bundle.getString("channelID"));
        model.setGroupName(bundle.getString("groupName"));
        model.setFaceName(bundle.getString("faceName"));
        model.setAlarmType(bundle.getString("alarmType"));
        // Unlike the DallaTia face path, group and face ids are read as strings and reach
        // FaceAlarmInfo unchanged.
        model.setGroupId(bundle.getString("groupId"));
        model.setFaceId(bundle.getString("faceId"));

        return getAlarmInfoModelByGCMFaceAlarm(model, RSDefine.RSPushType.GCMPush.getValue());
    }


    /**
     * Also copies the HDD model, serial and hddSubType, so a storage alarm from this source can
     * resolve its title from the sub-type.
     */
    public static AlarmInfoModel getAlarmModelByGCMBgMessage(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String pushID;
        if (TextUtils.isEmpty(pushID = bundle.getString("pushID"))){
            return null;
        }
        GCMAlarmBean model = new GCMAlarmBean();
        model.setAlarmTime(bundle.getString("alarmTime"));
        model.setAlarmType(bundle.getString("alarmType"));
        model.setChannelID(bundle.getString("channelID"));
        model.setPushID(bundle.getString("pushID"));

        model.setHDDModel(bundle.getString("HDDModel"));
        model.setHDDSN(bundle.getString("HDDSN"));
        model.setHddSubType(bundle.getString("hddSubType"));
        return getAlarmInfoModelByGCMAlarm(model, RSDefine.RSPushType.GCMPush.getValue());
    }

    /**
     * Decodes the Tutk payload, then builds a face alarm with a null channel name. The display
     * methods look the name up from the device when needed.
     */
    public static AlarmInfoModel getAlarmModelByTUTKFaceBgMessage(Bundle bundle) {
        return getAlarmInfoModelByTutkFaceAlarm(getTutkMessageBean(bundle), null, RSDefine.RSPushType.TutkPush.getValue());
    }

    /**
     * The model is tagged with GCMPush, which getAlarmTimeFormat handles the same way as TutkPush.
     */
    public static AlarmInfoModel getAlarmModelByTUTKBgMessage(Bundle bundle) {
        return getAlarmInfoModelByTutkAlarm(getTutkMessageBean(bundle), null, RSDefine.RSPushType.GCMPush.getValue());
    }

    /**
     * The msg extra holds Base64 text of a JSON object. It is decoded, turned into a String with
     * the platform default charset, and parsed by GsonUtils.fromJson. A missing msg returns null,
     * which the Tutk parser methods then return as a null model.
     */
    public static TutkMessageBean getTutkMessageBean(Bundle bundle) {
        String msg;
        if (bundle.getString("msg") == null) {
            return null;
        }
        msg = bundle.getString("msg");
        byte[] data = EncodeUtils.base64Decode(msg);
        String json = new String(data);
        return GsonUtils.fromJson(json, TutkMessageBean.class);
    }

    /**
     * Scans every device in the repository and returns true at the first one whose push ID equals
     * pushID exactly and whose push switch is 1. Any other switch value, a differing case or
     * whitespace, or no match at all gives false.
     */
    public static boolean existDeviceCanNotify(String pushID) {
        for (RSDevice device : DeviceRepostiory.INSTANCE.getList()) {
            if (device.getModel().getPushID().equals(pushID) && device.getModel().getPushOn() == 1) {
                return true;
            }
        }
        return false;
    }
}

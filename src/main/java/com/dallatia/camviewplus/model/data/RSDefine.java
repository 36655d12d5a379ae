/*
 * Collects, as enums, the numeric and string codes used for channel abilities, errors, device
 * types, alarms, HTTP results, push providers and app events. Most of the code-bearing enums pair
 * each constant with a fixed number and offer a static valueOf(int) that scans values(). When
 * nothing matches, that valueOf falls back to a default constant, so an unknown code never throws
 * but becomes indistinguishable from the default. The plain enums only name states and carry no
 * numbers.
 */
package com.dallatia.camviewplus.model.data;

public class RSDefine {


    public enum ChannelAbility {
        ABILITY_TYPE_MAINSTREAM(0), //0 主码流
        ABILITY_TYPE_SUBSTREAM(1), //1 子码流
        ABILITY_TYPE_SNAPSTREAM(2), //2 抓拍码流
        ABILITY_TYPE_OSD(3), //3 OSD
        ABILITY_TYPE_COLOR(4), //4 色彩
        ABILITY_TYPE_TIME(5),
        ABILITY_TYPE_COVER(6), //6 遮挡
        ABILITY_TYPE_MOTIONSET(7), //7 普通参数
        ABILITY_TYPE_MOTIONAREA(8),
        ABILITY_TYPE_IO(9), //9 IO通道
        ABILITY_TYPE_PTZ(10), //10 云台配置
        ABILITY_TYPE_IMAGE(11), //11 图象参数
        ABILITY_TYPE_TIIPC(12), //12 IPC for TI 只用于TI平台
        ABILITY_TYPE_NOSUPMAINSTREAMPARAM(13), //13 不支持主码流参数设置
        ABILITY_TYPE_NOSUPSUBSTREAMPARAM(14), //14 不支持子码流参数设置
        ABILITY_TYPE_NOSUPMOBILESTREAMPARAM(15), //15 不支持三码流参数设置
        ABILITY_TYPE_INTELLIGENT(16), //16 仅用于智能通道
        ABILITY_TYPE_IMAGE_IRIS(17), //17 图象参数的亮度和红外模式分开
        ABILITY_TYPE_H265(18), //18 是否h265

        ABILITY_TYPE_FISH_EYE(19), //19 鱼眼
        ABILITY_TYPE_BINOCULARS(20), //20 专用于双目RS485
        ABILITY_TYPE_OSDTRANSPARENCY(21), //21 SDK专用OSD透明度
        ABILITY_TYPE_CORRIDOR_ANGLEROTATION(22), //22 角度逆时针旋转90
        ABILITY_TYPE_PIR(23), //23 AD PIR
        ABILITY_TYPE_SMART_MOTIION(24), //24 智能移动侦测

        ABILITY_TYPE_SUPPROT_WIREFREE(25),
        ABILITY_TYPE_WHITE_LIGHT(26),
        ABILITY_TYPE_LOUD_SPEAKER(27),
        ABILITY_TYPE_TALK_HALF(28),
        ABILITY_TYPE_TALK_FULL(29),
        ABILITY_TYPE_EVENTSTREAM(30),

        //声音侦测
        ABILITY_TYPE_SOUNDDETECTION(31);

        /**
         * The numbers run from 0 to 31 without gaps, in declaration order, so each one equals the
         * constant's ordinal().
         */
        int value;

        ChannelAbility(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * Overloads the built-in valueOf(String). An unknown number such as 99 returns
         * ABILITY_TYPE_MAINSTREAM, the same result as 0, so callers cannot tell the two apart.
         */
        public static ChannelAbility valueOf(int val) {
            for (ChannelAbility abiltiy : ChannelAbility.values()) {
                if (abiltiy.getValue() == val)
                    return abiltiy;
            }
            return ABILITY_TYPE_MAINSTREAM;
        }
    }

    public enum StreamType {
        MainStream,
        SubStream,
        MobileStream
    }

    /**
     * Size choices for a stream. Unlike StreamType it adds the LastScenes and defaultScenes
     * entries, and none of its constants carries a number.
     */
    public enum MaxSizeStreamType {
        MainSize,
        SubSize,
        LastScenes,
        defaultScenes
    }

    /**
     * Zero means success and every failure is negative, so a caller can test for a value below 0
     * before mapping the code.
     */
    public enum RSErrorCode {
        rs_not_support(-19),
        rs_no_permission(-18),
        rs_not_defined(-17),
        rs_unknown_mp4_file(-16),
        rs_hk_mp4_file(-15),
        rs_param_error(-14),
        rs_need_login_first(-13),
        rs_parse_ptz_param_error(-12),
        rs_param_page_not_found(-11),
        rs_neet_input_password(-10),
        rs_file_access_error(-9),
        rs_file_not_found(-8),
        rs_record_not_found(-7),
        rs_buffer_too_small(-6),
        rs_session_not_found(-5),
        rs_device_not_found(-4),
        rs_parse_json_error(-3),
        rs_unknown_error(-2),
        rs_fail(-1),
        rs_success(0);
        int value;

        RSErrorCode(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * An unknown code maps to rs_unknown_error.
         */
        public static RSErrorCode valueOf(int val) {
            for (RSErrorCode err : RSErrorCode.values()) {
                if (err.getValue() == val)
                    return err;
            }
            return RSErrorCode.rs_unknown_error;
        }
    }

    public enum RSDeviceType {
        /**
         * The numbers are not contiguous: 5 has no constant, so valueOf(5) falls back to DVR, as
         * does any other unmatched number.
         */
        DVR(0), MVR(1), INTEL(2), NVR(3), IPC(4), MDVR(6);
        int value;

        RSDeviceType(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

        public static RSDeviceType valueOf(int val) {
            for (RSDeviceType type : RSDeviceType.values()) {
                if (type.getValue() == val)
                    return type;
            }
            return DVR;
        }
    }

    /**
     * The numbers are sparse alarm codes. RSAlarmInfo compares AlarmInfoModel.getAlarmType()
     * against getValue() of INTF_FACE_ALARM_E and INTF_HUMANVEHICLE_ALARM_E to decide on its extra
     * display line.
     */
    public enum RSAlarmType {
        INTF_IO_ALARM_E(0),  // /*IO告警*/
        INTF_MOTION_ALARM_E(1),  // /*动态检测告警*/
        INTF_VIDEOLOSS_ALARM_E(5), // /*视频丢失告警*/
        INTF_DEVSTATUS_REPORT_E(8),  // /*设备状态告警*/
        INTF_HDDSTATUS_ALARM_E(13),  // /*磁盘告警*/

        INTF_VIDEO_HIDE_ALARM_E(18), // /*视频遮挡告警*/
        INTF_INTELLECT_ALARM_E(31), // /*智能检测*/
        INTF_ALARM_TYPE_PIR_E(35), //PIR警告

        INTF_LOWBATTERY_ALARM_E(38),  // /*电池低电量*/

        INTF_STORAGEERROR_ALARM_E(39),  // /*存储错误*/
        INTF_STORAGEFULL_ALARM_E(40),   // /*存储满*/
        INTF_STORAGEUNFORMATTED_ALARM_E(41), // /*存储未格式化*/
        INTF_STORAGENULL_ALARM_E(42),   // /*没有存储设备*/
        INTF_STORAGEREADONLY_ALARM_E(43),   // /*存储设备只读*/

        INTF_SOUND_ALARM_E(47),  //声音告警

        INTF_FACE_ALARM_E(53),  //人脸告警
        INTF_HUMANVEHICLE_ALARM_E(54),  //人车告警
        INTF_PERSON_ALARM_E(58);

        int value;

        RSAlarmType() {
        }

        RSAlarmType(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * An unmatched code such as 2 returns INTF_IO_ALARM_E, so it reads as an IO alarm.
         */
        public static RSAlarmType valueOf(int val) {
            for (RSAlarmType type : RSAlarmType.values()) {
                if (type.getValue() == val)
                    return type;
            }
            return INTF_IO_ALARM_E;
        }
    }

    /**
     * Each constant carries a string action name rather than a number, and there is no reverse
     * lookup. Code that holds only the string must compare it with getValue() itself.
     */
    public static enum ActionEventType {
        ProcessDevicePush("ACTION＿PROCESS_DEVICE_UPUSH"),
        StartProcessDevicePush("ACTION_START_PROCESS_DEVICE_PUSH"),
        EndProcessDevicePush("ACTION_END_PROCESS_DEVICE_PUSH"),
        ShowProgressBar("ACTION_SHOW_PROGRESSBAR"),
        ShowDialog("ACTION_SHOW_DIALOG"),
        DisMissProgressBar("ACTION_DISMISS_PROGRESSBAR"),
        NotifyDataSetChanged("ACTION_NOTIFYDATASETCHANGED"),

        ProcessPlayAlarmVideo("ACTION_PROCESS_PLAY_ALARM_VIDEO"),
        ProcessPlayBackgroudAlarmVideo("ACTION_PROCESS_PLAY_BACKGROUD_ALARM_VIDEO"),
        ProcessServerListVideo("ACTION_PROCESS_SERVERLIST_VIDEO"),
        InitDataFinished("ACTION_INITDATA_FINISHED"),
        ShowToast("ACTION_SHOW_TOAST"),
        ScrollRelcyclerView("ACTION_SCROLLRELCYCLERVIEW"),
        ExpandRecyclerItem("ACTION_EXPANDRECYCLERITEM"),
        CollapseRecyclerItem("ACTION_COLLAPSERECYCLERITEM"),
        ChangeCameraFace("ACTION_CHANGECAMERAFACE"),
        TakePhoto("ACTION_TAKEPHOTO"),
        Flash("ACTION_FLSAH"),
        GetDataWhenClickItem("ACTION_GETDATA_WHEN_CLICKITEM"),
        ObserveExitApp("ACTION_EXIT_APP"),
        ObserveForeground("ACTION_GET_FOREGROUND"),
        ObserveBackground("ACTION_GET_BACKGROUND"),
        ChangeTvTitleNext("ACTION_CHANGE_TVTITLE"),
        FinishActivity("ACTION_FINISH_ACTIVITY"),
        OpenPushSuccess("ACTION_OPEN_PUSH_SUCCESS"),
        OpenPushFail("ACTION_OPEN_PUSH_FAIL"),
        ClosePushSuccess("ACTION_CLOSE_PUSH_SUCCESS"),
        ClosePushFail("ACTION_CLOSE_PUSH_FAIL"),
        AIPlaybackByTime("ACTION_AI_PLAYBACKBYTIME"),
        GetSmartHomeAccount("ACTION_GET_SMART_HOME"),
        SetSmartHomeMainStream("ACTION_SET_SMART_HOME_MAIN_STREAM");

        String value;

        ActionEventType(String val) {
            value = val;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The kinds of change carried by UserEvent; they have no numbers.
     */
    public enum EventType {
        ChannelDelete,
        DeviceLogout,
        DeviceDelete,
        DeviceListUpdate,
        ChannelListUpdate
    }

    public enum ExpandableLevel {
        EXPAND_LEVEL_0(0),
        EXPAND_LEVEL_1(1);
        int value;

        ExpandableLevel(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * Any number other than 0 or 1 maps to EXPAND_LEVEL_0.
         */
        public static ExpandableLevel valueOf(int val) {
            for (ExpandableLevel k : ExpandableLevel.values()) {
                if (k.getValue() == val)
                    return k;
            }
            return EXPAND_LEVEL_0;
        }
    }

    /**
     * Names the kind of list change for observers; like EventType, it carries no numeric code.
     */
    public static enum DataChangeEventType {
        DataLoad,
        DataInsert,
        DataDeleted,
        DataUpdate,
        DataDeletedAll,
        DataCheckAll,
        DataDeleteSelected;
    }

    public static enum ConnectionType {
        CONNECTION_NORMAL, // 普通
        CONNECTION_P2P, // P2P
        CONNECTION_RELAY  // RELAY
    }

    /**
     * Codes 200 to 404 are HTTP statuses. 600, 601, 602 and 700 are app-defined codes for AES
     * decrypt or encrypt failures, unknown errors and connection errors, and they lie above the
     * standard status range.
     */
    public enum HttpStatus {

        OK(200),
        BadRequest(400),
        Unauthorized(401),
        NotFound(404),

        // User Define
        DecryptAESError(600),
        EncryAESError(601),
        UnknownError(602),
        ConnectError(700);

        int value;

        HttpStatus(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * A status without a constant, such as 500, returns UnknownError, whose own value is 602
         * rather than the number passed in.
         */
        public static HttpStatus valueOf(int val) {
            for (HttpStatus status : HttpStatus.values()) {
                if (status.getValue() == val)
                    return status;
            }
            return UnknownError;
        }
    }

    /**
     * Push provider codes matched against AlarmInfoModel.getPushType(). There is no valueOf(int),
     * so callers compare getValue() directly, as RSAlarmInfo does with DallaTiaPush.
     */
    public enum RSPushType {
        BaiDuPush(1), GCMPush(3), DallaTiaPush(5), TutkPush(6);
        private int value;

        private RSPushType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

}

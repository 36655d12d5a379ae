/*
 * Maps an alarm type from RSDefine.RSAlarmType to the numeric record type for that alarm. Each
 * record type is a single power of two.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSDefine;

public class AlarmRecordTypes {

    public static int getRecordType(int alarmType) {
        final int IO_ALAM = RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue(); //外部输入报警
        final int MOTION_ALARM = RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue(); //移动侦测
        final int AI_ALARM = RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E.getValue(); //智能分析报警
        final int PIR_ALARM = RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue();//热释电
        if (alarmType == IO_ALAM) {
            //外部输入
            return  8;
        } else if (alarmType == MOTION_ALARM) {
            //移动侦测
            return  4;
        } else if (alarmType == AI_ALARM) {
            //智能分析报警
            return  128;
        } else if (alarmType == PIR_ALARM) {
            //热释电
            return  65536;
        }else {
            // Any other alarm type yields -1, so callers must check for it before using the value.
            return  -1;
        }
    }
}

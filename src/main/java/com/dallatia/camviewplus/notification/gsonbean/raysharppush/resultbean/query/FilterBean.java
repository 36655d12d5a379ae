/*
 * Filter part of a query response, with one field per alarm category, each typed with the matching
 * pushtype bean. It has the same sixteen field names and types as the subscribe-side FilterBean in
 * the requestbean package, but it is a separate class. One cannot be passed where the other is
 * expected, so values must be copied field by field. Keep the two classes in step when a category
 * is added or renamed.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query;

import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.AiFaceBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.AiFaceDetectionBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.AiHumanBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.AiVehicleBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.IOAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.IntellectBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.LowBatteryBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.MotionBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.PIRAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.PersonBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageErrorBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageFullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageNullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageReadOnlyBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageUnformattedBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.VideoLossBean;

public class FilterBean {

    /**
     * Capitalized field names act as key names for a reflection-based mapper, so renaming a field
     * changes which response key fills it.
     */
    public AiFaceBean AiFace;
    public AiFaceDetectionBean AiFaceDetection;
    public AiHumanBean AiHuman;
    public AiVehicleBean AiVehicle;
    public IOAlarmBean IOAlarm;
    public IntellectBean Intellect;
    public LowBatteryBean LowBattery;
    public MotionBean Motion;
    public PIRAlarmBean PIRAlarm;
    public PersonBean Person;
    public StorageErrorBean StorageError;
    public StorageFullBean StorageFull;
    public StorageNullBean StorageNull;
    public StorageReadOnlyBean StorageReadOnly;
    public StorageUnformattedBean StorageUnformatted;
    public VideoLossBean VideoLoss;
}

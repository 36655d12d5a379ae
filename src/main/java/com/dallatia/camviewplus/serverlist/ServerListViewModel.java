/*
 * Hands data binding the shared alarm repository instance; the view model holds no state of its
 * own.
 */
package com.dallatia.camviewplus.serverlist;

import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

/**
 * View model of the device list screen; its toolbar shows the unread alarm count of the alarm
 * repository.
 */
public class ServerListViewModel {
    public final AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;
}

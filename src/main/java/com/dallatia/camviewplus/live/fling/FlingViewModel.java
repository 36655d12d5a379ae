/*
 * Posts an EVENT_REFRESH FlingEvent to the default EventBus whenever onClose runs.
 */
package com.dallatia.camviewplus.live.fling;

import org.greenrobot.eventbus.EventBus;

public class FlingViewModel {

    public void onClose() {
        EventBus.getDefault().post(new FlingEvent(FlingEvent.EVENT_REFRESH));
    }

}

/*
 * Declares the three utilities that can be obtained from UtilModule. DaggerUtilComponent
 * implements it, and each call returns whatever the module provides.
 */
package com.dallatia.camviewplus.utils.inject;

import com.dallatia.camviewplus.utils.FishEyeController;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.Component;

@Component(modules = { UtilModule.class })
public interface UtilComponent {
    SnapShotUtil provideSnapShotUtil();
    StreamTypeUtil provideStreamTypeUtil();
    FishEyeController provideFishEyeUtil();
}

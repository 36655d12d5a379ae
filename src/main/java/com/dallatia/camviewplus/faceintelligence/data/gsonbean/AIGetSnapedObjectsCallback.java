package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

/**
 * Reply of the device's face AI with snapped objects (AI_getSnapedObjects, AI_getSnapedObjectsById); same shape as {@link SnapedObjsInfoTempCallback}.
 */
public class AIGetSnapedObjectsCallback extends SnapedObjsInfoTempCallback {
}

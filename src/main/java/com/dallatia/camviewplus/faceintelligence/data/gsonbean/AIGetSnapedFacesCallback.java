package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

/**
 * Reply of the device's face AI with snapped faces (AI_getSnapedFaces, AI_getSnapedFacesById); same shape as {@link SnapedObjsInfoTempCallback}.
 */
public class AIGetSnapedFacesCallback extends SnapedObjsInfoTempCallback {
}

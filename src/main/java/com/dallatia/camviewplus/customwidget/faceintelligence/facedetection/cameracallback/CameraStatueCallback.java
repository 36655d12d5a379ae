/*
 * Receives the surface created, changed and destroyed events that FaceDetectionView forwards.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.cameracallback;

public interface CameraStatueCallback {
     void cameraViewCreated();
     void cameraViewChanged();
     void cameraViewDestroyed();
}

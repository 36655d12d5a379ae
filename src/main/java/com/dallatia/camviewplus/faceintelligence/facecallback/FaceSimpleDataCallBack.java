/*
 * No-op implementation of HumanFaceParamCallback.DataCallback: every method has an empty body, so
 * a caller can pass an anonymous subclass that overrides only the results it needs, and every
 * other result is dropped without error. The class is not abstract, so a plain instance can also
 * be passed where all results are to be ignored.
 */
package com.dallatia.camviewplus.faceintelligence.facecallback;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddGroupCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetExtFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;

import java.util.List;

public class FaceSimpleDataCallBack implements HumanFaceParamCallback.DataCallback {
    /**
     * Error results arrive here as two strings; left empty, failures pass unnoticed, so callers
     * that must react to errors override this.
     */
    @Override
    public void aiParamFailedCallback(String failedMsg, String tag) {

    }

    @Override
    public void aiGetGroupConfigCallback(AIGetGroupConfigCallback callBean) {

    }

    @Override
    public void aiModifyGroupCallback(Object tag, List<Integer> failedList) {

    }

    @Override
    public void aiAddGroupCallback(AIAddGroupCallback callBean) {

    }

    @Override
    public void aiDeleteGroupCallback(String result) {

    }

    @Override
    public void aiGetAddedFacesCallback(AIGetAddedFacesCallback callBean) {

    }

    @Override
    public void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback callBean) {

    }

    /**
     * Search results report only a tag, a count and a page index; the matching records themselves
     * are not passed to this method.
     */
    @Override
    public void aiSearchAddedFacesCallback(Object tag, int addedFacesCount, int pageIndex) {

    }

    /**
     * The delete, add, extra-face, modify and change-group results share this shape: an object
     * tag, an int, one list of integer ids and one list of strings.
     */
    @Override
    public void aiDeleteFacesCallback(Object tag, int errorCode, List<Integer> successFaceIdList, List<String> errorFaceDataList) {

    }

    @Override
    public void aiAddFacesCallback(Object tag, int errorCode, List<Integer> successFaceIdList, List<String> errorFaceDataList) {

    }

    @Override
    public void aiGetExtFacesCallback(AIGetExtFacesCallback callBean) {

    }

    @Override
    public void aiAddExtraFacesCallback(Object tag, int errorCode, List<Integer> successFaceIdList, List<String> errorFaceDataList) {

    }

    @Override
    public void aiDeteleExtraFacesCallback(Object tag, int errorCode, List<Integer> successFaceIdList, List<String> errorFaceDataList) {

    }

    @Override
    public void aiModifyFacesCallback(Object tag, int errorCode, List<Integer> successFaceIdList, List<String> errorFaceDataList) {

    }

    @Override
    public void aiChangeFacesGroupCallback(Object tag, int errorCode, List<Integer> successFaceIdList, List<String> errorFaceDataList) {

    }

    @Override
    public void aiAddCompareFacesCallback(AIAddCompareFacesCallback callBean) {

    }

    @Override
    public void aiSearchSnapedFacesCallback(Object tag, int snapedFacesCount, int pageIndex) {

    }

    /**
     * Snapped-face queries arrive as a parsed AIGetSnapedFacesCallback bean, both for the plain
     * request and for the by-id request below.
     */
    @Override
    public void aiGetSnapedFacesCallback(AIGetSnapedFacesCallback callBean) {

    }

    @Override
    public void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback callBean) {

    }

    @Override
    public void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback callBean) {

    }

    @Override
    public void aiGetSnapedObjectsCallback(AIGetSnapedObjectsCallback callBean) {

    }

    /**
     * Like the other search callbacks, this receives only a tag, a total and a page index.
     */
    @Override
    public void aiSearchSnapedObjectsCallback(Object tag, int size, int index) {

    }
}

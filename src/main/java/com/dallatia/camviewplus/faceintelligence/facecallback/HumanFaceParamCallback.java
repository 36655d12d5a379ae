package com.dallatia.camviewplus.faceintelligence.facecallback;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddGroupCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetExtFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;

import java.util.List;

/**
 * {@link com.dallatia.camviewplus.faceintelligence.manager.AIHelper} 的参数回调
 * <p>
 * HumanFaceParamCallback.DataCallback: SDK 返回的数据
 * HumanFaceParamCallback.StatusCallback：SDK 返回的执行状态
 */
public class HumanFaceParamCallback {

    /**
     * Reports execution status as a raw string; its format is set by the SDK.
     */
    public interface StatusCallback {
        /**
         * SDK 返回的执行状态回调
         *
         * @param status
         */
        void human_face_param_status_callback(String status);
    }

    /**
     * One method per face request type; the argument names in the Chinese comments do not always
     * match the types, so go by the types.
     */
    public interface DataCallback {
        /**
         * 返回人脸结果集错误信息
         *
         * @param errorParamName
         * @param data           人脸解码数据
         */
        void aiParamFailedCallback(String errorParamName, String data);

        /**
         * 获取人脸库配置信息
         *
         * @param callBack
         */
        void aiGetGroupConfigCallback(AIGetGroupConfigCallback callBack);

        /**
         * 修改人脸库信息
         *
         * @param successInfo
         * @param failedGroupIDList
         */
        void aiModifyGroupCallback(Object successInfo, List<Integer> failedGroupIDList);

        /**
         * 新建人脸库请求
         *
         * @param callBean
         */
        void aiAddGroupCallback(AIAddGroupCallback callBean);

        /**
         * 删除人脸库
         *
         * @param failedGroupIds
         */
        void aiDeleteGroupCallback(String failedGroupIds);

        /**
         * 根据设备分配的 id 获取人脸库已注册的人脸信息
         *
         * @param callBack
         */
        void aiGetAddedFacesCallback(AIGetAddedFacesCallback callBack);

        /**
         * 根据自定义的人员 id 获取人脸库已注册的人脸信息
         *
         * @param callBack
         */
        void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback callBack);

        /**
         * 根据模糊检索获取人脸库已注册的人脸信息
         *
         * @param info
         * @param totalRecordCount
         * @param currentPageIndex
         */
        void aiSearchAddedFacesCallback(Object info, int totalRecordCount, int currentPageIndex);

        /**
         * 删除人脸库内的人员信息
         *
         * @param result
         * @param successPersonIdList
         * @param failedPersonList
         * @param currentPageIndex
         */
        void aiDeleteFacesCallback(Object result, int successPersonIdList, List<Integer> failedPersonList, List<String> currentPageIndex);

        /**
         * 添加人员信息
         *
         * @param result
         * @param newPersonIdList
         * @param failedPersonList
         * @param currentPageIndex
         */
        void aiAddFacesCallback(Object result, int newPersonIdList, List<Integer> failedPersonList, List<String> currentPageIndex);

        /**
         * 获取扩展人员信息请求
         *
         * @param extFacesCallback callBean
         */
        void aiGetExtFacesCallback(AIGetExtFacesCallback extFacesCallback);

        /**
         * 添加扩展人员信息请求
         *
         * @param tag
         * @param addRecordCount
         * @param nvrFacePIDList
         * @param pForeignPID
         */
        void aiAddExtraFacesCallback(Object tag, int addRecordCount, List<Integer> nvrFacePIDList, List<String> pForeignPID);

        /**
         * 删除扩展人员信息
         *
         * @param tag
         * @param deleteRecordCount
         * @param pIDList
         * @param failedPIDList
         */
        void aiDeteleExtraFacesCallback(Object tag, int deleteRecordCount, List<Integer> pIDList, List<String> failedPIDList);

        /**
         * 修改人员信息
         *
         * @param tag
         * @param updateRecordCount
         * @param failedFaceInfoList
         * @param successFaceInfoList
         */
        void aiModifyFacesCallback(Object tag, int updateRecordCount, List<Integer> failedFaceInfoList, List<String> successFaceInfoList);

        /**
         * 更新人员所属人脸库
         *
         * @param tag
         * @param updateRecordCount
         * @param failedGroupIDList
         * @param successPersonIDList
         */
        void aiChangeFacesGroupCallback(Object tag, int updateRecordCount, List<Integer> failedGroupIDList, List<String> successPersonIDList);

        /**
         * 设置人脸比对人员信息回调请求
         *
         * @param callBean
         */
        void aiAddCompareFacesCallback(AIAddCompareFacesCallback callBean);

        /**
         * 人脸抓拍模糊请求回调
         *
         * @param tag
         * @param totalRecordCount
         * @param currentPageIndex
         */
        void aiSearchSnapedFacesCallback(Object tag, int totalRecordCount, int currentPageIndex);

        /**
         * 人脸抓拍请求回调
         *
         * @param callBack
         */
        void aiGetSnapedFacesCallback(AIGetSnapedFacesCallback callBack);

        /**
         * 获取抓拍的人脸请求回调
         *
         * @param callBack
         */
        void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback callBack);

        /**
         * 根据抓拍人员信息 ID 获取人脸信息
         *
         * @param callBack
         */
        void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback callBack);

        /**
         * 获取抓拍的人脸请求回调
         *
         * @param callBack
         */
        void aiGetSnapedObjectsCallback(AIGetSnapedObjectsCallback callBack);

        /**
         * 截屏抓人脸模糊检索请求回调
         *
         * @param tag
         * @param totalRecordCount
         * @param currentPageIndex
         */
        void aiSearchSnapedObjectsCallback(Object tag, int totalRecordCount, int currentPageIndex);
    }
}

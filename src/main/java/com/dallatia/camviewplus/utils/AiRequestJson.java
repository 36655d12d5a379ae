/*
 * Builds the request messages for the face and object recognition commands as JSON, each an
 * envelope holding a "msgType" command name and a "data" object that starts with the caller's
 * MsgId. Some methods build the envelope by hand with org.json and return its text. Others fill a
 * bean and serialize it with Gson. aiSearchSnapedObjects and aiSearchSnapedFaces return the filled
 * bean, so the caller decides how to send it. Every method is static, keeps no state and can be
 * called in any order; those that take a msgType parameter let one builder serve more than one
 * command with the same payload shape.
 */
package com.dallatia.camviewplus.utils;

import com.google.gson.Gson;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddExtraFaces;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddFace;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIChangeFacesGroup;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesById;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesById;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsById;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIModifyGroup;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedFaces;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedObjects;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.ExtFaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AiRequestJson {


    /**
     * Private so that the class is reached only through its static builders.
     */
    private AiRequestJson(){}

    /**
     * Produces {"msgType":"AI_searchAddedFaces","data":{"MsgId":…,"FaceInfo":[{}]}}, where
     * FaceInfo holds a single empty object. aiSearchAddedFaces puts a GrpId filter in that same
     * slot.
     */
    public static String aiSearchAddedFacesAll(String MsgId) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonData = new JSONObject();

        JSONArray jsonArray = new JSONArray();
        JSONObject json = new JSONObject();

        jsonArray.put(json);
        jsonData.put("MsgId",MsgId);
        jsonData.put("FaceInfo",jsonArray);

        jsonObject.put("msgType","AI_searchAddedFaces");
        jsonObject.put("data",jsonData);
        return jsonObject.toString();
    }
    /**
     * Same envelope as aiSearchAddedFacesAll, but the single FaceInfo entry carries the group; for
     * example, GrpId 7 gives "FaceInfo":[{"GrpId":7}].
     */
    public static String aiSearchAddedFaces(String MsgId,long GrpId) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonData = new JSONObject();

        JSONArray jsonArray = new JSONArray();
        JSONObject json = new JSONObject();

        json.put("GrpId",GrpId);
        jsonArray.put(json);
        jsonData.put("MsgId",MsgId);
        jsonData.put("FaceInfo",jsonArray);

        jsonObject.put("msgType","AI_searchAddedFaces");
        jsonObject.put("data",jsonData);
        return jsonObject.toString();
    }
    /**
     * Paging request: StartIndex and Count are copied as given, with no range check. The three
     * flags are sent as JSON numbers rather than booleans, so callers pass 0 or 1 themselves.
     */
    public static String aiGetAddedFaces(String MsgId,int StartIndex,int Count,int SimpleInfo,int WithImage,int WithFeature) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonData = new JSONObject();

        jsonData.put("MsgId",MsgId);
        jsonData.put("StartIndex",StartIndex);
        jsonData.put("Count",Count);
        jsonData.put("SimpleInfo",SimpleInfo);
        jsonData.put("WithImage",WithImage);
        jsonData.put("WithFeature",WithFeature);

        jsonObject.put("msgType","AI_getAddedFaces");
        jsonObject.put("data",jsonData);
        return jsonObject.toString();
    }
    /**
     * Each argument becomes one flat key of data. Nothing is checked or defaulted here, so the
     * receiver sees exactly the ints that were passed in.
     */
    public static String aiGetGroupConfig(String MsgId,int TypeFlags,int DefaultVal,int WithInternal,int SimpleInfo) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonData = new JSONObject();

        jsonData.put("MsgId",MsgId);
        jsonData.put("TypeFlags",TypeFlags);
        jsonData.put("DefaultVal",DefaultVal);
        jsonData.put("WithInternal",WithInternal);
        jsonData.put("SimpleInfo",SimpleInfo);

        jsonObject.put("msgType","AI_getGroupConfig");
        jsonObject.put("data",jsonData);
        return jsonObject.toString();
    }
    public static String aiGetAddedFacesById(String MsgId, List<Long> FacesId, int SimpleInfo, int WithImage, int WithFeature) throws JSONException {

        // This is the Gson path, so the key names and nesting come from the AIGetAddedFacesById
        // fields rather than from this method. With a default Gson, a null FacesId list is left
        // out of the output instead of being written as null.
        AIGetAddedFacesById aiGetAddedFacesById=new AIGetAddedFacesById();
        AIGetAddedFacesById.DataBean dataBean=new AIGetAddedFacesById.DataBean();

        dataBean.setMsgId(MsgId);
        dataBean.setFacesId(FacesId);
        dataBean.setSimpleInfo(SimpleInfo);
        dataBean.setWithImage(WithImage);
        dataBean.setWithFeature(WithFeature);
        aiGetAddedFacesById.setData(dataBean);
        aiGetAddedFacesById.setMsgType("AI_getAddedFacesById");
        Gson gson = new Gson();

        return gson.toJson(aiGetAddedFacesById);
    }

    /**
     * AI抓拍目标搜索
     */
    public static AISearchSnapedObjects aiSearchSnapedObjects(String MsgId, List<Integer> Type, String StartTime, String EndTime, List<Integer> Chn, int Engine, int Count) {

        // The filled bean is returned unserialized, and the Type and Chn lists go to the bean's
        // setters exactly as given.
        AISearchSnapedObjects aiSearchSnapedObjects=new AISearchSnapedObjects();
        AISearchSnapedObjects.DataBean dataBean=new AISearchSnapedObjects.DataBean();

        dataBean.setMsgId(MsgId);
        dataBean.setType(Type);
        dataBean.setStartTime(StartTime);
        dataBean.setEndTime(EndTime);
        dataBean.setChn(Chn);
        dataBean.setEngine(Engine);
        dataBean.setCount(Count);
        aiSearchSnapedObjects.setData(dataBean);
        aiSearchSnapedObjects.setMsgType("AI_searchSnapedObjects");

        return aiSearchSnapedObjects;

    }

    public static AISearchSnapedFaces aiSearchSnapedFaces(String MsgId, String StartTime, String EndTime, List<Integer> Chn, List<Long> AlarmGroup, int Similarity, int WithRecord, int Engine, int Count, List<FaceInfoBean> FaceInfo) throws JSONException {
        // Like aiSearchSnapedObjects, this returns the bean rather than a string. Similarity and
        // Count are passed through with no range check, and AlarmGroup and FaceInfo go in exactly
        // as the caller built them.
        AISearchSnapedFaces aiSearchSnapedFaces=new AISearchSnapedFaces();
        AISearchSnapedFaces.DataBean dataBean=new AISearchSnapedFaces.DataBean();
        dataBean.setMsgId(MsgId);
        dataBean.setStartTime(StartTime);
        dataBean.setEndTime(EndTime);
        dataBean.setChn(Chn);
        dataBean.setSimilarity(Similarity);
        dataBean.setWithRecord(WithRecord);
        dataBean.setEngine(Engine);
        dataBean.setCount(Count);
        dataBean.setFaceInfo(FaceInfo);
        dataBean.setAlarmGroup(AlarmGroup);

        aiSearchSnapedFaces.setData(dataBean);
        aiSearchSnapedFaces.setMsgType("AI_searchSnapedFaces");

        return aiSearchSnapedFaces;
    }

    /**
     * AI人脸底库添加 aiAddFaces
     */
    public static String aiAddFaces(String msgType, String MsgId, int Count, int WithImage, int WithFeature, List<FaceInfoBean> FaceInfo) {

        // The caller supplies msgType, so one payload shape can serve more than one command. Count
        // is sent as passed; it is not taken from FaceInfo.size().
        AIAddFace aiAddFace=new AIAddFace();
        AIAddFace.DataBean dataBean=new AIAddFace.DataBean();
        dataBean.setMsgId(MsgId);
        dataBean.setCount(Count);
        dataBean.setWithImage(WithImage);
        dataBean.setWithFeature(WithFeature);
        dataBean.setFaceInfo(FaceInfo);

        aiAddFace.setData(dataBean);
        aiAddFace.setMsgType(msgType);

        Gson gson = new Gson();
        return gson.toJson(aiAddFace);
    }
    
    /**
     * Object counterpart of aiGetSnapedFaces. It pages by StartIndex and Count within one Engine,
     * and the image flags are ints.
     */
    public static String aiGetSnapedObjects(String MsgId, int Engine, int StartIndex, int Count, int SimpleInfo, int WithObjectImage, int WithBackgroud) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonData = new JSONObject();
        jsonData.put("MsgId",MsgId);
        jsonData.put("Engine",Engine);
        jsonData.put("StartIndex",StartIndex);
        jsonData.put("Count",Count);
        jsonData.put("SimpleInfo",SimpleInfo);
        jsonData.put("WithObjectImage",WithObjectImage);
        jsonData.put("WithBackgroud",WithBackgroud);
        jsonObject.put("msgType","AI_getSnapedObjects");
        jsonObject.put("data",jsonData);
        return jsonObject.toString();
    }
    /**
     * Same flat layout as aiGetSnapedObjects, with MatchedFaces and the face, body, background and
     * feature flags added. All values are written exactly as passed.
     */
    public static String aiGetSnapedFaces(String MsgId, int Engine, int MatchedFaces, int StartIndex, int Count, int SimpleInfo, int WithFaceImage, int WithBodyImage, int WithBackgroud, int WithFeature) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonData = new JSONObject();
        jsonData.put("MsgId",MsgId);
        jsonData.put("Engine",Engine);
        jsonData.put("MatchedFaces",MatchedFaces);
        jsonData.put("StartIndex",StartIndex);
        jsonData.put("Count",Count);
        jsonData.put("SimpleInfo",SimpleInfo);
        jsonData.put("WithFaceImage",WithFaceImage);
        jsonData.put("WithBodyImage",WithBodyImage);
        jsonData.put("WithBackgroud",WithBackgroud);
        jsonData.put("WithFeature",WithFeature);
        jsonObject.put("msgType","AI_getSnapedFaces");
        jsonObject.put("data",jsonData);
        return jsonObject.toString();
    }
    public static String aiGetSnapedFacesByUUId(String MsgId, int Engine, List<Long> UUIds, int WithFaceImage, int WithBodyImage, int WithBackgroud, int WithFeature) throws JSONException {

        // Looks up snapshots by id. With a default Gson, the List<Long> becomes a plain JSON
        // number array; for example, ids 5 and 9 give [5,9].
        AIGetSnapedFacesById aiGetSnapedFaces=new AIGetSnapedFacesById();
        AIGetSnapedFacesById.DataBean dataBean=new AIGetSnapedFacesById.DataBean();

        dataBean.setMsgId(MsgId);
        dataBean.setEngine(Engine);
        dataBean.setUUIds(UUIds);
        dataBean.setWithFaceImage(WithFaceImage);
        dataBean.setWithBodyImage(WithBodyImage);
        dataBean.setWithBackgroud(WithBackgroud);
        dataBean.setWithFeature(WithFeature);
        aiGetSnapedFaces.setData(dataBean);
        aiGetSnapedFaces.setMsgType("AI_getSnapedFacesById");
        Gson gson = new Gson();
        return gson.toJson(aiGetSnapedFaces);
    }
    public static String aiGetSnapedObjectsByUUId(String MsgId, int Engine, List<Long> UUIds, int WithBackgroud, int WithObjectImage) throws JSONException {

        // The object-id variant of aiGetSnapedFacesByUUId. It takes the same Gson path but has
        // only the background and object-image flags.
        AIGetSnapedObjectsById aiGetSnapedObjectsById =new AIGetSnapedObjectsById();
        AIGetSnapedObjectsById.DataBean dataBean=new AIGetSnapedObjectsById.DataBean();

        dataBean.setMsgId(MsgId);
        dataBean.setEngine(Engine);
        dataBean.setUUIds(UUIds);
        dataBean.setWithBackgroud(WithBackgroud);
        dataBean.setWithObjectImage(WithObjectImage);
        aiGetSnapedObjectsById.setData(dataBean);
        aiGetSnapedObjectsById.setMsgType("AI_getSnapedObjectsById");
        Gson gson = new Gson();
        return gson.toJson(aiGetSnapedObjectsById);
    }
    public static String aiModifyGroup(String msgType, String MsgId, List<GroupBean> Group){

        // The caller supplies msgType, so one group payload can serve more than one group command.
        // Each GroupBean is serialized through its own fields.
        AIModifyGroup aiModifyGroup=new AIModifyGroup();
        AIModifyGroup.DataBean dataBean=new AIModifyGroup.DataBean();
        dataBean.setMsgId(MsgId);
        dataBean.setGroup(Group);
        aiModifyGroup.setData(dataBean);
        aiModifyGroup.setMsgType(msgType);
        Gson gson = new Gson();

        return gson.toJson(aiModifyGroup);
    }

    /**
     * FaceInfo must not be null, because the for-each loop below dereferences it.
     */
    public static  String aiDeleteFaces(String MsgId, int Count, List<FaceInfoBean> FaceInfo) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonData = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONObject json = new JSONObject();
        // Only each entry's Id is written; for example, ids 4 and 9 give [{"Id":4},{"Id":9}]. Null
        // entries are skipped, so a list [a, null, b] yields two objects while Count still carries
        // whatever the caller passed.
        for(FaceInfoBean faceInfo:FaceInfo){
            if(faceInfo!=null){
                JSONObject faceJson = new JSONObject();
                faceJson.put("Id",faceInfo.getId());
                jsonArray.put(faceJson);
            }
        }

        jsonData.put("MsgId",MsgId);
        jsonData.put("Count",Count);
        jsonData.put("FaceInfo",jsonArray);
        jsonObject.put("msgType","AI_deleteFaces");
        jsonObject.put("data",jsonData);
        return jsonObject.toString();
    }
    public static String aiChangeFacesGroup(String MsgId, int Count, long Group, List<FaceInfoBean> FaceInfo) {

        // Gson path that puts every face in FaceInfo under the single target Group. Count is sent
        // as passed, not counted from the list.
        AIChangeFacesGroup aiChangeFacesGroup=new AIChangeFacesGroup();
        AIChangeFacesGroup.DataBean dataBean=new AIChangeFacesGroup.DataBean();

        dataBean.setMsgId(MsgId);
        dataBean.setCount(Count);
        dataBean.setGroup(Group);
        dataBean.setFaceInfo(FaceInfo);
        aiChangeFacesGroup.setData(dataBean);
        aiChangeFacesGroup.setMsgType("AI_changeFacesGroup");
        Gson gson = new Gson();
        return gson.toJson(aiChangeFacesGroup);

    }
    /**
     * Flat request for the extra records of one face, chosen by FaceId, with the two content flags
     * passed as ints.
     */
    public static  String aiGetExtraFaces(String MsgId, long FaceId, int WithImage, int WithFeature) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonData = new JSONObject();

        jsonData.put("MsgId",MsgId);
        jsonData.put("FaceId",FaceId);
        jsonData.put("WithImage",WithImage);
        jsonData.put("WithFeature",WithFeature);
        jsonObject.put("msgType","AI_getExtraFaces");
        jsonObject.put("data",jsonData);
        return jsonObject.toString();
    }
    public static String aiModifyExtraFaces(String msgType, String MsgId, List<ExtFaceInfoBean> ExtFaceInfo) {

        AIAddExtraFaces aiAddExtraFaces=new AIAddExtraFaces();
        AIAddExtraFaces.DataBean dataBean=new AIAddExtraFaces.DataBean();
        dataBean.setMsgId(MsgId);
        dataBean.setExtFaceInfo(ExtFaceInfo);
        // Count is derived from the list rather than passed in, so it always matches what is sent;
        // for example, 3 entries give Count 3, and a null list gives 0.
        dataBean.setCount(ExtFaceInfo==null?0:ExtFaceInfo.size());
        aiAddExtraFaces.setData(dataBean);
        aiAddExtraFaces.setMsgType(msgType);
        Gson gson = new Gson();
        return gson.toJson(aiAddExtraFaces);
    }
}

/*
 * Builds AI face-library protocol requests and sends them to the device. Each public method gets a
 * JSON command string from AiRequestJson under a fixed or caller-given message id. It then passes
 * that string and the caller's DataCallback to sendHumanFaceParam, which forwards both to the
 * FaceIntelligenceUtil given at construction. The returned RSErrorCode only says whether the send
 * went out; replies arrive later through the callback. A JSONException from a builder becomes
 * rs_fail with nothing sent, and removeFaceParamCallbackParam lets a caller detach a callback it
 * passed earlier.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.ExtFaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AiRequestJson;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Ai协议组
 */
public class AIHelper {

	/**
	 * May be null; every send then returns rs_fail and callback removal is skipped, instead of
	 * throwing.
	 */
	final FaceIntelligenceUtil mFaceIntelligenceUtil;

	public AIHelper(FaceIntelligenceUtil faceIntelligenceUtil) {
		mFaceIntelligenceUtil = faceIntelligenceUtil;
	}

	/**
	 * Asks for the faces of one group, selected by groupId, under message id AI_searchAddedFaces;
	 * a JSONException while building yields rs_fail and nothing is sent.
	 */
	public RSDefine.RSErrorCode getAISearchAddedFaces(long groupId,
													  HumanFaceParamCallback.DataCallback callback) {
		try {
			String aiSearchAddedFaces = AiRequestJson.aiSearchAddedFaces("AI_searchAddedFaces", groupId);
			return sendHumanFaceParam(aiSearchAddedFaces, callback);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return RSDefine.RSErrorCode.rs_fail;
	}

	/**
	 * Pages through added faces; isSnapfaceLib, sort, order, pageNow and pageSize go into the
	 * request unchanged, so their ranges are set by AiRequestJson and the device, not checked
	 * here.
	 */
	public RSDefine.RSErrorCode getAddedFaces(int isSnapfaceLib, int sort, int order, int pageNow, int pageSize,
											  HumanFaceParamCallback.DataCallback callback) {
		try {
			String messageId = "AI_getAddedFaces";
			String cmd = AiRequestJson.aiGetAddedFaces(messageId,
					isSnapfaceLib, sort, order, pageNow, pageSize);
			return sendHumanFaceParam(cmd, callback);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return RSDefine.RSErrorCode.rs_fail;
	}

	/**
	 * Same paging as getAddedFaces but filtered by a list of group ids, and with no order
	 * argument.
	 */
	public RSDefine.RSErrorCode getAddedFacesById(List<Long> groupids, int sort, int pageNo, int pageSize,
												  HumanFaceParamCallback.DataCallback callback) {
		try {
			String messageId = "AI_getAddedFacesById";
			String cmd = AiRequestJson.aiGetAddedFacesById(messageId, groupids, sort, pageNo, pageSize);
			return sendHumanFaceParam(cmd, callback);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return RSDefine.RSErrorCode.rs_fail;
	}

	public RSDefine.RSErrorCode aiDeleteFaces(List<FaceInfoBean> faceInfoBeans, HumanFaceParamCallback.DataCallback callback) {
		try {

			String messageId = "AI_deleteFaces";
			// A null list is sent with count 0 instead of failing on size(); the builder still
			// receives the null list itself.
			int count = faceInfoBeans == null ? 0 : faceInfoBeans.size();
			String cmd = AiRequestJson.aiDeleteFaces(messageId, count, faceInfoBeans);

			return sendHumanFaceParam(cmd, callback);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return RSDefine.RSErrorCode.rs_fail;
	}

	public RSDefine.RSErrorCode aiChangeFacesGroup(List<FaceInfoBean> faceInfoList, long targetGroupId, HumanFaceParamCallback.DataCallback callback) {
		String messageId = "AI_changeFacesGroup";
		// count mirrors the list, 0 for null; moving 4 faces sends count 4 together with
		// targetGroupId. This builder needs no try, so whatever string it returns is sent.
		int count = faceInfoList == null ? 0 : faceInfoList.size();
		String cmd = AiRequestJson.aiChangeFacesGroup(messageId, count, targetGroupId, faceInfoList);
		return sendHumanFaceParam(cmd, callback);
	}

	/**
	 * 生成增加比对图片json 字符串；
	 *
	 * @param image    图片的绝对路径
	 * @param callback 添加后的回调方法
	 */
	public final RSDefine.RSErrorCode aiAddCompareFaces(String image, int targetGroupId, int unknown_gender, HumanFaceParamCallback.DataCallback callback) {

		// Wraps the single image path in a one-element list so the shared aiAddFaces builder can
		// be reused; only image1 is set on the bean.
		List<FaceInfoBean> faceInfos = new ArrayList<>();
		FaceInfoBean faceInfo = new FaceInfoBean();
		faceInfo.setImage1(image);
		faceInfos.add(faceInfo);

		// The same string serves as both the method name and the message tag.
		String methodName = "AI_addCompareFaces";
		String tag = "AI_addCompareFaces";
		return aiAddFaces(faceInfos, methodName, tag, targetGroupId, unknown_gender, callback);
	}

	/**
	 * 生成增加人脸人json 字符串
	 *
	 * @param faceInfoList  需要添加的人脸库信息
	 * @param methodName    方法名
	 * @param messageId     消息Tag
	 * @param targetGroupId 这批人脸需要添加到数据库的ID
	 * @param callback      返回的结果需要回掉通知；所以需要注册
	 * @param unknown_gender 0：未知；1：男孩；2：女孩；
	 */
	public RSDefine.RSErrorCode aiAddFaces(List<FaceInfoBean> faceInfoList, String methodName,
										   String messageId, int targetGroupId, int unknown_gender, HumanFaceParamCallback.DataCallback callback) {

		// count is derived from the list here, 0 when null, so a caller cannot send a count that
		// disagrees with the list it passes.
		int count = faceInfoList == null ? 0 : faceInfoList.size();
		String jsonStr = AiRequestJson.aiAddFaces(methodName, messageId, count, targetGroupId, unknown_gender, faceInfoList);

		return sendHumanFaceParam(jsonStr, callback);
	}

	/**
	 * Requests group configuration one page at a time; all four numbers pass through to the
	 * builder unchanged.
	 */
	public RSDefine.RSErrorCode aiGetGroupConfig(int isSnapfaceLib, int pageNo, int pageSize, int order,
										   HumanFaceParamCallback.DataCallback callback) {
		try {
			String messageId = "AI_getGroupConfig";
			String cmd = AiRequestJson.aiGetGroupConfig(messageId, isSnapfaceLib, pageNo, pageSize, order);
			return sendHumanFaceParam(cmd, callback);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return RSDefine.RSErrorCode.rs_fail;
	}

	/**
	 * Passes isSnapFaceLib, the uuid list and the two with* flags to the builder unchanged.
	 */
	public RSDefine.RSErrorCode getSnapedObjectsByUUId(int isSnapFaceLib, List<Long> uuids,
													   int withBackgroud, int withObjectImage,
													   HumanFaceParamCallback.DataCallback callback) {
		try {
			String aiGetAddedFacesById = "AI_getAddedFacesById";
			String aiGetSnapedObjectsById = AiRequestJson.aiGetSnapedObjectsByUUId(
					aiGetAddedFacesById, isSnapFaceLib, uuids,
					withBackgroud, withObjectImage);
			return sendHumanFaceParam(aiGetSnapedObjectsById, callback);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return RSDefine.RSErrorCode.rs_fail;
	}

	/**
	 * Like getSnapedObjectsByUUId but with sort, paging and order arguments and the
	 * AI_getSnapedFacesById message id.
	 */
	public RSDefine.RSErrorCode getSnapedFacesByUUId(int isSnapFaceLib, List<Long> uuids,
													 int sort, int pageNo, int pageSize,
													 int order, HumanFaceParamCallback.DataCallback callback) {
		try {
			String aiGetAddedFacesById = "AI_getSnapedFacesById";
			String aiGetSnapedFacesById = AiRequestJson.aiGetSnapedFacesByUUId(
					aiGetAddedFacesById, isSnapFaceLib, uuids,
					sort, pageNo, pageSize, order);
			return sendHumanFaceParam(aiGetSnapedFacesById, callback);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return RSDefine.RSErrorCode.rs_fail;
	}

	/**
	 * 生成先的AI分组，协议格式；
	 *
	 * @param method   方法
	 * @param tag      结果解析的
	 * @param groups   分组数据
	 * @param callback 注册的Jsonbean修改；协议添加
	 */
	public RSDefine.RSErrorCode aiModifyGroup(String method, String tag, List<GroupBean> groups,
											  HumanFaceParamCallback.DataCallback callback) {
		// Shared by aiDeleteGroup and addGroups, which differ only in the method string; tag and
		// groups go to the builder unchanged.
		String json = AiRequestJson.aiModifyGroup(method, tag, groups);
		return sendHumanFaceParam(json, callback);
	}

	/**
	 * 生成删除人脸库的数据；
	 *
	 * @param callback 回调通知完成
	 */
	public RSDefine.RSErrorCode aiDeleteGroup(String tag, List<GroupBean> groups,
											  HumanFaceParamCallback.DataCallback callback) {
		// Delete uses the same request shape as add, with method AI_deleteGroup.
		return aiModifyGroup("AI_deleteGroup", tag, groups, callback);
	}

	public RSDefine.RSErrorCode addGroups(String tag, ArrayList<GroupBean> groups,
										  HumanFaceParamCallback.DataCallback callback) {
		// Add uses the shared aiModifyGroup path with method AI_addGroup.
		return aiModifyGroup("AI_addGroup", tag, groups, callback);
	}

	/**
	 * Uses the same AI_searchAddedFaces message id as getAISearchAddedFaces but with no group
	 * filter.
	 */
	public RSDefine.RSErrorCode aiSearchAddedFacesAll(HumanFaceParamCallback.DataCallback callback) {
		try {
			String aiSearchAddedFaces = AiRequestJson.aiSearchAddedFacesAll("AI_searchAddedFaces");
			return sendHumanFaceParam(aiSearchAddedFaces, callback);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return RSDefine.RSErrorCode.rs_fail;
	}

	/**
	 * 增加更多照片；
	 *
	 * @param method   结果解析的Tag
	 * @param faceinfo 待添加的照片列表
	 * @param callback 添加后的回调方法；
	 */
	public RSDefine.RSErrorCode aiAddExtraFaces(String method, List<ExtFaceInfoBean> faceinfo,
												HumanFaceParamCallback.DataCallback callback) {


		// The fixed AI_addExtraFaces is the command, and the caller's method string goes in as the
		// second builder argument.
		String json = AiRequestJson.aiModifyExtraFaces("AI_addExtraFaces", method, faceinfo);
		return sendHumanFaceParam(json, callback);
	}

	public RSDefine.RSErrorCode aiGetExtFaces(String method, long uuid, int pageid, int n_recs,
											  HumanFaceParamCallback.DataCallback callback) {
		try {

			// Here method is the only message id passed, with uuid, pageid and n_recs given
			// unchanged.
			String json = AiRequestJson.aiGetExtraFaces(method, uuid, pageid, n_recs);
			return sendHumanFaceParam(json, callback);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return RSDefine.RSErrorCode.rs_fail;
	}

	/**
	 * 删除对应人员的多张照片；
	 *
	 * @param method   结果解析的Tag
	 * @param faceinfo 待删除的照片列表
	 * @param callback 删除后的回调方法；
	 */
	public RSDefine.RSErrorCode aiDeleteExtraFaces(String method, List<ExtFaceInfoBean> faceinfo,
												   HumanFaceParamCallback.DataCallback callback) {


		// Same builder as aiAddExtraFaces; only the command string AI_deleteExtraFaces differs.
		String json = AiRequestJson.aiModifyExtraFaces("AI_deleteExtraFaces", method, faceinfo);
		return sendHumanFaceParam(json, callback);
	}

	/**
	 * Single exit point for every request in this class; it adds only the null check and returns
	 * whatever code FaceIntelligenceUtil gives back.
	 */
	public RSDefine.RSErrorCode sendHumanFaceParam(String param, HumanFaceParamCallback.DataCallback dataCallback) {

		if (null == mFaceIntelligenceUtil) {
			return RSDefine.RSErrorCode.rs_fail;
		} else {
			return mFaceIntelligenceUtil.sendHumanFaceParam(param, dataCallback);
		}

	}

	public void removeFaceParamCallbackParam(HumanFaceParamCallback.DataCallback param) {
		// Does nothing without a util, matching the null handling in sendHumanFaceParam.
		if (null == mFaceIntelligenceUtil) {
			return;
		}
		mFaceIntelligenceUtil.removeFaceParamCallbackParam(param);
	}
}

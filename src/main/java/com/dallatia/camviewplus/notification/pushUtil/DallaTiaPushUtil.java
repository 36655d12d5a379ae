/*
 * addPushDevice and removePushDevice are the entry points and report to the OperationListener,
 * with operation type 1 for adding and 0 for removing. Adding fetches an access token from the
 * push API for the Firebase token, stores it, takes the filter saved from the last subscription or
 * else builds one from the device's query answer, and subscribes. Removing unsubscribes on the
 * device, drops the token at the push API and then locally. subscribe needs the stored token and
 * fails without it, while query falls back to asking only for defaults. Tokens and filters live in
 * greenDAO tables mirrored by repository lists.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.OperationListener;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepostiory;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.AiFaceBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.AiFaceDetectionBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.AiHumanBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.AiVehicleBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.IOAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.IntellectBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.LowBatteryBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.MotionBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.PIRAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.PersonBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageErrorBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageFullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageNullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageReadOnlyBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageUnformattedBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.VideoLossBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.DallatiaPushBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.RequestBaseBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.query.QueryDefaultReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.query.QueryReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.FilterBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.MobileBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.SubscribeReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.UnsubscribeReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query.DefaultBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query.QueryBaseBean;
import com.dallatia.camviewplus.notification.pushUtil.request.DelServerAccessTokenInterface;
import com.dallatia.camviewplus.notification.pushUtil.request.GetServerAccessTokenInterface;
import com.dallatia.camviewplus.utils.ChannelUtils;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.MetaDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * DallaTia push. The phone gets an access token from the push API (api/Mobile/*) for its Firebase
 * token, one per device, and subscribes the device with it: the device keeps the alarm-type filter
 * per access token and pushes its alarms through the push API to the phone. Requests to the device
 * go as message 429 JSON ({msgType, data}) where data.SubType names the request. The last filter
 * subscribed is also kept per device (DallaTiaPushQueryResultModel) and read back by the
 * subscription screen. Runs its requests synchronously; callers use a worker thread.
 */
public class DallaTiaPushUtil {

    private static final String TAG = DallaTiaPushUtil.class.getSimpleName();
    /**
     * The msgType of every envelope sent to the device.
     */
    private static final String MSG_TYPE = "DallaTiaPush";
    /**
     * Sent as the phone's PushChannel when subscribing.
     */
    private static final String PUSH_CHANNEL = "FCM";

    private final Context mContext;
    /**
     * May be null, in which case reportResult drops every outcome.
     */
    private final OperationListener mPushInterface;

    public DallaTiaPushUtil(Context context, OperationListener intf) {
        this.mContext = context;
        this.mPushInterface = intf;
    }

    public void addPushDevice(RSDevice device) {
        // A null or empty token fails the add at once, with the same result as a disconnected
        // device.
        String token = FirebaseInstanceId.getInstance().getToken();
        if (device == null || !device.isConnected.get() || TextUtils.isEmpty(token)) {
            // With a null device the listener is still called, with null as the device.
            reportResult(device, 1, false);
            return;
        }
        try {
            // A random UUID goes with each call; blockingFirst waits for the reply on the calling
            // thread and throws on network or parse errors, which the catch below turns into a
            // failure report.
            String accessToken = api(GetServerAccessTokenInterface.class)
                    .getServerToken(apiHost(), token, UUID.randomUUID().toString()).blockingFirst().AccessToken;
            if (TextUtils.isEmpty(accessToken)) {
                reportResult(device, 1, false);
                return;
            }
            // Stored before subscribing because subscribe reads the token back from the
            // repository; a failed subscribe still leaves the new token stored.
            saveAccessToken(device.getModel().getPrimaryKey(), accessToken);

            FilterBean filterBean = null;
            DallaTiaPushQueryResultModel saved = DallaTiaPushQueryResultRepostiory.INSTANCE.getModelByDeviceKey(device.getModel().getPrimaryKey());
            // A filter saved by an earlier successful subscribe wins over asking the device, so
            // the last filter sent is sent again.
            if (saved != null && saved.getFilterBean() != null) {
                filterBean = GsonUtils.fromJson(saved.getFilterBean(), FilterBean.class);
            }
            if (filterBean == null) {
                // When the device does not answer, query returns null, getSubscribeFilterBean then
                // returns null, and the add is reported as failed without sending anything.
                filterBean = getSubscribeFilterBean(query(device, false), channelCount(device));
            }
            reportResult(device, 1, filterBean != null && subscribe(device, filterBean));
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "addPushDevice " + e);
            reportResult(device, 1, false);
        }
    }

    public void removePushDevice(RSDevice device) {
        // A device that is not connected fails the removal without touching the stored token.
        if (device == null || !device.isConnected.get()) {
            reportResult(device, 0, false);
            return;
        }
        DallaTiaPushTokenModel tokenModel = DallaTiaPushTokenRepostiory.INSTANCE.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (tokenModel == null) {
            // Never subscribed from this phone: nothing to take back.
            reportResult(device, 0, true);
            return;
        }
        UnsubscribeReqBean req = new UnsubscribeReqBean();
        req.SubType = "Unsubscribe";
        req.Token = tokenModel.getAccessToken();
        // The device is told first; if it refuses, nothing is deleted and the stored token stays
        // for the next attempt.
        if (send(device, req) != RSDefine.RSErrorCode.rs_success) {
            reportResult(device, 0, false);
            return;
        }
        try {
            api(DelServerAccessTokenInterface.class)
                    .delServerToken(apiHost(), tokenModel.getAccessToken(), UUID.randomUUID().toString()).blockingFirst();
        } catch (RuntimeException e) {
            // The device no longer pushes to this token; the push API forgets it on its own.
            LogUtil.e(TAG, "removePushDevice " + e);
        }
        // The saved filter in DallaTiaPushQueryResultRepostiory is not deleted, so a later
        // addPushDevice subscribes with it again.
        DallaTiaPushTokenRepostiory.INSTANCE.deleteDallaTiaPushTokenModel(tokenModel);
        reportResult(device, 0, true);
    }

    /**
     * Asks the device for the alarm types it can push (Default) and, unless onlyDefault, the
     * filter it holds for this phone's access token (Filter). Null when the device does not
     * answer.
     */
    public static QueryBaseBean query(RSDevice device, boolean onlyDefault) {
        if (device == null || !device.isConnected.get()) {
            return null;
        }
        RequestBaseBean req;
        DallaTiaPushTokenModel tokenModel = DallaTiaPushTokenRepostiory.INSTANCE.getModelByDeviceKey(device.getModel().getPrimaryKey());
        // Without a stored token there is no subscription to read, so only the defaults are asked
        // for; with onlyDefault the token is not sent either.
        if (onlyDefault || tokenModel == null) {
            req = new QueryDefaultReqBean();
            req.SubType = "QueryDefault";
        } else {
            QueryReqBean queryReq = new QueryReqBean();
            queryReq.SubType = "Query";
            queryReq.Token = tokenModel.getAccessToken();
            req = queryReq;
        }
        try {
            // The request goes as a JSON object through getParameter; a JSONException from
            // building it is caught below with the runtime errors.
            String result = RSRemoteSetting.getParameter(device, 429, 900, new JSONObject(envelope(req)));
            if (TextUtils.isEmpty(result)) {
                return null;
            }
            QueryBaseBean baseBean = GsonUtils.fromJson(result, QueryBaseBean.class);
            // An answer without Default counts as no answer, even when it carries a Filter, and
            // getSubscribeFilterBean likewise needs Default.
            return baseBean == null || baseBean.data == null || baseBean.data.Default == null ? null : baseBean;
        } catch (JSONException | RuntimeException e) {
            LogUtil.e(TAG, "query " + e);
            return null;
        }
    }

    /**
     * The filter to subscribe with: the one the device holds for this phone, else one built from
     * the device's defaults ("True" turns a type on for all of the first maxCh channels). Every
     * channel type is present, with an empty list where it is off.
     */
    public static FilterBean getSubscribeFilterBean(QueryBaseBean baseBean, int maxCh) {
        if (baseBean == null || baseBean.data == null || baseBean.data.Default == null) {
            return null;
        }
        if (baseBean.data.Filter != null) {
            // Round-tripped through JSON to get a new FilterBean, separate from baseBean, from the
            // device's Filter.
            FilterBean filterBean = GsonUtils.fromJson(GsonUtils.toJson(baseBean.data.Filter), FilterBean.class);
            // Channel types the device left out get empty lists, so every type's Channel can be
            // read without a null check.
            fillChannelTypes(filterBean);
            return filterBean;
        }
        DefaultBean def = baseBean.data.Default;
        FilterBean filterBean = new FilterBean();
        fillChannelTypes(filterBean);
        // Each channel type takes its default: "True" gives channels 0 to maxCh-1 and anything
        // else an empty list, e.g. maxCh 4 with Motion "True" gives [0, 1, 2, 3].
        filterBean.Motion.Channel = defaultChannels(def.Motion, maxCh);
        filterBean.IOAlarm.Channel = defaultChannels(def.IOAlarm, maxCh);
        filterBean.VideoLoss.Channel = defaultChannels(def.VideoLoss, maxCh);
        filterBean.LowBattery.Channel = defaultChannels(def.LowBattery, maxCh);
        filterBean.PIRAlarm.Channel = defaultChannels(def.PIRAlarm, maxCh);
        filterBean.Intellect.Channel = defaultChannels(def.Intellect, maxCh);
        filterBean.AiFace.Channel = defaultChannels(def.AiFace, maxCh);
        filterBean.AiHuman.Channel = defaultChannels(def.AiHuman, maxCh);
        filterBean.AiVehicle.Channel = defaultChannels(def.AiVehicle, maxCh);
        filterBean.Person.Channel = defaultChannels(def.Person, maxCh);
        // Storage types have no channels: each is set to an empty bean when its default is "True"
        // and stays null otherwise.
        if ("True".equals(def.StorageError)) filterBean.StorageError = new StorageErrorBean();
        if ("True".equals(def.StorageFull)) filterBean.StorageFull = new StorageFullBean();
        if ("True".equals(def.StorageNull)) filterBean.StorageNull = new StorageNullBean();
        if ("True".equals(def.StorageReadOnly)) filterBean.StorageReadOnly = new StorageReadOnlyBean();
        if ("True".equals(def.StorageUnformatted)) filterBean.StorageUnformatted = new StorageUnformattedBean();
        // Face groups are kept by name, each with channels from the group's AutoSubscribe default;
        // when there are no groups, AiFaceDetection stays null.
        if (def.AiFaceDetection != null && def.AiFaceDetection.getGroup() != null) {
            filterBean.AiFaceDetection = new AiFaceDetectionBean();
            for (DefaultBean.FaceAlarmBean.GroupBean group : def.AiFaceDetection.getGroup()) {
                filterBean.AiFaceDetection.Group.add(new AiFaceDetectionBean.GroupBean(group.getName(),
                        defaultChannels(group.getAutoSubscribe(), maxCh)));
            }
        }
        return filterBean;
    }

    /**
     * Sends the filter to the device under this phone's access token for it; on success the
     * filter is kept as the device's last subscription.
     */
    public static boolean subscribe(RSDevice device, FilterBean filterBean) {
        // Fails at once without a device, a filter, a connection or a stored access token; nothing
        // is sent in those cases.
        if (device == null || filterBean == null || !device.isConnected.get()) {
            return false;
        }
        long deviceKey = device.getModel().getPrimaryKey();
        DallaTiaPushTokenModel tokenModel = DallaTiaPushTokenRepostiory.INSTANCE.getModelByDeviceKey(deviceKey);
        if (tokenModel == null) {
            return false;
        }
        MobileBean mobile = new MobileBean();
        mobile.AppID = Utils.getApp().getPackageName();
        // Only the language code of the phone's locale, such as "en", without the country.
        mobile.Language = Locale.getDefault().getLanguage();
        mobile.PushChannel = PUSH_CHANNEL;
        mobile.Token = tokenModel.getAccessToken();
        SubscribeReqBean req = new SubscribeReqBean();
        req.SubType = "Subscribe";
        req.Filter = filterBean;
        req.Mobile = mobile;
        // Only a send the device reports as rs_success saves the filter; any other code returns
        // false and leaves the earlier saved filter in place.
        if (send(device, req) != RSDefine.RSErrorCode.rs_success) {
            return false;
        }
        String filterJson = GsonUtils.toJson(filterBean);
        DallaTiaPushQueryResultModel model = DallaTiaPushQueryResultRepostiory.INSTANCE.getModelByDeviceKey(deviceKey);
        if (model == null) {
            // A first subscription inserts a row and also adds the model to the repository's
            // in-memory list, so both hold it; later ones update the row in place.
            model = new DallaTiaPushQueryResultModel(null, deviceKey, filterJson);
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().insert(model);
            DallaTiaPushQueryResultRepostiory.INSTANCE.getList().add(model);
        } else {
            model.setFilterBean(filterJson);
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().update(model);
        }
        return true;
    }

    /**
     * Fills only the channel-based types and their Channel lists, never replacing what is there;
     * the storage types and AiFaceDetection are left as they are.
     */
    private static void fillChannelTypes(FilterBean filterBean) {
        if (filterBean.Motion == null) filterBean.Motion = new MotionBean();
        if (filterBean.IOAlarm == null) filterBean.IOAlarm = new IOAlarmBean();
        if (filterBean.VideoLoss == null) filterBean.VideoLoss = new VideoLossBean();
        if (filterBean.LowBattery == null) filterBean.LowBattery = new LowBatteryBean();
        if (filterBean.PIRAlarm == null) filterBean.PIRAlarm = new PIRAlarmBean();
        if (filterBean.Intellect == null) filterBean.Intellect = new IntellectBean();
        if (filterBean.AiFace == null) filterBean.AiFace = new AiFaceBean();
        if (filterBean.AiHuman == null) filterBean.AiHuman = new AiHumanBean();
        if (filterBean.AiVehicle == null) filterBean.AiVehicle = new AiVehicleBean();
        if (filterBean.Person == null) filterBean.Person = new PersonBean();
        if (filterBean.Motion.Channel == null) filterBean.Motion.Channel = new ArrayList<>();
        if (filterBean.IOAlarm.Channel == null) filterBean.IOAlarm.Channel = new ArrayList<>();
        if (filterBean.VideoLoss.Channel == null) filterBean.VideoLoss.Channel = new ArrayList<>();
        if (filterBean.LowBattery.Channel == null) filterBean.LowBattery.Channel = new ArrayList<>();
        if (filterBean.PIRAlarm.Channel == null) filterBean.PIRAlarm.Channel = new ArrayList<>();
        if (filterBean.Intellect.Channel == null) filterBean.Intellect.Channel = new ArrayList<>();
        if (filterBean.AiFace.Channel == null) filterBean.AiFace.Channel = new ArrayList<>();
        if (filterBean.AiHuman.Channel == null) filterBean.AiHuman.Channel = new ArrayList<>();
        if (filterBean.AiVehicle.Channel == null) filterBean.AiVehicle.Channel = new ArrayList<>();
        if (filterBean.Person.Channel == null) filterBean.Person.Channel = new ArrayList<>();
    }

    private static List<Integer> defaultChannels(String defaultValue, int maxCh) {
        List<Integer> channels = new ArrayList<>();
        // Only the exact string "True" enables a type; "true", null or any other value gives an
        // empty list, as does maxCh 0.
        if ("True".equals(defaultValue)) {
            for (int i = 0; i < maxCh; i++) {
                channels.add(i);
            }
        }
        return channels;
    }

    private static String envelope(RequestBaseBean req) {
        // Wraps a request as {msgType: "DallaTiaPush", data: request}, the form both send and
        // query use.
        DallatiaPushBean<RequestBaseBean> bean = new DallatiaPushBean<>();
        bean.msgType = MSG_TYPE;
        bean.data = req;
        return GsonUtils.toJson(bean);
    }

    private static RSDefine.RSErrorCode send(RSDevice device, RequestBaseBean req) {
        // Writes go through setParameter with the envelope as a string and reads through
        // getParameter; both use parameter 429.
        return RSRemoteSetting.setParameter(device, 429, 2000, envelope(req));
    }

    private static int channelCount(RSDevice device) {
        // Used as maxCh, so a default filter covers as many channels, numbered from 0, as this
        // list holds.
        return ChannelUtils.getChannelListNoZero(device).size();
    }

    private static void saveAccessToken(long deviceKey, String accessToken) {
        // Keeps one token per device key: an existing model is overwritten in place, otherwise one
        // is inserted and added to the repository list.
        DallaTiaPushTokenModel model = DallaTiaPushTokenRepostiory.INSTANCE.getModelByDeviceKey(deviceKey);
        if (model == null) {
            model = new DallaTiaPushTokenModel(null, deviceKey, accessToken);
            GreenDaoHelper.getDallaTiaPushTokenModelDao().insert(model);
            DallaTiaPushTokenRepostiory.INSTANCE.getList().add(model);
        } else {
            model.setAccessToken(accessToken);
            GreenDaoHelper.getDallaTiaPushTokenModelDao().update(model);
        }
    }

    private String apiUrl() {
        return MetaDataUtils.getMetaValue(mContext, "DALLATIA_PUSH_URL");
    }

    private String apiHost() {
        // Only the host part of the configured URL is passed as the first argument of the token
        // calls.
        return Uri.parse(apiUrl()).getHost();
    }

    private <T> T api(Class<T> service) {
        // A new Retrofit client is built for every call; Retrofit rejects a base URL whose path
        // does not end in "/", and that runtime exception lands in the callers' catch blocks.
        return new Retrofit.Builder()
                .baseUrl(apiUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    private void reportResult(RSDevice device, int operationType, boolean succeed) {
        if (mPushInterface == null) {
            return;
        }
        // Success and failure go to separate listener methods, each given the device and the
        // operation type.
        if (succeed) {
            mPushInterface.operationSucceed(device, operationType);
        } else {
            mPushInterface.operationFailed(device, operationType);
        }
    }
}

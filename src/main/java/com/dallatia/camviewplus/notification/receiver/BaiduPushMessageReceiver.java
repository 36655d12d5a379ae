/*
 * Receives callbacks from the Baidu push SDK. A successful bind stores the channel id under the
 * "baiduToken" preference key. Each pass-through message is rebroadcast, limited to this app's
 * package, so that BaiduPushProxyReceiver can parse it and raise the alarm. The
 * notification-arrival, notification-click, tag and unbind callbacks only log their arguments.
 */
package com.dallatia.camviewplus.notification.receiver;

import android.content.Context;
import android.content.Intent;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.SpUtils;

import java.util.List;

public class BaiduPushMessageReceiver extends PushMessageReceiver {
    /**
     * TAG to Log
     */
    public static final String TAG = BaiduPushMessageReceiver.class.getSimpleName();

    /**
     * 绑定请求的结果回调。
     *
     * @param context   BroadcastReceiver的执行Context
     * @param errorCode 绑定接口返回值，0 - 成功
     * @param appid     应用id
     * @param userId    应用user id
     * @param channelId 应用channel id
     * @param requestId 向服务端发起的请求id
     */
    @Override
    public void onBind(Context context, int errorCode, String appid,
                       String userId, String channelId, String requestId) {
        // All callback arguments are logged before errorCode is checked, so a failed bind with a
        // non-zero code still leaves a trace.
        String responseString = "onBind errorCode=" + errorCode + " appid="
                + appid + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId;
        LogUtil.d(TAG, responseString);

        // 绑定成功，保存channelId作为百度推送的token
        if (errorCode == 0) {
            LogUtil.d(TAG, "绑定成功");
            // Only a zero errorCode writes the token; after a failure, the value already stored
            // under "baiduToken" stays unchanged.
            SpUtils.setString(context, "baiduToken", channelId);
        }

    }

    /**
     * 接收透传消息的函数。
     *
     * @param context             上下文
     * @param message             推送的消息
     * @param customContentString 自定义内容
     */
    @Override
    public void onMessage(Context context, String message,
                          String customContentString) {
        String messageString = "透传消息 onMessage=\"" + message
                + "\" customContentString=" + customContentString;
        LogUtil.d(TAG, messageString);

        //将百度的数据透给我们自定义的BaiduPushProxyReceiver处理
        processMessage(context, message);
    }

    /**
     * Puts the raw message string, unparsed, into the "MessageInfo" extra (the same key as
     * BaiduPushProxyReceiver.BAIDU_PUSH_MESSAGE_INFO) and sends it with the proxy receiver's
     * action.
     */
    private void processMessage(Context context, String message) {
        Intent intent = new Intent();
        intent.putExtra("MessageInfo", message);
        intent.setAction(BaiduPushProxyReceiver.BAIDU_PUSH_PROXY_RECEIVE_ACTION);
        // Setting the package keeps the broadcast inside this app, so only this package's
        // receivers for the action get the alarm text.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * 接收通知到达的函数。
     *
     * @param context       上下文
     * @param title         推送的通知的标题
     * @param description   推送的通知的描述
     * @param customContent 自定义内容
     */
    @Override
    public void onNotificationArrived(Context context, String title,
                                      String description, String customContent) {
        String notifyString = "通知到达 onNotificationArrived  title=\"" + title
                + "\" description=\"" + description + "\" customContent="
                + customContent;
        // Arrival is only logged; alarms are turned into stored records and notifications through
        // the pass-through path in onMessage.
        LogUtil.d(TAG, notifyString);

    }

    /**
     * 接收通知点击的函数。
     *
     * @param context       上下文
     * @param title         推送的通知的标题
     * @param description   推送的通知的描述
     * @param customContent 自定义内容
     */
    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContent) {
        String notifyString = "通知点击 onNotificationClicked title=\"" + title
                + "\" description=\"" + description + "\" customContent="
                + customContent;
        // Clicks on SDK-shown notifications are only logged; nothing is started from here.
        LogUtil.d(TAG, notifyString);
    }

    /**
     * Tag results are logged whether they succeed or fail, and no other state changes here or in
     * the other tag callbacks.
     */
    @Override
    public void onSetTags(Context context, int errorCode, List<String> sucessTags,
                          List<String> failTags, String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode
                + " successTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        LogUtil.d(TAG, responseString);
    }

    @Override
    public void onDelTags(Context context, int errorCode, List<String> sucessTags,
                          List<String> failTags, String requestId) {
        String responseString = "onDelTags errorCode=" + errorCode
                + " successTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        LogUtil.d(TAG, responseString);
    }

    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
                           String requestId) {
        String responseString = "onListTags errorCode=" + errorCode + " tags="
                + tags;
        LogUtil.d(TAG, responseString);
    }

    /**
     * 解绑请求的结果回调。
     *
     * @param context   上下文
     * @param errorCode 错误码。0表示从云推送解绑定成功；非0表示失败。
     * @param requestId 分配给对云推送的请求的id
     */
    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        String responseString = "onUnbind errorCode=" + errorCode
                + " requestId = " + requestId;
        LogUtil.d(TAG, responseString);

        // Unbinding leaves the stored "baiduToken" in place; a successful unbind is only logged.
        if (errorCode == 0) {
            LogUtil.d(TAG, "解绑成功");
        }
    }
}

/*
 * Runs the device import as two HTTP POSTs to the scanned host, both on the io scheduler and both
 * reporting through an ImportDeviceEvent posted on the EventBus. The constructor starts the first
 * step itself. The second step needs the aesKey that the first one stores, so sendDeviceData
 * belongs after a successful type 1 event. Every path, success or failure, ends with exactly one
 * event: post and fail set the status on the event passed in, and the callers post or return that
 * same object. selectCount is a data-bound count the screen sets; the network steps never read it.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.exceptions.AesException;
import com.dallatia.camviewplus.model.data.ImportDeviceEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.crypto.AesCipher;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the selected local devices to the import server named by the scanned code. First the
 * client token is registered under the server token and the server answers with the session's
 * AES key (event type 1); then the device list goes encrypted with that key, and the server's
 * encrypted receipt is checked (event type 2). Each step ends with an ImportDeviceEvent.
 */
public class ImportDeviceModel extends BaseObservable {
    private static final String TAG = "ImportDeviceModel";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Context context;
    private final String host;
    private final String serverToken;
    private final String clientToken;
    /**
     * One client per model, reused by both requests.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Null until the session step succeeds; sendDevices encrypts with whatever is stored here.
     */
    private String aesKey;
    private int selectCount;

    public ImportDeviceModel(Context context, String host, String serverToken, String clientToken) {
        this.context = context;
        // Normalises the base so paths join with one slash: host "a" or "a/" both become "a/". A
        // null host becomes empty, so the bare path is not a valid URL and the step fails with
        // UnknownError.
        this.host = host == null ? "" : (host.endsWith("/") ? host : host + "/");
        this.serverToken = serverToken;
        this.clientToken = clientToken;
        // Runs on an io thread; the constructor returns before the request finishes.
        Schedulers.io().scheduleDirect(this::sendClientToken);
    }

    @Bindable
    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
        // Notifies data binding so views bound to selectCount update.
        notifyPropertyChanged(BR.selectCount);
    }

    private void sendClientToken() {
        ImportDeviceEvent event = new ImportDeviceEvent(ImportDeviceEvent.EVENT_TYPE_SEND_CLIENT_TOKEN);
        try {
            JSONObject body = new JSONObject();
            body.put("token", serverToken);
            body.put("clientToken", clientToken);
            // post returns null after already marking the event failed, so only a real reply needs
            // handling here.
            JSONObject reply = post("devices/import/session", body, event);
            if (reply != null) {
                // A reply without "key" throws, which the catch below turns into UnknownError.
                aesKey = reply.getString("key");
                event.setSuccess(true);
                event.setHttpStatus(RSDefine.HttpStatus.OK);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "sendClientToken: " + e);
            fail(event, RSDefine.HttpStatus.UnknownError);
        }
        // Posted on every path, after the catch, so the screen always receives a type 1 event.
        EventBus.getDefault().post(event);
    }

    /**
     * Sends the devices on an io thread; the result arrives as an event of type 2.
     */
    public void sendDeviceData(final List<DeviceImportBean> devices) {
        // The whole step, request included, runs and posts from the io thread.
        Schedulers.io().scheduleDirect(() -> EventBus.getDefault().post(sendDevices(devices)));
    }

    private ImportDeviceEvent sendDevices(List<DeviceImportBean> devices) {
        ImportDeviceEvent event = new ImportDeviceEvent(ImportDeviceEvent.EVENT_TYPE_SEND_DATA);
        String encrypted;
        try {
            JSONArray list = new JSONArray();
            for (DeviceImportBean bean : devices) {
                JSONObject item = new JSONObject();
                item.put("version", bean.getVersion());
                item.put("deviceName", bean.getDeviceName());
                item.put("deviceType", bean.getDeviceType());
                item.put("deviceAddress", bean.getDeviceAddress());
                item.put("deviceP2PID", bean.getDeviceP2PID());
                item.put("devicePort", bean.getDevicePort());
                item.put("userName", bean.getUserName());
                item.put("password", bean.getPassword());
                list.put(item);
            }
            // Any failure while building or encrypting the list is reported as EncryAESError
            // before any request is sent.
            encrypted = AesCipher.encrypt(list.toString(), aesKey);
        } catch (Exception e) {
            return fail(event, RSDefine.HttpStatus.EncryAESError);
        }
        try {
            JSONObject body = new JSONObject();
            body.put("token", serverToken);
            body.put("clientToken", clientToken);
            body.put("data", encrypted);
            JSONObject reply = post("devices/import/data", body, event);
            if (reply == null) {
                return event;
            }
            // The receipt comes back encrypted under the same key; an AesException here maps to
            // DecryptAESError, any other failure to UnknownError.
            JSONObject receipt = new JSONObject(AesCipher.decrypt(reply.getString("data"), aesKey));
            // The server must confirm every device: sending 3 and getting a count of 2 fails the
            // event with DecryptAESError, the same status as an unreadable receipt.
            if (receipt.getInt("count") != devices.size()) {
                return fail(event, RSDefine.HttpStatus.DecryptAESError);
            }
            event.setSuccess(true);
            event.setHttpStatus(RSDefine.HttpStatus.OK);
        } catch (AesException e) {
            fail(event, RSDefine.HttpStatus.DecryptAESError);
        } catch (Exception e) {
            fail(event, RSDefine.HttpStatus.UnknownError);
        }
        return event;
    }

    /**
     * Posts the body; answers the reply, or null after marking the event failed.
     */
    private JSONObject post(String path, JSONObject body, ImportDeviceEvent event) throws Exception {
        // Blocking call, so both callers run it on an io thread.
        Request request = new Request.Builder().url(host + path)
                .post(RequestBody.create(JSON, body.toString())).build();
        // try-with-resources closes the response on every path, including after the body has been
        // read.
        try (Response response = client.newCall(request).execute()) {
            if (response.code() == 200) {
                return new JSONObject(response.body().string());
            }
            // A non-200 body is never read; only the code decides the status, so 500 and 404 are
            // both reported as UnknownError.
            fail(event, response.code() == 401 ? RSDefine.HttpStatus.Unauthorized
                    : response.code() == 400 ? RSDefine.HttpStatus.BadRequest : RSDefine.HttpStatus.UnknownError);
            return null;
        } catch (IOException e) {
            fail(event, RSDefine.HttpStatus.ConnectError);
            return null;
        }
    }

    /**
     * Returns the same event so callers can write return fail(...).
     */
    private ImportDeviceEvent fail(ImportDeviceEvent event, RSDefine.HttpStatus status) {
        event.setSuccess(false);
        event.setHttpStatus(status);
        return event;
    }
}

package vv.ppview;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import vv.tool.c2sgsonclass.HTTPSRet;
import vv.tool.c2sgsonclass.RelationAdd;
import vv.tool.c2sgsonclass.RelationGetList;
import vv.tool.c2sgsonclass.RelationRemove;
import vv.tool.c2sgsonclass.RelationUpdateBean;
import vv.tool.tool.OKHttpManager;

public class PpviewHTTPSInterface {
    /**
     * Sent as the "v" field of every request body.
     */
    final private String ver = "1.0";
    private String svr_url = "";
    private int svr_port = 443;
    /**
     * Copied into every request body. Both stay empty until setSvr is called.
     */
    private String app_key = "";
    private String app_pass = "";

    /**
     * Stays null until setCer runs, and every request method returns -1 while it is null.
     */
    private OKHttpManager okHttpManager;

    /**
     * One listener serves all four requests. While it is null, replies are still read but then
     * dropped.
     */
    private OnC2sPusherCallback onC2sPusherCallback = null;

    private static PpviewHTTPSInterface instance = null;

    public PpviewHTTPSInterface() {

    }

    /**
     * Creates the shared instance on first use under the class lock. The constructor is public, so
     * other instances can also exist with their own settings.
     */
    public static synchronized PpviewHTTPSInterface getInstance() {
        if (instance == null) {
            instance = new PpviewHTTPSInterface();
        }

        return instance;
    }

    /**
     * Each call builds a new manager from cer and replaces the one before. The cer value is passed
     * straight to OKHttpManager.
     */
    public void setCer(String cer) {
        okHttpManager = new OKHttpManager(cer);
    }

    /**
     * Stores the values without checking them. A null or empty host makes later requests return
     * -1, and the port is not range-checked.
     */
    public void setSvr(String svr_url, int svr_port, String app_key, String app_passw) {
        this.svr_url = svr_url;
        this.svr_port = svr_port;
        this.app_key = app_key;
        this.app_pass = app_passw;
    }

    /**
     * Returns -1 when not configured. Otherwise it returns 0 once the post is handed off, which
     * does not mean the server accepted it. The real result arrives later through the listener.
     * The body is built and logged before the configuration checks, so that work happens even on
     * the -1 path.
     */
    public int c2s_pusher_relation_update(String client_id, ArrayList<RelationUpdateBean.Devices> devices) {
        RelationUpdateBean bean = new RelationUpdateBean();

        bean.v = ver;
        bean.app_key = app_key;
        bean.app_pass = app_pass;
        bean.client_id = client_id;
        bean.devices = devices;
        // Only a default language of exactly "zh" sends "zh". Any other language, such as "fr",
        // sends "en".
        if (!Locale.getDefault().getLanguage().equals("zh")) {
            bean.lang = "en";
        } else {
            bean.lang = "zh";
        }
        // Update and add always send platform 2. The get_list and remove beans have no platform
        // field.
        bean.platform = 2;

        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(bean);
        Log.e("DEBUG", "send json pusher.relation.update");

        if (okHttpManager == null) return -1;
        if (TextUtils.isEmpty(svr_url)) return -1;

        okHttpManager.postJson("https://" + svr_url + ":" + svr_port + "/api/pusher.relation.update", json, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure results carry the exception message in msg, and retJson stays null.
                Log.e("DEBUG", "onFailure " + e.getMessage());
                if (onC2sPusherCallback != null) {
                    HTTPSRet ret = new HTTPSRet();
                    ret.api = "pusher.relation.update";
                    ret.code = -1;
                    ret.msg = e.getMessage();
                    onC2sPusherCallback.on_c2s_pusher_relation_callback(ret);
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the listener check, so it is consumed even when no one
                // listens. The HTTP status is not checked, so a non-2xx reply goes through
                // parseRet like any other.
                String msg = response.body().string();
                if (onC2sPusherCallback != null) {
                    Gson gson = new GsonBuilder().create();
                    // The reply is only parsed when a callback is set; for a parsed reply "api" is
                    // filled only if the server sends it, unlike the failure path.
                    HTTPSRet ret = parseRet(gson, msg, "pusher.relation.update");
                    // Raw body kept even when parsing failed, so the listener can still inspect
                    // it.
                    ret.retJson = msg;
                    onC2sPusherCallback.on_c2s_pusher_relation_callback(ret);
                }
            }
        });

        return 0;
    }

    /**
     * page_no and count go to the server unchanged, with no bounds check.
     */
    public int c2s_pusher_relation_getList(String client_id, int page_no, int count) {
        RelationGetList bean = new RelationGetList();

        bean.v = ver;
        bean.app_key = app_key;
        bean.app_pass = app_pass;
        bean.client_id = client_id;
        bean.page_no = page_no;
        bean.count = count;

        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(bean);
        Log.e("DEBUG", "send json pusher.relation.get_list");

        if (okHttpManager == null) return -1;
        if (TextUtils.isEmpty(svr_url)) return -1;

        okHttpManager.postJson("https://" + svr_url + ":" + svr_port + "/api/pusher.relation.get_list", json, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("DEBUG", "onFailure " + e.getMessage());
                if (onC2sPusherCallback != null) {
                    HTTPSRet ret = new HTTPSRet();
                    ret.api = "pusher.relation.get_list";
                    ret.code = -1;
                    ret.msg = e.getMessage();
                    onC2sPusherCallback.on_c2s_pusher_relation_callback(ret);
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String msg = response.body().string();
                if (onC2sPusherCallback != null) {
                    Gson gson = new GsonBuilder().create();
                    HTTPSRet ret = parseRet(gson, msg, "pusher.relation.get_list");
                    // Raw body kept alongside the parsed fields.
                    ret.retJson = msg;
                    onC2sPusherCallback.on_c2s_pusher_relation_callback(ret);
                }
            }
        });

        return 0;
    }

    /**
     * Adds one device and channel with a camera name. Its return values and callback flow match
     * the update request.
     */
    public int c2s_pusher_relation_add(String client_id, String dev_id, int chl_id, String cam_name) {
        RelationAdd bean = new RelationAdd();

        bean.v = ver;
        bean.app_key = app_key;
        bean.app_pass = app_pass;
        bean.client_id = client_id;
        bean.dev_id = dev_id;
        bean.chl_id = chl_id;
        bean.cam_name = cam_name;
        if (!Locale.getDefault().getLanguage().equals("zh")) {
            bean.lang = "en";
        } else {
            bean.lang = "zh";
        }
        bean.platform = 2;

        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(bean);
        Log.e("DEBUG", "send json pusher.relation.add");

        if (okHttpManager == null) return -1;
        if (TextUtils.isEmpty(svr_url)) return -1;

        okHttpManager.postJson("https://" + svr_url + ":" + svr_port + "/api/pusher.relation.add", json, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("DEBUG", "onFailure " + e.getMessage());
                if (onC2sPusherCallback != null) {
                    HTTPSRet ret = new HTTPSRet();
                    ret.api = "pusher.relation.add";
                    ret.code = -1;
                    ret.msg = e.getMessage();
                    onC2sPusherCallback.on_c2s_pusher_relation_callback(ret);
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String msg = response.body().string();
                if (onC2sPusherCallback != null) {
                    Gson gson = new GsonBuilder().create();
                    HTTPSRet ret = parseRet(gson, msg, "pusher.relation.add");
                    ret.retJson = msg;
                    onC2sPusherCallback.on_c2s_pusher_relation_callback(ret);
                }
            }
        });

        return 0;

    }

    /**
     * Sends only the device id and channel, with no lang or platform. It returns -1 or 0 just like
     * the other requests.
     */
    public int c2s_pusher_relation_remove(String client_id, String dev_id, int chl_id) {
        RelationRemove bean = new RelationRemove();

        bean.v = ver;
        bean.app_key = app_key;
        bean.app_pass = app_pass;
        bean.client_id = client_id;
        bean.dev_id = dev_id;
        bean.chl_id = chl_id;

        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(bean);
        Log.e("DEBUG", "send json pusher.relation.remove");


        if (okHttpManager == null) return -1;
        if (TextUtils.isEmpty(svr_url)) return -1;

        okHttpManager.postJson("https://" + svr_url + ":" + svr_port + "/api/pusher.relation.remove", json, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("DEBUG", "onFailure " + e.getMessage());
                if (onC2sPusherCallback != null) {
                    HTTPSRet ret = new HTTPSRet();
                    ret.api = "pusher.relation.remove";
                    ret.code = -1;
                    ret.msg = e.getMessage();
                    onC2sPusherCallback.on_c2s_pusher_relation_callback(ret);
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String msg = response.body().string();
                if (onC2sPusherCallback != null) {
                    Gson gson = new GsonBuilder().create();
                    HTTPSRet ret = parseRet(gson, msg, "pusher.relation.remove");
                    ret.retJson = msg;
                    onC2sPusherCallback.on_c2s_pusher_relation_callback(ret);
                }
            }
        });

        return 0;
    }

    /**
     * Turns a reply body into an HTTPSRet and never returns null. Gson returns null for an empty
     * body and throws on malformed JSON. In both cases the result is a fresh HTTPSRet with code -1
     * and api set. For example, "" gives code -1 with the api name. A body of {"code":0} gives
     * code 0 with api null, because api comes only from the JSON.
     */
    private static HTTPSRet parseRet(Gson gson, String msg, String api) {
        HTTPSRet ret = null;
        try {
            ret = gson.fromJson(msg, HTTPSRet.class);
        } catch (JsonParseException e) {
            Log.e("DEBUG", "parse failed " + e.getMessage());
        }
        if (ret == null) {
            ret = new HTTPSRet();
            ret.api = api;
            ret.code = -1;
        }
        return ret;
    }

    /**
     * Replaces any earlier listener, and null turns results off.
     */
    public void SetOnC2sPusherCallback(OnC2sPusherCallback callback) {
        onC2sPusherCallback = callback;
    }

    /**
     * A single method receives results for all four APIs. Use ret.api when it is set, or retJson
     * otherwise, to tell them apart.
     */
    public interface OnC2sPusherCallback {
        void on_c2s_pusher_relation_callback(HTTPSRet ret);
    }

}

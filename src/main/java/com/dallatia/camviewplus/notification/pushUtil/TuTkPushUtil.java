/*
 * Registers and unregisters this phone for device push notifications with a remote push server
 * through Retrofit, and uploads a list of push mappings. addPushDevice chains a register call,
 * which carries the app install and its Firebase token, with a bind call for the device's push ID,
 * then reports to the OperationListener with code 1. removePushDevice unbinds the device and
 * reports with code 0. syncTuTkPush sends a base64-encoded JSON list and only logs the outcome.
 * Every request carries the package name and AppUtils.getUniqueID() to identify this install.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.Utils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dallatia.camviewplus.functions.OperationListener;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.SyncMappingBean;
import com.dallatia.camviewplus.notification.pushUtil.request.TuTkPushInterface;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.MetaDataUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class TuTkPushUtil {
    private static final String TAG = "TuTkPushUtil";

    /**
     * The server address comes from the TUTK_PUSH_URL manifest meta-data and is read once, when
     * the class is first loaded. Retrofit's builder rejects a missing or malformed value.
     */
    private static String baseUrl = MetaDataUtils.getMetaValue(Utils.getApp(), "TUTK_PUSH_URL");
    private final TuTkPushInterface mTuTkPushInterface;
    /**
     * Receives the outcome of add and remove; the second argument tells them apart, 1 for add and
     * 0 for remove.
     */
    private final OperationListener mPushInterface;

    private String address = "YOUR_TUTK_UID";

    public TuTkPushUtil(OperationListener pushInterfacel) {
        mPushInterface = pushInterfacel;
        // The converter and call-adapter factories let the interface methods return Call or
        // Observable. Observables from RxJava2CallAdapterFactory.create() run their request on the
        // subscribing thread.
        mTuTkPushInterface = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(TuTkPushInterface.class);
    }

    public TuTkPushUtil() {
        this(null);
    }

    public void addPushDevice(final RSDevice rsDevice) {
        // Both observables are only built here, and no request is sent until subscribe() below.
        Observable<ResponseBody> register = mTuTkPushInterface.registerTuTkPush(com.blankj.utilcode.util.AppUtils.getAppPackageName(),AppUtils.getUniqueID(), FirebaseInstanceId.getInstance().getToken());

        final Observable<ResponseBody> bindingObservable = mTuTkPushInterface.bindingTuTkPush(com.blankj.utilcode.util.AppUtils.getAppPackageName(), rsDevice.getModel().getPushID(),AppUtils.getUniqueID());

        // flatMap starts binding only after registration emits, so a failed registration skips
        // binding and goes straight to the error consumer.
        register.flatMap(new Function<ResponseBody, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(ResponseBody af) throws Exception {
                return bindingObservable;
            }
        }).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody af) throws Exception {
                // string() consumes the response body, so it can be read only once.
                LogUtil.e(TAG, "======================addPushDevice "+af.string());
                mPushInterface.operationSucceed(rsDevice, 1);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e(TAG, "======================Throwable "+throwable.toString());
                mPushInterface.operationFailed(rsDevice, 1);
            }
        });
    }

    public void removePushDevice(final RSDevice rsDevice) {

        Call<ResponseBody> call = mTuTkPushInterface.unBindingTuTkPush(com.blankj.utilcode.util.AppUtils.getAppPackageName(), rsDevice.getModel().getPushID(),AppUtils.getUniqueID());
        // enqueue runs the request in the background, and on Android Retrofit delivers these
        // callbacks on the main thread.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                LogUtil.e(TAG, "======================removePushDevice "+response.toString());
                // An HTTP error status is reported as a failure, the same as a network error in
                // onFailure.
                if (response.isSuccessful()) {
                    mPushInterface.operationSucceed(rsDevice, 0);
                } else {
                    mPushInterface.operationFailed(rsDevice, 0);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mPushInterface.operationFailed(rsDevice, 0);
            }
        });
    }

    /**
     * 同步TuTk推流
     */
    public void syncTuTkPush(List<String> list) {
        // Each mapping string is wrapped in a SyncMappingBean before serialization.
        List<SyncMappingBean> syncMappingBeanList = new ArrayList<>();
        for (String per : list) {
            syncMappingBeanList.add(new SyncMappingBean(per));
        }
        GsonBuilder builder = new GsonBuilder().disableHtmlEscaping();
        Gson gson = builder.create();
        String result = gson.toJson(syncMappingBeanList);
        LogUtil.e(TAG, "======================result "+result);

        // The JSON is base64-encoded and sent as text. Base64 output is plain ASCII, so converting
        // the bytes with the default charset keeps it intact.
        byte[] stringBytes = EncodeUtils.base64Encode(result);
        String deviceData = new String(stringBytes);

        Call<ResponseBody> call = mTuTkPushInterface.syncTuTkPush(com.blankj.utilcode.util.AppUtils.getAppPackageName(),AppUtils.getUniqueID(), deviceData);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The sync result is only logged, and no listener is told whether it succeeded.
                try {
                    if (response!=null && response.body() != null){
                        String result = response.body().string();
                        LogUtil.e(TAG, "======================syncTuTkPush "+result);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures are also only logged.
                LogUtil.e(TAG, "======================onFailure "+t);
            }
        });
    }
}

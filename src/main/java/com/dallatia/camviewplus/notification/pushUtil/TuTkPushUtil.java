package com.dallatia.camviewplus.notification.pushUtil;

import b.a.a.a_2;
import app.typed.c_2;
import app.typed.s;
import app.typed.t;

import com.b.a.a.a.g;
import com.blankj.utilcode.util.w;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dallatia.camviewplus.functions.OperationListener;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.SyncMappingBean;
import com.dallatia.camviewplus.notification.pushUtil.request.TuTkPushInterface;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.f.h;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.af;

public class TuTkPushUtil {
    private static final String TAG = "TuTkPushUtil";

    private static String baseUrl = "http://push.iotcplatform.com";
    private final TuTkPushInterface mTuTkPushInterface;
    private final OperationListener mPushInterface;

    private String address = "YOUR_TUTK_UID";

    public TuTkPushUtil(OperationListener pushInterfacel) {
        mPushInterface = pushInterfacel;
        mTuTkPushInterface = new t.a_2()
                .a(baseUrl)
                .a(a_2.a())
                .a(g.a())
                .c()
                .a(TuTkPushInterface.class);
    }

    public TuTkPushUtil() {
        this(null);
    }

    public void addPushDevice(final RSDevice rsDevice) {
        Observable<af> register = mTuTkPushInterface.registerTuTkPush(com.blankj.utilcode.util.d.i(),AppUtils.getUniqueID(), FirebaseInstanceId.getInstance().getToken());

        final Observable<af> bindingObservable = mTuTkPushInterface.bindingTuTkPush(com.blankj.utilcode.util.d.i(), rsDevice.getModel().getPushID(),AppUtils.getUniqueID());

        register.flatMap(new h<af, ObservableSource<af>>() {
            @Override
            public ObservableSource<af> apply(af af) throws Exception {
                return bindingObservable;
            }
        }).subscribe(new io.reactivex.f.g<af>() {
            @Override
            public void accept(af af) throws Exception {
                LogUtil.e(TAG, "======================addPushDevice "+af.g());
                mPushInterface.operationSucceed(rsDevice, 1);
            }
        }, new io.reactivex.f.g<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e(TAG, "======================Throwable "+throwable.toString());
                mPushInterface.operationFailed(rsDevice, 1);
            }
        });
    }

    public void removePushDevice(final RSDevice rsDevice) {

        c_2<af> call = mTuTkPushInterface.unBindingTuTkPush(com.blankj.utilcode.util.d.i(), rsDevice.getModel().getPushID(),AppUtils.getUniqueID());
        call.a(new b.e<af>() {
            @Override
            public void onResponse(c_2<af> call, s<af> response) {
                LogUtil.e(TAG, "======================removePushDevice "+response.toString());
                if (response.e()) {
                    mPushInterface.operationSucceed(rsDevice, 0);
                } else {
                    mPushInterface.operationFailed(rsDevice, 0);
                }
            }

            @Override
            public void onFailure(c_2<af> call, Throwable t) {
                mPushInterface.operationFailed(rsDevice, 0);
            }
        });
    }

    /**
     * 同步TuTk推流
     */
    public void syncTuTkPush(List<String> list) {
        List<SyncMappingBean> syncMappingBeanList = new ArrayList<>();
        for (String per : list) {
            syncMappingBeanList.add(new SyncMappingBean(per));
        }
        GsonBuilder builder = new GsonBuilder().disableHtmlEscaping();
        Gson gson = builder.create();
        String result = gson.toJson(syncMappingBeanList);
        LogUtil.e(TAG, "======================result "+result);

        byte[] stringBytes = w.c(result);
        String deviceData = new String(stringBytes);

        c_2<af> call = mTuTkPushInterface.syncTuTkPush(com.blankj.utilcode.util.d.i(),AppUtils.getUniqueID(), deviceData);
        call.a(new b.e<af>() {
            @Override
            public void onResponse(c_2<af> call, s<af> response) {
                try {
                    if (response!=null && response.f() != null){
                        String result = response.f().g();
                        LogUtil.e(TAG, "======================syncTuTkPush "+result);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(c_2<af> call, Throwable t) {
                LogUtil.e(TAG, "======================onFailure "+t);
            }
        });
    }
}

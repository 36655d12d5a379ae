/*
 * Tracks whether the device is online over Wi-Fi, cellular or neither, and publishes each result
 * as a NetworkType in a shared LiveData that screens observe. init stores the ConnectivityManager
 * and registers one network callback. Both the callback and the initial check use capability
 * checks from Android P on, and a scan of all networks before P. Every result goes through
 * sendEvent, which writes the LiveData directly on the main thread or posts it from other threads.
 * unregister removes the callback, and a later init registers a new one.
 */
package com.dallatia.camviewplus.utils;

import android.annotation.TargetApi;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Looper;

/**
 * @Description: 网络状态工具类
 */

public enum NetworkStateUtil {

    /**
     * There is a single enum constant, so all callers share one manager, one callback and one
     * LiveData.
     */
    INSTANCE;

    //日志输出tag
    private static final String TAG = "NetworkStateUtil";

    //系统网络管理器
    private ConnectivityManager connectivityManager;

    //网络状态回调
    private ConnectivityManager.NetworkCallback networkCallback;

    //存储网络状态，界面注册监听后可以通过监听MutableLiveData来实时获取网络状态实现处理
    private MutableLiveData<NetworkType> netState;

    //在使用网络状态工具类之前需要先调用该方法初始化
    public void init(Context context) {
        //获取网络管理器
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        //注册监听回调
        register();
    }

    /**
     * Throws if the manager is null. Registration happens only while no callback exists, so
     * calling init again does not register a second callback.
     */
    private void register() {
        if (connectivityManager == null) {
            throw new NullPointerException("ConnectivityManager is not init");
        }

        LogUtil.d(TAG, "register NetworkCallback");

        if (networkCallback == null) {
            // The callback is built, then the current state is checked once, then the callback is
            // registered. This gives observers a value even if no callback fires right away.
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@android.support.annotation.NonNull Network network) {
                    // A newly available network is rechecked through the same version-specific
                    // path as the initial check.
                    super.onAvailable(network);
                    LogUtil.d(TAG, "onAvailable");
                    //网络变得可用时检测网络状态
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        checkNetworkCapability();
                    } else {
                        checkNetworkState();
                    }
                }

                @Override
                public void onLost(@android.support.annotation.NonNull Network network) {
                    super.onLost(network);
                    // Sends UNKNOWN without checking whether another network is still connected. A
                    // later onAvailable or capability change sends the new type.
                    LogUtil.d(TAG, "onLost");
                    //网络丢失的时候直接回调网络不可用
                    sendEvent(NetworkType.UNKNOWN);
                }

                @Override
                public void onCapabilitiesChanged(@android.support.annotation.NonNull Network network, @android.support.annotation.NonNull NetworkCapabilities networkCapabilities) {
                    // Goes straight to the capability check on every API level, because the
                    // capabilities arrive with the call.
                    super.onCapabilitiesChanged(network, networkCapabilities);
                    //网络可用时及网络一些状态改变时会回调此方法
                    checkNetworkCapability(networkCapabilities);
                }
            };
            //初始化网络状态
            initNetworkState();
            //注册网络变化回调
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 the callback follows only the system default network.
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                // Before API 24 a request with builder defaults is registered instead, so
                // callbacks can arrive for any network that matches it, not only the default one.
                NetworkRequest request = new NetworkRequest.Builder().build();
                connectivityManager.registerNetworkCallback(request, networkCallback);
            }
        }
    }

    //切记使用完成后一定要调用此方法进行网络取消监听
    public void unregister() {
        // A second call does nothing, because the callback is cleared after unregistering.
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }

    //获取网络状态
    public MutableLiveData<NetworkType> getNetState() {
        // Created lazily on first use. sendEvent also goes through this method, so the LiveData
        // exists before any value is written.
        if (netState == null) {
            netState = new MutableLiveData<>();
        }
        return netState;
    }

    private void initNetworkState() {
        //检测网络状态
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            checkNetworkCapability();
        } else {
            checkNetworkState();
        }
    }

    //Android Pie以后的网络状态判断
    @android.support.annotation.RequiresApi(api = 28)
    private void checkNetworkCapability() {
        Network network = connectivityManager.getActiveNetwork();
        // With no active network the device counts as offline, so UNKNOWN is sent.
        if (network == null) {
            LogUtil.e(TAG, "No ActiveNetwork");
            sendEvent(NetworkType.UNKNOWN);
            return;
        }
        NetworkCapabilities actNw = connectivityManager.getNetworkCapabilities(network);
        // If the capabilities are missing, nothing is sent and the last value stays in place.
        if (actNw == null) {
            LogUtil.e(TAG, "NetworkCapabilities is NULL");
            return;
        }
        checkNetworkCapability(actNw);
    }

    private void checkNetworkCapability(@android.support.annotation.NonNull NetworkCapabilities networkCapabilities) {
        // Only validated networks change the state; an unvalidated update is ignored. Wi-Fi is
        // tested first, so a network with both transports counts as Wi-Fi.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                // Wi-Fi or cellular is sent only when the stored type differs, so repeated
                // capability updates do not notify observers again. Other transports send UNKNOWN
                // every time.
                if (getNetState().getValue() == null || !getNetState().getValue().getType().endsWith(NetworkType.WIFI)) {
                    //WiFi
                    LogUtil.d(TAG, "onCapabilitiesChanged wifi");
                    sendEvent(NetworkType.WIFI);
                }
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                if (getNetState().getValue() == null || !getNetState().getValue().getType().endsWith(NetworkType.CELLULAR)) {
                    //蜂窝网络
                    LogUtil.d(TAG, "onCapabilitiesChanged cellular");
                    sendEvent(NetworkType.CELLULAR);
                }
            } else {
                //其他
                LogUtil.d(TAG, "onCapabilitiesChanged other");
                sendEvent(NetworkType.UNKNOWN);
            }
        }
    }

    //低于Android Pie以版本网络状态检测
    @Deprecated
    @TargetApi(Build.VERSION_CODES.P - 1)
    public void checkNetworkState() {
        // Used before API 28. The first connected network in getAllNetworks order decides the
        // result and ends the scan. If no network is connected, UNKNOWN is sent at the end.
        Network[] allNetworks = null;
        allNetworks = connectivityManager.getAllNetworks();
        LogUtil.e(TAG, "checkNetworkState length:" + allNetworks.length);
        for (int i = 0; i < allNetworks.length; i++) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(allNetworks[i]);
            if (networkInfo == null) {
                continue;
            }
            LogUtil.e(TAG, "type:" + networkInfo.getTypeName() + "  isConnected:" + networkInfo.isConnected());
            if (networkInfo.isConnected()) {
                //有网络
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    //wifi
                    sendEvent(NetworkType.WIFI);
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    //蜂窝网络
                    sendEvent(NetworkType.CELLULAR);
                } else {
                    sendEvent(NetworkType.UNKNOWN);
                }
                return;
            }
        }
        sendEvent(NetworkType.UNKNOWN);
    }

    //发送网络事件，主线程直接设置，其他线程post
    private void sendEvent(String type) {
        // setValue must run on the main thread. From other threads, postValue hands the value to
        // the main thread later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            getNetState().setValue(new NetworkType(type));
        } else {
            getNetState().postValue(new NetworkType(type));
        }

    }

    /**
     * The constructor is package-private, so only code in this package creates instances.
     * sendEvent passes only the three constants below.
     */
    public static class NetworkType {
        public static final String WIFI = "wifi";
        public static final String CELLULAR = "cellular";
        public static final String UNKNOWN = "unknown";

        public String getType() {
            return type;
        }

        private String type;

        NetworkType(String type) {
            this.type = type;
        }
    }

}

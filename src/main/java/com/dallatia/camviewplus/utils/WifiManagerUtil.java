/*
 * Joins a Wi-Fi network by SSID and passphrase and reports the outcome through RxJava Observables
 * of Boolean. On Android Q and newer, the access-point path files a network request built from a
 * WifiNetworkSpecifier and binds the process to the granted network. Older releases save or reuse
 * a WifiConfiguration, enable it and poll the current SSID once a second. The static
 * networkCallback links connectSpecifierWifi4Q to disconnectSpecifierWifi4Q, which unregisters the
 * request and unbinds the process. Saved configurations and WifiInfo hold SSIDs in double quotes
 * but scan results do not, so checks add or strip QUOTE to match.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WifiManagerUtil {

    private static final String TAG = "WifiManagerUtil";
    /**
     * Saved configurations and connection info wrap an SSID in these quotes, so Cam1 is stored as
     * Cam1 with a quote on each side.
     */
    private static final String QUOTE = "\"";

    //region Connect Ap
    public static Observable<Boolean> connectToAPWifi(Context context, String ssid, String password) {
        // Q and newer use the specifier request, which binds the process to the network; older
        // releases take the saved-configuration path that polls for the SSID.
        LogUtil.e(TAG, "connectToAPWifi, ssid: %s", ssid);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            return connectSpecifierWifi4Q(context, ssid, password);
        else
            return connectSpecifierWifi(context, ssid, password);
    }

    public static Observable<Boolean> connectToRouteWifi(Context context, String ssid, String password) {
        // On Q this only adds a suggestion and opens the internet connectivity panel for the user
        // to choose, so the emitted value says the suggestion step ran, not that the phone joined
        // the router.
        LogUtil.e(TAG, "connectToRouteWifi, ssid: %s", ssid);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            return addSuggestionWifi(context, ssid, password)
                    .flatMap(aBoolean -> {
                        LogUtil.e(TAG, "to StartActivity [Settings.Panel.ACTION_INTERNET_CONNECTIVITY]");
                        context.startActivity(new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY));
                        return Observable.just(aBoolean);
                    });
        else
            return connectSpecifierWifi(context, ssid, password);
    }

    public static Observable<Boolean> connectSpecifyWifi(Context context, String ssid, String password) {
        // Takes the same version split as connectToAPWifi.
        LogUtil.e(TAG, "connectSpecifyWifi: %s", ssid);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            return connectSpecifierWifi4Q(context, ssid, password);
        else
            return connectSpecifierWifi(context, ssid, password);
    }

    /**
     * Waits for the SSID to appear among saved networks or scan results before taking the
     * saved-configuration connect path; an emission is made for each matching scan entry.
     */
    private static Observable<Boolean> connectSpecifierWifiWithScan(Context context, String ssid, String password) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return Observable.<Boolean>create(e -> {
            if (getExistWifi(context, ssid) != null) {
                e.onNext(true);
            } else {
                boolean foundWifi = false;
                List<ScanResult> scanResults = wifiManager.getScanResults();
                for (ScanResult scanResult : scanResults) {
                    if (scanResult.SSID.equals(ssid)) {
                        e.onNext(true);
                        foundWifi = true;
                    }
                }
                if (!foundWifi) {
                    e.onError(new Exception("Not Found the Wifi ssid"));
                }
            }
        }).retryWhen(new Function<Observable<Throwable>, ObservableSource<Long>>() {
            // The counter lives in this one Function instance, so it keeps counting across retries
            // and across separate subscriptions of the returned Observable.
            private int attempts = 0;

            @Override
            public ObservableSource<Long> apply(Observable<Throwable> throwableObservable) throws Exception {
                return throwableObservable.flatMap(throwable -> {
                    attempts++;
                    // Failures one to four each wait one second and rescan; the fifth failure
                    // passes its error on, so there are at most five scans over about four
                    // seconds.
                    if (attempts >= 5) {
                        return Observable.<Long>error(throwable);
                    } else {
                        return Observable.timer(1, TimeUnit.SECONDS);
                    }
                });
            }
        }).flatMap((res) -> {
            // The scan step only emits true, so each match goes on to the saved-configuration
            // connect.
            if (res) {
                return connectSpecifierWifi(context, ssid, password);
            }
            return Observable.<Boolean>error(new Exception("Not Found the Wifi ssid"));
        });
    }

    private static Observable<Boolean> connectSpecifierWifi(Context context, String ssid, String password) {

        String finalSsid = ssid;
        String finalPassword = password;
        // This observable emits true once the SSID connects and false when enabling fails or the
        // SSID never connects; it never completes.
        return Observable.<Boolean>create(new ObservableOnSubscribe<Boolean>() {
            // Holds the polling subscription, set in onSubscribe before the first tick, so onNext
            // can stop the interval once a result is emitted.
            Disposable mDisposable;

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // All work happens per subscription, so each subscriber adds or enables the
                // network again.
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                LogUtil.i(TAG, "mobile connect Wifi, ssid: %s", finalSsid);

                int netId;
                // Reusing a saved entry's network id avoids adding a second configuration for the
                // same SSID.
                WifiConfiguration wifiConfig = getExistWifi(context, finalSsid);
                if (wifiConfig == null) {
                    LogUtil.i(TAG,"wifiConfig not exist");
                    // A new WPA-PSK entry is built that accepts both TKIP and CCMP ciphers; the
                    // SSID and key go in double quotes, the form WifiConfiguration expects for
                    // text values.
                    wifiConfig = new WifiConfiguration();
                    wifiConfig.allowedAuthAlgorithms.clear();
                    wifiConfig.allowedGroupCiphers.clear();
                    wifiConfig.allowedKeyManagement.clear();
                    wifiConfig.allowedPairwiseCiphers.clear();
                    wifiConfig.allowedProtocols.clear();
                    wifiConfig.SSID = QUOTE + finalSsid + QUOTE;
                    wifiConfig.preSharedKey = QUOTE + finalPassword + QUOTE;
                    wifiConfig.hiddenSSID = false;
                    wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                    wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                    wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                    wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                    wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                    wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                    wifiConfig.status = WifiConfiguration.Status.ENABLED;
                    // addNetwork returns -1 when the entry cannot be added.
                    netId = wifiManager.addNetwork(wifiConfig);
                } else {
                    netId = wifiConfig.networkId;
                }

                // Passing true also disables the other saved networks, so the system connects to
                // this one.
                boolean result = wifiManager.enableNetwork(netId, true);
                LogUtil.i(TAG, "enableNetwork ssid: %s, netId: %d, result: %b", wifiConfig.SSID, netId, result);

                if (result) {
                    // Poll once a second; emit once connected or after the fifth tick
                    Observable.interval(1000, TimeUnit.MILLISECONDS)
                            .repeatUntil(new BooleanSupplier() {
                                @Override
                                public boolean getAsBoolean() throws Exception {
                                    boolean isConnected = isConnected2SpecificWiFi(context, finalSsid);
                                    LogUtil.i(TAG,"isConnected2SpecificWiFi [%s] : %b", finalSsid, isConnected);
                                    return isConnected;
                                }
                            })
                            .subscribe(new Observer<Long>() {

                                @Override
                                public void onSubscribe(Disposable d) {
                                    mDisposable = d;
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    boolean isConnected = isConnected2SpecificWiFi(context, finalSsid);
                                    LogUtil.i(TAG,"[%d] times detect isConnected2SpecificWiFi [%s] : %b", aLong, finalSsid, isConnected);
                                    // On the tick that first sees the SSID, polling is disposed
                                    // and true is emitted; the emitter is never completed, so the
                                    // subscriber stays attached.
                                    if (isConnected) {
                                        if (mDisposable != null && !mDisposable.isDisposed()) {
                                            mDisposable.dispose();
                                        }
                                        emitter.onNext(true);
                                    } else {
                                        // The interval counts from 0, so the tick with value 5 is
                                        // the sixth, about six seconds after start; false is
                                        // emitted if the SSID has not connected by then.
                                        if (aLong >= 5) {
                                            if (mDisposable != null && !mDisposable.isDisposed()) {
                                                mDisposable.dispose();
                                            }
                                            emitter.onNext(false);
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    // A refused enable reports false at once, without polling.
                    emitter.onNext(false);
                }
            }
        });
    }

    /**
     * Uses the application context's WifiManager and delegates to the overload below.
     */
    private static WifiConfiguration getExistWifi(Context context, String ssid) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return getExistWifi(wifiManager, ssid);
    }

    /**
     * Returns the first saved configuration whose quoted SSID matches, so Cam1 matches a stored
     * entry of Cam1 in quotes; with no match it returns null.
     */
    private static WifiConfiguration getExistWifi(WifiManager wifiManager, String ssid) {

        List<WifiConfiguration> networkList = wifiManager.getConfiguredNetworks();
        for (WifiConfiguration network : networkList) {
            if (network.SSID.equals(QUOTE + ssid + QUOTE)) {
                return network;
            }
        }

        return null;
    }

    /**
     * On Q and newer, presence means the SSID showed up in the latest scan results; on older
     * releases it means a saved configuration exists, whether or not the network is in range.
     */
    public static boolean isExistWifi(WifiManager wifiManager, String ssid) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            List<ScanResult> scanResults = wifiManager.getScanResults();
            for (ScanResult scanResult : scanResults) {
                // Scan results carry the SSID without surrounding quotes
                if (scanResult.SSID.equals(ssid)) {
                    return true;
                }
            }
        } else {
            List<WifiConfiguration> networkList = wifiManager.getConfiguredNetworks();
            for (WifiConfiguration network : networkList) {
                if (network.SSID.equals(QUOTE + ssid + QUOTE)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True only when the active network reports the Wi-Fi type; no active network gives false.
     */
    public static boolean isConnectedWifi(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = connectivityManager.getActiveNetworkInfo();
        return nInfo != null && nInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isConnectedSpecifyWifi(Context context, String wifissid) {
        // getConnectedSSid never returns null, so equals can be called directly; when the SSID is
        // unknown, it returns the text unknown ssid.
        String currentSsid = getConnectedSSid(context);
        LogUtil.i(TAG, "isConnectedSpecifyWifi, current ssid: %s, wifissid: %s", currentSsid, wifissid);
        return currentSsid.equals(wifissid);
    }

    /**
     * Falls back to unknown ssid when Wi-Fi is off or absent, when no match is found, or when the
     * found SSID is two characters or shorter; otherwise it returns the connected SSID with its
     * quotes removed.
     */
    public static String getConnectedSSid(Context context) {
        String currentWiFiSSid = "unknown ssid";
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            return currentWiFiSSid;
        }

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // On Q, the SSID from WifiInfo is used only when the connected BSSID also appears in the
        // scan results; an empty scan list leaves the fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            List<ScanResult> scanResults = wifiManager.getScanResults();
            for (ScanResult scanResult : scanResults) {
                // A null BSSID means no current connection, so the fallback is returned; this
                // check only runs when the scan list has entries.
                if (wifiInfo.getBSSID() == null) {
                    return currentWiFiSSid;
                }
                if (wifiInfo.getBSSID().equals(scanResult.BSSID)) {
                    currentWiFiSSid = wifiInfo.getSSID();
                    break;
                }
            }
        } else {
            // Below Q, the connection's network id is matched to a saved configuration, whose SSID
            // is in quotes.
            List<WifiConfiguration> wifiConfigList = wifiManager.getConfiguredNetworks();
            if (wifiManager.isWifiEnabled()) {
                int networkId = wifiInfo.getNetworkId();
                for (WifiConfiguration wifiConfig : wifiConfigList) {
                    if (wifiConfig.networkId == networkId) {
                        currentWiFiSSid = wifiConfig.SSID;
                        break;
                    }
                }
            }
        }

        // A quoted SSID loses its quotes, so Cam1 in quotes gives Cam1; an empty quoted pair, two
        // characters long, becomes unknown ssid.
        if (currentWiFiSSid != null && currentWiFiSSid.length() > 2) {
            if (currentWiFiSSid.startsWith(QUOTE) && currentWiFiSSid.endsWith(QUOTE)) {
                currentWiFiSSid = currentWiFiSSid.substring(1, currentWiFiSSid.length() - 1); //获得SSID
            }
        } else {
            currentWiFiSSid = "unknown ssid";
        }

        return currentWiFiSSid;
    }

    /**
     * Set by each connectSpecifierWifi4Q subscription and cleared by disconnectSpecifierWifi4Q; a
     * second request overwrites the reference, so only the latest callback can be unregistered
     * there.
     */
    private static ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Requests a Wi-Fi network limited to this SSID and WPA2 passphrase. It emits true and
     * completes when the network becomes available, or emits false without completing when the
     * system reports it unavailable.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static Observable<Boolean> connectSpecifierWifi4Q(Context context, String ssid, String password) {
        return Observable.<Boolean>create(emitter -> {
            WifiNetworkSpecifier specifier = new WifiNetworkSpecifier.Builder()
                    .setSsid(ssid)
                    .setWpa2Passphrase(password)
                    .build();

            // Removing the internet capability lets an access point with no internet access
            // satisfy the request.
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .setNetworkSpecifier(specifier)
                    .build();

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    super.onAvailable(network);
                    LogUtil.i(TAG,"connectWifi netId: " + network.toString());
                    // Binding routes this process's traffic over the granted network even though
                    // it has no internet; it stays in force until disconnectSpecifierWifi4Q binds
                    // null.
                    LogUtil.i(TAG,"bindNetwork: " + connectivityManager.bindProcessToNetwork(network));
                    emitter.onNext(true);
                    emitter.onComplete();
                }

                @Override
                public void onUnavailable() {
                    super.onUnavailable();
                    LogUtil.i(TAG,"connectWifi onUnavailable: " + ssid);
                    emitter.onNext(false);
                }
            };

            LogUtil.i(TAG,"connect to wifi: " + ssid);

            // The callback stays registered after emitting, keeping the request active until
            // disconnectSpecifierWifi4Q unregisters it.
            connectivityManager.requestNetwork(request, networkCallback);
        });
    }

    /**
     * Unregisters the stored callback if there is one, clears it and unbinds the process, then
     * emits true without completing; with no ConnectivityManager it still emits true.
     */
    public static Observable<Boolean> disconnectSpecifierWifi4Q(Context context) {
        return Observable.create(emitter -> {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                LogUtil.i(TAG,"unregisterNetworkCallback");
                if (networkCallback != null) {
                    cm.unregisterNetworkCallback(networkCallback);
                    networkCallback = null;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cm.bindProcessToNetwork(null);
                }
            }

            emitter.onNext(true);
        });
    }
    //endregion


    //region Connect Router

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static Observable<Boolean> addSuggestionWifi(Context context, String ssid, String password) {
        // Adds a WPA2 suggestion for the SSID and emits true once the call returns, whatever
        // status code it gives; with no WifiManager, nothing is emitted.
        return Observable.<Boolean>create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                LogUtil.i(TAG,"addSuggestionWifi [%s]", ssid);
                final WifiNetworkSuggestion suggestion = new WifiNetworkSuggestion.Builder()
                        .setSsid(ssid)
                        .setWpa2Passphrase(password)
                        .setIsAppInteractionRequired(true)
                        .build();
                final List<WifiNetworkSuggestion> suggestionsList = new ArrayList<>();
                suggestionsList.add(suggestion);
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null) {
                    int status = wifiManager.addNetworkSuggestions(suggestionsList);
                    LogUtil.i(TAG,"connectSuggestionWifi ## addNetworkSuggestions, status: %d", status);
                    emitter.onNext(true);
                }
            }
        });
    }

    /**
     * On Q this only opens the internet connectivity panel and ignores ssid and password; older
     * releases start the saved-configuration connect and just log each result.
     */
    public static void connectToRouteWifi2(Context context, String ssid, String password) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LogUtil.d(TAG, "to StartActivity [Settings.Panel.ACTION_INTERNET_CONNECTIVITY]");
            context.startActivity(new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY));
        } else {
            // subscribeOn runs the create body, including enableNetwork, on the main thread.
            connectSpecifyWifi(context, ssid, password).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Boolean aBoolean) {
                    LogUtil.i(TAG, "connectToRouteWifi success");
                }

                @Override
                public void onError(Throwable e) {
                    LogUtil.i(TAG, "connectToRouteWifi failed");
                }

                @Override
                public void onComplete() {

                }
            });

        }
    }


    /**
     * Compares the current frequency in MHz with the 5 GHz range bounds, so 5180 gives true and
     * 2437 gives false. Releases after Lollipop read the frequency from WifiInfo. Older ones strip
     * the first and last characters of the SSID and take the frequency of the first scan result
     * with that name, leaving 0 if none matches.
     */
    public static boolean isWifi5G(Context context) {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        boolean is5G = false;
        int frequency = 0;
        WifiInfo wifiInfo = wm.getConnectionInfo();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            frequency = wifiInfo.getFrequency();
        } else {
            String wifiSSID = wifiInfo.getSSID();
            if (null != wifiSSID && wifiSSID.length() > 2) {
                wifiSSID = wifiSSID.substring(1, wifiSSID.length() - 1);
                List<ScanResult> scanResult = wm.getScanResults();
                for (ScanResult scanResult1 : scanResult) {
                    if (scanResult1.SSID.equals(wifiSSID)) {
                        frequency = scanResult1.frequency;
                        break;
                    }
                }
            }
        }
        if (frequency > 4900 && frequency < 5900) {
            is5G = true;
        }
        return is5G;
    }

    /**
     * False when Wi-Fi is off or unavailable, or when the reported SSID is two characters or
     * shorter; otherwise the SSID, with surrounding quotes removed, must equal targetSsid exactly,
     * letter case included.
     */
    public static boolean isConnected2SpecificWiFi(@NonNull Context context, String targetSsid) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            return false;
        }

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String connectedSsid = wifiInfo.getSSID();
        if (connectedSsid != null && connectedSsid.length() > 2) {
            if (connectedSsid.startsWith(QUOTE) && connectedSsid.endsWith(QUOTE)) {
                connectedSsid = connectedSsid.substring(1, connectedSsid.length() - 1); //获得SSID
            }
        } else {
            return false;
        }

        return connectedSsid.equals(targetSsid);
    }


}

/*
 * Helpers for finding installed store apps and for sending the user to an app's store page.
 * openAppStore chooses the route from the build channel: the Google channel or an empty channel
 * goes to the Play web link, and any other channel goes to a market link aimed at the store
 * package named in that channel's info.
 */
package com.dallatia.camviewplus.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AppStoreUtils {

    private static final String TAG = "AppStoreUtils";

    /**
     * Gathers every installed package name and checks membership; an empty or null package name
     * returns false without querying.
     */
    public static boolean isAppStoreInstalled(Context context, String appStorePackage) {
        if (TextUtils.isEmpty(appStorePackage)) {
            return false;
        }

        List<PackageInfo> packageInfo = context.getPackageManager().getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();

        if (packageInfo != null) {
            for (PackageInfo info : packageInfo) {
                packageNames.add(info.packageName);
            }
        }
        return packageNames.contains(appStorePackage);
    }

    public static void openAppStore(Context context, String packageName) {
        //主要是获取应用的渠道和默认的marketUrl
         String channel = com.channel.config.reader.ChannelReader.getChannel(context);
         if (!TextUtils.isEmpty(channel)) {
             if ("Google".equalsIgnoreCase(channel)) {
                 openGooglePlay(context, packageName);
             } else {
                 // The appStore entry names the store app's package; if it is empty, the market
                 // link is left open to any handler.
                 String defaultMarketUrl = com.channel.config.reader.ChannelReader.getChannelInfo(context.getApplicationContext(), "appStore");
                 openAppStore(context, defaultMarketUrl, packageName);
             }
         } else {
             openGooglePlay(context, packageName);
         }
    }

    private static void openGooglePlay(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
        intent.setData(uri);

        PackageManager packageManager = context.getPackageManager();
        // Resolving first means nothing is started when no activity can show the link; an empty
        // package name returns earlier.
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (null != resolveInfo) {
            try {
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a market details link; without a store package, any app that handles the market
     * scheme may answer. NEW_TASK lets a non-activity context start it, and any failure is only
     * printed.
     */
    private static void openAppStore(Context context, String marketPackage, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPackage)) {
                intent.setPackage(marketPackage);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            //其他市场跳转异常
            e.printStackTrace();
        }
    }
}

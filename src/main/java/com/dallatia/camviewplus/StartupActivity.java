/*
 * Launch screen that shows either a plain startup layout or a launch-image layout, obtains storage
 * and vibrate permissions, then opens MainActivity. Each onStart asks StartupPermissions to check
 * them; once they are granted, showMainView prepares files, logging and old data and starts a
 * timer whose doNext callback moves on, except in launch-image mode, where the open-app button
 * does. Each onResume reads alarm push extras from the launch intent into mAlarmData and
 * mAlarmIntentAction, which skipNextActivity forwards to MainActivity. onPause cancels the timer,
 * so leaving the screen stops the automatic move.
 */
package com.dallatia.camviewplus;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.EncodeUtils;
import com.google.gson.Gson;
import com.dallatia.camviewplus.customwidget.AlertDialog;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.alarm.AlarmNotifier;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.TutkMessageBean;
import com.dallatia.camviewplus.db.transfer.OldDataTransfer;
import com.dallatia.camviewplus.utils.AppLogger;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.camviewplus.utils.ImageLoader;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.TimerUtils.TimerCallback;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 启动页，处理逻辑业务
 */
@RuntimePermissions
public class StartupActivity extends FragmentActivity implements OnClickListener, TimerCallback {
    private static final String TAG = "StartupActivity";
    /**
     * Holds the parsed alarm as JSON under the key "AlarmInfoModel"; while it is null,
     * MainActivity is started with no alarm extras and no action.
     */
    private Bundle mAlarmData;
    private String mAlarmIntentAction;

    /**
     * Set only in launch-image mode and null otherwise, which is why onResume loads into it only
     * under the same product check.
     */
    private ImageView addIv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.i(TAG, "onCreate");
        // Launchers usually attach the tapped icon's bounds to the intent, so a non-null value is
        // logged as a launcher start; nothing else depends on it.
        if (getIntent() != null && getIntent().getSourceBounds() != null) {
            LogUtil.i(TAG, "Start from Launcher");
        }
        // The launch-image layout supplies the ad view and the buttons handled in onClick; the
        // plain layout relies on the timer alone.
        if (ProductSelector.currentProduct.isAddLaunchImage()) {
            setTheme(R.style.AppTheme);

            setContentView(R.layout.activity_welcom);
            addIv = findViewById(R.id.image_ad);

        } else {
            setContentView(R.layout.activity_startup);
        }

        // From Lollipop on, the window draws its own bar backgrounds and goes fullscreen; older
        // versions only get a translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    /**
     * 读取启动 Intent 中携带的后台报警推送信息。
     */
    private void initAlarmBgMsg() {
        Intent intent = getIntent();

        Bundle bundle;
        // The assignment inside the condition fetches the extras once; with no intent or no extras
        // there is no alarm to forward.
        if (intent == null || (bundle = intent.getExtras()) == null) {
            return;
        }
        AlarmInfoModel alarmInfoModel = null;
        // Keys are checked in a fixed order: a bundle with both "PushID" and "msg" takes the first
        // branch, and one with neither falls to the last, which returns null if "alarmType" is not
        // a number.
        if (!TextUtils.isEmpty(bundle.getString("PushID"))) {// 自有推送服务的报警信息
            alarmInfoModel = processDallatiaBgMessage(bundle);

        } else if (!TextUtils.isEmpty(bundle.getString("msg"))) {// TUTK Pusher的报警信息
            alarmInfoModel = processTUTKBgMessage(bundle);
        } else {// GCM Pusher的报警信息
            alarmInfoModel = processGCMBgMessage(bundle);
        }
        // A null result leaves both fields as they were, so nothing new is forwarded for this
        // intent.
        if (alarmInfoModel != null) {
            mAlarmData = new Bundle();
            mAlarmData.putString("AlarmInfoModel", new Gson().toJson(alarmInfoModel));
            mAlarmIntentAction = RSDefine.ActionEventType.ProcessPlayBackgroudAlarmVideo.getValue();
        }
    }

    /**
     * Picks the builder from the decimal "alarmType" extra: a value equal to INTF_FACE_ALARM_E's
     * value goes to the face builder, any other number to the general one.
     */
    private AlarmInfoModel processGCMBgMessage(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String temp_str = bundle.getString("alarmType");
        // A missing or non-numeric "alarmType" drops the message, as the messaging service does.
        int alarmType;
        try {
            alarmType = Integer.parseInt(temp_str);
        } catch (NumberFormatException e) {
            return null;
        }
        if (alarmType == RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue()) {
            return getAlarmModelByGCMFaceBgMessage(bundle);
        } else {
            return getAlarmModelByGCMBgMessage(bundle);
        }

    }

    private AlarmInfoModel processTUTKBgMessage(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String temp_str = bundle.getString("msg");
        if (temp_str == null) {
            return null;
        }
        // The "msg" extra is Base64 text of a JSON object; it is decoded here only to read the
        // alarm type, and the chosen builder still receives the raw bundle.
        byte[] bytes = EncodeUtils.base64Decode(temp_str);
        TutkMessageBean message = GsonUtils.fromJson(new String(bytes),TutkMessageBean.class);
        int alarmType = message.getAlarmType();
        if (alarmType == RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue()) {
            return getAlarmModelByTUTKFaceBgMessage(bundle);
        } else {
            return getAlarmModelByTUTKBgMessage(bundle);
        }
    }

    private AlarmInfoModel processDallatiaBgMessage(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String type = bundle.getString("Type");
        // The "Type" string is mapped to a numeric alarm type, giving three outcomes: face,
        // human-vehicle, or every other type through the general builder.
        int alarmType = AlarmNotifier.getDallatiaAlarmType(type);
        if (alarmType == RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue()) {
            return getAlarmInfoModelByFaceDallatiaBgMessage(bundle);
        } else if (alarmType == RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue()) {
            return getAlarmInfoModelByHumanVehicleDallatiaBgMessage(bundle);
        } else {
            return getAlarmInfoModelByDallatiaBgMessage(bundle);
        }

    }

    /**
     * These helpers pass the whole bundle unchanged to the matching AlarmNotifier builder.
     */
    private AlarmInfoModel getAlarmInfoModelByDallatiaBgMessage(Bundle bundle) {
        return AlarmNotifier.getAlarmInfoModelByDallatiaBgMessage(bundle);
    }

    private AlarmInfoModel getAlarmInfoModelByFaceDallatiaBgMessage(Bundle bundle) {
        return AlarmNotifier.getAlarmInfoModelByDallatiaFaceBgMessage(bundle);
    }

    private AlarmInfoModel getAlarmInfoModelByHumanVehicleDallatiaBgMessage(Bundle bundle) {
        return AlarmNotifier.getAlarmInfoModelByDallatiaHumanVehicleBgMessage(bundle);
    }

    private AlarmInfoModel getAlarmModelByGCMFaceBgMessage(Bundle bundle) {
        return AlarmNotifier.getAlarmModelByGCMFaceBgMessage(bundle);
    }

    private AlarmInfoModel getAlarmModelByGCMBgMessage(Bundle bundle) {
        return AlarmNotifier.getAlarmModelByGCMBgMessage(bundle);
    }

    private AlarmInfoModel getAlarmModelByTUTKFaceBgMessage(Bundle bundle) {
        return AlarmNotifier.getAlarmModelByTUTKFaceBgMessage(bundle);
    }

    private AlarmInfoModel getAlarmModelByTUTKBgMessage(Bundle bundle) {
        return AlarmNotifier.getAlarmModelByTUTKBgMessage(bundle);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the activity becomes visible, so the permission check and, once granted,
        // showMainView repeat on each start.
        StartupPermissions.requestStartupPermissions(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLogger.i(TAG, "startup onResume");
        // Re-read on each resume so the alarm fields are filled from the launch intent before
        // skipNextActivity reads them.
        this.initAlarmBgMsg();
        if (ProductSelector.currentProduct.isAddLaunchImage()) {
            ImageLoader.load(this, "http://www.vendor-cloud.example/cloud/member/images/app_ad.jpg", addIv);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the pending timer so doNext cannot open MainActivity while this screen is in the
        // background; the next onStart restarts it through showMainView.
        TimerUtils.cancel();
    }

    @Override
    public void doNext(long number) {
        LogUtil.e("StartupActivity", "=======>skipNext");
        // In launch-image mode the timer does nothing, leaving the move to the open-app button.
        if (!ProductSelector.currentProduct.isAddLaunchImage()) {
            skipNextActivity();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_open_app: {
                skipNextActivity();
                break;
            }
            case R.id.btn_go_to_web: {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the page in another app and closes this screen without starting
                // MainActivity, so any parsed alarm is not forwarded.
                intent.setData(Uri.parse("http://www.dealer-site.example/index.php"));
                startActivity(intent);
                finish();
                break;
            }

            default:
                break;
        }
    }

    private void skipNextActivity() {
        // Defaults mean a fresh install reads true and version 0.
        boolean isFirstInstall = SpUtils.getBoolean(getApplicationContext(), "firstInstallApp", true);
        int installVersionCode = SpUtils.getInt(getApplicationContext(), "currentInstallVersionCode", 0);
        // With version 330 and a stored 0 (fresh install) or a lower stored code (upgrade), the
        // install date is reset and 330 stored; a stored 330 leaves both values untouched.
        if (BuildConfig.VERSION_CODE > installVersionCode) {
            SpUtils.setLong(getApplicationContext(), "installDate", System.currentTimeMillis());
            SpUtils.setInt(getApplicationContext(), "currentInstallVersionCode", BuildConfig.VERSION_CODE);
        }
        // Runs once: after the flag is cleared, hardware decoding is switched on and later
        // launches skip this block.
        if (isFirstInstall) {
            SpUtils.setBoolean(getApplicationContext(),"firstInstallApp", false);
            SpUtils.setBoolean(getApplicationContext(),"configHardwareDecode", true);
        }

        Intent intent = new Intent();
        intent.putExtra("firstOpenMain", true);
        intent.setClass(this, MainActivity.class);
        // The action is set only together with the alarm extras, so a plain launch reaches
        // MainActivity with no action.
        if (mAlarmData != null) {
            intent.putExtras(mAlarmData);
            intent.setAction(mAlarmIntentAction);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is required; without it StartupPermissions never learns the outcome and the
        // screen waits with no further step.
        StartupPermissions.handlePermissionResult(this, requestCode, grantResults);
    }


    //================================================android 6.0 permission
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.VIBRATE})
    void showMainView() {
        // Reached only when both permissions are held, either already or just granted.
        AppLogger.i(TAG, "showMainView");
        AppUtils.initFileDir();
        AppUtils.initRSLogEx();
        OldDataTransfer.transferData(this);
        // Passes this activity as the TimerCallback, so the timer drives doNext and from there the
        // move to MainActivity.
        TimerUtils.timer(1000L, this);

    }

    /**
     * Shown after a denial that can still be asked again; the dialog cannot be cancelled and its
     * only button asks again, repeating until the user grants or chooses never to ask.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.VIBRATE})
    void showDenyDialog() {
        AlertDialog dialog = new AlertDialog(this).builder().
                setTitle(R.string.AUTHORITY_NOTICE_TITLE).
                setMsg(R.string.LIVE_PTZ_NO_PERMISSION).
                setPositiveButton(R.string.PERMISSION_NEXT_STEP, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StartupPermissions.requestStartupPermissions(StartupActivity.this);
                    }
                }).setCancelable(false);
        dialog.show();
    }

    /**
     * With further prompts blocked, the only ways out are the app's settings page or closing the
     * app; both close this screen.
     */
    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.VIBRATE})
    void showNeverAskDialog() {
        AlertDialog dialog = new AlertDialog(this).builder().
                setTitle(R.string.AUTHORITY_NOTICE_TITLE).
                setMsg(R.string.LIVE_PTZ_NO_PERMISSION).
                setPositiveButton(R.string.AUTHORITY_NOTICE_CONFIRM, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.gotoAppSettingPage(StartupActivity.this);
                        finish();
                    }
                }).setNegativeButton(R.string.PERMISSION_EXIT_APP, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       finish();
                    }
                }).setCancelable(false);
        dialog.show();
    }
}

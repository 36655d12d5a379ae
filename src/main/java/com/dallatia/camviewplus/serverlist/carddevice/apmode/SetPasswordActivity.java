/*
 * Lets the user set a new password on a device looked up by the "primaryKey" intent extra, then
 * sends it to the device in the background. Two text watchers copy the new and confirmation fields
 * into member strings as the user types. The done button runs modifyDevicePassword, which requires
 * both strings to be non-empty, shorter than 32 characters and equal before calling
 * modifyPassword. That method calls RSRemoteSetting.setParameter on an io thread; on success it
 * writes the password into the device model, saves the device through DeviceRepostiory and opens
 * MainActivity. A loading dialog shows from subscription until error, completion or pause.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SetPasswordActivity extends AppCompatActivity {

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;

    @BindView(R.id.card_dev_original_password)
    PasswordView originalPasswordEdiText;
    @BindView(R.id.card_dev_new_password)
    PasswordView newPasswordEdiText;
    @BindView(R.id.card_dev_verify_password)
    PasswordView verifyPasswordEdiText;

    @BindView(R.id.done_login_device)
    Button done;

    /**
     * Latest text of the new-password field, written only by its watcher; it stays null until the
     * user types, which checkIsNull treats as empty.
     */
    private String mNewPassWord;
    private String mVerifyPassWord;
    /**
     * Becomes -1 when the intent has no "primaryKey" extra, and is passed to the repository lookup
     * as it is.
     */
    private Long devicePrimaryKey;
    private RSDevice mRSDevice;
    /**
     * Non-null and not disposed while a password change is running; modifyPassword returns early
     * in that state, so repeated taps start no second request.
     */
    private Disposable mModifyPasswordDisposable;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);
        setUpToolBar();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));

        devicePrimaryKey = getIntent().getLongExtra("primaryKey", -1);
        mRSDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        newPasswordEdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caching the text here lets modifyDevicePassword validate without reading the
                // view.
                mNewPassWord = s.toString();

            }
        });

        verifyPasswordEdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mVerifyPassWord = s.toString();

            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished; back always opens MainActivity
        // instead.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the dialog is closed; the request itself keeps running and its callbacks still
        // fire.
        dismissLoading();
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        // Passing -1 as nextid hides the right-hand icon, since changeToolbar shows an icon only
        // for ids above zero.
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_SET_PASSWORD_TITLE), R.drawable.ic_back, -1);

    }

    private void changeToolbar(String content, int menuid, int nextid) {

        titleBarTv.setText(content);

        // Resource ids are positive, so zero or a negative value such as -1 means hide the icon.
        if (menuid > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuid));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextid > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextid));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.iv_title_menu, R.id.done_login_device})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.done_login_device:
                modifyDevicePassword();
                break;
            case R.id.iv_title_menu:
                onBackPressed();
                break;
        }
    }

    public void modifyDevicePassword() {
        // Checks run in order: empty fields, then length, then match. Example: new "abc", confirm
        // "abd" passes the first two (3 < 32) and fails equals, giving the mismatch toast; a
        // 32-character password fails the length check.
        if (checkIsNull()) {
            if (mNewPassWord.length() < 32) {
                if (mNewPassWord.equals(mVerifyPassWord)) {
                    modifyPassword(mRSDevice, mNewPassWord);
                } else {
                    ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
                }
            } else {
                ToastUtils.showLong(R.string.SERVERLIST_CARD_DEVICE_SET_PASSWORD_TOAST_PASSWORD_LENGTH_ERROR);
            }
        }
    }

    private void modifyPassword(final RSDevice device, final String password) {
        // Guard against a second concurrent request while the previous disposable is still live.
        if (mModifyPasswordDisposable != null && !mModifyPasswordDisposable.isDisposed()) {
            return;
        }
        // The source emits true and completes only on rs_success; any other code becomes an error
        // with no value.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // Sends the password to mRSDevice; the parameter values are passed through unchanged.
            RSDefine.RSErrorCode rsErrorCode = RSRemoteSetting.setParameter(mRSDevice, 505, 0x320, password);
            if (rsErrorCode == RSDefine.RSErrorCode.rs_success) {
                emitter.onNext(true);
                emitter.onComplete();
            } else {
                emitter.onError(new Exception("failed"));
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is stored before the dialog appears so the guard in
                        // modifyPassword sees the running request.
                        mModifyPasswordDisposable = d;
                        showLoading();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The model password is updated before the device is saved, so the stored
                        // record carries the new password; both calls touch the same object
                        // because modifyPassword is only called with mRSDevice.
                        updatePassword();
                        DeviceRepostiory.INSTANCE.updateDevice(device);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the disposable lets a later tap retry; no message is shown for
                        // the failure.
                        dismissLoading();
                        if (mModifyPasswordDisposable != null && !mModifyPasswordDisposable.isDisposed()) {
                            mModifyPasswordDisposable.dispose();
                            mModifyPasswordDisposable = null;
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after onNext on success, so the device is already saved
                        // when MainActivity opens.
                        dismissLoading();
                        if (mModifyPasswordDisposable != null && !mModifyPasswordDisposable.isDisposed()) {
                            mModifyPasswordDisposable.dispose();
                            mModifyPasswordDisposable = null;
                        }

                        Intent intent = new Intent(SetPasswordActivity.this,MainActivity.class);
                        startActivity(intent);

                    }
                });
    }

    private void updatePassword() {
        // Writes the cached new password into the device's model object.
        mRSDevice.getModel().setPassword(mNewPassWord);
    }

    /**
     * Returns true only when both strings are non-empty, and toasts only for the first empty one.
     * Example: both empty gives the new-password toast alone and returns false.
     */
    private boolean checkIsNull() {
        boolean result;

        if (TextUtils.isEmpty(mNewPassWord)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP);
        } else if (TextUtils.isEmpty(mVerifyPassWord)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
        }

        result = TextUtils.isEmpty(mNewPassWord) || TextUtils.isEmpty(mVerifyPassWord);
        return !result;
    }

    private void showLoading() {
        // The dialog is created once and reused on later calls.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setTitle("");
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    private void dismissLoading() {
        // Dismiss does nothing when no dialog exists or it is not showing, so onPause may call it
        // at any time.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}

/*
 * Collects the card device's user name and password and starts the device connection screen.
 * onCreate sets the layout, binds the views, sets up the toolbar, and reads deviceId and the work
 * Wi-Fi name and password from the intent sent by DeviceWifiActivity. Tapping login forwards those
 * three values plus the typed credentials to ConnectDeviceActivity and finishes this screen. The
 * back icon in the title bar calls onBackPressed.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class LoginCardDeviceActivity extends AppCompatActivity {

    private static final String TAG = LoginCardDeviceActivity.class.getSimpleName();
    /**
     * These values are held only to pass on to ConnectDeviceActivity; this screen never shows
     * them.
     */
    private String workWifiName;
    private String workWifiPassword;
    private String deviceId;

    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;

    @BindView(R.id.carddevice_user_name)
    EditText userName;
    @BindView(R.id.carddevice_password)
    EditText password;
    @BindView(R.id.done_login)
    Button doLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, and bind must come before setUpToolBar, because the
        // toolbar code writes to the bound title views.
        setContentView(R.layout.activity_login_card_device);
        ButterKnife.bind(this);
        setUpToolBar();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initData() {
        Intent intent = getIntent();
        // These keys must match the ones DeviceWifiActivity puts. A missing extra leaves its field
        // null, and that null is forwarded as it is.
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");
        deviceId = intent.getStringExtra("deviceId");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        String title = getString(R.string.SERVERLIST_CARD_DEVICE_LOGIN_DEVICE_TITLE);
        // The back arrow goes in the menu slot, whose click calls onBackPressed, and -1 hides the
        // next icon.
        changeToolbar(title, R.drawable.ic_back, -1);
    }

    /**
     * A slot shows its drawable only for a positive resource id; 0 or below hides it.
     */
    private void changeToolbar(String title, @DrawableRes int rightMenuResId, @DrawableRes int rightNextResId) {
        titleBarTv.setText(title);
        if (rightMenuResId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(rightMenuResId));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (rightNextResId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(rightNextResId));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_title_menu, R.id.done_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.done_login:
                Intent intent = new Intent(LoginCardDeviceActivity.this, ConnectDeviceActivity.class);
                // The typed user name and password are sent as plain text with no checks, and are
                // empty strings if left blank.
                intent.putExtra("deviceUserName", userName.getText().toString());
                intent.putExtra("devicePassword", password.getText().toString());
                intent.putExtra("workWifiName", workWifiName);
                intent.putExtra("workWifiPassword", workWifiPassword);
                intent.putExtra("deviceId", deviceId);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so pressing back on
                // ConnectDeviceActivity skips the login form.
                finish();
                break;
            default:
                break;
        }
    }

}

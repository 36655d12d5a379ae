/*
 * Starts fingerprint authentication each time the screen resumes and cancels it on pause, so the
 * sensor listens only while the screen is in front. A match finishes with RESULT_OK. A non-match
 * only updates the status text, and listening goes on. The password button forwards this screen's
 * extras to PassWordChangeActivity and passes its RESULT_OK through.
 */
package com.dallatia.camviewplus.local;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

/**
 * Unlocks the app with an enrolled fingerprint (RESULT_OK), or hands over to the password screen
 * and passes its result on.
 */
public class FingerPasswdActivity extends BaseActivity {
    private static final int REQUEST_PASSWORD = 1;
    /**
     * A new signal is made on each resume, since a cancelled one stays cancelled; it is null while
     * paused.
     */
    private CancellationSignal cancellationSignal;
    private TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusText = findViewById(R.id.tv_finger_status);
        findViewById(R.id.btn_use_password).setOnClickListener(v -> usePassword());
    }

    @Override
    protected void onResume() {
        super.onResume();
        cancellationSignal = new CancellationSignal();
        FingerprintManagerCompat.from(this).authenticate(null, 0, cancellationSignal,
                new FingerprintManagerCompat.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        statusText.setText(R.string.LOCALSETTING_FINGER_FAILED);
                    }
                }, null);
    }

    @Override
    protected void onPause() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
        super.onPause();
    }

    private void usePassword() {
        Intent intent = new Intent(this, PassWordChangeActivity.class);
        // Copying the extras carries isFromMainActivity along, so the password screen also sends
        // the app to the background on back.
        intent.putExtras(getIntent());
        startActivityForResult(intent, REQUEST_PASSWORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or refused password screen leaves this screen open for another try.
        if (requestCode == REQUEST_PASSWORD && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // When this screen was opened as the app lock from MainActivity, back moves the task to
        // the background instead of closing the lock.
        if (getIntent().getBooleanExtra("isFromMainActivity", false)) {
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_finger_passwd;
    }
}

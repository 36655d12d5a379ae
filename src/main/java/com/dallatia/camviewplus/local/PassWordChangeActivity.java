/*
 * Picks a mode in onCreate and lays out the fields for it; confirm then checks the typed text
 * against that mode. Verify compares a SHA-256 hex digest of the typed password with the digest
 * saved under "password". Set saves the digest and raises isSetPassword. Verify with isClose also
 * clears the saved password and both the password and fingerprint flags.
 */
package com.dallatia.camviewplus.local;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.SpUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The app lock's password screen. With a lock set, verify: the saved password must be typed to go
 * on, RESULT_OK then; a wrong one is refused. With "isClose" true (the lock switched off) the lock
 * is cleared once the password matches. With no lock set: a new password typed twice. Only a
 * digest of the password is kept.
 */
public class PassWordChangeActivity extends BaseActivity {
    public static final String MODE_VERIFY = "verify";
    public static final String MODE_SET = "set";

    private String mode;
    private boolean isClose;
    private EditText oldPassword;
    private EditText newPassword;
    private EditText confirmPassword;
    private TextView errorText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isClose = getIntent().getBooleanExtra("isClose", false);
        // isClose forces verify even when no lock is saved; otherwise the saved flag alone picks
        // verify or set.
        mode = isClose || SpUtils.getBoolean(this, "isSetPassword", false) ? MODE_VERIFY : MODE_SET;
        oldPassword = findViewById(R.id.et_old_password);
        newPassword = findViewById(R.id.et_new_password);
        confirmPassword = findViewById(R.id.et_confirm_password);
        errorText = findViewById(R.id.tv_password_error);
        TextView title = findViewById(R.id.tv_title);
        switch (mode) {
            case MODE_SET:
                title.setText(R.string.LOCALSETTING_SET_PASSWORD);
                oldPassword.setVisibility(View.GONE);
                break;
            default:
                title.setText(R.string.LOCALSETTING_INPUT_PASSWORD);
                newPassword.setVisibility(View.GONE);
                confirmPassword.setVisibility(View.GONE);
                break;
        }
        findViewById(R.id.btn_password_confirm).setOnClickListener(v -> confirm());
    }

    void confirm() {
        String old = oldPassword.getText().toString();
        String first = newPassword.getText().toString();
        String second = confirmPassword.getText().toString();
        // Runs in verify mode only: a wrong password empties the old field and keeps the screen
        // open with no result.
        if (!MODE_SET.equals(mode) && !checkPassword(this, old)) {
            errorText.setText(R.string.LOCALSETTING_PASSWORD_WRONG);
            oldPassword.setText("");
            return;
        }
        // Runs in set mode only. An empty first field is refused before the match check, so two
        // empty fields are never saved.
        if (!MODE_VERIFY.equals(mode)) {
            if (first.isEmpty()) {
                errorText.setText(R.string.LOCALSETTING_PASSWORD_EMPTY);
                return;
            }
            if (!first.equals(second)) {
                errorText.setText(R.string.LOCALSETTING_PASSWORD_NOT_MATCH);
                return;
            }
            savePassword(this, first);
        } else if (isClose) {
            clearPassword(this);
        }
        // Reached only after a passed verify or a saved new password; every refusal returns
        // earlier without setting a result.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Asked at launch, the lock cannot be skipped: back leaves the app instead.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("isFromMainActivity", false)) {
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The saved digest is read with a null default, and digest never returns null, so with nothing
     * saved every password is refused.
     */
    static boolean checkPassword(Context context, String password) {
        return digest(password).equals(SpUtils.getString(context, "password", null));
    }

    static void savePassword(Context context, String password) {
        SpUtils.setString(context, "password", digest(password));
        SpUtils.setBoolean(context, "isSetPassword", true);
    }

    static void clearPassword(Context context) {
        SpUtils.setString(context, "password", "");
        SpUtils.setBoolean(context, "isSetPassword", false);
        // The fingerprint flag is cleared together with the lock.
        SpUtils.setBoolean(context, "isSetFinger", false);
    }

    private static String digest(String password) {
        try {
            // Encoding as UTF-8 makes the same password give the same digest whatever the device's
            // default charset.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // Each byte becomes two lower-case hex digits. %x adds 256 to a negative Byte, so
                // -1 gives ff, and the 32-byte hash gives 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is a required algorithm on Java platforms, so this path is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_password;
    }
}

/*
 * Creates a NotificationListController, shows its devicePushItems in a list and follows the
 * controller's UIUpdateObservable: each change hands an Intent to updateUI, which shows the
 * progress dialog, dismisses it with a success or failure message, or shows a toast. onResume and
 * onStop are passed on to the controller.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.databinding.ActivityNotificationsettingBinding;
import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * Push settings, opened from the title bar of the Notifications screen: one row per saved device
 * (NotificationListController's DevicePushSettings) with its push switch and, while push is on,
 * its alarm-type button; shows the progress and the outcome the controller relays.
 */
public class NotificationSettingActivity extends AppCompatActivity {

    private NotificationListController mController;
    private ProgressDialog mProgressDialog;

    /**
     * Fires for any property change and always reads the latest Intent, so only the most recent
     * request is acted on.
     */
    private final Observable.OnPropertyChangedCallback uiCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateUI(mController.uiUpdateObservable.getUpdateUI());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNotificationsettingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_notificationsetting);
        mProgressDialog = new ProgressDialog(this);
        // the controller lists the devices as it is made; later it relays push progress and toasts
        mController = new NotificationListController(this);
        // Requests raised while the controller was being constructed came before this registration
        // and are not seen by updateUI.
        mController.uiUpdateObservable.addOnPropertyChangedCallback(uiCallback);
        RecyclerView list = findViewById(R.id.notificationsetting_recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the controller's devicePushItems list itself, with the setting row
        // layout for each item.
        list.setAdapter(new BaseRecyclerQuickAdapter<>(this, R.layout.layout_notificationsetting, 0, mController.devicePushItems));

        View root = binding.getRoot();
        ((TextView) root.findViewById(R.id.tv_title)).setText(R.string.NOTIFICATIONS_PUSH_SETTING);
        ImageView back = root.findViewById(R.id.iv_title_menu);
        back.setImageResource(R.drawable.ic_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void updateUI(Intent intent) {
        String action = intent.getAction();
        // Actions are matched against the enum's string values; actions with no branch here, such
        // as a data-loaded request, are ignored.
        if (RSDefine.ActionEventType.ShowProgressBar.getValue().equals(action)) {
            mProgressDialog.show();
        } else if (RSDefine.ActionEventType.DisMissProgressBar.getValue().equals(action)) {
            // A missing "result" extra counts as failure, so an Intent without it shows the failed
            // message.
            mProgressDialog.dismiss(getString(intent.getBooleanExtra("result", false)
                    ? R.string.NOTIFICATIONS_PUSH_SUCCEED : R.string.NOTIFICATIONS_PUSH_FAILED));
            if (!intent.getBooleanExtra("result", false)) {
                // nothing changed: the rows are bound again so each switch shows the kept state
                ((RecyclerView) findViewById(R.id.notificationsetting_recycler)).getAdapter().notifyDataSetChanged();
            }
        } else if (RSDefine.ActionEventType.ShowToast.getValue().equals(action) && intent.hasExtra("msg")) {
            // Reached only when the "msg" extra is present; a toast request without it shows
            // nothing.
            Toast.makeText(this, intent.getStringExtra("msg"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The controller is created in onCreate, so it is always present here.
        mController.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mController.onStop();
    }
}

/*
 * Looks up the device from the "primaryKey" extra and, if found, builds a
 * NotificationPushPresenter that drives the screen: it is bound as the layout's view model,
 * supplies the list's expandAdapter and saves when the toolbar's save icon is tapped. A missing
 * device closes the screen at once.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivitySubscriptionBinding;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

import io.reactivex.functions.Consumer;

/**
 * Alarm-type subscription of one DallaTia-push device (the filter it pushes to this phone),
 * reached from the device's row of the push settings with its "primaryKey".
 */
public class NotificationSubscriptionActivity extends AppCompatActivity {

    private ActivitySubscriptionBinding mBinding;
    private NotificationPushPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscription);
        // -1 when the extra is absent; a key that matches no device gives null and the screen
        // finishes.
        long primaryKey = getIntent().getLongExtra("primaryKey", -1L);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);
        if (device == null) {
            finish();
            // Returning here leaves mPresenter null, which is why onResume checks it.
            return;
        }
        mPresenter = new NotificationPushPresenter(this, device, new RXHandler(new Consumer<Intent>() {
            @Override
            public void accept(Intent intent) throws Exception {
            }
        }));
        mBinding.setViewModel(mPresenter);
        mBinding.notificationtypesettingRecycer.setLayoutManager(new LinearLayoutManager(this));
        mBinding.notificationtypesettingRecycer.setAdapter(mPresenter.expandAdapter);
        // Save runs the presenter's doSave; back only finishes, so changes not saved are dropped.
        setUpToolbar(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.doSave();
            }
        });
    }

    private void setUpToolbar(View.OnClickListener onSave) {
        // Fills the title bar found by id in the bound layout: the title, a back arrow in the menu
        // slot and the given listener on the save icon.
        View root = mBinding.getRoot();
        ((TextView) root.findViewById(R.id.tv_title)).setText(R.string.NOTIFICATIONS_PUSH_ALARM_TYPE);
        ImageView back = root.findViewById(R.id.iv_title_menu);
        back.setImageResource(R.drawable.ic_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView save = root.findViewById(R.id.iv_title_next);
        save.setImageResource(R.drawable.ic_save);
        save.setOnClickListener(onSave);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Null after an early finish for an unknown device, when there is nothing to refresh.
            mPresenter.onResume();
        }
    }
}

/*
 * Creates a PushSubscriptionViewModel for the device key from the intent, shows its mExpandAdapter
 * in the list and wires the title bar: back finishes, save calls doSave, and onResume is forwarded
 * to the view model.
 */
package com.dallatia.camviewplus.notification;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivitySubscriptionBinding;

/**
 * Alarm-type subscription of one device that keeps it on the device itself (parameter 728, or
 * the parameter-429 JSON form), reached from the device's row of the push settings with its
 * "primaryKey".
 */
public class PushSubscriptionActivity extends AppCompatActivity {

    private PushSubscriptionViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySubscriptionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription);
        // The key is -1 when the extra is absent; the view model receives it unchecked, along with
        // null for its third argument.
        mViewModel = new PushSubscriptionViewModel(this, getIntent().getLongExtra("primaryKey", -1L), null);
        binding.notificationtypesettingRecycer.setLayoutManager(new LinearLayoutManager(this));
        binding.notificationtypesettingRecycer.setAdapter(mViewModel.mExpandAdapter);

        View root = binding.getRoot();
        ((TextView) root.findViewById(R.id.tv_title)).setText(R.string.NOTIFICATIONS_PUSH_ALARM_TYPE);
        ImageView back = root.findViewById(R.id.iv_title_menu);
        back.setImageResource(R.drawable.ic_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping save runs doSave; leaving through back never saves.
        ImageView save = root.findViewById(R.id.iv_title_next);
        save.setImageResource(R.drawable.ic_save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.doSave();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // No null check is needed here, since onCreate always creates the view model.
        mViewModel.onResume();
    }
}

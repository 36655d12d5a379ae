/*
 * Builds its view from NotificationFragBinding and hands the list and its actions to an
 * AlarmNotificationController created with the view. The controller reaches back through rxHandler
 * when clear all needs confirming, and the fragment calls clearAll only after the user agrees.
 * onResume and onDestroy are forwarded to the controller, and the host activity, when it
 * implements FragmentCallback, is told to switch to the live view.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.databinding.NotificationFragBinding;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.model.data.RSDefine;

import io.reactivex.functions.Consumer;

/**
 * The alarm list screen of the main menu ("Notifications"): the alarms pushed to this phone,
 * newest first, with delete, clear all (after confirming) and mark all read; its title bar's
 * setting button opens the push settings.
 */
public class NotificationFragment extends BaseFragment {

    private static final String TAG = "NotificationFragment";

    private NotificationFragBinding mBinding;
    private AlarmNotificationController mController;
    private FragmentCallback ifragmentCallBack;

    /**
     * The controller asks for the clear-all confirmation through this handler.
     */
    private final RXHandler rxHandler = new RXHandler(new Consumer<Intent>() {
        @Override
        public void accept(Intent intent) throws Exception {
            // Every other action the controller sends through the handler is ignored here.
            if (RSDefine.ActionEventType.ShowDialog.getValue().equals(intent.getAction())) {
                showClearAllDialog();
            }
        }
    });

    /**
     * The arguments are an empty bundle; nothing is read from them.
     */
    public static NotificationFragment newInstance() {
        Bundle args = new Bundle();
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement FragmentCallback leaves the back button doing nothing.
        if (context instanceof FragmentCallback) {
            ifragmentCallBack = (FragmentCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the back button never calls a host the fragment has left.
        ifragmentCallBack = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = NotificationFragBinding.inflate(inflater, container, false);
        // A new controller is made each time the view is created; its alarmAdapter feeds the list
        // below, so the controller must exist before setAdapter.
        mController = new AlarmNotificationController(getContext(), rxHandler);
        mBinding.setViewModel(mController);
        mBinding.notificaitonRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.notificaitonRecyclerview.setAdapter(mController.alarmAdapter);

        View root = mBinding.getRoot();
        // The title bar views are found by id in the inflated layout; the menu slot gets a back
        // arrow and the next slot a settings icon.
        TextView title = root.findViewById(R.id.tv_title);
        title.setText(R.string.NOTIFICATIONS_TITLE);
        ImageView menu = root.findViewById(R.id.iv_title_menu);
        menu.setImageResource(R.drawable.ic_back);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ifragmentCallBack != null) {
                    // Switches the host to the screen named "Live", with no extra data.
                    ifragmentCallBack.changeFragmentCallback("Live", null);
                }
            }
        });
        ImageView setting = root.findViewById(R.id.iv_title_next);
        setting.setImageResource(R.drawable.ic_setting);
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), NotificationSettingActivity.class));
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The controller exists here because onCreateView runs before onResume.
        mController.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the view was never created, since the controller is made in onCreateView.
        if (mController != null) {
            mController.onDestroy();
        }
    }

    private void showClearAllDialog() {
        // Null once the fragment is detached, when no dialog can be built.
        if (getContext() == null) {
            return;
        }
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setMessage(R.string.NOTIFICATIONS_CLEAR_ALL_PROMPT)
                .setPositiveButton(R.string.NOTIFICATIONS_DELETE_CONFORM, (dialog, which) -> mController.clearAll())
                .setNegativeButton(R.string.NOTIFICATIONS_DELETE_CANCEL, null)
                .show();
    }

    @Override
    public String getLogTAG() {
        return TAG;
    }
}

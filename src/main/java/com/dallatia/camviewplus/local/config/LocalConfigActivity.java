/*
 * Shows a LocalConfigFragment holding the choices of the setting chosen by the intent's
 * localConfigType. The fragment calls changeFragment to open a child page, which replaces it and
 * goes on the back stack, so back returns to the top page. buildItems reads the saved launch group
 * and device keys to tick the matching child row.
 */
package com.dallatia.camviewplus.local.config;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.LocalConfigItemModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Choice page of one local setting ("localConfigType": 0 full-window stream type, 1 video aspect
 * ratio, 2 launch target). The launch target's group and device rows open a child page listing
 * the groups or devices with the saved one ticked; the fragment saves each choice.
 */
public class LocalConfigActivity extends BaseActivity implements FragmentChangeListener {
    /**
     * Both arrays are indexed by type, so type must be 0, 1 or 2; a missing extra gives 0.
     */
    private static final int[] TITLES = {R.string.LOCALSETTING_STREAM_TYPE,
            R.string.LOCALSETTING_VIDEO_ASPECT_RATIO, R.string.LOCALSETTING_LAUNCH};
    private static final int[] ARRAYS = {R.array.local_stream_types, R.array.local_aspect_ratios,
            R.array.local_launch_types};
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("localConfigType", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(TITLES[type]);
        ImageView back = findViewById(R.id.iv_title_menu);
        back.setImageResource(R.drawable.ic_back);
        back.setOnClickListener(v -> onBackPressed());
        // Only on first creation: after a recreation the fragment manager restores the fragment
        // itself, and adding another here would stack two.
        if (savedInstanceState == null) {
            LocalConfigFragment fragment = LocalConfigFragment.newInstance(type, false);
            fragment.initData(buildItems());
            fragment.setChangeFragInterface(this);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_local_config, fragment).commitNow();
        }
    }

    List<LocalConfigItemModel> buildItems() {
        List<LocalConfigItemModel> list = new ArrayList<>();
        String[] names = getResources().getStringArray(ARRAYS[type]);
        // -1 is the default when no launch group or device has been saved.
        long groupId = SpUtils.getLong(this, "configLaunchGroupId", -1);
        long deviceId = SpUtils.getLong(this, "configLaunchDeviceId", -1);
        for (int i = 0; i < names.length; i++) {
            LocalConfigItemModel item = new LocalConfigItemModel(i, null, names[i], false);
            // Only the launch setting has child pages: its second row lists the groups and its
            // third lists the devices; every other row is a plain choice.
            if (type == 2 && i == 1) {
                item.setIsParent(true);
                for (RSGroup group : GroupRepostiory.INSTANCE.getList()) {
                    // Long.valueOf(...).equals compares by value with the boxed key and gives
                    // false for a null key rather than throwing.
                    item.addChildItemModel(new LocalConfigItemModel(i, group.getModel().getPrimaryKey(),
                            group.getModel().getGroupName(), Long.valueOf(groupId).equals(group.getModel().getPrimaryKey()), true, i));
                }
            } else if (type == 2 && i == 2) {
                item.setIsParent(true);
                for (RSDevice device : DeviceRepostiory.INSTANCE.getList()) {
                    item.addChildItemModel(new LocalConfigItemModel(i, device.getModel().getPrimaryKey(),
                            device.getModel().getDevName(), Long.valueOf(deviceId).equals(device.getModel().getPrimaryKey()), true, i));
                }
            }
            list.add(item);
        }
        return list;
    }

    @Override
    public void changeFragment(List<LocalConfigItemModel> mChildItemModel, boolean isChild) {
        // Replacing the fragment and adding the step to the back stack lets back pop to the parent
        // list without rebuilding it.
        LocalConfigFragment fragment = LocalConfigFragment.newInstance(type, isChild);
        fragment.initData(mChildItemModel);
        fragment.setChangeFragInterface(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_local_config, fragment)
                .addToBackStack(null).commit();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_local_config;
    }
}

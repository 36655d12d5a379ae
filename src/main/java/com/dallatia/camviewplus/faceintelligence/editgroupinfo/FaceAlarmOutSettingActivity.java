/*
 * Hosts FaceAlarmOutSettingFragment and closes itself when that fragment asks to go back through
 * OnFragmentInteractionListener. The fragment is added only on a fresh start; after recreation the
 * fragment manager restores it, so adding it again would stack a second copy. The activity uses
 * the plain LifecycleViewModel and binds nothing itself.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.databinding.ActivityFacealarmoutsettingBinding;
import com.dallatia.camviewplus.faceintelligence.base.FaceBaseActivity;

public class FaceAlarmOutSettingActivity
        extends FaceBaseActivity<ActivityFacealarmoutsettingBinding, LifecycleViewModel>
        implements OnFragmentInteractionListener
{

    private static final String TAG = "FaceAlarmOutSettingActivity";

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            showAalrmOutSettingFragment();
        }
    }

    private void showAalrmOutSettingFragment() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.alarmoutsetting_content, FaceAlarmOutSettingFragment.newInstance())
                .commit();
    }

    @Override protected void bindViewModel() { }

    @Override public int getLayoutResId() {
        return R.layout.activity_facealarmoutsetting;
    }

    @Override protected Class<LifecycleViewModel> getModelClass() {
        return LifecycleViewModel.class;
    }

    /**
     * The fragment gets the first chance at the back press; default handling runs only when
     * onFragmentBackPressed returns false.
     */
    @Override public void onBackPressed() {
        if (onFragmentBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    private boolean onFragmentBackPressed() {
        //一级fragment
        if (getSupportFragmentManager()
                .findFragmentById(R.id.alarmoutsetting_content) instanceof FaceAlarmOutSettingFragment)
        {
            return false;
        }
        return false;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    public void onBack(Fragment sourceFragment) {
        // Only the settings fragment's back request finishes the activity; requests from other
        // sources are ignored.
        if (sourceFragment instanceof FaceAlarmOutSettingFragment) {
            finish();
        }
    }

    @Override
    public void onFragmentDetach(Fragment source) {

    }
}

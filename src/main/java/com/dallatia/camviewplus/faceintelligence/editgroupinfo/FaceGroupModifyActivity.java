/*
 * Shows the face group settings by hosting one FaceGroupModifyFragment, and finishes when that
 * fragment reports back.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.databinding.ActivityFacegroupmodifyContentBinding;
import com.dallatia.camviewplus.faceintelligence.base.FaceBaseActivity;

/**
 * Hosts the settings of the group held by the group-info strategy (a FaceGroupModifyFragment) and
 * closes when that fragment asks to go back.
 */
public class FaceGroupModifyActivity
        extends FaceBaseActivity<ActivityFacegroupmodifyContentBinding, LifecycleViewModel>
        implements OnFragmentInteractionListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would put a second copy on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.facegroupmodify_content, FaceGroupModifyFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void bindViewModel() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facegroupmodify_content;
    }

    @Override
    protected Class<LifecycleViewModel> getModelClass() {
        // A plain LifecycleViewModel is enough here, since the fragment keeps its own
        // FaceGroupModifyViewModel.
        return LifecycleViewModel.class;
    }

    @Override
    public void onBack(Fragment sourceFragment) {
        // Back from any other fragment is ignored.
        if (sourceFragment instanceof FaceGroupModifyFragment) {
            finish();
        }
    }

    @Override
    public void onFragmentDetach(Fragment source) {
    }
}

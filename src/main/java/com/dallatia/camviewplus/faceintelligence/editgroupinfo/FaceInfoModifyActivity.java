/*
 * Hosts the single-face edit fragment. onCreate puts the intent's face into the shared
 * FaceInfoModifyViewModel, adds the fragment once, and finish returns that view model's face and
 * index. The fragment reports through OnFragmentInteractionListener, and onBack from it closes the
 * activity.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.databinding.ActivityFacegroupmodifyContentBinding;
import com.dallatia.camviewplus.faceintelligence.base.FaceBaseActivity;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.utils.GsonUtils;

/**
 * Hosts the edit form of one face (FaceInfoModifyFragment). The face comes as JSON in the "face"
 * extra with its list position in "position"; on closing, the face as last sent goes back the
 * same way.
 */
public class FaceInfoModifyActivity
        extends FaceBaseActivity<ActivityFacegroupmodifyContentBinding, LifecycleViewModel>
        implements OnFragmentInteractionListener {

    private FaceInfoModifyViewModel mFaceInfoModifyViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment shares this activity's view model, so the face is set before it is shown.
        mFaceInfoModifyViewModel = ViewModelProviders.of(this, new FaceInfoModifyViewModel.Factory(this))
                .get(FaceInfoModifyViewModel.class);
        FaceInfoBean face = GsonUtils.fromJson(getIntent().getStringExtra("face"), FaceInfoBean.class);
        // If the extra does not parse to a face, the screen closes before any fragment is added.
        if (face == null) {
            finish();
            return;
        }
        // Set only when the view model has no face yet, so after recreation the edited face it
        // kept is not replaced by the intent's.
        if (mFaceInfoModifyViewModel.getOriginFaceInfoBean() == null) {
            mFaceInfoModifyViewModel.setOriginFaceInfoBean(getIntent().getIntExtra("position", -1), face);
        }
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would create a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.facegroupmodify_content, FaceInfoModifyFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void finish() {
        // If there is no face, no result is set and the caller gets RESULT_CANCELED.
        if (mFaceInfoModifyViewModel != null && mFaceInfoModifyViewModel.getOriginFaceInfoBean() != null) {
            Intent data = new Intent();
            data.putExtra("face", GsonUtils.toJson(mFaceInfoModifyViewModel.getOriginFaceInfoBean()));
            data.putExtra("position", mFaceInfoModifyViewModel.getFaceIndex());
            setResult(RESULT_OK, data);
        }
        super.finish();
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
        // The base class's own view model is a plain LifecycleViewModel; the editing state lives
        // in FaceInfoModifyViewModel.
        return LifecycleViewModel.class;
    }

    @Override
    public void onBack(Fragment sourceFragment) {
        // A back request from any other fragment is ignored.
        if (sourceFragment instanceof FaceInfoModifyFragment) {
            finish();
        }
    }

    @Override
    public void onFragmentDetach(Fragment source) {
    }
}

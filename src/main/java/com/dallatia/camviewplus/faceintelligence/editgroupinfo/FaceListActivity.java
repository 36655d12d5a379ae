/*
 * Shows the faces of one group and hands every user action to FaceListViewModel. onCreate wires
 * the toolbar, the three-column grid and the edit bar to the view model, whose LiveData and
 * observable fields push the title, the right text, the bar's visibility and the select-all label
 * back into the views. When the view model asks for the edit form through a ViewEvent, showView
 * starts FaceInfoModifyActivity for a result. onActivityResult then feeds the edited face, a
 * reload after an add, or a picked target group back to the view model.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityFacelistBinding;
import com.dallatia.camviewplus.faceintelligence.base.FaceBaseActivity;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionActivity;
import com.dallatia.camviewplus.utils.GsonUtils;

/**
 * The faces of the group held by the group-info strategy, a page at a time as the list scrolls.
 * The toolbar's right text switches edit mode, its right icon adds a face; in edit mode the bar
 * below selects all, moves the checked faces to another group or deletes them. A tap on a face
 * (out of edit mode) opens its edit form.
 */
public class FaceListActivity extends FaceBaseActivity<ActivityFacelistBinding, FaceListViewModel> {

    /**
     * Request code for the edit form; onActivityResult matches it to put the returned face back
     * into the list.
     */
    private static final int REQUEST_MODIFY_FACE = 262;

    private Observable.OnPropertyChangedCallback mEditBarCallback;
    private Observable.OnPropertyChangedCallback mSelectAllCallback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the starting label: later values of titleNextData overwrite it.
        mDataBinding.facelistToolbar.setRightText1Text(R.string.FACE_GROUP_EDIT_FACELIST_MODEEDIT);
        mDataBinding.facelistToolbar.setRightText1TextVisiblity(View.VISIBLE);
        mDataBinding.facelistToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }

            @Override
            public void onRightImage1() {
                mViewModel.onAddFace();
            }

            @Override
            public void onRightText1() {
                mViewModel.onTitleNext();
            }
        });
        // These LiveData observers are tied to this activity's lifecycle and stop with it, unlike
        // the two property callbacks below, which have to be removed by hand.
        mViewModel.titleData.observe(this, title -> mDataBinding.facelistToolbar.setTitle(title));
        mViewModel.titleNextData.observe(this, text -> mDataBinding.facelistToolbar.setRightText1Text(text));

        mDataBinding.facelistRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mDataBinding.facelistRecycler.setAdapter(mViewModel.mAdapter);
        // Each time the last face shows, the next page of queued faces is asked for; with none
        // left load-more is turned off.
        mViewModel.mAdapter.setOnLoadMoreListener(() -> {
            if (mViewModel.getAddedFacesById() == 0) {
                mViewModel.mAdapter.setEnableLoadMore(false);
            }
        });

        mDataBinding.facelistSelectAll.setOnClickListener(v -> mViewModel.onSelectAll());
        mDataBinding.facelistMoveTo.setOnClickListener(v -> mViewModel.onMoveTo());
        mDataBinding.facelistDelete.setOnClickListener(v -> mViewModel.onDelete());
        // Set once here because the property callback only fires on later changes, not for the
        // value the field holds now.
        mDataBinding.facelistEditBar.setVisibility(mViewModel.viewStatus.obserVisiblityDelete.get());
        // The callbacks are kept in fields so onDestroy can remove these exact instances.
        mViewModel.viewStatus.obserVisiblityDelete.addOnPropertyChangedCallback(mEditBarCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mDataBinding.facelistEditBar.setVisibility(mViewModel.viewStatus.obserVisiblityDelete.get());
            }
        });
        mViewModel.obserTvSelectAll.addOnPropertyChangedCallback(mSelectAllCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mDataBinding.facelistSelectAll.setText(mViewModel.obserTvSelectAll.get());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A view model can outlive its activity, and its observable fields keep their callbacks,
        // which reach this activity's views; removing them stops updates to a finished activity
        // and lets it be released.
        mViewModel.viewStatus.obserVisiblityDelete.removeOnPropertyChangedCallback(mEditBarCallback);
        mViewModel.obserTvSelectAll.removeOnPropertyChangedCallback(mSelectAllCallback);
        super.onDestroy();
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        // Only the edit-form event is handled here and true is returned; a null or any other event
        // goes to the base class.
        if (viewEvent != null && FaceListViewModel.FRAGMENT_FACEINFO_MODIFY.equals(viewEvent.getType())) {
            Intent intent = new Intent(this, FaceInfoModifyActivity.class);
            // The face goes as JSON together with its list position, and both come back in the
            // result, so the edited face lands in the same row.
            intent.putExtra("face", GsonUtils.toJson(viewEvent.getData()));
            intent.putExtra("position", (Integer) viewEvent.getSubData());
            startActivityForResult(intent, REQUEST_MODIFY_FACE);
            return true;
        }
        return super.showView(viewEvent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result changes nothing, including a group picker closed with no group
        // picked.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_MODIFY_FACE:
                if (data != null) {
                    // If the position extra is missing it arrives as -1 and is passed on
                    // unchanged.
                    mViewModel.updateFaceInfo(GsonUtils.fromJson(data.getStringExtra("face"), FaceInfoBean.class),
                            data.getIntExtra("position", -1));
                }
                break;
            case 263:
                // A face was added: the faces not listed yet are fetched, page by page again.
                mViewModel.mAdapter.setEnableLoadMore(true);
                mViewModel.getAISearchAddedFaces();
                break;
            case 1026:
                // The picker returns the chosen group as JSON under RESULT_GROUP, and that raw
                // string goes to showMoveFaceDialog; a result without it is ignored.
                if (data != null && data.getStringExtra(FaceGroupSelectionActivity.RESULT_GROUP) != null) {
                    mViewModel.showMoveFaceDialog(data.getStringExtra(FaceGroupSelectionActivity.RESULT_GROUP));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facelist;
    }

    @Override
    protected Class<FaceListViewModel> getModelClass() {
        return FaceListViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        return new FaceListViewModel.Factory(this);
    }
}

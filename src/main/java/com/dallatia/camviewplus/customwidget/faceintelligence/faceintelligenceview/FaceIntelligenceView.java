/*
 * Custom frame layout that inflates the face intelligence panel, binds it to its own
 * FaceIntelligenceViewModel and wires two recycler views to that model's adapters. The item list
 * is set up in the constructor. The toolbar grid is set up only once a live video view is
 * attached, because its column count comes from the toolbar list that attaching fills. Later video
 * view selections go to the view model, which rebuilds its lists.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ViewFaceintelligenceBinding;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;

public class FaceIntelligenceView extends FrameLayout {

    private FaceIntelligenceViewModel faceIntelligenceViewModel;
    private final ViewFaceintelligenceBinding mViewBinding;
    private Context mContext;

    public FaceIntelligenceView(@NonNull Context context) {
        super(context);
        mContext = context;
        faceIntelligenceViewModel = new FaceIntelligenceViewModel(getContext());
        // Inflates with attachToParent set to true, so the bound layout is already a child of this
        // frame before the recyclers are configured.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_faceintelligence, this, true);
        mViewBinding.setViewmodel(faceIntelligenceViewModel);
        initItemRecyclerView();
    }

    /**
     * Gets FaceIntelligenceViewModel
     *
     * @return {@link #faceIntelligenceViewModel}
     */
    public FaceIntelligenceViewModel getFaceIntelligenceViewModel() {
        return faceIntelligenceViewModel;
    }


    private void initToolbarRecyclerView() {
        // One grid column per toolbar category puts all categories in a single row.
        // GridLayoutManager needs at least one span, so this depends on the toolbar list being
        // filled first.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), faceIntelligenceViewModel.toolbarItemViewModelList.size());
        mViewBinding.faceintellgenceRecyclerToolbar.setLayoutManager(layoutManager);
        mViewBinding.faceintellgenceRecyclerToolbar.setAdapter(faceIntelligenceViewModel.mToolbarAdapter);
    }

    private void initItemRecyclerView() {
        mViewBinding.faceintelligenceRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        mViewBinding.faceintelligenceRecycler.addItemDecoration(dividerItemDecoration);
        mViewBinding.faceintelligenceRecycler.setAdapter(faceIntelligenceViewModel.mItemAdapter);
    }

    public void attachToLiveVideoView(LiveVideoViewViewModel videoViewModel) {
        if (faceIntelligenceViewModel == null) {
            return;
        }
        faceIntelligenceViewModel.attachToLiveVideoView(videoViewModel);
        // Runs after attaching so that the span count matches the toolbar list just built.
        initToolbarRecyclerView();
    }

    public void videoViewSelected(LiveVideoViewViewModel videoViewModel) {
        if (faceIntelligenceViewModel == null) {
            return;
        }
        // Only the view model's lists are rebuilt here; the grid keeps the column count it was
        // given when attached.
        faceIntelligenceViewModel.videoViewSelected(videoViewModel);
    }
}

/*
 * Chooses the landscape or portrait layout from the current orientation and wires the same view
 * model, video viewer, pager and time bar in either one, then shows the starting page. The view
 * model reports back through rxHandler: an intent's action selects a progress, play-time or
 * record-data update, which changes the dialog or the time bar. As SnapShotView, the activity also
 * lends a full-size overlay frame. The overlay is attached to the content layout on request, then
 * detached and emptied.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewer;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayBinding;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayLandBinding;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.SnapShotView;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;

/**
 * Plays the recording of snapshot results (extras "jsonKey", "requestCode", "position",
 * "mTitle"): the video, a pager of the results' thumbnails (turning a page fetches the pictures
 * around it, tapping one plays it), the player buttons and the time bar of the day.
 */
public class FaceThumbnailsPlayActivity extends AppCompatActivity implements SnapShotView {
    private FaceThumbnailsPlayViewModel viewModel;
    private ScalableTimebarView timebar;
    private ViewGroup contentLayout;
    private FrameLayout snapShotLayout;
    private ProgressDialog progressDialog;

    /**
     * The handler is built when the field is initialised, before onCreate, so it already exists
     * when it is passed to the view model. It writes to timebar, which is assigned only in
     * onCreate, so time events must come after that.
     */
    private final RXHandler rxHandler = new RXHandler(intent -> {
        // A null intent gives a null action, which matches none of the branches, so nothing
        // happens.
        String action = intent == null ? null : intent.getAction();
        if (RSDefine.ActionEventType.ShowProgressBar.getValue().equals(action)) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            progressDialog.show();
        } else if (RSDefine.ActionEventType.DisMissProgressBar.getValue().equals(action)) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } else if (AiDefine.PlaybackEvent.event_type_play_time_change.getValue().equals(action)) {
            // The extra is a JSON object with MostLeftTime and CurrentTime in milliseconds. The
            // bar's left edge is set before the current time.
            JSONObject time = new JSONObject(intent.getStringExtra("timeBarPlayTime"));
            timebar.setMostLeftTimeInMillisecond(time.getLong("MostLeftTime"));
            timebar.setCurrentTimeInMillisecond(time.getLong("CurrentTime"));
        } else if (AiDefine.PlaybackEvent.event_type_record_data_change.getValue().equals(action)) {
            // The TypeToken keeps the element type, so Gson builds VideoHourOfDayInfo items
            // instead of generic maps.
            List<VideoHourOfDayInfo> list = GsonUtils.fromJson(intent.getStringExtra("timeBarVideoHourOfDayInfoList"),
                    new TypeToken<List<VideoHourOfDayInfo>>() {
                    }.getType());
            timebar.setVideoHourOfDayInfoList(list);
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        viewModel = new FaceThumbnailsPlayViewModel(this, new SnapShotUtil(this), intent.getIntExtra("requestCode", 1282),
                intent.getStringExtra("jsonKey"), intent.getIntExtra("position", 0), rxHandler);
        FrameLayout videoParent;
        ViewPager pager;
        // Only the portrait layout has a title toolbar. In landscape, the player buttons sit in
        // landTool, which is bound to the same model.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ActivityFacethumbnailsplayLandBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_facethumbnailsplay_land);
            binding.setViewModel(viewModel);
            binding.landTool.setViewModel(viewModel);
            contentLayout = binding.facethumbnailsplayParentview;
            videoParent = binding.facethumbnailsplayVideoviwer;
            pager = binding.facethumbnailsplayViewpager;
            timebar = binding.includeTimebar.scalabletimebar;
            viewModel.setTargetView(binding.landTool.facethumbnailsplaySnap);
        } else {
            ActivityFacethumbnailsplayBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_facethumbnailsplay);
            binding.setViewModel(viewModel);
            View toolbar = binding.facethumbnailsplayToolbar.getRoot();
            ((TextView) toolbar.findViewById(R.id.tv_title)).setText(intent.getStringExtra("mTitle"));
            toolbar.findViewById(R.id.iv_title_menu).setOnClickListener(v -> finish());
            contentLayout = binding.facethumbnailsplayParentview;
            videoParent = binding.facethumbnailsplayVideoviwer;
            pager = binding.facethumbnailsplayViewpager;
            timebar = binding.includeTimebar.scalabletimebar;
            viewModel.setTargetView(binding.facethumbnailsplaySnap);
        }
        // The overlay is created once here and is not attached until addSnapShotLayout.
        snapShotLayout = new FrameLayout(this);
        FaceVideoViewer viewer = new FaceVideoViewer(this);
        // The viewer fills its parent. Its own view model is handed to the page model, so playback
        // goes through the page model.
        videoParent.addView(viewer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        viewer.setSelected(true);
        viewModel.setFaceViewerViewModel(viewer.getViewerViewModel());
        timebar.setOnBarMoveListener(viewModel);
        // The pager keeps the same number of pages alive as update is given below, so the pages
        // held in memory cover the range of pictures that update fetches.
        pager.setOffscreenPageLimit(FaceThumbnailsPlayViewModel.PAGELIMTRCOUNT);
        pager.setAdapter(viewModel.mPagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // The starting page is set without animation and shown explicitly here, so the indicator
        // and the pictures around it are ready without waiting for the listener.
        pager.setCurrentItem(viewModel.currPosition, false);
        showPage(viewModel.currPosition);
    }

    private void showPage(int position) {
        // Position is zero-based: page index 2 of 10 pages shows "3/10".
        viewModel.obserPagerIndicator.set((position + 1) + "/" + viewModel.mPagerAdapter.getCount());
        viewModel.update(position, FaceThumbnailsPlayViewModel.PAGELIMTRCOUNT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    protected void onStop() {
        viewModel.onStop();
        super.onStop();
    }

    @Override
    public FrameLayout getSnapShotLayout() {
        return snapShotLayout;
    }

    @Override
    public void addSnapShotLayout() {
        // The parent check stops the same view from being added twice, which ViewGroup.addView
        // rejects with an exception.
        if (snapShotLayout.getParent() == null) {
            contentLayout.addView(snapShotLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void removeSnapShotLayout() {
        // Removing the children too leaves the overlay empty and detached for its next use.
        contentLayout.removeView(snapShotLayout);
        snapShotLayout.removeAllViews();
    }
}

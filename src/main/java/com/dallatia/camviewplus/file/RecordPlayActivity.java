/*
 * Plays one local record: onCreate builds the player's Dagger component around the video cell's
 * view model and the "filePath" extra, injects this activity and then its view model, and binds
 * the portrait or landscape layout to that view model. It then puts the video cell in the layout's
 * frame and starts playing. The lifecycle callbacks pause and resume rendering and stop the play
 * on destroy. As a SnapShotView it lends the snapshot animation a full-size overlay, which it adds
 * to and removes from the content layout on request.
 */
package com.dallatia.camviewplus.file;

import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayBinding;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBinding;
import com.dallatia.camviewplus.file.component.DaggerRecordPlayComponent;
import com.dallatia.camviewplus.file.component.RecordPlayComponent;
import com.dallatia.camviewplus.file.component.RecordPlayModule;
import com.dallatia.camviewplus.utils.SnapShotView;
import com.dallatia.camviewplus.utils.inject.DaggerUtilComponent;
import com.dallatia.camviewplus.utils.inject.UtilModule;

import java.io.File;

/**
 * Local record player, opened with the "filePath" of a record the players wrote. It plays the
 * file at once; snapshots taken here fly into the file list like those of the live screen.
 */
public class RecordPlayActivity extends BaseActivity implements SnapShotView {

    /**
     * Set by the component's injection in onCreate and null before it, so nothing may touch it
     * earlier.
     */
    RecordPlayViewModel viewModel;

    private RecordPlayVideoView mVideoView;
    /**
     * Built in onCreate but kept out of the view tree until addSnapShotLayout attaches it.
     */
    private FrameLayout mSnapShotLayout;
    private ViewGroup mContentLayout;

    @Override
    public int getLayoutResId() {
        // The content view comes from DataBindingUtil in onCreate, chosen by orientation, not from
        // a layout id.
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String filePath = getIntent().getStringExtra("filePath");

        mVideoView = new RecordPlayVideoView(this);
        mSnapShotLayout = new FrameLayout(this);
        // The module needs the video cell's view model, so the cell is made before the component.
        RecordPlayComponent component = DaggerRecordPlayComponent.builder()
                .fileModule(new RecordPlayModule(mVideoView.getVideoViewModel(), filePath))
                .utilComponent(DaggerUtilComponent.builder().utilModule(new UtilModule(this)).build())
                .build();
        // The activity is injected first so that viewModel is set; the second call then fills that
        // same view model's own dependencies.
        component.injectRecordPlayActivity(this);
        component.injectRecordPlayViewModel(viewModel);

        View bottom;
        FrameLayout frame;
        // Only the landscape layout hides its controls on a tap on the video; only the portrait
        // one has a title bar with the file name and a back button.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ActivityRecordPlayLandBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_record_play_land);
            binding.setViewmodel(viewModel);
            frame = binding.frameRecord;
            bottom = binding.bottomBar;
            mContentLayout = binding.llRecordPlay;
            mVideoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.switchPlayLayout();
                }
            });
        } else {
            ActivityRecordPlayBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_record_play);
            binding.setViewmodel(viewModel);
            frame = binding.frameRecord;
            bottom = binding.bottomBar;
            mContentLayout = binding.llRecordPlay;
            TextView title = binding.getRoot().findViewById(R.id.tv_title);
            // Without an extra the title is empty rather than failing in File.
            title.setText(filePath == null ? "" : new File(filePath).getName());
            ImageView back = binding.getRoot().findViewById(R.id.iv_title_menu);
            back.setImageResource(R.drawable.ic_back);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        frame.addView(mVideoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The snapshot flies from the video cell down to the bottom bar's top.
        viewModel.setCaptureViews(mVideoView, (int) bottom.getY());
        // Started last, once the layout, bindings and capture views are in place.
        viewModel.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.videoViewModel.resumeRender();
    }

    @Override
    protected void onPause() {
        // Rendering is paused before the base class pauses, and resumed after it resumes.
        viewModel.videoViewModel.pauseRender();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        viewModel.stop();
        super.onDestroy();
    }

    @Override
    public FrameLayout getSnapShotLayout() {
        return mSnapShotLayout;
    }

    @Override
    public void addSnapShotLayout() {
        // A view may have only one parent, so a second add is skipped instead of throwing.
        if (mSnapShotLayout.getParent() == null) {
            mContentLayout.addView(mSnapShotLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void removeSnapShotLayout() {
        mContentLayout.removeView(mSnapShotLayout);
        // Clearing the children leaves the overlay empty for the next snapshot.
        mSnapShotLayout.removeAllViews();
    }
}

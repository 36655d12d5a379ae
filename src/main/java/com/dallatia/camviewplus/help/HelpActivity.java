/*
 * Shows one help topic. The title from the "showhelppage" extra is bound through HelpItemModel. A
 * vertical list of bitmaps, chosen by the "showhelppos" index, is loaded from HelpBitmapFactory.
 * The list gets a new adapter in every onResume, and its bitmaps are recycled in onStop, so bitmap
 * memory is tied to the visible period. Both the title back icon and the system back button end
 * the activity.
 */
package com.dallatia.camviewplus.help;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.HelpViewRecyclerAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityHelpBinding;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;

public class HelpActivity extends BaseActivity {
    private ActivityHelpBinding mBinding;
    @BindView(R.id.rv_imageview_wall)
    @NonNull RecyclerView mRecyclerView;
    @BindView(R.id.tv_show_help)
    @NonNull TextView showHelpTextView;
    private String webPageString;
    HelpItemModel helpItemModel;
    private int pos;
    HelpViewRecyclerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind so the annotated views can be found
        // in the window.
        mBinding = DataBindingUtil.setContentView(HelpActivity.this, getLayoutResId());
        ButterKnife.bind(this);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));
        Intent intent = getIntent();
        // Without an intent, helpItemModel stays null and pos keeps its default 0.
        if (intent != null) {
            webPageString = intent.getStringExtra("showhelppage");
            helpItemModel = new HelpItemModel(webPageString);
            mBinding.setHelpitemmodel(helpItemModel);
            // -1 is the fallback when the extra is missing; it is passed to HelpBitmapFactory
            // unchanged.
            pos = intent.getIntExtra("showhelppos", -1);
        }

    }

    /**
     * Each call builds a fresh adapter and bitmap list, and recycler() later frees the bitmaps of
     * whichever adapter is current.
     */
    private void initRecycler(int pos) {
        mAdapter = new HelpViewRecyclerAdapter(R.layout.helpview_list_item, HelpBitmapFactory.getHelpModuleBitmapList(this, pos));
        mRecyclerView.setItemAnimator(new SlideInRightAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Building the list here rather than in onCreate reloads the bitmaps that onStop recycled
        // when the activity comes back.
        initRecycler(pos);
    }

    @Override
    protected void onStop() {
        super.onStop();
        recycler();
    }

    /**
     * recycler bitmap
     */
    private void recycler() {
        // This relies on mAdapter having been set by onResume.
        List<Bitmap> bitmapList = mAdapter.getData();
        if (null != bitmapList && bitmapList.size()>0){
            for (int i = 0; i < bitmapList.size(); i++) {
                Bitmap item = bitmapList.get(i);
                if (null != item){
                    // Recycled bitmaps can no longer be drawn; the adapter keeps them until the
                    // next onResume replaces it.
                    item.recycle();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.iv_title_goback)
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_goback) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_help;
    }
}

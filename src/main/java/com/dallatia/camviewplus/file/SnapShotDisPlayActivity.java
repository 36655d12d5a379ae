/*
 * Shows the saved files one per page. onCreate binds the layout and the ButterKnife views, builds
 * the pager adapter and a SnapShotDisPlayViewModel that holds the pager and adapter, loads the
 * list from the "mPathList" extra through the view model and hands that list to the adapter. The
 * title counts pages as "current/total" and is redrawn on each page change and each data change of
 * the adapter, so a delete updates it. The view model's loadingEvent shows and hides a progress
 * dialog while it works.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.ViewPagerFixed;
import com.dallatia.camviewplus.databinding.SnapshotdisplayBinding;
import com.dallatia.camviewplus.model.data.FileItemData;

import java.io.File;
import java.util.List;

/**
 * Pager over the saved snapshots and records: share, delete, save to the gallery and rotate the
 * shown picture. Opened from the file list with the tapped "position", or after a snapshot with
 * the "mPathList" just taken. A record page opens the local record player.
 */
public class SnapShotDisPlayActivity extends BaseActivity {

    @BindView(R.id.iv_title_menu) ImageView titleMenuImg;
    @BindView(R.id.iv_title_next) ImageView titleNextImg;
    @BindView(R.id.tv_title) TextView titleBarTv;
    @BindView(R.id.snapshot_viewpager) ViewPagerFixed mViewPager;

    private SnapshotdisplayBinding mBinding;
    private SnapShotDisPlayViewModel mViewModel;
    private ImagePagerAdapter mPagerAdapter;
    private ProgressDialog mProgressDialog;

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.snapshotdisplay);
        ButterKnife.bind(this);
        titleMenuImg.setImageResource(R.drawable.ic_back);
        titleNextImg.setImageResource(R.drawable.ic_delete);

        mPagerAdapter = new ImagePagerAdapter(this);
        mViewModel = new SnapShotDisPlayViewModel(this, mViewPager, mPagerAdapter);
        // The extra is absent when the screen is opened from the file list; initData then gets
        // null.
        mViewModel.initData(getIntent().getStringArrayListExtra("mPathList"));
        // The adapter keeps the list it is given, not a copy.
        mPagerAdapter.setFileList(mViewModel.getFileList());
        mBinding.setViewModel(mViewModel);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });
        mPagerAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                updateTitle();
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // Page 0 is where the pager starts, and an index past the end is ignored; with 5 files,
        // position 3 opens page 4 and the title reads 4/5.
        if (position > 0 && position < mPagerAdapter.getCount()) {
            mViewPager.setCurrentItem(position, false);
            // The view model's position is kept in step with the page shown.
            mViewModel.position = position;
        }
        updateTitle();
        mViewModel.loadingEvent.observe(this, isLoading -> {
            if (isLoading) {
                // The dialog is made on the first true and dropped on false, so the next load
                // makes a new one.
                if (mProgressDialog == null) {
                    mProgressDialog = new ProgressDialog(this);
                    mProgressDialog.setCancelable(true);
                }
                mProgressDialog.show();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        });
    }

    private void updateTitle() {
        int count = mPagerAdapter.getCount();
        // Pages count from one, so index 2 of 7 reads 3/7; an empty list reads 0/0.
        titleBarTv.setText(count == 0 ? "0/0" : (mViewPager.getCurrentItem() + 1) + "/" + count);
    }

    @OnClick({R.id.iv_title_menu, R.id.iv_title_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                finish();
                break;
            case R.id.iv_title_next:
                mViewModel.deleteFile();
                break;
            default:
                break;
        }
    }

    /**
     * One page per file: the picture in a zoomable view, or a record's cover that opens the record
     * player when tapped. Pages are rebuilt after a delete.
     */
    public static class ImagePagerAdapter extends PagerAdapter {
        private final Context mContext;
        /**
         * Null until setFileList; getCount treats that as no pages.
         */
        private List<FileItemData> mFileList;
        /**
         * The page the pager last made primary, returned by getCurrentView.
         */
        private View mCurrentView;

        public ImagePagerAdapter(Context context) {
            this.mContext = context;
        }

        public void setFileList(List<FileItemData> fileList) {
            this.mFileList = fileList;
            notifyDataSetChanged();
        }

        public View getCurrentView() {
            return mCurrentView;
        }

        @Override
        public int getCount() {
            return mFileList == null ? 0 : mFileList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every page reports as gone, so each notifyDataSetChanged destroys and rebuilds all
            // live pages, and after a delete no page keeps a removed file.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = LayoutInflater.from(mContext).inflate(R.layout.snapshot_page, container, false);
            ImageView photoView = page.findViewById(R.id.photo_view);
            final FileItemData item = mFileList.get(position);
            // A record shows its cover image and a picture shows itself; with no path the page
            // stays blank.
            String shown = item.isVideoFile() ? item.coverPath.get() : item.filePath.get();
            if (shown != null) {
                Glide.with(mContext).load(new File(shown)).into(photoView);
            }
            if (item.isVideoFile()) {
                // The player gets the record's own path, not the cover's.
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, RecordPlayActivity.class);
                        intent.putExtra("filePath", item.filePath.get());
                        mContext.startActivity(intent);
                    }
                });
            }
            // The page is added to the container and returned as its own key, which
            // isViewFromObject compares by identity.
            container.addView(page);
            return page;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            mCurrentView = (View) object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

/*
 * Drives a full-screen pager of snapshots and recordings: it holds a list of FileItemData and acts
 * on the shown file by sharing, deleting, saving to the gallery or rotating. It registers itself
 * as the pager's page listener, so each page change resets the rotation and updates position.
 * initData fills the list either from FileItemLoader or from given paths. Gallery saving reports
 * progress through loadingEvent.
 */
package com.dallatia.camviewplus.file;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.FileItemLoader;
import com.dallatia.camviewplus.utils.GalleryFileUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class SnapShotDisPlayViewModel implements ViewPager.OnPageChangeListener {

    private List<FileItemData> fileList = new ArrayList<>();
    private Context mContext;
    private ViewPager viewPager;
    /**
     * Set by onPageSelected; addFileToGallery uses it, while shareFile and deleteFile read the
     * pager's current item instead.
     */
    public int position;
    /**
     * Set to the list size only when initData loads through FileItemLoader; otherwise it keeps its
     * value.
     */
    public int positionTag;
    /**
     * Set true when a gallery save subscribes and false when it ends in error or completion.
     */
    public MutableLiveData<Boolean> loadingEvent = new SingleLiveEvent<>();
    private SnapShotDisPlayActivity.ImagePagerAdapter imagePagerAdapter;
    /**
     * Accumulated rotation in degrees for the current page; it can go negative or past 360 and is
     * reset to 0 on page change.
     */
    private float rotation;
    private float screenWidth;
    private float imageScale;
    private float imageHeight;
    private float widthScale;
    private float heightScale;
    private float scale;

    public SnapShotDisPlayViewModel(Context context, ViewPager viewPager, SnapShotDisPlayActivity.ImagePagerAdapter pagerAdapter) {
        this.viewPager = viewPager;
        this.mContext = context;
        this.imagePagerAdapter = pagerAdapter;
        rotation = 0;
        // Screen width in pixels, the basis of getScale.
        screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * A null argument replaces the list object with everything FileItemLoader returns; otherwise
     * the existing list is cleared and refilled with one item per path, in order.
     */
    public void initData(ArrayList<String> imgPathList) {
        if (imgPathList == null) {
            fileList = FileItemLoader.loadFiles();
            positionTag = fileList.size();
        } else {
            fileList.clear();
            for (String path : imgPathList) {
                FileItemData data = new FileItemData(path);
                fileList.add(data);
            }
        }
    }

    public List<FileItemData> getFileList() {
        return fileList;
    }

    public void shareFile() {
        if (fileList.size() == 0) {
            ToastUtils.showShort(R.string.FILE_NOTICE_CONTENT);
            return;
        }
        // An index past the end of the list ends the share silently.
        if (viewPager.getCurrentItem() >= fileList.size()) {
            return;
        }

        if (PathUtils.getExternalStoragePath() == null) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }

        FileItemData tmp = fileList.get(viewPager.getCurrentItem());
        // Copies the file into SHARE_DIR under a name from device, channel, stamp and type; e.g.
        // device "cam1", channel "ch2", stamp "1234" and type "jpg" give "cam1_ch2_1234.jpg".
        String tmpPath = AppUtils.SHARE_DIR + tmp.getDeviceName() +
                "_" + tmp.getChannelName() + "_" + tmp.stamp.get() + "." + tmp.fileType.get();
        FileUtils.copy(tmp.filePath.get(), tmpPath);

        Intent shareIntent = new Intent();
        if (tmp.isVideoFile()) {
            shareIntent.setType("video/*");
        } else {
            shareIntent.setType("image/*");
        }

        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the receiving app read the file through the URI it is given.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        File file = new File(tmpPath);

        Uri imageUri = GalleryFileUtil.getShareFileUri(mContext, file);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        if ("com.example.client".equals("com.example.partner")) {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Example Picture");
        }
        // Always shows a chooser, so the user picks the target app.
        mContext.startActivity(Intent.createChooser(shareIntent, mContext.getResources().getText(R.string.FILE_SHARE)));
    }

    public void deleteFile() {
        // Acts only when the pager's index is inside the list; the item is taken now, so
        // confirming deletes the file that was shown when the dialog opened.
        if (fileList != null && fileList.size() > viewPager.getCurrentItem()) {
            FileItemData item = fileList.get(viewPager.getCurrentItem());
            CustomDialog.MessageDialogBuilder mBuilder = new CustomDialog.MessageDialogBuilder(mContext);
            mBuilder.setTitle(R.string.FILE_ALERTOR_TITLE).setMessage(R.string.FILE_ALERTOR_CONTENT).addAction(0, R.string.FILE_ALERTOR_CONFORM, 0, new CustomDialogAction.ActionListener() {
                @Override
                public void onClick(CustomDialog dialog, int index) {
                    // The item leaves the list and the adapter is refreshed before the file is
                    // deleted on disk.
                    fileList.remove(item);
                    viewPager.getAdapter().notifyDataSetChanged();
                    FileItemLoader.deleteFile(item);
                    dialog.dismiss();
                }
            }).setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                @Override
                public void onClick(CustomDialog dialog, int index) {
                    dialog.dismiss();
                }
            });
            mBuilder.show();
        }
    }

    public void addFileToGallery() {
        // Uses position, not the pager's current item, so until a page is selected it refers to
        // index 0.
        if (fileList != null && fileList.size() > position) {
            if (PathUtils.getExternalStoragePath() == null) {
                ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
                return;
            }
            FileItemData tmp = fileList.get(position);
            String tmpPath = tmp.getDeviceName() +
                    "_" + tmp.getChannelName() + "_" + tmp.stamp.get() + "." + tmp.fileType.get();
            // The copy runs on the io scheduler and results arrive on the main thread, where
            // LiveData.setValue must be called.
            GalleryFileUtil.addFileToGallery(mContext, tmp.filePath.get(), tmpPath)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Boolean>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            loadingEvent.setValue(true);
                        }

                        @Override
                        public void onNext(Boolean result) {
                            // Success is shown once the stream completes. A result of false is
                            // still reported as success, because only onError shows the failure toast.
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadingEvent.setValue(false);
                            ToastUtils.showLong(R.string.IDS_SAVE_FAILED);
                        }

                        @Override
                        public void onComplete() {
                            loadingEvent.setValue(false);
                            ToastUtils.showLong(R.string.IDS_SAVE_SUCCESS);
                        }
                    });
        }
    }

    /**
     * Turns the current page's PhotoView by -90 degrees on top of the accumulated angle, then
     * adjusts its scale.
     */
    public void leftRotate() {
        PhotoView imageView = (PhotoView) imagePagerAdapter.getCurrentView().findViewById(R.id.photo_view);
        rotation -= 90;
        imageView.setRotationTo(rotation);

        // Upright and upside-down angles reset to the minimum scale, while sideways angles refit the image
        // with getScale.
        if (rotation % 180 == 0 || rotation == 0) {
            imageView.setScale(imageView.getMinimumScale(), true);
        } else {
            // One turn from 0 gives -90, whose remainder mod 180 is non-zero, so the image is
            // refitted; a second turn reaches -180 and returns to the minimum scale.
            float s = getScale(imageView);
            imageView.setScale(s, true);
        }
    }

    /**
     * Same as leftRotate but adding 90 degrees, so 90 and 270 refit while 180 and 360 reset the
     * scale.
     */
    public void rightRotate() {
        PhotoView imageView = (PhotoView) imagePagerAdapter.getCurrentView().findViewById(R.id.photo_view);
        rotation += 90;
        imageView.setRotationTo(rotation);

        if (rotation % 180 == 0 || rotation == 0) {
            imageView.setScale(imageView.getMinimumScale(), true);
        } else {
            float s = getScale(imageView);
            imageView.setScale(s, true);
        }
    }

    // scale that fits a sideways-rotated image into the view
    private float getScale(PhotoView imageView) {
        // The drawable is first fitted to screen width. E.g. width 1080 with a 4000x3000 drawable
        // gives imageScale 3.7037 and shown height 810, so widthScale is 1080/810 = 1.333; a view
        // height of 1920 gives heightScale 1.778, and the smaller, 1.333, is returned.
        imageScale = imageView.getDrawable().getIntrinsicWidth() / screenWidth;
        imageHeight = imageView.getDrawable().getIntrinsicHeight() / imageScale;
        widthScale = screenWidth / imageHeight;
        heightScale = imageView.getHeight() / screenWidth;
        scale = Math.min(widthScale, heightScale);
        return scale;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // A new page starts unrotated; its PhotoView is not changed here.
        rotation = 0;
        position = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}

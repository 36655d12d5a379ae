/*
 * Holds the state behind the file screen and the actions its layout calls: the current file list,
 * list or grid mode, and select-all, all as observable fields that the fragment listens to.
 * initData reloads from FileItemLoader, and search replaces the list with a filtered copy of a
 * fresh load. Delete, share and save-to-gallery each act on the items whose selected flag is set
 * in the current list. Saving to the gallery runs on an IO thread and reports progress through
 * loadingEvent. Item clicks open SnapShotDisPlayActivity at the item's index.
 */
package com.dallatia.camviewplus.file;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.FileItemLoader;
import com.dallatia.camviewplus.utils.GalleryFileUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileViewModel extends BaseObservable implements FileItemClickListener {
    public final ObservableBoolean                isLinearRv = new ObservableBoolean(true);
    public final ObservableBoolean                isSelectAll = new ObservableBoolean();
    public final ObservableField<List<FileItemData>> fileListObservable = new ObservableField<>();
    /**
     * Shared singleton; the fragment reads obserUnselectedCount from it for the badge.
     */
    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;
    private       Context                         mContext;
    private RecyclerView mRecyclerView;

    /**
     * A SingleLiveEvent, which the fragment observes to show and hide its loading dialog.
     */
    public MutableLiveData<Boolean> loadingEvent = new SingleLiveEvent<>();

    /**
     * True until the first initData, which skips the forced notification because set already
     * delivers the first list.
     */
    private boolean isFirst;

    public FileViewModel(Context context) {
        this.mContext = context;
        isFirst = true;
    }

    public void initData() {
        // ObservableField.set notifies only when the reference changes; after the first load
        // notifyChange below forces listeners to run even when it does not.
        fileListObservable.set(FileItemLoader.loadFiles());
        // Clearing select-all notifies the fragment only if it was set, which then tells the
        // current adapter to deselect.
        isSelectAll.set(false);
        if (isFirst) {
            isFirst = false;
        } else {
            fileListObservable.notifyChange();
        }
    }

    public void linearIvClick() {
        isLinearRv.set(true);
    }

    public void gridIvClick() {
        isLinearRv.set(false);
    }

    public void selectAllClick() {
        // With an empty list there is nothing to select, so the flag is left as it is.
        if (fileListObservable.get().size() <= 0) {
            return;
        }
        isSelectAll.set(!isSelectAll.get());
    }

    public void deleteSelect() {
        // The selected items are collected before the dialog opens, so the confirm action removes
        // exactly this set even if the selection changes later.
        final List<FileItemData> selected = new ArrayList<>();
        for (int i = 0; i < fileListObservable.get().size(); i++) {
            if (fileListObservable.get().get(i).selected.get()) {
                selected.add(fileListObservable.get().get(i));
            }
        }
        if (selected.size() == 0) {
            ToastUtils.showShort(R.string.FILE_NOTICE_CONTENT);
            return;
        }

        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(mContext);
        builder.setTitle(R.string.FILE_ALERTOR_TITLE)
               .setMessage(R.string.FILE_ALERTOR_CONTENT_ALL)
               .addAction(0, R.string.FILE_ALERTOR_CONFORM, 0,
                       (dialog, index) -> {
                           // The list is changed in place, keeping the same reference, so
                           // notifyChange is needed to make the fragment rebuild; the files
                           // themselves are deleted after the screen updates.
                           fileListObservable.get().removeAll(selected);
                           fileListObservable.notifyChange();
                           FileItemLoader.deleteFileList(selected);
                           dialog.dismiss();
                       })
               .setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2,
                       (dialog, index) -> {
                           dialog.dismiss();
                       });
        builder.show();
    }

    public void shareSelect() {
        if (PathUtils.getExternalStoragePath() == null) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }
        List<String> list = new ArrayList<>();
        boolean isShareVideo = false;
        // The share folder is ensured before copying, because each selected file is shared as a
        // renamed copy inside it.
        FileUtils.createOrExistsDir(AppUtils.SHARE_DIR);
        for (int i = 0; i < fileListObservable.get().size(); i++) {
            FileItemData fileData = fileListObservable.get().get(i);
            if (fileData.selected.get()) {
                // A single selected video makes the whole share use the video type.
                if (!isShareVideo) {
                    if (fileData.isVideoFile()) {
                        isShareVideo = true;
                    }
                }
                // Copies are named device_channel_stamp.type: device "Door", channel "CH1", stamp
                // "100" and type "jpg" give SHARE_DIR + "Door_CH1_100.jpg".
                String distFilePath = AppUtils.SHARE_DIR + fileData.getDeviceName() + "_" + fileData.getChannelName() + "_" + fileData.stamp.get() + "." + fileData.fileType.get();
                FileUtils.copy(fileData.filePath.get(), distFilePath);
                list.add(distFilePath);
            }
        }
        if (list.size() == 0) {
            ToastUtils.showShort(R.string.FILE_NOTICE_CONTENT);
            return;
        }
        Intent shareIntent = new Intent();
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isShareVideo) {
            shareIntent.setType("video/*");
        } else {
            shareIntent.setType("image/*");
        }

        // One file uses ACTION_SEND with a single stream URI, and more than one uses
        // ACTION_SEND_MULTIPLE with a URI list.
        if (list.size() == 1) {
            File file = new File(list.get(0));
            Uri uri = GalleryFileUtil.getShareFileUri(mContext, file);
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        } else if (list.size() > 1) {
            ArrayList<Uri> uris = new ArrayList<Uri>();
            for (String fileStr : list) {
                File file = new File(fileStr);
                Uri uri = GalleryFileUtil.getShareFileUri(mContext, file);
                uris.add(uri);
            }
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        // The read grant lets the chosen receiving app open the content URIs.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if ("com.example.viewer".equals("com.example.branded")) {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Camera Picture");
        }
        mContext.startActivity(Intent.createChooser(shareIntent, mContext.getResources().getText(R.string.FILE_SHARE)));
    }

    public void addFileToGallery() {
        if (PathUtils.getExternalStoragePath() == null) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }
        boolean hasSelect = false;
        final List<FileItemData> items = new ArrayList<>();
        for (FileItemData itemData : fileListObservable.get()) {
            if (itemData.selected.get()) {
                hasSelect = true;
                items.add(itemData);
            }
        }
        if (!hasSelect) {
            ToastUtils.showShort(R.string.FILE_NOTICE_CONTENT);
            return;
        }
        // Each selected item becomes a pair of source path and target name without a folder;
        // toList gathers the pairs so GalleryFileUtil receives them in a single call.
        Observable.fromIterable(items)
                .map(item -> {
                    String distFilePath = item.getDeviceName() + "_"
                            + item.getChannelName() + "_"
                            + item.stamp.get() + "."
                            + item.fileType.get();
                    return new String[]{item.filePath.get(), distFilePath};
                })
                .toList()
                .flatMapObservable(pathList ->
                        GalleryFileUtil.addFileToGallery(mContext, pathList))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadingEvent.setValue(true);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingEvent.setValue(false);
                        ToastUtils.showLong(R.string.IDS_SAVE_FAILED);
                        LogUtil.e("FileViewModel", "addFileToGallery Throwable %s", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        loadingEvent.setValue(false);
                        ToastUtils.showLong(R.string.IDS_SAVE_SUCCESS);
                    }
                });
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each call first reloads the full list, so every keystroke filters all files rather than
        // the last result; an empty query leaves the reloaded list as it is.
        initData();
        if (s.length() == 0) {
            return;
        }
        List<FileItemData> list = new ArrayList<>();
        String queStr = s.toString().toLowerCase();
        // The query is split on single whitespace characters, so a double space yields an empty
        // word, which every name contains.
        String[] splitWords = queStr.split("\\s");
        for (FileItemData fileData : fileListObservable.get()) {
            String deviceNames = fileData.getDeviceName().toLowerCase();
            String channelNames = fileData.getChannelName().toLowerCase();
            String times = fileData.createTime.get();
            String timesNumStr = getDateNumStr(times);
            boolean displayThisNews = true;
            // A file stays only if every query word occurs in one of two forms. Device "Cam",
            // channel "Front" and time "10:05" give "cam-front1005" and "cam-front10:05"; the
            // query "front 1005" matches the first form. The time part is not lowercased.
            String nameStr1 = deviceNames + "-" + channelNames + timesNumStr;
            String nameStr2 = deviceNames + "-" + channelNames + times;
            for (String word : splitWords) {
                if (!(nameStr1.contains(word) || nameStr2.contains(word))) {
                    displayThisNews = false;
                    break;
                }
            }
            if (displayThisNews) {
                list.add(fileData);
            }
        }
        // Setting the new list makes the fragment's list callback rebuild the RecyclerView with
        // the filtered items.
        fileListObservable.set(list);
    }

    private String getDateNumStr(String date) {
        // Removes every non-digit character, so "10:05" becomes "1005".
        String fullNumStr = "[^0-9]";
        Pattern pattern = Pattern.compile(fullNumStr);
        Matcher matcher = pattern.matcher(date);
        String str = matcher.replaceAll("").trim();
        return str;
    }

    @Override
    public void fileItemClick(FileItemData fileData) {
        // indexOf gives -1 when the item is not in the current list, and that value is passed on
        // as the "position" extra.
        int position = fileListObservable.get().indexOf(fileData);
        Intent intent = new Intent(mContext, SnapShotDisPlayActivity.class);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }


}

/*
 * Drives the local record player. start asks the video cell's view model to play the file, reads
 * the file's first and last times and sizes the seek bar in whole seconds. A main-thread task then
 * ticks once a second to move the bar and the time text. A callback on the cell's isPlaying flag
 * ends the ticking when play stops and resets the mode, so playOrPause knows to restart. The speed
 * buttons walk a mode string passed to switchPlayMode, and the seek bar's touch callbacks hold the
 * ticking while dragging and seek by a formatted time on release.
 */
package com.dallatia.camviewplus.file;

import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.SnapShotUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Local record player screen: play/pause, slow, fast, single frame, sound, capture, and the seek
 * bar, which counts seconds from the start of the file and shows the playing time.
 */
public class RecordPlayViewModel extends BaseObservable {

    /**
     * The seek target is sent as text in this format, and the shown time is formatted the same
     * way.
     */
    static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public RecordPlayVideoViewModel videoViewModel;
    String filePath;
    SnapShotUtil mSnapShotUtil;

    public final ObservableBoolean isOpenSound = new ObservableBoolean(false);
    public final ObservableBoolean isPause = new ObservableBoolean(false);
    public final ObservableField<String> currentDate = new ObservableField<>("");
    public final ObservableInt progressMax = new ObservableInt(0);
    public final ObservableInt progress = new ObservableInt(0);
    public final ObservableField<Bitmap> thumbnail = new ObservableField<>();
    public final ObservableBoolean isShowPlayLayout = new ObservableBoolean(true);

    /**
     * The mode last sent to the video cell; it goes back to "normal" whenever play stops or
     * restarts.
     */
    private String playMode = "normal";
    private long beginTime;
    private long endTime;
    /**
     * True while the user drags the thumb, so the tick doesn't move it under the finger.
     */
    private boolean tracking = false;
    private View captureSource;
    private int captureTarget;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every second until start or stop removes it.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            handler.postDelayed(this, 1000);
        }
    };

    private final Observable.OnPropertyChangedCallback playingCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Any change reaches here, but only a stop counts: the bar is filled to the end, and
            // the pause flag and mode go back to normal.
            if (!videoViewModel.isPlaying.get()) {
                handler.removeCallbacks(progressTask);
                progress.set(progressMax.get());
                isPause.set(false);
                playMode = "normal";
            }
        }
    };

    @BindingAdapter("thumbnail")
    public static void setImageViewThumbnail(ImageView imageView, Bitmap bitmap) {
        if (bitmap == null) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

    private static String format(long millis) {
        return new SimpleDateFormat(TIME_FORMAT, Locale.US).format(new Date(millis));
    }

    /**
     * The view the snapshot flies from and the y where it lands.
     */
    public void setCaptureViews(View source, int targetY) {
        this.captureSource = source;
        this.captureTarget = targetY;
    }

    /**
     * Plays the file from its start and follows its time once a second.
     */
    public void start() {
        // The callback is removed during startPlay and added after it, so a change of isPlaying
        // made by startPlay itself doesn't end the ticking.
        videoViewModel.isPlaying.removeOnPropertyChangedCallback(playingCallback);
        videoViewModel.startPlay(filePath);
        videoViewModel.isPlaying.addOnPropertyChangedCallback(playingCallback);
        long[] fileTime = videoViewModel.getFileTime(filePath);
        beginTime = fileTime[0];
        endTime = fileTime[1];
        // Whole seconds between the file's first and last times: 125,500 ms gives a bar of 125
        // steps, and a reversed range gives 0.
        progressMax.set((int) Math.max(0, (endTime - beginTime) / 1000));
        progress.set(0);
        playMode = "normal";
        isPause.set(false);
        // The sound choice outlasts a restart.
        if (isOpenSound.get()) {
            videoViewModel.openSound();
        }
        // Removing the task first keeps a restart from running two ticks at once.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    public void stop() {
        handler.removeCallbacks(progressTask);
        videoViewModel.isPlaying.removeOnPropertyChangedCallback(playingCallback);
        videoViewModel.stopPlay();
    }

    private void updateProgress() {
        if (tracking || !videoViewModel.isPlaying.get()) {
            return;
        }
        long now = videoViewModel.getCurrentTimeMillisecond();
        // With no time yet from the player, the bar stays where it is.
        if (now <= 0) {
            return;
        }
        // Seconds since the file's start: 61,200 ms in gives step 61.
        progress.set((int) Math.max(0, (now - beginTime) / 1000));
        currentDate.set(format(now));
    }

    private void switchMode(String mode) {
        playMode = mode;
        // Only the "pause" mode sets the pause flag; any other mode clears it.
        isPause.set("pause".equals(mode));
        videoViewModel.switchPlayMode(mode);
    }

    /**
     * At the end of the file it plays it again; otherwise it pauses a normal play and returns any
     * other speed to normal.
     */
    public void playOrPause() {
        if (!videoViewModel.isPlaying.get()) {
            start();
            return;
        }
        // Normal goes to pause; pause, single frame or any speed goes back to normal.
        switchMode("normal".equals(playMode) ? "pause" : "normal");
    }

    public void singleFramePlay() {
        if (!videoViewModel.isPlaying.get()) {
            return;
        }
        switchMode("single frame");
    }

    /**
     * Each tap doubles the speed up to 16 times; from a slow or paused play it goes to 2 times.
     */
    public void fastPlay() {
        if (!videoViewModel.isPlaying.get()) {
            return;
        }
        switch (playMode) {
            case "2 times faster":
                switchMode("4 times faster");
                break;
            case "4 times faster":
                switchMode("8 times faster");
                break;
            case "8 times faster":
            // Both map to 16 times, which caps the speed.
            case "16 times faster":
                switchMode("16 times faster");
                break;
            default:
                switchMode("2 times faster");
                break;
        }
    }

    /**
     * Each tap halves the speed down to 1/16; from a fast or paused play it goes to 1/2.
     */
    public void slowPlay() {
        if (!videoViewModel.isPlaying.get()) {
            return;
        }
        switch (playMode) {
            case "2 times slower":
                switchMode("4 times slower");
                break;
            case "4 times slower":
                switchMode("8 times slower");
                break;
            case "8 times slower":
            case "16 times slower":
                switchMode("16 times slower");
                break;
            default:
                switchMode("2 times slower");
                break;
        }
    }

    /**
     * A tap on the video shows or hides the landscape controls.
     */
    public void switchPlayLayout() {
        isShowPlayLayout.set(!isShowPlayLayout.get());
    }

    public void soundOpenOrClose() {
        isOpenSound.set(!isOpenSound.get());
        if (isOpenSound.get()) {
            videoViewModel.openSound();
        } else {
            videoViewModel.closeSound();
        }
    }

    /**
     * Saves the shown frame next to the other snapshots, named as the record with the capture's
     * time, shows it as the thumbnail and lets it fly to the file list.
     */
    public void capture() {
        AppUtils.initFileDir();
        String name = new File(filePath).getName();
        // The record's name up to and including its last separator, then the capture's time in
        // milliseconds, then ".jpg", under the image folder.
        String path = AppUtils.imagePath + name.substring(0, name.lastIndexOf(AppUtils.SEPARATOR) + AppUtils.SEPARATOR.length())
                + System.currentTimeMillis() + ".jpg";
        String saved = videoViewModel.capture(path);
        // A null result means nothing was saved, so there is no thumbnail and no flight.
        if (saved == null) {
            return;
        }
        thumbnail.set(BitmapFactory.decodeFile(saved));
        // The flight needs the injected util and the source view from setCaptureViews; without
        // them only the thumbnail shows.
        if (mSnapShotUtil != null && captureSource != null) {
            int[] position = new int[2];
            captureSource.getLocationInWindow(position);
            mSnapShotUtil.setFilePath(saved)
                    .setSourceWidth(captureSource.getWidth())
                    .setSourceHeight(captureSource.getHeight())
                    .setFinalPostion(captureTarget)
                    .setSourcePosition(position)
                    .saveSnapShot();
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        tracking = true;
    }

    public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        if (fromUser) {
            // While dragging, the text previews the time under the thumb; the long 1000L keeps
            // value times 1000 from overflowing int for long files.
            currentDate.set(format(beginTime + value * 1000L));
        }
    }

    /**
     * Seeks to the time under the thumb when it is let go.
     */
    public void onStopTrackingTouch(SeekBar seekBar) {
        tracking = false;
        // The bar is set to where the thumb was let go, since ticks were skipped while tracking.
        progress.set(seekBar.getProgress());
        videoViewModel.dragSeekByTime(format(beginTime + seekBar.getProgress() * 1000L));
    }
}

/*
 * Shows each captured snapshot as a thumbnail that flies from the captured view's position into a
 * small stack, then slides all thumbnails off screen after a pause. Callers set the source size,
 * source position, final position and file path through the chained setters, then call
 * saveSnapShot. Each call builds an ImageView, loads the file with Glide, and either animates it
 * at once or queues it behind the running move. When a move ends, it starts the next queued item,
 * or the delayed fade-out if none remain. The fade-out's end clears the lists and asks the host to
 * remove the layout. Tapping any thumbnail opens the viewer with every path collected since the
 * last clear.
 */
package com.dallatia.camviewplus.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.dallatia.camviewplus.file.SnapShotDisPlayActivity;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.ArrayList;
import java.util.List;

public class SnapShotUtil implements View.OnClickListener {

    /**
     * Host layout, fetched again on each capture; thumbnails are added to it.
     */
    private FrameLayout mSnapShotLayout;
    /**
     * Thumbnails on screen, oldest first. The move animates the last three, and the fade-out
     * slides all of them.
     */
    private List<SnapShotItem> snapShotList = new ArrayList<>();
    /**
     * Captured thumbnails waiting for the current move to end, taken from the front.
     */
    private List<SnapShotItem> mWaitAnimList = new ArrayList<>();
    /**
     * Paths captured since the last fade-out ended, passed to the viewer on click.
     */
    private ArrayList<String> mPathList = new ArrayList<>();

    private AnimatorSet moveAnimSet;
    private AnimatorSet fadeOutAnimSet;

    private int sourceWidth;
    private int sourceHeight;
    private int[] sourcePosition = new int[2];
    /**
     * Vertical reference for the stack: the newest thumbnail ends with its y at this value minus
     * SNAPSHOT_ANIMATOR_HEIGHT.
     */
    private int finalPostion;
    private String filePath;

    /**
     * The host must also be a Context, because it is cast to one for Glide, the ImageView and the
     * Intent.
     */
    SnapShotView shotLayoutInterface;

    public SnapShotUtil(SnapShotView shotLayoutInterface) {
        this.shotLayoutInterface = shotLayoutInterface;
    }

    /**
     * While thumbnails are sliding off, the call is ignored entirely: no layout, capture or path
     * is added.
     */
    public void saveSnapShot() {
        // checking the status of the slow-out animation path.
        if (isfadeOutAnimRunning()) return;

        // Add the SnapShotLayout
        shotLayoutInterface.addSnapShotLayout();

        // Capture snapshots
        SnapShotItem item = captureSnapShot();
        // Glide loads asynchronously, so the image may appear after the view has started moving.
        Glide.with((Context) shotLayoutInterface)
                .load(item.getPath())
                .into(item.getTarget());

        // Determine if the animation is being played currently.
        if (moveAnimSet == null) {
            // moveAnimSet is never reset to null, so this branch runs only for the first capture
            // of this instance.
            startSnapShotAnimator(item);
        } else {
            // Checking the status of the animation path
            if (!moveAnimSet.isRunning() && fadeOutAnimSet != null && !fadeOutAnimSet.isRunning()) {
                // Reached when no move is running and the last fade-out is either still in its
                // start delay, where isRunning is false, or already finished. Pausing stops a
                // delayed fade-out from firing during the new move, and the new move's end creates
                // a fresh fade-out.
                fadeOutAnimSet.pause();
                startSnapShotAnimator(item);
            } else {
                // Adding Animation to stand-by Path
                mWaitAnimList.add(item);
            }
        }
    }

    // ImageView to capture snapshot and pack it
    private SnapShotItem captureSnapShot() {
        // Get SnapShotLayout
        mSnapShotLayout = shotLayoutInterface.getSnapShotLayout();

        RSDefine.RSErrorCode code = RSDefine.RSErrorCode.rs_success;

        // The view starts at the source view's size, and its margins place it at the source
        // position, so it appears where the snapshot was taken.
        int left = sourceWidth;
        int top = sourceHeight;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(left, top);
        params.leftMargin = sourcePosition[0];
        params.rightMargin = sourcePosition[0];
        params.topMargin = sourcePosition[1];
        params.bottomMargin = sourcePosition[1];

        ImageView iv = new ImageView((Context) shotLayoutInterface);

        SnapShotItem item = new SnapShotItem(iv, params, filePath);
        // The path is recorded at capture time, so queued items are already in the list the click
        // passes on.
        mPathList.add(filePath);
        item.getTarget().setOnClickListener(this);
        return item;
    }

    // Checking the status of the fadeOut animation
    private boolean isfadeOutAnimRunning() {
        return fadeOutAnimSet != null && fadeOutAnimSet.isRunning();
    }

    // Checking the status of the move animation
    private boolean isMoveAnimRunning() {
        return moveAnimSet != null && moveAnimSet.isRunning();
    }

    // Thumbnail FadeOut animation
    private void startFadeOutAnimator() {
        int size = snapShotList.size();

        List<Animator> animatorList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ImageView target = snapShotList.get(i).getTarget();
            // Setting x to -1000 moves each thumbnail's left edge 1000 px left of its parent,
            // taking it off screen.
            ObjectAnimator fadeOutAnim = ObjectAnimator.ofFloat(target, "x", -1000f);

            animatorList.add(fadeOutAnim);
        }

        fadeOutAnimSet = new AnimatorSet();
        // The 4000 ms start delay keeps the stack visible. During the delay isRunning is false,
        // which lets saveSnapShot pause the fade-out and start a new move.
        fadeOutAnimSet.setStartDelay(4 * 1000l);
        fadeOutAnimSet.playTogether(animatorList);
        fadeOutAnimSet.setDuration(1000);
        fadeOutAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // Clearing here means the next capture starts a new stack and a new path list. The
                // host is asked to drop the layout that holds the old views.
                snapShotList.clear();
                mPathList.clear();
                shotLayoutInterface.removeSnapShotLayout();

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });
        fadeOutAnimSet.start();
    }

    /**
     * Adds the view at its source position first, then posts the move so it starts on a later turn
     * of the view's message queue rather than inline.
     */
    private void startSnapShotAnimator(SnapShotItem item) {
        mSnapShotLayout.addView(item.getTarget(), item.getLayoutParams());
        snapShotList.add(item);

        ImageView target = item.getTarget();
        target.post(new Runnable() {
            @Override
            public void run() {
                startSnapShotAnimator();
            }
        });
    }

    /**
     * Pixel size the newest thumbnail grows to. The height also sets the stack's vertical
     * position.
     */
    private static final int SNAPSHOT_ANIMATOR_WIDTH = 560;
    private static final int SNAPSHOT_ANIMATOR_HEIGHT = 309;

    // SnapShotThumbnail Movement Animation
    private void startSnapShotAnimator() {
        // The newest thumbnail lands at x 20 dp, with its y at finalPostion minus 309 px. Each
        // older thumbnail in the top three is offset 20 px right and 20 px up. With 5 thumbnails,
        // indices 4, 3 and 2 get offsets 0, 20 and 40, and indices 0 and 1 stay where earlier
        // moves left them.
        float endX = SizeUtils.dp2px(20f);
        float endY = finalPostion - SNAPSHOT_ANIMATOR_HEIGHT;

        int size = snapShotList.size();

        List<Animator> animatorList = new ArrayList<>();
        for (int i = size - 1; i >= size - 3; i--) {
            // Stops early when fewer than three thumbnails exist.
            if (i < 0) {
                break;
            }

            SnapShotItem item = snapShotList.get(i);
            ImageView target = item.getTarget();
            float x = endX + (size - 1 - i) * 20f;
            ObjectAnimator animXAnim = ObjectAnimator.ofFloat(target, "x", x);
            ObjectAnimator animYAnim = ObjectAnimator.ofFloat(item.getTarget(), "y", endY - (size - 1 - i) * 20f);

            animatorList.add(animXAnim);
            animatorList.add(animYAnim);

            // enlarge the toppermost image view
            if (i == snapShotList.size() - 1) {
                // Only the newest view grows, from its source size to 560 x 309 px. The update
                // listeners write each animated value into its layout params and request layout so
                // the new size takes effect.
                ImageView imageView = item.getTarget();
                imageView.setPadding(2, 2, 2, 2);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ValueAnimator widen = ValueAnimator.ofInt(imageView.getLayoutParams().width, SNAPSHOT_ANIMATOR_WIDTH);
                ValueAnimator heighten = ValueAnimator.ofInt(imageView.getLayoutParams().height, SNAPSHOT_ANIMATOR_HEIGHT);
                animatorList.add(widen);
                animatorList.add(heighten);
                heighten.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int height = (int) animation.getAnimatedValue();
                        imageView.getLayoutParams().height = height;
                        imageView.requestLayout();
                    }
                });
                widen.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int width = (int) animation.getAnimatedValue();
                        imageView.getLayoutParams().width = width;
                        imageView.requestLayout();
                    }
                });
            }
        }

        moveAnimSet = new AnimatorSet();
        moveAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // Chains the queue: each finished move starts the next waiting item, and the
                // fade-out starts only once the queue is empty.
                if (mWaitAnimList.size() > 0) {
                    // Waiting for the Animation List to start looping
                    SnapShotItem item = mWaitAnimList.get(0);
                    mWaitAnimList.remove(0);
                    startSnapShotAnimator(item);
                } else {
                    // start Animation Fade Out
                    startFadeOutAnimator();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        moveAnimSet.playTogether(animatorList);
        moveAnimSet.setDuration(600);
        moveAnimSet.start();
    }

    @Override
    public void onClick(View v) {
        // Every thumbnail opens the same list of paths, under the extra key "mPathList".
        Intent intent = new Intent((Context) shotLayoutInterface, SnapShotDisPlayActivity.class);
        intent.putStringArrayListExtra("mPathList", mPathList);
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    /**
     * Pairs a thumbnail view with the layout params it is first added with and with its file path.
     */
    public static class SnapShotItem {
        private ImageView target;
        private FrameLayout.LayoutParams layoutParams;
        private String path;

        public SnapShotItem(ImageView target,
                            FrameLayout.LayoutParams layoutParams, String path) {
            this.target = target;
            this.layoutParams = layoutParams;
            this.path = path;
        }

        /**
         * These accessors read the view's current params, which are null on a new ImageView until
         * it has been added to a layout.
         */
        public int getWidth() {
            return target.getLayoutParams().width;
        }

        public void setWidth(int width) {
            target.getLayoutParams().width = width;
            target.requestLayout();
        }

        public int getHeight() {
            return target.getLayoutParams().height;
        }

        public void setHeight(int height) {
            target.getLayoutParams().height = height;
            target.requestLayout();
        }

        public ImageView getTarget() {
            return target;
        }

        public FrameLayout.LayoutParams getLayoutParams() {
            return layoutParams;
        }

        public String getPath() {
            return path;
        }
    }

    /**
     * Cancelling the fade-out, even during its start delay, leads to its onAnimationEnd; a
     * cancelled move starts neither the next queued item nor the fade-out.
     */
    public void cancelAnim() {
        if (isMoveAnimRunning()) {
            // Listeners are removed first because cancel also calls onAnimationEnd, which would
            // start the next item or the fade-out.
            moveAnimSet.removeAllListeners();
            moveAnimSet.cancel();
        }
        // isStarted covers the start delay, where isRunning is false.
        if (fadeOutAnimSet != null && fadeOutAnimSet.isStarted()) {
            fadeOutAnimSet.cancel();
        }
    }

    /**
     * The array is stored, not copied, so later changes to it affect later captures.
     */
    public SnapShotUtil setSourcePosition(int[] sourcePosition) {
        this.sourcePosition = sourcePosition;
        return this;
    }



    public SnapShotUtil setSourceWidth(int sourceWidth) {
        this.sourceWidth = sourceWidth;
        return this;
    }

    public SnapShotUtil setSourceHeight(int sourceHeight) {
        this.sourceHeight = sourceHeight;
        return this;
    }



    /**
     * Read when each move is built, not at capture time.
     */
    public SnapShotUtil setFinalPostion(int finalPostion) {
        this.finalPostion = finalPostion;
        return this;
    }

    public SnapShotUtil setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }
}

/*
 * Shows a panel of buttons for picking how many views the screen is split into (1, 4, 6, 8, 9 or
 * 16), with one button row for portrait and one for landscape, and slides those buttons in and
 * out. The one-argument constructor inflates the bound layout, attaches a new SplitViewModel to
 * it, caches the buttons through setupSplit and records the current orientation. Callers push
 * orientation and the chosen split into that shared view model through setLand and setSplitType.
 * They call fadeInAnim or fadeOutAnim to move the buttons, and fadeOutAnim clears the model's
 * isCheckSplit flag when it ends.
 */
package com.dallatia.camviewplus.customwidget.split;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutSplitBinding;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class SplitView extends FrameLayout {

    private SplitViewModel mSplitViewModel;
    /**
     * Kept so the landscape animations can look up the status bar height.
     */
    private Context mContext;
    private LinearLayout splitLayout;
    private LinearLayout splitLandLayout;
    private LinearLayout split1Btn;
    private LinearLayout split4Btn;
    private LinearLayout split6Btn;
    private LinearLayout split8Btn;
    private LinearLayout split9Btn;
    private LinearLayout split16Btn;
    private LinearLayout split1LandBtn;
    private LinearLayout split4LandBtn;
    private LinearLayout split6LandBtn;
    private LinearLayout split8LandBtn;
    private LinearLayout split9LandBtn;
    private LinearLayout split16LandBtn;
    /**
     * Source of every cached button and container below; only the one-argument constructor sets
     * it.
     */
    private LayoutSplitBinding layoutSplitBinding;

    /**
     * Fixed pixel length. In portrait it is added to the panel's bottom to get the off-panel y,
     * and in landscape fade-in it is subtracted from 560, giving 416.
     */
    private int splitBtnWith = 144;

    public SplitView(@NonNull Context context) {
        super(context);
        mContext = context;
        mSplitViewModel = new SplitViewModel(context);
        // Passing true attaches the inflated layout as a child of this FrameLayout. setupSplit
        // must run after this because it reads its views from the binding.
        layoutSplitBinding = DataBindingUtil.inflate (LayoutInflater.from (context)
                , R.layout.layout_split, this, true);
        layoutSplitBinding.setViewmodel (mSplitViewModel);
        setupSplit ();
        // The initial orientation comes from the screen, so bindings that depend on isLand are
        // correct before any call to setLand.
        if (ScreenUtils.isLandscape()) {
            mSplitViewModel.viewStatus.isLand.set (true);
        } else {
            mSplitViewModel.viewStatus.isLand.set (false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent (ev);
    }

    /**
     * Returning true consumes every touch that reaches this view, so taps on empty parts of the
     * panel do not pass through to views beneath it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent (ev);
    }

    /**
     * Only calls the superclass: no layout is inflated, no buttons are cached and mSplitViewModel
     * stays null, which setSplitType checks for.
     */
    public SplitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLand(boolean isLand) {
        mSplitViewModel.viewStatus.isLand.set (isLand);
    }

    /**
     * Updates the flags only. Unlike SplitViewModel.changeWindowMode, it posts no event and stores
     * nothing.
     */
    public void setSplitType(int splitType) {
        if (mSplitViewModel != null) {
            mSplitViewModel.setSplitStatus (splitType);
        }
    }

    private void setupSplit() {
        split1Btn = layoutSplitBinding.layoutSplit1;
        split4Btn = layoutSplitBinding.layoutSplit4;
        split6Btn = layoutSplitBinding.layoutSplit6;
        split8Btn = layoutSplitBinding.layoutSplit8;
        split9Btn = layoutSplitBinding.layoutSplit9;
        split16Btn = layoutSplitBinding.layoutSplit16;
        split1LandBtn = layoutSplitBinding.layoutSplit1Land;
        split4LandBtn = layoutSplitBinding.layoutSplit4Land;
        split6LandBtn = layoutSplitBinding.layoutSplit6Land;
        split8LandBtn = layoutSplitBinding.layoutSplit8Land;
        split9LandBtn = layoutSplitBinding.layoutSplit9Land;
        split16LandBtn = layoutSplitBinding.layoutSplit16Land;
        splitLandLayout = layoutSplitBinding.llSplitLand;
        splitLayout = layoutSplitBinding.llSplit;
    }

    /**
     * Moves the current orientation's split buttons to one shared point over 100 ms, then clears
     * isCheckSplit.
     */
    public void fadeOutAnim() {
        // 1
        ObjectAnimator fadeOutSplit1X;
        ObjectAnimator fadeOutSplit1Y;
        // 4
        ObjectAnimator fadeOutSplit4X;
        ObjectAnimator fadeOutSplit4Y;
        // 6
        ObjectAnimator fadeOutSplit6X;
        ObjectAnimator fadeOutSplit6Y;
        // 8
        ObjectAnimator fadeOutSplit8X;
        ObjectAnimator fadeOutSplit8Y;
        // 9
        ObjectAnimator fadeOutSplit9X;
        ObjectAnimator fadeOutSplit9Y;
        // 16
        ObjectAnimator fadeOutSplit16X;
        ObjectAnimator fadeOutSplit16Y;

        // Portrait path. Example: with a screen width of 1080 and a button width of 144, every x
        // target is (1080 - 144) / 2 = 468 in integer division, and with a panel bottom of 300
        // every y target is 300 + 144 = 444.
        if (ScreenUtils.isPortrait()) {
            //竖屏
            int btnWidth = split1Btn.getWidth ();
            int sw = ScreenUtils.getScreenWidth();

            int h = splitLayout.getBottom ();
            int btnHeight = splitBtnWith;
            int posY2 = h + btnHeight;

            //1
            fadeOutSplit1X = ObjectAnimator.ofFloat (split1Btn, "x", (sw - btnWidth) / 2);
            fadeOutSplit1Y = ObjectAnimator.ofFloat (split1Btn, "y", 35, posY2);
            //4
            fadeOutSplit4X = ObjectAnimator.ofFloat (split4Btn, "x", (sw - btnWidth) / 2);
            fadeOutSplit4Y = ObjectAnimator.ofFloat (split4Btn, "y", 35, posY2);

            //9
            fadeOutSplit9X = ObjectAnimator.ofFloat (split9Btn, "x", (sw - btnWidth) / 2);
            fadeOutSplit9Y = ObjectAnimator.ofFloat (split9Btn, "y", 35, posY2);
            //6
            fadeOutSplit6X = ObjectAnimator.ofFloat (split6Btn, "x", (sw - btnWidth) / 2);
            fadeOutSplit6Y = ObjectAnimator.ofFloat (split6Btn, "y", 35, posY2);
            //8
            fadeOutSplit8X = ObjectAnimator.ofFloat (split8Btn, "x", (sw - btnWidth) / 2);
            // The 8 and 16 buttons start from y 10 rather than 35.
            fadeOutSplit8Y = ObjectAnimator.ofFloat (split8Btn, "y", 10, posY2);
            //16
            fadeOutSplit16X = ObjectAnimator.ofFloat (split16Btn, "x", (sw - btnWidth) / 2);
            fadeOutSplit16Y = ObjectAnimator.ofFloat (split16Btn, "y", 10, posY2);
        } else {
            //横屏
            int h = ScreenUtils.getScreenHeight() - StatusBarUtils.getStatusBarHeight (mContext);

            // The measured width is 0 until a layout pass has run, so the x target depends on the
            // panel having been laid out.
            int btnHeight = splitLandLayout.getMeasuredWidth ();
            //1
            fadeOutSplit1X = ObjectAnimator.ofFloat (split1LandBtn, "x", 20, btnHeight);
            fadeOutSplit1Y = ObjectAnimator.ofFloat (split1LandBtn, "y", 0, h / 2);
            //4
            fadeOutSplit4X = ObjectAnimator.ofFloat (split4LandBtn, "x", 20, btnHeight);
            fadeOutSplit4Y = ObjectAnimator.ofFloat (split4LandBtn, "y", h / 4, h / 2);
            //9
            fadeOutSplit9X = ObjectAnimator.ofFloat (split9LandBtn, "x", 20, btnHeight);
            fadeOutSplit9Y = ObjectAnimator.ofFloat (split9LandBtn, "y", h * 2 / 4, h / 2);
            //16
            fadeOutSplit6X = ObjectAnimator.ofFloat (split16LandBtn, "x", 20, btnHeight);
            fadeOutSplit6Y = ObjectAnimator.ofFloat (split16LandBtn, "y", h * 3 / 4, h / 2);
            //6
            fadeOutSplit8X = ObjectAnimator.ofFloat (split6LandBtn, "x", 10, btnHeight);
            fadeOutSplit8Y = ObjectAnimator.ofFloat (split6LandBtn, "y", h * 3 / 4, h / 2);
            //8
            fadeOutSplit16X = ObjectAnimator.ofFloat (split8LandBtn, "x", 10, btnHeight);
            fadeOutSplit16Y = ObjectAnimator.ofFloat (split8LandBtn, "y", h * 3 / 4, h / 2);
        }
        // playTogether starts all twelve animators at once, and setDuration gives each of them the
        // same 100 ms.
        AnimatorSet animatorSet = new AnimatorSet ();
        animatorSet.playTogether (fadeOutSplit1X, fadeOutSplit1Y, fadeOutSplit4X, fadeOutSplit4Y
                , fadeOutSplit9X, fadeOutSplit9Y, fadeOutSplit6X, fadeOutSplit6Y, fadeOutSplit8X
                , fadeOutSplit8Y, fadeOutSplit16X, fadeOutSplit16Y);
        animatorSet.setDuration (100);
        animatorSet.start ();
        // The end callback resets isCheckSplit, so that flag turns false only after the buttons
        // have finished moving.
        animatorSet.addListener (new Animator.AnimatorListener () {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                SplitViewModel.ViewStatus viewStatus = mSplitViewModel.viewStatus;
                viewStatus.isCheckSplit.set (false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Mirror of fadeOutAnim: the buttons start at a shared point and spread to their own slots
     * over 100 ms; isCheckSplit is left unchanged.
     */
    public void fadeInAnim() {
        // 1
        ObjectAnimator fadeOutSplit1X;
        ObjectAnimator fadeOutSplit1Y;
        // 4
        ObjectAnimator fadeOutSplit4X;
        ObjectAnimator fadeOutSplit4Y;
        // 6
        ObjectAnimator fadeOutSplit6X;
        ObjectAnimator fadeOutSplit6Y;
        // 8
        ObjectAnimator fadeOutSplit8X;
        ObjectAnimator fadeOutSplit8Y;
        // 9
        ObjectAnimator fadeOutSplit9X;
        ObjectAnimator fadeOutSplit9Y;
        // 16
        ObjectAnimator fadeOutSplit16X;
        ObjectAnimator fadeOutSplit16Y;

        // Portrait path. Every button starts at x = sw / 2 and 144 px below the panel. With sw =
        // 1080, buttons 1, 4, 9 and 16 end at x 0, 270, 540 and 810 at y 35, while 6 and 8 reuse
        // 270 and 540 at y 10.
        if (ScreenUtils.isPortrait()) {
            //竖屏
            int sw = ScreenUtils.getScreenWidth();

            int h = splitLayout.getBottom ();
            int btnHeight = splitBtnWith;
            int posY2 = h + btnHeight;

            //1
            fadeOutSplit1X = ObjectAnimator.ofFloat (split1Btn, "x", sw / 2, 0);
            fadeOutSplit1Y = ObjectAnimator.ofFloat (split1Btn, "y", posY2, 35);
            //4
            fadeOutSplit4X = ObjectAnimator.ofFloat (split4Btn, "x", sw / 2, sw / 4);
            fadeOutSplit4Y = ObjectAnimator.ofFloat (split4Btn, "y", posY2, 35);

            //9
            fadeOutSplit9X = ObjectAnimator.ofFloat (split9Btn, "x", sw / 2, sw * 2 / 4);
            fadeOutSplit9Y = ObjectAnimator.ofFloat (split9Btn, "y", posY2, 35);
            //16
            fadeOutSplit16X = ObjectAnimator.ofFloat (split16Btn, "x", sw / 2, sw * 3 / 4);
            fadeOutSplit16Y = ObjectAnimator.ofFloat (split16Btn, "y", posY2, 35);
            //6
            fadeOutSplit6X = ObjectAnimator.ofFloat (split6Btn, "x", sw / 2, sw / 4);
            fadeOutSplit6Y = ObjectAnimator.ofFloat (split6Btn, "y", posY2, 10);
            //8
            fadeOutSplit8X = ObjectAnimator.ofFloat (split8Btn, "x", sw / 2, sw * 2 / 4);
            fadeOutSplit8Y = ObjectAnimator.ofFloat (split8Btn, "y", posY2, 10);
        } else {
            //横屏
            int h = ScreenUtils.getScreenHeight() - StatusBarUtils.getStatusBarHeight (mContext);

            // The start x is fixed at 560 - 144 = 416 rather than taken from the measured
            // container width used by fadeOutAnim.
            int btnHeight = 560 - splitBtnWith;
            //1
            fadeOutSplit1X = ObjectAnimator.ofFloat (split1LandBtn, "x", btnHeight, 20);
            fadeOutSplit1Y = ObjectAnimator.ofFloat (split1LandBtn, "y", h / 2, 0);
            //4
            fadeOutSplit4X = ObjectAnimator.ofFloat (split4LandBtn, "x", btnHeight, 20);
            fadeOutSplit4Y = ObjectAnimator.ofFloat (split4LandBtn, "y", h / 2, h / 4);
            //9
            fadeOutSplit9X = ObjectAnimator.ofFloat (split9LandBtn, "x", btnHeight, 20);
            fadeOutSplit9Y = ObjectAnimator.ofFloat (split9LandBtn, "y", h / 2, h * 2 / 4);
            //16
            fadeOutSplit16X = ObjectAnimator.ofFloat (split16LandBtn, "x", btnHeight, 20);
            fadeOutSplit16Y = ObjectAnimator.ofFloat (split16LandBtn, "y", h / 2, h * 3 / 4);
            //6
            fadeOutSplit6X = ObjectAnimator.ofFloat (split6LandBtn, "x", btnHeight, 14);
            fadeOutSplit6Y = ObjectAnimator.ofFloat (split6LandBtn, "y", h / 2, h / 4);
            //8
            fadeOutSplit8X = ObjectAnimator.ofFloat (split8LandBtn, "x", btnHeight, 14);
            fadeOutSplit8Y = ObjectAnimator.ofFloat (split8LandBtn, "y", h / 2, h * 2 / 4);
        }

        AnimatorSet animatorSet = new AnimatorSet ();
        animatorSet.playTogether (fadeOutSplit1X, fadeOutSplit1Y, fadeOutSplit4X, fadeOutSplit4Y
                , fadeOutSplit9X, fadeOutSplit9Y, fadeOutSplit16X, fadeOutSplit16Y, fadeOutSplit6X
                , fadeOutSplit6Y, fadeOutSplit8X, fadeOutSplit8Y);
        animatorSet.setDuration (100);
        animatorSet.start ();
    }
}

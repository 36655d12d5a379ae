/*
 * onCreate sets the content view only when getLayoutResId is non-zero, so a subclass can return 0
 * and set its own. The tutorial overlay is added full screen to the window's decor view, above the
 * content, and tracked in mTutorialView until removed or the activity is destroyed. registerEvent
 * and unRegisterEvent check registration first, so calling either twice does nothing more.
 */
package com.dallatia.camviewplus.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity with its layout from {@link #getLayoutResId()}, optional EventBus registration and one
 * tutorial (guide) overlay at a time on top of its window.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private View mTutorialView;

    @LayoutRes
    public abstract int getLayoutResId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
        }
    }

    public void registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Shows the overlay above everything else in the window, replacing one already shown.
     */
    public void setTutorialView(View tutorialView) {
        // Removing first keeps at most one overlay; passing null only clears the current one.
        removeTutorialView();
        if (tutorialView == null) {
            return;
        }
        mTutorialView = tutorialView;
        ((ViewGroup) getWindow().getDecorView()).addView(tutorialView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getmTutorialView() {
        return mTutorialView;
    }

    public void removeTutorialView() {
        if (mTutorialView != null) {
            // The overlay may already be detached, so its parent is checked before removal.
            ViewGroup parent = (ViewGroup) mTutorialView.getParent();
            if (parent != null) {
                parent.removeView(mTutorialView);
            }
            mTutorialView = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The overlay leaves the decor view before the rest of teardown.
        removeTutorialView();
        super.onDestroy();
    }
}

/*
 * Hosts the fisheye control panel. The view-model constructor inflates the fish_eye_view binding
 * into this FrameLayout, binds the given model and subscribes this view to the default EventBus.
 * Live and playback events of type 2 make the model open the fish panel. The owner must call
 * unRegisterEvent when done, because the bus keeps the registered view.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FishEyeViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FishEyeView extends FrameLayout {
    private Context mContext;
    FishEyeViewBinding fishEyeViewBinding;
    private FishEyeViewModel viewModel;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch that reaches this layout, so taps on empty areas do
        // not fall through to views underneath.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    public FishEyeView(@NonNull Context context, FishEyeViewModel viewModel) {
        super(context);
        mContext = context;
        this.viewModel = viewModel;
        fishEyeViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fish_eye_view, this, true);
        fishEyeViewBinding.setViewModel(viewModel);
        registerEvent();
    }

    /**
     * The XML constructor inflates nothing, binds no model and does not register, so the handlers
     * below never fire for views built this way.
     */
    public FishEyeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    private void registerEvent() {
        EventBus.getDefault().register(this);
    }

    public void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void Event(LiveFishEyeViewModelEvent event) {
        // Only type 2 opens the panel; the type 1 events posted by FishEyeViewModel.onClose are
        // ignored here.
        if (event.getEventType() == 2) {
            this.viewModel.openFish();
        }
    }

    @Subscribe
    public void Event(PlaybackFishEyeViewModelEvent event) {
        if (event.getEventType() == 2) {
            this.viewModel.openFish();
        }
    }

}

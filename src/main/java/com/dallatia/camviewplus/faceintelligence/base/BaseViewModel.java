/*
 * Shared base of the face view models. Subclasses override the empty lifecycle and row-click hooks
 * they need, and use the helpers for progress, toasts, starting screens and finishing with a
 * result. Progress goes through the optional view callback. Toasts, starts and finishes go through
 * the utility library's app-wide helpers, so they act on whatever screen is on top rather than on
 * a screen held here.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.OnItemClickCallback;

/**
 * View model of a face screen. It follows the screen's lifecycle once registered as its observer,
 * takes the clicks of its list rows (by position), shows progress through the screen's callback
 * when it gave one, and shows messages as toasts.
 */
public class BaseViewModel extends LifecycleViewModel implements LifecycleObserver, OnItemClickCallback {

    /**
     * May be null, in which case the progress helpers do nothing.
     */
    protected final ViewCallback mViewCallback;

    public BaseViewModel(ViewCallback viewCallback) {
        mViewCallback = viewCallback;
    }

    /**
     * Runs only after the model has been added as an observer of a lifecycle, as the face base
     * activity does.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(@NonNull LifecycleOwner owner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(@NonNull LifecycleOwner owner) {
    }

    /**
     * The click hooks are empty by default; a subclass backing a list overrides the ones it
     * handles.
     */
    @Override
    public void onSwitchCompatClick(int position) {
    }

    @Override
    public void onCheckBoxClick(int position) {
    }

    @Override
    public void onItemClick(int position) {
    }

    protected void showProgressDialog() {
        if (mViewCallback != null) {
            mViewCallback.showProgressDialog();
        }
    }

    protected void dismissProgressDialog() {
        if (mViewCallback != null) {
            mViewCallback.dismissProgressDialog();
        }
    }

    protected void showToast(@StringRes int resId) {
        ToastUtils.showShort(resId);
    }

    protected void startActivity(Intent intent) {
        // The intent is started through the utility library, not from a context held by this
        // model.
        ActivityUtils.startActivity(intent);
    }

    /**
     * Closes the screen on top, handing the intent back as its result.
     */
    protected void finished(Intent intent) {
        // The top activity is looked up at call time, so this finishes whichever screen is in
        // front. If there is none, the result is dropped and nothing closes.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}

package com.dallatia.camviewplus.faceintelligence.base;

import android.support.annotation.StringRes;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;

/**
 * View model of a face screen. Progress is shown through the screen's callback, when it gave one;
 * messages are shown as toasts.
 */
public class BaseViewModel extends LifecycleViewModel {

    protected final ViewCallback mViewCallback;

    public BaseViewModel(ViewCallback viewCallback) {
        mViewCallback = viewCallback;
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
}

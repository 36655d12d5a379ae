/*
 * Sets up every face screen in a fixed order. It inflates and binds the layout, obtains the view
 * model of the subclass's class, hooks it to the lifecycle if it observes one, and routes its view
 * events to the subclass. Only then is the subclass asked to bind the model. The screen also
 * serves as the view callback, showing and hiding one reused progress dialog from any thread. On
 * destruction it closes the dialog and unhooks the view model.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;

/**
 * Base of the face screens: a data-bound layout, a view model from {@link #getFactory()} that
 * follows the screen's lifecycle when it observes it, its view events handed to
 * {@link #showView(ViewEvent)}, and a progress dialog the view model can show.
 */
public abstract class FaceBaseActivity<B extends ViewDataBinding, VM extends LifecycleViewModel>
        extends AppCompatActivity implements ViewCallback {

    protected B mDataBinding;
    protected VM mViewModel;
    /**
     * Created on the first show and reused afterwards; null until then.
     */
    private ProgressDialog mProgressDialog;

    @LayoutRes
    public abstract int getLayoutResId();

    protected abstract Class<VM> getModelClass();

    /**
     * Binds the view model's data to the views; runs once the view model is set.
     */
    protected abstract void bindViewModel();

    /**
     * The factory that makes the view model; null for the default one.
     */
    protected ViewModelProvider.Factory getFactory() {
        return null;
    }

    /**
     * Shows what a view event asks for; returns whether it was handled.
     */
    protected boolean showView(ViewEvent viewEvent) {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        // Taken from the view model provider, so the same instance survives recreation of the
        // screen, such as on rotation.
        mViewModel = ViewModelProviders.of(this, getFactory()).get(getModelClass());
        if (mViewModel instanceof LifecycleObserver) {
            // Registering is what makes the model's lifecycle hooks run; a model that is not an
            // observer gets no lifecycle calls.
            getLifecycle().addObserver((LifecycleObserver) mViewModel);
        }
        // The handled flag returned by showView is not used here, and a null event is passed on as
        // it is.
        mViewModel.getViewEvent().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(@Nullable ViewEvent viewEvent) {
                showView(viewEvent);
            }
        });
        // Called last, so both the binding and the view model exist when the subclass binds them.
        bindViewModel();
    }

    @Override
    public void showProgressDialog() {
        // Posted to the UI thread, so view models may call it from background threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Skipped while the screen is finishing, so no dialog opens over a closing window.
                if (isFinishing()) {
                    return;
                }
                if (mProgressDialog == null) {
                    mProgressDialog = new ProgressDialog(FaceBaseActivity.this);
                }
                // Repeated calls while the dialog is showing do not stack dialogs.
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
            }
        });
    }

    @Override
    public void dismissProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissed directly rather than posted, since onDestroy already runs on the UI thread.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Undoes the registration made in onCreate.
        if (mViewModel instanceof LifecycleObserver) {
            getLifecycle().removeObserver((LifecycleObserver) mViewModel);
        }
        super.onDestroy();
    }
}

/*
 * onCreateView inflates the layout through data binding, then gets the view model scoped to the
 * activity, so fragments of one activity asking for the same class share one instance. A view
 * model that is also a LifecycleObserver follows this fragment's lifecycle and is detached in
 * onDestroy. The view-event LiveData is observed with this fragment as owner, and bindViewModel
 * runs last, once mDataBinding and mViewModel are set.
 */
package com.dallatia.camviewplus.base;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment with a data-bound layout and a view model shared with the other fragments of its
 * activity. The view model's view events go to {@link #showView(ViewEvent)}.
 */
public abstract class BaseLifecycleFragment<B extends ViewDataBinding, VM extends LifecycleViewModel> extends BaseFragment {

    protected B mDataBinding;
    protected VM mViewModel;

    /**
     * One observer instance forwards every event, null included, to showView; its returned flag is
     * not used here.
     */
    private final Observer<ViewEvent> mViewEventObserver = new Observer<ViewEvent>() {
        @Override
        public void onChanged(@Nullable ViewEvent viewEvent) {
            showView(viewEvent);
        }
    };

    @LayoutRes
    protected abstract int getLayoutResId();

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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        // A null factory from getFactory selects the library's default one.
        mViewModel = ViewModelProviders.of(getActivity(), getFactory()).get(getModelClass());
        if (mViewModel instanceof LifecycleObserver) {
            getLifecycle().addObserver((LifecycleObserver) mViewModel);
        }
        // LiveData delivers events only while this fragment is at least started.
        mViewModel.getViewEvent().observe(this, mViewEventObserver);
        bindViewModel();
        return mDataBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (mViewModel instanceof LifecycleObserver) {
            getLifecycle().removeObserver((LifecycleObserver) mViewModel);
        }
        super.onDestroy();
    }
}

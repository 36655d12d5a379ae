/*
 * Declares the view fields and view model slot for the selection screen layout, which has a
 * recycler and an included toolbar, plus static factories for it. inflate creates
 * R.layout.activity_selection, and bind wraps a view of it that is already inflated; each casts
 * the result to this type. Overloads without a DataBindingComponent use DataBindingUtil's default
 * one. A subclass implements setViewModel and the updating of views.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionViewModel;

public abstract  class ActivitySelectionBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView selectionRecycler;
    /**
     * This is the binding of the included toolbar layout; the constructor registers it as
     * contained.
     */
    @NonNull
    public final ToolbarLayoutBinding selectionToolbar;

    @Bindable
    protected SelectionViewModel mViewModel;

    protected ActivitySelectionBinding(
        DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView selectionRecycler
        , ToolbarLayoutBinding selectionToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.selectionRecycler = selectionRecycler;
        this.selectionToolbar = selectionToolbar;
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.selectionToolbar);
    }
    public abstract void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionViewModel ViewModel);
    @Nullable
    public com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionViewModel getViewModel() {
        // Returns the last value stored by setViewModel, or null if none was set.
        return mViewModel;
    }
    @NonNull
    public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters, and the new view is not
        // added to it.
        return (ActivitySelectionBinding)DataBindingUtil.inflate(inflater, R.layout.activity_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the layout is inflated detached and without parent layout
        // parameters.
        return (ActivitySelectionBinding)DataBindingUtil.inflate(inflater, R.layout.activity_selection, null, false, bindingComponent);
    }
    public static ActivitySelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view should be the root of an inflated activity_selection layout so that the cast to
        // this type holds.
        return (ActivitySelectionBinding)bind(bindingComponent, view, R.layout.activity_selection);
    }
}

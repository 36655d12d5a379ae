/*
 * Declares the abstract binding for the file_frag layout. It holds the search EditText, the file
 * RecyclerView, the root RelativeLayout, the top bar and the included toolbar binding, plus the
 * FileViewModel variable that subclasses fill in through setViewmodel. The static inflate and bind
 * helpers create or attach the binding through DataBindingUtil and cast the result to this type.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileViewModel;

public abstract class FileFragBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView fileList;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    @NonNull
    public final LinearLayout topBar;

    @Bindable
    protected FileViewModel mViewmodel;

    protected FileFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText etSearch
            , RecyclerView fileList
            , RelativeLayout rootView
            , ToolbarLayoutBinding toolbarLayout
            , LinearLayout topBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.fileList = fileList;
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        // Registers the included toolbar binding as contained in this one; it has to come after
        // the field is assigned.
        setContainedBinding(this.toolbarLayout);
        this.topBar = topBar;
    }

    /**
     * FileFragBindingImpl stores the model, registers to observe it and schedules a rebind. Null
     * is accepted.
     */
    public abstract void setViewmodel(@Nullable FileViewModel viewmodel);

    @Nullable
    public FileViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FileFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FileFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.file_frag under the given parent. With attachToRoot false, the parent
        // only supplies layout parameters.
        return (FileFragBinding) DataBindingUtil.inflate(inflater, R.layout.file_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FileFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FileFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root view is detached.
        return (FileFragBinding) DataBindingUtil.inflate(inflater, R.layout.file_frag, null, false, bindingComponent);
    }

    public static FileFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FileFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from an inflated file_frag layout, since both the lookup and the cast
        // rely on that layout id.
        return (FileFragBinding) bind(bindingComponent, view, R.layout.file_frag);
    }
}

/*
 * Abstract binding for activity_albumfile that holds the recycler, the included toolbar's own
 * ToolbarLayoutBinding and an AlbumFileViewModel reference. The static inflate and bind overloads
 * fill in the layout id and, when none is given, the default component, then cast the result to
 * this type. Subclasses implement setViewModel.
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

import com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileViewModel;

public abstract class ActivityAlbumfileBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView albumfileRecycler;

    /**
     * The toolbar comes from an included layout, so it is kept as a nested binding rather than as
     * a view.
     */
    @NonNull
    public final ToolbarLayoutBinding albumfileToolbar;

    @Bindable
    protected AlbumFileViewModel mViewModel;

    protected ActivityAlbumfileBinding(DataBindingComponent bindingComponent, View root_view, int localFieldCount
        , RecyclerView albumfileRecycler
        , ToolbarLayoutBinding albumfileToolbar
        ) {
        super(bindingComponent, root_view, localFieldCount);
        this.albumfileRecycler = albumfileRecycler;
        this.albumfileToolbar = albumfileToolbar;
        // Registers the toolbar binding as a child of this binding; without this the nested
        // binding is not tied to this one.
        setContainedBinding(this.albumfileToolbar);
    }

    public abstract void setViewModel(@Nullable AlbumFileViewModel viewModel);

    @Nullable
    public AlbumFileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAlbumfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlbumfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on activity_albumfile mapping to this binding type.
        return (ActivityAlbumfileBinding)DataBindingUtil
            .inflate(inflater, com.dallatia.camviewplus.R.layout.activity_albumfile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAlbumfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlbumfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching it to anything.
        return (ActivityAlbumfileBinding)DataBindingUtil
            .inflate(inflater, com.dallatia.camviewplus.R.layout.activity_albumfile, null, false, bindingComponent);
    }

    public static ActivityAlbumfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlbumfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view; the view must come from activity_albumfile for the cast
        // to hold.
        return (ActivityAlbumfileBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_albumfile);
    }
}

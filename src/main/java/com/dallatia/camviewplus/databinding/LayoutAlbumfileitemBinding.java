/*
 * Declares the binding for the album file item layout. It exposes the checkbox and the root
 * ConstraintLayout as final view references and holds the bound AlbumFileItemViewModel. The static
 * inflate overloads inflate R.layout.layout_albumfileitem through DataBindingUtil and cast the
 * result. The bind overloads attach to a view that has already been inflated. Any overload without
 * a DataBindingComponent falls back to DataBindingUtil's default component. setData stays
 * abstract, so the concrete subclass decides how a new model marks the views for refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel;

public abstract class LayoutAlbumfileitemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox albumfileitemCheckbox;
    @NonNull
    public final ConstraintLayout itemParent;
    /**
     * Holds the model that getData returns. It stays null until setData runs, and only the
     * subclass writes it.
     */
    @Bindable
    protected AlbumFileItemViewModel mData;

    /**
     * The subclass passes in views it has already located in the inflated hierarchy.
     * _localFieldCount tells the base class how many observable fields it may register listeners
     * on; the shown subclass passes 3.
     */
    protected LayoutAlbumfileitemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         AppCompatCheckBox albumfileitemCheckbox, ConstraintLayout itemParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumfileitemCheckbox = albumfileitemCheckbox;
        this.itemParent = itemParent;
    }

    /**
     * Implementations store the model and schedule a rebind. Null is accepted; the views then fall
     * back to their null or zero values on the next pass.
     */
    public abstract void setData(@Nullable AlbumFileItemViewModel data);

    @Nullable
    public AlbumFileItemViewModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutAlbumfileitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAlbumfileitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding tied to this layout id. When
        // attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
        return (LayoutAlbumfileitemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_albumfileitem, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAlbumfileitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAlbumfileitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view comes back detached and
        // without parent layout parameters.
        return (LayoutAlbumfileitemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_albumfileitem, null, false, bindingComponent);
    }

    public static LayoutAlbumfileitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutAlbumfileitemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view instead of inflating a new one. The view is expected to be the
        // root of a layout_albumfileitem hierarchy, since that layout id is what is passed along.
        return (LayoutAlbumfileitemBinding)bind(bindingComponent, view, R.layout.layout_albumfileitem);
    }
}

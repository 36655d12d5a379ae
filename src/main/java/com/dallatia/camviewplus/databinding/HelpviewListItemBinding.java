/*
 * Abstract base for the helpview_list_item binding: it exposes the row's ImageView and static
 * methods that inflate the layout or attach to an already inflated one. Each method returns the
 * concrete binding DataBindingUtil maps to this layout. The class declares no variables, so
 * nothing in the binding itself sets the image.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * Binding of helpview_list_item: one help page image.
 */
public abstract class HelpviewListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView helpImage;

    protected HelpviewListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView helpImage) {
        super(bindingComponent, root, localFieldCount);
        this.helpImage = helpImage;
    }

    @NonNull
    public static HelpviewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HelpviewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated row is
        // not added to it.
        return DataBindingUtil.<HelpviewListItemBinding>inflate(inflater, R.layout.helpview_list_item, root, attachToRoot, bindingComponent);
    }

    public static HelpviewListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HelpviewListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the root view of helpview_list_item.
        return (HelpviewListItemBinding) bind(bindingComponent, view, R.layout.helpview_list_item);
    }
}

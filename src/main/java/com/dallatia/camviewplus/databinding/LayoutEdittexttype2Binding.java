/*
 * Declares the typed binding for the layout_edittexttype2 layout: it exposes five of the layout's
 * views as final fields and holds an EditTextType2ItemViewModel for a concrete subclass to apply.
 * The static inflate methods create the views from that layout through DataBindingUtil, and the
 * bind methods attach a binding to a view tree that already exists. Every overload casts the
 * library's result to this type, and any overload called without a DataBindingComponent passes the
 * default one.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel;

public abstract class LayoutEdittexttype2Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentview;

    @NonNull
    public final EditText item1EtRightContent;

    @NonNull
    public final TextView item1TvLeftType;

    @NonNull
    public final RelativeLayout rightMenu;

    @NonNull
    public final ImageView swipDelete;

    /**
     * Returned by getData; the concrete binding's setData assigns it, and it stays null until a
     * model is attached.
     */
    @Bindable
    protected EditTextType2ItemViewModel mData;

    /**
     * The views arrive already located by the concrete binding; _localFieldCount tells the base
     * class how many observable slots it must track.
     */
    protected LayoutEdittexttype2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentview, EditText item1EtRightContent, TextView item1TvLeftType, RelativeLayout rightMenu, ImageView swipDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentview = contentview;
        this.item1EtRightContent = item1EtRightContent;
        this.item1TvLeftType = item1TvLeftType;
        this.rightMenu = rightMenu;
        this.swipDelete = swipDelete;
    }

    public abstract void setData(@Nullable EditTextType2ItemViewModel data);

    @Nullable
    public EditTextType2ItemViewModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutEdittexttype2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters
        // for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEdittexttype2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutEdittexttype2Binding)DataBindingUtil.inflate(inflater, R.layout.layout_edittexttype2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutEdittexttype2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEdittexttype2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (LayoutEdittexttype2Binding)DataBindingUtil.inflate(inflater, R.layout.layout_edittexttype2, null, false, bindingComponent);
    }

    public static LayoutEdittexttype2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutEdittexttype2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated layout_edittexttype2 tree, because the base
        // bind maps its children using that layout id.
        return (LayoutEdittexttype2Binding)bind(bindingComponent, view, R.layout.layout_edittexttype2);
    }
}

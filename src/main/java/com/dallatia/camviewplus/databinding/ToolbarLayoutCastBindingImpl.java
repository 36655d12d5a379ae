/*
 * Binding for the cast title bar. Construction maps the root (slot 0, the Toolbar) and seven
 * id-tagged views (slots 1 to 7) into the superclass view fields, then marks everything dirty and
 * asks for a rebind. No expression reads the view model, so setViewModel only stores it and
 * executeBindings only clears the dirty flags. hasPendingBindings reports true from construction
 * until that first executeBindings runs.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * The title bar binds no expressions: its views are found by id, and the alarm repository it is
 * given only feeds the unread badge that the fragment draws on the menu button.
 */
public class ToolbarLayoutCastBindingImpl extends ToolbarLayoutCastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array slot that the private constructor reads back; for example
        // R.id.cast_btn goes to slot 5, which is cast to the MediaRouteButton field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_title_menu, 1);
        sViewsWithIds.put(R.id.iv_title_menu, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.fl_fling, 4);
        sViewsWithIds.put(R.id.cast_btn, 5);
        sViewsWithIds.put(R.id.fl_title_next, 6);
        sViewsWithIds.put(R.id.iv_title_next, 7);
    }
    /**
     * Field initializers run after super() returns but before the constructor body, so
     * invalidateAll's 0x2 replaces this -1 instead of being overwritten by it.
     */
    private long mDirtyFlags = -1L;

    public ToolbarLayoutCastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ToolbarLayoutCastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.app.MediaRouteButton) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.model.data.AlarmInfoRepostiory) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.model.data.AlarmInfoRepostiory ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the fling device panel; its only data-driven work is wiring the close icon to the view
 * model's onClose. The click listener is created once in the constructor and attached in
 * executeBindings only on the full-invalidate pass (bit 0x2). setViewModel only sets bit 0x1, so
 * swapping the model never reattaches the listener. The click handler instead reads whatever model
 * is current when the tap happens.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class FlingDeviceViewBindingImpl extends FlingDeviceViewBinding implements OnClickListener.ClickHandler {

    // sIncludes 为空，该值为VeiwDataBinding 仅提供视图绑定提供数据；
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title and the list carry no binding tag, so mapBindings finds them by id and places
        // them at indexes 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tv_title, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.recycler_fling_device, 3);
    }

    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback196;

    public FlingDeviceViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FlingDeviceViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are tracked. Index 0 is the root layout, 1 the close icon, 2 the title
        // and 3 the list.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        this.ivClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mCallback196 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 matches the id setViewModel reports via notifyPropertyChanged. Other ids return
        // false.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.fling.FlingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.fling.FlingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a change made during this pass
            // schedule a new one.
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.live.fling.FlingViewModel ViewModel = mViewModel;

        // This runs only on full invalidation, so the listener is attached once and a later
        // setViewModel leaves it in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // 监听初始化
            this.ivClose.setOnClickListener(mCallback196);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reading the field into a local means the null check and the call use the same model,
        // even if setViewModel runs in between. With no model the tap does nothing, and sourceId
        // is not checked.
        com.dallatia.camviewplus.live.fling.FlingViewModel ViewModel = mViewModel;
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        if ((ViewModel != null)) {
            viewModelJavaLangObjectNull = true;
        }
        if (viewModelJavaLangObjectNull) {
            ViewModel.onClose();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever schedules a rebind.
        return false;
    }
}

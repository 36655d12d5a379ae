/*
 * Binds the toolbar to an EditGroupViewModel. The view model's groupName field is shown in
 * tvTitle, and a long press on llTitle is passed to editGroupName, whose result decides whether
 * the press is consumed. Two objects are observed: groupName as local field 0 and the view model
 * as field 1. Their notifications set bits that executeBindings consumes under the binding's lock.
 * Nine views are mapped, three through binding tags and six through the id table.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class GroupchannelToolbarLayoutBindingImpl extends GroupchannelToolbarLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnLongClickListener.LongClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll_title_menu, 4);
        sViewsWithIds.put(R.id.iv_title_menu, 5);
        sViewsWithIds.put(R.id.iv_title, 6);
        sViewsWithIds.put(R.id.fl_title_next, 7);
        sViewsWithIds.put(R.id.iv_title_next, 8);
    }

    // views
    @NonNull
    private final android.support.design.widget.AppBarLayout mboundView0;
    /**
     * Long-click listener with this binding as handler and source id 1; it is attached to llTitle
     * only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback206;
    /**
     * Bits: 0x1 groupName field, 0x2 view model, 0x4 full invalidation; 0x7 covers all three. The
     * initial -1 reports pending work until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public GroupchannelToolbarLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GroupchannelToolbarLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2 although nine views were mapped, because only observed objects
        // count as local fields.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.llTitle.setTag(null);
        this.mboundView0 = (android.support.design.widget.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback206 = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still refreshes everything, since 0x4 is inside the 0x7 mask
                // and is the listener bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id returns false.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.group.EditGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.group.EditGroupViewModel ViewModel) {
        // Registers the new view model as local field 1 before storing it, then marks bit 0x2 and
        // requests a rebind.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dallatia.camviewplus.live.group.EditGroupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroupName(android.databinding.ObservableField<java.lang.String> ViewModelGroupName, int fieldId) {
        // Only field id 0 marks the title dirty; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.live.group.EditGroupViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so changes during the update trigger a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGroupNameGet = null;
        com.dallatia.camviewplus.live.group.EditGroupViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelGroupName = null;

        // Any bit re-reads viewModel.groupName and re-registers it as local field 0, so a replaced
        // field object is observed; a null view model or field gives a null title. Example:
        // groupName fires with field id 0, giving flags 0x1; 0x1 & 0x7 is nonzero so tvTitle
        // updates, while 0x1 & 0x4 is 0 so the listener is not reattached.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.groupName
                        viewModelGroupName = viewModel.groupName;
                    }
                    updateRegistration(0, viewModelGroupName);


                    if (viewModelGroupName != null) {
                        // read viewModel.groupName.get()
                        viewModelGroupNameGet = viewModelGroupName.get();
                    }
        }

        // Only on full invalidation; the listener depends on no observable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llTitle.setOnLongClickListener(mCallback206);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelGroupNameGet);
        }
    }
    /**
     * mViewModel is read once into a local. Without a view model this returns false, so the long
     * press is not consumed; otherwise the pressed view goes to editGroupName and its result is
     * returned unchanged.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.live.group.EditGroupViewModel viewModel = mViewModel;
        // viewModel.editGroupName(callbackArg_0)
        boolean viewModelEditGroupNameCallbackArg0 = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelEditGroupNameCallbackArg0 = viewModel.editGroupName(callbackArg_0);
            return viewModelEditGroupNameCallbackArg0;
        }
        return false;
    }
}

/*
 * Binds the file list screen to a FileViewModel. The screen has a search field whose text changes
 * go to the view model, six image buttons (grid, list, select all, add to gallery, share, delete),
 * and the toolbar, which receives alarmInfoRepostiory. The view model and its ObservableBoolean
 * fields isSelectAll and isLinearRv are observed as local fields 0, 2 and 3, and onFieldChange
 * turns each change into a bit in mDirtyFlags. executeBindings takes and clears those bits under
 * the lock, then redoes only the views whose mask matches. Listeners and the add button's
 * product-dependent visibility are set only on full invalidation.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.brands.ProductConfig;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

public class FileFragBindingImpl extends FileFragBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cached listener reused across passes. executeBindings only changes which view model it
     * forwards to.
     */
    private OnTextChangedImpl mViewmodelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Dirty bits: 0x1 means the view model was set or changed as a whole, 0x2 the toolbar binding
     * changed, 0x4 isSelectAll changed, 0x8 isLinearRv changed, and 0x10 means full invalidation.
     */
    private long mDirtyFlags = -1L;
    /**
     * mboundView2 to mboundView7 are the six image buttons from binding slots 2 to 7. They have no
     * public fields in FileFragBinding.
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    /**
     * Click listeners created with source ids 5, 6, 3, 4, 1 and 2 in declaration order.
     * _internalCallbackOnClick maps each id to one view model action.
     */
    @Nullable
    private final View.OnClickListener mCallback108;
    @Nullable
    private final View.OnClickListener mCallback109;
    @Nullable
    private final View.OnClickListener mCallback106;
    @Nullable
    private final View.OnClickListener mCallback107;
    @Nullable
    private final View.OnClickListener mCallback104;
    @Nullable
    private final View.OnClickListener mCallback105;

    static {
        // Eleven binding slots. The root is slot 0, the toolbar include is slot 8, and the top bar
        // and file list are found by their ids into slots 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{8}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 9);
        sViewsWithIds.put(R.id.file_list, 10);
    }

    public FileFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FileFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 is the view model, 1 the toolbar binding, 2 isSelectAll
        // and 3 isLinearRv, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (EditText) bindings[1]
                , (RecyclerView) bindings[10]
                , (RelativeLayout) bindings[0]
                , (ToolbarLayoutBinding) bindings[8]
                , (LinearLayout) bindings[9]
        );
        this.etSearch.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 5);
        mCallback109 = new OnClickListener(this, 6);
        mCallback106 = new OnClickListener(this, 3);
        mCallback107 = new OnClickListener(this, 4);
        mCallback104 = new OnClickListener(this, 1);
        mCallback105 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10. Every mask tested in executeBindings (0x10, 0x11, 0x15, 0x19)
            // includes that bit, so a full invalidation redoes every binding.
            mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts too, because executeBindings finishes by running that
        // binding.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the id setViewmodel reports through
        // notifyPropertyChanged. Other ids return false.
        if (3 == variableId) {
            setViewmodel((FileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable FileViewModel Viewmodel) {
        // Registers the new model as observed local field 0 before storing it. Registering a
        // different object for the same field replaces the old registration, and null just drops
        // it.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed object to the handler for its local field id. Returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodel((FileViewModel) object, fieldId);
            case 1:
                return onChangeToolbarLayout((ToolbarLayoutBinding) object, fieldId);
            case 2:
                return onChangeViewmodelIsSelectAll((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewmodelIsLinearRv((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodel(FileViewModel Viewmodel, int fieldId) {
        // Only fieldId 0, a change to the whole view model, is handled. Notifications for single
        // properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * For both ObservableBoolean fields, fieldId 0 is the value change. It marks 0x4 here and 0x8
     * below, so only the matching icons are redone.
     */
    private boolean onChangeViewmodelIsSelectAll(ObservableBoolean ViewmodelIsSelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelIsLinearRv(ObservableBoolean ViewmodelIsLinearRv, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset under the lock, so changes arriving mid-pass set fresh bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean productConfigEnableAddFileToLocal = false;
        int addFileToLocalVisibility = 0;
        FileViewModel viewmodel = mViewmodel;
        AlarmInfoRepostiory viewmodelAlarmInfoRepostiory = null;
        ObservableBoolean viewmodelIsSelectAll = null;
        boolean viewmodelIsSelectAllGet = false;
        Drawable viewmodelIsSelectAllDrawable = null;
        ObservableBoolean viewmodelIsLinearRv = null;
        boolean viewmodelIsLinearRvGet = false;
        boolean notViewmodelIsLinearRvGet = false;
        Drawable viewmodelIsLinearRvListModeDrawable = null;
        Drawable notViewmodelIsLinearRvGridModeDrawable = null;
        OnTextChangedImpl mViewmodelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChangedSource = null;

        // The product config is read only on full invalidation, so a later change to
        // ProductSelector.currentProduct is not seen until invalidateAll. With no current product,
        // the add-to-gallery button (mboundView5) is GONE.
        if ((dirtyFlags & 0x10L) != 0) {
            ProductConfig currentProduct = ProductSelector.currentProduct;
            productConfigEnableAddFileToLocal = currentProduct != null ? currentProduct.enableAddFileToLocal() : false;
            if ((dirtyFlags & 0x10L) != 0) {
                if (productConfigEnableAddFileToLocal) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // read ProductSelector.currentProduct.enableAddFileToLocal() ? View.VISIBLE : View.GONE
            addFileToLocalVisibility = productConfigEnableAddFileToLocal ? View.VISIBLE : View.GONE;
        }
        // Mask 0x11 means the view model was replaced or everything was invalidated.
        // alarmInfoRepostiory is a plain field read, not an observed one.
        if ((dirtyFlags & 0x11L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.alarmInfoRepostiory
                viewmodelAlarmInfoRepostiory = viewmodel.alarmInfoRepostiory;
            }
        }
        // Mask 0x15 adds bit 0x4, so a flip of isSelectAll alone is enough to reach this block.
        if ((dirtyFlags & 0x15L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.isSelectAll
                viewmodelIsSelectAll = viewmodel.isSelectAll;
            }
            // Re-registers local field 2 each time so the observer follows the model's current
            // ObservableBoolean. A null model or field drops the registration, and the icon falls
            // back to ic_select_all_file.
            updateRegistration(2, viewmodelIsSelectAll);

            if (viewmodelIsSelectAll != null) {
                // read viewmodel.isSelectAll.get()
                viewmodelIsSelectAllGet = viewmodelIsSelectAll.get();
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewmodelIsSelectAllGet) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read viewmodel.isSelectAll.get() ? ic_select_all_file_on : ic_select_all_file
            viewmodelIsSelectAllDrawable = viewmodelIsSelectAllGet ? getDrawableFromResource(mboundView4, R.drawable.ic_select_all_file_on) : getDrawableFromResource(mboundView4, R.drawable.ic_select_all_file);
        }
        // Mask 0x19 adds bit 0x8. Example: isLinearRv true gives ic_listmode_on on the list icon
        // and ic_gridmode on the grid icon; false swaps them, so exactly one of the two shows as
        // on.
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.isLinearRv
                viewmodelIsLinearRv = viewmodel.isLinearRv;
            }
            // Same re-registration for local field 3, so a new isLinearRv object is observed and a
            // null one is dropped.
            updateRegistration(3, viewmodelIsLinearRv);

            if (viewmodelIsLinearRv != null) {
                // read viewmodel.isLinearRv.get()
                viewmodelIsLinearRvGet = viewmodelIsLinearRv.get();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewmodelIsLinearRvGet) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read viewmodel.isLinearRv.get() ? ic_listmode_on : ic_listmode
            viewmodelIsLinearRvListModeDrawable = viewmodelIsLinearRvGet ? getDrawableFromResource(mboundView3, R.drawable.ic_listmode_on) : getDrawableFromResource(mboundView3, R.drawable.ic_listmode);
            // read !viewmodel.isLinearRv.get()
            notViewmodelIsLinearRvGet = !viewmodelIsLinearRvGet;
            if ((dirtyFlags & 0x19L) != 0) {
                if (notViewmodelIsLinearRvGet) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // read !viewmodel.isLinearRv.get() ? ic_gridmode_on : ic_gridmode
            notViewmodelIsLinearRvGridModeDrawable = notViewmodelIsLinearRvGet ? getDrawableFromResource(mboundView2, R.drawable.ic_gridmode_on) : getDrawableFromResource(mboundView2, R.drawable.ic_gridmode);
        }
        // Creates the cached OnTextChangedImpl on first use and points it at the current model.
        // setValue returns the instance itself, so a non-null view model always yields a listener.
        if ((dirtyFlags & 0x11L) != 0) {

            if (viewmodel != null) {
                // read (viewmodel::onTextChanged).setValue(viewmodel)
                mViewmodelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChangedSource = ((this.mViewmodelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (this.mViewmodelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : this.mViewmodelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewmodel);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Each icon is set only under the mask that computed it, so an unrelated change never
            // overwrites it with the null default declared above.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewmodelIsSelectAllDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Only the on-text-changed callback is attached; with a null view model the watcher
            // gets a null listener. The toolbar receives alarmInfoRepostiory, or null when there
            // is no view model.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged) null, mViewmodelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChangedSource, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            this.toolbarLayout.setViewModel(viewmodelAlarmInfoRepostiory);
        }
        // Click listeners and the add button's visibility are applied once per full invalidation.
        // The listeners read mViewmodel at click time, so a new model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback104);
            this.mboundView3.setOnClickListener(mCallback105);
            this.mboundView4.setOnClickListener(mCallback106);
            this.mboundView5.setVisibility(addFileToLocalVisibility);
            this.mboundView5.setOnClickListener(mCallback107);
            this.mboundView6.setOnClickListener(mCallback108);
            this.mboundView7.setOnClickListener(mCallback109);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, notViewmodelIsLinearRvGridModeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewmodelIsLinearRvListModeDrawable);
        }
        // Runs the toolbar binding's pending work after this layout's bindings, on every pass.
        executeBindingsOn(toolbarLayout);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        FileViewModel viewmodel = mViewmodel;

        // Each case checks for a view model, so clicks before setViewmodel, or after it is set to
        // null, are ignored.
        switch (sourceId) {
            case 5: {
                if (viewmodel != null) {
                    viewmodel.shareSelect();
                }
                break;
            }
            case 6: {
                if (viewmodel != null) {
                    viewmodel.deleteSelect();
                }
                break;
            }
            case 3: {
                if (viewmodel != null) {
                    viewmodel.selectAllClick();
                }
                break;
            }
            case 4: {
                if (viewmodel != null) {
                    viewmodel.addFileToGallery();
                }
                break;
            }
            case 1: {
                if (viewmodel != null) {
                    viewmodel.gridIvClick();
                }
                break;
            }
            case 2: {
                if (viewmodel != null) {
                    viewmodel.linearIvClick();
                }
                break;
            }
        }
    }

    // Forwards text changes of the search field to the view model
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private FileViewModel value;

        /**
         * Returns null for a null model, so the text watcher gets no listener rather than one that
         * would call into null. Callers use the return value.
         */
        public OnTextChangedImpl setValue(FileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // value is non-null here because executeBindings hands this listener out only after
            // setValue received a non-null model.
            this.value.onTextChanged(s, start, before, count);
        }

    }
}

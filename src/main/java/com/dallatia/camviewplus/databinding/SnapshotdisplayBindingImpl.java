/*
 * Connects the snapshot viewer layout to a SnapShotDisPlayViewModel. Four OnClickListener
 * instances, each built with its own source id, send clicks on the gallery, share, left and right
 * buttons through _internalCallbackOnClick. They reach addFileToGallery, shareFile, leftRotate and
 * rightRotate on the current model. Only a full invalidation (bit 0x4) attaches those listeners
 * and sets the gallery button's visibility from ProductSelector.currentProduct. Setting the model
 * (0x2) or a toolbar change (0x1) only leads to the toolbar's bindings being run. The toolbar
 * binding is kept in step through invalidateAll, hasPendingBindings and setLifecycleOwner.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.utils.brands.ProductConfig;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

public class SnapshotdisplayBindingImpl extends SnapshotdisplayBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the toolbar_layout include sits inside the view at index 1, the
        // menu layout, and takes index 6. The pager, found by its id, takes index 7. Indices 0 to
        // 5 are the root, the menu layout and the four buttons, as the constructor reads them.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            1, new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.snapshot_viewpager, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public SnapshotdisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SnapshotdisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot is reserved for watching the toolbar binding as id 0; the arguments
        // follow the base constructor's parameter order, not index order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (com.dallatia.camviewplus.customwidget.ViewPagerFixed) bindings[7]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[6]
            );
        this.fileToGallery.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.snapshotMenuLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 4);
        // Schedules the first full pass; listeners and gallery visibility are only applied in
        // passes that carry bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than combined, since bit 0x4 alone drives every
                // view step in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so it is refreshed in the same cycle.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts here because executeBindings ends by running it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 matches the id setViewModel announces; any other id returns false.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.file.SnapShotDisPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.file.SnapShotDisPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-runs no view step below, because clicks read mViewModel when they happen;
            // it still schedules a pass that rebinds the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Field id 0 from the toolbar binding sets bit 0x1, which only leads to the toolbar rebind
        // at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.file.SnapShotDisPlayViewModel viewModel = mViewModel;
        int fileToGalleryVisibility = 0;

        // The product is read only on full invalidation, so a later change to
        // ProductSelector.currentProduct shows up only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            ProductConfig currentProduct = ProductSelector.currentProduct;
            boolean enableAddFileToLocal;

            // without a current product, adding files to the gallery is disabled
            if (currentProduct != null) {
                enableAddFileToLocal = currentProduct.enableAddFileToLocal();
            } else {
                enableAddFileToLocal = false;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (enableAddFileToLocal) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Example: with no current product, enableAddFileToLocal is false and the button gets
            // View.GONE. When the feature is enabled the value stays 0, which is View.VISIBLE.
            if (!enableAddFileToLocal) {
                fileToGalleryVisibility = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.fileToGallery.setVisibility(fileToGalleryVisibility);
            // Source ids pair up as 1 gallery, 2 share, 3 left, 4 right, matching the cases in
            // _internalCallbackOnClick.
            this.fileToGallery.setOnClickListener(mCallback26);
            this.ivLeft.setOnClickListener(mCallback28);
            this.ivRight.setOnClickListener(mCallback29);
            this.ivShare.setOnClickListener(mCallback27);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.file.SnapShotDisPlayViewModel viewModel = mViewModel;
        // viewModel
        com.dallatia.camviewplus.file.SnapShotDisPlayViewModel viewModel1 = mViewModel;
        // viewModel
        com.dallatia.camviewplus.file.SnapShotDisPlayViewModel viewModel2 = mViewModel;
        // viewModel
        com.dallatia.camviewplus.file.SnapShotDisPlayViewModel viewModel3 = mViewModel;



        // Each case re-checks for a null model, so clicks before a model is set do nothing; an id
        // outside 1 to 4 matches no case and has no effect.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel2.shareFile();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel3.leftRotate();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.addFileToGallery();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel1.rightRotate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_aiaddfaces that keeps the picture in step with the view model's
 * obserThumbnailPath and sends clicks on the start-search view to the view model's onSubmit.
 * Changes are recorded as bits in mDirtyFlags: 0x1 when the observed path field changes, 0x2 when
 * a new model is set, and 0x4 on invalidateAll. requestRebind leads to executeBindings, which
 * takes and clears the flags under the lock and updates only the views whose inputs are dirty. The
 * path field is registered as local field 0, and onFieldChange is the route by which its changes
 * reach the flags.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public class ActivityAiaddfacesBindingImpl extends ActivityAiaddfacesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions; each value is that view's slot in the
        // bindings array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aiaddfaces_toolbar, 3);
        sViewsWithIds.put(R.id.aiaddfaces_recycler, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnSubmitListener;

    /**
     * mapBindings fills an array of 5 slots; from the casts below these are 0 root, 1 picture, 2
     * start-search text, 3 toolbar and 4 recycler.
     */
    public ActivityAiaddfacesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAiaddfacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the thumbnail path observable is the only field tracked.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (RSToolbar) bindings[3]
            );
        this.aiaddfacesPicture.setTag(null);
        this.aiaddfacesStartsearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first call sets only bit 0x4, which is enough for the first binding pass to apply
        // every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes both the 0x7 and the 0x6 masks in executeBindings, so a
                // full invalidation rebinds the picture and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is handled; any other id returns false, so the caller can tell that
        // nothing was set.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes both the picture and the listener, because a new model brings its
            // own path field and its own onSubmit target.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the obserThumbnailPath field registered in executeBindings.
                return onChangeViewModelObserThumbnailPath((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserThumbnailPath(ObservableField<String> ViewModelObserThumbnailPath, int fieldId) {
        // Only fieldId 0 sets dirty bit 0x1; returning true reports that the change needs a
        // rebind.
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
            // Copying and then zeroing under the same lock means any flag set while the pass runs
            // is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObserThumbnailPathGet = null;
        com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelObserThumbnailPath = null;
        OnClickListenerImpl viewModelCOMRAYSHARPCAMVIEWPLUSFACEINTELLIGENCEADDNEWMEMBERSAIAddFacesViewModelMViewModelOnSubmitAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.obserThumbnailPath
                    viewModelObserThumbnailPath = viewModel.obserThumbnailPath;
                }
                // Called even when the field is null, so the registration always follows the
                // current model's field.
                updateRegistration(0, viewModelObserThumbnailPath);


                // With no model or no field the path stays null, and setSrc receives null.
                if (viewModelObserThumbnailPath != null) {
                    // read viewModel.obserThumbnailPath.get()
                    viewModelObserThumbnailPathGet = viewModelObserThumbnailPath.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // One OnClickListenerImpl is reused for every model; setValue returns null for a
                // null model, so the view would then get a null listener.
                if (viewModel != null) {
                    // read viewModel::onSubmit
                    viewModelCOMRAYSHARPCAMVIEWPLUSFACEINTELLIGENCEADDNEWMEMBERSAIAddFacesViewModelMViewModelOnSubmitAndroidViewViewOnClickListener = (((mViewModelOnSubmitListener == null) ? (mViewModelOnSubmitListener = new OnClickListenerImpl()) : mViewModelOnSubmitListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: if only the path field changed, dirtyFlags is 0x1, so the picture updates
            // here while the 0x6 block below leaves the listener untouched.
            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setSrc(this.aiaddfacesPicture, viewModelObserThumbnailPathGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.aiaddfacesStartsearch.setOnClickListener(viewModelCOMRAYSHARPCAMVIEWPLUSFACEINTELLIGENCEADDNEWMEMBERSAIAddFacesViewModelMViewModelOnSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesViewModel value;
        /**
         * Retargets the shared listener and returns it, or returns null when given no model, so
         * the caller can install the result directly.
         */
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The model is read at click time, so a later setValue also retargets a listener that
            // is already installed.
            this.value.onSubmit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

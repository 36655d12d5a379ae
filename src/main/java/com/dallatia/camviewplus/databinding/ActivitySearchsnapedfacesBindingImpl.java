/*
 * Keeps the snapped-faces search screen in step with a FaceSearchSnapedFacesViewModel.
 * setViewModel, or a change to one of three observed fields (a bitmap and two Integer
 * visibilities), sets bits in mDirtyFlags and requests a rebind. executeBindings takes those bits,
 * reads only the affected fields and applies the results: the bitmap to the picture view, the two
 * integers directly as the visibilities of a card and a recycler, and onStartSearch as the
 * start-search click handler. The included toolbar binding is invalidated, checked, given the
 * lifecycle owner and executed together with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel;

public class ActivitySearchsnapedfacesBindingImpl extends ActivitySearchsnapedfacesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 8 indexed views. The root at 0 includes toolbar_layout as index 5, and indexes
        // 6 and 7 (the faces recycler and the container) are found by id and have no bound
        // expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"toolbar_layout"}, new int[] {5}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchsnapedfaces_recycler, 6);
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    @NonNull
    private final CardView mboundView2;
    // variables
    private OnClickListenerImpl mViewModelOnStartSearchAndroidViewViewOnClickListener;

    public ActivitySearchsnapedfacesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchsnapedfacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots are 0 for the bitmap, 1 for obserShowImageRecycler, 2 for
        // obserShowImageView and 3 for the toolbar, matching the cases in onFieldChange.
        super(bindingComponent
        , root
        , 4
        , (android.widget.FrameLayout) bindings[7]
        , (android.support.constraint.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.support.v7.widget.RecyclerView) bindings[4]
        , (android.support.v7.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (ToolbarLayoutBinding) bindings[5]
        );
        // The card at index 2 is only a binding target, so it is held here rather than in the base
        // class.
        this.mboundView2 = (android.support.v7.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags are cleared on the views found by tag; the recycler at 6 and the container at 7
        // were found by id and are left alone.
        this.parent.setTag(null);
        this.searchsnapedfacesPicture.setTag(null);
        this.searchsnapedfacesPictureRecycler.setTag(null);
        this.searchsnapedfacesStartsearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, which every mask in executeBindings contains, so the next pass
                // refreshes every view.
                mDirtyFlags = 0x20L;
        }
        searchsnapedfacesToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work for this binding too.
        if (searchsnapedfacesToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted, and it must hold a FaceSearchSnapedFacesViewModel or
        // the cast throws. Any other id returns false without touching state.
        if (14 == variableId) {
            setViewModel((FaceSearchSnapedFacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FaceSearchSnapedFacesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model as changed. Every read mask below includes it, so a
            // new view model, or null, re-reads every field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchsnapedfacesToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number equals the one given to updateRegistration. Each handler sets a single
        // dirty bit, and only when fieldId is 0; otherwise it returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserImageViewBitmap((ObservableField<Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelObserShowImageRecycler((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelObserShowImageView((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeSearchsnapedfacesToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserImageViewBitmap(ObservableField<Bitmap> ViewModelObserImageViewBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserShowImageRecycler(ObservableField<Integer> ViewModelObserShowImageRecycler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserShowImageView(ObservableField<Integer> ViewModelObserShowImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in no mask of executeBindings, so a toolbar change leaves this layout's own views
     * alone; the toolbar is refreshed by executeBindingsOn instead.
     */
    private boolean onChangeSearchsnapedfacesToolbar(ToolbarLayoutBinding SearchsnapedfacesToolbar, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock, so a change arriving during the
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int safeUnboxViewModelObserShowImageViewGet = 0;
        android.graphics.Bitmap viewModelObserImageViewBitmapGet = null;
        java.lang.Integer viewModelObserShowImageViewGet = null;
        android.databinding.ObservableField<android.graphics.Bitmap> viewModelObserImageViewBitmap = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelObserShowImageRecycler = null;
        int safeUnboxViewModelObserShowImageRecyclerGet = 0;
        java.lang.Integer viewModelObserShowImageRecyclerGet = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel ViewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelObserShowImageView = null;
        OnClickListenerImpl ViewModelOnStartSearchAndroidViewViewOnClickListener = null;

        // 0x37 is every bit except the toolbar's 0x8.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 means the bitmap field, the view model or invalidateAll changed.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.obserImageViewBitmap
                        viewModelObserImageViewBitmap = ViewModel.obserImageViewBitmap;
                    }
                    // Registering again follows the ObservableField the view model holds now. A
                    // null view model or field unregisters slot 0 and leaves the bitmap null.
                    updateRegistration(0, viewModelObserImageViewBitmap);


                    if (viewModelObserImageViewBitmap != null) {
                        // read ViewModel.obserImageViewBitmap.get()
                        viewModelObserImageViewBitmapGet = viewModelObserImageViewBitmap.get();
                    }
            }
            // 0x32 means the recycler visibility field, the view model or invalidateAll changed;
            // slot 1 is registered again the same way.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.obserShowImageRecycler
                        viewModelObserShowImageRecycler = ViewModel.obserShowImageRecycler;
                    }
                    updateRegistration(1, viewModelObserShowImageRecycler);


                    if (viewModelObserShowImageRecycler != null) {
                        // read ViewModel.obserShowImageRecycler.get()
                        viewModelObserShowImageRecyclerGet = viewModelObserShowImageRecycler.get();
                    }


                    // the value is used as the visibility itself; null becomes 0
                    safeUnboxViewModelObserShowImageRecyclerGet = ViewDataBinding.safeUnbox(viewModelObserShowImageRecyclerGet);
            }
            // Example: if obserShowImageView holds View.GONE (8), the card is hidden. With no view
            // model the value is 0, which equals View.VISIBLE, so the card shows.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.obserShowImageView
                        viewModelObserShowImageView = ViewModel.obserShowImageView;
                    }
                    updateRegistration(2, viewModelObserShowImageView);


                    if (viewModelObserShowImageView != null) {
                        // read ViewModel.obserShowImageView.get()
                        viewModelObserShowImageViewGet = viewModelObserShowImageView.get();
                    }


                    // the value is used as the visibility itself; null becomes 0
                    safeUnboxViewModelObserShowImageViewGet = ViewDataBinding.safeUnbox(viewModelObserShowImageViewGet);
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    // The listener object is reused. For a null view model, setValue returns null,
                    // and the click listener is removed below.
                    if (ViewModel != null) {
                        // read ViewModel::onStartSearch
                        ViewModelOnStartSearchAndroidViewViewOnClickListener = (((mViewModelOnStartSearchAndroidViewViewOnClickListener == null) ? (mViewModelOnStartSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnStartSearchAndroidViewViewOnClickListener).setValue(ViewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setVisibility(safeUnboxViewModelObserShowImageViewGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A missing view model or an empty field passes null here, leaving the picture without
            // an image.
            this.searchsnapedfacesPicture.setImageBitmap(viewModelObserImageViewBitmapGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.searchsnapedfacesPictureRecycler.setVisibility(safeUnboxViewModelObserShowImageRecyclerGet);
        }
        // The handler is reset only on a view model change or a full invalidation, because
        // onStartSearch is not observed.
        if ((dirtyFlags & 0x30L) != 0) {

            this.searchsnapedfacesStartsearch.setOnClickListener(ViewModelOnStartSearchAndroidViewViewOnClickListener);
        }
        // The toolbar's bindings run after this layout's own on every pass.
        executeBindingsOn(searchsnapedfacesToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose onStartSearch receives the clicked view. setValue returns
         * null for a null view model, so its result can go straight to setOnClickListener.
         */
        private FaceSearchSnapedFacesViewModel value;
        public OnClickListenerImpl setValue(FaceSearchSnapedFacesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onStartSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.obserImageViewBitmap
        flag 1 (0x2L): ViewModel.obserShowImageRecycler
        flag 2 (0x4L): ViewModel.obserShowImageView
        flag 3 (0x8L): searchsnapedfacesToolbar
        flag 4 (0x10L): ViewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}

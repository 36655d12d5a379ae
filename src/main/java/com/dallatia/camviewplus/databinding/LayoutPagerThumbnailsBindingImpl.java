/*
 * Binds a thumbnail pager item to a FaceThumbnailsPagerViewModel, with obserBitmap filling the
 * first image, obserTime filling the text, and a tap on the second image calling onPlay.
 * mDirtyFlags uses 0x1 for obserTime, 0x2 for obserBitmap, 0x4 for the view model and 0x8 for full
 * invalidation, and executeBindings refreshes only views whose bits are set. The click handler is
 * one callback object made in the constructor that reads the current view model at tap time, so it
 * needs no rebinding when the view model changes.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LayoutPagerThumbnailsBindingImpl extends LayoutPagerThumbnailsBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Maps the four views: 0 the CardView root, 1 and 2 the images, 3 the text.
     */
    public LayoutPagerThumbnailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPagerThumbnailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, obserTime and obserBitmap.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.CardView) bindings[0]
            );
        this.itemParent.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback197 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x8, which every mask in executeBindings includes, so the first pass writes all
     * three views and attaches the click callback.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only variable id 6 maps to the view model; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setPagerViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4 so both observables are re-read from the new view model and their
     * registrations moved; the click listener is not re-attached since it reads mPagerViewModel at
     * tap time.
     */
    @Override
    public void setPagerViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel PagerViewModel) {
        this.mPagerViewModel = PagerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slot 0 is obserTime and slot 1 obserBitmap, as registered in executeBindings; only field id
     * 0 sets a bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePagerViewModelObserTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePagerViewModelObserBitmap((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerViewModelObserTime(android.databinding.ObservableField<java.lang.String> PagerViewModelObserTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelObserBitmap(android.databinding.ObservableField<android.graphics.Bitmap> PagerViewModelObserBitmap, int fieldId) {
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
        // Copying and clearing under the lock lets changes arriving mid-pass set fresh bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel pagerViewModel = mPagerViewModel;
        java.lang.String pagerViewModelObserTimeGet = null;
        android.graphics.Bitmap pagerViewModelObserBitmapGet = null;
        android.databinding.ObservableField<java.lang.String> pagerViewModelObserTime = null;
        android.databinding.ObservableField<android.graphics.Bitmap> pagerViewModelObserBitmap = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = obserTime, view model and invalidation. Example: a new bitmap alone gives
            // dirtyFlags 0x2; 0x2 & 0xd is 0 so the time text is not rewritten, while 0x2 & 0xe is
            // non-zero so the image is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (pagerViewModel != null) {
                        // read pagerViewModel.obserTime
                        pagerViewModelObserTime = pagerViewModel.obserTime;
                    }
                // Re-points slot 0 at the current field, or at null when the view model or field
                // is missing, which leaves the text null.
                updateRegistration(0, pagerViewModelObserTime);


                if (pagerViewModelObserTime != null) {
                    // read pagerViewModel.obserTime.get()
                    pagerViewModelObserTimeGet = pagerViewModelObserTime.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (pagerViewModel != null) {
                        // read pagerViewModel.obserBitmap
                        pagerViewModelObserBitmap = pagerViewModel.obserBitmap;
                    }
                updateRegistration(1, pagerViewModelObserBitmap);


                if (pagerViewModelObserBitmap != null) {
                    // read pagerViewModel.obserBitmap.get()
                    pagerViewModelObserBitmapGet = pagerViewModelObserBitmap.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setImageBitmap(this.mboundView1, pagerViewModelObserBitmapGet);
        }
        // Only full invalidation attaches the listener; the callback object never changes, so
        // later passes skip this.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback197);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pagerViewModelObserTimeGet);
        }
    }
    // callback impls
    private final com.dallatia.camviewplus.generated.callback.OnClickListener mCallback197;
    // callback functions

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // pagerViewModel
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel pagerViewModel = mPagerViewModel;
        // pagerViewModel != null
        boolean pagerViewModelJavaLangObjectNull = false;



        // Read at tap time, so a tap before any view model is set does nothing.
        pagerViewModelJavaLangObjectNull = (pagerViewModel) != (null);
        if (pagerViewModelJavaLangObjectNull) {


            pagerViewModel.onPlay();
        }
    }
}

/*
 * Connects a face-detection layout's views to a FaceDetectionViewModel. Three image views get
 * click listeners that forward to the model's onLight, onChangeFace and onPhoto. The light image's
 * selected state and a text view's visibility and text follow three observable fields of the
 * model's viewStatus. Each change is recorded as a bit in mDirtyFlags under the object's lock by
 * invalidateAll, setViewModel or onFieldChange, and requestRebind later leads to executeBindings,
 * which takes and clears the bits and refreshes only the views whose bits are set.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel;

public class LayoutFacedetectionviewBindingImpl extends LayoutFacedetectionviewBinding  {

    /**
     * Null because no included layouts are tracked for this binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the surface view's id to slot 5 of the bindings array so that mapBindings can place it
     * there; slots 0 to 4 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.facedetectionview_surface, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Text view for the notice, driven by obserNoticeVisibility and obserNoticeText.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnLightAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnChangeFaceAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnPhotoAndroidViewViewOnClickListener;

    public LayoutFacedetectionviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 6-slot array: 0 root layout, 1 light image, 2 photo image, 3 change-face image,
        // 4 notice text, 5 surface view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFacedetectionviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch; they use local ids 0 to
        // 2 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.SurfaceView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.facedetectionviewChangeface.setTag(null);
        this.facedetectionviewLight.setTag(null);
        this.facedetectionviewTakephoto.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings pass fills in all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 is part of every mask tested in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x18), so this single bit is enough to
                // run every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change has been recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the viewModel variable, the same id sent to notifyPropertyChanged; any
        // other id returns false so the caller knows the variable was not taken.
        if (14 == variableId) {
            setViewModel((FaceDetectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FaceDetectionViewModel ViewModel) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // model; bit 0x8 appears in every inner mask, so a new model refreshes all views and
        // re-registers all three observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a true return means a dirty bit
        // was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusObserNoticeVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserNoticeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusObserLightSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserNoticeVisibility(android.databinding.ObservableField<java.lang.Integer> ViewModelViewStatusObserNoticeVisibility, int fieldId) {
        // fieldId 0 means the observable reports the whole value changed; only then is the
        // visibility bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserNoticeText(android.databinding.ObservableField<java.lang.String> ViewModelViewStatusObserNoticeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserLightSelected(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStatusObserLightSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewStatusObserNoticeVisibilityViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelViewStatusObserNoticeVisibility = null;
        java.lang.String viewModelViewStatusObserNoticeTextJavaLangObjectNull = null;
        android.databinding.ObservableField<java.lang.String> viewModelViewStatusObserNoticeText = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStatusObserLightSelected = null;
        boolean viewModelViewStatusObserLightSelectedGetBoolean = false;
        com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel.ViewStatus viewModelViewStatus = null;
        OnClickListenerImpl viewModelOnLightAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnChangeFaceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnPhotoAndroidViewViewOnClickListener = null;
        com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel viewModel = mViewModel;

        // 0x1f covers all five bits; when none is set, no model values are read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (viewModel != null) {
                // read viewModel.viewStatus
                viewModelViewStatus = viewModel.viewStatus;
            }

            // 0x19 is the visibility bit plus the model and invalidate bits. For example, if only
            // the notice text changes the flags are 0x2, 0x2 & 0x19 is 0, so this block is
            // skipped, while 0x2 & 0x1a is 0x2, so the text block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.obserNoticeVisibility
                        viewModelViewStatusObserNoticeVisibility = viewModelViewStatus.obserNoticeVisibility;
                    }
                    // Moves the watcher in slot 0 to the current field, or drops it when the model
                    // or viewStatus is null and the field stayed null.
                    updateRegistration(0, viewModelViewStatusObserNoticeVisibility);


                    // A null field or a null Integer leaves the value at 0, which is View.VISIBLE.
                    if (viewModelViewStatusObserNoticeVisibility != null) {
                        // read viewModel.viewStatus.obserNoticeVisibility.get()
                        viewModelViewStatusObserNoticeVisibilityViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelViewStatusObserNoticeVisibility.get());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.obserNoticeText
                        viewModelViewStatusObserNoticeText = viewModelViewStatus.obserNoticeText;
                    }
                    updateRegistration(1, viewModelViewStatusObserNoticeText);


                    // The text stays null if the model, viewStatus or field is missing, or if the
                    // field holds null.
                    if (viewModelViewStatusObserNoticeText != null) {
                        // read viewModel.viewStatus.obserNoticeText.get()
                        viewModelViewStatusObserNoticeTextJavaLangObjectNull = viewModelViewStatusObserNoticeText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.obserLightSelected
                        viewModelViewStatusObserLightSelected = viewModelViewStatus.obserLightSelected;
                    }
                    updateRegistration(2, viewModelViewStatusObserLightSelected);


                    // A null field or null Boolean leaves the light image unselected.
                    if (viewModelViewStatusObserLightSelected != null) {
                        // read viewModel.viewStatus.obserLightSelected.get()
                        viewModelViewStatusObserLightSelectedGetBoolean = ViewDataBinding.safeUnbox(viewModelViewStatusObserLightSelected.get());
                    }
            }
            // Listeners change only with the model or a full invalidate; with a null model the
            // locals stay null and the three images lose their listeners.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {



                    // read (viewModel) -> viewModel.onLight(android.view.View)
                    viewModelOnLightAndroidViewViewOnClickListener = ((mViewModelOnLightAndroidViewViewOnClickListener == null) ? (mViewModelOnLightAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnLightAndroidViewViewOnClickListener).setValue(viewModel);
                    // read (viewModel) -> viewModel.onChangeFace(android.view.View)
                    viewModelOnChangeFaceAndroidViewViewOnClickListener = ((mViewModelOnChangeFaceAndroidViewViewOnClickListener == null) ? (mViewModelOnChangeFaceAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnChangeFaceAndroidViewViewOnClickListener).setValue(viewModel);
                    // read (viewModel) -> viewModel.onPhoto(android.view.View)
                    viewModelOnPhotoAndroidViewViewOnClickListener = ((mViewModelOnPhotoAndroidViewViewOnClickListener == null) ? (mViewModelOnPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnPhotoAndroidViewViewOnClickListener).setValue(viewModel);
            }
        }
        // Runs even when viewModel is null, so the null locals clear the previous listeners.
        if ((dirtyFlags & 0x18L) != 0) {

            this.facedetectionviewChangeface.setOnClickListener(viewModelOnChangeFaceAndroidViewViewOnClickListener);
            this.facedetectionviewLight.setOnClickListener(viewModelOnLightAndroidViewViewOnClickListener);
            this.facedetectionviewTakephoto.setOnClickListener(viewModelOnPhotoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.facedetectionviewLight.setSelected(viewModelViewStatusObserLightSelectedGetBoolean);
        }
        // Each view update below uses the same mask as the block that computed its value, so a
        // view is only touched when its source changed.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(viewModelViewStatusObserNoticeVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelViewStatusObserNoticeTextJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FaceDetectionViewModel value;
        /**
         * Returns null for a null model, so a view never receives a listener that has no model to
         * call.
         */
        public OnClickListenerImpl setValue(FaceDetectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because this listener is only attached after setValue
            // returned it, which happens only for a non-null model.
            this.value.onLight(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FaceDetectionViewModel value;
        public OnClickListenerImpl1 setValue(FaceDetectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same rule as above: the listener is only attached with a non-null model.
            this.value.onChangeFace(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FaceDetectionViewModel value;
        public OnClickListenerImpl2 setValue(FaceDetectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same rule as above: the listener is only attached with a non-null model.
            this.value.onPhoto(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus.obserNoticeVisibility
        flag 1 (0x2L): viewModel.viewStatus.obserNoticeText
        flag 2 (0x4L): viewModel.viewStatus.obserLightSelected
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

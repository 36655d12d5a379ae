/*
 * Keeps one image view inside a constraint-layout root in step with a
 * FaceIntelligenceToolbarItemViewModel: the view's selected state follows viewStatus.obserSelected
 * and its image follows viewStatus.obserImage. Callers hand over the model with setData or
 * setVariable, which set a bit in mDirtyFlags and ask for a rebind. Listeners on the two
 * observable fields set their own bits through onFieldChange. executeBindings later takes and
 * clears those bits, rereads only the values a set bit covers, moves the listeners onto the
 * current fields and writes the results to the image view.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel;

public class LayoutFaceintelligenceToolbarBindingImpl extends LayoutFaceintelligenceToolbarBinding  {

    /**
     * Both null: the layout has no included layouts and no extra id-only views, so mapBindings
     * works from the layout's own bound views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public LayoutFaceintelligenceToolbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into an array, index 0 the ConstraintLayout root and index
        // 1 the ImageView, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutFaceintelligenceToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots, matching local field ids 0 and 1 used
        // by onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both properties, even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x8 alone matches every mask in executeBindings (0xf,
                // 0xd, 0xe), so this one bit forces a full pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable this layout accepts, the same id setData reports through
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was
        // applied.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new model refreshes the selected state and the
            // image together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for obserSelected, 1 for
        // obserImage.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusObserSelected((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusObserImage((android.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserSelected(android.databinding.ObservableField<Boolean> DataViewStatusObserSelected, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; other ids return
        // false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserImage(android.databinding.ObservableField<Integer> DataViewStatusObserImage, int fieldId) {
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
        // Copying and clearing under the lock means a field change that arrives during this pass
        // sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataViewStatusObserSelectedGet = false;
        com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel Data = mData;
        int dataViewStatusObserImageGet = 0;
        android.databinding.ObservableField<Boolean> dataViewStatusObserSelected = null;
        com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel.ViewStatus dataViewStatus = null;
        android.databinding.ObservableField<Integer> dataViewStatusObserImage = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if (Data != null) {
                // read data.viewStatus
                dataViewStatus = Data.viewStatus;
            }


            // Example: only obserSelected changed, so flags are 0x1; 0x1 & 0xd is nonzero and this
            // branch runs, while 0x1 & 0xe is zero and the image is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (dataViewStatus != null) {
                    // read data.viewStatus.obserSelected
                    dataViewStatusObserSelected = dataViewStatus.obserSelected;
                }
                // Moves the slot-0 listener to the current model's field, so changes on a previous
                // model's field no longer mark this binding.
                updateRegistration(0, dataViewStatusObserSelected);


                // safeUnbox turns a null Boolean into false, so a missing model, viewStatus or
                // value leaves the view unselected.
                if (dataViewStatusObserSelected != null) {
                    // read data.viewStatus.obserSelected.get()
                    dataViewStatusObserSelectedGet = ViewDataBinding.safeUnbox(dataViewStatusObserSelected.get());
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (dataViewStatus != null) {
                    // read data.viewStatus.obserImage
                    dataViewStatusObserImage = dataViewStatus.obserImage;
                }
                updateRegistration(1, dataViewStatusObserImage);


                // The same applies here: a null Integer becomes 0 before it reaches the image
                // view.
                if (dataViewStatusObserImage != null) {
                    // read data.viewStatus.obserImage.get()
                    dataViewStatusObserImageGet = ViewDataBinding.safeUnbox(dataViewStatusObserImage.get());
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setSelected(dataViewStatusObserSelectedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            RemotePlaybackChannelItemViewModel.setImageViewResource(this.mboundView1, dataViewStatusObserImageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.obserSelected
        flag 1 (0x2L): data.viewStatus.obserImage
        flag 2 (0x4L): data
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}

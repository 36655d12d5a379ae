/*
 * Keeps a swipe-menu list row in step with a FaceGroupSelectionItemViewModel through the Android
 * data binding library: a checkbox, two icons and a centre text are driven by eight
 * ObservableFields, five on the model's viewStatus and three on the model itself. setData and
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits under the lock, re-reads only the fields whose bits are set, and pushes the values to
 * the views. Each observable is registered in a numbered slot, 0 to 7, that matches its dirty bit,
 * so a change in one field rewrites only the view it feeds.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionItemViewModel;
import com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel;

public class LayoutFacegroupselectionitemBindingImpl extends LayoutFacegroupselectionitemBinding  {

    /**
     * This binding has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but are not written by executeBindings. Each id maps to its slot in
        // the bindings array, 5 to 9, which comes after the root at 0 and the four bound views at
        // 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentview, 5);
        sViewsWithIds.put(R.id.guideline_vertical_marginleft_12, 6);
        sViewsWithIds.put(R.id.guideline_vertical_marginright_12, 7);
        sViewsWithIds.put(R.id.guideline_vertical_percent_1, 8);
        sViewsWithIds.put(R.id.guideline_vertical_percent_9, 9);
    }
    // views
    @NonNull
    private final EasySwipeMenuLayout mboundView0;

    public LayoutFacegroupselectionitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots, one for each view that is named in sViewsWithIds
        // or tagged for binding, and passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutFacegroupselectionitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding can register, matching localFieldId
        // 0 to 7 in onFieldChange. The casts take views out of the slot array, so each index must
        // line up with sViewsWithIds and the tags in the layout.
        super(bindingComponent, root, 8
            , (CheckBox) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views; setRootTag below then
        // ties the root view to this binding.
        this.checkboxRightIcon.setTag(null);
        this.ivLeftIcon.setTag(null);
        this.ivRightIcon.setTag(null);
        this.mboundView0 = (EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCenterContent.setTag(null);
        setRootTag(root);
        // Starts with a full bind so the views show the model's state before any field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every bit with 0x200 alone. Every mask that executeBindings tests contains
        // 0x200, so the next pass re-reads and re-applies all values.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, from a setData, field change or invalidateAll
     * until executeBindings zeroes the flags.
     */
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
        // Accepts only variable id 5 and routes it to setData. Any other id leaves the binding
        // untouched and returns false. The cast throws ClassCastException if the object given for
        // id 5 is not a FaceGroupSelectionItemViewModel.
        if (5 == variableId) {
            setData((FaceGroupSelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FaceGroupSelectionItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x100 is part of every mask in executeBindings, so a new model, or null, makes
            // all eight fields get re-read and re-registered.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that the variable changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot that was passed to
     * updateRegistration in executeBindings, and each slot routes to the handler that sets the
     * matching dirty bit. The unchecked casts rely on each slot only ever holding the field type
     * registered there. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusObserCheckboxRightChecked((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusObserTvCenterContentVisiblity((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeDataObserIvRightIconRes((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeDataObserIvLeftIconRes((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeDataViewStatusObserCheckboxRightIconVisiblity((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeDataViewStatusObserIvRightIconVisiblity((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeDataObserTvCenterContent((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 7 :
                return onChangeDataViewStatusObserIvLeftIconVisiblity((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is BR._all, which is what an ObservableField reports on set.
     * Any other fieldId returns false and schedules no rebind. The seven handlers below follow the
     * same rule with bits 0x2 to 0x80.
     */
    private boolean onChangeDataViewStatusObserCheckboxRightChecked(ObservableField<Boolean> DataViewStatusObserCheckboxRightChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserTvCenterContentVisiblity(ObservableField<Integer> DataViewStatusObserTvCenterContentVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserIvRightIconRes(ObservableField<Integer> DataObserIvRightIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserIvLeftIconRes(ObservableField<Integer> DataObserIvLeftIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserCheckboxRightIconVisiblity(ObservableField<Integer> DataViewStatusObserCheckboxRightIconVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserIvRightIconVisiblity(ObservableField<Integer> DataViewStatusObserIvRightIconVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserTvCenterContent(ObservableField<SpannableStringBuilder> DataObserTvCenterContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserIvLeftIconVisiblity(ObservableField<Integer> DataViewStatusObserIvLeftIconVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first resolves every dirty value from the model into locals, then
     * writes the locals to the views. A null at any step of data.viewStatus.field.get() leaves the
     * local at null, and safeUnbox turns null into false or 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside one lock means a field that changes while the views
        // are being set raises a new bit and a new rebind, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionItemViewModel data
        FaceGroupSelectionItemViewModel Data = mData;
        ObservableField<Boolean> DataViewStatusObserCheckboxRightChecked = null;
        Boolean DataViewStatusObserCheckboxRightCheckedGet = null;
        boolean DataViewStatusObserCheckboxRightCheckedGet_1 = false;
        int DataViewStatusObserCheckboxRightCheckedGet_1_android_drawableIc_select_onAndroid_drawableIc_select_off = 0;
        Drawable checkboxRightIconDrawableOffCheckboxRightIconDrawableOn = null;
        ObservableField<Integer> DataViewStatusObserTvCenterContentVisiblity = null;
        Integer DataViewStatusObserTvCenterContentVisiblityGet = null;
        int DataViewStatusObserTvCenterContentVisiblityGet_1 = 0;
        ObservableField<Integer> DataViewStatusObserCheckboxRightIconVisiblity = null;
        Integer DataViewStatusObserCheckboxRightIconVisiblityGet = null;
        int DataViewStatusObserCheckboxRightIconVisiblityGet_1 = 0;
        ObservableField<Integer> DataViewStatusObserIvRightIconVisiblity = null;
        Integer DataViewStatusObserIvRightIconVisiblityGet = null;
        int DataViewStatusObserIvRightIconVisiblityGet_1 = 0;
        ObservableField<Integer> DataViewStatusObserIvLeftIconVisiblity = null;
        Integer DataViewStatusObserIvLeftIconVisiblityGet = null;
        int DataViewStatusObserIvLeftIconVisiblityGet_1 = 0;
        ObservableField<Integer> DataObserIvRightIconRes = null;
        Integer DataObserIvRightIconResGet = null;
        int DataObserIvRightIconResGet_1 = 0;
        ObservableField<Integer> DataObserIvLeftIconRes = null;
        Integer DataObserIvLeftIconResGet = null;
        int DataObserIvLeftIconResGet_1 = 0;
        ObservableField<SpannableStringBuilder> DataObserTvCenterContent = null;
        SpannableStringBuilder DataObserTvCenterContentGet = null;

        // 0x3ff covers all ten bits in the flag mapping, so the read phase is skipped only when
        // nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x3b3 joins the viewStatus field bits (0x1, 0x2, 0x10, 0x20, 0x80) with 0x100 and
            // 0x200. viewStatus is therefore read only when one of its own fields, the model or
            // everything is dirty.
            if ((dirtyFlags & 0x3b3L) != 0) {
                    // read data.viewStatus
                    FaceGroupSelectionItemViewModel.ViewStatus DataViewStatus = null;
                    // With no model, viewStatus stays null and every field below resolves to null.
                    if (Data != null) {
                        // read data.viewStatus
                        DataViewStatus = Data.viewStatus;
                    }


                    if ((dirtyFlags & 0x301L) != 0) {

                            if (DataViewStatus != null) {
                                // read data.viewStatus.obserCheckboxRightChecked
                                DataViewStatusObserCheckboxRightChecked = DataViewStatus.obserCheckboxRightChecked;
                            }
                            // Registers slot 0 on the current field. With null the slot's earlier
                            // listener is dropped, so a replaced model no longer drives this row.
                            updateRegistration(0, DataViewStatusObserCheckboxRightChecked);


                            // A null field or null value unboxes to false, which leaves the
                            // checkbox unchecked with ic_select_off.
                            if (DataViewStatusObserCheckboxRightChecked != null) {
                                // read data.viewStatus.obserCheckboxRightChecked.get()
                                DataViewStatusObserCheckboxRightCheckedGet = DataViewStatusObserCheckboxRightChecked.get();
                            }


                            // read safeUnbox(data.viewStatus.obserCheckboxRightChecked.get())
                            DataViewStatusObserCheckboxRightCheckedGet_1 = ViewDataBinding.safeUnbox(DataViewStatusObserCheckboxRightCheckedGet);
                    if((dirtyFlags & 0x301L) != 0) {
                        if(DataViewStatusObserCheckboxRightCheckedGet_1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read safeUnbox(data.viewStatus.obserCheckboxRightChecked.get()) ? @drawable/ic_select_on : @drawable/ic_select_off
                        DataViewStatusObserCheckboxRightCheckedGet_1_android_drawableIc_select_onAndroid_drawableIc_select_off = ((DataViewStatusObserCheckboxRightCheckedGet_1) ? (R.drawable.ic_select_on) : (R.drawable.ic_select_off));
                        // Example: when the field holds true, the resource is ic_select_on and the
                        // drawable is loaded for the checkbox view. False or null gives
                        // ic_select_off.
                        checkboxRightIconDrawableOffCheckboxRightIconDrawableOn = getDrawableFromResource(checkboxRightIcon, DataViewStatusObserCheckboxRightCheckedGet_1_android_drawableIc_select_onAndroid_drawableIc_select_off);
                    }
                    // The visibility ints go straight to setVisibility, so the fields must hold
                    // View.VISIBLE, INVISIBLE or GONE. A null value unboxes to 0, which is
                    // View.VISIBLE.
                    if ((dirtyFlags & 0x302L) != 0) {

                            if (DataViewStatus != null) {
                                // read data.viewStatus.obserTvCenterContentVisiblity
                                DataViewStatusObserTvCenterContentVisiblity = DataViewStatus.obserTvCenterContentVisiblity;
                            }
                            updateRegistration(1, DataViewStatusObserTvCenterContentVisiblity);


                            if (DataViewStatusObserTvCenterContentVisiblity != null) {
                                // read data.viewStatus.obserTvCenterContentVisiblity.get()
                                DataViewStatusObserTvCenterContentVisiblityGet = DataViewStatusObserTvCenterContentVisiblity.get();
                            }


                            // read safeUnbox(data.viewStatus.obserTvCenterContentVisiblity.get())
                            DataViewStatusObserTvCenterContentVisiblityGet_1 = ViewDataBinding.safeUnbox(DataViewStatusObserTvCenterContentVisiblityGet);
                    }
                    if ((dirtyFlags & 0x310L) != 0) {

                            if (DataViewStatus != null) {
                                // read data.viewStatus.obserCheckboxRightIconVisiblity
                                DataViewStatusObserCheckboxRightIconVisiblity = DataViewStatus.obserCheckboxRightIconVisiblity;
                            }
                            updateRegistration(4, DataViewStatusObserCheckboxRightIconVisiblity);


                            if (DataViewStatusObserCheckboxRightIconVisiblity != null) {
                                // read data.viewStatus.obserCheckboxRightIconVisiblity.get()
                                DataViewStatusObserCheckboxRightIconVisiblityGet = DataViewStatusObserCheckboxRightIconVisiblity.get();
                            }


                            // read safeUnbox(data.viewStatus.obserCheckboxRightIconVisiblity.get())
                            DataViewStatusObserCheckboxRightIconVisiblityGet_1 = ViewDataBinding.safeUnbox(DataViewStatusObserCheckboxRightIconVisiblityGet);
                    }
                    if ((dirtyFlags & 0x320L) != 0) {

                            if (DataViewStatus != null) {
                                // read data.viewStatus.obserIvRightIconVisiblity
                                DataViewStatusObserIvRightIconVisiblity = DataViewStatus.obserIvRightIconVisiblity;
                            }
                            updateRegistration(5, DataViewStatusObserIvRightIconVisiblity);


                            if (DataViewStatusObserIvRightIconVisiblity != null) {
                                // read data.viewStatus.obserIvRightIconVisiblity.get()
                                DataViewStatusObserIvRightIconVisiblityGet = DataViewStatusObserIvRightIconVisiblity.get();
                            }


                            // read safeUnbox(data.viewStatus.obserIvRightIconVisiblity.get())
                            DataViewStatusObserIvRightIconVisiblityGet_1 = ViewDataBinding.safeUnbox(DataViewStatusObserIvRightIconVisiblityGet);
                    }
                    if ((dirtyFlags & 0x380L) != 0) {

                            if (DataViewStatus != null) {
                                // read data.viewStatus.obserIvLeftIconVisiblity
                                DataViewStatusObserIvLeftIconVisiblity = DataViewStatus.obserIvLeftIconVisiblity;
                            }
                            updateRegistration(7, DataViewStatusObserIvLeftIconVisiblity);


                            if (DataViewStatusObserIvLeftIconVisiblity != null) {
                                // read data.viewStatus.obserIvLeftIconVisiblity.get()
                                DataViewStatusObserIvLeftIconVisiblityGet = DataViewStatusObserIvLeftIconVisiblity.get();
                            }


                            // read safeUnbox(data.viewStatus.obserIvLeftIconVisiblity.get())
                            DataViewStatusObserIvLeftIconVisiblityGet_1 = ViewDataBinding.safeUnbox(DataViewStatusObserIvLeftIconVisiblityGet);
                    }
            }
            // The icon and text fields sit on the model itself, not on viewStatus, so only their
            // own bit, 0x100 or 0x200 triggers a re-read. A change in viewStatus alone does not
            // re-read them.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (Data != null) {
                        // read data.obserIvRightIconRes
                        DataObserIvRightIconRes = Data.obserIvRightIconRes;
                    }
                    updateRegistration(2, DataObserIvRightIconRes);


                    if (DataObserIvRightIconRes != null) {
                        // read data.obserIvRightIconRes.get()
                        DataObserIvRightIconResGet = DataObserIvRightIconRes.get();
                    }


                    // read safeUnbox(data.obserIvRightIconRes.get())
                    DataObserIvRightIconResGet_1 = ViewDataBinding.safeUnbox(DataObserIvRightIconResGet);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (Data != null) {
                        // read data.obserIvLeftIconRes
                        DataObserIvLeftIconRes = Data.obserIvLeftIconRes;
                    }
                    updateRegistration(3, DataObserIvLeftIconRes);


                    if (DataObserIvLeftIconRes != null) {
                        // read data.obserIvLeftIconRes.get()
                        DataObserIvLeftIconResGet = DataObserIvLeftIconRes.get();
                    }


                    // read safeUnbox(data.obserIvLeftIconRes.get())
                    DataObserIvLeftIconResGet_1 = ViewDataBinding.safeUnbox(DataObserIvLeftIconResGet);
            }
            // The text is not unboxed. A missing model or field leaves null, and that null is
            // passed to the setText adapter as is.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (Data != null) {
                        // read data.obserTvCenterContent
                        DataObserTvCenterContent = Data.obserTvCenterContent;
                    }
                    updateRegistration(6, DataObserTvCenterContent);


                    if (DataObserTvCenterContent != null) {
                        // read data.obserTvCenterContent.get()
                        DataObserTvCenterContentGet = DataObserTvCenterContent.get();
                    }
            }
        }
        // Each view is written only when a bit in its mask is set. Example: after
        // obserIvLeftIconRes is set, only 0x8 is dirty, so only the 0x308 branch runs and
        // ivLeftIcon gets a new image while the other views are left alone.
        if ((dirtyFlags & 0x301L) != 0) {

            // The button drawable and the checked state both come from the same unboxed boolean,
            // so the icon always matches the state.
            this.checkboxRightIcon.setButtonDrawable(checkboxRightIconDrawableOffCheckboxRightIconDrawableOn);
            CompoundButtonBindingAdapter.setChecked(this.checkboxRightIcon, DataViewStatusObserCheckboxRightCheckedGet_1);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.checkboxRightIcon.setVisibility(DataViewStatusObserCheckboxRightIconVisiblityGet_1);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // A missing model or resource field arrives here as 0.
            RemotePlaybackChannelItemViewModel.setImageViewResource(this.ivLeftIcon, DataObserIvLeftIconResGet_1);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.ivLeftIcon.setVisibility(DataViewStatusObserIvLeftIconVisiblityGet_1);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            RemotePlaybackChannelItemViewModel.setImageViewResource(this.ivRightIcon, DataObserIvRightIconResGet_1);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.ivRightIcon.setVisibility(DataViewStatusObserIvRightIconVisiblityGet_1);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.tvCenterContent.setVisibility(DataViewStatusObserTvCenterContentVisiblityGet_1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Passes the SpannableStringBuilder, possibly null, to the app's
            // ImageBindingAdapter.setText.
            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setText(this.tvCenterContent, DataObserTvCenterContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.obserCheckboxRightChecked
        flag 1 (0x2L): data.viewStatus.obserTvCenterContentVisiblity
        flag 2 (0x4L): data.obserIvRightIconRes
        flag 3 (0x8L): data.obserIvLeftIconRes
        flag 4 (0x10L): data.viewStatus.obserCheckboxRightIconVisiblity
        flag 5 (0x20L): data.viewStatus.obserIvRightIconVisiblity
        flag 6 (0x40L): data.obserTvCenterContent
        flag 7 (0x80L): data.viewStatus.obserIvLeftIconVisiblity
        flag 8 (0x100L): data
        flag 9 (0x200L): null
    flag mapping end*/
}

/*
 * Binds one selectable, swipe-able list row to a SelectionItemViewModel. Model observables drive
 * the checkbox state and drawable, two icon resources, several visibilities, the center text and
 * the root's left-swipe setting, and the checkbox writes its state back. setData, or a change in
 * any of the ten registered ObservableFields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings swaps the bits out under the lock, reads only the fields whose bits are set,
 * re-registers each field it reads in that field's slot, then pushes the values into the views.
 * Bits 0x400 and 0x800 are in every mask guarding a model read or a view value, so either one
 * refreshes everything.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BindingAdapters;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;
import com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel;

public class LayoutSelectionitemBindingImpl extends LayoutSelectionitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries 6 to 11 of the bindings array are found by id. Entries 0 to 5 are the bound
        // views the constructor casts and whose tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentview, 6);
        sViewsWithIds.put(R.id.guideline_vertical_marginleft_12, 7);
        sViewsWithIds.put(R.id.guideline_vertical_marginright_12, 8);
        sViewsWithIds.put(R.id.guideline_vertical_percent_1, 9);
        sViewsWithIds.put(R.id.guideline_vertical_percent_9, 10);
        sViewsWithIds.put(R.id.swip_delete, 11);
    }
    /**
     * Root of the row. The model's obserCanLeftSwip is pushed into it through setCanLeftSwipe.
     */
    @NonNull
    private final EasySwipeMenuLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxRightIconandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes, once executeBindings has hooked it up,
        // and copies isChecked() into data.viewStatus.obserCheckboxRightChecked. mData is read at
        // call time, so this follows whatever model is current. If the model, its viewStatus or
        // the field is null, the change is dropped and the box keeps a state the model does not
        // hold.
        @Override
        public void onChange() {
            // Inverse of data.viewStatus.obserCheckboxRightChecked.get()
            boolean checboxChecked = checkboxRightIcon.isChecked();
            // data.viewStatus.obserCheckboxRightChecked != null ? data.viewStatus.obserCheckboxRightChecked.set(checboxChecked) : null
            SelectionItemViewModel data = mData;
            boolean dataJavaLangObjectNull = false;
            boolean dataViewStatusJavaLangObjectNull = false;
            boolean dataViewStatusObserCheckboxRightCheckedJavaLangObjectNull = false;
            ObservableField<Boolean> dataViewStatusObserCheckboxRightChecked = null;
            com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel.ViewStatus dataViewStatus_ = null;


            // Each link of data.viewStatus.obserCheckboxRightChecked is checked before the next is
            // read, so a null link never throws.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataViewStatus_ = data.viewStatus;

                dataViewStatusJavaLangObjectNull = (dataViewStatus_) != (null);
                if (dataViewStatusJavaLangObjectNull) {


                    dataViewStatusObserCheckboxRightChecked = dataViewStatus_.obserCheckboxRightChecked;

                    dataViewStatusObserCheckboxRightCheckedJavaLangObjectNull = (dataViewStatusObserCheckboxRightChecked) != (null);
                    if (dataViewStatusObserCheckboxRightCheckedJavaLangObjectNull) {




                        // Setting a changed value notifies slot 0. That marks 0x1 and schedules a
                        // rebind, which re-reads the same value.
                        dataViewStatusObserCheckboxRightChecked.set(((boolean) (checboxChecked)));
                    }
                }
            }
        }
    };
    /**
     * The value -1 keeps the binding pending while it is built. invalidateAll in the constructor
     * replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;

    public LayoutSelectionitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the view array, entries 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutSelectionitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 local observable slots, 0 to 9. These match the slot numbers passed to
        // updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.CheckBox) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.support.constraint.Guideline) bindings[7]
            , (android.support.constraint.Guideline) bindings[8]
            , (android.support.constraint.Guideline) bindings[9]
            , (android.support.constraint.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags after mapping removes the binding markers from the bound views, and
        // the root then gets this binding's tag.
        this.checkboxRightIcon.setTag(null);
        this.ivLeftIcon.setTag(null);
        this.ivRightIcon.setTag(null);
        this.mboundView0 = (com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightMenu.setTag(null);
        this.tvCenterContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so other pending bits are discarded. 0x800 alone is enough
            // because every value mask includes it. It is also the only bit that hooks up the
            // checkbox listener.
            mDirtyFlags = 0x800L;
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
        // 5 is the id of the data variable, the same id setData notifies. Other ids get false. A
        // value for id 5 that is not a SelectionItemViewModel fails the cast with
        // ClassCastException.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SelectionItemViewModel Data) {
        // The field is written before the flag is set, so the rebind scheduled below reads the new
        // model.
        this.mData = Data;
        synchronized(this) {
            // 0x400 is in every value mask, so a new model, or null, makes the next pass re-read
            // every field and re-register every slot.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under through updateRegistration.
        // Each slot maps to one dirty bit, from slot 0 to 0x1 up to slot 9 to 0x200. An unknown
        // slot returns false, so no rebind follows.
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
                return onChangeDataViewStatusObserVisiblitySwipDeleted((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeDataObserTvCenterContent((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 8 :
                return onChangeDataViewStatusObserIvLeftIconVisiblity((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeDataViewStatusObserCanLeftSwip((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserCheckboxRightChecked(ObservableField<Boolean> ViewStatusObserCheckboxRightChecked, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set raises, and any other id
        // is ignored. Returning true lets the caller schedule the rebind, so only the bit is set
        // here. The nine handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserTvCenterContentVisiblity(ObservableField<Integer> ViewStatusObserTvCenterContentVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserIvRightIconRes(ObservableField<Integer> ObserIvRightIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserIvLeftIconRes(ObservableField<Integer> ObserIvLeftIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserCheckboxRightIconVisiblity(ObservableField<Integer> ViewStatusObserCheckboxRightIconVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserIvRightIconVisiblity(ObservableField<Integer> ViewStatusObserIvRightIconVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserVisiblitySwipDeleted(ObservableField<Integer> ViewStatusObserVisiblitySwipDeleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserTvCenterContent(ObservableField<SpannableStringBuilder> ObserTvCenterContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserIvLeftIconVisiblity(ObservableField<Integer> ViewStatusObserIvLeftIconVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserCanLeftSwip(ObservableField<Boolean> ViewStatusObserCanLeftSwip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are swapped out under the lock. A change that arrives during this pass
        // therefore sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once. A setData during this pass sets 0x400 again and is applied by the
        // next pass.
        SelectionItemViewModel data = mData;
        SelectionItemViewModel.ViewStatus dataViewStatus = null;
        ObservableField<Boolean> dataViewStatusObserCheckboxRightChecked = null;
        Boolean dataViewStatusObserCheckboxRightCheckedJavaLangObjectNull = null;
        boolean dataViewStatusObserCheckboxRightCheckedGet = false;
        Drawable dataViewStatusObserCheckboxRightCheckedCheckboxRightIconAndroidDrawableIcSelectOffCheckboxRightIconAndroidDrawableIcSelectOn1 = null;
        ObservableField<Integer> dataViewStatusObserTvCenterContentVisiblity = null;
        Integer dataViewStatusObserTvCenterContentVisiblityJavaLangObjectNull = null;
        int dataViewStatusObserTvCenterContentVisiblityGet = 0;
        ObservableField<Integer> dataViewStatusObserCheckboxRightIconVisiblity = null;
        Integer dataViewStatusObserCheckboxRightIconVisiblityJavaLangObjectNull = null;
        int dataViewStatusObserCheckboxRightIconVisiblityGet = 0;
        ObservableField<Integer> dataViewStatusObserIvRightIconVisiblity = null;
        Integer dataViewStatusObserIvRightIconVisiblityJavaLangObjectNull = null;
        int dataViewStatusObserIvRightIconVisiblityGet = 0;
        ObservableField<Integer> dataViewStatusObserVisiblitySwipDeleted = null;
        Integer dataViewStatusObserVisiblitySwipDeletedJavaLangObjectNull = null;
        int dataViewStatusObserVisiblitySwipDeletedGet = 0;
        ObservableField<Integer> dataViewStatusObserIvLeftIconVisiblity = null;
        Integer dataViewStatusObserIvLeftIconVisiblityJavaLangObjectNull = null;
        int dataViewStatusObserIvLeftIconVisiblityGet = 0;
        ObservableField<Boolean> dataViewStatusObserCanLeftSwip = null;
        Boolean dataViewStatusObserCanLeftSwipJavaLangObjectNull = null;
        boolean dataViewStatusObserCanLeftSwip1 = false;
        ObservableField<Integer> dataObserIvRightIconRes = null;
        Integer dataObserIvRightIconResJavaLangObjectNull = null;
        int ivRightIconR1 = 0;
        ObservableField<Integer> dataObserIvLeftIconRes = null;
        Integer dataObserIvLeftIconResJavaLangObjectNull = null;
        int ivLeftIconR1 = 0;
        ObservableField<SpannableStringBuilder> dataObserTvCenterContent = null;
        SpannableStringBuilder dataObserTvCenterContentJavaLangObjectNull = null;

        // All model reads come first, with nothing applied to views yet. Any read that meets a
        // null link leaves null, and safeUnbox then turns null into false or 0.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xf73 gathers the viewStatus bits (0x1, 0x2, 0x10, 0x20, 0x40, 0x100, 0x200) plus
            // 0x400 and 0x800. Example: a change only in obserIvLeftIconRes sets 0x8, which misses
            // this mask. viewStatus is then not read, and only the 0xc08 blocks run.
            if ((dirtyFlags & 0xf73L) != 0) {
                    if (data != null) {
                        // read data.viewStatus
                        dataViewStatus = data.viewStatus;
                    }
                // Example: obserCheckboxRightChecked.set(true) sets 0x1, and 0x1 & 0xc01 is
                // nonzero. This block reads true and picks ic_select_on, then the 0xc01 write
                // block applies that drawable and checks the box. No other block runs.
                if((dirtyFlags & 0xc01L) != 0) {
                        if (dataViewStatus != null) {
                            // read data.viewStatus.obserCheckboxRightChecked
                            dataViewStatusObserCheckboxRightChecked = dataViewStatus.obserCheckboxRightChecked;
                        }
                        // updateRegistration moves slot 0 onto the field just read and drops the
                        // listener on any previous one. A null field leaves the slot unregistered,
                        // so a replaced model or viewStatus stops triggering this row.
                        updateRegistration(0, dataViewStatusObserCheckboxRightChecked);


                        if (dataViewStatusObserCheckboxRightChecked != null) {
                            // read data.viewStatus.obserCheckboxRightChecked.get()
                            dataViewStatusObserCheckboxRightCheckedJavaLangObjectNull = dataViewStatusObserCheckboxRightChecked.get();
                        }


                        // A null Boolean becomes false here, which selects ic_select_off and an
                        // unchecked box.
                        dataViewStatusObserCheckboxRightCheckedGet = ViewDataBinding.safeUnbox(dataViewStatusObserCheckboxRightCheckedJavaLangObjectNull);
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(dataViewStatusObserCheckboxRightCheckedGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read data.viewStatus.obserCheckboxRightChecked.get() ? ic_select_on : ic_select_off
                        dataViewStatusObserCheckboxRightCheckedCheckboxRightIconAndroidDrawableIcSelectOffCheckboxRightIconAndroidDrawableIcSelectOn1 = getDrawableFromResource(checkboxRightIcon, dataViewStatusObserCheckboxRightCheckedGet ? R.drawable.ic_select_on : R.drawable.ic_select_off);
                }

                // Each block below repeats one pattern for a single viewStatus field: read it when
                // its bit, 0x400 or 0x800 is set, re-register it in its slot, then unbox it.
                // Visibility values go straight to setVisibility, so a null field yields 0, which
                // is View.VISIBLE.
                if((dirtyFlags & 0xc02L) != 0) {
                        if (dataViewStatus != null) {
                            // read data.viewStatus.obserTvCenterContentVisiblity
                            dataViewStatusObserTvCenterContentVisiblity = dataViewStatus.obserTvCenterContentVisiblity;
                        }
                    updateRegistration(1, dataViewStatusObserTvCenterContentVisiblity);


                        if (dataViewStatusObserTvCenterContentVisiblity != null) {
                            // read data.viewStatus.obserTvCenterContentVisiblity.get()
                            dataViewStatusObserTvCenterContentVisiblityJavaLangObjectNull = dataViewStatusObserTvCenterContentVisiblity.get();
                        }


                        dataViewStatusObserTvCenterContentVisiblityGet = ViewDataBinding.safeUnbox(dataViewStatusObserTvCenterContentVisiblityJavaLangObjectNull);
                }

                if((dirtyFlags & 0xc10L) != 0) {
                        if (dataViewStatus != null) {
                            // read data.viewStatus.obserCheckboxRightIconVisiblity
                            dataViewStatusObserCheckboxRightIconVisiblity = dataViewStatus.obserCheckboxRightIconVisiblity;
                        }
                    updateRegistration(4, dataViewStatusObserCheckboxRightIconVisiblity);


                        if (dataViewStatusObserCheckboxRightIconVisiblity != null) {
                            // read data.viewStatus.obserCheckboxRightIconVisiblity.get()
                            dataViewStatusObserCheckboxRightIconVisiblityJavaLangObjectNull = dataViewStatusObserCheckboxRightIconVisiblity.get();
                        }


                        dataViewStatusObserCheckboxRightIconVisiblityGet = ViewDataBinding.safeUnbox(dataViewStatusObserCheckboxRightIconVisiblityJavaLangObjectNull);
                }

                if((dirtyFlags & 0xc20L) != 0) {
                        if (dataViewStatus != null) {
                            // read data.viewStatus.obserIvRightIconVisiblity
                            dataViewStatusObserIvRightIconVisiblity = dataViewStatus.obserIvRightIconVisiblity;
                        }
                    updateRegistration(5, dataViewStatusObserIvRightIconVisiblity);


                        if (dataViewStatusObserIvRightIconVisiblity != null) {
                            // read data.viewStatus.obserIvRightIconVisiblity.get()
                            dataViewStatusObserIvRightIconVisiblityJavaLangObjectNull = dataViewStatusObserIvRightIconVisiblity.get();
                        }


                        dataViewStatusObserIvRightIconVisiblityGet = ViewDataBinding.safeUnbox(dataViewStatusObserIvRightIconVisiblityJavaLangObjectNull);
                }

                if((dirtyFlags & 0xc40L) != 0) {
                        if (dataViewStatus != null) {
                            // read data.viewStatus.obserVisiblitySwipDeleted
                            dataViewStatusObserVisiblitySwipDeleted = dataViewStatus.obserVisiblitySwipDeleted;
                        }
                    updateRegistration(6, dataViewStatusObserVisiblitySwipDeleted);


                        if (dataViewStatusObserVisiblitySwipDeleted != null) {
                            // read data.viewStatus.obserVisiblitySwipDeleted.get()
                            dataViewStatusObserVisiblitySwipDeletedJavaLangObjectNull = dataViewStatusObserVisiblitySwipDeleted.get();
                        }


                        dataViewStatusObserVisiblitySwipDeletedGet = ViewDataBinding.safeUnbox(dataViewStatusObserVisiblitySwipDeletedJavaLangObjectNull);
                }

                // 0xd00 is bit 0x100 plus 0xc00, and slot 8 watches obserIvLeftIconVisiblity.
                if((dirtyFlags & 0xd00L) != 0) {
                        if (dataViewStatus != null) {
                            // read data.viewStatus.obserIvLeftIconVisiblity
                            dataViewStatusObserIvLeftIconVisiblity = dataViewStatus.obserIvLeftIconVisiblity;
                        }
                    updateRegistration(8, dataViewStatusObserIvLeftIconVisiblity);


                        if (dataViewStatusObserIvLeftIconVisiblity != null) {
                            // read data.viewStatus.obserIvLeftIconVisiblity.get()
                            dataViewStatusObserIvLeftIconVisiblityJavaLangObjectNull = dataViewStatusObserIvLeftIconVisiblity.get();
                        }


                        dataViewStatusObserIvLeftIconVisiblityGet = ViewDataBinding.safeUnbox(dataViewStatusObserIvLeftIconVisiblityJavaLangObjectNull);
                }

                // 0xe00 is bit 0x200 plus 0xc00. A null obserCanLeftSwip becomes false, so
                // setCanLeftSwipe receives false.
                if((dirtyFlags & 0xe00L) != 0) {
                        if (dataViewStatus != null) {
                            // read data.viewStatus.obserCanLeftSwip
                            dataViewStatusObserCanLeftSwip = dataViewStatus.obserCanLeftSwip;
                        }
                    updateRegistration(9, dataViewStatusObserCanLeftSwip);


                        if (dataViewStatusObserCanLeftSwip != null) {
                            // read data.viewStatus.obserCanLeftSwip.get()
                            dataViewStatusObserCanLeftSwipJavaLangObjectNull = dataViewStatusObserCanLeftSwip.get();
                        }


                        dataViewStatusObserCanLeftSwip1 = ViewDataBinding.safeUnbox(dataViewStatusObserCanLeftSwipJavaLangObjectNull);
                }
            }
            // The next three fields hang directly off data rather than viewStatus. They are read
            // outside the 0xf73 block and use slots 2, 3 and 7.
            if((dirtyFlags & 0xc04L) != 0) {
                    if (data != null) {
                        // read data.obserIvRightIconRes
                        dataObserIvRightIconRes = data.obserIvRightIconRes;
                    }
                updateRegistration(2, dataObserIvRightIconRes);


                    if (dataObserIvRightIconRes != null) {
                        // read data.obserIvRightIconRes.get()
                        dataObserIvRightIconResJavaLangObjectNull = dataObserIvRightIconRes.get();
                    }


                    ivRightIconR1 = ViewDataBinding.safeUnbox(dataObserIvRightIconResJavaLangObjectNull);
            }
            if((dirtyFlags & 0xc08L) != 0) {
                    if (data != null) {
                        // read data.obserIvLeftIconRes
                        dataObserIvLeftIconRes = data.obserIvLeftIconRes;
                    }
                updateRegistration(3, dataObserIvLeftIconRes);


                    if (dataObserIvLeftIconRes != null) {
                        // read data.obserIvLeftIconRes.get()
                        dataObserIvLeftIconResJavaLangObjectNull = dataObserIvLeftIconRes.get();
                    }


                    ivLeftIconR1 = ViewDataBinding.safeUnbox(dataObserIvLeftIconResJavaLangObjectNull);
            }
            // The text is not unboxed, so a null model or field passes null to the setText
            // adapter.
            if((dirtyFlags & 0xc80L) != 0) {
                    if (data != null) {
                        // read data.obserTvCenterContent
                        dataObserTvCenterContent = data.obserTvCenterContent;
                    }
                updateRegistration(7, dataObserTvCenterContent);


                    if (dataObserTvCenterContent != null) {
                        // read data.obserTvCenterContent.get()
                        dataObserTvCenterContentJavaLangObjectNull = dataObserTvCenterContent.get();
                    }
            }
        }
        // View writes follow, each under the same mask as its read, so only views whose inputs
        // changed are touched. A view whose bits are unset keeps its previous value.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.checkboxRightIcon.setButtonDrawable(dataViewStatusObserCheckboxRightCheckedCheckboxRightIconAndroidDrawableIcSelectOffCheckboxRightIconAndroidDrawableIcSelectOn1);
            // CompoundButtonBindingAdapter.setChecked only changes the box when its state differs.
            // A value that came from the inverse listener therefore does not fire it again.
            CompoundButtonBindingAdapter.setChecked(this.checkboxRightIcon, dataViewStatusObserCheckboxRightCheckedGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.checkboxRightIcon.setVisibility(dataViewStatusObserCheckboxRightIconVisiblityGet);
        }
        // The checked-change hookup runs only when 0x800 is set, after invalidateAll, and not on
        // setData. onChange reads mData at call time, so one registration serves later models too.
        if ((dirtyFlags & 0x800L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkboxRightIcon, (CompoundButton.OnCheckedChangeListener) null, checkboxRightIconandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The resource id from safeUnbox is 0 when the model or the field is null, and that 0
            // is passed to the adapter as-is.
            RemotePlaybackChannelItemViewModel.setImageViewResource(this.ivLeftIcon, ivLeftIconR1);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.ivLeftIcon.setVisibility(dataViewStatusObserIvLeftIconVisiblityGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            RemotePlaybackChannelItemViewModel.setImageViewResource(this.ivRightIcon, ivRightIconR1);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.ivRightIcon.setVisibility(dataViewStatusObserIvRightIconVisiblityGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView0.setCanLeftSwipe(dataViewStatusObserCanLeftSwip1);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // rightMenu's visibility comes from obserVisiblitySwipDeleted.
            this.rightMenu.setVisibility(dataViewStatusObserVisiblitySwipDeletedGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.tvCenterContent.setVisibility(dataViewStatusObserTvCenterContentVisiblityGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            BindingAdapters.ImageBindingAdapter.setText(this.tvCenterContent, dataObserTvCenterContentJavaLangObjectNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.obserCheckboxRightChecked
        flag 1 (0x2L): data.viewStatus.obserTvCenterContentVisiblity
        flag 2 (0x4L): data.obserIvRightIconRes
        flag 3 (0x8L): data.obserIvLeftIconRes
        flag 4 (0x10L): data.viewStatus.obserCheckboxRightIconVisiblity
        flag 5 (0x20L): data.viewStatus.obserIvRightIconVisiblity
        flag 6 (0x40L): data.viewStatus.obserVisiblitySwipDeleted
        flag 7 (0x80L): data.obserTvCenterContent
        flag 8 (0x100L): data.viewStatus.obserIvLeftIconVisiblity
        flag 9 (0x200L): data.viewStatus.obserCanLeftSwip
        flag 10 (0x400L): data
        flag 11 (0x800L): initial binding (invalidateAll)
        flag 12 (0x1000L): data.viewStatus.obserCheckboxRightChecked.get() is false
        flag 13 (0x2000L): data.viewStatus.obserCheckboxRightChecked.get() is true
    flag mapping end*/
}

/*
 * Keeps the swipe-menu item's EditText, label, content row and right menu in step with the
 * ViewStatus of an EditTextType2ItemViewModel. Each of the six observable fields in ViewStatus is
 * registered in its own slot, and a change in a field sets one bit in mDirtyFlags. setData sets
 * 0x40 and invalidateAll sets 0x80. Every such request ends in executeBindings, which snapshots
 * and clears the bits and refreshes only the views whose mask matches. Typing in the EditText runs
 * the inverse listener, which writes the text back into etCenterTextContent, and a click on the
 * content row calls the model's onItemClick.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class LayoutEdittexttype2BindingImpl extends LayoutEdittexttype2Binding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only swip_delete is located by its id rather than by a binding tag, and it is stored at
        // index 5 of the bindings array, where the constructor reads swipDelete from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swip_delete, 5);
    }
    // views
    @NonNull
    private final EasySwipeMenuLayout mboundView0;
    /**
     * The one click listener in this binding, attached to the content row; it forwards each click
     * to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback129;
    // Inverse Binding Event Handlers
    private InverseBindingListener item1EtRightContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the EditText's text changes, because the first executeBindings pass
        // installs this listener as the text watcher's change hook.
        @Override
        public void onChange() {
            // Inverse of data.viewStatus.etCenterTextContent
            String dataViewStatusEtCenterTextContent = TextViewBindingAdapter.getTextString(item1EtRightContent);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            EditTextType2ItemViewModel data = mData;
            // data.viewStatus
            EditTextType2ItemViewModel.ViewStatus dataViewStatus = null;
            // data.viewStatus != null
            boolean dataViewStatusJavaLangObjectNull = false;
            // data.viewStatus.etCenterTextContent
            ObservableField<String> dataViewStatusEtCenterTextContent1 = null;
            // data.viewStatus.etCenterTextContent != null
            boolean dataViewStatusEtCenterTextContentJavaLangObjectNull = false;



            // Each link of data.viewStatus.etCenterTextContent is null-checked in turn; if any
            // link is missing, the typed text is not stored and nothing else happens.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataViewStatus = data.viewStatus;

                dataViewStatusJavaLangObjectNull = (dataViewStatus) != (null);
                if (dataViewStatusJavaLangObjectNull) {




                    dataViewStatusEtCenterTextContent1 = dataViewStatus.etCenterTextContent;

                    dataViewStatusEtCenterTextContentJavaLangObjectNull = (dataViewStatusEtCenterTextContent1) != (null);
                    if (dataViewStatusEtCenterTextContentJavaLangObjectNull) {




                        // If the field reports a change, its slot-1 listener marks bit 0x2 and a
                        // rebind writes the stored text back into the EditText.
                        dataViewStatusEtCenterTextContent1.set(dataViewStatusEtCenterTextContent);
                    }
                }
            }
        }
    };
    // State variable
    private long mDirtyFlags = -1L;
    /**
     * The 6 passed to mapBindings is the size of the bindings array: the root plus the five views
     * that have fields.
     */
    public LayoutEdittexttype2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutEdittexttype2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the EasySwipeMenuLayout root, indices 1 to 4 are the tagged views and 5 is
        // the delete icon found by id; the 6 given to super is the number of observable slots,
        // matching ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[1]
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[5]
            );
        // Clears the tags on the tagged views now that each one is held in a field.
        this.contentview.setTag(null);
        this.item1EtRightContent.setTag(null);
        this.item1TvLeftType.setTag(null);
        this.mboundView0 = (EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightMenu.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        mCallback129 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Marks bit 0x80, so the first executeBindings pass also attaches the click listener and
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites the flags rather than ORing them, but 0x80 is included in every mask
            // executeBindings tests, so all views are still refreshed on the next pass.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change request until the executeBindings pass that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the "data" variable
        if (5 == variableId) {
            setData((EditTextType2ItemViewModel) variable);
        }
        else {
            // An unknown id is reported as not set instead of throwing; a known id whose value has
            // another type throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable EditTextType2ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40 appears in all six field masks, so replacing the model re-reads every
            // ViewStatus field and re-registers all six slots against the new observables.
            mDirtyFlags |= 0x40L;
        }
        // Listeners on this binding learn that the data variable changed before the rebind is
        // requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; each handler sets
        // its field's dirty bit and returns true so the base class schedules a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusTvLeftTextContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusEtCenterTextContent((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDataViewStatusRightMenuViewVisibility((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeDataViewStatusEtCenterInputFilters((ObservableField<InputFilter[]>) object, fieldId);
            case 4 :
                return onChangeDataViewStatusTvLeftVisibility((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeDataViewStatusEtCenterVisibility((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeDataViewStatusTvLeftTextContent(ObservableField<String> DataViewStatusTvLeftTextContent, int fieldId) {
        // Any other field id returns false, which leaves the flags untouched and requests no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 refreshes only the label's text.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataViewStatusEtCenterTextContent(ObservableField<String> DataViewStatusEtCenterTextContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 refreshes only the EditText's text.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataViewStatusRightMenuViewVisibility(ObservableField<Integer> DataViewStatusRightMenuViewVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 refreshes only the right menu's visibility.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataViewStatusEtCenterInputFilters(ObservableField<InputFilter[]> DataViewStatusEtCenterInputFilters, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 refreshes only the EditText's input filters.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftVisibility(ObservableField<Integer> DataViewStatusTvLeftVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x10 refreshes only the label's visibility.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataViewStatusEtCenterVisibility(ObservableField<Integer> DataViewStatusEtCenterVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x20 refreshes only the EditText's visibility.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and is handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.viewStatus.tvLeftTextContent.get()
        java.lang.String dataViewStatusTvLeftTextContentGet = null;
        // data.viewStatus.rightMenuViewVisibility.get()
        java.lang.Integer dataViewStatusRightMenuViewVisibilityGet = null;
        // data.viewStatus.etCenterInputFilters.get()
        android.text.InputFilter[] dataViewStatusEtCenterInputFiltersGet = null;
        // data.viewStatus.etCenterTextContent.get()
        java.lang.String dataViewStatusEtCenterTextContentGet = null;
        // data.viewStatus.tvLeftVisibility.get()
        java.lang.Integer dataViewStatusTvLeftVisibilityGet = null;
        // data.viewStatus.etCenterVisibility.get()
        java.lang.Integer dataViewStatusEtCenterVisibilityGet = null;
        // unboxed visibilities, 0 when unset
        int dataViewStatusRightMenuViewVisibilityUnboxed = 0;
        int dataViewStatusTvLeftVisibilityUnboxed = 0;
        int dataViewStatusEtCenterVisibility = 0;
        // data
        EditTextType2ItemViewModel data = mData;
        // data.viewStatus
        EditTextType2ItemViewModel.ViewStatus dataViewStatus = null;
        // data.viewStatus != null
        boolean dataViewStatusJavaLangObjectNull = false;
        // data.viewStatus.tvLeftTextContent
        ObservableField<String> dataViewStatusTvLeftTextContent = null;
        // data.viewStatus.tvLeftTextContent != null
        boolean dataViewStatusTvLeftTextContentJavaLangObjectNull = false;
        // data.viewStatus.etCenterTextContent != null
        boolean dataViewStatusEtCenterTextContentJavaLangObjectNull = false;
        // data.viewStatus.etCenterTextContent
        ObservableField<String> dataViewStatusEtCenterTextContent = null;
        // data.viewStatus.rightMenuViewVisibility
        ObservableField<Integer> dataViewStatusRightMenuViewVisibility = null;
        // data.viewStatus.rightMenuViewVisibility != null
        boolean dataViewStatusRightMenuViewVisibilityJavaLangObjectNull = false;
        // data.viewStatus.etCenterInputFilters != null
        boolean dataViewStatusEtCenterInputFiltersJavaLangObjectNull = false;
        // data.viewStatus.etCenterInputFilters
        ObservableField<InputFilter[]> dataViewStatusEtCenterInputFilters = null;
        // data.viewStatus.tvLeftVisibility
        ObservableField<Integer> dataViewStatusTvLeftVisibility = null;
        // data.viewStatus.tvLeftVisibility != null
        boolean dataViewStatusTvLeftVisibilityJavaLangObjectNull = false;
        // data.viewStatus.etCenterVisibility != null
        boolean dataViewStatusEtCenterVisibilityJavaLangObjectNull = false;
        // data.viewStatus.etCenterVisibility
        ObservableField<Integer> dataViewStatusEtCenterVisibility1 = null;



        // Bits: 0x1 label text, 0x2 edit text, 0x4 right-menu visibility, 0x8 input filters, 0x10
        // label visibility, 0x20 edit visibility, 0x40 new model, 0x80 full invalidate; 0xff means
        // any of them is set.
        if ((dirtyFlags & 0xffL) != 0) {

            // With data or viewStatus null, every field stays null, so texts and filters are set
            // to null and visibilities unbox to 0, which is View.VISIBLE.
            if (data != null) {
                // read data.viewStatus
                dataViewStatus = data.viewStatus;
            }

            // read data.viewStatus != null
            dataViewStatusJavaLangObjectNull = (dataViewStatus) != (null);

            // Mask 0xc1 is bit 0x1 plus the model and invalidate bits. For example, when only
            // tvLeftTextContent notifies, dirtyFlags is 0x1, so 0x1 & 0xc1 is nonzero and 0x1 &
            // 0xc2 is 0, and only the label text is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (dataViewStatusJavaLangObjectNull) {
                    // read data.viewStatus.tvLeftTextContent
                    dataViewStatusTvLeftTextContent = dataViewStatus.tvLeftTextContent;
                }
                // Passing the current observable, or null when the chain is broken, re-points slot
                // 0, so a replaced viewStatus no longer drives this view.
                updateRegistration(0, dataViewStatusTvLeftTextContent);

                // read data.viewStatus.tvLeftTextContent != null
                dataViewStatusTvLeftTextContentJavaLangObjectNull = (dataViewStatusTvLeftTextContent) != (null);
                if (dataViewStatusTvLeftTextContentJavaLangObjectNull) {
                    dataViewStatusTvLeftTextContentGet = dataViewStatusTvLeftTextContent.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (dataViewStatusJavaLangObjectNull) {
                    // read data.viewStatus.etCenterTextContent
                    dataViewStatusEtCenterTextContent = dataViewStatus.etCenterTextContent;
                }
                updateRegistration(1, dataViewStatusEtCenterTextContent);

                // read data.viewStatus.etCenterTextContent != null
                dataViewStatusEtCenterTextContentJavaLangObjectNull = (dataViewStatusEtCenterTextContent) != (null);
                if (dataViewStatusEtCenterTextContentJavaLangObjectNull) {
                    dataViewStatusEtCenterTextContentGet = dataViewStatusEtCenterTextContent.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (dataViewStatusJavaLangObjectNull) {
                    // read data.viewStatus.rightMenuViewVisibility
                    dataViewStatusRightMenuViewVisibility = dataViewStatus.rightMenuViewVisibility;
                }
                updateRegistration(2, dataViewStatusRightMenuViewVisibility);

                // read data.viewStatus.rightMenuViewVisibility != null
                dataViewStatusRightMenuViewVisibilityJavaLangObjectNull = (dataViewStatusRightMenuViewVisibility) != (null);
                if (dataViewStatusRightMenuViewVisibilityJavaLangObjectNull) {
                    dataViewStatusRightMenuViewVisibilityGet = dataViewStatusRightMenuViewVisibility.get();
                }
                // safeUnbox turns a null Integer into 0, so an unset visibility shows the menu.
                dataViewStatusRightMenuViewVisibilityUnboxed = ViewDataBinding.safeUnbox(dataViewStatusRightMenuViewVisibilityGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (dataViewStatusJavaLangObjectNull) {
                    // read data.viewStatus.etCenterInputFilters
                    dataViewStatusEtCenterInputFilters = dataViewStatus.etCenterInputFilters;
                }
                updateRegistration(3, dataViewStatusEtCenterInputFilters);

                // read data.viewStatus.etCenterInputFilters != null
                dataViewStatusEtCenterInputFiltersJavaLangObjectNull = (dataViewStatusEtCenterInputFilters) != (null);
                if (dataViewStatusEtCenterInputFiltersJavaLangObjectNull) {
                    dataViewStatusEtCenterInputFiltersGet = dataViewStatusEtCenterInputFilters.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (dataViewStatusJavaLangObjectNull) {
                    // read data.viewStatus.tvLeftVisibility
                    dataViewStatusTvLeftVisibility = dataViewStatus.tvLeftVisibility;
                }
                updateRegistration(4, dataViewStatusTvLeftVisibility);

                // read data.viewStatus.tvLeftVisibility != null
                dataViewStatusTvLeftVisibilityJavaLangObjectNull = (dataViewStatusTvLeftVisibility) != (null);
                if (dataViewStatusTvLeftVisibilityJavaLangObjectNull) {
                    dataViewStatusTvLeftVisibilityGet = dataViewStatusTvLeftVisibility.get();
                }
                dataViewStatusTvLeftVisibilityUnboxed = ViewDataBinding.safeUnbox(dataViewStatusTvLeftVisibilityGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (dataViewStatusJavaLangObjectNull) {
                    // read data.viewStatus.etCenterVisibility
                    dataViewStatusEtCenterVisibility1 = dataViewStatus.etCenterVisibility;
                }
                updateRegistration(5, dataViewStatusEtCenterVisibility1);

                // read data.viewStatus.etCenterVisibility != null
                dataViewStatusEtCenterVisibilityJavaLangObjectNull = (dataViewStatusEtCenterVisibility1) != (null);
                if (dataViewStatusEtCenterVisibilityJavaLangObjectNull) {
                    dataViewStatusEtCenterVisibilityGet = dataViewStatusEtCenterVisibility1.get();
                }
                dataViewStatusEtCenterVisibility = ViewDataBinding.safeUnbox(dataViewStatusEtCenterVisibilityGet);
            }
        }
        // Only invalidateAll sets 0x80, so the click listener and the text watcher are attached on
        // the constructor's pass and not on model or field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.contentview.setOnClickListener(mCallback129);
            // Every text-watcher callback is null except the inverse listener, so typing only
            // writes the text back into the model.
            TextViewBindingAdapter.setTextWatcher(this.item1EtRightContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, item1EtRightContentandroidTextAttrChanged);
        }
        // TextView applies its input filters inside setText, so setting the filters first means
        // text pushed in this same pass is already subject to them.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.item1EtRightContent.setFilters(dataViewStatusEtCenterInputFiltersGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.item1EtRightContent, dataViewStatusEtCenterTextContentGet);
        }
        // Each view refresh tests the same mask that was used when its value was read, so a view
        // is only touched when its value was recomputed.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.item1EtRightContent.setVisibility(dataViewStatusEtCenterVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.item1TvLeftType, dataViewStatusTvLeftTextContentGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.item1TvLeftType.setVisibility(dataViewStatusTvLeftVisibilityUnboxed);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.rightMenu.setVisibility(dataViewStatusRightMenuViewVisibilityUnboxed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // data
        EditTextType2ItemViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // sourceId is not checked because mCallback129 is the only callback; a click before any
        // model is set does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.onItemClick();
        }
    }
}

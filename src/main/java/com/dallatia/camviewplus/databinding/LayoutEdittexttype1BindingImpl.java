/*
 * Binds an EditTextType1ItemViewModel to a swipeable row: eleven ObservableFields under
 * data.viewStatus drive the text, visibility, image, input type and filters of the row's views.
 * Edits in the EditText flow back into viewStatus.etCenterTextContent. Field changes and setData
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the
 * bits and re-reads each field whose own bit, the data bit 0x800 or the invalidate bit 0x1000 is
 * set, updating only those views. The text watcher is attached only on the 0x1000 pass, so the
 * constructor's closing invalidateAll is what lets edits reach the model.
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
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel;

public class LayoutEdittexttype1BindingImpl extends LayoutEdittexttype1Binding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression: mapBindings places contentview in slot 6 and
     * swip_delete in slot 7, after the tagged views in slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentview, 6);
        sViewsWithIds.put(R.id.swip_delete, 7);
    }
    /**
     * The EasySwipeMenuLayout root from slot 0; it receives no bound values and only has its tag
     * cleared.
     */
    @NonNull
    private final EasySwipeMenuLayout mboundView0;
    // writes the edited text back into data.viewStatus.etCenterTextContent
    private InverseBindingListener item1EtRightContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText text changes and reads mData at that moment. It stops at the
        // first null link (data, viewStatus or etCenterTextContent), so typing while no data is
        // bound changes no model.
        @Override
        public void onChange() {
            // Data != null
            boolean DataJavaLangObjectNull = false;
            // Data.viewStatus.etCenterTextContent != null
            boolean DataViewStatusEtCenterTextContentJavaLangObjectNull = false;
            // Data.viewStatus.etCenterTextContent
            ObservableField<String> DataViewStatusEtCenterTextContent = null;
            // Data.viewStatus != null
            boolean DataViewStatusJavaLangObjectNull = false;
            // Data
            EditTextType1ItemViewModel Data = mData;
            String getEt = null;
            // Data.viewStatus
            EditTextType1ItemViewModel.ViewStatus DataViewStatus = null;

            // The view's current text is read first, but it is written back only if the whole
            // chain below is non-null.
            getEt = TextViewBindingAdapter.getTextString(item1EtRightContent);

            DataJavaLangObjectNull = (Data) != (null);
            if (DataJavaLangObjectNull) {

                DataViewStatus = Data.viewStatus;

                DataViewStatusJavaLangObjectNull = (DataViewStatus) != (null);
                if (DataViewStatusJavaLangObjectNull) {

                    DataViewStatusEtCenterTextContent = DataViewStatus.etCenterTextContent;

                    DataViewStatusEtCenterTextContentJavaLangObjectNull = (DataViewStatusEtCenterTextContent) != (null);
                    if (DataViewStatusEtCenterTextContentJavaLangObjectNull) {

                        // Setting the field fires its change callback, which marks bit 0x20 and
                        // schedules a rebind. That pass hands the same string to
                        // TextViewBindingAdapter.setText, which compares it with the current text
                        // before setting, so the edit does not loop.
                        DataViewStatusEtCenterTextContent.set(((String) (getEt)));
                    }
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutEdittexttype1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the six tagged views in 0 to 5 plus the two id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutEdittexttype1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching localFieldId 0 to 10 in onFieldChange.
        // The casts pick views by slot index, so their order must follow the base constructor's
        // parameters.
        super(bindingComponent, root, 11
            , (LinearLayout) bindings[6]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[7]
            );
        // Only tagged views have their tags cleared; contentview and swipDelete were found by id
        // and are left alone.
        this.item1EtRightContent.setTag(null);
        this.item1IvRight.setTag(null);
        this.item1TvLeftType.setTag(null);
        this.item1TvRight.setTag(null);
        this.mboundView0 = (EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightMenu.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1000. That bit is in every mask in
        // executeBindings and is the only one that attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1000 already covers every field and pending
                // bits add nothing.
                mDirtyFlags = 0x1000L;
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
        // Only variable id 5 is accepted, the same id setData passes to notifyPropertyChanged; any
        // other id returns false.
        if (5 == variableId) {
            setData((EditTextType1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable EditTextType1ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x800 is in every per-field mask (0x18xx), so a new item re-reads and
            // re-registers all eleven fields. The text watcher is gated by 0x1000 alone and is
            // kept.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration. Each handler sets bit 1 <<
        // localFieldId; for example, slot 5 sets 0x20. An unknown slot returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusIvRightImage((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusTvRightVisibility((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeDataViewStatusIvRightVisibility((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeDataViewStatusEtCenterInputType((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeDataViewStatusTvLeftTextContent((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDataViewStatusEtCenterTextContent((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeDataViewStatusRightMenuViewVisibility((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeDataViewStatusEtCenterInputFilters((ObservableField<InputFilter[]>) object, fieldId);
            case 8 :
                return onChangeDataViewStatusTvLeftVisibility((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeDataViewStatusEtCenterVisibility((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeDataViewStatusTvRightTextContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusIvRightImage(ObservableField<Integer> DataViewStatusIvRightImage, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is set, counts; the
        // same rule holds in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested only by mask 0x1801, so just the right image is re-read
                    // and re-applied.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvRightVisibility(ObservableField<Integer> DataViewStatusTvRightVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x1802, which refreshes only item1TvRight's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusIvRightVisibility(ObservableField<Integer> DataViewStatusIvRightVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x1804 and item1IvRight's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusEtCenterInputType(ObservableField<Integer> DataViewStatusEtCenterInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds mask 0x1808, so a new input type is applied without resetting
                    // the text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftTextContent(ObservableField<String> DataViewStatusTvLeftTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 feeds mask 0x1810 and the left label's text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusEtCenterTextContent(ObservableField<String> DataViewStatusEtCenterTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is also set after the user types, through the inverse listener, so
                    // this handler closes the two-way path back to setText.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusRightMenuViewVisibility(ObservableField<Integer> DataViewStatusRightMenuViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 feeds mask 0x1840 and rightMenu's visibility.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusEtCenterInputFilters(ObservableField<InputFilter[]> DataViewStatusEtCenterInputFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 feeds mask 0x1880, which hands the new array to setFilters.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftVisibility(ObservableField<Integer> DataViewStatusTvLeftVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 feeds mask 0x1900 and the left label's visibility.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusEtCenterVisibility(ObservableField<Integer> DataViewStatusEtCenterVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 feeds mask 0x1a00 and the EditText's visibility.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvRightTextContent(ObservableField<String> DataViewStatusTvRightTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 feeds mask 0x1c00 and item1TvRight's text.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change that arrives mid-pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0. A read block whose mask misses leaves its value unread,
        // and the view update below tests the same mask, so it is skipped as well.
        int androidxDatabindingViewDataBindingSafeUnboxDataViewStatusIvRightVisibilityGet = 0;
        ObservableField<Integer> dataViewStatusTvLeftVisibility = null;
        Integer dataViewStatusTvLeftVisibilityGet = null;
        String dataViewStatusEtCenterTextContentGet = null;
        ObservableField<InputFilter[]> dataViewStatusEtCenterInputFilters = null;
        ObservableField<Integer> dataViewStatusIvRightImage = null;
        Integer dataViewStatusIvRightImageGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataViewStatusEtCenterVisibilityGet = 0;
        ObservableField<Integer> dataViewStatusTvRightVisibility = null;
        Integer dataViewStatusTvRightVisibilityGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataViewStatusIvRightImageGet = 0;
        ObservableField<Integer> dataViewStatusIvRightVisibility = null;
        Integer dataViewStatusIvRightVisibilityGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataViewStatusEtCenterInputTypeGet = 0;
        InputFilter[] dataViewStatusEtCenterInputFiltersGet = null;
        ObservableField<String> dataViewStatusEtCenterTextContent = null;
        String dataViewStatusTvRightTextContentGet = null;
        ObservableField<String> dataViewStatusTvLeftTextContent = null;
        String dataViewStatusTvLeftTextContentGet = null;
        ObservableField<Integer> dataViewStatusEtCenterVisibility = null;
        Integer dataViewStatusEtCenterVisibilityGet = null;
        ObservableField<Integer> dataViewStatusRightMenuViewVisibility = null;
        Integer dataViewStatusRightMenuViewVisibilityGet = null;
        ObservableField<Integer> dataViewStatusEtCenterInputType = null;
        Integer dataViewStatusEtCenterInputTypeGet = null;
        ObservableField<String> dataViewStatusTvRightTextContent = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataViewStatusRightMenuViewVisibilityGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataViewStatusTvRightVisibilityGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataViewStatusTvLeftVisibilityGet = 0;
        EditTextType1ItemViewModel data = mData;
        EditTextType1ItemViewModel.ViewStatus dataViewStatus = null;

        // 0x1fff covers all thirteen bits, so any pending change enters the read section.
        if ((dirtyFlags & 0x1fffL) != 0) {

                // With data null, dataViewStatus stays null and every field reads as null: texts
                // and filters are set to null, and the int values become 0.
                if (data != null) {
                    // read data.viewStatus
                    dataViewStatus = data.viewStatus;
                }

                // For example, flags 0x21 (image and text changed) pass 0x1801 and 0x1820 but fail
                // 0x1802, so only ivRightImage and etCenterTextContent are read this pass.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.ivRightImage
                            dataViewStatusIvRightImage = dataViewStatus.ivRightImage;
                        }
                        // Moves the slot-0 listener to the current field, or removes it when null,
                        // so a replaced item's fields stop marking this row dirty.
                        updateRegistration(0, dataViewStatusIvRightImage);

                        if (dataViewStatusIvRightImage != null) {
                            // read data.viewStatus.ivRightImage.get()
                            dataViewStatusIvRightImageGet = dataViewStatusIvRightImage.get();
                        }
                    // read ViewDataBinding.safeUnbox(data.viewStatus.ivRightImage.get())
                    androidxDatabindingViewDataBindingSafeUnboxDataViewStatusIvRightImageGet = ViewDataBinding.safeUnbox(dataViewStatusIvRightImageGet);
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.tvRightVisibility
                            dataViewStatusTvRightVisibility = dataViewStatus.tvRightVisibility;
                        }
                        updateRegistration(1, dataViewStatusTvRightVisibility);

                        // get() may return null; safeUnbox below turns it into 0, which is
                        // View.VISIBLE, so an unset tvRightVisibility shows the view.
                        if (dataViewStatusTvRightVisibility != null) {
                            // read data.viewStatus.tvRightVisibility.get()
                            dataViewStatusTvRightVisibilityGet = dataViewStatusTvRightVisibility.get();
                        }
                    // read ViewDataBinding.safeUnbox(data.viewStatus.tvRightVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxDataViewStatusTvRightVisibilityGet = ViewDataBinding.safeUnbox(dataViewStatusTvRightVisibilityGet);
                }
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.ivRightVisibility
                            dataViewStatusIvRightVisibility = dataViewStatus.ivRightVisibility;
                        }
                        updateRegistration(2, dataViewStatusIvRightVisibility);

                        if (dataViewStatusIvRightVisibility != null) {
                            // read data.viewStatus.ivRightVisibility.get()
                            dataViewStatusIvRightVisibilityGet = dataViewStatusIvRightVisibility.get();
                        }
                    // read ViewDataBinding.safeUnbox(data.viewStatus.ivRightVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxDataViewStatusIvRightVisibilityGet = ViewDataBinding.safeUnbox(dataViewStatusIvRightVisibilityGet);
                }
                // An unset etCenterInputType likewise unboxes to 0 before it reaches setInputType.
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.etCenterInputType
                            dataViewStatusEtCenterInputType = dataViewStatus.etCenterInputType;
                        }
                        updateRegistration(3, dataViewStatusEtCenterInputType);

                        if (dataViewStatusEtCenterInputType != null) {
                            // read data.viewStatus.etCenterInputType.get()
                            dataViewStatusEtCenterInputTypeGet = dataViewStatusEtCenterInputType.get();
                        }
                    // read ViewDataBinding.safeUnbox(data.viewStatus.etCenterInputType.get())
                    androidxDatabindingViewDataBindingSafeUnboxDataViewStatusEtCenterInputTypeGet = ViewDataBinding.safeUnbox(dataViewStatusEtCenterInputTypeGet);
                }
                // Strings are passed on without unboxing, so a null tvLeftTextContent stays null
                // for setText.
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.tvLeftTextContent
                            dataViewStatusTvLeftTextContent = dataViewStatus.tvLeftTextContent;
                        }
                        updateRegistration(4, dataViewStatusTvLeftTextContent);

                        if (dataViewStatusTvLeftTextContent != null) {
                            // read data.viewStatus.tvLeftTextContent.get()
                            dataViewStatusTvLeftTextContentGet = dataViewStatusTvLeftTextContent.get();
                        }
                }
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.etCenterTextContent
                            dataViewStatusEtCenterTextContent = dataViewStatus.etCenterTextContent;
                        }
                        updateRegistration(5, dataViewStatusEtCenterTextContent);

                        if (dataViewStatusEtCenterTextContent != null) {
                            // read data.viewStatus.etCenterTextContent.get()
                            dataViewStatusEtCenterTextContentGet = dataViewStatusEtCenterTextContent.get();
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.rightMenuViewVisibility
                            dataViewStatusRightMenuViewVisibility = dataViewStatus.rightMenuViewVisibility;
                        }
                        updateRegistration(6, dataViewStatusRightMenuViewVisibility);

                        if (dataViewStatusRightMenuViewVisibility != null) {
                            // read data.viewStatus.rightMenuViewVisibility.get()
                            dataViewStatusRightMenuViewVisibilityGet = dataViewStatusRightMenuViewVisibility.get();
                        }
                    // read ViewDataBinding.safeUnbox(data.viewStatus.rightMenuViewVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxDataViewStatusRightMenuViewVisibilityGet = ViewDataBinding.safeUnbox(dataViewStatusRightMenuViewVisibilityGet);
                }
                // The filter array is passed on as read, including null when the field or its
                // value is missing.
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.etCenterInputFilters
                            dataViewStatusEtCenterInputFilters = dataViewStatus.etCenterInputFilters;
                        }
                        updateRegistration(7, dataViewStatusEtCenterInputFilters);

                        if (dataViewStatusEtCenterInputFilters != null) {
                            // read data.viewStatus.etCenterInputFilters.get()
                            dataViewStatusEtCenterInputFiltersGet = dataViewStatusEtCenterInputFilters.get();
                        }
                }
                // Bit 0x100 plus the data and invalidate bits; the visibility is unboxed to 0 when
                // absent.
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.tvLeftVisibility
                            dataViewStatusTvLeftVisibility = dataViewStatus.tvLeftVisibility;
                        }
                        updateRegistration(8, dataViewStatusTvLeftVisibility);

                        if (dataViewStatusTvLeftVisibility != null) {
                            // read data.viewStatus.tvLeftVisibility.get()
                            dataViewStatusTvLeftVisibilityGet = dataViewStatusTvLeftVisibility.get();
                        }
                    // read ViewDataBinding.safeUnbox(data.viewStatus.tvLeftVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxDataViewStatusTvLeftVisibilityGet = ViewDataBinding.safeUnbox(dataViewStatusTvLeftVisibilityGet);
                }
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.etCenterVisibility
                            dataViewStatusEtCenterVisibility = dataViewStatus.etCenterVisibility;
                        }
                        updateRegistration(9, dataViewStatusEtCenterVisibility);

                        if (dataViewStatusEtCenterVisibility != null) {
                            // read data.viewStatus.etCenterVisibility.get()
                            dataViewStatusEtCenterVisibilityGet = dataViewStatusEtCenterVisibility.get();
                        }
                    // read ViewDataBinding.safeUnbox(data.viewStatus.etCenterVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxDataViewStatusEtCenterVisibilityGet = ViewDataBinding.safeUnbox(dataViewStatusEtCenterVisibilityGet);
                }
                // Bit 0x400 plus the data and invalidate bits gate the right-hand text read.
                if ((dirtyFlags & 0x1c00L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.tvRightTextContent
                            dataViewStatusTvRightTextContent = dataViewStatus.tvRightTextContent;
                        }
                        updateRegistration(10, dataViewStatusTvRightTextContent);

                        if (dataViewStatusTvRightTextContent != null) {
                            // read data.viewStatus.tvRightTextContent.get()
                            dataViewStatusTvRightTextContentGet = dataViewStatusTvRightTextContent.get();
                        }
                }
        }
        // The view updates below repeat the read masks, so each view only receives values that
        // were read in this same pass.
        if ((dirtyFlags & 0x1880L) != 0) {

            this.item1EtRightContent.setFilters(dataViewStatusEtCenterInputFiltersGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // setInputType runs only when getBuildSdkInt() reports 3 or more; otherwise the
            // EditText keeps its current input type.
            if (getBuildSdkInt() >= 3) {
                this.item1EtRightContent.setInputType(androidxDatabindingViewDataBindingSafeUnboxDataViewStatusEtCenterInputTypeGet);
            }
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The same path that displays model text also receives the user's own edits back after
            // the inverse listener writes them.
            TextViewBindingAdapter.setText(this.item1EtRightContent, dataViewStatusEtCenterTextContentGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.item1EtRightContent.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataViewStatusEtCenterVisibilityGet);
        }
        // Only the invalidateAll pass installs the watcher, with null before/on/after callbacks
        // plus the inverse listener. After setData the same watcher stays, and it reads the new
        // mData when the text changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.item1EtRightContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, item1EtRightContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The image id goes through RemotePlaybackChannelItemViewModel.setImageViewResource;
            // an unset ivRightImage arrives there as 0.
            RemotePlaybackChannelItemViewModel.setImageViewResource(this.item1IvRight, androidxDatabindingViewDataBindingSafeUnboxDataViewStatusIvRightImageGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.item1IvRight.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataViewStatusIvRightVisibilityGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            TextViewBindingAdapter.setText(this.item1TvLeftType, dataViewStatusTvLeftTextContentGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.item1TvLeftType.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataViewStatusTvLeftVisibilityGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            TextViewBindingAdapter.setText(this.item1TvRight, dataViewStatusTvRightTextContentGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.item1TvRight.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataViewStatusTvRightVisibilityGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // rightMenuViewVisibility is applied to the RelativeLayout from slot 5; it unboxes to
            // 0 when unset.
            this.rightMenu.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataViewStatusRightMenuViewVisibilityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.ivRightImage
        flag 1 (0x2L): data.viewStatus.tvRightVisibility
        flag 2 (0x4L): data.viewStatus.ivRightVisibility
        flag 3 (0x8L): data.viewStatus.etCenterInputType
        flag 4 (0x10L): data.viewStatus.tvLeftTextContent
        flag 5 (0x20L): data.viewStatus.etCenterTextContent
        flag 6 (0x40L): data.viewStatus.rightMenuViewVisibility
        flag 7 (0x80L): data.viewStatus.etCenterInputFilters
        flag 8 (0x100L): data.viewStatus.tvLeftVisibility
        flag 9 (0x200L): data.viewStatus.etCenterVisibility
        flag 10 (0x400L): data.viewStatus.tvRightTextContent
        flag 11 (0x800L): data
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}

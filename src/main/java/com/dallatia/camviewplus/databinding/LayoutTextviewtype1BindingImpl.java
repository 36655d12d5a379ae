/*
 * Keeps the views of a swipeable text row in step with the observable fields of a
 * TextViewType1ItemViewModel's viewStatus, and writes what is typed into the centre text view back
 * into that model. Each of the nine observable fields, the data variable and a full refresh own
 * one bit of mDirtyFlags. setData, invalidateAll and the per-field change handlers set bits and
 * ask for a rebind. executeBindings later takes and clears the bits, re-reads only the dirty
 * fields, re-registers them for change events and pushes their values into the views. Clicks on
 * the content row reach _internalCallbackOnClick, which forwards them to the model's onItemClick.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;

/**
 * Implements ClickHandler so that the single OnClickListener built in the constructor can call
 * back into _internalCallbackOnClick with its source id.
 */
public class LayoutTextviewtype1BindingImpl extends LayoutTextviewtype1Binding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root swipe layout, taken from bindings[0]. The base class has no field for it, so it is
     * kept here, and its visibility follows itemVisibility.
     */
    @NonNull
    private final com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout mboundView0;
    /**
     * Built once in the constructor with source id 1. It is attached to contentview only on a full
     * refresh, that is when the 0x400 bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    // inverse binding
    private InverseBindingListener item2TvRightContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of item2TvRightContent through the watcher installed during a
        // full refresh. The text is stored only when data, viewStatus and tvCenterTextContent are
        // all non-null. If any link in that chain is null, the edit is dropped silently.
        @Override
        public void onChange() {
            // data.viewStatus.tvCenterTextContent.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(item2TvRightContent);
            // localize variables for thread safety
            // data.viewStatus
            TextViewType1ItemViewModel.ViewStatus viewStatus = null;
            // data
            TextViewType1ItemViewModel data = mData;
            // data.viewStatus.tvCenterTextContent
            android.databinding.ObservableField<String> viewStatusTvCenterTextContent = null;
            // data.viewStatus.tvCenterTextContent != null
            boolean viewStatusTvCenterTextContentJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.viewStatus != null
            boolean viewStatusJavaLangObjectNull = false;



            // Each link is checked before it is dereferenced, so a row that has no model, or a
            // model whose viewStatus is not filled in yet, cannot throw here.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                viewStatus = data.viewStatus;

                viewStatusJavaLangObjectNull = (viewStatus) != (null);
                if (viewStatusJavaLangObjectNull) {


                    viewStatusTvCenterTextContent = viewStatus.tvCenterTextContent;

                    viewStatusTvCenterTextContentJavaLangObjectNull = (viewStatusTvCenterTextContent) != (null);
                    if (viewStatusTvCenterTextContentJavaLangObjectNull) {




                        // If this changes the stored value, the field notifies its listeners. Slot
                        // 7's handler then marks 0x80, and the next pass pushes the text back into
                        // the same view.
                        viewStatusTvCenterTextContent.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x400.
     * The bit-to-field mapping is listed at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public LayoutTextviewtype1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 7 views that take part in binding into an
        // array. Both static tables are null, so there are no included layouts and no views that
        // are matched only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTextviewtype1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots that executeBindings registers, numbered 0 to 8.
        // The array indices map to views as follows: 1 contentview, 2 item2TvLeftType, 3
        // item2TvRightContent, 4 item2TvRight, 5 rightMenu, 6 swipDelete. Index 0 is the root.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so the tags hold nothing once
        // the view references are captured.
        this.contentview.setTag(null);
        this.item2TvLeftType.setTag(null);
        this.item2TvRight.setTag(null);
        this.item2TvRightContent.setTag(null);
        this.mboundView0 = (com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightMenu.setTag(null);
        this.swipDelete.setTag(null);
        // Links the root view to this binding so that it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback70 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding. That pass is also the one that installs the click
        // listener and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit, because 0x400 alone already makes every
                // block in executeBindings run: every field mask includes it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has been recorded that executeBindings has not
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the data variable. Any other id returns false and leaves this binding
        // unchanged. An object of the wrong type fails the cast with a ClassCastException.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel Data) {
        // The model itself is not registered as an observable; only its viewStatus fields are.
        // Setting 0x200 selects every field block, so all nine fields are re-read and
        // re-registered against the new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells anyone listening to this binding that property 5, the data variable, has changed,
        // before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so case
        // n marks bit 1<<n. For example, slot 6 (tvCenterGravity) marks 0x40. An unknown slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusIvRightImage((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusIvRightVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataViewStatusTvLeftTextContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataViewStatusRightMenuViewVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeDataViewStatusItemVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeDataViewStatusTvLeftVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeDataViewStatusTvCenterGravity((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeDataViewStatusTvCenterTextContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataViewStatusTvCenterVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusIvRightImage(android.databinding.ObservableField<java.lang.Integer> DataViewStatusIvRightImage, int fieldId) {
        // ObservableField.set announces its change with fieldId 0. Any other id is ignored and
        // returns false, so no rebind follows. Every handler below follows the same pattern with
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusIvRightVisibility(android.databinding.ObservableField<java.lang.Integer> DataViewStatusIvRightVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftTextContent(android.databinding.ObservableField<java.lang.String> DataViewStatusTvLeftTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusRightMenuViewVisibility(android.databinding.ObservableField<java.lang.Integer> DataViewStatusRightMenuViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusItemVisibility(android.databinding.ObservableField<java.lang.Integer> DataViewStatusItemVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftVisibility(android.databinding.ObservableField<java.lang.Integer> DataViewStatusTvLeftVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvCenterGravity(android.databinding.ObservableField<java.lang.Integer> DataViewStatusTvCenterGravity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvCenterTextContent(android.databinding.ObservableField<java.lang.String> DataViewStatusTvCenterTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvCenterVisibility(android.databinding.ObservableField<java.lang.Integer> DataViewStatusTvCenterVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock. A field change that arrives while this
        // pass is running therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String dataViewStatusTvLeftTextContentGet = null;
        // All locals start as null or 0. When data, viewStatus or a field is null, the views
        // receive null text and 0 for visibility, gravity and image.
        android.databinding.ObservableField<java.lang.Integer> dataViewStatusIvRightVisibility = null;
        android.databinding.ObservableField<java.lang.Integer> dataViewStatusRightMenuViewVisibility = null;
        android.databinding.ObservableField<java.lang.String> dataViewStatusTvLeftTextContent = null;
        int androidDatabindingViewDataBindingSafeUnboxDataViewStatusTvLeftVisibilityGet = 0;
        int androidDatabindingViewDataBindingSafeUnboxDataViewStatusTvCenterGravityGet = 0;
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel.ViewStatus dataViewStatus = null;
        int androidDatabindingViewDataBindingSafeUnboxDataViewStatusTvCenterVisibilityGet = 0;
        int androidDatabindingViewDataBindingSafeUnboxDataViewStatusRightMenuViewVisibilityGet = 0;
        java.lang.String dataViewStatusTvCenterTextContentGet = null;
        int androidDatabindingViewDataBindingSafeUnboxDataViewStatusIvRightVisibilityGet = 0;
        android.databinding.ObservableField<java.lang.Integer> dataViewStatusTvCenterVisibility = null;
        android.databinding.ObservableField<java.lang.Integer> dataViewStatusTvLeftVisibility = null;
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel data = mData;
        android.databinding.ObservableField<java.lang.Integer> dataViewStatusIvRightImage = null;
        android.databinding.ObservableField<java.lang.Integer> dataViewStatusTvCenterGravity = null;
        android.databinding.ObservableField<java.lang.String> dataViewStatusTvCenterTextContent = null;
        android.databinding.ObservableField<java.lang.Integer> dataViewStatusItemVisibility = null;
        int androidDatabindingViewDataBindingSafeUnboxDataViewStatusItemVisibilityGet = 0;
        int androidDatabindingViewDataBindingSafeUnboxDataViewStatusIvRightImageGet = 0;

        // The mask 0x7ff covers all 11 bits, so the read phase is skipped only when nothing at all
        // is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // viewStatus is read once and shared by every block below. When data is null it
                // stays null, and every field reference stays null with it.
                if (data != null) {
                    // read data.viewStatus
                    dataViewStatus = data.viewStatus;
                }


                // The mask 0x601 is bit 0 (ivRightImage) plus 0x200 (data) plus 0x400 (full
                // refresh). For example, if only tvLeftTextContent has changed, the flags are 0x4,
                // so only the 0x604 block runs and this one is skipped.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.ivRightImage
                            dataViewStatusIvRightImage = dataViewStatus.ivRightImage;
                        }

                    // Moves slot 0's listener onto the current field. A null field unregisters the
                    // slot, so an old model's field stops triggering rebinds once the model is
                    // replaced.
                    updateRegistration(0, dataViewStatusIvRightImage);


                    if (dataViewStatusIvRightImage != null) {
                        // read data.viewStatus.ivRightImage.get()
                        androidDatabindingViewDataBindingSafeUnboxDataViewStatusIvRightImageGet = ViewDataBinding.safeUnbox((java.lang.Integer) dataViewStatusIvRightImage.get());
                    }
                }


                if ((dirtyFlags & 0x602L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.ivRightVisibility
                            dataViewStatusIvRightVisibility = dataViewStatus.ivRightVisibility;
                        }

                    // Each block below has the same shape: mask, read, register in its slot, get.
                    // Only the bit and the slot number change, from 0x2 with slot 1 up to 0x100
                    // with slot 8.
                    updateRegistration(1, dataViewStatusIvRightVisibility);


                    if (dataViewStatusIvRightVisibility != null) {
                        // read data.viewStatus.ivRightVisibility.get()
                        androidDatabindingViewDataBindingSafeUnboxDataViewStatusIvRightVisibilityGet = ViewDataBinding.safeUnbox((java.lang.Integer) dataViewStatusIvRightVisibility.get());
                    }
                }


                if ((dirtyFlags & 0x604L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.tvLeftTextContent
                            dataViewStatusTvLeftTextContent = dataViewStatus.tvLeftTextContent;
                        }

                    updateRegistration(2, dataViewStatusTvLeftTextContent);


                    if (dataViewStatusTvLeftTextContent != null) {
                        // read data.viewStatus.tvLeftTextContent.get()
                        dataViewStatusTvLeftTextContentGet = dataViewStatusTvLeftTextContent.get();
                    }
                }


                if ((dirtyFlags & 0x608L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.rightMenuViewVisibility
                            dataViewStatusRightMenuViewVisibility = dataViewStatus.rightMenuViewVisibility;
                        }

                    updateRegistration(3, dataViewStatusRightMenuViewVisibility);


                    if (dataViewStatusRightMenuViewVisibility != null) {
                        // read data.viewStatus.rightMenuViewVisibility.get()
                        androidDatabindingViewDataBindingSafeUnboxDataViewStatusRightMenuViewVisibilityGet = ViewDataBinding.safeUnbox((java.lang.Integer) dataViewStatusRightMenuViewVisibility.get());
                    }
                }


                if ((dirtyFlags & 0x610L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.itemVisibility
                            dataViewStatusItemVisibility = dataViewStatus.itemVisibility;
                        }

                    updateRegistration(4, dataViewStatusItemVisibility);


                    if (dataViewStatusItemVisibility != null) {
                        // read data.viewStatus.itemVisibility.get()
                        androidDatabindingViewDataBindingSafeUnboxDataViewStatusItemVisibilityGet = ViewDataBinding.safeUnbox((java.lang.Integer) dataViewStatusItemVisibility.get());
                    }
                }


                if ((dirtyFlags & 0x620L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.tvLeftVisibility
                            dataViewStatusTvLeftVisibility = dataViewStatus.tvLeftVisibility;
                        }

                    updateRegistration(5, dataViewStatusTvLeftVisibility);


                    if (dataViewStatusTvLeftVisibility != null) {
                        // read data.viewStatus.tvLeftVisibility.get()
                        androidDatabindingViewDataBindingSafeUnboxDataViewStatusTvLeftVisibilityGet = ViewDataBinding.safeUnbox((java.lang.Integer) dataViewStatusTvLeftVisibility.get());
                    }
                }


                if ((dirtyFlags & 0x640L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.tvCenterGravity
                            dataViewStatusTvCenterGravity = dataViewStatus.tvCenterGravity;
                        }

                    updateRegistration(6, dataViewStatusTvCenterGravity);


                    if (dataViewStatusTvCenterGravity != null) {
                        // read data.viewStatus.tvCenterGravity.get()
                        androidDatabindingViewDataBindingSafeUnboxDataViewStatusTvCenterGravityGet = ViewDataBinding.safeUnbox((java.lang.Integer) dataViewStatusTvCenterGravity.get());
                    }
                }


                if ((dirtyFlags & 0x680L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.tvCenterTextContent
                            dataViewStatusTvCenterTextContent = dataViewStatus.tvCenterTextContent;
                        }

                    updateRegistration(7, dataViewStatusTvCenterTextContent);


                    if (dataViewStatusTvCenterTextContent != null) {
                        // read data.viewStatus.tvCenterTextContent.get()
                        dataViewStatusTvCenterTextContentGet = dataViewStatusTvCenterTextContent.get();
                    }
                }


                // The mask 0x700 is bit 8 (tvCenterVisibility) plus the data and full-refresh
                // bits.
                if ((dirtyFlags & 0x700L) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.tvCenterVisibility
                            dataViewStatusTvCenterVisibility = dataViewStatus.tvCenterVisibility;
                        }

                    updateRegistration(8, dataViewStatusTvCenterVisibility);


                    if (dataViewStatusTvCenterVisibility != null) {
                        // read data.viewStatus.tvCenterVisibility.get()
                        androidDatabindingViewDataBindingSafeUnboxDataViewStatusTvCenterVisibilityGet = ViewDataBinding.safeUnbox((java.lang.Integer) dataViewStatusTvCenterVisibility.get());
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.contentview.setOnClickListener(mCallback70);
            // Only the inverse listener is passed. The before, on and after callbacks are null, so
            // each edit just runs item2TvRightContentandroidTextAttrChanged. This happens only on
            // a full refresh, so the watcher is installed again only after invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.item2TvRightContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, item2TvRightContentandroidTextAttrChanged);
        }
        // The single itemVisibility value drives three views at once: the content row, the root
        // swipe layout and rightMenu. With no model, all three get 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

            this.contentview.setVisibility(androidDatabindingViewDataBindingSafeUnboxDataViewStatusItemVisibilityGet);
            this.mboundView0.setVisibility(androidDatabindingViewDataBindingSafeUnboxDataViewStatusItemVisibilityGet);
            this.rightMenu.setVisibility(androidDatabindingViewDataBindingSafeUnboxDataViewStatusItemVisibilityGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1

            this.item2TvLeftType.setVisibility(androidDatabindingViewDataBindingSafeUnboxDataViewStatusTvLeftVisibilityGet);
        }
        // The left text goes through the app's own ImageBindingAdapter.setText rather than the
        // platform TextViewBindingAdapter.
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setText(this.item2TvLeftType, dataViewStatusTvLeftTextContentGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            this.item2TvRight.setVisibility(androidDatabindingViewDataBindingSafeUnboxDataViewStatusIvRightVisibilityGet);
        }
        // setSrc receives the unboxed int, which is 0 when the model chain or the field is null.
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setSrc(this.item2TvRight, androidDatabindingViewDataBindingSafeUnboxDataViewStatusIvRightImageGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

            this.item2TvRightContent.setGravity(androidDatabindingViewDataBindingSafeUnboxDataViewStatusTvCenterGravityGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.item2TvRightContent, dataViewStatusTvCenterTextContentGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1

            this.item2TvRightContent.setVisibility(androidDatabindingViewDataBindingSafeUnboxDataViewStatusTvCenterVisibilityGet);
        }
        // rightMenuViewVisibility drives only swipDelete. rightMenu itself follows itemVisibility.
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            this.swipDelete.setVisibility(androidDatabindingViewDataBindingSafeUnboxDataViewStatusRightMenuViewVisibilityGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel data = mData;



        // sourceId is not checked, because this binding creates only one click listener. A click
        // that arrives while data is null does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.onItemClick();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.ivRightImage
        flag 1 (0x2L): data.viewStatus.ivRightVisibility
        flag 2 (0x4L): data.viewStatus.tvLeftTextContent
        flag 3 (0x8L): data.viewStatus.rightMenuViewVisibility
        flag 4 (0x10L): data.viewStatus.itemVisibility
        flag 5 (0x20L): data.viewStatus.tvLeftVisibility
        flag 6 (0x40L): data.viewStatus.tvCenterGravity
        flag 7 (0x80L): data.viewStatus.tvCenterTextContent
        flag 8 (0x100L): data.viewStatus.tvCenterVisibility
        flag 9 (0x200L): data
        flag 10 (0x400L): null
    flag mapping end*/
}

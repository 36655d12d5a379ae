/*
 * Keeps a split-screen chooser layout in step with a SplitViewModel and routes its button clicks
 * back to that view model. The layout has six image buttons for portrait and six for landscape,
 * plus the containers llSplit and llSplitLand, whose visibility follows the isLand flag. Changes
 * come in through setViewmodel and the onChangeViewmodel… handlers, which set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then consumes those bits and redraws only the views whose
 * inputs changed. Clicks go out through twelve callback objects, each carrying a source id that
 * _internalCallbackOnClick turns into a changeWindowMode call.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * Implements ClickHandler so that each callback object created in the constructor can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class LayoutSplitBindingImpl extends LayoutSplitBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout pulls in no included layouts, so mapBindings has no nested
        // bindings to build.
        sIncludes = null;
        // Maps views that have an ID but no bound expression to binding-array slots 15 to 34, so
        // mapBindings can still find them. Slot 0 holds the root view, and slots 1 to 14 hold the
        // views that take part in bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_split_1, 15);
        sViewsWithIds.put(R.id.layout_split_1, 16);
        sViewsWithIds.put(R.id.layout_split_4, 17);
        sViewsWithIds.put(R.id.layout_split_9, 18);
        sViewsWithIds.put(R.id.layout_split_16, 19);
        sViewsWithIds.put(R.id.ll_split_2, 20);
        sViewsWithIds.put(R.id.view1, 21);
        sViewsWithIds.put(R.id.layout_split_6, 22);
        sViewsWithIds.put(R.id.layout_split_8, 23);
        sViewsWithIds.put(R.id.view3, 24);
        sViewsWithIds.put(R.id.ll_split_land1, 25);
        sViewsWithIds.put(R.id.layout_split_1_land, 26);
        sViewsWithIds.put(R.id.layout_split_4_land, 27);
        sViewsWithIds.put(R.id.layout_split_9_land, 28);
        sViewsWithIds.put(R.id.layout_split_16_land, 29);
        sViewsWithIds.put(R.id.ll_split_land2, 30);
        sViewsWithIds.put(R.id.view5, 31);
        sViewsWithIds.put(R.id.layout_split_6_land, 32);
        sViewsWithIds.put(R.id.layout_split_8_land, 33);
        sViewsWithIds.put(R.id.view6, 34);
    }
    /**
     * Bit set of pending work. Bits 0x1 to 0x40 are the seven observed flags (isSplit1 0x1,
     * isSplit8 0x2, isSplit9 0x4, isSplit6 0x8, isLand 0x10, isSplit4 0x20, isSplit16 0x40), 0x80
     * marks a new view model, and 0x100 marks a full refresh. It starts at -1L, meaning every bit
     * is dirty, until invalidateAll in the constructor replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each numbered callback field is created with source id equal to its number minus 135, so
     * mCallback140 carries id 5 and mCallback147 carries id 12. The fields are final and built
     * once, so the same listener objects are reattached on every full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;

    public LayoutSplitBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the binding array: slots 0 to 34, covering the tagged views and every
        // entry of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LayoutSplitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding may register, matching localFieldId
        // 0 to 6 in onFieldChange. The casts must stay in the order of the superclass
        // constructor's parameters, because a mismatch assigns views to the wrong fields or fails
        // the cast.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            );
        // Clears the binding tags that mapBindings used to locate these views, which frees each
        // view's tag for other use.
        this.btnSplit1.setTag(null);
        this.btnSplit16.setTag(null);
        this.btnSplit16Land.setTag(null);
        this.btnSplit1Land.setTag(null);
        this.btnSplit4.setTag(null);
        this.btnSplit4Land.setTag(null);
        this.btnSplit6.setTag(null);
        this.btnSplit6Land.setTag(null);
        this.btnSplit8.setTag(null);
        this.btnSplit8Land.setTag(null);
        this.btnSplit9.setTag(null);
        this.btnSplit9Land.setTag(null);
        this.llSplit.setTag(null);
        this.llSplitLand.setTag(null);
        // Slot 0 is the layout root. It is kept only so that its tag can be cleared as well.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that it can be looked up later from that view.
        setRootTag(root);
        // listeners
        mCallback140 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback141 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback144 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 9);
        mCallback145 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 10);
        mCallback142 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback143 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mCallback136 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback137 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback146 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 11);
        mCallback147 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 12);
        mCallback138 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback139 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        // Must come last in the constructor, after the views and callbacks are set, because the
        // pass it triggers uses both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs in the bit. 0x100 is included in every mask tested in
                // executeBindings, so one pass after this refreshes all icons, both visibilities
                // and all twelve click listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change is still waiting for executeBindings. This layout has no child
        // bindings whose pending state would also need checking.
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
        // 3 is the id this binding uses for the viewmodel variable, the same id passed to
        // notifyPropertyChanged in setViewmodel. Any other id is rejected by returning false, and
        // nothing is stored.
        if (3 == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.split.SplitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.split.SplitViewModel Viewmodel) {
        // The reference is stored before the dirty bit is set, so the pass that the bit triggers
        // reads the new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 is part of all seven per-flag masks but not of the listener mask 0x100. A new
            // view model therefore re-reads and re-registers every flag but leaves the click
            // listeners in place, which is enough because the click handler reads mViewmodel at
            // click time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so slot
        // n here must name the same flag as slot n there. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelViewStatusIsSplit1((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelViewStatusIsSplit8((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelViewStatusIsSplit9((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelViewStatusIsSplit6((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelViewStatusIsLand((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelViewStatusIsSplit4((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelViewStatusIsSplit16((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that an ObservableBoolean reports when it is set.
     * Returning true tells the caller that a rebind is needed; any other field id is ignored.
     */
    private boolean onChangeViewmodelViewStatusIsSplit1(android.databinding.ObservableBoolean ViewmodelViewStatusIsSplit1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the isSplit1 handler, for slot 1, which marks bit 0x2.
     */
    private boolean onChangeViewmodelViewStatusIsSplit8(android.databinding.ObservableBoolean ViewmodelViewStatusIsSplit8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2 (isSplit9), which marks bit 0x4.
     */
    private boolean onChangeViewmodelViewStatusIsSplit9(android.databinding.ObservableBoolean ViewmodelViewStatusIsSplit9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 3 (isSplit6), which marks bit 0x8.
     */
    private boolean onChangeViewmodelViewStatusIsSplit6(android.databinding.ObservableBoolean ViewmodelViewStatusIsSplit6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 4 (isLand), which marks bit 0x10.
     */
    private boolean onChangeViewmodelViewStatusIsLand(android.databinding.ObservableBoolean ViewmodelViewStatusIsLand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 5 (isSplit4), which marks bit 0x20.
     */
    private boolean onChangeViewmodelViewStatusIsSplit4(android.databinding.ObservableBoolean ViewmodelViewStatusIsSplit4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 6 (isSplit16), which marks bit 0x40.
     */
    private boolean onChangeViewmodelViewStatusIsSplit16(android.databinding.ObservableBoolean ViewmodelViewStatusIsSplit16, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock. A flag that changes while this pass
        // runs sets a fresh bit in mDirtyFlags and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works from one view-model reference, even if setViewmodel
        // runs at the same time.
        com.dallatia.camviewplus.customwidget.split.SplitViewModel viewmodel = mViewmodel;
        com.dallatia.camviewplus.customwidget.split.SplitViewModel.ViewStatus viewmodelViewStatus = null;
        android.databinding.ObservableBoolean viewmodelViewStatusIsSplit1 = null;
        android.databinding.ObservableBoolean viewmodelViewStatusIsSplit4 = null;
        android.databinding.ObservableBoolean viewmodelViewStatusIsSplit6 = null;
        android.databinding.ObservableBoolean viewmodelViewStatusIsSplit8 = null;
        android.databinding.ObservableBoolean viewmodelViewStatusIsSplit9 = null;
        android.databinding.ObservableBoolean viewmodelViewStatusIsSplit16 = null;
        android.databinding.ObservableBoolean viewmodelViewStatusIsLand = null;
        boolean viewmodelViewStatusIsSplit1Java = false;
        boolean viewmodelViewStatusIsSplit4Java = false;
        boolean viewmodelViewStatusIsSplit6Java = false;
        boolean viewmodelViewStatusIsSplit8Java = false;
        boolean viewmodelViewStatusIsSplit9Java = false;
        boolean viewmodelViewStatusIsSplit16Java = false;
        boolean viewmodelViewStatusIsLandJava = false;
        boolean notViewmodelViewStatusIsLandJava = false;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit1Drawable = null;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit1DrawableLand = null;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit4Drawable = null;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit4DrawableLand = null;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit6Drawable = null;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit6DrawableLand = null;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit8Drawable = null;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit8DrawableLand = null;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit9Drawable = null;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit9DrawableLand = null;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit16Drawable = null;
        android.graphics.drawable.Drawable viewmodelViewStatusIsSplit16DrawableLand = null;
        int viewmodelViewStatusIsLandViewGoneViewVisible = 0;
        int viewmodelViewStatusIsLandViewVisibleViewGone = 0;

        // 0x1ff is the union of every input bit. When none of them is set, the flag-reading
        // section is skipped and only the view-update tests below run.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // With no view model, every flag reads as false. Each button then shows its plain
            // icon, llSplit is visible and llSplitLand is gone.
            if (viewmodel != null) {
                // read viewmodel.viewStatus
                viewmodelViewStatus = viewmodel.viewStatus;
            }

            // 0x181 is isSplit1 (0x1) plus a new view model (0x80) plus a full refresh (0x100).
            // For example, if only isSplit4 changed, the dirty bits are 0x20. 0x20 & 0x181 is 0,
            // so this block is skipped, and only the 0x1a0 block further down runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isSplit1
                        viewmodelViewStatusIsSplit1 = viewmodelViewStatus.isSplit1;
                    }
                    // Subscribes slot 0 to the current isSplit1 object and drops any earlier one,
                    // so a swapped view model stops driving this view. A null here just leaves
                    // slot 0 unsubscribed.
                    updateRegistration(0, viewmodelViewStatusIsSplit1);

                    if (viewmodelViewStatusIsSplit1 != null) {
                        // read viewmodel.viewStatus.isSplit1.get()
                        viewmodelViewStatusIsSplit1Java = viewmodelViewStatusIsSplit1.get();
                    }

                      // The branch bits set here go only into the local copy and never reach
                      // mDirtyFlags.
                      if((dirtyFlags & 0x181L) != 0) {
                        if(viewmodelViewStatusIsSplit1Java) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x4000000L;
                        } else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                    // Each icon is loaded through its own button, from the _on drawable when the
                    // flag is true and the plain drawable otherwise.
                    viewmodelViewStatusIsSplit1DrawableLand = ((viewmodelViewStatusIsSplit1Java) ? (getDrawableFromResource(btnSplit1Land, R.drawable.ic_split1_on)) : (getDrawableFromResource(btnSplit1Land, R.drawable.ic_split1)));
                    viewmodelViewStatusIsSplit1Drawable = ((viewmodelViewStatusIsSplit1Java) ? (getDrawableFromResource(btnSplit1, R.drawable.ic_split1_on)) : (getDrawableFromResource(btnSplit1, R.drawable.ic_split1)));
            }
            // 0x182 is isSplit8 (0x2) plus 0x80 and 0x100. This block follows the same read,
            // register and pick-icon steps as the isSplit1 block.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isSplit8
                        viewmodelViewStatusIsSplit8 = viewmodelViewStatus.isSplit8;
                    }
                    updateRegistration(1, viewmodelViewStatusIsSplit8);

                    if (viewmodelViewStatusIsSplit8 != null) {
                        // read viewmodel.viewStatus.isSplit8.get()
                        viewmodelViewStatusIsSplit8Java = viewmodelViewStatusIsSplit8.get();
                    }

                      if((dirtyFlags & 0x182L) != 0) {
                        if(viewmodelViewStatusIsSplit8Java) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x400000000L;
                        } else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x200000000L;
                        }
                    }

                    viewmodelViewStatusIsSplit8Drawable = ((viewmodelViewStatusIsSplit8Java) ? (getDrawableFromResource(btnSplit8, R.drawable.ic_split8_on)) : (getDrawableFromResource(btnSplit8, R.drawable.ic_split8)));
                    viewmodelViewStatusIsSplit8DrawableLand = ((viewmodelViewStatusIsSplit8Java) ? (getDrawableFromResource(btnSplit8Land, R.drawable.ic_split8_on)) : (getDrawableFromResource(btnSplit8Land, R.drawable.ic_split8)));
            }
            // 0x184 is isSplit9 (0x4) plus 0x80 and 0x100, and the block uses registration slot 2.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isSplit9
                        viewmodelViewStatusIsSplit9 = viewmodelViewStatus.isSplit9;
                    }
                    updateRegistration(2, viewmodelViewStatusIsSplit9);

                    if (viewmodelViewStatusIsSplit9 != null) {
                        // read viewmodel.viewStatus.isSplit9.get()
                        viewmodelViewStatusIsSplit9Java = viewmodelViewStatusIsSplit9.get();
                    }

                      if((dirtyFlags & 0x184L) != 0) {
                        if(viewmodelViewStatusIsSplit9Java) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x10000000L;
                        } else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x8000000L;
                        }
                    }

                    viewmodelViewStatusIsSplit9Drawable = ((viewmodelViewStatusIsSplit9Java) ? (getDrawableFromResource(btnSplit9, R.drawable.ic_split9_on)) : (getDrawableFromResource(btnSplit9, R.drawable.ic_split9)));
                    viewmodelViewStatusIsSplit9DrawableLand = ((viewmodelViewStatusIsSplit9Java) ? (getDrawableFromResource(btnSplit9Land, R.drawable.ic_split9_on)) : (getDrawableFromResource(btnSplit9Land, R.drawable.ic_split9)));
            }
            // 0x188 is isSplit6 (0x8) plus 0x80 and 0x100, and the block uses registration slot 3.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isSplit6
                        viewmodelViewStatusIsSplit6 = viewmodelViewStatus.isSplit6;
                    }
                    updateRegistration(3, viewmodelViewStatusIsSplit6);

                    if (viewmodelViewStatusIsSplit6 != null) {
                        // read viewmodel.viewStatus.isSplit6.get()
                        viewmodelViewStatusIsSplit6Java = viewmodelViewStatusIsSplit6.get();
                    }

                      if((dirtyFlags & 0x188L) != 0) {
                        if(viewmodelViewStatusIsSplit6Java) {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x40000000L;
                        } else {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x20000000L;
                        }
                    }

                    viewmodelViewStatusIsSplit6Drawable = ((viewmodelViewStatusIsSplit6Java) ? (getDrawableFromResource(btnSplit6, R.drawable.ic_split6_on)) : (getDrawableFromResource(btnSplit6, R.drawable.ic_split6)));
                    viewmodelViewStatusIsSplit6DrawableLand = ((viewmodelViewStatusIsSplit6Java) ? (getDrawableFromResource(btnSplit6Land, R.drawable.ic_split6_on)) : (getDrawableFromResource(btnSplit6Land, R.drawable.ic_split6)));
            }
            // 0x190 is isLand (0x10) plus 0x80 and 0x100. This one flag yields two visibilities
            // that are always opposite, so exactly one of the two containers is shown.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isLand
                        viewmodelViewStatusIsLand = viewmodelViewStatus.isLand;
                    }
                    updateRegistration(4, viewmodelViewStatusIsLand);

                    if (viewmodelViewStatusIsLand != null) {
                        // read viewmodel.viewStatus.isLand.get()
                        viewmodelViewStatusIsLandJava = viewmodelViewStatusIsLand.get();
                    }

                      if((dirtyFlags & 0x190L) != 0) {
                        if(viewmodelViewStatusIsLandJava) {
                                dirtyFlags |= 0x10000L;
                        } else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // read !viewmodel.viewStatus.isLand.get()
                    notViewmodelViewStatusIsLandJava = !viewmodelViewStatusIsLandJava;
                    // read viewmodel.viewStatus.isLand.get() ? View.VISIBLE : View.GONE
                    viewmodelViewStatusIsLandViewVisibleViewGone = ((viewmodelViewStatusIsLandJava) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                      if((dirtyFlags & 0x190L) != 0) {
                        if(notViewmodelViewStatusIsLandJava) {
                                dirtyFlags |= 0x100000000L;
                        } else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }

                    // read viewmodel.viewStatus.isLand.get() ? View.GONE : View.VISIBLE
                    viewmodelViewStatusIsLandViewGoneViewVisible = ((notViewmodelViewStatusIsLandJava) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a0 is isSplit4 (0x20) plus 0x80 and 0x100, and the block uses registration slot
            // 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isSplit4
                        viewmodelViewStatusIsSplit4 = viewmodelViewStatus.isSplit4;
                    }
                    updateRegistration(5, viewmodelViewStatusIsSplit4);

                    if (viewmodelViewStatusIsSplit4 != null) {
                        // read viewmodel.viewStatus.isSplit4.get()
                        viewmodelViewStatusIsSplit4Java = viewmodelViewStatusIsSplit4.get();
                    }

                      if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewmodelViewStatusIsSplit4Java) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000000000L;
                        } else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800000000L;
                        }
                    }

                    viewmodelViewStatusIsSplit4DrawableLand = ((viewmodelViewStatusIsSplit4Java) ? (getDrawableFromResource(btnSplit4Land, R.drawable.ic_split4_on)) : (getDrawableFromResource(btnSplit4Land, R.drawable.ic_split4)));
                    viewmodelViewStatusIsSplit4Drawable = ((viewmodelViewStatusIsSplit4Java) ? (getDrawableFromResource(btnSplit4, R.drawable.ic_split4_on)) : (getDrawableFromResource(btnSplit4, R.drawable.ic_split4)));
            }
            // 0x1c0 is isSplit16 (0x40) plus 0x80 and 0x100, and the block uses registration slot
            // 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isSplit16
                        viewmodelViewStatusIsSplit16 = viewmodelViewStatus.isSplit16;
                    }
                    updateRegistration(6, viewmodelViewStatusIsSplit16);

                    if (viewmodelViewStatusIsSplit16 != null) {
                        // read viewmodel.viewStatus.isSplit16.get()
                        viewmodelViewStatusIsSplit16Java = viewmodelViewStatusIsSplit16.get();
                    }

                      if((dirtyFlags & 0x1c0L) != 0) {
                        if(viewmodelViewStatusIsSplit16Java) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        } else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    viewmodelViewStatusIsSplit16DrawableLand = ((viewmodelViewStatusIsSplit16Java) ? (getDrawableFromResource(btnSplit16Land, R.drawable.ic_split16_on)) : (getDrawableFromResource(btnSplit16Land, R.drawable.ic_split16)));
                    viewmodelViewStatusIsSplit16Drawable = ((viewmodelViewStatusIsSplit16Java) ? (getDrawableFromResource(btnSplit16, R.drawable.ic_split16_on)) : (getDrawableFromResource(btnSplit16, R.drawable.ic_split16)));
            }
        }

        // Applies icons only when their inputs were dirty, so an unrelated change leaves these
        // views alone. The same mask is tested here as when the values were computed, so the
        // drawables are never the null defaults from an unread block.
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSplit1, viewmodelViewStatusIsSplit1Drawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSplit1Land, viewmodelViewStatusIsSplit1DrawableLand);
        }
        // Only a full refresh (0x100) attaches the click listeners; a plain flag or view-model
        // change never does. Read together with the constructor's ids, portrait buttons 1, 4, 9,
        // 16, 6 and 8 get ids 1 to 6, and the landscape buttons, in the same order, get ids 7 to
        // 12.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnSplit1.setOnClickListener(mCallback136);
            this.btnSplit16.setOnClickListener(mCallback139);
            this.btnSplit16Land.setOnClickListener(mCallback145);
            this.btnSplit1Land.setOnClickListener(mCallback142);
            this.btnSplit4.setOnClickListener(mCallback137);
            this.btnSplit4Land.setOnClickListener(mCallback143);
            this.btnSplit6.setOnClickListener(mCallback140);
            this.btnSplit6Land.setOnClickListener(mCallback146);
            this.btnSplit8.setOnClickListener(mCallback141);
            this.btnSplit8Land.setOnClickListener(mCallback147);
            this.btnSplit9.setOnClickListener(mCallback138);
            this.btnSplit9Land.setOnClickListener(mCallback144);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSplit16, viewmodelViewStatusIsSplit16Drawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSplit16Land, viewmodelViewStatusIsSplit16DrawableLand);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSplit4, viewmodelViewStatusIsSplit4Drawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSplit4Land, viewmodelViewStatusIsSplit4DrawableLand);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSplit6, viewmodelViewStatusIsSplit6Drawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSplit6Land, viewmodelViewStatusIsSplit6DrawableLand);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSplit8, viewmodelViewStatusIsSplit8Drawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSplit8Land, viewmodelViewStatusIsSplit8DrawableLand);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSplit9, viewmodelViewStatusIsSplit9Drawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSplit9Land, viewmodelViewStatusIsSplit9DrawableLand);
        }
        // Both containers are updated together from one isLand read, which keeps them opposite
        // even while a pass is in progress.
        if ((dirtyFlags & 0x190L) != 0) {

            this.llSplit.setVisibility(viewmodelViewStatusIsLandViewGoneViewVisible);
            this.llSplitLand.setVisibility(viewmodelViewStatusIsLandViewVisibleViewGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.dallatia.camviewplus.customwidget.split.SplitViewModel viewmodel = mViewmodel;



        // Every case checks the view model captured above and does nothing when it is null, so a
        // click that lands before setViewmodel is dropped. A portrait id and its landscape twin
        // six higher pass the same count; for example, ids 2 and 8 both call changeWindowMode(4).
        switch(sourceId) {
            // Id 5 belongs to the portrait btnSplit6.
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.changeWindowMode(6);
                }
                break;
            }
            // Id 6 belongs to the portrait btnSplit8.
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.changeWindowMode(8);
                }
                break;
            }
            // Id 9 belongs to btnSplit9Land, which gives the same count as the portrait id 3.
            case 9: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.changeWindowMode(9);
                }
                break;
            }
            // Id 10 belongs to btnSplit16Land, which gives the same count as the portrait id 4.
            case 10: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.changeWindowMode(16);
                }
                break;
            }
            // Id 7 belongs to btnSplit1Land, which gives the same count as the portrait id 1.
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.changeWindowMode(1);
                }
                break;
            }
            // Id 8 belongs to btnSplit4Land.
            case 8: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.changeWindowMode(4);
                }
                break;
            }
            // Id 1 belongs to the portrait btnSplit1.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.changeWindowMode(1);
                }
                break;
            }
            // Id 2 belongs to the portrait btnSplit4.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.changeWindowMode(4);
                }
                break;
            }
            // Id 11 belongs to btnSplit6Land, which gives the same count as id 5.
            case 11: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.changeWindowMode(6);
                }
                break;
            }
            // Id 12 belongs to btnSplit8Land, which gives the same count as id 6.
            case 12: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.changeWindowMode(8);
                }
                break;
            }
            // Id 3 belongs to the portrait btnSplit9.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.changeWindowMode(9);
                }
                break;
            }
            // Id 4 belongs to the portrait btnSplit16.
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.changeWindowMode(16);
                }
                break;
            }
        }
    }
}

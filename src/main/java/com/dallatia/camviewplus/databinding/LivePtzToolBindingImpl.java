/*
 * Binds a pan-tilt-zoom toolbar layout to a PtzToolViewModel. Eleven ObservableBoolean fields in
 * the view model's viewStatus decide which panels are shown and which on or off icon each toolbar
 * button displays. The view model's repeat listener is attached to the direction and lens buttons,
 * and its checkbox handler to ivRefresh. Setting the view model, or a change in any observed
 * boolean, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views tied to the set bits. Six toolbar buttons share one click
 * dispatcher, which routes by source id to view model methods.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;

/**
 * Implements ClickHandler so that the six listener objects built in the constructor can call back
 * into _internalCallbackOnClick, each passing its own source id.
 */
public class LivePtzToolBindingImpl extends LivePtzToolBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    /**
     * The layout has no included sub-layouts, so mapBindings gets no include information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expressions to their slot in the bindings array.
     * Slots 32 to 42 follow the expression-bound views in slots 0 to 31, which is why the public
     * constructor asks mapBindings for 43 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the indexes the private constructor reads. For
        // example, ll_pzt_tool lands in slot 32 and is handed to the superclass as one of its
        // LinearLayout arguments.
        sViewsWithIds.put(R.id.ll_pzt_tool, 32);
        sViewsWithIds.put(R.id.view, 33);
        sViewsWithIds.put(R.id.tv_focus, 34);
        sViewsWithIds.put(R.id.tv_zoom, 35);
        sViewsWithIds.put(R.id.tv_iris, 36);
        sViewsWithIds.put(R.id.tv_speedup_text, 37);
        sViewsWithIds.put(R.id.tv_speedup, 38);
        // Slot 39 is the IndicatorSeekBar, which is the first view argument passed to the
        // superclass constructor.
        sViewsWithIds.put(R.id.isb_speedup, 39);
        sViewsWithIds.put(R.id.ll_top, 40);
        sViewsWithIds.put(R.id.ll_middle, 41);
        sViewsWithIds.put(R.id.ll_bottom, 42);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These frame layouts at slots 1, 3, 5, 7 and 9 are held only by this class. Their visibility
     * follows the ...Iv booleans: slot 1 follows showDirectIv, 3 showCruiseIv, 5
     * showPresetRecyclerIv, 7 showAdjustIv and 9 showSpeedupIv.
     */
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mboundView3;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mboundView5;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mboundView7;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mboundView9;
    /**
     * The number in each callback field name differs from the source id it carries. mCallback175
     * carries id 1 and goes to ivDirect, and ids run up to 6 on mCallback180 for ivClose.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback176;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback177;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback175;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback178;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback179;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback180;
    /**
     * Created lazily in executeBindings and then reused; each rebind with a non-null view model
     * re-targets it through setValue instead of allocating a new listener.
     */
    private OnClickListenerImpl mViewModelOnCheckBoxClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and fills a 43-slot array. It finds bound views by their
     * binding tags and the remaining id-only views through sViewsWithIds.
     */
    public LivePtzToolBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to the superclass is the number of observable slots this binding registers,
     * which is slots 0 to 10 in updateRegistration and onFieldChange. The views in the bindings
     * array are handed to the superclass fields in the order the superclass declares them.
     */
    private LivePtzToolBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar) bindings[39]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[30]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[26]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[29]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[23]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[15]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[19]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[17]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[16]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[20]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.CheckBox) bindings[27]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[28]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[31]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[40]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[33]
            );
        // Clears the tags that mapBindings used to locate each bound view, once the view has been
        // captured in a field.
        this.ivAdjustment.setTag(null);
        this.ivClose.setTag(null);
        this.ivCruise.setTag(null);
        this.ivDirect.setTag(null);
        this.ivDown.setTag(null);
        this.ivLeft.setTag(null);
        this.ivLeftDown.setTag(null);
        this.ivLeftUp.setTag(null);
        this.ivMinusFocus.setTag(null);
        this.ivMinusIris.setTag(null);
        this.ivMinusZoom.setTag(null);
        this.ivPlusFocus.setTag(null);
        this.ivPlusIris.setTag(null);
        this.ivPlusZoom.setTag(null);
        this.ivPreset.setTag(null);
        this.ivRefresh.setTag(null);
        this.ivRight.setTag(null);
        this.ivRightDown.setTag(null);
        this.ivRightUp.setTag(null);
        this.ivSpeedup.setTag(null);
        this.ivUp.setTag(null);
        this.llAdjust.setTag(null);
        // The root RelativeLayout sits in slot 0 and has no superclass field, so it is kept
        // locally.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerCurise.setTag(null);
        this.recyclerPreset.setTag(null);
        this.rlDircet.setTag(null);
        this.rlSpeedup.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback176 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback177 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback175 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback178 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback179 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback180 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        // Sets flag 12 so the first executeBindings pass attaches the click listeners and reads
        // every observable. Both steps need the listeners and views assigned above, so this call
        // must come last.
        invalidateAll();
    }

    /**
     * Replaces the flags with flag 12 rather than OR-ing it in. Every section mask in
     * executeBindings includes 0x1000, so this single bit reruns every block. It is also the only
     * bit that attaches the six toolbar click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. The layout has no included bindings, so no child
     * bindings need checking.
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

    /**
     * Only variable id 14 is accepted, and it is cast to PtzToolViewModel. A value of another type
     * fails the cast, and a null passes through as a null view model. Any other id returns false
     * so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((PtzToolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in flag 11 (0x800), which every section mask in executeBindings contains, so a new view
     * model re-reads and re-registers all eleven observables and re-fetches its listeners. A null
     * view model leaves every boolean false, so panels go GONE, icons show their off state and the
     * direction buttons get a null repeat listener.
     */
    @Override
    public void setViewModel(@android.support.annotation.Nullable PtzToolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, and slot n sets
     * bit 1 << n. For example, showCruise is registered at slot 6, so its change sets 0x40.
     * Returning true tells the base class a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusShowAdjust((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusShowPresetRecycler((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusShowSpeedup((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelViewStatusShowSpeedupIv((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelViewStatusShowDirect((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelViewStatusShowAdjustIv((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelViewStatusShowCruise((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelViewStatusShowCruiseIv((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelViewStatusAutoCruise((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelViewStatusShowDirectIv((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelViewStatusShowPresetRecyclerIv((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean.set reports its change with field id 0, so only that id marks the field
     * dirty and any other id is ignored. Slot 0 sets bit 0x1, which the 0x1801 sections read for
     * ivAdjustment's icon and llAdjust's visibility.
     */
    private boolean onChangeViewModelViewStatusShowAdjust(android.databinding.ObservableBoolean ViewModelViewStatusShowAdjust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which the 0x1802 sections read for ivPreset's icon and recyclerPreset's
     * visibility.
     */
    private boolean onChangeViewModelViewStatusShowPresetRecycler(android.databinding.ObservableBoolean ViewModelViewStatusShowPresetRecycler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which the 0x1804 sections read for ivSpeedup's icon and rlSpeedup's
     * visibility.
     */
    private boolean onChangeViewModelViewStatusShowSpeedup(android.databinding.ObservableBoolean ViewModelViewStatusShowSpeedup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which only drives mboundView9's visibility.
     */
    private boolean onChangeViewModelViewStatusShowSpeedupIv(android.databinding.ObservableBoolean ViewModelViewStatusShowSpeedupIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which the 0x1810 sections read for ivDirect's icon and rlDircet's
     * visibility.
     */
    private boolean onChangeViewModelViewStatusShowDirect(android.databinding.ObservableBoolean ViewModelViewStatusShowDirect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which only drives mboundView7's visibility.
     */
    private boolean onChangeViewModelViewStatusShowAdjustIv(android.databinding.ObservableBoolean ViewModelViewStatusShowAdjustIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which the 0x1840 sections read for ivCruise's icon and
     * recyclerCurise's visibility.
     */
    private boolean onChangeViewModelViewStatusShowCruise(android.databinding.ObservableBoolean ViewModelViewStatusShowCruise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which only drives mboundView3's visibility.
     */
    private boolean onChangeViewModelViewStatusShowCruiseIv(android.databinding.ObservableBoolean ViewModelViewStatusShowCruiseIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which selects ivRefresh's background drawable.
     */
    private boolean onChangeViewModelViewStatusAutoCruise(android.databinding.ObservableBoolean ViewModelViewStatusAutoCruise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which only drives mboundView1's visibility.
     */
    private boolean onChangeViewModelViewStatusShowDirectIv(android.databinding.ObservableBoolean ViewModelViewStatusShowDirectIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, which only drives mboundView5's visibility.
     */
    private boolean onChangeViewModelViewStatusShowPresetRecyclerIv(android.databinding.ObservableBoolean ViewModelViewStatusShowPresetRecyclerIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it computes values for each dirty group, then it writes those
     * values to the views guarded by the same masks.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PtzToolViewModel viewModel = mViewModel;
        boolean viewModelViewStatusShowAdjust = false;
        int viewModelViewStatusShowDirectViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelViewStatusShowPresetRecyclerImageViewDrawableIvPresetAndroidDrawableIcPresetDrawableIvPresetAndroidDrawableIcPreset = null;
        android.graphics.drawable.Drawable viewModelViewStatusShowCruiseImageViewDrawableIvCruiseAndroidDrawableIcCruiseDrawableIvCruiseAndroidDrawableIcCruise = null;
        int viewModelViewStatusShowAdjustIvViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelViewStatusShowAdjustIvImageViewDrawableIvAdjustmentAndroidDrawableIcAdjustmentOnDrawableIvAdjustmentAndroidDrawableIcAdjustment = null;
        android.graphics.drawable.Drawable viewModelViewStatusShowDirectImageViewDrawableIvDirectAndroidDrawableIcPtzctrlOnDrawableIvDirectAndroidDrawableIcPtzctrl = null;
        PtzToolViewModel.ViewStatus viewModelViewStatus = null;
        boolean viewModelViewStatusShowPresetRecycler = false;
        int viewModelViewStatusShowPresetRecyclerViewVISIBLEViewGONE = 0;
        boolean viewModelViewStatusShowDirect = false;
        boolean viewModelViewStatusShowAdjustIv = false;
        boolean viewModelViewStatusShowDirectIv = false;
        boolean viewModelViewStatusShowPresetRecyclerIv = false;
        boolean viewModelViewStatusAutoCruise = false;
        android.graphics.drawable.Drawable viewModelViewStatusShowSpeedupImageViewDrawableIvSpeedupAndroidDrawableIcSpeedupOnDrawableIvSpeedupAndroidDrawableIcSpeedup = null;
        int viewModelViewStatusShowSpeedupRlSpeedupViewVISIBLEViewGONE = 0;
        boolean viewModelViewStatusShowSpeedupIv = false;
        int viewModelViewStatusShowSpeedupIvViewVISIBLEViewGONE = 0;
        boolean viewModelViewStatusShowCruise = false;
        int viewModelViewStatusShowCruiseViewGONEViewVISIBLE = 0;
        boolean viewModelViewStatusShowCruiseIv = false;
        int viewModelViewStatusShowCruiseIvViewVISIBLEViewGONE = 0;
        int viewModelViewStatusShowPresetRecyclerIvViewVISIBLEViewGONE = 0;
        boolean viewModelViewStatusShowSpeedup = false;
        android.graphics.drawable.Drawable viewModelViewStatusAutoCruiseIvRefreshAndroidDrawableIvRefreshOnAndroidDrawableIvRefresh = null;
        com.dallatia.camviewplus.customwidget.ptz.RepeatImageView.RepeatListener viewModelViewStatusShowDirectRidcom_dallatia_camviewplus_customwidget_ptz_RepeatImageViewRepeatListenerNull = null;
        int viewModelViewStatusShowAdjustViewVISIBLEViewGONE = 0;
        int viewModelViewStatusShowDirectIvViewVISIBLEViewGONE = 0;
        com.dallatia.camviewplus.databinding.LivePtzToolBindingImpl.OnClickListenerImpl ViewModelOnCheckBoxClickAndroidViewViewOnClickListener = null;

        // 0x1fff covers flags 0 to 12: any observed boolean, the view model itself or a full pass.
        // Only then is viewStatus read.
        if ((dirtyFlags & 0x1fffL) != 0) {

                // A null view model leaves viewStatus null, so every observable below stays null
                // and every boolean keeps its false default.
                if (viewModel != null) {
                    // read ViewModel.viewStatus
                    viewModelViewStatus = viewModel.viewStatus;
                }

            // Mask 0x1801 is flag 0 plus the view model bit 0x800 plus the full-pass bit 0x1000. A
            // change to showAdjust alone therefore reruns this block and no other observable
            // block.
            if ((dirtyFlags & 0x1801L) != 0) {
                    android.databinding.ObservableBoolean observableShowAdjust = null;
                    if (viewModelViewStatus != null) {
                        // read ViewModel.viewStatus.showAdjust
                        observableShowAdjust = viewModelViewStatus.showAdjust;
                    }
                    // Binds slot 0 to the current observable. A different object replaces the
                    // previous registration and null removes it, so only the live viewStatus can
                    // reach onFieldChange.
                    updateRegistration(0, observableShowAdjust);
                    if (observableShowAdjust != null) {
                        viewModelViewStatusShowAdjust = observableShowAdjust.get();
                    }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelViewStatusShowAdjust) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // Example: when showAdjust is true, ivAdjustment gets ic_adjustment_on and
                // llAdjust becomes VISIBLE. When it is false, ivAdjustment gets ic_adjustment and
                // llAdjust becomes GONE.
                if(viewModelViewStatusShowAdjust) {
                    viewModelViewStatusShowAdjustIvImageViewDrawableIvAdjustmentAndroidDrawableIcAdjustmentOnDrawableIvAdjustmentAndroidDrawableIcAdjustment = getDrawableFromResource(this.ivAdjustment, R.drawable.ic_adjustment_on);
                }
                else {
                    viewModelViewStatusShowAdjustIvImageViewDrawableIvAdjustmentAndroidDrawableIcAdjustmentOnDrawableIvAdjustmentAndroidDrawableIcAdjustment = getDrawableFromResource(this.ivAdjustment, R.drawable.ic_adjustment);
                }
                    // GONE rather than INVISIBLE, so a hidden panel takes no layout space.
                    viewModelViewStatusShowAdjustViewVISIBLEViewGONE = ((viewModelViewStatusShowAdjust) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1802 means showPresetRecycler, the view model or a full pass. The result sets
            // ivPreset's on or off icon and recyclerPreset's visibility.
            if ((dirtyFlags & 0x1802L) != 0) {
                    android.databinding.ObservableBoolean observableShowPresetRecycler = null;
                    if (viewModelViewStatus != null) {
                        // read ViewModel.viewStatus.showPresetRecycler
                        observableShowPresetRecycler = viewModelViewStatus.showPresetRecycler;
                    }
                    // Slot 1 must match the case that onFieldChange uses for showPresetRecycler.
                    updateRegistration(1, observableShowPresetRecycler);
                    if (observableShowPresetRecycler != null) {
                        viewModelViewStatusShowPresetRecycler = observableShowPresetRecycler.get();
                    }
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelViewStatusShowPresetRecycler) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if(viewModelViewStatusShowPresetRecycler) {
                    viewModelViewStatusShowPresetRecyclerImageViewDrawableIvPresetAndroidDrawableIcPresetDrawableIvPresetAndroidDrawableIcPreset = getDrawableFromResource(this.ivPreset, R.drawable.ic_preset_on);
                }
                else {
                    viewModelViewStatusShowPresetRecyclerImageViewDrawableIvPresetAndroidDrawableIcPresetDrawableIvPresetAndroidDrawableIcPreset = getDrawableFromResource(this.ivPreset, R.drawable.ic_preset);
                }
                    viewModelViewStatusShowPresetRecyclerViewVISIBLEViewGONE = ((viewModelViewStatusShowPresetRecycler) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1804 means showSpeedup, the view model or a full pass. The result sets
            // ivSpeedup's icon and rlSpeedup's visibility.
            if ((dirtyFlags & 0x1804L) != 0) {
                    android.databinding.ObservableBoolean observableShowSpeedup = null;
                    if (viewModelViewStatus != null) {
                        // read ViewModel.viewStatus.showSpeedup
                        observableShowSpeedup = viewModelViewStatus.showSpeedup;
                    }
                    updateRegistration(2, observableShowSpeedup);
                    if (observableShowSpeedup != null) {
                        viewModelViewStatusShowSpeedup = observableShowSpeedup.get();
                    }
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelViewStatusShowSpeedup) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if(viewModelViewStatusShowSpeedup) {
                    viewModelViewStatusShowSpeedupImageViewDrawableIvSpeedupAndroidDrawableIcSpeedupOnDrawableIvSpeedupAndroidDrawableIcSpeedup = getDrawableFromResource(this.ivSpeedup, R.drawable.ic_speedup_on);
                }
                else {
                    viewModelViewStatusShowSpeedupImageViewDrawableIvSpeedupAndroidDrawableIcSpeedupOnDrawableIvSpeedupAndroidDrawableIcSpeedup = getDrawableFromResource(this.ivSpeedup, R.drawable.ic_speedup);
                }
                    viewModelViewStatusShowSpeedupRlSpeedupViewVISIBLEViewGONE = ((viewModelViewStatusShowSpeedup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1808 covers showSpeedupIv, which only toggles mboundView9 and selects no
            // drawable.
            if ((dirtyFlags & 0x1808L) != 0) {
                    android.databinding.ObservableBoolean observableShowSpeedupIv = null;
                    if (viewModelViewStatus != null) {
                        // read ViewModel.viewStatus.showSpeedupIv
                        observableShowSpeedupIv = viewModelViewStatus.showSpeedupIv;
                    }
                    updateRegistration(3, observableShowSpeedupIv);
                    if (observableShowSpeedupIv != null) {
                        viewModelViewStatusShowSpeedupIv = observableShowSpeedupIv.get();
                    }
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelViewStatusShowSpeedupIv) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    viewModelViewStatusShowSpeedupIvViewVISIBLEViewGONE = ((viewModelViewStatusShowSpeedupIv) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1810 covers showDirect, which drives ivDirect's icon and rlDircet's
            // visibility.
            if ((dirtyFlags & 0x1810L) != 0) {
                    android.databinding.ObservableBoolean observableShowDirect = null;
                    if (viewModelViewStatus != null) {
                        // read ViewModel.viewStatus.showDirect
                        observableShowDirect = viewModelViewStatus.showDirect;
                    }
                    updateRegistration(4, observableShowDirect);
                    if (observableShowDirect != null) {
                        viewModelViewStatusShowDirect = observableShowDirect.get();
                    }
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelViewStatusShowDirect) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // Despite the local variable's name, true yields VISIBLE and false yields
                    // GONE, the same as the other sections.
                    viewModelViewStatusShowDirectViewGONEViewVISIBLE = ((viewModelViewStatusShowDirect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if(viewModelViewStatusShowDirect) {
                    viewModelViewStatusShowDirectImageViewDrawableIvDirectAndroidDrawableIcPtzctrlOnDrawableIvDirectAndroidDrawableIcPtzctrl = getDrawableFromResource(this.ivDirect, R.drawable.ic_ptzctrl_on);
                }
                else {
                    viewModelViewStatusShowDirectImageViewDrawableIvDirectAndroidDrawableIcPtzctrlOnDrawableIvDirectAndroidDrawableIcPtzctrl = getDrawableFromResource(this.ivDirect, R.drawable.ic_ptzctrl);
                }
            }
            // Mask 0x1820 covers showAdjustIv, which only toggles mboundView7.
            if ((dirtyFlags & 0x1820L) != 0) {
                    android.databinding.ObservableBoolean observableShowAdjustIv = null;
                    if (viewModelViewStatus != null) {
                        // read ViewModel.viewStatus.showAdjustIv
                        observableShowAdjustIv = viewModelViewStatus.showAdjustIv;
                    }
                    updateRegistration(5, observableShowAdjustIv);
                    if (observableShowAdjustIv != null) {
                        viewModelViewStatusShowAdjustIv = observableShowAdjustIv.get();
                    }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelViewStatusShowAdjustIv) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                    viewModelViewStatusShowAdjustIvViewVISIBLEViewGONE = ((viewModelViewStatusShowAdjustIv) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1840 covers showCruise, which drives ivCruise's icon and recyclerCurise's
            // visibility.
            if ((dirtyFlags & 0x1840L) != 0) {
                    android.databinding.ObservableBoolean observableShowCruise = null;
                    if (viewModelViewStatus != null) {
                        // read ViewModel.viewStatus.showCruise
                        observableShowCruise = viewModelViewStatus.showCruise;
                    }
                    updateRegistration(6, observableShowCruise);
                    if (observableShowCruise != null) {
                        viewModelViewStatusShowCruise = observableShowCruise.get();
                    }
                if((dirtyFlags & 0x1840L) != 0) {
                    if(viewModelViewStatusShowCruise) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if(viewModelViewStatusShowCruise) {
                    viewModelViewStatusShowCruiseImageViewDrawableIvCruiseAndroidDrawableIcCruiseDrawableIvCruiseAndroidDrawableIcCruise = getDrawableFromResource(this.ivCruise, R.drawable.ic_cruise_on);
                }
                else {
                    viewModelViewStatusShowCruiseImageViewDrawableIvCruiseAndroidDrawableIcCruiseDrawableIvCruiseAndroidDrawableIcCruise = getDrawableFromResource(this.ivCruise, R.drawable.ic_cruise);
                }
                    viewModelViewStatusShowCruiseViewGONEViewVISIBLE = ((viewModelViewStatusShowCruise) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1880 covers showCruiseIv, which only toggles mboundView3.
            if ((dirtyFlags & 0x1880L) != 0) {
                    android.databinding.ObservableBoolean observableShowCruiseIv = null;
                    if (viewModelViewStatus != null) {
                        // read ViewModel.viewStatus.showCruiseIv
                        observableShowCruiseIv = viewModelViewStatus.showCruiseIv;
                    }
                    updateRegistration(7, observableShowCruiseIv);
                    if (observableShowCruiseIv != null) {
                        viewModelViewStatusShowCruiseIv = observableShowCruiseIv.get();
                    }
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelViewStatusShowCruiseIv) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                    viewModelViewStatusShowCruiseIvViewVISIBLEViewGONE = ((viewModelViewStatusShowCruiseIv) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1900 covers autoCruise. Its drawable becomes ivRefresh's background, not its
            // image.
            if ((dirtyFlags & 0x1900L) != 0) {
                    android.databinding.ObservableBoolean observableAutoCruise = null;
                    if (viewModelViewStatus != null) {
                        // read ViewModel.viewStatus.autoCruise
                        observableAutoCruise = viewModelViewStatus.autoCruise;
                    }
                    updateRegistration(8, observableAutoCruise);
                    if (observableAutoCruise != null) {
                        viewModelViewStatusAutoCruise = observableAutoCruise.get();
                    }
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelViewStatusAutoCruise) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if(viewModelViewStatusAutoCruise) {
                    viewModelViewStatusAutoCruiseIvRefreshAndroidDrawableIvRefreshOnAndroidDrawableIvRefresh = getDrawableFromResource(this.ivRefresh, R.drawable.ic_ptz_refresh_on);
                }
                else {
                    viewModelViewStatusAutoCruiseIvRefreshAndroidDrawableIvRefreshOnAndroidDrawableIvRefresh = getDrawableFromResource(this.ivRefresh, R.drawable.ic_ptz_refresh);
                }
            }
            // Mask 0x1a00 covers showDirectIv, which only toggles mboundView1.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    android.databinding.ObservableBoolean observableShowDirectIv = null;
                    if (viewModelViewStatus != null) {
                        // read ViewModel.viewStatus.showDirectIv
                        observableShowDirectIv = viewModelViewStatus.showDirectIv;
                    }
                    updateRegistration(9, observableShowDirectIv);
                    if (observableShowDirectIv != null) {
                        viewModelViewStatusShowDirectIv = observableShowDirectIv.get();
                    }
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelViewStatusShowDirectIv) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    viewModelViewStatusShowDirectIvViewVISIBLEViewGONE = ((viewModelViewStatusShowDirectIv) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1c00 covers showPresetRecyclerIv, which only toggles mboundView5.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    android.databinding.ObservableBoolean observableShowPresetRecyclerIv = null;
                    if (viewModelViewStatus != null) {
                        // read ViewModel.viewStatus.showPresetRecyclerIv
                        observableShowPresetRecyclerIv = viewModelViewStatus.showPresetRecyclerIv;
                    }
                    updateRegistration(10, observableShowPresetRecyclerIv);
                    if (observableShowPresetRecyclerIv != null) {
                        viewModelViewStatusShowPresetRecyclerIv = observableShowPresetRecyclerIv.get();
                    }
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(viewModelViewStatusShowPresetRecyclerIv) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    viewModelViewStatusShowPresetRecyclerIvViewVISIBLEViewGONE = ((viewModelViewStatusShowPresetRecyclerIv) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The repeat listener and the checkbox handler depend only on flags 11 and 12, not on any
        // observable. Replacing viewModel.repeatListener after binding is therefore not seen until
        // the view model is set again or invalidateAll runs.
        if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.repeatListener
                    viewModelViewStatusShowDirectRidcom_dallatia_camviewplus_customwidget_ptz_RepeatImageViewRepeatListenerNull = viewModel.repeatListener;
                }


                // The single cached OnClickListenerImpl is re-pointed at the current view model.
                // Inside this null check setValue returns the listener itself; a null view model
                // leaves the local null.
                if (viewModel != null) {
                    // read (ViewModel)::onCheckBoxClick
                    ViewModelOnCheckBoxClickAndroidViewViewOnClickListener = (((mViewModelOnCheckBoxClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCheckBoxClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCheckBoxClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Each apply block writes only the views for its bit group, so views whose inputs did not
        // change are not touched.
        if ((dirtyFlags & 0x1801L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAdjustment, viewModelViewStatusShowAdjustIvImageViewDrawableIvAdjustmentAndroidDrawableIcAdjustmentOnDrawableIvAdjustmentAndroidDrawableIcAdjustment);
            this.llAdjust.setVisibility(viewModelViewStatusShowAdjustViewVISIBLEViewGONE);
        }
        // The six toolbar listeners are attached only on a full pass. They read mViewModel when
        // clicked, so setting a new view model needs no reattachment.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.ivAdjustment.setOnClickListener(mCallback178);
            this.ivClose.setOnClickListener(mCallback180);
            this.ivCruise.setOnClickListener(mCallback176);
            this.ivDirect.setOnClickListener(mCallback175);
            this.ivPreset.setOnClickListener(mCallback177);
            this.ivSpeedup.setOnClickListener(mCallback179);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCruise, viewModelViewStatusShowCruiseImageViewDrawableIvCruiseAndroidDrawableIcCruiseDrawableIvCruiseAndroidDrawableIcCruise);
            this.recyclerCurise.setVisibility(viewModelViewStatusShowCruiseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDirect, viewModelViewStatusShowDirectImageViewDrawableIvDirectAndroidDrawableIcPtzctrlOnDrawableIvDirectAndroidDrawableIcPtzctrl);
            this.rlDircet.setVisibility(viewModelViewStatusShowDirectViewGONEViewVISIBLE);
        }
        // One repeat listener instance is shared by all fourteen direction and lens buttons
        // through the static setRepeatListener adapter on PtzToolViewModel. ivRefresh gets the
        // checkbox click handler in the same block.
        if ((dirtyFlags & 0x1800L) != 0) {
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivDown, viewModelViewStatusShowDirectRidcom_dallatia_camviewplus_customwidget_ptz_RepeatImageViewRepeatListenerNull);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivLeft, viewModelViewStatusShowDirectRidcom_dallatia_camviewplus_customwidget_ptz_RepeatImageViewRepeatListenerNull);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivLeftDown, viewModelViewStatusShowDirectRidcom_dallatia_camviewplus_customwidget_ptz_RepeatImageViewRepeatListenerNull);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivLeftUp, viewModelViewStatusShowDirectRidcom_dallatia_camviewplus_customwidget_ptz_RepeatImageViewRepeatListenerNull);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivMinusFocus, viewModelViewStatusShowDirectRidcom_dallatia_camviewplus_customwidget_ptz_RepeatImageViewRepeatListenerNull);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivMinusIris, viewModelViewStatusShowDirectRidcom_dallatia_camviewplus_customwidget_ptz_RepeatImageViewRepeatListenerNull);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivMinusZoom, viewModelViewStatusShowDirectRidcom_dallatia_camviewplus_customwidget_ptz_RepeatImageViewRepeatListenerNull);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivPlusFocus, viewModelViewStatusShowDirectRidcom_dallatia_camviewplus_customwidget_ptz_RepeatImageViewRepeatListenerNull);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivPlusIris, viewModelViewStatusShowDirectRidcom_dallatia_camviewplus_customwidget_ptz_RepeatImageViewRepeatListenerNull);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivPlusZoom, viewModelViewStatusShowDirectRidcom_dallatia_camviewplus_customwidget_ptz_RepeatImageViewRepeatListenerNull);
            this.ivRefresh.setOnClickListener(ViewModelOnCheckBoxClickAndroidViewViewOnClickListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivRight, viewModelViewStatusShowDirectRidcom_dallatia_camviewplus_customwidget_ptz_RepeatImageViewRepeatListenerNull);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivRightDown, viewModelViewStatusShowDirectRidcom_dallatia_camviewplus_customwidget_ptz_RepeatImageViewRepeatListenerNull);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivRightUp, viewModelViewStatusShowDirectRidcom_dallatia_camviewplus_customwidget_ptz_RepeatImageViewRepeatListenerNull);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivUp, viewModelViewStatusShowDirectRidcom_dallatia_camviewplus_customwidget_ptz_RepeatImageViewRepeatListenerNull);
        }
        // Applies the values computed in the 0x1802 section to ivPreset and recyclerPreset.
        if ((dirtyFlags & 0x1802L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPreset, viewModelViewStatusShowPresetRecyclerImageViewDrawableIvPresetAndroidDrawableIcPresetDrawableIvPresetAndroidDrawableIcPreset);
            this.recyclerPreset.setVisibility(viewModelViewStatusShowPresetRecyclerViewVISIBLEViewGONE);
        }
        // ViewBindingAdapter.setBackground applies the autoCruise drawable as ivRefresh's
        // background.
        if ((dirtyFlags & 0x1900L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ivRefresh, viewModelViewStatusAutoCruiseIvRefreshAndroidDrawableIvRefreshOnAndroidDrawableIvRefresh);
        }
        // Applies the 0x1804 section's values to ivSpeedup and rlSpeedup.
        if ((dirtyFlags & 0x1804L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSpeedup, viewModelViewStatusShowSpeedupImageViewDrawableIvSpeedupAndroidDrawableIcSpeedupOnDrawableIvSpeedupAndroidDrawableIcSpeedup);
            this.rlSpeedup.setVisibility(viewModelViewStatusShowSpeedupRlSpeedupViewVISIBLEViewGONE);
        }
        // The five frame layouts each follow one ...Iv boolean, applied only when that boolean's
        // group is dirty.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.mboundView1.setVisibility(viewModelViewStatusShowDirectIvViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.mboundView3.setVisibility(viewModelViewStatusShowCruiseIvViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.mboundView5.setVisibility(viewModelViewStatusShowPresetRecyclerIvViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.mboundView7.setVisibility(viewModelViewStatusShowAdjustIvViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.mboundView9.setVisibility(viewModelViewStatusShowSpeedupIvViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel
        PtzToolViewModel ViewModel = null;
        // ViewModel == null
        boolean ViewModelJavaLangObjectNull = false;



        // Each case reads mViewModel at click time and does nothing when it is null, so clicks
        // before setViewModel, or after it is set to null, are dropped. Example: tapping ivCruise
        // fires mCallback176 with id 2, which calls onCruise.
        switch(sourceId) {
            case 1: {
                // ViewModel
                ViewModel = mViewModel;
                // ViewModel == null
                ViewModelJavaLangObjectNull = (ViewModel) == (null);
                if (!ViewModelJavaLangObjectNull) {




                    // Reached from ivDirect through mCallback175 (source id 1).
                    ViewModel.onDirect();
                }
                break;
            }
            case 2: {
                // ViewModel
                ViewModel = mViewModel;
                // ViewModel == null
                ViewModelJavaLangObjectNull = (ViewModel) == (null);
                if (!ViewModelJavaLangObjectNull) {




                    // Reached from ivCruise through mCallback176 (source id 2).
                    ViewModel.onCruise();
                }
                break;
            }
            case 3: {
                // ViewModel
                ViewModel = mViewModel;
                // ViewModel == null
                ViewModelJavaLangObjectNull = (ViewModel) == (null);
                if (!ViewModelJavaLangObjectNull) {




                    // Reached from ivPreset through mCallback177 (source id 3).
                    ViewModel.onPreset();
                }
                break;
            }
            case 4: {
                // ViewModel
                ViewModel = mViewModel;
                // ViewModel == null
                ViewModelJavaLangObjectNull = (ViewModel) == (null);
                if (!ViewModelJavaLangObjectNull) {




                    // Reached from ivAdjustment through mCallback178 (source id 4).
                    ViewModel.onAdjust();
                }
                break;
            }
            case 5: {
                // ViewModel
                ViewModel = mViewModel;
                // ViewModel == null
                ViewModelJavaLangObjectNull = (ViewModel) == (null);
                if (!ViewModelJavaLangObjectNull) {




                    // Reached from ivSpeedup through mCallback179 (source id 5).
                    ViewModel.onSpeedup();
                }
                break;
            }
            case 6: {
                // ViewModel
                ViewModel = mViewModel;
                // ViewModel == null
                ViewModelJavaLangObjectNull = (ViewModel) == (null);
                if (!ViewModelJavaLangObjectNull) {




                    // Reached from ivClose through mCallback180 (source id 6).
                    ViewModel.onClose();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on each rebind with a
         * non-null view model.
         */
        private PtzToolViewModel value;
        /**
         * Returns null for a null view model, so the binding then attaches no click handler to
         * ivRefresh. Otherwise it returns this, letting executeBindings assign and reuse the
         * listener in one expression.
         */
        public OnClickListenerImpl setValue(PtzToolViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to onCheckBoxClick on the view model most recently passed to
         * setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckBoxClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus.showAdjust
        flag 1 (0x2L): viewModel.viewStatus.showPresetRecycler
        flag 2 (0x4L): viewModel.viewStatus.showSpeedup
        flag 3 (0x8L): viewModel.viewStatus.showSpeedupIv
        flag 4 (0x10L): viewModel.viewStatus.showDirect
        flag 5 (0x20L): viewModel.viewStatus.showAdjustIv
        flag 6 (0x40L): viewModel.viewStatus.showCruise
        flag 7 (0x80L): viewModel.viewStatus.showCruiseIv
        flag 8 (0x100L): viewModel.viewStatus.autoCruise
        flag 9 (0x200L): viewModel.viewStatus.showDirectIv
        flag 10 (0x400L): viewModel.viewStatus.showPresetRecyclerIv
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.viewStatus.showDirectIv
        flag 14 (0x4000L): viewModel.viewStatus.showDirectIv
        flag 15 (0x8000L): viewModel.viewStatus.showPresetRecyclerIv
        flag 16 (0x10000L): viewModel.viewStatus.showPresetRecyclerIv
        flag 17 (0x20000L): viewModel.viewStatus.showCruise
        flag 18 (0x40000L): viewModel.viewStatus.showCruise
        flag 19 (0x80000L): viewModel.viewStatus.showPresetRecycler
        flag 20 (0x100000L): viewModel.viewStatus.showPresetRecycler
        flag 21 (0x200000L): viewModel.viewStatus.showCruise
        flag 22 (0x400000L): viewModel.viewStatus.showCruise
        flag 23 (0x800000L): viewModel.viewStatus.showSpeedupIv
        flag 24 (0x1000000L): viewModel.viewStatus.showSpeedupIv
        flag 25 (0x2000000L): viewModel.viewStatus.showPresetRecycler
        flag 26 (0x4000000L): viewModel.viewStatus.showPresetRecycler
        flag 27 (0x8000000L): viewModel.viewStatus.showDirect
        flag 28 (0x10000000L): viewModel.viewStatus.showDirect
        flag 29 (0x20000000L): viewModel.viewStatus.showAdjust
        flag 30 (0x40000000L): viewModel.viewStatus.showAdjust
        flag 31 (0x80000000L): viewModel.viewStatus.showSpeedup
        flag 32 (0x100000000L): viewModel.viewStatus.showSpeedup
        flag 33 (0x200000000L): viewModel.viewStatus.showDirect
        flag 34 (0x400000000L): viewModel.viewStatus.showDirect
        flag 35 (0x800000000L): viewModel.viewStatus.autoCruise
        flag 36 (0x1000000000L): viewModel.viewStatus.autoCruise
        flag 37 (0x2000000000L): viewModel.viewStatus.showAdjust
        flag 38 (0x4000000000L): viewModel.viewStatus.showAdjust
        flag 39 (0x8000000000L): viewModel.viewStatus.showAdjustIv
        flag 40 (0x10000000000L): viewModel.viewStatus.showAdjustIv
        flag 41 (0x20000000000L): viewModel.viewStatus.showSpeedup
        flag 42 (0x40000000000L): viewModel.viewStatus.showSpeedup
        flag 43 (0x80000000000L): viewModel.viewStatus.showCruiseIv
        flag 44 (0x100000000000L): viewModel.viewStatus.showCruiseIv
    flag mapping end*/
}

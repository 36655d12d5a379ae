/*
 * Keeps a fish-eye control panel's views in step with a FishEyeViewModel and sends taps on its
 * icons back to that model. Setters and observable-change handlers only set bits in the
 * mDirtyFlags mask under a lock and ask for a rebind. executeBindings later takes and clears that
 * mask, reads just the dirty viewStatus flags and the initSrc and fishSrc integers, and pushes
 * on/off drawables, VISIBLE/GONE values and image resources into the matching views. Thirteen
 * numbered click listeners all lead into _internalCallbackOnClick, which picks the view-model
 * method by number. The constructor must end by invalidating, so that the first pass attaches
 * those listeners.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel;

/**
 * Implementing ClickHandler lets this one object receive every tap from the OnClickListener
 * instances created in the constructor. Each listener carries a fixed source number, and
 * _internalCallbackOnClick turns that number back into a single view-model call.
 */
public class FishEyeViewBindingImpl extends FishEyeViewBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    /**
     * No included sub-layouts are bound here, so mapBindings is given null for this table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for a view that is needed as a reference
     * but has no binding expression and therefore no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The constraint_fish_tool view lands in slot 16, the highest of the 17 slots that
        // mapBindings fills. The private constructor passes that slot as its third
        // ConstraintLayout argument.
        sViewsWithIds.put(R.id.constraint_fish_tool, 16);
    }
    /**
     * Every listener field is final and built once in the constructor, and its suffix is its
     * source number plus 159. Here 164 carries source 5: it is attached to ivDesktop and ends in
     * onDeskTop.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    /**
     * Source 6, attached to ivCeil, ends in onCeil.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    /**
     * Source 3, attached to ivInitial, ends in onInital.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    /**
     * Source 4, attached to ivClose, ends in onClose.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    /**
     * Source 9, attached to ivInitFish, ends in onInitFish.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    /**
     * Source 10, attached to ivCylinder, ends in onCylinder.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    /**
     * Source 7, attached to ivWall, ends in onWall.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    /**
     * Source 8, attached to ivTilt, ends in onTilt.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    /**
     * Source 1, attached to ivFish, ends in onFish.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    /**
     * Source 13, attached to iv4way, ends in on4Way.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    /**
     * Source 2, attached to ivAutoCruise, ends in onAutoCruise.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    /**
     * Source 11, attached to ivFlat, ends in onFlat.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    /**
     * Source 12, attached to iv2way, ends in on2Way.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    /**
     * Scans root once with mapBindings into a 17-slot array, slots 0 to 16, using the two tables
     * above. It then hands the array to the private constructor, which casts each slot to its view
     * type.
     */
    public FishEyeViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 given to super is the number of local observable field ids used here, 0 to 17. It
     * matches the cases of onFieldChange and the ids passed to updateRegistration. The slot order
     * in the argument list must follow the superclass constructor's parameter order. A misplaced
     * slot either fails the cast with ClassCastException or binds the wrong widget.
     */
    private FishEyeViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the binding tags that let mapBindings locate these views, so the tags do not stay
        // on the widgets. The slot-16 view, found by id instead, is not in this list.
        this.constraintDisplay.setTag(null);
        this.constraintFishEye.setTag(null);
        this.constraintInstall.setTag(null);
        this.iv2way.setTag(null);
        this.iv4way.setTag(null);
        this.ivAutoCruise.setTag(null);
        this.ivCeil.setTag(null);
        this.ivClose.setTag(null);
        this.ivCylinder.setTag(null);
        this.ivDesktop.setTag(null);
        this.ivFish.setTag(null);
        this.ivFlat.setTag(null);
        this.ivInitFish.setTag(null);
        this.ivInitial.setTag(null);
        this.ivTilt.setTag(null);
        this.ivWall.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback164 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback165 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback162 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback163 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback168 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 9);
        mCallback169 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 10);
        mCallback166 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback167 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mCallback160 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback172 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 13);
        mCallback161 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback170 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 11);
        mCallback171 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 12);
        // Sets only flag 19 and schedules the first pass. Flag 19 belongs to every mask tested in
        // executeBindings, so that pass computes and applies every view value and attaches all
        // click listeners.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with flag 19 instead of OR-ing it in. Flag 19 alone already forces
     * every group to recompute, so any bits it overwrites would have added nothing. The write is
     * under the same lock as every other mask update, so a concurrent change handler cannot
     * interleave with it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // requestRebind only schedules executeBindings. The mask written above is what tells that
        // pass which views to touch.
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed. After construction, only flags 0 to 19 ever reach
     * mDirtyFlags in this class. Any nonzero value therefore means a setter, an observable change
     * or invalidateAll has run since executeBindings last cleared it.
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
     * Entry point for setting a variable by numeric id. 14 is the id this binding uses for its
     * view model, the same id given to notifyPropertyChanged in setViewModel. A non-null object of
     * another type under id 14 throws ClassCastException. Any other id changes nothing and returns
     * false, so the caller learns that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, sets flag 18, notifies property 14 and schedules a pass. Flag 18 is in
     * every group mask, so a new model, or null, makes every viewStatus observable and both
     * image-source fields be read and re-registered. The click listeners need no update because
     * each tap reads mViewModel when it happens.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * id it was registered under, and the handler for id N always sets flag bit N. Ids 11
     * (initSrc) and 16 (fishSrc) are cast to ObservableField<Integer>. Every other id is an
     * ObservableBoolean from viewStatus. Ids outside 0 to 17 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusIsCheck4Way((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusIsShowFish((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusIsCheckWall((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelViewStatusIsCheck2Way((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelViewStatusIsShowInitFish((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelViewStatusIsShowCylinder((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelViewStatusIsCheckDesktop((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelViewStatusIsCheckTilt((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelViewStatusIsCheckFlat((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelViewStatusIsShow2Way((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelViewStatusIsCheckInitFish((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelInitSrc((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelViewStatusIsShowFlat((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelViewStatusIsShow4Way((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelViewStatusIsCheckCylinder((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelViewStatusIsCheckAutoCruise((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelFishSrc((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelViewStatusIsCheckCeil((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object notification that ObservableBoolean.set produces. It maps to
     * flag 0, so on the next pass only the 4-way icon group recomputes. Any other field id leaves
     * the mask unchanged and returns false, telling the caller nothing was marked.
     */
    private boolean onChangeViewModelViewStatusIsCheck4Way(android.databinding.ObservableBoolean ViewModelViewStatusIsCheck4Way, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 drives two containers at once, constraintInstall and constraintDisplay, so one change
     * to isShowFish updates both visibilities.
     */
    private boolean onChangeViewModelViewStatusIsShowFish(android.databinding.ObservableBoolean ViewModelViewStatusIsShowFish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 recomputes only the ivWall icon.
     */
    private boolean onChangeViewModelViewStatusIsCheckWall(android.databinding.ObservableBoolean ViewModelViewStatusIsCheckWall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 recomputes the iv2way icon, not its visibility, which is flag 9.
     */
    private boolean onChangeViewModelViewStatusIsCheck2Way(android.databinding.ObservableBoolean ViewModelViewStatusIsCheck2Way, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 recomputes only the ivInitFish visibility. Its icon is flag 10.
     */
    private boolean onChangeViewModelViewStatusIsShowInitFish(android.databinding.ObservableBoolean ViewModelViewStatusIsShowInitFish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 recomputes only the ivCylinder visibility. Its icon is flag 14.
     */
    private boolean onChangeViewModelViewStatusIsShowCylinder(android.databinding.ObservableBoolean ViewModelViewStatusIsShowCylinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 recomputes only the ivDesktop icon.
     */
    private boolean onChangeViewModelViewStatusIsCheckDesktop(android.databinding.ObservableBoolean ViewModelViewStatusIsCheckDesktop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 recomputes only the ivTilt icon.
     */
    private boolean onChangeViewModelViewStatusIsCheckTilt(android.databinding.ObservableBoolean ViewModelViewStatusIsCheckTilt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 8 recomputes the ivFlat icon, not its visibility, which is flag 12.
     */
    private boolean onChangeViewModelViewStatusIsCheckFlat(android.databinding.ObservableBoolean ViewModelViewStatusIsCheckFlat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 9 recomputes only the iv2way visibility.
     */
    private boolean onChangeViewModelViewStatusIsShow2Way(android.databinding.ObservableBoolean ViewModelViewStatusIsShow2Way, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 10 recomputes the ivInitFish icon. The ivInitial view is driven by initSrc, not by this
     * flag.
     */
    private boolean onChangeViewModelViewStatusIsCheckInitFish(android.databinding.ObservableBoolean ViewModelViewStatusIsCheckInitFish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 11 belongs to initSrc. It lies outside the 0xef7ff mask, so a change here skips reading
     * viewStatus and only refreshes the ivInitial image.
     */
    private boolean onChangeViewModelInitSrc(android.databinding.ObservableField<java.lang.Integer> ViewModelInitSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 12 recomputes only the ivFlat visibility.
     */
    private boolean onChangeViewModelViewStatusIsShowFlat(android.databinding.ObservableBoolean ViewModelViewStatusIsShowFlat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 13 recomputes only the iv4way visibility. Its icon is flag 0.
     */
    private boolean onChangeViewModelViewStatusIsShow4Way(android.databinding.ObservableBoolean ViewModelViewStatusIsShow4Way, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 14 recomputes only the ivCylinder icon.
     */
    private boolean onChangeViewModelViewStatusIsCheckCylinder(android.databinding.ObservableBoolean ViewModelViewStatusIsCheckCylinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 15 recomputes only the ivAutoCruise icon.
     */
    private boolean onChangeViewModelViewStatusIsCheckAutoCruise(android.databinding.ObservableBoolean ViewModelViewStatusIsCheckAutoCruise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 16 belongs to fishSrc. Like flag 11, it lies outside 0xef7ff, so only the ivFish image
     * is refreshed.
     */
    private boolean onChangeViewModelFishSrc(android.databinding.ObservableField<java.lang.Integer> ViewModelFishSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 17 recomputes only the ivCeil icon, through the 0xe0000 mask.
     */
    private boolean onChangeViewModelViewStatusIsCheckCeil(android.databinding.ObservableBoolean ViewModelViewStatusIsCheckCeil, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass. The mask is copied and zeroed under the lock first,
     * so changes that arrive while views are being written set fresh bits and cause another pass
     * instead of being wiped out. Values are computed only for dirty groups, and each view is
     * written only when its group mask overlaps the snapshot. A view outside the snapshot keeps
     * what it showed before.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works from one reference even if setViewModel
        // runs meanwhile. With a null model every local below keeps its default.
        FishEyeViewModel viewModel = mViewModel;
        FishEyeViewModel.ViewStatus viewModelViewStatus = null;
        ObservableBoolean viewModelViewStatusIsCheck4Way = null;
        ObservableBoolean viewModelViewStatusIsShowFish = null;
        ObservableBoolean viewModelViewStatusIsCheckWall = null;
        ObservableBoolean viewModelViewStatusIsCheck2Way = null;
        ObservableBoolean viewModelViewStatusIsShowInitFish = null;
        ObservableBoolean viewModelViewStatusIsShowCylinder = null;
        ObservableBoolean viewModelViewStatusIsCheckDesktop = null;
        ObservableBoolean viewModelViewStatusIsCheckTilt = null;
        ObservableBoolean viewModelViewStatusIsCheckFlat = null;
        ObservableBoolean viewModelViewStatusIsShow2Way = null;
        ObservableBoolean viewModelViewStatusIsCheckInitFish = null;
        ObservableBoolean viewModelViewStatusIsShowFlat = null;
        ObservableBoolean viewModelViewStatusIsShow4Way = null;
        ObservableBoolean viewModelViewStatusIsCheckCylinder = null;
        ObservableBoolean viewModelViewStatusIsCheckAutoCruise = null;
        ObservableBoolean viewModelViewStatusIsCheckCeil = null;
        ObservableField<Integer> viewModelInitSrc = null;
        ObservableField<Integer> viewModelFishSrc = null;
        // These defaults reach the views whenever the model, viewStatus or an observable is null.
        // False gives the off icon, or GONE for a show flag. constraintDisplay uses the negation,
        // so it is VISIBLE in that case.
        boolean viewModelViewStatusIsCheck4WayGet = false;
        boolean viewModelViewStatusIsShowFishGet = false;
        boolean viewModelViewStatusIsShowFishNot = false;
        boolean viewModelViewStatusIsCheckWallGet = false;
        boolean viewModelViewStatusIsCheck2WayGet = false;
        boolean viewModelViewStatusIsShowInitFishGet = false;
        boolean viewModelViewStatusIsShowCylinderGet = false;
        boolean viewModelViewStatusIsCheckDesktopGet = false;
        boolean viewModelViewStatusIsCheckTiltGet = false;
        boolean viewModelViewStatusIsCheckFlatGet = false;
        boolean viewModelViewStatusIsShow2WayGet = false;
        boolean viewModelViewStatusIsCheckInitFishGet = false;
        boolean viewModelViewStatusIsShowFlatGet = false;
        boolean viewModelViewStatusIsShow4WayGet = false;
        boolean viewModelViewStatusIsCheckCylinderGet = false;
        boolean viewModelViewStatusIsCheckAutoCruiseGet = false;
        boolean viewModelViewStatusIsCheckCeilGet = false;
        java.lang.Integer viewModelInitSrcGet = null;
        java.lang.Integer viewModelFishSrcGet = null;
        Drawable iv4wayDrawable = null;
        Drawable ivWallDrawable = null;
        Drawable iv2wayDrawable = null;
        Drawable ivDesktopDrawable = null;
        Drawable ivTiltDrawable = null;
        Drawable ivFlatDrawable = null;
        Drawable ivInitFishDrawable = null;
        Drawable ivCylinderDrawable = null;
        Drawable ivAutoCruiseDrawable = null;
        Drawable ivCeilDrawable = null;
        // Visibility defaults of 0 are placeholders only. See the rule at the first mask test
        // below for why a placeholder is never applied.
        int constraintDisplayVisibility = 0;
        int constraintInstallVisibility = 0;
        int ivInitFishVisibility = 0;
        int ivCylinderVisibility = 0;
        int iv2wayVisibility = 0;
        int ivFlatVisibility = 0;
        int iv4wayVisibility = 0;
        // Stays 0 when the model, the field or its value is null, because safeUnbox turns a null
        // Integer into 0. That 0 is still passed on to setImageViewResource.
        int viewModelInitSrcResource = 0;
        int viewModelFishSrcResource = 0;

        // Skips all reading when no flag from 0 to 19 is set. Every value below is computed under
        // the same mask that later guards its view update. A view is therefore written only with a
        // value this pass actually computed.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // 0xef7ff is flags 0 to 19 without flag 11 (initSrc) and flag 16 (fishSrc): 0xfffff -
            // 0x800 - 0x10000. A snapshot holding only those two flags skips viewStatus entirely.
            if ((dirtyFlags & 0xef7ffL) != 0) {
                    // viewStatus is read as a plain field and is never registered. Replacing the
                    // viewStatus object alone therefore starts no pass; only changes to its
                    // observables, a new model or invalidateAll do.
                    if (viewModel != null) {
                        // read viewModel.viewStatus
                        viewModelViewStatus = viewModel.viewStatus;
                    }


                    // Each group mask is flag 19, flag 18 and one property flag: 0xc0001 = 0x80000
                    // | 0x40000 | 0x1. For example, isCheck4Way.set(true) sets flag 0, so the
                    // snapshot is 0x1. 0x1 & 0xc0001 is nonzero and this group runs, while 0x1 &
                    // 0xc0002 is 0 and the next group is skipped.
                    if ((dirtyFlags & 0xc0001L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.isCheck4Way
                                viewModelViewStatusIsCheck4Way = viewModelViewStatus.isCheck4Way;
                            }
                            // Registering under id 0 on every run keeps the listener on the
                            // current observable, so its set() calls reach onFieldChange case 0. A
                            // null observable is passed too, which drops the listener from the
                            // previous one.
                            updateRegistration(0, viewModelViewStatusIsCheck4Way);

                            if (viewModelViewStatusIsCheck4Way != null) {
                                // read viewModel.viewStatus.isCheck4Way.get()
                                viewModelViewStatusIsCheck4WayGet = viewModelViewStatusIsCheck4Way.get();
                            }

                            // Flags 38 and 39 of the mapping record the false and true outcome of
                            // this test. They are set in the local snapshot only and never written
                            // back to mDirtyFlags.
                            if((dirtyFlags & 0xc0001L) != 0) {
                                if(viewModelViewStatusIsCheck4WayGet) {
                                        dirtyFlags |= 0x8000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000000000L;
                                }
                            }
                        // A null observable leaves the value false, so iv4way then shows the off
                        // icon ic_split.
                        if (viewModelViewStatusIsCheck4WayGet) {
                            {
                                iv4wayDrawable = getDrawableFromResource(iv4way, R.drawable.ic_split_on);
                            }
                        }
                        else {
                            {
                                iv4wayDrawable = getDrawableFromResource(iv4way, R.drawable.ic_split);
                            }
                        }
                    }
                    // isShowFish sets two containers in opposite ways. constraintInstall is
                    // VISIBLE when it is true and constraintDisplay when it is false, so exactly
                    // one of the two is shown after this group is applied.
                    if ((dirtyFlags & 0xc0002L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.isShowFish
                                viewModelViewStatusIsShowFish = viewModelViewStatus.isShowFish;
                            }
                            updateRegistration(1, viewModelViewStatusIsShowFish);

                            if (viewModelViewStatusIsShowFish != null) {
                                // read viewModel.viewStatus.isShowFish.get()
                                viewModelViewStatusIsShowFishGet = viewModelViewStatusIsShowFish.get();
                            }

                            if((dirtyFlags & 0xc0002L) != 0) {
                                if(viewModelViewStatusIsShowFishGet) {
                                        dirtyFlags |= 0x200000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000000000L;
                                }
                            }

                            // read !viewModel.viewStatus.isShowFish.get()
                            viewModelViewStatusIsShowFishNot = !viewModelViewStatusIsShowFishGet;
                            // read viewModel.viewStatus.isShowFish.get() ? VISIBLE : GONE
                            constraintInstallVisibility = (viewModelViewStatusIsShowFishGet) ? (0) : (8);

                            // Flags 36 and 37 record the negated outcome in the snapshot only.
                            // With no model the negation is true, so constraintDisplay ends
                            // VISIBLE and constraintInstall GONE.
                            if((dirtyFlags & 0xc0002L) != 0) {
                                if(viewModelViewStatusIsShowFishNot) {
                                        dirtyFlags |= 0x2000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000000000L;
                                }
                            }

                            // read !viewModel.viewStatus.isShowFish.get() ? VISIBLE : GONE
                            constraintDisplayVisibility = (viewModelViewStatusIsShowFishNot) ? (0) : (8);
                    }
                    // Wall icon group: true picks ic_wall_on, while false or a null observable
                    // picks ic_wall. The result is applied to ivWall at the end of the pass.
                    if ((dirtyFlags & 0xc0004L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.isCheckWall
                                viewModelViewStatusIsCheckWall = viewModelViewStatus.isCheckWall;
                            }
                            updateRegistration(2, viewModelViewStatusIsCheckWall);

                            if (viewModelViewStatusIsCheckWall != null) {
                                // read viewModel.viewStatus.isCheckWall.get()
                                viewModelViewStatusIsCheckWallGet = viewModelViewStatusIsCheckWall.get();
                            }

                            if((dirtyFlags & 0xc0004L) != 0) {
                                if(viewModelViewStatusIsCheckWallGet) {
                                        dirtyFlags |= 0x20000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x10000000000L;
                                }
                            }
                        if (viewModelViewStatusIsCheckWallGet) {
                            {
                                ivWallDrawable = getDrawableFromResource(ivWall, R.drawable.ic_wall_on);
                            }
                        }
                        else {
                            {
                                ivWallDrawable = getDrawableFromResource(ivWall, R.drawable.ic_wall);
                            }
                        }
                    }
                    // Only the iv2way icon is decided here. Its visibility is the separate
                    // isShow2Way group, so either can change without redoing the other.
                    if ((dirtyFlags & 0xc0008L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.isCheck2Way
                                viewModelViewStatusIsCheck2Way = viewModelViewStatus.isCheck2Way;
                            }
                            updateRegistration(3, viewModelViewStatusIsCheck2Way);

                            if (viewModelViewStatusIsCheck2Way != null) {
                                // read viewModel.viewStatus.isCheck2Way.get()
                                viewModelViewStatusIsCheck2WayGet = viewModelViewStatusIsCheck2Way.get();
                            }

                            if((dirtyFlags & 0xc0008L) != 0) {
                                if(viewModelViewStatusIsCheck2WayGet) {
                                        dirtyFlags |= 0x8000000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000000000000L;
                                }
                            }
                        if (viewModelViewStatusIsCheck2WayGet) {
                            {
                                iv2wayDrawable = getDrawableFromResource(iv2way, R.drawable.ic_2way_on);
                            }
                        }
                        else {
                            {
                                iv2wayDrawable = getDrawableFromResource(iv2way, R.drawable.ic_2way);
                            }
                        }
                    }
                    // Visibility groups produce 0 (VISIBLE) for true and 8 (GONE) for false. GONE
                    // also takes ivInitFish out of the layout, not just out of sight.
                    if ((dirtyFlags & 0xc0010L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.isShowInitFish
                                viewModelViewStatusIsShowInitFish = viewModelViewStatus.isShowInitFish;
                            }
                            updateRegistration(4, viewModelViewStatusIsShowInitFish);

                            if (viewModelViewStatusIsShowInitFish != null) {
                                // read viewModel.viewStatus.isShowInitFish.get()
                                viewModelViewStatusIsShowInitFishGet = viewModelViewStatusIsShowInitFish.get();
                            }

                            if((dirtyFlags & 0xc0010L) != 0) {
                                if(viewModelViewStatusIsShowInitFishGet) {
                                        dirtyFlags |= 0x80000000L;
                                }
                                else {
                                        dirtyFlags |= 0x40000000L;
                                }
                            }

                            // read viewModel.viewStatus.isShowInitFish.get() ? VISIBLE : GONE
                            ivInitFishVisibility = (viewModelViewStatusIsShowInitFishGet) ? (0) : (8);
                    }
                    // ivCylinder has two groups. This one, flag 5, sets its visibility; flag 14
                    // further down picks its icon.
                    if ((dirtyFlags & 0xc0020L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.isShowCylinder
                                viewModelViewStatusIsShowCylinder = viewModelViewStatus.isShowCylinder;
                            }
                            updateRegistration(5, viewModelViewStatusIsShowCylinder);

                            if (viewModelViewStatusIsShowCylinder != null) {
                                // read viewModel.viewStatus.isShowCylinder.get()
                                viewModelViewStatusIsShowCylinderGet = viewModelViewStatusIsShowCylinder.get();
                            }

                            if((dirtyFlags & 0xc0020L) != 0) {
                                if(viewModelViewStatusIsShowCylinderGet) {
                                        dirtyFlags |= 0x8000000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000000L;
                                }
                            }

                            // read viewModel.viewStatus.isShowCylinder.get() ? VISIBLE : GONE
                            ivCylinderVisibility = (viewModelViewStatusIsShowCylinderGet) ? (0) : (8);
                    }
                    // Desktop icon group for ivDesktop, with the same on/off choice and the off
                    // icon for a null observable.
                    if ((dirtyFlags & 0xc0040L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.isCheckDesktop
                                viewModelViewStatusIsCheckDesktop = viewModelViewStatus.isCheckDesktop;
                            }
                            updateRegistration(6, viewModelViewStatusIsCheckDesktop);

                            if (viewModelViewStatusIsCheckDesktop != null) {
                                // read viewModel.viewStatus.isCheckDesktop.get()
                                viewModelViewStatusIsCheckDesktopGet = viewModelViewStatusIsCheckDesktop.get();
                            }

                            if((dirtyFlags & 0xc0040L) != 0) {
                                if(viewModelViewStatusIsCheckDesktopGet) {
                                        dirtyFlags |= 0x2000000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000000L;
                                }
                            }
                        if (viewModelViewStatusIsCheckDesktopGet) {
                            {
                                ivDesktopDrawable = getDrawableFromResource(ivDesktop, R.drawable.ic_desktop_on);
                            }
                        }
                        else {
                            {
                                ivDesktopDrawable = getDrawableFromResource(ivDesktop, R.drawable.ic_desktop);
                            }
                        }
                    }
                    // Tilt icon group for ivTilt, which follows the same pattern under mask
                    // 0xc0080.
                    if ((dirtyFlags & 0xc0080L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.isCheckTilt
                                viewModelViewStatusIsCheckTilt = viewModelViewStatus.isCheckTilt;
                            }
                            updateRegistration(7, viewModelViewStatusIsCheckTilt);

                            if (viewModelViewStatusIsCheckTilt != null) {
                                // read viewModel.viewStatus.isCheckTilt.get()
                                viewModelViewStatusIsCheckTiltGet = viewModelViewStatusIsCheckTilt.get();
                            }

                            if((dirtyFlags & 0xc0080L) != 0) {
                                if(viewModelViewStatusIsCheckTiltGet) {
                                        dirtyFlags |= 0x20000000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x10000000000000L;
                                }
                            }
                        if (viewModelViewStatusIsCheckTiltGet) {
                            {
                                ivTiltDrawable = getDrawableFromResource(ivTilt, R.drawable.ic_tilt_on);
                            }
                        }
                        else {
                            {
                                ivTiltDrawable = getDrawableFromResource(ivTilt, R.drawable.ic_tilt);
                            }
                        }
                    }
                    // Icon half of ivFlat. Its visibility is the isShowFlat group, flag 12.
                    if ((dirtyFlags & 0xc0100L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.isCheckFlat
                                viewModelViewStatusIsCheckFlat = viewModelViewStatus.isCheckFlat;
                            }
                            updateRegistration(8, viewModelViewStatusIsCheckFlat);

                            if (viewModelViewStatusIsCheckFlat != null) {
                                // read viewModel.viewStatus.isCheckFlat.get()
                                viewModelViewStatusIsCheckFlatGet = viewModelViewStatusIsCheckFlat.get();
                            }

                            if((dirtyFlags & 0xc0100L) != 0) {
                                if(viewModelViewStatusIsCheckFlatGet) {
                                        dirtyFlags |= 0x80000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x40000000000L;
                                }
                            }
                        if (viewModelViewStatusIsCheckFlatGet) {
                            {
                                ivFlatDrawable = getDrawableFromResource(ivFlat, R.drawable.ic_flattened_on);
                            }
                        }
                        else {
                            {
                                ivFlatDrawable = getDrawableFromResource(ivFlat, R.drawable.ic_flattened);
                            }
                        }
                    }
                    // Visibility half of iv2way: mask 0xc0200 is flag 9 plus flags 18 and 19.
                    if ((dirtyFlags & 0xc0200L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.isShow2Way
                                viewModelViewStatusIsShow2Way = viewModelViewStatus.isShow2Way;
                            }
                            updateRegistration(9, viewModelViewStatusIsShow2Way);

                            if (viewModelViewStatusIsShow2Way != null) {
                                // read viewModel.viewStatus.isShow2Way.get()
                                viewModelViewStatusIsShow2WayGet = viewModelViewStatusIsShow2Way.get();
                            }

                            if((dirtyFlags & 0xc0200L) != 0) {
                                if(viewModelViewStatusIsShow2WayGet) {
                                        dirtyFlags |= 0x800000L;
                                }
                                else {
                                        dirtyFlags |= 0x400000L;
                                }
                            }

                            // read viewModel.viewStatus.isShow2Way.get() ? VISIBLE : GONE
                            iv2wayVisibility = (viewModelViewStatusIsShow2WayGet) ? (0) : (8);
                    }
                    // Sets the ivInitFish icon from isCheckInitFish using the ic_initial
                    // drawables. ivInitial itself takes its image from initSrc.
                    if ((dirtyFlags & 0xc0400L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.isCheckInitFish
                                viewModelViewStatusIsCheckInitFish = viewModelViewStatus.isCheckInitFish;
                            }
                            updateRegistration(10, viewModelViewStatusIsCheckInitFish);

                            if (viewModelViewStatusIsCheckInitFish != null) {
                                // read viewModel.viewStatus.isCheckInitFish.get()
                                viewModelViewStatusIsCheckInitFishGet = viewModelViewStatusIsCheckInitFish.get();
                            }

                            if((dirtyFlags & 0xc0400L) != 0) {
                                if(viewModelViewStatusIsCheckInitFishGet) {
                                        dirtyFlags |= 0x2000000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000000000000L;
                                }
                            }
                        if (viewModelViewStatusIsCheckInitFishGet) {
                            {
                                ivInitFishDrawable = getDrawableFromResource(ivInitFish, R.drawable.ic_initial_on);
                            }
                        }
                        else {
                            {
                                ivInitFishDrawable = getDrawableFromResource(ivInitFish, R.drawable.ic_initial);
                            }
                        }
                    }
                    if ((dirtyFlags & 0xc1000L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.isShowFlat
                                viewModelViewStatusIsShowFlat = viewModelViewStatus.isShowFlat;
                            }
                            // Id 11 is absent from the viewStatus registrations because initSrc
                            // uses it, registered after this block.
                            updateRegistration(12, viewModelViewStatusIsShowFlat);

                            if (viewModelViewStatusIsShowFlat != null) {
                                // read viewModel.viewStatus.isShowFlat.get()
                                viewModelViewStatusIsShowFlatGet = viewModelViewStatusIsShowFlat.get();
                            }

                            if((dirtyFlags & 0xc1000L) != 0) {
                                if(viewModelViewStatusIsShowFlatGet) {
                                        dirtyFlags |= 0x800000000L;
                                }
                                else {
                                        dirtyFlags |= 0x400000000L;
                                }
                            }

                            // read viewModel.viewStatus.isShowFlat.get() ? VISIBLE : GONE
                            ivFlatVisibility = (viewModelViewStatusIsShowFlatGet) ? (0) : (8);
                    }
                    // Visibility half of iv4way. Its icon comes from isCheck4Way, flag 0.
                    if ((dirtyFlags & 0xc2000L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.isShow4Way
                                viewModelViewStatusIsShow4Way = viewModelViewStatus.isShow4Way;
                            }
                            updateRegistration(13, viewModelViewStatusIsShow4Way);

                            if (viewModelViewStatusIsShow4Way != null) {
                                // read viewModel.viewStatus.isShow4Way.get()
                                viewModelViewStatusIsShow4WayGet = viewModelViewStatusIsShow4Way.get();
                            }

                            if((dirtyFlags & 0xc2000L) != 0) {
                                if(viewModelViewStatusIsShow4WayGet) {
                                        dirtyFlags |= 0x20000000L;
                                }
                                else {
                                        dirtyFlags |= 0x10000000L;
                                }
                            }

                            // read viewModel.viewStatus.isShow4Way.get() ? VISIBLE : GONE
                            iv4wayVisibility = (viewModelViewStatusIsShow4WayGet) ? (0) : (8);
                    }
                    // Icon half of ivCylinder, chosen between ic_cylinder_on and ic_cylinder.
                    if ((dirtyFlags & 0xc4000L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.isCheckCylinder
                                viewModelViewStatusIsCheckCylinder = viewModelViewStatus.isCheckCylinder;
                            }
                            updateRegistration(14, viewModelViewStatusIsCheckCylinder);

                            if (viewModelViewStatusIsCheckCylinder != null) {
                                // read viewModel.viewStatus.isCheckCylinder.get()
                                viewModelViewStatusIsCheckCylinderGet = viewModelViewStatusIsCheckCylinder.get();
                            }

                            if((dirtyFlags & 0xc4000L) != 0) {
                                if(viewModelViewStatusIsCheckCylinderGet) {
                                        dirtyFlags |= 0x800000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x400000000000L;
                                }
                            }
                        if (viewModelViewStatusIsCheckCylinderGet) {
                            {
                                ivCylinderDrawable = getDrawableFromResource(ivCylinder, R.drawable.ic_cylinder_on);
                            }
                        }
                        else {
                            {
                                ivCylinderDrawable = getDrawableFromResource(ivCylinder, R.drawable.ic_cylinder);
                            }
                        }
                    }
                    // Auto-cruise icon group for ivAutoCruise under mask 0xc8000.
                    if ((dirtyFlags & 0xc8000L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.isCheckAutoCruise
                                viewModelViewStatusIsCheckAutoCruise = viewModelViewStatus.isCheckAutoCruise;
                            }
                            updateRegistration(15, viewModelViewStatusIsCheckAutoCruise);

                            if (viewModelViewStatusIsCheckAutoCruise != null) {
                                // read viewModel.viewStatus.isCheckAutoCruise.get()
                                viewModelViewStatusIsCheckAutoCruiseGet = viewModelViewStatusIsCheckAutoCruise.get();
                            }

                            if((dirtyFlags & 0xc8000L) != 0) {
                                if(viewModelViewStatusIsCheckAutoCruiseGet) {
                                        dirtyFlags |= 0x200000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000L;
                                }
                            }
                        if (viewModelViewStatusIsCheckAutoCruiseGet) {
                            {
                                ivAutoCruiseDrawable = getDrawableFromResource(ivAutoCruise, R.drawable.ic_autocruise_on);
                            }
                        }
                        else {
                            {
                                ivAutoCruiseDrawable = getDrawableFromResource(ivAutoCruise, R.drawable.ic_autocruise);
                            }
                        }
                    }
                    // The ceiling mask reads 0xe0000 because flag 17, bit 0x20000, shares a hex
                    // digit with flags 18 and 19: 0x20000 | 0x40000 | 0x80000 = 0xe0000.
                    if ((dirtyFlags & 0xe0000L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.isCheckCeil
                                viewModelViewStatusIsCheckCeil = viewModelViewStatus.isCheckCeil;
                            }
                            updateRegistration(17, viewModelViewStatusIsCheckCeil);

                            if (viewModelViewStatusIsCheckCeil != null) {
                                // read viewModel.viewStatus.isCheckCeil.get()
                                viewModelViewStatusIsCheckCeilGet = viewModelViewStatusIsCheckCeil.get();
                            }

                            if((dirtyFlags & 0xe0000L) != 0) {
                                if(viewModelViewStatusIsCheckCeilGet) {
                                        dirtyFlags |= 0x200000000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000000L;
                                }
                            }
                        if (viewModelViewStatusIsCheckCeilGet) {
                            {
                                ivCeilDrawable = getDrawableFromResource(ivCeil, R.drawable.ic_ceil_on);
                            }
                        }
                        else {
                            {
                                ivCeilDrawable = getDrawableFromResource(ivCeil, R.drawable.ic_ceil);
                            }
                        }
                    }
            }
            // initSrc is read straight from the model, outside the viewStatus block, so this group
            // can run when only flag 11 is set. For example, initSrc.set(null) marks flag 11; the
            // pass reads null, safeUnbox gives 0, and ivInitial is handed resource 0.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.initSrc
                        viewModelInitSrc = viewModel.initSrc;
                    }
                    // Keeps the id-11 listener on the model's current initSrc field, or drops it
                    // when the field or model is null.
                    updateRegistration(11, viewModelInitSrc);


                    if (viewModelInitSrc != null) {
                        // read viewModel.initSrc.get()
                        viewModelInitSrcGet = viewModelInitSrc.get();
                    }

                    // read safeUnbox(viewModel.initSrc.get())
                    viewModelInitSrcResource = ViewDataBinding.safeUnbox(viewModelInitSrcGet);
            }
            // fishSrc group: 0xd0000 = 0x10000 | 0x40000 | 0x80000. It is registered under id 16
            // and unboxed the same way, so a null value becomes 0.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fishSrc
                        viewModelFishSrc = viewModel.fishSrc;
                    }
                    updateRegistration(16, viewModelFishSrc);


                    if (viewModelFishSrc != null) {
                        // read viewModel.fishSrc.get()
                        viewModelFishSrcGet = viewModelFishSrc.get();
                    }

                    // read safeUnbox(viewModel.fishSrc.get())
                    viewModelFishSrcResource = ViewDataBinding.safeUnbox(viewModelFishSrcGet);
            }
        }
        // Writes start here. Each block tests the same mask its value was computed under, so a
        // view changes only when its own flag, flag 18 or flag 19 was in the snapshot.
        if ((dirtyFlags & 0xc0002L) != 0) {

            this.constraintDisplay.setVisibility(constraintDisplayVisibility);
            this.constraintInstall.setVisibility(constraintInstallVisibility);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iv2way, iv2wayDrawable);
        }
        // Listeners are attached only on flag 19, that is after invalidateAll, and not on flag 18.
        // Each tap reads mViewModel when it happens, so a model swap needs no new listeners.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.iv2way.setOnClickListener(mCallback171);
            this.iv4way.setOnClickListener(mCallback172);
            this.ivAutoCruise.setOnClickListener(mCallback161);
            this.ivCeil.setOnClickListener(mCallback165);
            this.ivClose.setOnClickListener(mCallback163);
            this.ivCylinder.setOnClickListener(mCallback169);
            this.ivDesktop.setOnClickListener(mCallback164);
            this.ivFish.setOnClickListener(mCallback160);
            this.ivFlat.setOnClickListener(mCallback170);
            this.ivInitFish.setOnClickListener(mCallback168);
            this.ivInitial.setOnClickListener(mCallback162);
            this.ivTilt.setOnClickListener(mCallback167);
            this.ivWall.setOnClickListener(mCallback166);
        }
        // Written apart from the iv2way icon at the 0xc0008 block, so a visibility change leaves
        // the current drawable in place.
        if ((dirtyFlags & 0xc0200L) != 0) {

            this.iv2way.setVisibility(iv2wayVisibility);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iv4way, iv4wayDrawable);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            this.iv4way.setVisibility(iv4wayVisibility);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivAutoCruise, ivAutoCruiseDrawable);
        }
        // The ceiling icon is applied under the same 0xe0000 mask it was computed under.
        if ((dirtyFlags & 0xe0000L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivCeil, ivCeilDrawable);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivCylinder, ivCylinderDrawable);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            this.ivCylinder.setVisibility(ivCylinderVisibility);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivDesktop, ivDesktopDrawable);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            // The fishSrc value reaches ivFish through the static setImageViewResource of
            // RemotePlaybackChannelItemViewModel, not through ImageViewBindingAdapter. A null
            // value arrives as 0.
            RemotePlaybackChannelItemViewModel.setImageViewResource(this.ivFish, viewModelFishSrcResource);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivFlat, ivFlatDrawable);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            this.ivFlat.setVisibility(ivFlatVisibility);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivInitFish, ivInitFishDrawable);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            this.ivInitFish.setVisibility(ivInitFishVisibility);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            // ivInitial gets the unboxed initSrc value through the same static helper. A missing
            // model or value gives 0.
            RemotePlaybackChannelItemViewModel.setImageViewResource(this.ivInitial, viewModelInitSrcResource);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivTilt, ivTiltDrawable);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivWall, ivWallDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // sourceId is the number each listener was built with in the constructor. Ids outside 1 to
        // 13 match no case and do nothing. Every case reads mViewModel at the moment of the tap
        // and does nothing when it is null, so taps before setViewModel, or after it is set to
        // null, are ignored.
        switch(sourceId) {
            // Source 1 comes from ivFish.
            case 1: {
                // Copied to a local so that the null check and the call use the same reference
                // even if setViewModel runs in between.
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Any icon or visibility change after this call appears only if the view model
                    // sets one of the registered observables, which marks a flag and schedules a
                    // pass.
                    viewModel.onFish();
                }
                break;
            }
            // Source 2 comes from ivAutoCruise.
            case 2: {
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAutoCruise();
                }
                break;
            }
            // Source 3 comes from ivInitial and calls onInital, spelled as the view model declares
            // it.
            case 3: {
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onInital();
                }
                break;
            }
            // Source 4 comes from ivClose, the one tapped view that no binding expression updates.
            case 4: {
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClose();
                }
                break;
            }
            // Source 5 comes from ivDesktop and calls onDeskTop.
            case 5: {
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDeskTop();
                }
                break;
            }
            // Source 6 comes from ivCeil.
            case 6: {
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCeil();
                }
                break;
            }
            // Source 7 comes from ivWall.
            case 7: {
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onWall();
                }
                break;
            }
            // Source 8 comes from ivTilt.
            case 8: {
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTilt();
                }
                break;
            }
            // Source 9 comes from ivInitFish.
            case 9: {
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onInitFish();
                }
                break;
            }
            // Source 10 comes from ivCylinder.
            case 10: {
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCylinder();
                }
                break;
            }
            // Source 11 comes from ivFlat.
            case 11: {
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFlat();
                }
                break;
            }
            // Source 12 comes from iv2way.
            case 12: {
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.on2Way();
                }
                break;
            }
            // Source 13 comes from iv4way, the highest source number in use.
            case 13: {
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.on4Way();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus.isCheck4Way
        flag 1 (0x2L): viewModel.viewStatus.isShowFish
        flag 2 (0x4L): viewModel.viewStatus.isCheckWall
        flag 3 (0x8L): viewModel.viewStatus.isCheck2Way
        flag 4 (0x10L): viewModel.viewStatus.isShowInitFish
        flag 5 (0x20L): viewModel.viewStatus.isShowCylinder
        flag 6 (0x40L): viewModel.viewStatus.isCheckDesktop
        flag 7 (0x80L): viewModel.viewStatus.isCheckTilt
        flag 8 (0x100L): viewModel.viewStatus.isCheckFlat
        flag 9 (0x200L): viewModel.viewStatus.isShow2Way
        flag 10 (0x400L): viewModel.viewStatus.isCheckInitFish
        flag 11 (0x800L): viewModel.initSrc
        flag 12 (0x1000L): viewModel.viewStatus.isShowFlat
        flag 13 (0x2000L): viewModel.viewStatus.isShow4Way
        flag 14 (0x4000L): viewModel.viewStatus.isCheckCylinder
        flag 15 (0x8000L): viewModel.viewStatus.isCheckAutoCruise
        flag 16 (0x10000L): viewModel.fishSrc
        flag 17 (0x20000L): viewModel.viewStatus.isCheckCeil
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
        flag 20 (0x100000L): viewModel.viewStatus.isCheckAutoCruise ? R.drawable.ic_autocruise_on : R.drawable.ic_autocruise
flag 21 (0x200000L): viewModel.viewStatus.isCheckAutoCruise ? R.drawable.ic_autocruise_on : R.drawable.ic_autocruise
flag 22 (0x400000L): viewModel.viewStatus.isShow2Way ? View.VISIBLE : View.GONE
flag 23 (0x800000L): viewModel.viewStatus.isShow2Way ? View.VISIBLE : View.GONE
flag 24 (0x1000000L): viewModel.viewStatus.isCheckDesktop ? R.drawable.ic_desktop_on : R.drawable.ic_desktop
flag 25 (0x2000000L): viewModel.viewStatus.isCheckDesktop ? R.drawable.ic_desktop_on : R.drawable.ic_desktop
flag 26 (0x4000000L): viewModel.viewStatus.isShowCylinder ? View.VISIBLE : View.GONE
flag 27 (0x8000000L): viewModel.viewStatus.isShowCylinder ? View.VISIBLE : View.GONE
flag 28 (0x10000000L): viewModel.viewStatus.isShow4Way ? View.VISIBLE : View.GONE
flag 29 (0x20000000L): viewModel.viewStatus.isShow4Way ? View.VISIBLE : View.GONE
flag 30 (0x40000000L): viewModel.viewStatus.isShowInitFish ? View.VISIBLE : View.GONE
flag 31 (0x80000000L): viewModel.viewStatus.isShowInitFish ? View.VISIBLE : View.GONE
flag 32 (0x100000000L): viewModel.viewStatus.isCheckCeil ? R.drawable.ic_ceil_on : R.drawable.ic_ceil
flag 33 (0x200000000L): viewModel.viewStatus.isCheckCeil ? R.drawable.ic_ceil_on : R.drawable.ic_ceil
flag 34 (0x400000000L): viewModel.viewStatus.isShowFlat ? View.VISIBLE : View.GONE
flag 35 (0x800000000L): viewModel.viewStatus.isShowFlat ? View.VISIBLE : View.GONE
flag 36 (0x1000000000L): viewModel.viewStatus.isShowFish ? View.GONE : View.VISIBLE
flag 37 (0x2000000000L): viewModel.viewStatus.isShowFish ? View.GONE : View.VISIBLE
flag 38 (0x4000000000L): viewModel.viewStatus.isCheck4Way ? R.drawable.ic_split_on : R.drawable.ic_split
flag 39 (0x8000000000L): viewModel.viewStatus.isCheck4Way ? R.drawable.ic_split_on : R.drawable.ic_split
flag 40 (0x10000000000L): viewModel.viewStatus.isCheckWall ? R.drawable.ic_wall_on : R.drawable.ic_wall
flag 41 (0x20000000000L): viewModel.viewStatus.isCheckWall ? R.drawable.ic_wall_on : R.drawable.ic_wall
flag 42 (0x40000000000L): viewModel.viewStatus.isCheckFlat ? R.drawable.ic_flattened_on : R.drawable.ic_flattened
flag 43 (0x80000000000L): viewModel.viewStatus.isCheckFlat ? R.drawable.ic_flattened_on : R.drawable.ic_flattened
flag 44 (0x100000000000L): viewModel.viewStatus.isShowFish ? View.VISIBLE : View.GONE
flag 45 (0x200000000000L): viewModel.viewStatus.isShowFish ? View.VISIBLE : View.GONE
flag 46 (0x400000000000L): viewModel.viewStatus.isCheckCylinder ? R.drawable.ic_cylinder_on : R.drawable.ic_cylinder
flag 47 (0x800000000000L): viewModel.viewStatus.isCheckCylinder ? R.drawable.ic_cylinder_on : R.drawable.ic_cylinder
flag 48 (0x1000000000000L): viewModel.viewStatus.isCheckInitFish ? R.drawable.ic_initial_on : R.drawable.ic_initial
flag 49 (0x2000000000000L): viewModel.viewStatus.isCheckInitFish ? R.drawable.ic_initial_on : R.drawable.ic_initial
flag 50 (0x4000000000000L): viewModel.viewStatus.isCheck2Way ? R.drawable.ic_2way_on : R.drawable.ic_2way
flag 51 (0x8000000000000L): viewModel.viewStatus.isCheck2Way ? R.drawable.ic_2way_on : R.drawable.ic_2way
flag 52 (0x10000000000000L): viewModel.viewStatus.isCheckTilt ? R.drawable.ic_tilt_on : R.drawable.ic_tilt
flag 53 (0x20000000000000L): viewModel.viewStatus.isCheckTilt ? R.drawable.ic_tilt_on : R.drawable.ic_tilt
    flag mapping end*/
}

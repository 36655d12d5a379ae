/*
 * Binds a StreamTypeViewModel to a layout holding a root ConstraintLayout, a RecyclerView and five
 * TextViews, keeping their visibility, text color and background in step with the viewmodel's
 * observable fields and sending clicks back to it. Changes arrive through setViewmodel or through
 * onFieldChange, and each one ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and recomputes only the views whose masks they hit. Five click
 * listeners are made in the constructor and attached on a full invalidation; each calls
 * _internalCallbackOnClick with a source id that picks the viewmodel method. After construction,
 * every read and write of mDirtyFlags happens under the instance lock.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * Implements ClickHandler so the shared OnClickListener objects can call back into
 * _internalCallbackOnClick; mViewmodel and the view fields it uses are declared in
 * StreamTypeBinding.
 */
public class StreamTypeBindingImpl extends StreamTypeBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    /**
     * With both tables null, mapBindings is given no included layouts and no id-only views to
     * resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 to 0x800 mark the twelve observable fields, one per local field id 0 to 11. Bit
     * 0x1000 marks a new viewmodel and 0x2000 a full invalidation. The starting value -1 is
     * replaced by 0x2000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback124;
    /**
     * Each listener wraps this binding with a fixed source id that _internalCallbackOnClick
     * switches on: 1 main, 2 sub, 3 mobile, 4 custom and 5 confirm. The ids are set in the
     * constructor, and the listeners are attached in executeBindings.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback125;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback123;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback126;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback127;

    /**
     * mapBindings walks the inflated root and fills an array of seven view slots, which the
     * private constructor below casts to their view types.
     */
    public StreamTypeBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StreamTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable slots, matching ids 0 to 11 that onFieldChange
        // dispatches and executeBindings registers. The six cast slots go to the parent class,
        // which holds them as fields.
        super(bindingComponent, root, 12
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on each bound view once the binding holds direct
        // references to them.
        this.mboundView0.setTag(null);
        this.recyclerStream.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCustomStream.setTag(null);
        this.tvMainStream.setTag(null);
        this.tvMobileStream.setTag(null);
        this.tvSubStream.setTag(null);
        // setRootTag ties this binding to the root view so the binding can be found again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback124 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback125 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback123 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback126 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback127 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        // invalidateAll sets only the 0x2000 bit, which every mask in executeBindings includes, so
        // the first pass writes every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x2000 already matches every mask in executeBindings, so
        // pending field bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules a later executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone 0x2000 left by invalidateAll;
            // executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this layout accepts. For any other id nothing is stored,
        // and false tells the caller the variable was not recognized.
        if (3 == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.StreamTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@android.support.annotation.Nullable com.dallatia.camviewplus.customwidget.StreamTypeViewModel Viewmodel) {
        // The field itself is written outside the lock; only the dirty bit below is guarded.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1000 is in every mask except the listener one. The next pass therefore re-reads
            // every observable from the new viewmodel, or clears them if it is null, but leaves
            // the click listeners alone; those read mViewmodel at click time.
            mDirtyFlags |= 0x1000L;
        }
        // Announces the change of variable 3 to observers of this binding before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // maps back to one viewmodel field. An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTextSubColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsShowSub((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelIsCheckMobile((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelTextMainColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsShowMain((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelIsShowCustomBtn((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelTextMobileColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewmodelIsCheckSub((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewmodelIsCheckMain((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelIsShowCustomView((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewmodelCustomStreamColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewmodelIsShowMobile((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper acts only on fieldId 0, the id ObservableField and ObservableBoolean
     * send when their value is set. It ORs that field's bit and returns true so a rebind follows;
     * other ids return false. Here slot 0, textSubColor, owns bit 0x1.
     */
    private boolean onChangeViewmodelTextSubColor(android.databinding.ObservableField<java.lang.Integer> ViewmodelTextSubColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowSub(android.databinding.ObservableBoolean ViewmodelIsShowSub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, isCheckMobile, bit 0x4, affects only tvMobileStream's background.
     */
    private boolean onChangeViewmodelIsCheckMobile(android.databinding.ObservableBoolean ViewmodelIsCheckMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextMainColor(android.databinding.ObservableField<java.lang.Integer> ViewmodelTextMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowMain(android.databinding.ObservableBoolean ViewmodelIsShowMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowCustomBtn(android.databinding.ObservableBoolean ViewmodelIsShowCustomBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextMobileColor(android.databinding.ObservableField<java.lang.Integer> ViewmodelTextMobileColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCheckSub(android.databinding.ObservableBoolean ViewmodelIsCheckSub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCheckMain(android.databinding.ObservableBoolean ViewmodelIsCheckMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, isShowCustomView, bit 0x200, is part of masks 0x3200, 0x3202, 0x3210, 0x3220 and
     * 0x3a00. A change to it therefore recomputes the recycler, the confirm button and all four
     * stream button visibilities.
     */
    private boolean onChangeViewmodelIsShowCustomView(android.databinding.ObservableBoolean ViewmodelIsShowCustomView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomStreamColor(android.databinding.ObservableField<java.lang.Integer> ViewmodelCustomStreamColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowMobile(android.databinding.ObservableBoolean ViewmodelIsShowMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value first from a snapshot of the dirty bits and only then touches views.
     * Flags above 0x2000 are set only on the local copy; they record which side of each boolean
     * was taken, and later blocks test them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a field change that arrives while
        // views are being written sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one viewmodel even if setViewmodel runs
        // meanwhile.
        com.dallatia.camviewplus.customwidget.StreamTypeViewModel viewmodel = mViewmodel;
        android.databinding.ObservableField<java.lang.Integer> viewmodelTextSubColor = null;
        java.lang.Integer viewmodelTextSubColorGet = null;
        int viewmodelTextSubColorViewDataBindingSafeUnbox = 0;
        android.databinding.ObservableBoolean viewmodelIsShowSub = null;
        boolean viewmodelIsShowSubGet = false;
        android.databinding.ObservableBoolean viewmodelIsCheckMobile = null;
        boolean viewmodelIsCheckMobileGet = false;
        android.graphics.drawable.Drawable viewmodelIsCheckMobileTvMobileStreamDrawable = null;
        android.databinding.ObservableField<java.lang.Integer> viewmodelTextMainColor = null;
        java.lang.Integer viewmodelTextMainColorGet = null;
        int viewmodelTextMainColorViewDataBindingSafeUnbox = 0;
        boolean viewmodelCheckIsIuvsProApp = false;
        boolean viewmodelCheckIsIuvsProAppNot = false;
        android.databinding.ObservableBoolean viewmodelIsShowCustomView = null;
        boolean viewmodelIsShowCustomViewGet = false;
        int viewmodelIsShowCustomViewViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewmodelIsShowMain = null;
        boolean viewmodelIsShowMainGet = false;
        android.databinding.ObservableBoolean viewmodelIsShowCustomBtn = null;
        boolean viewmodelIsShowCustomBtnGet = false;
        android.databinding.ObservableField<java.lang.Integer> viewmodelTextMobileColor = null;
        java.lang.Integer viewmodelTextMobileColorGet = null;
        int viewmodelTextMobileColorViewDataBindingSafeUnbox = 0;
        android.databinding.ObservableBoolean viewmodelIsCheckSub = null;
        boolean viewmodelIsCheckSubGet = false;
        android.graphics.drawable.Drawable viewmodelIsCheckSubTvSubStreamDrawable = null;
        android.databinding.ObservableBoolean viewmodelIsCheckMain = null;
        boolean viewmodelIsCheckMainGet = false;
        android.graphics.drawable.Drawable viewmodelIsCheckMainTvMainStreamDrawable = null;
        android.databinding.ObservableField<java.lang.Integer> viewmodelCustomStreamColor = null;
        java.lang.Integer viewmodelCustomStreamColorGet = null;
        int viewmodelCustomStreamColorViewDataBindingSafeUnbox = 0;
        android.databinding.ObservableBoolean viewmodelIsShowMobile = null;
        boolean viewmodelIsShowMobileGet = false;
        int tvConfirmVisibility = 0;
        boolean viewmodelIsShowCustomViewNot = false;
        int tvCustomStreamVisibility = 0;
        int tvMainStreamVisibility = 0;
        int tvSubStreamVisibility = 0;
        int tvMobileStreamVisibility = 0;

        // When the snapshot is 0, this test and every later one fail, so no view is touched.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Mask 0x3001 is textSubColor's own bit plus the viewmodel and full-invalidation bits;
            // each read below is guarded by the same pattern of field bit OR 0x3000.
            if ((dirtyFlags & 0x3001L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.textSubColor
                            viewmodelTextSubColor = viewmodel.textSubColor;
                        }
                        // Registering slot 0 moves the change listener to the current observable,
                        // or drops it when the viewmodel or the field is null, so later
                        // onFieldChange calls concern the field actually shown.
                        updateRegistration(0, viewmodelTextSubColor);


                        // With a null field or viewmodel the Integer stays null and safeUnbox
                        // yields 0, so tvSubStream is then given text color 0.
                        if (viewmodelTextSubColor != null) {
                            // read viewmodel.textSubColor.get()
                            viewmodelTextSubColorGet = viewmodelTextSubColor.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.textSubColor.get())
                        viewmodelTextSubColorViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(viewmodelTextSubColorGet);
            }
            // Mask 0x3202 adds isShowCustomView's bit 0x200 because the sub button's visibility
            // depends on both values.
            if ((dirtyFlags & 0x3202L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isShowSub
                            viewmodelIsShowSub = viewmodel.isShowSub;
                        }
                        updateRegistration(1, viewmodelIsShowSub);


                        if (viewmodelIsShowSub != null) {
                            // read viewmodel.isShowSub.get()
                            viewmodelIsShowSubGet = viewmodelIsShowSub.get();
                        }
                // Bit 0x800000000, recorded when the value is true, is what later makes the block
                // guarded by 0x8802020000 re-read isShowCustomView; 0x400000000 records false.
                if((dirtyFlags & 0x3202L) != 0) {
                    if(viewmodelIsShowSubGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isCheckMobile
                            viewmodelIsCheckMobile = viewmodel.isCheckMobile;
                        }
                        updateRegistration(2, viewmodelIsCheckMobile);


                        if (viewmodelIsCheckMobile != null) {
                            // read viewmodel.isCheckMobile.get()
                            viewmodelIsCheckMobileGet = viewmodelIsCheckMobile.get();
                        }
                // A checked state picks shape_stream_type_sel_bg for tvMobileStream's background,
                // otherwise shape_stream_type_white_bg; a null viewmodel or field therefore gives
                // the white one.
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewmodelIsCheckMobileGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewmodel.isCheckMobile.get() ? @drawable/shape_stream_type_sel_bg : @drawable/shape_stream_type_white_bg
                    viewmodelIsCheckMobileTvMobileStreamDrawable = (viewmodelIsCheckMobileGet) ? getDrawableFromResource(tvMobileStream, R.drawable.shape_stream_type_sel_bg) : getDrawableFromResource(tvMobileStream, R.drawable.shape_stream_type_white_bg);
            }
            // The same read, register and unbox pattern as textSubColor, here for slot 3 and
            // tvMainStream's text color.
            if ((dirtyFlags & 0x3008L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.textMainColor
                            viewmodelTextMainColor = viewmodel.textMainColor;
                        }
                        updateRegistration(3, viewmodelTextMainColor);


                        if (viewmodelTextMainColor != null) {
                            // read viewmodel.textMainColor.get()
                            viewmodelTextMainColorGet = viewmodelTextMainColor.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.textMainColor.get())
                        viewmodelTextMainColorViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(viewmodelTextMainColorGet);
            }
            // Runs on a custom-view change, a new viewmodel or a full invalidation.
            // checkIsIuvsProApp is a plain method call with no registration, so its result is
            // refreshed only when one of these bits is dirty. With a null viewmodel it stays
            // false, so its negation is true.
            if ((dirtyFlags & 0x3200L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.checkIsIuvsProApp()
                            viewmodelCheckIsIuvsProApp = viewmodel.checkIsIuvsProApp();
                            // read viewmodel.isShowCustomView
                            viewmodelIsShowCustomView = viewmodel.isShowCustomView;
                        }
                        updateRegistration(9, viewmodelIsShowCustomView);


                        // read !viewmodel.checkIsIuvsProApp()
                        viewmodelCheckIsIuvsProAppNot = !viewmodelCheckIsIuvsProApp;
                // 0x8000000, set here when the negation is true, is the bit that lets the two
                // later tests of 0x8003200 pass.
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewmodelCheckIsIuvsProAppNot) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // The value read here also becomes recyclerStream's visibility: true gives
                // VISIBLE, while false or a null field gives GONE.
                if (viewmodelIsShowCustomView != null) {
                    // read viewmodel.isShowCustomView.get()
                    viewmodelIsShowCustomViewGet = viewmodelIsShowCustomView.get();
                }
                // Always passes inside this block, since 0x3200 is part of 0x8003200; it records
                // 0x20000000 for true and 0x10000000 for false.
                if((dirtyFlags & 0x8003200L) != 0) {
                    if(viewmodelIsShowCustomViewGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read viewmodel.isShowCustomView.get() ? View.VISIBLE : View.GONE
                    viewmodelIsShowCustomViewViewVISIBLEViewGONE = (viewmodelIsShowCustomViewGet) ? View.VISIBLE : View.GONE;
            }
            // The main button's visibility needs isShowMain and isShowCustomView, hence bits 0x10
            // and 0x200 in 0x3210. The true bit 0x2000000 feeds the later re-read test.
            if ((dirtyFlags & 0x3210L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isShowMain
                            viewmodelIsShowMain = viewmodel.isShowMain;
                        }
                        updateRegistration(4, viewmodelIsShowMain);


                        if (viewmodelIsShowMain != null) {
                            // read viewmodel.isShowMain.get()
                            viewmodelIsShowMainGet = viewmodelIsShowMain.get();
                        }
                if((dirtyFlags & 0x3210L) != 0) {
                    if(viewmodelIsShowMainGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // Slot 5, isShowCustomBtn, is read the same way; its true bit 0x20000 also feeds the
            // later re-read of isShowCustomView.
            if ((dirtyFlags & 0x3220L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isShowCustomBtn
                            viewmodelIsShowCustomBtn = viewmodel.isShowCustomBtn;
                        }
                        updateRegistration(5, viewmodelIsShowCustomBtn);


                        if (viewmodelIsShowCustomBtn != null) {
                            // read viewmodel.isShowCustomBtn.get()
                            viewmodelIsShowCustomBtnGet = viewmodelIsShowCustomBtn.get();
                        }
                if((dirtyFlags & 0x3220L) != 0) {
                    if(viewmodelIsShowCustomBtnGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Slot 6 supplies tvMobileStream's text color, unboxed to 0 when null.
            if ((dirtyFlags & 0x3040L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.textMobileColor
                            viewmodelTextMobileColor = viewmodel.textMobileColor;
                        }
                        updateRegistration(6, viewmodelTextMobileColor);


                        if (viewmodelTextMobileColor != null) {
                            // read viewmodel.textMobileColor.get()
                            viewmodelTextMobileColorGet = viewmodelTextMobileColor.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.textMobileColor.get())
                        viewmodelTextMobileColorViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(viewmodelTextMobileColorGet);
            }
            // Slot 7, isCheckSub, picks tvSubStream's background with the same selected or white
            // rule as the mobile button.
            if ((dirtyFlags & 0x3080L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isCheckSub
                            viewmodelIsCheckSub = viewmodel.isCheckSub;
                        }
                        updateRegistration(7, viewmodelIsCheckSub);


                        if (viewmodelIsCheckSub != null) {
                            // read viewmodel.isCheckSub.get()
                            viewmodelIsCheckSubGet = viewmodelIsCheckSub.get();
                        }
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewmodelIsCheckSubGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewmodel.isCheckSub.get() ? @drawable/shape_stream_type_sel_bg : @drawable/shape_stream_type_white_bg
                    viewmodelIsCheckSubTvSubStreamDrawable = (viewmodelIsCheckSubGet) ? getDrawableFromResource(tvSubStream, R.drawable.shape_stream_type_sel_bg) : getDrawableFromResource(tvSubStream, R.drawable.shape_stream_type_white_bg);
            }
            // Slot 8, isCheckMain, picks tvMainStream's background by the same rule.
            if ((dirtyFlags & 0x3100L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isCheckMain
                            viewmodelIsCheckMain = viewmodel.isCheckMain;
                        }
                        updateRegistration(8, viewmodelIsCheckMain);


                        if (viewmodelIsCheckMain != null) {
                            // read viewmodel.isCheckMain.get()
                            viewmodelIsCheckMainGet = viewmodelIsCheckMain.get();
                        }
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewmodelIsCheckMainGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewmodel.isCheckMain.get() ? @drawable/shape_stream_type_sel_bg : @drawable/shape_stream_type_white_bg
                    viewmodelIsCheckMainTvMainStreamDrawable = (viewmodelIsCheckMainGet) ? getDrawableFromResource(tvMainStream, R.drawable.shape_stream_type_sel_bg) : getDrawableFromResource(tvMainStream, R.drawable.shape_stream_type_white_bg);
            }
            // Slot 10 supplies tvCustomStream's text color, unboxed to 0 when null.
            if ((dirtyFlags & 0x3400L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.customStreamColor
                            viewmodelCustomStreamColor = viewmodel.customStreamColor;
                        }
                        updateRegistration(10, viewmodelCustomStreamColor);


                        if (viewmodelCustomStreamColor != null) {
                            // read viewmodel.customStreamColor.get()
                            viewmodelCustomStreamColorGet = viewmodelCustomStreamColor.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewmodel.customStreamColor.get())
                        viewmodelCustomStreamColorViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(viewmodelCustomStreamColorGet);
            }
            // Mask 0x3a00 joins isShowMobile (0x800) with isShowCustomView (0x200). The true bit
            // 0x8000000000 is another input to the later re-read test.
            if ((dirtyFlags & 0x3a00L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isShowMobile
                            viewmodelIsShowMobile = viewmodel.isShowMobile;
                        }
                        updateRegistration(11, viewmodelIsShowMobile);


                        if (viewmodelIsShowMobile != null) {
                            // read viewmodel.isShowMobile.get()
                            viewmodelIsShowMobileGet = viewmodelIsShowMobile.get();
                        }
                if((dirtyFlags & 0x3a00L) != 0) {
                    if(viewmodelIsShowMobileGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
            }
        }

        // Example: with checkIsIuvsProApp false and isShowCustomView true, the negation is true
        // and tvConfirm is VISIBLE. If checkIsIuvsProApp returns true, the button is GONE whatever
        // the custom view does.
        if ((dirtyFlags & 0x3200L) != 0) {

                // read !viewmodel.checkIsIuvsProApp() ? (viewmodel.isShowCustomView.get() ? View.VISIBLE : View.GONE) : View.GONE
                tvConfirmVisibility = (viewmodelCheckIsIuvsProAppNot) ? viewmodelIsShowCustomViewViewVISIBLEViewGONE : View.GONE;
        }
        // The mask holds 0x8000000000, 0x800000000, 0x2000000 and 0x20000, the true outcomes of
        // isShowMobile, isShowSub, isShowMain and isShowCustomBtn. Each needs isShowCustomView,
        // which the earlier read skips unless 0x3200 is dirty. Example: only isShowSub changes, to
        // true, so bit 0x2 runs its block and sets 0x800000000 while the custom-view block is
        // skipped. This block then reads isShowCustomView, say false, the negation becomes true
        // and tvSubStream becomes VISIBLE. If all four values are false, the negation stays false,
        // and those buttons would be hidden anyway.
        if ((dirtyFlags & 0x8802020000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isShowCustomView
                    viewmodelIsShowCustomView = viewmodel.isShowCustomView;
                }
                // Registers slot 9 again, with whatever observable the current viewmodel holds,
                // just as the earlier block does.
                updateRegistration(9, viewmodelIsShowCustomView);


                if (viewmodelIsShowCustomView != null) {
                    // read viewmodel.isShowCustomView.get()
                    viewmodelIsShowCustomViewGet = viewmodelIsShowCustomView.get();
                }
            // Passes only when 0x8000000 was set, that is, when the custom-view block already ran
            // in this pass.
            if((dirtyFlags & 0x8003200L) != 0) {
                if(viewmodelIsShowCustomViewGet) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read !viewmodel.isShowCustomView.get()
                viewmodelIsShowCustomViewNot = !viewmodelIsShowCustomViewGet;
        }
        // The custom button shows only when isShowCustomBtn is true and isShowCustomView is false;
        // when the button flag is false, the custom-view value is not consulted.
        if ((dirtyFlags & 0x3220L) != 0) {

                // read viewmodel.isShowCustomBtn.get() ? !viewmodel.isShowCustomView.get() : false
                boolean viewmodelIsShowCustomBtnAndNotShowCustomView = (viewmodelIsShowCustomBtnGet) ? viewmodelIsShowCustomViewNot : false;
            if((dirtyFlags & 0x3220L) != 0) {
                if(viewmodelIsShowCustomBtnAndNotShowCustomView) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                tvCustomStreamVisibility = (viewmodelIsShowCustomBtnAndNotShowCustomView) ? View.VISIBLE : View.GONE;
        }
        // Example: isShowMain true and isShowCustomView false give VISIBLE; turning off the first
        // or turning on the second gives GONE.
        if ((dirtyFlags & 0x3210L) != 0) {

                // read viewmodel.isShowMain.get() ? !viewmodel.isShowCustomView.get() : false
                boolean viewmodelIsShowMainAndNotShowCustomView = (viewmodelIsShowMainGet) ? viewmodelIsShowCustomViewNot : false;
            if((dirtyFlags & 0x3210L) != 0) {
                if(viewmodelIsShowMainAndNotShowCustomView) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                tvMainStreamVisibility = (viewmodelIsShowMainAndNotShowCustomView) ? View.VISIBLE : View.GONE;
        }
        // The sub button follows the same rule, using isShowSub in place of isShowMain.
        if ((dirtyFlags & 0x3202L) != 0) {

                // read viewmodel.isShowSub.get() ? !viewmodel.isShowCustomView.get() : false
                boolean viewmodelIsShowSubAndNotShowCustomView = (viewmodelIsShowSubGet) ? viewmodelIsShowCustomViewNot : false;
            if((dirtyFlags & 0x3202L) != 0) {
                if(viewmodelIsShowSubAndNotShowCustomView) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }


                tvSubStreamVisibility = (viewmodelIsShowSubAndNotShowCustomView) ? View.VISIBLE : View.GONE;
        }
        // The mobile button follows the same rule too, so showing the custom view hides all four
        // stream buttons together.
        if ((dirtyFlags & 0x3a00L) != 0) {

                // read viewmodel.isShowMobile.get() ? !viewmodel.isShowCustomView.get() : false
                boolean viewmodelIsShowMobileAndNotShowCustomView = (viewmodelIsShowMobileGet) ? viewmodelIsShowCustomViewNot : false;
            if((dirtyFlags & 0x3a00L) != 0) {
                if(viewmodelIsShowMobileAndNotShowCustomView) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                tvMobileStreamVisibility = (viewmodelIsShowMobileAndNotShowCustomView) ? View.VISIBLE : View.GONE;
        }

        // Both views depend only on isShowCustomView and checkIsIuvsProApp, hence mask 0x3200.
        if ((dirtyFlags & 0x3200L) != 0) {

            this.recyclerStream.setVisibility(viewmodelIsShowCustomViewViewVISIBLEViewGONE);
            this.tvConfirm.setVisibility(tvConfirmVisibility);
        }
        // Only 0x2000, set by invalidateAll, attaches the listeners. A new viewmodel needs no
        // re-attach because each click reads mViewmodel when it happens.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.tvConfirm.setOnClickListener(mCallback127);
            this.tvCustomStream.setOnClickListener(mCallback126);
            this.tvMainStream.setOnClickListener(mCallback123);
            this.tvMobileStream.setOnClickListener(mCallback125);
            this.tvSubStream.setOnClickListener(mCallback124);
        }
        if ((dirtyFlags & 0x3220L) != 0) {

            this.tvCustomStream.setVisibility(tvCustomStreamVisibility);
        }
        // Text colors go through the static setTextColor of RemotePlaybackChannelItemViewModel and
        // are 0 when the viewmodel's field is null.
        if ((dirtyFlags & 0x3400L) != 0) {

            com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel.setTextColor(this.tvCustomStream, viewmodelCustomStreamColorViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x3210L) != 0) {

            this.tvMainStream.setVisibility(tvMainStreamVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel.setTextColor(this.tvMainStream, viewmodelTextMainColorViewDataBindingSafeUnbox);
        }
        // The drawable was chosen in the isCheckMain block under the same mask, so it is set
        // whenever it was computed.
        if ((dirtyFlags & 0x3100L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMainStream, viewmodelIsCheckMainTvMainStreamDrawable);
        }
        if ((dirtyFlags & 0x3a00L) != 0) {

            this.tvMobileStream.setVisibility(tvMobileStreamVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel.setTextColor(this.tvMobileStream, viewmodelTextMobileColorViewDataBindingSafeUnbox);
        }
        // Applies the mobile background chosen from isCheckMobile.
        if ((dirtyFlags & 0x3004L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMobileStream, viewmodelIsCheckMobileTvMobileStreamDrawable);
        }
        if ((dirtyFlags & 0x3202L) != 0) {

            this.tvSubStream.setVisibility(tvSubStreamVisibility);
        }
        // Applies tvSubStream's color from textSubColor, 0 when missing.
        if ((dirtyFlags & 0x3001L) != 0) {

            com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel.setTextColor(this.tvSubStream, viewmodelTextSubColorViewDataBindingSafeUnbox);
        }
        // Applies the sub background chosen from isCheckSub.
        if ((dirtyFlags & 0x3080L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSubStream, viewmodelIsCheckSubTvSubStreamDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.dallatia.camviewplus.customwidget.StreamTypeViewModel viewmodel = mViewmodel;

        // sourceId is the id each listener received in the constructor; an id outside 1 to 5
        // matches no case and does nothing.
        switch(sourceId) {
            // Id 2 belongs to mCallback124, the listener attached to tvSubStream.
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                // With no viewmodel bound, the click is dropped instead of throwing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.clickSubStream();
                }
                break;
            }
            // Id 3 belongs to mCallback125 on tvMobileStream.
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.clickMobileStream();
                }
                break;
            }
            // Id 1 belongs to mCallback123 on tvMainStream.
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.clickMainStream();
                }
                break;
            }
            // Id 5 belongs to mCallback127 on tvConfirm, which calls save rather than a stream
            // choice.
            case 5: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.save();
                }
                break;
            }
            // Id 4 belongs to mCallback126 on tvCustomStream.
            case 4: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.clickCustom();
                }
                break;
            }
        }
    }
}

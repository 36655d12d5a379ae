/*
 * Keeps one preset-point row of the PTZ list in step with a PtzPresetPointModel and sends the
 * row's four clicks to a PresetItemViewModel. The setters and the observable-field callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates just the views whose inputs changed. The model's indexName and
 * isSelect observables are registered again on every pass, so later changes to them come back in
 * through onFieldChange. Clicks go through four listener objects that call
 * _internalCallbackOnClick, which reads the current viewmodel and model at the moment of the
 * click.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import com.dallatia.camviewplus.R;

public class ItemPtzPresetBindingImpl extends ItemPtzPresetBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings has nothing nested to bind.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with no bound expression are located by id instead of by tag; iv_page is put into
        // slot 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_page, 5);
    }

    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback210;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback209;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback207;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback208;

    public ItemPtzPresetBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // mapBindings scans the view tree into a 6-slot array: slot 0 is the root
        // ConstraintLayout, the tagged views fill slots 1 to 4, and iv_page fills slot 5 through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPtzPresetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks, matching registration 0
        // (model.indexName) and registration 1 (model.isSelect) in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags have already been used by mapBindings to place each view, so they are cleared
        // here.
        this.ibAddPoint.setTag(null);
        this.ibDelete.setTag(null);
        this.ibSetPoint.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPoint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback210 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        // Each listener holds this binding and the id that _internalCallbackOnClick switches on.
        // executeBindings attaches id 1 to ibDelete (onPointClear), 2 to ibAddPoint (onPointSet),
        // 3 to ibSetPoint (onPointCall) and 4 to tvPoint (onClick).
        mCallback209 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback207 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback208 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value with 0x10, so the first pass attaches the listeners
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It matches every mask tested in executeBindings
                // (0x1b, 0x19, 0x1a and 0x10), so the next pass rebinds the text, the selection
                // styling and the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit set by a setter, a field change or invalidateAll has not yet been
        // consumed by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Any id other than 3 (viewmodel) or 17 (model) returns false, so a caller setting
        // variables generically learns that this layout does not use it.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel) variable);
        }
        else if (17 == variableId) {
            setModel((com.dallatia.camviewplus.model.PtzPresetPointModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@android.support.annotation.Nullable com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x4. The viewmodel is only read inside
            // _internalCallbackOnClick, so setting it changes what clicks do without touching any
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModel(@android.support.annotation.Nullable com.dallatia.camviewplus.model.PtzPresetPointModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 belongs to both mask 0x19 and mask 0x1a, so a new model refreshes the point name
            // and the selected-state styling but does not attach the listeners again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 holds model.indexName and 1
        // holds model.isSelect. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIndexName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsSelect((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIndexName(android.databinding.ObservableField<java.lang.String> ModelIndexName, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its whole value is set. Only that id
        // marks bit 0x1 and returns true, which schedules a rebind of the name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSelect(android.databinding.ObservableBoolean ModelIsSelect, int fieldId) {
        // Marks bit 0x2, which passes mask 0x1a but not 0x19, so a selection change restyles the
        // row without resetting its text.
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
        // The bits are taken and zeroed under the same lock the setters use. A change that arrives
        // mid-pass therefore sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel viewmodel = mViewmodel;
        int viewmodelTextViewAndroidColorTvPointIsSelect0Color = 0;
        android.databinding.ObservableField<java.lang.String> modelIndexName = null;
        int viewmodelPageAndIndexVisibilityIsSelectViewVISIBLEViewGONE = 0;
        com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;
        android.databinding.ObservableBoolean modelIsSelect = null;
        java.lang.String modelIndexNameGet = null;
        android.graphics.drawable.Drawable viewmodelDrawableTvPointIsSelect0DrawableDrawable = null;

        // 0x1b covers every bit that needs model data (0x1, 0x2, 0x8, 0x10). A pass triggered only
        // by 0x4 skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Name branch. Example: after indexName.set(...) the flags are 0x1, which passes 0x19
            // but fails 0x1a, so only tvPoint's text is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.indexName
                        modelIndexName = model.indexName;
                    }
                    // Registering again on each pass makes slot 0 follow whichever indexName field
                    // the current model holds.
                    updateRegistration(0, modelIndexName);


                    if (modelIndexName != null) {
                        // read model.indexName.get()
                        modelIndexNameGet = modelIndexName.get();
                    }
            }
            // Selection branch, entered for an isSelect change (0x2), a new model (0x8) or a full
            // refresh (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.isSelect
                        modelIsSelect = model.isSelect;
                    }
                    // read model.isSelect.get()
                    boolean modelIsSelectGet = false;
                    updateRegistration(1, modelIsSelect);


                    // A null model or a null isSelect leaves modelIsSelectGet false, which gives
                    // the unselected look.
                    if (modelIsSelect != null) {
                        modelIsSelectGet = modelIsSelect.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelIsSelectGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // Example: isSelect true makes the add, delete and set buttons VISIBLE, with white
                // text on shape_channel_sel_bg. False makes the buttons GONE, with item_text_color
                // text on shape_white.
                viewmodelPageAndIndexVisibilityIsSelectViewVISIBLEViewGONE = ((modelIsSelectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelIsSelect.get() ? @color/white : @color/item_text_color
                viewmodelTextViewAndroidColorTvPointIsSelect0Color = (modelIsSelectGet) ? (getColorFromResource(tvPoint, R.color.white)) : (getColorFromResource(tvPoint, R.color.item_text_color));
                // read modelIsSelect.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
                viewmodelDrawableTvPointIsSelect0DrawableDrawable = (modelIsSelectGet) ? (getDrawableFromResource(tvPoint, R.drawable.shape_channel_sel_bg)) : (getDrawableFromResource(tvPoint, R.drawable.shape_white));
            }
        }
        // Listeners are attached only on a full refresh. They read the model and viewmodel when
        // clicked, so data changes never require attaching them again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ibAddPoint.setOnClickListener(mCallback208);
            this.ibDelete.setOnClickListener(mCallback207);
            this.ibSetPoint.setOnClickListener(mCallback209);
            this.tvPoint.setOnClickListener(mCallback210);
        }
        // The values applied here are computed only when the same 0x1a mask matched above, so this
        // guard repeats that mask.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.ibAddPoint.setVisibility(viewmodelPageAndIndexVisibilityIsSelectViewVISIBLEViewGONE);
            this.ibDelete.setVisibility(viewmodelPageAndIndexVisibilityIsSelectViewVISIBLEViewGONE);
            this.ibSetPoint.setVisibility(viewmodelPageAndIndexVisibilityIsSelectViewVISIBLEViewGONE);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPoint, viewmodelDrawableTvPointIsSelect0DrawableDrawable);
            // The colour is handed to RemotePlaybackChannelItemViewModel.setTextColor rather than
            // set on tvPoint directly.
            com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel.setTextColor(this.tvPoint, viewmodelTextViewAndroidColorTvPointIsSelect0Color);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // modelIndexNameGet stays null when the model or its indexName is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, modelIndexNameGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mModel and mViewmodel at click time, so a click after setModel acts on
        // the new model.
        switch(sourceId) {
            case 1: {
                // viewmodel.onPointClear(view,model)
                com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // With a null viewmodel the click does nothing. The model may be null and is
                // passed on as it is.
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onPointClear(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                // viewmodel.onPointSet(view,model)
                com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onPointSet(callbackArg_0, model);
                }
                break;
            }
            case 3: {
                // viewmodel.onPointCall(view,model)
                com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onPointCall(callbackArg_0, model);
                }
                break;
            }
            case 4: {
                // viewmodel.onClick(view,model)
                com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClick(callbackArg_0, model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

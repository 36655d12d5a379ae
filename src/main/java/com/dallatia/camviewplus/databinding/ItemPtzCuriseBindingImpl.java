/*
 * Binds a PtzCuriseModel and a CruiseItemViewModel to a cruise row. The model's indexName text is
 * shown in tvCurse and kept current by observing it. Taps on the stop and start buttons go through
 * two OnClickListener instances that call back into _internalCallbackOnClick with source ids 1 and
 * 2. Setters and field callbacks only set dirty bits, and executeBindings clears them and updates
 * the views whose masks they touch. The viewmodel is looked up only when a click arrives.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;

public class ItemPtzCuriseBindingImpl extends ItemPtzCuriseBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The guideline has no binding expression, so it is found by its id and placed in slot 4
        // of the five-slot bindings array.
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemPtzCuriseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPtzCuriseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched: local field 0, the model's indexName.
        super(bindingComponent, root, 1
            , (android.support.constraint.Guideline) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ibStart.setTag(null);
        this.ibStop.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurse.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Source id 2 leads to startCruise; this listener goes on ibStart.
        mCallback135 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 3 selects the viewmodel and 17 the model; any other id returns false.
        if (3 == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel) variable);
        }
        else if (17 == variableId) {
            setModel((com.dallatia.camviewplus.model.PtzCuriseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so a new viewmodel schedules a pass that
            // changes no view; clicks still see it because they read mViewmodel when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.dallatia.camviewplus.model.PtzCuriseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIndexName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIndexName(android.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelIndexNameGet = null;
        com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel viewmodel = mViewmodel;
        android.databinding.ObservableField<java.lang.String> modelIndexName = null;
        com.dallatia.camviewplus.model.PtzCuriseModel model = mModel;

        // 0xd covers indexName, model and full invalidation. For example, a new model sets 0x4, so
        // indexName is reread and observed anew, while a bare indexName change (0x1) only fetches
        // its text again.
        if ((dirtyFlags & 0xdL) != 0) {


                    if (model != null) {
                        // read model.indexName
                        modelIndexName = model.indexName;
                    }
                    // Registers the current indexName field as local field 0; a null model leaves
                    // the text null.
                    updateRegistration(0, modelIndexName);


                    if (modelIndexName != null) {
                        // read model.indexName.get()
                        modelIndexNameGet = modelIndexName.get();
                    }
        }
        // The click listeners never depend on data, so they are set only on the full invalidation
        // bit 0x8, that is the first pass or a later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ibStart.setOnClickListener(mCallback135);
            this.ibStop.setOnClickListener(mCallback134);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurse, modelIndexNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull1 = false;
        // model
        com.dallatia.camviewplus.model.PtzCuriseModel model = mModel;
        // viewmodel
        com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel viewmodel = mViewmodel;



        // Model and viewmodel are read at click time. A null viewmodel makes the click do nothing,
        // a null model is passed on as is, and any source id other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.stopCruise(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull1 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull1) {




                    viewmodel.startCruise(callbackArg_0, model);
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback135;
    @Nullable
    private final View.OnClickListener mCallback134;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.indexName
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}

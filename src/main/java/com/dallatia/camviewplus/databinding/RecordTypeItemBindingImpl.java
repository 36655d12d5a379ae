/*
 * Keeps one record type row in sync with its RecordTypeItemViewModel. The label follows
 * recordTypeString, and isSelected drives both the label colour and whether the
 * ivRecordTypeSelected image shows. executeBindings re-registers both observables on every pass,
 * so a newly set model is watched and the old one is dropped. A change in either observable marks
 * its slot dirty, which schedules another pass. The root forwards clicks to onItemClick on
 * whichever model is current at click time.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * Binds record_type_item to its RecordTypeItemViewModel. Dirty bits: one per observed field (slot n is 1 << n), 0x4 the variable, 0x8 a full rebind.
 */
public class RecordTypeItemBindingImpl extends RecordTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RecordTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapping slots: 0 is the root LinearLayout, 1 the label and 2 the image, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecordTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for recordTypeString and slot 1 for isSelected, as registered
        // in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivRecordTypeSelected.setTag(null);
        this.tvRecordType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must follow mboundView0.setTag(null). Slot 0 is the root itself, so clearing its tag
        // afterwards would erase the tag that links the root to this binding.
        setRootTag(root);
        this.mboundView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads mViewModel at click time, so a model set later still gets the click. With
                // no model, the click is dropped.
                com.dallatia.camviewplus.playback.RecordTypeItemViewModel value = mViewModel;
                if (value != null) {
                    value.onItemClick();
                }
            }
        });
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.playback.RecordTypeItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.playback.RecordTypeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole observable (BR._all) marks its slot dirty.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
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
        com.dallatia.camviewplus.playback.RecordTypeItemViewModel value = mViewModel;
        android.databinding.ObservableField<String> obs0 = value == null ? null : value.recordTypeString;
        // Registration runs on every pass, before the dirty check. Passing null drops the listener
        // left on a previous model's observable.
        updateRegistration(0, obs0);
        android.databinding.ObservableBoolean obs1 = value == null ? null : value.isSelected;
        updateRegistration(1, obs1);
        if (dirtyFlags != 0) {
            // A null model or observable counts as not selected. isSelected true gives the
            // selected colour and a visible image. False gives the default colour and INVISIBLE,
            // which keeps the image's space so the label does not shift.
            boolean selected = obs1 != null && obs1.get();
            // Any dirty bit redraws all three properties together. A null string clears the label
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordType, obs0 == null ? null : obs0.get());
            this.tvRecordType.setTextColor(getColorFromResource(this.tvRecordType, selected ? R.color.playback_record_type_selected : R.color.playback_record_type_default));
            this.ivRecordTypeSelected.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}

/*
 * Fills a menu row from a MenuItem: icon and title come from the item, and an alarm counter's text
 * and visibility follow the item's observable obserCount. Dirty bits split the work: 0x1 when
 * obserCount changes, 0x2 when a new item is set, 0x4 on invalidateAll. An item change or
 * invalidate refreshes every view, while a count change alone refreshes only the counter, so icon
 * and title are not re-read for each new count. The count field is re-registered on every pass
 * that touches it, keeping the listener on the current item's field.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.base.binding.BindingAdapters;
import com.dallatia.camviewplus.model.MenuItem;
import com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel;

public class MenuItemBindingImpl extends MenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 img, 2 titleTv, 3 alarmCountTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.alarmCountTv.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Schedules the initial bind so the row shows its data without waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it lies inside both masks 0x6 and 0x7, so every
                // view is refreshed.
                mDirtyFlags = 0x4L;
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
        // 5 is the id of the data variable; other ids return false.
        if (5 == variableId) {
            setData((MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MenuItem Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 forces icon, title and counter to be re-read on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the registered obserCount field.
                return onChangeDataObserCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserCount(ObservableField<Integer> DataObserCount, int fieldId) {
        // fieldId 0 is a whole-value change such as ObservableField.set; only it sets 0x1 and asks
        // for a rebind.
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
            // Snapshot and clear under the lock so changes arriving during the pass set bits for
            // the next one.
            mDirtyFlags = 0;
        }
        String stDataTitle = null;
        Integer noCount = null;
        String stIntDataObserCountInt0 = null;
        MenuItem data = mData;
        int dataResId = 0;
        int alarmCountVisibility = 0;
        ObservableField<Integer> dataObserCount = null;
        int dataObserCountGet = 0;
        boolean boolDataObserCountInt0 = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // Icon and title depend only on which item is set, so they are skipped when only
                // 0x1 is pending.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (data != null) {
                        // read Data.resId
                        dataResId = data.getResId();
                        // read Data.title
                        stDataTitle = data.getTitle();
                    }
                }

                if (data != null) {
                    // read Data.obserCount
                    dataObserCount = data.obserCount;
                }
                // Registering the current item's field, or null, replaces the listener held on any
                // previous item's field.
                updateRegistration(0, dataObserCount);

                // read Data.obserCount.get()
                dataObserCountGet = ViewDataBinding.safeUnbox(dataObserCount != null ? dataObserCount.get() : noCount);
            // read (Data.obserCount.get()) > (0)
            boolDataObserCountInt0 = (dataObserCountGet) > (0);

                // Example: a count of 3 gives text "3" and VISIBLE; a count of 0 or no count gives
                // "0" and GONE.
                stIntDataObserCountInt0 = String.valueOf(dataObserCountGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(boolDataObserCountInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read (Data.obserCount.get()) > (0) ? View.VISIBLE : View.GONE
            alarmCountVisibility = ((boolDataObserCountInt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The counter text is set even when hidden, so it is already correct when the view
            // becomes visible.
            TextViewBindingAdapter.setText(this.alarmCountTv, stIntDataObserCountInt0);
            BindingAdapters.setVisibility(this.alarmCountTv, alarmCountVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no item, dataResId stays 0 and stDataTitle null, and both are still passed to
            // the views.
            RemotePlaybackChannelItemViewModel.setImageViewResource(this.img, dataResId);
            TextViewBindingAdapter.setText(this.titleTv, stDataTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

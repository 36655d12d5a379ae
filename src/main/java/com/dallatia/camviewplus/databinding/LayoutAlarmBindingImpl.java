/*
 * Fills an alarm list row from an RSAlarmInfo whose six observable fields drive the event time,
 * the alarm type, two content lines, the second line's visibility and the text colours. setData
 * and the field-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, reads each field only when its bit, the data
 * bit or the full-refresh bit is set, and registers that field again so its later changes return
 * through onFieldChange. The row has no click handling.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import com.dallatia.camviewplus.R;

public class LayoutAlarmBindingImpl extends LayoutAlarmBinding  {

    /**
     * No included layouts, so mapBindings has nothing nested to bind.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // cl_alarm_content, rl_alarm_right and iv_alarm_deleted have no bound expressions, so they
        // are located by id into slots 5, 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_alarm_content, 5);
        sViewsWithIds.put(R.id.rl_alarm_right, 6);
        sViewsWithIds.put(R.id.iv_alarm_deleted, 7);
    }

    public LayoutAlarmBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // mapBindings fills an 8-slot array: slot 0 is the root EasySwipeMenuLayout, slots 1 to 4
        // are the tagged text views, and slots 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutAlarmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots are tracked. By the parameter order, tvAlarmType is slot 1,
        // tvAlarmContent slot 2, tvAlarmContent2 slot 3, tvAlarmEventtime slot 4, clAlarmContent
        // slot 5, rlAlarmRight slot 6 and ivAlarmDeleted slot 7.
        super(bindingComponent, root, 6
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Only the views from slots 0 to 4 had tags for mapBindings to read, so only those tags
        // are cleared.
        this.easylayoutAlarm.setTag(null);
        this.tvAlarmContent.setTag(null);
        this.tvAlarmContent2.setTag(null);
        this.tvAlarmEventtime.setTag(null);
        this.tvAlarmType.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x80, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and appears in every mask tested in executeBindings
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0).
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Any id other than 5 returns false, telling a generic caller that this layout does not
        // use that variable.
        boolean variableSet = true;
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.model.data.RSAlarmInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@android.support.annotation.Nullable com.dallatia.camviewplus.model.data.RSAlarmInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x40 is also in every mask, so a new RSAlarmInfo refreshes all six derived values.
            // The per-field bits are 0x1 time format, 0x2 second-line visibility, 0x4 second line,
            // 0x8 selected, 0x10 type and 0x20 content.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; each case maps
        // one slot to its observable field, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserAlarmTimeFormat((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserContentInfo2Visiblity((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataObserContentInfo2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataObserSeleted((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataObserAlarmType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataObserContentInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserAlarmTimeFormat(android.databinding.ObservableField<java.lang.String> DataObserAlarmTimeFormat, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set. Only then is
        // the field's bit marked and true returned, which schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserContentInfo2Visiblity(android.databinding.ObservableField<java.lang.Integer> DataObserContentInfo2Visiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserContentInfo2(android.databinding.ObservableField<java.lang.String> DataObserContentInfo2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserSeleted(android.databinding.ObservableField<java.lang.Boolean> DataObserSeleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserAlarmType(android.databinding.ObservableField<java.lang.String> DataObserAlarmType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserContentInfo(android.databinding.ObservableField<java.lang.String> DataObserContentInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed under the lock the setters use, so a change arriving during the
            // pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataObserSeletedInt0TextColorTextColorTextNoticeTextColor = 0;
        java.lang.String dataObserContentInfoGet = null;
        java.lang.String dataObserAlarmTypeGet = null;
        java.lang.Integer dataObserContentInfo2VisiblityGet = null;
        android.databinding.ObservableField<java.lang.String> dataObserContentInfo = null;
        android.databinding.ObservableField<java.lang.Integer> dataObserContentInfo2Visiblity = null;
        android.databinding.ObservableField<java.lang.String> dataObserAlarmType = null;
        com.dallatia.camviewplus.model.data.RSAlarmInfo data = mData;
        java.lang.String dataObserAlarmTimeFormatGet = null;
        int dataObserSeletedInt2TextColorTextColorTextNoticeTextColor2 = 0;
        int dataObserSeletedInt4TextColorTextColorTextNoticeTextColor4 = 0;
        int dataObserContentInfo2VisiblityGetInt0 = 0;
        android.databinding.ObservableField<java.lang.String> dataObserContentInfo2 = null;
        android.databinding.ObservableField<java.lang.Boolean> dataObserSeleted = null;
        java.lang.Boolean dataObserSeletedGet = null;
        boolean dataObserSeletedBoolean0 = false;
        int dataObserSeletedInt3TextColorTextColorTextNoticeTextColor3 = 0;
        android.databinding.ObservableField<java.lang.String> dataObserAlarmTimeFormat = null;
        java.lang.String dataObserContent2Get = null;

        // 0xff is any of the eight bits. Each inner block below tests its own bit together with
        // 0xc0 (data or full refresh).
        if ((dirtyFlags & 0xffL) != 0) {


            // Time-format branch. Example: flags 0x1 after obserAlarmTimeFormat.set(...) pass only
            // 0xc1, so only tvAlarmEventtime's text changes.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (data != null) {
                        // read data.obserAlarmTimeFormat
                        dataObserAlarmTimeFormat = data.obserAlarmTimeFormat;
                    }
                    // Registering again each pass makes slot 0 follow whichever field the current
                    // data holds.
                    updateRegistration(0, dataObserAlarmTimeFormat);


                    if (dataObserAlarmTimeFormat != null) {
                        // read data.obserAlarmTimeFormat.get()
                        dataObserAlarmTimeFormatGet = dataObserAlarmTimeFormat.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (data != null) {
                        // read data.obserContentInfo2Visiblity
                        dataObserContentInfo2Visiblity = data.obserContentInfo2Visiblity;
                    }
                    updateRegistration(1, dataObserContentInfo2Visiblity);


                    // If the data or this field is null, the value stays null and safeUnbox turns
                    // it into 0, which equals View.VISIBLE, so tvAlarmContent2 is shown.
                    if (dataObserContentInfo2Visiblity != null) {
                        // read data.obserContentInfo2Visiblity.get()
                        dataObserContentInfo2VisiblityGet = dataObserContentInfo2Visiblity.get();
                    }


                // read android.databinding.ViewDataBinding.safeUnbox(data.obserContentInfo2Visiblity.get())
                dataObserContentInfo2VisiblityGetInt0 = android.databinding.ViewDataBinding.safeUnbox(dataObserContentInfo2VisiblityGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (data != null) {
                        // read data.obserContentInfo2
                        dataObserContentInfo2 = data.obserContentInfo2;
                    }
                    updateRegistration(2, dataObserContentInfo2);


                    if (dataObserContentInfo2 != null) {
                        // read data.obserContentInfo2.get()
                        dataObserContent2Get = dataObserContentInfo2.get();
                    }
            }
            // Selection branch: one boolean picks the colour for all four text views.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (data != null) {
                        // read data.obserSeleted
                        dataObserSeleted = data.obserSeleted;
                    }
                    updateRegistration(3, dataObserSeleted);


                    if (dataObserSeleted != null) {
                        // read data.obserSeleted.get()
                        dataObserSeletedGet = dataObserSeleted.get();
                    }
                    // A null data object, a null field or a null Boolean unboxes to false, which
                    // gives the textNotice colour.
                    dataObserSeletedBoolean0 = android.databinding.ViewDataBinding.safeUnbox(dataObserSeletedGet);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(dataObserSeletedBoolean0) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read dataObserSeletedBoolean0 ? @color/textColor : @color/textNotice
                dataObserSeletedInt0TextColorTextColorTextNoticeTextColor = dataObserSeletedBoolean0 ? getColorFromResource(tvAlarmEventtime, R.color.textColor) : getColorFromResource(tvAlarmEventtime, R.color.textNotice);
                // read dataObserSeletedBoolean0 ? @color/textColor : @color/textNotice
                dataObserSeletedInt2TextColorTextColorTextNoticeTextColor2 = dataObserSeletedBoolean0 ? getColorFromResource(tvAlarmContent, R.color.textColor) : getColorFromResource(tvAlarmContent, R.color.textNotice);
                // read dataObserSeletedBoolean0 ? @color/textColor : @color/textNotice
                dataObserSeletedInt3TextColorTextColorTextNoticeTextColor3 = dataObserSeletedBoolean0 ? getColorFromResource(tvAlarmType, R.color.textColor) : getColorFromResource(tvAlarmType, R.color.textNotice);
                // read dataObserSeletedBoolean0 ? @color/textColor : @color/textNotice
                dataObserSeletedInt4TextColorTextColorTextNoticeTextColor4 = dataObserSeletedBoolean0 ? getColorFromResource(tvAlarmContent2, R.color.textColor) : getColorFromResource(tvAlarmContent2, R.color.textNotice);
            }
            // Alarm-type branch, entered for bit 0x10, new data or a full refresh.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (data != null) {
                        // read data.obserAlarmType
                        dataObserAlarmType = data.obserAlarmType;
                    }
                    updateRegistration(4, dataObserAlarmType);


                    if (dataObserAlarmType != null) {
                        // read data.obserAlarmType.get()
                        dataObserAlarmTypeGet = dataObserAlarmType.get();
                    }
            }
            // Content branch, entered for bit 0x20, new data or a full refresh.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (data != null) {
                        // read data.obserContentInfo
                        dataObserContentInfo = data.obserContentInfo;
                    }
                    updateRegistration(5, dataObserContentInfo);


                    if (dataObserContentInfo != null) {
                        // read data.obserContentInfo.get()
                        dataObserContentInfoGet = dataObserContentInfo.get();
                    }
            }
        }
        // Each apply block repeats the mask of the branch that computed its value, because the
        // locals hold defaults when that branch did not run.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel.setTextColor(this.tvAlarmContent, dataObserSeletedInt2TextColorTextColorTextNoticeTextColor2);
            com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel.setTextColor(this.tvAlarmContent2, dataObserSeletedInt4TextColorTextColorTextNoticeTextColor4);
            // The colours go through RemotePlaybackChannelItemViewModel.setTextColor rather than
            // straight to the views.
            com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel.setTextColor(this.tvAlarmEventtime, dataObserSeletedInt0TextColorTextColorTextNoticeTextColor);
            com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel.setTextColor(this.tvAlarmType, dataObserSeletedInt3TextColorTextColorTextNoticeTextColor3);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The text, possibly null, is passed to ImageBindingAdapter.setText rather than set on
            // the view directly.
            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setText(this.tvAlarmContent, dataObserContentInfoGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The unboxed value goes straight to setVisibility, so it must be one of View's
            // visibility constants.
            this.tvAlarmContent2.setVisibility(dataObserContentInfo2VisiblityGetInt0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setText(this.tvAlarmContent2, dataObserContent2Get);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setText(this.tvAlarmEventtime, dataObserAlarmTimeFormatGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Type text is applied last. The order of these blocks does not matter because each
            // one touches a different view property.
            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setText(this.tvAlarmType, dataObserAlarmTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the item_local_config layout. It shows the model title in the label and the title value in
 * the value view, and it colours the label and sets its background from the select state. It shows
 * the sub-item container only for a parent item that is not a child. Two observables are watched:
 * the title in slot 0 and isParent in slot 1. The other model values are read only when the model
 * is set or everything is invalidated. Callers mark work as dirty bits and request a rebind.
 * executeBindings consumes the bits, adds branch bits, and then decides which views to update.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.LocalConfigItemModel;
import com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel;

public class ItemLocalConfigBindingImpl extends ItemLocalConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the arrow image is located by its id rather than by a binding tag; it lands in slot 4
     * of the mapped array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_config_arrow, 4);
    }

    public ItemLocalConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five views, which the private constructor assigns by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLocalConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 tab layout, 1 label, 2 sub-item container, 3 value view and 4 arrow; 2
        // observable fields can be registered, the title and isParent.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // The arrow was found by id, so only the four tagged views have their tags cleared.
        this.llConfigHaveSub.setTag(null);
        this.rlTab.setTag(null);
        this.tvConfigText.setTag(null);
        this.tvConfigValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone is enough: the masks 0xf, 0xd, 0xe and 0xc all include 0x8, so
                // every view is refreshed.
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
        // Only variable id 17 sets the model; any other id is refused with false.
        if (17 == variableId) {
            setModel((LocalConfigItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LocalConfigItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 2 (0x4) sits in every inner mask, so a new model refreshes the title,
            // visibility, colours and value text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                // isParent changes come through slot 1, set flag 1 and so fall under mask 0xe.
                return onChangeModelIsParent((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(ObservableField<String> ModelTitle
        , int fieldId) {
        // Field id 0 alone marks the title dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsParent(ObservableBoolean ModelIsParent
        , int fieldId) {
        // Same rule for isParent, which sets flag 1 (0x2).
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
        // Taking and clearing the flags under the lock lets changes made during the pass queue
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        int tvConfigTextTvConfigTextAndroidColorTextColorInColorViewTvConfigTextAndroidColorTextColor = 0;
        Drawable tvConfigTextTvConfigTextSelectedDrawableDefaultDrawable = null;
        boolean modelIsSelect = false;
        int llConfigHaveSubVisibility = 0;
        java.lang.String modelTitleValue = null;
        LocalConfigItemModel model = mModel;
        ObservableField<String> modelTitle = null;
        boolean modelIsParent = false;
        boolean modelIsChild = false;
        boolean modelIsChildModelIsParentGroup0 = false;
        boolean modelIsParentJavaLangBooleanFalseModelIsParentGroup1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers title, model and full refresh; a title-only change (0x1) skips the
            // isChild and select reads below.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read Model.title
                        modelTitle = model.getTitle();
                    }
                    // Points slot 0 at the current title observable, or drops its listener when
                    // that is null.
                    updateRegistration(0, modelTitle);


                    if (modelTitle != null) {
                        // read Model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            // Mask 0xe covers isParent, model and full refresh. The value of !isChild picks branch
            // bit 0x800 (not a child) or 0x400 (child), and only 0x800 later reads isParent.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read Model.isChild
                        modelIsChild = model.getIsChild();
                    }


                    modelIsChildModelIsParentGroup0 = !modelIsChild;
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelIsChildModelIsParentGroup0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Mask 0xc holds only model and full refresh, so the title value and select state are
            // not observed; they update only when a model is set or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read Model.titleValue
                        modelTitleValue = model.getTitleValue();
                        // read Model.isSelect
                        modelIsSelect = model.getIsSelect();
                    }
                // With a null model isSelect stays false, so the label gets the plain text colour
                // and the white background.
                if((dirtyFlags & 0xcL) != 0) {
                    if(modelIsSelect) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read Model.isSelect ? @color/textColorInColorView : @color/textColor
                    tvConfigTextTvConfigTextAndroidColorTextColorInColorViewTvConfigTextAndroidColorTextColor = modelIsSelect ? getColorFromResource(tvConfigText, R.color.textColorInColorView) : getColorFromResource(tvConfigText, R.color.textColor);
                    // read Model.isSelect ? @drawable/shape_channel_sel_bg : @drawable/shape_white
                    tvConfigTextTvConfigTextSelectedDrawableDefaultDrawable = modelIsSelect ? getDrawableFromResource(tvConfigText, R.drawable.shape_channel_sel_bg) : getDrawableFromResource(tvConfigText, R.drawable.shape_white);
            }
        }
        // For a child, bit 0x800 is clear, so this block is skipped and modelIsParent keeps its
        // default false.
        ObservableBoolean modelIsParent1 = null;
        // Model.isParent is only observed while the item is not a child
        if ((dirtyFlags & 0x800L) != 0) {

                if (model != null) {
                    // read Model.isParent
                    modelIsParent1 = model.isParent;
                }
            // Points slot 1 at the isParent observable, or drops its listener when the model is
            // null.
            updateRegistration(1, modelIsParent1);


                if (modelIsParent1 != null) {
                    // read Model.isParent.get()
                    modelIsParent = modelIsParent1.get();
                }
        }
        // Example: isChild false and isParent true give true, bit 0x80 and VISIBLE. isChild true
        // gives false, bit 0x40 and GONE, whatever isParent holds.
        if ((dirtyFlags & 0xeL) != 0) {



                    // read !Model.isChild ? Model.isParent.get() : false
                    modelIsParentJavaLangBooleanFalseModelIsParentGroup1 = ((modelIsChildModelIsParentGroup0) ? (modelIsParent) : false);
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelIsParentJavaLangBooleanFalseModelIsParentGroup1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (!Model.isChild ? Model.isParent.get() : false) ? View.VISIBLE : View.GONE
                    llConfigHaveSubVisibility = (modelIsParentJavaLangBooleanFalseModelIsParentGroup1) ? (View.VISIBLE) : (View.GONE);
        }
        // Visibility is set on any change within 0xe, including an isParent change reported
        // through slot 1.
        if ((dirtyFlags & 0xeL) != 0) {

            this.llConfigHaveSub.setVisibility(llConfigHaveSubVisibility);
        }
        // Background, text colour and value text change only with the model or a full refresh; the
        // colour goes through a static setter on RemotePlaybackChannelItemViewModel.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvConfigText, tvConfigTextTvConfigTextSelectedDrawableDefaultDrawable);
            RemotePlaybackChannelItemViewModel.setTextColor(this.tvConfigText, tvConfigTextTvConfigTextAndroidColorTextColorInColorViewTvConfigTextAndroidColorTextColor);
            TextViewBindingAdapter.setText(this.tvConfigValue, modelTitleValue);
        }
        // The label text follows mask 0xd, so a title change rewrites it without touching its
        // colours.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvConfigText, modelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model.isParent
        flag 2 (0x4L): Model
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 5 (0x20L), flag 8 (0x100L), flag 9 (0x200L): model.isSelect branches
        flag 6 (0x40L), flag 7 (0x80L): !model.isChild ? model.isParent : false
        flag 10 (0x400L), flag 11 (0x800L): !model.isChild
    flag mapping end*/
}

/*
 * Binds a swipeable channel-group row to a LiveChannelGroupItemViewModel. The group's
 * channel-count observable supplies the text of tvLiveGroup. Clicks on the title, the edit icon
 * and a third text view, and a long press on the title, are routed to view-model methods. Three
 * observable slots are watched: the view model, its group and the group's count field. Each owns
 * one bit of mDirtyFlags, and a fourth bit marks a full refresh. Any dirty bit makes
 * executeBindings walk the whole chain again and reset the text, while the listeners are attached
 * only on a full refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel;

public class LiveChannelGroupItemBindingImpl extends LiveChannelGroupItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler, com.dallatia.camviewplus.generated.callback.OnLongClickListener.LongClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // content and right take part in no binding expression, so mapBindings finds them by id
        // and stores them at array indices 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.right, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback117;

    public LiveChannelGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 array slots hold the following views: 0 swipeMenu (the root), 1 tvLiveGroup, 2
        // ivEdit, 3 mboundView3, 4 content, 5 right.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveChannelGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (EasySwipeMenuLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.ivEdit.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeMenu.setTag(null);
        this.tvLiveGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback119 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback116 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback117 = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it is the only bit that attaches the listeners.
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
        // Variable id 14 is the view model. Any other id returns false.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveChannelGroupItemViewModel viewModel) {
        // The model itself is registered in slot 2, replacing any previous model's registration.
        // Its own change notifications therefore mark 0x4.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the group, slot 1 is the group's count field and slot 2 is the view model;
        // slot n marks bit 1<<n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroup((com.dallatia.camviewplus.model.data.RSGroup) object, fieldId);
            case 1 :
                return onChangeViewModelGroupGroupChannelCountObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroup(com.dallatia.camviewplus.model.data.RSGroup ViewModelGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupGroupChannelCountObservable(android.databinding.ObservableField<java.lang.String> ViewModelGroupGroupChannelCountObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel ViewModel, int fieldId) {
        // Only fieldId 0, meaning all properties changed, marks the row dirty. A notification for
        // a single property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // field variables
        java.lang.String viewModelGroupGroupChannelCountObservableGet = null;
        com.dallatia.camviewplus.model.data.RSGroup viewModelGroup = null;
        android.databinding.ObservableField<java.lang.String> viewModelGroupGroupChannelCountObservable = null;
        com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel viewModel = mViewModel;

        // The mask 0xf covers all four bits, so any change re-reads the chain from the view model
        // down. For example, setting the count observable marks 0x2, and the whole chain is
        // re-read and the text reset.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.group
                    viewModelGroup = viewModel.getGroup();
                }

            // The group is registered before its field is read, so a later change to the group is
            // observed. A null group unregisters slot 0.
            updateRegistration(0, viewModelGroup);


                if (viewModelGroup != null) {
                    // read viewModel.group.groupChannelCountObservable
                    viewModelGroupGroupChannelCountObservable = viewModelGroup.groupChannelCountObservable;
                }
            updateRegistration(1, viewModelGroupGroupChannelCountObservable);


                // If any link in the chain is null, the text stays null and tvLiveGroup receives
                // null.
                if (viewModelGroupGroupChannelCountObservable != null) {
                    // read viewModel.group.groupChannelCountObservable.get()
                    viewModelGroupGroupChannelCountObservableGet = viewModelGroupGroupChannelCountObservable.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.ivEdit.setOnClickListener(mCallback118);
            // mboundView3 carries source id 4, which leads to deleteGroup.
            this.mboundView3.setOnClickListener(mCallback119);
            this.tvLiveGroup.setOnClickListener(mCallback116);
            this.tvLiveGroup.setOnLongClickListener(mCallback117);
        }
        // The mask is the same as the read block's, so every dirty pass resets the title text.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvLiveGroup, viewModelGroupGroupChannelCountObservableGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel viewModel = mViewModel;



        // Source id 2 belongs to the long-click listener and is handled separately. An unlisted
        // id, or a null view model, does nothing.
        switch(sourceId) {

            // Source id 3 is ivEdit.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.editGroupClicked();
                }
                break;
            }

            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.deleteGroup();
                }
                break;
            }

            // Source id 1 is a plain click on the group title.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.OnGroupClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.editGroupName(v)
        boolean viewModelEditGroupNameV = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The long-pressed view is passed through to the model. The handler returns what
            // editGroupName returns, and false when the view model is null, so the press is then
            // not consumed.
            viewModelEditGroupNameV = viewModel.editGroupName(callbackArg_0);
        }
        return viewModelEditGroupNameV;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.group
        flag 1 (0x2L): viewModel.group.groupChannelCountObservable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

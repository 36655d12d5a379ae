/*
 * Binds a channel row to a GroupChannelItemViewModel. The channel name goes to tvChannel, and the
 * view model's isFavorite flag picks the on or off favorite icon for cbDev. ivDeviceStatus gets a
 * fixed online icon, and a click on the row calls the view model's OnFavoriteBtnClick. Observed
 * objects are registered as local fields 0 to 3, and onFieldChange turns their notifications into
 * bits in mDirtyFlags. executeBindings then takes and clears those bits and refreshes only the
 * views whose mask they hit, with every flag update done under the binding's own lock.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class GroupChannelItemBindingImpl extends GroupChannelItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is looked up by id; all four views come from mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Click listener built with this binding as its handler and source id 1; it is attached to
     * rlChannel only on a full rebind (bit 0x10), and its clicks reach _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Bit map: 0x1 channel name field, 0x2 channel object, 0x4 isFavorite, 0x8 view model, 0x10
     * full invalidation. Starting at -1 (all bits set) makes the binding report pending work until
     * the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public GroupChannelItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupChannelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields; bindings[0] is the root LinearLayout, and indexes 1 to 3 are
        // the status icon, the name text and the favorite icon.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings read to find each view.
        this.cbDev.setTag(null);
        this.ivDeviceStatus.setTag(null);
        this.rlChannel.setTag(null);
        this.tvChannel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind; without it the fixed status icon and the row click listener
        // would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies inside every mask executeBindings tests
                // (0x1b, 0x1c and 0x10), so a full rebind refreshes all views whatever was
                // pending.
                mDirtyFlags = 0x10L;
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
        // Only variable id 14 is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.group.GroupChannelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.group.GroupChannelItemViewModel ViewModel) {
        // Moves change listening to the new view model as local field 3 before storing it, so its
        // later notifications land in onFieldChange case 3 and mark bit 0x8.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id; true tells the base class the binding is dirty and
        // needs a rebind, and an id outside 0 to 3 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChannelChannelNameObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChannel((com.dallatia.camviewplus.model.data.RSChannel) object, fieldId);
            case 2 :
                return onChangeViewModelIsFavorite((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.dallatia.camviewplus.live.group.GroupChannelItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChannelChannelNameObservable(android.databinding.ObservableField<java.lang.String> ViewModelChannelChannelNameObservable, int fieldId) {
        // Only a notification with field id 0 counts; any other id returns false and leaves the
        // flags as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelChannel(com.dallatia.camviewplus.model.data.RSChannel ViewModelChannel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelIsFavorite(android.databinding.ObservableBoolean ViewModelIsFavorite, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.live.group.GroupChannelItemViewModel ViewModel, int fieldId) {
        // Same rule in reverse form: only field id 0 sets bit 0x8, so notifications for other
        // view-model property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving while the views are
        // being set raises fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChannelChannelNameObservableGet = null;
        com.dallatia.camviewplus.live.group.GroupChannelItemViewModel viewModel = mViewModel;
        com.dallatia.camviewplus.model.data.RSChannel viewModelChannel = null;
        android.databinding.ObservableBoolean viewModelIsFavorite = null;
        android.databinding.ObservableField<java.lang.String> viewModelChannelChannelNameObservable = null;
        boolean viewModelIsFavoreGet = false;
        android.graphics.drawable.Drawable viewModelIsFavorite1ImageViewAndroidDrawableIcFavorGroupOnViewAndroidDrawableIcFavorGroupOff = null;

        // 0x1f is the union of all five bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Name path, mask 0x1b = invalidation, view model, channel and name field. Example:
            // the name field alone fires, giving flags 0x1; 0x1 & 0x1b is nonzero so the name is
            // re-read, while 0x1 & 0x1c is 0 so the favorite icon is left alone.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.channel
                        viewModelChannel = viewModel.getChannel();
                    }
                    // Each link of viewModel.channel.channelNameObservable is re-registered, so
                    // replacing the channel or its name field is still noticed; a null at any link
                    // leaves the text null.
                    updateRegistration(1, viewModelChannel);


                    if (viewModelChannel != null) {
                        // read viewModel.channel.channelNameObservable
                        viewModelChannelChannelNameObservable = viewModelChannel.channelNameObservable;
                    }
                    updateRegistration(0, viewModelChannelChannelNameObservable);


                    if (viewModelChannelChannelNameObservable != null) {
                        // read viewModel.channel.channelNameObservable.get()
                        viewModelChannelChannelNameObservableGet = viewModelChannelChannelNameObservable.get();
                    }
            }
            // Favorite path, mask 0x1c = invalidation, view model and isFavorite. A null view
            // model or null isFavorite reads as false and shows ic_favor_group_off; true shows
            // ic_favor_group_on.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isFavorite
                        viewModelIsFavorite = viewModel.isFavorite;
                    }
                    updateRegistration(2, viewModelIsFavorite);


                    if (viewModelIsFavorite != null) {
                        // read viewModel.isFavorite.get()
                        viewModelIsFavoreGet = viewModelIsFavorite.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsFavoreGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.isFavorite.get() ? @drawable/ic_favor_group_on : @drawable/ic_favor_group_off
                    viewModelIsFavorite1ImageViewAndroidDrawableIcFavorGroupOnViewAndroidDrawableIcFavorGroupOff = ((viewModelIsFavoreGet) ? (getDrawableFromResource(cbDev, R.drawable.ic_favor_group_on)) : (getDrawableFromResource(cbDev, R.drawable.ic_favor_group_off)));
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.cbDev, viewModelIsFavorite1ImageViewAndroidDrawableIcFavorGroupOnViewAndroidDrawableIcFavorGroupOff);
        }
        // Runs only after invalidateAll, because the online icon and the row click listener depend
        // on no observable.
        if ((dirtyFlags & 0x10L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, getDrawableFromResource(ivDeviceStatus, R.drawable.ic_channel_online));
            this.rlChannel.setOnClickListener(mCallback148);
        }
        // Uses the same mask as the name path, so tvChannel is written exactly when the name was
        // recomputed.
        if ((dirtyFlags & 0x1bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, viewModelChannelChannelNameObservableGet);
        }
    }
    /**
     * mViewModel is read once into a local so a concurrent setViewModel cannot null it between the
     * check and the call; with no view model the click does nothing. sourceId is not checked
     * because 1 is the only source id this binding creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.live.group.GroupChannelItemViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.OnFavoriteBtnClick();
        }
    }
}

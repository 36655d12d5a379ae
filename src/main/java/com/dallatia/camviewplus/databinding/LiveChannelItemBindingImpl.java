/*
 * Keeps one channel row of the live_channel_item layout in step with its LiveChannelItemViewModel.
 * Each observable the row reads is registered under a local field id; when one changes,
 * onFieldChange sets the matching bit in mDirtyFlags and a rebind follows. executeBindings takes
 * and clears those bits under the lock and re-reads only the affected values. It then moves
 * registrations to any replaced observables and writes the results to the views. Clicks on the row
 * and on the pair icon, and long clicks on the row, come back through the two callback methods,
 * which forward to whichever view model is set at that moment.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.generated.callback.OnLongClickListener;
import com.dallatia.camviewplus.live.LiveChannelItemViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;

public class LiveChannelItemBindingImpl extends LiveChannelItemBinding implements OnClickListener.ClickHandler, OnLongClickListener.LongClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Click listener for ivPair; its source id 3 selects onPairClicked in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    /**
     * Click listener for the row container; source id 1 leads to channelClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    /**
     * Long-click listener for the row container. It is built with id 2, but the long-click handler
     * does not look at the id.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback183;
    /**
     * One bit per input: 0x1 showPair, 0x2 iconResource, 0x4 channel name field, 0x8 channel, 0x10
     * text background, 0x20 text colour, 0x40 view model, 0x80 full rebind including listeners.
     * Guarded by this object's lock; the constructor's invalidateAll replaces the initial all-ones
     * value.
     */
    private long mDirtyFlags = -1L;

    public LiveChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 views out of the inflated tree; the array indexes line up with the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LiveChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local field ids (0 to 6) used by onFieldChange and
        // updateRegistration. Array slot 0 is the row container, 1 the status icon, 2 the name
        // text and 3 the pair icon.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // Clears the tags used during mapping; setRootTag then marks the root with this binding.
        this.ivPair.setTag(null);
        this.rlChannel.setTag(null);
        this.tvChannel.setTag(null);
        this.tvChannelStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new OnClickListener(this, 3);
        mCallback182 = new OnClickListener(this, 1);
        mCallback183 = new OnLongClickListener(this, 2);
        // Schedules the first full pass. With no model set, the views get defaults: pair icon
        // GONE, null text and background, colour 0 and icon resource 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x80 is set, but every mask in executeBindings includes 0x80, so the next pass
            // refreshes every view and reattaches the listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one from a field change that has not been
        // executed yet.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the only variable id this binding accepts; any other id returns false, telling the
        // caller the variable does not belong here.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.LiveChannelItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.LiveChannelItemViewModel ViewModel) {
        // Registering under local id 6 moves the change listener off the previous model, or drops
        // it when the new one is null, so an old model no longer marks this row dirty.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is part of every value mask, so a new model refreshes all views. The listeners
            // are not reattached, since only 0x80 does that.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by the local id given to updateRegistration. Returning true marks
        // the binding as needing a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowPair((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIconResource((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelChannelChannelNameObservable((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelChannel((RSChannel) object, fieldId);
            case 4:
                return onChangeViewModelTextBgResource((ObservableField<Drawable>) object, fieldId);
            case 5:
                return onChangeViewModelTextColorResource((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeViewModel((LiveChannelItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowPair(ObservableBoolean ViewModelShowPair, int fieldId) {
        // Only a notice with field id 0 sets the bit; any other field id returns false and leaves
        // the row as it is. The handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconResource(ObservableField<Integer> ViewModelIconResource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChannelChannelNameObservable(ObservableField<String> ViewModelChannelChannelNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChannel(RSChannel ViewModelChannel, int fieldId) {
        // A change to the channel object sets 0x8. The 0xcc mask ties that bit to re-reading the
        // channel's name field, so a new name observable gets registered.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextBgResource(ObservableField<Drawable> ViewModelTextBgResource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextColorResource(ObservableField<Integer> ViewModelTextColorResource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(LiveChannelItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowPairGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelChannelChannelNameObservableGet = null;
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        com.dallatia.camviewplus.live.LiveChannelItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelTextBgResourceGet = null;
        java.lang.Integer viewModelIconResourceGet = null;
        boolean viewModelShowPairGet = false;
        java.lang.Integer viewModelTextColorResourceGet = null;
        RSChannel viewModelChannel = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTextBgResource = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIconResource = null;
        android.databinding.ObservableField<java.lang.String> viewModelChannelChannelNameObservable = null;
        int viewModelIconResourceSafeUnboxViewModelIconResourceGet = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelTextColorResource = null;
        android.databinding.ObservableBoolean viewModelShowPair = null;
        int viewModelTextColorResourceSafeUnboxViewModelTextColorResourceGet = 0;

        // 0xff covers every input bit, so a pass with none set skips all reads. Each block below
        // tests one input's bits together with 0x40 and 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: toggling showPair alone gives dirtyFlags 0x1. Since 0x1 & 0xc1 is nonzero,
            // only this read block and the visibility update at the end run.
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showPair
                            viewModelShowPair = viewModel.showPair;
                        }
                        // Re-registering on each pass keeps the listener on the current showPair
                        // object; with a null model it passes null and removes the listener.
                        updateRegistration(0, viewModelShowPair);


                        if (viewModelShowPair != null) {
                            // read viewModel.showPair.get()
                            viewModelShowPairGet = viewModelShowPair.get();
                        }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelShowPairGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                        // read viewModel.showPair.get() ? View.VISIBLE : View.GONE
                        viewModelShowPairGetViewVISIBLEViewGONE = ((viewModelShowPairGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // safeUnbox turns a null model, a null field or a null value into resource 0.
            if ((dirtyFlags & 0xc2L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.iconResource
                            viewModelIconResource = viewModel.iconResource;
                        }
                        updateRegistration(1, viewModelIconResource);


                        if (viewModelIconResource != null) {
                            // read viewModel.iconResource.get()
                            viewModelIconResourceGet = viewModelIconResource.get();
                        }
                        // read ViewDataBinding.safeUnbox(viewModel.iconResource.get())
                        viewModelIconResourceSafeUnboxViewModelIconResourceGet = ViewDataBinding.safeUnbox(viewModelIconResourceGet);
            }
            // 0xcc combines the channel bit (0x8) and its name-field bit (0x4). A replaced channel
            // must be re-read and its new name field registered under id 2, not just the old
            // field's value refreshed.
            if ((dirtyFlags & 0xccL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.channel
                            viewModelChannel = viewModel.getChannel();
                        }
                        // The channel is registered under id 3 so that onChangeViewModelChannel
                        // hears when it changes.
                        updateRegistration(3, viewModelChannel);


                        if (viewModelChannel != null) {
                            // read viewModel.channel.channelNameObservable
                            viewModelChannelChannelNameObservable = viewModelChannel.channelNameObservable;
                        }
                        updateRegistration(2, viewModelChannelChannelNameObservable);


                        if (viewModelChannelChannelNameObservable != null) {
                            // read viewModel.channel.channelNameObservable.get()
                            viewModelChannelChannelNameObservableGet = viewModelChannelChannelNameObservable.get();
                        }
            }
            // The drawable is applied as read, so a null value removes the name text's background.
            if ((dirtyFlags & 0xd0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.textBgResource
                            viewModelTextBgResource = viewModel.textBgResource;
                        }
                        updateRegistration(4, viewModelTextBgResource);


                        if (viewModelTextBgResource != null) {
                            // read viewModel.textBgResource.get()
                            viewModelTextBgResourceGet = viewModelTextBgResource.get();
                        }
            }
            // The colour is unboxed the same way, giving 0 when anything on the path is null.
            if ((dirtyFlags & 0xe0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.textColorResource
                            viewModelTextColorResource = viewModel.textColorResource;
                        }
                        updateRegistration(5, viewModelTextColorResource);


                        if (viewModelTextColorResource != null) {
                            // read viewModel.textColorResource.get()
                            viewModelTextColorResourceGet = viewModelTextColorResource.get();
                        }
                        // read ViewDataBinding.safeUnbox(viewModel.textColorResource.get())
                        viewModelTextColorResourceSafeUnboxViewModelTextColorResourceGet = ViewDataBinding.safeUnbox(viewModelTextColorResourceGet);
            }
        }
        // Listeners are set only on a full invalidate. They read mViewModel at click time, so a
        // model change does not need to reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivPair.setOnClickListener(mCallback184);
            this.rlChannel.setOnClickListener(mCallback182);
            this.rlChannel.setOnLongClickListener(mCallback183);
        }
        // Each view update uses the same mask as its read block, so a value is written only in a
        // pass that just recomputed it.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.ivPair.setVisibility(viewModelShowPairGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvChannel, viewModelTextBgResourceGet);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            TextViewBindingAdapter.setText(this.tvChannel, viewModelChannelChannelNameObservableGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Colour and icon go through static helpers on another view-model class, which receive
            // the plain ints computed above.
            com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel.setTextColor(this.tvChannel, viewModelTextColorResourceSafeUnboxViewModelTextColorResourceGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel.setImageViewResource(this.tvChannelStatus, viewModelIconResourceSafeUnboxViewModelIconResourceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.live.LiveChannelItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given when the listener was built: 3 for the pair icon, 1 for the
        // row. A click with no model set does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPairClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.channelClicked();
                }
                break;
            }
        }
    }
    /**
     * With no model set this returns false, so the long click is not consumed; otherwise the
     * model's channelLongClicked answer decides.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // result
        boolean result = false;
        // viewModel
        com.dallatia.camviewplus.live.LiveChannelItemViewModel viewModel = mViewModel;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            result = viewModel.channelLongClicked(callbackArg_0);
        }
        return result;
    }
}

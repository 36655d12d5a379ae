/*
 * Binds a landscape toolbar of eight image buttons inside a ConstraintLayout to a
 * FaceThumbnailsPlayViewModel. Each button click goes through a numbered OnClickListener into
 * _internalCallbackOnClick, which calls the matching view-model action. Three Boolean observables
 * under viewModel.viewStatus choose the record, audio and play/pause icons. Updates happen in two
 * steps: setViewModel, invalidateAll and the onChange handlers only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set, attaching listeners only on a pass that carries the invalidateAll bit.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Implements ClickHandler so that each of the eight listener objects can call back into this
 * binding with its own source id.
 */
public class LayoutFaceplayToolLandBindingImpl extends LayoutFaceplayToolLandBinding implements OnClickListener.ClickHandler {

    /**
     * Both statics are null, so mapBindings gets no included layouts and no extra id-only views;
     * every view is reached through the tagged bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit meanings are 0x1 record observable changed, 0x2 audio observable changed, 0x4 pause
     * observable changed, 0x8 view model replaced and 0x10 full rebind including listeners. The
     * field starts at -1, but the constructor's invalidateAll overwrites it with 0x10 before the
     * first pass. Every read and write happens under the instance lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * The number suffixes differ from the source ids: 152 is id 1 (snap), 153 is 2 (record), 154
     * is 3 (audio), 155 is 4 (frame), 156 is 5 (rewind), 157 is 6 (fast), 158 is 7 (pause) and 159
     * is 8 (thumbnails). These fields are final, so one set is built per binding and reused by
     * every rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback152;
    @Nullable
    private final View.OnClickListener mCallback153;
    @Nullable
    private final View.OnClickListener mCallback158;
    @Nullable
    private final View.OnClickListener mCallback159;
    @Nullable
    private final View.OnClickListener mCallback156;
    @Nullable
    private final View.OnClickListener mCallback157;
    @Nullable
    private final View.OnClickListener mCallback154;
    @Nullable
    private final View.OnClickListener mCallback155;

    public LayoutFaceplayToolLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the nine tagged views of the layout into an array indexed 0 to 8,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutFaceplayToolLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange. Array
        // order differs from parameter order: bindings[8] is the thumbnails button, bindings[1]
        // the snap button and bindings[0] the root ConstraintLayout.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            );
        // Tags are cleared once the views are held in fields; setRootTag then records this binding
        // on the root view so it can be found from that view.
        this.faceplaythumbnailsThumbnails.setTag(null);
        this.facethumbnailsplayAudio.setTag(null);
        this.facethumbnailsplayFast.setTag(null);
        this.facethumbnailsplayFrame.setTag(null);
        this.facethumbnailsplayPause.setTag(null);
        this.facethumbnailsplayRecord.setTag(null);
        this.facethumbnailsplayRewind.setTag(null);
        this.facethumbnailsplaySnap.setTag(null);
        this.toolbarParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new OnClickListener(this, 1);
        mCallback153 = new OnClickListener(this, 2);
        mCallback158 = new OnClickListener(this, 7);
        mCallback159 = new OnClickListener(this, 8);
        mCallback156 = new OnClickListener(this, 5);
        mCallback157 = new OnClickListener(this, 6);
        mCallback154 = new OnClickListener(this, 3);
        mCallback155 = new OnClickListener(this, 4);
        // Called last so that the first pass runs with every view field and listener already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x10. That bit is in every mask
                // in executeBindings (0x19, 0x1a, 0x1c, 0x10), so this one bit recomputes all
                // three icons and reattaches all eight listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including observable changes that have not yet reached the
        // views.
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
        // Only variable id 14 is accepted; any other id returns false and leaves the binding
        // unchanged. A value of the wrong type for id 14 fails at the cast with
        // ClassCastException.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel ViewModel) {
        // The field is assigned before the bit is set so that the pass reading mViewModel sees the
        // new model. Bit 0x8 is in the three icon masks but not in 0x10, so listeners are not
        // reattached; they need not be, because clicks read mViewModel when they happen.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0
        // record, 1 audio, 2 pause. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusObserRecordSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserAudioSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusObserPause((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserRecordSelected(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStatusObserRecordSelected, int fieldId) {
        // fieldId 0 means the observable changed as a whole, as an ObservableField set() reports
        // it; returning true asks for a rebind. Other field ids are ignored. The audio and pause
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserAudioSelected(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStatusObserAudioSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserPause(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStatusObserPause, int fieldId) {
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
        // Bits are taken and cleared under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStatusObserRecordSelected = null;
        boolean viewModelViewStatusObserRecordSelectedGet = false;
        android.graphics.drawable.Drawable facethumbnailsplayRecordViewModelViewStatusObserRecordSelectedBooleanViewRecordViewRecordOn = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel.ViewStatus viewModelViewStatus = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStatusObserPause = null;
        android.graphics.drawable.Drawable facethumbnailsplayAudioViewModelViewStatusObserAudioSelectedBooleanViewAudioeViewAudioonViewModelViewStatusObserAudioSelectedGet = null;
        android.graphics.drawable.Drawable facethumbnailsplayPauseViewModelViewStatusObserPauseBooleanViewPauseViewPlayViewModelViewStatusObserPauseGet = null;
        boolean viewModelViewStatusObserPauseGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStatusObserAudioSelected = null;
        boolean viewModelViewStatusObserAudioSelectedGet = false;

        // Mask 0x1f covers every input bit. With a null view model, viewStatus stays null, each
        // observable resolves to null, and each Boolean unboxes to false.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewStatus
                    viewModelViewStatus = viewModel.viewStatus;
                }

                // 0x19 is record change 0x1, new model 0x8 or invalidate 0x10. For example, when
                // the record observable is set to true, slot 0 sets 0x1, and the next pass runs
                // only this block and the record setSrc, showing ic_record_on while the audio and
                // pause icons are left alone.
                if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel.viewStatus.obserRecordSelected
                        viewModelViewStatusObserRecordSelected = viewModelViewStatus != null ? viewModelViewStatus.obserRecordSelected : null;
                        // Registration is redone on the observable currently reached from
                        // mViewModel, so after setViewModel later set() calls on the new model's
                        // observable route back through slot 0.
                        updateRegistration(0, viewModelViewStatusObserRecordSelected);


                        // read viewModel.viewStatus.obserRecordSelected.get()
                        viewModelViewStatusObserRecordSelectedGet = ViewDataBinding.safeUnbox(viewModelViewStatusObserRecordSelected != null ? viewModelViewStatusObserRecordSelected.get() : null);

                        if ((dirtyFlags & 0x19L) != 0) {
                            if(viewModelViewStatusObserRecordSelectedGet) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read viewModel.viewStatus.obserRecordSelected.get() ? @drawable/ic_record_on : @drawable/ic_record
                        facethumbnailsplayRecordViewModelViewStatusObserRecordSelectedBooleanViewRecordViewRecordOn = getDrawableFromResource(facethumbnailsplayRecord, viewModelViewStatusObserRecordSelectedGet ? R.drawable.ic_record_on : R.drawable.ic_record);
                }
                // 0x1a is audio change 0x2, new model 0x8 or invalidate 0x10. True shows
                // ic_audioon; false or null shows ic_audiooff.
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read viewModel.viewStatus.obserAudioSelected
                        viewModelViewStatusObserAudioSelected = viewModelViewStatus != null ? viewModelViewStatus.obserAudioSelected : null;
                        updateRegistration(1, viewModelViewStatusObserAudioSelected);


                        // read viewModel.viewStatus.obserAudioSelected.get()
                        viewModelViewStatusObserAudioSelectedGet = ViewDataBinding.safeUnbox(viewModelViewStatusObserAudioSelected != null ? viewModelViewStatusObserAudioSelected.get() : null);

                        if ((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelViewStatusObserAudioSelectedGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read viewModel.viewStatus.obserAudioSelected.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
                        facethumbnailsplayAudioViewModelViewStatusObserAudioSelectedBooleanViewAudioeViewAudioonViewModelViewStatusObserAudioSelectedGet = getDrawableFromResource(facethumbnailsplayAudio, viewModelViewStatusObserAudioSelectedGet ? R.drawable.ic_audioon : R.drawable.ic_audiooff);
                }
                // 0x1c is pause change 0x4, new model 0x8 or invalidate 0x10. True shows ic_play;
                // false or null shows ic_pause.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel.viewStatus.obserPause
                        viewModelViewStatusObserPause = viewModelViewStatus != null ? viewModelViewStatus.obserPause : null;
                        updateRegistration(2, viewModelViewStatusObserPause);


                        // read viewModel.viewStatus.obserPause.get()
                        viewModelViewStatusObserPauseGet = ViewDataBinding.safeUnbox(viewModelViewStatusObserPause != null ? viewModelViewStatusObserPause.get() : null);

                        if ((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelViewStatusObserPauseGet) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read viewModel.viewStatus.obserPause.get() ? @drawable/ic_play : @drawable/ic_pause
                        facethumbnailsplayPauseViewModelViewStatusObserPauseBooleanViewPauseViewPlayViewModelViewStatusObserPauseGet = getDrawableFromResource(facethumbnailsplayPause, viewModelViewStatusObserPauseGet ? R.drawable.ic_play : R.drawable.ic_pause);
                }
        }
        // Listeners are attached only when 0x10 is set, which is on the first pass and after
        // invalidateAll; passes caused by setViewModel or by observable changes leave them in
        // place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.faceplaythumbnailsThumbnails.setOnClickListener(mCallback159);
            this.facethumbnailsplayAudio.setOnClickListener(mCallback154);
            this.facethumbnailsplayFast.setOnClickListener(mCallback157);
            this.facethumbnailsplayFrame.setOnClickListener(mCallback155);
            this.facethumbnailsplayPause.setOnClickListener(mCallback158);
            this.facethumbnailsplayRecord.setOnClickListener(mCallback153);
            this.facethumbnailsplayRewind.setOnClickListener(mCallback156);
            this.facethumbnailsplaySnap.setOnClickListener(mCallback152);
        }
        // Each setSrc is guarded by the same mask as the block that computed its drawable, so a
        // drawable left null by a skipped block is never applied.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setSrc(this.facethumbnailsplayAudio, facethumbnailsplayAudioViewModelViewStatusObserAudioSelectedBooleanViewAudioeViewAudioonViewModelViewStatusObserAudioSelectedGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setSrc(this.facethumbnailsplayPause, facethumbnailsplayPauseViewModelViewStatusObserPauseBooleanViewPauseViewPlayViewModelViewStatusObserPauseGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setSrc(this.facethumbnailsplayRecord, facethumbnailsplayRecordViewModelViewStatusObserRecordSelectedBooleanViewRecordViewRecordOn);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read once into a local, so the null check and the call use the same
        // reference even if setViewModel runs in between. A click with no view model does nothing.
        boolean viewModelJavaLangObjectNull = false;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;

        // Source ids map as follows: 1 snap to onSnapshot, 2 record to onRecord, 3 audio to
        // onSound, 4 frame to onFrame, 5 rewind to onSlow, 6 fast to onFast, 7 pause to
        // onPlayOrPause and 8 thumbnails to onShowPager. Any other id falls through with no
        // action.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSnapshot();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRecord();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSound();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFrame();
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSlow();
                }
                break;
            }
            case 6: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFast();
                }
                break;
            }
            case 7: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPlayOrPause();
                }
                break;
            }
            case 8: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onShowPager();
                }
                break;
            }
        }
    }
}

/*
 * Keeps a face video viewer layout in step with a FaceVideoViewerViewModel by writing a progress
 * bar, a resolution image, a recording image and two text labels from eight ObservableFields on
 * the view model and on its viewStates object. Each change sets a bit in mDirtyFlags, whether it
 * comes from invalidateAll, setViewModel, or onFieldChange when a registered field fires. Each of
 * these then calls requestRebind, which leads ViewDataBinding to run executeBindings. That pass
 * reads only the dirty values, moves the field listeners to the fields it read, and writes the
 * matching views. A click on the resolution image reaches _internalCallbackOnClick, which calls
 * onChangeStream on whatever view model is set at that moment.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Implements ClickHandler so that the OnClickListener built in the constructor routes clicks back
 * into _internalCallbackOnClick with its source id.
 */
public class LayoutFacevideoviewerBindingImpl extends LayoutFacevideoviewerBinding implements OnClickListener.ClickHandler {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings fills the bindings array only from the indexed views of the layout and
     * looks up no further views by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1 to 0x80 match observable slots 0 to 7: recording visibility, play status text,
     * resolution visibility, play mode text, play states visibility, progress visibility, play
     * model visibility and HD playing. 0x100 means a new view model and 0x200 means a full
     * refresh. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Built once in the constructor with id 1 and attached to the resolution image only on a full
     * refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    /**
     * Views at binding indices 0, 3, 4 and 5 are kept here. Index 3 shows recording visibility,
     * index 4 shows the play status text and play states visibility, and index 5 shows the play
     * mode text and play model visibility.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the inflated root and returns an array of 6 views, ordered by the binding
     * index each view was given.
     */
    public LayoutFacevideoviewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutFacevideoviewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, and it must match cases 0 to 7 in onFieldChange
        // and the ids passed to updateRegistration. The progress bar is index 1 and the resolution
        // image is index 2.
        super(bindingComponent, root, 8
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        // Clears the marker tags that mapBindings used to find each view, so the view tags are
        // free again.
        this.facevideoviewerProgressbar.setTag(null);
        this.facevideoviewerResolution.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding, so DataBindingUtil can later find the binding from
        // the view.
        setRootTag(root);
        // listeners
        mCallback188 = new OnClickListener(this, 1);
        // Called last, so that every view field and the listener exist before the first rebind is
        // scheduled.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x200 alone is part of every mask in
                // executeBindings. The next pass therefore rereads every value and also attaches
                // the click listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any later change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((FaceVideoViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FaceVideoViewerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatesObserVisibiltyRecording((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelObserPlayStatues((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatesObserVisibiltyResolution((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelObserPlayMode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelViewStatesObserVisibiltyPlayStates((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelViewStatesObserVisibiltyProgress((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelViewStatesObserVisibiltyPlayModel((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelObserHDPlaying((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableField.set reports a whole-value change with field id 0. Only that id marks the bit
     * and returns true; any other id is ignored and causes no rebind.
     */
    private boolean onChangeViewModelViewStatesObserVisibiltyRecording(android.databinding.ObservableField<java.lang.Integer> ViewModelViewStatesObserVisibiltyRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserPlayStatues(android.databinding.ObservableField<java.lang.String> ViewModelObserPlayStatues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatesObserVisibiltyResolution(android.databinding.ObservableField<java.lang.Integer> ViewModelViewStatesObserVisibiltyResolution, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserPlayMode(android.databinding.ObservableField<java.lang.String> ViewModelObserPlayMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatesObserVisibiltyPlayStates(android.databinding.ObservableField<java.lang.Integer> ViewModelViewStatesObserVisibiltyPlayStates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatesObserVisibiltyProgress(android.databinding.ObservableField<java.lang.Integer> ViewModelViewStatesObserVisibiltyProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatesObserVisibiltyPlayModel(android.databinding.ObservableField<java.lang.Integer> ViewModelViewStatesObserVisibiltyPlayModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives both the choice of resolution drawable and its write in executeBindings.
     */
    private boolean onChangeViewModelObserHDPlaying(android.databinding.ObservableField<java.lang.Boolean> ViewModelObserHDPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelObserPlayStatesGet = null;
        String viewModelObserPlayModeGet = null;
        Drawable facevideoviewerResolutionAndroidDrawableObserHDPlayingFacevideoviewerResolutionDrawableSelectorBlueCircleFacevideoviewerResolutionDrawableSelectorBlackCircle = null;
        FaceVideoViewerViewModel viewModel = mViewModel;
        FaceVideoViewerViewModel.ViewStates viewModelViewStates = null;
        ObservableField<Integer> viewModelViewStatesObserVisibiltyRecording = null;
        ObservableField<Integer> viewModelViewStatesObserVisibiltyResolution = null;
        ObservableField<Integer> viewModelViewStatesObserVisibiltyPlayStates = null;
        ObservableField<Integer> viewModelViewStatesObserVisibiltyProgress = null;
        ObservableField<Integer> viewModelViewStatesObserVisibiltyPlayModel = null;
        ObservableField<String> viewModelObserPlayStates = null;
        ObservableField<String> viewModelObserPlayMode = null;
        ObservableField<Boolean> viewModelObserHDPlaying = null;
        // These defaults stay in place when the view model or a field is null. Visibility then
        // stays 0, which is View.VISIBLE, text stays null, and HD stays false, which selects the
        // black circle drawable.
        int viewModelViewStatesObserVisibiltyRecordingGet = 0;
        int viewModelViewStatesObserVisibiltyResolutionGet = 0;
        int viewModelViewStatesObserVisibiltyPlayStatesGet = 0;
        int viewModelViewStatesObserVisibiltyProgressGet = 0;
        int viewModelViewStatesObserVisibiltyPlayModelGet = 0;
        Boolean viewModelObserHDPlayingGetAndroidDatabindingViewDataBindingSafeUnboxViewModelObserHDPlayingGet = false;

        // 0x3ff covers bits 0x1 through 0x200, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x375 is 0x200 | 0x100 | 0x40 | 0x20 | 0x10 | 0x4 | 0x1, which is the five
            // viewStates fields plus the two whole-binding bits. viewStates is read only when one
            // of these is dirty.
            if ((dirtyFlags & 0x375L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewStates
                    viewModelViewStates = viewModel.viewStates;
                }

                // Each field mask ORs its own bit with 0x300. For example, 0x301 is bit 0x1 plus
                // the view model bit 0x100 plus the full refresh bit 0x200.
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModelViewStates != null) {
                        // read viewModel.viewStates.obserVisibiltyRecording
                        viewModelViewStatesObserVisibiltyRecording = viewModelViewStates.obserVisibiltyRecording;
                    }
                    // Moves the slot 0 listener onto the field just read, or drops it when the
                    // field is null, so set calls on a replaced field no longer reach this
                    // binding.
                    updateRegistration(0, viewModelViewStatesObserVisibiltyRecording);
                    // safeUnbox turns a null Integer into 0, so a missing field or viewStates
                    // leaves the recording image visible.
                    viewModelViewStatesObserVisibiltyRecordingGet = ViewDataBinding.safeUnbox(viewModelViewStatesObserVisibiltyRecording != null
                            ? viewModelViewStatesObserVisibiltyRecording.get() : null);
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModelViewStates != null) {
                        // read viewModel.viewStates.obserVisibiltyResolution
                        viewModelViewStatesObserVisibiltyResolution = viewModelViewStates.obserVisibiltyResolution;
                    }
                    updateRegistration(2, viewModelViewStatesObserVisibiltyResolution);
                    viewModelViewStatesObserVisibiltyResolutionGet = ViewDataBinding.safeUnbox(viewModelViewStatesObserVisibiltyResolution != null
                            ? viewModelViewStatesObserVisibiltyResolution.get() : null);
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModelViewStates != null) {
                        // read viewModel.viewStates.obserVisibiltyPlayStates
                        viewModelViewStatesObserVisibiltyPlayStates = viewModelViewStates.obserVisibiltyPlayStates;
                    }
                    updateRegistration(4, viewModelViewStatesObserVisibiltyPlayStates);
                    viewModelViewStatesObserVisibiltyPlayStatesGet = ViewDataBinding.safeUnbox(viewModelViewStatesObserVisibiltyPlayStates != null
                            ? viewModelViewStatesObserVisibiltyPlayStates.get() : null);
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelViewStates != null) {
                        // read viewModel.viewStates.obserVisibiltyProgress
                        viewModelViewStatesObserVisibiltyProgress = viewModelViewStates.obserVisibiltyProgress;
                    }
                    updateRegistration(5, viewModelViewStatesObserVisibiltyProgress);
                    viewModelViewStatesObserVisibiltyProgressGet = ViewDataBinding.safeUnbox(viewModelViewStatesObserVisibiltyProgress != null
                            ? viewModelViewStatesObserVisibiltyProgress.get() : null);
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModelViewStates != null) {
                        // read viewModel.viewStates.obserVisibiltyPlayModel
                        viewModelViewStatesObserVisibiltyPlayModel = viewModelViewStates.obserVisibiltyPlayModel;
                    }
                    updateRegistration(6, viewModelViewStatesObserVisibiltyPlayModel);
                    viewModelViewStatesObserVisibiltyPlayModelGet = ViewDataBinding.safeUnbox(viewModelViewStatesObserVisibiltyPlayModel != null
                            ? viewModelViewStatesObserVisibiltyPlayModel.get() : null);
                }
            }
            // Play status and play mode are read straight from the view model, not from
            // viewStates. A null field leaves the text null.
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obserPlayStatues
                    viewModelObserPlayStates = viewModel.obserPlayStatues;
                }
                updateRegistration(1, viewModelObserPlayStates);

                if (viewModelObserPlayStates != null) {
                    // read viewModel.obserPlayStatues.get()
                    viewModelObserPlayStatesGet = viewModelObserPlayStates.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obserPlayMode
                    viewModelObserPlayMode = viewModel.obserPlayMode;
                }
                updateRegistration(3, viewModelObserPlayMode);

                if (viewModelObserPlayMode != null) {
                    // read viewModel.obserPlayMode.get()
                    viewModelObserPlayModeGet = viewModelObserPlayMode.get();
                }
            }
            // The HD flag chooses the resolution image drawable, and a null field or a null value
            // unboxes to false.
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obserHDPlaying
                    viewModelObserHDPlaying = viewModel.obserHDPlaying;
                }
                updateRegistration(7, viewModelObserHDPlaying);

                if (viewModelObserHDPlaying != null) {
                    // read viewModel.obserHDPlaying.get()
                    viewModelObserHDPlayingGetAndroidDatabindingViewDataBindingSafeUnboxViewModelObserHDPlayingGet = viewModelObserHDPlaying.get();
                }
                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.obserHDPlaying.get())
                viewModelObserHDPlayingGetAndroidDatabindingViewDataBindingSafeUnboxViewModelObserHDPlayingGet = ViewDataBinding.safeUnbox(viewModelObserHDPlayingGetAndroidDatabindingViewDataBindingSafeUnboxViewModelObserHDPlayingGet);

                // Marks in the local dirtyFlags copy which branch was taken, 0x800 for HD playing
                // and 0x400 otherwise. The copy is never written back to mDirtyFlags.
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelObserHDPlayingGetAndroidDatabindingViewDataBindingSafeUnboxViewModelObserHDPlayingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.obserHDPlaying.get()) ? @drawable/selector_blue_circle : @drawable/selector_black_circle
                facevideoviewerResolutionAndroidDrawableObserHDPlayingFacevideoviewerResolutionDrawableSelectorBlueCircleFacevideoviewerResolutionDrawableSelectorBlackCircle = (viewModelObserHDPlayingGetAndroidDatabindingViewDataBindingSafeUnboxViewModelObserHDPlayingGet) ? (getDrawableFromResource(facevideoviewerResolution, R.drawable.selector_blue_circle)) : (getDrawableFromResource(facevideoviewerResolution, R.drawable.selector_black_circle));
            }
        }
        // View writes come after all reads, and each one is guarded by the same mask as its read,
        // so a view is touched only when its source changed.
        if ((dirtyFlags & 0x320L) != 0) {
            // The raw int from the field goes straight to setVisibility, so the field has to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.facevideoviewerProgressbar.setVisibility(viewModelViewStatesObserVisibiltyProgressGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.facevideoviewerResolution, facevideoviewerResolutionAndroidDrawableObserHDPlayingFacevideoviewerResolutionDrawableSelectorBlueCircleFacevideoviewerResolutionDrawableSelectorBlackCircle);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Attached only on a full refresh (0x200), which the constructor triggers, so the
            // listener is set once per invalidateAll.
            this.facevideoviewerResolution.setOnClickListener(mCallback188);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.facevideoviewerResolution.setVisibility(viewModelViewStatesObserVisibiltyResolutionGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.mboundView3.setVisibility(viewModelViewStatesObserVisibiltyRecordingGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The play status text comes from the field named obserPlayStatues.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelObserPlayStatesGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView4.setVisibility(viewModelViewStatesObserVisibiltyPlayStatesGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelObserPlayModeGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.mboundView5.setVisibility(viewModelViewStatesObserVisibiltyPlayModelGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onChangeStream();
        }
    }
}

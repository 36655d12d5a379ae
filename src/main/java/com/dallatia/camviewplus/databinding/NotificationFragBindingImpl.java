/*
 * Binds an alarm-notification controller to a fragment layout that holds an included toolbar
 * binding, a recycler view and two clickable images inside frame layouts. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later swaps the flags to zero under the lock and applies only the view updates whose bits are
 * set. Bits 0x1, 0x2 and 0x8 track the loading, empty and edit-mode observables, 0x4 the toolbar,
 * 0x10 the controller itself and 0x20 a full invalidation. The included toolbar is invalidated,
 * given its view model and executed from here, so it follows this binding.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public class NotificationFragBindingImpl extends NotificationFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots are mapped from the layout; slot 0, the root, carries the
        // toolbar_layout include, which lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        // The recycler view has no bound expressions, so it is found by its id and put into slot 7
        // instead of being found through a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.notificaiton_recyclerview, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;
    // variables
    private OnClickListenerImpl allCheckedListener;
    private OnClickListenerImpl1 clearAllListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 right
     * away.
     */
    private long mDirtyFlags = -1L;

    public NotificationFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated views and returns an array indexed by the slot numbers
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotificationFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3, handled by onFieldChange;
        // slots 4 and 2 are the frame layouts, 5 and 3 the images, 7 the recycler view and 6 the
        // toolbar binding.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[6]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Bound views have their lookup tags cleared once mapped, while setRootTag then marks the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.notificaitonFlAllcheck.setTag(null);
        this.notificaitonFlClearall.setTag(null);
        this.notificaitonIvAllcheck.setTag(null);
        this.notificaitonIvClearall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops other pending bits, but 0x20 lies inside every
                // mask tested in executeBindings (0x30, 0x31, 0x32, 0x38, 0x3b), so the next pass
                // refreshes all views.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated separately.
        notificationToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the toolbar also counts here, because executeBindings runs the
        // toolbar's bindings.
        if (notificationToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id accepted for the controller; any other id returns false so the
        // caller knows the value was not applied.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.AlarmNotificationController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.AlarmNotificationController ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the controller as replaced, which makes the next pass re-read its
            // handler, list state and repository and re-register the observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included toolbar observes the same lifecycle.
        notificationToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 loading, 1 empty and 3 edit mode are registered
        // in executeBindings, and 2 is the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEmptyVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNotificationToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeEditMode((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingVisible(android.databinding.ObservableField<java.lang.Boolean> ViewModelAlarmListStateLoadingVisible, int fieldId) {
        // Only fieldId 0, a change of the whole field, sets the bit; returning true reports that a
        // rebind is needed, false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyVisible(android.databinding.ObservableField<java.lang.Boolean> ViewModelAlarmListStateEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding NotificationToolbar, int fieldId) {
        // Bit 0x4 is in none of the masks tested by executeBindings; the toolbar still gets
        // updated there by executeBindingsOn, which runs on every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditMode(android.databinding.ObservableField<java.lang.Boolean> ViewModelAlarmListStateEditMode, int fieldId) {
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
        // Copying and clearing the flags in one locked step means a change arriving during the
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelAlarmListStateLoadingVisibleGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelAlarmListStateLoadingVisible = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelAlarmListStateLoadingVisibleGet = null;
        int viewModelAlarmListStateEmptyVisibleGetViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelAlarmListStateEditModeGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelAlarmListStateEmptyVisible = null;
        boolean viewModelAlarmListStateLoadingVisibleGet1 = false;
        com.dallatia.camviewplus.notification.AlarmNotificationController.AlarmActionHandler viewModelActionHandler = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelAlarmListStateEditMode = null;
        com.dallatia.camviewplus.notification.AlarmNotificationController.AlarmListState viewModelAlarmListState = null;
        boolean viewModelAlarmListStateEditModeGet1 = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelAlarmListStateEditModeGet = null;
        OnClickListenerImpl viewModelActionHandlerAllCheckedAndroidViewViewOnClickListener = null;
        AlarmInfoRepostiory viewModel = null;
        com.dallatia.camviewplus.notification.AlarmNotificationController viewModel1 = mViewModel;
        java.lang.Boolean viewModelAlarmListStateEmptyVisibleGet = null;
        boolean viewModelAlarmListStateEmptyVisibleGet1 = false;
        OnClickListenerImpl1 viewModelActionHandlerClearAllAndroidViewViewOnClickListener = null;

        // 0x3b gathers every bit that needs values from the controller: the three observables, the
        // controller and full invalidation. With a null controller all locals keep their defaults,
        // so listeners and the toolbar model become null and the false flags pick VISIBLE and the
        // plain icons.
        if ((dirtyFlags & 0x3bL) != 0) {


                if (viewModel1 != null) {
                    // read viewModel.actionHandler
                    viewModelActionHandler = viewModel1.actionHandler;
                    // read viewModel.alarmListState
                    viewModelAlarmListState = viewModel1.alarmListState;
                    // read viewModel.alarmRepository
                    viewModel = viewModel1.alarmRepository;
                }

            if ((dirtyFlags & 0x30L) != 0) {

                    // When the handler is null both listener locals stay null, so
                    // setOnClickListener below clears the clicks on both images.
                    if (viewModelActionHandler != null) {
                        // read viewModel.actionHandler.allChecked
                        viewModelActionHandlerAllCheckedAndroidViewViewOnClickListener = (((allCheckedListener == null) ? 
                            (allCheckedListener = new OnClickListenerImpl()) : allCheckedListener).setValue(viewModelActionHandler));
                        // read viewModel.actionHandler.clearAll
                        viewModelActionHandlerClearAllAndroidViewViewOnClickListener = (((clearAllListener == null) ? 
                            (clearAllListener = new OnClickListenerImpl1()) : clearAllListener).setValue(viewModelActionHandler));
                    }
            }

                if (viewModelAlarmListState != null) {
                    // read viewModel.alarmListState.loadingVisible
                    viewModelAlarmListStateLoadingVisible = viewModelAlarmListState.loadingVisible;
                    // read viewModel.alarmListState.emptyVisible
                    viewModelAlarmListStateEmptyVisible = viewModelAlarmListState.emptyVisible;
                    // read viewModel.alarmListState.editMode
                    viewModelAlarmListStateEditMode = viewModelAlarmListState.editMode;
                }

            if ((dirtyFlags & 0x31L) != 0) {

                    // updateRegistration moves observer slot 0 to the current loadingVisible
                    // field, so a replaced list state no longer triggers this binding.
                    updateRegistration(0, viewModelAlarmListStateLoadingVisible);

                if (viewModelAlarmListStateLoadingVisible != null) {
                    // read viewModel.alarmListState.loadingVisible.get()
                    viewModelAlarmListStateLoadingVisibleGet = viewModelAlarmListStateLoadingVisible.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.alarmListState.loadingVisible.get())
                viewModelAlarmListStateLoadingVisibleGet1 = ViewDataBinding.safeUnbox(viewModelAlarmListStateLoadingVisibleGet);

                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelAlarmListStateLoadingVisibleGet1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Loading true shows ic_clearall_on on the clear-all image and false shows
                // ic_clearall; a null field or null value unboxes to false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelAlarmListStateLoadingVisibleGet = viewModelAlarmListStateLoadingVisibleGet1 ? 
                    getDrawableFromResource(notificaitonIvClearall,com.dallatia.camviewplus.R.drawable.ic_clearall_on)
                    : getDrawableFromResource(notificaitonIvClearall,com.dallatia.camviewplus.R.drawable.ic_clearall);

            }
            // Empty true gives View.GONE and false gives View.VISIBLE; for example a null
            // emptyVisible value unboxes to false and leaves the three views below visible.
            if ((dirtyFlags & 0x32L) != 0) {

                    updateRegistration(1, viewModelAlarmListStateEmptyVisible);

                if (viewModelAlarmListStateEmptyVisible != null) {
                    // read viewModel.alarmListState.emptyVisible.get()
                    viewModelAlarmListStateEmptyVisibleGet = viewModelAlarmListStateEmptyVisible.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.alarmListState.emptyVisible.get())
                viewModelAlarmListStateEmptyVisibleGet1 = ViewDataBinding.safeUnbox(viewModelAlarmListStateEmptyVisibleGet);

                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelAlarmListStateEmptyVisibleGet1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(viewModel.alarmListState.emptyVisible.get()) ? View.GONE : View.VISIBLE
                    viewModelAlarmListStateEmptyVisibleGetViewGONEViewVISIBLE = ((viewModelAlarmListStateEmptyVisibleGet1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            }
            if ((dirtyFlags & 0x38L) != 0) {

                    updateRegistration(3, viewModelAlarmListStateEditMode);

                if (viewModelAlarmListStateEditMode != null) {
                    // read viewModel.alarmListState.editMode.get()
                    viewModelAlarmListStateEditModeGet = viewModelAlarmListStateEditMode.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.alarmListState.editMode.get())
                viewModelAlarmListStateEditModeGet1 = ViewDataBinding.safeUnbox(viewModelAlarmListStateEditModeGet);

                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelAlarmListStateEditModeGet1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Edit mode true selects ic_allchecked_on for the all-check image, otherwise
                // ic_allchecked.
                androidxDatabindingViewDataBindingSafeUnboxViewModelAlarmListStateEditModeGet = viewModelAlarmListStateEditModeGet1 ? 
                    getDrawableFromResource(notificaitonIvAllcheck,com.dallatia.camviewplus.R.drawable.ic_allchecked_on)
                    : getDrawableFromResource(notificaitonIvAllcheck,com.dallatia.camviewplus.R.drawable.ic_allchecked);

            }
        }
        // One visibility value drives the view in slot 1 and both frame layouts, so they are
        // hidden or shown together.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView1.setVisibility(viewModelAlarmListStateEmptyVisibleGetViewGONEViewVISIBLE);
            this.notificaitonFlAllcheck.setVisibility(viewModelAlarmListStateEmptyVisibleGetViewGONEViewVISIBLE);
            this.notificaitonFlClearall.setVisibility(viewModelAlarmListStateEmptyVisibleGetViewGONEViewVISIBLE);
        }
        // Listeners and the toolbar model depend only on a new controller (0x10) or full
        // invalidation (0x20), not on changes to the observables.
        if ((dirtyFlags & 0x30L) != 0) {

            this.notificaitonIvAllcheck.setOnClickListener(viewModelActionHandlerAllCheckedAndroidViewViewOnClickListener);
            this.notificaitonIvClearall.setOnClickListener(viewModelActionHandlerClearAllAndroidViewViewOnClickListener);
            // The toolbar's view model is the controller's alarmRepository, or null when there is
            // no controller.
            this.notificationToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Both images are set through ImageBindingAdapter.setSrc with a drawable already
            // resolved above.
            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setSrc(this.notificaitonIvAllcheck, androidxDatabindingViewDataBindingSafeUnboxViewModelAlarmListStateEditModeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setSrc(this.notificaitonIvClearall, androidxDatabindingViewDataBindingSafeUnboxViewModelAlarmListStateLoadingVisibleGet);
        }
        // Runs the toolbar's own pending bindings on every pass, after this binding's views are
        // updated.
        executeBindingsOn(notificationToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; executeBindings replaces it on each rebind
         * instead of building a new listener.
         */
        private com.dallatia.camviewplus.notification.AlarmNotificationController.AlarmActionHandler value;
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.notification.AlarmNotificationController.AlarmActionHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener and so clear the listener.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to allChecked; this listener is only handed out by setValue
            // when value is non-null.
            this.value.allChecked(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards to clearAll, and is attached to the clear-all
     * image.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.AlarmNotificationController.AlarmActionHandler value;
        public OnClickListenerImpl1 setValue(com.dallatia.camviewplus.notification.AlarmNotificationController.AlarmActionHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearAll(arg0); 
        }
    }
}

/*
 * Keeps the search-by-name screen's views in step with a SearchByNameViewModel. setViewModel, or a
 * change in one of the view model's observed fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads that bit set and updates only the views tied to the changed
 * inputs. The obserGroup string fills a text view, the viewStatus.obserShowGroupView flag switches
 * two groups of views between visible and gone, and onSelectGroup and queryTextListener are wired
 * to the group row and the search view. The included toolbar binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter;
import com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel;

public class ActivitySearchbynameBindingImpl extends ActivitySearchbynameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 11 indexed views; the root at index 0 includes toolbar_layout as the view
        // at index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            0, new String[] {"toolbar_layout"}, new int[] {8}, new int[] {R.layout.toolbar_layout});
        // The views at indexes 9 and 10 are found by their ids rather than by tags; they get a
        // field in the base class but no bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchbyname_ll, 9);
        sViewsWithIds.put(R.id.searchbyname_arrow_right, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    // variables
    private OnClickListenerImpl mViewModelOnSelectGroupAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root once and fills an array of 11 views by index, which the private
     * constructor then casts into the base class fields.
     */
    public ActivitySearchbynameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchbynameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration and onFieldChange: 0
        // for obserGroup, 1 for the toolbar and 2 for obserShowGroupView. The array indexes must
        // match the layout walk above.
        super(bindingComponent
        , root
        , 3
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.support.v7.widget.RecyclerView) bindings[7]
        , (android.support.v7.widget.SearchView) bindings[1]
        , (ToolbarLayoutBinding) bindings[8]
        , (android.view.View) bindings[6]
        );
        // Clearing each bound view's tag after lookup removes the markers mapBindings used to find
        // it.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.searchbynameClose.setTag(null);
        this.searchbynameGroup.setTag(null);
        this.searchbynameOptiaml.setTag(null);
        this.searchbynameRecycler.setTag(null);
        this.searchbynameSearchview.setTag(null);
        this.viewLine1.setTag(null);
        // setRootTag ties root to this binding, and invalidateAll schedules the first full pass so
        // every view gets its initial value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: the invalidateAll bit 0x10 alone is
                // enough because every mask in executeBindings contains it, so the next pass
                // refreshes everything.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately or its views keep
        // stale values.
        searchbynameToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use; the result is true if either this
        // binding or the toolbar still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchbynameToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted, and its value must be a SearchByNameViewModel or the
        // cast throws ClassCastException. Any other id leaves state untouched and returns false,
        // so the caller can tell the variable is not part of this layout.
        if (14 == variableId) {
            setViewModel((SearchByNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchByNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself as changed. Every read mask in executeBindings
            // includes 0x8, so a new view model, or null, makes the next pass re-read all of its
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar binding uses the same lifecycle owner as this one.
        searchbynameToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each case casts the changed
        // object to the type registered in that slot and turns the change into one dirty bit; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserGroup((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSearchbynameToolbar((ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusObserShowGroupView((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserGroup(ObservableField<String> ViewModelObserGroup, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true so that a rebind follows; any
        // other id returns false and updates nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, but no mask in executeBindings includes 0x2. A toolbar change therefore touches
     * none of this layout's own views and is handled only by executeBindingsOn at the end.
     */
    private boolean onChangeSearchbynameToolbar(ToolbarLayoutBinding SearchbynameToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserShowGroupView(ObservableField<Boolean> ViewModelViewStatusObserShowGroupView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelObserGroupGet = null;
        int viewModelViewStatusObserShowGroupViewViewSearchbynameRecyclerViewSearchbynameOptiamlViewViewLine1ViewSearchbynameCloseViewSearchbynameGroupViewGONEViewVISIBLE = 0;
        android.support.v7.widget.SearchView.OnQueryTextListener ViewModelQueryTextListener = null;
        com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel ViewModel = mViewModel;
        int viewModelViewStatusObserShowGroupViewViewSearchbynameRecyclerViewSearchbynameOptiamlViewViewLine1ViewSearchbynameCloseViewSearchbynameGroupViewGONEViewVISIBLE1 = 0;
        boolean viewModelViewStatusObserShowGroupView = false;
        boolean viewModelViewStatusObserShowGroupViewViewInvisibleViewVisible = false;
        com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel.ViewStatus ViewModelViewStatus = null;
        android.databinding.ObservableField<java.lang.String> ViewModelObserGroup = null;
        android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStatusObserShowGroupView = null;
        java.lang.Boolean viewModelViewStatusObserShowGroupViewGet = null;
        OnClickListenerImpl ViewModelOnSelectGroupAndroidViewViewOnClickListener = null;

        // 0x1d combines obserGroup (0x1), obserShowGroupView (0x4), ViewModel (0x8) and
        // invalidateAll (0x10); with the toolbar bit 0x2 alone, every read below is skipped.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x1cL) != 0) {

                    // Each link of ViewModel.viewStatus.obserShowGroupView is null-checked, so a
                    // missing view model, view status or field leaves the value null instead of
                    // throwing.
                    if (ViewModel != null) {
                        // read ViewModel.viewStatus
                        ViewModelViewStatus = ViewModel.viewStatus;
                    }

                    if (ViewModelViewStatus != null) {
                        // read ViewModel.viewStatus.obserShowGroupView
                        ViewModelViewStatusObserShowGroupView = ViewModelViewStatus.obserShowGroupView;
                    }
                    // Registering slot 2 again on every pass moves the change listener to whatever
                    // ObservableField the view model holds now, or drops it when that value is
                    // null.
                    updateRegistration(2, ViewModelViewStatusObserShowGroupView);


                    if (ViewModelViewStatusObserShowGroupView != null) {
                        // read ViewModel.viewStatus.obserShowGroupView.get()
                        viewModelViewStatusObserShowGroupViewGet = ViewModelViewStatusObserShowGroupView.get();
                    }

                    // safeUnbox turns a null Boolean into false, so with no view model the group
                    // row is hidden and the other four views are shown.
                    viewModelViewStatusObserShowGroupView = ViewDataBinding.safeUnbox(viewModelViewStatusObserShowGroupViewGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelViewStatusObserShowGroupView) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !ViewModelViewStatus.obserShowGroupView
                    viewModelViewStatusObserShowGroupViewViewInvisibleViewVisible = !viewModelViewStatusObserShowGroupView;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelViewStatusObserShowGroupViewViewInvisibleViewVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModelViewStatus.obserShowGroupView ? View.GONE : View.VISIBLE
                    viewModelViewStatusObserShowGroupViewViewSearchbynameRecyclerViewSearchbynameOptiamlViewViewLine1ViewSearchbynameCloseViewSearchbynameGroupViewGONEViewVISIBLE = ((viewModelViewStatusObserShowGroupView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read !ViewModelViewStatus.obserShowGroupView ? View.GONE : View.VISIBLE
                    viewModelViewStatusObserShowGroupViewViewSearchbynameRecyclerViewSearchbynameOptiamlViewViewLine1ViewSearchbynameCloseViewSearchbynameGroupViewGONEViewVISIBLE1 = ((viewModelViewStatusObserShowGroupViewViewInvisibleViewVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    // A single listener object is created once and reused. setValue stores the
                    // view model and returns null when it is null, which clears the click listener
                    // further down.
                    if (ViewModel != null) {
                        // read ViewModel::onSelectGroup
                        ViewModelOnSelectGroupAndroidViewViewOnClickListener = (((mViewModelOnSelectGroupAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectGroupAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSelectGroupAndroidViewViewOnClickListener).setValue(ViewModel));
                        // read ViewModel.queryTextListener
                        ViewModelQueryTextListener = ViewModel.queryTextListener;
                    }
            }
            // 0x19 means obserGroup, ViewModel or invalidateAll changed; only then is the group
            // text read again.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.obserGroup
                        ViewModelObserGroup = ViewModel.obserGroup;
                    }
                    // Slot 0 follows the current obserGroup field in the same way that slot 2
                    // follows the visibility flag.
                    updateRegistration(0, ViewModelObserGroup);


                    if (ViewModelObserGroup != null) {
                        // read ViewModel.obserGroup.get()
                        ViewModelObserGroupGet = ViewModelObserGroup.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // ViewModelObserGroupGet stays null when the view model or its field is missing.
            ImageBindingAdapter.setText(this.mboundView4, ViewModelObserGroupGet);
        }
        // Example: with obserShowGroupView true, the first value is View.GONE and the second is
        // View.VISIBLE, so close, optiaml, recycler and viewLine1 disappear and searchbynameGroup
        // appears; false reverses all five.
        if ((dirtyFlags & 0x1cL) != 0) {

            ImageBindingAdapter.setVisibility(this.searchbynameClose, viewModelViewStatusObserShowGroupViewViewSearchbynameRecyclerViewSearchbynameOptiamlViewViewLine1ViewSearchbynameCloseViewSearchbynameGroupViewGONEViewVISIBLE);
            ImageBindingAdapter.setVisibility(this.searchbynameGroup, viewModelViewStatusObserShowGroupViewViewSearchbynameRecyclerViewSearchbynameOptiamlViewViewLine1ViewSearchbynameCloseViewSearchbynameGroupViewGONEViewVISIBLE1);
            ImageBindingAdapter.setVisibility(this.searchbynameOptiaml, viewModelViewStatusObserShowGroupViewViewSearchbynameRecyclerViewSearchbynameOptiamlViewViewLine1ViewSearchbynameCloseViewSearchbynameGroupViewGONEViewVISIBLE);
            ImageBindingAdapter.setVisibility(this.searchbynameRecycler, viewModelViewStatusObserShowGroupViewViewSearchbynameRecyclerViewSearchbynameOptiamlViewViewLine1ViewSearchbynameCloseViewSearchbynameGroupViewGONEViewVISIBLE);
            ImageBindingAdapter.setVisibility(this.viewLine1, viewModelViewStatusObserShowGroupViewViewSearchbynameRecyclerViewSearchbynameOptiamlViewViewLine1ViewSearchbynameCloseViewSearchbynameGroupViewGONEViewVISIBLE);
        }
        // Listeners are reset only when the view model itself changed or on a full invalidation,
        // because onSelectGroup and queryTextListener are read as plain fields with no change
        // registration.
        if ((dirtyFlags & 0x18L) != 0) {

            this.searchbynameGroup.setOnClickListener(ViewModelOnSelectGroupAndroidViewViewOnClickListener);
            this.searchbynameSearchview.setOnQueryTextListener(ViewModelQueryTextListener);
        }
        // The toolbar's pending bindings run after this layout's own on every pass.
        executeBindingsOn(searchbynameToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards a click, with the clicked view, to the held view model's onSelectGroup; one
         * instance per binding is reused across passes.
         */
        private com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel value;
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener, which removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSelectGroup(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.obserGroup
        flag 1 (0x2L): searchbynameToolbar
        flag 2 (0x4L): ViewModel.viewStatus.obserShowGroupView
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): ViewModel.viewStatus.obserShowGroupView ? View.GONE : View.VISIBLE
        flag 6 (0x40L): ViewModel.viewStatus.obserShowGroupView ? View.GONE : View.VISIBLE
        flag 7 (0x80L): !ViewModel.viewStatus.obserShowGroupView ? View.GONE : View.VISIBLE
        flag 8 (0x100L): !ViewModel.viewStatus.obserShowGroupView ? View.GONE : View.VISIBLE
    flag mapping end*/
}

/*
 * Holds the views of the search-by-name screen, a nested toolbar binding and the bound
 * SearchByNameViewModel, and creates instances from the activity_searchbyname layout. Every
 * inflate and bind overload reaches that one layout resource, and those without a component use
 * DataBindingUtil's default. A concrete subclass passes the mapped views to the constructor and
 * implements setViewModel, which sets the protected mViewModel that getViewModel returns.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel;

public abstract class ActivitySearchbynameBinding extends ViewDataBinding {

  @NonNull
    public final ImageView searchbynameArrowRight;

  @NonNull
    public final TextView searchbynameClose;

  @NonNull
    public final RelativeLayout searchbynameGroup;

  @NonNull
    public final LinearLayout searchbynameLl;

  @NonNull
    public final TextView searchbynameOptiaml;

  @NonNull
    public final RecyclerView searchbynameRecycler;

  @NonNull
    public final SearchView searchbynameSearchview;

  /**
   * Binding of the included toolbar layout rather than a view. The toolbar's views are reached
   * through this binding's fields.
   */
  @NonNull
    public final ToolbarLayoutBinding searchbynameToolbar;

  @NonNull
    public final View viewLine1;
  /**
   * Null until a model is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected SearchByNameViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field, in the order the subclass passes them from
   * its mapped view array.
   */
  protected ActivitySearchbynameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , ImageView searchbynameArrowRight, TextView searchbynameClose,
      RelativeLayout searchbynameGroup, LinearLayout searchbynameLl, TextView searchbynameOptiaml,
      RecyclerView searchbynameRecycler, SearchView searchbynameSearchview,
      ToolbarLayoutBinding searchbynameToolbar, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchbynameArrowRight = searchbynameArrowRight;
    this.searchbynameClose = searchbynameClose;
    this.searchbynameGroup = searchbynameGroup;
    this.searchbynameLl = searchbynameLl;
    this.searchbynameOptiaml = searchbynameOptiaml;
    this.searchbynameRecycler = searchbynameRecycler;
    this.searchbynameSearchview = searchbynameSearchview;
    this.searchbynameToolbar = searchbynameToolbar;
    // Makes this binding the container of the toolbar binding, so a rebind request from the
    // toolbar goes up to this binding rather than being scheduled separately.
    setContainedBinding(this.searchbynameToolbar);
    this.viewLine1 = viewLine1;
  }

  /**
   * Implemented by the concrete subclass. The parameter may be null.
   */
  public abstract void setViewModel(@Nullable SearchByNameViewModel viewModel);

  @Nullable
  public SearchByNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchbynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so both three-argument paths share the four-argument
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchbynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // returned view stays detached.
    return (ActivitySearchbynameBinding)DataBindingUtil.inflate(inflater, R.layout.activity_searchbyname, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySearchbynameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchbynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, so the caller must place the returned root view.
    return (ActivitySearchbynameBinding)DataBindingUtil.inflate(inflater, R.layout.activity_searchbyname, null, false, bindingComponent);
  }

  public static ActivitySearchbynameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchbynameBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is cast, so view must be the root of an activity_searchbyname layout.
    return (ActivitySearchbynameBinding)bind(bindingComponent, view, R.layout.activity_searchbyname);
  }
}

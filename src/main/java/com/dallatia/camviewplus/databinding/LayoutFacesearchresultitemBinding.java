/*
 * Declares the typed view fields and the bindable FaceSearchResultItemViewModel for the
 * layout_facesearchresultitem row, plus static factories that inflate that layout or attach to an
 * already inflated view. The inflate and bind overloads without a DataBindingComponent pass
 * DataBindingUtil's default component to the overloads that take one. setData is left to the
 * concrete subclass, which owns the dirty-bit and rebind logic.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dallatia.camviewplus.R;

public abstract class LayoutFacesearchresultitemBinding extends android.databinding.ViewDataBinding {
  @android.databinding.Bindable
    protected com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel mData;
    @NonNull
    public final android.widget.LinearLayout parent;
    @NonNull
    public final android.widget.TextView tvCenter;
    @NonNull
    public final android.widget.TextView tvLeft;
    @NonNull
    public final android.widget.TextView tvRight;
  /**
   * localFieldCount is the number of observable slots the subclass will register listeners in.
   */
  protected LayoutFacesearchresultitemBinding(DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.LinearLayout parent
        , android.widget.TextView tvCenter
        , android.widget.TextView tvLeft
        , android.widget.TextView tvRight
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.parent = parent;
        this.tvCenter = tvCenter;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
  }
  //getters
   @Nullable
   public com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel getData() {
       return mData;
   }
  //variable setter abstract methods
  public abstract void setData(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel data);
  //viewbinds
  @NonNull
  public static LayoutFacesearchresultitemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutFacesearchresultitemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // The cast relies on DataBindingUtil returning the binding class registered for this layout
      // id. With attachToRoot false, a non-null root only supplies layout parameters.
      return (LayoutFacesearchresultitemBinding)DataBindingUtil.inflate(inflater, R.layout.layout_facesearchresultitem, root, attachToRoot, bindingComponent);
    }

  @NonNull
  public static LayoutFacesearchresultitemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutFacesearchresultitemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates with no parent, so the row is not attached and gets no parent layout parameters.
      return (LayoutFacesearchresultitemBinding)DataBindingUtil.inflate(inflater, R.layout.layout_facesearchresultitem, null, false, bindingComponent);
    }

  public static LayoutFacesearchresultitemBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutFacesearchresultitemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // Used for a view already inflated from layout_facesearchresultitem, wrapping it in the
    // binding for that layout id.
    return (LayoutFacesearchresultitemBinding)bind(bindingComponent, view, R.layout.layout_facesearchresultitem);
  }
}

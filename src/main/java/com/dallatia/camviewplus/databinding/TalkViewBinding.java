/*
 * Declares the typed view handles and the view-model slot for the talk_view layout, with static
 * entry points that either inflate that layout or attach to a view already inflated from it. The
 * concrete binding fills the final view fields through the protected constructor and implements
 * setViewModel, which stores into mViewModel; getViewModel only reads that field back. Each
 * inflate and bind overload ends in DataBindingUtil or ViewDataBinding.bind with
 * R.layout.talk_view, and passes the default binding component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;

public abstract class TalkViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout halfTalkLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTalk;

  @NonNull
  public final ImageView talkDevEndCall;

  @NonNull
  public final TextView talkDevName;

  @NonNull
  public final ImageView talkDevSpeaker;

  @NonNull
  public final Chronometer talkDevTime;

  /**
   * Only the subclass setter writes this field, so getViewModel returns null until setViewModel
   * has been called at least once.
   */
  @android.databinding.Bindable
  protected TalkViewModel mViewModel;

  /**
   * The subclass passes views taken from its mapped bindings array, and _localFieldCount is how
   * many observables it can watch at once.
   */
  protected TalkViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout halfTalkLayout, ImageView ivClose, ImageView ivTalk,
      ImageView talkDevEndCall, TextView talkDevName, ImageView talkDevSpeaker,
      Chronometer talkDevTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.halfTalkLayout = halfTalkLayout;
    this.ivClose = ivClose;
    this.ivTalk = ivTalk;
    this.talkDevEndCall = talkDevEndCall;
    this.talkDevName = talkDevName;
    this.talkDevSpeaker = talkDevSpeaker;
    this.talkDevTime = talkDevTime;
  }

  public abstract void setViewModel(@Nullable TalkViewModel viewModel);

  @Nullable
  public TalkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TalkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view, which
   * is not added to it.
   */
  @NonNull
  public static TalkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (TalkViewBinding)DataBindingUtil.inflate(inflater, R.layout.talk_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TalkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static TalkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (TalkViewBinding)DataBindingUtil.inflate(inflater, R.layout.talk_view, null, false, bindingComponent);
  }

  public static TalkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TalkViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (TalkViewBinding)bind(bindingComponent, view, R.layout.talk_view);
  }
}

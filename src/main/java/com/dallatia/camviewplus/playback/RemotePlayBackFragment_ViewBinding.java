/*
 * Assigns the view fields of RemotePlayBackFragment by id from the source view and hooks three
 * title-bar frames to the fragment's onClick through debouncing listeners. Every lookup is
 * optional, so an absent id leaves the field null instead of throwing, and the fragment must check
 * these fields for null. The clicked frames are kept in private fields so unbind can remove their
 * listeners; unbind nulls everything the constructor set and may run only once per instance.
 */
package com.dallatia.camviewplus.playback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;

/**
 * Binds the optional views and title-bar clicks of RemotePlayBackFragment. Every view is optional
 * because the landscape layout has no title bar; unbind reverses every assignment.
 */
public class RemotePlayBackFragment_ViewBinding implements Unbinder {
  private RemotePlayBackFragment target;
  private View flTitleMenuView;
  private View flTitleNextView;
  private View flTitleSubNextView;

  @UiThread
  public RemotePlayBackFragment_ViewBinding(final RemotePlayBackFragment target, View source) {
    this.target = target;

    View view;
    // findOptionalViewAsType returns null when the id is absent; the quoted field name is used
    // only in the error raised when the view has the wrong type.
    target.mLayoutContainer = Utils.findOptionalViewAsType(source, R.id.remote_playback_layout_container, "field 'mLayoutContainer'", RelativeLayout.class);
    target.mProgressBar = Utils.findOptionalViewAsType(source, R.id.ll_progress_bar, "field 'mProgressBar'", LinearLayout.class);
    target.mRemotePlayVideoViewLayout = Utils.findOptionalViewAsType(source, R.id.frame_remoteplay, "field 'mRemotePlayVideoViewLayout'", FrameLayout.class);
    target.mScalableTimebarView = Utils.findOptionalViewAsType(source, R.id.timebar, "field 'mScalableTimebarView'", ScalableTimebarView.class);
    target.tv_show_time = Utils.findOptionalViewAsType(source, R.id.tv_show_time, "field 'tv_show_time'", TextView.class);
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.titleMenuImg = Utils.findOptionalViewAsType(source, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    target.titleNextImg = Utils.findOptionalViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleSubFrame = Utils.findOptionalViewAsType(source, R.id.fl_title_sub_next, "field 'titleSubFrame'", FrameLayout.class);
    target.titleSubNextImg = Utils.findOptionalViewAsType(source, R.id.iv_title_sub_next, "field 'titleSubNextImg'", ImageView.class);
    target.switchViewLayout = Utils.findOptionalViewAsType(source, R.id.fl_title_thumbnails_view, "field 'switchViewLayout'", FrameLayout.class);
    target.playbackBottomToolBar = Utils.findOptionalViewAsType(source, R.id.buttom_tool_layout, "field 'playbackBottomToolBar'", LinearLayout.class);
    // Click frames are found with plain findViewById and are only stored and wired when present.
    view = source.findViewById(R.id.fl_title_menu);
    if (view != null) {
      flTitleMenuView = view;
      // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
      // main-thread pass, so a quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All three frames call the same onClick with the clicked view, so the fragment has to
          // tell them apart itself.
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.fl_title_next);
    if (view != null) {
      flTitleNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.fl_title_sub_next);
    if (view != null) {
      flTitleSubNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    RemotePlayBackFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the work makes any later unbind fail at the check above.
    this.target = null;

    // Nulling the fields stops the fragment from holding on to the views of this layout after
    // unbinding.
    target.mLayoutContainer = null;
    target.mProgressBar = null;
    target.mRemotePlayVideoViewLayout = null;
    target.mScalableTimebarView = null;
    target.tv_show_time = null;
    target.titleBarTv = null;
    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleSubFrame = null;
    target.titleSubNextImg = null;
    target.switchViewLayout = null;
    target.playbackBottomToolBar = null;

    // Listeners are only removed from frames that were found while binding.
    if (flTitleMenuView != null) {
      flTitleMenuView.setOnClickListener(null);
      flTitleMenuView = null;
    }

    if (flTitleNextView != null) {
      flTitleNextView.setOnClickListener(null);
      flTitleNextView = null;
    }

    if (flTitleSubNextView != null) {
      flTitleSubNextView.setOnClickListener(null);
      flTitleSubNextView = null;
    }
  }
}

/*
 * Connects EditGroupFragment to its title-bar views. The constructor finds each required view
 * under the given root, stores it in the fragment's matching field, and routes the menu icon's
 * clicks to the fragment's onClick. unbind later clears those fields and the listener, and may run
 * only once per instance.
 */
package com.dallatia.camviewplus.live.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class EditGroupFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields get filled. It becomes null after unbind, which is how a second
     * unbind call is detected.
     */
    private EditGroupFragment target;

    /**
     * Kept so that unbind can remove the click listener from this same view.
     */
    private View viewTitleMenu;

    @UiThread
    public EditGroupFragment_ViewBinding(final EditGroupFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source; the message names the field
        // and method that need the view.
        view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
        target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
        viewTitleMenu = view;
        // Clicks pass through a debouncing listener, so a rapid double tap reaches onClick only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleMenuLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_menu, "field 'titleMenuLayout'", FrameLayout.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
        target.titleImg = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'titleImg'", ImageView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'titleLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditGroupFragment target = this.target;
        // A second unbind call fails here instead of clearing already-null fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleMenuImg = null;
        target.titleMenuLayout = null;
        target.titleBarTv = null;
        target.titleImg = null;
        target.titleLayout = null;

        viewTitleMenu.setOnClickListener(null);
        viewTitleMenu = null;
    }
}

/*
 * Shows a warranty screen with a title bar and three text views whose embedded links can be
 * tapped; the back icon in the title bar closes the screen. Views are bound after the base
 * creation step, and only then is the toolbar filled in and link handling enabled.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class LoginOrRepairActivity extends BaseActivity {

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;

    @BindView(R.id.tv_title)
    TextView titleBarTv;

    @BindView(R.id.cdoubles_repair_link)
    TextView repairTextView;

    @BindView(R.id.cdoubles_login_link)
    TextView loginTextView;

    @BindView(R.id.cdoubles_video_link)
    TextView videoLinkTextView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_or_repair;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_toolbar_bg));
        ButterKnife.bind(this);
        changeToolbar(getString(R.string.ids_warranty), R.drawable.ic_back);
        // Without LinkMovementMethod, links inside the text are drawn but do not respond to taps.
        loginTextView.setMovementMethod(LinkMovementMethod.getInstance());
        repairTextView.setMovementMethod(LinkMovementMethod.getInstance());
        videoLinkTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void changeToolbar(String title, int menuIcon) {
        titleBarTv.setText(title);
        // A resource id of zero or less hides the icon instead of loading a drawable.
        if (menuIcon > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuIcon));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

    }

    /**
     * Bound to the title menu icon, which here shows the back arrow, so a tap acts like the system
     * back key.
     */
    @OnClick(R.id.iv_title_menu)
    public void onclick(View view) {
        onBackPressed();
    }

}

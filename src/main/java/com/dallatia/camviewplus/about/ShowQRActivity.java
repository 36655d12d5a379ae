/*
 * Shows a share-the-app screen whose content comes from a data-binding layout driven by an
 * AboutViewModel, with a title bar whose back icon closes the screen.
 */
package com.dallatia.camviewplus.about;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityShowQrBinding;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class ShowQRActivity extends BaseActivity {
	

	@Nullable
	@BindView(R.id.iv_title_menu)
	ImageView titleMenuImg;

	@Nullable
	@BindView(R.id.tv_title)
	TextView titleBarTv;
	
	private ActivityShowQrBinding mBinding;
	private AboutViewModel mViewModel;


	@Override
	public int getLayoutResId() {
		return R.layout.activity_show_qr;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Data binding sets the content view first, so the ButterKnife lookups on the next line
		// find the title views in it.
		mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
		ButterKnife.bind(this);
		StatusBarUtils.setDrawable(this,getResources().getDrawable(R.drawable.shape_statusbar_bg));
		changeToolbar(getString(R.string.ABOUT_SHARP_APP), R.drawable.ic_back);
		// The view model gets this activity as its context and is handed to the binding for the
		// layout's expressions to use.
		mViewModel = new AboutViewModel(this);
		mBinding.setViewModel(mViewModel);
		
	}

	private void changeToolbar(String title, int menuIcon) {
		titleBarTv.setText(title);
		// Non-positive ids hide the icon rather than load a drawable.
		if (menuIcon > 0) {
			titleMenuImg.setImageDrawable(getResources().getDrawable(menuIcon));
			titleMenuImg.setVisibility(View.VISIBLE);
		} else {
			titleMenuImg.setVisibility(View.GONE);
		}

	}

	@OnClick(R.id.iv_title_menu)
	public void onclick(View view) {
		onBackPressed();
	}
	
}

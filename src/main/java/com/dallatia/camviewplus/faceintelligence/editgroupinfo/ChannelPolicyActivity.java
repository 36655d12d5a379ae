/*
 * The toolbar's menu button closes the screen, and its right text calls doSave on the view model.
 * The list uses the adapter that ChannelPolicyViewModel owns. mDataBinding and mViewModel are used
 * right after super.onCreate, so FaceBaseActivity must have built them by then from
 * getLayoutResId, getModelClass and getFactory. onActivityResult passes the request code and the
 * returned value to updateItemModel.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityChannelpolicyBinding;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionViewModel;
import com.dallatia.camviewplus.faceintelligence.base.FaceBaseActivity;

/**
 * Allow or deny per channel for the group held by the group-info strategy: a tap on a channel
 * opens the choice (request 528, the chosen decision comes back under
 * SelectionViewModel.EXTRA_SET_ENABLE), save sends the group.
 */
public class ChannelPolicyActivity extends FaceBaseActivity<ActivityChannelpolicyBinding, ChannelPolicyViewModel> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This call must come first because the lines below use mDataBinding and mViewModel, which
        // the base class provides.
        super.onCreate(savedInstanceState);
        mDataBinding.channelpolicyToolbar.setTitle(R.string.FACE_GROUP_EDIT_CHN_POLICY);
        mDataBinding.channelpolicyToolbar.setRightText1Text(R.string.IDS_SAVE);
        mDataBinding.channelpolicyToolbar.setRightText1TextVisiblity(View.VISIBLE);
        mDataBinding.channelpolicyToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                // Leaving this way does not call doSave.
                finish();
            }

            @Override
            public void onRightText1() {
                // Saving is left entirely to the view model, and the activity stays open
                // afterwards.
                mViewModel.doSave();
            }
        });
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Row separators use shape_line in place of the default divider drawable.
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        mDataBinding.channelpolicyRecycler.addItemDecoration(divider);
        mDataBinding.channelpolicyRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter comes from the view model, which owns the channel rows it shows.
        mDataBinding.channelpolicyRecycler.setAdapter(mViewModel.mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are dropped, leaving the row unchanged. The
        // request code is not filtered here, and a missing EXTRA_SET_ENABLE arrives as -1, both
        // handed on to updateItemModel as they are.
        if (resultCode == RESULT_OK && data != null) {
            mViewModel.updateItemModel(requestCode, data.getIntExtra(SelectionViewModel.EXTRA_SET_ENABLE, -1));
        }
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_channelpolicy;
    }

    @Override
    protected Class<ChannelPolicyViewModel> getModelClass() {
        return ChannelPolicyViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        // The factory receives this activity so it can construct the view model with it.
        return new ChannelPolicyViewModel.Factory(this);
    }
}

/*
 * Hosts the new-face form: binds AIAddFacesViewModel, lists its rows in a recycler, and acts as
 * its ViewCallback for the progress dialog. Taps on choice rows reach the view model, which sends
 * back a ViewEvent. This screen turns that event into a list dialog and passes the picked item
 * back to the matching setter. The view model is released before the screen goes away.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.content.DialogInterface;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityAiaddfacesBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;

/**
 * Form of a new face (extras "facePath", "Group id"); see {@link AIAddFacesViewModel}.
 */
public class AIAddFacesActivity extends AppCompatActivity implements ViewCallback {

    private AIAddFacesViewModel mViewModel;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAiaddfacesBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_aiaddfaces);
        mViewModel = new AIAddFacesViewModel(this, getIntent().getStringExtra("facePath"),
                getIntent().getLongExtra("Group id", -1L), this);
        binding.setViewModel(mViewModel);
        binding.aiaddfacesToolbar.setTitle(R.string.FACE_TITLE_ADDNEWFACE);
        binding.aiaddfacesToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }
        });
        binding.aiaddfacesRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads the view model's own dataList, so rows added or changed there are the
        // ones shown; the view model also receives the row taps.
        binding.aiaddfacesRecycler.setAdapter(new MultipleItemAdapter<>(R.layout.layout_edittexttype1,
                R.layout.layout_edittexttype2, R.layout.layout_textviewtype1, -1, mViewModel.dataList, mViewModel));
        // Observed with this activity as the lifecycle owner, so dialogs open only while the
        // screen is active.
        mViewModel.getViewEvent().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(@Nullable ViewEvent viewEvent) {
                showSelection(viewEvent);
            }
        });
    }

    private void showSelection(final ViewEvent viewEvent) {
        // Only events that carry a String[] open a dialog; any other event is ignored.
        if (viewEvent == null || !(viewEvent.getData() instanceof String[])) {
            return;
        }
        // The dialog's title comes from the event's sub-data, which the view model sets to the
        // row's label.
        final String[] items = (String[]) viewEvent.getData();
        new AlertDialog.Builder(this)
                .setTitle((String) viewEvent.getSubData())
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sex and group are passed as the tapped index, because the view model
                        // maps them to its own lists; country is passed as the chosen name itself.
                        if (AIAddFacesViewModel.SELECTION_SEX.equals(viewEvent.getType())) {
                            mViewModel.setSex(which);
                        } else if (AIAddFacesViewModel.SELECTION_COUNTRY.equals(viewEvent.getType())) {
                            mViewModel.setCountry(items[which]);
                        } else if (AIAddFacesViewModel.SELECTION_GROUP.equals(viewEvent.getType())) {
                            mViewModel.setGroup(which);
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the view model's data callback from its helper before the screen is
        // destroyed, then closes any dialog that is still showing.
        mViewModel.release();
        dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    public void showProgressDialog() {
        // Created on first use and reused, so repeated submits do not stack up dialogs.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        // Safe to call when no dialog was ever created or one is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}

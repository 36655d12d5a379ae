/*
 * Creates SearchByNameViewModel with this activity as both the context and the ViewCallback, binds
 * it and sets the model's adapter on a vertical list. Opening the search view hides the group
 * choice, and the close button clears the query, collapses the search view and shows the group
 * choice again. Group-picker results come back as JSON id arrays and go to setupGroup with their
 * request code. Lifecycle calls are forwarded, and the progress dialog is driven through
 * ViewCallback on the UI thread.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.databinding.ActivitySearchbynameBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.utils.GsonUtils;

import java.util.Arrays;

/**
 * Finds added faces by a part of their name, within the picked face groups; the search is
 * SearchByNameViewModel's, a tapped name opens the faces that carry it.
 */
public class SearchByNameActivity extends AppCompatActivity implements ViewCallback {
    private SearchByNameViewModel viewModel;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySearchbynameBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_searchbyname);
        viewModel = new SearchByNameViewModel(this, this);
        binding.setViewModel(viewModel);
        android.view.View toolbar = binding.searchbynameToolbar.getRoot();
        ((TextView) toolbar.findViewById(R.id.tv_title)).setText(R.string.FACE_TITLE_SEARCHBYNAME);
        toolbar.findViewById(R.id.iv_title_menu).setOnClickListener(v -> finish());
        binding.searchbynameRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.searchbynameRecycler.setAdapter(viewModel.mAdapter);
        // While the user searches the results show in place of the group choice; Cancel brings it back.
        binding.searchbynameSearchview.setOnSearchClickListener(v -> viewModel.viewStatus.obserShowGroupView.set(false));
        binding.searchbynameClose.setOnClickListener(v -> {
            // Passing false clears the text without submitting it, so no search runs for the empty
            // query.
            binding.searchbynameSearchview.setQuery("", false);
            // Collapses the search view back to its icon, so the next tap on it calls the
            // search-click listener again.
            binding.searchbynameSearchview.setIconified(true);
            viewModel.viewStatus.obserShowGroupView.set(true);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    protected void onStop() {
        // The model is stopped before the superclass stops the activity.
        viewModel.onStop();
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored. If the ids extra does not parse,
        // setupGroup receives null instead of a list.
        if (resultCode == RESULT_OK && data != null) {
            Long[] ids = GsonUtils.fromJson(data.getStringExtra(FaceGroupSelectionActivity.RESULT_GROUP_IDS), Long[].class);
            viewModel.setupGroup(requestCode, ids == null ? null : Arrays.asList(ids));
        }
    }

    @Override
    public void showProgressDialog() {
        // A single dialog is created on first use and reused, and runOnUiThread lets the model
        // call this from any thread.
        runOnUiThread(() -> {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            progressDialog.show();
        });
    }

    @Override
    public void dismissProgressDialog() {
        runOnUiThread(() -> {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        });
    }
}

/*
 * Binds the layout and passes the intent extras to FaceSearchSnapedFacesViewModel. It puts the
 * model's two adapters on a vertical form list and a horizontal picture strip, then listens for
 * the model's view events. Only the SHOW_ALGORTHM event is handled here: it opens a multi-choice
 * dialog and returns the picks through setAlgorthm. Group-picker results come back through
 * onActivityResult as JSON id arrays and go to setupGroup with their request code. onResume and
 * onStop are forwarded to the model, and the progress dialog follows the model's ViewCallback
 * calls.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.list.CheckItemViewModel;
import com.dallatia.camviewplus.databinding.ActivitySearchsnapedfacesBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AISearchSnapedObjectsManager;
import com.dallatia.camviewplus.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Search form of snapped faces or objects (extras "requestCode" 1282..1286, "mTitle", and either
 * "facePath" of a picked image or "jsonKey" of faces handed over); the form rows and the search
 * are FaceSearchSnapedFacesViewModel's.
 */
public class FaceSearchSnapedFacesActivity extends AppCompatActivity implements ViewCallback {
    private FaceSearchSnapedFacesViewModel viewModel;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySearchsnapedfacesBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_searchsnapedfaces);
        Intent intent = getIntent();
        viewModel = new FaceSearchSnapedFacesViewModel(this, intent.getStringExtra("facePath"),
                intent.getIntExtra("requestCode", 1282), intent.getStringExtra("jsonKey"), this);
        binding.setViewModel(viewModel);
        setUpToolbar(binding.searchsnapedfacesToolbar.getRoot(), intent.getStringExtra("mTitle"));
        binding.searchsnapedfacesRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.searchsnapedfacesRecycler.setAdapter(viewModel.mDataAdapter);
        binding.searchsnapedfacesPictureRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.searchsnapedfacesPictureRecycler.setAdapter(viewModel.mPictureAdapter);
        viewModel.getViewEvent().observe(this, this::onViewEvent);
    }

    private void setUpToolbar(android.view.View toolbar, String title) {
        TextView tvTitle = toolbar.findViewById(R.id.tv_title);
        // A missing or empty title falls back to the search-by-image string.
        tvTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.FACE_TITLE_SEARCHBYIMAGE) : title);
        toolbar.findViewById(R.id.iv_title_menu).setOnClickListener(v -> finish());
    }

    /**
     * The algorithm rows come as check rows; the picked ones go back to the view model as the
     * manager's algorithm numbers and as the row text.
     */
    private void onViewEvent(ViewEvent viewEvent) {
        if (viewEvent == null || !FaceSearchSnapedFacesViewModel.SHOW_ALGORTHM.equals(viewEvent.getType())) {
            return;
        }
        // The event data must hold only CheckItemViewModel rows, because each item is cast to that
        // type below.
        List<MultipleItemData> items = (List<MultipleItemData>) viewEvent.getData();
        String[] labels = new String[items.size()];
        boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            CheckItemViewModel item = (CheckItemViewModel) items.get(i);
            labels[i] = item.content.get();
            // A null checkField counts as unchecked.
            checked[i] = Boolean.TRUE.equals(item.checkField.get());
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.FACE_FACES_SEARCH_ALGORITHM)
                .setMultiChoiceItems(labels, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    List<Integer> algorthms = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    // Row i maps to values[i]: the first row sends ALGORTHM_PID and the second
                    // sends ALGORTHM_LCD. The loop stops at the shorter array, so rows after the
                    // second are never sent. For example, with two rows and checked = {false,
                    // true}, algorthms becomes [ALGORTHM_LCD] and names holds only the second
                    // label.
                    int[] values = {AISearchSnapedObjectsManager.ALGORTHM_PID, AISearchSnapedObjectsManager.ALGORTHM_LCD};
                    for (int i = 0; i < labels.length && i < values.length; i++) {
                        if (checked[i]) {
                            algorthms.add(values[i]);
                            names.add(labels[i]);
                        }
                    }
                    // If nothing is ticked, the model receives an empty list and an empty string.
                    viewModel.setAlgorthm(algorthms, TextUtils.join(",", names));
                })
                .show();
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
        // Both dialog calls go through runOnUiThread, so the model can call them from any thread.
        // A single dialog is created on first use and reused afterwards.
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

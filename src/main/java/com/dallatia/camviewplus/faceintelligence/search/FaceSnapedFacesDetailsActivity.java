package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.databinding.ActivitySnapedfacesdetailsBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;

/**
 * One snapshot of a search result with its picture, time, channel and similarity (extras
 * "jsonKey", "requestCode", "position", "mTitle"); previous/next step through the result, play
 * opens its recording.
 */
public class FaceSnapedFacesDetailsActivity extends AppCompatActivity implements ViewCallback {
    private FaceSnapedFacesDetailsViewModel viewModel;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySnapedfacesdetailsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_snapedfacesdetails);
        Intent intent = getIntent();
        String title = intent.getStringExtra("mTitle");
        viewModel = new FaceSnapedFacesDetailsViewModel(this, intent.getStringExtra("jsonKey"),
                intent.getIntExtra("requestCode", 1282), intent.getIntExtra("position", 0), this);
        viewModel.setTitle(title);
        binding.setViewModel(viewModel);
        View toolbar = binding.snapedfacesdetailsToolbar.getRoot();
        ((TextView) toolbar.findViewById(R.id.tv_title)).setText(title);
        toolbar.findViewById(R.id.iv_title_menu).setOnClickListener(v -> finish());
        binding.snapedfacesdetailsPicture.setFactory(() -> new ImageView(this));
        binding.snapedfacesdetailsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.snapedfacesdetailsRecycler.setAdapter(viewModel.mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    protected void onStop() {
        viewModel.onStop();
        super.onStop();
    }

    @Override
    public void showProgressDialog() {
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

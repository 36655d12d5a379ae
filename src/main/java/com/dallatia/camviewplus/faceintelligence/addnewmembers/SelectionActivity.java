/*
 * Opens a data-bound pick list and builds its view model from the request code in the starting
 * intent. It then shows the model's title in the toolbar and hands the model's rows to the
 * recycler. Tapping the toolbar menu finishes the screen without setting a result here, so the
 * caller sees it as cancelled.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivitySelectionBinding;

/**
 * Pick list started for a result (extra "requestCode"); see {@link SelectionViewModel}.
 */
public class SelectionActivity extends AppCompatActivity {

    private SelectionViewModel mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySelectionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_selection);
        // The model is built directly each time onCreate runs, with no progress callback. It is
        // not kept across recreation and is not registered for lifecycle events. A missing extra
        // gives -1, which yields an empty list.
        mViewModel = new SelectionViewModel(this, getIntent().getIntExtra("requestCode", -1), null);
        binding.setViewModel(mViewModel);
        View toolbar = binding.selectionToolbar.getRoot();
        ((TextView) toolbar.findViewById(R.id.tv_title)).setText(mViewModel.getTitle());
        toolbar.findViewById(R.id.fl_title_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.selectionRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter already holds the rows, because the view model fills its list before it
        // creates the adapter.
        binding.selectionRecycler.setAdapter(mViewModel.mAdapter);
    }
}

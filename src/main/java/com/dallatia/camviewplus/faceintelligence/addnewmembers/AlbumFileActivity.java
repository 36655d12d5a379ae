/*
 * Shows the album picker as a three-column grid. The pictures, the adapter and the selection
 * result all live in AlbumFileViewModel; this screen only binds it and wires the back button.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityAlbumfileBinding;
import com.dallatia.camviewplus.utils.AppUtils;

/**
 * Picks one picture of the app's album for a face; see {@link AlbumFileViewModel}.
 */
public class AlbumFileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAlbumfileBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_albumfile);
        // Lists the folder at AppUtils.imagePath, and no ViewCallback is passed.
        AlbumFileViewModel viewModel = new AlbumFileViewModel(this, AppUtils.imagePath, null);
        binding.setViewModel(viewModel);
        View toolbar = binding.albumfileToolbar.getRoot();
        ((TextView) toolbar.findViewById(R.id.tv_title)).setText(R.string.FACE_FACES_ADD_ALBUM);
        // Back closes the picker without setting any result.
        toolbar.findViewById(R.id.fl_title_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.albumfileRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // The view model's adapter is used as is; its list was already loaded when the view model
        // was constructed.
        binding.albumfileRecycler.setAdapter(viewModel.mAdapter);
    }
}

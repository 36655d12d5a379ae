/*
 * Loads the album folder's picture files once, in the constructor, sorted newest first, and wraps
 * each one in an item view model. A tap marks that one item as checked and ends the screen with
 * its path. The list and the adapter share the same list object, so the adapter shows exactly what
 * was loaded.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The pictures of the app's album folder, newest first; tapping one closes the screen with its
 * path as the result's "path".
 */
public class AlbumFileViewModel extends BaseViewModel {

    public static final String EXTRA_PATH = "path";
    public final List<AlbumFileItemViewModel> dataList = new ArrayList<>();
    public final BaseRecyclerQuickAdapter<AlbumFileItemViewModel> mAdapter;

    public AlbumFileViewModel(Context context, String albumDir, ViewCallback viewCallback) {
        super(viewCallback);
        // Runs before the adapter is created, so the adapter starts with the full list.
        loadPictures(albumDir);
        mAdapter = new BaseRecyclerQuickAdapter<>(context, R.layout.layout_albumfileitem, -1, dataList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onSelected(position);
            }
        });
    }

    private void loadPictures(String albumDir) {
        // A null folder, or one that cannot be listed, leaves the list empty instead of failing.
        File[] files = albumDir == null ? null : new File(albumDir).listFiles();
        if (files == null) {
            return;
        }
        List<File> pictures = new ArrayList<>();
        for (File file : Arrays.asList(files)) {
            // The name is lower-cased so ".JPG" or ".Png" also match; directories are skipped.
            String name = file.getName().toLowerCase();
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                pictures.add(file);
            }
        }
        Collections.sort(pictures, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // b is compared before a to get descending order, so a file changed at 2000 ms
                // comes before one changed at 1000 ms.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File file : pictures) {
            dataList.add(new AlbumFileItemViewModel(file.getAbsolutePath()));
        }
    }

    public void onSelected(int position) {
        // Guards against a position from a stale or empty list.
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        // Clears every other check, so only the tapped picture is marked.
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).obserCheck.set(i == position);
        }
        Intent intent = new Intent();
        // The caller reads this under EXTRA_PATH, as FaceCameraActivity does.
        intent.putExtra(EXTRA_PATH, dataList.get(position).getPath());
        finished(intent);
    }
}

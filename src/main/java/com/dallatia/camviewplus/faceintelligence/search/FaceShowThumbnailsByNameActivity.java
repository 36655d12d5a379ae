/*
 * Parses the faces stored under the given key into FaceInfoBean items and builds one grid cell per
 * face, with its decoded image and a visible check box. A child click toggles that cell's check.
 * The search button collects the ticked faces, stores them as JSON under "faceInfos" and opens the
 * snapshot search in face mode with this name as the title.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.databinding.ActivityFaceshowthumbnailsbynameBinding;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The added faces that carry one name (extras "mTitle", the name, and "jsonKey", where the faces
 * are kept as JSON). The faces ticked (all when none is) are searched for among the snapshots.
 */
public class FaceShowThumbnailsByNameActivity extends AppCompatActivity {
    private final List<FaceThumbnailsItemViewModel<FaceInfoBean>> dataList = new ArrayList<>();
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFaceshowthumbnailsbynameBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_faceshowthumbnailsbyname);
        title = getIntent().getStringExtra("mTitle");
        View toolbar = binding.faceshowthumbnailsbynameToolbar.getRoot();
        ((TextView) toolbar.findViewById(R.id.tv_title)).setText(title);
        toolbar.findViewById(R.id.iv_title_menu).setOnClickListener(v -> finish());
        // If the key holds no list, faces is null, the loop below is skipped and the grid stays
        // empty.
        List<FaceInfoBean> faces = intelligenceUtil.fromJsonList(
                intelligenceUtil.getJsonValue(getIntent().getStringExtra("jsonKey")), FaceInfoBean.class);
        for (int i = 0; faces != null && i < faces.size(); i++) {
            FaceThumbnailsItemViewModel<FaceInfoBean> model = new FaceThumbnailsItemViewModel<>(this);
            model.setData(faces.get(i));
            model.setCheckBox(View.VISIBLE);
            // Each face's image is decoded from Base64 here, in onCreate, one face after another,
            // before the grid is shown.
            model.obserBitmap.set(BitmapUtils.getBitmapByBase64Decode(faces.get(i).getImage1()));
            dataList.add(model);
        }
        BaseRecyclerQuickAdapter<FaceThumbnailsItemViewModel<FaceInfoBean>> adapter =
                new BaseRecyclerQuickAdapter<>(this, R.layout.layout_facethumbnailsitem, -1, dataList);
        // A null check counts as unchecked, so the first tap on a fresh cell ticks it.
        adapter.setOnItemChildClickListener((a, view, position) ->
                dataList.get(position).obserCheck.set(!Boolean.TRUE.equals(dataList.get(position).obserCheck.get())));
        // Three columns per row.
        binding.faceshowthumbnailsbynameRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.faceshowthumbnailsbynameRecycler.setAdapter(adapter);
        binding.faceshowthumbnailsbynameSearch.setText(R.string.FACE_FACES_SEARCH_START);
        binding.faceshowthumbnailsbynameSearch.setOnClickListener(v -> onSearch());
    }

    private void onSearch() {
        List<FaceInfoBean> picked = new ArrayList<>();
        for (FaceThumbnailsItemViewModel<FaceInfoBean> model : dataList) {
            if (Boolean.TRUE.equals(model.obserCheck.get())) {
                picked.add(model.getData());
            }
        }
        // With 5 faces and none ticked, all 5 are searched; with 2 ticked, only those 2. With an
        // empty grid, an empty list is still stored and the search screen still opens.
        if (picked.isEmpty()) {
            for (FaceThumbnailsItemViewModel<FaceInfoBean> model : dataList) {
                picked.add(model.getData());
            }
        }
        // The key is fixed, so each search overwrites what the last one stored. The search screen
        // finds the faces through the jsonKey extra.
        String jsonKey = "faceInfos";
        intelligenceUtil.putJosn(jsonKey, GsonUtils.toJson(picked));
        Intent intent = new Intent(this, FaceSearchSnapedFacesActivity.class);
        // 1282 puts the search screen in face mode.
        intent.putExtra("requestCode", 1282);
        intent.putExtra("mTitle", title);
        intent.putExtra("jsonKey", jsonKey);
        ActivityUtils.startActivity(intent);
    }
}

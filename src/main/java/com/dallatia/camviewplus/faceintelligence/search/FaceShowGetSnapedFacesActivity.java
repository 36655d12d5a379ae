/*
 * Reads the stored result JSON by key and chooses a result manager from the request code. The
 * parsed result goes into that manager, and GetSnapedObjsItemDataGenerator turns the manager into
 * one row per snapshot. The count line and the list both use that row list. Tapping a row writes
 * the JSON back under the same key and opens the details screen with the same request code, title
 * and the tapped position.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.databinding.ActivityShowgetsnapedfacesBinding;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GetSnapedObjsItemDataGenerator;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetALLSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedObjectsResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.GetSnapedFacesResultManager;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of a snapshot search (extras "jsonKey", where the result is kept as JSON,
 * "requestCode" 1282..1286 and "mTitle"): one row per snapshot; a tapped row opens its details.
 */
public class FaceShowGetSnapedFacesActivity extends AppCompatActivity {
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private final List<FaceSearchResultItemViewModel> dataList = new ArrayList<>();
    private String json;
    private String jsonKey;
    private int requestCode;
    private String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShowgetsnapedfacesBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_showgetsnapedfaces);
        Intent intent = getIntent();
        jsonKey = intent.getStringExtra("jsonKey");
        // A missing request code means 1282, the face search.
        requestCode = intent.getIntExtra("requestCode", 1282);
        title = intent.getStringExtra("mTitle");
        View toolbar = binding.showgetsnapedfacesToolbar.getRoot();
        ((TextView) toolbar.findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(title) ? getString(R.string.FACE_FACES_SEARCH_RESULT) : title);
        toolbar.findViewById(R.id.iv_title_menu).setOnClickListener(v -> finish());

        // The JSON is kept in a field for the life of the screen because openDetails writes it
        // back on every tap.
        json = intelligenceUtil.getJsonValue(jsonKey);
        GetSnapedFacesResultManager manager = createManager(requestCode);
        // An unknown request code gives no manager, so the list stays empty and the count reads
        // zero.
        if (manager != null) {
            manager.setSnapedObjsInfoTempCallback(GsonUtils.fromJson(json, SnapedObjsInfoTempCallback.class));
            dataList.addAll(GetSnapedObjsItemDataGenerator.getSearchResultItemData(manager));
        }
        // The total comes from dataList.size(): with 12 rows, the string is formatted with 12.
        binding.showgetsnapedfacesCount.setText(getString(R.string.FACE_FACES_SEARCH_RESULT_TOTAL, dataList.size()));
        BaseRecyclerQuickAdapter<FaceSearchResultItemViewModel> adapter =
                new BaseRecyclerQuickAdapter<>(this, R.layout.layout_facesearchresultitem, -1, dataList);
        // The adapter wraps dataList itself, so the clicked position is also the row's index in
        // dataList and in the result.
        adapter.setOnItemClickListener((a, view, position) -> openDetails(position));
        binding.showgetsnapedfacesRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.showgetsnapedfacesRecycler.setAdapter(adapter);
    }

    /**
     * Same request codes as the search screen; the all-faces result carries no similarity.
     */
    private GetSnapedFacesResultManager createManager(int requestCode) {
        // 1282 is faces, 1283 human bodies, 1284 vehicles and 1285 all objects; 1286 is all faces
        // through its own manager type.
        switch (requestCode) {
            case 1282:
                return new AIGetSnapedFacesResultManager(this, AiDefine.AcceptTypeFilter.ACPT_Face);
            case 1283:
                return new AIGetSnapedObjectsResultManager(this, AiDefine.AcceptTypeFilter.ACPT_HumanBody);
            case 1284:
                return new AIGetSnapedObjectsResultManager(this, AiDefine.AcceptTypeFilter.ACPT_Vehicle);
            case 1285:
                return new AIGetSnapedObjectsResultManager(this, AiDefine.AcceptTypeFilter.ACPT_ALL);
            case 1286:
                return new AIGetALLSnapedFacesResultManager(this, AiDefine.AcceptTypeFilter.ACPT_ALL_Face);
            default:
                return null;
        }
    }

    /**
     * The details screen takes the result out of the store again, so it is put back first.
     */
    private void openDetails(int position) {
        // The JSON is written back on every tap, so each tap, including repeated ones, finds the
        // result under jsonKey.
        intelligenceUtil.putJosn(jsonKey, json);
        Intent intent = new Intent(this, FaceSnapedFacesDetailsActivity.class);
        intent.putExtra("jsonKey", jsonKey);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("position", position);
        intent.putExtra("mTitle", title);
        ActivityUtils.startActivity(intent);
    }
}

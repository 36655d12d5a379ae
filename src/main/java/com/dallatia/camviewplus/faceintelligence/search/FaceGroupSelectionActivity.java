/*
 * Shows the device's face groups as a checkable list and returns the pick to the caller. onCreate
 * reads the mode from the intent, wires the toolbar, list and confirm button, and asks AIHelper
 * for the group config. The answer comes to dataCallback, possibly off the UI thread; dataCallback
 * unregisters itself and hands the answer to showGroups on the UI thread. Taps go through onPick,
 * which keeps the checked state in the row view models, and onConfirm turns that state into the
 * result intent.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.databinding.ActivityFacegroupselectionBinding;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks face groups of the device. With extra "Group id list" (JSON of the ids picked so far)
 * several groups are picked and handed back as JSON ids under RESULT_GROUP_IDS; with extra
 * "Group id" (the group the faces are in) one other group is picked and handed back as group JSON
 * under RESULT_GROUP.
 */
public class FaceGroupSelectionActivity extends AppCompatActivity {
    /**
     * This value is the same string as the request extra that brings the already picked ids in, so
     * one key carries ids both ways.
     */
    public static final String RESULT_GROUP_IDS = "Group id list";
    public static final String RESULT_GROUP = "Group";

    /**
     * Backs the adapter directly; showGroups refills this same list instead of replacing it, then
     * calls notifyDataSetChanged.
     */
    private final List<FaceGroupSelectionItemViewModel<GroupBean>> dataList = new ArrayList<>();
    private BaseRecyclerQuickAdapter<FaceGroupSelectionItemViewModel<GroupBean>> mAdapter;
    private final AIHelper aiHelper = new AIHelper(FaceIntelligenceUtil.INSTANCE);
    /**
     * Decided only by whether the id list extra is present, not by its content; an empty list
     * still means several-group mode.
     */
    private boolean multiple;
    /**
     * -1 when the intent has no group id extra.
     */
    private long currentGroupId;
    private final List<Long> pickedIds = new ArrayList<>();

    private final HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback callback) {
            // Removed on the first answer, so a later answer does not rebuild the list; onDestroy
            // removes it again in case no answer came.
            aiHelper.removeFaceParamCallbackParam(this);
            runOnUiThread(() -> showGroups(callback));
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFacegroupselectionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_facegroupselection);
        Intent intent = getIntent();
        multiple = intent.hasExtra("Group id list");
        currentGroupId = intent.getLongExtra("Group id", -1L);
        // pickedIds is filled only when the parse gives a non-null array; in single mode the list
        // extra is absent, so no row starts checked.
        Long[] ids = GsonUtils.fromJson(intent.getStringExtra("Group id list"), Long[].class);
        if (ids != null) {
            pickedIds.addAll(Arrays.asList(ids));
        }
        android.view.View toolbar = binding.facegroupselectionToolbar.getRoot();
        ((TextView) toolbar.findViewById(R.id.tv_title)).setText(R.string.FACE_FACES_SEARCH_GROUPLIST);
        toolbar.findViewById(R.id.iv_title_menu).setOnClickListener(v -> finish());
        mAdapter = new BaseRecyclerQuickAdapter<>(this, R.layout.layout_facegroupselectionitem, -1, dataList);
        // Taps arrive as child clicks carrying the adapter position; onPick ignores positions
        // outside dataList.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onPick(position));
        binding.facegroupselectionRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.facegroupselectionRecycler.setAdapter(mAdapter);
        binding.facegroupselectionConfirm.setText(android.R.string.ok);
        binding.facegroupselectionConfirm.setOnClickListener(v -> onConfirm());
        RSDefine.RSErrorCode code = aiHelper.aiGetGroupConfig(1, 1, 0, 1, dataCallback);
        // A failed request only shows a toast and leaves the list empty.
        if (RSDefine.RSErrorCode.rs_success != code) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    @Override
    protected void onDestroy() {
        aiHelper.removeFaceParamCallbackParam(dataCallback);
        super.onDestroy();
    }

    private void showGroups(AIGetGroupConfigCallback callback) {
        // A missing or unsuccessful answer shows the error and keeps whatever rows are already
        // there.
        if (callback == null || callback.getData() == null || callback.getData().getGroup() == null
                || callback.getData().getResult() != AiDefine.AiOperationResult.AORT_SUCCESS.getValue()) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        dataList.clear();
        for (Object o : callback.getData().getGroup()) {
            GroupBean group = (GroupBean) o;
            // Null entries are always skipped; single mode also hides the group the faces are
            // already in. For example, with currentGroupId 5 and groups 3, 5 and 7, only 3 and 7
            // are listed.
            if (group == null || (!multiple && group.getId() == currentGroupId)) {
                continue;
            }
            FaceGroupSelectionItemViewModel<GroupBean> model = new FaceGroupSelectionItemViewModel<>();
            model.setData(group);
            model.setTvCenterContent(group.getName());
            // A row starts checked when its id was among the ids passed in.
            model.setChecked(pickedIds.contains(group.getId()));
            dataList.add(model);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Several groups: the tapped one toggles. One group: the tapped one is the only one picked.
     */
    private void onPick(int position) {
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        FaceGroupSelectionItemViewModel<GroupBean> tapped = dataList.get(position);
        if (multiple) {
            tapped.setChecked(!tapped.isChecked());
        } else {
            for (FaceGroupSelectionItemViewModel<GroupBean> model : dataList) {
                // Compared by reference, so only the tapped row stays checked even if two rows
                // show the same group.
                model.setChecked(model == tapped);
            }
        }
    }

    private void onConfirm() {
        List<Long> ids = new ArrayList<>();
        GroupBean picked = null;
        // picked ends as the last checked row; in single mode onPick leaves at most one row
        // checked, so it is that row.
        for (FaceGroupSelectionItemViewModel<GroupBean> model : dataList) {
            if (model.isChecked()) {
                ids.add(model.getData().getId());
                picked = model.getData();
            }
        }
        Intent result = new Intent();
        if (multiple) {
            // Several-group mode returns RESULT_OK even when nothing is checked, so confirming
            // with no rows checked reports an empty selection.
            result.putExtra(RESULT_GROUP_IDS, GsonUtils.toJson(ids));
        } else if (picked != null) {
            result.putExtra(RESULT_GROUP, GsonUtils.toJson(picked));
        } else {
            // In single mode with nothing picked, the activity closes without setResult, so the
            // caller receives RESULT_CANCELED and no group.
            finish();
            return;
        }
        setResult(RESULT_OK, result);
        finish();
    }
}

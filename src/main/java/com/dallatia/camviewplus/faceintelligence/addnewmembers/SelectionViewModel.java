/*
 * Builds the rows of a single-choice list from the request code and feeds them to a list adapter.
 * When a row or its check box is tapped, it checks only that row and finishes the top screen with
 * the row's value as the result. Rows are made once, in the constructor, and the same list backs
 * the adapter. Only request code 528 produces any rows.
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
import com.dallatia.camviewplus.functions.AiDefine;

import java.util.ArrayList;
import java.util.List;

/**
 * One-of-several pick list. Request code 528 (a channel's policy of a face group) offers allow and
 * deny; the tapped row is checked and handed back as the result's "setEnable".
 */
public class SelectionViewModel extends BaseViewModel {

    public static final String EXTRA_SET_ENABLE = "setEnable";
    private final Context mContext;
    private final int requestCode;
    public final List<SelectionItemViewModel<Integer>> dataList = new ArrayList<>();
    public final BaseRecyclerQuickAdapter<SelectionItemViewModel<Integer>> mAdapter;

    public SelectionViewModel(Context context, int requestCode, ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        this.requestCode = requestCode;
        // This must run before the adapter is created, so the adapter starts with the full list.
        initData();
        mAdapter = new BaseRecyclerQuickAdapter<>(context, R.layout.layout_selectionitem, -1, dataList);
        mAdapter.setOnItemChildClickListener(onItemChildClickListener);
    }

    private void initData() {
        // Any other request code leaves the list empty.
        if (requestCode == 528) {
            String[] policies = mContext.getResources().getStringArray(R.array.Face_ChannelPolicy);
            // Each row's value is the decision's numeric value, which onSelected reads back. The
            // first two strings of the array label allow and deny, in that order.
            addItem(policies[0], AiDefine.LinkDecision.DLDT_Allow.getValue());
            addItem(policies[1], AiDefine.LinkDecision.DLDT_Deny.getValue());
        }
    }

    private void addItem(String text, int value) {
        SelectionItemViewModel<Integer> model = new SelectionItemViewModel<>(mContext);
        model.setTvCenterContent(text);
        model.setCheckboxRight(false);
        model.setData(value);
        dataList.add(model);
    }

    /**
     * Always returns this title, whatever the request code.
     */
    public int getTitle() {
        return R.string.FACE_GROUP_EDIT_CHN_POLICY;
    }

    /**
     * Checks the row at position alone and closes the screen with its value.
     */
    public void onSelected(int position) {
        // A negative position or one past the end of the list is ignored.
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        // Every other row is cleared, so at most one row stays checked.
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).viewStatus.obserCheckboxRightChecked.set(i == position);
        }
        Intent intent = new Intent();
        // The request code is echoed in the result next to the chosen value.
        intent.putExtra("requestCode", requestCode);
        intent.putExtra(EXTRA_SET_ENABLE, dataList.get(position).getData());
        finished(intent);
    }

    private final BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Taps on any other child view of the row are ignored.
            if (view.getId() == R.id.contentview || view.getId() == R.id.checkbox_right_icon) {
                onSelected(position);
            }
        }
    };
}

/*
 * Shows a list of up to three item levels. Each row's layout is picked from the item's
 * MultiItemEntity type (0, 1 or 2), and the item is bound into that layout as the data variable.
 * Clicks on the parent and checkbox views of each level reach the adapter's child-click listener.
 */
package com.dallatia.camviewplus.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

public class AlarmTypeSettingExpandableAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    // 1级列表类型
    public static final int TYPE_LEVEL_0 = 0;
    // 2级列表类型
    public static final int TYPE_LEVEL_1 = 1;
    // 3级列表类型
    public static final int TYPE_LEVEL_2 = 2;

    /**
     * Delegates to the three-layout form with 0 as the level-2 layout id.
     */
    public AlarmTypeSettingExpandableAdapter(@LayoutRes int lv0Layout, @LayoutRes int lv1Layout, List<T> data) {
        this(lv0Layout,lv1Layout,0,data);
    }

    public AlarmTypeSettingExpandableAdapter(@LayoutRes int lv0Layout, @LayoutRes int lv1Layout, @LayoutRes int lv2Layout, List<T> data) {
        super(data);

        addItemType(TYPE_LEVEL_0, lv0Layout);
        addItemType(TYPE_LEVEL_1, lv1Layout);
        addItemType(TYPE_LEVEL_2, lv2Layout);
    }

    @Override
    protected void convert(BaseViewHolder util, T obj) {
        // bind reuses the binding already attached to the row when the row has been bound before.
        ViewDataBinding databinding = DataBindingUtil.bind(util.itemView);
        databinding.setVariable(BR.data,obj);
        // Click ids of all three levels are registered on every row, whatever its level.
        util.addOnClickListener(R.id.cl_level0_parent)
                .addOnClickListener(R.id.cb_level0_check);
        util.addOnClickListener(R.id.cl_level1_parent)
                .addOnClickListener(R.id.cb_level1_check);
        util.addOnClickListener(R.id.cb_level2_check);
        databinding.executePendingBindings();
    }
}

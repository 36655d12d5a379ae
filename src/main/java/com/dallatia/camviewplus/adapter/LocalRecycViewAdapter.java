/*
 * Multi-type adapter that picks each row's layout from the item's type: TYPE_LEVEL_0 uses
 * item_local and TYPE_LEVEL_1 uses item_local_type2. Both kinds are bound the same way through
 * BR.model.
 */
package com.dallatia.camviewplus.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

public class LocalRecycViewAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public LocalRecycViewAdapter(List<T> data) {
        super(data);
        // Items must report one of these two types, since no other type has a layout registered.
        addItemType(TYPE_LEVEL_0, R.layout.item_local);
        addItemType(TYPE_LEVEL_1, R.layout.item_local_type2);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.model, item);
        // Both tab ids are registered on every row whatever its type, so a tap on either one
        // reaches the child-click listener.
        helper.addOnClickListener(R.id.ll_tab);
        helper.addOnClickListener(R.id.ll_tab_type2);
        binding.executePendingBindings();
    }
}

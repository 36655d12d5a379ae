/*
 * A multi-type adapter from the BaseRecyclerViewAdapterHelper library whose row layout is chosen
 * by item type, as registered through addItemType. The library's onBindViewHolder calls convert,
 * which binds the item to the row as BR.data; afterwards this class's onBindViewHolder stamps the
 * item with its position and the shared OnItemClickCallback, so both are set after that bind has
 * run.
 */
package com.dallatia.camviewplus.adapter.multiAdapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.OnItemClickCallback;

import java.util.List;

/**
 * Adapter for rows of several types. Each row is bound through data binding (variable BR.data)
 * and gets its list position and the click callback on every bind.
 */
public class MultipleItemAdapter<T extends MultipleItemData> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    private final OnItemClickCallback mItemClickCallback;

    public MultipleItemAdapter(List<T> data, OnItemClickCallback itemClickCallback) {
        super(data);
        mItemClickCallback = itemClickCallback;
    }

    /**
     * Layouts of the edit-text (101, 102), text (201) and switch (301) rows; -1 leaves a type out.
     */
    public MultipleItemAdapter(int editTextType1Layout, int editTextType2Layout, int textViewType1Layout,
                               int switchType1Layout, List<T> data, OnItemClickCallback itemClickCallback) {
        this(data, itemClickCallback);
        // Type ids pair by index with the four layout arguments that follow.
        int[] types = {101, 102, 201, 301};
        int[] layouts = {editTextType1Layout, editTextType2Layout, textViewType1Layout, switchType1Layout};
        for (int i = 0; i < types.length; i++) {
            // Any non-positive layout id, not just -1, leaves its type unregistered.
            if (layouts[i] > 0) {
                addItemType(types[i], layouts[i]);
            }
        }
    }

    @Override
    public void addItemType(int type, int layoutResId) {
        super.addItemType(type, layoutResId);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Skips positions outside the data, such as rows the base adapter adds beyond it, and null
        // entries.
        if (getData() != null && position >= 0 && position < getData().size()
                && getData().get(position) != null) {
            getData().get(position).setPosition(position);
            getData().get(position).setItemClickCallback(mItemClickCallback);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Returns null for a layout without data binding, which leaves the row unbound.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        if (binding != null) {
            binding.setVariable(BR.data, item);
            // Applies the new item at once instead of on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding.executePendingBindings();
        }
    }
}

/*
 * List adapter that binds each row view to its BaseMultiItemEntity through data binding. On every
 * bind it also gives the item its position and the adapter's click callback, so the item can
 * report its own clicks. An optional empty view is inflated at construction.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;

import java.util.List;

public class RecyclerQuickAdapter<T extends BaseMultiItemEntity>
        extends BaseQuickAdapter<T, BaseViewHolder> {

    private OnItemClickCallback mItemClickCallback;

    public RecyclerQuickAdapter(Context context, int layoutResId,
                                int emptyViewLayoutResId, @Nullable List<T> data) {
        // Items bound by this adapter get a null click callback.
        this(context, layoutResId, emptyViewLayoutResId, data, null);
    }

    public RecyclerQuickAdapter(Context context, int layoutResId,
                                int emptyViewLayoutResId, @Nullable List<T> data,
                                OnItemClickCallback itemClickCallback) {
        super(layoutResId, data);

        // Zero or less means no empty view is set.
        if (emptyViewLayoutResId > 0) {
            View emptyView = View.inflate(context, emptyViewLayoutResId, null);
            setEmptyView(emptyView);
        }

        mItemClickCallback = itemClickCallback;

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The range and null checks skip binds that have no item behind them, such as the empty
        // view shown when the list is empty.
        if (getData() != null && position >= 0 && position < getData().size() &&
                getData().get(position) != null) {
            getData().get(position).setPosition(position);
            getData().get(position).setItemClickCallback(mItemClickCallback);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // bind returns the row's existing binding when it has one, and executePendingBindings
        // applies the new item at once, so a recycled row does not briefly show its old item.
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(helper.itemView);
        // Binding variable BR.data must be the item variable in the row layout, or the row shows
        // nothing.
        viewDataBinding.setVariable(BR.data, item);
        viewDataBinding.executePendingBindings();
    }
}

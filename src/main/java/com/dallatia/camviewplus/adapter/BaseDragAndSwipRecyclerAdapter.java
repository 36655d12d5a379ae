/*
 * A draggable list adapter that binds each item as the data variable of its row layout, with an
 * optional empty view. Drag and swipe behaviour comes from BaseItemDraggableAdapter; this class
 * only binds.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;

import java.util.List;

public class BaseDragAndSwipRecyclerAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {
    public BaseDragAndSwipRecyclerAdapter(Context context, int layoutResId, int emptyViewId, @Nullable List<T> data) {
        super(layoutResId, data);

        // A non-positive emptyViewId, such as 0, leaves the list without an empty view.
        if (emptyViewId > 0) {
            setEmptyView(View.inflate(context, emptyViewId, null));
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T t) {
        // bind returns the binding already attached to a recycled row rather than creating
        // another.
        ViewDataBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        // BR.data is the row item in every layout used with this adapter.
        binding.setVariable(BR.data,t);
        binding.executePendingBindings();
    }
}

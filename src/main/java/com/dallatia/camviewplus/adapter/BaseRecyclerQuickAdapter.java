/*
 * A generic list adapter that binds each item as the row's data variable. It registers a fixed set
 * of child click ids, plus a long click on contentview, so one adapter can serve row layouts
 * holding different subsets of these views.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

public class BaseRecyclerQuickAdapter <T> extends BaseQuickAdapter<T,BaseViewHolder>{
    public BaseRecyclerQuickAdapter(Context context, int layoutResId, int emptyViewId, @Nullable List<T> data) {
        super(layoutResId, data);

        // Only a positive layout id inflates an empty view; 0 leaves the list without one.
        if (emptyViewId > 0) {
            setEmptyView(View.inflate(context, emptyViewId, null));
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T t) {
        ViewDataBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        binding.setVariable(BR.data,t);
        // Ids from several row layouts are registered together. Clicks reach the adapter's
        // child-click listener and the long click reaches its child-long-click listener.
        baseViewHolder.addOnClickListener(R.id.item_parent);
        baseViewHolder.addOnClickListener(R.id.contentview);
        baseViewHolder.addOnClickListener(R.id.swip_delete);
        baseViewHolder.addOnClickListener(R.id.checkbox);
        baseViewHolder.addOnClickListener(R.id.cl_alarm_content)
                .addOnClickListener(R.id.iv_alarm_deleted);
        baseViewHolder.addOnClickListener(R.id.albumfileitem_checkbox);
        baseViewHolder.addOnClickListener(R.id.checkbox_right_icon);
        baseViewHolder.addOnLongClickListener(R.id.contentview);
        binding.executePendingBindings();
    }
}

/*
 * Shows help bitmaps, one per row, placing each into help_image and registering that view for the
 * adapter's child-click listener. Rows are inflated through data binding with the binding kept in
 * the view tag; a layout without binding falls back to plain inflation.
 */
package com.dallatia.camviewplus.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

/**
 * <p>Displays help images</p>
 */

public class HelpViewRecyclerAdapter extends BaseQuickAdapter<Bitmap, HelpViewRecyclerAdapter.HelpViewHolder> {
    public HelpViewRecyclerAdapter(int layoutResId, List<Bitmap> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(HelpViewHolder helper, Bitmap item) {
        helper.getBinding();
        // The image is set directly on the view, so the binding read just above is not needed for
        // the picture.
        helper.setImageBitmap(R.id.help_image, item);
        helper.addOnClickListener(R.id.help_image);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Returns null for a layout without data binding, hence the fallback below.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class HelpViewHolder extends BaseViewHolder {

        public HelpViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }

    }

}

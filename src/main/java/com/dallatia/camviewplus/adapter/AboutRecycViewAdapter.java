/*
 * Binds each PageBean row of the about list to a fresh AboutItemViewModel through data binding.
 * getItemView inflates the row with DataBindingUtil and stores the binding in the root view's tag
 * under R.id.BaseQuickAdapter_databinding_support. AboutItemViewHolder.getBinding reads it back
 * from that tag, and convert fills it. Every row's view model shares the AboutItemInterface given
 * to the constructor.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.AboutItemInterface;
import com.dallatia.camviewplus.about.AboutItemViewModel;
import com.dallatia.camviewplus.model.PageBean;

import java.util.List;

public class  AboutRecycViewAdapter extends BaseQuickAdapter<PageBean, AboutRecycViewAdapter.AboutItemViewHolder> {

	private AboutItemInterface mAboutItemInterface;
	private List<String> helpList;
	private Context context;
	private RecyclerView recyclerView;

	public AboutRecycViewAdapter(int layoutResId, @Nullable List<PageBean> data,AboutItemInterface aboutItemInterface) {
		super(layoutResId, data);
		mAboutItemInterface = aboutItemInterface;
	}
	@Override
	protected void convert(AboutItemViewHolder helper, PageBean item) {
		ViewDataBinding binding = helper.getBinding();
		// A new view model is made on every bind, so a recycled row keeps no state from its
		// earlier item.
		AboutItemViewModel itemViewModel = new AboutItemViewModel();
		itemViewModel.setAboutItemInterface(mAboutItemInterface);
		itemViewModel.setItemData(item);
		// BR.viewmodel must match the id the row layout declares for its view model; a different
		// id is silently ignored.
		binding.setVariable(BR.viewmodel, itemViewModel);
		// Applies the variable now instead of on the next frame, so the row shows its new item
		// before it is measured.
		binding.executePendingBindings();
	}
	@Override
	protected View getItemView(int layoutResId, ViewGroup parent) {
		ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
		// DataBindingUtil.inflate returns null for a layout without a data-binding root. Such rows
		// fall back to plain inflation and get no binding tag.
		if (binding == null) {
			return super.getItemView(layoutResId, parent);
		}
		View view = binding.getRoot();
		view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
		return view;
	}
	public static class AboutItemViewHolder extends BaseViewHolder {

		public AboutItemViewHolder(View view) {
			super(view);
		}

		/**
		 * Returns null for a row that was inflated by the fallback path.
		 */
		public ViewDataBinding getBinding() {
			return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
		}
	}
}

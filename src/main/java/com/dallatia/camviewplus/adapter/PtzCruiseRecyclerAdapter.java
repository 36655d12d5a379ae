/*
 * Lists PtzCuriseModel entries through data-binding rows. getItemView inflates each row with
 * DataBindingUtil and stores the binding in a keyed view tag, and CruiseViewHolder reads it back
 * so convert can set variables without binding again. One CruiseItemViewModel, built in the
 * constructor from the context, this adapter and the CruiseCallback, is shared by every row.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.CruiseCallback;
import com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel;
import com.dallatia.camviewplus.model.PtzCuriseModel;

import java.util.List;

public class PtzCruiseRecyclerAdapter extends
        BaseQuickAdapter<PtzCuriseModel, PtzCruiseRecyclerAdapter.CruiseViewHolder> {

    private Context context;
    private CruiseItemViewModel viewModel;

    public PtzCruiseRecyclerAdapter(int layoutResId, Context context, List<PtzCuriseModel>data,CruiseCallback callback) {
        super(layoutResId, data);
        this.context = context;
        // A single instance serves all rows, so any per-row data has to come from BR.model, not
        // from the view model.
        viewModel = new CruiseItemViewModel(context, this, callback);
    }

    @Override
    protected void convert(CruiseViewHolder helper, PtzCuriseModel item) {
        ViewDataBinding binding = helper.getBinding();
        // Both variables are set on every bind. The shared view model (BR.viewmodel) handles actions and
        // the item (BR.model) is the row's data.
        binding.setVariable(BR.viewmodel, viewModel);
        binding.setVariable(BR.model, item);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // inflate returns null when the layout is not a data-binding layout; the plain inflated
        // view then has no tag, and getBinding returns null for it.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class CruiseViewHolder extends BaseViewHolder {

        public CruiseViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}

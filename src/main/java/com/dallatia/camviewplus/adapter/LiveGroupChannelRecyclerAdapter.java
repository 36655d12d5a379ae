/*
 * Lists channel groups, binding each RSGroup to a new LiveChannelGroupItemViewModel that is given
 * the context, this adapter and the group click listener. The row at position 0 hides its
 * right-side view. remove deletes a group from both the list and GroupRepostiory, animates only
 * that row, then asks the GroupChannelView to refresh its footer, so setGroupChannelView must be
 * called before any remove.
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
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel;
import com.dallatia.camviewplus.live.group.GroupItemClickListener;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSGroup;

import java.util.List;

/**
 * <p>类描述：直播通道组列表 适配器</p>
 */

public class LiveGroupChannelRecyclerAdapter extends BaseQuickAdapter<RSGroup, LiveGroupChannelRecyclerAdapter.LiveChannelGroupViewHolder> {
    private Context context;
    /**
     * Shared repository instance where removed groups are also deleted.
     */
    private GroupRepostiory groupRepostiory = GroupRepostiory.INSTANCE;
    private GroupChannelView groupChannelView;
    private GroupItemClickListener groupItemInterface;
    private List<RSGroup> data;

    public LiveGroupChannelRecyclerAdapter(int layoutResId, List<RSGroup> data, Context context, GroupItemClickListener groupItemInterface) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        this.groupItemInterface = groupItemInterface;
    }

    @Override
    protected void convert(LiveChannelGroupViewHolder helper, final RSGroup item) {
        ViewDataBinding binding = helper.getBinding();

        // The default group at position 0 has no edit/delete menu; set both ways, as holders are reused.
        helper.getView(R.id.right).setVisibility(helper.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);

        // A new view model per bind keeps no state across recycled rows.
        LiveChannelGroupItemViewModel itemVM= new LiveChannelGroupItemViewModel(context, this, groupItemInterface);
        itemVM.setGroup(item);
        // BR.viewModel must match the BR id for the group item model.
        binding.setVariable(BR.viewModel, itemVM);

        // Applies the bound values at once so a reused row never shows the previous group.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Returns null for a layout without data binding, hence the plain fallback.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class LiveChannelGroupViewHolder extends BaseViewHolder {

        public LiveChannelGroupViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }


    public void setGroupChannelView(GroupChannelView groupChannelView) {
        this.groupChannelView = groupChannelView;
    }

    /**
     * The group is found by indexOf, so equality decides which entry goes; a group not in the list
     * is neither removed nor deleted, yet the footer is still refreshed.
     */
    public void remove(RSGroup item) {
        int position = getData().indexOf(item);
        if (position != -1) {
            getData().remove(position);
            // The repository deletion happens only after the group was found and taken out of the
            // list.
            groupRepostiory.deleteGroup(item);
            int adapterPosition = position;
            // The data index is used as the row index, so only that row animates out instead of
            // the whole list redrawing.
            notifyItemRemoved(adapterPosition);
        }
        groupChannelView.setRecyclerViewFooter();
    }
}

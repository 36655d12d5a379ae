/*
 * Shows file entries as rows or as a two-column grid, binding each to a new FileItemViewModel and
 * loading its cover with Glide. Entries are grouped by equal createDate strings on consecutive
 * items, so items of one date must sit next to each other in mData. hasHeader, getHeaderId and the
 * header holder methods provide a header for each group with a group-wide select toggle. Selection
 * lives in each FileItemData's selected field: groupSelected reads it across a group, while the
 * header click and selectAll write it and then redraw the whole list.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileItemClickListener;
import com.dallatia.camviewplus.file.FileItemViewModel;
import com.dallatia.camviewplus.model.data.FileItemData;

import java.io.File;
import java.util.List;

/**
 * <p>类描述：文件列表的适配器</p>
 */

public class FileListRecyclerAdapter extends BaseQuickAdapter<FileItemData, FileListRecyclerAdapter.FileListViewHolder> {

    /**
     * Passed to each item view model created in convert.
     */
    private RecyclerView mRecyclerView;
    private Context mContext;
    private FileItemClickListener itemInterface;
    /**
     * Pixel margin read only in grid mode; it stays 0 in linear mode.
     */
    private int gridMargin;
    private boolean isLinear;

    public FileListRecyclerAdapter(int layoutResId,
                                   @Nullable List<FileItemData> data, Context context,
                                   RecyclerView mRecyclerView,
                                   FileItemClickListener itemInterface, boolean isLinear) {
        super(layoutResId, data);
        this.mRecyclerView = mRecyclerView;
        this.mContext = context;
        this.itemInterface = itemInterface;
        this.isLinear = isLinear;

        if (!isLinear) {
            gridMargin = this.mContext.getResources().getDimensionPixelSize(R.dimen.grid_item_margin);
        }

    }


    @Override
    protected void convert(FileListViewHolder helper, FileItemData item) {
        ViewDataBinding bind = helper.getBinding();
        // A new view model is built on every bind, so it holds no state across recycled rows.
        FileItemViewModel itemVM = new FileItemViewModel(mContext, mRecyclerView);
        itemVM.setItemData(item);
        itemVM.setItemInterface(itemInterface);
        // BR.viewmodel must match the generated BR id for the item model in the layout.
        bind.setVariable(BR.viewmodel, itemVM);

        // Applies the bound values now, before the row is shown, rather than on the next frame.
        bind.executePendingBindings();

        ImageView imageView = helper.getView(R.id.iv_cover);
        // The cover is requested at the image view's current size, with a placeholder shown until
        // it loads.
        Glide.with(mContext).load(new File(item.coverPath.get()))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_thumbnails)
                        .override(imageView.getWidth(), imageView.getHeight()))
                .into(imageView);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // A layout without data binding yields null and falls back to plain inflation, in which
        // case the holder's getBinding returns null.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();

        if (!isLinear) {
            // Two columns share the screen width minus three margins (left, middle, right): 1080
            // px wide with a 16 px margin gives (1080 - 48) / 2 = 516 px, and a height of 516 /
            // 1.5555 ≈ 331 px.
            int itemW = (ScreenUtils.getScreenWidth() - gridMargin * 3) / 2;
            view.setLayoutParams(new ViewGroup.LayoutParams(itemW, (int) (itemW / 1.5555)));
        }

        // The binding is kept in the view tag so FileListViewHolder.getBinding can get it back.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class FileListViewHolder extends BaseViewHolder {

        public FileListViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    /**************************添加头部分类时间****************************/
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(LayoutInflater.from(mContext).inflate(R.layout.file_item_decoration, parent, false));
    }

    /**
     * The header shows the date at position and a selected icon only if every item of that date
     * group is selected.
     */
    public void onBindHeaderViewHolder(HeaderHolder holder, final int position) {
        holder.group.setText(getHeaderId(position));
        if (groupSelected(position)) {
            holder.checkGroup.setImageResource(R.drawable.ic_selected);
        } else {
            holder.checkGroup.setImageResource(R.drawable.ic_unselected);
        }
        holder.checkGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String head = mData.get(position).createDate.get();
                // Tapping flips the group: a fully selected group is cleared; otherwise every item
                // in it is selected.
                boolean selected = groupSelected(position);
                // Walks forward from position and stops at the first item with another date.
                for (int i = position; i < mData.size(); i++) {
                    FileItemData itemData = mData.get(i);
                    if (itemData.createDate.get().equals(head)) {
                        itemData.selected.set(!selected);
                    } else {
                        break;
                    }
                }
                // Walks backward the same way; the item at position is set again, which does no
                // harm.
                for (int i = position; i >= 0; i--) {
                    FileItemData itemData = mData.get(i);
                    if (itemData.createDate.get().equals(head)) {
                        itemData.selected.set(!selected);
                    } else {
                        break;
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        TextView group;
        ImageView checkGroup;

        HeaderHolder(View view) {
            super(view);
            group = view.findViewById(R.id.tv_group_time);
            checkGroup = view.findViewById(R.id.iv_selected_group);
        }
    }

    /**
     * 判断是否加入头部组名
     */
    public boolean hasHeader(int position) {
        // The first item always starts a group; any other starts one when its date differs from
        // the previous item's.
        if (position == 0) {
            return true;
        } else {
            //前后创建时间不一样则为新组
            return !mData.get(position).createDate.get().equals(mData.get(position - 1).createDate.get());
        }
    }


    public float getGridMargin() {
        return gridMargin;
    }


    /**
     * 获取 tag
     */
    public String getHeaderId(int pos) {
        // Positions past the end give an empty label instead of throwing.
        if (pos >= mData.size()) {
            return "";
        } else {
            return mData.get(pos).createDate.get();
        }
    }

    /**
     * 头部里面的按钮
     */
    private boolean groupSelected(final int position) {
        // Fails at once if the item itself is unselected, then checks neighbours up and down while
        // they share its date.
        if (!mData.get(position).selected.get()) {
            return false;
        }
        //判断head上面是否全选
        for (int i = position; i >= 1; i--) {
            if (isFormSameGroup(i, i - 1)) {
                if (!mData.get(i - 1).selected.get()) {
                    return false;
                }
            } else {
                break;
            }
        }
        //判断下面是否全选
        for (int i = position; i <= mData.size() - 2; i++) {
            if (isFormSameGroup(i, i + 1)) {
                if (!mData.get(i + 1).selected.get()) {
                    return false;
                }
            } else {
                break;
            }
        }
        return true;
    }


    private boolean isFormSameGroup(int posA, int posB) {
        return mData.get(posA).createDate.get().equals(mData.get(posB).createDate.get());
    }

    /**
     * Sets every item to the same state and redraws the whole list.
     */
    public void selectAll(boolean isAll) {
        for (FileItemData data : mData) {
            data.selected.set(isAll);
        }
        notifyDataSetChanged();
    }

}

/*
 * Plain ListView adapter that inflates the menu_item data-binding layout for each MenuItem and
 * binds the item through BR.data. The items come from setItemList, which also refreshes the list.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.MenuItem;

import java.util.List;

public class MenuAdapter extends BaseAdapter {

    private Context mContext;
    private List<MenuItem> itemList;

    public MenuAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // setItemList must be called before the list is shown, because itemList starts null and is
        // read here directly.
        return itemList.size();
    }

    @Override
    public Object getItem(int i) {
        return itemList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        ViewDataBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.menu_item, null, false);
        } else {
            // A recycled view was inflated by the branch above, so getBinding finds the binding
            // created there instead of inflating again.
            binding=DataBindingUtil.getBinding(view);

        }

        binding.setVariable(BR.data, itemList.get(pos));

        return binding.getRoot();
    }

    public void setItemList(List<MenuItem> itemList) {
        this.itemList = itemList;

        notifyDataSetChanged();
    }


    static class MenuItemViewHolder{

        ImageView icon;
        TextView title;
        TextView subtitle;

    }
}

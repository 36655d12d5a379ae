/*
 * Keeps its own copy of the page models and inflates a fresh data-bound page for each
 * instantiateItem, binding the model under mVariableId after stamping its position. The page's
 * root view serves as the key object, which is why isViewFromObject compares by identity and
 * destroyItem removes it directly.
 */
package com.dallatia.camviewplus.adapter.pageradapte;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager whose pages are one data-binding layout, each bound to its page model under the given
 * binding variable id.
 */
public class BasePagerAdapter<T extends PagerItemModel> extends PagerAdapter {
    private final List<T> mDatas = new ArrayList<>();
    private final int mLayoutId;
    private final int mVariableId;

    public BasePagerAdapter(List<T> datas, int layoutId, int variableId) {
        if (datas != null) {
            // The caller's list is copied, so later changes to it are not seen until setNewDatas.
            mDatas.addAll(datas);
        }
        mLayoutId = layoutId;
        mVariableId = variableId;
    }

    public void setNewDatas(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                mLayoutId, container, false);
        T item = mDatas.get(position);
        item.setPosition(position);
        binding.setVariable(mVariableId, item);
        binding.executePendingBindings();
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // so setNewDatas rebuilds all pages, unchanged ones included.
        return POSITION_NONE;
    }
}

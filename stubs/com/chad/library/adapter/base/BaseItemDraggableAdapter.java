/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library), which no registry reached here
 * serves: the base of adapters whose rows can be dragged and swiped. The project only builds on
 * its single-layout form; no caller turns dragging or swiping on.
 */
package com.chad.library.adapter.base;

import java.util.List;

/**
 * Only the constructor is here: the library's class also offers methods to turn on dragging and
 * swiping rows, which this stub leaves out.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}

/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library), which no registry reached here
 * serves: a list item that tells a multi-type adapter which layout it uses.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}

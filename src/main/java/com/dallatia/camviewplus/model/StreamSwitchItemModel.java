/*
 * Holds a row's label, fixed at construction, and a mutable on/off flag; as a MultiItemEntity it
 * always reports one item type, which the list adapter uses to pick the row layout.
 */
package com.dallatia.camviewplus.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A labelled on/off row of the stream settings list (the audio switch); shown with the adapter's
 * normal item layout.
 */
public class StreamSwitchItemModel implements MultiItemEntity {
    /**
     * The value getItemType returns for every instance.
     */
    public final static int TYPE_NORMAL_ITEM = 2;

    private String label;
    private boolean selected;

    public StreamSwitchItemModel(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        return TYPE_NORMAL_ITEM;
    }
}

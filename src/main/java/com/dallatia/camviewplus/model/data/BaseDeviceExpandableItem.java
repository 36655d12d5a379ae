/*
 * Subclasses supply the expansion state and tree level; channelList starts empty and holds the
 * child rows, and BaseObservable lets bound rows be told when properties change.
 */
package com.dallatia.camviewplus.model.data;

import android.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * A top-level row of the device lists that expands to show its channels (the child items); the
 * rows observe it through data binding.
 */
public abstract class BaseDeviceExpandableItem<T> extends BaseObservable {

    protected List<T> channelList = new ArrayList<>();

    public abstract boolean isExpanded();

    public abstract void setExpanded(boolean expanded);

    /** Depth in the device tree: devices are level 0, their channels level 1. */
    public abstract int getLevel();
}

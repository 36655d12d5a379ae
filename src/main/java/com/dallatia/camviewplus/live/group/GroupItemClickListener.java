/*
 * Receives the RSGroup of a clicked group item.
 */
package com.dallatia.camviewplus.live.group;

import com.dallatia.camviewplus.model.data.RSGroup;

public interface GroupItemClickListener {
    void groupItemClick(RSGroup rsGroup);
}

/*
 * Listener for row clicks, switch toggles and checkbox taps, each reported by row position.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

public interface OnItemClickCallback {

    void onSwitchCompatClick(int position);

    void onCheckBoxClick(int position);

    void onItemClick(int position);
}

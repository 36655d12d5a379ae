/*
 * No-op OnItemClickCallback: every method ignores its position, so a subclass overrides only the
 * events it handles.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

public class SimpleOnItemClickCallback implements OnItemClickCallback {
    @Override
    public void onSwitchCompatClick(int position) {

    }

    @Override
    public void onCheckBoxClick(int position) {

    }

    @Override
    public void onItemClick(int position) {

    }
}

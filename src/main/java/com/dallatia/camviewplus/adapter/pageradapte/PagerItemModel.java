/*
 * Holds a page index that stays -1 until BasePagerAdapter's instantiateItem sets it, so a model
 * never shown keeps -1.
 */
package com.dallatia.camviewplus.adapter.pageradapte;

/**
 * Page of a {@link BasePagerAdapter}: knows its place in the pager, which the adapter sets when
 * the page is created.
 */
public class PagerItemModel {
    private int position = -1;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

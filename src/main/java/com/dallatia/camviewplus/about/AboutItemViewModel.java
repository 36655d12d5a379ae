/*
 * Holds one about row's bound title and forwards its click, with the row's PageBean, to the
 * AboutItemInterface that was set; setItemData must run first or the click hands on null.
 */
package com.dallatia.camviewplus.about;

import android.databinding.ObservableField;

import com.dallatia.camviewplus.model.PageBean;

/**
 * One row of the about list: its text, and a click handed to the list's AboutItemInterface.
 */
public class AboutItemViewModel {
    public final ObservableField<String> title = new ObservableField<>("");
    private AboutItemInterface aboutItemInterface;
    private PageBean itemData;

    public void setAboutItemInterface(AboutItemInterface aboutItemInterface) {
        this.aboutItemInterface = aboutItemInterface;
    }

    public void setItemData(PageBean itemData) {
        this.itemData = itemData;
        // The title mirrors the bean's value once, when the bean is set.
        title.set(itemData.getValue());
    }

    public void onItemClick() {
        // A row with no listener set ignores the click.
        if (aboutItemInterface != null) {
            aboutItemInterface.onAboutItemClick(itemData);
        }
    }
}

/*
 * Holds one help title in an ObservableField, so data-bound layouts update when getTitle().set is
 * called.
 */
package com.dallatia.camviewplus.help;

import android.databinding.ObservableField;

public class HelpItemModel {
    ObservableField<String> title = new ObservableField();

    public ObservableField<String> getTitle() {
        return title;
    }

    public HelpItemModel(String title) {
        this.title.set(title);
    }
}

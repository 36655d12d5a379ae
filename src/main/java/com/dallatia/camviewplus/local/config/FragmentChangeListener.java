/*
 * Callback through which a config list asks its host to show a list of child rows as a new page.
 */
package com.dallatia.camviewplus.local.config;

import com.dallatia.camviewplus.model.LocalConfigItemModel;

import java.util.List;

public interface FragmentChangeListener {
    void changeFragment(List<LocalConfigItemModel> mChildItemModel, boolean isChild);
}

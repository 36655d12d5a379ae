/*
 * Callback through which an about row hands its clicked PageBean back to the list's owner.
 */
package com.dallatia.camviewplus.about;

import com.dallatia.camviewplus.model.PageBean;

/**
 * Receives a click on one row of the about list.
 */
public interface AboutItemInterface {
    void onAboutItemClick(PageBean item);
}

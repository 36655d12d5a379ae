/*
 * Implemented by the screen, so a view model can show or hide its progress dialog without holding
 * the screen itself.
 */
package com.dallatia.camviewplus.faceintelligence.base.callback;

/**
 * The screen behind a face view model: shows and hides its progress dialog.
 */
public interface ViewCallback {

    void showProgressDialog();

    void dismissProgressDialog();
}

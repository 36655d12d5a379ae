/*
 * Declares the Dagger component for the PTZ panel, built from PtzModule, with one method that
 * injects a PtzToolViewModel.
 */
package com.dallatia.camviewplus.customwidget.ptz.injection;

import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;

import dagger.Component;

/**
 * dagger 注入模块组件
 */
@Component(modules = {PtzModule.class})
public interface PtzComponent {

    void injectPtzToolViewModel(PtzToolViewModel ptzToolViewModel);
}

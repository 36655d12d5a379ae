/*
 * Declares the two injection entry points backed by RecordPlayModule and the UtilComponent
 * dependency; DaggerRecordPlayComponent implements them and needs both supplied through its
 * Builder.
 */
package com.dallatia.camviewplus.file.component;

import com.dallatia.camviewplus.file.RecordPlayActivity;
import com.dallatia.camviewplus.file.RecordPlayViewModel;
import com.dallatia.camviewplus.utils.inject.UtilComponent;

import dagger.Component;

/**
 * dagger 注入模块组件
 *
 */
@Component(modules = {RecordPlayModule.class}, dependencies = {UtilComponent.class})
public interface RecordPlayComponent {

    void injectRecordPlayActivity(RecordPlayActivity recordPlayActivity);

    void injectRecordPlayViewModel(RecordPlayViewModel recordPlayViewModel);
}

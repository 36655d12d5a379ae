/*
 * Declares the injection entry points that Dagger implements. Callers build it with a
 * RemotePlayBackModule and a UtilComponent, then pass objects that already exist.
 */
package com.dallatia.camviewplus.playback.injection;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;
import com.dallatia.camviewplus.utils.inject.UtilComponent;

import dagger.Component;

/**
 * dagger 注入模块组件 of the remote playback screen. Each method fills the fields of an existing
 * object.
 */
@Component(modules = RemotePlayBackModule.class, dependencies = UtilComponent.class)
public interface RemotePlayBackComponent {
    void injectRemotePlayBackFragment(RemotePlayBackFragment fragment);

    void injectRemotePlayBackViewModel(RemotePlayBackViewModel viewModel);

    /**
     * Sets only the fish-eye utility field on the given instance.
     */
    void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel);
}

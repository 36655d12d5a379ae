/*
 * Builds LiveViewModel instances for dependency injection. get delegates to provideInstance, which
 * calls the no-argument constructor and then sets the context and snapshot utility through
 * LiveViewModelMembersInjector's static setters. Each call asks both providers again, so whether
 * instances share a context or SnapShotUtil depends on those providers. create is equivalent to
 * the constructor, and newLiveViewModel returns a model with nothing injected.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a {@link LiveViewModel} and injects its context and snapshot utility.
 */
public final class LiveViewModelFactory implements Factory<LiveViewModel> {
    private final Provider<Context> mContextProvider;
    private final Provider<SnapShotUtil> mSnapShotUtilProvider;

    public LiveViewModelFactory(Provider<Context> mContextProvider, Provider<SnapShotUtil> mSnapShotUtilProvider) {
        this.mContextProvider = mContextProvider;
        this.mSnapShotUtilProvider = mSnapShotUtilProvider;
    }

    @Override
    public LiveViewModel get() {
        return provideInstance(mContextProvider, mSnapShotUtilProvider);
    }

    public static LiveViewModel provideInstance(Provider<Context> mContextProvider, Provider<SnapShotUtil> mSnapShotUtilProvider) {
        LiveViewModel instance = newLiveViewModel();
        LiveViewModelMembersInjector.injectMContext(instance, mContextProvider.get());
        LiveViewModelMembersInjector.injectMSnapShotUtil(instance, mSnapShotUtilProvider.get());
        return instance;
    }

    public static LiveViewModelFactory create(Provider<Context> mContextProvider, Provider<SnapShotUtil> mSnapShotUtilProvider) {
        return new LiveViewModelFactory(mContextProvider, mSnapShotUtilProvider);
    }

    public static LiveViewModel newLiveViewModel() {
        return new LiveViewModel();
    }
}

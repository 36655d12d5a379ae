/*
 * Fills the context and snapshot utility fields of an existing LiveViewModel by direct field
 * assignment, so those fields must be reachable from this package. injectMembers pulls one value
 * from each provider per call. Each static inject method sets a single field, and
 * LiveViewModelFactory reuses them right after construction. Calling injectMembers again
 * overwrites both fields with whatever the providers return next.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveViewModelMembersInjector implements MembersInjector<LiveViewModel> {
    private final Provider<Context> mContextProvider;
    private final Provider<SnapShotUtil> mSnapShotUtilProvider;

    public LiveViewModelMembersInjector(Provider<Context> mContextProvider, Provider<SnapShotUtil> mSnapShotUtilProvider) {
        this.mContextProvider = mContextProvider;
        this.mSnapShotUtilProvider = mSnapShotUtilProvider;
    }

    public static MembersInjector<LiveViewModel> create(Provider<Context> mContextProvider, Provider<SnapShotUtil> mSnapShotUtilProvider) {
        return new LiveViewModelMembersInjector(mContextProvider, mSnapShotUtilProvider);
    }

    @Override
    public void injectMembers(LiveViewModel instance) {
        injectMContext(instance, mContextProvider.get());
        injectMSnapShotUtil(instance, mSnapShotUtilProvider.get());
    }

    public static void injectMContext(LiveViewModel instance, Context mContext) {
        instance.mContext = mContext;
    }

    public static void injectMSnapShotUtil(LiveViewModel instance, SnapShotUtil mSnapShotUtil) {
        instance.mSnapShotUtil = mSnapShotUtil;
    }
}

/*
 * Supplies the Context it was constructed with to the component graph and returns that same object
 * on every call.
 */
package com.dallatia.camviewplus.playback.injection;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * dagger 注入 Module of the remote playback screen; it provides the screen's context.
 */
@Module
public class RemotePlayBackModule {

    private final Context context;

    public RemotePlayBackModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }
}

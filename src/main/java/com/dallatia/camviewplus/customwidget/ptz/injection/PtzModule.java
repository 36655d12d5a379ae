/*
 * Dagger module that supplies the Context passed to its constructor to whatever the PTZ component
 * builds.
 */
package com.dallatia.camviewplus.customwidget.ptz.injection;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class PtzModule {

    Context context;

    public PtzModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }
}

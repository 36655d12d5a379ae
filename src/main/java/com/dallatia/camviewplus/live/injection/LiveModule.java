/*
 * Holds the context passed in at construction and gives it to the live component, along with a new
 * LiveViewModel on every request.
 */
package com.dallatia.camviewplus.live.injection;

import android.content.Context;

import com.dallatia.camviewplus.live.LiveViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveModule {

    Context context;

    public LiveModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }

    @Provides
    public LiveViewModel provideLiveViewModel() {return new LiveViewModel();}

}

/*
 * Holds the Context given at construction and creates a new snapshot, stream-type or fish-eye
 * utility on each provide call.
 */
package com.dallatia.camviewplus.utils.inject;

import android.content.Context;

import com.dallatia.camviewplus.utils.FishEyeController;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.SnapShotView;
import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.Module;
import dagger.Provides;

@Module
public class UtilModule {

    Context  context;
    public UtilModule(Context context){
        this.context = context;
    }

    @Provides
    public SnapShotUtil provideSnapShotUtil(){
       // The stored Context must also be a SnapShotView, or this cast throws a ClassCastException
       // when the snapshot utility is requested.
       return new SnapShotUtil((SnapShotView) context);
    }

    @Provides
    public StreamTypeUtil provideStreamUtil(){
        return new StreamTypeUtil();
    }

    @Provides
    public FishEyeController provideFishEyeUtil(){
        return new FishEyeController();
    }
}

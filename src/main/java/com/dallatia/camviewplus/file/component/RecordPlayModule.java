/*
 * Holds the video view model and file path passed to its constructor and hands them out unchanged,
 * while each request for a RecordPlayViewModel builds a new instance.
 */
package com.dallatia.camviewplus.file.component;

import com.dallatia.camviewplus.file.RecordPlayVideoViewModel;
import com.dallatia.camviewplus.file.RecordPlayViewModel;

import dagger.Module;
import dagger.Provides;

/**
 * dagger 注入 Module
 *
 */
@Module
public class RecordPlayModule {

    RecordPlayVideoViewModel videoViewModel;
    String filePath;

    public RecordPlayModule(RecordPlayVideoViewModel videoViewModel, String filePath) {
        this.videoViewModel = videoViewModel;
        this.filePath = filePath;
    }

    @Provides
    public RecordPlayVideoViewModel provideVideoViewModel(){
        return videoViewModel;
    }

    @Provides
    public String provideFilePath(){
        return filePath;
    }


    /**
     * There is no caching, so two injections of the activity get two distinct view models.
     */
    @Provides
    public RecordPlayViewModel provideRecordPlayViewModel() {
        return new RecordPlayViewModel();
    }
}

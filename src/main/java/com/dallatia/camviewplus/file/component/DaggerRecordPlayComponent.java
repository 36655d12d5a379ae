/*
 * Wires the record playback screen: a Builder collects a RecordPlayModule and a UtilComponent,
 * build checks that both are set, and the resulting component fills fields of a RecordPlayActivity
 * and a RecordPlayViewModel from them. Callers must call fileModule and utilComponent before
 * build, then use the inject methods. Each activity injection hands the activity a fresh
 * RecordPlayViewModel from the module. That view model gets its video view model, file path and
 * snapshot util only when injectRecordPlayViewModel is called on it.
 */
package com.dallatia.camviewplus.file.component;

import com.dallatia.camviewplus.file.RecordPlayActivity;
import com.dallatia.camviewplus.file.RecordPlayActivity_MembersInjector;
import com.dallatia.camviewplus.file.RecordPlayViewModel;
import com.dallatia.camviewplus.file.RecordPlayViewModel_MembersInjector;
import com.dallatia.camviewplus.utils.inject.UtilComponent;

import dagger.internal.Preconditions;

public final class DaggerRecordPlayComponent implements RecordPlayComponent {
    /**
     * Source of the video view model, the file path and new view models; it is private and
     * assigned only in initialize.
     */
    private RecordPlayModule module;

    private UtilComponent utilComponent;

    private DaggerRecordPlayComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.module = builder.module;
        this.utilComponent = builder.utilComponent;
    }

    @Override
    public void injectRecordPlayActivity(RecordPlayActivity recordPlayActivity) {
        injectActivityMembers(recordPlayActivity);
    }

    @Override
    public void injectRecordPlayViewModel(RecordPlayViewModel recordPlayViewModel) {
        injectModelMembers(recordPlayViewModel);
    }

    private RecordPlayActivity injectActivityMembers(RecordPlayActivity instance) {
        RecordPlayActivity_MembersInjector.injectViewModel(instance, RecordPlayViewModelFactory.proxyProvideRecordPlayViewModel(module));
        return instance;
    }

    private RecordPlayViewModel injectModelMembers(RecordPlayViewModel recordPlayViewModel){
        RecordPlayViewModel_MembersInjector.injectVideoViewModel(recordPlayViewModel, VideoViewModelFactory.proxyProvideVideoViewModel(module));
        RecordPlayViewModel_MembersInjector.injectFilePath(recordPlayViewModel, FilePathFactory.proxyProvideFilePath(module));
        // A null snapshot util from the UtilComponent raises NullPointerException with this
        // message instead of being stored.
        RecordPlayViewModel_MembersInjector.injectMSnapShotUtil(recordPlayViewModel, Preconditions.checkNotNull(utilComponent.provideSnapShotUtil(),
                "Cannot return null from a non-@Nullable component method"));
        return recordPlayViewModel;
    }

    public static final class Builder {
        private RecordPlayModule module;

        private UtilComponent utilComponent;

        private Builder() {
        }


        /**
         * Fails with IllegalStateException naming the missing type; for example, building without
         * fileModule reports RecordPlayModule's canonical name.
         */
        public RecordPlayComponent build() {
            if (module == null) {
                throw new IllegalStateException(RecordPlayModule.class.getCanonicalName() + " must be set");
            }
            if (utilComponent == null) {
                throw new IllegalStateException(UtilComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRecordPlayComponent(this);
        }

        public Builder fileModule(RecordPlayModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder utilComponent(UtilComponent utilComponent) {
            this.utilComponent = Preconditions.checkNotNull(utilComponent);
            return this;
        }
    }
}

/*
 * Fills a LiveFragment's five view model fields through Dagger's MembersInjector. Each field has
 * its own Provider, and injectMembers asks every provider for a value and writes it straight into
 * the fragment's field. The fields are written directly, so they must stay visible to this
 * package. The static inject methods let a caller set one field without building an injector.
 */
package com.dallatia.camviewplus.live;

import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveFragmentMembersInjector implements MembersInjector<LiveFragment> {
    /**
     * Each get happens at injection time, so whether the fragment gets a fresh or a shared view
     * model is up to the provider.
     */
    private final Provider<LiveViewModel> mLiveViewModelProvider;
    private final Provider<StreamTypeViewModel> mStreamTypeViewModelProvider;
    private final Provider<FishEyeViewModel> mFishEyeViewModelProvider;
    private final Provider<TalkViewModel> mTalkViewModelProvider;
    private final Provider<PtzToolViewModel> mPtzToolViewModelProvider;

    public LiveFragmentMembersInjector(Provider<LiveViewModel> mLiveViewModelProvider,
                                       Provider<StreamTypeViewModel> mStreamTypeViewModelProvider,
                                       Provider<FishEyeViewModel> mFishEyeViewModelProvider,
                                       Provider<TalkViewModel> mTalkViewModelProvider,
                                       Provider<PtzToolViewModel> mPtzToolViewModelProvider) {
        this.mLiveViewModelProvider = mLiveViewModelProvider;
        this.mStreamTypeViewModelProvider = mStreamTypeViewModelProvider;
        this.mFishEyeViewModelProvider = mFishEyeViewModelProvider;
        this.mTalkViewModelProvider = mTalkViewModelProvider;
        this.mPtzToolViewModelProvider = mPtzToolViewModelProvider;
    }

    public static MembersInjector<LiveFragment> create(Provider<LiveViewModel> mLiveViewModelProvider,
                                                       Provider<StreamTypeViewModel> mStreamTypeViewModelProvider,
                                                       Provider<FishEyeViewModel> mFishEyeViewModelProvider,
                                                       Provider<TalkViewModel> mTalkViewModelProvider,
                                                       Provider<PtzToolViewModel> mPtzToolViewModelProvider) {
        // Same as calling the constructor with the same providers.
        return new LiveFragmentMembersInjector(mLiveViewModelProvider, mStreamTypeViewModelProvider,
                mFishEyeViewModelProvider, mTalkViewModelProvider, mPtzToolViewModelProvider);
    }

    @Override
    public void injectMembers(LiveFragment instance) {
        // There is one get per provider per call, in a fixed order; injecting the same fragment
        // again replaces every field with what the providers give next.
        injectMLiveViewModel(instance, mLiveViewModelProvider.get());
        injectMStreamTypeViewModel(instance, mStreamTypeViewModelProvider.get());
        injectMFishEyeViewModel(instance, mFishEyeViewModelProvider.get());
        injectMTalkViewModel(instance, mTalkViewModelProvider.get());
        injectMPtzToolViewModel(instance, mPtzToolViewModelProvider.get());
    }

    /**
     * A plain field write with no null check, so a null from a provider lands in the field as it
     * is.
     */
    public static void injectMLiveViewModel(LiveFragment instance, LiveViewModel mLiveViewModel) {
        instance.mLiveViewModel = mLiveViewModel;
    }

    public static void injectMStreamTypeViewModel(LiveFragment instance, StreamTypeViewModel mStreamTypeViewModel) {
        instance.mStreamTypeViewModel = mStreamTypeViewModel;
    }

    public static void injectMFishEyeViewModel(LiveFragment instance, FishEyeViewModel mFishEyeViewModel) {
        instance.mFishEyeViewModel = mFishEyeViewModel;
    }

    public static void injectMTalkViewModel(LiveFragment instance, TalkViewModel mTalkViewModel) {
        instance.mTalkViewModel = mTalkViewModel;
    }

    public static void injectMPtzToolViewModel(LiveFragment instance, PtzToolViewModel mPtzToolViewModel) {
        instance.mPtzToolViewModel = mPtzToolViewModel;
    }
}

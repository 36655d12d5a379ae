/*
 * One static VolumeManager is created eagerly, but it does nothing until init gets a Context:
 * every method checks the AudioManager and quietly does nothing while it is null.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * Holds the one volume manager of the app: volume keys and the speaker of a talk session.
 */
public class VolumeManagerHolder {

    private static final VolumeManager MANAGER = new VolumeManager();

    private VolumeManagerHolder() {
    }

    public static VolumeManager getManager() {
        return MANAGER;
    }

    public static class VolumeManager {

        private AudioManager mAudioManager;

        public void init(Context context) {
            // Keeps the application context's service, so the held manager does not retain a
            // screen.
            mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }

        public void raiseVolume() {
            adjust(AudioManager.ADJUST_RAISE);
        }

        public void lowerVolume() {
            adjust(AudioManager.ADJUST_LOWER);
        }

        private void adjust(int direction) {
            if (mAudioManager != null) {
                // Moves the media stream one step and shows the system volume bar.
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, AudioManager.FLAG_SHOW_UI);
            }
        }

        public void openSpeakerMode() {
            if (mAudioManager != null) {
                // Routes audio to the loudspeaker; closeSpeakerMode switches it off again.
                mAudioManager.setSpeakerphoneOn(true);
            }
        }

        public void closeSpeakerMode() {
            if (mAudioManager != null) {
                mAudioManager.setSpeakerphoneOn(false);
            }
        }

        /**
         * Back to the speaker, as a talk session starts.
         */
        public void resetSpeakMode() {
            openSpeakerMode();
        }
    }
}

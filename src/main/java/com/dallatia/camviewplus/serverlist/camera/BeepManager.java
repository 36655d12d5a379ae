/*
 * Gives scan feedback: updatePrefs samples the ringer mode into playBeep, and each
 * playBeepSoundAndVibrate plays a short tone when that flag is set, then vibrates whenever a
 * vibrator exists.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

/**
 * Beeps, and vibrates, when a code was read; silent while the ringer is not in normal mode.
 */
public final class BeepManager {
    private static final long VIBRATE_DURATION = 200L;

    private final Activity activity;
    private boolean playBeep;

    public BeepManager(Activity activity) {
        this.activity = activity;
        updatePrefs();
    }

    public void updatePrefs() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Sampled at construction and on each updatePrefs call, not per beep; a missing
        // AudioManager counts as normal mode.
        playBeep = audio == null || audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    public void playBeepSoundAndVibrate() {
        if (playBeep) {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME / 10);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        // Vibration does not depend on playBeep, so a silenced ringer still vibrates.
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }
}

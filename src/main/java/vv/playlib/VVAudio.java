/*
 * A lazily made singleton owns the single AudioTrack, and every write and stop runs under the
 * object lock, so players writing from different threads never interleave or race a release. A
 * stop only drops the track; the next write builds a new one.
 */
package vv.playlib;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import vv.android.params.CAudioParams;

/**
 * Plays the decoded 16-bit PCM audio of the players through one AudioTrack, shared by all of
 * them; the track is rebuilt when the sample rate or channel count changes.
 */
public class VVAudio {
	private static VVAudio instance = null;

	private AudioTrack track;
	private int trackRate;
	private int trackChannels;
	private boolean talking = false;

	public static synchronized VVAudio getInstance() {
		if (instance == null) {
			instance = new VVAudio();
		}
		return instance;
	}

	/** True while a talk session uses the audio, when the players keep their sound back. */
	public boolean isTalk() {
		return talking;
	}

	public synchronized void VVAudioWrite(byte[] data, CAudioParams params, int len) {
		// A missing or zero rate falls back to 8000 Hz, and any channel count other than 2 is
		// treated as mono; for example 16000 Hz with 1 channel keeps the current track if it
		// matches.
		int rate = params.sample_rate > 0 ? params.sample_rate : 8000;
		int channels = params.channels == 2 ? 2 : 1;
		if (track == null || rate != trackRate || channels != trackChannels) {
			releaseTrack();
			int channelConfig = channels == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
			int minSize = AudioTrack.getMinBufferSize(rate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
			track = new AudioTrack(AudioManager.STREAM_MUSIC, rate, channelConfig,
					AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, len) * 2, AudioTrack.MODE_STREAM);
			trackRate = rate;
			trackChannels = channels;
			track.play();
		}
		// At most the array's length is written, even when len claims more.
		track.write(data, 0, Math.min(len, data.length));
	}

	public synchronized void VVAudioStopPlay() {
		releaseTrack();
	}

	private void releaseTrack() {
		if (track != null) {
			// Stopped and released before the reference is dropped, so the platform track is
			// freed; track becomes null so the next write builds a new one.
			track.stop();
			track.release();
			track = null;
		}
	}
}

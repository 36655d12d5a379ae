/*
 * Mutable holder for an audio buffer's format, sample rate, timestamp, length, channels and bit
 * rate.
 */
package vv.android.params;

public class CAudioParams {
    public int stream_format;
    public int sample_rate;
    public int timestamp;
    public int len;
    public int channels;
    public int bit_rate;

}

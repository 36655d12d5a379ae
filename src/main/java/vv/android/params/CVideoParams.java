/*
 * Mutable holder for a video stream's size, frame rate, codec type and bit rate.
 */
package vv.android.params;

public class CVideoParams {
public int strid;
public int width;
public int height;
public int frame_rate;
public int codec_type;
public int bit_rate;//比特率
}

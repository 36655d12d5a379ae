/*
 * Describes one video frame's format, type, size, rate, three line sizes, date time and data size.
 */
package vv.android.params;

public class CVideoStreamParams {
	public int timestamp;
	public int stream_format;
	public int frame_type;
	public int width;
	public int height;
	public int frame_rate;

	public int linesize0;
	public int linesize1;
	public int linesize2;
	public int datetime;
	public int datasize;
}

/*
 * Holds one range as two int bounds, start_min and end_min, with no logic.
 */
package vv.android.params;

//视频查询回放分钟时间列表
public class PlaybackGetMinListItem {
	public int start_min;
	public int end_min;
}

/*
 * Holds one range as two int bounds, start_day and end_day, with no logic.
 */
package vv.android.params;

//视频查询回放获取到的时间列表
public class PlaybackGetDateListItem {
	public int start_day;
	public int end_day;
}

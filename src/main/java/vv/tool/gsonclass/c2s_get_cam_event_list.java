/*
 * Holds the common app_key, user, timestamp, key and msg fields, plus cam_id, event_id and an
 * integer items_count.
 */
package vv.tool.gsonclass;

public class c2s_get_cam_event_list {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public String cam_id;
	public String event_id;
	public int items_count;
	public String msg;
}

/*
 * Holds the common fields plus cam_id and event_id, but no items_count.
 */
package vv.tool.gsonclass;

public class c2s_get_cam_new_event_list {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public String cam_id;
	public String event_id;
	public String msg;
}

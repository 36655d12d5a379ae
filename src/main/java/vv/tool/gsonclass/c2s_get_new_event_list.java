/*
 * Holds the common fields plus event_id, with neither a camera id nor items_count.
 */
package vv.tool.gsonclass;

public class c2s_get_new_event_list {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public String event_id;
	public String msg;
}

/*
 * Holds the common fields plus event_id and an integer items_count, with no camera id.
 */
package vv.tool.gsonclass;

public class c2s_get_event_list {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public String event_id;
	public int items_count;
	public String msg;
}

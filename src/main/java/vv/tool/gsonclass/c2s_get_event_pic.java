/*
 * Holds the common app_key, user, timestamp, key and msg fields, plus event_id.
 */
package vv.tool.gsonclass;

public class c2s_get_event_pic {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public String event_id;
	public String msg;
}

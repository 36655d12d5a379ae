/*
 * Contains only the common app_key, user, timestamp, key and msg fields.
 */
package vv.tool.gsonclass;

public class c2s_get_unread_event_count {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public String msg;
}

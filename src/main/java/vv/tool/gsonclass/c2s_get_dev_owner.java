/*
 * Holds the common app_key, user, timestamp, key and msg fields, plus one dev_id.
 */
package vv.tool.gsonclass;

public class c2s_get_dev_owner {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public String dev_id;
	public String msg;
}

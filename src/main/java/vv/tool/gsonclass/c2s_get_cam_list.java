/*
 * Holds the common app_key, user, timestamp, key and msg fields, plus a pkey_pass string.
 */
package vv.tool.gsonclass;

public class c2s_get_cam_list {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public String pkey_pass;
	public String msg;
}

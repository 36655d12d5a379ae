/*
 * Has the common app_key, user, timestamp, key and msg fields alone.
 */
package vv.tool.gsonclass;

public class c2s_get_camlist_sn {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public String msg;
}

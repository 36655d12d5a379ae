/*
 * Carries just the common app_key, user, timestamp, key and msg fields.
 */
package vv.tool.gsonclass;

public class c2s_get_list_sn_sp {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public String msg;
}

/*
 * Holds just app_key, user, timestamp, key and msg, with nothing request-specific.
 */
package vv.tool.gsonclass;

public class c2s_get_user_relations {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public String msg;
}

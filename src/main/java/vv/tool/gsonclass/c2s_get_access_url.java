/*
 * Holds only the common app_key, user, timestamp, key and msg fields, with nothing
 * request-specific.
 */
package vv.tool.gsonclass;

public class c2s_get_access_url {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public String msg;
}

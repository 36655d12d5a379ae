/*
 * Holds only app_key, timestamp, key and msg, and unlike most c2s bodies has no user field.
 */
package vv.tool.gsonclass;

public class c2s_get_regverify_type {
	public String app_key;
	public long timestamp;
	public String key;
	public String msg;
}

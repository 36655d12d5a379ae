/*
 * Holds app_key, timestamp, key, mobile, an integer checkexist and msg, with no user field.
 */
package vv.tool.gsonclass;

public class c2s_get_sms_vcode {
	public String app_key;
	public long timestamp;
	public String key;
	public String mobile;
	public int checkexist;
	public String msg;
}

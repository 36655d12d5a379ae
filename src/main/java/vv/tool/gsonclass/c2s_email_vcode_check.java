/*
 * Holds app_key, timestamp, key, mobile, vcode and msg, with no user field.
 */
package vv.tool.gsonclass;

public class c2s_email_vcode_check {
	public String app_key;
	public long timestamp;
	public String key;
	public String mobile;
	public String vcode;
	public String msg;
}

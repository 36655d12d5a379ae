/*
 * Holds app_key, timestamp, key, email, a lang string, an integer checkexist and msg, with no user
 * field.
 */
package vv.tool.gsonclass;

public class c2s_get_email_vcode {
	public String app_key;
	public long timestamp;
	public String key;
	public String email;
	public String lang;
	public int checkexist;
	public String msg;
}

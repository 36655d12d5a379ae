/*
 * Holds app_key, timestamp, key, a sess string and msg, with no user field.
 */
package vv.tool.gsonclass;

public class c2s_get_pic_vcode {
	public String app_key;
	public long timestamp;
	public String key;
	public String sess;
	public String msg;
}

/*
 * Holds the same fields as c2s_get_pic_vcode: app_key, timestamp, key, sess and msg.
 */
package vv.tool.gsonclass;

public class c2s_get_vcode {
	public String app_key;
	public long timestamp;
	public String key;
	public String sess;
	public String msg;
}

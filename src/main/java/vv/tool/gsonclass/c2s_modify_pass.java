/*
 * Holds the common app_key, user, timestamp, key and msg fields, plus pass and tag strings.
 */
package vv.tool.gsonclass;

public class c2s_modify_pass {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public String pass;
	public String tag;
	public String msg;
}

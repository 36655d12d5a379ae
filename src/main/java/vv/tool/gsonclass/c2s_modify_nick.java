/*
 * Holds the common app_key, user, timestamp, key and msg fields, plus a nick string.
 */
package vv.tool.gsonclass;

public class c2s_modify_nick {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public String nick;
	public String msg;
}

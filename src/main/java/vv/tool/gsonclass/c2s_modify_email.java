/*
 * Holds the common app_key, user, timestamp, key and msg fields, plus an email string.
 */
package vv.tool.gsonclass;

public class c2s_modify_email {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public String email;
	public String msg;
}

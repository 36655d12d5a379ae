/*
 * Holds the common app_key, user, timestamp, key and msg fields, plus relation_user, memo and an
 * integer relation_type.
 */
package vv.tool.gsonclass;

public class c2s_modify_user_relation {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public String relation_user;
	public String memo;
	public String msg;
	public int relation_type;
}

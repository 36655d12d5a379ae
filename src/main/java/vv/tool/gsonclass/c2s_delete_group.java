/*
 * Holds the common app_key, user, timestamp, key and msg fields, plus group_id and a short sn.
 */
package vv.tool.gsonclass;

public class c2s_delete_group {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public String group_id;
	public String msg;
	public short sn;
}

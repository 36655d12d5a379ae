/*
 * Carries mobile in place of user, along with app_key, timestamp, key and msg.
 */
package vv.tool.gsonclass;

public class c2s_get_usrinfo_by_mobile {
	public String app_key;
	public long timestamp;
	public String key;
	public String mobile;
	public String msg;
}

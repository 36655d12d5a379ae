/*
 * Holds the common fields plus pkey_pass, the same field set as c2s_get_cam_list.
 */
package vv.tool.gsonclass;

public class c2s_get_dev_list {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public String pkey_pass;
	public String msg;
}

/*
 * Holds the same six fields as c2s_get_dev_list, including pkey_pass.
 */
package vv.tool.gsonclass;

public class c2s_get_dev_list_sp {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public String pkey_pass;
	public String msg;
}

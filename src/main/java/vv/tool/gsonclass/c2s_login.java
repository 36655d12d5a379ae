/*
 * Holds the common fields plus an integer system, a system_ver string, an integer lang and an
 * integer net_type.
 */
package vv.tool.gsonclass;

public class c2s_login {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public int system;
	public String system_ver;
	public int lang;
	public int net_type;
	public String msg;
}

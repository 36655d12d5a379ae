/*
 * Holds just two strings, an email and a username.
 */
package vv.tool.gsonclass;

public class c2s_get_usrinfo_by_mobile_ret {
	public String email;
	public String username;
}

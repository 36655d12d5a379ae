/*
 * Serializable user info with an integer type, nick, email and mobile, and a fixed
 * serialVersionUID for compatibility.
 */
package vv.tool.gsonclass;

import java.io.Serializable;

public class c2s_get_usrinfo_item implements Serializable {
	private static final long serialVersionUID = -4031833639843758731L;

	public int type;
	public String nick;
	public String email;
	public String mobile;
}

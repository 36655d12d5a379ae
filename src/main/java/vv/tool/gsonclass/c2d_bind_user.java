/*
 * Holds a device id, bind and device credentials, server address, onvif_port, session and message.
 */
package vv.tool.gsonclass;

public class c2d_bind_user {
	public String dev_id;
	public String bind_user;
	public String bind_pass;
	public String dev_name;
	public String dev_user;
	public String dev_pass;
	public String svr_addr;
	public int onvif_port;
	public String sess;
	public String msg;
}

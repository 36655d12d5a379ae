/*
 * Holds the same credential-style fields as other c2s bodies, plus dev_id and cam_id.
 */
package vv.tool.gsonclass;

public class c2s_disable_share_cam {
	public String app_key;
	public String user;
	public long timestamp;
	public String key;
	public String dev_id;
	public String cam_id;
	public String msg;
}

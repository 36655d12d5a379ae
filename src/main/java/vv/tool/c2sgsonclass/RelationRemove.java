/*
 * Request body for pusher.relation.remove, naming one device id and channel.
 */
package vv.tool.c2sgsonclass;

public class RelationRemove {
	public String v;
	public String app_key;
	public String app_pass;
	public String client_id;
	public String dev_id;
	public int chl_id;
}

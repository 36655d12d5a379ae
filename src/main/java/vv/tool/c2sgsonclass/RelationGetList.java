/*
 * Request body for pusher.relation.get_list, carrying the caller's page_no and count.
 */
package vv.tool.c2sgsonclass;

public class RelationGetList {
	public String v;
	public String app_key;
	public String app_pass;
	public String client_id;
	public int page_no;
	public int count;
}

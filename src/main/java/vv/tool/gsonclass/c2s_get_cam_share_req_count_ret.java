/*
 * Holds a single integer, share_req_count, and nothing else.
 */
package vv.tool.gsonclass;

public class c2s_get_cam_share_req_count_ret {
	public int share_req_count;
}

/*
 * Holds one list of item_share_reqs entries in the field share_reqs.
 */
package vv.tool.gsonclass;

import java.util.ArrayList;

public class c2s_get_cam_share_req_list_ret {
	public ArrayList<item_share_reqs> share_reqs;
}

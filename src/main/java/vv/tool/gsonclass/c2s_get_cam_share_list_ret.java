/*
 * Holds one list of item_sharelist entries in the field shares.
 */
package vv.tool.gsonclass;

import java.util.ArrayList;

public class c2s_get_cam_share_list_ret {
	public ArrayList<item_sharelist> shares;
}

/*
 * Holds a list of item_c2devents entries and an integer res.
 */
package vv.tool.gsonclass;

import java.util.ArrayList;

public class c2d_events {
	public ArrayList<item_c2devents> events;
	public int res;
}

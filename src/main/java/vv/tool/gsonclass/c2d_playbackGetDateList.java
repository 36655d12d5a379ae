/*
 * Pairs an integer res with a single dateinfo string.
 */
package vv.tool.gsonclass;

public class c2d_playbackGetDateList {
	public int res;
	public String dateinfo;
}

/*
 * Pairs an integer res with a single mininfo string.
 */
package vv.tool.gsonclass;

public class c2d_playbackGetMinList {
	public int res;
	public String mininfo;
}

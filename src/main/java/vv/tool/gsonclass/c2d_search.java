/*
 * Carries only a sess string and a msg string.
 */
package vv.tool.gsonclass;

public class c2d_search {
	public String sess;
	public String msg;
}

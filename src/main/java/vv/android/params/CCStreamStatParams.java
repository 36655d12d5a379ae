/*
 * Holds current, average and total figures; total is a long, so it can pass the int range.
 */
package vv.android.params;

public class CCStreamStatParams {
	public int curr;
	public int avg;
	public long total;
}

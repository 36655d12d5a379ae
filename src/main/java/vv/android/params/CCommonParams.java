/*
 * Bundles a byte array with a separate int length; nothing ties len to data.length.
 */
package vv.android.params;

public class CCommonParams {
	public byte data[];
	public int len;
}

/*
 * Holds one row of the formats table, used for match scoring and code decoding.
 */
package vv.irlib;

public class IrFormatsItem
{
    public int id;
    public int device_id;
    public String c3rv;// text

    public String format_name;// text
    
	public int fid;
	public String format_string;//text
	public String matchs;//text
}

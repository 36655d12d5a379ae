/*
 * Holds one row of the model table; m_format_id links it to a format's fid.
 */
package vv.irlib;

public class IrModelItem
{

	public int device_id;
	public String m_code;// text
	public String m_format_id;// text
	public int m_key_squency;
	public String m_keyfile;// text
	public String m_label;// text
	public String m_search_string;// text
}

/*
 * Holds only the short sn, which is limited to the range from -32768 to 32767.
 */
package vv.tool.gsonclass;

public class s2c_get_camlist_sn 
{
    public short sn;
    
}

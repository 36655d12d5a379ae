/*
 * Holds two short values, cams_sn and devs_sn, kept separately for cameras and devices.
 */
package vv.tool.gsonclass;

public class s2c_get_list_sp_sn 
{
    public short cams_sn;
    public short devs_sn;
    
}

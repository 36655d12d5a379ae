/*
 * Method-free holder pairing a cam_id with a cam_name, plus sn and common request fields.
 */
package vv.tool.gsonclass;

public class c2s_rename_cam 
{
    public String cam_name;
    public String msg;
    public String app_key;
    public short sn;
    public String cam_id;
    public String user;
    public long timestamp;
    public String key;
    
}

/*
 * Method-free holder naming a camera by cam_id and a destination to_group_id, plus sn, timestamp,
 * key and identity fields.
 */
package vv.tool.gsonclass;

public class c2s_move_cam 
{
    public int type;
    public String msg;
    public String app_key;
    public String to_group_id;
    public String user;
    public short sn;
    public String cam_id;
    public long timestamp;
    public String key;
    
}

/*
 * Method-free holder naming a camera by move_cam_id together with the name and parent of a new
 * group, plus the common request fields.
 */
package vv.tool.gsonclass;

public class c2s_move_cam_to_new_group 
{
    public String msg;
    public String new_group_name;
    public String app_key;
    public String new_group_parent;
    public String move_cam_id;
    public short sn;
    public String user;
    public long timestamp;
    public String key;
    
}

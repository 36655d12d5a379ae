/*
 * Same layout as c2s_move_cam_to_new_group, except that the moved item is a group, named by
 * move_group_id, instead of a camera.
 */
package vv.tool.gsonclass;

public class c2s_move_group_to_new_group 
{
    public String msg;
    public String new_group_name;
    public String app_key;
    public String new_group_parent;
    public String move_group_id;
    public short sn;
    public String user;
    public long timestamp;
    public String key;
    
}

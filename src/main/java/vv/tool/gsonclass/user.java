/*
 * Pairs a user name with a group_id; c2s_set_cam_shared_userlist lists these.
 */
package vv.tool.gsonclass;

public class user 
{
    public String user;
    public String group_id;
}

/*
 * Method-free holder naming one camera by cam_id and dev_id and listing user entries, each holding
 * a user name with a group_id.
 */
package vv.tool.gsonclass;

import java.util.ArrayList;

public class c2s_set_cam_shared_userlist 
{
    public String msg;
    public String app_key;
    public String cam_id;
    public String dev_id;
    public String user;
    public long timestamp;
    public String key;
    public ArrayList<user> users;
    
}

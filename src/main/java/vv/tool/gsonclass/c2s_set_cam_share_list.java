/*
 * Method-free holder pairing a relation_user with a list of item_sharelist entries, each naming a
 * channel, a camera and a device.
 */
package vv.tool.gsonclass;

import java.util.ArrayList;

public class c2s_set_cam_share_list 
{
    public String msg;
    public String relation_user;
    public String app_key;
    public String user;
    public long timestamp;
    public String key;
    public ArrayList<item_sharelist> shares;
    
}

/*
 * Holds one int status alongside a cams list of cam_id and dev_id pairs, where
 * c2s_set_cam_alert_status names a single camera.
 */
package vv.tool.gsonclass;

import java.util.ArrayList;

public class c2s_set_cams_alert_status 
{
    public int status;
    public String msg;
    public String app_key;
    public String user;
    public long timestamp;
    public String key;
    public ArrayList<item_cams> cams;
    
}

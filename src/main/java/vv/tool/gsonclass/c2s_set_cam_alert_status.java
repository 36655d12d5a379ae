/*
 * Method-free holder carrying an int status for one camera, which is addressed by cam_id plus
 * dev_id.
 */
package vv.tool.gsonclass;

public class c2s_set_cam_alert_status 
{
    public int status;
    public String msg;
    public String cam_id;
    public String dev_id;
    public String app_key;
    public String user;
    public long timestamp;
    public String key;
    
}

/*
 * Pairs a cam_id with its dev_id; c2s_set_cams_alert_status keeps a list of these.
 */
package vv.tool.gsonclass;

public class item_cams 
{
    public String cam_id;
    public String dev_id;

}

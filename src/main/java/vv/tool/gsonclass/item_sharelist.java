/*
 * Names one channel by chl_id, cam_id and dev_id; c2s_set_cam_share_list lists these.
 */
package vv.tool.gsonclass;

public class item_sharelist 
{
    public int chl_id;
    public String cam_id;
    public String dev_id;

    
}

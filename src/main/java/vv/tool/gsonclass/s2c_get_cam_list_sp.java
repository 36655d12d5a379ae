/*
 * A flat cam_item list with no groups, plus a short sn.
 */
package vv.tool.gsonclass;

import java.util.ArrayList;

public class s2c_get_cam_list_sp 
{
    public ArrayList<cam_item> cams;
    public short sn;
    
}

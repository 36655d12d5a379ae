/*
 * Top of the camera tree: a root id with group_item and cam_item lists, a shared flag and a short
 * sn.
 */
package vv.tool.gsonclass;

import java.util.ArrayList;

public class s2c_get_cam_list 
{
    public String id;
    public ArrayList<group_item> groups;
    public ArrayList<cam_item> cams;
    public boolean shared;
    public short sn;
}

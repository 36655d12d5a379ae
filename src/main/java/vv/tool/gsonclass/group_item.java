/*
 * Recursive tree node in which each group holds child groups of the same type and its own cams,
 * and both lists are null until assigned.
 */
package vv.tool.gsonclass;

import java.util.ArrayList;

public class group_item 
{
    public String id;
    public String name;
    public ArrayList<group_item> groups;
    public ArrayList<cam_item> cams;
    public boolean shared;
    public int type;

}

/*
 * Holds only the group_id string of a group, null until assigned.
 */
package vv.tool.gsonclass;

public class s2c_new_group 
{
    public String group_id;

    
}

/*
 * Single-field holder carrying only a msg string.
 */
package vv.tool.gsonclass;

public class s2c_cam_list_changed 
{
    public String msg;

    
}

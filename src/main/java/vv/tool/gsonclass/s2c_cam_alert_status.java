/*
 * Single-field holder for an int status, with no other fields or methods.
 */
package vv.tool.gsonclass;

public class s2c_cam_alert_status 
{
    public int status;
}

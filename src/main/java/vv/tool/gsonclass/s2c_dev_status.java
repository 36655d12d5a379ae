/*
 * Holder naming a device by dev_id, with its int status and a msg.
 */
package vv.tool.gsonclass;

public class s2c_dev_status 
{
    public String msg;
    public String dev_id;
    public int status;
}

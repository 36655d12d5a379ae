/*
 * Method-free holder naming a device by dev_id, alongside the common request fields.
 */
package vv.tool.gsonclass;

public class c2s_remove_dev 
{
    public String msg;
    public String app_key;
    public String user;
    public String dev_id;
    public long timestamp;
    public String key;
    
}

/*
 * Method-free holder naming a device by dev_id, with a memo string and common request fields.
 */
package vv.tool.gsonclass;

public class c2s_req_dev_share 
{
    public String msg;
    public String app_key;
    public String memo;
    public String user;
    public String dev_id;
    public long timestamp;
    public String key;
    
}

/*
 * Method-free holder carrying a single content string, alongside the common request fields.
 */
package vv.tool.gsonclass;

public class c2s_set_cam_list_sp 
{
    public String msg;
    public String content;
    public String app_key;
    public String user;
    public long timestamp;
    public String key;

}

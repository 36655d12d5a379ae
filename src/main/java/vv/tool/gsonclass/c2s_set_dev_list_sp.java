/*
 * Method-free holder carrying a content string and an int update_sn, plus the common request
 * fields.
 */
package vv.tool.gsonclass;

public class c2s_set_dev_list_sp 
{
    public String msg;
    public int update_sn;
    public String app_key;
    public String content;
    public String user;
    public long timestamp;
    public String key;
    
}

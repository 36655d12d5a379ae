/*
 * Method-free holder for a new group_name and a to_group_id, plus common request fields.
 */
package vv.tool.gsonclass;

public class c2s_new_group 
{
    public String msg;
    public String group_name;
    public String app_key;
    public String to_group_id;
    public String user;
    public short sn;
    public long timestamp;
    public String key;
    
}

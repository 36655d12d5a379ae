/*
 * Method-free holder pairing a group_id with a group_name, plus sn and common request fields.
 */
package vv.tool.gsonclass;

public class c2s_rename_group 
{
    public String msg;
    public String group_name;
    public String app_key;
    public short sn;
    public String user;
    public String group_id;
    public long timestamp;
    public String key;

}

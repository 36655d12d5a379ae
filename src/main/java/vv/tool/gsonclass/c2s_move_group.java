/*
 * Method-free holder pairing a source group_id with a destination to_group_id, plus common request
 * fields.
 */
package vv.tool.gsonclass;

public class c2s_move_group 
{
    public String msg;
    public String app_key;
    public String to_group_id;
    public String group_id;
    public String user;
    public short sn;
    public long timestamp;
    public String key;
    
}

/*
 * Method-free holder naming a relation_user next to the requesting user, plus common request
 * fields.
 */
package vv.tool.gsonclass;

public class c2s_remove_user_relation 
{
    public String msg;
    public String relation_user;
    public String app_key;
    public String user;
    public long timestamp;
    public String key;
    
}

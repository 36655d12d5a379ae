/*
 * Method-free holder with just the common request fields, which name one user.
 */
package vv.tool.gsonclass;

public class c2s_user_check 
{
    public String msg;
    public String app_key;
    public String user;
    public long timestamp;
    public String key;
    
}

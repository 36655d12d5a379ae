/*
 * Method-free holder pairing a user with a sess and a vcode, plus common request fields; it
 * carries no pass field.
 */
package vv.tool.gsonclass;

public class c2s_user_resetpass_email 
{
    public String msg;
    public String sess;
    public String app_key;
    public String user;
    public long timestamp;
    public String key;
    public String vcode;
    
}

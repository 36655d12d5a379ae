/*
 * Method-free holder pairing a user with an email address and a lang string; it has no vcode or
 * sess field.
 */
package vv.tool.gsonclass;

public class c2s_user_resetpass_emailv2 
{
    public String msg;
    public String app_key;
    public String user;
    public long timestamp;
    public String key;
    public String email;
    public String lang;
    
}

/*
 * Method-free holder keyed by mobile rather than by user, carrying a pass and a vcode.
 */
package vv.tool.gsonclass;

public class c2s_user_resetpass_sms 
{
    public String msg;
    public String app_key;
    public String mobile;
    public String pass;
    public long timestamp;
    public String key;
    public String vcode;
    
}

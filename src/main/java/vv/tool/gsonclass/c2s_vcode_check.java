/*
 * Method-free holder pairing a sess with a vcode; it carries no user or mobile field.
 */
package vv.tool.gsonclass;

public class c2s_vcode_check 
{
    public String msg;
    public String app_key;
    public String sess;
    public String vcode;
    public long timestamp;
    public String key;
    
}

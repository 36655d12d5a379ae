/*
 * Method-free holder pairing a mobile number with a vcode; unlike most request holders here, it
 * has no user field.
 */
package vv.tool.gsonclass;

public class c2s_sms_vcode_check 
{
    public String msg;
    public String app_key;
    public String mobile;
    public String vcode;
    public long timestamp;
    public String key;

}

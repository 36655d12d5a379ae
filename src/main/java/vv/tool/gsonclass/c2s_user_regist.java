/*
 * Method-free holder gathering account details (nick, mobile, email and pass) with a vcode and
 * sess, plus common request fields.
 */
package vv.tool.gsonclass;

public class c2s_user_regist 
{
    public String msg;
    public String nick;
    public String app_key;
    public String sess;
    public String user;
    public String mobile;
    public String pass;
    public String vcode;
    public long timestamp;
    public String key;
    public String email;
    
}

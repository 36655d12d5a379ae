/*
 * Holds a version, app key and password, username and password.
 */
package vv.tool.c2sgsonclass;

public class LoginBean {
    public String v;
    public String app_key;
    public String app_pass;
    public String username;
    public String password;
}

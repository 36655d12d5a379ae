/*
 * Holder pairing a msg string with a tag string.
 */
package vv.tool.gsonclass;

public class s2c_user_pass_changed
{
    public String msg;
    public String tag;
}

/*
 * Holder pairing a msg string with an int event_type.
 */
package vv.tool.gsonclass;

public class s2c_dev_list_changed 
{
    public String msg;
    public int event_type;
}

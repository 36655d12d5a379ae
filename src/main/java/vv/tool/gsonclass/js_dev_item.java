/*
 * One device entry in s2c_get_dev_list: id, name, vendor, model, firmware, login pair and an int
 * status.
 */
package vv.tool.gsonclass;

public class js_dev_item 
{
    public String vendor;
    public String id;
    public String dev_pass;
    public String model;
    public String dev_user;
    public String name;
    public String firmware;
    public int status;
}

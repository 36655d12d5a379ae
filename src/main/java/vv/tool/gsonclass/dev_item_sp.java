/*
 * One device entry: dev_id, name, vendor, model, the login pair and an optional list of channel
 * strings.
 */
package vv.tool.gsonclass;

import java.util.ArrayList;

public class dev_item_sp 
{
    public ArrayList<String> channels; //可以为空(表示只有一个通道)
    public String vendor;
    public String dev_pass;
    public String model;
    public String dev_user;
    public String name;
    public String dev_id;
}

/*
 * One event entry for a camera; its time is an int, unlike the long event_time in item_c2devents.
 */
package vv.tool.gsonclass;

public class s2c_event_item 
{
    public int event_type;
    public String cam_name;
    public boolean readed;
    public String event_id;
    public int time;
    public String cam_id;
    public String event_pic_id;

}

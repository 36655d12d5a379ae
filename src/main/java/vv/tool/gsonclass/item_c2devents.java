/*
 * One event record: a long event_time, a string event_id, the channel, int type, rec_sec and snap
 * values, and a name.
 */
package vv.tool.gsonclass;

public class item_c2devents 
{
    public long event_time;
    public String event_id;
    public int chl_id;
    public int event_type;
    public int rec_sec;
    public int snap;
    public String name;
}

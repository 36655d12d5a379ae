/*
 * One share request entry: sender user and nick, the camera id and name, a memo and its reqid.
 */
package vv.tool.gsonclass;

public class item_share_reqs 
{
    public String from_user;
    public String from_nick;
    public String cam_id;
    public String cam_name;
    public String memo;
    public String reqid;
    
}

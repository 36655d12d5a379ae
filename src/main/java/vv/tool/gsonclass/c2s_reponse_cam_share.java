/*
 * Method-free holder carrying a req_id and an int cmd, alongside common request fields.
 */
package vv.tool.gsonclass;

public class c2s_reponse_cam_share 
{
    public String msg;
    public String app_key;
    public int cmd;
    public String user;
    public String req_id;
    public long timestamp;
    public String key;
    
}

/*
 * Request body for pusher.relation.add, serialized by Gson using the field names as JSON keys.
 */
package vv.tool.c2sgsonclass;

public class RelationAdd {
    public String v;
    public String app_key;
    public String app_pass;
    public String client_id;
    public String dev_id;
    public int chl_id;
    public String cam_name;
    public String lang;
    public int platform;
}

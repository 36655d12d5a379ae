/*
 * Starts dev_id, owner_id and owner_nick as empty strings rather than null.
 */
package vv.tool.gsonclass;

public class c2s_get_dev_owner_ret {
    public String dev_id = "";
    public String owner_id = "";
    public String owner_nick = "";
}

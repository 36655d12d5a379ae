/*
 * Method-free holder describing a device by dev_id, model and firmware, with its own dev_user and
 * dev_pass login pair and per-channel details.
 */
package vv.tool.gsonclass;

import java.util.ArrayList;

public class c2s_post_bind_dev 
{
    public String dev_pass;
    public String model;
    public String msg;
    public String app_key;
    public String firmware;
    public String dev_user;
    public String user;
    public String dev_id;
    public long timestamp;
    public String key;
    /**
     * This list stays null until it is assigned, and each entry is an item_channels that describes
     * one channel.
     */
    public ArrayList<item_channels> channels;
    
}

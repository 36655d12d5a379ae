/*
 * Holds three URL strings, labelled device, event and access.
 */
package vv.tool.gsonclass;

public class s2c_get_access_url 
{
    public String client_device_url;
    public String client_event_url;
    public String client_access_url;
    
}

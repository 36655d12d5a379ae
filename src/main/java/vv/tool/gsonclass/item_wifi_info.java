/*
 * One network entry: an ssid with int signel, is_secu and is_conn values.
 */
package vv.tool.gsonclass;

public class item_wifi_info 
{    
    public int signel;
    public int is_secu;
    public int is_conn;
    public String ssid;
}

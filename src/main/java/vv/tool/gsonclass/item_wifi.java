/*
 * Wraps a wifi_list of item_wifi_info entries; the list is null until assigned.
 */
package vv.tool.gsonclass;

import java.util.ArrayList;

public class item_wifi 
{
    public ArrayList<item_wifi_info>    wifi_list;
}

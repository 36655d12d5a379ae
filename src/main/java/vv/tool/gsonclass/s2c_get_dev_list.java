/*
 * Wraps a devs list of js_dev_item entries, which is null until assigned.
 */
package vv.tool.gsonclass;

import java.util.ArrayList;

public class s2c_get_dev_list 
{
    public ArrayList<js_dev_item> devs;
}

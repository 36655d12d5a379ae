/*
 * Wraps a devs list of dev_item_sp entries, together with a short sn.
 */
package vv.tool.gsonclass;

import java.util.ArrayList;

public class s2c_get_dev_list_sp 
{
    public ArrayList<dev_item_sp> devs;
    public short sn;

}

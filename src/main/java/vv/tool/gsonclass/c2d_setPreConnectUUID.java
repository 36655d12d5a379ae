/*
 * Wraps a single list of uuid_item entries in the field uuids.
 */
package vv.tool.gsonclass;

import java.util.ArrayList;

public class c2d_setPreConnectUUID {
    public ArrayList<uuid_item> uuids;
}

/*
 * Serializable holder of an item_netif list, with a fixed serialVersionUID that keeps serialized
 * forms compatible.
 */
package vv.tool.gsonclass;

import java.io.Serializable;
import java.util.ArrayList;

public class c2d_netif_info implements Serializable {

	private static final long serialVersionUID = -9061984792847812952L;

	public ArrayList<item_netif> netifs;
}

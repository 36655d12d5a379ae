/*
 * Holds an integer res and a list of item_sensorinfo entries.
 */
package vv.tool.gsonclass;

import java.util.ArrayList;

public class c2d_sensor_info {
	public int res;
	public ArrayList<item_sensorinfo> sensors;
}

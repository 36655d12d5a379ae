/*
 * Serializable record of one sensor: sensor_id, channel, index, type and status ints, a name and
 * its sub-channels.
 */
package vv.tool.gsonclass;

import java.io.Serializable;
import java.util.ArrayList;

public class item_sensorinfo implements Serializable
{
    private static final long serialVersionUID = 7614094093153273164L;
    
    public String sensor_id;
    public int chl_id;
    public int index;
    public int status;
    public int type;
    public int is_alarm; // 是否报警
    public int low_power; // 是否低功耗
    public String name; // 设备名字
    public int sub_chl_count;
    /**
     * Elements are item_sub_chls, which is also Serializable, so the list can go through Java
     * serialization; sub_chl_count is a separate field and is not tied to the list size.
     */
    public ArrayList<item_sub_chls> sub_chls;
    public int preset;
}

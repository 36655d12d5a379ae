/*
 * Serializable sub-channel entry of item_sensorinfo: a status, a name and an int alarm_linkage.
 */
package vv.tool.gsonclass;

import java.io.Serializable;

public class item_sub_chls implements Serializable
{
    private static final long serialVersionUID = 4614094093153273164L;
    
    public int status;  // 传感器状态
    public String name;  // 设备名字
    public int alarm_linkage;
}

/*
 * One camera entry, as listed in group_item and s2c_get_cam_list: identity fields, int status and
 * capability values, a streams list and the device login pair.
 */
package vv.tool.gsonclass;

import java.util.ArrayList;

public class cam_item 
{
    public String id;
    public String devid;
    public String pic_sn;
    /**
     * None of these int fields has a declared range here, so any value that is assigned is kept as
     * it is.
     */
    public int alert_status;
    public int alert_event;
    public int private_status;
    public int state;
    public int type;
    public int sensor_low_power; //低功耗，只用作低功耗门铃, 0：非低功耗，1：低功耗
    public int sensor_num; //传感器数量，只用作扩展实例, 
    public int play_type; //播放流类型
    public int voicetalk_type; //对讲类型 0 == 支持P2P对讲，音视频一起传输， 1 == 服务器对讲，只传音频，视频走P2P
    public int ptz;
    public int fisheyetype; //0表示没有开启鱼眼镜矫正，1表示开启了鱼眼矫正。APP需要判断该值。
    /**
     * Null until assigned, and distinct from an empty list.
     */
    public ArrayList<stream_item> streams;
    public boolean shared;
    public int chlid;
    public String name;
    public String dev_user;
    public String dev_pass;
}

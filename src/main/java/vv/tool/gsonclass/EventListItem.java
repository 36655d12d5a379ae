/*
 * Fields for one event entry: camera, sensor and picture ids, a long time value, a read flag, and
 * fisheye settings held in fisheye_params_item.
 */
package vv.tool.gsonclass;

public class EventListItem {
	public String event_id;
	public int event_type;
	public int event_important;
	public String cam_id;
	public String cam_name;
	public int rec_duration;
	public long time;
	public boolean readed;
	public String memo;
	public String title;
	public String event_pic_id;
	public String sensor_id;
	public String sensor_name;
	public int sensor_status;
	public String sensor_info;
	public int fisheyetype;
	public fisheye_params_item fisheye_params;

}

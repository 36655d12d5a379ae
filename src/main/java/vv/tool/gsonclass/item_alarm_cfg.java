/*
 * Alarm settings: int switches for motion and timed arming, alert timing, sound and action values,
 * and one schedule string per weekday.
 */
package vv.tool.gsonclass;

public class item_alarm_cfg 
{
    public int motion_enabled;
    public int delay_with_motion_sec;
    public int alert_time;
    public int alert_sound;
    public int alert_act;
    public String timing_arm;
    /**
     * There is one string per weekday, from mon to sun, and nothing in this class checks their
     * format.
     */
    public String mon;
    public String tue;
    public String wed;
    public String thu;
    public String fri;
    public String sat;
    public String sun;
    public int timing_arm_enabled;
    public int door_bell; // 低功耗是否支持门铃  
    public int arm_snap; // 布防时是否触发抓拍报警
    public int disarm_snap; // 撤防时是否触发抓拍报警
    public int is_push;
    public int preset;
}

/*
 * Holds two item_rec_schedule values, one timing and one alert.
 */
package vv.tool.gsonclass;

public class c2d_rec_schedules {
	public item_rec_schedule timing_schedule;
	public item_rec_schedule alert_schedule;
}

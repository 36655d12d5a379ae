/*
 * Request body for pusher.relation.update, where each nested Devices entry pairs a device id with
 * a name and a channel number.
 */
package vv.tool.c2sgsonclass;

import java.util.ArrayList;

public class RelationUpdateBean {
	public String v;
	public String app_key;
	public String app_pass;
	public String client_id;
	public ArrayList<Devices> devices;
	public String lang;
	public int platform;

	public static class Devices {
		public String dev_id;
		public String name;
		public int chl_id;
	};
}

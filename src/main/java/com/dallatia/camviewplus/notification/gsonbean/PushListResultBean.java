/*
 * Holds a paged result as public fields: total and page numbers, api, code and msg, and a list of
 * Device entries.
 */
package com.dallatia.camviewplus.notification.gsonbean;

import java.util.ArrayList;

public class PushListResultBean {
    public int total;
    public int page_no;
    public int page_count;
    public String api;
    public int code;
    public String msg;
    public ArrayList<Device> cam_info;


    public static class Device {
        public String dev_id;

        public int chl_id;
        public String cam_name;

        @Override
        public String toString() {
            // A null dev_id or cam_name prints as 'null' inside the quotes.
            return "Device{" +
                    "dev_id='" + dev_id + '\'' +
                    ", chl_id=" + chl_id +
                    ", cam_name='" + cam_name + '\'' +
                    '}';
        }
    }
}

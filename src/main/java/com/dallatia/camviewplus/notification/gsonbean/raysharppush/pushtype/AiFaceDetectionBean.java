/*
 * Holds a list of named groups, each with its own Channel integer list.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

import java.util.ArrayList;
import java.util.List;

public class AiFaceDetectionBean {
    //Groups
    public List<GroupBean> Group = new ArrayList<>();

    public List<GroupBean> getGroup() {
        return Group;
    }

    public void setGroup(List<GroupBean> group) {
        Group = group;
    }

    public static class GroupBean {
        public GroupBean(String name, List<Integer> channel) {
            Name = name;
            Channel = channel;
        }

        public String Name;
        //ChnList
        public List<Integer> Channel;
    }

}

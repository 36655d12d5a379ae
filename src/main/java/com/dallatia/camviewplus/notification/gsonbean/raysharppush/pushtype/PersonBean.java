/*
 * Holds only a public Channel integer list, null unless set.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

import java.util.List;

public class PersonBean {
    //ChnList
    public List<Integer> Channel;
}

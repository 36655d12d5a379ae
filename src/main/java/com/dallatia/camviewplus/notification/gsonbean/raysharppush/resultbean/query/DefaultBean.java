/*
 * Default-settings part of a query response, with one string per alarm category except
 * AiFaceDetection, which is a nested object that lists face groups. Each group holds a Name and an
 * AutoSubscribe string behind a getter and a setter, while the outer category fields are public.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query;

import java.util.List;

public class DefaultBean {

    public String VideoLoss;
    public String Motion;
    public String LowBattery;
    public String PIRAlarm;
    public String Intellect;
    public String IOAlarm;
    public String StorageError;
    public String StorageUnformatted;
    public String StorageFull;
    public String StorageNull;
    public String StorageReadOnly;
    /**
     * This is the only non-string category, so code that reads defaults must handle it apart from
     * the fifteen string fields.
     */
    public FaceAlarmBean AiFaceDetection;
    public String AiHuman;
    public String AiVehicle;
    public String AiFace;
    public String Person;

    public static class FaceAlarmBean {
        /**
         * Group : [{"Name":"Blacklist","AutoSubscribe":"OFF"},{"Name":"Whitelist","AutoSubscribe":"OFF"},{"Name":"StrangerList","AutoSubscribe":"OFF"}]
         */

        private List<GroupBean> Group;

        public List<GroupBean> getGroup() {
            return Group;
        }

        /**
         * Stores the list reference as given, without copying, so later changes to the caller's
         * list show through.
         */
        public void setGroup(List<GroupBean> Group) {
            this.Group = Group;
        }

        public static class GroupBean {
            /**
             * Name : Blacklist
             * AutoSubscribe : OFF
             */

            private String Name;
            private String AutoSubscribe;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getAutoSubscribe() {
                return AutoSubscribe;
            }

            public void setAutoSubscribe(String AutoSubscribe) {
                this.AutoSubscribe = AutoSubscribe;
            }
        }
    }
}

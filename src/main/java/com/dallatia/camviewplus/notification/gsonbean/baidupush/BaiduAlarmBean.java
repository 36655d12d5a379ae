/*
 * Read-only bean tree filled by JSON parsing: the message object holds custom_content, which holds
 * key, which holds the alarm fields, and each level has only getters. Any level whose key is
 * missing stays null, so readers check custom_content and key before reading a field.
 */
package com.dallatia.camviewplus.notification.gsonbean.baidupush;

/**
 * One Baidu pass-through alarm message. The alarm fields sit under custom_content.key; field names
 * are the JSON keys.
 */
public class BaiduAlarmBean {

    /**
     * Named after the JSON key, so renaming it stops the key from being read.
     */
    private CustomContentBean custom_content;

    public CustomContentBean getCustom_content() {
        return custom_content;
    }

    public static class CustomContentBean {

        /**
         * The same rule applies here: the field name must stay "key" to match the message.
         */
        private KeyBean key;

        public KeyBean getKey() {
            return key;
        }

        /**
         * Every value arrives as a string; alarmType and objType hold numbers.
         */
        public static class KeyBean {
            /**
             * A string even though it holds a number; turning it into one is left to the reader,
             * which must allow for null or for text that does not parse.
             */
            private String alarmType;
            private String pushID;
            private String channelID;
            private String ioName;
            private String channelName;
            private String alarmTime;
            /**
             * The capitalised HDD names are the exact JSON keys and must keep their case.
             */
            private String HDDModel;
            private String HDDState;
            private String HDDSN;
            private String groupId;
            private String groupName;
            private String faceId;
            private String faceName;
            private String objType;

            public String getAlarmType() {
                return alarmType;
            }

            public String getPushID() {
                return pushID;
            }

            public String getChannelID() {
                return channelID;
            }

            public String getIoName() {
                return ioName;
            }

            public String getChannelName() {
                return channelName;
            }

            public String getAlarmTime() {
                return alarmTime;
            }

            public String getHDDModel() {
                return HDDModel;
            }

            public String getHDDState() {
                return HDDState;
            }

            public String getHDDSN() {
                return HDDSN;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getFaceId() {
                return faceId;
            }

            public String getFaceName() {
                return faceName;
            }

            public String getObjType() {
                return objType;
            }
        }
    }
}

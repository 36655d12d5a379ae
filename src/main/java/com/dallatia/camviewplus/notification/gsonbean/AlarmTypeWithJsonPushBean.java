/*
 * Models a message that pairs a msgType string with a data object grouping per-alarm settings,
 * following the sample JSON below. The outer bean holds the type and a DataBean, and DataBean
 * holds one nested bean per alarm kind. Most of those nested beans wrap only an integer list; the
 * hard-disk entry carries two ints and the face entry a list of named groups. Nothing here
 * validates or links the parts, so any nested object missing from the input stays null, and
 * callers must check each level before reading it.
 */
package com.dallatia.camviewplus.notification.gsonbean;

import java.util.List;

/**
 * The sample msgType is alarmtype, but nothing here checks the string, so a message of another
 * type fills the same fields.
 */
public class AlarmTypeWithJsonPushBean {

    /**
     * msgType : alarmtype
     * data : {"HddAlarm":{"Enabled":1,"Type":0},"IOAlarm":{"ChnFlags":[0,1]},"LowPower":{"ChnFlags":[0,1]},"MotionAlarm":{"ChnFlags":[0,1]},"PIRAlarm":{"ChnFlags":[0,1]},"SmartAlarm":{"ChnFlags":[0,1]},"VideoLoss":{"ChnFlags":[0,1]}}
     */

    private String msgType;
    /**
     * This field is null until set, and each nested getter can also return null, so reading
     * data.getIOAlarm().getChnFlags() needs a check at every step.
     */
    private DataBean data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field names keep the capitalised spelling of the sample keys, such as HddAlarm and PIRAlarm,
     * so under name-based mapping a renamed field would no longer receive its key.
     */
    public static class DataBean {
        /**
         * HddAlarm : {"Enabled":1,"Type":0}
         * IOAlarm : {"ChnFlags":[0,1]}
         * LowPower : {"ChnFlags":[0,1]}
         * MotionAlarm : {"ChnFlags":[0,1]}
         * PIRAlarm : {"ChnFlags":[0,1]}
         * SmartAlarm : {"ChnFlags":[0,1]}
         * VideoLoss : {"ChnFlags":[0,1]}
         */

        private HddAlarmBean HddAlarm;
        private IOAlarmBean IOAlarm;
        private LowPowerBean LowPower;
        private MotionAlarmBean MotionAlarm;
        private PIRAlarmBean PIRAlarm;
        private SmartAlarmBean SmartAlarm;
        private VideoLossBean VideoLoss;
        /**
         * FaceAlarm and HumanVehicle are missing from the sample above but are held the same way,
         * and a message without them leaves both null.
         */
        private FaceAlarmBean FaceAlarm;
        private HumanVehicleBean HumanVehicle;

        public HddAlarmBean getHddAlarm() {
            return HddAlarm;
        }

        public void setHddAlarm(HddAlarmBean HddAlarm) {
            this.HddAlarm = HddAlarm;
        }

        public IOAlarmBean getIOAlarm() {
            return IOAlarm;
        }

        public void setIOAlarm(IOAlarmBean IOAlarm) {
            this.IOAlarm = IOAlarm;
        }

        public LowPowerBean getLowPower() {
            return LowPower;
        }

        public void setLowPower(LowPowerBean LowPower) {
            this.LowPower = LowPower;
        }

        public MotionAlarmBean getMotionAlarm() {
            return MotionAlarm;
        }

        public void setMotionAlarm(MotionAlarmBean MotionAlarm) {
            this.MotionAlarm = MotionAlarm;
        }

        public PIRAlarmBean getPIRAlarm() {
            return PIRAlarm;
        }

        public void setPIRAlarm(PIRAlarmBean PIRAlarm) {
            this.PIRAlarm = PIRAlarm;
        }

        public SmartAlarmBean getSmartAlarm() {
            return SmartAlarm;
        }

        public void setSmartAlarm(SmartAlarmBean SmartAlarm) {
            this.SmartAlarm = SmartAlarm;
        }

        public VideoLossBean getVideoLoss() {
            return VideoLoss;
        }

        public void setVideoLoss(VideoLossBean VideoLoss) {
            this.VideoLoss = VideoLoss;
        }

        public FaceAlarmBean getFaceAlarm() {
            return FaceAlarm;
        }

        /**
         * Assigns without this. because the parameter name differs from the field only in case.
         */
        public void setFaceAlarm(FaceAlarmBean faceAlarm) {
            FaceAlarm = faceAlarm;
        }

        public HumanVehicleBean getHumanVehicle() {
            return HumanVehicle;
        }

        public void setHumanVehicle(HumanVehicleBean humanVehicle) {
            HumanVehicle = humanVehicle;
        }

        /**
         * Unlike its siblings, this bean holds two plain ints instead of a list. Both default to
         * 0, so an absent entry reads the same as one sent with 0.
         */
        public static class HddAlarmBean {
            /**
             * Enabled : 1
             * Type : 0
             */

            private int Enabled;
            private int Type;

            public int getEnabled() {
                return Enabled;
            }

            public void setEnabled(int Enabled) {
                this.Enabled = Enabled;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }
        }

        public static class IOAlarmBean {
            /**
             * The list is stored and returned as the same reference, so a caller who edits the
             * returned list edits this bean.
             */
            private List<Integer> ChnFlags;

            public List<Integer> getChnFlags() {
                return ChnFlags;
            }

            public void setChnFlags(List<Integer> ChnFlags) {
                this.ChnFlags = ChnFlags;
            }
        }

        public static class LowPowerBean {
            private List<Integer> ChnFlags;

            public List<Integer> getChnFlags() {
                return ChnFlags;
            }

            public void setChnFlags(List<Integer> ChnFlags) {
                this.ChnFlags = ChnFlags;
            }
        }

        public static class MotionAlarmBean {
            private List<Integer> ChnFlags;

            public List<Integer> getChnFlags() {
                return ChnFlags;
            }

            public void setChnFlags(List<Integer> ChnFlags) {
                this.ChnFlags = ChnFlags;
            }
        }

        public static class PIRAlarmBean {
            private List<Integer> ChnFlags;

            public List<Integer> getChnFlags() {
                return ChnFlags;
            }

            public void setChnFlags(List<Integer> ChnFlags) {
                this.ChnFlags = ChnFlags;
            }
        }

        public static class SmartAlarmBean {
            private List<Integer> ChnFlags;

            public List<Integer> getChnFlags() {
                return ChnFlags;
            }

            public void setChnFlags(List<Integer> ChnFlags) {
                this.ChnFlags = ChnFlags;
            }
        }

        public static class VideoLossBean {
            private List<Integer> ChnFlags;

            public List<Integer> getChnFlags() {
                return ChnFlags;
            }

            public void setChnFlags(List<Integer> ChnFlags) {
                this.ChnFlags = ChnFlags;
            }
        }

        /**
         * Each group carries its own Id, Name and ChnFlags, so settings here are kept per group
         * rather than as one list for the whole alarm.
         */
        public static class FaceAlarmBean {
            private List<GroupBean> Group;

            public List<GroupBean> getGroup() {
                return Group;
            }

            public void setGroup(List<GroupBean> group) {
                Group = group;
            }

            public static class GroupBean {
                /**
                 * Id : 0
                 * Name : xxx
                 * ChnFlags : [0,0,1]
                 */

                private int Id;
                private String Name;
                /**
                 * The length of this list comes from the input, and nothing here checks it against
                 * other groups or alarm lists.
                 */
                private List<Integer> ChnFlags;

                public int getId() {
                    return Id;
                }

                public void setId(int id) {
                    Id = id;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String name) {
                    Name = name;
                }

                public List<Integer> getChnFlags() {
                    return ChnFlags;
                }

                public void setChnFlags(List<Integer> chnFlags) {
                    ChnFlags = chnFlags;
                }
            }
        }

        /**
         * Has the same single-list shape as IOAlarmBean and the other list wrappers, but is kept
         * as a separate type.
         */
        public static class HumanVehicleBean {
            private List<Integer> ChnFlags;

            public List<Integer> getChnFlags() {
                return ChnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                ChnFlags = chnFlags;
            }
        }
    }
}

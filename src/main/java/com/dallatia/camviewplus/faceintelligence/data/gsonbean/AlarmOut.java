/*
 * Local holds one name per local output. Ipc holds one IpcBean per camera channel, pairing the
 * channel number with its output count. The two lists are independent, and neither is checked.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Alarm outputs a face group can drive: the names of the local outputs and, per IPC channel, how
 * many outputs the camera has. Field names are the JSON keys.
 */
public class AlarmOut {
    private List<String> Local;
    private List<IpcBean> Ipc;

    public List<String> getLocal() {
        return Local;
    }

    public void setLocal(List<String> Local) {
        this.Local = Local;
    }

    public List<IpcBean> getIpc() {
        return Ipc;
    }

    public void setIpc(List<IpcBean> Ipc) {
        this.Ipc = Ipc;
    }

    public static class IpcBean {
        private int Channel;
        /**
         * AlarmOutCnt is a count of outputs, not an index, and it stays 0 unless set.
         */
        private int AlarmOutCnt;

        public int getChannel() {
            return Channel;
        }

        public void setChannel(int Channel) {
            this.Channel = Channel;
        }

        public int getAlarmOutCnt() {
            return AlarmOutCnt;
        }

        public void setAlarmOutCnt(int AlarmOutCnt) {
            this.AlarmOutCnt = AlarmOutCnt;
        }
    }
}

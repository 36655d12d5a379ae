/*
 * Extends the shared PolicyConfigs option lists with a ShowHide int and a ChnAlarmOut list nested
 * three levels deep, one level deeper than in PolicyConfigsBean.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

public class NormalAlarmoutPolicyConfigsBean extends PolicyConfigs{
    private List<List<List<Integer>>> ChnAlarmOut;
    private int ShowHide;

    public List<List<List<Integer>>> getChnAlarmOut() {
        return ChnAlarmOut;
    }

    public void setChnAlarmOut(List<List<List<Integer>>> chnAlarmOut) {
        ChnAlarmOut = chnAlarmOut;
    }

    public int getShowHide() {
        return ShowHide;
    }

    public void setShowHide(int showHide) {
        ShowHide = showHide;
    }
}

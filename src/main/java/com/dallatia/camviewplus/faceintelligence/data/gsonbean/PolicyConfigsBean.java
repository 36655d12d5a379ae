/*
 * Adds to PolicyConfigs a ChnAlarmOut list nested two levels deep, one level shallower than in
 * NormalAlarmoutPolicyConfigsBean.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

public class PolicyConfigsBean extends PolicyConfigs {
    private List<List<Integer>> ChnAlarmOut;

    public List<List<Integer>> getChnAlarmOut() {
        return ChnAlarmOut;
    }

    public void setChnAlarmOut(List<List<Integer>> chnAlarmOut) {
        ChnAlarmOut = chnAlarmOut;
    }
}

/*
 * Describes one group as a data object: Id, Name, numeric settings, per-channel lists, an AlarmOut
 * object, and a list of policy configurations whose element type T the caller chooses.
 * PolicyConfigsBean and NormalAlarmoutPolicyConfigsBean are two PolicyConfigs subclasses that can
 * fill T. They differ only in how deeply ChnAlarmOut nests.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.JsonAdapter;
import com.dallatia.camviewplus.adapter.json.IntegerTypeAdapter;

import java.util.List;

/**
 * T is erased at runtime. Gson can build T elements only when it is handed the full parameterized
 * type, for example a TypeToken of GroupBean of PolicyConfigsBean.
 */
public class GroupBean<T> {

    private long Id;
    private String Name;
    private int DetectType;
    private int Policy;
    /**
     * Enabled is converted by IntegerTypeAdapter instead of Gson's built-in int handling, so
     * changing its type means checking that adapter as well.
     */
    @JsonAdapter(IntegerTypeAdapter.class)
    private int Enabled;
    private int CanDel;
    private int Similarity;
    private List<Integer> ChnPolicy;
    /**
     * The field and its type share the name AlarmOut. Java still reads the declared type as the
     * class, but inside methods the bare name means the field.
     */
    private AlarmOut AlarmOut;
    private List<T> PolicyConfigs;
    private List<Integer> EnableChnAlarm;

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getDetectType() {
        return DetectType;
    }

    public void setDetectType(int detectType) {
        DetectType = detectType;
    }

    public int getPolicy() {
        return Policy;
    }

    public void setPolicy(int policy) {
        Policy = policy;
    }

    public int getEnabled() {
        return Enabled;
    }

    public void setEnabled(int enabled) {
        Enabled = enabled;
    }

    public int getCanDel() {
        return CanDel;
    }

    public void setCanDel(int canDel) {
        CanDel = canDel;
    }

    public int getSimilarity() {
        return Similarity;
    }

    public void setSimilarity(int similarity) {
        Similarity = similarity;
    }

    public List<T> getPolicyConfigs() {
        return PolicyConfigs;
    }

    public void setPolicyConfigs(List<T> policyConfigs) {
        PolicyConfigs = policyConfigs;
    }

    public List<Integer> getChnPolicy() {
        return ChnPolicy;
    }

    public void setChnPolicy(List<Integer> chnPolicy) {
        ChnPolicy = chnPolicy;
    }

    public AlarmOut getAlarmOut() {
        return AlarmOut;
    }

    public void setAlarmOut(AlarmOut alarmOut) {
        AlarmOut = alarmOut;
    }

    public List<Integer> getEnableChnAlarm() {
        return EnableChnAlarm;
    }

    public void setEnableChnAlarm(List<Integer> enableChnAlarm) {
        EnableChnAlarm = enableChnAlarm;
    }
}

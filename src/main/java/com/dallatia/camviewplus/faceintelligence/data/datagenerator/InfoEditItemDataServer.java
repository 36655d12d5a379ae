/*
 * Builds the row models for the face-intelligence forms: adding or modifying a face, searching
 * snapshots, showing snapshot details, editing a group, its alarm settings and its alarm-out port
 * switches. Each public builder creates a new ArrayList of text, edit-text and switch item view
 * models, sets each row's label, current value and trailing icon, and returns the list for a
 * multi-type list adapter. Most rows use their label's string resource ID as their data type, and
 * getItemModelByKey later finds a row by that key. Alarm-out switches instead use small keys from
 * 1 to 6 and keep a channel or port index in their data. Group and alarm builders read all values
 * from an AbsFaceGroupInfoStrategy and its GroupBean.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import android.content.Context;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AlarmOut;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.manager.AbsFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.AiDefine;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

/**
 * Holds only static builders and no fields, so the methods share no state and can be called in any
 * order; each call returns a list of newly created models.
 */
public class InfoEditItemDataServer {

    /**
     * Scans the list from the front and returns the first model whose data type equals the key, so
     * when several rows share a key (the alarm-out builders below give every local switch key 1)
     * only the earliest is found. A null list, a null element or no match never throws: null
     * elements are skipped, and a null list or no match returns null.
     */
    public static MultipleItemData getItemModelByKey(List<MultipleItemData> list, int key) {
        if (list != null) {
            for (int i = 0; i < list.size(); ++i) {
                MultipleItemData model = list.get(i);
                if (model != null && key == model.getDataType()) {
                    return model;
                }
            }
        }
        return null;
    }

    /**
     * Add form: the channel-alarm row and the additional row are left out, and isLib decides
     * whether the group row appears and whether age starts empty.
     */
    public static List<MultipleItemData> getAddFacesInfoEditItemData(Context context, FaceInfoBean info, boolean isLib) {
        return getInfoEditItemData(context, info, false, isLib, false);
    }

    /**
     * Modify form: the caller's isLib flag is passed in the showChannelAlarm position and false in
     * the isLib position. So here isLib only decides the channel-alarm row, the group row is left
     * out, age is filled from the bean, and the additional row is added.
     */
    public static List<MultipleItemData> getModifyFacesInfoEditItemData(Context context, FaceInfoBean info, boolean isLib) {
        return getInfoEditItemData(context, info, isLib, false, true);
    }

    /**
     * Row order is fixed: name, optional channel alarm, sex, optional group, country, optional
     * additional, age, nation, native place, ID code, job, phone, email, domicile, remark.
     * Example: isLib true and isModify false give 13 rows, with group third. Returns null, not an
     * empty list, when context or info is null.
     */
    private static List<MultipleItemData> getInfoEditItemData(Context context, FaceInfoBean info, boolean showChannelAlarm, boolean isLib, boolean isModify) {

        if (context == null || info == null) {
            return null;
        }
        List<MultipleItemData> list = new ArrayList<>();

        EditTextType1ItemViewModel name = new EditTextType1ItemViewModel(context);
        // The data type is the same resource ID as the label, which is the key getItemModelByKey
        // needs to find this field again.
        name.setDataType(R.string.FACE_FACES_ADD_NAME);
        name.setLeftTextView(R.string.FACE_FACES_ADD_NAME, View.VISIBLE);
        name.setCenterEditText(info.getName(), 103, View.VISIBLE);
        // Only the name row gets the required-field icon; no other row in this form sets it.
        name.setRightImageView(R.drawable.ic_required, View.VISIBLE);
        list.add(name);

        // Row with no center text, only a label and the collapsed arrow icon.
        if (showChannelAlarm) {
            TextViewType1ItemViewModel enableChannelAlarm = new TextViewType1ItemViewModel(context);
            enableChannelAlarm.setDataType(R.string.FACE_GROUP_EDIT_ENABLECHANNELALARM);
            enableChannelAlarm.setLeftTextView(R.string.FACE_GROUP_EDIT_ENABLECHANNELALARM, View.VISIBLE);
            enableChannelAlarm.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
            list.add(enableChannelAlarm);
        }

        TextViewType1ItemViewModel sex = new TextViewType1ItemViewModel(context);
        sex.setDataType(R.string.FACE_FACES_ADD_SEX);
        sex.setLeftTextView(R.string.FACE_FACES_ADD_SEX, View.VISIBLE);
        // Sex code 0 shows the male label, and every other value, such as 1 or -1, shows the
        // female label.
        sex.setCenterTextView(context.getString(0 == info.getSex() ? R.string.FACE_DATA_SEX_MALE : R.string.FACE_DATA_SEX_FEMALE), 21, View.VISIBLE);
        sex.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        list.add(sex);

        // The group row starts with empty center text, so nothing from the bean is shown in it
        // here.
        if (isLib) {
            TextViewType1ItemViewModel group = new TextViewType1ItemViewModel(context);
            group.setDataType(R.string.FACE_FACES_ADD_GROUP);
            group.setLeftTextView(R.string.FACE_FACES_ADD_GROUP, View.VISIBLE);
            group.setCenterTextView("", 21, View.VISIBLE);
            group.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
            list.add(group);
        }

        TextViewType1ItemViewModel country = new TextViewType1ItemViewModel(context);
        country.setDataType(R.string.FACE_FACES_ADD_COUNTRY);
        country.setLeftTextView(R.string.FACE_FACES_ADD_COUNTRY, View.VISIBLE);
        country.setCenterTextView(info.getCountry(), 21, View.VISIBLE);
        country.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        list.add(country);

        // Like the group row, the additional row starts with empty center text.
        if (isModify) {
            TextViewType1ItemViewModel additional = new TextViewType1ItemViewModel(context);
            additional.setDataType(R.string.FACE_FACES_ADD_ADDITIONAL);
            additional.setLeftTextView(R.string.FACE_FACES_ADD_ADDITIONAL, View.VISIBLE);
            additional.setCenterTextView("", 21, View.VISIBLE);
            additional.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
            list.add(additional);
        }

        EditTextType1ItemViewModel age = new EditTextType1ItemViewModel(context);
        age.setDataType(R.string.FACE_FACES_ADD_AGE);
        age.setLeftTextView(R.string.FACE_FACES_ADD_AGE, View.VISIBLE);
        // With isLib the age field starts empty. Otherwise the bean's int age is turned into text,
        // so an age of 0 shows "0", not an empty field.
        age.setCenterEditText(isLib ? ("") : (String.valueOf(info.getAge())), 255, View.VISIBLE);
        list.add(age);

        EditTextType1ItemViewModel nation = new EditTextType1ItemViewModel(context);
        nation.setDataType(R.string.FACE_FACES_ADD_NATION);
        nation.setLeftTextView(R.string.FACE_FACES_ADD_NATION, View.VISIBLE);
        nation.setCenterEditText(info.getNation(), 103, View.VISIBLE);
        list.add(nation);

        EditTextType1ItemViewModel nativePlace = new EditTextType1ItemViewModel(context);
        nativePlace.setDataType(R.string.FACE_FACES_ADD_NATIVEPLACE);
        nativePlace.setLeftTextView(R.string.FACE_FACES_ADD_NATIVEPLACE, View.VISIBLE);
        nativePlace.setCenterEditText(info.getNativePlace(), 103, View.VISIBLE);
        list.add(nativePlace);

        EditTextType1ItemViewModel idCode = new EditTextType1ItemViewModel(context);
        idCode.setDataType(R.string.FACE_FACES_ADD_IDCODE);
        idCode.setLeftTextView(R.string.FACE_FACES_ADD_IDCODE, View.VISIBLE);
        idCode.setCenterEditText(info.getIdCode(), 103, View.VISIBLE);
        list.add(idCode);

        EditTextType1ItemViewModel job = new EditTextType1ItemViewModel(context);
        job.setDataType(R.string.FACE_FACES_ADD_JOB);
        job.setLeftTextView(R.string.FACE_FACES_ADD_JOB, View.VISIBLE);
        job.setCenterEditText(info.getJob(), 103, View.VISIBLE);
        list.add(job);

        EditTextType1ItemViewModel phone = new EditTextType1ItemViewModel(context);
        phone.setDataType(R.string.FACE_FACES_ADD_PHONE);
        phone.setLeftTextView(R.string.FACE_FACES_ADD_PHONE, View.VISIBLE);
        // The phone field is the only one given 104 as its second argument; the other free-text
        // fields in this form pass 103.
        phone.setCenterEditText(info.getPhone(), 104, View.VISIBLE);
        list.add(phone);

        EditTextType1ItemViewModel email = new EditTextType1ItemViewModel(context);
        email.setDataType(R.string.FACE_FACES_ADD_EMAIL);
        email.setLeftTextView(R.string.FACE_FACES_ADD_EMAIL, View.VISIBLE);
        email.setCenterEditText(info.getEmail(), 103, View.VISIBLE);
        list.add(email);

        EditTextType1ItemViewModel domicile = new EditTextType1ItemViewModel(context);
        domicile.setDataType(R.string.FACE_FACES_ADD_DOMICILE);
        domicile.setLeftTextView(R.string.FACE_FACES_ADD_DOMICILE, View.VISIBLE);
        domicile.setCenterEditText(info.getDomicile(), 103, View.VISIBLE);
        list.add(domicile);

        // The remark uses the type-2 edit-text model, unlike the type-1 model used by the other
        // edit fields, so the adapter builds a different row for it.
        EditTextType2ItemViewModel remark = new EditTextType2ItemViewModel(context);
        remark.setDataType(R.string.FACE_FACES_ADD_REMARK);
        remark.setLeftTextView(R.string.FACE_FACES_ADD_REMARK, View.VISIBLE);
        remark.setCenterEditText(info.getRemark(), 103, View.VISIBLE);
        list.add(remark);

        return list;
    }

    /**
     * Snapshot search form: result count, an algorithm row for IPC only, then a start and end time
     * covering the current day. Returns null for a null context.
     */
    public static List<MultipleItemData> getSearchSnapedObjectsInfoEditItemData(Context context, boolean isIPC) {
        if (context == null) {
            return null;
        }
        List<MultipleItemData> list = new ArrayList<>();

        EditTextType1ItemViewModel snapCount = new EditTextType1ItemViewModel(context);
        snapCount.setDataType(R.string.FACE_FACES_SEARCH_COUNT);
        snapCount.setLeftTextView(R.string.FACE_FACES_SEARCH_COUNT, View.VISIBLE);
        // The count field starts with the fixed text "200".
        snapCount.setCenterEditText("200", 101, View.VISIBLE);
        list.add(snapCount);

        if (isIPC) {
            // The algorithm row gets a label and arrow only, with no center text.
            TextViewType1ItemViewModel algorithm = new TextViewType1ItemViewModel(context);
            algorithm.setDataType(R.string.FACE_FACES_SEARCH_ALGORITHM);
            algorithm.setLeftTextView(R.string.FACE_FACES_SEARCH_ALGORITHM, View.VISIBLE);
            algorithm.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
            list.add(algorithm);
        }

        TextViewType1ItemViewModel startTime = new TextViewType1ItemViewModel(context);
        startTime.setDataType(R.string.FACE_FACES_SEARCH_STARTTIME);
        startTime.setLeftTextView(R.string.FACE_FACES_SEARCH_STARTTIME, View.VISIBLE);
        // Starts from the current moment. The deprecated setters below work in the device's local
        // time zone.
        Date startDate = new Date();
        // The pattern has no milliseconds, so the milliseconds kept from new Date() never show in
        // the text.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // Zeroing hours, minutes and seconds gives today's local midnight, formatted as
        // "yyyy-MM-dd 00:00:00".
        startDate.setHours(0);
        startDate.setMinutes(0);
        startDate.setSeconds(0);
        // The start text must be formatted now, before the same Date object is moved to the end of
        // the day below; formatting later would show the end time in both rows.
        startTime.setCenterTextView(simpleDateFormat.format(startDate), 21, View.VISIBLE);
        startTime.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        list.add(startTime);

        TextViewType1ItemViewModel endTime = new TextViewType1ItemViewModel(context);
        endTime.setDataType(R.string.FACE_FACES_SEARCH_ENDTIME);
        endTime.setLeftTextView(R.string.FACE_FACES_SEARCH_ENDTIME, View.VISIBLE);
        // Reuses the start Date on the same calendar day and moves it to 23:59:59, so the two rows
        // hold today's first and last second.
        startDate.setHours(23);
        startDate.setMinutes(59);
        startDate.setSeconds(59);
        endTime.setCenterTextView(simpleDateFormat.format(startDate), 21, View.VISIBLE);
        endTime.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        list.add(endTime);

        return list;
    }

    /**
     * Snapshot face search form. When fromAlarm is false it adds a similarity row (default 70
     * percent) before the count and an alarm-group row after it. When fromAlarm is true only the
     * count and the time range remain. Returns null for a null context.
     */
    public static List<MultipleItemData> getSearchSnapedFacesInfoEditItemData(Context context, boolean fromAlarm) {
        if (context == null) {
            return null;
        }
        List<MultipleItemData> list = new ArrayList<>();

        if (!fromAlarm) {
            EditTextType1ItemViewModel alarmCount = new EditTextType1ItemViewModel(context);
            // This row, held in the variable alarmCount, is the similarity field: its key and
            // label are the similarity resource and it shows a "%" suffix.
            alarmCount.setDataType(R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);
            alarmCount.setLeftTextView(R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY, View.VISIBLE);
            alarmCount.setCenterEditText("70", 100, View.VISIBLE);
            alarmCount.setRightTextView("%", View.VISIBLE);
            list.add(alarmCount);
        }

        EditTextType1ItemViewModel snapCount = new EditTextType1ItemViewModel(context);
        snapCount.setDataType(R.string.FACE_FACES_SEARCH_COUNT);
        snapCount.setLeftTextView(R.string.FACE_FACES_SEARCH_COUNT, View.VISIBLE);
        // Same default count of "200" as in the object search form.
        snapCount.setCenterEditText("200", 101, View.VISIBLE);
        list.add(snapCount);

        if (!fromAlarm) {
            TextViewType1ItemViewModel algorithm = new TextViewType1ItemViewModel(context);
            algorithm.setDataType(R.string.FACE_FACES_SEARCH_ALARMGROUP);
            algorithm.setLeftTextView(R.string.FACE_FACES_SEARCH_ALARMGROUP, View.VISIBLE);
            // The center text is the group-list string resource, read through the context.
            algorithm.setCenterTextView(context.getString(R.string.FACE_FACES_SEARCH_GROUPLIST), 21, View.VISIBLE);
            algorithm.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
            list.add(algorithm);
        }

        TextViewType1ItemViewModel startTime = new TextViewType1ItemViewModel(context);
        startTime.setDataType(R.string.FACE_FACES_SEARCH_STARTTIME);
        startTime.setLeftTextView(R.string.FACE_FACES_SEARCH_STARTTIME, View.VISIBLE);
        // Same day-range logic as in the object search: format today's 00:00:00 first, then move
        // the same Date to 23:59:59 for the end row.
        Date startDate = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        startDate.setHours(0);
        startDate.setMinutes(0);
        startDate.setSeconds(0);
        startTime.setCenterTextView(simpleDateFormat.format(startDate), 21, View.VISIBLE);
        startTime.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        list.add(startTime);

        TextViewType1ItemViewModel endTime = new TextViewType1ItemViewModel(context);
        endTime.setDataType(R.string.FACE_FACES_SEARCH_ENDTIME);
        endTime.setLeftTextView(R.string.FACE_FACES_SEARCH_ENDTIME, View.VISIBLE);
        startDate.setHours(23);
        startDate.setMinutes(59);
        startDate.setSeconds(59);
        endTime.setCenterTextView(simpleDateFormat.format(startDate), 21, View.VISIBLE);
        endTime.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        list.add(endTime);

        return list;
    }

    /**
     * Read-only detail rows: algorithm (IPC only), snapshot time, channel and similarity. Every
     * center text starts empty and no row has an arrow icon. Returns null for a null context.
     */
    public static List<MultipleItemData> getSnapedFacesDetailsInfoEditItemData(Context context, boolean isIPC) {
        if (context == null) {
            return null;
        }
        List<MultipleItemData> list = new ArrayList<>();

        if (isIPC) {
            TextViewType1ItemViewModel algorithm = new TextViewType1ItemViewModel(context);
            algorithm.setDataType(R.string.FACE_FACES_SEARCH_ALGORITHM);
            algorithm.setLeftTextView(R.string.FACE_FACES_SEARCH_ALGORITHM, View.VISIBLE);
            algorithm.setCenterTextView("", 21, View.VISIBLE);
            list.add(algorithm);
        }

        TextViewType1ItemViewModel snapTime = new TextViewType1ItemViewModel(context);
        snapTime.setDataType(R.string.FACE_FACES_SEARCH_RESULT_SNAPTIME);
        snapTime.setLeftTextView(R.string.FACE_FACES_SEARCH_RESULT_SNAPTIME, View.VISIBLE);
        snapTime.setCenterTextView("", 21, View.VISIBLE);
        list.add(snapTime);

        TextViewType1ItemViewModel channel = new TextViewType1ItemViewModel(context);
        channel.setDataType(R.string.FACE_FACES_SEARCH_RESULT_CHANNEL);
        channel.setLeftTextView(R.string.FACE_FACES_SEARCH_RESULT_CHANNEL, View.VISIBLE);
        channel.setCenterTextView("", 21, View.VISIBLE);
        list.add(channel);

        TextViewType1ItemViewModel similarity = new TextViewType1ItemViewModel(context);
        similarity.setDataType(R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);
        similarity.setLeftTextView(R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY, View.VISIBLE);
        similarity.setCenterTextView("", 21, View.VISIBLE);
        list.add(similarity);

        return list;
    }

    /**
     * Group editing form. Unlike most builders here, a null context or strategy returns the
     * immutable Collections.emptyList(), so callers must not add to that result. Rows: name,
     * optional channel alarm, enabled switch, policy rows when the group allows deletion,
     * similarity, alarm, and a face-list row for a known policy.
     */
    public static List<MultipleItemData> getGroupModifyInfoEditItemData(Context context, AbsFaceGroupInfoStrategy mGroupInfoStrategy, String[] policy) {
        if (context == null || mGroupInfoStrategy == null) {
            return Collections.emptyList();
        }
        List<MultipleItemData> list = new ArrayList<>();

        // Every row below reads from this one bean, so it must be non-null once the strategy check
        // passes.
        GroupBean groupBean = mGroupInfoStrategy.getGroupBean();

        EditTextType1ItemViewModel name = new EditTextType1ItemViewModel(context);
        name.setDataType(R.string.FACE_GROUP_EDIT_NAME);
        name.setLeftTextView(R.string.FACE_GROUP_EDIT_NAME, View.VISIBLE);
        name.setCenterEditText(groupBean.getName(), 103, View.VISIBLE);
        list.add(name);

        if (mGroupInfoStrategy.isShowEnableChannelAlarm()) {
            TextViewType1ItemViewModel enableChannelAlarm = new TextViewType1ItemViewModel(context);
            enableChannelAlarm.setDataType(R.string.FACE_GROUP_EDIT_ENABLECHANNELALARM);
            enableChannelAlarm.setLeftTextView(R.string.FACE_GROUP_EDIT_ENABLECHANNELALARM, View.VISIBLE);
            enableChannelAlarm.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
            list.add(enableChannelAlarm);
        }

        SwitchType1ItemViewModel enable = new SwitchType1ItemViewModel(context);
        enable.setDataType(R.string.FACE_GROUP_EDIT_ENABLED);
        enable.setLeftTextView(R.string.FACE_GROUP_EDIT_ENABLED, View.VISIBLE);
        // The switch is on only when the enabled value is exactly 1; 0, 2 or any other value shows
        // it off.
        enable.setRightSwitch(1 == groupBean.getEnabled(), View.VISIBLE);
        list.add(enable);

        // The policy row and the per-channel policy row are added only when the group's delete
        // flag is non-zero. With a flag of 0 the list skips both and goes from the enabled switch
        // straight to similarity.
        if (0 != groupBean.getCanDel()) {
            String s = "";
            // Maps the policy code to the caller's labels: Allow uses policy[0], Deny uses
            // policy[1] and Advance uses policy[2]. The array needs an entry at the matched index;
            // any other code leaves the text empty and reads no entry.
            if (AiDefine.LinkDecision.DLDT_Allow.getValue() == groupBean.getPolicy()) {
                s = policy[0];
            } else if (AiDefine.LinkDecision.DLDT_Deny.getValue() == groupBean.getPolicy()) {
                s = policy[1];
            } else if (AiDefine.LinkDecision.DLDP_Advance.getValue() == groupBean.getPolicy()) {
                s = policy[2];
            }

            TextViewType1ItemViewModel policyAdvance = new TextViewType1ItemViewModel(context);
            policyAdvance.setDataType(R.string.FACE_GROUP_EDIT_POLICY);
            policyAdvance.setLeftTextView(R.string.FACE_GROUP_EDIT_POLICY, View.VISIBLE);
            policyAdvance.setCenterTextView(s, 21, View.VISIBLE);
            policyAdvance.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
            list.add(policyAdvance);

            // The per-channel policy row is only shown for the advanced policy
            TextViewType1ItemViewModel chnPolicyAdvance = new TextViewType1ItemViewModel(context);
            // The row is always added, even when hidden with GONE. It therefore stays in the list
            // under its own key, and the row order is the same whatever the policy.
            int visible = groupBean.getPolicy() == AiDefine.LinkDecision.DLDP_Advance.getValue() ?
                    View.VISIBLE : View.GONE;
            // The same visibility is applied to the whole item and to its label and icon, so a
            // hidden row shows none of its parts.
            chnPolicyAdvance.setItemVisibility(visible);
            chnPolicyAdvance.setDataType(R.string.FACE_GROUP_EDIT_CHN_POLICY);
            chnPolicyAdvance.setLeftTextView(R.string.FACE_GROUP_EDIT_CHN_POLICY, visible);
            chnPolicyAdvance.setRightImageView(R.drawable.ic_collapsed, visible);
            list.add(chnPolicyAdvance);
        }

        EditTextType1ItemViewModel similarity = new EditTextType1ItemViewModel(context);
        similarity.setDataType(R.string.FACE_GROUP_EDIT_SIMILARITY);
        similarity.setLeftTextView(R.string.FACE_GROUP_EDIT_SIMILARITY, View.VISIBLE);
        // The similarity number is shown as plain text with a "%" suffix, so 80 shows as "80".
        similarity.setCenterEditText(String.valueOf(groupBean.getSimilarity()), 100, View.VISIBLE);
        similarity.setRightTextView("%", View.VISIBLE);
        list.add(similarity);

        TextViewType1ItemViewModel alarm = new TextViewType1ItemViewModel(context);
        alarm.setDataType(R.string.FACE_GROUP_EDIT_ALARM);
        alarm.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM, View.VISIBLE);
        alarm.setCenterTextView("", 21, View.VISIBLE);
        alarm.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        list.add(alarm);

        // The face-list row is left out only when the policy equals the Unknown code; every other
        // policy value adds it.
        if (groupBean.getPolicy() != AiDefine.LinkDecision.DLDT_Unknown.getValue()) {
            TextViewType1ItemViewModel faceList = new TextViewType1ItemViewModel(context);
            faceList.setDataType(R.string.FACE_GROUP_EDIT_FACELIST);
            faceList.setLeftTextView(R.string.FACE_GROUP_EDIT_FACELIST, View.VISIBLE);
            faceList.setCenterTextView("", 21, View.VISIBLE);
            faceList.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
            list.add(faceList);
        }

        return list;
    }

    /**
     * Alarm settings form for the strategy's current channel. Push and FTP rows depend on the
     * strategy's show flags; every other row is always added. Returns null when context or
     * strategy is null.
     */
    public static List<MultipleItemData> getAlarmSettingEditInfoItemData(Context context, AbsFaceGroupInfoStrategy mGroupInfoStrategy) {
        if (context == null || mGroupInfoStrategy == null) {
            return null;
        }
        List<MultipleItemData> list = new ArrayList<>();

        TextViewType1ItemViewModel channel = new TextViewType1ItemViewModel(context);
        channel.setDataType(R.string.FACE_GROUP_EDIT_ALARM_CHANNEL);
        channel.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_CHANNEL, View.VISIBLE);
        // The channel text comes from passing the strategy's current channel number to its own
        // name lookup.
        channel.setCenterTextView(mGroupInfoStrategy.getChannelName(mGroupInfoStrategy.getChannel()), 21, View.VISIBLE);
        channel.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        list.add(channel);

        TextViewType1ItemViewModel alarmout = new TextViewType1ItemViewModel(context);
        alarmout.setDataType(R.string.FACE_GROUP_EDIT_ALARM_ALARMOUT);
        alarmout.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_ALARMOUT, View.VISIBLE);
        // The alarm-out row starts with empty center text.
        alarmout.setCenterTextView("", 21, View.VISIBLE);
        alarmout.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        list.add(alarmout);

        TextViewType1ItemViewModel buzzer = new TextViewType1ItemViewModel(context);
        buzzer.setDataType(R.string.FACE_GROUP_EDIT_ALARM_BUZZER);
        buzzer.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_BUZZER, View.VISIBLE);
        // The buzzer and latch-time rows show text the strategy has already formatted; this code
        // does not convert any number itself.
        buzzer.setCenterTextView(mGroupInfoStrategy.getBuzzerContent(), 21, View.VISIBLE);
        buzzer.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        list.add(buzzer);

        TextViewType1ItemViewModel latchTime = new TextViewType1ItemViewModel(context);
        latchTime.setDataType(R.string.FACE_GROUP_EDIT_ALARM_LATCHTIME);
        latchTime.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_LATCHTIME, View.VISIBLE);
        latchTime.setCenterTextView(mGroupInfoStrategy.getLatchTimeContent(), 21, View.VISIBLE);
        latchTime.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        list.add(latchTime);

        // The push switch appears only when the strategy says to show it; when it is skipped, save
        // face follows latch time directly.
        if (mGroupInfoStrategy.isShowFacePush()) {
            SwitchType1ItemViewModel push = new SwitchType1ItemViewModel(context);
            push.setDataType(R.string.FACE_GROUP_EDIT_ALARM_PUSH);
            push.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_PUSH, View.VISIBLE);
            push.setRightSwitch(mGroupInfoStrategy.isPushFaceEnable(), View.VISIBLE);
            list.add(push);
        }

        // These four switches (save face, save background, thumbnail, email) are always added,
        // each set to the strategy's current value.
        SwitchType1ItemViewModel saveFace = new SwitchType1ItemViewModel(context);
        saveFace.setDataType(R.string.FACE_GROUP_EDIT_ALARM_SAVEFACE);
        saveFace.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_SAVEFACE, View.VISIBLE);
        saveFace.setRightSwitch(mGroupInfoStrategy.isSaveFaceEnable(), View.VISIBLE);
        list.add(saveFace);

        SwitchType1ItemViewModel saveBack = new SwitchType1ItemViewModel(context);
        saveBack.setDataType(R.string.FACE_GROUP_EDIT_ALARM_SAVBACKGROUND);
        saveBack.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_SAVBACKGROUND, View.VISIBLE);
        saveBack.setRightSwitch(mGroupInfoStrategy.isSaveBackgroudEnable(), View.VISIBLE);
        list.add(saveBack);

        SwitchType1ItemViewModel showThumbnail = new SwitchType1ItemViewModel(context);
        showThumbnail.setDataType(R.string.FACE_GROUP_EDIT_ALARM_SHOWTHUMBNAIL);
        showThumbnail.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_SHOWTHUMBNAIL, View.VISIBLE);
        showThumbnail.setRightSwitch(mGroupInfoStrategy.isShowThumbnailEnable(), View.VISIBLE);
        list.add(showThumbnail);

        SwitchType1ItemViewModel sendEmail = new SwitchType1ItemViewModel(context);
        sendEmail.setDataType(R.string.FACE_GROUP_EDIT_ALARM_SENDEMAIL);
        sendEmail.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_SENDEMAIL, View.VISIBLE);
        sendEmail.setRightSwitch(mGroupInfoStrategy.isSendEmailEnable(), View.VISIBLE);
        list.add(sendEmail);

        // The FTP upload switch has the same show-or-skip rule as the push switch above.
        if (mGroupInfoStrategy.isShowUpLoadToFtp()) {
            SwitchType1ItemViewModel uploadFTP = new SwitchType1ItemViewModel(context);
            uploadFTP.setDataType(R.string.FACE_GROUP_EDIT_ALARM_FTP);
            uploadFTP.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_FTP, View.VISIBLE);
            uploadFTP.setRightSwitch(mGroupInfoStrategy.isUpLoadToFtpEnable(), View.VISIBLE);
            list.add(uploadFTP);
        }

        SwitchType1ItemViewModel uploadCloud = new SwitchType1ItemViewModel(context);
        uploadCloud.setDataType(R.string.FACE_GROUP_EDIT_ALARM_CLOUD);
        uploadCloud.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_CLOUD, View.VISIBLE);
        uploadCloud.setRightSwitch(mGroupInfoStrategy.isUpLoadToCloudEnable(), View.VISIBLE);
        list.add(uploadCloud);

        return list;
    }

    /**
     * Local alarm-out switches. A null context, strategy or group bean returns an empty list, not
     * null. Otherwise the strategy's check decides between the per-name layout and the fixed
     * four-port layout below.
     */
    public static List<MultipleItemData> getLocalAlarmOutEditItemData(Context context, AbsFaceGroupInfoStrategy mGroupInfoStrategy) {
        List<MultipleItemData> list = new ArrayList<>();
        if (context == null || mGroupInfoStrategy == null || null == mGroupInfoStrategy.getGroupBean()) {
            return list;
        }

        if (mGroupInfoStrategy.checkIsAIAlarmoutNormal()) {
            return getAlarmoutNormalIPCEditItem(context, mGroupInfoStrategy);
        } else {
            return getAlarmOutLocalEditItem(context, mGroupInfoStrategy);
        }
    }

    /**
     * Builds one switch per local alarm-out name. Every row gets key 1 and keeps its name index in
     * its data. Enable values come only from the first element of getChnAlarmOut(), looked up by
     * that same index. Example: names A and B give two rows with key 1 and data 0 and 1, labelled
     * A and B. getChnAlarmOut() must hold at least one element here.
     */
    private static List<MultipleItemData> getAlarmoutNormalIPCEditItem(Context context, AbsFaceGroupInfoStrategy mGroupInfoStrategy) {
        List<MultipleItemData> list = new ArrayList<>();
        List alarmOutAttr = mGroupInfoStrategy.getChnAlarmOut();
        List<String> names = mGroupInfoStrategy.getGroupBean().getAlarmOut().getLocal();
        List attrs = (List) alarmOutAttr.get(0);
        for (int i = 0; i < names.size(); i++) {
            int enable = mGroupInfoStrategy.getChannelEnable(attrs, i);
            SwitchType1ItemViewModel ipcAlarmoutPortOneEnable = new SwitchType1ItemViewModel(context);
            ipcAlarmoutPortOneEnable.setData(i);
            ipcAlarmoutPortOneEnable.setDataType(1);
            ipcAlarmoutPortOneEnable.setLeftTextView(names.get(i), View.VISIBLE);
            // An enable value of 0 turns the switch off; any non-zero value turns it on.
            ipcAlarmoutPortOneEnable.setRightSwitch(0 == enable ? false : true, View.VISIBLE);
            list.add(ipcAlarmoutPortOneEnable);
        }
        return list;
    }

    /**
     * Up to four fixed local port switches for the current channel. The loop stops at whichever
     * comes first: the strategy's alarm-out count or the number of attribute lists. A null
     * attribute list skips that port. Ports 0 to 3 get keys 1 to 4 and labels one to four; a fifth
     * or later port adds nothing. Every row keeps the channel in its data. Example: count 3 and
     * two attribute lists give keys 1 and 2.
     */
    public static List<MultipleItemData> getAlarmOutLocalEditItem(Context context, AbsFaceGroupInfoStrategy mGroupInfoStrategy) {
        List<MultipleItemData> list = new ArrayList<>();
        if (context == null || mGroupInfoStrategy == null || null == mGroupInfoStrategy.getGroupBean()) {
            return list;
        }

        // A null attribute list returns the empty list instead of failing in the loop.
        List alarmOutAttr = mGroupInfoStrategy.getChnAlarmOut();
        if (alarmOutAttr == null) {
            return list;
        }

        List attrs;
        int channel = mGroupInfoStrategy.getChannel();

        int alarmoutNum = mGroupInfoStrategy.getAlarmOutNum();
        for (int i = 0; i < alarmoutNum; i++) {
            // Stops instead of reading past the end of the list when the strategy reports more
            // outputs than there are attribute lists.
            if (i >= alarmOutAttr.size()) {
                break;
            }
            attrs = (List) alarmOutAttr.get(i);
            if (attrs == null)
                continue;
            // Looks up the enable value by the current channel inside this port's attribute list,
            // not by the port index.
            int enable = mGroupInfoStrategy.getChannelEnable(attrs, channel);
            if (i == 0) {
                SwitchType1ItemViewModel model1 = new SwitchType1ItemViewModel(context);
                model1.setDataType(1);
                model1.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARMOUT_LOCALONE, View.VISIBLE);
                model1.setRightSwitch(0 == enable ? false : true, View.VISIBLE);
                model1.setData(channel);

                list.add(model1);
            } else if (i == 1) {
                SwitchType1ItemViewModel model2 = new SwitchType1ItemViewModel(context);
                model2.setDataType(2);
                model2.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARMOUT_LOCALTWO, View.VISIBLE);
                model2.setRightSwitch(0 == enable ? false : true, View.VISIBLE);
                model2.setData(channel);
                list.add(model2);
            } else if (i == 2) {
                SwitchType1ItemViewModel model3 = new SwitchType1ItemViewModel(context);
                model3.setDataType(3);
                model3.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARMOUT_LOCALTHREE, View.VISIBLE);
                model3.setRightSwitch(0 == enable ? false : true, View.VISIBLE);
                model3.setData(channel);
                list.add(model3);
            } else if (i == 3) {
                SwitchType1ItemViewModel model4 = new SwitchType1ItemViewModel(context);
                model4.setDataType(4);
                model4.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARMOUT_LOCALFOUR, View.VISIBLE);
                model4.setRightSwitch(0 == enable ? false : true, View.VISIBLE);
                model4.setData(channel);
                list.add(model4);
            }
        }
        return list;
    }

    /**
     * IPC alarm-out switches. Returns null, not an empty list, when context, strategy or group
     * bean is null. Otherwise it picks the per-IPC layout or the single-channel layout using the
     * same check as the local builder. Both paths are declared to throw JSONException.
     */
    public static List<MultipleItemData> getIPCAlarmOutEditItemData(Context context, AbsFaceGroupInfoStrategy mGroupInfoStrategy) throws JSONException {
        if (context == null || mGroupInfoStrategy == null || null == mGroupInfoStrategy.getGroupBean()) {
            return null;
        }

        if (mGroupInfoStrategy.checkIsAIAlarmoutNormal()) {
            return getAIAlarmoutNormalIPCEditItem(context, mGroupInfoStrategy);
        } else {
            return getIPCEditItem(context, mGroupInfoStrategy);
        }
    }

    /**
     * For each IPC entry, adds at most two switches: port 1 with key 5 and port 2 with key 6, each
     * keeping the IPC's channel in its data. Labels and states come from the strategy for that
     * channel. Example: channel 3 with two outputs and channel 5 with one give rows (5,3), (6,3)
     * and (5,5). The group bean's alarm-out IPC list must be non-null.
     */
    private static List<MultipleItemData> getAIAlarmoutNormalIPCEditItem(Context context, AbsFaceGroupInfoStrategy mGroupInfoStrategy) throws JSONException {
        List<MultipleItemData> list = new ArrayList<>();
        List<AlarmOut.IpcBean> ipcBeans = mGroupInfoStrategy.getGroupBean().getAlarmOut().getIpc();
        for (int i = 0; i < ipcBeans.size(); i++) {
            AlarmOut.IpcBean ipcBean = ipcBeans.get(i);
            int chn = ipcBean.getChannel();
            SwitchType1ItemViewModel ipcAlarmoutPortOneEnable;
            for (int j = 0; j < ipcBean.getAlarmOutCnt(); j++) {
                ipcAlarmoutPortOneEnable = new SwitchType1ItemViewModel(context);
                if (j == 0) {
                    ipcAlarmoutPortOneEnable.setData(chn);
                    ipcAlarmoutPortOneEnable.setDataType(5);
                    ipcAlarmoutPortOneEnable.setLeftTextView(mGroupInfoStrategy.getIPC1AlarmoutContent(chn), View.VISIBLE);
                    ipcAlarmoutPortOneEnable.setRightSwitch(mGroupInfoStrategy.isChnIPCAlarmOut1Enable(chn), View.VISIBLE);
                } else if (j == 1) {
                    ipcAlarmoutPortOneEnable.setData(chn);
                    ipcAlarmoutPortOneEnable.setDataType(6);
                    ipcAlarmoutPortOneEnable.setLeftTextView(mGroupInfoStrategy.getIPC2AlarmoutContent(chn), View.VISIBLE);
                    ipcAlarmoutPortOneEnable.setRightSwitch(mGroupInfoStrategy.isChnIPCAlarmOut2Enable(chn), View.VISIBLE);
                } else {
                    // A third or later output on the same IPC is skipped, so no more than two rows
                    // are made per channel.
                    continue;
                }
                list.add(ipcAlarmoutPortOneEnable);
            }
        }

        return list;
    }

    /**
     * Single-channel IPC layout. It makes as many switches as the strategy's output count, but
     * only indexes 0 and 1 produce a row, with keys 5 and 6 and fixed port-one and port-two
     * labels. So a count of 3 gives two rows and a count of 0 gives an empty list. Returns null
     * when context, strategy or group bean is null.
     */
    public static List<MultipleItemData> getIPCEditItem(Context context, AbsFaceGroupInfoStrategy mGroupInfoStrategy) throws JSONException {
        if (context == null || mGroupInfoStrategy == null || null == mGroupInfoStrategy.getGroupBean()) {
            return null;
        }
        List<MultipleItemData> list = new ArrayList<>();

        int mIPCAlarmoutCount = mGroupInfoStrategy.getOutputNum();
        SwitchType1ItemViewModel ipcAlarmoutPortOneEnable;
        for (int i = 0; i < mIPCAlarmoutCount; ++i) {
            ipcAlarmoutPortOneEnable = new SwitchType1ItemViewModel(context);
            if (i == 0) {
                ipcAlarmoutPortOneEnable.setDataType(5);
                ipcAlarmoutPortOneEnable.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARMOUT_IPCONE, View.VISIBLE);
                // Both switches read their state for the strategy's current channel, unlike the
                // per-IPC layout, which reads each bean's own channel.
                ipcAlarmoutPortOneEnable.setRightSwitch(mGroupInfoStrategy.isChnIPCAlarmOut1Enable(mGroupInfoStrategy.getChannel()), View.VISIBLE);
            } else if (i == 1) {
                ipcAlarmoutPortOneEnable.setDataType(6);
                ipcAlarmoutPortOneEnable.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARMOUT_IPCTWO, View.VISIBLE);
                ipcAlarmoutPortOneEnable.setRightSwitch(mGroupInfoStrategy.isChnIPCAlarmOut2Enable(mGroupInfoStrategy.getChannel()), View.VISIBLE);
            } else {
                // This continue also skips the setData and add calls below, so extra outputs leave
                // no row in the list.
                continue;
            }
            // The channel is set after the branch, so both kept rows carry the current channel in
            // their data.
            ipcAlarmoutPortOneEnable.setData(mGroupInfoStrategy.getChannel());
            list.add(ipcAlarmoutPortOneEnable);
        }

        return list;
    }
}

/*
 * Keeps the alarm list in memory and in the greenDAO table in step: each mutator writes the table,
 * edits the list, then calls changed, which recounts the unopened alarms into obserUnselectedCount
 * and tells the single listener. The enum constant loads every stored alarm on first use, highest
 * primary key first, and new alarms go to index 0, which keeps that order.
 */
package com.dallatia.camviewplus.model.data;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.dallatia.camviewplus.db.AlarmInfoModelDao;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.AlarmInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警信息: the received alarms, newest first, kept in the database and in memory.
 * obserUnselectedCount counts the alarms not opened yet; the one DataChangeNotify listener hears
 * of every change.
 */
public enum AlarmInfoRepostiory implements DataSource<RSAlarmInfo> {
    INSTANCE;

    public interface DataChangeNotify {
        void changeNotify();
    }

    public final ObservableField<Integer> obserUnselectedCount = new ObservableField<>(0);
    /**
     * The live list handed out by getList, not a copy; changes made through it skip the table and
     * the unopened count.
     */
    private List<RSAlarmInfo> models = new ArrayList<>();
    /**
     * One listener only: setting another replaces it, and null stops notifications.
     */
    private DataChangeNotify dataChangeNotify;

    AlarmInfoRepostiory() {
        List<AlarmInfoModel> alarms = dao().queryBuilder().orderDesc(AlarmInfoModelDao.Properties.PrimaryKey).list();
        List<RSAlarmInfo> list = new ArrayList<>();
        for (AlarmInfoModel model : alarms) {
            list.add(new RSAlarmInfo(model));
        }
        setList(list);
    }

    private static AlarmInfoModelDao dao() {
        return GreenDaoHelper.getDaoSession().getAlarmInfoModelDao();
    }

    @Override
    public List<RSAlarmInfo> getList() {
        return models;
    }

    @Override
    public void setList(List<RSAlarmInfo> list) {
        this.models = list;
        changed();
    }

    public int getListSize() {
        return models.size();
    }

    public void setDataChangeNotify(DataChangeNotify dataChangeNotify) {
        this.dataChangeNotify = dataChangeNotify;
    }

    /**
     * Walks the whole list on each change: 5 alarms with 2 opened give 3. The count is set before
     * the listener runs, so a listener reading it sees the new value.
     */
    private void changed() {
        int unselected = 0;
        for (RSAlarmInfo info : models) {
            if (!info.getAlarmInfoModel().getSelected()) {
                unselected++;
            }
        }
        obserUnselectedCount.set(unselected);
        if (dataChangeNotify != null) {
            dataChangeNotify.changeNotify();
        }
    }

    public void insertRSAlarmInfo(RSAlarmInfo info) {
        dao().insert(info.getAlarmInfoModel());
        // Inserted at index 0 so the list stays newest first, matching the load order.
        models.add(0, info);
        changed();
    }

    public void updateRSAlarmInfo(RSAlarmInfo info) {
        // Writes only the table; the count comes from the in-memory list, so it reflects info only
        // when info is the same object held in that list.
        dao().update(info.getAlarmInfoModel());
        changed();
    }

    /**
     * Marks the alarm at this list position as opened (true) or not.
     */
    public void updateRSAlarmInfo(int position, boolean selected) {
        if (position < 0 || position >= models.size()) {
            return;
        }
        RSAlarmInfo info = models.get(position);
        info.updateSeleted(selected);
        updateRSAlarmInfo(info);
    }

    public void checkAllRSAlarmInfo(boolean selected) {
        List<AlarmInfoModel> changedModels = new ArrayList<>();
        for (RSAlarmInfo info : models) {
            info.updateSeleted(selected);
            changedModels.add(info.getAlarmInfoModel());
        }
        dao().updateInTx(changedModels);
        changed();
    }

    public void deleteRSAlarmInfo(int position) {
        if (position < 0 || position >= models.size()) {
            return;
        }
        RSAlarmInfo info = models.remove(position);
        dao().delete(info.getAlarmInfoModel());
        changed();
    }

    /**
     * Deletes the stored alarm with the same primary key as the given one.
     */
    public void deleteRSAlarmInfo(RSAlarmInfo info) {
        // Matches by primary key, not by object, so a copy of a listed alarm still removes the
        // listed entry.
        Long key = info.getAlarmInfoModel().getPrimaryKey();
        for (int i = 0; i < models.size(); i++) {
            if (key != null && key.equals(models.get(i).getAlarmInfoModel().getPrimaryKey())) {
                deleteRSAlarmInfo(i);
                return;
            }
        }
        // Not in memory but stored: only the row is deleted, and changed is not called, so the
        // count and the listener are left as they were.
        if (key != null) {
            dao().deleteByKey(key);
        }
    }

    public void deleteAll() {
        dao().deleteAll();
        models.clear();
        changed();
    }

    /**
     * Gives the alarms of the device with this push ID its current name.
     */
    public void updateDeviceNameOfAlarmInfo(String deviceName, String pushID) {
        if (TextUtils.isEmpty(pushID)) {
            return;
        }
        List<AlarmInfoModel> changedModels = new ArrayList<>();
        for (RSAlarmInfo info : models) {
            AlarmInfoModel model = info.getAlarmInfoModel();
            // TextUtils.equals treats two nulls as equal, so rows already holding the name, null
            // included, are skipped, and nothing is written or notified when no name differs.
            if (pushID.equals(model.getPushID()) && !TextUtils.equals(deviceName, model.getDeviceName())) {
                model.setDeviceName(deviceName);
                changedModels.add(model);
            }
        }
        if (!changedModels.isEmpty()) {
            dao().updateInTx(changedModels);
            changed();
        }
    }
}

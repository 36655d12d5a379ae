/*
 * Caches push token rows the same way: one enum instance loads all DallaTiaPushTokenModel rows
 * from GreenDaoHelper when INSTANCE is first used, answers device-key lookups from that cache, and
 * reloads the full list from the database after each delete.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;

import java.util.ArrayList;
import java.util.List;

public enum DallaTiaPushTokenRepostiory implements DataSource<DallaTiaPushTokenModel> {

    INSTANCE;

    private List<DallaTiaPushTokenModel> models = new ArrayList<>();

    DallaTiaPushTokenRepostiory(){

        loadAllToken();

    }

    private void loadAllToken(){
        setList(GreenDaoHelper.getDallaTiaPushTokenModelDao().loadAll());
    }

    @Override
    public List<DallaTiaPushTokenModel> getList() {
        return models;
    }

    @Override
    public void setList(List<DallaTiaPushTokenModel> list) {
        this.models = list;
    }

    /**
     * A linear scan that returns the first token whose device key matches. It returns null when no
     * token matches or when the cache is empty.
     */
    public DallaTiaPushTokenModel getModelByDeviceKey(long deviceKey) {
        for (DallaTiaPushTokenModel item : models) {
            if (item.getDeviceKey() == deviceKey) {
                return item;
            }
        }
        return null;
    }

    public void deleteDallaTiaPushTokenModel(DallaTiaPushTokenModel model){
        GreenDaoHelper.getDallaTiaPushTokenModelDao().delete(model);
        loadAllToken();
    }

}

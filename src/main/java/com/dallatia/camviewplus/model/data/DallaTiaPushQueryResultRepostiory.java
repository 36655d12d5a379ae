/*
 * Keeps an in-memory cache of the push query result rows stored through GreenDaoHelper, held by a
 * single enum instance. The first use of INSTANCE runs the constructor, which loads every row.
 * Lookups then scan that cached list. A delete goes to the database first and then reloads the
 * whole list, so the cache matches the table again.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;

import java.util.ArrayList;
import java.util.List;

public enum DallaTiaPushQueryResultRepostiory implements DataSource<DallaTiaPushQueryResultModel> {

    INSTANCE;

    private List<DallaTiaPushQueryResultModel> models = new ArrayList<>();

    DallaTiaPushQueryResultRepostiory(){

        loadAllToken();

    }

    private void loadAllToken(){
        setList(GreenDaoHelper.getDallaTiaPushQueryResultModelDao().loadAll());
    }

    @Override
    public List<DallaTiaPushQueryResultModel> getList() {
        return models;
    }

    @Override
    public void setList(List<DallaTiaPushQueryResultModel> list) {
        this.models = list;
    }

    public DallaTiaPushQueryResultModel getModelByDeviceKey(long deviceKey) {
        for (DallaTiaPushQueryResultModel item : models) {
            if (item.getDeviceKey() == deviceKey) {
                return item;
            }
        }
        return null;
    }

    public void deleteQueryResultModel(DallaTiaPushQueryResultModel model){
        GreenDaoHelper.getDallaTiaPushQueryResultModelDao().delete(model);
        loadAllToken();
    }

}

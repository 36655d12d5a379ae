/*
 * Links one stored group-channel row to its live channel and group objects and exposes the channel
 * name for binding. The name comes from two places. setModel looks it up in the channel table by
 * the row's channel key, and setRsChannel copies it from the live channel. Whichever of the two
 * runs last decides the label.
 */
package com.dallatia.camviewplus.model.data;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.GroupChannelModel;

import java.util.List;

public class RSGroupChannel extends BaseObservable {

    private GroupChannelModel model;

    private RSChannel rsChannel;

    private RSGroup rsGroup;

    public final ObservableField<String> channelNameObservable = new ObservableField<>("");

    public final ObservableField<Boolean> channelSelect = new ObservableField<>(false);



    public RSGroupChannel(){

    }

    public RSGroupChannel(GroupChannelModel model){
        this.setModel(model);
    }

    public GroupChannelModel getModel() {
        return model;
    }

    public void setModel(GroupChannelModel model) {
        this.model = model;
        if (model!=null) {
            // The key is turned into a string for the raw where clause. If several rows match, the
            // loop leaves the last row's name; if none match, the label stays unchanged.
            List<ChannelModel> list = GreenDaoHelper.getChannelModelDao().queryRaw("where _id = ?", "" + model.getChannelKey());
            if (list.size() > 0) {
                for (ChannelModel item : list) {
                    channelNameObservable.set(item.getChannelName());
                }
            }
        }
    }

    public RSGroup getRsGroup() {
        return rsGroup;
    }

    public void setRsGroup(RSGroup rsGroup) {
        this.rsGroup = rsGroup;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
        if (rsChannel!=null&&rsChannel.getModel()!=null) {
            channelNameObservable.set(rsChannel.getModel().getChannelName());
        }
    }
    
}

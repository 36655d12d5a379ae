/*
 * Binds one group record and its channel entries for the UI and keeps a count label in
 * groupChannelCountObservable up to date. setModel, setChannelList, inserChannel and deleteChannel
 * each rebuild the label from the group name and the list size. The label therefore stays right
 * only while the list is changed through these methods.
 */
package com.dallatia.camviewplus.model.data;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class RSGroup extends BaseObservable {

    private GroupModel model;

    private List<RSGroupChannel> channelList = new ArrayList<>();

    public final ObservableField<String> groupNameObservable = new ObservableField<>("");

    public final ObservableField<String> groupChannelCountObservable = new ObservableField<>("");

    /**
     * Field initializers run before this body, so channelList is already empty here and the first
     * label shows a count of 0. The model must not be null, because changeGroupName reads its
     * name.
     */
    public RSGroup(GroupModel groupModel){
        this.setModel(groupModel);
    }

    public GroupModel getModel() {
        return model;
    }

    public void setModel(GroupModel model) {
        this.model = model;
        changeGroupName();
    }

    public List<RSGroupChannel> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<RSGroupChannel> channelList) {
        this.channelList = channelList;
        changeGroupName();
    }

    public void changeGroupName(){
        groupChannelCountObservable.set(AppUtils.getGroupChannelCountString(model.getGroupName(),channelList.size()));
    }

    /**
     * Matches by reference (==), not equals, so only the exact RSChannel object that was attached
     * counts.
     */
    public boolean isChannelInGroup(RSChannel channel) {
        for (RSGroupChannel item : channelList) {
            if (item.getRsChannel() == channel)
                return true;
        }
        return false;
    }

    public RSGroupChannel findGroupChannel(RSChannel channel){
        for (RSGroupChannel item : channelList) {
            if (item.getRsChannel() == channel){
                return item;
            }
        }
        return null;
    }

    /**
     * There is no duplicate check: adding the same entry twice raises the count by two.
     */
    public void inserChannel(RSGroupChannel groupChannel){
        channelList.add(groupChannel);
        groupChannelCountObservable.set(AppUtils.getGroupChannelCountString(model.getGroupName(),channelList.size()));
    }

    public void deleteChannel(RSGroupChannel groupChannel){
        if (groupChannel==null)
            return;
        channelList.remove(groupChannel);
        groupChannelCountObservable.set(AppUtils.getGroupChannelCountString(model.getGroupName(),channelList.size()));
    }

}

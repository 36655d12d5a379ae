/*
 * Backs one channel row in the group-editing list by holding the adapter, the row position and the
 * group-channel entry, and toggles that entry's selection flag when the row is clicked.
 */
package com.dallatia.camviewplus.live.group;

import android.databinding.BaseObservable;

import com.dallatia.camviewplus.adapter.EditGroupChannelExpandableListAdapter;
import com.dallatia.camviewplus.model.data.RSGroupChannel;

public class EditGroupChannelItemViewModel extends BaseObservable {

    private int position;
    private RSGroupChannel rsGroupChannel;
    private EditGroupChannelExpandableListAdapter mAdapter;

    public EditGroupChannelItemViewModel(EditGroupChannelExpandableListAdapter adapter, int position) {
        this.mAdapter = adapter;
        this.position = position;
    }

    public RSGroupChannel getRsGroupChannel() {
        return rsGroupChannel;
    }

    public void setRsGroupChannel(RSGroupChannel rsGroupChannel) {
        this.rsGroupChannel = rsGroupChannel;
    }

    /**
     * Flips channelSelect between true and false. rsGroupChannel must be set through
     * setRsGroupChannel first, because it is read here without a null check.
     */
    public void channelSelectClick() {
        if(rsGroupChannel.channelSelect.get()){
            rsGroupChannel.channelSelect.set(false);
        }else{
            rsGroupChannel.channelSelect.set(true);
        }
    }
}

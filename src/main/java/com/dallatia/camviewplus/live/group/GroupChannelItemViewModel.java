/*
 * Models one channel row with a favorite toggle for a given group. isFavorite reflects whether the
 * channel belongs to the group and is recomputed whenever the channel or the group is replaced.
 * OnFavoriteBtnClick flips the flag and adds or removes the group-channel link through
 * GroupRepostiory. Two static binding adapters let layouts set an image resource and a text color
 * from plain int values.
 */
package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.data.RSGroupChannel;

public class GroupChannelItemViewModel extends BaseObservable {

    private RSChannel channel;
    private RSGroup group;
    public final ObservableBoolean isFavorite = new ObservableBoolean(false);

    private Context mContext;

    private Observable.OnPropertyChangedCallback mChannelStatusChangeCallback = new Observable.OnPropertyChangedCallback(){

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
        }

    };

    public GroupChannelItemViewModel(Context mContext) {
        this.mContext = mContext;
    }

    public RSChannel getChannel() {
        return channel;
    }

    public void setChannel(RSChannel channel) {
        // Setting the same instance again skips recomputing the flag.
        if(this.channel == channel){
            return;
        }
        this.channel = channel;
        updateFavoriteStatus();
    }

    public RSGroup getGroup() {
        return group;
    }

    public void setGroup(RSGroup group) {
        if(this.group == group){
            return;
        }
        this.group = group;
        updateFavoriteStatus();
    }


    private void updateFavoriteStatus(){
        // Until both group and channel are set, the row shows as not favorite.
        if(group == null || channel == null){
            isFavorite.set(false);
        }else{
            group.isChannelInGroup(channel);
            isFavorite.set(this.group.isChannelInGroup(channel));
        }
    }

    @BindingAdapter("android:src")
    public static void setImageViewResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    @BindingAdapter("android:textColor")
    public static void setTextColor(TextView textView, int color){
        textView.setTextColor(color);
    }

    /**
     * OnClick Event When User Click The Favorite Button
     */
    public void OnFavoriteBtnClick(){
        GroupRepostiory groupRepostiory = GroupRepostiory.INSTANCE;
        // The flag shown on screen decides whether to add or remove, so it must match the group's
        // contents. Both branches need group and channel to be set.
        if(isFavorite.get()){
            isFavorite.set(false);
            // Looks up the existing link object with findGroupChannel and hands it to the
            // repository for removal.
            groupRepostiory.deleteChannel(group, group.findGroupChannel(channel));
        }else{

            isFavorite.set(true);
            // The new link carries the primary keys of both the group and the channel, plus
            // references to both objects, before it is inserted.
            GroupChannelModel ncm = new GroupChannelModel();
            ncm.setGroupKey(group.getModel().getPrimaryKey());
            ncm.setChannelKey(channel.getModel().getPrimaryKey());
            RSGroupChannel groupChannel = new RSGroupChannel(ncm);
            groupChannel.setRsChannel(channel);
            groupChannel.setRsGroup(group);
            GroupRepostiory.INSTANCE.insertChannel(group, groupChannel);
        }
    }
}

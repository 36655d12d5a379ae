/*
 * Holds the app-wide list of channel groups as a single enum instance, loaded from the database on
 * first use and re-sorted by primary key after each add or delete. Each group's channel entries
 * are linked to live channels from DeviceRepostiory, which this code loads first; entries whose
 * channel no longer exists are deleted from the database during loading. Add, update and delete
 * methods write the database and then change the in-memory list. The first group in the list is
 * treated as the default group, whose name follows the app language.
 */
package com.dallatia.camviewplus.model.data;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 组
 */
public enum GroupRepostiory implements DataSource<RSGroup> {
    INSTANCE;
    
    private List<RSGroup> models = new ArrayList<>();
    private Context context;
    
    /**
     * Orders groups by ascending primary key, with nulls first, so the group with the smallest key
     * stays at position 0, which updateDefaultGroup treats as the default.
     */
    Comparator<RSGroup> groupComparator = new Comparator<RSGroup>() {
        @Override
        public int compare(RSGroup o1, RSGroup o2) {
            if (o1 == null && o2 == null) {
                return 0;
            }
            if (o1 == null) {
                return -1;
            }
            if (o2 == null) {
                return 1;
            }
            if (o1.getModel().getPrimaryKey() > o2.getModel().getPrimaryKey()) {
                return 1;
            }
            if (o1.getModel().getPrimaryKey() < o2.getModel().getPrimaryKey()) {
                return -1;
            }
            return 0;
        }
    };
    
    
    /**
     * Gives a group's channel entries the same ascending primary-key order.
     */
    Comparator<RSGroupChannel> channelComparator = new Comparator<RSGroupChannel>() {
        @Override
        public int compare(RSGroupChannel o1, RSGroupChannel o2) {
            if (o1 == null && o2 == null) {
                return 0;
            }
            if (o1 == null) {
                return -1;
            }
            if (o2 == null) {
                return 1;
            }
            if (o1.getModel().getPrimaryKey() > o2.getModel().getPrimaryKey()) {
                return 1;
            }
            if (o1.getModel().getPrimaryKey() < o2.getModel().getPrimaryKey()) {
                return -1;
            }
            return 0;
        }
    };
    
    GroupRepostiory() {
        this.loadAllGroups();
    }
    
    @Override
    public List<RSGroup> getList() {
        return this.models;
    }
    
    @Override
    public void setList(List<RSGroup> list) {
        // Clearing before replacing means a caller still holding the old list from getList sees it
        // emptied.
        this.models.clear();
        this.models = list;
    }
    
    //初始化
    public void loadAllGroups() {
        List<GroupModel> groupModels = GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll();
        List<RSGroup> rsGroups = new ArrayList<>();

        // Touching DeviceRepostiory.INSTANCE loads the devices if they are not loaded yet, and the
        // channel lookups below rely on that.
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        
        for (GroupModel model : groupModels) {
            RSGroup rsGroup = new RSGroup(model);
            rsGroups.add(rsGroup);
            List<GroupChannelModel> channelModels = GreenDaoHelper.getDaoSession().getGroupChannelModelDao()
                    .queryRaw("where GROUP_KEY=?", model.getPrimaryKey() + "");
            List<RSGroupChannel> rsGroupChannels = new ArrayList<>();
            for (GroupChannelModel m : channelModels) {

                //通道仍然存在时才加入进来
                RSGroupChannel rsGroupChannel = new RSGroupChannel(m);
                rsGroupChannel.setRsGroup(rsGroup);

                // Entries refer to channels by key; an entry whose key matches no device channel
                // is deleted from its table and left out of the group.
                if (deviceRepostiory.getChannelByChannelKey(rsGroupChannel.getModel().getChannelKey()) != null) {
                    RSChannel localChannel = deviceRepostiory.getChannelByChannelKey(rsGroupChannel.getModel().getChannelKey());
                    rsGroupChannel.setRsChannel(localChannel);
                    rsGroupChannels.add(rsGroupChannel);
                } else {
                    //通道已经删除了，删掉这条数据
                    GreenDaoHelper.getDaoSession().getGroupChannelModelDao().deleteByKey(rsGroupChannel.getModel().getPrimaryKey());
                }
            }
            rsGroup.setChannelList(rsGroupChannels);
        }
        this.setList(rsGroups);
    }
    
    //添加一组
    public void insertGroup(RSGroup rsGroup) {
        if (rsGroup == null) {
            return;
        }
        GreenDaoHelper.getDaoSession().insert(rsGroup.getModel());
        this.models.add(rsGroup);
        Collections.sort(models, groupComparator);
    }
    
    //删除一组
    public void deleteGroup(RSGroup rsGroup) {
        if (rsGroup == null) {
            return;
        }
        GreenDaoHelper.getDaoSession().delete(rsGroup.getModel());
        for (RSGroupChannel c : rsGroup.getChannelList()) {
            GreenDaoHelper.getDaoSession().delete(c.getModel());
        }
        models.remove(rsGroup);
        Collections.sort(models, groupComparator);
    }
    
    //为一组添加通道
    public void insertChannel(RSGroup rsGroup, RSGroupChannel rsGroupChannel) {
        if (rsGroup == null || rsGroupChannel == null) {
            return;
        }
        GreenDaoHelper.getDaoSession().insert(rsGroupChannel.getModel());
        rsGroup.inserChannel(rsGroupChannel);
        Collections.sort(rsGroup.getChannelList(), channelComparator);
    }
    
    //更新一组
    public void updateGroup(RSGroup rsGroup) {
        GreenDaoHelper.getDaoSession().update(rsGroup.getModel());
        
        // rsGroup must already be in the list; otherwise indexOf returns -1 and set throws.
        models.set(models.indexOf(rsGroup), rsGroup);
    }
    
    //为一组删除通道
    public void deleteChannel(RSGroup rsGroup, RSGroupChannel rsGroupChannel) {
        if (rsGroup == null || rsGroupChannel == null) {
            return;
        }
        // The entry leaves the group in memory before its row is deleted.
        rsGroup.deleteChannel(rsGroupChannel);
        GreenDaoHelper.getDaoSession().delete(rsGroupChannel.getModel());
    }
    
    public Context getContext() {
        return context;
    }
    
    public void setContext(Context context) {
        this.context = context;
    }
    
    /**
     * 设置默认分组
     */
    public void setDefaultGroup(Context context) {
        // Stores the application context, then adds a group named with the localized default-group
        // string.
        this.context = context.getApplicationContext();
        GroupModel model = new GroupModel();
        model.setGroupName(context.getResources().getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP));
        RSGroup rsGroup = new RSGroup(model);
        insertGroup(rsGroup);
    }
    
    /**
     * 更新默认分组
     */
    public void updateDefaultGroup(Context context) {
        // Renames the first group to the default-group string in the current language and saves
        // it; an empty list is left unchanged.
        this.context = context.getApplicationContext();
        // 默认组名根据语言改变而改变
        if (models != null && models.size() > 0) {
            RSGroup rsGroup = models.get(0);
            rsGroup.getModel().setGroupName(context.getResources().getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP));
            this.updateGroup(rsGroup);
        }
    }
    
    
    /**
     * Linear scan by primary key that returns null when no group matches.
     */
    public RSGroup getGroupById(long id) {
        for (RSGroup g : this.models) {
            if (g.getModel().getPrimaryKey() == id) {
                return g;
            }
        }
        
        return null;
    }
}

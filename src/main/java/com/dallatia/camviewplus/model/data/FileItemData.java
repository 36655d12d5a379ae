/*
 * Describes one saved media file for data-bound list items, taking its device, channel, time and
 * cover image from the file name. Both constructors set the path and name, then call
 * parseFileName, which fills the observable fields. When the device and channel still exist in
 * DeviceRepostiory, the live channel is kept and the name getters read current names from it;
 * otherwise the names stored in the file name are used. Two items count as equal when their file
 * names match.
 */
package com.dallatia.camviewplus.model.data;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;

import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.TimeUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class FileItemData extends BaseObservable {
    
    /**
     * Formats the timestamp from the file name; createDate keeps the part before the space.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
    
    public final ObservableField<String> fileName = new ObservableField<>();
    public final ObservableField<String> filePath = new ObservableField<>();
    public final ObservableLong devicePKey = new ObservableLong(-1);
    public final ObservableField<String> deviceName = new ObservableField<>();
    public final ObservableLong channelPKey = new ObservableLong(-1);
    public final ObservableField<String> channelName = new ObservableField<>();
    public final ObservableField<String> createDate = new ObservableField<>();
    public final ObservableField<String> createTime = new ObservableField<>();
    public final ObservableField<String> fileType = new ObservableField<>();
    public final ObservableField<String> coverPath = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableLong stamp = new ObservableLong();
    public final ObservableField<RSChannel> channel = new ObservableField<>();
    
    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
    
    public FileItemData(File file) {
        filePath.set(file.getPath());
        fileName.set(file.getName());
        parseFileName();
    }
    
    public FileItemData(String filePathStr) {
        filePath.set(filePathStr);
        File file = new File(filePathStr);
        fileName.set(file.getName());
        parseFileName();
    }
    
    /**
     * Expects names of the form devicePKey%^%devName%^%channelPKey%^%channelName%^%timestamp.ext.
     * Example: "3%^%Cam%^%12%^%CH1%^%1500000000000.jpg" gives device key 3, channel key 12,
     * timestamp 1500000000000 and type jpg. A name without a dot, with fewer than five parts or
     * with non-numeric keys or timestamp throws.
     */
    private void parseFileName() {
        String drop = ".";
        // The caret is escaped because split takes a regular expression, so this matches the
        // literal separator %^%.
        String _drop = "%\\^%";
        String name = fileName.get().substring(0, fileName.get().lastIndexOf(drop));
        String type = fileName.get().substring(fileName.get().lastIndexOf(drop) + 1);

        //命名规则 devicePKey %^% devName(冗余字段) %^% channelPKey %^% channelName(冗余字段) %^% timeStamp
        String[] strs = name.split(_drop, 5);
        fileType.set(type);
        devicePKey.set(Long.parseLong(strs[0]));
        channelPKey.set(Long.parseLong(strs[2]));
    
        // The stored names are only needed when the device or the channel has been deleted;
        // otherwise the live channel supplies them.
        RSDevice device = deviceRepostiory.getDeviceByPrimaryKey(devicePKey.get());
        if (device == null) {
            //设备已经删除了
            deviceName.set(strs[1]);
            channelName.set(strs[3]);
        } else {
            RSChannel rsChannel = device.getChannelByPrimaryKey(channelPKey.get());
            if (rsChannel == null) {
                //通道已经删除了
                deviceName.set(strs[1]);
                channelName.set(strs[3]);
            } else {
                channel.set(rsChannel);
            }
        }
    
        long _stamp = Long.parseLong(strs[4]);
        String createTimeStr = TimeUtils.millis2String(_stamp, DATE_FORMAT);
        stamp.set(_stamp);
        createTime.set(createTimeStr);
        createDate.set(createTimeStr.split(" ")[0]);
    
        // Videos use a cover image in COVER_PATH with the same base name, taking the .jpg if it
        // exists and otherwise the .png path without checking it; other files serve as their own
        // cover.
        if ("mp4".equals(type) || "avi".equals(type)) {
            String imagePath = AppUtils.COVER_PATH + name + ".jpg";
            if (FileUtils.isFileExists(imagePath)) {
                this.coverPath.set(imagePath);
            } else {
                this.coverPath.set(AppUtils.COVER_PATH + name + ".png");
            }
        } else {
            this.coverPath.set(filePath.get());
        }
    }
    
    public boolean isVideoFile() {
        return "mp4".equals(fileType.get()) || "avi".equals(fileType.get());
    }

    /**
     * Prefers the live channel so that a rename shows up, and falls back to the name saved in the
     * file name.
     */
    public String getChannelName() {
        if (channel.get() == null) {
            return channelName.get();
        }
        return channel.get().getModel().getChannelName();
    }

    public String getDeviceName() {
        if (channel.get() == null) {
            return deviceName.get();
        }
        return channel.get().getmDevice().getModel().getDevName();
    }

    /**
     * Compares file names only, so items with the same name in different folders are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (super.equals(obj)) {
            return true;
        }

        if (obj instanceof FileItemData) {
            FileItemData data = (FileItemData)obj;
            return this.fileName.get().equals(data.fileName.get());
        }

        return false;

    }
}

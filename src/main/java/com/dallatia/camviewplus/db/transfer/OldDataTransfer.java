/*
 * Copies devices, alarms, pictures and recordings from the old equipment.db and the old brand
 * folder on external storage into the new greenDAO database and file layout, then deletes the old
 * database file. transferData runs the steps in a fixed order. Devices must come first, because
 * transferDevices fills DEVICE_KEYS, which the image and video steps use to build the new file
 * names. Each record is converted inside its own try, so a bad row is logged and skipped while the
 * rest continue. Only a failure outside those loops reaches transferData's catch.
 */
package com.dallatia.camviewplus.db.transfer;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.db.ChannelModelDao;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.db.OldDeviceModelDao;
import com.dallatia.camviewplus.db.transfer.model.OldDeviceModel;
import com.dallatia.camviewplus.db.transfer.model.OldAlarmInfoModel;
import com.dallatia.camviewplus.db.transfer.model.OldImageModel;
import com.dallatia.camviewplus.db.transfer.model.OldVideoModel;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.AppLogger;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * 旧的商业机型迁移数据到CamviewPlus
 */
public class OldDataTransfer {
    private static final String TAG = "b";
    /**
     * Joins the parts of the picture and video file names built by getNewImageName and
     * getNewVideoName.
     */
    public static final String SEPARATOR = "%^%"; //文件名称分隔符

    /**
     * Maps each old device id to the key its copy received in the new database.
     */
    private static final Map<Long, Long> DEVICE_KEYS = new HashMap<>();

    /**
     * 迁移数据
     */
    public static void transferData(Context context) {
        if (!isNeedTransferData()) {
            return;
        }

        // equipment.db holds the old data and appdata.db is the new database file; both are in the
        // app's internal database folder.
        String filePath = PathUtils.getInternalAppDbPath("equipment.db");
        String dataBaseFilePath = PathUtils.getInternalAppDbPath("appdata.db");
        String oldFilePath = getOldFilePath();
        // Video thumbnails are also read from this images folder, not from record.
        String oldImagePath = oldFilePath + "/images";
        String oldVideoPath = oldFilePath + "/record";
        LogUtil.e(TAG, "transferData");

        try {
            // Opening the file through DBOpenHelper first gives it the version-13 columns and
            // table before the old DAOs read it. Deleting appdata.db before the new database is
            // initialized discards anything left there. The old file is deleted only after every
            // step, so a run that stops early leaves it for the next launch.
            if (FileUtils.isFileExists(filePath)) {//查询是否有旧数据文件
                //第一步：旧数据文件按照旧的数据库打开
                new DBOpenHelper(context).getWritableDatabase();

                //第二步：删除新数据文件
                FileUtils.delete(dataBaseFilePath);

                //进行数据迁移
                //第三步：初始化新的数据库
                GreenDaoHelper.initGreenDao();
                //第四步：初始化旧的数据库
                OldDaoManager.initOldGreenDao();
                //第五步：转化设备信息
                transferDevices();
                //第六步：转换警报信息
                transferAlarmInfo();
                //第七步：转换图片信息
                transferImage(oldImagePath);
                //第八步：转换视频信息
                transferVideo(oldImagePath, oldVideoPath);

                //第九步：删除旧的数据库
                FileUtils.delete(filePath);
            } else {
                // Without the old file there is nothing to copy, and no database is initialized
                // here.
                LogUtil.e(TAG, "=============can't get old db!==========");
            }
        } catch (Exception e) {
            // The old file is kept, so its data is not lost.
            LogUtil.e(TAG, "transferData error: " + e);
        }
    }

    /**
     * 是否需要迁移
     */
    private static boolean isNeedTransferData() {
        // A null or empty old path on the current product skips the whole migration, including the
        // file check.
        if (ProductSelector.currentProduct.getOldDbPath() == null ||
                "".equals(ProductSelector.currentProduct.getOldDbPath())) {
            LogUtil.e(TAG, "============= not need to transferData ==========");
            return false;
        }
        return true;
    }

    /**
     * 获取旧品牌目录
     */
    private static String getOldFilePath() {
        return PathUtils.getExternalStoragePath() + "/" + ProductSelector.currentProduct.getOldDbPath();
    }

    /**
     * 转换设备信息
     */
    private static void transferDevices() {
        AppLogger.e(TAG,"==========load old db start==========");
        List<OldDeviceModel> list = OldDaoManager.getOldDeviceModelDao().loadAll();
        AppLogger.e(TAG,"==========load old db end============");
        for (int i = 0; i < list.size(); i++) {
            try {
                DeviceModel newDeviceModel = new DeviceModel();
                OldDeviceModel oldDeviceModel = list.get(i);
                // Only useddnsid equal to 1 takes the address from the push id; any other value,
                // including 0, uses the device IP.
                if (oldDeviceModel.getUseddnsid() == 1) { //如果使用了域名访问
                    newDeviceModel.setAddress(oldDeviceModel.getPushID());
                } else {// 如果没有使用域名访问
                    newDeviceModel.setAddress(oldDeviceModel.getDeviceIP());
                }
                newDeviceModel.setUserName(oldDeviceModel.getUsrName());
                newDeviceModel.setPassword(oldDeviceModel.getUsrPwd());
                newDeviceModel.setPushID(oldDeviceModel.getPushID());
                newDeviceModel.setPushOn(oldDeviceModel.getUsedPush());
                newDeviceModel.setPort(oldDeviceModel.getDevicePort());
                newDeviceModel.setDevName(oldDeviceModel.getDeviceName());
                // insert returns the new row id, which is stored under this old id in DEVICE_KEYS.
                // If any step above throws, the device gets no map entry, and later lookups for it
                // return null.
                long newKey = GreenDaoHelper.getDaoSession().insert(newDeviceModel);
                DEVICE_KEYS.put(oldDeviceModel.getId(), newKey);
            } catch (Exception exception) {
                Log.e(TAG, "trans device error");
            }
        }
    }

    /**
     * 转换警报信息
     */
    private static void transferAlarmInfo() {
        List<OldAlarmInfoModel> list = OldDaoManager.getOldAlarmInfoModelDao().loadAll();
        for (OldAlarmInfoModel oldAlarmInfoModel : list) {
            try {
                AlarmInfoModel alarmInfoModel = new AlarmInfoModel();
                alarmInfoModel.setPushID(oldAlarmInfoModel.getPushID());
                alarmInfoModel.setChannelID(oldAlarmInfoModel.getChannel());

                byte[] temp = new byte[0];
                // Each dash-separated part of the channel text is parsed as a number, turned into
                // bytes and merged with the array built so far; for 1-3 the parts 1 and 3 are
                // handled in that order. A null channel leaves the array empty. A part that is not
                // a number throws NumberFormatException, which drops the whole alarm.
                if (alarmInfoModel.getChannelID() != null) {
                    String[] channelSrcValue = alarmInfoModel.getChannelID().split("-");
                    for (String aChannelSrcValue : channelSrcValue) {
                        temp = AppUtils.bytesMerger(AppUtils.long2Bytes(Long.parseLong(aChannelSrcValue)), temp);
                    }
                }

                // The bytes are decoded with the platform default charset.
                String channelStr = new String(temp);

                alarmInfoModel.setChannelIndex(channelStr);
                alarmInfoModel.setAlarmTypeContent(oldAlarmInfoModel.getAlarmTypeMsg());
                alarmInfoModel.setAlarmType(oldAlarmInfoModel.getAlarmType());
                alarmInfoModel.setAlarmTimeFormat(oldAlarmInfoModel.getEvent_time());

                String msg = oldAlarmInfoModel.getMsg();
                // A message such as Front:Cam2 gives device name Front and channel name Cam2.
                // Parts after a second colon are ignored, and without a colon both names stay
                // unset.
                if (msg != null && msg.contains(":")) {
                    String[] msgs = msg.split(":");
                    alarmInfoModel.setDeviceName(msgs[0]);
                    alarmInfoModel.setChannelName(msgs[1]);
                }

                if (oldAlarmInfoModel.getHhDDNS() != null) {
                    alarmInfoModel.setHddsn(oldAlarmInfoModel.getHhDDNS());
                }

                if (oldAlarmInfoModel.getHhdModel() != null) {
                    alarmInfoModel.setHddmodel(oldAlarmInfoModel.getHhdModel());
                }

                alarmInfoModel.setPushType(oldAlarmInfoModel.getPushType());
                // If either time fails to convert to Long, the catch below skips this alarm
                // entirely.
                alarmInfoModel.setAlarmTime(Long.valueOf(oldAlarmInfoModel.getPlayTime()));
                alarmInfoModel.setNowTime(Long.valueOf(oldAlarmInfoModel.getNowTime()));
                alarmInfoModel.setSelected((oldAlarmInfoModel.getIsSelect() == 1) ? true : false);
                GreenDaoHelper.getDaoSession().insert(alarmInfoModel);
            } catch (Exception exception) {
                Log.e(TAG, "trans alarm info error");
            }
        }
    }

    /**
     * Copies the stream into the file through an 8192-byte buffer and returns true at end of
     * stream, or false on the first IOException. The finally block closes the input even on
     * failure, and close errors are printed rather than thrown.
     */
    private static boolean writeFileFromIS(final File file, final InputStream is) {
        OutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            byte data[] = new byte[8192];
            int len;
            while ((len = is.read(data, 0, 8192)) != -1) {
                os.write(data, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 转换图片信息
     *
     * @param oldImagePath 旧的目录
     */
    private static void transferImage(String oldImagePath) {
        List<OldImageModel> models = OldDaoManager.getOldImageModelDao().loadAll();
        for (int i = 0; i < models.size(); i++) {
            try {
                // getNewImageName queries both databases for each picture, and any failure there,
                // such as an unknown device name, skips only this file.
                OldImageModel oldImageModel = models.get(i);
                String oldPath = oldImagePath + "/" + oldImageModel.getImageName();
                // The suffix is the text after the last dot, so images/a.jpg gives jpg. With no
                // dot, lastIndexOf returns -1 and the whole path becomes the suffix.
                String suffix = oldPath.substring(oldPath.lastIndexOf(".") + 1);
                //复制移动文件到新的位置
                FileUtils.copy(oldPath, AppUtils.imagePath + getNewImageName(oldImageModel, suffix));
            } catch (Exception exception) {
                Log.e(TAG, "trans image error");
            }
        }
    }

    /**
     * 转换视频信息
     *
     * @param oldImagePath 旧的目录
     * @param oldVideoPath 旧的目录
     */
    private static void transferVideo(String oldImagePath, String oldVideoPath) {
        List<OldVideoModel> videoModels = OldDaoManager.getOldVideoModelDao().loadAll();
        for (int i = 0; i < videoModels.size(); i++) {
            try {
                OldVideoModel oldVideoModel = videoModels.get(i);
                String videoPath = oldVideoPath + "/" + oldVideoModel.getVideoName();
                String imagePath = oldImagePath + "/" + oldVideoModel.getImageName();

                String suffix = videoPath.substring(videoPath.lastIndexOf(".") + 1);
                String imageSuffix = imagePath.substring(imagePath.lastIndexOf(".") + 1);

                //复制移动文件到新的位置
                FileUtils.copy(videoPath, AppUtils.videoPath + getNewVideoName(oldVideoModel, suffix));
                // The thumbnail is written under the video-thumbnail folder, with the same device,
                // channel and save time as its video and with its own suffix.
                FileUtils.copy(imagePath, AppUtils.videoImagePath + getNewVideoName(oldVideoModel, imageSuffix));
            } catch (Exception exception) {
                Log.e(TAG, "trans video error");
            }
        }
    }

    private static String getNewVideoName(OldVideoModel oldVideoModel, String suffix) {
        Long deviceKey = getDevicePrimaryKey(oldVideoModel.getDeviceName());
        Long channelKey = getChannelPrimaryKey(deviceKey, oldVideoModel.getChannel());
        StringBuilder builder = new StringBuilder();

        // Both name builders join device key, device name, channel key, Channel plus the old
        // channel number, and save time with SEPARATOR. For example, device key 5, name Front,
        // channel key 12 and channel 3 give 5%^%Front%^%12%^%Channel3%^%, followed by the save
        // time, a dot and the suffix.
        builder.append(deviceKey)
                .append(SEPARATOR)
                .append(oldVideoModel.getDeviceName())
                .append(SEPARATOR)
                .append(channelKey)
                .append(SEPARATOR)
                .append("Channel" + oldVideoModel.getChannel())
                .append(SEPARATOR)
                .append(oldVideoModel.getSaveTime())
                .append(".")
                .append(suffix);
        return builder.toString();
    }

    private static String getNewImageName(OldImageModel oldImageModel, String suffix) {
        Long deviceKey = getDevicePrimaryKey(oldImageModel.getDeviceName());
        Long channelKey = getChannelPrimaryKey(deviceKey, oldImageModel.getChannel());
        StringBuilder builder = new StringBuilder();

        builder.append(deviceKey)
                .append(SEPARATOR)
                .append(oldImageModel.getDeviceName())
                .append(SEPARATOR)
                .append(channelKey)
                .append(SEPARATOR)
                .append("Channel" + oldImageModel.getChannel())
                .append(SEPARATOR)
                .append(oldImageModel.getSaveTime())
                .append(".")
                .append(suffix);
        return builder.toString();
    }

    /**
     * 获取设备关键字
     *
     * @param name 设备名称
     */
    private static Long getDevicePrimaryKey(String name) {
        // unique() returns null when no old device has this name, and the next line then throws,
        // which skips the file being copied.
        OldDeviceModel oldDeviceModel = OldDaoManager.getOldDeviceModelDao().queryBuilder()
                .where(OldDeviceModelDao.Properties.DeviceName.eq(name)).unique();
        // Returns the key the device received in the new database, which the new channel table is
        // searched by.
        return DEVICE_KEYS.get(oldDeviceModel.getId());
    }

    /**
     * 获取通道关键字
     *
     * @param deviceKey 设备关键字
     * @param channel   通道编号
     */
    private static Long getChannelPrimaryKey(Long deviceKey, int channel) {
        // The old channel number is reduced by one before it is matched against ChannelNO, so old
        // channel 3 matches ChannelNO 2 of the given device.
        WhereCondition where = GreenDaoHelper.getChannelModelDao().queryBuilder()
                .and(ChannelModelDao.Properties.DeviceKey.eq(deviceKey),
                        ChannelModelDao.Properties.ChannelNO.eq(channel - 1));

        ChannelModel channelModel = GreenDaoHelper.getChannelModelDao()
                .queryBuilder().where(where).unique();
        // With no matching channel the key falls back to 1, so the name still gets a channel key.
        if (channelModel == null) {
            return 1L;
        }
        return channelModel.getPrimaryKey();
    }
}

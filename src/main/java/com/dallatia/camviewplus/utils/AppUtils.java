/*
 * Builds the app's storage layout and capture file names, and wraps small platform lookups: locale
 * strings for web pages, connectivity, echo cancelling, a per-install id, and unit and byte
 * conversions. Capture paths come from getMediaFilePath, which recreates the media directories on
 * every call and joins the channel's device and channel keys and names with SEPARATOR and the
 * current time. Two values, the install id and the last seen locale, persist through SpUtils, so
 * clearing those settings yields a new id and resets the language check.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.content.Intent;
import android.media.audiofx.AcousticEchoCanceler;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.model.data.RSChannel;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

/**
 * App-wide helpers: the media directories and file names, language, network and ids.
 *
 * <p>A captured picture or recording is named
 * {@code devicePKey%^%deviceName%^%channelPKey%^%channelName%^%timeStamp.ext}, which
 * {@link FileItemLoader} lists and {@code FileItemData} reads back. Pictures go to
 * {@link #imagePath}, recordings to {@link #videoPath} and a recording's cover picture, under the
 * recording's name, to {@link #COVER_PATH}.
 */
public class AppUtils {

    /**
     * Readers split file names on this sequence to get the five fields back, so it must stay the
     * same as in the files already saved.
     */
    public static final String SEPARATOR = "%^%";

    /**
     * Resolved once when the class loads, under the shared external storage root; every other path
     * here hangs off it.
     */
    public static final String fileDirectory =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/CamViewPlus/";
    public static final String imagePath = fileDirectory + "image/";
    public static final String videoPath = fileDirectory + "video/";
    public static final String videoImagePath = fileDirectory + "cover/";
    public static final String COVER_PATH = videoImagePath;
    public static final String PRIMARY_DIR_PATH = imagePath;
    public static final String SECONDARY_DIR_PATH = videoPath;
    public static final String SHARE_DIR = fileDirectory + "share/";
    public static final String SAVE_DIR = fileDirectory + "save";
    public static final String WIRELESS_DIR = fileDirectory + "wireless/";
    public static final String LOG_DIR = fileDirectory + "log/";

    private static final String KEY_UNIQUE_ID = "uniqueID";
    private static final String KEY_LANGUAGE = "appLanguage";

    private AppUtils() {
    }

    /**
     * Creates only the directories that are missing and leaves existing ones and their files
     * alone; a failure to create one is not reported here, and the log directory is made by
     * initRSLogEx instead.
     */
    public static void initFileDir() {
        FileUtils.createOrExistsDir(imagePath);
        FileUtils.createOrExistsDir(videoPath);
        FileUtils.createOrExistsDir(videoImagePath);
        FileUtils.createOrExistsDir(SHARE_DIR);
        FileUtils.createOrExistsDir(SAVE_DIR);
        FileUtils.createOrExistsDir(WIRELESS_DIR);
    }

    /**
     * Makes the directory the device SDK writes its log to.
     */
    public static void initRSLogEx() {
        FileUtils.createOrExistsDir(LOG_DIR);
    }

    /**
     * Deletes all the app's files (pictures, recordings, covers, shares, logs).
     */
    public static void deleteFileDir() {
        // Removes the whole tree under fileDirectory; getMediaFilePath recreates the media
        // directories on its next call, while the log directory needs initRSLogEx again.
        FileUtils.delete(fileDirectory);
    }

    /**
     * Paths for a new capture of the channel, named after it and the current time. For "VIDEO":
     * the recording and its cover picture; for "IMAGE": the picture.
     */
    public static String[] getMediaFilePath(RSChannel channel, String type) {
        // e.g. device key 3, device name "Door", channel key 7, channel name "CH1" and clock 1234
        // give "3%^%Door%^%7%^%CH1%^%1234".
        String name = channel.getmDevice().getModel().getPrimaryKey() + SEPARATOR
                + channel.getmDevice().getModel().getDevName() + SEPARATOR
                + channel.getModel().getPrimaryKey() + SEPARATOR
                + channel.getModel().getChannelName() + SEPARATOR
                + System.currentTimeMillis();
        // Runs on each call, so a capture still finds its directories after deleteFileDir or after
        // the folders were removed.
        initFileDir();
        // The comparison is case-sensitive; any other type, null included, gets the single picture
        // path. A recording and its cover share one base name, which is how the cover is matched
        // to its video.
        if ("VIDEO".equals(type)) {
            return new String[]{videoPath + name + ".mp4", COVER_PATH + name + ".jpg"};
        }
        return new String[]{imagePath + name + ".jpg"};
    }

    /**
     * The one picture kept per channel of a sleeping wireless camera, outside the media lists.
     */
    public static String getMediaWirelessFilePath(RSChannel channel, String type) {
        FileUtils.createOrExistsDir(WIRELESS_DIR);
        // There is no time stamp, so the name is fixed per device and channel, and each new
        // capture replaces the previous file with the same extension.
        String name = channel.getmDevice().getModel().getPrimaryKey() + "_" + channel.getModel().getPrimaryKey();
        return WIRELESS_DIR + name + ("VIDEO".equals(type) ? ".mp4" : ".jpg");
    }

    /**
     * The split mode (1, 4, 9 or 16 panes) that shows the given number of channels on one page
     * where it can.
     */
    public static int getShowView(int channelCount) {
        // e.g. 3 channels give 4 and 5 give 9; 0 or a negative count gives 1, and anything above
        // 16 is capped at 16.
        if (channelCount <= 1) {
            return 1;
        } else if (channelCount <= 4) {
            return 4;
        } else if (channelCount <= 9) {
            return 9;
        }
        return 16;
    }

    /**
     * Seconds as "HH:mm:ss".
     */
    public static String getTimeSize(int seconds) {
        // e.g. 3725 gives "01:02:05"; hours are not wrapped, so 90000 gives "25:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static String getGroupChannelCountString(String groupName, int count) {
        // e.g. "Hall" with 3 gives "Hall(3)".
        return groupName + "(" + count + ")";
    }

    /**
     * The phone's language code, e.g. "en".
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * The phone's language and country, e.g. "fr-FR".
     */
    public static String getLocaleLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /**
     * The language the app's web pages are asked to show: the phone's language, with Chinese
     * told apart by script ("zh-CN"/"zh-TW"); "en" when unknown.
     */
    public static String getAppSupportLanguageSend2Web() {
        String language = getLanguage();
        // A locale without a language code falls back to English.
        if (TextUtils.isEmpty(language)) {
            return "en";
        }
        if ("zh".equals(language)) {
            // Only TW and HK give "zh-TW"; every other country, or none, gives "zh-CN".
            String country = Locale.getDefault().getCountry();
            return "TW".equals(country) || "HK".equals(country) ? "zh-TW" : "zh-CN";
        }
        return language;
    }

    /**
     * Whether the language differs from the one seen last time; remembers the current one.
     */
    public static boolean isLanguageChanged(Context context) {
        String current = getLocaleLanguage();
        String last = SpUtils.getString(context, KEY_LANGUAGE, "");
        // The current value is stored before the comparison, so only the first call after a change
        // returns true, and the very first call ever finds "" and returns false.
        SpUtils.setString(context, KEY_LANGUAGE, current);
        return !last.isEmpty() && !last.equals(current);
    }

    /**
     * An id for this installation, made once and kept in the settings.
     */
    public static String getUniqueID() {
        Context context = Utils.getApp();
        String id = SpUtils.getString(context, KEY_UNIQUE_ID, "");
        // Generated on the first call; the 32 hex characters stay until the settings are cleared
        // or the app data is removed.
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            SpUtils.setString(context, KEY_UNIQUE_ID, id);
        }
        return id;
    }

    public static boolean isNetworkAvailable(Context context) {
        // Looked up through the application context so the lookup does not depend on the caller's
        // screen.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Needs a connected network, not merely a connecting one; no active network gives false.
        return info != null && info.isConnected();
    }

    /**
     * Whether the phone cancels the echo of its own speaker while talking to a device.
     */
    public static boolean isDeviceSupportAEC() {
        return AcousticEchoCanceler.isAvailable();
    }

    public static boolean isValidDeviceName(String name) {
        // Checks only for null or ""; a name made only of spaces passes.
        return !TextUtils.isEmpty(name);
    }

    public static String Base64Encode(String str) {
        // The text is encoded as UTF-8 bytes, and the result is written without line breaks.
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel: at density 1.5, 3 dp is 4.5 px, and adding 0.5 before
        // truncating gives 5.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /**
     * The two arrays one after the other.
     */
    public static byte[] bytesMerger(byte[] first, byte[] second) {
        // Both arrays must be non-null; an empty one simply contributes nothing.
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * The value as 8 bytes, most significant first.
     */
    public static byte[] long2Bytes(long value) {
        byte[] bytes = new byte[8];
        // Fills from the last byte backward with the low 8 bits at each step; e.g. 258 (0x102)
        // gives six zero bytes, then 0x01 and 0x02. The shift is arithmetic, so a negative value
        // fills the high bytes with 0xff.
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) (value & 0xff);
            value >>= 8;
        }
        return bytes;
    }

    /**
     * Opens the system page of this app's settings (e.g. to grant a refused permission).
     */
    public static void gotoAppSettingPage(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // Needed when the context is not an activity, since starting an activity from another
        // context otherwise throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

/*
 * Loads one native library when the class initialises, declares its native push entry points, and
 * turns native push messages into JSON strings for PpviewClientInterface. Separately, getID gives
 * a per-install identifier kept in a file under the app's files directory.
 */
package vv.jnilib;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

import vv.ppview.PpviewClientInterface;

public class pushlib {

    static {
        System.loadLibrary("vvpush");
    }
	
	/**
	 * Message push callback
	 * 
	 * @param id
	 * @param tag1
	 * @param tag2
	 * @param data
	 * @param datalen
	 */
	public void OnPushCallback(int id, int tag1, int tag2, byte[] data, int datalen) {
        // Decodes only the first datalen bytes with the platform default charset, so a datalen
        // larger than data.length throws.
        String string = new String(data, 0, datalen);
	    PpviewClientInterface.getInstance().decode_push_s2c_json(string);

	    Log.e("DEBUG", "id "+id+"     tag1    "+ tag1+"     tag2    "+tag2);


	    Log.e("DEBUG", string);
	}
	
	/**
	 * Initialize push
	 * 
	 * @param server
	 * @param port
	 * @param keeptime
	 * @param distinctId
	 * @param phoneType
	 * @param appKey
	 * @param appId
	 * @param extInfo
	 * @param timeout
	 * @return
	 */
	public native int pushInit(String server, int port, int keeptime, String distinctId,
			String phoneType, String appKey, String appId, String extInfo, int timeout);
	
	/**
	 * Uninitialize push
	 */
	public native int pushUninit();


	/**
	 * Push heart
	 */
	public native int pushTouchHb();

	private static pushlib instance = null;

	private static String sID = null;
	/**
	 * A name-based UUID of fixed bytes, so the file name is the same on every run and device.
	 */
	private static final String INSTALLATION = "INSTALLATION-" + UUID.nameUUIDFromBytes("androidkit".getBytes());

	public static synchronized pushlib getInstance() {
		if (instance == null) {
			instance = new pushlib();
		}
		return instance;
	}

	/**
	 * The first successful call reads or creates the file and caches its text; if an IOException
	 * occurs, sID stays null, null is returned and the next call tries again.
	 */
	public synchronized static String getID(Context context) {
		if (sID == null) {
			File installation = new File(context.getFilesDir(), INSTALLATION);

			try {
				if (!installation.exists())
					writeInstallationFile(context,installation);

				sID = readInstallationFile(installation);
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		return sID;
	}

	private static String readInstallationFile(File installation) throws IOException {
		RandomAccessFile f = new RandomAccessFile(installation, "r");
		byte[] bytes = new byte[(int) f.length()];
		f.readFully(bytes);
		f.close();
		
		return new String(bytes);
	}

	private static void writeInstallationFile(Context context,File installation) throws IOException {
		FileOutputStream out = new FileOutputStream(installation);

		String androidId = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);

		// Name-based UUID: the same ANDROID_ID always yields the same text, so a rewritten file
		// keeps the same value.
		String uuid = UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
		Log.i("sampledev-androidkit",uuid);
		out.write(uuid.getBytes());
		out.close();
	}
}

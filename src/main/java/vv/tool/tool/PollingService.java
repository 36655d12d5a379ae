/*
 * Each alarm start runs one heartbeat off the main thread, then stops the service for that start.
 */
package vv.tool.tool;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import vv.ppview.PpviewClientInterface;

/**
 * Started by PollingUtils at each interval while push is on: keeps the push connection alive with
 * a heartbeat.
 */
public class PollingService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// onStartCommand runs on the main thread, and the heartbeat may block, so it runs on its
		// own thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				PpviewClientInterface.getInstance().push_TouchHb();
				// stopSelf(startId) stops the service only if no later start has arrived since.
				stopSelf(startId);
			}
		}).start();
		// If the process is killed, the service is not restarted until the next alarm.
		return START_NOT_STICKY;
	}
}

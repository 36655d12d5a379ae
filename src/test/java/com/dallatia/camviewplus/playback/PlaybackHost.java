package com.dallatia.camviewplus.playback;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * The playback screen's pieces wired as the fragment wires them (view model, grid adapter, grid
 * view) against one simulated NVR at 127.0.0.1:9000: 4 channels, channel 3 offline, channel 0
 * recording 08:00-12:00 (normal) and 14:30-14:45 (motion) every day; the user may play back
 * every channel.
 */
public final class PlaybackHost {
    public final RSDevice device;
    public final RemotePlayBackViewModel viewModel = new RemotePlayBackViewModel();
    public final RemotePlaybackGridAdapter adapter;
    public final RSGridView grid;

    public PlaybackHost(File folder) throws IOException {
        File devices = new File(folder, "devices.json");
        Files.write(devices.toPath(), ("{\"devices\": [{\"address\": \"127.0.0.1\", \"media port\": 9000,"
                + " \"user\": \"admin\", \"password\": \"123456\", \"device type\": \"NVR\", \"channels\": 4,"
                + " \"name\": \"Test NVR\", \"mac\": \"02:00:00:00:00:09\", \"push type\": 5, \"offline channels\": [3],"
                + " \"login\": {\"UserPlayBack\": 1, \"PlayBackChannel\": 15},"
                + " \"record\": [{\"channel\": 0, \"from\": \"08:00:00\", \"to\": \"12:00:00\", \"type\": 1},"
                + " {\"channel\": 0, \"from\": \"14:30:00\", \"to\": \"14:45:00\", \"type\": 4}]}]}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("sdkwrapper.devices", devices.getPath());
        Utils.init(RuntimeEnvironment.getApplication());
        ProductSelector.initProduct();
        GreenDaoHelper.initGreenDao();

        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
        model.setPort(9000);
        model.setUserName("admin");
        model.setPassword("123456");
        GreenDaoHelper.getDaoSession().insert(model);
        device = new RSDevice(model);
        device.login();
        waitFor(device.isConnected::get);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new RemotePlaybackGridAdapter(activity, new java.util.ArrayList<>(), viewModel);
        viewModel.setRemotePlaybackGridAdapter(adapter);
        grid = new RSGridView(activity);
        activity.setContentView(grid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 540);
        grid.setmRSGridAdapterInterface(adapter);
        viewModel.registerEvent();
    }

    public void close() {
        viewModel.stopTimer();
        viewModel.cleanAllPlayers();
        viewModel.unRegisterEvent();
    }

    /** Runs the main looper until the condition holds; device answers come from the SDK thread. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

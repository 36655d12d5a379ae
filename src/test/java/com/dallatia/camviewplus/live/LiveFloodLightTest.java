package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The flood light and siren buttons of a tile (message 715). */
@RunWith(RobolectricTestRunner.class)
public class LiveFloodLightTest {

    @Before
    public void setUp() {
        ProductSelector.initProduct();
        System.setProperty("sdkwrapper.devices", new File("src/test/resources/live-devices.json").getAbsolutePath());
    }

    @After
    public void tearDown() {
        System.clearProperty("sdkwrapper.devices");
    }

    private static JSONObject lightSettings(RSDevice device) throws Exception {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return new JSONObject(JniHandler.rs_query_param(device.getmConnection().getDevice_id(),
                new JSONObject().put("message", 715).put("type", 0).toString()));
    }

    @Test
    public void lightButtonTogglesTheFloodLightAndSirenOffTogglesTheSiren() throws Exception {
        RSDevice nvr = LiveVideoViewViewModelTest.loginNvr();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveViewModel live = new LiveViewModel();
        LiveViewModelMembersInjector.injectMContext(live, activity);
        LiveVideoViewViewModel tile = new LiveVideoViewViewModel(RuntimeEnvironment.getApplication(), null);
        tile.setRsChannel(nvr.getChannelList().get(0));
        live.mVideoViewModel.set(tile);
        live.registerEvent();
        try {
            EventBus.getDefault().post(new LiveVideoViewViewModelEvent(6, tile));
            JSONObject settings = lightSettings(nvr);
            assertEquals(1, settings.getInt("FloodLightMode"));
            assertEquals(0, settings.getInt("AudioAlarmSwitch"));

            EventBus.getDefault().post(new LiveVideoViewViewModelEvent(7, tile, false));
            settings = lightSettings(nvr);
            assertEquals(1, settings.getInt("AudioAlarmSwitch"));
            assertEquals(1, settings.getInt("OperBtn"));
        } finally {
            live.unRegisterEvent();
        }
    }
}

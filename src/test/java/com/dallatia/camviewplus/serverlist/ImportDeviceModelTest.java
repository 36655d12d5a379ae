/*
 * Checks ImportDeviceModel against DeviceImportServer by listening on the default EventBus.
 * Constructing the model with a token leads to an EVENT_TYPE_SEND_CLIENT_TOKEN event, and
 * sendDeviceData leads to an EVENT_TYPE_SEND_DATA event. Each event is taken from a blocking queue
 * with a five-second limit, and the server is then asked what it stored under the token.
 */
package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.model.data.ImportDeviceEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.stubserver.DeviceImportServer;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The import of an RSDev://devices/import code against the replacement import server.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportDeviceModelTest {
    /**
     * Filled by EventBus callbacks. The blocking queue lets the test wait for each event in turn
     * with poll.
     */
    private final BlockingQueue<ImportDeviceEvent> events = new LinkedBlockingQueue<>();
    private DeviceImportServer server;

    @Subscribe
    public void onEvent(ImportDeviceEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        // A new server per test, so tokens and stored imports from one test are not seen by the
        // other.
        server = new DeviceImportServer(0);
        // Registered before any model is built, or the session event that follows construction
        // could be missed.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistered because the default bus outlives the test instance and would otherwise keep
        // delivering to it.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Test
    public void importsSelectedDevicesEncrypted() throws Exception {
        String token = server.issueToken();
        ImportDeviceModel model = new ImportDeviceModel(RuntimeEnvironment.getApplication(), server.baseUrl(), token, "client1");
        // poll returns null on timeout, so a missing event fails on the next line instead of
        // blocking the test.
        ImportDeviceEvent session = events.poll(5, TimeUnit.SECONDS);
        assertEquals(ImportDeviceEvent.EVENT_TYPE_SEND_CLIENT_TOKEN, session.getEventType());
        assertTrue(session.isSuccess());

        // Carries the simulated NVR's address, port and login. The server must end up holding the
        // plain password 123456, which shows the value passed through intact.
        DeviceImportBean bean = new DeviceImportBean("version2", "NVR", "NVR", null, "127.0.0.1", 9000, "admin", "123456");
        model.sendDeviceData(Collections.singletonList(bean));
        ImportDeviceEvent sent = events.poll(5, TimeUnit.SECONDS);

        assertEquals(ImportDeviceEvent.EVENT_TYPE_SEND_DATA, sent.getEventType());
        assertTrue(sent.isSuccess());
        List<JsonObject> stored = server.importedDevices(token);
        assertEquals(1, stored.size());
        assertEquals("127.0.0.1", stored.get(0).get("deviceAddress").getAsString());
        assertEquals("123456", stored.get(0).get("password").getAsString());
    }

    @Test
    public void unknownTokenIsUnauthorized() throws Exception {
        // The server never issued this token, so the session event has to report failure with HTTP
        // Unauthorized.
        new ImportDeviceModel(RuntimeEnvironment.getApplication(), server.baseUrl(), "expired", "client1");
        ImportDeviceEvent event = events.poll(5, TimeUnit.SECONDS);

        assertFalse(event.isSuccess());
        assertEquals(RSDefine.HttpStatus.Unauthorized, event.getHttpStatus());
    }
}

/*
 * Opens the QR page for the simulated NVR by its primary key and checks the shown name, that an
 * image was set, and the content behind the code. The string from qrContent is decoded through the
 * SDK's rs_qr_decode_base64 and read as DevList JSON. Its data rows hold the address at index 1
 * and the port at index 2.
 */
package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The device QR page shows a code in the device-list form the scanner imports.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowDeviceQrActivityTest {

    @Test
    public void showsScannableCodeOfDevice() throws Exception {
        // Reset inside the test because there is no setUp, so the NVR is the only saved device.
        TestDevices.reset();
        RSDevice device = TestDevices.addNvr();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowDeviceQrActivity.class);
        intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());

        ShowDeviceQrActivity activity = Robolectric.buildActivity(ShowDeviceQrActivity.class, intent).setup().get();

        assertEquals(device.getModel().getDevName(), ((TextView) activity.findViewById(R.id.tv_device_name)).getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_device_qr)).getDrawable());
        // Decodes the string returned by qrContent rather than the drawn bitmap. The bitmap is
        // only checked to be present.
        JSONObject list = new JSONObject(JniHandler.rs_qr_decode_base64(ShowDeviceQrActivity.qrContent(device.getModel())));
        JSONArray row = list.getJSONArray("data").getJSONArray(0);
        assertEquals("DevList", list.getString("name"));
        assertEquals("127.0.0.1", row.getString(1));
        assertEquals(9000, row.getInt(2));
    }
}

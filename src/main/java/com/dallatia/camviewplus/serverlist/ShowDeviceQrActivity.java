/*
 * Looks the device up by its primary key and closes at once when it is not found; otherwise it
 * shows the device's name and a QR code built from its stored model. qrContent turns the model
 * into a one-row JSON list wrapped in base64. createQrCode draws that string into a fixed square
 * bitmap. Encoding or QR errors are printed and leave the image empty, while the name still shows.
 */
package com.dallatia.camviewplus.serverlist;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Shows the QR code of the device with the "DevicePrimaryKey" extra, in the base64 device-list
 * form the scanner imports (name "DevList", rows of name, address, port, user, password).
 */
public class ShowDeviceQrActivity extends BaseActivity {
    /**
     * Side of the bitmap in pixels; the QR writer scales the code to fill this square.
     */
    private static final int QR_SIZE = 480;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.SERVERLIST_DEVICE_QR_CODE);
        ((ImageView) findViewById(R.id.iv_title_menu)).setImageResource(R.drawable.ic_back);
        findViewById(R.id.iv_title_next).setVisibility(View.GONE);
        findViewById(R.id.fl_title_menu).setOnClickListener(v -> finish());

        // A missing extra yields -1; any key without a device closes the screen before anything is
        // drawn.
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1));
        if (device == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_device_name)).setText(device.getModel().getDevName());
        try {
            ((ImageView) findViewById(R.id.iv_device_qr)).setImageBitmap(createQrCode(qrContent(device.getModel())));
        } catch (JSONException | WriterException e) {
            e.printStackTrace();
        }
    }

    static String qrContent(DeviceModel model) throws JSONException {
        JSONArray row = new JSONArray();
        // The row is positional, with no keys: name, address, port, user name, password, so this
        // order must stay as written.
        row.put(model.getDevName()).put(model.getAddress()).put(model.getPort())
                .put(model.getUserName()).put(model.getPassword());
        JSONObject list = new JSONObject();
        list.put("name", "DevList");
        list.put("data", new JSONArray().put(row));
        // NO_WRAP keeps the base64 on one line, with no newlines inside the QR text.
        return Base64.encodeToString(list.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static Bitmap createQrCode(String content) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
        int[] pixels = new int[QR_SIZE * QR_SIZE];
        for (int y = 0; y < QR_SIZE; y++) {
            for (int x = 0; x < QR_SIZE; x++) {
                // BitMatrix is read as (x, y) while the pixel array is row-major, so the pixel at
                // x=3, y=2 lands at index 2*480+3 = 963.
                pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_show_device_qr;
    }
}

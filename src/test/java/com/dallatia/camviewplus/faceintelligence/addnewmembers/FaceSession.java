/*
 * Opens and closes the face session on the simulated NVR's first channel, and provides the picture
 * files and device reads that face tests share. open must run before any other helper that talks
 * to the device, and close must run after it. addedFaces and the toast reader return what the app
 * itself would see, so tests can assert on device state and user messages. All state lives in
 * FaceIntelligenceUtil.INSTANCE and the test device list, not in this class.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.TestDevices;
import com.dallatia.camviewplus.utils.AiRequestJson;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Test support: the face session of the simulated NVR's first channel, a picture file, and the
 * faces the device holds.
 */
public final class FaceSession {
    /**
     * Only static helpers; no instances.
     */
    private FaceSession() {
    }

    /**
     * The order matters. The device list is reset and one NVR added, any earlier session on the
     * shared singleton is released, a session is started on channel 0, and the method blocks until
     * the status reads "success". Requests sent before that point could go to a session that is
     * not ready.
     */
    public static void open() {
        TestDevices.reset();
        RSDevice device = TestDevices.addNvr();
        FaceIntelligenceUtil.INSTANCE.release();
        FaceIntelligenceUtil.INSTANCE.startHumanFaceParam(device.getChannelList().get(0), null);
        TestDevices.await(() -> "success".equals(FaceIntelligenceUtil.INSTANCE.status.get()));
    }

    /**
     * Ends the session that open started on the shared singleton.
     */
    public static void close() {
        FaceIntelligenceUtil.INSTANCE.stopHumanFaceParam();
    }

    /** A small JPEG at path, as the camera or the album leaves it. */
    public static File picture(String path) throws Exception {
        File file = new File(path);
        // The path must include a folder, since getParentFile is dereferenced here. Missing
        // folders are created.
        file.getParentFile().mkdirs();
        // A 32 by 32 grey bitmap, written as a JPEG at quality 90, is enough for the app to treat
        // the file as a picture.
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The text of the latest toast (the utilcode toast shows it in its own view). */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with no custom view carries its text in Robolectric's record. Otherwise the text
        // is searched for in the toast's view.
        return toast == null ? null : toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView());
    }

    /**
     * Searches depth first and returns the first TextView's text, or null if the tree has none.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** The faces the device holds, as the app reads them. */
    public static List<FaceInfoBean> addedFaces() throws Exception {
        List<FaceInfoBean> faces = new ArrayList<>();
        boolean[] answered = {false};
        // The callback removes itself on its first reply, so repeated calls do not pile up
        // listeners. A reply missing data or face info leaves the list empty but still marks the
        // call as answered.
        FaceIntelligenceUtil.INSTANCE.sendHumanFaceParam(AiRequestJson.aiGetAddedFaces("AI_getAddedFaces", 0, 100, 0, 1, 0),
                new FaceSimpleDataCallBack() {
                    @Override
                    public void aiGetAddedFacesCallback(AIGetAddedFacesCallback callBack) {
                        FaceIntelligenceUtil.INSTANCE.removeFaceParamCallbackParam(this);
                        if (callBack != null && callBack.getData() != null && callBack.getData().getFaceInfo() != null) {
                            faces.addAll(callBack.getData().getFaceInfo());
                        }
                        answered[0] = true;
                    }
                });
        // Blocks until the reply has been handled, so the returned list is complete.
        TestDevices.await(() -> answered[0]);
        return faces;
    }
}

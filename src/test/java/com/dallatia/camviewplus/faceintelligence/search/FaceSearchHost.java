package com.dallatia.camviewplus.faceintelligence.search;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.functions.DeviceHost;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Test set-up of the snapshot searches: a simulated NVR (channel 0 recording 08:00-12:00) whose
 * face AI holds these snapshots of today, with face 1 as the first added face: 11 face 1 at 90%
 * (ch 0, 09:00), 12 another face (ch 1, 10:00), 13 face 1 at 40% (ch 0, 10:30), 21 a body (ch 0,
 * 09:30), 31 a vehicle (ch 1, 11:00) and 41 a body of yesterday; and the face session opened on
 * channel 0.
 */
final class FaceSearchHost {
    /** A 1x1 PNG, the picture of every snapshot. */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC";

    private FaceSearchHost() {
    }

    static RSDevice start(File folder) throws IOException {
        DeviceHost.start(folder);
        File devices = new File(folder, "face-devices.json");
        Files.write(devices.toPath(), ("{\"devices\": [{\"address\": \"" + DeviceHost.ADDRESS + "\", \"media port\": 9000,"
                + " \"user\": \"admin\", \"password\": \"" + DeviceHost.PASSWORD + "\", \"device type\": \"NVR\", \"channels\": 4,"
                + " \"name\": \"Test NVR\", \"login\": {\"UserPlayBack\": 1, \"PlayBackChannel\": 15},"
                + " \"record\": [{\"channel\": 0, \"from\": \"08:00:00\", \"to\": \"12:00:00\", \"type\": 1}],"
                + " \"snapshots\": [" + snap(11, 0, 0, 9, 0, 0, 1, 90) + "," + snap(12, 0, 1, 10, 0, 0, 7, 95) + ","
                + snap(13, 0, 0, 10, 30, 0, 1, 40) + "," + snap(21, 1, 0, 9, 30, 0, 0, 0) + ","
                + snap(31, 2, 1, 11, 0, 0, 0, 0) + "," + snap(41, 1, 0, 9, 0, -1, 0, 0) + "]}]}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("sdkwrapper.devices", devices.getPath());
        RSDevice device = DeviceHost.loggedIn(DeviceHost.model(DeviceHost.PASSWORD));
        RSChannel channel = device.getChannelByNo(0);
        FaceIntelligenceUtil.INSTANCE.startHumanFaceParam(channel, status -> {
        });
        DeviceHost.waitFor(() -> "success".equals(FaceIntelligenceUtil.INSTANCE.status.get()));
        return device;
    }

    /** Today (plus dayOffset days) at the given time as the device counts it: its wall clock taken for UTC, in seconds. */
    static long today(int hour, int minute, int dayOffset) {
        Calendar local = Calendar.getInstance();
        local.add(Calendar.DAY_OF_MONTH, dayOffset);
        Calendar device = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        device.clear();
        device.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH), hour, minute, 0);
        return device.getTimeInMillis() / 1000;
    }

    private static String snap(long uuid, int type, int chn, int hour, int minute, int dayOffset, long faceId, int similarity) {
        return "{\"UUId\": " + uuid + ", \"Type\": " + type + ", \"Chn\": " + chn + ", \"StartTime\": " + today(hour, minute, dayOffset)
                + ", \"EndTime\": " + (today(hour, minute, dayOffset) + 5) + ", \"MatchedFaceId\": " + faceId
                + ", \"Similarity\": " + similarity + ", \"FaceImage\": \"" + PNG + "\", \"ObjectImage\": \"" + PNG
                + "\", \"Background\": \"" + PNG + "\"}";
    }

    /** UUIds of the search result the search screen handed on under the given key. */
    static List<Long> uuids(String key) {
        SnapedObjsInfoTempCallback result = GsonUtils.fromJson(FaceIntelligenceUtil.INSTANCE.getJsonValue(key), SnapedObjsInfoTempCallback.class);
        List<Long> list = new ArrayList<>();
        if (result.getData().getSnapedFaceInfo() != null) {
            result.getData().getSnapedFaceInfo().forEach(info -> list.add(info.getUUId()));
        }
        if (result.getData().getSnapedObjInfo() != null) {
            result.getData().getSnapedObjInfo().forEach(info -> list.add(info.getUUId()));
        }
        return list;
    }
}

/*
 * Stand-in for the face intelligence store of a simulated device (part of the vendor SDK stand-in):
 * groups, added faces and extra faces kept in memory per device, snapped faces and objects taken
 * from the device's "snapshots" list in the devices file. Each request is answered by its msgType
 * with {"msgType", "data": {"MsgId", "Result", ...}}; Result 0 is success. Requests on several
 * groups or faces at once get a Result per item, the items' Id and the Count that succeeded.
 */
package com.dallatia.sdkwrapper.functions;

import com.dallatia.sdkwrapper.functions.SimulatedDevices.Device;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Map;
import java.util.WeakHashMap;

final class FaceStore {
    private static final Map<Device, FaceStore> stores = new WeakHashMap<>();

    private final JSONArray groups = new JSONArray();
    private final JSONArray faces = new JSONArray();
    private final JSONArray extraFaces = new JSONArray();
    private JSONArray searchResult;
    private final JSONArray snapshots;
    private long nextId = 1;
    private final int channels;
    /** Snapshots found by the last snapshot search, paged through by AI_getSnaped*. */
    private JSONArray found = new JSONArray();

    private FaceStore(Device device) {
        channels = device.channels();
        JSONArray list = device.json.optJSONArray("snapshots");
        snapshots = list == null ? new JSONArray() : list;
    }

    static synchronized FaceStore of(Device device) {
        return stores.computeIfAbsent(device, FaceStore::new);
    }

    synchronized JSONObject answer(JSONObject request) throws JSONException {
        String msgType = request.optString("msgType");
        JSONObject data = request.optJSONObject("data");
        if (data == null) data = new JSONObject();
        JSONObject out = new JSONObject();
        out.put("MsgId", data.opt("MsgId"));
        out.put("Result", 0);
        switch (msgType) {
            case "AI_getGroupConfig":
                out.put("Group", groups);
                break;
            case "AI_addGroup":
                for (int i = 0; data.optJSONArray("Group") != null && i < data.optJSONArray("Group").length(); i++) {
                    withDefaults(data.optJSONArray("Group").getJSONObject(i));
                }
                add(groups, data.optJSONArray("Group"), "Id", null);
                out.put("Group", data.optJSONArray("Group"));
                break;
            case "AI_modifyGroup":
                replace(groups, data.optJSONArray("Group"), "Id", out);
                break;
            case "AI_deleteGroup":
                remove(groups, data.optJSONArray("Group"), "Id", out);
                // A group's faces go with it.
                for (int i = 0; data.optJSONArray("Group") != null && i < data.optJSONArray("Group").length(); i++) {
                    long group = data.optJSONArray("Group").getJSONObject(i).optLong("Id");
                    for (int k = faces.length() - 1; k >= 0; k--) {
                        if (faces.getJSONObject(k).optLong("GrpId") == group) faces.remove(k);
                    }
                }
                break;
            case "AI_addFaces":
                add(faces, data.optJSONArray("FaceInfo"), "Id", out);
                break;
            case "AI_addCompareFaces":
                out.put("FaceInfo", sameImage(data.optJSONArray("FaceInfo")));
                break;
            case "AI_modifyFaces":
                replace(faces, data.optJSONArray("FaceInfo"), "Id", out);
                break;
            case "AI_deleteFaces":
                remove(faces, data.optJSONArray("FaceInfo"), "Id", out);
                break;
            case "AI_changeFacesGroup": {
                JSONArray changes = data.optJSONArray("FaceInfo");
                JSONArray results = new JSONArray(), ids = new JSONArray();
                for (int i = 0; changes != null && i < changes.length(); i++) {
                    long id = changes.getJSONObject(i).optLong("Id");
                    JSONObject face = find(faces, "Id", id);
                    if (face != null) face.put("GrpId", data.optLong("Group"));
                    results.put(face != null ? 0 : -1);
                    ids.put(String.valueOf(id));
                }
                batch(out, results, ids);
                break;
            }
            case "AI_searchAddedFaces":
                // The faces found are the ones AI_getAddedFaces then pages through.
                searchResult = matching(faces, data.optJSONArray("FaceInfo"));
                out.put("Count", searchResult.length());
                break;
            case "AI_getAddedFaces":
                out.put("FaceInfo", page(searchResult == null ? faces : searchResult, data));
                break;
            case "AI_getAddedFacesById":
                out.put("FaceInfo", byIds(faces, data.optJSONArray("FacesId")));
                break;
            case "AI_addExtraFaces":
                add(extraFaces, data.optJSONArray("ExtFaceInfo"), "Id", out);
                break;
            case "AI_deleteExtraFaces":
                remove(extraFaces, data.optJSONArray("ExtFaceInfo"), "Id", out);
                break;
            case "AI_getExtraFaces":
                out.put("ExtFaceInfo", matching(extraFaces,
                        new JSONArray().put(new JSONObject().put("FaceId", data.optLong("FaceId")))));
                break;
            case "AI_searchSnapedFaces":
            case "AI_searchSnapedObjects":
                found = snapped(data, "AI_searchSnapedFaces".equals(msgType));
                out.put("Count", found.length());
                break;
            case "AI_getSnapedFaces":
            case "AI_getSnapedObjects": {
                JSONArray list = withImages(page(found, data), data);
                out.put(msgType.contains("Faces") ? "SnapedFaceInfo" : "SnapedObjInfo", list);
                out.put("Count", list.length()).put("TotalCount", found.length());
                break;
            }
            case "AI_getSnapedFacesById":
            case "AI_getSnapedObjectsById": {
                JSONArray list = withImages(byIds(snapshots, data.optJSONArray("UUIds"), "UUId"), data);
                out.put(msgType.contains("Faces") ? "SnapedFaceInfo" : "SnapedObjInfo", list);
                out.put("Count", list.length()).put("TotalCount", list.length());
                break;
            }
            default:
                out.put("Result", -1);
                return new JSONObject().put("msgType", msgType).put("result", "failed")
                        .put("reason", "unknown msgType").put("data", out);
        }
        return new JSONObject().put("msgType", msgType).put("result", "success").put("data", out);
    }

    /**
     * A new group gets the device's settings for what it leaves out: allow on every channel, no
     * alarms, and two policy configs (allow, deny) with every option off. Lists of switches hold
     * one bit per channel, eight channels an entry; option lists and SaveImg one entry a channel.
     */
    private void withDefaults(JSONObject group) throws JSONException {
        int bytes = (channels + 7) / 8;
        if (!group.has("ChnPolicy")) group.put("ChnPolicy", zeros(channels));
        if (!group.has("EnableChnAlarm")) group.put("EnableChnAlarm", zeros(bytes));
        if (group.has("PolicyConfigs")) return;
        JSONArray configs = new JSONArray();
        for (int c = 0; c < 2; c++) {
            JSONObject config = new JSONObject();
            for (String perChannel : new String[]{"ChnBuzzerOpt", "LatchTimeOpt", "SaveImg"}) {
                config.put(perChannel, zeros(channels));
            }
            for (String bits : new String[]{"SendEmail", "UploadToFtp", "UploadToCloud", "ShowThumbnail", "Record", "Push"}) {
                config.put(bits, zeros(bytes));
            }
            JSONArray alarmOut = new JSONArray();
            for (int out = 0; out < 6; out++) alarmOut.put(zeros(bytes));
            config.put("ChnAlarmOut", alarmOut);
            configs.put(config);
        }
        group.put("PolicyConfigs", configs);
    }

    private static JSONArray zeros(int count) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < count; i++) list.put(0);
        return list;
    }

    private JSONObject find(JSONArray list, String key, long id) {
        for (int i = 0; i < list.length(); i++) {
            if (list.optJSONObject(i).optLong(key) == id) return list.optJSONObject(i);
        }
        return null;
    }

    /** A batch reply: one result code and one id per item, and how many succeeded. */
    private static void batch(JSONObject out, JSONArray results, JSONArray ids) throws JSONException {
        int count = 0;
        for (int i = 0; i < results.length(); i++) if (results.optInt(i) == 0) count++;
        out.put("Result", results).put("Count", count).put("Id", ids);
    }

    /** Adds the items (new ids where they carry none, written back into them); out gets a batch reply. */
    private void add(JSONArray list, JSONArray items, String key, JSONObject out) throws JSONException {
        JSONArray results = new JSONArray(), ids = new JSONArray();
        for (int i = 0; items != null && i < items.length(); i++) {
            if (items.getJSONObject(i).optLong(key) == 0) items.getJSONObject(i).put(key, nextId++);
            list.put(new JSONObject(items.getJSONObject(i).toString()));
            results.put(0);
            ids.put(String.valueOf(items.getJSONObject(i).optLong(key)));
        }
        if (out != null) batch(out, results, ids);
    }

    private void replace(JSONArray list, JSONArray items, String key, JSONObject out) throws JSONException {
        JSONArray results = new JSONArray(), ids = new JSONArray();
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject old = find(list, key, item.optLong(key));
            results.put(old == null ? -1 : 0);
            ids.put(String.valueOf(item.optLong(key)));
            if (old == null) continue;
            for (int k = 0; item.names() != null && k < item.names().length(); k++) {
                String name = item.names().getString(k);
                old.put(name, item.get(name));
            }
        }
        batch(out, results, ids);
    }

    private void remove(JSONArray list, JSONArray items, String key, JSONObject out) throws JSONException {
        JSONArray results = new JSONArray(), ids = new JSONArray();
        for (int i = 0; items != null && i < items.length(); i++) {
            long id = items.optJSONObject(i) == null ? items.optLong(i) : items.optJSONObject(i).optLong(key);
            int result = -1;
            for (int k = list.length() - 1; k >= 0; k--) {
                if (list.optJSONObject(k).optLong(key) == id) {
                    list.remove(k);
                    result = 0;
                }
            }
            results.put(result);
            ids.put(String.valueOf(id));
        }
        batch(out, results, ids);
    }

    /** Faces that match every field of the first search filter (an empty filter matches all). */
    private JSONArray matching(JSONArray list, JSONArray filters) {
        JSONObject filter = filters == null ? null : filters.optJSONObject(0);
        JSONArray result = new JSONArray();
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            boolean match = true;
            for (int k = 0; filter != null && filter.names() != null && k < filter.names().length(); k++) {
                String name = filter.names().optString(k);
                match &= String.valueOf(filter.opt(name)).equals(String.valueOf(item.opt(name)));
            }
            if (match) result.put(item);
        }
        return result;
    }

    private JSONArray page(JSONArray list, JSONObject data) {
        int start = data.optInt("StartIndex");
        int count = data.optInt("Count", list.length());
        JSONArray result = new JSONArray();
        for (int i = start; i < list.length() && i < start + count; i++) {
            result.put(list.opt(i));
        }
        return result;
    }

    private JSONArray byIds(JSONArray list, JSONArray ids) {
        JSONArray result = new JSONArray();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            JSONObject item = find(list, "Id", ids.optLong(i));
            if (item != null) result.put(item);
        }
        return result;
    }

    /** Added faces whose picture is one of the compared pictures (the stand-in's face match). */
    private JSONArray sameImage(JSONArray compared) {
        JSONArray result = new JSONArray();
        for (int i = 0; compared != null && i < compared.length(); i++) {
            String image = compared.optJSONObject(i).optString("Image1");
            for (int k = 0; k < faces.length(); k++) {
                if (image.equals(faces.optJSONObject(k).optString("Image1"))) result.put(faces.optJSONObject(k));
            }
        }
        return result;
    }

    /**
     * Snapshots in the searched time range ("yyyy-MM-dd HH:mm:ss", snapshot StartTime in seconds;
     * the device counts both as its wall clock taken for UTC): faces (Type 0) matched to one of the searched faces with at least the asked
     * similarity (any face when none is given), or objects of one of the searched types.
     */
    private JSONArray snapped(JSONObject data, boolean faceSearch) throws JSONException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        long from = 0, to = Long.MAX_VALUE;
        try {
            if (!data.optString("StartTime").isEmpty()) from = format.parse(data.optString("StartTime")).getTime() / 1000;
            if (!data.optString("EndTime").isEmpty()) to = format.parse(data.optString("EndTime")).getTime() / 1000;
        } catch (ParseException e) {
            throw new JSONException("bad time: " + e.getMessage());
        }
        JSONArray faceIds = new JSONArray();
        JSONArray searched = data.optJSONArray("FaceInfo");
        for (int i = 0; searched != null && i < searched.length(); i++) faceIds.put(searched.optJSONObject(i).optLong("Id"));
        JSONArray types = faceSearch ? new JSONArray().put(0) : data.optJSONArray("Type");
        JSONArray result = new JSONArray();
        for (int i = 0; i < snapshots.length(); i++) {
            JSONObject snap = snapshots.optJSONObject(i);
            long time = snap.optLong("StartTime");
            boolean match = time >= from && time <= to && contains(types, snap.optLong("Type"));
            if (faceSearch && faceIds.length() > 0) {
                match &= contains(faceIds, snap.optLong("MatchedFaceId"))
                        && snap.optDouble("Similarity", 0) >= data.optInt("Similarity");
            }
            if (match) result.put(snap);
        }
        return result;
    }

    /** Copies of the snapshots carrying only the pictures the request asks for (its With* flags). */
    private static JSONArray withImages(JSONArray list, JSONObject data) throws JSONException {
        String[][] flags = {{"Background", "WithBackgroud"}, {"FaceImage", "WithFaceImage"},
                {"ObjectImage", "WithObjectImage"}, {"BodyImage", "WithBodyImage"}};
        JSONArray result = new JSONArray();
        for (int i = 0; i < list.length(); i++) {
            JSONObject copy = new JSONObject(list.getJSONObject(i).toString());
            for (String[] flag : flags) {
                if (data.optInt(flag[1]) == 0) copy.remove(flag[0]);
            }
            result.put(copy);
        }
        return result;
    }

    private static boolean contains(JSONArray list, long value) {
        for (int i = 0; list != null && i < list.length(); i++) {
            if (list.optLong(i) == value) return true;
        }
        return false;
    }

    private JSONArray byIds(JSONArray list, JSONArray ids, String key) {
        JSONArray result = new JSONArray();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            JSONObject item = find(list, key, ids.optLong(i));
            if (item != null) result.put(item);
        }
        return result;
    }
}

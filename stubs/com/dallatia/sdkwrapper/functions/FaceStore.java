/*
 * Stand-in for the face intelligence store of a simulated device (part of the vendor SDK stand-in):
 * groups, added faces and extra faces kept in memory per device, snapped faces and objects taken
 * from the device's "snapshots" list in the devices file. Each request is answered by its msgType
 * with {"msgType", "data": {"MsgId", "Result", ...}}; Result 0 is success.
 */
package com.dallatia.sdkwrapper.functions;

import com.dallatia.sdkwrapper.functions.SimulatedDevices.Device;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.WeakHashMap;

final class FaceStore {
    private static final Map<Device, FaceStore> stores = new WeakHashMap<>();

    private final JSONArray groups = new JSONArray();
    private final JSONArray faces = new JSONArray();
    private final JSONArray extraFaces = new JSONArray();
    private final JSONArray snapshots;
    private long nextId = 1;

    private FaceStore(Device device) {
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
                add(groups, data.optJSONArray("Group"), "GrpId");
                break;
            case "AI_modifyGroup":
                replace(groups, data.optJSONArray("Group"), "GrpId");
                break;
            case "AI_deleteGroup":
                remove(groups, data.optJSONArray("Group"), "GrpId");
                break;
            case "AI_addFaces":
                batch(out, add(faces, data.optJSONArray("FaceInfo"), "Id"));
                break;
            case "AI_addCompareFaces":
                add(faces, data.optJSONArray("FaceInfo"), "Id");
                break;
            case "AI_modifyFaces":
                replace(faces, data.optJSONArray("FaceInfo"), "Id");
                break;
            case "AI_deleteFaces":
                remove(faces, data.optJSONArray("FaceInfo"), "Id");
                break;
            case "AI_changeFacesGroup": {
                JSONArray changes = data.optJSONArray("FaceInfo");
                for (int i = 0; changes != null && i < changes.length(); i++) {
                    JSONObject face = find(faces, "Id", changes.getJSONObject(i).optLong("Id"));
                    if (face != null) face.put("GrpId", changes.getJSONObject(i).optLong("GrpId"));
                }
                break;
            }
            case "AI_searchAddedFaces":
                out.put("Count", matching(faces, data.optJSONArray("FaceInfo")).length());
                break;
            case "AI_getAddedFaces":
                out.put("FaceInfo", page(faces, data));
                break;
            case "AI_getAddedFacesById":
                out.put("FaceInfo", byIds(faces, data.optJSONArray("FacesId")));
                break;
            case "AI_addExtraFaces":
                batch(out, add(extraFaces, data.optJSONArray("ExtFaceInfo"), "Id"));
                break;
            case "AI_deleteExtraFaces":
                remove(extraFaces, data.optJSONArray("ExtFaceInfo"), "Id");
                break;
            case "AI_getExtraFaces": {
                JSONArray own = new JSONArray();
                for (int i = 0; i < extraFaces.length(); i++) {
                    if (extraFaces.getJSONObject(i).optLong("FaceId") == data.optLong("FaceId")) own.put(extraFaces.get(i));
                }
                out.put("ExtFaceInfo", own).put("Count", own.length());
                break;
            }
            case "AI_searchSnapedFaces":
            case "AI_searchSnapedObjects":
                out.put("Count", snapshots.length());
                break;
            case "AI_getSnapedFaces":
            case "AI_getSnapedObjects":
                out.put("SnapedFaceInfo", page(snapshots, data));
                break;
            case "AI_getSnapedFacesById":
            case "AI_getSnapedObjectsById":
                out.put("SnapedFaceInfo", byIds(snapshots, data.optJSONArray("FacesId")));
                break;
            default:
                out.put("Result", -1);
                return new JSONObject().put("msgType", msgType).put("result", "failed")
                        .put("reason", "unknown msgType").put("data", out);
        }
        return new JSONObject().put("msgType", msgType).put("result", "success").put("data", out);
    }

    private JSONObject find(JSONArray list, String key, long id) {
        for (int i = 0; i < list.length(); i++) {
            if (list.optJSONObject(i).optLong(key) == id) return list.optJSONObject(i);
        }
        return null;
    }

    /** Stores copies of the items (a new id where they have none) and returns their ids. */
    private JSONArray add(JSONArray list, JSONArray items, String key) throws JSONException {
        JSONArray ids = new JSONArray();
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = new JSONObject(items.getJSONObject(i).toString());
            if (item.optLong(key) == 0) item.put(key, nextId++);
            list.put(item);
            ids.put(String.valueOf(item.optLong(key)));
        }
        return ids;
    }

    /** A batch reply: one Result (0) and one Id per stored item, and their Count. */
    private static void batch(JSONObject out, JSONArray ids) throws JSONException {
        JSONArray results = new JSONArray();
        for (int i = 0; i < ids.length(); i++) results.put(0);
        out.put("Count", ids.length()).put("Result", results).put("Id", ids);
    }

    private void replace(JSONArray list, JSONArray items, String key) throws JSONException {
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject old = find(list, key, item.optLong(key));
            if (old == null) continue;
            for (int k = 0; item.names() != null && k < item.names().length(); k++) {
                String name = item.names().getString(k);
                old.put(name, item.get(name));
            }
        }
    }

    private void remove(JSONArray list, JSONArray items, String key) {
        for (int i = 0; items != null && i < items.length(); i++) {
            long id = items.optJSONObject(i) == null ? items.optLong(i) : items.optJSONObject(i).optLong(key);
            for (int k = list.length() - 1; k >= 0; k--) {
                if (list.optJSONObject(k).optLong(key) == id) list.remove(k);
            }
        }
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
}

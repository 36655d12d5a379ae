/*
 * Stand-in for the device vendor's native SDK entry point (com.dallatia.sdkwrapper.functions.JniHandler),
 * which is not available here. It answers every call the app makes from the simulated devices in
 * SimulatedDevices (one JSON file) and from the sessions opened through it: login by address,
 * port, user and password; preview, playback, talk and search sessions whose statuses arrive from
 * the stand-in's own thread; capture and record writing small real files at the given paths;
 * parameters stored per device by message id; remote tests, LAN search, QR base64 decode and face
 * intelligence messages. No video is produced: the app never receives frames in Java.
 */
package com.dallatia.sdkwrapper.functions;

import com.dallatia.sdkwrapper.callback.AsyncQueryJsonCallback;
import com.dallatia.sdkwrapper.callback.DeviceCallback;
import com.dallatia.sdkwrapper.callback.FaceIntelligenceCallback;
import com.dallatia.sdkwrapper.callback.JniCallback;
import com.dallatia.sdkwrapper.callback.OnlineDeviceCallback;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;
import com.dallatia.sdkwrapper.callback.PlaylocalCallback;
import com.dallatia.sdkwrapper.callback.PreviewCallback;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;
import com.dallatia.sdkwrapper.callback.TalkCallback;
import com.dallatia.sdkwrapper.callback.ThumbnailsCallback;
import com.dallatia.sdkwrapper.functions.SimulatedDevices.Device;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * Keeps every open device in one static map (logins) and every open session in another (sessions),
 * with both keyed by ids taken from one shared counter that starts at 100, so the first id handed
 * out is 101. Each callback runs on one daemon scheduler thread: post queues work straight away,
 * and answer delays it by 50 ms, so all callbacks arrive in the order they were queued. Login
 * state is set on that thread inside connect, so until the "success" status is delivered, loggedIn
 * rejects the device and most calls return NEED_LOGIN_FIRST. Sessions of every kind share the map,
 * so a playback sync group can hold member session ids, and stopping the group also removes its
 * members. A 200 ms tick on the same thread reports "file play end" for local playbacks. Parameter
 * writes land in the device's params map under the message number, and messages 514 and 715 add
 * the channel to that key.
 */
public class JniHandler {
    private static final int SUCCESS = 0, FAIL = -1, PARSE_JSON_ERROR = -3, DEVICE_NOT_FOUND = -4,
            SESSION_NOT_FOUND = -5, RECORD_NOT_FOUND = -7, FILE_NOT_FOUND = -8, FILE_ACCESS_ERROR = -9,
            NEED_LOGIN_FIRST = -13, PARAM_ERROR = -14, UNKNOWN_MP4_FILE = -16;
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String RECORD_HEADER = "SIMREC ";

    private static final AtomicLong ids = new AtomicLong(100);
    private static final Map<Long, Login> logins = new ConcurrentHashMap<>();
    private static final Map<Long, Session> sessions = new ConcurrentHashMap<>();
    private static final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "sdkwrapper-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    static {
        worker.scheduleAtFixedRate(JniHandler::tick, 200, 200, TimeUnit.MILLISECONDS);
    }

    private static final class Login {
        DeviceCallback callback;
        Device device;
        String user;
        JSONObject loginRsp;
    }

    private static final class Session {
        String kind;
        Login login;
        int channel;
        Object callback;
        String streamType;
        long begin, end, position, positionAt;
        double speed = 1;
        boolean paused, sound, ended;
        int recordMask = -1;
        String recordFile, recordPicture;
        long recordStart;
        String file;
        final List<Long> members = new ArrayList<>();
        final JSONObject state = new JSONObject();
    }

    private static void post(Runnable runnable) {
        worker.execute(runnable);
    }

    /**
     * A session's statuses come over the network after the call that opened it has returned its
     * id, so the caller holds the id when they arrive (all of them equally late, in order).
     */
    private static void answer(Runnable runnable) {
        worker.schedule(runnable, 50, TimeUnit.MILLISECONDS);
    }

    private static long newId() {
        return ids.incrementAndGet();
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json == null || json.isEmpty() ? "{}" : json);
        } catch (JSONException e) {
            return null;
        }
    }

    private static JSONObject obj(Object... keyValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                object.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object;
    }

    private static String status(String status) {
        return obj("status", status).toString();
    }

    private static String format(long millis) {
        return new SimpleDateFormat(TIME_FORMAT, Locale.US).format(new Date(millis));
    }

    private static long parseTime(String time) {
        try {
            return new SimpleDateFormat(TIME_FORMAT, Locale.US).parse(time.trim()).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    private static Login loggedIn(long deviceId) {
        Login login = logins.get(deviceId);
        return login != null && login.loginRsp != null ? login : null;
    }

    // ---------------------------------------------------------------- connection

    public static long rs_create_device() {
        long id = newId();
        logins.put(id, new Login());
        return id;
    }

    public static int rs_destroy_device(long deviceId) {
        return logins.remove(deviceId) != null ? SUCCESS : DEVICE_NOT_FOUND;
    }

    public static int rs_device_login(long deviceId, String json, DeviceCallback callback) {
        Login login = logins.get(deviceId);
        if (login == null) return DEVICE_NOT_FOUND;
        JSONObject request = parse(json);
        if (request == null) return PARSE_JSON_ERROR;
        login.callback = callback;
        String address = request.optString("ip or id");
        int port = request.optInt("media port");
        String user = request.optString("user");
        String password = request.optString("password");
        post(() -> connect(login, address, port, user, password));
        return SUCCESS;
    }

    private static void connect(Login login, String address, int port, String user, String password) {
        if (login.callback == null) return;
        login.callback.connction_callback_process(status("connecting"));
        Device device = SimulatedDevices.find(address, port);
        if (device == null) {
            login.callback.connction_callback_process(status("unknown error"));
            return;
        }
        if (!device.online()) {
            login.callback.connction_callback_process(status("close"));
            return;
        }
        if (!device.user().equals(user) || !device.password().equals(password)) {
            login.callback.connction_callback_process(status("user or password error"));
            return;
        }
        login.device = device;
        login.user = user;
        login.loginRsp = loginResponse(device);
        if (!address.contains(".") && address.equalsIgnoreCase(device.p2pId())) {
            // a device reached through its P2P id either directly or through the relay server
            login.callback.connction_callback_process(status(device.json.optBoolean("relay") ? "relay mode" : "p2p mode"));
        }
        login.callback.connction_callback_process(status("success"));
        if (device.isRecorderWithChannelStatus()) {
            JSONArray channels = new JSONArray();
            for (int i = 0; i < device.channels(); i++) {
                channels.put(channelInfo(device, i));
            }
            login.callback.alarm_callback_process("MsgRemoteCHStatusReq", channels.toString());
        }
        JSONArray outputs = new JSONArray();
        for (int i = 0; i <= device.channels(); i++) {
            outputs.put(0);
        }
        login.callback.alarm_callback_process("MsgDevAllStatusReq", obj("AlarmSwitch",
                alarmSwitch(device), "zeroChSwitch", device.json.optInt("zero channel") == 1 ? 2 : 0,
                "OutputNum", outputs, "PageIntelligentChnExt", device.json.optJSONArray("intelligent channels")).toString());
        login.callback.alarm_callback_process("MsgCustomReportInfo", obj("alarmSwitch", alarmSwitch(device)).toString());
    }

    /**
     * The one-key alarm state: the last AKeyAlarm set through message 429 (kept as "alarm switch"),
     * else the file's "alarm switch", else AKeyAlarm of the file's 429 parameters.
     */
    private static int alarmSwitch(Device device) {
        JSONObject schedule = parse(device.params.get("429"));
        JSONObject data = schedule == null ? null : schedule.optJSONObject("data");
        return device.json.optInt("alarm switch", data == null ? 0 : data.optInt("AKeyAlarm"));
    }

    private static JSONObject loginResponse(Device device) {
        JSONArray controlBits = new JSONArray();
        for (int i = 0; i < 8; i++) {
            controlBits.put(0);
        }
        JSONObject rsp = obj("HighType", device.typeCode() << 8, "PushType", device.json.optInt("push type", -1),
                "DeviceName", device.name(), "ChannelNum", device.channels(),
                "AnalogChNum", device.typeCode() == 0 ? device.channels() : device.json.optInt("analog channels"),
                "MacAddr", device.json.optString("mac"), "p2pId", device.p2pId(),
                "PageControl", 0, "PageControl2", 0, "ControlBit", 0, "ControlBit2", 0,
                "ControlBitArray", controlBits, "ZeroChFlag", device.json.optInt("zero channel"),
                "AlarmOutNum", device.json.optInt("alarm outputs"), "TalkMode", 0,
                "AudioNum", device.channels(), "DualtalkShowTag", device.json.optInt("device talk"),
                "UserSetRight", 0xFFFFFFFFL, "RemoteFtpUpgradeSupport", device.json.optInt("ftp upgrade"));
        JSONObject extra = device.json.optJSONObject("login");
        if (extra != null && extra.names() != null) {
            for (int i = 0; i < extra.names().length(); i++) {
                String key = extra.names().optString(i);
                try {
                    rsp.put(key, extra.get(key));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return rsp;
    }

    private static JSONObject channelInfo(Device device, int channel) {
        JSONArray offline = device.json.optJSONArray("offline channels");
        boolean isOffline = false;
        for (int i = 0; offline != null && i < offline.length(); i++) {
            isOffline |= offline.optInt(i) == channel;
        }
        return obj("Channel", channel, "CurChnState", isOffline ? 0 : sleeping(device, channel) ? 6 : 2,
                "VLossState", isOffline ? 1 : 0, "Abilities", device.json.optLong("channel abilities"),
                "AbilitiesEx", device.json.optInt("channel abilities ex"), "ProtocolType", 0, "HighType", 0, "LowType", 0);
    }

    /** A battery camera channel that sleeps until a preview wakes it. */
    private static boolean sleeping(Device device, int channel) {
        JSONArray asleep = device.json.optJSONArray("sleeping channels");
        for (int i = 0; asleep != null && i < asleep.length(); i++) {
            if (asleep.optInt(i) == channel) return true;
        }
        return false;
    }

    /** Opening a preview wakes a sleeping channel, which the device reports as a status change. */
    private static void wake(Login login, int channel) {
        JSONArray asleep = login.device.json.optJSONArray("sleeping channels");
        for (int i = 0; asleep != null && i < asleep.length(); i++) {
            if (asleep.optInt(i) == channel) asleep.remove(i--);
        }
        DeviceCallback callback = login.callback;
        JSONObject info = channelInfo(login.device, channel);
        post(() -> {
            if (callback != null) {
                callback.alarm_callback_process("MsgDevStatReport", obj("Channel", channel, "Status",
                        info.optInt("CurChnState"), "ProtocolType", 0, "Abilities", info.optLong("Abilities"),
                        "AbilitiesEx", info.optInt("AbilitiesEx")).toString());
            }
        });
    }

    private static boolean channelOnline(Device device, int channel) {
        return channel <= device.channels() && channelInfo(device, channel).optInt("CurChnState") == 2;
    }

    public static int rs_device_logout(long deviceId) {
        Login login = logins.get(deviceId);
        if (login == null) return DEVICE_NOT_FOUND;
        login.loginRsp = null;
        login.callback = null;
        for (Map.Entry<Long, Session> entry : sessions.entrySet()) {
            if (entry.getValue().login == login) {
                sessions.remove(entry.getKey());
                if (entry.getValue().callback instanceof TalkCallback) {
                    TalkCallback talk = (TalkCallback) entry.getValue().callback;
                    answer(() -> talk.talkCallback(status("talk close")));
                }
            }
        }
        return SUCCESS;
    }

    public static String rs_get_login_rsp(long deviceId) {
        Login login = loggedIn(deviceId);
        return login == null ? null : login.loginRsp.toString();
    }

    public static int rs_reset_connection(long deviceId) {
        Login login = loggedIn(deviceId);
        if (login == null) return DEVICE_NOT_FOUND;
        DeviceCallback callback = login.callback;
        post(() -> {
            if (callback != null && login.loginRsp != null) {
                callback.connction_callback_process(status("connecting"));
                callback.connction_callback_process(status("success"));
            }
        });
        return SUCCESS;
    }

    // ---------------------------------------------------------------- preview

    public static long rs_start_preview(long deviceId, String json, PreviewCallback callback) {
        Login login = loggedIn(deviceId);
        if (login == null) return NEED_LOGIN_FIRST;
        JSONObject request = parse(json);
        if (request == null) return PARSE_JSON_ERROR;
        int channel = request.optInt("channel");
        if (channel < 0 || channel > login.device.channels()) return PARAM_ERROR;
        Session session = new Session();
        session.kind = "preview";
        session.login = login;
        session.channel = channel;
        session.callback = callback;
        session.streamType = request.optString("stream type", "main stream");
        long id = newId();
        sessions.put(id, session);
        if (sleeping(login.device, channel)) wake(login, channel);
        openStream(session);
        return id;
    }

    private static void sendStatus(Session session, String status) {
        Object callback = session.callback;
        if (callback instanceof PreviewCallback) {
            ((PreviewCallback) callback).preview_callback(status(status));
        } else if (callback instanceof JniCallback) {
            ((JniCallback) callback).setParam(status(status));
        } else if (callback instanceof PlaybackCallback) {
            ((PlaybackCallback) callback).playback_callback(status(status));
        } else if (callback instanceof PlaylocalCallback) {
            ((PlaylocalCallback) callback).playlocal_callback(status(status));
        }
    }

    private static void openStream(Session session) {
        answer(() -> {
            sendStatus(session, "start open stream");
            if (!channelOnline(session.login.device, session.channel)) {
                sendStatus(session, "open stream failed");
                return;
            }
            if ("playback".equals(session.kind) && segments(session.login.device, session.channel,
                    session.begin, session.end, session.recordMask).isEmpty()) {
                sendStatus(session, "record no data");
                return;
            }
            sendStatus(session, "open stream success");
            sendStatus(session, "network frame arrieved");
        });
    }

    public static int rs_stop_preview(long sessionId) {
        Session session = sessions.remove(sessionId);
        if (session == null) return SESSION_NOT_FOUND;
        answer(() -> sendStatus(session, "preivew closed"));
        return SUCCESS;
    }

    public static int rs_switch_stream_type(long sessionId, String json) {
        Session session = sessions.get(sessionId);
        if (session == null) return SESSION_NOT_FOUND;
        JSONObject request = parse(json);
        if (request == null) return PARSE_JSON_ERROR;
        session.streamType = request.optString("stream type", session.streamType);
        openStream(session);
        return SUCCESS;
    }

    // ---------------------------------------------------------------- capture and record

    private static boolean writePicture(String path, Session session) {
        if (path == null || path.isEmpty()) return false;
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((session.channel % 8) / 8f, 0.6f, 0.8f));
        g.fillRect(0, 0, 64, 36);
        g.dispose();
        try {
            return ImageIO.write(image, "jpg", file);
        } catch (IOException e) {
            return false;
        }
    }

    public static int rs_capture_picture(long sessionId, String json) {
        Session session = sessions.get(sessionId);
        if (session == null) return SESSION_NOT_FOUND;
        JSONObject request = parse(json);
        if (request == null) return PARSE_JSON_ERROR;
        return writePicture(request.optString("picture name"), session) ? SUCCESS : FILE_ACCESS_ERROR;
    }

    public static int rs_start_record(long sessionId, String json) {
        Session session = sessions.get(sessionId);
        if (session == null) return SESSION_NOT_FOUND;
        JSONObject request = parse(json);
        if (request == null) return PARSE_JSON_ERROR;
        String fileName = request.optString("file name");
        if (fileName.isEmpty()) return PARAM_ERROR;
        writePicture(request.optString("picture name"), session);
        session.recordFile = fileName;
        session.recordStart = playTime(session);
        return writeRecord(session, session.recordStart) ? SUCCESS : FILE_ACCESS_ERROR;
    }

    private static boolean writeRecord(Session session, long end) {
        File file = new File(session.recordFile);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        String header = RECORD_HEADER + obj("channel", session.channel, "begin", session.recordStart, "end", end);
        try {
            Files.write(file.toPath(), header.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static int rs_stop_record(long sessionId) {
        Session session = sessions.get(sessionId);
        if (session == null) return SESSION_NOT_FOUND;
        if (session.recordFile == null) return FAIL;
        boolean written = writeRecord(session, Math.max(playTime(session), session.recordStart + 1000));
        session.recordFile = null;
        return written ? SUCCESS : FILE_ACCESS_ERROR;
    }

    public static int rs_open_sound(long sessionId) {
        Session session = sessions.get(sessionId);
        if (session == null) return SESSION_NOT_FOUND;
        session.sound = true;
        return SUCCESS;
    }

    public static int rs_close_sound(long sessionId) {
        Session session = sessions.get(sessionId);
        if (session == null) return SESSION_NOT_FOUND;
        session.sound = false;
        return SUCCESS;
    }

    public static int rs_set_fishsye_mode(long sessionId, int mode) {
        Session session = sessions.get(sessionId);
        if (session == null) return SESSION_NOT_FOUND;
        if (mode < 0) return PARAM_ERROR;
        return put(session.state, "fisheye mode", mode);
    }

    public static int rs_fisheye_ptz_control(long sessionId, String json) {
        Session session = sessions.get(sessionId);
        if (session == null) return SESSION_NOT_FOUND;
        JSONObject request = parse(json);
        if (request == null) return PARSE_JSON_ERROR;
        return put(session.state, "fisheye ptz", request);
    }

    private static int put(JSONObject target, String key, Object value) {
        try {
            target.put(key, value);
            return SUCCESS;
        } catch (JSONException e) {
            return PARAM_ERROR;
        }
    }

    // ---------------------------------------------------------------- playback

    /** Record segments [begin, end, type] of one channel overlapping the given range. */
    private static List<long[]> segments(Device device, int channel, long from, long to, int mask) {
        List<long[]> result = new ArrayList<>();
        JSONArray schedule = device.schedule();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(from);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        for (; day.getTimeInMillis() <= to; day.add(Calendar.DAY_OF_MONTH, 1)) {
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
            for (int i = 0; i < schedule.length(); i++) {
                JSONObject entry = schedule.optJSONObject(i);
                if (entry == null || entry.optInt("channel") != channel) continue;
                int type = entry.optInt("type", 1);
                if (mask != -1 && (mask & type) == 0) continue;
                JSONArray days = entry.optJSONArray("days");
                boolean onDay = days == null;
                for (int d = 0; days != null && d < days.length(); d++) {
                    onDay |= days.optInt(d) == day.get(Calendar.DAY_OF_MONTH);
                }
                if (!onDay) continue;
                long begin = parseTime(date + " " + entry.optString("from", "00:00:00"));
                long end = parseTime(date + " " + entry.optString("to", "23:59:59"));
                if (end >= from && begin <= to) {
                    result.add(new long[]{Math.max(begin, from), Math.min(end, to), type});
                }
            }
        }
        result.sort((a, b) -> Long.compare(a[0], b[0]));
        return result;
    }

    private static long playTime(Session session) {
        if (!"playback".equals(session.kind) && !"local".equals(session.kind)) {
            return System.currentTimeMillis();
        }
        long now = System.currentTimeMillis();
        long time = session.position + (session.paused ? 0 : (long) ((now - session.positionAt) * session.speed));
        return Math.min(time, session.end);
    }

    private static void moveTo(Session session, long time) {
        session.position = time;
        session.positionAt = System.currentTimeMillis();
    }

    public static long rs_start_remote_playback(long deviceId, String json, Object callback) {
        Login login = loggedIn(deviceId);
        if (login == null) return NEED_LOGIN_FIRST;
        JSONObject request = parse(json);
        if (request == null) return PARSE_JSON_ERROR;
        long begin = parseTime(request.optString("begin time"));
        long end = parseTime(request.optString("end time"));
        if (begin < 0 || end < begin) return PARAM_ERROR;
        Session session = new Session();
        session.kind = "playback";
        session.login = login;
        session.channel = request.optInt("channel");
        session.callback = callback;
        session.streamType = request.optString("stream type", "main stream");
        session.recordMask = request.optInt("record type", -1);
        session.begin = begin;
        session.end = end;
        List<long[]> found = segments(login.device, session.channel, begin, end, session.recordMask);
        moveTo(session, found.isEmpty() ? begin : found.get(0)[0]);
        long id = newId();
        sessions.put(id, session);
        openStream(session);
        return id;
    }

    public static int rs_stop_playback(long sessionId) {
        Session session = sessions.remove(sessionId);
        if (session == null) return SESSION_NOT_FOUND;
        for (long member : session.members) {
            sessions.remove(member);
        }
        return SUCCESS;
    }

    private static Session timeSource(Session session) {
        if ("sync".equals(session.kind)) {
            for (long member : session.members) {
                Session playback = sessions.get(member);
                if (playback != null) return playback;
            }
            return null;
        }
        return session;
    }

    public static String rs_get_current_time(long sessionId) {
        Session session = sessions.get(sessionId);
        Session source = session == null ? null : timeSource(session);
        return source == null ? null : format(playTime(source));
    }

    public static long rs_get_current_time_millisecond(long sessionId) {
        Session session = sessions.get(sessionId);
        Session source = session == null ? null : timeSource(session);
        return source == null ? 0 : playTime(source);
    }

    private static List<Session> targets(Session session) {
        List<Session> list = new ArrayList<>();
        if ("sync".equals(session.kind)) {
            for (long member : session.members) {
                Session playback = sessions.get(member);
                if (playback != null) list.add(playback);
            }
        } else {
            list.add(session);
        }
        return list;
    }

    public static int rs_seek_by_time(long sessionId, String time) {
        Session session = sessions.get(sessionId);
        if (session == null) return SESSION_NOT_FOUND;
        long target = parseTime(time);
        if (target < 0) return PARAM_ERROR;
        for (Session playback : targets(session)) {
            moveTo(playback, Math.max(playback.begin, Math.min(target, playback.end)));
            playback.ended = false;
        }
        return SUCCESS;
    }

    public static int rs_set_play_mode(long sessionId, String json) {
        Session session = sessions.get(sessionId);
        if (session == null) return SESSION_NOT_FOUND;
        JSONObject request = parse(json);
        if (request == null) return PARSE_JSON_ERROR;
        String mode = request.optString("operation type");
        double speed;
        boolean paused = false;
        switch (mode) {
            case "normal":
                speed = 1;
                break;
            case "pause":
            case "single frame":
                speed = 1;
                paused = true;
                break;
            default:
                String[] words = mode.split(" ");
                if (words.length != 3 || !"times".equals(words[1])) return PARAM_ERROR;
                try {
                    int factor = Integer.parseInt(words[0]);
                    speed = "faster".equals(words[2]) ? factor : 1.0 / factor;
                } catch (NumberFormatException e) {
                    return PARAM_ERROR;
                }
        }
        for (Session playback : targets(session)) {
            long now = playTime(playback);
            if ("single frame".equals(mode)) now += 40;
            moveTo(playback, Math.min(now, playback.end));
            playback.speed = speed;
            playback.paused = paused;
        }
        return SUCCESS;
    }

    public static long rs_start_sync_playback(String json) {
        JSONObject request = parse(json);
        if (request == null) return PARSE_JSON_ERROR;
        JSONArray members = request.optJSONArray("sess");
        if (members == null || members.length() == 0) return PARAM_ERROR;
        Session group = new Session();
        group.kind = "sync";
        for (int i = 0; i < members.length(); i++) {
            long member = members.optJSONObject(i) == null ? -1 : members.optJSONObject(i).optLong("session");
            if (!sessions.containsKey(member)) return SESSION_NOT_FOUND;
            group.members.add(member);
        }
        long id = newId();
        sessions.put(id, group);
        return id;
    }

    public static int rs_sync_playback_add_session(long groupId, long sessionId) {
        Session group = sessions.get(groupId);
        if (group == null || !sessions.containsKey(sessionId)) return SESSION_NOT_FOUND;
        Session first = timeSource(group);
        if (first != null) moveTo(sessions.get(sessionId), playTime(first));
        group.members.add(sessionId);
        return SUCCESS;
    }

    public static int rs_sync_playback_del_session(long groupId, long sessionId) {
        Session group = sessions.get(groupId);
        if (group == null) return SESSION_NOT_FOUND;
        if (!group.members.remove(sessionId)) return SESSION_NOT_FOUND;
        sessions.remove(sessionId);
        return SUCCESS;
    }

    // ---------------------------------------------------------------- local files

    private static JSONObject readRecordHeader(String fileName) {
        try {
            String text = new String(Files.readAllBytes(new File(fileName).toPath()), StandardCharsets.UTF_8);
            return text.startsWith(RECORD_HEADER) ? parse(text.substring(RECORD_HEADER.length())) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static long rs_start_local_playback(String json, PlaylocalCallback callback) {
        JSONObject request = parse(json);
        if (request == null) return PARSE_JSON_ERROR;
        String fileName = request.optString("file name");
        if (!new File(fileName).isFile()) return FILE_NOT_FOUND;
        JSONObject header = readRecordHeader(fileName);
        if (header == null) return UNKNOWN_MP4_FILE;
        Session session = new Session();
        session.kind = "local";
        session.callback = callback;
        session.channel = header.optInt("channel");
        session.file = fileName;
        session.begin = header.optLong("begin");
        session.end = header.optLong("end");
        moveTo(session, session.begin);
        long id = newId();
        sessions.put(id, session);
        answer(() -> callback.playlocal_callback(status("file play start")));
        return id;
    }

    public static String rs_get_file_time(String fileName) {
        JSONObject header = readRecordHeader(fileName);
        if (header == null) return "";
        return obj("begin time millisecond", header.optLong("begin"), "end time millisecond", header.optLong("end")).toString();
    }

    /** Reports the end of local files and of played-through records. */
    private static void tick() {
        for (Session session : sessions.values()) {
            if (session.ended || session.paused) continue;
            if ("local".equals(session.kind) && playTime(session) >= session.end) {
                session.ended = true;
                ((PlaylocalCallback) session.callback).playlocal_callback(status("file play end"));
            }
        }
    }

    // ---------------------------------------------------------------- record search

    private static long startSearch(long deviceId, String json, PlaybackCallback callback, boolean byDay) {
        Login login = loggedIn(deviceId);
        if (login == null) return NEED_LOGIN_FIRST;
        JSONObject request = parse(json);
        if (request == null) return PARSE_JSON_ERROR;
        int channel = request.optInt("channel");
        int mask = request.optInt("record type", -1);
        long from, to;
        if (byDay) {
            from = parseTime(request.optString("begin time"));
            to = parseTime(request.optString("end time"));
        } else {
            from = parseTime(request.optString("time").trim().substring(0, Math.min(7, request.optString("time").trim().length())) + "-01 00:00:00");
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(from);
            end.add(Calendar.MONTH, 1);
            to = end.getTimeInMillis() - 1;
        }
        if (from < 0 || to < from) return PARAM_ERROR;
        Session session = new Session();
        session.kind = "search";
        session.login = login;
        session.callback = callback;
        long id = newId();
        sessions.put(id, session);
        List<long[]> found = segments(login.device, channel, from, to, mask);
        answer(() -> {
            List<Integer> days = new ArrayList<>();
            for (int i = 0; i < found.size() && sessions.containsKey(id); i++) {
                long[] segment = found.get(i);
                if (byDay) {
                    callback.day_callback(obj("index", String.valueOf(i), "type", String.valueOf(segment[2]),
                            "time", format(segment[0]) + " - " + format(segment[1]),
                            "size", String.valueOf((segment[1] - segment[0]) / 1000)).toString());
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(segment[0]);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    if (!days.contains(day)) {
                        days.add(day);
                        callback.month_callback(obj("day", String.valueOf(day)).toString());
                    }
                }
            }
            if (byDay) callback.day_callback(null);
            else callback.month_callback(null);
        });
        return id;
    }

    public static long rs_search_record_by_day(long deviceId, String json, PlaybackCallback callback) {
        return startSearch(deviceId, json, callback, true);
    }

    public static long rs_search_record_by_month(long deviceId, String json, PlaybackCallback callback) {
        return startSearch(deviceId, json, callback, false);
    }

    public static int rs_stop_search_record(long sessionId) {
        return sessions.remove(sessionId) != null ? SUCCESS : SESSION_NOT_FOUND;
    }

    // ---------------------------------------------------------------- thumbnails

    public static long rs_start_playback_thumbnails(long deviceId, String json, Object callback) {
        Login login = loggedIn(deviceId);
        if (login == null) return NEED_LOGIN_FIRST;
        JSONObject request = parse(json);
        if (request == null) return PARSE_JSON_ERROR;
        long from = parseTime(request.optString("begin time"));
        long to = parseTime(request.optString("end time"));
        if (from < 0 || to < from || !(callback instanceof ThumbnailsCallback)) return PARAM_ERROR;
        ThumbnailsCallback thumbnails = (ThumbnailsCallback) callback;
        Session session = new Session();
        session.kind = "thumbnails";
        session.login = login;
        session.channel = request.optInt("channel");
        session.callback = callback;
        long id = newId();
        sessions.put(id, session);
        List<long[]> found = segments(login.device, session.channel, from, to, request.optInt("record type", -1));
        if (request.optBoolean("reverse callback")) java.util.Collections.reverse(found);
        String directory = request.optString("file directory");
        answer(() -> {
            JSONArray detail = new JSONArray();
            for (int i = 0; i < found.size(); i++) {
                detail.put(obj("index", i, "time", format(found.get(i)[0]) + " - " + format(found.get(i)[1])));
            }
            thumbnails.thumbnailsCallback(obj("callback type", "day search", "detail info", detail).toString());
            for (int i = 0; i < found.size() && sessions.containsKey(id); i++) {
                String name = new File(directory, "thumb_" + id + "_" + i + ".jpg").getPath();
                if (writePicture(name, session)) {
                    thumbnails.thumbnailsCallback(obj("callback type", "thumbnail search", "file name", name,
                            "detail info", new JSONArray().put(obj("index", i))).toString());
                }
            }
            thumbnails.thumbnailsCallback(null);
        });
        return id;
    }

    public static long rs_stop_playback_thumbnails(long sessionId) {
        return sessions.remove(sessionId) != null ? sessionId : SESSION_NOT_FOUND;
    }

    public static long rs_start_local_playback_thumbnails(String json, Object callback) {
        JSONObject request = parse(json);
        if (request == null) return PARSE_JSON_ERROR;
        String fileName = request.optString("file name");
        JSONObject header = readRecordHeader(fileName);
        if (header == null) return new File(fileName).isFile() ? UNKNOWN_MP4_FILE : FILE_NOT_FOUND;
        Session session = new Session();
        session.kind = "local thumbnails";
        session.callback = callback;
        session.file = fileName;
        session.channel = header.optInt("channel");
        long id = newId();
        sessions.put(id, session);
        return id;
    }

    public static int rs_input_local_playback_time(long sessionId, long time) {
        Session session = sessions.get(sessionId);
        if (session == null) return SESSION_NOT_FOUND;
        String name = session.file + "." + time + ".jpg";
        if (!writePicture(name, session)) return FILE_ACCESS_ERROR;
        if (session.callback instanceof ThumbnailsCallback) {
            ThumbnailsCallback callback = (ThumbnailsCallback) session.callback;
            answer(() -> callback.thumbnailsCallback(obj("callback type", "thumbnail search", "file name", name,
                    "detail info", new JSONArray().put(obj("index", time))).toString()));
        }
        return SUCCESS;
    }

    public static int rs_stop_local_playback_thumbnails(long sessionId) {
        return sessions.remove(sessionId) != null ? SUCCESS : SESSION_NOT_FOUND;
    }

    // ---------------------------------------------------------------- talk

    private static long startTalk(long deviceId, String json, Object callback, int channel) {
        Login login = loggedIn(deviceId);
        if (login == null) return NEED_LOGIN_FIRST;
        if (parse(json) == null) return PARSE_JSON_ERROR;
        boolean busy = false;
        for (Session other : sessions.values()) {
            busy |= "talk".equals(other.kind) && other.login == login && (channel < 0 || other.channel < 0 || other.channel == channel);
        }
        Session session = new Session();
        session.kind = "talk";
        session.login = login;
        session.channel = channel;
        session.callback = callback;
        long id = newId();
        sessions.put(id, session);
        if (callback instanceof TalkCallback) {
            TalkCallback talk = (TalkCallback) callback;
            boolean isBusy = busy;
            answer(() -> talk.talkCallback(status(isBusy ? "talk busy" : "talk open")));
        }
        return id;
    }

    public static long rs_start_talk_to_channel(long deviceId, String json, Object callback) {
        JSONObject request = parse(json);
        return startTalk(deviceId, json, callback, request == null ? 0 : request.optInt("channel"));
    }

    public static long rs_start_talk_to_device(long deviceId, String json, Object callback) {
        return startTalk(deviceId, json, callback, -1);
    }

    public static int rs_stop_talk(long sessionId) {
        return sessions.remove(sessionId) != null ? SUCCESS : SESSION_NOT_FOUND;
    }

    // ---------------------------------------------------------------- parameters and commands

    public static int rs_set_param(long deviceId, String header, String data) {
        Login login = loggedIn(deviceId);
        if (login == null) return NEED_LOGIN_FIRST;
        JSONObject request = parse(header);
        if (request == null || !request.has("message")) return PARSE_JSON_ERROR;
        String message = String.valueOf(request.optInt("message"));
        String key = recordKey(login, request, message);
        if (key == null) return PARAM_ERROR;
        if ("505".equals(message)) {
            // change of the logged-in user's password: the next login needs the new one
            if (data == null || data.isEmpty()) return PARAM_ERROR;
            if (login.user.equals(login.device.user())) login.device.setPassword(data);
            return SUCCESS;
        }
        if ("502".equals(message)) {
            JSONObject info = parse(data);
            if (info == null) return PARSE_JSON_ERROR;
            // DeviceName travels Base64-encoded in message 502 (DeviceNameUpdater encodes it)
            String name;
            try {
                name = new String(Base64.getDecoder().decode(info.optString("DeviceName")), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return PARAM_ERROR;
            }
            if (!name.isEmpty() && !name.equals(login.device.name())) {
                login.device.setName(name);
                DeviceCallback callback = login.callback;
                if (callback != null) {
                    post(() -> callback.alarm_callback_process("MsgDevNameChange", obj("Name", name).toString()));
                }
            }
        }
        JSONObject schedule = "429".equals(message) ? parse(data) : null;
        JSONObject scheduleData = schedule == null ? null : schedule.optJSONObject("data");
        if (scheduleData != null && scheduleData.has("AKeyAlarm") && scheduleData.optInt("AKeyAlarm") != alarmSwitch(login.device)) {
            // the device reports a changed one-key alarm
            int alarm = scheduleData.optInt("AKeyAlarm");
            put(login.device.json, "alarm switch", alarm);
            DeviceCallback callback = login.callback;
            if (callback != null) post(() -> callback.alarm_callback_process("MsgCustomReportInfo", obj("alarmSwitch", alarm).toString()));
        }
        if ("715".equals(message)) {
            // the channel's flood light and siren switch as set, and the device reports it
            JSONObject light = parse(data);
            DeviceCallback callback = login.callback;
            if (light == null) return PARSE_JSON_ERROR;
            if (callback != null) post(() -> callback.alarm_callback_process("MsgDevPreviewChangeReport", obj("chn", request.optInt("type"),
                    "AudioAlarmSwitch", light.optInt("AudioAlarmSwitch"), "FloodLightMode", light.optInt("FloodLightMode")).toString()));
        }
        if ("429".equals(message)) {
            // a JSON setting ("setX") is what its JSON query ("getX") answers afterwards
            JSONObject json = parse(data);
            if (json != null && json.optString("msgType").startsWith("set") && json.optJSONObject("data") != null) {
                login.device.params.put("json get" + json.optString("msgType").substring(3), json.optJSONObject("data").toString());
            }
        }
        if ("596".equals(message)) {
            // the device keeps the push flag it is sent and reports it as bit 10 of ControlBit2, in
            // this login's reply and in later ones
            JSONObject push = parse(data);
            if (push == null) return PARSE_JSON_ERROR;
            long bits = login.loginRsp.optLong("ControlBit2") & ~(1L << 10) | (long) (push.optInt("push flag") & 1) << 10;
            put(login.loginRsp, "ControlBit2", bits);
            if (!login.device.json.has("login")) put(login.device.json, "login", new JSONObject());
            put(login.device.json.optJSONObject("login"), "ControlBit2", bits);
        }
        JSONObject body = "429".equals(message) ? parse(data) : null;
        if (body != null && "DallaTiaPush".equals(body.optString("msgType"))) {
            // a DallaTia device keeps its alarm types (the stored 429) and one filter per access token
            JSONObject sub = body.optJSONObject("data");
            if (sub == null) return PARSE_JSON_ERROR;
            if ("Subscribe".equals(sub.optString("SubType"))) {
                JSONObject mobile = sub.optJSONObject("Mobile");
                if (mobile == null || sub.optJSONObject("Filter") == null) return PARAM_ERROR;
                login.device.params.put("429 " + mobile.optString("Token"), sub.optJSONObject("Filter").toString());
            } else if ("Unsubscribe".equals(sub.optString("SubType"))) {
                login.device.params.remove("429 " + sub.optString("Token"));
            }
            return SUCCESS;
        }
        login.device.params.put(key, data);
        return SUCCESS;
    }

    // records the device keeps one per channel, the header's "type" being the channel (motion, flood light)
    private static final List<String> CHANNEL_RECORDS = java.util.Arrays.asList("514", "715");

    /** Where a message's record is kept: per channel for those above (null for a channel the device lacks). */
    private static String recordKey(Login login, JSONObject request, String message) {
        if (!CHANNEL_RECORDS.contains(message)) return message;
        int channel = request.optInt("type", -1);
        return channel >= 0 && channel < login.device.channels() ? message + " " + channel : null;
    }

    public static String rs_query_param(long deviceId, String header) {
        Login login = loggedIn(deviceId);
        JSONObject request = parse(header);
        if (login == null || request == null) return "err";
        String message = String.valueOf(request.optInt("message"));
        String key = recordKey(login, request, message);
        if (key == null) return "err";
        // a channel that has no record of its own yet starts from the devices file's record of the message
        String value = login.device.params.getOrDefault(key, login.device.params.get(message));
        JSONObject asked = "429".equals(message) ? parse(request.optString("data")) : null;
        if (value != null && asked != null && "DallaTiaPush".equals(asked.optString("msgType"))) {
            // QueryDefault: the device's alarm types; Query: with the filter it keeps for the token
            JSONObject reply = parse(value);
            JSONObject sub = asked.optJSONObject("data");
            String filter = sub == null ? null : login.device.params.get("429 " + sub.optString("Token"));
            if (reply == null || reply.optJSONObject("data") == null) return "err";
            if (filter != null && "Query".equals(sub.optString("SubType"))) put(reply.optJSONObject("data"), "Filter", parse(filter));
            return reply.toString();
        }
        if ("502".equals(message)) {
            JSONObject info = value == null ? new JSONObject() : parse(value);
            put(info, "DeviceName", Base64.getEncoder().encodeToString(login.device.name().getBytes(StandardCharsets.UTF_8)));
            return info.toString();
        }
        return value == null ? "err" : value;
    }

    public static int rs_start_async_query_json(long deviceId, String json, AsyncQueryJsonCallback callback) {
        Login login = loggedIn(deviceId);
        if (login == null) return NEED_LOGIN_FIRST;
        JSONObject request = parse(json);
        if (request == null) return PARSE_JSON_ERROR;
        String key = "json " + request.optString("msgType", request.optString("cmd"));
        String stored = login.device.params.get(key);
        JSONObject reply = obj("msgType", request.optString("msgType", request.optString("cmd")),
                "data", stored == null ? new JSONObject() : parse(stored), "result", "success");
        post(() -> callback.async_query_json_callback(reply.toString()));
        return SUCCESS;
    }

    public static int rs_start_async_set_json(long deviceId, String json, Object callback) {
        Login login = loggedIn(deviceId);
        if (login == null) return NEED_LOGIN_FIRST;
        JSONObject request = parse(json);
        if (request == null) return PARSE_JSON_ERROR;
        String type = request.optString("msgType", request.optString("cmd"));
        JSONObject data = request.optJSONObject("data");
        login.device.params.put("json " + type, (data == null ? request : data).toString());
        if (callback instanceof AsyncQueryJsonCallback) {
            AsyncQueryJsonCallback async = (AsyncQueryJsonCallback) callback;
            post(() -> async.async_query_json_callback(obj("msgType", type, "result", "success").toString()));
        }
        return SUCCESS;
    }

    public static int rs_remote_test(long deviceId, int type, String json, RemoteTestCallback callback) {
        Login login = loggedIn(deviceId);
        if (login == null) return NEED_LOGIN_FIRST;
        JSONObject request = parse(json);
        if (request == null) return PARSE_JSON_ERROR;
        JSONObject reply;
        switch (type) {
            case 336: { // zero channel preview layout
                JSONArray channels = new JSONArray();
                for (int i = 0; i < login.device.channels(); i++) channels.put(i);
                JSONObject stored = parse(login.device.params.getOrDefault("cmd 336", "{}"));
                int side = Math.max(1, (int) Math.ceil(Math.sqrt(login.device.channels())));
                // SplitMode is the pane count of the picture (9 for a 3x3 grid), as the app reads it
                reply = obj("PreviewMode", stored.optInt("PreviewMode"), "SplitMode", side * side, "ChnList", channels);
                break;
            }
            case 626: // FTP upgrade: is a newer firmware waiting
                reply = obj("status", login.device.json.optInt("ftp new version"));
                break;
            case 723: { // PIR flag of each channel: 1 where the PIR sensor detects ("pir channels")
                JSONArray flags = new JSONArray();
                JSONArray detecting = login.device.json.optJSONArray("pir channels");
                for (int i = 0; i < login.device.channels(); i++) {
                    boolean on = false;
                    for (int j = 0; detecting != null && j < detecting.length(); j++) on |= detecting.optInt(j) == i;
                    flags.put(on ? 1 : 0);
                }
                reply = obj("PirFlag", flags);
                break;
            }
            case 321: { // cloud storage information, as a JSON text: the cloud setting (message 522) held
                JSONObject cloud = parse(login.device.params.getOrDefault("522", "{}"));
                if (cloud == null) cloud = new JSONObject();
                reply = obj("RetMsg", obj("CloudType", cloud.optString("CloudType"),
                        "Activated", cloud.optString("Token").isEmpty() ? 0 : 1).toString());
                break;
            }
            default: // mail, route and other tests: the device answers whether the test ran
                reply = obj("status", login.device.online() ? 1 : 0, "type", type, "request", request);
                break;
        }
        post(() -> {
            try {
                callback.remoteTestCallback(type, reply.toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        return SUCCESS;
    }

    public static int rs_send_simple_command(long deviceId, int command, int channel, String param) {
        Login login = loggedIn(deviceId);
        if (login == null) return NEED_LOGIN_FIRST;
        login.device.params.put("cmd " + command, param == null ? "" : param);
        if (command == 320) { // start FTP upgrade: progress arrives as MsgFtpUpgradeAlarm
            DeviceCallback callback = login.callback;
            for (int pos = 0; pos <= 100; pos += 25) {
                int progress = pos;
                worker.schedule(() -> {
                    if (callback != null && login.loginRsp != null) {
                        callback.alarm_callback_process("MsgFtpUpgradeAlarm",
                                obj("pos", progress, "status", progress < 100 ? 1 : 0).toString());
                    }
                }, 50L * (pos / 25 + 1), TimeUnit.MILLISECONDS);
            }
        }
        return SUCCESS;
    }

    // ---------------------------------------------------------------- LAN search and QR

    private static long ipValue(String ip) {
        String[] parts = ip.split("\\.");
        if (parts.length != 4) return -1;
        long value = 0;
        try {
            for (String part : parts) value = value * 256 + Integer.parseInt(part);
        } catch (NumberFormatException e) {
            return -1;
        }
        return value;
    }

    public static int rs_search_device(String json, Object callback) {
        JSONObject request = parse(json);
        if (request == null) return PARSE_JSON_ERROR;
        if (!(callback instanceof OnlineDeviceCallback)) return PARAM_ERROR;
        OnlineDeviceCallback search = (OnlineDeviceCallback) callback;
        long from = request.optString("start ip").isEmpty() ? 0 : ipValue(request.optString("start ip"));
        long to = request.optString("stop ip").isEmpty() ? Long.MAX_VALUE : ipValue(request.optString("stop ip"));
        List<Device> found = new ArrayList<>();
        for (Device device : SimulatedDevices.all()) {
            long ip = ipValue(device.address());
            if (device.answersLanSearch() && device.online() && ip >= from && ip <= to) found.add(device);
        }
        int id = (int) newId();
        post(() -> {
            for (Device device : found) {
                search.online_search_callback(obj("device name", device.name(), "device type", device.type(),
                        "ip", device.address(), "media port", String.valueOf(device.port()),
                        "p2p id", device.p2pId()).toString());
            }
            search.online_search_callback(null);
        });
        return id;
    }

    public static String rs_qr_decode_base64(String text) {
        try {
            String decoded = new String(Base64.getDecoder().decode(text.trim()), StandardCharsets.UTF_8);
            return parse(decoded) == null ? null : decoded;
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- face intelligence

    public static long rs_start_human_face_param(long deviceId, FaceIntelligenceCallback callback) {
        Login login = loggedIn(deviceId);
        if (login == null) return NEED_LOGIN_FIRST;
        Session session = new Session();
        session.kind = "face";
        session.login = login;
        session.callback = callback;
        long id = newId();
        sessions.put(id, session);
        answer(() -> callback.human_face_param_status_callback(status("success")));
        return id;
    }

    public static int rs_stop_human_face_param(long sessionId) {
        return sessions.remove(sessionId) != null ? SUCCESS : SESSION_NOT_FOUND;
    }

    public static int rs_send_human_face_param(long sessionId, String json) {
        Session session = sessions.get(sessionId);
        if (session == null || !"face".equals(session.kind)) return SESSION_NOT_FOUND;
        JSONObject request = parse(json);
        if (request == null) return PARSE_JSON_ERROR;
        JSONObject reply;
        try {
            reply = FaceStore.of(session.login.device).answer(request);
        } catch (JSONException e) {
            return PARSE_JSON_ERROR;
        }
        FaceIntelligenceCallback callback = (FaceIntelligenceCallback) session.callback;
        answer(() -> callback.human_face_param_data_callback(reply.toString().getBytes(StandardCharsets.UTF_8)));
        return SUCCESS;
    }
}

package com.dallatia.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Working replacement, on this machine, for the push servers the app calls over HTTP:
 * <ul>
 * <li>the TUTK push server ({@code GET /tpns?cmd=client|mapping|rm_mapping|mapsync}): client
 * tokens per phone (udid) and the device uids mapped to each phone;</li>
 * <li>the VV push relay ({@code POST /api/pusher.relation.add|remove|get_list|update}): the
 * devices each phone (client_id) wants alarms of;</li>
 * <li>the DallaTia push API ({@code POST /api/Mobile/GetAccessToken|DeleteDevice}): an access
 * token per phone, which the phone hands to its devices when it subscribes.</li>
 * </ul>
 * Everything is kept in memory and every answer is read from that state. It listens on two
 * loopback ports: plain HTTP (TUTK, DallaTia) and HTTPS on the next port (the relay, which the app
 * reaches over HTTPS only), with a self-signed certificate for 127.0.0.1 whose PEM the app trusts
 * (string GCMPUSH_SERVER_CER). The app finds it through the manifest meta-data TUTK_PUSH_URL,
 * GCMPUSH_SERVER and DALLATIA_PUSH_URL. Run alone with
 * {@code java com.dallatia.stubserver.PushServer [port]}.
 */
public class PushServer {

    public static final int DEFAULT_PORT = 18640;

    /** PKCS12 key store (password "changeit") of the HTTPS side: EC key, certificate for 127.0.0.1. */
    private static final String KEY_STORE = "MIID/AIBAzCCA6YGCSqGSIb3DQEHAaCCA5cEggOTMIIDjzCCASYGCSqGSIb3DQEHAaCCARcEggETMIIBDzCCAQsGCyqGSIb3DQEMCgECoIG9MIG6MGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBRIQmBgzNAK4N+BtoZwCm6qw4YAwgICJxACASAwDAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEEOZv/T2fXd5LHI9+HN+UcTgEUHPk9e4vxFDVE5oQJRjY93r+IHe3Y5swSqR/YT5AESF3cB1MUKeNyV1XnzvlGex5JeNe0ZVofC0+PzvdyWdtP294XS4v8BxngiUFdO15KOBvMTwwFwYJKoZIhvcNAQkUMQoeCABwAHUAcwBoMCEGCSqGSIb3DQEJFTEUBBJUaW1lIDE3OTcyNDExMzEyOTcwggJhBgkqhkiG9w0BBwagggJSMIICTgIBADCCAkcGCSqGSIb3DQEHATBmBgkqhkiG9w0BBQ0wWTA4BgkqhkiG9w0BBQwwKwQU0tn1/BXxTpfFdMJLAwFv+45T1GMCAicQAgEgMAwGCCqGSIb3DQIJBQAwHQYJYIZIAWUDBAEqBBAMj15flpBfjtyChBlwn0VtgIIB0JljZkwz0Imonu/zO8dvusRYtGJeQJj5KYMJ8H5ZHOGmkspLHTJS09d7hvTJs1o+ugg7ckFHeMs8XXZILGP7lMMZ2xKEpE4zw6rSln/7Z3ntpGR1CmRAImu6Mm7atWlG9JvL5ZcyqhWfctrpgv4OYYgmERI9yO175TvGDNbkhfBSY0PCdMMem5xB97UQr7QNWdu4ZI9bF3wfkdJpf7imUNOD5iDIs36pRPdam+EeX6XZ+G1zKeTNzYgAxDPYWSrFg8TX4LJBxkXVX9fDW4CaE486iajQLvVFp1neY6eYdx7UHyYPXLpZ4VqaL7hOXgB5o5eO3QVCvkog729aQ9s58zBxowROsp0gueDKQWRJ2TmJV26Dau2x9XVHmuP7Tz6dxLTjzXpY+EsxORKHMEvOhrVlJQpqfjwgTqBVmweVgSvd3s8QwZEtQf5xP2CnoB4uK0rvnxRxTL0i++WNMC8APfxYc673pJG+5FkLxL2HMJhtaVWGpcEXgj564yUXdvsGBuIItx5EiEYS6xcXFb/HXeTNakg9+mfkfiJ5LRB0OyfPoazz3V0/0RU4pWegjrW8v8kU+Ymlcq9Lt1honoL28zljpMHivPHtLMrRrpUYIXqCME0wMTANBglghkgBZQMEAgEFAAQg5KvF9XYjJXw58teAmJtWmhifsuMb/yojJeUcfskS8IYEFC5leuJjvlwdPuZKdI6VWblRWNHJAgInEA==";

    private static PushServer running;

    private final HttpServer server;
    private final HttpsServer httpsServer;
    private final Gson gson = new Gson();

    /** TUTK: udid -> client token, and udid -> mapped device uids. */
    private final Map<String, String> tutkClients = new HashMap<>();
    private final Map<String, Set<String>> tutkMappings = new HashMap<>();
    /** VV relay: client_id -> (dev_id -> [chl_id, cam_name]). */
    private final Map<String, LinkedHashMap<String, Object[]>> relations = new HashMap<>();
    /** DallaTia: access token -> the phone's authorization (its Firebase token) it was issued for. */
    private final Map<String, String> accessTokens = new HashMap<>();

    private PushServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        httpsServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port + 1), 0);
        httpsServer.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        for (HttpServer s : new HttpServer[]{server, httpsServer}) {
            s.createContext("/tpns", this::tutk);
            s.createContext("/api/pusher.relation.", this::relation);
            s.createContext("/api/Mobile/", this::mobile);
            s.start();
        }
    }

    private static SSLContext sslContext() throws IOException {
        try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(new ByteArrayInputStream(Base64.getDecoder().decode(KEY_STORE)), "changeit".toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, "changeit".toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (Exception e) {
            throw new IOException("key store of the HTTPS side", e);
        }
    }

    /** Starts the server on the port once per process and returns the running one. */
    public static synchronized PushServer start(int port) throws IOException {
        if (running == null) {
            running = new PushServer(port);
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.httpsServer.stop(0);
            running = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("push server on 127.0.0.1:" + port + " (http) and :" + (port + 1) + " (https)");
    }

    // -- what a device side asks before it pushes --

    /** TUTK: the client tokens of the phones a device uid is mapped to. */
    public synchronized List<String> tutkTokensFor(String uid) {
        List<String> tokens = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : tutkMappings.entrySet()) {
            if (e.getValue().contains(uid) && tutkClients.containsKey(e.getKey())) {
                tokens.add(tutkClients.get(e.getKey()));
            }
        }
        return tokens;
    }

    /** VV relay: the phones (client ids) that asked for alarms of a device. */
    public synchronized List<String> relayClientsFor(String devId) {
        List<String> clients = new ArrayList<>();
        for (Map.Entry<String, LinkedHashMap<String, Object[]>> e : relations.entrySet()) {
            if (e.getValue().containsKey(devId)) {
                clients.add(e.getKey());
            }
        }
        return clients;
    }

    /** DallaTia: the phone's authorization an access token was issued for, or null. */
    public synchronized String mobileFor(String accessToken) {
        return accessTokens.get(accessToken);
    }

    // -- TUTK push --

    private void tutk(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String udid = q.get("udid");
        String cmd = q.get("cmd");
        if (udid == null || udid.isEmpty() || cmd == null) {
            send(ex, 400, "400 missing udid or cmd");
            return;
        }
        synchronized (this) {
            switch (cmd) {
                case "client":
                    if (q.get("token") == null || q.get("token").isEmpty()) {
                        send(ex, 400, "400 missing token");
                        return;
                    }
                    tutkClients.put(udid, q.get("token"));
                    break;
                case "mapping":
                case "rm_mapping":
                    if (!tutkClients.containsKey(udid)) {
                        send(ex, 404, "404 unknown udid");
                        return;
                    }
                    Set<String> uids = mappings(udid);
                    if (cmd.equals("mapping")) {
                        uids.add(q.get("uid"));
                    } else if (!uids.remove(q.get("uid"))) {
                        send(ex, 404, "404 uid not mapped");
                        return;
                    }
                    break;
                case "mapsync":
                    if (!tutkClients.containsKey(udid)) {
                        send(ex, 404, "404 unknown udid");
                        return;
                    }
                    String map = q.get("map") == null ? "" : q.get("map");
                    JsonArray list = new JsonParser().parse(
                            new String(Base64.getDecoder().decode(map), StandardCharsets.UTF_8)).getAsJsonArray();
                    Set<String> synced = mappings(udid);
                    synced.clear();
                    for (JsonElement e : list) {
                        synced.add(e.getAsJsonObject().get("uid").getAsString());
                    }
                    break;
                default:
                    send(ex, 400, "400 unknown cmd");
                    return;
            }
        }
        send(ex, 200, "200 OK");
    }

    private Set<String> mappings(String udid) {
        Set<String> uids = tutkMappings.get(udid);
        if (uids == null) {
            uids = new LinkedHashSet<>();
            tutkMappings.put(udid, uids);
        }
        return uids;
    }

    // -- VV push relay --

    private void relation(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('.') + 1);
        JsonObject req = new JsonParser().parse(body(ex)).getAsJsonObject();
        JsonObject ret = new JsonObject();
        String clientId = str(req, "client_id");
        synchronized (this) {
            LinkedHashMap<String, Object[]> devices = relations.get(clientId);
            if (devices == null) {
                devices = new LinkedHashMap<>();
                relations.put(clientId, devices);
            }
            switch (name) {
                case "add": {
                    ret.addProperty("api", "push.relation.do_add");
                    String devId = str(req, "dev_id");
                    // 10001: the relation was there already
                    ret.addProperty("code", devices.containsKey(devId) ? 10001 : 10000);
                    devices.put(devId, new Object[]{req.get("chl_id").getAsInt(), str(req, "cam_name")});
                    break;
                }
                case "remove": {
                    ret.addProperty("api", "push.relation.do_remove");
                    // 11104: no such relation
                    ret.addProperty("code", devices.remove(str(req, "dev_id")) != null ? 10000 : 11104);
                    break;
                }
                case "get_list": {
                    ret.addProperty("api", "push.relation.do_get_list");
                    ret.addProperty("code", 10000);
                    JsonArray camInfo = new JsonArray();
                    for (Map.Entry<String, Object[]> e : devices.entrySet()) {
                        JsonObject cam = new JsonObject();
                        cam.addProperty("dev_id", e.getKey());
                        cam.addProperty("chl_id", (Integer) e.getValue()[0]);
                        cam.addProperty("cam_name", (String) e.getValue()[1]);
                        camInfo.add(cam);
                    }
                    ret.addProperty("total", camInfo.size());
                    ret.addProperty("page_no", 1);
                    ret.addProperty("page_count", 1);
                    ret.add("cam_info", camInfo);
                    break;
                }
                case "update": {
                    ret.addProperty("api", "push.relation.do_update");
                    ret.addProperty("code", 10000);
                    devices.clear();
                    JsonArray list = req.has("devices") ? req.getAsJsonArray("devices") : new JsonArray();
                    for (JsonElement e : list) {
                        JsonObject d = e.getAsJsonObject();
                        devices.put(str(d, "dev_id"), new Object[]{d.get("chl_id").getAsInt(), str(d, "name")});
                    }
                    break;
                }
                default:
                    ret.addProperty("api", "push.relation." + name);
                    ret.addProperty("code", 10404);
            }
        }
        ret.addProperty("msg", ret.get("code").getAsInt() == 10404 ? "unknown api" : "ok");
        send(ex, 200, gson.toJson(ret));
    }

    // -- DallaTia push API --

    private void mobile(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String authorization = ex.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || authorization.isEmpty()) {
            send(ex, 401, "{\"error\":\"Authorization required\"}");
            return;
        }
        synchronized (this) {
            if (path.endsWith("/GetAccessToken")) {
                // one token per registration: a phone registers once for each of its devices
                String token = UUID.randomUUID().toString();
                accessTokens.put(token, authorization);
                JsonObject ret = new JsonObject();
                ret.addProperty("AccessToken", token);
                send(ex, 200, gson.toJson(ret));
            } else if (path.endsWith("/DeleteDevice")) {
                if (accessTokens.remove(authorization) == null) {
                    send(ex, 404, "{\"error\":\"unknown access token\"}");
                } else {
                    send(ex, 200, "{}");
                }
            } else {
                send(ex, 404, "{\"error\":\"unknown api\"}");
            }
        }
    }

    // -- helpers --

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String body(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", text.startsWith("{") ? "application/json" : "text/plain");
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream os = ex.getResponseBody();
        os.write(bytes);
        os.close();
    }
}

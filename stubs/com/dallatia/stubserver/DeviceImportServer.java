package com.dallatia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Working replacement, on this machine, for the device-import server that the app reaches through
 * the {@code redirect_host} of an {@code RSDev://devices/import?redirect_host=..&token=..} code:
 * <ul>
 * <li>{@link #issueToken()} makes the server token such a code carries;</li>
 * <li>{@code POST /devices/import/session} {token, clientToken}: 401 for an unknown token, else the
 * client token is recorded and a fresh AES key (base64, 32 bytes; its first 16 bytes are the IV)
 * is answered as {key};</li>
 * <li>{@code POST /devices/import/data} {token, clientToken, data}: 401 unless the pair was
 * registered, 400 when data does not decrypt to a JSON array of devices; else the devices are
 * stored under the token and {data} answers the receipt {count} encrypted with the same key.</li>
 * </ul>
 * AES is CBC with PKCS#7 padding, as the app's AesCipher does it. Run alone with
 * {@code java com.dallatia.stubserver.DeviceImportServer [port]}.
 */
public class DeviceImportServer {

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    /** server token -> client token (null until the session step). */
    private final Map<String, String> clients = new HashMap<>();
    private final Map<String, byte[]> keys = new HashMap<>();
    private final Map<String, List<JsonObject>> imported = new HashMap<>();

    public DeviceImportServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/devices/import/session", this::session);
        server.createContext("/devices/import/data", this::data);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        DeviceImportServer s = new DeviceImportServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("import server on " + s.baseUrl() + ", code: RSDev://devices/import?redirect_host="
                + s.baseUrl() + "&token=" + s.issueToken());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized String issueToken() {
        String token = UUID.randomUUID().toString().replace("-", "");
        clients.put(token, null);
        return token;
    }

    /** The devices imported under a token, in the order sent. */
    public synchronized List<JsonObject> importedDevices(String token) {
        List<JsonObject> list = imported.get(token);
        return list == null ? new ArrayList<JsonObject>() : new ArrayList<>(list);
    }

    private void session(HttpExchange ex) throws IOException {
        JsonObject body = body(ex);
        if (body == null || !body.has("token") || !body.has("clientToken")) {
            send(ex, 400, "{}");
            return;
        }
        String token = body.get("token").getAsString();
        byte[] key = new byte[32];
        random.nextBytes(key);
        synchronized (this) {
            if (!clients.containsKey(token)) {
                send(ex, 401, "{}");
                return;
            }
            clients.put(token, body.get("clientToken").getAsString());
            keys.put(token, key);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("key", Base64.getEncoder().encodeToString(key));
        send(ex, 200, reply.toString());
    }

    private void data(HttpExchange ex) throws IOException {
        JsonObject body = body(ex);
        if (body == null || !body.has("token") || !body.has("clientToken") || !body.has("data")) {
            send(ex, 400, "{}");
            return;
        }
        String token = body.get("token").getAsString();
        byte[] key;
        synchronized (this) {
            String client = clients.get(token);
            key = keys.get(token);
            if (client == null || !client.equals(body.get("clientToken").getAsString())) {
                send(ex, 401, "{}");
                return;
            }
        }
        JsonArray devices;
        try {
            String clear = new String(aes(Cipher.DECRYPT_MODE, key,
                    Base64.getMimeDecoder().decode(body.get("data").getAsString())), StandardCharsets.UTF_8);
            devices = new JsonParser().parse(clear).getAsJsonArray();
        } catch (Exception e) {
            send(ex, 400, "{}");
            return;
        }
        synchronized (this) {
            List<JsonObject> list = imported.get(token);
            if (list == null) {
                list = new ArrayList<>();
                imported.put(token, list);
            }
            for (int i = 0; i < devices.size(); i++) {
                list.add(devices.get(i).getAsJsonObject());
            }
        }
        JsonObject receipt = new JsonObject();
        receipt.addProperty("count", devices.size());
        JsonObject reply = new JsonObject();
        try {
            reply.addProperty("data", Base64.getEncoder().encodeToString(
                    aes(Cipher.ENCRYPT_MODE, key, receipt.toString().getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            send(ex, 500, "{}");
            return;
        }
        send(ex, 200, reply.toString());
    }

    private static byte[] aes(int mode, byte[] key, byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key, 0, 16));
        return cipher.doFinal(input);
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        try {
            return new JsonParser().parse(out.toString("UTF-8")).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}

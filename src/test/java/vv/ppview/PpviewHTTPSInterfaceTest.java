package vv.ppview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Base64;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vv.tool.c2sgsonclass.HTTPSRet;

/**
 * The VV push relay calls of the GCM push path, over HTTPS to a server whose certificate is the
 * one handed to setCer. The test plays the relay: it records the request and answers it.
 */
@RunWith(RobolectricTestRunner.class)
public class PpviewHTTPSInterfaceTest {
    /**
     * Its api value differs from the path the add call posts to. That lets the first test show
     * that a successful result takes api from the reply body, not from the call.
     */
    private static final String REPLY = "{\"api\":\"push.relation.do_add\",\"code\":0,\"msg\":\"ok\"}";

    private HttpsServer server;
    private String certificatePem;
    /**
     * Each entry is {request path, request body}. A queue is used because the handler runs on the
     * server's thread, not the test's.
     */
    private final BlockingQueue<String[]> requests = new LinkedBlockingQueue<>();
    /**
     * Filled by the interface's callback, which may run on another thread. poll with a timeout
     * returns null if no result ever arrives.
     */
    private final BlockingQueue<HTTPSRet> results = new LinkedBlockingQueue<>();
    private PpviewHTTPSInterface relay;
    /**
     * Volatile because the test thread writes it and the server's handler thread reads it.
     */
    private volatile String reply = REPLY;

    @Before
    public void startRelay() throws Exception {
        File dir = Files.createTempDirectory("relay").toFile();
        File store = new File(dir, "server.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                "-genkeypair", "-alias", "server", "-keyalg", "EC", "-dname", "CN=localhost",
                "-ext", "SAN=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "secret", "-keypass", "secret")
                .redirectErrorStream(true).start();
        // Draining keytool's merged output keeps it from blocking on a full pipe before waitFor.
        // An exit code other than 0 fails the setup.
        keytool.getInputStream().transferTo(OutputStream.nullOutputStream());
        assertEquals(0, keytool.waitFor());
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keyStore.load(in, "secret".toCharArray());
        }
        // PEM is the DER bytes in MIME Base64, which breaks lines every 76 characters, between the
        // BEGIN and END lines.
        certificatePem = "-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder().encodeToString(keyStore.getCertificate("server").getEncoded())
                + "\n-----END CERTIFICATE-----\n";
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "secret".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        // The server only presents its own key, so no trust managers are given and the default
        // random source is used.
        tls.init(keys.getKeyManagers(), null, null);

        // Port 0 lets the system pick a free port; it is read back below for setSvr.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/api/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            requests.add(new String[]{exchange.getRequestURI().getPath(), body.toString("UTF-8")});
            byte[] answer = reply.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells the server there is no body, while 0 would mean a chunked body.
            // So an empty reply goes out as a 200 with nothing after the headers.
            exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();

        relay = new PpviewHTTPSInterface();
        relay.SetOnC2sPusherCallback(results::add);
        relay.setSvr("127.0.0.1", server.getAddress().getPort(), "app-key", "app-pass");
    }

    @After
    public void stopRelay() {
        server.stop(0);
    }

    @Test
    public void addPostsTheRelationAndHandsOnTheParsedReply() throws Exception {
        relay.setCer(certificatePem);
        // 0 only means the call was accepted. The outcome arrives later through the callback.
        assertEquals(0, relay.c2s_pusher_relation_add("token-1", "DEV1", 0, "phone"));

        // If nothing arrives within 10 seconds, request is null and the next line fails the test.
        String[] request = requests.poll(10, TimeUnit.SECONDS);
        assertEquals("/api/pusher.relation.add", request[0]);
        JsonObject body = new JsonParser().parse(request[1]).getAsJsonObject();
        assertEquals("1.0", body.get("v").getAsString());
        assertEquals("app-key", body.get("app_key").getAsString());
        assertEquals("token-1", body.get("client_id").getAsString());
        assertEquals("DEV1", body.get("dev_id").getAsString());
        assertEquals(2, body.get("platform").getAsInt());

        HTTPSRet ret = results.poll(10, TimeUnit.SECONDS);
        assertEquals(0, ret.code);
        assertEquals("push.relation.do_add", ret.api);
        // retJson is the reply text exactly as the server sent it.
        assertEquals(REPLY, ret.retJson);
    }

    @Test
    public void nothingIsSentBeforeSetCerAndAFailedCallReportsMinusOne() throws Exception {
        // Without a certificate the call is refused at once with -1.
        assertEquals(-1, relay.c2s_pusher_relation_remove("token-1", "DEV1", 0));

        relay.setCer(certificatePem);
        // With the server gone the call is still accepted (0). The connection failure then comes
        // back through the callback as code -1, with api set to the call's own name.
        server.stop(0);
        assertEquals(0, relay.c2s_pusher_relation_remove("token-1", "DEV1", 0));
        HTTPSRet ret = results.poll(10, TimeUnit.SECONDS);
        assertEquals(-1, ret.code);
        assertEquals("pusher.relation.remove", ret.api);
    }

    @Test
    public void anEmptyReplyIsReportedAsAFailureOfThatCall() throws Exception {
        // An empty reply yields code -1, with api set to the call's name and an empty retJson.
        reply = "";
        relay.setCer(certificatePem);
        assertEquals(0, relay.c2s_pusher_relation_getList("token-1", 1, 10));

        HTTPSRet ret = results.poll(10, TimeUnit.SECONDS);
        assertNotNull(ret);
        assertEquals(-1, ret.code);
        assertEquals("pusher.relation.get_list", ret.api);
        assertEquals("", ret.retJson);
    }
}

/*
 * Checks tool_http's JSON POST helpers against a plain HTTP server on a free local port. The
 * server's address is written into the shared CShareData.webUrl, where the helpers send their
 * posts. The handler keeps the last request body and Content-Type, then answers with a fixed JSON
 * body under a status the test can choose. A last test pins tool_md5.getMD5Str to lower-case hex
 * MD5.
 */
package vv.tool.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vv.tool.share.CShareData;

/** The signed JSON posts every account-server request of PpviewClientInterface goes through. */
@RunWith(RobolectricTestRunner.class)
public class ToolHttpTest {
    private HttpServer server;
    private String received;
    private String contentType;
    /**
     * Read by the handler when it answers, so a test sets it before making its call.
     */
    private int status = 200;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                received = body.toString("UTF-8");
            }
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] reply = "{\"client_access_url\":\"http://127.0.0.1/a\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // webUrl lives in a shared singleton, so each test points it at its own server before any
        // call.
        CShareData.getInstance().webUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void postsTheJsonToTheServerAndReturnsStatusAndReply() {
        tool_http_result_json res = tool_http.PostJsonReq_json("{\"msg\":\"c2s.get_access_url\"}");

        assertEquals("{\"msg\":\"c2s.get_access_url\"}", received);
        assertEquals("application/json; charset=utf-8", contentType);
        assertEquals(200, res.result);
        assertEquals("{\"client_access_url\":\"http://127.0.0.1/a\"}", res.jsonstr);
    }

    @Test
    public void theResultIsTheHttpStatusAndMinusOneWithoutAReply() {
        status = 403;
        // PostJsonReq_int hands back the HTTP status itself, here 403, rather than folding error
        // statuses into -1.
        assertEquals(403, tool_http.PostJsonReq_int("{}"));

        // With the server stopped no reply can arrive, so the result is -1 and jsonstr stays null.
        server.stop(0);
        tool_http_result_json res = tool_http.PostJsonReq_json("{}");
        assertEquals(-1, res.result);
        assertNull(res.jsonstr);
    }

    @Test
    public void requestKeysAreLowerCaseHexMd5() {
        // These are the well-known MD5 digests of "abc" and of the empty string, each 32
        // lower-case hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", tool_md5.getMD5Str("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", tool_md5.getMD5Str(""));
    }
}

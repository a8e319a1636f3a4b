/*
 * Checks that IOx.GetWeb returns a response body only on HTTP 200, using a local JDK HttpServer
 * that sends the same body with 200 for /ok and 404 for every other path.
 */
package Dmx;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class IOxTest {
    @Test
    public void getWebGivesTheBodyOfA200Only() throws Exception {
        // Port 0 lets the system pick a free port, which getAddress reads back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "page body".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/ok") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertEquals("page body", IOx.GetWeb(base + "/ok"));
            // The body matches /ok but the status is 404, so an empty result shows the body is
            // dropped.
            assertEquals("", IOx.GetWeb(base + "/missing"));
            assertEquals("", IOx.GetWeb("not a url"));
        } finally {
            server.stop(0);
        }
    }
}

package edu.uc.android.ucalumni;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Serves the app's feeds and images from 127.0.0.1 as the HTTP proxy of every URL, so that no
 * test reaches the network: a path with no body answers 404.
 */
public class LocalWeb extends ExternalResource {

	public final Map<String, byte[]> bodies = new HashMap<String, byte[]>();
	/**
	 * Synchronized because the server's thread adds entries while the test thread reads them.
	 */
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private HttpServer server;

	@Override
	protected void before() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@Override
	protected void after() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		requests.add(exchange.getRequestURI().toString());
		// A proxied request line carries the absolute URL, so the host is ignored and only the
		// path picks the body.
		byte[] body = bodies.get(exchange.getRequestURI().getPath());
		exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
		try (OutputStream out = exchange.getResponseBody()) {
			if (body != null) {
				out.write(body);
			}
		}
	}

	/** Runs the main looper until the condition holds, for 10 seconds at most */
	public static void waitUntil(Callable<Boolean> condition) throws Exception {
		// 200 rounds of 50 ms make the 10 seconds; each idle runs what background threads posted
		// to the main looper.
		for (int i = 0; i < 200 && !condition.call(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("timed out", condition.call());
	}
}

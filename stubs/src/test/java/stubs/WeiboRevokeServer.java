// Stand-in for Weibo's revoke endpoint (oauth2/revokeoauth2): a loopback HTTP server that
// answers {"result":true} for a non-empty access_token and an error otherwise. The tests' own
// wbLogoutUrl (src/test/res) points at it.
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class WeiboRevokeServer implements AutoCloseable {
	private static final int PORT = 18765;
	public final List<String> tokens = new ArrayList<>();
	private final HttpServer server;

	public WeiboRevokeServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
		server.createContext("/oauth2/revokeoauth2", exchange -> {
			String token = "";
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			for (String pair : body.split("&")) {
				if (pair.startsWith("access_token=")) {
					token = URLDecoder.decode(pair.substring(13), StandardCharsets.UTF_8);
				}
			}
			tokens.add(token);
			byte[] answer = (token.isEmpty() ? "{\"error\":\"invalid_access_token\"}" : "{\"result\":true}")
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(token.isEmpty() ? 400 : 200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
	}

	@Override
	public void close() {
		server.stop(0);
	}
}

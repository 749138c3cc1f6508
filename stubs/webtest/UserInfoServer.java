/*
 * Stand-in for the user-info server that OStart.showAlertDialog posts to, which can't be had here.
 * It takes the form gameName, channelId, phone and name at /WebTest/AddUserInfo, keeps each form
 * it got in received and answers 200, or 400 when a field is missing. Start it with
 * java -cp target/classes webtest.UserInfoServer [port].
 */
package webtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoServer {
	static final String[] FIELDS = { "gameName", "channelId", "phone", "name" };
	public final List<Map<String, String>> received = new ArrayList<Map<String, String>>();
	public final HttpServer server;

	public UserInfoServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/WebTest/AddUserInfo", this::addUserInfo);
		server.start();
	}

	void addUserInfo(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		try (InputStream in = exchange.getRequestBody()) {
			for (String pair : new String(in.readAllBytes(), "utf-8").split("&")) {
				String[] kv = pair.split("=", 2);
				if (kv.length == 2 && !kv[1].isEmpty()) {
					form.put(kv[0], URLDecoder.decode(kv[1], "utf-8"));
				}
			}
		}
		int status = 200;
		for (String field : FIELDS) {
			if (!form.containsKey(field)) {
				status = 400;
			}
		}
		if (status == 200) {
			received.add(form);
		}
		byte[] body = (status == 200 ? "ok" : "missing field").getBytes("utf-8");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		UserInfoServer s = new UserInfoServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("UserInfoServer on 127.0.0.1:" + s.server.getAddress().getPort());
	}
}

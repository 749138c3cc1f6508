/*
 * Stand-in for the user-info server that OStart.showAlertDialog posts to over HTTPS, which can't be
 * had here. It takes the form gameName, channelId, phone and name at /WebTest/AddUserInfo, keeps each
 * form it got in received and answers 200, or 400 when a field is missing. The JDK's keytool makes
 * its key and a certificate for api.example at start; context trusts that certificate. It is reached
 * as the client's HTTPS proxy: proxy answers each CONNECT and tunnels it to server. Start it with
 * java -cp target/classes webtest.UserInfoServer [port].
 */
package webtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class UserInfoServer {
	static final String[] FIELDS = { "gameName", "channelId", "phone", "name" };
	static final String PASSWORD = "userinfo";
	public final List<Map<String, String>> received = new ArrayList<Map<String, String>>();
	public final File keyStore = File.createTempFile("userinfo", ".p12");
	public final SSLContext context = SSLContext.getInstance("TLS");
	public final HttpsServer server;
	public final ServerSocket proxy;

	public UserInfoServer(int port) throws Exception {
		keyStore.delete();
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
				"-keystore", keyStore.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-keyalg", "RSA",
				"-dname", "CN=api.example", "-ext", "san=dns:api.example", "-validity", "1").inheritIO().start();
		if (keytool.waitFor() != 0) {
			throw new IOException("keytool failed");
		}
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyStore)) {
			store.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(store, PASSWORD.toCharArray());
		TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		trust.init(store);
		context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(context));
		server.createContext("/WebTest/AddUserInfo", this::addUserInfo);
		server.start();
		proxy = new ServerSocket(port, 0, InetAddress.getByName("127.0.0.1"));
		new Thread(this::accept).start();
	}

	void accept() {
		try {
			while (true) {
				Socket client = proxy.accept();
				new Thread(() -> tunnel(client)).start();
			}
		} catch (IOException e) {
			// closed by stop
		}
	}

	/** Answers the client's CONNECT, then copies the bytes both ways between it and server. */
	void tunnel(Socket client) {
		try (Socket c = client; Socket s = new Socket("127.0.0.1", server.getAddress().getPort())) {
			InputStream in = c.getInputStream();
			// The request ends with an empty line; the client sends nothing more until it is answered.
			for (int b, last = 0; (b = in.read()) != -1 && !(b == '\n' && last == '\n');) {
				last = b == '\r' ? last : b;
			}
			c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes("utf-8"));
			new Thread(() -> {
				try {
					in.transferTo(s.getOutputStream());
				} catch (IOException e) {
					// the tunnel closed
				}
			}).start();
			s.getInputStream().transferTo(c.getOutputStream());
		} catch (IOException e) {
			// the tunnel closed
		}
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

	public void stop() throws IOException {
		server.stop(0);
		proxy.close();
		keyStore.delete();
	}

	public static void main(String[] args) throws Exception {
		UserInfoServer s = new UserInfoServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("UserInfoServer: HTTPS proxy on 127.0.0.1:" + s.proxy.getLocalPort() + ", trust store "
				+ s.keyStore + ", password " + PASSWORD);
	}
}

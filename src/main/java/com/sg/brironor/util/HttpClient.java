/*
 * Sends one form-encoded POST per request on a new thread and reports the outcome to the Request's
 * callbacks on that same thread. Only status 200 with a readable body reaches success. Any other
 * status goes to fail with that status, and any exception goes to fail with -1.
 */
package com.sg.brironor.util;

import com.badlogic.gdx.utils.StreamUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** POSTs a form on a background thread and reports the answer to its Request. */
public class HttpClient {

	public static abstract class Request {
		final String params;

		public Request(String params) {
			this.params = params;
		}

		/** HTTP 200, with the body. */
		public abstract void success(String response) throws Exception;

		/** Another HTTP status, or -1 when there is no answer. */
		public abstract void fail(int code);
	}

	public static void sendRequest(final Request request, final String url, final int timeout) {
		new Thread(new Runnable() {
			public void run() {
				// -1 stays the code when no status line arrives, for example on a refused
				// connection or a timeout.
				int code = -1;
				String response = null;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setConnectTimeout(timeout);
					connection.setReadTimeout(timeout);
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					// Closing the stream finishes the request body before the status is read.
					try (OutputStream out = connection.getOutputStream()) {
						out.write(request.params.getBytes("utf-8"));
					}
					code = connection.getResponseCode();
					// The body is read only for 200, so response stays null for every other status
					// and the request fails with that code.
					if (code == 200) {
						response = StreamUtils.copyStreamToString(connection.getInputStream(), 1024, "utf-8");
					}
				} catch (Exception e) {
					// A 200 whose body fails to read also ends up here and reports -1, not 200.
					code = -1;
				}
				// Callers with UI work must switch threads themselves, because both callbacks run
				// on this worker thread.
				if (response == null) {
					request.fail(code);
					return;
				}
				// An exception thrown by success is printed and swallowed, so fail is never called
				// after success has begun.
				try {
					request.success(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
}

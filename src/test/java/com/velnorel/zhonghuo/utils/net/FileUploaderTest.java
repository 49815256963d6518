/*
 * Tests FileUploader.uploadFile against three loopback peers. One is an HttpServer that answers
 * with the request's Content-Type header and body. Another is a raw socket that replies 500 and
 * then waits to see whether the client closes the connection. The last is a port that was freed
 * just before the call. Only the HttpServer is kept in the shared field, and the @After method
 * stops it.
 */
package com.velnorel.zhonghuo.utils.net;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Test;

public class FileUploaderTest {

	private HttpServer server;

	/** Starts a loopback server that echoes the request's content type and body. */
	private String serve() throws Exception {
		// Port 0 lets the system pick a free port, so the returned URL is built from the port
		// actually bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/upload", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws java.io.IOException {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				InputStream in = exchange.getRequestBody();
				byte[] buffer = new byte[1024];
				// The whole body is read to end of stream before answering, so the echo holds
				// everything the uploader sent.
				for (int n; (n = in.read(buffer)) != -1;) {
					body.write(buffer, 0, n);
				}
				// The header goes on the first line and the body follows, so one returned string
				// lets the test check both.
				byte[] answer = (exchange.getRequestHeaders().getFirst("Content-Type")
						+ "\n" + body.toString("UTF-8")).getBytes("UTF-8");
				exchange.sendResponseHeaders(200, answer.length);
				OutputStream out = exchange.getResponseBody();
				out.write(answer);
				out.close();
			}
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/upload";
	}

	private File tempFile() throws Exception {
		File file = File.createTempFile("report", ".txt");
		file.deleteOnExit();
		FileOutputStream out = new FileOutputStream(file);
		out.write("quarterly numbers".getBytes("UTF-8"));
		out.close();
		return file;
	}

	@After
	public void stop() {
		// Null in tests that never call serve.
		if (server != null) {
			server.stop(0);
		}
	}

	@Test
	public void uploadPostsTheFileAsMultipartAndReturnsTheBody() throws Exception {
		File file = tempFile();
		String result = FileUploader.uploadFile(file, serve());
		// The uploader returns the response body, so this prefix proves which Content-Type header
		// it sent.
		assertTrue(result, result.startsWith("multipart/form-data; boundary="));
		// The expected part header has no space between the name and filename fields.
		assertTrue(result, result.contains("name=\"file\";filename=\"" + file.getName() + "\""));
		assertTrue(result, result.contains("quarterly numbers"));
	}

	@Test
	public void errorStatusGivesNullWithTheRequestErrorTextAndClosesTheConnection() throws Exception {
		// Bound to loopback with a backlog of 1; this test needs only one connection.
		final ServerSocket listener = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		// A one-element array lets the anonymous thread hand its result back to the test.
		final boolean[] closed = new boolean[1];
		Thread peer = new Thread() {
			@Override
			public void run() {
				try {
					Socket socket = listener.accept();
					// The status line is written before any of the request is read, so the
					// uploader must cope with a 500 while it may still be sending.
					socket.getOutputStream().write(("HTTP/1.1 500 Server Error\r\n"
							+ "Content-Length: 5\r\n\r\nerror").getBytes("UTF-8"));
					// If the uploader keeps the connection open, the read throws after 3 seconds,
					// closed stays false and the last assertion fails.
					socket.setSoTimeout(3000);
					InputStream in = socket.getInputStream();
					while (in.read() != -1) {
					}
					closed[0] = true;
					socket.close();
				} catch (Exception e) {
					// The read timed out: the uploader left the connection open.
				}
			}
		};
		peer.start();
		// System.err is swapped to capture the failure message and is restored in finally, so a
		// failed assertion cannot leave it redirected.
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		try {
			assertNull(FileUploader.uploadFile(tempFile(), "http://127.0.0.1:" + listener.getLocalPort() + "/upload"));
		} finally {
			System.setErr(err);
		}
		// Joining first makes the flag written by the peer thread visible here and waits until it
		// has its answer.
		peer.join();
		listener.close();
		assertTrue(printed.toString().contains("Request failed"));
		assertTrue(closed[0]);
	}

	@Test
	public void unreachableServerGivesNull() throws Exception {
		// Binding and then closing gives a port that nothing listens on, so the connection is
		// refused.
		ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		int port = socket.getLocalPort();
		socket.close();
		assertNull(FileUploader.uploadFile(tempFile(), "http://127.0.0.1:" + port + "/upload"));
	}
}

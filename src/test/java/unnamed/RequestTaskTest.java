/*
 * Runs logins through RequestTask against an HttpServer on a loopback port. The server records the
 * request path and form body, then answers with the Base64 of a reply the test can swap between
 * calls. The test decodes the Param field to check what was sent, and checks that a non-JSON reply
 * and a refused connection both come back as null. The result reference is reset before each call,
 * so each wait ends only on that call's own answer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peltafen.bapm.AppTestBase;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** A call through RequestTask: the endpoint and Param a loopback server sees, the reply decoded, failures as null. */
public class RequestTaskTest extends AppTestBase {

	private final AtomicReference<String> path = new AtomicReference<>();
	private final AtomicReference<String> form = new AtomicReference<>();
	private final AtomicReference<Object[]> result = new AtomicReference<>();

	private LoginResponse login() {
		result.set(null);
		AccountData account = new AccountData();
		account.accountName = "nhanvien1";
		account.password = "mật khẩu";
		new LoginTask(new ResponseListener() {
			@Override
			public <T> void onResponse(int tag, T response) {
				// Wrapping the response in an array makes result non-null even when the response
				// is null, so a failed call still ends the wait.
				result.set(new Object[] { response });
			}
		}).login(account, 42);
		waitFor("the reply", () -> result.get() != null);
		return (LoginResponse) result.get()[0];
	}

	@Test
	public void callReachesTheEndpointAndRepliesComeBackOrAsNull() throws Exception {
		// Held in a one-element array so the handler reads the current reply after the test swaps
		// it.
		final String[] reply = { "{\"loginStatus\":0,\"token\":\"tk-1\",\"fullName\":\"Nguyễn Văn An\"}" };
		// Port 0 lets the system pick a free port, which is read back below to build the address.
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", exchange -> {
			path.set(exchange.getRequestURI().getPath());
			form.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			// The body is Base64 text, which the app must decode to get the JSON.
			byte[] body = Base64.encodeToString(reply[0].getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		http.start();
		// Every request then goes to /api/ followed by the action's endpoint, which the path check
		// below relies on.
		SharedCache.setHttpAddress("http://127.0.0.1:" + http.getAddress().getPort() + "/api/");
		try {
			LoginResponse response = login();
			assertEquals("/api/" + ApiAction.GET_LOGIN.getEndpoint(), path.get());
			// The body is a form with a single Param field holding URL-encoded Base64 JSON.
			assertEquals("Param=", form.get().substring(0, 6));
			String param = URLDecoder.decode(form.get().substring(6), "UTF-8");
			JsonObject sent = JsonParser.parseString(new String(Base64.decode(param, Base64.DEFAULT), StandardCharsets.UTF_8)).getAsJsonObject();
			assertEquals("nhanvien1", sent.get("username").getAsString());
			assertEquals("mật khẩu", sent.get("password").getAsString());
			// The build version passed to login as the int 42 goes out as a string.
			assertEquals("42", sent.get("buildVersion").getAsString());
			assertEquals("tk-1", response.token);
			assertEquals("Nguyễn Văn An", response.fullName);

			reply[0] = "<html>502 Bad Gateway</html>";
			assertNull("a reply that is not the JSON asked for", login());
		} finally {
			http.stop(0);
		}
		// Once the server has stopped, the port refuses connections, and the same call must come
		// back null rather than hang.
		assertNull("a refused connection", login());
	}

	@Test
	public void randomNumericStringHoldsOnlyDigits() {
		assertTrue(RequestTask.randomNumericString(40, 40).matches("[0-9]{40}"));
	}
}

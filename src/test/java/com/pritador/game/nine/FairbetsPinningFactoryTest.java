/*
 * Tests, under Robolectric against a local TLS server, that FairbetsPinningFactory fetches pins
 * from the backend and stores them. They also check that a failed fetch stores nothing, and that
 * the client React Native's network module uses pins the backend to the stored values. Pins live
 * in the SSL_Pinning preferences under SSL_NEW_PIN and SSL_OLD_PIN. The fetch is itself pinned, so
 * a test must first store the server's own pin with trustBackend for the fetch to succeed. serve
 * installs a fresh server for each test, and tearDown shuts it down.
 */
package com.pritador.game.nine;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.CompletableFuture;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.CertificatePinner;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HeldCertificate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ti.b0_2;
import ti.e_2;
import ti.f_2;
import ti.x_2;

import static com.pritador.game.nine.TestSupport.app;
import static com.pritador.game.nine.TestSupport.logs;
import static com.pritador.game.nine.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FairbetsPinningFactoryTest {
    /**
     * One certificate per test instance, shared by the server and by the pins computed from it.
     */
    private final HeldCertificate certificate = TestSupport.certificate();
    private MockWebServer backend;

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /** The backend answers /api/generate with {@code generate}, anything else with 200. */
    private void serve(MockResponse generate) throws Exception {
        backend = TestSupport.backend(certificate);
        backend.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every other path, such as /api/matches used by callBackend, answers 200 with the
                // body ok.
                return "/api/generate".equals(request.getPath()) ? generate : new MockResponse().setBody("ok");
            }
        });
    }

    /** The reverse of decryptReverseEngineeringFixedKeysAPL1's steps. */
    private static String encode(String json) {
        Base64.Encoder base64 = Base64.getEncoder();
        StringBuilder chunks = new StringBuilder();
        // The JSON is Base64-encoded, then each character of that result is Base64-encoded on its
        // own, and the joined chunks are Base64-encoded again. Example: the character A becomes
        // QQ==, so every chunk is four characters long.
        for (char c : base64.encodeToString(json.getBytes(StandardCharsets.UTF_8)).toCharArray()) {
            chunks.append(base64.encodeToString(String.valueOf(c).getBytes(StandardCharsets.UTF_8)));
        }
        return base64.encodeToString(chunks.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static SharedPreferences pins() {
        return app().getSharedPreferences("SSL_Pinning", Context.MODE_PRIVATE);
    }

    /** Calls the backend through the client that React Native's network module gets. */
    private static Object callBackend() throws Exception {
        CompletableFuture<Object> outcome = new CompletableFuture<>();
        // The callback completes the future with either the failure exception or the value read
        // from the response, which the last test compares with the body ok; get blocks until one
        // of them arrives.
        g7.h_2.createClient().a(new x_2.a_2().h("https://pinning-host.example/api/matches").b()).d(new f_2() {
            @Override
            public void onFailure(e_2 call, IOException e) {
                outcome.complete(e);
            }

            @Override
            public void onResponse(e_2 call, b0_2 response) throws IOException {
                outcome.complete(response.s.y());
            }
        });
        return outcome.get();
    }

    /** Stores the local backend's own pin, as an earlier fetch would have. */
    private void trustBackend() {
        String pin = CertificatePinner.pin(certificate.certificate());
        // Both slots get the same pin, so either check passes. commit writes synchronously, so the
        // factory sees the pins as soon as it is built.
        pins().edit().putString("SSL_NEW_PIN", pin).putString("SSL_OLD_PIN", pin).commit();
    }

    @Test
    public void fetchStoresBothPins() throws Exception {
        // The pins are wrapped in a data field of the response. The test expects each stored value
        // to gain a sha256/ prefix, so NEWPIN= is stored as sha256/NEWPIN=.
        serve(new MockResponse().setBody("{\"data\":\"" + encode("{\"new\":\"NEWPIN=\",\"old\":\"OLDPIN=\"}") + "\"}"));
        trustBackend();

        new FairbetsPinningFactory(app());

        // takeRequest blocks until the first request arrives, showing that the fetch starts from
        // the constructor and carries the stress-key header.
        assertEquals("YOUR_STRESS_KEY", backend.takeRequest().getHeader("stress-key"));
        // The pins are stored asynchronously, so the test polls until they appear.
        waitFor(() -> "sha256/NEWPIN=".equals(pins().getString("SSL_NEW_PIN", null)));
        assertEquals("sha256/OLDPIN=", pins().getString("SSL_OLD_PIN", null));
    }

    @Test
    public void failedFetchStoresNothing() throws Exception {
        // First case: no pin is stored yet, so the handshake with the local server fails the pin
        // check and the preferences stay empty.
        serve(new MockResponse().setBody("{\"data\":\"" + encode("{\"new\":\"NEWPIN=\",\"old\":\"OLDPIN=\"}") + "\"}"));
        new FairbetsPinningFactory(app());
        waitFor(() -> logs("SSL_PINNING").stream().anyMatch(message -> message.startsWith("Failed to fetch SSL keys: Certificate pinning failure")));
        assertTrue(pins().getAll().isEmpty());

        backend.shutdown();
        // Second case: the server is trusted but answers 500; only the response code is logged.
        serve(new MockResponse().setResponseCode(500));
        trustBackend();
        new FairbetsPinningFactory(app());
        waitFor(() -> logs("SSL_PINNING").contains("Failed to fetch SSL keys, response code: 500"));

        backend.shutdown();
        // Third case: the envelope is well formed, but its decoded content is not JSON, so only a
        // parse error is logged.
        serve(new MockResponse().setBody("{\"data\":\"" + encode("not json") + "\"}"));
        new FairbetsPinningFactory(app());
        waitFor(() -> logs("SSL_PINNING").stream().anyMatch(message -> message.startsWith("JSON Parsing Error")));

        // Neither failure overwrote the pin that trustBackend stored, so the new pin still equals
        // the server's own.
        assertEquals(CertificatePinner.pin(certificate.certificate()), pins().getString("SSL_NEW_PIN", null));
    }

    @Test
    public void networkClientPinsTheBackendToTheStoredPins() throws Exception {
        serve(new MockResponse().setResponseCode(404));
        // With no pins stored, the call fails with SSLPeerUnverifiedException instead of reaching
        // the 404 response.
        assertTrue(callBackend() instanceof SSLPeerUnverifiedException);

        // A well-formed sha256 pin that matches no certificate.
        String wrong = "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=";
        pins().edit().putString("SSL_NEW_PIN", wrong).putString("SSL_OLD_PIN", wrong).commit();
        assertTrue(callBackend() instanceof SSLPeerUnverifiedException);

        // Only the old pin matches now, and the call still succeeds, so a match on either stored
        // pin is enough.
        pins().edit().putString("SSL_OLD_PIN", CertificatePinner.pin(certificate.certificate())).commit();
        assertEquals("ok", callBackend());
    }
}

/*
 * Gives the Robolectric tests their ways into the app: the running MainApplication, its React
 * context and native modules by name, the log messages under one tag, and a polling wait that
 * drains the main looper between checks. It also builds fixtures: an HTTPS MockWebServer on port
 * 443 whose self-signed certificate this JVM and HttpsURLConnection are made to trust, a server of
 * PNG images, the data map of a live-match push, and a Promise that records how it was settled.
 * The certificate from certificate() names pinning-host.example, so it is the one to pass to
 * backend.
 */
package com.pritador.game.nine;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reaches the app as JS and the network do: modules by name, events as logged, and a local backend. */
final class TestSupport {
    private TestSupport() {
    }

    static MainApplication app() {
        return (MainApplication) RuntimeEnvironment.getApplication();
    }

    static ReactApplicationContext reactContext() {
        // d() hands back the context held by the instance manager; the first call builds that
        // manager and adds every package's native modules, so modules can be looked up from then
        // on.
        return app().getReactNativeHost().getReactInstanceManager().d();
    }

    @SuppressWarnings("unchecked")
    static <T> T module(String name) {
        // The cast is unchecked, so the caller's variable type picks T: a module of another type
        // fails with ClassCastException at the assignment, and an unknown name gives null.
        return (T) reactContext().getNativeModule(name);
    }

    static List<String> logs(String tag) {
        // Messages come back in the order they were logged, and only for this exact tag.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 200 times, 50 ms apart (about 10 s in all), idling the main looper each
        // round so tasks posted to the main thread run; if the condition still fails, the assert
        // below fails the test.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The backend at pinning-host.example:443 (the hosts file points it here), trusted by this JVM. */
    static MockWebServer backend(HeldCertificate certificate) throws Exception {
        // The server side presents the certificate, while the client side below trusts only that
        // certificate.
        HandshakeCertificates server = new HandshakeCertificates.Builder().heldCertificate(certificate).build();
        HandshakeCertificates client = new HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate()).build();
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        // Loading with null makes an empty keystore that can then take the certificate entry.
        trustStore.load(null, null);
        trustStore.setCertificateEntry("backend", certificate.certificate());
        File file = File.createTempFile("truststore", ".p12");
        try (FileOutputStream out = new FileOutputStream(file)) {
            trustStore.store(out, "changeit".toCharArray());
        }
        // These properties are set for the whole JVM and point default trust at the temporary
        // file, which is stored with the same password and type as set here.
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // Connections opened through HttpsURLConnection from now on use a factory that trusts this
        // certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(client.sslSocketFactory());
        MockWebServer backend = new MockWebServer();
        // false serves HTTPS directly instead of acting as a tunnelling proxy.
        backend.useHttps(server.sslSocketFactory(), false);
        // The port is fixed, so start throws if 443 is already taken.
        backend.start(443);
        return backend;
    }

    /** A live match push, its logos served from {@code logos}. */
    static Map<String, String> liveMatch(int matchId, String result, String logos) throws JSONException {
        JSONObject info = new JSONObject().put("match_id", String.valueOf(matchId)).put("series", "Premier League")
                .put("teamA", "Lions").put("teamB", "Tigers").put("teamAImg", logos + "/a.png").put("teamBImg", logos + "/b.png")
                .put("is_start_match", "true").put("result", result).put("toss", "Lions won the toss")
                .put("scroreTeamA", "180/4").put("scroreTeamB", "96/2").put("overTeamA", "20").put("overTeamB", "12.3")
                .put("curr_rate", "6.5").put("rr_rate", "8.2").put("last6ball", "[\"1\",\"4\",\"W\"]")
                .put("batsman", "[{\"name\":\"Rao\",\"run\":\"45\",\"ball\":\"30\",\"strike_status\":\"0\"},"
                        + "{\"name\":\"Khan\",\"run\":\"12\",\"ball\":\"9\",\"strike_status\":\"1\"}]");
        // The map is immutable, and matchinfo carries the whole info object as one JSON string.
        return Map.of("type", "Live Match", "notification_id", "77", "topic", "match_" + matchId, "matchinfo", info.toString());
    }

    /** A server of PNG images. */
    static MockWebServer imageServer() throws IOException {
        // A new 8 by 8 image whose pixels are all zero, so it encodes as a black PNG.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every path ending in .png gets the same bytes, and anything else, including a
                // .png path followed by a query, gets 404.
                return request.getPath().endsWith(".png") ? new MockResponse().setBody(new Buffer().write(png.toByteArray())) : new MockResponse().setResponseCode(404);
            }
        });
        return server;
    }

    static HeldCertificate certificate() {
        // The subject alternative name must match the host the backend is reached by, or the TLS
        // handshake fails the host check.
        return new HeldCertificate.Builder().addSubjectAlternativeName("pinning-host.example").build();
    }

    /**
     * Keeps only the last resolved value and the last reject code, dropping any message and
     * throwable; neither field is ever cleared, so a test should use a fresh instance per call.
     */
    static final class TestPromise implements Promise {
        Object value;
        String rejectCode;

        @Override
        public void resolve(Object value) {
            this.value = value;
        }

        @Override
        public void reject(String code, String message) {
            rejectCode = code;
        }

        @Override
        public void reject(String code, Throwable throwable) {
            rejectCode = code;
        }

        @Override
        public void reject(String code, String message, Throwable throwable) {
            rejectCode = code;
        }
    }
}

/*
 * Supplies React Native's networking layer with an HTTP client whose certificate pins come from
 * the "SSL_Pinning" shared preferences, falling back to BuildConfig.SSL_PIN. The constructor opens
 * those preferences and at once starts an asynchronous request to the key endpoint. On success,
 * the response's "data" field is decoded into JSON holding "new" and "old" pins, which are stored
 * in the static fields and written back to preferences with a "sha256/" prefix. Clients built
 * before the fetch finishes use whatever pins were stored earlier or the default. The static keys
 * are shared by every instance and overwritten both by the fetch and by each client build.
 */
package com.pritador.game.nine;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.facebook.react.modules.network.OkHttpClientFactory;

import g7.h_2;

import java.io.IOException;

import oh.i_2;

import org.json.JSONObject;

import ti.b0_2;
import ti.d0_2;
import ti.e_2;
import ti.f_2;
import ti.g;
import ti.v_2;
import ti.x_2;

public class FairbetsPinningFactory implements OkHttpClientFactory {
    /**
     * Shared across all instances; empty until the first client build or a successful fetch
     * assigns them.
     */
    private static String oldKey = "";
    private static String newKey = "";
    private final Context context;
    private final SharedPreferences preferences;
    /**
     * The host name that both pins are registered against when a client is built.
     */
    private static final String hostname = "pinning-host.example";


    public FairbetsPinningFactory(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("SSL_Pinning", Context.MODE_PRIVATE);
        // Must come after preferences is assigned, because the fetch builds its client through
        // createNewNetworkModuleClient, which reads them.
        fetchSSLKeys();
    }

    public static String getNewKey() {
        return newKey;
    }

    public static String getOldKey() {
        return oldKey;
    }

    public static void setNewKey(String newKey) {
        FairbetsPinningFactory.newKey = newKey;
    }

    // Base64-decodes the payload, splits it on "==", decodes each chunk, maps every char
    // through (c + 256) % 256 and Base64-decodes the joined result.
    private static String decryptReverseEngineeringFixedKeysAPL1(String decodedData) {

        // split drops trailing empty strings but keeps a leading one, hence the isEmpty check;
        // each kept chunk gets its removed "==" back before it is decoded.
        String[] parts = new String(Base64.decode(decodedData, Base64.NO_WRAP)).split("==");
        StringBuilder secretiveBuilder = new StringBuilder();
        for (String part : parts) {
            if (!part.isEmpty()) {
                secretiveBuilder.append(new String(Base64.decode(part + "==", Base64.NO_WRAP)));
            }
        }

        StringBuilder obfuscatedBuilder = new StringBuilder();

        for (int i = 0; i < secretiveBuilder.length(); i++) {
            char c = secretiveBuilder.charAt(i);
            // For any char this keeps only the low 8 bits, e.g. 321 gives (321 + 256) % 256 = 65.
            int d = (c + 256) % 256;
            obfuscatedBuilder.append((char) d);
        }

        // A malformed payload makes Base64.decode throw IllegalArgumentException, which reaches
        // the caller; in onResponse it is caught and logged.
        decodedData = new String(Base64.decode(obfuscatedBuilder.toString(), Base64.NO_WRAP));
        return decodedData;
    }

    public static void setOldKey(String oldKey) {
        FairbetsPinningFactory.oldKey = oldKey;
    }

    public static String decryptKeys(String response) {

        return decryptReverseEngineeringFixedKeysAPL1(response);

    }

    private void fetchSSLKeys() {
        // The key request itself goes through a pinned client, using the pins stored so far or the
        // default.
        v_2 client = createNewNetworkModuleClient();
        x_2 request = new x_2.a_2().h("https://pinning-host.example/api/generate").a("stress-key", "YOUR_STRESS_KEY").b();
        client.a(request).d(new f_2() {

            @Override
            public void onFailure(e_2 call, IOException e) {
                // A network failure is only logged, so the stored pins stay as they were.
                Log.e("SSL_PINNING", "Failed to fetch SSL keys: " + e.getMessage());
            }

            @Override
            public void onResponse(e_2 call, b0_2 response) throws IOException {
                try {
                    // A non-success status or a missing body returns early and leaves the stored
                    // pins untouched.
                    if (!response.f() || response.s == null) {
                        Log.d("SSL_PINNING", "Failed to fetch SSL keys, response code: " + response.p);
                        return;
                    }
                    String responseBody = response.s.y().trim();
                    JSONObject jsOb = new JSONObject(responseBody);

                    JSONObject data = new JSONObject(FairbetsPinningFactory.decryptKeys(jsOb.getString("data")));
                    // If "old" is missing, newKey is already replaced in memory when getString
                    // throws, but preferences are not written.
                    setNewKey(data.getString("new"));
                    setOldKey(data.getString("old"));

                    // The clear and the put are two separate apply calls, applied in order, so the
                    // preferences end up holding only the two prefixed pins; the static fields
                    // keep the unprefixed values until the next client build reloads them.
                    preferences.edit().clear().apply();
                    preferences.edit().putString("SSL_NEW_PIN", "sha256/" + FairbetsPinningFactory.getNewKey()).putString("SSL_OLD_PIN", "sha256/" + FairbetsPinningFactory.getOldKey()).apply();

                } catch (Exception e) {
                    Log.d("SSL_PINNING", "JSON Parsing Error: " + e.getMessage());
                }
            }
        });
    }

    @Override
    public v_2 createNewNetworkModuleClient() {
        v_2 client;
        // Overwrites the static keys on every build, so after this call they hold the stored,
        // prefixed values.
        newKey = preferences.getString("SSL_NEW_PIN", BuildConfig.SSL_PIN);
        oldKey = preferences.getString("SSL_OLD_PIN", BuildConfig.SSL_PIN);
        // With the build pin as default, this branch is skipped only when an empty string was
        // stored for either pin.
        if (!newKey.isEmpty() && !oldKey.isEmpty()) {
            g.a_2 certificatePinnerBuilder = new g.a_2();
            certificatePinnerBuilder.a(hostname, newKey);
            certificatePinnerBuilder.a(hostname, oldKey);
            g certificatePinner = new g(i_2.R(certificatePinnerBuilder.a), null);
            v_2.a_2 builder = h_2.b();
            if (!xh.i_2.a(certificatePinner, builder.v)) {
                builder.D = null;
            }
            builder.v = certificatePinner;
            client = new v_2(builder);
        } else {
            v_2.a_2 builder = h_2.b();
            client = new v_2(builder);
        }
        return client;
    }
}

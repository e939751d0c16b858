// Replacement for React Native's OkHttpClientProvider: hands on to okhttp.
package g7;

import com.facebook.react.modules.network.OkHttpClientFactory;

import ti.v_2;

public class h_2 {
    private static OkHttpClientFactory factory;

    public static void setOkHttpClientFactory(OkHttpClientFactory okHttpClientFactory) {
        factory = okHttpClientFactory;
    }

    /** The client that the network module asks for: from the factory when one is set. */
    public static v_2 createClient() {
        return factory != null ? factory.createNewNetworkModuleClient() : new v_2(b());
    }

    /** createClientBuilder */
    public static v_2.a_2 b() {
        return new v_2.a_2();
    }
}

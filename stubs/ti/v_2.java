// Replacement for OkHttpClient and its Builder: hands on to okhttp.
package ti;

public class v_2 {
    private final okhttp3.OkHttpClient client;

    public v_2() {
        this(new a_2());
    }

    public v_2(a_2 builder) {
        okhttp3.OkHttpClient.Builder okhttpBuilder = new okhttp3.OkHttpClient.Builder();
        if (builder.v != null) {
            okhttpBuilder.certificatePinner(builder.v.certificatePinner);
        }
        client = okhttpBuilder.build();
    }

    /** newCall */
    public e_2 a(x_2 request) {
        return new e_2(client.newCall(request.request));
    }

    public static class a_2 {
        /** certificate pinner */
        public g v;
        /** route database */
        public Object D;
    }
}

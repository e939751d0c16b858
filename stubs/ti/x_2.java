// Replacement for okhttp's Request and its Builder: hands on to okhttp.
package ti;

public class x_2 {
    final okhttp3.Request request;

    x_2(okhttp3.Request request) {
        this.request = request;
    }

    public static class a_2 {
        private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        /** url */
        public a_2 h(String url) {
            builder.url(url);
            return this;
        }

        /** addHeader */
        public a_2 a(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        /** build */
        public x_2 b() {
            return new x_2(builder.build());
        }
    }
}

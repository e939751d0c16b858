// Replacement for okhttp's ResponseBody: hands on to okhttp.
package ti;

import java.io.IOException;

public class d0_2 {
    private final okhttp3.ResponseBody body;

    d0_2(okhttp3.ResponseBody body) {
        this.body = body;
    }

    /** string */
    public String y() throws IOException {
        return body.string();
    }
}

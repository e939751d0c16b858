// Replacement for okhttp's Call: hands on to okhttp.
package ti;

import java.io.IOException;

public class e_2 {
    private final okhttp3.Call call;

    e_2(okhttp3.Call call) {
        this.call = call;
    }

    /** enqueue */
    public void d(f_2 callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                callback.onFailure(e_2.this, e);
            }

            @Override
            public void onResponse(okhttp3.Call c, okhttp3.Response response) throws IOException {
                // Closes the response once onResponse returns, whereas okhttp leaves closing to
                // the callback.
                try (response) {
                    callback.onResponse(e_2.this, new b0_2(response));
                }
            }
        });
    }
}

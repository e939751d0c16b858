// Replacement for okhttp's Response: hands on to okhttp.
package ti;

public class b0_2 {
    /** code */
    public final int p;
    /** body */
    public final d0_2 s;
    private final okhttp3.Response response;

    b0_2(okhttp3.Response response) {
        this.response = response;
        p = response.code();
        s = response.body() == null ? null : new d0_2(response.body());
    }

    /** isSuccessful */
    public boolean f() {
        return response.isSuccessful();
    }
}

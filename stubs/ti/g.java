// Replacement for okhttp's CertificatePinner and its Builder: hands on to okhttp.
package ti;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class g {
    final okhttp3.CertificatePinner certificatePinner;

    /** Each pin is {host pattern, "sha256/…"}. */
    public g(Set<String[]> pins, Object certificateChainCleaner) {
        okhttp3.CertificatePinner.Builder builder = new okhttp3.CertificatePinner.Builder();
        for (String[] pin : pins) {
            builder.add(pin[0], pin[1]);
        }
        certificatePinner = builder.build();
    }

    public static class a_2 {
        /** pins */
        public final List<String[]> a = new ArrayList<>();

        /** add */
        public a_2 a(String pattern, String... pins) {
            for (String pin : pins) {
                a.add(new String[]{pattern, pin});
            }
            return this;
        }
    }
}

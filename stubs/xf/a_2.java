// Stand-in for CodePush's package: no update is ever downloaded, so the bundle is the one in the assets.
package xf;

import android.content.Context;

public class a_2 implements m6.a0_2 {
    public static a_2 n;

    public a_2(Context context, String deploymentKey) {
        n = this;
    }

    /** The path of the JS bundle to load. */
    public String e(String assetsBundleFileName) {
        return "assets://" + assetsBundleFileName;
    }
}

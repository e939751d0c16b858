// Stand-in for SoLoader: no native library is loaded here.
package com.facebook.soloader;

import android.content.Context;
import android.util.Log;

public class SoLoader {
    /** init */
    public static void g(Context context) {
        Log.i("SoLoader", "SoLoader started for " + context.getPackageName());
    }
}

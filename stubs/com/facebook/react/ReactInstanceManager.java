// Stand-in for React Native's instance manager: makes the React context and every package's native modules.
package com.facebook.react;

import android.app.Application;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

import m6.a0_2;

public class ReactInstanceManager {
    private final ReactApplicationContext reactContext;

    public ReactInstanceManager(Application application, List<a0_2> packages, String jsBundleFile) {
        reactContext = new ReactApplicationContext(application);
        for (a0_2 reactPackage : packages) {
            reactContext.addNativeModules(reactPackage.createNativeModules(reactContext));
        }
        Log.i("ReactNative", "React host built from " + packages.size() + " packages, JS bundle " + jsBundleFile);
    }

    /** The current React context. */
    public ReactApplicationContext d() {
        return reactContext;
    }
}

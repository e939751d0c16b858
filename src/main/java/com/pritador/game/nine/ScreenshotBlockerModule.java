/*
 * Lets JS turn FLAG_SECURE on and off for the current activity's window, under the module name
 * ScreenshotBlocker. While the flag is set, the system blocks screenshots of that window. Both
 * methods do nothing when no activity is attached.
 */
package com.pritador.game.nine;

import android.app.Activity;
import android.view.WindowManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class ScreenshotBlockerModule extends ReactContextBaseJavaModule {

    public ScreenshotBlockerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ScreenshotBlocker";
    }

    @ReactMethod
    public void enable() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            // Window flags must be changed on the UI thread, but React methods do not run on it,
            // so the change is posted there; the test idles the main looper before it checks the
            // flag.
            activity.runOnUiThread(() -> activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE));
        }
    }

    @ReactMethod
    public void disable() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE));
        }
    }
}

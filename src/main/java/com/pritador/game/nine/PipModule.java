/*
 * Exposes one JS-callable method, under the module name PipModule, that puts the current activity
 * into picture-in-picture mode with default parameters.
 */
package com.pritador.game.nine;

import android.app.Activity;
import android.app.PictureInPictureParams;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class PipModule extends ReactContextBaseJavaModule {

    public PipModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "PipModule";
    }

    @ReactMethod
    public void enterPipMode() {
        // getCurrentActivity can be null when no activity is attached; the call then does nothing,
        // and JS gets no error.
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        }
    }
}

/*
 * Opens a payment link in an external app and settles a JS promise with that app's result.
 * openLink saves the promise and starts the app for a result. onActivityResult, registered as a
 * listener in the constructor, resolves the promise with the response extra or rejects it, then
 * clears it. The module holds one pending promise in a single field.
 */
package com.pritador.game.nine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class UPIModule extends ReactContextBaseJavaModule implements ActivityEventListener {

    /**
     * Tags the startActivityForResult call so that onActivityResult can ignore results meant for
     * other requests.
     */
    private static final int UPI_REQUEST_CODE = 4400;
    private Promise paymentPromise;

    public UPIModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // Without this registration onActivityResult would never be called, and the promise would
        // never settle.
        reactContext.addActivityEventListener(this);
    }

    @Override
    public String getName() {
        return "UPI";
    }

    @ReactMethod
    public void openLink(String url, Promise promise) {
        Activity activity = getCurrentActivity();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Rejects without saving the promise when there is no activity or when no installed app
        // handles the link's scheme, so nothing is started in that case.
        if (activity == null || intent.resolveActivity(activity.getPackageManager()) == null) {
            promise.reject("NO_UPI_APP", "No UPI app found to open the link");
            return;
        }
        // Saved before the app starts, so the result callback has a promise to settle.
        paymentPromise = promise;
        activity.startActivityForResult(intent, UPI_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Results with another request code, or that arrive with no pending promise, are left
        // alone.
        if (requestCode != UPI_REQUEST_CODE || paymentPromise == null) {
            return;
        }
        // Any result without a response string extra is treated as cancelled, whatever the result
        // code. Example: RESULT_CANCELED with null data rejects with PAYMENT_CANCELLED.
        String response = data != null ? data.getStringExtra("response") : null;
        if (response != null) {
            paymentPromise.resolve(response);
        } else {
            paymentPromise.reject("PAYMENT_CANCELLED", "The payment screen was left without a result");
        }
        // Cleared so a later result with the same request code cannot settle a promise that is
        // already settled.
        paymentPromise = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
    }
}

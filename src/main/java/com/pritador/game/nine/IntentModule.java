/*
 * A React Native module named "IntentModule" that gives JavaScript three calls. It can read the
 * current activity's intent extras as a string map, clear the "action" extra along with
 * notification 1, and render text as a QR code returned as Base64 PNG. Results go through
 * promises, except clearIntentData, which returns nothing.
 */
package com.pritador.game.nine;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.google.zxing.WriterException;

import ee.a_2;

import fe.b_2;

import java.io.ByteArrayOutputStream;

public class IntentModule extends ReactContextBaseJavaModule {

    public IntentModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "IntentModule";
    }

    @ReactMethod
    public void getIntentExtras(Promise promise) {
        try {
            // getCurrentActivity can be null; the resulting exception is caught and rejects with
            // "ERROR".
            Intent intent = getCurrentActivity().getIntent();
            if (intent != null && intent.getExtras() != null) {
                Bundle extras = intent.getExtras();
                WritableMap params = Arguments.createMap();
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    // Every value is flattened with toString, so numbers and booleans reach
                    // JavaScript as strings, and null values stay null.
                    params.putString(key, value != null ? value.toString() : null);
                }
                promise.resolve(params);
            } else {
                // No intent or no extras resolves null rather than an empty map.
                promise.resolve(null);
            }
        } catch (Exception e) {
            promise.reject("ERROR", "Failed to retrieve intent extras", e);
        }
    }

    @ReactMethod
    public void clearIntentData() {
        if (getCurrentActivity() != null) {
            // Only "action" is removed, so getIntentExtras still returns the other extras.
            getCurrentActivity().getIntent().removeExtra("action");
        }
        NotificationManager notificationManager = (NotificationManager) getReactApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Only a notification posted with id 1 is cancelled.
            int notificationId = 1;
            notificationManager.cancel(notificationId);
        }

    }

    @ReactMethod
    public void generateQRCode(String data, int size, Promise promise) {
        try {
            // size is used as both width and height, matching the square bitmap and the loops
            // below.
            b_2 bitMatrix = he.a_2.a(data, a_2.QR_CODE, size, size);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    // Rows are stored as packed 32-bit words; test the bit for (x, y).
                    int bitIndex = bitMatrix.n * y + x / 32;
                    // Example: with n = 2 words per row, y = 3 and x = 37, the word index is 2 * 3
                    // + 37 / 32 = 7 and the bit is 37 & 31 = 5.
                    boolean isSet = ((bitMatrix.o[bitIndex] >>> (x & 0x1f)) & 1) != 0;
                    bitmap.setPixel(x, y, isSet ? Color.BLACK : Color.WHITE);
                }
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            byte[] byteArray = outputStream.toByteArray();
            // Base64.DEFAULT inserts line breaks, so the returned string contains newlines.
            String qrCodeBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
            promise.resolve(qrCodeBase64);
        } catch (WriterException | IllegalArgumentException e) {
            // A non-positive size makes createBitmap throw IllegalArgumentException, which is
            // rejected here as well.
            promise.reject("QR_CODE_ERROR", e.getMessage());
        }
    }
}

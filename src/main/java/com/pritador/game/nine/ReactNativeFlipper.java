package com.pritador.game.nine;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;

/**
 * Release build: Flipper is not loaded.
 */
public class ReactNativeFlipper {
    public static void initializeFlipper(Context context, ReactInstanceManager reactInstanceManager) {
    }
}

/*
 * Registers IntentModule with React Native, giving one new module per context and no view
 * managers.
 */
package com.pritador.game.nine;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import m6.a0_2;

public class IntentPackage implements a0_2 {
    @Override
    public java.util.List<NativeModule> createNativeModules(ReactApplicationContext reactContext){
        java.util.List<NativeModule> nativeModules = new java.util.ArrayList<>();
        // A new list and module are created on each call.
        nativeModules.add(new IntentModule(reactContext));
        return nativeModules ; 
    }
    @Override
    public java.util.List<ViewManager> createViewManagers(ReactApplicationContext context) {
        return java.util.Collections.emptyList();
    }
}

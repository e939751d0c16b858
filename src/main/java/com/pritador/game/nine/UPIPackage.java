/*
 * Registers UPIModule with React Native: each createNativeModules call builds a new instance for
 * the given context, and the package has no view managers.
 */
package com.pritador.game.nine;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.List;

import m6.a0_2;

public class UPIPackage implements a0_2 {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.asList(new UPIModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Arrays.asList();
    }
}

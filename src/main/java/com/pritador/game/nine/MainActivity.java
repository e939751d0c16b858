/*
 * Hosts the React Native component "SgGamesApp" and forwards each intent's extras to JavaScript as
 * a "NewIntentReceived" event, both at creation and for later intents. Extras are flattened to
 * strings the same way IntentModule.getIntentExtras does.
 */
package com.pritador.game.nine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.ReactActivity;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import m6.l_2;

public class MainActivity extends ReactActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // null is passed instead of savedInstanceState, so saved state is not handed to the
    // superclass.
    super.onCreate(null);
    // If the React context is not ready the event is only logged, but the same extras stay
    // readable through IntentModule.getIntentExtras.
    handleIntent(getIntent());
  }

  @Override
  public String getMainComponentName() {
    return "SgGamesApp";
  }

  @Override
  public l_2 createReactActivityDelegate() {
    return new p6.b_2(this, getMainComponentName());
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replacing the stored intent makes getIntentExtras and clearIntentData act on the new intent
    // instead of the launch one.
    setIntent(intent);
    handleIntent(intent);
  }

  private void handleIntent(Intent intent) {
    // Intents without extras send no event.
    if (intent != null && intent.getExtras() != null) {
      Bundle extras = intent.getExtras();
      WritableMap params = Arguments.createMap();
      for (String key : extras.keySet()) {
        Object value = extras.get(key);
        params.putString(key, value != null ? value.toString() : null);
      }
      sendEventToReactNative("NewIntentReceived", params);
    }
  }

  private void sendEventToReactNative(String eventName, WritableMap params) {
     try {
       // When the instance manager or its d() result is null, the event is dropped with a log; any
       // exception is also only logged.
       if (getReactInstanceManager()!=null && getReactInstanceManager().d() != null) {
         getReactInstanceManager().d().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
       } else {
         Log.e("MainActivity", "ReactContext is null, event not sent");
       }
     } catch (Exception e) {
         Log.d("MainActivity", "ReactContext is null, event not sent:" + e.getLocalizedMessage());
     }

  }
}

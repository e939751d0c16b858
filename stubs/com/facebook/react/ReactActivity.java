// Stand-in for React Native's ReactActivity: a plain Activity that runs its delegate.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import m6.l_2;
import m6.n_2;

public abstract class ReactActivity extends Activity {

    protected abstract String getMainComponentName();

    protected abstract l_2 createReactActivityDelegate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the delegate on each onCreate, not once in the constructor, and drops the saved
        // state.
        createReactActivityDelegate().onCreate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getReactInstanceManager().d().onActivityResult(this, requestCode, resultCode, data);
    }

    protected ReactInstanceManager getReactInstanceManager() {
        return ((n_2) getApplication()).getReactNativeHost().getReactInstanceManager();
    }
}

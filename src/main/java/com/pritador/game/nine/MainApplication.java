/*
 * Builds the React Native host for the app. It sets the JavaScript entry module "index", takes the
 * bundle file from a_2.n, reads developer support and the Hermes and new-architecture flags from
 * BuildConfig, and assembles the package list. onCreate loads native libraries with SoLoader,
 * initialises Flipper and installs FairbetsPinningFactory, whose constructor starts the pin fetch
 * at application start.
 */
package com.pritador.game.nine;

import android.app.Application;

import com.BV.LinearGradient.LinearGradientPackage;
import com.dylanvann.fastimage.FastImageViewPackage;
import com.facebook.soloader.SoLoader;
import com.horcrux.svg.SvgPackage;
import com.microsoft.codepush.react.CodePushNotInitializedException;
import com.reactnativecommunity.geolocation.l_2;
import com.rnfs.f_2;
import com.swmansion.reanimated.ReanimatedPackage;

import gh.e_2;

import io.invertase.firebase.app.ReactNativeFirebaseAppPackage;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingPackage;

import k7.h_2;

import m6.a0_2;
import m6.n_2;
import m6.z_2;

import p6.c;

import sg.b_2;

import wg.k_2;

import xf.a_2;

public class MainApplication extends Application implements n_2 {

  private final z_2 mReactNativeHost =
      new c(this) {
        @Override
        public String getJSMainModuleName() {
          return "index";
        }

        @Override
        public String getJSBundleFile() {
          a_2 instance = a_2.n;
          if (instance != null) {
              return instance.e("index.android.bundle");
          } else {
              // With no instance in a_2.n, bundle lookup fails with this exception instead of
              // using a default bundle.
              throw new CodePushNotInitializedException();
          }
        }

        @Override
        public boolean getUseDeveloperSupport() {
          return BuildConfig.DEBUG;
        }

        @SuppressWarnings("UnnecessaryLocalVariable")
        @Override
        public java.util.List<a0_2> getPackages() {
          // New package instances are built on every call; ng.a_2 and te.a_2 each appear twice,
          // with arguments 0 and 1, and three take string resources as settings.
          java.util.List<a0_2> packages = new java.util.ArrayList<>(java.util.Arrays.<a0_2>asList(new h_2(), new ng.a_2(0), new b_2(), new tg.a_2(), new l_2(), new ReactNativeFirebaseAppPackage(), new ReactNativeFirebaseMessagingPackage(), new rg.a_2(), new ug.b_2(), new pf.a_2(getApplication()), new of.a_2(getApplication(), getApplication().getResources().getString(R.string.appCenterAnalytics_whenToEnableAnalytics)), new qf.b_2(getApplication(), getApplication().getResources().getString(R.string.appCenterCrashes_whenToSendCrashes)), new com.gantix.JailMonkey.a_2(), new a_2(getApplication().getApplicationContext(), getApplication().getResources().getString(R.string.CodePushDeploymentKey)), new te.a_2(0), new ke.h_2(), new re.b_2(), new FastImageViewPackage(), new f_2(), new bh.a_2(), new ng.a_2(1), new LinearGradientPackage(), new ReanimatedPackage(), new e_2(), new eh.h_2(), new SvgPackage(), new og.c(), new te.a_2(1), new k_2()));
            // The app's own packages are appended after the library packages.
            packages.add(new UPIPackage());
            packages.add(new PipPackage());
            packages.add(new ScreenshotBlockerPackage());
            packages.add(new MockLocationPackage());
            packages.add(new IntentPackage());
          return packages;
        }

        @Override
        public Boolean isHermesEnabled() {
          return BuildConfig.IS_HERMES_ENABLED;
        }

        @Override
        public boolean isNewArchEnabled() {
            return BuildConfig.IS_NEW_ARCHITECTURE_ENABLED;
        }
      };
  @Override
  public z_2 getReactNativeHost() {
    return mReactNativeHost;
  }
  @Override
  public void onCreate() {
      super.onCreate();
    SoLoader.g(this);
    ReactNativeFlipper.initializeFlipper(this, getReactNativeHost().getReactInstanceManager());
    // Constructing the factory here starts the asynchronous key request as soon as the application
    // is created.
    g7.h_2.setOkHttpClientFactory(new FairbetsPinningFactory(this));
  }
}

// Stand-in for a React Native library package: no native modules here.
package io.invertase.firebase.app;

public class ReactNativeFirebaseAppPackage implements m6.a0_2 {
}

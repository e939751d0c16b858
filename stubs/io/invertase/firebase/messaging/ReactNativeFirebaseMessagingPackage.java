// Stand-in for a React Native library package: no native modules here.
package io.invertase.firebase.messaging;

public class ReactNativeFirebaseMessagingPackage implements m6.a0_2 {
}

// Stand-in for a React Native library package: no native modules here.
package com.reactnativecommunity.geolocation;

public class l_2 implements m6.a0_2 {
}

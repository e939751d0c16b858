// Stand-in for a React Native library package: no native modules here.
package com.swmansion.reanimated;

public class ReanimatedPackage implements m6.a0_2 {
}

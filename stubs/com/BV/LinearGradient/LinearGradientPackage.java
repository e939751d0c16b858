// Stand-in for a React Native library package: no native modules here.
package com.BV.LinearGradient;

public class LinearGradientPackage implements m6.a0_2 {
}

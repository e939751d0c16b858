// Stand-in for a React Native library package: no native modules here.
package com.dylanvann.fastimage;

public class FastImageViewPackage implements m6.a0_2 {
}

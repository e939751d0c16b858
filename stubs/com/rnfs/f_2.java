// Stand-in for a React Native library package: no native modules here.
package com.rnfs;

public class f_2 implements m6.a0_2 {
}

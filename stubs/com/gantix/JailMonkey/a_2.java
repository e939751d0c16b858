// Stand-in for a React Native library package: no native modules here.
package com.gantix.JailMonkey;

public class a_2 implements m6.a0_2 {
}

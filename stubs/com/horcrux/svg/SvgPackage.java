// Stand-in for a React Native library package: no native modules here.
package com.horcrux.svg;

public class SvgPackage implements m6.a0_2 {
}

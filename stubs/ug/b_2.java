// Stand-in for a React Native library package: no native modules here.
package ug;

public class b_2 implements m6.a0_2 {
}

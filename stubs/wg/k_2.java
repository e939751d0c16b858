// Stand-in for a React Native library package: no native modules here.
package wg;

public class k_2 implements m6.a0_2 {
}

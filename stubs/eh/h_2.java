// Stand-in for a React Native library package: no native modules here.
package eh;

public class h_2 implements m6.a0_2 {
}

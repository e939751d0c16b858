// Stand-in for a React Native library package: no native modules here.
package gh;

public class e_2 implements m6.a0_2 {
}

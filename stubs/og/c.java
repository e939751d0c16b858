// Stand-in for a React Native library package: no native modules here.
package og;

public class c implements m6.a0_2 {
}

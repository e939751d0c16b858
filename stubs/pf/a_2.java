// Stand-in for a React Native library package: no native modules here.
package pf;

public class a_2 implements m6.a0_2 {
    public a_2(android.app.Application application) {
    }
}

// Stand-in for a React Native library package: no native modules here.
package qf;

public class b_2 implements m6.a0_2 {
    public b_2(android.app.Application application, String whenToSendCrashes) {
    }
}

// Stand-in for React Native's DefaultReactActivityDelegate.
package p6;

import android.app.Activity;

public class b_2 extends m6.l_2 {
    public b_2(Activity activity, String mainComponentName) {
        super(activity, mainComponentName);
    }
}

// Stand-in for React Native's ReactActivityDelegate: makes the activity current and "runs" the component.
package m6;

import android.app.Activity;
import android.util.Log;

public class l_2 {
    private final Activity activity;
    private final String mainComponentName;

    public l_2(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    public void onCreate() {
        ((n_2) activity.getApplication()).getReactNativeHost().getReactInstanceManager().d().onHostResume(activity);
        Log.i("ReactNative", "Running \"" + mainComponentName + "\" in " + activity.getClass().getSimpleName());
    }
}

// Stand-in for React Native's DefaultReactNativeHost.
package p6;

import android.app.Application;

public abstract class c extends m6.z_2 {
    protected c(Application application) {
        super(application);
    }

    protected boolean isNewArchEnabled() {
        return false;
    }

    protected Boolean isHermesEnabled() {
        return true;
    }
}

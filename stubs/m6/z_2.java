// Stand-in for React Native's ReactNativeHost: builds the instance manager on first use.
package m6;

import android.app.Application;

import com.facebook.react.ReactInstanceManager;

import java.util.List;

public abstract class z_2 {
    private final Application application;
    private ReactInstanceManager reactInstanceManager;

    protected z_2(Application application) {
        this.application = application;
    }

    protected final Application getApplication() {
        return application;
    }

    public synchronized ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            List<a0_2> packages = getPackages();
            // Ignores getUseDeveloperSupport and getJSMainModuleName, which React Native's host
            // passes to its builder.
            reactInstanceManager = new ReactInstanceManager(application, packages, getJSBundleFile());
        }
        return reactInstanceManager;
    }

    protected String getJSMainModuleName() {
        return "index.android";
    }

    protected String getJSBundleFile() {
        return null;
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<a0_2> getPackages();
}

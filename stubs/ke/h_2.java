// Stand-in for a React Native library package that keeps the app's Context once its modules are made.
package ke;

import android.content.Context;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

public class h_2 implements m6.a0_2 {
    public static Context a;

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        a = reactContext.getApplicationContext();
        return Collections.emptyList();
    }
}

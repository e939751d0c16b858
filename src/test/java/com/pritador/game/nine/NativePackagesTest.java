/*
 * Exercises the screenshot blocker, picture-in-picture and UPI modules against a MainActivity set
 * up before each test, fetching each module from the React context by its registered name. The UPI
 * tests install a fake app that handles upi links through Robolectric's package manager. They then
 * feed a result back into the activity, which reaches UPIModule through its activity-event
 * listener.
 */
package com.pritador.game.nine;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import static com.pritador.game.nine.TestSupport.TestPromise;
import static com.pritador.game.nine.TestSupport.app;
import static com.pritador.game.nine.TestSupport.module;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NativePackagesTest {
    /**
     * A UPI pay link; only its upi scheme matters for finding an app to open it.
     */
    private static final String LINK = "upi://pay?pa=merchant@bank&pn=Nine&am=100.00&cu=INR";
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void installUpiApp() {
        ComponentName upiApp = new ComponentName("com.example.upi", "com.example.upi.PayActivity");
        ShadowPackageManager packageManager = shadowOf(app().getPackageManager());
        // resolveActivity finds an app only when an activity has a VIEW filter with the default
        // category and the upi scheme; without this setup, openLink rejects.
        packageManager.addActivityIfNotPresent(upiApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        packageManager.addIntentFilterForActivity(upiApp, filter);
    }

    /** Opens the link, then the UPI app returns with this result. */
    private TestPromise pay(int resultCode, Intent result) {
        installUpiApp();
        TestPromise promise = new TestPromise();
        TestSupport.<UPIModule>module("UPI").openLink(LINK, promise);
        // Takes the intent that UPIModule started, showing it carried the link.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LINK, started.intent.getDataString());
        // Delivering the result for the started intent gives it that request's code, which routes
        // it to UPIModule.onActivityResult.
        shadowOf(activity).receiveResult(started.intent, resultCode, result);
        return promise;
    }

    @Test
    public void screenshotBlockerSetsAndClearsFlagSecure() {
        ScreenshotBlockerModule blocker = module("ScreenshotBlocker");

        blocker.enable();
        // The flag change is posted to the UI thread, so the looper must run before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

        blocker.disable();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Test
    public void enterPipModePutsTheActivityInPictureInPicture() {
        TestSupport.<PipModule>module("PipModule").enterPipMode();

        assertTrue(activity.isInPictureInPictureMode());
    }

    @Test
    public void upiPaymentResolvesWithTheAppsResponse() {
        TestPromise promise = pay(Activity.RESULT_OK, new Intent().putExtra("response", "txnId=T1&Status=SUCCESS"));

        assertEquals("txnId=T1&Status=SUCCESS", promise.value);
    }

    @Test
    public void upiPaymentLeftWithoutAResultIsRejected() {
        // With no result data at all, the payment counts as cancelled.
        TestPromise promise = pay(Activity.RESULT_CANCELED, null);

        assertEquals("PAYMENT_CANCELLED", promise.rejectCode);
    }

    @Test
    public void upiLinkWithoutAnAppIsRejected() {
        TestPromise promise = new TestPromise();
        TestSupport.<UPIModule>module("UPI").openLink(LINK, promise);

        assertEquals("NO_UPI_APP", promise.rejectCode);
        // No app is installed, so nothing was started.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}

/*
 * Launches MainActivity the way the launcher does and checks startup through captured logs: native
 * library loading, the React host built from the registered packages, and launch or new-intent
 * extras forwarded to JS as NewIntentReceived events.
 */
package com.pritador.game.nine;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static com.pritador.game.nine.TestSupport.app;
import static com.pritador.game.nine.TestSupport.logs;
import static com.pritador.game.nine.TestSupport.reactContext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static ActivityController<MainActivity> launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static Intent launcherIntent() {
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    @Test
    public void appStartsFromTheManifestAndMainActivityOpens() {
        MainActivity activity = launch(launcherIntent()).get();

        // The React host log states the package count and the bundle path, so adding or removing a
        // package changes the expected 34.
        assertTrue(logs("SoLoader").get(0).startsWith("SoLoader started"));
        assertEquals(List.of("React host built from 34 packages, JS bundle assets://index.android.bundle",
                "Running \"SgGamesApp\" in MainActivity"), logs("ReactNative"));
        // The React context must point at the launched activity, because modules such as UPI and
        // PipModule reach it through getCurrentActivity.
        assertSame(activity, reactContext().getCurrentActivity());
    }

    @Test
    public void launchAndNewIntentExtrasReachJs() {
        ActivityController<MainActivity> controller = launch(launcherIntent().putExtra("action", "answer").putExtra("clickId", 7));
        // A new intent still emits an event when it holds a null string extra, shown as note=null;
        // the expected strings fix the order of entries, so a different map order would fail this
        // test.
        controller.newIntent(new Intent(app(), MainActivity.class).putExtra("action", "decline").putExtra("note", (String) null));

        assertEquals(List.of("emit [NewIntentReceived, {action=answer, clickId=7}]", "emit [NewIntentReceived, {note=null, action=decline}]"),
                logs("ReactNativeJS"));
    }

    @Test
    public void launchWithoutExtrasSendsNoEvent() {
        launch(launcherIntent());

        // Without extras, no event is sent to JS.
        assertTrue(logs("ReactNativeJS").isEmpty());
    }
}

package com.pritador.game.nine;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric and prints what it did: {@code mvn -q test -Dtest=Start}.
 * Robolectric creates MainApplication from the manifest; this launches MainActivity from the launcher intent.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pritador.game.nine")
                .putExtra("action", "answer")
                .putExtra("clickId", "7");
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
    }
}

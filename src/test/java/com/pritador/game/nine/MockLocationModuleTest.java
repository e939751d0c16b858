/*
 * Checks that MockLocationModule's isMockLocation resolves with whether the last known GPS fix is
 * flagged as mocked, and with false when there is no fix at all.
 */
package com.pritador.game.nine;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.pritador.game.nine.TestSupport.TestPromise;
import static com.pritador.game.nine.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MockLocationModuleTest {

    private static Object isMockLocation() {
        TestPromise promise = new TestPromise();
        TestSupport.<MockLocationModule>module("MockLocationChecker").isMockLocation(promise);
        return promise.value;
    }

    @Test
    public void isMockLocationTellsWhetherTheLastGpsFixIsMocked() {
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // No GPS fix yet gives false.
        assertEquals(false, isMockLocation());

        Location location = new Location(LocationManager.GPS_PROVIDER);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        // A real, unflagged fix also gives false.
        assertEquals(false, isMockLocation());

        // Flagging the fix as mocked and setting it again turns the answer to true.
        location.setMock(true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        assertEquals(true, isMockLocation());
    }
}

/*
 * Checks IntentModule, taken from the React context after MainActivity is launched with a given
 * intent. getIntentExtras returns the launch extras as a string map, or null when there are none.
 * clearIntentData drops the action extra and cancels notification 1. generateQRCode returns a
 * Base64 PNG of the requested size that a ZXing reader decodes back to the input, and it rejects
 * empty or oversized text with QR_CODE_ERROR.
 */
package com.pritador.game.nine;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.pritador.game.nine.TestSupport.TestPromise;
import static com.pritador.game.nine.TestSupport.app;
import static com.pritador.game.nine.TestSupport.module;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntentModuleTest {

    /**
     * Each call sets up a new activity and then fetches the module, so the extras the module sees
     * are those of the intent passed here.
     */
    private static IntentModule openWith(Intent intent) {
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        return module("IntentModule");
    }

    @Test
    public void getIntentExtrasGivesTheExtrasAsStringsOrNull() {
        TestPromise promise = new TestPromise();
        // The int extra 7 comes back as the string 7, so every value is turned into a string.
        openWith(new Intent(app(), MainActivity.class).putExtra("action", "answer").putExtra("clickId", 7)).getIntentExtras(promise);
        assertEquals(Map.of("action", "answer", "clickId", "7"), promise.value);

        TestPromise none = new TestPromise();
        // Preset to a non-null marker, so the null check shows the promise was resolved with null
        // rather than left untouched.
        none.value = "unset";
        openWith(new Intent(app(), MainActivity.class)).getIntentExtras(none);
        assertNull(none.value);
    }

    @Test
    public void clearIntentDataRemovesTheActionAndCancelsNotificationOne() {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts notification 1 first, so the test can see clearIntentData cancel it.
        manager.notify(1, new Notification());
        IntentModule module = openWith(new Intent(app(), MainActivity.class).putExtra("action", "answer").putExtra("clickId", "7"));

        module.clearIntentData();

        TestPromise promise = new TestPromise();
        module.getIntentExtras(promise);
        // Only action is removed; other extras such as clickId stay.
        assertEquals(Map.of("clickId", "7"), promise.value);
        assertNull(shadowOf(manager).getNotification(1));
    }

    @Test
    public void generateQRCodeGivesAPngThatDecodesToTheText() throws Exception {
        IntentModule module = openWith(new Intent(app(), MainActivity.class));
        // A plain URL and a payment link with query characters; both must round-trip unchanged.
        for (String text : new String[]{"https://example.com/match/42", "upi://pay?pa=merchant@bank&pn=Nine&am=100.00&cu=INR"}) {
            TestPromise promise = new TestPromise();
            module.generateQRCode(text, 300, promise);

            // The MIME decoder ignores line breaks, so the Base64 text may be wrapped.
            byte[] png = Base64.getMimeDecoder().decode((String) promise.value);
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
            assertEquals(300, image.getWidth());
            assertEquals(300, image.getHeight());
            // The image's ARGB pixels feed ZXing's luminance source, which the hybrid binarizer
            // turns into the bit matrix the reader decodes.
            int[] pixels = image.getRGB(0, 0, 300, 300, null, 0, 300);
            String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 300, pixels)))).getText();
            assertEquals(text, decoded);
        }
    }

    @Test
    public void generateQRCodeRejectsTextTooLongForAQrCodeOrEmpty() {
        IntentModule module = openWith(new Intent(app(), MainActivity.class));
        // 5000 characters are more than a QR code can hold in byte mode, and an empty string has
        // nothing to encode; both must reject without resolving.
        for (String text : new String[]{"x".repeat(5000), ""}) {
            TestPromise promise = new TestPromise();
            module.generateQRCode(text, 300, promise);

            assertEquals("QR_CODE_ERROR", promise.rejectCode);
            assertNull(promise.value);
        }
    }
}

// Replacement for NotificationCompat.Action.
package x;

import android.app.Notification;
import android.app.PendingIntent;

public class k_2 {
    final Notification.Action action;

    public k_2(int icon, CharSequence title, PendingIntent intent) {
        // Builds the framework Action at once.
        action = new Notification.Action.Builder(icon, title, intent).build();
    }
}

// Replacement for NotificationCompat.Builder: builds an android.app.Notification from the fields set.
package x;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RemoteViews;

import java.util.ArrayList;

public class n_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;
    private final Context context;
    private final String channelId;
    private Bitmap largeIcon;
    private l_2 style;
    /** the notification whose icon, flags and sound are set directly */
    public final Notification A = new Notification();
    /** title */
    public CharSequence e;
    /** text */
    public CharSequence f;
    /** priority */
    public int j;
    /** actions */
    public final ArrayList<k_2> b = new ArrayList<>();
    /** content intent */
    public PendingIntent g;
    /** collapsed custom view */
    public RemoteViews v;
    /** expanded custom view */
    public RemoteViews w;
    /** visibility */
    public int u;
    /** group key */
    public String n;
    /** group summary */
    public boolean o;

    public n_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** limitCharSequenceLength */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    /** setFlag */
    public void c(int mask, boolean value) {
        if (value) {
            A.flags |= mask;
        } else {
            A.flags &= ~mask;
        }
    }

    /** setLargeIcon */
    public void d(Bitmap icon) {
        largeIcon = icon;
    }

    /** setSound */
    public void e(Uri sound) {
        A.sound = sound;
    }

    /** setStyle */
    public void f(l_2 bigPictureStyle) {
        style = bigPictureStyle;
    }

    /** build */
    public Notification a() {
        // Title and text go in untruncated, while NotificationCompat's setters cut them to 5120
        // characters, as b does.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(A.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setPriority(j)
                .setContentIntent(g)
                .setCustomContentView(v)
                .setCustomBigContentView(w)
                .setVisibility(u)
                .setGroup(n)
                .setGroupSummary(o)
                .setLargeIcon(largeIcon);
        for (k_2 action : b) {
            builder.addAction(action.action);
        }
        if (style != null) {
            builder.setStyle(style.toStyle());
        }
        // Of A, only icon, flags and sound reach the result, while NotificationCompat also carries
        // over fields such as vibrate and deleteIntent.
        Notification notification = builder.build();
        notification.flags |= A.flags;
        notification.sound = A.sound;
        return notification;
    }
}

// Replacement for NotificationCompat.BigPictureStyle.
package x;

import android.app.Notification;
import android.graphics.Bitmap;

public class l_2 {
    private Bitmap picture;
    /** large icon shown when expanded */
    public Bitmap e;
    /** whether e is set */
    public boolean f;

    /** bigPicture */
    public l_2 d(Bitmap bitmap) {
        picture = bitmap;
        return this;
    }

    Notification.Style toStyle() {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle().bigPicture(picture);
        if (f) {
            style.bigLargeIcon(e);
        }
        return style;
    }
}

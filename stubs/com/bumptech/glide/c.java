// Replacement for Glide: loads an image URL on a background thread and decodes it at the size asked.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class c {
    private String url;

    /** with */
    public static c h(Context context) {
        Objects.requireNonNull(context, "You cannot start a load on a null Context");
        return new c();
    }

    public c asBitmap() {
        return this;
    }

    /** load */
    public c load_5(String url) {
        this.url = url;
        return this;
    }

    public Future<Bitmap> submit(int width, int height) {
        FutureTask<Bitmap> task = new FutureTask<>(() -> {
            try (InputStream input = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                if (bitmap == null) {
                    throw new IOException("Cannot decode " + url);
                }
                return Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
        });
        // Starts a new thread per call and keeps no cache, unlike Glide, which pools its threads
        // and caches loads.
        new Thread(task).start();
        return task;
    }
}

/*
 * Sends one form-encoded POST to a fixed refresh endpoint as a WorkManager job, and turns the HTTP
 * status into the job's result. doWork builds the body from up to four input keys, writes it, then
 * reads the response code. A 2xx code gives success; any other code, or an IOException, gives
 * failure, which WorkManager does not retry.
 */
package com.pritador.game.nine;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.f_2;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Asks the backend to send a live match's update again, for the refresh button.
 */
public class NotificationWorker extends Worker {

    private static final String REFRESH_URL = "https://pinning-host.example/api/refresh-notification";

    public NotificationWorker(Context context, f_2 inputData) {
        super(context, inputData);
    }

    @Override
    public Result doWork() {
        // Keys missing from the input data are skipped, so the body holds only the pairs that are
        // present, in the fixed order below; the messaging test expects
        // notification_id=601&type=manual&token=token-9&topic=match_601.
        StringBuilder form = new StringBuilder();
        for (String key : new String[]{"notification_id", "type", "token", "topic"}) {
            String value = getInputData().getString(key);
            if (value != null) {
                // The ampersand is added only when the body already has a pair, so there is never
                // a leading separator; values are percent-encoded as UTF-8, and keys are written
                // as they are.
                form.append(form.length() > 0 ? "&" : "").append(key).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
            }
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(REFRESH_URL).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode sends the request and blocks until the status line arrives; a
            // connection failure throws IOException and lands in the catch below.
            int code = connection.getResponseCode();
            connection.disconnect();
            // Example: 204 gives success, while 500 gives failure, which is the NotificationWorker
            // FAILURE log the messaging test waits for.
            return code >= 200 && code < 300 ? Result.success() : Result.failure();
        } catch (IOException e) {
            Log.e("NotificationWorker", "Refresh request failed: " + e.getMessage());
            return Result.failure();
        }
    }
}

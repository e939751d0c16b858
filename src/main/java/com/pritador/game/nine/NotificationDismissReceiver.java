/*
 * Handles the two broadcasts that live match cards send. DISMISS_NOTIFICATION records the match id
 * and cancels that card, and UPDATE_NOTIFICATION queues NotificationWorker with the match id,
 * topic and token as input. Dismissed ids are kept as a JSON list in NOTIFICATION_SHARED_PRED
 * under NOTIF_ID. addNumber reads, appends and writes that list through getList and saveList, and
 * MyFirebaseMessagingService reads the same key to skip dismissed matches.
 */
package com.pritador.game.nine;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.f_2;
import androidx.work.n_2;
import androidx.work.t_2;

import com.google.common.reflect.g;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import o1.j_2;

import vd.m_2;

import w1.p;

public class NotificationDismissReceiver extends BroadcastReceiver {

    private static final String PREF_NAME = "NOTIFICATION_SHARED_PRED";
    private static final String KEY_LIST = "NOTIF_ID";

    /**
     * Duplicates are kept: dismissing the same match twice stores its id twice, which the contains
     * check in MyFirebaseMessagingService does not mind.
     */
    public static void addNumber(Context context, int number) {
        List<Integer> list = getList(context);
        list.add(number);
        saveList(context, list);
    }

    //--- Load from SharedPreferences
    public static List<Integer> getList(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        vd.h_2 gson = new vd.h_2();
        String json = prefs.getString(KEY_LIST, null);
        if (json == null) {
            return new ArrayList<>();
        }
        Type type = new g<List<Integer>>() {
        }.getType();
        return gson.b(json, type);
    }

    //--- Save to SharedPreferences
    public static void saveList(Context context, List<Integer> list) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        vd.h_2 gson = new vd.h_2();
        String json;
        // A null list is stored as JSON null instead of being skipped, so the key is always
        // written.
        if (list == null) {
            // Serialize a JSON null
            StringWriter writer = new StringWriter();
            try {
                gson.g(m_2.d, gson.e(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        } else {
            // The list's runtime class is used for writing. Any List of Integer is written as a
            // JSON array of numbers.
            Class listClass = list.getClass();
            StringWriter writer = new StringWriter();
            try {
                gson.f(list, listClass, gson.e(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        }
        editor.putString(KEY_LIST, json);
        editor.apply();
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if ("DISMISS_NOTIFICATION".equals(intent.getAction())) {
            // Get the notification ID from the intent
            String notificationId = intent.getStringExtra("notification_id");
            Log.d("notificationId:::",String.valueOf(notificationId));

            // An empty id is skipped. Otherwise the id must parse as an int, because it is both
            // the stored match id and the notification id to cancel.
            if (!Objects.equals(notificationId, "")) {
                int notif_id = Integer.parseInt(notificationId);
                addNumber(context.getApplicationContext(), notif_id);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Cancel the specific notification
                if (notificationManager != null) {
                    // This cancels the card that showCustomNotification posted under the same
                    // match id.
                    notificationManager.cancel(notif_id);
                }
            }
        } else if ("UPDATE_NOTIFICATION".equals(intent.getAction())) {

            String notificationId = intent.getStringExtra("notification_id");
            String type = intent.getStringExtra("type");
            String token = intent.getStringExtra("token");
            String topic = intent.getStringExtra("topic");
            Log.d("CHANNEL_ID notificationId::::", notificationId);
            if (notificationId != null) {
                Log.d("APIcallweoker receiver:::", notificationId + type + token + topic);
                Map<String, Object> inputData = new HashMap<>();
                inputData.put("notification_id", notificationId);
                // "manual" is stored regardless of the intent's own "type" extra, which is only
                // logged.
                inputData.put("type", "manual");
                inputData.put("token", token);
                inputData.put("topic", topic);
                f_2 workerData = new f_2(inputData);
                f_2.c(workerData);

                t_2.a_2 requestBuilder = new n_2.a_2(NotificationWorker.class);
                requestBuilder.b.g = TimeUnit.SECONDS.toMillis(0L);
                // Reject delays that would overflow when added to the current time
                long remaining = Long.MAX_VALUE - System.currentTimeMillis();
                p workSpec = requestBuilder.b;
                // The delay set just above is 0, so remaining (Long.MAX_VALUE minus the current
                // time in milliseconds) is far larger and the check passes.
                if (remaining <= workSpec.g) {
                    throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
                }
                workSpec.e = workerData;
                n_2 uploadWorkRequest = requestBuilder.a();
                // The built one-time request for NotificationWorker, carrying workerData, is
                // handed to j_2 for this context.
                j_2.b(context).a(uploadWorkRequest);
            }

        }
    }
}

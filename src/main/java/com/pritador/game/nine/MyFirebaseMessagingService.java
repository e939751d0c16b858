/*
 * Receives push messages and turns each into one of three notification kinds: a call notification
 * with accept and reject buttons, a plain notification that opens MainActivity with an action
 * extra, or a live match score card built from custom layouts. onMessageReceived reads keys from
 * the message and picks the path. The first two kinds share CHANNEL_ID and notification id 1,
 * while a match card uses its match id as both channel id and notification id.
 * NotificationDismissReceiver stores dismissed match ids under NOTIF_ID in
 * NOTIFICATION_SHARED_PRED, and getList reads that same list so a dismissed match is not posted
 * again. onNewToken keeps the push token in MyPrefs, and match cards pass it to their refresh
 * action.
 */
package com.pritador.game.nine;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.bumptech.glide.c;
import com.google.common.reflect.g;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import x.k_2;
import x.l_2;
import x.n_2;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Shared by call and plain notifications. Recreating a channel that already exists does not
     * change its importance, so the IMPORTANCE_HIGH given here only counts the first time.
     */
    private static final String CHANNEL_ID = "default_channel";
    private String deviceToken = "";

    private BroadcastReceiver notificationUpdateReceiver;

    /**
     * Any failure (bad URL, network error, undecodable data) is printed and yields null. The
     * callers pass that null on as the bitmap without checking. The download blocks the calling
     * thread until it finishes or fails.
     */
    private Bitmap downloadImage(String imageUrl) {
        try (InputStream input = new URL(imageUrl).openConnection().getInputStream()) {
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the same preference file and key that NotificationDismissReceiver.saveList writes. An
     * empty list means no match has been dismissed yet, which is also the result when the key was
     * never written.
     */
    public static List<Integer> getList(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("NOTIFICATION_SHARED_PRED", Context.MODE_PRIVATE);
        vd.h_2 gson = new vd.h_2();
        String json = prefs.getString("NOTIF_ID", null);
        if (json == null) {
            return new ArrayList<>();
        }
        // An anonymous subclass captures List<Integer> as a Type, because List.class alone would
        // lose the element type to erasure.
        Type type = new g<List<Integer>>() {}.getType();
        return gson.b(json, type);
    }

    /**
     * Returns null until onNewToken has stored a token under the same file and key.
     */
    public static String getTokenFromPrefs(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        return preferences.getString("fcm_token", null);
    }

    /**
     * Posts a call notification whose accept and reject buttons both open MainActivity, with the
     * choice carried in the "action" extra. It has no separate tap target.
     */
    private void showCallingNotification(String title, String message, String imageUrl, String ringtoneUrl) {
        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                "Default Channel",
                NotificationManager.IMPORTANCE_HIGH
        );
        channel.setDescription("Channel for heads-up notifications");
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }

        // Intent to open activity when notification is tapped
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity to the front instead of stacking a new one on
        // top of it.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.putExtra("action", "answer");
        // Request codes 0 and 1 keep the two PendingIntents distinct. Extras are not part of
        // intent matching, so with equal codes FLAG_UPDATE_CURRENT would make both buttons carry
        // "decline".
        PendingIntent answerPendingIntent = PendingIntent.getActivity(
                this, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent declineIntent = new Intent(this, MainActivity.class);
        declineIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        declineIntent.putExtra("action", "decline");
        PendingIntent declinePendingIntent = PendingIntent.getActivity(
                this, 1, declineIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        // The ringtone plays through its own MediaPlayer and starts before the notification is
        // posted.
        if (ringtoneUrl != null && !ringtoneUrl.isEmpty()) {
            playSoundFromUrl(ringtoneUrl);
        }

        // Build the notification with high priority
        n_2 builder = new n_2(this, CHANNEL_ID);
        builder.A.icon = R.drawable.default_notif_icon;
        builder.e = n_2.b(title); // Notification title
        builder.f = n_2.b(message); // Notification message
        builder.j = Notification.PRIORITY_HIGH;
        builder.c(Notification.FLAG_AUTO_CANCEL, true);
        // The labels are styled spans, so the button text shows as green and red.
        Spanned acceptTitle = Html.fromHtml("<font color='#228b22'>Accept Call</font>");
        ArrayList<k_2> actions = builder.b;
        actions.add(new k_2(R.drawable.ic_call_accpet, acceptTitle, answerPendingIntent));
        Spanned rejectTitle = Html.fromHtml("<font color='#B90E0A'>Reject Call</font>");
        actions.add(new k_2(R.drawable.ic_call_reject, rejectTitle, declinePendingIntent));

        // An empty or null imageUrl skips both the download and the picture style.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Bitmap bitmap = downloadImage(imageUrl);
            builder.d(bitmap);
            l_2 bigPictureStyle = new l_2();
            bigPictureStyle.d(bitmap);
            bigPictureStyle.e = null; // Hide large icon when expanded
            bigPictureStyle.f = true;
            builder.f(bigPictureStyle);
        }


        NotificationManager notificationManager1 =
                (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager1 != null) {
            // Display the notification
            int notificationId = 1;
            // The fixed id 1 means each new call or plain notification replaces whichever one of
            // them is showing.
            notificationManager1.notify(notificationId, builder.a());
        }
    }

    /**
     * Posts a plain notification whose tap opens MainActivity. The "action" extra comes from
     * chatNotif, subType or type, and the "clickId" extra comes from notifId.
     */
    private void showNotification(String title, String message, String imageUrl, String ringtoneUrl, Boolean chatNotif, String type, String subType, String notifId) {
        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                "Default Channel",
                NotificationManager.IMPORTANCE_HIGH
        );
        channel.setDescription("Channel for heads-up notifications");
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }

        // Intent to open activity when notification is tapped
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // chatNotif takes priority. Otherwise a non-empty subType beats type: type "promo" with
        // subType "" gives action "promo", and subType "offer" gives "offer". When both are empty,
        // no extras are set.
        if (chatNotif) {
            notificationIntent.putExtra("action", "notification_clicked");
        } else if ((subType != null && !subType.isEmpty()) || (type != null && !type.isEmpty())) {
            notificationIntent.putExtra("action", subType != null && !subType.isEmpty() ? subType : type);
            // onMessageReceived passes "" when the message has no notification_id, so clickId is
            // then left out.
            if (!notifId.isEmpty())
                notificationIntent.putExtra("clickId", notifId);
        }

        // Request code 0 is also used by the answer intent in showCallingNotification. Because of
        // FLAG_UPDATE_CURRENT, whichever notification is posted last sets the extras of that
        // shared PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        if (ringtoneUrl != null && !ringtoneUrl.isEmpty()) {
            playSoundFromUrl(ringtoneUrl);
        }

        // Build the notification with high priority
        n_2 builder = new n_2(this, CHANNEL_ID);
        builder.A.icon = R.drawable.default_notif_icon;
        builder.e = n_2.b(title); // Notification title
        builder.f = n_2.b(message); // Notification message
        builder.j = Notification.PRIORITY_HIGH;
        builder.c(Notification.FLAG_AUTO_CANCEL, true);
        // This is the tap target. Unlike the call notification, it has no action buttons.
        builder.g = pendingIntent;

        if (imageUrl != null && !imageUrl.isEmpty()) {
            Bitmap bitmap = downloadImage(imageUrl);
            builder.d(bitmap);
            l_2 bigPictureStyle = new l_2();
            bigPictureStyle.d(bitmap);
            bigPictureStyle.e = null; // Hide large icon when expanded
            bigPictureStyle.f = true;
            builder.f(bigPictureStyle);
        }


        NotificationManager notificationManager1 =
                (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager1 != null) {
            // Display the notification
            int notificationId = 1;
            notificationManager1.notify(notificationId, builder.a());
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // A message with no entries produces no notification.
        if (remoteMessage.p().size() > 0) {
            String title = remoteMessage.p().get("title");
            String body = remoteMessage.p().get("body");
            String image = remoteMessage.p().get("image");
            String ringtone = remoteMessage.p().get("sound");
            String type = remoteMessage.p().get("type");
            String subType = remoteMessage.p().get("subtype");
            // Boolean.parseBoolean returns false for a missing key, so only the exact text "true"
            // (in any letter case) counts.
            Boolean chatNotification = Boolean.parseBoolean(remoteMessage.p().get("chat_notification"));
            String notification_tag = remoteMessage.p().get("topic");

            // A call needs calling_notification true and chat_notification not true. If both are
            // "true", the message falls through to the type checks and is shown as a chat
            // notification.
            if (Boolean.parseBoolean(remoteMessage.p().get("calling_notification")) && !Boolean.parseBoolean(remoteMessage.p().get("chat_notification"))) {
                showCallingNotification(title, body, image, ringtone);
            } else if (Objects.equals(type, "Live Match")) {
                String notificationId = remoteMessage.p().get("notification_id");
                // All entries are wrapped into a JSONObject, and showCustomNotification then reads
                // "matchinfo" from it.
                showCustomNotification(new JSONObject(remoteMessage.p()), notification_tag, notificationId);
            } else {
                if (remoteMessage.p().containsKey("notification_id")) {
                    String notif_id = remoteMessage.p().get("notification_id");
                    showNotification(title, body, image, ringtone, chatNotification, type, subType, notif_id);
                } else {
                    showNotification(title, body, image, ringtone, chatNotification, type, subType, "");
                }
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // apply() writes asynchronously. getTokenFromPrefs reads this value for the refresh action
        // of match cards.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("fcm_token", token);
        editor.apply();
    }

    /**
     * Each call creates a new player. The completion and error listeners release it, so
     * overlapping calls play at the same time.
     */
    public void playSoundFromUrl(String url) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            // Set the data source to the URL
            mediaPlayer.setDataSource(url);
            // Prepare the MediaPlayer asynchronously
            mediaPlayer.prepareAsync();
            // Set a listener to start playback once the MediaPlayer is prepared
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            // Releasing on completion frees the player once playback ends. Nothing else holds a
            // reference to it.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            // Set an error listener to handle errors
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                // Returning true marks the error handled, so the completion listener is not also
                // called and the player is released only once.
                mp.release();
                return true; // Return true if the error has been handled
            });
        } catch (IOException e) {
            // An unreadable URL fails in setDataSource. The player is released here because no
            // listener will ever run for it.
            Log.d("Error: ", e.getMessage());
            mediaPlayer.release();
        }
    }

    /**
     * Builds expanded and collapsed score views from the JSON text in "matchinfo", wires open,
     * close and refresh actions, then posts the card from a background thread. Any JSON or
     * number-format failure before that thread starts is logged, and no card is posted.
     */
    public void showCustomNotification(JSONObject messageData, String notification_tag, String notificationId) {
        try {
            // "matchinfo", "batsman" and "last6ball" hold JSON as strings, so each is parsed a
            // second time.
            String matchinfo = messageData.getString("matchinfo");
            JSONObject notificationObject = new JSONObject(matchinfo);
            JSONArray batsmanArray = new JSONArray(notificationObject.getString("batsman"));
            JSONArray lastBall = new JSONArray(notificationObject.getString("last6ball"));
            String result = notificationObject.getString("result");
            // is_start_match is read as a string, so only "true" marks the match as started.
            boolean isStartMatch = Boolean.parseBoolean(notificationObject.getString("is_start_match"));


            RemoteViews customView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification_layout);
            RemoteViews customView_small = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification_small);
            // Clears the ball container before the loop refills it with one item view per entry.
            customView.removeAllViews(R.id.itemContainer);
            String match_id = notificationObject.getString("match_id");

            // Skip matches whose notification was dismissed by the user
            List<Integer> numbers = getList(getApplicationContext());
            // match_id must parse as an int. It also serves as notification id, channel id and
            // PendingIntent request code further down.
            if (numbers.contains(Integer.parseInt(match_id))) {
                return;
            }

            // Each entry of last6ball becomes one item_number view, in array order. An empty array
            // leaves the container empty.
            for (int i = 0; i < lastBall.length(); i++) {
                String ballNumber = lastBall.optString(i);
                RemoteViews itemView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.item_number);
                itemView.setTextViewText(R.id.textNumber, ballNumber);
                customView.addView(R.id.itemContainer, itemView);
            }

            customView.setTextViewText(R.id.matchName, notificationObject.getString("series"));
            customView.setTextViewText(R.id.teamA, notificationObject.getString("teamA"));
            customView.setTextViewText(R.id.teamB, notificationObject.getString("teamB"));

            customView_small.setTextViewText(R.id.matchName, notificationObject.getString("series"));
            customView_small.setTextViewText(R.id.teamA, notificationObject.getString("teamA"));
            customView_small.setTextViewText(R.id.teamB, notificationObject.getString("teamB"));

            // For a started match, the over text is shown only when non-empty: overTeamA "12.3"
            // becomes "Over (12.3)".
            if (isStartMatch) {
                customView.setTextViewText(R.id.scoreA, notificationObject.getString("scroreTeamA"));
                customView_small.setTextViewText(R.id.scoreA, notificationObject.getString("scroreTeamA"));

                customView.setTextViewText(R.id.scoreB, notificationObject.getString("scroreTeamB"));
                customView_small.setTextViewText(R.id.scoreB, notificationObject.getString("scroreTeamB"));

                if (!notificationObject.getString("overTeamA").isEmpty()) {
                    customView.setTextViewText(R.id.overA, "Over (" + notificationObject.getString("overTeamA") + ")");
                    customView_small.setTextViewText(R.id.overA, "Over (" + notificationObject.getString("overTeamA") + ")");
                }
                if (!notificationObject.getString("overTeamB").isEmpty()) {
                    customView.setTextViewText(R.id.overB, "Over (" + notificationObject.getString("overTeamB") + ")");
                    customView_small.setTextViewText(R.id.overB, "Over (" + notificationObject.getString("overTeamB") + ")");
                }

            }

            // Covers a finished match (non-empty result) or one not yet started. The refresh icon,
            // player rows and ball strip are hidden, and resultView shows the result, or the toss
            // when the match has not started.
            if (!result.isEmpty() || !isStartMatch) {
                if (notificationObject.has("scroreTeamA")) {
                    customView_small.setTextViewText(R.id.scoreA, notificationObject.getString("scroreTeamA"));
                    customView.setTextViewText(R.id.scoreA, notificationObject.getString("scroreTeamA"));
                }
                if (notificationObject.has("scroreTeamB")) {
                    customView_small.setTextViewText(R.id.scoreB, notificationObject.getString("scroreTeamB"));
                    customView.setTextViewText(R.id.scoreB, notificationObject.getString("scroreTeamB"));
                }
                customView.setViewVisibility(R.id.refreshIcon, View.GONE);
                customView_small.setViewVisibility(R.id.refreshIcon, View.GONE);
                customView.setViewVisibility(R.id.player_section, View.GONE);
                customView.setViewVisibility(R.id.resultView, View.VISIBLE);
                // Example: is_start_match "false" shows toss even if result is set. "true" with
                // result "Team A won" shows "Team A won".
                customView.setTextViewText(R.id.resultView, isStartMatch ? result : notificationObject.getString("toss"));
                customView.setViewVisibility(R.id.itemContainer, View.GONE);
            } else {
                // The live branch reads batsman entries 0 and 1, so an array shorter than two
                // throws. The outer catch then logs the error, and no card is posted. A name of
                // "-" hides that player's row.
                if (batsmanArray.getJSONObject(0).getString("name").equals("-")) {
                    customView.setViewVisibility(R.id.player1, View.GONE);
                } else {
                    customView.setTextViewText(R.id.playerName, batsmanArray.getJSONObject(0).getString("name"));
                    customView.setTextViewText(R.id.PlayerRun, batsmanArray.getJSONObject(0).getString("run") + "(" + batsmanArray.getJSONObject(0).getString("ball") + ")");

                    // The strike marker follows whichever batsman has strike_status 1. If both
                    // have it, the second one wins, because it runs last.
                    if (Integer.parseInt(batsmanArray.getJSONObject(0).getString("strike_status")) == 1) {
                        customView.setViewVisibility(R.id.activePlayerA, View.VISIBLE);
                        customView.setViewVisibility(R.id.activePlayerB, View.GONE);
                    }
                }

                if (batsmanArray.getJSONObject(1).getString("name").equals("-")) {
                    customView.setViewVisibility(R.id.player2, View.GONE);
                } else {
                    customView.setTextViewText(R.id.playerName1, batsmanArray.getJSONObject(1).getString("name"));
                    customView.setTextViewText(R.id.PlayerRun1, batsmanArray.getJSONObject(1).getString("run") + "(" + batsmanArray.getJSONObject(1).getString("ball") + ")");

                    if (Integer.parseInt(batsmanArray.getJSONObject(1).getString("strike_status")) == 1) {
                        customView.setViewVisibility(R.id.activePlayerB, View.VISIBLE);
                        customView.setViewVisibility(R.id.activePlayerA, View.GONE);
                    }
                }
                if (!notificationObject.getString("curr_rate").isEmpty()) {
                    customView.setTextViewText(R.id.currRunRate, "CRR: " + notificationObject.getString("curr_rate"));
                }
                // When both rates are present, this overwrites the text set just above: curr_rate
                // "7.5" and rr_rate "8.2" give "CRR: 7.5 | RRR:8.2".
                if (!notificationObject.getString("curr_rate").isEmpty() && !notificationObject.getString("rr_rate").isEmpty()) {
                    customView.setTextViewText(R.id.currRunRate, "CRR: " + notificationObject.getString("curr_rate") + " | RRR:" + notificationObject.getString("rr_rate"));
                }
            }


            // One channel per match, with sound and vibration turned off so that repeated score
            // updates arrive silently.
            NotificationChannel channel = new NotificationChannel(match_id,
                    "Default Channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            channel.setDescription("Channel for heads-up notifications");
            channel.setSound(null, null);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});

            if (manager != null) {
                manager.createNotificationChannel(channel);
            }

            Intent notificationIntent = new Intent(this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task, discarding any
            // activities already in it.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            notificationIntent.putExtra("action", "open_exchange");
            notificationIntent.putExtra("clickId", notificationId);
            // The request code is the match id, so each match keeps its own open, close and
            // refresh intents.
            PendingIntent openPendingIntent = PendingIntent.getActivity(this, Integer.parseInt(match_id), notificationIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            customView.setOnClickPendingIntent(R.id.notification_root, openPendingIntent);
            customView_small.setOnClickPendingIntent(R.id.notification_root, openPendingIntent);

            Intent swipeIntent = new Intent(this, NotificationDismissReceiver.class);
            swipeIntent.setAction("DISMISS_NOTIFICATION");
            swipeIntent.putExtra("notification_id", match_id);
            // The dismiss and refresh broadcasts share the match-id request code and receiver
            // class. Their different actions keep them as separate PendingIntents.
            PendingIntent cancelIntent = PendingIntent.getBroadcast(this, Integer.parseInt(match_id), swipeIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            customView.setOnClickPendingIntent(R.id.closeBtn, cancelIntent);

            Intent refreshIntent = new Intent(this, NotificationDismissReceiver.class);
            refreshIntent.setAction("UPDATE_NOTIFICATION");
            refreshIntent.putExtra("notification_id", match_id);
            refreshIntent.putExtra("type", "manual");
            refreshIntent.putExtra("topic", notification_tag);
            // The token is null if onNewToken has not yet run. It travels in the intent to the
            // refresh work.
            refreshIntent.putExtra("token", MyFirebaseMessagingService.getTokenFromPrefs(getApplicationContext()));
            PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(this, Integer.parseInt(match_id), refreshIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            customView.setOnClickPendingIntent(R.id.refreshIcon, refreshPendingIntent);

            // Start the thread
            Thread t = new Thread(() -> {
                try {
                    Bitmap teamALogo = c.h(getApplicationContext()).asBitmap().load_5(notificationObject.getString("teamAImg")).submit(100, 100).get();
                    Bitmap teamBLogo = c.h(ke.h_2.a).asBitmap().load_5(notificationObject.getString("teamBImg")).submit(100, 100).get();

                    customView.setImageViewBitmap(R.id.teamALogo, teamALogo);
                    customView.setImageViewBitmap(R.id.teamBLogo, teamBLogo);
                    customView_small.setImageViewBitmap(R.id.teamALogo, teamALogo);
                    customView_small.setImageViewBitmap(R.id.teamBLogo, teamBLogo);

                    // The builder uses match_id as its channel, which matches the silent per-match
                    // channel created above.
                    n_2 builder = new n_2(this, match_id);
                    builder.A.icon = R.drawable.default_notif_icon;
                    // Collapsed and expanded custom layouts
                    builder.v = customView_small;
                    builder.w = customView;
                    builder.j = Notification.PRIORITY_HIGH;
                    builder.u = Notification.VISIBILITY_PUBLIC;
                    builder.g = openPendingIntent;
                    builder.c(Notification.FLAG_AUTO_CANCEL, false);
                    builder.e(null);
                    builder.n = UUID.randomUUID().toString();
                    builder.o = false;
                    // Keep the live score notification ongoing
                    builder.c(Notification.FLAG_ONGOING_EVENT, true);

                    NotificationManager notificationManager =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        // Display the notification
                        int notificationId1 = Integer.parseInt(match_id);
                        notificationManager.notify(notificationId1, builder.a());
                    }
                } catch (Exception e) {
                    Log.d("Error:::", e.getMessage());
                }
            });
            t.start();

        } catch (Exception e) {
            Log.d("remoteMessage", e.getMessage());
        }
    }
}

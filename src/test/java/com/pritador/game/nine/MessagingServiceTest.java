/*
 * Feeds data-only FCM messages straight into MyFirebaseMessagingService.onMessageReceived and
 * inspects the posted notifications through Robolectric's NotificationManager shadow. A local
 * server serves the images and sounds. Plain and calling pushes post notification 1, while
 * live-match pushes post under the match id, on a channel named after it, with custom collapsed
 * and expanded views. Other tests cover token storage, the dismissed-match list, and the close and
 * refresh buttons; refresh schedules NotificationWorker against a local TLS backend.
 */
package com.pritador.game.nine;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static com.pritador.game.nine.TestSupport.app;
import static com.pritador.game.nine.TestSupport.liveMatch;
import static com.pritador.game.nine.TestSupport.logs;
import static com.pritador.game.nine.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
    private MockWebServer images;
    private MyFirebaseMessagingService service;
    private NotificationManager manager;

    @Before
    public void setUp() throws Exception {
        // Started before each test so image and sound URLs resolve, and shut down after it.
        images = TestSupport.imageServer();
        images.start();
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() throws Exception {
        images.shutdown();
    }

    private void receive(Map<String, String> data) {
        service.onMessageReceived(new RemoteMessage(data));
    }

    private static Intent intentOf(PendingIntent pendingIntent) {
        // Robolectric keeps the intent that a PendingIntent wraps, so tests can read its target
        // and extras.
        return shadowOf(pendingIntent).getSavedIntent();
    }

    private String tapAction() {
        // Reads the action extra of notification 1's tap intent, which plain and calling pushes
        // use.
        return intentOf(shadowOf(manager).getNotification(1).contentIntent).getStringExtra("action");
    }

    private View expandedView(int matchId) throws InterruptedException {
        // A live-match notification is not yet posted when receive returns, so the test polls
        // until one with this id exists.
        waitFor(() -> shadowOf(manager).getNotification(matchId) != null);
        Notification notification = shadowOf(manager).getNotification(matchId);
        assertEquals(String.valueOf(matchId), notification.getChannelId());
        // Both the collapsed and the expanded views must inflate; only the expanded one is
        // returned for inspection.
        assertNotNull(notification.contentView.apply(app(), new FrameLayout(app())));
        return notification.bigContentView.apply(app(), new FrameLayout(app()));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void newTokenIsStored() {
        assertNull(MyFirebaseMessagingService.getTokenFromPrefs(app()));

        service.onNewToken("token-1");

        assertEquals("token-1", MyFirebaseMessagingService.getTokenFromPrefs(app()));
    }

    @Test
    public void callingPushPostsAnswerAndRejectActions() {
        // The sound is registered with a 1000 ms duration so the shadow player can play it to the
        // end.
        String sound = images.url("/ring.mp3").toString();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects each media player the service creates.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        receive(Map.of("calling_notification", "true", "title", "Rahul", "body", "Incoming call",
                "image", images.url("/caller.png").toString(), "sound", sound));

        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("default_channel", notification.getChannelId());
        // The default channel has high importance, which lets the call show as a heads-up
        // notification.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("default_channel").getImportance());
        assertEquals(R.drawable.default_notif_icon, notification.getSmallIcon().getResId());
        assertEquals("Rahul", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Accept Call", notification.actions[0].title.toString());
        assertEquals("Reject Call", notification.actions[1].title.toString());
        // Accept and reject carry the answer and decline actions, the same values MainActivityTest
        // sees reaching JS.
        assertEquals("answer", intentOf(notification.actions[0].actionIntent).getStringExtra("action"));
        assertEquals("decline", intentOf(notification.actions[1].actionIntent).getStringExtra("action"));
        assertEquals(MainActivity.class.getName(), intentOf(notification.actions[1].actionIntent).getComponent().getClassName());
        assertNotNull(notification.getLargeIcon());
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
        assertEquals(DataSource.toDataSource(sound), players.get(0).getDataSource());
        // Advances past the one-second clip; the player in state END shows that it was released
        // after playback finished.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void plainPushOpensMainActivityWithTypeAndClickIdEvenWithoutItsImage() {
        // subtype is empty, so the tap action falls back to type. The image path is not served,
        // and the notification is still posted, just without a large icon.
        receive(Map.of("title", "Offer", "body", "50% bonus", "type", "promo", "subtype", "", "notification_id", "42",
                "image", images.url("/missing.jpg").toString()));

        Notification notification = shadowOf(manager).getNotification(1);
        Intent tap = intentOf(notification.contentIntent);
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("promo", tap.getStringExtra("action"));
        assertEquals("42", tap.getStringExtra("clickId"));
        assertNull(notification.getLargeIcon());
    }

    @Test
    public void tapActionIsChatThenSubtypeThenType() {
        // chat_notification outranks calling, subtype and type, giving notification_clicked.
        receive(Map.of("chat_notification", "true", "calling_notification", "true", "type", "promo", "subtype", "refer"));
        assertEquals("notification_clicked", tapAction());

        // Without chat, a non-empty subtype outranks type.
        receive(Map.of("type", "promo", "subtype", "refer"));
        assertEquals("refer", tapAction());
    }

    @Test
    public void emptyPushOrLiveMatchWithoutItsInfoPostsNothing() {
        // An empty data map and a live match that lacks its match fields both post nothing.
        receive(new HashMap<>());
        receive(Map.of("type", "Live Match", "notification_id", "77"));

        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void liveMatchShowsScoresBatsmenAndBalls() throws Exception {
        // The fixture for match 501 has an empty result, which marks the match as still running.
        receive(liveMatch(501, "", images.url("/logos").toString()));

        View view = expandedView(501);
        Notification notification = shadowOf(manager).getNotification(501);
        // A running match is an ongoing notification, so the user cannot swipe it away.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals("open_exchange", intentOf(notification.contentIntent).getStringExtra("action"));
        assertEquals("77", intentOf(notification.contentIntent).getStringExtra("clickId"));
        assertEquals("Premier League", text(view, R.id.matchName));
        assertEquals("Lions", text(view, R.id.teamA));
        assertEquals("96/2", text(view, R.id.scoreB));
        assertEquals("Over (12.3)", text(view, R.id.overB));
        // The three ball items come from the liveMatch fixture.
        assertEquals(3, ((LinearLayout) view.findViewById(R.id.itemContainer)).getChildCount());
        assertEquals("45(30)", text(view, R.id.PlayerRun));
        assertEquals("Khan", text(view, R.id.playerName1));
        assertEquals(View.GONE, view.findViewById(R.id.activePlayerA).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.activePlayerB).getVisibility());
        // The expected text fixes the exact format, spacing included.
        assertEquals("CRR: 6.5 | RRR:8.2", text(view, R.id.currRunRate));
        assertEquals(View.VISIBLE, view.findViewById(R.id.refreshIcon).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.resultView).getVisibility());
    }

    @Test
    public void finishedMatchShowsItsResultInsteadOfPlayersAndBalls() throws Exception {
        // A non-empty result switches the view: the result text is shown, while refresh, players
        // and balls are hidden.
        receive(liveMatch(502, "Lions won by 84 runs", images.url("/logos").toString()));

        View view = expandedView(502);
        assertEquals("Lions won by 84 runs", text(view, R.id.resultView));
        assertEquals(View.VISIBLE, view.findViewById(R.id.resultView).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.refreshIcon).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.player_section).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.itemContainer).getVisibility());
    }

    @Test
    public void dismissedMatchIsNotPosted() throws Exception {
        // Marks 503 as dismissed before its push arrives.
        NotificationDismissReceiver.addNumber(app(), 503);

        receive(liveMatch(503, "", images.url("/logos").toString()));
        receive(liveMatch(504, "", images.url("/logos").toString()));

        // Waiting for 504, which was sent after 503, gives 503 time to have been posted if it were
        // going to be.
        expandedView(504);
        assertNull(shadowOf(manager).getNotification(503));
    }

    /** Posts a live match and presses one of its buttons. */
    private void press(int button) throws Exception {
        // Posts match 601, clicks the button in the inflated expanded view, then idles the main
        // looper so whatever the click sent is handled before the test checks.
        receive(liveMatch(601, "", images.url("/logos").toString()));
        expandedView(601).findViewById(button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void closeCancelsTheMatchAndKeepsItsUpdatesAway() throws Exception {
        press(R.id.closeBtn);

        assertNull(shadowOf(manager).getNotification(601));
        // Closing adds the match id to the stored list that keeps later pushes for it from being
        // posted.
        assertEquals(List.of(601), MyFirebaseMessagingService.getList(app()));
        receive(liveMatch(601, "", images.url("/logos").toString()));
        // Gives the asynchronous post time to happen; the match must still be absent.
        Thread.sleep(500);
        assertNull(shadowOf(manager).getNotification(601));
    }

    @Test
    public void refreshAsksTheBackendForTheMatch() throws Exception {
        // Stores the FCM token that the refresh request carries.
        service.onNewToken("token-9");
        // Uses the test certificate and answers at the host that NotificationWorker posts to.
        MockWebServer backend = TestSupport.backend(TestSupport.certificate());
        try {
            backend.enqueue(new MockResponse());
            press(R.id.refreshIcon);

            RecordedRequest request = backend.takeRequest(10, TimeUnit.SECONDS);
            assertEquals("POST /api/refresh-notification HTTP/1.1", request.getRequestLine());
            // type is manual and topic is match_ followed by the id, in the worker's fixed key
            // order.
            assertEquals("notification_id=601&type=manual&token=token-9&topic=match_601", request.getBody().readUtf8());
            // WorkManager logs the worker's outcome, here SUCCESS for the empty 200 response.
            waitFor(() -> logs("WorkManager").contains("NotificationWorker SUCCESS"));
        } finally {
            backend.shutdown();
        }
    }

    @Test
    public void refreshAnsweredWithAnErrorFails() throws Exception {
        MockWebServer backend = TestSupport.backend(TestSupport.certificate());
        try {
            // A 500 answer makes the worker return failure.
            backend.enqueue(new MockResponse().setResponseCode(500));
            press(R.id.refreshIcon);

            waitFor(() -> logs("WorkManager").contains("NotificationWorker FAILURE"));
        } finally {
            backend.shutdown();
        }
    }
}

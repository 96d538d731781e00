/*
 * Runs the app's background services and the voice-search button under Robolectric and checks what
 * each one leaves behind. Broadcasts with the C2DM actions drive pushservice, starting
 * registrotoken subscribes the device to topics, and FirebaseNotificationsService.deliver feeds
 * messages in. Each test then lets time pass through s, so posted work runs, and checks toasts,
 * posted notifications, mail caught by LocalMail's server, or started activities. newProcess
 * clears the static service state beforehand, so no test sees another test's services.
 */
package com.LorriRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;

import jakarta.mail.internet.MimeMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The services (starter, pushservice, registrotoken, firebasemessaging) and the SpeakButton custom view. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Prefix shared by the REGISTRATION and RECEIVE broadcast actions sent below.
     */
    private static final String C2DM = "com.google.android.c2dm.intent.";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read through shadowOf to find the notifications that services posted, by tag and id.
     */
    private final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private final Screens s = new Screens();

    @Before
    public void newProcess() {
        // Robolectric keeps static fields from one test to the next: each test's services start in its own application
        pushservice.processBA = null;
        firebasemessaging.processBA = null;
        registrotoken.processBA = null;
        FirebaseNotificationsService.topics.clear();
        // Gives every media source a 1000 ms length and no preparation delay, so the sound played
        // on a pushed message can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void theStarterComesUpWithTheProcessAndLeavesUncaughtErrorsToTheDefaultHandler() throws Exception {
        // Starting main brings up starter, which must have created its file provider's sharing
        // folder.
        s.start(main.class, null);
        assertTrue(new File(starter._fileprovider._carpetacompartir).isDirectory());
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush makes sure the default handler's stack trace is already in out when join
        // returns; finding it there shows starter passed the error on.
        System.setErr(new PrintStream(out, true));
        try {
            Thread t = new Thread(() -> {
                throw new IllegalStateException("falla");
            });
            t.start();
            t.join();
        } finally {
            System.setErr(err);
        }
        assertTrue(out.toString(), out.toString().contains("IllegalStateException: falla"));
    }

    @Test
    public void aPushRegistrationIsMailedToTheAppsAccount() throws Exception {
        GreenMail mail = LocalMail.start();
        try {
            // A registration_id extra leads to a mail with subject "add" to LocalMail.ACCOUNT,
            // whose body ends with the token on its own line.
            app.sendBroadcast(new Intent(C2DM + "REGISTRATION").putExtra("registration_id", "APA91-token"));
            passUntilToast("Action completed successfully.");
            MimeMessage m = mail.getReceivedMessages()[0];
            assertEquals("add", m.getSubject());
            assertEquals(LocalMail.ACCOUNT, m.getAllRecipients()[0].toString());
            assertTrue(GreenMailUtil.getBody(m).endsWith("\nAPA91-token"));
        } finally {
            LocalMail.stop();
        }
    }

    @Test
    public void aRegistrationErrorIsShownAndAMailThatCannotGoOutIsReported() throws Exception {
        // An error extra is shown as a toast of "Error: " followed by the code.
        app.sendBroadcast(new Intent(C2DM + "REGISTRATION").putExtra("error", "SERVICE_NOT_AVAILABLE"));
        s.pass(100);
        assertEquals("Error: SERVICE_NOT_AVAILABLE", ShadowToast.getTextOfLatestToast());
        LocalMail.start();
        // Starting and at once stopping leaves no server to take the mail that the unregistered
        // broadcast tries to send, and the failure must come back as a toast.
        LocalMail.stop(); // the mail server is down
        app.sendBroadcast(new Intent(C2DM + "REGISTRATION").putExtra("unregistered", "com.LorriRix"));
        passUntilToast("Error sending request.");
    }

    @Test
    public void aPushedMessageRingsAndShowsItsNotificationWhileTheServiceLives() throws Exception {
        // The data is split on "|" into info text, text and subtext, while the title stays fixed;
        // the second message has no "|", so the whole string becomes the info text. Both use tag
        // "some tag" and id 1, so the second replaces the first.
        app.sendBroadcast(new Intent(C2DM + "RECEIVE").putExtra("data", "Aviso|Su pago fue recibido|Gracias|"));
        s.pass(100);
        Notification n = shadowOf(nm).getNotification("some tag", 1);
        assertEquals("MHC Afiliados", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Su pago fue recibido", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Aviso", n.extras.getCharSequence(Notification.EXTRA_INFO_TEXT).toString());
        assertEquals("Gracias", n.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
        assertTrue(main._mediaplayer.getObject().isPlaying());
        app.sendBroadcast(new Intent(C2DM + "RECEIVE").putExtra("data", "Aviso sin partes"));
        s.pass(100);
        n = shadowOf(nm).getNotification("some tag", 1);
        assertEquals("Aviso sin partes", n.extras.getCharSequence(Notification.EXTRA_INFO_TEXT).toString());
        // Destroying pushservice must cancel its notification and release the media player.
        s.services.get(pushservice.class.getName()).onDestroy();
        assertNull(shadowOf(nm).getNotification("some tag", 1));
        assertFalse(main._mediaplayer.IsInitialized());
    }

    @Test
    public void afterRegistrationTheDeviceJoinsItsTopicsAndAMessageShowsAHighPriorityNotification() throws Exception {
        // containsAll lets the service join further topics besides these three without failing the
        // test.
        app.startService(new Intent(app, registrotoken.class)); // as frminiregistro does once the member is registered
        s.pass(100);
        assertTrue(FirebaseNotificationsService.topics.containsAll(Arrays.asList("GENERAL", "ANDROID", "FAMILIAR")));
        // The title and body entries of the data map become the notification's title and text.
        FirebaseNotificationsService.deliver(Map.of("title", "PAGO RECIBIDO", "body", "Gracias por su pago"));
        s.pass(100);
        Notification n = shadowOf(nm).getNotification(1);
        assertEquals("PAGO RECIBIDO", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Gracias por su pago", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Importance belongs to the channel, so it is read from the channel the notification
        // names.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel(n.getChannelId()).getImportance());
        assertEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        // The saved intent is the one wrapped by the PendingIntent: a tap opens main with
        // Notification_Tag set to "tag".
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(main.class.getName(), tap.getComponent().getClassName());
        assertEquals("tag", tap.getStringExtra("Notification_Tag"));
    }

    @Test
    public void aMessageWithNeitherTitleNorBodyShowsNothing() {
        // A map with only "from" carries no title or body, so no notification may be posted.
        FirebaseNotificationsService.deliver(Map.of("from", "/topics/GENERAL"));
        s.pass(100);
        assertEquals(0, shadowOf(nm).size());
    }

    /** The menu after log-in (frmINIMenu1), whose speak button writes into its search field, with a recognizer on the phone. */
    private frminimenu1 openVoiceSearch() throws Exception {
        // Registering an activity for ACTION_RECOGNIZE_SPEECH makes the package manager report a
        // recognizer; with it the speak button is expected to be enabled.
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "com.example.voice";
        recognizer.activityInfo.name = "com.example.voice.Recognizer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        return (frminimenu1) s.start(frminimenu1.class, null);
    }

    /** Presses the speak button and answers the recognizer with this result and these phrases. */
    private void say(frminimenu1 v, int result, String... phrases) {
        v._speakbutton1._button.getObject().performClick();
        // The click must have started the recognizer; receiveResult hands the answer back to the
        // screen as that request's result.
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        shadowOf(v).receiveResult(asked, result,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(phrases))));
        // Runs the result handling that was queued on the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSpokenPhraseFillsTheFieldAndPlacesTheCallOrOpensTheScreenItNames() throws Exception {
        frminimenu1 v = openVoiceSearch();
        assertTrue(v._speakbutton1._button.getEnabled());
        // Of several phrases, the first ("ambulancia", not "ambulancias") is the one written into
        // the field.
        say(v, Activity.RESULT_OK, "ambulancia", "ambulancias");
        assertEquals("ambulancia", v._txtbusqueda.getText());
        // That phrase places a call straight away instead of opening a screen.
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550100002", call.getDataString());
        // This phrase names the favourite-doctors screen, so that activity is started instead of a
        // call.
        say(v, Activity.RESULT_OK, "mis médicos");
        assertEquals(frmrmfavcons.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCancelledRecognitionChangesNothing() throws Exception {
        frminimenu1 v = openVoiceSearch();
        v._txtbusqueda.setText("médicos");
        // A cancelled result with an empty list must leave the field's text alone and start
        // nothing.
        say(v, Activity.RESULT_CANCELED);
        assertEquals("médicos", v._txtbusqueda.getText());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Lets time pass until the app shows this toast (the mail goes out on another thread). */
    private void passUntilToast(String text) {
        // Takes up to 200 steps of s.pass(50) and stops as soon as the latest toast matches.
        for (int i = 0; i < 200 && !text.equals(ShadowToast.getTextOfLatestToast()); i++)
            s.pass(50);
        // If the toast never appeared, the failure message shows the last toast that was seen
        // instead.
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}

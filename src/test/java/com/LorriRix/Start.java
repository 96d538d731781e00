/*
 * Runs the whole app for one scripted session. It first writes the files named by "file" commands,
 * registers a speech recognizer and turns on real spinner selection. It then starts the SOAP, FTP
 * and mail servers, opens main and lets 3.5 s pass for the splash. Next it carries out the
 * commands in order through Screens, and finally prints the current screen, the active
 * notifications and the received mails. Each command is split at its first two spaces, so TEXT may
 * contain spaces but TAG may not. The servers stop in finally, even when a command throws.
 */
package com.LorriRix;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import com.icegreen.greenmail.util.GreenMailUtil;

import jakarta.mail.internet.MimeMessage;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The program's start (README): runs main on Robolectric with the stand-in servers (SOAP, FTP), shows each screen that
 * opens, then carries out the input given in -Dinput, commands separated by ';':
 * type TAG TEXT | click TAG | choose TAG ITEM (a spinner's item) | row TAG N, longrow TAG N (touch or long-press the list's row N, from 0) | answer yes|no|cancel ... (the next message boxes, one word each) | wait MS | back (the Back key) | file NAME TEXT (in DirDefaultExternal, before the start)
 * | voice TAG PHRASE (the speak button TAG hears PHRASE) | share SCREEN NAME (another app shares the file NAME with the app's screen SCREEN) | message TITLE BODY (a Firebase message arrives) | c2dm ACTION KEY=VALUE (a C2DM broadcast, e.g. c2dm REGISTRATION registration_id=X);
 * at the end it prints the notifications shown and the mails that reached the local mail server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        // Without the property there is a single empty command, which falls to the default case
        // and does nothing.
        String[] input = System.getProperty("input", "").split(";");
        File ext = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        // Files are written before main starts so the app finds them on its first read; each
        // "file" command needs both NAME and TEXT.
        for (String c : input)
            if (c.trim().startsWith("file "))
                Files.writeString(new File(ext, c.trim().split(" ", 3)[1]).toPath(), c.trim().split(" ", 3)[2]);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // the notification's sound
        android.content.pm.ResolveInfo recognizer = new android.content.pm.ResolveInfo(); // a voice recognizer on the phone
        recognizer.activityInfo = new android.content.pm.ActivityInfo();
        recognizer.activityInfo.packageName = "com.example.voice";
        recognizer.activityInfo.name = "com.example.voice.Recognizer";
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        // Set before any screen opens, so every spinner on later screens uses it.
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // a choice raises ItemClick once, as on a device
        soapstandin.SoapServer.start(0);
        LocalFtp.start();
        LocalMail.start();
        try {
            Screens s = new Screens();
            s.start(main.class, null);
            // The first commands act on the screen that follows the splash.
            s.pass(3500);
            for (String c : input) {
                // At most three parts: the command word, TAG and the rest of the line.
                String[] w = c.trim().split(" ", 3);
                switch (w[0]) {
                    case "type": s.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "click": s.click(w[1]); break;
                    case "choose": s.choose(w[1], w[2]); break;
                    case "row": s.row(w[1], Integer.parseInt(w[2])); break;
                    case "longrow": s.longRow(w[1], Integer.parseInt(w[2])); break;
                    // Every word after "answer" queues one reply, and anything but yes or no
                    // counts as neutral; "answer yes cancel" queues BUTTON_POSITIVE, then
                    // BUTTON_NEUTRAL.
                    case "answer": Screens.answer(java.util.Arrays.stream(c.trim().split(" ")).skip(1).mapToInt(b -> b.equals("yes")
                            ? AlertDialog.BUTTON_POSITIVE : b.equals("no") ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL).toArray()); break;
                    case "wait": s.pass(Long.parseLong(w[1])); break;
                    // The Back key goes to the current screen, then 300 ms pass so the next screen
                    // can open.
                    case "back": s.current.onBackPressed(); s.pass(300); break;
                    // A message without a body is delivered with an empty one.
                    case "message": FirebaseNotificationsService.deliver(Map.of("title", w[1], "body", w.length > 2 ? w[2] : "")); s.pass(500); break;
                    // The speak button is the first child of the view TAG; its click starts the
                    // recognizer, whose intent is answered with RESULT_OK and PHRASE as the only
                    // result.
                    case "voice": ((android.view.ViewGroup) s.view(w[1])).getChildAt(0).performClick(); // the speak button, then the phrase heard
                        org.robolectric.Shadows.shadowOf(s.current).receiveResult(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                                .getNextStartedActivity(), android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                                android.speech.RecognizerIntent.EXTRA_RESULTS, new java.util.ArrayList<>(java.util.List.of(w[2])))); s.pass(1000); break;
                    // SCREEN is lowercased to form the class name, so "share FRMX doc" targets
                    // com.LorriRix.frmx. The new-task flag is needed because the start comes from
                    // the application context.
                    case "share": RuntimeEnvironment.getApplication().startActivity(PolicyEditTest.shared(Class.forName("com.LorriRix." + w[1].toLowerCase())
                            .asSubclass(android.app.Activity.class), PolicyEditTest.content(w[2], w[2])).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); s.pass(1500); break;
                    // The pair is split at the first '=', so the value may itself contain '=', as
                    // in "c2dm RECEIVE data=a|b|c".
                    case "c2dm": RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.c2dm.intent." + w[1])
                            .putExtra(w[2].split("=", 2)[0], w[2].split("=", 2)[1])); s.pass(1000); break;
                    // Unknown words land here, and so does "file", which was already handled
                    // before the start.
                    default: break;
                }
            }
            s.show(s.current);
            NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            // Prints each active notification as title | text.
            for (StatusBarNotification n : nm.getActiveNotifications())
                System.out.println("== notification: " + n.getNotification().extras.get(Notification.EXTRA_TITLE) + " | "
                        + n.getNotification().extras.get(Notification.EXTRA_TEXT));
            for (MimeMessage m : LocalMail.server.getReceivedMessages())
                System.out.println("== mail to " + m.getAllRecipients()[0] + ": " + m.getSubject() + " | " + GreenMailUtil.getBody(m));
        } finally {
            LocalFtp.stop();
            LocalMail.stop();
            soapstandin.SoapServer.stop();
        }
    }
}

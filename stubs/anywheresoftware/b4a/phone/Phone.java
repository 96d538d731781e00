// Stand-in for the B4A Phone library (anywheresoftware.b4a.phone.Phone and its inner classes).
// Written from the app's calls; each member does its work through Android's own APIs.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.speech.RecognizerIntent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class Phone {

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** -1 unspecified, 0 landscape, 1 portrait (Android's ActivityInfo values). */
    public static void SetScreenOrientation(BA ba, int orientation) {
        Activity a = ba.getActivityBA().activity;
        if (a != null)
            a.setRequestedOrientation(orientation);
    }

    /** Makes a B4A list (the type the app's subs take) around a Java list. */
    static List newList(java.util.List<Object> items) {
        return (List) AbsObjectWrapper.ConvertToWrapper(new List(), items);
    }

    public static class PhoneCalls {
        /** The intent that dials and calls the number (needs CALL_PHONE). */
        public static Intent Call(String phoneNumber) {
            return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        }
    }

    public static class PhoneIntents {
        public static Intent OpenBrowser(String uri) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
    }

    /** Device identity; the app only creates it. */
    public static class PhoneId {
    }

    /** Wake locks shared by every instance, as a device-wide state. */
    public static class PhoneWakeState {
        private static PowerManager.WakeLock keepAlive, partial;

        private static PowerManager pm(BA ba) {
            return (PowerManager) ba.context.getSystemService(Context.POWER_SERVICE);
        }

        @SuppressWarnings("deprecation")
        public void KeepAlive(BA ba, boolean brightScreen) {
            ReleaseKeepAlive();
            int level = brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK;
            keepAlive = pm(ba).newWakeLock(level | PowerManager.ACQUIRE_CAUSES_WAKEUP, "B4A:KeepAlive");
            keepAlive.setReferenceCounted(false);
            keepAlive.acquire();
        }

        public void ReleaseKeepAlive() {
            if (keepAlive != null && keepAlive.isHeld())
                keepAlive.release();
            keepAlive = null;
        }

        public void PartialLock(BA ba) {
            if (partial == null) {
                partial = pm(ba).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "B4A:PartialLock");
                partial.setReferenceCounted(false);
            }
            partial.acquire();
        }

        public void ReleasePartialLock() {
            if (partial != null && partial.isHeld())
                partial.release();
        }
    }

    /** Lets the user pick content; raises <event>_Result(Success, Dir, FileName) with Dir = "ContentDir", FileName = the uri. */
    public static class ContentChooser {
        private String eventName;

        public void Initialize(String eventName) {
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public void Show(final BA ba, String mimeType, String title) {
            Intent get = new Intent(Intent.ACTION_GET_CONTENT);
            get.setType(mimeType);
            get.addCategory(Intent.CATEGORY_OPENABLE);
            final String event = eventName + "_result";
            ba.startActivityForResult(new BA.IOnActivityResult() {
                public void ResultArrived(int resultCode, Intent data) {
                    Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
                    Object[] args = uri == null ? new Object[] {false, "", ""}
                            : new Object[] {true, "ContentDir", uri.toString()};
                    ba.raiseEventFromDifferentThread(ContentChooser.this, null, 0, event, false, args);
                }
            }, Intent.createChooser(get, title));
        }
    }

    /** Speech to text through the system recognizer; raises <event>_Result(Success, Texts As List). */
    public static class VoiceRecognition {
        private String eventName;
        private String language;

        public void Initialize(String eventName) {
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public boolean IsSupported() {
            Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            return !BA.applicationContext.getPackageManager().queryIntentActivities(i, 0).isEmpty();
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void Listen(final BA ba) {
            Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            if (language != null && language.length() > 0)
                i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
            final String event = eventName + "_result";
            ba.startActivityForResult(new BA.IOnActivityResult() {
                public void ResultArrived(int resultCode, Intent data) {
                    ArrayList<String> texts = resultCode == Activity.RESULT_OK && data != null
                            ? data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) : null;
                    ArrayList<Object> items = new ArrayList<Object>();
                    if (texts != null)
                        items.addAll(texts);
                    ba.raiseEventFromDifferentThread(VoiceRecognition.this, null, 0, event, false,
                            new Object[] {texts != null, newList(items)});
                }
            }, i);
        }
    }

    /** An e-mail to hand to the user's mail app (GetIntent → ACTION_SEND). */
    public static class Email {
        /**
         * B4A's Email also has CC and BCC lists; this stub keeps only To and Attachments, so
         * GetIntent never sets EXTRA_CC or EXTRA_BCC.
         */
        public List To = newList(new ArrayList<Object>());
        public List Attachments = newList(new ArrayList<Object>());
        public String Subject = "";
        public String Body = "";

        public Intent GetIntent() {
            java.util.List<Object> files = Attachments.getObject();
            Intent i = new Intent(files.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
            i.setType("message/rfc822");
            java.util.List<Object> to = To.getObject();
            String[] addresses = new String[to.size()];
            for (int n = 0; n < addresses.length; n++)
                addresses[n] = String.valueOf(to.get(n));
            i.putExtra(Intent.EXTRA_EMAIL, addresses);
            i.putExtra(Intent.EXTRA_SUBJECT, Subject);
            i.putExtra(Intent.EXTRA_TEXT, Body);
            ArrayList<Uri> uris = new ArrayList<Uri>();
            for (Object f : files)
                uris.add(toUri(f));
            if (uris.size() == 1)
                i.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            else if (uris.size() > 1)
                i.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            return i;
        }

        /** An attachment is a Uri, a uri string or a file path. */
        private static Uri toUri(Object o) {
            if (o instanceof Uri)
                return (Uri) o;
            String s = String.valueOf(o);
            return s.contains(":") ? Uri.parse(s) : Uri.fromFile(new java.io.File(s));
        }
    }
}

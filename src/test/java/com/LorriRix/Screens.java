/*
 * Drives Robolectric activities for the app's tests as a phone user would. start and openStarted
 * push activity controllers onto the shown stack and make the newest one current. pass advances
 * the main looper in 50 ms steps; after each step it starts the services and activities that were
 * asked for, then pops finished ones through back. Views are found by tag, case-insensitively,
 * taking the topmost match, and type and click first scroll their view into sight and require it
 * whole on screen. Boxes are answered from a daemon thread that posts presses to the main looper,
 * so answer must be called before the action that shows the box; a box already up when it is
 * called is skipped.
 */
package com.LorriRix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.HashMap;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app as a person would: starts activities, lets time pass, types, clicks, answers boxes, and shows each screen. */
public class Screens {
    /**
     * Replaced by start, openStarted and back; every view lookup searches this activity's window.
     */
    public Activity current;
    /**
     * Screen names in the order shown; its size numbers the saved PNG files.
     */
    public final ArrayList<String> opened = new ArrayList<>();

    /** Robolectric keeps static fields from test to test while each test has a new application: the runtime is pointed at this one. */
    public Screens() {
        anywheresoftware.b4a.BA.applicationContext = org.robolectric.RuntimeEnvironment.getApplication();
        anywheresoftware.b4a.BA.packageName = anywheresoftware.b4a.BA.applicationContext.getPackageName();
    }
    /**
     * One instance per service class name, reused by later starts of the same class.
     */
    public final HashMap<String, Service> services = new HashMap<>();
    /**
     * Relative to the working directory of the test run.
     */
    private final File dir = new File("target/screens");

    /** Starts an activity as the host does and shows it. */
    public Activity start(Class<? extends Activity> c, Intent intent) {
        ActivityController<? extends Activity> ac = intent == null ? Robolectric.buildActivity(c) : Robolectric.buildActivity(c, intent);
        // Pushed before setup so the stack order matches the order of starting.
        shown.add(ac);
        current = ac.setup().get();
        // Lets the new activity's posted work run and starts anything it opens; current may be a
        // newer activity by the time it is shown.
        pass(100);
        show(current);
        return current;
    }

    /** Logs the member in from the start (Usuario.txt, the splash, the NIP), as the README's log-in does: frmINIMenu1 shows. */
    public void logIn(String membership, String nip) throws java.io.IOException {
        // Written before main starts, so main finds the membership; after the splash wait the NIP
        // is typed on whichever screen then shows.
        java.nio.file.Files.writeString(new File(org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Usuario.txt").toPath(), membership);
        start(main.class, null);
        pass(3500);
        type("txtNip", nip);
        click("btnAceptar");
        pass(1500);
    }

    /** Lets ms of time pass on the main looper, starting each activity that the app opens meanwhile. */
    public void pass(long ms) {
        long step = 50;
        // The bound is inclusive: pass(100) runs steps at t = 0, 50 and 100, so 150 ms of looper
        // time, and pass(0) still runs one 50 ms step.
        for (long t = 0; t <= ms; t += step) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            // New activities are pushed before finished ones are popped. Take an activity A that
            // finishes and opens B in one step: B goes on top and A stays below it, finishing.
            // When B finishes, back pops both.
            openStarted();
            back();
            try {
                Thread.sleep(5); // real time for the work the app runs on other threads (HTTP, FTP, mail)
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop keeps stepping.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The activities opened, in order: when the top one closes, the one below it comes back, as on the phone. */
    private final ArrayList<ActivityController<? extends Activity>> shown = new ArrayList<>();

    private void back() {
        // Nothing to do unless at least two are stacked and the top one is finishing.
        if (shown.size() < 2 || !shown.get(shown.size() - 1).get().isFinishing())
            return;
        // Pops every finishing activity on top, not only one, for the case where a finished
        // activity lay under the one now closing.
        while (shown.size() > 1 && shown.get(shown.size() - 1).get().isFinishing())
            shown.remove(shown.size() - 1);
        // pause().resume() gives the revealed activity the onResume it gets on a phone when it
        // comes back.
        current = shown.get(shown.size() - 1).pause().resume().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        show(current);
    }

    /** Creates and starts the services that the app asked for, as the host does, and stops those it stopped. */
    public void runServices() {
        ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        Intent i;
        // Drains the queued start requests in order; requests with no component name the app
        // cannot build, so they are skipped.
        while ((i = app.getNextStartedService()) != null) {
            if (i.getComponent() == null)
                continue;
            // Created only the first time; later starts reach onStartCommand on the same instance,
            // always with start id 1.
            if (!services.containsKey(i.getComponent().getClassName()))
                services.put(i.getComponent().getClassName(), Robolectric.buildService(serviceClass(i), i).create().get());
            services.get(i.getComponent().getClassName()).onStartCommand(i, 0, 1);
        }
        // A stop destroys the instance and forgets it, so a later start creates it anew; stops for
        // services never started are ignored.
        while ((i = app.getNextStoppedService()) != null)
            if (i.getComponent() != null && services.containsKey(i.getComponent().getClassName()))
                services.remove(i.getComponent().getClassName()).onDestroy();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(Intent i) {
        try {
            return (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Rethrown unchecked so callers need not declare it; a missing class fails the test.
            throw new RuntimeException(e);
        }
    }

    /** Starts the services and activities that the app asked for, in order, and shows each activity. */
    public void openStarted() {
        // Services first, so a service asked for alongside an activity is running before that
        // activity is created.
        runServices();
        Intent i;
        // Each queued activity is pushed and made current in turn, so the last one asked for ends
        // on top.
        while ((i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() == null) { // another app's: a call, a browser, a viewer
                System.out.println("   outside the app: " + i.getAction() + " " + i.getData());
                continue;
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
                ActivityController<? extends Activity> ac = Robolectric.buildActivity(c, i);
                shown.add(ac);
                current = ac.setup().get();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            // Lets the new activity's layout and posted work run before its texts are printed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            show(current);
        }
    }

    /** Prints the activity's name and the text of its visible views, and saves a PNG of it. */
    public void show(Activity a) {
        String name = a.getClass().getSimpleName();
        opened.add(name);
        StringBuilder sb = new StringBuilder("== screen: " + name + "\n");
        texts(a.getWindow().getDecorView(), sb);
        System.out.print(sb);
        View d = a.getWindow().getDecorView();
        // A window not yet laid out has zero size; it gets its texts printed but no PNG.
        if (d.getWidth() > 0 && d.getHeight() > 0) {
            Bitmap b = Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888);
            d.draw(new Canvas(b));
            dir.mkdirs();
            // Prefixing the count keeps the order and stops repeats overwriting, e.g. the third
            // screen shown is saved as 3-<name>.png.
            File f = new File(dir, opened.size() + "-" + name + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            System.out.println("   saved " + f);
        }
    }

    static void texts(View v, StringBuilder sb) {
        // An invisible view hides its whole subtree, so its children are not visited.
        if (v.getVisibility() != View.VISIBLE)
            return;
        // Each non-empty text is labelled with the view's tag, or with its class name when it has
        // none.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            sb.append("   [").append(v.getTag() == null ? v.getClass().getSimpleName() : v.getTag()).append("] ")
                    .append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                texts(((ViewGroup) v).getChildAt(i), sb);
    }

    /** The current screen's view whose tag (designer name) is this, in any case. */
    public View view(String tag) {
        View v = find(current.getWindow().getDecorView(), tag);
        if (v == null)
            throw new AssertionError("no view " + tag + " on " + current.getClass().getSimpleName());
        return v;
    }

    /** The topmost such view (a layout loaded again lies over the first copy), as a person sees and touches it. */
    private static View find(View v, String tag) {
        // Only String tags match; the comparison ignores case.
        if (v.getTag() instanceof String && tag.equalsIgnoreCase((String) v.getTag()))
            return v;
        if (v instanceof ViewGroup)
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), tag);
                if (f != null)
                    return f;
            }
        return null;
    }

    /** Where the current screen's view whose tag is this lies in the window. */
    public Rect place(String tag) {
        View v = view(tag);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** The view as a person reaches it: its ScrollViews scrolled until it shows; it must then lie whole within the window. */
    public View reach(String tag) {
        View v = view(tag);
        // Walks every ancestor and scrolls each enclosing ScrollView, nearest first.
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent())
            if (c.getParent() instanceof ScrollView) {
                ScrollView sv = (ScrollView) c.getParent();
                Rect r = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                // The view's own rectangle, first in its parent's coordinates, is converted into
                // the ScrollView's content coordinates.
                sv.offsetDescendantRectToMyCoords((View) v.getParent(), r);
                // Scrolls just enough to show the bottom, but never past the top. Take top 900,
                // bottom 1000, height 600, scroll 0: max(0, 400) = 400, min(900, 400) = 400. For a
                // taller view at 900..1700: max(0, 1100) = 1100, min(900, 1100) = 900, so its top
                // is aligned instead.
                sv.scrollTo(0, Math.min(r.top, Math.max(sv.getScrollY(), r.bottom - sv.getHeight())));
            }
        // Runs the pending scroll and layout before the visible area is measured.
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        // The visible part must equal the view's full size; a clipped or hidden view fails here,
        // as it would defeat a person's touch.
        if (!v.getGlobalVisibleRect(seen) || seen.width() < v.getWidth() || seen.height() < v.getHeight())
            throw new AssertionError(tag + " is not whole on the screen of " + current.getClass().getSimpleName() + ": " + seen);
        return v;
    }

    public void type(String tag, String text) {
        View v = reach(tag);
        // A tagged container that is not itself a TextView is typed into through its first
        // EditText, depth first.
        TextView t = v instanceof TextView ? (TextView) v : (TextView) firstEditText(v);
        t.setText(text);
        // Two 50 ms steps, so the app's text-change handlers run before the next action.
        pass(50);
    }

    private static View firstEditText(View v) {
        if (v instanceof android.widget.EditText)
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = firstEditText(((ViewGroup) v).getChildAt(i));
                if (f != null)
                    return f;
            }
        return null;
    }

    public void click(String tag) {
        // A click bypasses touch dispatch but still needs the view whole on screen; 200 ms (five
        // steps) follow for its handler's work.
        reach(tag).performClick();
        pass(200);
    }

    /** Presses the list's row at the position long, as a person does (the row must be on screen). */
    public void longRow(String tag, int position) {
        android.widget.ListView l = (android.widget.ListView) view(tag);
        // Child indexes count from the first visible row, so a row off screen has no child here.
        l.getChildAt(position - l.getFirstVisiblePosition()).performLongClick();
        pass(200);
    }

    /** Picks the item of the spinner as a person does from its drop-down. */
    public void choose(String tag, String item) {
        android.widget.Spinner sp = (android.widget.Spinner) view(tag);
        @SuppressWarnings("unchecked")
        int i = ((android.widget.ArrayAdapter<String>) sp.getAdapter()).getPosition(item);
        if (i < 0)
            throw new AssertionError("no " + item + " in " + tag);
        // With the real selection property set, the item-selected callback fires during the pass
        // that follows.
        sp.setSelection(i);
        pass(100);
    }

    /** Touches the list's row n (scrolled to first) where it shows in the window: whatever lies over it there gets the touch. */
    public void row(String tag, int n) {
        android.widget.ListView l = (android.widget.ListView) view(tag);
        // Scrolls row n into view, and the pass lays it out so its child exists.
        l.setSelection(n);
        pass(50);
        View r = l.getChildAt(n - l.getFirstVisiblePosition());
        int[] at = new int[2];
        r.getLocationInWindow(at);
        float x = at[0] + r.getWidth() / 2f, y = at[1] + r.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // Both events go to the activity, so dispatch runs through the window's view tree and a
        // view lying over the row takes the touch.
        current.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        current.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        pass(200);
    }

    /**
     * Answers the next modal message box with its button (AlertDialog.BUTTON_POSITIVE, _NEGATIVE or _NEUTRAL):
     * a message box waits for a press, so the press comes from another thread, as a person's would.
     */
    public void answerNext(final int button) {
        // The list of messages is dropped; use answer to read them.
        answer(button);
    }

    /** Presses these buttons of the next message boxes, one box after the other; the list gets each box's message as it is answered. */
    public static List<String> answer(int... buttons) {
        // Synchronized because the main looper adds to it while the test reads it.
        List<String> seen = Collections.synchronizedList(new ArrayList<String>());
        // A box already showing when answer is called is counted as done and never pressed.
        final Dialog first = showingBox();
        Thread t = new Thread(() -> {
            List<Dialog> done = new ArrayList<>(Collections.singletonList(first));
            for (int b : buttons) {
                AlertDialog d = null;
                // Waits up to 30 s of real time for a box not yet handled; on timeout the thread
                // ends and the remaining buttons are not pressed.
                for (long end = System.currentTimeMillis() + 30000; d == null && System.currentTimeMillis() < end; ) {
                    d = showingBox();
                    if (d == null || done.contains(d)) {
                        d = null;
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
                if (d == null)
                    return;
                final AlertDialog box = d;
                // The press is posted to the main looper, which owns the views, so it runs during
                // the test's next pass.
                new Handler(Looper.getMainLooper()).post(() -> {
                    seen.add(String.valueOf(shadowOf(box).getMessage()));
                    System.out.println("   box: " + shadowOf(box).getMessage() + " -> " + box.getButton(b).getText());
                    box.getButton(b).performClick();
                });
                // Marked done as soon as the press is posted, so the next button waits for a
                // different box even before this press has run.
                done.add(box);
            }
        });
        // A daemon, so a wait still pending does not keep the JVM alive after the tests.
        t.setDaemon(true);
        t.start();
        return seen;
    }

    /** The message box on top: the last shown that still shows (a box that shows while another waits lies over it). */
    static AlertDialog showingBox() {
        Dialog[] all = ShadowDialog.getShownDialogs().toArray(new Dialog[0]); // read from the answering thread too
        // Scans from the latest shown; a DatePickerDialog is an AlertDialog too but not a message
        // box, so it is passed over.
        for (int i = all.length - 1; i >= 0; i--)
            if (all[i] instanceof AlertDialog && !(all[i] instanceof DatePickerDialog) && all[i].isShowing())
                return (AlertDialog) all[i];
        return null;
    }
}

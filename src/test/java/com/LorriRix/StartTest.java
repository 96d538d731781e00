/*
 * Follows main from launch: the splash, then the screen chosen by whether Usuario.txt exists in
 * the external files folder, plus the splash's state after a pause and resume and the prompt to
 * turn on GPS. The tests write that file or set permissions and location providers first, then
 * start main through Screens or Robolectric.buildActivity.
 */
package com.LorriRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstRunShowsTheSplashThenRegistration() {
        Screens s = new Screens();
        s.start(main.class, null);
        assertEquals("main", s.current.getClass().getSimpleName());
        // With no Usuario.txt, 3500 ms takes the splash through to frminiregistro.
        s.pass(3500);
        assertEquals("frminiregistro", s.current.getClass().getSimpleName());
    }

    @Test
    public void aRegisteredMemberGoesOnToTheAccessScreen() throws Exception {
        File ext = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        // A member id in Usuario.txt counts as registered: main passes through frmtipoacceso and
        // ends on frminiacceso.
        Files.writeString(new File(ext, "Usuario.txt").toPath(), "MHC00012345");
        Screens s = new Screens();
        s.start(main.class, null);
        s.pass(3500);
        assertTrue(s.opened.contains("frmtipoacceso"));
        assertEquals("frminiacceso", s.current.getClass().getSimpleName());
    }

    @Test
    public void theSplashIsLoadedOnceAndShowsAgainWhenMainComesBack() throws Exception {
        File ext = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        Files.writeString(new File(ext, "Usuario.txt").toPath(), "MHC00012345");
        new Screens();
        // setup creates, starts and resumes main, and the extra pause and resume stand for
        // returning to it; the root must still hold one child, so the splash layout was not added
        // twice.
        main m = Robolectric.buildActivity(main.class).setup().pause().resume().get();
        ViewGroup root = (ViewGroup) m._activity.getObject();
        assertEquals(1, root.getChildCount());
        assertEquals(View.VISIBLE, main.mostCurrent._imgsplash.getObject().getVisibility());
    }

    @Test
    public void withTheLocationGrantedAndTheGpsOffMainAsksToTurnItOn() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission is granted but the GPS provider is off, which is the case that must send
        // the user to the location settings.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        new Screens();
        Robolectric.buildActivity(main.class).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        java.util.List<String> started = new java.util.ArrayList<>();
        // Drains every started activity, because the settings screen need not be the first one
        // started.
        for (android.content.Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
            started.add(i.getAction());
        assertTrue(started.toString(), started.contains(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}

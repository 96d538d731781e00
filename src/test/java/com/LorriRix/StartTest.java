/*
 * Checks the startup route. With no saved user, main gives way to frminiregistro after 3.5 s. With
 * Usuario.txt holding a member id in the external files folder, the app passes through
 * frmtipoacceso and ends on frminiacceso.
 */
package com.LorriRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstRunShowsTheSplashThenRegistration() {
        Screens s = new Screens();
        s.start(main.class, null);
        assertEquals("main", s.current.getClass().getSimpleName());
        s.pass(3500);
        assertEquals("frminiregistro", s.current.getClass().getSimpleName());
    }

    @Test
    public void aRegisteredMemberGoesOnToTheAccessScreen() throws Exception {
        File ext = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        // Written before main starts, so the app reads it during startup.
        Files.writeString(new File(ext, "Usuario.txt").toPath(), "MHC00012345");
        Screens s = new Screens();
        s.start(main.class, null);
        s.pass(3500);
        assertTrue(s.opened.contains("frmtipoacceso"));
        assertEquals("frminiacceso", s.current.getClass().getSimpleName());
    }
}

/*
 * Drives frminiacceso through the Screens helper against the local SoapServer, checking both the
 * screen it reaches and the files the app writes in its external files folder. Before each test,
 * Usuario.txt holds the member's number and the server is started; after each test, the server is
 * stopped. boxAfterClicking, dialogShowing and lastBox come from RegistroTest and read the message
 * boxes the clicks raise.
 */
package com.LorriRix;

import static com.LorriRix.RegistroTest.boxAfterClicking;
import static com.LorriRix.RegistroTest.dialogShowing;
import static com.LorriRix.RegistroTest.lastBox;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.location.Location;
import android.location.LocationManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import soapstandin.SoapServer;

/** frmINIAcceso: log-in with the NIP or the fingerprint, forgotten NIP and the risk button, for the member in Usuario.txt. */
@RunWith(RobolectricTestRunner.class)
public class AccesoTest {
    private final Screens s = new Screens();
    private final File ext = RuntimeEnvironment.getApplication().getExternalFilesDir(null);

    @Before
    public void registeredMember() throws Exception {
        // The screen reads this number into lblMembresia, as the first test checks, and uses it
        // for every request.
        Files.writeString(new File(ext, "Usuario.txt").toPath(), "MHW00067890");
        SoapServer.start(0);
    }

    @After
    public void stop() throws Exception {
        SoapServer.stop();
    }

    private String file(String name) throws Exception {
        return Files.readString(new File(ext, name).toPath());
    }

    @Test
    public void logsInWithTheNip() throws Exception {
        s.start(frminiacceso.class, null);
        assertEquals("MHW00067890", ((android.widget.TextView) s.view("lblMembresia")).getText().toString());
        s.type("txtNip", "4321");
        s.click("btnAceptar");
        // This wait lets the SOAP reply arrive and the menu screen start before the asserts.
        s.pass(1500);
        assertEquals("frminimenu1", s.current.getClass().getSimpleName());
        assertEquals("MHW00067890", main._numeromembresia);
        assertEquals("MARIA GOMEZ RUIZ", main._nombretitular);
        assertEquals(67890, main._numerocontrato);
        // A successful log-in leaves these three files behind; the risk-button test writes the
        // same values to stand for that state.
        assertEquals("1", file("Beneficiario.txt"));
        assertEquals("0", file("SubBeneficiario.txt"));
        assertEquals("maria.gomez@correo.example", file("CorreoElectronico.txt"));
    }

    @Test
    public void anEmptyOrWrongNipOrNoServerGiveTheCodesMessages() throws Exception {
        s.start(frminiacceso.class, null);
        // The empty NIP is refused on the screen, before any request is sent.
        assertEquals("El NIP es un Dato Requerido", boxAfterClicking(s, "btnAceptar"));
        s.type("txtNip", "1111");
        assertEquals("EL NIP ES INCORRECTO.", boxAfterClicking(s, "btnAceptar"));
        // Checks that no dialog is left open after the wrong-NIP box, before the next click.
        assertFalse(dialogShowing());
        // Stopping the server partway through turns the same valid NIP into the no-connection
        // message.
        SoapServer.stop();
        s.type("txtNip", "4321");
        assertEquals("NO HAY CONEXION DE RED WiFi O DE DATOS", boxAfterClicking(s, "btnAceptar"));
        assertEquals("frminiacceso", s.current.getClass().getSimpleName());
        // A failed log-in writes none of the member's files.
        assertFalse(new File(ext, "Beneficiario.txt").exists());
    }

    @Test
    public void aForgottenNipIsMailed() {
        s.start(frminiacceso.class, null);
        assertEquals("En brevedad le estara llegando un correo con su nip", boxAfterClicking(s, "btnOlvideNip"));
        // find looks up the server's mail records by the recipient field; the body carries the NIP
        // set for this member.
        Map<String, String> mail = SoapServer.find("mail", "para", "maria.gomez@correo.example");
        assertEquals("Su NIP es 4321", mail.get("texto"));
    }

    @Test
    public void theRiskButtonSendsThePositionOnceSignedIn() throws Exception {
        s.start(frminiacceso.class, null);
        // Without the log-in files, the button only asks the member to sign in.
        assertEquals("Debe iniciar sesión para poder usar esta función.", boxAfterClicking(s, "btnRiesgo"));
        // what a log-in leaves behind
        Files.writeString(new File(ext, "Beneficiario.txt").toPath(), "1");
        Files.writeString(new File(ext, "SubBeneficiario.txt").toPath(), "0");
        Files.writeString(new File(ext, "CorreoElectronico.txt").toPath(), "maria.gomez@correo.example");
        // The screen is started again so that it reads the files just written.
        s.start(frminiacceso.class, null);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(19.4326);
        here.setLongitude(-99.1332);
        // the host's location service, as the app reached it
        shadowOf((LocationManager) anywheresoftware.b4a.BA.applicationContext.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        s.pass(100);
        // The answer is queued before the click, because performClick does not return until the
        // box is answered.
        s.answerNext(AlertDialog.BUTTON_POSITIVE);
        s.view("btnRiesgo").performClick(); // returns once "Desea realizar la llamada?" is answered
        s.answerNext(AlertDialog.BUTTON_POSITIVE);
        s.pass(1500);
        assertEquals("La alerta fue enviada", lastBox());
        Map<String, String> alert = SoapServer.find("alert", "membresia", "MHW00067890");
        assertEquals("19.4326", alert.get("lat"));
        assertEquals("-99.1332", alert.get("lng"));
        // The position is also mailed, as a map link, to the member's address.
        assertEquals("maria.gomez@correo.example", SoapServer.find("mail", "texto", "https://maps.google.com/?q=19.4326,-99.1332").get("para"));
    }

    @Test
    public void logsInWithTheFingerprint() throws Exception {
        // The shadow reports fingerprint hardware and one enrolled fingerprint, so the screen
        // offers the fingerprint log-in.
        ShadowFingerprintManager fm = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        fm.setIsHardwareDetected(true);
        fm.setDefaultFingerprints(1);
        s.start(frminiacceso.class, null);
        s.answerNext(AlertDialog.BUTTON_POSITIVE);
        s.click("btnAuthenticate");
        // Accepting the box stores the fingerprint choice in Huelladigital.txt.
        assertEquals("SiHayHuella", file("Huelladigital.txt"));
        assertEquals("Scanning...", ShadowToast.getTextOfLatestToast());
        // A failed read shows a toast and leaves the screen where it is; only the successful read
        // at 381 opens the menu.
        fm.authenticationFails();
        s.pass(100);
        assertEquals("Error: Huella no reconocida", ShadowToast.getTextOfLatestToast());
        fm.authenticationSucceeds();
        s.pass(100);
        assertEquals("frminimenu1", s.current.getClass().getSimpleName());
        // once the fingerprint is kept, a forgotten NIP is still asked for the member of Usuario.txt
        s.start(frminiacceso.class, null);
        assertEquals("En brevedad le estara llegando un correo con su nip", boxAfterClicking(s, "btnOlvideNip"));
    }
}

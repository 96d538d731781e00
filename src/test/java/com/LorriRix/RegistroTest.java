package com.LorriRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import soapstandin.SoapServer;

/** frmINIRegistro: registering the member's NIP with the activation code, its field checks and help. */
@RunWith(RobolectricTestRunner.class)
public class RegistroTest {
    private final Screens s = new Screens();
    /**
     * The same file Screens.logIn writes; its presence shows whether registration saved the
     * membership.
     */
    private final File usuario = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Usuario.txt");

    @Before
    public void standIn() throws Exception {
        SoapServer.start(0);
    }

    @After
    public void stop() throws Exception {
        SoapServer.stop();
    }

    /**
     * Reads the most recent alert even after it has been dismissed, so a box already answered can
     * still be checked.
     */
    static String lastBox() {
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /** Clicks the view, lets the app's answer come, and returns the message of the box that it showed (its button pressed). */
    static String boxAfterClicking(Screens s, String tag) {
        // The press is arranged before the click, so the modal box is answered when it shows.
        // pass(1500) then runs 31 looper steps of 50 ms, giving the app's request time to come
        // back.
        s.answerNext(AlertDialog.BUTTON_POSITIVE);
        s.click(tag);
        s.pass(1500);
        return lastBox();
    }

    /** Whether a dialog (the progress alert, a box) is still up. */
    static boolean dialogShowing() {
        // Every dialog ever shown is in the list, so only those still showing count.
        return ShadowDialog.getShownDialogs().stream().anyMatch(android.app.Dialog::isShowing);
    }

    private void fill(String codigo, String celular, String nip, String confirma) {
        s.type("txtCodigo", codigo);
        // The postal code is the same in every case and is not under test.
        s.type("txtCodPos", "06000");
        s.type("txtCelular", celular);
        s.type("txtNip", nip);
        s.type("txtConfirmaNip", confirma);
    }

    @Test
    public void registersTheNipThenMainOpensTheAccessScreen() throws Exception {
        s.start(main.class, null);
        // After the splash's wait, main with no Usuario.txt must have opened the registration
        // screen.
        s.pass(3500);
        assertEquals("frminiregistro", s.current.getClass().getSimpleName());
        fill("A1B2C3", "5512345678", "1234", "1234");
        s.click("btnAceptar");
        s.pass(1500);
        assertEquals("1234", SoapServer.find("member", "activacion", "A1B2C3").get("nip"));
        assertEquals("MHC00012345", Files.readString(usuario.toPath()));
        // main comes back first and opens the access screen only after another splash wait, which
        // then shows the saved membership.
        assertEquals("main", s.current.getClass().getSimpleName());
        s.pass(3500);
        assertEquals("frminiacceso", s.current.getClass().getSimpleName());
        assertEquals("MHC00012345", ((android.widget.TextView) s.view("lblMembresia")).getText().toString());
    }

    @Test
    public void theHelpButtonsShowTheirPrompts() {
        s.start(frminiregistro.class, null);
        s.click("btnAyuda");
        assertTrue(lastBox().startsWith("Debe digitar el Código de Activación"));
        s.click("btnAyuda3");
        assertEquals("El número Celular que proporciono al registrarse", lastBox());
        s.click("btnAyuda4");
        assertTrue(lastBox().startsWith("Defina usted un NIP de 4 digitos"));
    }

    @Test
    public void wrongOrEmptyFieldsGiveTheCodesMessagesAndSendNothing() {
        s.start(frminiregistro.class, null);
        assertEquals("Hay errores en el formulario por favor verifiqué.", boxAfterClicking(s, "btnAceptar"));
        assertEquals("Por favor ingrese el número de Celular.", String.valueOf(((EditText) s.view("txtCelular")).getError()));
        assertEquals("Por favor ingrese un NIP.", String.valueOf(((EditText) s.view("txtNip")).getError()));
        assertEquals("Por favor ingrese la confirmación del NIP.", String.valueOf(((EditText) s.view("txtConfirmaNip")).getError()));
        // The errors below are asserted before any click, so the fields are checked as they are
        // typed.
        fill("A1B2C3", "55AB", "123", "1243");
        assertEquals("El número de Celular es erroneo.", String.valueOf(((EditText) s.view("txtCelular")).getError()));
        assertEquals("El NIP debe ser de 4 digitos.", String.valueOf(((EditText) s.view("txtNip")).getError()));
        assertEquals("Los NIP no son iguales.", String.valueOf(((EditText) s.view("txtConfirmaNip")).getError()));
        assertEquals("Hay errores en el formulario por favor verifiqué.", boxAfterClicking(s, "btnAceptar"));
        assertTrue(SoapServer.calls.isEmpty());
    }

    @Test
    public void withThePhoneCheckTheServiceRefusesAnotherPhone() {
        s.start(frminiregistro.class, null);
        s.click("btnCelular");
        fill("A1B2C3", "5599999999", "1234", "1234");
        assertEquals("EL CÓDIGO DE ACTIVACIÓN DIGITADO ES INCORRECTO, INTENTELO NUEVAMENTE.", boxAfterClicking(s, "btnAceptar"));
        assertEquals("", SoapServer.find("member", "activacion", "A1B2C3").get("nip"));
        assertFalse(dialogShowing());
        assertFalse(usuario.exists());
    }

    @Test
    public void anUnreachableServerGivesTheCodesMessage() throws Exception {
        // Stopped before the screen starts, so the first request fails to connect.
        SoapServer.stop();
        s.start(frminiregistro.class, null);
        fill("A1B2C3", "5512345678", "1234", "1234");
        assertEquals("NO HAY CONEXION CON EL SERVIDOR REMOTO.", boxAfterClicking(s, "btnAceptar"));
        assertFalse(dialogShowing());
        assertFalse(usuario.exists());
    }
}

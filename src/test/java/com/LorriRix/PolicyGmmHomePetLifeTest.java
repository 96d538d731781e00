package com.LorriRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import soapstandin.SoapServer;

/** The major medical (1), home (6), pet (7) and life (8) policy screens, opened as their policy menus open them. */
@RunWith(RobolectricTestRunner.class)
public class PolicyGmmHomePetLifeTest {
    private static final int YES = AlertDialog.BUTTON_POSITIVE, NO = AlertDialog.BUTTON_NEGATIVE;
    private final Screens s = new Screens();

    @Before
    public void serve() throws Exception {
        new anywheresoftware.b4a.BA(RuntimeEnvironment.getApplication(), null, null, "com.LorriRix", "com.LorriRix.main");
        main.initializeProcessGlobals(); // as on the way to a policy menu, before main's globals are set
        SoapServer.start(0);
    }

    @After
    public void stop() throws Exception {
        SoapServer.stop();
    }

    /** Opens the screen with main's globals set to the member's policy of that kind and number ("0": a new one). */
    private Activity open(Class<? extends Activity> screen, int tipo, String numero, Intent intent) {
        main._numeromembresia = "MHC00012345";
        main._numerobeneficiario = 1;
        main._numerosubbeneficiario = 0;
        main._tipocontrato = tipo;
        main._numeroseguro = numero;
        s.start(screen, intent);
        s.pass(1500);
        return s.current;
    }

    private String text(String tag) {
        return ((TextView) s.view(tag)).getText().toString();
    }

    private Spinner insurers() {
        return (Spinner) s.view("cboAseguradora");
    }

    private static Map<String, String> policy(String numero) {
        return SoapServer.find("policy", "numero", numero);
    }

    private static String lastBox() {
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /** Picks the date in the date picker that txtFecha opens. */
    private void pickDate(int year, int month, int day) {
        s.click("txtFecha");
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month - 1, day);
        d.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        s.pass(100);
    }

    @Test
    public void eachScreenLoadsTheSelectedPolicy() {
        Object[][] screens = {{frmseggmmnuevo.class, 1, "106"}, {frmseggmmdet2.class, 1, "106"}, {frmseghognuevo.class, 6, "107"},
                {frmseghogdet2.class, 6, "107"}, {frmsegmasnuevo.class, 7, "108"}, {frmsegmasdet2.class, 7, "108"},
                {frmsegvidnuevo.class, 8, "109"}, {frmsegviddet2.class, 8, "109"}};
        for (Object[] sc : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) sc[0];
            open(c, (Integer) sc[1], (String) sc[2], null);
            Map<String, String> p = policy((String) sc[2]);
            assertEquals(c.getSimpleName(), p.get("NO. POLIZA:"), text("txtPoliza"));
            assertEquals(c.getSimpleName(), p.get("TELEFONO ASEGURADORA:"), text("txtTelefonoAseg"));
            if ((Integer) sc[1] == 7)
                assertEquals(p.get("ASEGURADORA:"), text("txtNombreAseguradora"));
            else
                assertEquals(c.getSimpleName(), p.get("ASEGURADORA:"), insurers().getSelectedItem());
        }
        assertEquals("(Seleccione un seguro)", insurers().getItemAtPosition(0));
        assertEquals(90, insurers().getCount());
    }

    @Test
    public void aNewPolicyIsSavedWithThePickedDateAndLoadsAgain() {
        open(frmsegvidnuevo.class, 8, "0", null);
        insurers().setSelection(3);
        s.type("txtPoliza", "VID-0001");
        pickDate(2027, 3, 9);
        assertEquals("09/03/2027", text("txtFecha"));
        s.type("txtTelefonoAseg", "5551112233");
        s.type("txtObservaciones", "PLAN <FAMILIAR> & HIJOS");
        s.answerNext(YES);
        s.click("btnCambiar");
        s.pass(1000);
        assertEquals("El Proceso se realizo satisfactoriamente", lastBox());
        assertTrue(s.current.isFinishing());
        Map<String, String> p = SoapServer.find("policy", "NO. POLIZA:", "VID-0001");
        assertEquals("8", p.get("tipo"));
        assertEquals("09/03/2027", p.get("FECHA DE VIGENCIA:"));
        assertEquals("PLAN <FAMILIAR> & HIJOS", p.get("OBSERVACIONES:"));
        open(frmsegviddet2.class, 8, p.get("numero"), null);
        assertEquals(insurers().getItemAtPosition(3), insurers().getSelectedItem());
        assertEquals("VID-0001", text("txtPoliza"));
    }

    @Test
    public void thePetScreenSavesTheInsurerTypedIn() {
        open(frmsegmasdet2.class, 7, "108", null);
        s.type("txtNombreAseguradora", "MASCOTAS SEGURAS");
        s.answerNext(YES);
        s.click("btnCambiar");
        s.pass(1000);
        assertEquals("MASCOTAS SEGURAS", policy("108").get("ASEGURADORA:"));
    }

    @Test
    public void theMajorMedicalDetailPicksAnotherInsurerAndKeepsItsFile() {
        open(frmseggmmdet2.class, 1, "106", null);
        insurers().setSelection(10);
        s.pass(100);
        s.answerNext(YES);
        s.click("btnCambiar");
        s.pass(1000);
        assertEquals(insurers().getItemAtPosition(10), policy("106").get("ASEGURADORA:"));
        assertEquals("poliza106.pdf", policy("106").get("DESCARGAARCHIVO:"));
    }

    @Test
    public void aRequiredFieldLeftEmptyGivesTheMessageAndSendsNothing() {
        open(frmseghognuevo.class, 6, "0", null);
        s.type("txtPoliza", "HOG-1");
        s.answerNext(YES);
        s.click("btnCambiar");
        assertEquals("Debe Digitar El Nombre De Una Aseguradora", lastBox());
        insurers().setSelection(1);
        pickDate(2026, 12, 1);
        s.type("txtTelefonoAseg", "5551234");
        s.answerNext(YES);
        s.click("btnCambiar");
        assertEquals("El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres", lastBox());
        open(frmsegmasnuevo.class, 7, "0", null);
        s.answerNext(YES);
        s.click("btnCambiar");
        assertEquals("Debe Digitar El Nombre De Una Aseguradora", lastBox());
        s.pass(500);
        assertFalse(SoapServer.calls.contains("GuardarSeguroMovil"));
    }

    @Test
    public void aPolicyIsDeletedAfterConfirmationAndTheLifeScreenOpensTheList() {
        open(frmseghogdet2.class, 6, "107", null);
        s.answerNext(NO, YES); // "No" shows the screen's last message, here none
        s.click("btnEliminar");
        s.pass(500);
        assertTrue(policy("107") != null);
        s.answerNext(YES, YES);
        s.click("btnEliminar");
        s.pass(1000);
        assertEquals("El Proceso se realizo satisfactoriamente", lastBox());
        assertNull(policy("107"));
        open(frmsegviddet2.class, 8, "109", null);
        s.answerNext(YES, YES);
        s.click("btnEliminar");
        s.pass(1000);
        assertNull(policy("109"));
        assertEquals("frmsegvidconsulta", s.current.getClass().getSimpleName());
    }

    @Test
    public void callsTheInsurer() {
        open(frmseghogdet2.class, 6, "107", null);
        s.answerNext(YES);
        s.view("btnLlamar").performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + policy("107").get("TELEFONO ASEGURADORA:"), call.getDataString());
    }

    @Test
    public void aSharedFileArrivesWithItsName() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "recibo.pdf");
        Files.writeString(f.toPath(), "%PDF-1.4 recibo");
        Uri u = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.LorriRix.provider", f);
        open(frmsegmasnuevo.class, 7, "0", new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, u));
        assertEquals("recibo.pdf", main._nombrearchivo);
    }

    @Test
    public void aServerThatCannotBeReachedGivesTheMessage() throws Exception {
        int port = SoapServer.start(0);
        SoapServer.stop();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        s.answerNext(YES);
        open(frmsegvidnuevo.class, 8, "0", null);
        assertEquals("NO HAY CONEXION DE RED WiFi O DE DATOS", lastBox());
    }
}

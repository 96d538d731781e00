/*
 * Runs the register (nuevo) and edit (det2) screens of four policy kinds through PolicyEditTest's
 * setup and helpers. KINDS gives each screen pair its kind number, an existing policy number, the
 * insurer and policy number stored for it, and one extra field. The pet screens have no insurer
 * list, so open(), insurer() and fill() take another path for them. Most tests loop over all eight
 * screens. They share p.s, which each open() replaces, and the static queue of answers, which must
 * be filled before the click that shows the boxes. Saves, deletes and uploads are checked in the
 * SOAP server's policy table and in LocalFtp.HOME.
 */
package com.LorriRix;

import static com.LorriRix.PolicyEditTest.NO;
import static com.LorriRix.PolicyEditTest.YES;
import static com.LorriRix.PolicyEditTest.answers;
import static com.LorriRix.PolicyEditTest.content;
import static com.LorriRix.PolicyEditTest.lastBox;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;


import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import soapstandin.SoapServer;

/** Registering and editing a policy: the major medical, home, pet and life screens, with PolicyEditTest's helpers. */
@RunWith(RobolectricTestRunner.class)
public class PolicyGmmHomePetLifeTest {
    /**
     * Each row gives the register screen, the edit screen, the kind set in main._tiposeguro, an
     * existing policy number, the insurer and policy number it holds, and a field that the save
     * test types and reads back.
     */
    static final PolicyEditTest.Kind[] KINDS = {
        new PolicyEditTest.Kind(frmseggmmnuevo.class, frmseggmmdet2.class, 1, "106", "ASEGURADORA DEL SUR", "GMM-11802", "txtCoaseguro"),
        new PolicyEditTest.Kind(frmseghognuevo.class, frmseghogdet2.class, 6, "107", "PROTECCION DEL SUR", "HOG-4410", "txtSumaAseg"),
        new PolicyEditTest.Kind(frmsegmasnuevo.class, frmsegmasdet2.class, 7, "108", "PREVISORA DEL SUR", "MAS-0712", "txtSumaAseg"),
        new PolicyEditTest.Kind(frmsegvidnuevo.class, frmsegviddet2.class, 8, "109", "SEGUROS DEL CENTRO", "VID-6630", "txtSumaAseg")};

    /**
     * JUnit runs PolicyEditTest's setUp and tearDown only through here, since p is not the test
     * instance.
     */
    final PolicyEditTest p = new PolicyEditTest();
    /**
     * Follows p.s and is set by open(); null until the first open.
     */
    Screens s;

    @Before
    public void setUp() throws Exception {
        p.setUp();
    }

    @After
    public void tearDown() throws Exception {
        p.tearDown();
    }

    static boolean pet(Class<?> screen) {
        return screen == frmsegmasnuevo.class || screen == frmsegmasdet2.class;
    }

    /** Opens the screen as PolicyEditTest does; the pet screens have no insurer list to wait for and show no box when a load fails. */
    Activity open(Class<? extends Activity> screen, int tipo, String numero, Intent intent, int... presses) {
        // For the pet screens open() repeats p.open by hand. It sets main's kind and number,
        // queues the answers, then starts a new Screens and gives it 1.5 s.
        if (pet(screen)) {
            main._tiposeguro = tipo;
            main._numeroseguro = numero;
            // Queued before the start, since a box can show during the load.
            answers(presses);
            // A new Screens for each pet open, so its list of opened screens starts empty.
            p.s = new Screens();
            p.s.start(screen, intent);
            p.s.pass(1500);
        } else {
            p.open(screen, tipo, numero, intent, presses);
        }
        // Both paths leave their Screens in p.s; s follows it so the tests can use it directly.
        s = p.s;
        return s.current;
    }

    /** The insurer on screen: typed on the pet screens, chosen from the list on the others. */
    String insurer() {
        // String.valueOf gives "null" when nothing is selected.
        return pet(s.current.getClass()) ? p.text("txtNombreAseguradora") : String.valueOf(p.insurers().getSelectedItem());
    }

    /** Fills the fields that the save checks (the pet screens take the insurer's name typed). */
    void fill(String poliza) {
        if (!pet(s.current.getClass())) {
            // Index 7 of the insurer list; the save test later expects the item at position 7.
            p.fill(7, poliza);
            return;
        }
        s.type("txtNombreAseguradora", "MASCOTAS SEGURAS");
        s.type("txtPoliza", poliza);
        // Day and month take two digits; the rules test shows that 1/3/2027 is refused.
        s.type("txtFecha", "01/03/2027");
        // Ten digits, within the 8 to 12 that the save asks for.
        s.type("txtTelefonoAseg", "5512345678");
    }

    /** The button that attaches a file: btnSubir on the new major medical screen, btnSubir2 on its edit screen, btnSubir1 elsewhere. */
    static String attachButton(Class<?> screen) {
        // For example, frmsegvidnuevo gives btnSubir1.
        return screen == frmseggmmnuevo.class ? "btnSubir" : screen == frmseggmmdet2.class ? "btnSubir2" : "btnSubir1";
    }

    static Map<String, String> policy(String field, String value) {
        // The row whose field holds that value, or null; a change to the row returned shows on the
        // next load, as the file test relies on.
        return SoapServer.find("policy", field, value);
    }

    @Test
    public void eachScreenLoadsTheSelectedPolicyAndCallsItsInsurer() {
        for (PolicyEditTest.Kind k : KINDS)
            for (Class<? extends Activity> screen : List.of(k.nuevo(), k.det2())) {
                // Each screen loads its kind's existing policy.
                open(screen, k.tipo(), k.numero(), null);
                String name = screen.getSimpleName();
                Map<String, String> pol = policy("numero", k.numero());
                assertEquals(name, k.insurer(), insurer());
                assertEquals(name, k.poliza(), p.text("txtPoliza"));
                // Date and deductible are shown as they are stored in the service's row.
                assertEquals(name, pol.get("FECHA DE VIGENCIA:"), p.text("txtFecha"));
                assertEquals(name, pol.get("DEDUCIBLE:"), p.text("txtDeducible"));
                // Only the screens with a list are checked for 90 insurers.
                if (!pet(screen))
                    assertEquals(name, 90, p.insurers().getCount());
                // The call asks first; after one YES the intent dials the insurer's phone from the
                // row.
                answers(YES);
                s.reach("btnLlamar").performClick();
                Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertEquals(name, Intent.ACTION_CALL, call.getAction());
                assertEquals(name, "tel:" + pol.get("TELEFONO ASEGURADORA:"), call.getDataString());
            }
    }

    @Test
    public void aPolicySavedOnTheNewScreenLoadsAgainOnTheEditScreenAndIsChangedThere() {
        for (PolicyEditTest.Kind k : KINDS) {
            // Number "0" gives an empty register screen.
            open(k.nuevo(), k.tipo(), "0", null);
            fill("POL-" + k.tipo());
            // For example, kind 8 types "X8" in txtSumaAseg, which is read back on the edit
            // screen.
            s.type(k.extraTag(), "X" + k.tipo());
            answers(YES);
            assertEquals("El Proceso se realizo satisfactoriamente", p.boxAfter(1, () -> s.click("btnCambiar")));
            assertTrue(s.current.isFinishing());
            // The saved row is found by its policy number, "POL-1" for kind 1, and the service
            // gives it its own number, used to reopen it.
            Map<String, String> saved = policy("NO. POLIZA:", "POL-" + k.tipo());
            assertEquals(String.valueOf(k.tipo()), saved.get("tipo"));

            open(k.det2(), k.tipo(), saved.get("numero"), null);
            // The list screens saved position 7 of the insurers; the pet screens saved the typed
            // name.
            String insurer = pet(k.det2()) ? "MASCOTAS SEGURAS" : p.insurers().getItemAtPosition(7).toString();
            assertEquals(insurer, insurer());
            assertEquals("01/03/2027", p.text("txtFecha"));
            assertEquals("X" + k.tipo(), p.text(k.extraTag()));
            if (!pet(k.det2()))
                p.insurers().setSelection(10); // another insurer picked from the list
            s.type("txtObservaciones", "CAMBIADA");
            answers(YES);
            p.boxAfter(1, () -> s.click("btnCambiar"));
            saved = policy("numero", saved.get("numero"));
            assertEquals("CAMBIADA", saved.get("OBSERVACIONES:"));
            // The saved insurer is the one at position 10, or on the pet screens the typed name,
            // left unchanged.
            assertEquals(pet(k.det2()) ? insurer : p.insurers().getItemAtPosition(10), saved.get("ASEGURADORA:"));
        }
    }

    @Test
    public void aMajorMedicalPolicyLoadedOnItsRegisterScreenIsChangedThereAndKeepsItsFile() throws Exception {
        // Read before the change, to show that the save keeps them.
        String observaciones = policy("numero", "106").get("OBSERVACIONES:");
        // Number 106 loads an existing policy into the register screen, with the shared foto.jpg
        // as the file offered for upload.
        open(frmseggmmnuevo.class, 1, "106", PolicyEditTest.shared(frmseggmmnuevo.class, content("foto.jpg", "JPG")));
        s.type("txtNombreAgen", "LUIS PEREZ");
        answers(YES);
        assertEquals("El Proceso se realizo satisfactoriamente", p.boxAfter(1, () -> s.click("btnCambiar")));
        assertEquals("LUIS PEREZ", policy("numero", "106").get("NOMBRE DEL AGENTE:"));
        assertEquals(observaciones, policy("numero", "106").get("OBSERVACIONES:"));
        assertEquals("poliza106.pdf", policy("numero", "106").get("DESCARGAARCHIVO:")); // no other file was attached
        starter._fileprovider._initialize(starter.processBA);
        open(frmseggmmdet2.class, 1, "106", null);
        // The FTP stub of the policy's document begins with %PDF.
        assertTrue(download().startsWith("%PDF")); // the FTP server's document of the policy
    }

    /** Presses Descargar on frmSEGGMMDet2 and gives the text of the file that the viewer it opens receives. */
    private String download() throws Exception {
        // On this screen btnSubir downloads; btnSubir2 attaches.
        s.reach("btnSubir").performClick();
        Intent view = null;
        for (int i = 0; i < 300 && view == null; i++) { // the download takes real time; its intent is read before Screens would take it
            // Each round runs the main looper for 50 ms of virtual time, then sleeps 20 ms of real
            // time so the FTP thread moves on; 300 rounds come to about 6 s of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // If no intent came in time, view is still null and the test fails here.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/*", view.getType());
        // Read through the content resolver from the URI in the intent, as the viewer would
        // receive it.
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(view.getData())) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    @Test
    public void aRequiredFieldLeftEmptyGivesTheMessageAndSendsNothing() {
        for (PolicyEditTest.Kind k : KINDS)
            for (Class<? extends Activity> screen : List.of(k.nuevo(), k.det2())) {
                open(screen, k.tipo(), "0", null);
                // One YES for each of the two clicks that follow.
                answers(YES, YES);
                // With the insurer empty, its check comes first, so save and attach give the same
                // message.
                assertEquals(screen.getSimpleName(), "Debe Digitar El Nombre De Una Aseguradora", p.boxAfter(1, () -> s.click("btnCambiar")));
                // attaching a file checks the fields first too
                assertEquals(screen.getSimpleName(), "Debe Digitar El Nombre De Una Aseguradora", p.boxAfter(1, () -> s.click(attachButton(screen))));
            }
        // Each rule is a field, a bad value and its message; for example 1/3/2027, without leading
        // zeros, is refused as a date.
        String[][] rules = {{"txtPoliza", "", "El No. de Poliza es Erroneo"}, {"txtFecha", "1/3/2027", "Debe Digitar una Fecha Valida"},
            {"txtTelefonoAseg", "5512345", "El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres"}};
        for (String[] r : rules) {
            // Refilled each time so only one field is wrong at once, on the last screen opened,
            // frmsegviddet2.
            fill("VID-1");
            s.type(r[0], r[1]);
            answers(YES);
            assertEquals(r[0] + "=" + r[1], r[2], p.boxAfter(1, () -> s.click("btnCambiar")));
        }
        // No save of any kind reached the service.
        assertTrue(!SoapServer.calls.contains("GuardarSeguroMovil"));
    }

    @Test
    public void theDatePickerFillsTheDateUnlessCancelled() {
        for (PolicyEditTest.Kind k : KINDS)
            for (Class<? extends Activity> screen : List.of(k.nuevo(), k.det2())) {
                open(screen, k.tipo(), "0", null);
                s.click("txtFecha");
                // Cancelling leaves the field empty.
                ShadowDialog.getLatestDialog().cancel();
                s.pass(100);
                assertEquals(screen.getSimpleName(), "", p.text("txtFecha"));
                s.click("txtFecha");
                DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
                // updateDate takes a zero-based month, so 2 is March and the field reads
                // 15/03/2027.
                d.updateDate(2027, 2, 15);
                d.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
                s.pass(100);
                assertEquals(screen.getSimpleName(), "15/03/2027", p.text("txtFecha"));
            }
    }

    @Test
    public void aSharedOrAnAttachedFileIsTheFileToUploadAndGoesToTheFtpServer() throws Exception {
        for (PolicyEditTest.Kind k : KINDS)
            for (Class<? extends Activity> screen : List.of(k.nuevo(), k.det2())) {
                // The shared foto.jpg becomes main._nombrearchivo as the screen starts.
                open(screen, k.tipo(), "0", PolicyEditTest.shared(screen, content("foto.jpg", "JPG")));
                assertEquals(screen.getSimpleName(), "foto.jpg", main._nombrearchivo);
                String name = "recibo_" + screen.getSimpleName() + ".txt";
                // For example recibo_frmsegvidnuevo.txt, with CRLF line ends.
                Uri file = content(name, "RECIBO\r\n" + screen.getSimpleName());
                // the person's own file of that name in the storage root stays as it is
                File own = new File(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(), name);
                // A file of the same name in the external root, to show that the upload leaves it
                // alone.
                Files.writeString(own.toPath(), "MIO");
                fill("P-1");
                s.click(attachButton(screen));
                answers(YES);
                // The chosen file replaces the shared one as the file to upload.
                assertEquals(screen.getSimpleName(), "El Archivo se subio satisfactoriamente", p.boxAfter(1, () -> p.choose(file)));
                assertEquals(name, main._nombrearchivo);
                // the new major medical screen names the upload after the membership and the policy
                String remote = screen == frmseggmmnuevo.class ? "MHC00012345_P-1.txt" : name;
                // The FTP copy holds the exact text, CRLF included.
                assertEquals("RECIBO\r\n" + screen.getSimpleName(), Files.readString(new File(LocalFtp.HOME, remote).toPath()));
                // No copy is left in the internal cache.
                assertTrue(!new File(anywheresoftware.b4a.objects.streams.File.getDirInternalCache(), name).exists());
                assertEquals("MIO", Files.readString(own.toPath()));
            }
        // Files this small are logged as an upload of 0KB.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("Uploaded 0KB")));
    }

    @Test
    public void theMajorMedicalFileUploadedWithANewPolicyIsDownloadedOnItsEditScreen() throws Exception {
        Uri file = content("estudio.txt", "ESTUDIO");
        open(frmseggmmnuevo.class, 1, "0", null);
        fill("GMM-9");
        s.click("btnSubir");
        // YES for the upload's box and then for the save's.
        answers(YES, YES);
        p.boxAfter(1, () -> p.choose(file));
        p.boxAfter(1, () -> s.click("btnCambiar"));
        Map<String, String> saved = policy("NO. POLIZA:", "GMM-9");
        // The register screen names the upload after the membership and policy,
        // MHC00012345_GMM-9.txt, and the row keeps that name.
        assertEquals("MHC00012345_GMM-9.txt", saved.get("DESCARGAARCHIVO:"));

        // Robolectric keeps static fields from test to test: the starter's shared folder is made in this test's application
        starter._fileprovider._initialize(starter.processBA);
        open(frmseggmmdet2.class, 1, saved.get("numero"), null);
        // The text downloaded on the edit screen is the text uploaded from the register screen.
        assertEquals("ESTUDIO", download());
    }

    @Test
    public void aPolicyIsDeletedOnlyAfterTheConfirmationAndTheLifeScreensGoOnToTheirList() throws Exception {
        for (PolicyEditTest.Kind k : KINDS)
            for (Class<? extends Activity> screen : List.of(k.nuevo(), k.det2())) {
                open(screen, k.tipo(), k.numero(), null);
                // Life lists opened so far, to show that the declined delete opens none.
                int lists = java.util.Collections.frequency(s.opened, "frmsegvidconsulta");
                answers(NO, YES); // no, then the box that follows it
                p.boxAfter(2, () -> s.click("btnEliminar"));
                s.pass(100);
                // The policy is still in the table after NO.
                assertTrue(policy("numero", k.numero()) != null);
                assertEquals(screen.getSimpleName(), lists, java.util.Collections.frequency(s.opened, "frmsegvidconsulta"));
                open(screen, k.tipo(), k.numero(), null);
                // the life list opens once the delete's box is answered, and says so when it is empty now
                int[] yes = k.tipo() == 8 ? new int[] {YES, YES, YES} : new int[] {YES, YES};
                // seen collects the messages of the answered boxes; the loop below waits until
                // there are as many as answers.
                List<String> seen = Screens.answer(yes);
                p.boxAfter(yes.length, () -> s.click("btnEliminar"));
                // Up to 5 s of virtual time.
                for (int i = 0; i < 50 && seen.size() < yes.length; i++)
                    s.pass(100);
                assertTrue(screen.getSimpleName() + seen, seen.contains("El Proceso se realizo satisfactoriamente"));
                assertNull(policy("numero", k.numero()));
                // Only kind 8 goes on to the life list.
                assertEquals(screen.getSimpleName(), k.tipo() == 8, s.opened.contains("frmsegvidconsulta"));
                SoapServer.start(0); // the data afresh: the policy is back for the next screen
            }
    }

    @Test
    public void aPolicyThatIsNotThereGivesTheCodesMessage() {
        for (PolicyEditTest.Kind k : KINDS)
            for (Class<? extends Activity> screen : List.of(k.nuevo(), k.det2())) {
                // YES queued for the box that the failed load shows.
                open(screen, k.tipo(), "999", null, YES);
                assertEquals(screen.getSimpleName(), "NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA.", lastBox());
                // The fields stay empty.
                assertEquals(screen.getSimpleName(), "", p.text("txtPoliza"));
            }
    }

    @Test
    public void aServerOrAFileThatCannotBeHadGivesTheCodesMessage() throws Exception {
        // With the service down before the open, the load fails with the network message.
        SoapServer.stop();
        open(frmseghogdet2.class, 6, "107", null, YES);
        assertEquals("NO HAY CONEXION DE RED WiFi O DE DATOS", lastBox());

        // Back up with fresh data.
        SoapServer.start(0);
        assertTrue(new File(LocalFtp.HOME, "poliza106.pdf").delete()); // a file that the FTP server lacks
        open(frmseggmmdet2.class, 1, "106", null);
        answers(YES);
        // The download of policy 106 fails, since its file is gone.
        assertEquals("conexi\u00f3n interrumpida con el servidor remoto int\u00e9ntelo nuevamente.", p.boxAfter(1, () -> s.click("btnSubir")));
        // Blanking the row's file name leaves the next open with nothing to download.
        policy("numero", "106").put("DESCARGAARCHIVO:", "");
        open(frmseggmmdet2.class, 1, "106", null);
        answers(YES);
        assertEquals("NO HAY ARCHIVOS PARA DESCARGAR.", p.boxAfter(1, () -> s.click("btnSubir")));

        fill("P-1");
        s.click("btnSubir2");
        // Choosing no file gives a toast, not a box.
        p.choose(null);
        s.pass(200);
        assertEquals("NINGUN ARCHIVO SELECCIONADO", ShadowToast.getTextOfLatestToast());
        // The server is stopped and the properties point at a closed port on loopback, so the
        // upload's connection fails.
        LocalFtp.stop();
        System.setProperty("b4a.ftp.host", "127.0.0.1");
        System.setProperty("b4a.ftp.port", "1"); // nothing listens there
        s.click("btnSubir2");
        answers(YES);
        Uri file = content("recibo.txt", "RECIBO");
        // The failed upload gives the same interrupted-connection message as the failed download.
        assertEquals("conexi\u00f3n interrumpida con el servidor remoto int\u00e9ntelo nuevamente.", p.boxAfter(1, () -> p.choose(file)));
    }
}

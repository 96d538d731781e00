package com.LorriRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import soapstandin.SoapServer;

/** Registering and editing a policy: the accidents, car, dental and funeral screens. */
@RunWith(RobolectricTestRunner.class)
public class PolicyEditTest {
    /** A kind of policy: its new and edit screens, its kind code (main's tipocontrato), a policy of data.txt and what it shows. */
    record Kind(Class<? extends Activity> nuevo, Class<? extends Activity> det2, int tipo, String numero, String insurer, String poliza, String extraTag) {
    }

    static final Kind[] KINDS = {
        new Kind(frmsegapnuevo.class, frmsegapdet2.class, 2, "101", "SEGUROS DEL NORTE", "AP-20931", "txtSumaAseg"),
        new Kind(frmsegautnuevo.class, frmsegautdet2.class, 5, "102", "ASEGURADORA DEL NORTE", "AUT-77120", "txtPlacas"),
        new Kind(frmsegdennuevo.class, frmsegdendet2.class, 3, "103", "PROTECCION DEL NORTE", "DEN-5521", "txtDeducible"),
        new Kind(frmsegfunnuevo.class, frmsegfundet2.class, 4, "105", "SEGUROS DEL SUR", "FUN-3307", "txtSumaAseg")};

    /**
     * Replaced by every open(), so the helpers work on the last screen opened.
     */
    Screens s;
    /**
     * Volatile so that the watchdog thread sees the false written by tearDown and ends its loop.
     */
    volatile boolean running = true;

    @Before
    public void setUp() throws Exception {
        // a box that no step of a test answers (a job gone wrong) is closed after 10 s, so the test fails instead of waiting
        Thread watchdog = new Thread(() -> {
            // The box seen on the previous poll; a different box, or the first one, restarts the
            // 10 s count.
            Dialog seen = null;
            // Polls every 20 ms through nap() for as long as the test runs.
            for (long since = 0; running; nap()) {
                AlertDialog d = Screens.showingBox();
                if (d != seen) {
                    seen = d;
                    since = System.currentTimeMillis();
                } else if (d != null && System.currentTimeMillis() - since > 10000) {
                    // The press is posted to the main looper because dialog views must be touched
                    // on the main thread, not on this one.
                    new Handler(Looper.getMainLooper()).post(() -> d.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
                    // The count restarts, so a box that stays open after the press is pressed
                    // again 10 s later.
                    since = System.currentTimeMillis();
                }
            }
        });
        // A daemon thread does not keep the JVM running if a test ends without reaching tearDown.
        watchdog.setDaemon(true);
        watchdog.start();
        SoapServer.start(0);
        LocalFtp.start();
        // A BA for the test application and the app's package and main class, made before the
        // process globals.
        new BA(RuntimeEnvironment.getApplication(), null, null, "com.LorriRix", "com.LorriRix.main");
        main.initializeProcessGlobals(); // as after the log-in, before any policy screen opens
        // A membership with stored policies; the policy tests work on the holder, beneficiary 1
        // with sub-beneficiary 0.
        main._numeromembresia = "MHC00012345";
        main._numerobeneficiario = 1;
        main._numerosubbeneficiario = 0;
    }

    @After
    public void tearDown() throws Exception {
        running = false;
        LocalFtp.stop();
        SoapServer.stop();
    }

    /**
     * Opens the screen as the module that opens it does (main's kind and policy number set, then the activity started), first
     * arranging the presses of the message boxes that will show, and lets time pass until the screen has loaded or a box shows.
     */
    Activity open(Class<? extends Activity> screen, int tipo, String numero, Intent intent, int... presses) {
        main._tiposeguro = tipo;
        main._numeroseguro = numero;
        // The count before starting lets the wait tell a box shown by this screen from earlier
        // ones.
        int shown = boxes().size();
        answers(presses);
        s = new Screens();
        s.start(screen, intent);
        // Waits up to 300 steps of 100 ms (30 s) until a new box shows, or the insurer list has
        // more than one item and either the policy is new ("0") or txtPoliza has been filled.
        for (int i = 0; i < 300 && boxes().size() == shown && !(insurers().getCount() > 1 && (numero.equals("0") || text("txtPoliza").length() > 0)); i++)
            s.pass(100);
        return s.current;
    }

    /** Does the action, then lets time pass until this many more message boxes have shown (the server and FTP take real time); the last one's text. */
    String boxAfter(int count, Runnable action) {
        // Counted before the action, so only boxes shown by it are waited for.
        int shown = boxes().size();
        action.run();
        // Stops after 30 s even if fewer boxes show; the caller then compares whatever box is
        // last.
        for (int i = 0; i < 300 && boxes().size() < shown + count; i++)
            s.pass(100);
        // The text of the last box shown, which may be older than the action if no new box showed
        // in time.
        return lastBox();
    }

    String text(String tag) {
        return ((TextView) s.view(tag)).getText().toString();
    }

    Spinner insurers() {
        return (Spinner) s.view("cboAseguradora");
    }

    /** The messages of the message boxes shown so far, in order. */
    static List<String> boxes() {
        // DatePickerDialog extends AlertDialog, so it is left out here; otherwise opening the date
        // picker would count as a message box.
        List<String> m = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && !(d instanceof DatePickerDialog))
                m.add(String.valueOf(shadowOf((AlertDialog) d).getMessage()));
        return m;
    }

    static String lastBox() {
        List<String> m = boxes();
        // null when no box has shown yet, so a comparison against it fails instead of throwing.
        return m.isEmpty() ? null : m.get(m.size() - 1);
    }

    /** Presses these buttons of the next message boxes, one box after the other. */
    static void answers(int... buttons) {
        // The presses are queued before the action that shows the boxes, and each press is used by
        // the next box to show.
        Screens.answer(buttons);
    }

    static void nap() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // The interrupt flag is set again so that the thread's caller can still see it.
            Thread.currentThread().interrupt();
        }
    }

    /** Fills the fields that the save checks, with the insurer at this place of the list. */
    void fill(int insurer, String poliza) {
        // The position, not a name, picks the insurer, so the value saved is whatever item is at
        // that place of the list.
        insurers().setSelection(insurer);
        s.type("txtPoliza", poliza);
        // Written in the dd/MM/yyyy form that the date check accepts, with two-digit day and
        // month.
        s.type("txtFecha", "01/03/2027");
        // Ten digits, inside the 8 to 12 characters the phone check allows.
        s.type("txtTelefonoAseg", "5512345678");
        s.type("txtNombreAgen", "LUIS PEREZ");
        s.type("txtObservaciones", "NUEVA");
    }

    static final int YES = AlertDialog.BUTTON_POSITIVE, NO = AlertDialog.BUTTON_NEGATIVE;

    @Test
    public void eachScreenLoadsTheSelectedPolicyAndCallsItsInsurer() {
        for (Kind k : KINDS)
            for (Class<? extends Activity> screen : List.of(k.nuevo(), k.det2())) {
                open(screen, k.tipo(), k.numero(), null);
                String name = screen.getSimpleName();
                assertEquals(name, 90, insurers().getCount());
                assertEquals(name, k.insurer(), insurers().getSelectedItem());
                assertEquals(name, k.poliza(), text("txtPoliza"));
                // The stored policy, found by number, supplies the expected observations and
                // phone.
                Map<String, String> p = SoapServer.find("policy", "numero", k.numero());
                assertEquals(name, p.get("OBSERVACIONES:"), text("txtObservaciones"));
                // Arranged before the click so that a box shown by the call button is pressed.
                answers(YES);
                s.reach("btnLlamar").performClick();
                Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertEquals(name, Intent.ACTION_CALL, call.getAction());
                // The call dials the insurer's phone from the stored policy exactly, with a tel:
                // scheme.
                assertEquals(name, "tel:" + p.get("TELEFONO ASEGURADORA:"), call.getDataString());
            }
    }

    @Test
    public void aPolicySavedOnTheNewScreenLoadsAgainOnTheEditScreenAndIsChangedThere() {
        for (Kind k : KINDS) {
            // A number of "0" opens the new screen empty.
            open(k.nuevo(), k.tipo(), "0", null);
            // The policy number carries the kind, such as POL-5 for cars, so the saved record can
            // be found afterwards by its number.
            fill(7, "POL-" + k.tipo());
            s.type(k.extraTag(), "X" + k.tipo());
            answers(YES);
            assertEquals("El Proceso se realizo satisfactoriamente", boxAfter(1, () -> s.click("btnCambiar")));
            s.pass(200);
            Map<String, String> saved = SoapServer.find("policy", "NO. POLIZA:", "POL-" + k.tipo());
            assertEquals(String.valueOf(k.tipo()), saved.get("tipo"));
            // accidents go on to their menu; the others close, back to the screen that opened them
            assertEquals(k.tipo() == 2 ? "frmsegap" : k.nuevo().getSimpleName(), s.current.getClass().getSimpleName());
            assertTrue(k.tipo() == 2 || s.current.isFinishing());

            open(k.det2(), k.tipo(), saved.get("numero"), null);
            // The insurer is compared by the item at position 7, the one fill() selected.
            assertEquals(insurers().getItemAtPosition(7), insurers().getSelectedItem());
            assertEquals("POL-" + k.tipo(), text("txtPoliza"));
            assertEquals("01/03/2027", text("txtFecha"));
            assertEquals("LUIS PEREZ", text("txtNombreAgen"));
            assertEquals("X" + k.tipo(), text(k.extraTag()));
            assertEquals("NUEVA", text("txtObservaciones"));
            s.type("txtObservaciones", "CAMBIADA");
            answers(YES);
            boxAfter(1, () -> s.click("btnCambiar"));
            assertEquals("CAMBIADA", SoapServer.find("policy", "numero", saved.get("numero")).get("OBSERVACIONES:"));
        }
    }

    @Test
    public void aRequiredFieldLeftEmptyGivesTheMessageAndSendsNothing() {
        for (Kind k : KINDS)
            for (Class<? extends Activity> screen : List.of(k.nuevo(), k.det2())) {
                // A number of "0" leaves every field empty, so the save stops at its first check,
                // the insurer.
                open(screen, k.tipo(), "0", null);
                answers(YES);
                assertEquals(screen.getSimpleName(), "Debe Digitar El Nombre De Una Aseguradora", boxAfter(1, () -> s.click("btnCambiar")));
            }
        open(frmsegdennuevo.class, 3, "0", null); // it checks the phone's length in two steps
        // Each row gives a field, the value that breaks it and the message; "1/3/2027" lacks
        // two-digit day and month, and the phones have 4 and 13 digits, below 8 and above 12.
        String[][] rules = {{"txtPoliza", "", "El No. de Poliza es Erroneo"}, {"txtFecha", "1/3/2027", "Debe Digitar una Fecha Valida"},
            {"txtTelefonoAseg", "5512", "El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres"},
            {"txtTelefonoAseg", "5512345678901", "El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres"}};
        for (String[] r : rules) {
            // Every field is refilled before each rule, so only the field of that row is wrong.
            fill(3, "DEN-1");
            s.type(r[0], r[1]);
            answers(YES);
            assertEquals(r[0] + "=" + r[1], r[2], boxAfter(1, () -> s.click("btnCambiar")));
        }
        assertTrue(!SoapServer.calls.contains("GuardarSeguroMovil"));
    }

    @Test
    public void theDatePickerFillsTheDate() {
        for (Kind k : KINDS)
            for (Class<? extends Activity> screen : List.of(k.nuevo(), k.det2())) {
                open(screen, k.tipo(), "0", null);
                s.click("txtFecha");
                DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
                // DatePicker months count from 0, so month 2 is March and the field reads
                // 15/03/2027.
                d.updateDate(2027, 2, 15);
                d.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
                s.pass(100);
                assertEquals(screen.getSimpleName(), "15/03/2027", text("txtFecha"));
            }
    }

    /** A file of the app's own, offered through its FileProvider as another app would offer one. */
    static Uri content(String name, String text) throws Exception {
        // Written in the app's files folder and offered through the FileProvider with authority
        // com.LorriRix.provider, so the screen receives a content URI and not a file path.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.writeString(f.toPath(), text);
        return FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.LorriRix.provider", f);
    }

    /** What another app shares: a send of this file, given to the screen only if the manifest lets it receive one. */
    static Intent shared(Class<? extends Activity> screen, Uri file) {
        // Resolved through the package manager first, so the test fails if the manifest gives the
        // screen no filter for a shared JPEG.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, file);
        assertTrue(screen.getSimpleName(), RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(send, 0).stream()
                .anyMatch(r -> r.activityInfo.name.equals(screen.getName())));
        // Made explicit afterwards, so it starts exactly this screen.
        return send.setClass(RuntimeEnvironment.getApplication(), screen);
    }

    /** Answers the content chooser that the screen opened with this uri (null: nothing chosen). */
    void choose(Uri uri) {
        ShadowActivity a = shadowOf(s.current);
        // The screen asks for a chooser, and the chooser's EXTRA_INTENT holds the
        // ACTION_GET_CONTENT request.
        ShadowActivity.IntentForResult asked = a.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) asked.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // null returns RESULT_CANCELED with no data; a URI returns RESULT_OK with it as the data.
        a.receiveResult(asked.intent, uri == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, uri == null ? null : new Intent().setData(uri));
    }

    @Test
    public void anAttachedFileIsUploadedToTheFtpServer() throws Exception {
        for (Kind k : KINDS)
            for (Class<? extends Activity> screen : List.of(k.nuevo(), k.det2())) {
                // The screen's name is part of the file name, so each of the eight screens uploads
                // its own file to the FTP home.
                String name = "recibo_" + screen.getSimpleName() + ".txt";
                Uri file = content(name, "RECIBO\r\n" + screen.getSimpleName());
                // the person's own file of that name in the storage root stays as it is
                File own = new File(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(), name);
                Files.writeString(own.toPath(), "MIO");
                open(screen, k.tipo(), "0", null);
                // The fields are filled first, as the screens check them before the file is
                // attached.
                fill(3, "P-1");
                // The chooser opens on this click; the file is only given back inside boxAfter, so
                // the upload and its box come during that wait.
                s.click("btnSubir1");
                answers(YES);
                assertEquals(screen.getSimpleName(), "El Archivo se subio satisfactoriamente", boxAfter(1, () -> choose(file)));
                assertEquals(name, main._nombrearchivo);
                // The FTP copy matches the shared text byte for byte, including its \r\n.
                assertEquals("RECIBO\r\n" + screen.getSimpleName(), Files.readString(new File(LocalFtp.HOME, name).toPath()));
                // After the upload no copy of the file is left in the internal cache.
                assertTrue(!new File(anywheresoftware.b4a.objects.streams.File.getDirInternalCache(), name).exists());
                assertEquals("MIO", Files.readString(own.toPath()));
            }
        // The small files round down to 0KB in the upload log line.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("Uploaded 0KB")));
    }

    @Test
    public void aFileSharedToTheScreenBecomesTheFileToUpload() throws Exception {
        for (Kind k : KINDS)
            for (Class<? extends Activity> screen : List.of(k.nuevo(), k.det2())) {
                String name = "foto_" + screen.getSimpleName() + ".jpg";
                // The share is the intent the screen starts with, and its file name becomes main's
                // file to upload.
                open(screen, k.tipo(), "0", shared(screen, content(name, "JPG")));
                assertEquals(screen.getSimpleName(), name, main._nombrearchivo);
            }
    }

    @Test
    public void aPolicyIsDeletedOnlyAfterTheConfirmation() throws Exception {
        for (Kind k : KINDS)
            for (Class<? extends Activity> screen : List.of(k.nuevo(), k.det2())) {
                open(screen, k.tipo(), k.numero(), null);
                answers(NO, YES); // no, then the box that follows it
                boxAfter(2, () -> s.click("btnEliminar"));
                // The second-to-last of the two boxes is the confirmation that was refused.
                assertEquals(screen.getSimpleName(), "Quiere eliminar este registro?", boxes().get(boxes().size() - 2));
                assertTrue(SoapServer.find("policy", "numero", k.numero()) != null);
                // The first press confirms, the second answers the success box.
                answers(YES, YES);
                assertEquals(screen.getSimpleName(), "El Proceso se realizo satisfactoriamente", boxAfter(2, () -> s.click("btnEliminar")));
                assertNull(SoapServer.find("policy", "numero", k.numero()));
                // After a delete the screen closes itself.
                assertTrue(s.current.isFinishing());
                SoapServer.start(0); // the data afresh: the policy is back for the next screen
            }
    }

    @Test
    public void aPolicyThatIsNotThereGivesTheCodesMessage() {
        for (Kind k : KINDS)
            for (Class<? extends Activity> screen : List.of(k.nuevo(), k.det2())) {
                open(screen, k.tipo(), "999", null, YES);
                assertEquals(screen.getSimpleName(), "NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA.", lastBox());
            }
    }

    @Test
    public void aServerOrAFileThatCannotBeHadGivesTheCodesMessage() throws Exception {
        SoapServer.stop();
        open(frmsegdendet2.class, 3, "0", null, YES);
        assertEquals("NO HAY CONEXION DE RED WiFi O DE DATOS", lastBox());

        SoapServer.start(0);
        open(frmsegdendet2.class, 3, "0", null);
        fill(3, "P-1");
        s.click("btnSubir1");
        // A cancelled chooser gives a toast and no message box.
        choose(null);
        s.pass(200);
        assertEquals("NINGUN ARCHIVO SELECCIONADO", ShadowToast.getTextOfLatestToast());

        Uri file = content("recibo.txt", "RECIBO");
        // The FTP server is stopped and the properties send the next upload to port 1 on the local
        // machine, so the connection fails.
        LocalFtp.stop();
        System.setProperty("b4a.ftp.host", "127.0.0.1");
        System.setProperty("b4a.ftp.port", "1"); // nothing listens there
        s.click("btnSubir1");
        answers(YES);
        assertEquals("conexi\u00f3n interrumpida con el servidor remoto int\u00e9ntelo nuevamente.", boxAfter(1, () -> choose(file)));
    }
}

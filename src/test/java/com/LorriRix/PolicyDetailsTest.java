/*
 * Drives the dental list and the detail screens of accident, funeral, major medical and life
 * policies against the SOAP server. The server is restarted with fresh data before each test, with
 * membership MHC00012345 set in main. Each detail screen reads which policy to show from main's
 * static fields, so open() sets them before the start. A click that starts another activity is
 * read from the application's queue of started activities. Confirmation boxes are answered ahead
 * with answerNext, before the click that shows them. Changes are checked in the SOAP server's
 * policy table or in its list of calls.
 */
package com.LorriRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import soapstandin.SoapServer;

/** The dental list and the policy detail screens: what they load, show, change and open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PolicyDetailsTest {
    private final Screens s = new Screens();

    @Before
    public void setUp() throws Exception {
        // Restarted for each test, so a change such as deleting policy 109 does not carry over.
        SoapServer.start(0);
        // Resets main's globals as for a new process, with this membership, beneficiary 1 and
        // sub-beneficiary 0.
        PolicyDocumentsTest.member("MHC00012345");
    }

    @After
    public void tearDown() throws Exception {
        SoapServer.stop();
    }

    /** Opens a policy's detail screen as the policy list does: its kind and number in main. */
    private void open(Class<? extends android.app.Activity> screen, int kind, String number) {
        // Both must be set before the start, since the screen reads them while it loads.
        main._tiposeguro = kind;
        main._numeroseguro = number;
        s.start(screen, null);
        // 1.5 s of virtual time for the screen's SOAP load to come back.
        s.pass(1500);
    }

    private String text(String tag) {
        return ((TextView) s.view(tag)).getText().toString();
    }

    /** Clicks the view and gives back what the app started, before Screens would open it. */
    private Intent clickOpens(String tag) {
        s.reach(tag).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees the next start,
        // and null when the click started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String opened(Intent i) {
        // Gives the class name with a leading dot when it is in the app's package, for example
        // ".frmsegdendet1".
        return i.getComponent().getShortClassName();
    }

    @Test
    public void theDentalListOpensEachPolicyOnTheScreenItsKindNames() {
        s.start(frmsegdenconsulta.class, null);
        s.pass(3000); // https: the first TLS handshake of a run takes a while
        ListView list = (ListView) s.view("lstMiInformacion");
        // The service has two dental policies for this membership.
        assertEquals(2, list.getCount());
        // Row 1 opens frmsegdendet1 and row 0 opens frmsegdendet2, and main's number and name come
        // from the row clicked.
        list.performItemClick(null, 1, 1);
        assertEquals(".frmsegdendet1", opened(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        assertEquals("104", main._numeroseguro);
        assertEquals("DEN-9001", main._selectedname);
        list.performItemClick(null, 0, 0);
        assertEquals(".frmsegdendet2", opened(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        assertEquals("103", main._numeroseguro);
        assertEquals("DEN-5521", main._selectedname);
    }

    @Test
    public void theAccidentsPolicyShowsAndItsButtonsOpenTheirDocumentsAndModules() {
        // The holder's name must be in main before the screen loads; it is shown after "A favor
        // de: ".
        main._nombretitular = "JUAN PEREZ LOPEZ";
        open(frmsegapdet1.class, 2, "101");
        assertEquals("SEGUROS DEL NORTE", text("lblNombreAseguradora"));
        assertEquals("AP-20931", text("lblPoliza"));
        assertEquals("A favor de: JUAN PEREZ LOPEZ", text("lblNombre"));
        // The call button asks first; the queued positive answer lets it start an ACTION_CALL.
        s.answerNext(AlertDialog.BUTTON_POSITIVE);
        Intent call = clickOpens("btnAceptar");
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5552000000", call.getDataString());
        assertEquals(".frmsegappdf", opened(clickOpens("btnDescarga")));
        // The document screen takes its URL from main._urldocumento, whose file name joins
        // membership MHC00012345, beneficiary 1 and the kind's document.
        assertEquals("http://files.example/Documentacion/MHC00012345_1_SeguroAP.pdf", main._urldocumento);
        // The consent document does not go through main._urldocumento; the click's intent carries
        // its URL as data.
        assertEquals("http://files.example/Bienvenidas/Consentimiento.pdf", clickOpens("btnDescargaConsen").getDataString());
        Intent claim = clickOpens("btnReporteSiniestro");
        // The claim button starts a mail with the recipient and subject filled in.
        assertEquals("reportes@aseguradora.example", claim.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Reportar Siniestro", claim.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void theFuneralPolicyShowsAndOpensItsDocumentScreen() {
        open(frmsegfundet1.class, 4, "105");
        assertEquals("FUN-3307", text("lblPoliza"));
        assertEquals("Membresía: MHC00012345", text("lblNoMembresia"));
        s.answerNext(AlertDialog.BUTTON_POSITIVE);
        assertEquals("tel:5552006924", clickOpens("btnAceptar").getDataString());
        assertEquals(".frmsegfunpdf", opened(clickOpens("btnDescarga")));
        assertEquals("http://files.example/documentacion/MHC00012345_1_ServicioFunerario.pdf", main._urldocumento);
    }

    @Test
    public void theMajorMedicalPolicyShowsAndOpensTheKitAndThePayment() {
        open(frmseggmmdet1.class, 1, "106");
        assertEquals("GMM-11802", text("lblPoliza"));
        assertFalse(text("lblObservaciones").isEmpty());
        // With a negative answer the call button starts nothing.
        s.answerNext(AlertDialog.BUTTON_NEGATIVE);
        assertNull(clickOpens("btnAceptar")); // "No": no call
        assertEquals(".frmkitpoliza", opened(clickOpens("btnDescarga")));
        s.answerNext(AlertDialog.BUTTON_POSITIVE);
        assertNull(clickOpens("btnPago")); // "Próximamente..." for a membership that can't pay here
        // Once main holds this membership, the same button opens the payment screen, so the check
        // is made at click time.
        main._numeromembresia = "SOC00001";
        assertEquals(".frmpagomembresia", opened(clickOpens("btnPago")));
    }

    @Test
    public void theLifePolicyIsChangedThenDeleted() {
        open(frmsegviddet1.class, 8, "109");
        assertEquals("SEGUROS DEL CENTRO", text("txtNombreAseguradora"));
        s.answerNext(AlertDialog.BUTTON_POSITIVE);
        assertEquals("tel:5552013848", clickOpens("btnLlamar").getDataString());
        s.type("txtObservaciones", "Beneficiaria: su esposa");
        s.answerNext(AlertDialog.BUTTON_POSITIVE);
        // The save goes through the service, and the screen finishes once it is done.
        s.click("btnCambiar");
        s.pass(1500);
        assertEquals("Beneficiaria: su esposa", life().get("OBSERVACIONES:"));
        assertTrue(s.current.isFinishing());
        // Reopened to show that the saved text comes back from the service.
        open(frmsegviddet1.class, 8, "109");
        assertEquals("Beneficiaria: su esposa", text("txtObservaciones"));
        s.answerNext(AlertDialog.BUTTON_POSITIVE);
        s.reach("btnEliminar").performClick();
        Screens.answer(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_POSITIVE); // deleted; the life list, now empty, says so
        s.pass(3000);
        // No row numbered 109 is left, and the life list is now the current screen.
        assertNull(life());
        assertEquals("frmsegvidconsulta", s.current.getClass().getSimpleName());
    }

    @Test
    public void aLifePolicyWithARequiredFieldEmptyIsNotSent() {
        open(frmsegviddet1.class, 8, "109");
        // An empty observations field stops the save before any service call.
        s.type("txtObservaciones", "");
        s.answerNext(AlertDialog.BUTTON_POSITIVE);
        s.click("btnCambiar");
        assertFalse(SoapServer.calls.contains("GuardarSeguroMovil"));
        assertEquals("Las Observaciones Son Un Dato Requerido", PolicyDocumentsTest.lastBox());
        Screens.answer(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_POSITIVE);
        // The delete is refused as well: no EliminarSeguroMovil call and no screen started.
        s.reach("btnEliminar").performClick();
        assertFalse(SoapServer.calls.contains("EliminarSeguroMovil"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // the policy stays on screen
    }

    @Test
    public void aPolicyTheServiceLacksOrAServiceOutOfReachGiveTheirMessages() throws Exception {
        // Answer queued before the open, since the box shows during the load.
        s.answerNext(AlertDialog.BUTTON_POSITIVE);
        // Number 999 is not in the table, so the service has nothing for it.
        open(frmseggmmdet1.class, 1, "999");
        assertEquals("NO HAY INFORMACIÓN PARA ESTA CONSULTA.", PolicyDocumentsTest.lastBox());
        // With the server stopped the dental list's load fails and its list stays empty.
        SoapServer.stop();
        s.answerNext(AlertDialog.BUTTON_POSITIVE);
        s.start(frmsegdenconsulta.class, null);
        s.pass(1500);
        assertEquals("NO HAY CONEXION DE RED WiFi O DE DATOS", PolicyDocumentsTest.lastBox());
        assertEquals(0, ((ListView) s.view("lstMiInformacion")).getCount());
    }

    /**
     * A linear search of the policy table; null once 109 has been deleted.
     */
    private static java.util.Map<String, String> life() {
        for (java.util.Map<String, String> r : SoapServer.table("policy"))
            if (r.get("numero").equals("109"))
                return r;
        return null;
    }
}

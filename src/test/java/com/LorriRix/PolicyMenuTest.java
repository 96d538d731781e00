package com.LorriRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import soapstandin.SoapServer;

/** From the log-in, frmINIMenu1 and frmSEGMenu lead to each kind of policy, its list and a policy's detail. */
@RunWith(RobolectricTestRunner.class)
public class PolicyMenuTest {
    /**
     * A new Screens for each test, so its stack of shown activities and its current screen start
     * empty.
     */
    private final Screens s = new Screens();

    @Before
    public void servers() throws Exception {
        SoapServer.start(0);
        LocalFtp.start();
        // Set before any activity exists, so every spinner in these tests takes the real selection
        // path; stop clears it because system properties are shared by the whole JVM.
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // a choice raises ItemClick once, as on a device
    }

    @After
    public void stop() throws Exception {
        // Teardown runs in the reverse order of setup.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        LocalFtp.stop();
        SoapServer.stop();
    }

    private String text(String tag) {
        return ((TextView) s.view(tag)).getText().toString();
    }

    /**
     * Polls up to 100 rounds; pass(100) runs three 50 ms steps (t = 0, 50, 100), so the wait is up
     * to 15 s of looper time. The final assertion fails the test on a condition never met, rather
     * than letting it go on with the wrong screen.
     */
    private void until(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++)
            s.pass(100);
        assertTrue(done.getAsBoolean());
    }

    /** Logs in, then opens the list of the kind whose frmSEGMenu button this is, and waits until it holds this many policies. */
    private void listOf(String kind, int policies) throws Exception {
        s.logIn("MHW00067890", "4321");
        // The log-in must have reached frminimenu1 before btnSeguros can be found.
        assertEquals("frminimenu1", s.current.getClass().getSimpleName());
        s.click("btnSeguros");
        s.click(kind);
        s.click("btnConsultar");
        // The list fills only after the service answers, so its count is polled rather than read
        // once.
        until(() -> ((android.widget.ListView) s.view("lstMiInformacion")).getCount() == policies);
    }

    @Test
    public void theMenusLeadFromTheLogInToAPolicyOfTheServiceOnItsDetail() throws Exception {
        listOf("btnGMM", 1);
        // row touches the row's centre in the window, so whatever lies over the list there gets
        // the touch.
        s.row("lstMiInformacion", 0);
        assertEquals("frmseggmmdet1", s.current.getClass().getSimpleName());
        until(() -> text("lblPoliza").contains("GMM-30015"));
        assertTrue(text("lblNombreAseguradora").contains("ASEGURADORA DEL SUR"));
        // main's statics are read directly to check the values that the path through the menus
        // left in them.
        assertEquals(1, main._tiposeguro);
        assertEquals(2, main._tipocontrato); // the membership's contract type stays apart from the policy's kind
    }

    @Test
    public void aPolicyRegisteredFromItsKindIsListedAndOpensOnItsEditScreen() throws Exception {
        s.logIn("MHW00067890", "4321");
        s.click("btnSeguros");
        s.click("btnAUT");
        s.click("btnRegistrar");
        assertEquals("frmsegautnuevo", s.current.getClass().getSimpleName());
        // After the numeroseguro check, the test waits for the insurer spinner because its entries
        // arrive after the screen opens.
        assertEquals("0", main._numeroseguro);
        Spinner insurers = (Spinner) s.view("cboAseguradora");
        until(() -> insurers.getCount() > 1);
        insurers.setSelection(7);
        s.type("txtPoliza", "AUT-1");
        s.type("txtFecha", "01/03/2027");
        s.type("txtTelefonoAseg", "5512345678");
        s.type("txtNombreAgen", "LUIS PEREZ");
        s.type("txtObservaciones", "NUEVA");
        // Called before the click so its thread is already watching when the confirmation box
        // shows; it returns at once.
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        s.click("btnCambiar");
        until(() -> SoapServer.find("policy", "NO. POLIZA:", "AUT-1") != null);
        assertEquals("5", SoapServer.find("policy", "NO. POLIZA:", "AUT-1").get("tipo"));
        // Lets the save and its box finish before the list is consulted.
        s.pass(500);
        s.click("btnConsultar");
        android.widget.ListView list = (android.widget.ListView) s.view("lstMiInformacion");
        until(() -> list.getCount() == 1);
        s.row("lstMiInformacion", 0);
        assertEquals("frmsegautdet2", s.current.getClass().getSimpleName());
        until(() -> text("txtPoliza").equals("AUT-1"));
    }

    @Test
    public void aDentalPolicyOfTheServiceIsNamedOnItsDetailWhichOpensItsDocuments() throws Exception {
        listOf("btnDEN", 1);
        s.row("lstMiInformacion", 0);
        assertEquals("Póliza DEN-7001", text("lblPoliza"));
        s.click("btnDocumentos");
        assertEquals("frmsegdenpdf", s.current.getClass().getSimpleName());
        until(() -> ((Spinner) s.view("cboNombres")).getCount() > 1); // the member's beneficiaries, whose documents it downloads
    }

    @Test
    public void theServicesOwnAccidentsFuneralAndLifePoliciesOpenFromTheirListsAndTheirDocumentsDownload() throws Exception {
        // Each row holds the menu button, the detail screen's class, the tag of the view holding
        // the number, and the expected number.
        String[][] kinds = {{"btnAP", "frmsegapdet1", "lblPoliza", "AP-7002"}, {"btnFUN", "frmsegfundet1", "lblPoliza", "FUN-7003"},
            {"btnVID", "frmsegviddet1", "txtPoliza", "VID-7004"}};
        for (String[] k : kinds) {
            listOf(k[0], 1);
            s.row("lstMiInformacion", 0);
            assertEquals(k[1], s.current.getClass().getSimpleName());
            until(() -> text(k[2]).equals(k[3]));
            if (k[1].equals("frmsegviddet1"))
                continue; // the life detail has no documents
            // place gives window rectangles, so the PDF panel must lie inside the general panel's
            // area.
            assertTrue("the certificate panel lies behind the detail", s.place("pnlGeneral").contains(s.place("pnlGeneralPDF")));
            s.click("btnDescarga");
            until(() -> ((Spinner) s.view("cboNombres")).getCount() > 2);
            // Started before the choice that downloads, so the box that the download shows is
            // answered; its message lands in boxes only when the press runs on the main looper,
            // hence the wait below.
            java.util.List<String> boxes = Screens.answer(AlertDialog.BUTTON_POSITIVE);
            s.choose("cboNombres", "PEDRO LARA SOTO");
            until(() -> boxes.size() == 1);
            assertEquals("Se realizo la descarga.", boxes.get(0));
        }
    }
}

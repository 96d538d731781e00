package com.LorriRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import soapstandin.SoapServer;

/** Events and benefits, cart and alert data: the screens as the member's menus open them, against the SOAP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MemberScreensTest {
    private static final int YES = AlertDialog.BUTTON_POSITIVE;
    private final Screens s = new Screens();

    @Before
    public void signedIn() throws Exception {
        SoapServer.start(0);
        BA.applicationContext = RuntimeEnvironment.getApplication(); // as the runtime has it once the app runs
        BA.packageName = BA.applicationContext.getPackageName();
        main.initializeProcessGlobals();
        main._numeromembresia = "MHC00012345";
        main._tipocontrato = 1;
        main._numerocontrato = 12345;
        main._numerobeneficiario = 1;
        main._numerosubbeneficiario = 0;
        main._tamanotexto = 16;
        main._factorescala = 1.1;
    }

    @After
    public void stop() throws Exception {
        SoapServer.stop();
    }

    /** Answers the next message boxes in turn with these buttons; the list gets each box's message as it is answered. */
    private static List<String> answer(int... buttons) {
        List<String> seen = Collections.synchronizedList(new ArrayList<String>());
        Dialog before = ShadowDialog.getLatestDialog();
        Thread t = new Thread(() -> {
            Dialog last = before;
            for (int b : buttons) {
                for (long end = System.currentTimeMillis() + 20000; ; ) {
                    Dialog d = ShadowDialog.getLatestDialog();
                    if (d != last && d instanceof AlertDialog && d.isShowing()) {
                        last = d;
                        new Handler(Looper.getMainLooper()).post(() -> {
                            seen.add(String.valueOf(shadowOf((AlertDialog) d).getMessage()));
                            ((AlertDialog) d).getButton(b).performClick();
                        });
                        break;
                    }
                    if (System.currentTimeMillis() > end)
                        return;
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        t.setDaemon(true);
        t.start();
        return seen;
    }

    /** Lets time pass until the condition holds (the server answers on other threads). */
    private void until(BooleanSupplier c) {
        for (int i = 0; i < 150 && !c.getAsBoolean(); i++)
            s.pass(100);
        assertTrue(c.getAsBoolean());
    }

    private String text(String tag) {
        return ((TextView) s.view(tag)).getText().toString();
    }

    private static List<Map<String, String>> cart() {
        List<Map<String, String>> mine = new ArrayList<>();
        for (Map<String, String> r : SoapServer.table("carrito"))
            if (r.get("membresia").equals("MHC00012345"))
                mine.add(r);
        return mine;
    }

    /** Points the app's requests at a closed port. */
    private static void serverUnreachable() throws Exception {
        try (ServerSocket ss = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(ss.getLocalPort()));
            System.setProperty("https.proxyPort", String.valueOf(ss.getLocalPort()));
        }
    }

    // ---- frmEVClubVac: states, their municipalities, the search

    @Test
    public void aChosenStateFillsItsMunicipalitiesAndAcceptOpensTheSearch() {
        s.start(frmevclubvac.class, null);
        Spinner estados = (Spinner) s.view("cboEstados");
        until(() -> estados.getCount() == 3);
        assertEquals("GUERRERO", estados.getItemAtPosition(1));
        estados.setSelection(1);
        Spinner municipios = (Spinner) s.view("cboMunicipio");
        until(() -> municipios.getCount() == 3);
        assertEquals("ZIHUATANEJO DE AZUETA", municipios.getItemAtPosition(2));
        municipios.setSelection(2);
        s.pass(100);
        s.click("btnAceptar");
        assertEquals("frmevclubvacconsulta", s.current.getClass().getSimpleName());
        assertEquals("GUERRERO", main._estadoseleccionado);
        assertEquals("ZIHUATANEJO DE AZUETA", main._municipioseleccionado);
        assertEquals("CENTROS VACACIONALES", frmevclubvac._especialidad);
    }

    @Test
    public void acceptWithoutAStateAsksForOne() {
        s.start(frmevclubvac.class, null);
        until(() -> ((Spinner) s.view("cboEstados")).getCount() == 3);
        List<String> boxes = answer(YES);
        s.click("btnAceptar");
        until(() -> boxes.size() == 1);
        assertEquals("DEBE SELECCIONAR UN ESTADO", boxes.get(0));
        assertEquals("frmevclubvac", s.current.getClass().getSimpleName());
    }

    // ---- frmListaEventosDet1: an event's detail

    @Test
    public void anEventShowsItsRequestAndItsAnswer() {
        main._folio = 1001;
        s.start(frmlistaeventosdet1.class, null);
        until(() -> text("lblTitulo").length() > 0);
        assertEquals("EVENTO NOM-035 FOLIO 1001", text("lblTitulo"));
        assertTrue(text("lblSolicitud").startsWith("Reporte de carga"));
        assertTrue(text("lblRespuesta").startsWith("Se programo una entrevista"));
    }

    @Test
    public void anUnknownEventHasNoInformation() {
        main._folio = 999;
        List<String> boxes = answer(YES);
        s.start(frmlistaeventosdet1.class, null);
        until(() -> boxes.size() == 1);
        assertEquals("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA.", boxes.get(0));
        assertEquals("", text("lblTitulo"));
    }

    // ---- frmCarrito: the cart, removing an item, clearing it, buying

    @Test
    public void aLongClickRemovesAnItemFromTheCart() {
        s.start(frmcarrito.class, null);
        until(() -> frmcarrito.mostCurrent._lstmisproductos.getSize() == 2);
        ListView l = (ListView) s.view("lstMisProductos");
        assertTrue(String.valueOf(l.getItemAtPosition(1)).contains("LIMPIEZA DENTAL"));
        List<String> boxes = answer(YES, YES);
        l.getOnItemLongClickListener().onItemLongClick(l, null, 1, 1);
        until(() -> boxes.size() == 2 && frmcarrito.mostCurrent._lstmisproductos.getSize() == 1);
        assertEquals("EL ARTICULO SE ELIMINO CON EXITO", boxes.get(1));
        assertEquals(1, cart().size());
        assertEquals("MEMBRESIA GMM", cart().get(0).get("producto"));
    }

    @Test
    public void clearEmptiesTheCart() {
        s.start(frmcarrito.class, null);
        until(() -> frmcarrito.mostCurrent._lstmisproductos.getSize() == 2);
        List<String> boxes = answer(YES, YES, YES);
        s.click("btnLimpiar");
        until(() -> boxes.size() == 3);
        assertEquals("SU CARRITO YA ESTA LIMPIO", boxes.get(1));
        assertEquals("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA.", boxes.get(2));
        assertEquals(0, frmcarrito.mostCurrent._lstmisproductos.getSize());
        assertTrue(cart().isEmpty());
    }

    @Test
    public void buyingIsNotOfferedYetAndAnUnreachableServerIsSaid() throws Exception {
        s.start(frmcarrito.class, null);
        until(() -> frmcarrito.mostCurrent._lstmisproductos.getSize() == 2);
        List<String> boxes = answer(YES);
        s.click("btnComprar");
        until(() -> boxes.size() == 1);
        assertEquals("OPCION DISPONIBLE PROXIMAMENTE.", boxes.get(0));
        assertEquals(2, cart().size());

        serverUnreachable();
        List<String> more = answer(YES, YES);
        s.click("btnLimpiar");
        until(() -> more.size() == 2);
        assertEquals("NO HAY CONEXION DE RED WiFi O DE DATOS", more.get(1));
        assertEquals(2, cart().size());
    }

    // ---- frmDatosAlerta: the alert contacts and the follow-up

    @Test
    public void alertDataIsChangedAndLoadsAgainAsSaved() {
        s.start(frmdatosalerta.class, null);
        until(() -> text("txtNombre1").length() > 0);
        assertEquals("ANA PEREZ LOPEZ", text("txtNombre1"));
        assertTrue(((Switch) s.view("swtSeguimiento")).isChecked());
        assertEquals("30 MINUTOS", ((Spinner) s.view("cboTiempo")).getSelectedItem());

        s.click("txtFecha");
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof DatePickerDialog && picker.isShowing());
        ((DatePickerDialog) picker).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        s.pass(100);

        s.type("txtNombre3", "ROSA LOPEZ DIAZ");
        s.type("txtCelular3", "5599990000");
        ((Switch) s.view("swtSeguimiento")).setChecked(false);
        s.pass(100);
        assertEquals("NO", text("txt1"));
        assertFalse(s.view("cboTiempo").getVisibility() == View.VISIBLE);
        List<String> boxes = answer(YES);
        s.click("btnCambiar");
        until(() -> boxes.size() == 1);
        assertEquals("El Proceso se realizo satisfactoriamente", boxes.get(0));
        assertTrue(s.current.isFinishing());
        Map<String, String> saved = SoapServer.find("datosalerta", "membresia", "MHC00012345");
        assertEquals("5599990000", saved.get("telefono3"));
        assertEquals("TERMINAR", saved.get("tiempo"));

        s.start(frmdatosalerta.class, null);
        until(() -> text("txtNombre3").length() > 0);
        assertEquals("ROSA LOPEZ DIAZ", text("txtNombre3"));
        assertEquals("ANA PEREZ LOPEZ", text("txtNombre1"));
        assertFalse(((Switch) s.view("swtSeguimiento")).isChecked());
    }

    @Test
    public void aMemberWithoutAlertDataIsToldSo() {
        main._numeromembresia = "MHW00067890";
        List<String> boxes = answer(YES);
        s.start(frmdatosalerta.class, null);
        until(() -> boxes.size() == 1);
        assertEquals("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA.", boxes.get(0));
        assertEquals("", text("txtNombre1"));
    }
}

/*
 * Drives the member screens under Robolectric against an in-process SOAP server that is started
 * before each test and stopped after it. Each test either sets main's signed-in membership fields
 * or logs in through the app, then opens a screen from frminimenu1 or directly. Replies arrive on
 * other threads, so until advances simulated time in steps until a condition holds. Dialog texts
 * are captured by registering answers with Screens.answer before the action that raises them.
 * Results are then checked both on screen and in SoapServer's tables.
 */
package com.LorriRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import soapstandin.SoapServer;

/** Events and benefits, cart and alert data: the screens as the member's menus open them, against the SOAP stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberScreensTest {
    /**
     * Every box in these tests is closed with its positive button, and answer takes one such value
     * per box the test expects.
     */
    private static final int YES = AlertDialog.BUTTON_POSITIVE;
    /**
     * JUnit builds a new instance for each test, so each test gets its own driver, whose current
     * field is the activity the helpers read views from.
     */
    private final Screens s = new Screens();

    @Before
    public void signedIn() throws Exception {
        SoapServer.start(0);
        // initializeProcessGlobals resets main's process fields first; the lines after it then set
        // the keys that screens read in place of a real log-in. Tests that need another membership
        // overwrite _numeromembresia after this runs.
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
        // Runs even when a test fails, so no server is left running into the next test.
        SoapServer.stop();
    }

    /** Lets time pass until the condition holds (the server answers on other threads). */
    private void until(BooleanSupplier c) {
        // At most 150 steps of 100 ms, which is 15 seconds of simulated time; the loop stops early
        // once the condition holds.
        for (int i = 0; i < 150 && !c.getAsBoolean(); i++)
            s.pass(100);
        // Checked once more so that a timeout fails here, instead of the test going on with a
        // screen that has not loaded.
        assertTrue(c.getAsBoolean());
    }

    /** Opens the screen from the main menu after log-in (main's log-in values as signedIn sets them). */
    private void fromMenu(String button) {
        // The menu gets no extras; it works from the membership fields that signedIn put in main.
        s.start(frminimenu1.class, null);
        s.click(button);
    }

    /** The texts of the current screen's visible views, as Screens prints them. */
    private String screen() {
        StringBuilder sb = new StringBuilder();
        // The decor view is the root of the activity's window, so texts outside the content layout
        // are collected too.
        Screens.texts(s.current.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private String text(String tag) {
        // Throws ClassCastException if the view with that tag is not a TextView.
        return ((TextView) s.view(tag)).getText().toString();
    }

    private static List<Map<String, String>> cart() {
        // Only MHC00012345's rows are kept, so rows of other memberships in the carrito table
        // never change the counts.
        List<Map<String, String>> mine = new ArrayList<>();
        for (Map<String, String> r : SoapServer.table("carrito"))
            if (r.get("membresia").equals("MHC00012345"))
                mine.add(r);
        return mine;
    }

    /** The intent that a click on the view starts once its box is answered yes. */
    private Intent started(String tag) {
        // The answer is registered before the click because the box opens inside the click
        // handler; getNextStartedActivity gives null if nothing was started.
        Screens.answer(YES);
        s.view(tag).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A file of the app's own that a content chooser can hand on, as FileProvider serves it. */
    private static Uri shared(String name, byte[] content) throws Exception {
        // getUriForFile rejects files outside the provider's configured paths, so the content is
        // written into the app's files directory first.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(f.toPath(), content);
        return FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.LorriRix.provider", f);
    }

    /** Answers the content chooser that the screen opened with the uri (null: nothing chosen). */
    private void choose(BA processBA, Uri uri) {
        // The ACTION_CHOOSER check fails the test if the screen started some other activity for a
        // result first.
        ShadowActivity.IntentForResult chooser = shadowOf(s.current).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The request code is echoed back so processBA can route the result to the waiting call. A
        // null uri is reported as RESULT_CANCELED with no data, as a dismissed chooser reports it;
        // otherwise RESULT_OK carries the uri as the intent's data.
        processBA.onActivityResult(chooser.requestCode, uri == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                uri == null ? null : new Intent().setData(uri));
        // Lets the screen's result handler run before the caller asserts.
        s.pass(100);
    }

    /** Points the app's requests at a closed port. */
    private static void serverUnreachable() throws Exception {
        // Port 0 binds a free port, and try-with-resources closes it again. Nothing is then
        // listening on it, so requests that go through these proxy ports are refused.
        try (ServerSocket ss = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(ss.getLocalPort()));
            System.setProperty("https.proxyPort", String.valueOf(ss.getLocalPort()));
        }
    }

    // ---- From frmINIMenu1: the vacation club's places, the aesthetic clinics, an event by its folio

    @Test
    public void theClubsPlacesOfAStateAndMunicipalityOpenAPlacesDetail() throws Exception {
        // Logs in through the app with another membership instead of using main's preset fields;
        // the clicks that follow act on the screen that log-in leaves current.
        s.logIn("MHW00067890", "4321");
        s.click("btnClubVac");
        // The states arrive asynchronously, so the test waits for all three entries before
        // pressing anything.
        until(() -> ((Spinner) s.view("cboEstados")).getCount() == 3);
        // Registered before Aceptar is pressed with no state chosen, so the validation box is
        // captured.
        List<String> boxes = Screens.answer(YES);
        s.click("btnAceptar");
        until(() -> boxes.size() == 1);
        assertEquals("DEBE SELECCIONAR UN ESTADO", boxes.get(0));
        s.choose("cboEstados", "GUERRERO");
        // Choosing a state starts a request for its municipalities, which again arrive
        // asynchronously.
        until(() -> ((Spinner) s.view("cboMunicipio")).getCount() == 3);
        s.choose("cboMunicipio", "ACAPULCO DE JUAREZ");
        s.click("btnAceptar");
        until(() -> ((ListView) s.view("lstLugares")).getCount() == 2);
        // Row 1 is the second place; its detail screen becomes current, and lblMedico fills when
        // that screen's reply arrives.
        s.row("lstLugares", 1);
        until(() -> text("lblMedico").length() > 0);
        assertEquals("HOTEL CLUB BAHIA AZUL", text("lblMedico"));
        assertTrue(text("lblDescuentos").endsWith("20% EN PAQUETES"));
    }

    @Test
    public void theAestheticClinicsOpenOnesDetail() throws Exception {
        s.logIn("MHW00067890", "4321");
        s.click("btnEstetica");
        until(() -> ((ListView) s.view("lstLugares")).getCount() == 2);
        s.row("lstLugares", 1);
        until(() -> text("lblMedico").length() > 0);
        assertEquals("CENTRO DERMATOLOGICO LUMIERE", text("lblMedico"));
        // The clinic list leaves the chosen specialty in main for the detail screen to read.
        assertEquals("ESTETICA", main._especialidadseleccionada);
    }

    @Test
    public void aListThatCannotReachTheServerSaysSo() throws Exception {
        s.logIn("MHW00067890", "4321");
        // Set only after log-in, so log-in itself still reaches the server and only the clinic
        // list's request fails.
        serverUnreachable();
        List<String> boxes = Screens.answer(YES);
        s.click("btnEstetica");
        until(() -> boxes.size() == 1);
        assertEquals("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES.", boxes.get(0));
        // The failed request leaves the list empty rather than partly filled.
        assertEquals(0, ((ListView) s.view("lstLugares")).getCount());
    }

    @Test
    public void anEventOpensByItsFolioAndAFolioWithoutOneIsSaid() throws Exception {
        s.logIn("MHW00067890", "4321");
        s.click("btnEventos");
        // Kept so that s.current can be set back to it by hand after the detail screen is closed
        // with back.
        Activity eventos = s.current;
        List<String> boxes = Screens.answer(YES);
        // With txtFolio empty, the click is rejected with a box before any request is made.
        s.click("btnConsultar");
        until(() -> boxes.size() == 1);
        assertEquals("DEBE ESCRIBIR UN FOLIO", boxes.get(0));
        s.type("txtFolio", "1001");
        s.click("btnConsultar");
        until(() -> text("lblTitulo").length() > 0);
        assertEquals("EVENTO NOM-035 FOLIO 1001", text("lblTitulo"));
        assertTrue(text("lblSolicitud").startsWith("Reporte de carga"));
        TextView request = (TextView) s.view("lblSolicitud");
        // Adds the label's left edge, its left padding and getLineRight of the line, so each
        // wrapped line is measured in the same coordinates that place gives for pnlGeneral.
        for (int i = 0; i < request.getLineCount(); i++) // each line of the request ends within the panel
            assertTrue(s.place("lblSolicitud").left + request.getTotalPaddingLeft() + request.getLayout().getLineRight(i) <= s.place("pnlGeneral").right);
        assertTrue(text("lblRespuesta").startsWith("Se programo una entrevista"));
        s.current.onBackPressed();
        s.current = eventos;
        // The server has no event for this folio, so the screen shows the no-information box and
        // lblTitulo stays empty.
        s.type("txtFolio", "999");
        List<String> none = Screens.answer(YES);
        s.click("btnConsultar");
        until(() -> none.size() == 1);
        assertEquals("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA.", none.get(0));
        assertEquals("", text("lblTitulo"));
    }

    // ---- frmCarrito: the cart, removing an item, clearing it, buying

    @Test
    public void theSecondItemGoesByALongPressThenTheCartIsCleared() {
        // This membership's cart starts with two items, LIMPIEZA DENTAL and MEMBRESIA GMM.
        fromMenu("btnCarrito");
        until(() -> screen().contains("LIMPIEZA DENTAL"));
        // The first box is the confirmation, answered yes; the second holds the result text that
        // is checked below.
        List<String> boxes = Screens.answer(YES, YES);
        s.longRow("lstMisProductos", 1);
        // The wait covers both boxes and the reloaded list, so the table checks run after the
        // server has deleted the row.
        until(() -> boxes.size() == 2 && !screen().contains("LIMPIEZA DENTAL") && screen().contains("MEMBRESIA GMM"));
        assertEquals("EL ARTICULO SE ELIMINO CON EXITO", boxes.get(1));
        assertEquals(1, cart().size());
        assertEquals("MEMBRESIA GMM", cart().get(0).get("producto"));

        // Three boxes: the confirmation, the message that the cart is clear, then the
        // no-information box from reloading the now empty cart.
        List<String> more = Screens.answer(YES, YES, YES);
        s.click("btnLimpiar");
        until(() -> more.size() == 3);
        assertEquals("SU CARRITO YA ESTA LIMPIO", more.get(1));
        assertEquals("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA.", more.get(2));
        assertFalse(screen().contains("MEMBRESIA GMM"));
        assertTrue(cart().isEmpty());
    }

    @Test
    public void buyingIsNotOfferedYetAndAnUnreachableServerIsSaid() throws Exception {
        // Started directly rather than from the menu; the wait reads the list size from
        // frmcarrito's current instance.
        s.start(frmcarrito.class, null);
        until(() -> frmcarrito.mostCurrent._lstmisproductos.getSize() == 2);
        List<String> boxes = Screens.answer(YES);
        // Buying only shows a box, so the cart table must still hold both rows.
        s.click("btnComprar");
        until(() -> boxes.size() == 1);
        assertEquals("OPCION DISPONIBLE PROXIMAMENTE.", boxes.get(0));
        assertEquals(2, cart().size());

        // Redirected after the cart has loaded, so only the request made by Limpiar fails, and
        // both rows remain.
        serverUnreachable();
        // The confirmation, then the connection message.
        List<String> more = Screens.answer(YES, YES);
        s.click("btnLimpiar");
        until(() -> more.size() == 2);
        assertEquals("NO HAY CONEXION DE RED WiFi O DE DATOS", more.get(1));
        assertEquals(2, cart().size());
    }

    // ---- frmEVClubVacDetalle and frmEVEsteticaDetalle: a place's detail, add it, call it, locate it

    /** Opens the place's detail screen as its list does (main's keys of the place) and adds the place to the favourites. */
    private void showAndAdd(Class<? extends Activity> screen, String medico, String direccion, String especialidad) {
        // The detail screens read these main fields instead of intent extras, so they must be set
        // before start.
        main._medico = medico;
        main._direccion = direccion;
        main._especialidadseleccionada = especialidad;
        s.start(screen, null);
        until(() -> text("lblMedico").length() > 0);
        // Agregar asks for confirmation first; the second box holds the result.
        List<String> boxes = Screens.answer(YES, YES);
        s.click("btnAgregar");
        until(() -> boxes.size() == 2);
        assertEquals("EL PROVEEDOR FUE AGREGADO A SU LISTA", boxes.get(1));
        // The favourite row is found by medico and must carry the member's number as poliza and
        // the specialty passed in.
        Map<String, String> f = SoapServer.find("favorite", "medico", medico);
        assertEquals("MHC00012345", f.get("poliza"));
        assertEquals(especialidad, f.get("especialidad"));
    }

    @Test
    public void aVacationCentreIsShownAddedToFavouritesCalledAndLocated() {
        showAndAdd(frmevclubvacdetalle.class, "CV01", "CVD01", "CENTROS VACACIONALES");
        assertEquals("CENTRO VACACIONAL LAS PALMAS", text("lblMedico"));
        assertEquals("COSTERA MIGUEL ALEMAN 500, ACAPULCO\nTORRE A", text("lblDireccion"));
        assertTrue(text("lblDescuentos").endsWith("25% EN HOSPEDAJE"));
        // started answers the confirmation box of the button, then returns the dial intent built
        // from the centre's phone.
        assertEquals("tel:7445550101", started("btnLlamar").getData().toString());
        Intent geo = started("btnGeolocalizar");
        assertEquals(Intent.ACTION_VIEW, geo.getAction());
        // The same coordinates appear both as the geo point and as the q query.
        assertEquals("geo:16.8531,-99.8237?q=16.8531,-99.8237", geo.getData().toString());
    }

    @Test
    public void anUnknownPlaceHasNoDetailAndIsNotAdded() {
        // No place on the server has these keys, so the detail request finds nothing.
        main._medico = "CV99";
        main._direccion = "CVD99";
        // One answer for the load's box, then two for Agregar's confirmation and its result.
        List<String> boxes = Screens.answer(YES, YES, YES);
        s.start(frmevclubvacdetalle.class, null);
        until(() -> boxes.size() == 1);
        assertEquals("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA.", boxes.get(0));
        s.click("btnAgregar");
        until(() -> boxes.size() == 3);
        assertEquals("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA.", boxes.get(2));
        // Agregar with no detail loaded inserts nothing.
        assertTrue(SoapServer.table("favorite").isEmpty());
    }

    @Test
    public void anAestheticClinicWithoutASecondAddressLineShowsItsDiscounts() {
        // Clears ES02's extra field on the server before the screen loads; compare CV01, whose
        // address shows a second line after a newline.
        SoapServer.find("doctor", "medico", "ES02").put("extra", "");
        main._medico = "ES02";
        main._direccion = "ESD02";
        s.start(frmevesteticadetalle.class, null);
        until(() -> text("lblMedico").length() > 0);
        // Further time after the name appears, so the remaining labels are filled before they are
        // read.
        s.pass(200);
        assertEquals("AV. PRESIDENTE MASARYK 300, COL. POLANCO", text("lblDireccion"));
        // The discounts text starts with a fixed header line, followed by the clinic's discount.
        assertEquals("* * * DESCUENTOS Y BENEFICIOS * * *\n15% EN DEPILACION LASER", text("lblDescuentos"));
    }

    @Test
    public void anAestheticClinicWithoutAPhoneCallsTheServiceNumber() {
        showAndAdd(frmevesteticadetalle.class, "ES01", "ESD01", "ESTETICA");
        assertEquals("CLINICA ESTETICA BELLA VISTA", text("lblMedico"));
        assertTrue(text("lblDescuentos").endsWith("30% EN TRATAMIENTOS FACIALES"));
        // ES01 has no phone of its own, so the call goes to the service number.
        assertEquals("tel:5550000000", started("btnLlamar").getData().toString());
        assertEquals("geo:19.4100,-99.1700?q=19.4100,-99.1700", started("btnGeolocalizar").getData().toString());
    }

    // ---- frmCRECons: the beneficiaries, one opens its credential

    /** The colour at the middle of the credential image that frmCRECons1 shows, once it is there. */
    private int credential() {
        // The image is loaded after the screen opens, so the test waits for a drawable before
        // reading it.
        until(() -> ((ImageView) s.view("imgCredencial")).getDrawable() != null);
        Bitmap b = ((BitmapDrawable) ((ImageView) s.view("imgCredencial")).getDrawable()).getBitmap();
        // Only the centre pixel is read; the two credentials differ in colour, which tells them
        // apart.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void twoBeneficiariesCredentialsAreShown() {
        // This membership has beneficiaries; MHC00012345 has none, as
        // aMembershipWithoutBeneficiariesIsToldSo shows.
        main._numeromembresia = "MHW00067890";
        fromMenu("btnCredenciales");
        until(() -> screen().contains("ANA LARA GOMEZ"));
        Activity list = s.current;
        // Row 2, the third beneficiary, opens frmcrecons1 and leaves in main the credential url
        // built from the membership and that beneficiary's numbers.
        s.row("lstBeneficiarios", 2);
        assertEquals("frmcrecons1", s.current.getClass().getSimpleName());
        assertEquals("https://documentos.example/Documentacion/MHW00067890_2_2_Credencial.png", main._urlcredencial);
        assertEquals(Color.rgb(40, 70, 200), credential());

        // Back closes the credential screen, and s.current is set back to the list by hand.
        s.current.onBackPressed();
        s.current = list;
        s.row("lstBeneficiarios", 0);
        // Row 0 sets _codigobenef to the membership followed by "_1".
        assertEquals("MHW00067890_1", main._codigobenef);
        assertEquals(Color.rgb(220, 30, 30), credential());
    }

    @Test
    public void aMembershipWithoutBeneficiariesIsToldSo() {
        List<String> boxes = Screens.answer(YES);
        s.start(frmcrecons.class, null);
        until(() -> boxes.size() == 1);
        assertEquals("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA.", boxes.get(0));
        assertEquals(0, ((ListView) s.view("lstBeneficiarios")).getCount());
    }

    // ---- frmBARPerfil: a beneficiary's profile, its photo, saving, my consultations

    private void profileOf(int index) {
        // Waits for the four names, selects one by index, then waits until _txt1 exists and has
        // text, since the fields are filled only after the selected profile's reply.
        Spinner names = (Spinner) s.view("cboNombres");
        until(() -> names.getCount() == 4);
        names.setSelection(index);
        until(() -> frmbarperfil.mostCurrent._txt1.IsInitialized() && frmbarperfil.mostCurrent._txt1.getText().length() > 0);
    }

    @Test
    public void aSecondProfileChosenReplacesTheFirstAndIsSavedWithAPhoto() throws Exception {
        main._numeromembresia = "MHW00067890";
        fromMenu("btnPerfil");
        // The second profile is loaded first, so the checks after choosing the first can prove
        // nothing of it stays on screen.
        profileOf(2);
        until(() -> screen().contains("pedro.lara@correo.example"));
        profileOf(1);
        until(() -> screen().contains("maria.gomez@correo.example"));
        assertFalse(screen().contains("PEDRO"));
        assertFalse(screen().contains("5511223344"));
        assertEquals("MARIA", frmbarperfil.mostCurrent._txt1.getText());
        assertEquals("Nombre", frmbarperfil.mostCurrent._lbl1.getText());
        // A 40 by 40 red PNG is built in memory, then written to the files directory and handed to
        // the chooser.
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        s.click("ImageView1");
        choose(frmbarperfil.processBA, shared("foto.png", png.toByteArray()));
        Bitmap shown = ((BitmapDrawable) ((ImageView) s.view("ImageView1")).getDrawable()).getBitmap();
        // Reading pixel 500,500 needs a bitmap larger than the 40-pixel source, so the screen
        // shows the photo scaled up.
        assertEquals(Color.RED, shown.getPixel(500, 500));

        // The e-mail field is changed directly before saving.
        frmbarperfil.mostCurrent._txt6.setText("maria.g@correo.example");
        List<String> boxes = Screens.answer(YES);
        s.click("btnGuardar");
        until(() -> boxes.size() == 1);
        assertEquals("El Proceso se realizo satisfactoriamente", boxes.get(0));
        assertEquals("frminimenu1", s.current.getClass().getSimpleName()); // the screen closed, back to the menu
        assertEquals("maria.g@correo.example", SoapServer.find("profile", "Nombre", "MARIA").get("Correo"));
        // The photo is kept as a file named after the membership and beneficiary numbers.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "MHW00067890_1_0.PNG").exists());

        fromMenu("btnPerfil");
        profileOf(1);
        assertEquals("maria.g@correo.example", frmbarperfil.mostCurrent._txt6.getText());
        shown = ((BitmapDrawable) ((ImageView) s.view("ImageView1")).getDrawable()).getBitmap();
        // Compared within a small tolerance, not against Color.RED exactly, because lossy
        // compression shifts the channel values a little.
        assertTrue(Color.red(shown.getPixel(500, 500)) > 250 && Color.green(shown.getPixel(500, 500)) < 5); // kept as JPEG
        s.click("btnMisConsultas");
        // Mis Consultas opens only with a profile chosen;
        // withoutAChosenProfileNothingIsSavedNorOpened covers the other case.
        assertEquals("frmbarconsultas", s.current.getClass().getSimpleName());
    }

    @Test
    public void withoutAChosenProfileNothingIsSavedNorOpened() {
        main._numeromembresia = "MHW00067890";
        s.start(frmbarperfil.class, null);
        until(() -> ((Spinner) s.view("cboNombres")).getCount() == 4);
        // No profile is selected, so both buttons give the same box and no screen opens.
        List<String> boxes = Screens.answer(YES, YES);
        s.click("btnGuardar");
        s.click("btnMisConsultas");
        until(() -> boxes.size() == 2);
        assertEquals(List.of("DEBE SELECCIONAR UN PERFIL", "DEBE SELECCIONAR UN PERFIL"), boxes);
        assertEquals("frmbarperfil", s.current.getClass().getSimpleName());
        // calls records the SOAP method names the server received, so this proves no update
        // request was sent.
        assertFalse(SoapServer.calls.contains("ActualizarMiPerfil"));
    }

    // ---- frmDatosAlerta: the alert contacts and the follow-up

    /** Scrolls the screen's ScrollView1 until the view is at its top, as a person does to reach a row below. */
    private void scrollTo(String tag) {
        ((ScrollView) s.view("ScrollView1")).scrollTo(0, s.view(tag).getTop());
        // Lets the scroll settle before the view is typed into or selected.
        s.pass(100);
    }

    @Test
    public void alertDataIsSavedWithAChangedTimeAndShownAgain() {
        fromMenu("btnAlerta");
        // The alert data of signedIn's membership loads asynchronously.
        until(() -> text("txtNombre1").length() > 0);
        assertEquals("ANA PEREZ LOPEZ", text("txtNombre1"));
        assertTrue(((Switch) s.view("swtSeguimiento")).isChecked());
        assertEquals("30 MINUTOS", ((Spinner) s.view("cboTiempo")).getSelectedItem());

        // A click on the date field opens a DatePickerDialog.
        s.click("txtFecha");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // DatePicker months count from zero, so index 5 is shown as month 06.
        picker.updateDate(2025, 5, 15);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        s.pass(100);
        assertEquals("15/06/2025", text("txtFecha"));

        // The later rows sit below the visible part of ScrollView1.
        scrollTo("txtNombre3");
        s.type("txtNombre3", "ROSA LOPEZ DIAZ");
        s.type("txtCelular3", "5599990000");
        scrollTo("cboTiempo");
        ((Spinner) s.view("cboTiempo")).setSelection(2);
        // Position 2 is the third time option, which is saved as 45 MINUTOS.
        s.pass(100);
        List<String> boxes = Screens.answer(YES);
        s.click("btnCambiar");
        until(() -> boxes.size() == 1);
        assertEquals("El Proceso se realizo satisfactoriamente", boxes.get(0));
        assertEquals("frminimenu1", s.current.getClass().getSimpleName()); // the screen closed, back to the menu
        // The saved row is looked up by membership to check the changed phone and time.
        Map<String, String> saved = SoapServer.find("datosalerta", "membresia", "MHC00012345");
        assertEquals("5599990000", saved.get("telefono3"));
        assertEquals("45 MINUTOS", saved.get("tiempo"));

        fromMenu("btnAlerta");
        until(() -> text("txtNombre3").length() > 0);
        assertEquals("ROSA LOPEZ DIAZ", text("txtNombre3"));
        Spinner tiempo = (Spinner) s.view("cboTiempo");
        assertEquals("45 MINUTOS", tiempo.getSelectedItem());
        // The list still has five entries after the saved value is selected again.
        assertEquals(5, tiempo.getCount());
    }

    @Test
    public void aMemberWithoutAlertDataIsToldSo() {
        // A membership that has no alert row on the server.
        main._numeromembresia = "MHW00067890";
        List<String> boxes = Screens.answer(YES);
        s.start(frmdatosalerta.class, null);
        until(() -> boxes.size() == 1);
        assertEquals("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA.", boxes.get(0));
        assertEquals("", text("txtNombre1"));
    }

    @Test
    public void aChosenFileIsUploadedOverFtp() throws Exception {
        // The FTP server runs only for this test and is stopped in finally even when an assertion
        // fails.
        LocalFtp.start();
        try {
            s.start(frmdatosalerta.class, null);
            until(() -> text("txtNombre1").length() > 0);
            List<String> boxes = Screens.answer(YES);
            // the person's own file of that name in the storage root stays as it is
            File own = new File(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(), "receta.txt");
            // A file of the same name in the storage root, written before choosing, shows that the
            // upload leaves that path untouched.
            Files.writeString(own.toPath(), "MIO");
            s.click("btnSubir1");
            // The CRLF line ending must reach the server's home directory byte for byte.
            choose(frmdatosalerta.processBA, shared("receta.txt", "Receta del 01/06/2025\r\nParacetamol".getBytes(StandardCharsets.UTF_8)));
            until(() -> boxes.size() == 1);
            assertEquals("El Archivo se subio satisfactoriamente", boxes.get(0));
            assertEquals("Receta del 01/06/2025\r\nParacetamol", Files.readString(new File(LocalFtp.HOME, "receta.txt").toPath()));
            // No copy of the upload stays behind in the internal cache.
            assertFalse(new File(anywheresoftware.b4a.objects.streams.File.getDirInternalCache(), "receta.txt").exists());
            assertEquals("MIO", Files.readString(own.toPath()));
        } finally {
            LocalFtp.stop();
        }
    }

    @Test
    public void noFileChosenOrAnFtpServerThatCannotBeReachedIsSaid() throws Exception {
        s.start(frmdatosalerta.class, null);
        until(() -> text("txtNombre1").length() > 0);
        s.click("btnSubir1");
        // A null answer reports the chooser as cancelled; the screen shows a toast rather than a
        // box.
        choose(frmdatosalerta.processBA, null);
        assertEquals("NINGUN ARCHIVO SELECCIONADO", ShadowToast.getTextOfLatestToast());

        // The port is bound and then closed, so the FTP connection to loopback on it is refused.
        try (ServerSocket ss = new ServerSocket(0)) {
            System.setProperty("b4a.ftp.host", InetAddress.getLoopbackAddress().getHostAddress());
            System.setProperty("b4a.ftp.port", String.valueOf(ss.getLocalPort()));
        }
        try {
            List<String> boxes = Screens.answer(YES);
            s.click("btnSubir1");
            choose(frmdatosalerta.processBA, shared("receta.txt", "Receta".getBytes(StandardCharsets.UTF_8)));
            until(() -> boxes.size() == 1);
            assertEquals("conexi\u00f3n interrumpida con el servidor remoto int\u00e9ntelo nuevamente.", boxes.get(0));
        } finally {
            LocalFtp.stop();
        }
    }
}

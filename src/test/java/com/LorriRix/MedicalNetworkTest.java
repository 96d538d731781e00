/*
 * Drives the medical-network screens through Screens against the local SoapServer. The helpers
 * simulate GPS fixes, choose a specialty and a range, and answer message boxes ahead of the clicks
 * that raise them. They also collect the intents a click starts and read favourites back from the
 * server's favorite table. Each test sets the main values its screen reads before starting that
 * screen, and tests that need a member log in with a real NIP.
 */
package com.LorriRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMap;
import anywheresoftware.b4a.objects.MapFragmentWrapper.Marker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;

import soapstandin.SoapServer;

/** The medical network: nearby doctors on the map, the provider list, a doctor's detail and favourites. */
@RunWith(RobolectricTestRunner.class)
public class MedicalNetworkTest {
    private final Screens s = new Screens();
    private final LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void server() throws Exception {
        SoapServer.start(0);
        main.initializeProcessGlobals(); // once a run: the first screen would clear the main values a test sets
        // The GPS provider is enabled so that the map screen's location requests receive the
        // simulated fixes.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void stop() throws Exception {
        SoapServer.stop();
    }

    private GoogleMap map() {
        // The map is the first child of the fragment's view; the test's GoogleMap exposes its
        // markers and camera.
        return (GoogleMap) ((ViewGroup) s.view("MapFragment1")).getChildAt(0);
    }

    private void at(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        // Both the wall-clock time and the elapsed time are set to now, so the fix carries current
        // times.
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(gps).simulateLocation(l);
        // The 100 ms wait lets the fix be delivered before the caller asserts.
        s.pass(100);
    }

    private String text(String tag) {
        return ((TextView) s.view(tag)).getText().toString();
    }

    /** Presses the positive button of the next message box. */
    private void yes() {
        s.answerNext(AlertDialog.BUTTON_POSITIVE);
    }

    private static String box() {
        // Reads the latest dialog, whether or not it has already been answered.
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    private List<String> markers() {
        List<String> titles = new ArrayList<>();
        for (Marker m : map().markers)
            titles.add(m.title);
        return titles;
    }

    private void search(String specialty, String range) {
        s.choose("actEspecialidades", specialty);
        s.choose("actRango", range);
        s.click("btnFiltro");
        // The 2500 ms wait covers the server's reply and the drawing of the markers.
        s.pass(2500);
    }

    /** The intent that a click on the view starts once its box is answered yes. */
    private Intent started(String tag) {
        yes();
        s.view(tag).performClick();
        // getNextStartedActivity takes the next intent off the queue, so each call of started sees
        // only its own click.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void nearbyDoctorsBecomeMarkersAndOneOpensItsDetail() {
        main._numeromembresia = "MHC00012345";
        s.start(frmrmcercano.class, null);
        s.pass(500);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld()); // the phone stays awake while the map shows
        at(19.4326, -99.1332);
        // The first fix centres the camera on it at zoom 15.
        assertEquals(19.4326, map().camera.target.latitude, 1e-9);
        assertEquals(15, map().camera.zoom, 0);
        search("CARDIOLOGIA", "10 KM");
        assertEquals(List.of("DRA. ANA TORRES VEGA", "DR. LUIS RAMOS SOTO"), markers());
        // A marker click opens its info window, whose TitleLabel shows the doctor.
        map().clickMarker(map().markers.get(0));
        s.pass(100);
        assertEquals("DRA. ANA TORRES VEGA", text("TitleLabel"));
        ((View) s.view("TitleLabel").getParent().getParent()).performClick(); // the map's info window around the InfoWindow panel
        s.pass(1000);
        assertEquals("frmrmcercanodetalle", s.current.getClass().getSimpleName());
        assertEquals("DRA. ANA TORRES VEGA", text("lblMedico"));
        assertEquals("AV. JUAREZ 120, COL. CENTRO\nCONSULTORIO 301", text("lblDireccion"));
        // The favourite row holds the doctor, address and specialty codes of the detail screen,
        // not the names shown.
        addToFavourites();
        assertEquals("EL MEDICO FUE AGREGADO A SU LISTA", box());
        assertEquals("MED01 DIR01 CARDIOLOGIA", favourite(0));
    }

    /** Add, answered yes, then the server's answer box answered. */
    private void addToFavourites() {
        yes();
        s.view("btnAgregar").performClick();
        yes();
        s.pass(1000);
    }

    private static String favourite(int i) {
        // Rows are read in the order the server stored them.
        Map<String, String> f = SoapServer.table("favorite").get(i);
        return f.get("medico") + " " + f.get("direccion") + " " + f.get("especialidad");
    }

    @Test
    public void aLaterFixKeepsTheCameraAndASecondSearchReplacesTheMarkers() {
        s.start(frmrmcercano.class, null);
        s.pass(500);
        at(19.4326, -99.1332);
        search("CARDIOLOGIA", "10 KM");
        at(19.2950, -99.1650);
        // A later fix leaves the camera where the first fix put it.
        assertEquals(19.4326, map().camera.target.latitude, 1e-9);
        search("CARDIOLOGIA", "5 KM");
        // A second search replaces the markers rather than adding to them: only the doctor within
        // 5 KM is left.
        assertEquals(List.of("DR. JORGE SALAS PE\u00d1A"), markers());
        // The yes is queued because a search with no results raises a box; the markers are still
        // cleared.
        yes();
        search("PEDIATRIA", "5 KM");
        assertEquals("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA.", box());
        assertEquals(List.of(), markers());
    }

    @Test
    public void aSearchNeedsASpecialtyAndARange() {
        s.start(frmrmcercano.class, null);
        s.pass(500);
        yes();
        s.click("btnFiltro");
        assertEquals("DEBE SELECCIONAR UNA ESPECIALIDAD", box());
        s.choose("actEspecialidades", "PEDIATRIA");
        yes();
        s.click("btnFiltro");
        assertEquals("DEBE SELECCIONAR UN RANGO", box());
        // The wait shows that neither refused search sends a request: the only call made is the
        // specialty list.
        s.pass(2500);
        assertEquals(List.of("ConsultaListaEspecialidades"), SoapServer.calls);
    }

    private void provider(String medico, String direccion) {
        // These main values are what the detail screen reads when it starts.
        main._numeromembresia = "MHC00012345";
        main._medico = medico;
        main._direccion = direccion;
        main._especialidadseleccionada = "CARDIOLOGIA";
        s.start(frmrmprovdet1.class, null);
        s.pass(1000);
    }

    @Test
    public void aProvidersDetailCallsLocatesAndIsAddedToFavouritesOnce() {
        provider("MED02", "DIR02");
        assertEquals("DR. LUIS RAMOS SOTO", text("lblMedico"));
        assertEquals("* * * DESCUENTOS Y BENEFICIOS * * *\n15% EN ESTUDIOS", text("lblDescuentos"));
        Intent call = started("btnLlamar");
        // The call intent dials the provider's number directly rather than opening the dialer.
        assertEquals(Intent.ACTION_CALL + " tel:5551234502", call.getAction() + " " + call.getData());
        Intent geo = started("btnGeolocalizar");
        assertEquals(Intent.ACTION_VIEW + " geo:19.3700,-99.1600?q=19.3700,-99.1600", geo.getAction() + " " + geo.getData());
        // Adding the same provider twice answers with the same message both times but leaves one
        // row on the server.
        for (int i = 0; i < 2; i++) {
            addToFavourites();
            assertEquals("EL PROVEEDOR FUE AGREGADO A SU LISTA", box());
        }
        assertEquals(1, SoapServer.table("favorite").size());
        assertEquals("MED02 DIR02 CARDIOLOGIA", favourite(0));
    }

    @Test
    public void aFavouriteIsSentOnlyOnYesAndNeedsAKnownMember() {
        provider("MED01", "DIR01");
        // The membership is changed after the detail has loaded, so only the favourite request
        // uses the unknown number.
        main._numeromembresia = "MHC99999999";
        s.answerNext(AlertDialog.BUTTON_NEGATIVE);
        s.click("btnAgregar");
        // A "no" answer sends nothing: the only call made is the detail that loaded the screen.
        assertEquals(List.of("ConsultaDetalleMedicos"), SoapServer.calls);
        addToFavourites();
        assertEquals("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA.", box());
        assertEquals(0, SoapServer.table("favorite").size());
    }

    private void providers(String name) {
        main._especialidadseleccionada = "CARDIOLOGIA";
        main._estadoseleccionado = "CIUDAD DE MEXICO";
        main._municipioseleccionado = "";
        // With an empty name the list at 836 holds three providers; ZAPATA matches none.
        frmrmprov._nombre = name;
        frmrmprov._textoespecialidad = "CARDIOLOG\u00cdA";
        s.start(frmrmprovcons.class, null);
        s.pass(1000);
    }

    @Test
    public void theProviderListOpensAProviderAndCloses() {
        providers("");
        ListView list = (ListView) s.view("lstProveedoresConsulta");
        assertEquals(3, list.getAdapter().getCount());
        Activity cons = s.current;
        // Tapping row 1 opens that provider's detail and makes it the current screen.
        s.row("lstProveedoresConsulta", 1);
        s.pass(1000);
        assertEquals("frmrmprovdet1", s.current.getClass().getSimpleName());
        assertEquals("DR. LUIS RAMOS SOTO", text("lblMedico"));
        // current is pointed back at the list so that its Cerrar button can be clicked.
        s.current = cons;
        s.click("btnCerrar");
        assertEquals(true, cons.isFinishing());
    }

    @Test
    public void providersBySpecialtyStateMunicipalityAndNameOpenOnesDetailThatCallsLocatesAndIsAFavourite() throws Exception {
        s.logIn("MHW00067890", "4321");
        s.click("btnProveedores");
        s.pass(1000);
        yes();
        s.click("btnBuscar");
        assertEquals("DEBE SELECCIONAR UNA ESPECIALIDAD", box());
        s.choose("cboEspecialidad", "CARDIOLOGIA");
        s.pass(1000);
        s.choose("cboEstados", "CIUDAD DE MEXICO");
        s.pass(1000);
        assertEquals(4, ((android.widget.Spinner) s.view("cboMunicipio")).getCount());
        s.choose("cboMunicipio", "BENITO JUAREZ");
        // The name is typed in lower case and still matches one provider.
        s.type("txtNombre", "ramos");
        s.click("btnBuscar");
        s.pass(1000);
        assertEquals(1, ((ListView) s.view("lstProveedoresConsulta")).getCount());
        s.row("lstProveedoresConsulta", 0);
        s.pass(1000);
        assertEquals("DR. LUIS RAMOS SOTO", text("lblMedico"));
        assertEquals("tel:5551234502", started("btnLlamar").getData().toString());
        assertEquals("geo:19.3700,-99.1600?q=19.3700,-99.1600", started("btnGeolocalizar").getData().toString());
        addToFavourites();
        assertEquals("EL PROVEEDOR FUE AGREGADO A SU LISTA", box());
        assertEquals("MED02 DIR02 CARDIOLOGIA", favourite(0));
        // The favourite is stored under the membership of the member who logged in.
        assertEquals("MHW00067890", SoapServer.table("favorite").get(0).get("poliza"));
    }

    @Test
    public void theProviderListSaysWhenNothingMatchesOrTheServerIsDown() throws Exception {
        // The yes is queued before the list loads because the box appears while it loads.
        yes();
        providers("ZAPATA");
        assertEquals("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA.", box());
        SoapServer.stop();
        yes();
        providers("");
        // The longer wait covers the failed connection before its box appears.
        s.pass(3000);
        assertEquals("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES.", box());
    }
}

/*
 * Shows doctors from the medical network on a map, near the user's current location, filtered by
 * specialty and distance range. On create it loads the layouts, scales them, fills the range
 * spinner and sends a SOAP request for the specialty list. When the map is ready it wires the
 * location listener, the custom info window and its click listener, and it keeps the latest
 * location fix in static fields. The filter button checks both spinners, shows a progress dialog
 * and starts a two-second one-shot timer; the tick stores the range limit in main and sends the
 * doctor query with the current coordinates. _jobdone routes each response by job name to a parser
 * that fills the specialty spinner or adds one marker per doctor. Tapping an info window copies
 * its title and snippet into main and opens the detail activity. Almost all state is static and
 * shared between these callbacks, and every sub reaches the live instance through mostCurrent.
 */
package com.LorriRix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MapFragmentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.torviro.ProgressHelperWrapper;
import de.torviro.SweetAlertDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.InfoWindowAdapter;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.OnInfoWindowClickListener;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.OnMyLocationChangeListener;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.BitmapDescriptor;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.BitmapDescriptorFactory;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.MarkerOptions;
import uk.co.martinpearman.b4a.googlemapsextras.GoogleMapsExtras;

/**
 * Activity whose framework lifecycle is forwarded to event subs named like activity_create and
 * timer1_tick. Those subs are found by name through processBA and are all static, so they only
 * work while mostCurrent points at a created instance.
 */
public class frmrmcercano extends Activity implements B4AActivity {
    /**
     * The instance currently in the foreground. onCreate and onResume set it, and onPause clears
     * it unless dontPause is set. Every static sub below dereferences it, so they must not run
     * while it is null.
     */
    public static frmrmcercano mostCurrent;
    /**
     * Set once WaitForLayout has seen a measured layout, so a late-running poll returns without
     * creating the activity twice.
     */
    static boolean afterFirstLayout;
    /**
     * True only for the first activity_create in this process; afterFirstLayout clears it after
     * raising that event.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Process-wide runtime object, created by the first onCreate only and reused when the activity
     * is recreated.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it and leave only one instance alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but keeps mostCurrent and does not mark the process
     * as paused.
     */
    public static boolean dontPause;
    public Common __c = null;
    public static SaxParser _xmlrespuesta = null;
    public static SaxParser _saxparserb = null;
    public static Timer _timerfiltro = null;
    public static httpjob _jobredmedica = null;
    public static httpjob _jobespecialidades = null;
    /**
     * Body of the last successful HTTP job. _jobdone writes it before dispatching, and
     * _procesarredmedica and _procesarespecialidades read it instead of taking a parameter.
     */
    public static String _respuestaservidor = "";
    public static int _valorespecialidad = 0;
    public static String _textobuffer = "";
    public static JavaObject _javaobjectutil = null;
    public static int _resultadomsgbox = 0;
    /**
     * Current longitude and latitude from the my-location listener. They are sent in the doctor
     * query and stay 0 until the first location fix arrives.
     */
    public static double _longitudactual = 0;
    public static double _latitudactual = 0;
    public static double _valorpi = 0;
    public static double _radiotierrakm = 0;
    public static int _ultimoindice = 0;
    public static boolean _bshow = false;
    public static int _cambiomapa = 0;
    public static double _coordaux0 = 0;
    /**
     * Coordinates of the most recently parsed doctor. _mapfragment1_ready also places a marker at
     * whatever values these hold when the map becomes ready.
     */
    public static double _latitudmedico = 0;
    public static double _longitudmedico = 0;
    public static boolean _filtroiniciado = false;
    /**
     * True from activity_create until the first location fix, so the camera animates to the user
     * only once.
     */
    public static boolean _first_animate = false;
    /**
     * A single MarkerOptions shared by every marker. Each caller sets position, icon and text on
     * it before AddMarker, so values left by the previous marker remain unless overwritten.
     */
    public MarkerOptions _mopciones = null;
    public PanelWrapper _containerpanel = null;
    public MapFragmentWrapper.GoogleMapWrapper _map1 = null;
    public PanelWrapper _panelinfowindow = null;
    public MapFragmentWrapper _mapfragment1 = null;
    public PanelWrapper _mappanel = null;
    public LabelWrapper _snippetlabel = null;
    public LabelWrapper _titlelabel = null;
    public ButtonWrapper _bntdetalle = null;
    public ImageViewWrapper _imglogo = null;
    public GoogleMapsExtras _extras = null;
    public OnMyLocationChangeListener _mlocation = null;
    public Phone.PhoneWakeState _wl = null;
    public GoogleMapsExtras _extras2 = null;
    public InfoWindowAdapter _infowindowadapter1 = null;
    /**
     * Holds the marker returned by the most recent AddMarker call.
     */
    public MapFragmentWrapper.MarkerWrapper _infowindow = null;
    public Map _mapad = null;
    public CanvasWrapper _vg = null;
    public IntentWrapper _iwebdet = null;
    public Map _armedesp = null;
    public PanelWrapper _panelfiltros = null;
    public SpinnerWrapper _actespecialidades = null;
    public SpinnerWrapper _actrango = null;
    public ButtonWrapper _btnfiltro = null;
    public SweetAlertDialogWrapper _dialogocarga = null;
    public ProgressHelperWrapper _progresodialogo = null;
    public PanelWrapper _pnlgeneral = null;
    public dateutils _dateutils = null;
    public com.LorriRix.main _main = null;
    public com.LorriRix.frmsegappdf _frmsegappdf = null;
    public com.LorriRix.frmsegdenpdf _frmsegdenpdf = null;
    public com.LorriRix.frmsegapdet1 _frmsegapdet1 = null;
    public com.LorriRix.frmsegfundet1 _frmsegfundet1 = null;
    public com.LorriRix.frmsegdendet1 _frmsegdendet1 = null;
    public com.LorriRix.frmcredencialmhc _frmcredencialmhc = null;
    public com.LorriRix.frmcrecons1 _frmcrecons1 = null;
    public com.LorriRix.frmcrecons _frmcrecons = null;
    public com.LorriRix.frmsegfunpdf _frmsegfunpdf = null;
    public com.LorriRix.frmcfgcontacto _frmcfgcontacto = null;
    public com.LorriRix.firebasemessaging _firebasemessaging = null;
    public com.LorriRix.frmapoyonum _frmapoyonum = null;
    public com.LorriRix.frmbarconsultas _frmbarconsultas = null;
    public com.LorriRix.frmbarcupon _frmbarcupon = null;
    public com.LorriRix.frmbarnotifica _frmbarnotifica = null;
    public com.LorriRix.frmbarperfil _frmbarperfil = null;
    public com.LorriRix.frmbeneficios _frmbeneficios = null;
    public com.LorriRix.frmbeneficiosydescuentos _frmbeneficiosydescuentos = null;
    public com.LorriRix.frmbuzonmovil _frmbuzonmovil = null;
    public com.LorriRix.frmcarrito _frmcarrito = null;
    public com.LorriRix.frmcfgcambionip _frmcfgcambionip = null;
    public com.LorriRix.frmcfgmenu _frmcfgmenu = null;
    public com.LorriRix.frmcotizar _frmcotizar = null;
    public com.LorriRix.frmcredencialgmm _frmcredencialgmm = null;
    public com.LorriRix.frmcremenu _frmcremenu = null;
    public com.LorriRix.frmcretargmm _frmcretargmm = null;
    public com.LorriRix.frmdatosalerta _frmdatosalerta = null;
    public com.LorriRix.frmevclubvac _frmevclubvac = null;
    public com.LorriRix.frmevclubvacconsulta _frmevclubvacconsulta = null;
    public com.LorriRix.frmevclubvacdetalle _frmevclubvacdetalle = null;
    public com.LorriRix.frmevestetica _frmevestetica = null;
    public com.LorriRix.frmevesteticaconsulta _frmevesteticaconsulta = null;
    public com.LorriRix.frmevesteticaconsulta1 _frmevesteticaconsulta1 = null;
    public com.LorriRix.frmevesteticadetalle _frmevesteticadetalle = null;
    public com.LorriRix.frmevfitness _frmevfitness = null;
    public com.LorriRix.frmevfitnessconsulta _frmevfitnessconsulta = null;
    public com.LorriRix.frmevfitnessdetalle _frmevfitnessdetalle = null;
    public com.LorriRix.frmevmenu1 _frmevmenu1 = null;
    public com.LorriRix.frmevmultivitaminicos _frmevmultivitaminicos = null;
    public com.LorriRix.frmevmultivitaminicosconsulta _frmevmultivitaminicosconsulta = null;
    public com.LorriRix.frmevmultivitaminicosdetalle _frmevmultivitaminicosdetalle = null;
    public com.LorriRix.frminiacceso _frminiacceso = null;
    public com.LorriRix.frminiaccesohuella _frminiaccesohuella = null;
    public com.LorriRix.frminimenu1 _frminimenu1 = null;
    public com.LorriRix.frminiregistro _frminiregistro = null;
    public com.LorriRix.frmkitpoliza _frmkitpoliza = null;
    public com.LorriRix.frmlistaeventos _frmlistaeventos = null;
    public com.LorriRix.frmlistaeventosdet1 _frmlistaeventosdet1 = null;
    public com.LorriRix.frmmipolizadescargasdetalle _frmmipolizadescargasdetalle = null;
    public com.LorriRix.frmpin _frmpin = null;
    public com.LorriRix.frmregistraevento _frmregistraevento = null;
    public com.LorriRix.frmreportasiniestro _frmreportasiniestro = null;
    public com.LorriRix.frmrmcercanodetalle _frmrmcercanodetalle = null;
    public com.LorriRix.frmrmcoi _frmrmcoi = null;
    public com.LorriRix.frmrmesp _frmrmesp = null;
    public com.LorriRix.frmrmfavcons _frmrmfavcons = null;
    public com.LorriRix.frmrmfavdet1 _frmrmfavdet1 = null;
    public com.LorriRix.frmrmmedico _frmrmmedico = null;
    public com.LorriRix.frmrmmedicoconsulta _frmrmmedicoconsulta = null;
    public com.LorriRix.frmrmmedicodet1 _frmrmmedicodet1 = null;
    public com.LorriRix.frmrmmenu _frmrmmenu = null;
    public com.LorriRix.frmrmprov _frmrmprov = null;
    public com.LorriRix.frmrmprovcons _frmrmprovcons = null;
    public com.LorriRix.frmrmprovdet1 _frmrmprovdet1 = null;
    public com.LorriRix.frmrmsolucionesqui _frmrmsolucionesqui = null;
    public com.LorriRix.frmsegap _frmsegap = null;
    public com.LorriRix.frmsegapconsulta _frmsegapconsulta = null;
    public com.LorriRix.frmsegapdet2 _frmsegapdet2 = null;
    public com.LorriRix.frmsegapnuevo _frmsegapnuevo = null;
    public com.LorriRix.frmsegaut _frmsegaut = null;
    public com.LorriRix.frmsegautconsulta _frmsegautconsulta = null;
    public com.LorriRix.frmsegautdet2 _frmsegautdet2 = null;
    public com.LorriRix.frmsegautnuevo _frmsegautnuevo = null;
    public com.LorriRix.frmsegden _frmsegden = null;
    public com.LorriRix.frmsegdenconsulta _frmsegdenconsulta = null;
    public com.LorriRix.frmsegdendet2 _frmsegdendet2 = null;
    public com.LorriRix.frmsegdennuevo _frmsegdennuevo = null;
    public com.LorriRix.frmsegfun _frmsegfun = null;
    public com.LorriRix.frmsegfunconsulta _frmsegfunconsulta = null;
    public com.LorriRix.frmsegfundet2 _frmsegfundet2 = null;
    public com.LorriRix.frmsegfunnuevo _frmsegfunnuevo = null;
    public com.LorriRix.frmseggmm _frmseggmm = null;
    public com.LorriRix.frmseggmmconsulta _frmseggmmconsulta = null;
    public com.LorriRix.frmseggmmdet1 _frmseggmmdet1 = null;
    public com.LorriRix.frmseggmmdet2 _frmseggmmdet2 = null;
    public com.LorriRix.frmseggmmnuevo _frmseggmmnuevo = null;
    public com.LorriRix.frmseghog _frmseghog = null;
    public com.LorriRix.frmseghogconsulta _frmseghogconsulta = null;
    public com.LorriRix.frmseghogdet2 _frmseghogdet2 = null;
    public com.LorriRix.frmseghognuevo _frmseghognuevo = null;
    public com.LorriRix.frmsegmas _frmsegmas = null;
    public com.LorriRix.frmsegmasconsulta _frmsegmasconsulta = null;
    public com.LorriRix.frmsegmasdet2 _frmsegmasdet2 = null;
    public com.LorriRix.frmsegmasnuevo _frmsegmasnuevo = null;
    public com.LorriRix.frmsegmenu _frmsegmenu = null;
    public com.LorriRix.frmsegvid _frmsegvid = null;
    public com.LorriRix.frmsegvidconsulta _frmsegvidconsulta = null;
    public com.LorriRix.frmsegviddet1 _frmsegviddet1 = null;
    public com.LorriRix.frmsegviddet2 _frmsegviddet2 = null;
    public com.LorriRix.frmsegvidnuevo _frmsegvidnuevo = null;
    public com.LorriRix.frmsermenu _frmsermenu = null;
    public com.LorriRix.frmtienda _frmtienda = null;
    public com.LorriRix.frmtiendaaccidentes _frmtiendaaccidentes = null;
    public com.LorriRix.frmtiendadental _frmtiendadental = null;
    public com.LorriRix.frmtiendafunerarios _frmtiendafunerarios = null;
    public com.LorriRix.frmtiendamembresias _frmtiendamembresias = null;
    public com.LorriRix.frmtiendasegurogmm _frmtiendasegurogmm = null;
    public com.LorriRix.frmtipoacceso _frmtipoacceso = null;
    public com.LorriRix.frmvideollamada _frmvideollamada = null;
    public com.LorriRix.frmvistaarchivo _frmvistaarchivo = null;
    public com.LorriRix.httputils2service _httputils2service = null;
    public com.LorriRix.modgeneral _modgeneral = null;
    public com.LorriRix.pushservice _pushservice = null;
    public com.LorriRix.registrotoken _registrotoken = null;
    public com.LorriRix.scale _escala = null;
    public com.LorriRix.starter _starter = null;

    /**
     * Creates processBA once per process and otherwise finishes a leftover instance, then sets up
     * a full-screen window without a title. The event flow starts only after the first layout
     * pass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmrmcercano");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmrmcercano).");
                p.finish();
            }
        }
        // Marked paused until afterFirstLayout raises the resume event, so no event reaches
        // activity subs before they exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            // requestFeature must be called before setContentView below, or the window rejects it.
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Clears the weak link to the previous activityBA so nothing reaches the old instance's
        // views while this one is being built.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to the starter helper, and it is posted here only when
        // startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a nonzero width. It then freezes the measured
     * size into the layout params and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params so later layouts that use
            // percentages of the screen work from fixed dimensions.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds the activity-level BA and wrapper, runs process globals and then activity globals,
     * and raises activity_create followed by activity_resume. It returns early if a newer instance
     * has replaced this one.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmrmcercano");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the counter used for generated view ids so each new activity starts again from 0.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmrmcercano", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must be created before activity_create, because _activity_create uses wrappers
        // that _globals constructs.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (frmrmcercano) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can start another activity that becomes mostCurrent. In that case the
        // resume below is skipped for this instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmrmcercano) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, on API 11 and later only, so that menu
        // items added during create get built.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists, so the icon is not clickable without a handler.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM; items flagged addToBar
                        // may appear on the action bar.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar home button, which is routed to
        // activity_actionbarhomeclick.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only when a handler sub exists, which avoids a lookup failure on
        // every focus change.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Forwards a menu click to the event sub named at creation, passing the item title as sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return frmrmcercano.class;
    }

    /**
     * Cached on first key event so subExists is looked up only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later the back key is reported as consumed at once and handled later
            // through the handler. The choice between finishing and staying is made in runDirectly
            // after the current dispatch ends.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * A null or true result from activity_keypress consumes the key. False on the back key
         * finishes the activity; false on any other key returns false, so the default handling
         * runs.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // Same rule as keypress: a null or true result consumes the key-up.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Open message boxes are dismissed before pausing, so none stays attached to a paused
        // window.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmrmcercano) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmrmcercano) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Clearing mostCurrent makes static subs unusable until the next onResume, unless
        // dontPause holds the instance current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the leftover reference, so a new onCreate has nothing to finish.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On a fresh start activityBA is still null, and afterFirstLayout raises activity_resume
        // itself; this keeps resume from being raised twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Raises activity_resume after the current message, but only if the instance that posted it is
     * still mostCurrent; a pause or replacement in between cancels it.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmrmcercano) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // processBA gets the result first, and only the request and result codes are passed to
        // hooks.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o;
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED. One
            // activity_permissionresult event is raised per permission, with a true or false flag.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Finds the main class by package name and runs its process initialisation. Any reflection
     * failure is rethrown unchecked, which aborts activity creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _actespecialidades_itemclick(int _position, Object _value) throws Exception {
        // Stores the spinner text, not its index, in main; _consulta_redmedica sends this text.
        main._especialidadseleccionada = mostCurrent._actespecialidades.getSelectedItem();
        return "";
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        // The general layout must load first, because it binds _pnlgeneral, into which the
        // frmRMCercano layout is then loaded.
        mostCurrent._activity.LoadLayout("frmPantallaGeneral", mostCurrent.activityBA);
        mostCurrent._pnlgeneral.LoadLayout("frmRMCercano", mostCurrent.activityBA);
        _javaobjectutil.InitializeContext(processBA);
        mostCurrent._armedesp.Initialize();
        _first_animate = true;
        // Without Play services only a toast is shown, and the map constants keep the zero values
        // from _globals.
        if (!mostCurrent._mapfragment1.IsGooglePlayServicesAvailable(mostCurrent.activityBA)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Google Play services not available."), true);
        } else {
            _ultimoindice = 0;
            _valorpi = 3.141592653589793;
            _radiotierrakm = 6378.137;
        }
        // white dropdown background, dark gray text
        mostCurrent._actespecialidades.setDropdownBackgroundColor(-1);
        mostCurrent._actespecialidades.setDropdownTextColor(-12303292);
        mostCurrent._actrango.setDropdownBackgroundColor(-1);
        mostCurrent._actrango.setDropdownTextColor(-12303292);
        // Scaling runs before the spinners are filled. _llenado_arreglos also starts the specialty
        // request, whose reply arrives later in _jobdone.
        _escalado_pantalla();
        _llenado_arreglos();
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        // Releases the keep-awake and partial locks taken in _activity_resume, so each pause
        // balances the previous resume.
        mostCurrent._wl.ReleaseKeepAlive();
        mostCurrent._wl.ReleasePartialLock();
        return "";
    }

    public static String _activity_resume() throws Exception {
        // Keeps the screen on and holds a partial wake lock while the map is visible;
        // _activity_pause releases both.
        mostCurrent._wl.KeepAlive(processBA, true);
        mostCurrent._wl.PartialLock(processBA);
        return "";
    }

    public static String _actrango_itemclick(int _position, Object _value) throws Exception {
        // Only records the range text; the numeric limit is derived from the spinner index in
        // _timer1_tick.
        main._rangoseleccionado = mostCurrent._actrango.getSelectedItem();
        return "";
    }

    public static String _btnfiltro_click() throws Exception {
        // Index 0 in both spinners is a placeholder, so a value above 0 means the user chose
        // something. For example, specialty index 3 with range index 0 shows the range message and
        // sends no request.
        if (mostCurrent._actespecialidades.getSelectedIndex() > 0) {
            if (mostCurrent._actrango.getSelectedIndex() > 0) {
                // The timer raises timer1_tick after 2000 ms. The tick disables it, so the query
                // is sent once while the search dialog stays open.
                _timerfiltro.Initialize(processBA, "timer1", 2000L);
                _timerfiltro.setEnabled(true);
                mostCurrent._dialogocarga.Initialize(mostCurrent.activityBA, "Alert");
                mostCurrent._dialogocarga.setAlertType(mostCurrent._dialogocarga.getTypeProgress());
                mostCurrent._progresodialogo = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialogocarga.getProgressHelper());
                mostCurrent._dialogocarga.showContentText(true).withConfirmText("Continuar").withTitleText("Buscando\nEspere un momento por favor.").show();
            } else {
                _resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("DEBE SELECCIONAR UN RANGO"), BA.ObjectToCharSequence("Portal de Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoBLANCO.png").getObject(), mostCurrent.activityBA);
            }
        } else {
            _resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("DEBE SELECCIONAR UNA ESPECIALIDAD"), BA.ObjectToCharSequence("Portal de Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoBLANCO.png").getObject(), mostCurrent.activityBA);
        }
        return "";
    }

    public static String _consulta_especialidades() throws Exception {
        // Builds a SOAP 1.2 envelope that asks for the specialty list and posts it as job json2,
        // which _jobdone routes to _procesarespecialidades. Only errors thrown while building or
        // starting the request reach the catch here; network failures arrive later in _jobdone
        // with success false.
        String _peticion = "";
        try {
            _peticion = _peticion + "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaListaEspecialidades xmlns='http://soapservice.example/'><pCodigo1>YOUR_ACCESS_CODE_1</pCodigo1><pCodigo2>YOUR_ACCESS_CODE_2</pCodigo2></ConsultaListaEspecialidades></soap12:Body></soap12:Envelope>";
            // The template uses single quotes, and these are turned into double quotes (Chr(34))
            // so the XML attributes use standard quoting.
            _peticion = _peticion.replace("'", BA.ObjectToString(Character.valueOf(Common.Chr(34))));
            mostCurrent._dialogocarga.Initialize(mostCurrent.activityBA, "Alert");
            mostCurrent._dialogocarga.setAlertType(mostCurrent._dialogocarga.getTypeProgress());
            mostCurrent._progresodialogo = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialogocarga.getProgressHelper());
            mostCurrent._dialogocarga.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
            // The job name is the key _jobdone switches on, and this class is passed so the result
            // is delivered to its _jobdone.
            _jobespecialidades._initialize(processBA, "json2", frmrmcercano.getObject());
            _jobespecialidades._poststring("http://soapservice.example/Service.asmx", _peticion);
            // The content type is set on the request that _poststring has just built, so this call
            // must come after it.
            _jobespecialidades._getrequest().SetContentType("application/soap+xml");
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._dialogocarga.dismissWithAnimation();
            _resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"), BA.ObjectToCharSequence("Portal de Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Posts the doctor query as job json, with the selected specialty, the range limit from main
     * and the current coordinates. _procesarredmedica handles the reply.
     */
    public static String _consulta_redmedica() throws Exception {
        String _peticion = "";
        try {
            // the specialty is sent inside the XML body, so its markup characters are escaped
            String _especialidad = String.valueOf(main._especialidadseleccionada)
                    .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                    .replace("\"", "&quot;").replace("'", "&apos;");
            // The limit is main._limiterango, which _timer1_tick sets to 1, 2 or 3 before this
            // runs. The coordinates are the last fix and are 0 if none has arrived yet.
            _peticion = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaMedicosCercanos xmlns='http://soapservice.example/'><pCodigo1>YOUR_ACCESS_CODE_1</pCodigo1><pCodigo2>YOUR_ACCESS_CODE_3</pCodigo2><pEspecialidad >" + _especialidad + "</pEspecialidad ><pLimite>" + BA.NumberToString(main._limiterango) + "</pLimite><pLatAct>" + BA.NumberToString(_latitudactual) + "</pLatAct><pLngAct>" + BA.NumberToString(_longitudactual) + "</pLngAct></ConsultaMedicosCercanos></soap12:Body></soap12:Envelope>";
            // Escaping & first keeps the entities made by the later replacements from being
            // escaped again. Because apostrophes were already turned into &apos;, this swap only
            // touches the template's own quotes; for example A&B's is sent as A&amp;B&apos;s.
            _peticion = _peticion.replace("'", BA.ObjectToString(Character.valueOf(Common.Chr(34))));
            _jobredmedica._initialize(processBA, "json", frmrmcercano.getObject());
            _jobredmedica._poststring("http://soapservice.example/Service.asmx", _peticion);
            _jobredmedica._getrequest().SetContentType("application/soap+xml");
            mostCurrent._dialogocarga.dismissWithAnimation();
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._dialogocarga.dismissWithAnimation();
            _resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"), BA.ObjectToCharSequence("Portal de Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Calls the static Bitmap.createScaledBitmap by reflection and wraps the result. _resize is
     * the filter flag, so true smooths the scaled image.
     */
    public static CanvasWrapper.BitmapWrapper _escalarbitmap(CanvasWrapper.BitmapWrapper _bm, int _size_x, int _size_y, boolean _resize) throws Exception {
        JavaObject _jo = new JavaObject();
        _jo.InitializeStatic("android.graphics.Bitmap");
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _jo.RunMethod("createScaledBitmap", new Object[]{_bm.getObject(), _size_x, _size_y, _resize}));
    }

    public static String _escalado_pantalla() throws Exception {
        // Sets the scale module's factor, checks the device's physical size, chooses the
        // orientation, applies scaling to every view and then centres the main panel.
        scale._setscalefactor(mostCurrent.activityBA, 0.4);
        Phone _ph1 = new Phone();
        // Devices with a physical size below 6 are always locked to portrait (1). Larger devices
        // are locked only when the scaled panel does not fit; otherwise -1 allows both
        // orientations.
        if (scale._getdevicephysicalsize(mostCurrent.activityBA) < 6) {
            _ph1.SetScreenOrientation(processBA, 1);
        } else {
            // Example: a panel 1000 px high with scale Y 1.1 gives 1100. On a 1080×1920 screen
            // with 50 dip at 150 px, 1100 > 1080 − 150 = 930, so portrait is forced.
            if (mostCurrent._pnlgeneral.getHeight() * (double) scale._getscaley_p(mostCurrent.activityBA) > Common.Min(mostCurrent._activity.getHeight(), mostCurrent._activity.getWidth()) - Common.DipToCurrent(50)) {
                _ph1.SetScreenOrientation(processBA, 1);
            } else {
                _ph1.SetScreenOrientation(processBA, -1);
            }
        }
        scale._setscalefactor(mostCurrent.activityBA, 0.4);
        scale._applyscaletoviews(mostCurrent.activityBA, mostCurrent._activity, true);
        // Centres the panel horizontally and vertically; for example, a 900 px wide panel on a
        // 1080 px screen gets left = (1080 − 900) / 2 = 90.
        mostCurrent._pnlgeneral.setLeft((int) ((Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - mostCurrent._pnlgeneral.getWidth()) / 2.0));
        mostCurrent._pnlgeneral.setTop((int) ((Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - mostCurrent._pnlgeneral.getHeight()) / 2.0));
        return "";
    }

    public static String _globals() throws Exception {
        // Runs before activity_create and gives every activity-level wrapper a fresh object. It
        // also resets the shared numbers, so values from a previous instance do not carry over.
        mostCurrent._mopciones = new MarkerOptions();
        mostCurrent._containerpanel = new PanelWrapper();
        mostCurrent._map1 = new MapFragmentWrapper.GoogleMapWrapper();
        mostCurrent._panelinfowindow = new PanelWrapper();
        mostCurrent._mapfragment1 = new MapFragmentWrapper();
        mostCurrent._mappanel = new PanelWrapper();
        mostCurrent._snippetlabel = new LabelWrapper();
        mostCurrent._titlelabel = new LabelWrapper();
        mostCurrent._bntdetalle = new ButtonWrapper();
        mostCurrent._imglogo = new ImageViewWrapper();
        // Set false here and back to true in _activity_create, so the first-fix camera animation
        // runs once for each created activity.
        _first_animate = false;
        mostCurrent._extras = new GoogleMapsExtras();
        mostCurrent._mlocation = new OnMyLocationChangeListener();
        mostCurrent._wl = new Phone.PhoneWakeState();
        mostCurrent._extras2 = new GoogleMapsExtras();
        mostCurrent._infowindowadapter1 = new InfoWindowAdapter();
        mostCurrent._infowindow = new MapFragmentWrapper.MarkerWrapper();
        mostCurrent._mapad = new Map();
        mostCurrent._vg = new CanvasWrapper();
        _bshow = false;
        _cambiomapa = 0;
        mostCurrent._iwebdet = new IntentWrapper();
        mostCurrent._armedesp = new Map();
        _coordaux0 = 0;
        _latitudactual = 0;
        _longitudactual = 0;
        _latitudmedico = 0;
        _longitudmedico = 0;
        _valorpi = 0;
        _radiotierrakm = 0;
        _ultimoindice = 0;
        _resultadomsgbox = 0;
        mostCurrent._panelfiltros = new PanelWrapper();
        mostCurrent._actespecialidades = new SpinnerWrapper();
        mostCurrent._actrango = new SpinnerWrapper();
        _filtroiniciado = false;
        mostCurrent._btnfiltro = new ButtonWrapper();
        mostCurrent._dialogocarga = new SweetAlertDialogWrapper();
        mostCurrent._progresodialogo = new ProgressHelperWrapper();
        mostCurrent._pnlgeneral = new PanelWrapper();
        return "";
    }

    /**
     * Fills the shared title and snippet labels from the marker and returns the whole InfoWindow
     * panel as the window's contents. Each marker overwrites what the previous one set.
     */
    public static ConcreteViewWrapper _infowindowadapter1_getinfocontents(MapFragmentWrapper.MarkerWrapper _marker) throws Exception {
        Common.LogImpl("261865987", "InfoWindowAdapter1_GetInfoContents", 0);
        mostCurrent._titlelabel.setText(BA.ObjectToCharSequence(_marker.getTitle()));
        mostCurrent._snippetlabel.setText(BA.ObjectToCharSequence(_marker.getSnippet()));
        return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._panelinfowindow.getObject());
    }

    /**
     * Reads the labels instead of the marker, so it relies on GetInfoContents having just filled
     * them for the same marker. The detail screen then reads main._tituloinfo and
     * main._cadenadatos.
     */
    public static String _infowindowclick_click(MapFragmentWrapper.MarkerWrapper _marker) throws Exception {
        Common.LogImpl("261538305", "InfoWindowClick_Click", 0);
        main._tituloinfo = mostCurrent._titlelabel.getText();
        main._cadenadatos = mostCurrent._snippetlabel.getText();
        Common.StartActivity(processBA, "frmRMCercanoDetalle");
        return "";
    }

    public static String _jobdone(httpjob _job) throws Exception {
        // Handles both HTTP jobs: server error texts first, then dispatch by job name, and always
        // a release at the end.
        Common.LogImpl("261276161", "JobName = " + _job._jobname + ", Success = " + BA.ObjectToString(_job._success), 0);
        if (_job._success) {
            Common.LogImpl("261276165", _job._getstring(), 0);
            _respuestaservidor = _job._getstring();
            // These texts are checked before the job name, so either error closes the dialogs and
            // shows its message whichever request produced it.
            if (_respuestaservidor.contains("Error de Seguridad") || _respuestaservidor.contains("Error de Comunicación")) {
                Common.ProgressDialogHide();
                mostCurrent._dialogocarga.dismissWithAnimation();
                if (_respuestaservidor.contains("Error de Seguridad")) {
                    _resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."), BA.ObjectToCharSequence("Portal de Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
                } else if (_respuestaservidor.contains("Error de Comunicación")) {
                    _resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."), BA.ObjectToCharSequence("Portal de Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
                }
            } else {
                // switchObjectToInt returns the position of the job name in the list that follows,
                // so json gives 0 (doctors), json2 gives 1 (specialties), and any other name
                // matches neither case.
                switch (BA.switchObjectToInt(_job._jobname, "json", "json2")) {
                    case 0:
                        _procesarredmedica();
                        break;
                    case 1:
                        _procesarespecialidades();
                        break;
                }
            }
        } else {
            Common.LogImpl("261276193", "Error: " + _job._errormessage, 0);
            Common.ProgressDialogHide();
            mostCurrent._dialogocarga.dismissWithAnimation();
            _resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"), BA.ObjectToCharSequence("Portal de Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
        }
        // Runs on success and failure alike, so each job's resources are freed after every reply.
        _job._release();
        return "";
    }

    public static String _llenado_arreglos() throws Exception {
        // DISTANCIA is added first so it sits at index 0 as the placeholder. The specialty request
        // is asynchronous, so the other range items are added before its reply, giving indices 0
        // to 3: DISTANCIA, 5 KM, 10 KM, SUPERIOR.
        mostCurrent._actrango.Add("DISTANCIA");
        _consulta_especialidades();
        mostCurrent._actrango.Add("5 KM");
        mostCurrent._actrango.Add("10 KM");
        mostCurrent._actrango.Add("SUPERIOR");
        return "";
    }

    public static String _locationchange_mylocationchange(LocationWrapper _location1) throws Exception {
        // Each fix updates the coordinates that the next doctor query sends.
        _latitudactual = _location1.getLatitude();
        _longitudactual = _location1.getLongitude();
        if (_first_animate) {
            _first_animate = false;
            MapFragmentWrapper.CameraPositionWrapper _cp = new MapFragmentWrapper.CameraPositionWrapper();
            // Zoom 15 follows the device bearing with no tilt, and it replaces the fixed starting
            // view set in _mapfragment1_ready.
            _cp.Initialize2(_location1.getLatitude(), _location1.getLongitude(), 15, _location1.getBearing(), 0.0F);
            mostCurrent._map1.AnimateCamera(_cp.getObject());
        }
        return "";
    }

    public static boolean _mapfragment1_markerclick(MapFragmentWrapper.MarkerWrapper _marker) throws Exception {
        Common.LogImpl("261603841", BA.NumberToString(_marker.getPosition().getLatitude()), 0);
        // Returning false lets the map carry out its default marker click behaviour, which
        // includes opening the info window.
        return false;
    }

    public static String _mapfragment1_ready() throws Exception {
        Common.LogImpl("261669378", "MapFragment1_Ready", 0);
        // Every map setting waits until this event, because GetMap is only usable once the
        // fragment reports ready.
        mostCurrent._map1 = mostCurrent._mapfragment1.GetMap();
        if (!mostCurrent._map1.IsInitialized()) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Error initializing map."), true);
        } else {
            mostCurrent._map1.setTrafficEnabled(false);
            mostCurrent._map1.GetUiSettings().setCompassEnabled(false);
            mostCurrent._map1.GetUiSettings().setMyLocationButtonEnabled(true);
            mostCurrent._map1.GetUiSettings().setZoomControlsEnabled(true);
            // The event prefix LocationChange routes fixes to _locationchange_mylocationchange.
            mostCurrent._mlocation.Initialize(processBA, "LocationChange");
            mostCurrent._extras.SetOnMyLocationChangeListener(mostCurrent._map1.getObject(), mostCurrent._mlocation.getObject());
            mostCurrent._map1.setMyLocationEnabled(true);
            // The prefix InfoWindowAdapter1 routes content requests to
            // _infowindowadapter1_getinfocontents.
            mostCurrent._infowindowadapter1.Initialize(processBA, "InfoWindowAdapter1");
            mostCurrent._extras2.SetInfoWindowAdapter(mostCurrent._map1.getObject(), mostCurrent._infowindowadapter1.getObject());
            mostCurrent._panelinfowindow.Initialize(mostCurrent.activityBA, "");
            mostCurrent._panelinfowindow.LoadLayout("InfoWindow", mostCurrent.activityBA);
            // The panel is given a 290×90 dip size inside the map panel and then detached, so it
            // keeps that size but has no parent when the adapter returns it as content.
            mostCurrent._mappanel.AddView((View) mostCurrent._panelinfowindow.getObject(), 0, 0, Common.DipToCurrent(290), Common.DipToCurrent(90));
            mostCurrent._panelinfowindow.RemoveView();
            OnInfoWindowClickListener _listener = new OnInfoWindowClickListener();
            // The prefix InfoWindowClick routes clicks to _infowindowclick_click.
            _listener.Initialize(mostCurrent.activityBA, "InfoWindowClick");
            mostCurrent._extras2.SetOnInfoWindowClickListener(mostCurrent._map1.getObject(), _listener.getObject());
            mostCurrent._mopciones.Initialize();
            BitmapDescriptor _descriptor = new BitmapDescriptor();
            BitmapDescriptorFactory _bitd = new BitmapDescriptorFactory();
            CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
            // The asset icon is scaled to 72×90 px with filtering before it becomes a marker
            // descriptor.
            _bmp = _escalarbitmap(Common.LoadBitmap(File.getDirAssets(), "icono.png"), 72, 90, true);
            _descriptor = _bitd.FromBitmap(_bmp.getObject());
            mostCurrent._mopciones.Icon(_descriptor.getObject());
            mostCurrent._mopciones.Position2(_latitudmedico, _longitudmedico);
            mostCurrent._infowindow = mostCurrent._extras2.AddMarker(mostCurrent._map1.getObject(), mostCurrent._mopciones.getObject());
            MapFragmentWrapper.CameraPositionWrapper _mcp = new MapFragmentWrapper.CameraPositionWrapper();
            // Fixed starting view at zoom 14; the first location fix replaces it.
            _mcp.Initialize(19.2464696, -99.1013498, 14.0F);
            mostCurrent._map1.AnimateCamera(_mcp.getObject());
        }
        return "";
    }

    public static String _procesa_contenidoespecialidades(String _contenido) throws Exception {
        // Adds the placeholder first, so index 0 of the specialty spinner is always
        // "(ESPECIALIDAD)". Each record then adds its second field as a spinner item and a key of
        // _mapad.
        String[] _xvectorespecialidades = new String[0];
        Arrays.fill(_xvectorespecialidades, "");
        mostCurrent._mapad.Initialize();
        try {
            mostCurrent._actespecialidades.Add("(ESPECIALIDAD)");
            // records are separated by "#", fields inside a record by "¬"
            _xvectorespecialidades = Regex.Split("#", _contenido);
            // The loop stops at length − 2, so the final piece of the split is never read. For
            // example, 7¬A¬#9¬B¬#END splits into three pieces and only A and B are added.
            for (int _i = 0; _i <= _xvectorespecialidades.length - 2; _i++) {
                // A record without ¬ gives −1, substring then throws, and the catch closes the
                // dialog and shows the connection message; items added before that record remain.
                int _p1 = _xvectorespecialidades[_i].indexOf("¬");
                int _p2 = _xvectorespecialidades[_i].indexOf("¬", _p1 + 1);
                String _id_especialidad = _xvectorespecialidades[_i].substring(0, _p1);
                // For the record 7¬CARDIOLOGIA¬x the id is 7 and the added item is CARDIOLOGIA.
                String _valor_especialidad = _xvectorespecialidades[_i].substring(_p1 + 1, _p2);
                mostCurrent._actespecialidades.Add(_valor_especialidad);
                mostCurrent._mapad.Put(_valor_especialidad, _valorespecialidad);
            }
            mostCurrent._dialogocarga.dismissWithAnimation();
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._dialogocarga.dismissWithAnimation();
            _resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"), BA.ObjectToCharSequence("Portal de Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoBLANCO.png").getObject(), mostCurrent.activityBA);
        }
        return "";
    }

    public static String _procesa_contenidomedico(String _contenido) throws Exception {
        // Parses doctor records and adds one marker per record, at the record's coordinates, with
        // the doctor's name as title and the other fields packed into the snippet.
        String[] _xvectormedicos = new String[0];
        Arrays.fill(_xvectormedicos, "");
        try {
            // records are separated by "#", fields inside a record by "¬"
            _xvectormedicos = Regex.Split("#", _contenido);
            for (int _i = 0; _i <= _xvectormedicos.length - 2; _i++) {
                String _registro = _xvectormedicos[_i];
                int _p1 = _registro.indexOf("¬");
                int _p2 = _registro.indexOf("¬", _p1 + 1);
                int _p3 = _registro.indexOf("¬", _p2 + 1);
                int _p4 = _registro.indexOf("¬", _p3 + 1);
                int _p5 = _registro.indexOf("¬", _p4 + 1);
                int _p6 = _registro.indexOf("¬", _p5 + 1);
                int _p7 = _registro.indexOf("¬", _p6 + 1);
                int _p8 = _registro.indexOf("¬", _p7 + 1);
                int _p9 = _registro.indexOf("¬", _p8 + 1);
                // Field order in a record: street, code, doctor name, specialty, email, latitude,
                // longitude, phone, exterior number.
                String _nombre_calle = _registro.substring(0, _p1);
                String _codigo = _registro.substring(_p1 + 1, _p2);
                String _nombre_medico = _registro.substring(_p2 + 1, _p3);
                String _nom_especialidad = _registro.substring(_p3 + 1, _p4);
                String _email = _registro.substring(_p4 + 1, _p5);
                String _latitud = _registro.substring(_p5 + 1, _p6);
                String _longitud = _registro.substring(_p6 + 1, _p7);
                String _numero_telefonico = _registro.substring(_p7 + 1, _p8);
                // The exterior number takes everything after the eighth ¬, up to the end of the
                // record.
                String _numero_exterior = _registro.substring(_p8 + 1);
                // A coordinate that is not numeric throws NumberFormatException. The catch shows
                // the connection message, and markers added for earlier records stay on the map.
                _latitudmedico = Double.parseDouble(_latitud);
                _longitudmedico = Double.parseDouble(_longitud);
                BitmapDescriptor _descriptor = new BitmapDescriptor();
                BitmapDescriptorFactory _bitd = new BitmapDescriptorFactory();
                CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
                _bmp = _escalarbitmap(Common.LoadBitmap(File.getDirAssets(), "icono.png"), 72, 90, true);
                _descriptor = _bitd.FromBitmap(_bmp.getObject());
                // The specialty comes first, then a line break and the other fields between bars;
                // for example CARDIO, e, N, S, 1, 55, 10 give "CARDIO\n|e|N|S|1|55|10|". The
                // detail screen receives this text as main._cadenadatos.
                String _snippet = _nom_especialidad + "\n|" + _email + "|" + _nombre_medico + "|" + _nombre_calle + "|" + _codigo + "|" + _numero_telefonico + "|" + _numero_exterior + "|";
                // The shared options are refilled for every record before AddMarker, so no title
                // or snippet is left over from the previous doctor.
                mostCurrent._mopciones.Position2(_latitudmedico, _longitudmedico).Snippet(_snippet).Title(_nombre_medico).Visible(true);
                mostCurrent._mopciones.Icon(_descriptor.getObject());
                mostCurrent._infowindow = mostCurrent._extras2.AddMarker(mostCurrent._map1.getObject(), mostCurrent._mopciones.getObject());
                mostCurrent._dialogocarga.dismissWithAnimation();
            }
            mostCurrent._dialogocarga.dismissWithAnimation();
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._dialogocarga.dismissWithAnimation();
            _resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES,"), BA.ObjectToCharSequence("Portal de Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoBLANCO.png").getObject(), mostCurrent.activityBA);
        }
        return "";
    }

    public static String _process_globals() throws Exception {
        // Process-level objects, created once per process through initializeProcessGlobals and
        // shared by every instance.
        _xmlrespuesta = new SaxParser();
        _saxparserb = new SaxParser();
        _timerfiltro = new Timer();
        _jobredmedica = new httpjob();
        _jobespecialidades = new httpjob();
        _respuestaservidor = "";
        _valorespecialidad = 0;
        _textobuffer = "";
        _javaobjectutil = new JavaObject();
        return "";
    }

    /**
     * Renders the activity's root view group into a bitmap of the activity's size and writes it as
     * a PNG, named by the current time, to the external storage root.
     */
    public static String _screenshot() throws Exception {
        Reflection _viewgroup = new Reflection();
        Reflection _refbm = new Reflection();
        CanvasWrapper.BitmapWrapper _bm = new CanvasWrapper.BitmapWrapper();
        mostCurrent._vg = new CanvasWrapper();
        // Changes the process-wide date format, so every later DateTime.Date call in the app uses
        // yyMMddHHmmss until something sets it again.
        DateTime.setDateFormat("yyMMddHHmmss");
        long _now = DateTime.getNow();
        String _filename = DateTime.Date(_now);
        // Reflection goes from the activity BA to its vg field, the root view group that gets
        // drawn.
        _viewgroup.Target = _viewgroup.GetActivityBA(processBA);
        _viewgroup.Target = _viewgroup.GetField("vg");
        _bm.InitializeMutable(mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight());
        mostCurrent._vg.Initialize2(_bm.getObject());
        Object[] _args = new Object[1];
        String[] _types = new String[1];
        Arrays.fill(_types, "");
        _refbm.Target = mostCurrent._vg;
        // Pulls the underlying Canvas out of the wrapper, because the view's draw method needs the
        // platform Canvas type.
        _refbm.Target = _refbm.GetField("canvas");
        _args[0] = _refbm.Target;
        _types[0] = "android.graphics.Canvas";
        // Calls draw(Canvas) on the root view group, which paints the whole view tree into the
        // mutable bitmap.
        _viewgroup.RunMethod4("draw", _args, _types);
        File.OutputStreamWrapper _outstream = File.OpenOutput(File.getDirRootExternal(), _filename + ".png", false);
        // Quality 100 is passed, and PNG compression is lossless.
        _bm.WriteToStream(_outstream.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "PNG"));
        _outstream.Close();
        return "";
    }

    public static String _timer1_tick() throws Exception {
        // Maps the range spinner index to main._limiterango (index 1 gives 1, 2 gives 2, 3 gives
        // 3; for example 10 KM at index 2 gives 2) and clears the map before each new search.
        // Index 0 changes nothing, but _btnfiltro_click never starts the timer in that case.
        main._rangoseleccionado = mostCurrent._actrango.getSelectedItem();
        if (mostCurrent._actrango.getSelectedIndex() == 1) {
            main._limiterango = 1;
            mostCurrent._map1.Clear();
        }
        if (mostCurrent._actrango.getSelectedIndex() == 2) {
            main._limiterango = 2;
            mostCurrent._map1.Clear();
        }
        if (mostCurrent._actrango.getSelectedIndex() == 3) {
            main._limiterango = 3;
            mostCurrent._map1.Clear();
        }
        // Disabling here makes the timer fire only once for each filter click.
        _timerfiltro.setEnabled(false);
        _consulta_redmedica();
        return "";
    }

    public static String _procesarredmedica() throws Exception {
        // A reply containing OkConsulta is parsed from just after its first bar; for example
        // OkConsulta|a¬b…# passes a¬b…# to the parser. Otherwise a no-data message or a connection
        // message is shown.
        try {
            String _respuesta = _respuestaservidor;
            // OkConsulta is checked first, so a reply that also contains NO HAY INFORMACIÓN is
            // still parsed.
            if (_respuesta.contains("OkConsulta")) {
                _procesa_contenidomedico(_respuesta.substring(_respuesta.indexOf("|") + 1));
            } else if (_respuesta.contains("NO HAY INFORMACIÓN")) {
                mostCurrent._dialogocarga.dismissWithAnimation();
                _resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."), BA.ObjectToCharSequence("Portal de Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
            } else {
                mostCurrent._dialogocarga.dismissWithAnimation();
                _resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."), BA.ObjectToCharSequence("Portal de Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._dialogocarga.dismissWithAnimation();
            _resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"), BA.ObjectToCharSequence("Portal de Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
        }
        return "";
    }

    public static String _procesarespecialidades() throws Exception {
        // Same response rules as _procesarredmedica, but the payload fills the specialty spinner.
        try {
            String _respuesta = _respuestaservidor;
            if (_respuesta.contains("OkConsulta")) {
                _procesa_contenidoespecialidades(_respuesta.substring(_respuesta.indexOf("|") + 1));
            } else if (_respuesta.contains("NO HAY INFORMACIÓN")) {
                mostCurrent._dialogocarga.dismissWithAnimation();
                _resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."), BA.ObjectToCharSequence("Portal de Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
            } else {
                mostCurrent._dialogocarga.dismissWithAnimation();
                _resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."), BA.ObjectToCharSequence("Portal de Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._dialogocarga.dismissWithAnimation();
            _resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."), BA.ObjectToCharSequence("Portal de Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
        }
        return "";
    }
}

/*
 * Runs one full-screen Android screen for viewing, editing and deleting a single saved insurance
 * record, using the B4A runtime. The lifecycle methods at the top create a shared BA object and
 * turn Android callbacks into named events such as activity_create, activity_resume and
 * activity_pause, which the static subs below handle. On create, the screen loads its layout and
 * requests the insurer list over SOAP. That reply fills the spinner and, when main._numeroseguro
 * is above zero, triggers a second request whose reply fills the form. The buttons validate the
 * form and post save or delete requests, dial the insurer, or pick a file, copy it to the cache
 * and upload it by FTP. Every HTTP reply passes through _jobdone, which routes it by job name to
 * its handler using the shared _jobresult string.
 */
package com.LorriRix;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.net.FTPWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.torviro.ProgressHelperWrapper;
import de.torviro.SweetAlertDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * A single activity whose event subs are static, so every sub reaches the live screen through
 * mostCurrent. processBA and the static fields are shared by all instances in the process.
 */
public class frmsegapdet2 extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is true. Static subs dereference it without a null check, so they assume a live
	 * instance.
	 */
	public static frmsegapdet2 mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a non-zero width, so afterFirstLayout runs
	 * only once. onCreate resets it, so each new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as the
	 * firstTime argument, which controls one-time FTP setup.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate. It outlives individual instances and raises
	 * every event and hook for this screen.
	 */
	public static BA processBA;
    /**
     * Per-instance BA, built only in afterFirstLayout. onResume checks it for null to tell whether
     * the first layout has happened yet.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * it if it is a different instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process BA as paused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists. It is looked up on the first key press; null
     * means it has not been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnllamar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncambiar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneliminar = null;
public de.torviro.SweetAlertDialogWrapper alertDialog = null;
public de.torviro.ProgressHelperWrapper progressHelper = null;
public static int _msgboxresponse = 0;
/**
 * Insurer phone number taken from the fourth field of the loaded record. It stays empty until the
 * detail reply arrives, and the call button dials whatever it holds.
 */
public static String _telefonoaseguradora = "";
/**
 * Validation message set by _llena_campos when a check fails. The button handlers show it to the
 * user.
 */
public static String _mensajeerror = "";
/**
 * Nine "|"-joined labels built by _llena_campos and sent as pEtiquetas on save.
 */
public static String _etiquetasseguro = "";
/**
 * Nine "|"-joined form values, in the same order as the labels, sent as pValores on save.
 */
public static String _valoresseguro = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _cboaseguradora = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttelefonoaseg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpoliza = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtfecha = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnombreagen = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttelefonoagent = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsumaaseg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtdeducible = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtobservaciones = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
/**
 * Date picker attached to the date field by _llena_arreglos2. It raises adpDate events, which
 * reach _adpdate_closed.
 */
public com.LorriRix.anotherdatepicker _datepicker = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgeneral = null;
public b4a.example.dateutils _dateutils = null;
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
public com.LorriRix.frmrmcercano _frmrmcercano = null;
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
public com.LorriRix.scale _scale = null;
public com.LorriRix.starter _starter = null;
/**
 * The four jobs are named "json", "json2", "json3" and "json4" when initialized. _jobdone uses
 * those names to pick the reply handler.
 */
public static com.LorriRix.httpjob _jobdetalle = null;
public static com.LorriRix.httpjob _jobcambiar = null;
public static com.LorriRix.httpjob _jobeliminar = null;
public static com.LorriRix.httpjob _jobaseguradoras = null;
/**
 * Body of the most recent successful reply. The handlers read this shared value instead of taking
 * a parameter, so _jobdone must set it before dispatching.
 */
public static String _jobresult = "";
/**
 * Initialized with the "CC" event prefix, so its result arrives as the cc_result event that the
 * upload routine waits for.
 */
public static anywheresoftware.b4a.phone.Phone.ContentChooser _contentchooser = null;
/**
 * The last SEND intent already handled. Comparing against it keeps a resume from processing the
 * same shared file twice.
 */
public static anywheresoftware.b4a.objects.IntentWrapper _sharedintent = null;
/**
 * Created once per process in _process_globals and initialized only on the first create. Later
 * instances reuse the same connection settings.
 */
public static anywheresoftware.b4a.net.FTPWrapper _ftp = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds processBA and loads its sub table. Later
        // instances instead finish any other paused instance, so at most one stays alive.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.LorriRix",
                    "com.LorriRix.frmsegapdet2")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = frmsegapdet2.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (frmsegapdet2).");
                    activity.finish();
                }
            }
        }
        // Events are marked paused until afterFirstLayout has raised activity_create and
        // activity_resume, so subs do not run against a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Removes the title bar and makes the window full screen, matching the fullScreen and
        // includeTitle constants.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the previous instance's activity BA until afterFirstLayout registers the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Reset so that WaitForLayout runs afterFirstLayout again for this instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // If the helper returns true, the layout wait is started here after 5 ms; otherwise
        // waitForLayout was handed to the helper to run.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; only the
        // current instance continues.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, frmsegapdet2.processBA, "com.LorriRix", "com.LorriRix.frmsegapdet2");
        frmsegapdet2.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Restarts the view id counter for views created by this instance's layouts.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised and the activity wrapper is rebuilt
        // for the shell.
        if (BA.isShellModeRuntimeCheck(frmsegapdet2.processBA)) {
            if (isFirst) {
                frmsegapdet2.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = frmsegapdet2.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmsegapdet2", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialized before the per-instance globals, and both before
        // activity_create, so the subs find their wrappers and jobs already created.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (frmsegapdet2) Create, isFirst = " + isFirst + " **");
        frmsegapdet2.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after activity_create has received true, so every later instance gets
        // false.
        isFirst = false;
        // activity_create can finish this screen or start another one, so the resume steps run
        // only if this instance is still current.
        if (this != mostCurrent) {
            return;
        }
        frmsegapdet2.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsegapdet2) Resume **");
        frmsegapdet2.processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during activity_create appear.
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
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists, through reflection so older APIs without ActionBar still work.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles menu creation replaces the default item building.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        // With no items added, it returns false and no menu is shown.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // Items marked addToBar are shown in the action bar when there is room.
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lowercased so the click maps to a sub such as name_click.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises its own event instead of the usual item handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
        // The focus event is raised only when a matching sub exists.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns the class used as the event target when jobs and the date picker are initialized, so
     * their callbacks reach the static subs here.
     */
    public static Class<?> getObject() {
        return frmsegapdet2.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        // A hook gets the key first; returning true consumes it.
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and later the back key (code 4) is reported as consumed at once and its
            // event is posted to run later on the handler.
            if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys raise activity_keypress right away; they fall through to the default
            // handling only when the sub explicitly returns false.
            if (new HandleKeyDelayed().runDirectly(kc)) {
                return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A null result, meaning the sub returned nothing, counts as handled, just like true.
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later reads of the starting intent see the newest one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Does nothing before afterFirstLayout has built _activity, or for an instance that is no
        // longer current.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Open message boxes are closed before the pause event runs.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (frmsegapdet2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (frmsegapdet2) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // The pause event receives isFinishing, so subs can tell a user close apart from a
            // temporary pause.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Unless dontPause is set, events are suspended and mostCurrent is cleared until the next
        // resume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Kept as previousOne only when not finishing, so a new instance can finish it in
        // onCreate.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null before the first layout, and that first resume is raised by
        // afterFirstLayout. Later resumes are posted to the handler through ResumeMessage.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results, such as the content chooser's, go to processBA first and then to the hook.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals sub, which is _globals, to create fresh view wrappers for this
        // instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one event per permission with its name and a granted flag; a grant result of 0
        // means granted.
        for (int index = 0; index < permissions.length; index++) {
            Object[] eventArgs = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the app's main class by reflection. Any failure is
            // rethrown unchecked, so activity creation fails with it.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _adpdate_closed(boolean _cancelled,long _datemillis) throws Exception{
// A cancelled picker leaves the field unchanged. Otherwise the date is formatted with the
// dd/MM/yyyy pattern set in _llena_arreglos2, giving 2+1+2+1+4 = 10 characters, the exact length
// _llena_campos requires.
if (!_cancelled) {
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(DateTime.Date(_datemillis)));
 };
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The shared frame layout is loaded first, then this screen's layout inside pnlgeneral, so
// _escalado_pantalla can size and center that panel.
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGAPDET2",mostCurrent.activityBA);
_escalado_pantalla();
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegAP2",mostCurrent.activityBA);
// The scroll panel is made as tall as the bottom of panel4 plus an 8 dip margin. For example, with
// panel4 at top 900 and height 200 on a density-2 screen, the height is 900+200+16 = 1116.
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._panel4.getTop()+mostCurrent._panel4.getHeight()+Common.DipToCurrent(8));
// Clears any file name left from an earlier screen before this one picks or receives a file.
main._nombrearchivo = "";
if (_firsttime) {
// Port 21 with explicit TLS. This runs only on the process's first create; later instances reuse
// the static _ftp.
_ftp.Initialize(processBA,"FTP",main._ftphost,21,main._ftpusuario,main._ftpcontrasena);
_ftp.setUseSSLExplicit(true);
 };
// The date picker is set up before the insurer list request. That request's reply may then start
// the detail request.
_llena_arreglos2();
_consulta_listaaseguradoras();
return "";
}
public static String  _activity_resume() throws Exception{
// Only a new SEND intent is handled. Its EXTRA_STREAM value is read by reflection, turned into a
// string and used to set main._nombrearchivo. No upload starts here.
if (_issendintent(mostCurrent._activity.GetStartingIntent())) {
new JavaObject();
String _str = BA.ObjectToString(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.GetStartingIntent().getObject())).RunMethod("getParcelableExtra",new Object[]{"android.intent.extra.STREAM"}));
try {
_setfilenamefromuri(_str);
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("277922313",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Has no body; the chooser result is consumed by ResumableSub_btnSubir1_Click, which waits for
 * cc_result.
 */
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
// Escapes user text placed inside the SOAP body.
private static String escapeXml(String value) {
// "&" is replaced first so the ampersands added for "<" and ">" are not escaped again. For
// example, "a<b&c" becomes "a&lt;b&amp;c".
return value.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;");
}
public static String  _btncambiar_click() throws Exception{
String _tmpbody = "";
// Nothing is sent unless validation passes; _llena_campos also builds the label and value strings
// used in the body.
if (_llena_campos()) {
_tmpbody = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><GuardarSeguroMovil xmlns='http://soap.example/'><pCodigo1>YOUR_CODIGO1</pCodigo1><pCodigo2>YOUR_CODIGO2_GUARDAR</pCodigo2><pMembresia>"+main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+main._tiposeguro+"</pTipo><pNumero>"+main._numeroseguro+"</pNumero><pEtiquetas>"+_etiquetasseguro+"</pEtiquetas><pValores>"+escapeXml(_valoresseguro)+"</pValores></GuardarSeguroMovil></soap12:Body></soap12:Envelope>");
// The body is written with single quotes, and every single quote, including any in the form
// values, becomes a double quote here.
_tmpbody = _tmpbody.replace("'",BA.ObjectToString(Character.valueOf(Common.Chr(34))));
// The progress dialog stays open until the reply handler or _jobdone dismisses it.
mostCurrent.alertDialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent.alertDialog.setAlertType(mostCurrent.alertDialog.getTypeProgress());
mostCurrent.progressHelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent.alertDialog.getProgressHelper());
mostCurrent.alertDialog.showContentText(true).withConfirmText("Continuar").withTitleText("Guardando Seguro\nEspere un momento por favor.").show();
// Named "json2", so _jobdone sends the reply to _handle_cambiarresponse. The content type is set
// after _poststring has created the request that _getrequest returns.
_jobcambiar._initialize(processBA,"json2",frmsegapdet2.getObject());
_jobcambiar._poststring("http://soap.example/service.asmx",_tmpbody);
_jobcambiar._getrequest().SetContentType("application/soap+xml");
 }else {
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _btneliminar_click() throws Exception{
int _ret = 0;
String _tmpbody = "";
// The dialog result is kept both locally and in _msgboxresponse; only the positive button sends
// the delete request.
_ret = _msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("Quiere eliminar este registro?"),BA.ObjectToCharSequence("Mi Portal"),"Si","","No",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
if (_ret==DialogResponse.POSITIVE) {
_tmpbody = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><EliminarSeguroMovil xmlns='http://soap.example/'><pCodigo1>YOUR_CODIGO1</pCodigo1><pCodigo2>YOUR_CODIGO2_ELIMINAR</pCodigo2><pMembresia>"+main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+main._tiposeguro+"</pTipo><pNumero>"+main._numeroseguro+"</pNumero></EliminarSeguroMovil></soap12:Body></soap12:Envelope>");
_tmpbody = _tmpbody.replace("'",BA.ObjectToString(Character.valueOf(Common.Chr(34))));
mostCurrent.alertDialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent.alertDialog.setAlertType(mostCurrent.alertDialog.getTypeProgress());
mostCurrent.progressHelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent.alertDialog.getProgressHelper());
mostCurrent.alertDialog.showContentText(true).withConfirmText("Continuar").withTitleText("eliminando Seguro\nEspere un momento por favor.").show();
// Named "json3", so the reply goes to _handle_eliminarresponse.
_jobeliminar._initialize(processBA,"json3",frmsegapdet2.getObject());
_jobeliminar._poststring("http://soap.example/service.asmx",_tmpbody);
_jobeliminar._getrequest().SetContentType("application/soap+xml");
 }else {
// The No branch shows the current _mensajeerror, which only _llena_campos sets.
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _btnllamar_click() throws Exception{
int _ret = 0;
new Phone.PhoneCalls();
_ret = _msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),BA.ObjectToCharSequence("Aseguradora"),"Si","","No",Common.LoadBitmap(File.getDirAssets(),"llamar2.jpg").getObject(),mostCurrent.activityBA);
// Only a confirmed dialog starts the call intent, using the number loaded from the record.
if (_ret==DialogResponse.POSITIVE) {
Common.StartActivity(processBA,Phone.PhoneCalls.Call(_telefonoaseguradora));
 };
return "";
}
public static void  _btnsubir1_click() throws Exception{
// Starts the upload state machine and runs it until its first wait. It uses no parent instance,
// since every step goes through the static fields.
ResumableSub_btnSubir1_Click rsub = new ResumableSub_btnSubir1_Click(null);
rsub.resume(processBA, null);
}
/**
 * Drives the upload as a state machine. State 1 validates the form, 3 opens the chooser and waits,
 * 13 unpacks the chooser result, 4 branches on success, 6 copies the file and sleeps, and 14
 * uploads. States 8 and 11 report no file or a validation error, and 9 and 12 lead to -1, which
 * ends the run.
 */
public static class ResumableSub_btnSubir1_Click extends BA.ResumableSub {
public ResumableSub_btnSubir1_Click(com.LorriRix.frmsegapdet2 parent) {
this.parent = parent;
}
com.LorriRix.frmsegapdet2 parent;
boolean _success = false;
String _dir = "";
String _filename = "";
File.OutputStreamWrapper _out = null;
File.InputStreamWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
// State 12 is the default exit; the branch below overrides it.
this.state = 12;
if (frmsegapdet2._llena_campos()) {
this.state = 3;
}else {
this.state = 11;
}
continue;

case 3:
this.state = 4;
frmsegapdet2._contentchooser.Initialize("CC");
// Opens the chooser for any MIME type; the result arrives as the cc_result event.
frmsegapdet2._contentchooser.Show(frmsegapdet2.processBA,"*/*","Choose File");
Common.WaitFor("cc_result", frmsegapdet2.processBA, this, null);
// Resumption continues at state 13, where the chooser's success flag, folder and file name are
// read from the result array.
this.state = 13;
return;

case 4:
this.state = 9;
if (_success) {
this.state = 6;
}else {
this.state = 8;
}
continue;

case 6:
this.state = 9;
frmsegapdet2.mostCurrent.alertDialog.Initialize(frmsegapdet2.mostCurrent.activityBA,"Alert");
frmsegapdet2.mostCurrent.alertDialog.setAlertType(frmsegapdet2.mostCurrent.alertDialog.getTypeProgress());
frmsegapdet2.mostCurrent.progressHelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), frmsegapdet2.mostCurrent.alertDialog.getProgressHelper());
frmsegapdet2.mostCurrent.alertDialog.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// The cache file name comes from the content's display name, stripped of any path, and is stored
// in main._nombrearchivo.
frmsegapdet2._setfilenamefromuri(_filename);
Common.LogImpl("278053390",_filename,0);
_out = new File.OutputStreamWrapper();
// The chosen content is copied into the internal cache under that name, so the FTP upload reads a
// plain local file.
_out = File.OpenOutput(File.getDirInternalCache(),main._nombrearchivo,false);
_in = new File.InputStreamWrapper();
_in = File.OpenInput(_dir,_filename);
File.Copy2(_in.getObject(),_out.getObject());
// Waits 2000 ms, then resumes at state 14 to start the upload.
Common.Sleep(frmsegapdet2.mostCurrent.activityBA,this,2000);
this.state = 14;
return;

case 8:
this.state = 9;
Common.ToastMessageShow(BA.ObjectToCharSequence("NINGUN ARCHIVO SELECCIONADO"),true);
continue;

case 9:
this.state = 12;
continue;

case 11:
this.state = 12;
frmsegapdet2._msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence(frmsegapdet2._mensajeerror),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),frmsegapdet2.mostCurrent.activityBA);
continue;

case 12:
this.state = -1;
continue;

case 13:
this.state = 4;
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
continue;

case 14:
this.state = 9;
// The upload runs in the background with ASCII mode off, to the configured folder plus the same
// name. Its completion arrives in _ftp_uploadcompleted.
frmsegapdet2._ftp.UploadFile(frmsegapdet2.processBA,File.getDirInternalCache(),main._nombrearchivo,false,main._ftpdirectorio+main._nombrearchivo);
continue;

default:
continue;
}
}
}
}
public static String  _consulta_detalle_reggmm() throws Exception{
String _tmpbody = "";
try {
// Asks for the record identified by membership, beneficiary, sub-beneficiary, type and number. The
// fixed pEditable and pTipoSeguro values are sent as they stand.
_tmpbody = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaSeguroMovil xmlns='http://soap.example/'><pCodigo1>YOUR_CODIGO1</pCodigo1><pCodigo2>YOUR_CODIGO2_CONSULTA</pCodigo2><pMembresia>"+main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(main._numerosubbeneficiario)+"</pSubbenef><pEditable>0</pEditable><pTipo>"+main._tiposeguro+"</pTipo><pNumero>"+main._numeroseguro+"</pNumero><pTipoSeguro>2</pTipoSeguro></ConsultaSeguroMovil></soap12:Body></soap12:Envelope>");
_tmpbody = _tmpbody.replace("'",BA.ObjectToString(Character.valueOf(Common.Chr(34))));
mostCurrent.alertDialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent.alertDialog.setAlertType(mostCurrent.alertDialog.getTypeProgress());
mostCurrent.progressHelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent.alertDialog.getProgressHelper());
mostCurrent.alertDialog.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// Named "json", so the reply goes to _handle_detalleresponse.
_jobdetalle._initialize(processBA,"json",frmsegapdet2.getObject());
_jobdetalle._poststring("http://soap.example/service.asmx",_tmpbody);
_jobdetalle._getrequest().SetContentType("application/soap+xml");
 }
       catch (Exception e28) {
			processBA.setLastException(e28);
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _consulta_listaaseguradoras() throws Exception{
String _tmpbody = "";
try {
_tmpbody = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaListaAseguradoras xmlns='http://soap.example/'><pCodigo1>YOUR_CODIGO1</pCodigo1><pCodigo2>YOUR_CODIGO2_ASEGURADORAS</pCodigo2><pMembresia>"+main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef></ConsultaListaAseguradoras></soap12:Body></soap12:Envelope>");
_tmpbody = _tmpbody.replace("'",BA.ObjectToString(Character.valueOf(Common.Chr(34))));
mostCurrent.alertDialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent.alertDialog.setAlertType(mostCurrent.alertDialog.getTypeProgress());
mostCurrent.progressHelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent.alertDialog.getProgressHelper());
mostCurrent.alertDialog.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// Named "json4", so the reply goes to _handle_aseguradorasresponse, which fills the spinner.
_jobaseguradoras._initialize(processBA,"json4",frmsegapdet2.getObject());
_jobaseguradoras._poststring("http://soap.example/service.asmx",_tmpbody);
_jobaseguradoras._getrequest().SetContentType("application/soap+xml");
 }
       catch (Exception e28) {
			processBA.setLastException(e28);
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _escalado_pantalla() throws Exception{
scale._setscalefactor(mostCurrent.activityBA,0.4);
new Phone();
// Devices under 6 inches are locked to portrait (1). Larger ones are locked only if the scaled
// panel height exceeds the shorter screen side minus 50 dip; otherwise -1 lets the system choose.
if (scale._getdevicephysicalsize(mostCurrent.activityBA)<6.0F) {
Phone.SetScreenOrientation(processBA,1);
 }else if(mostCurrent._pnlgeneral.getHeight()*scale._getscaley_p(mostCurrent.activityBA)>Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-Common.DipToCurrent(50)) {
Phone.SetScreenOrientation(processBA,1);
 }else {
Phone.SetScreenOrientation(processBA,-1);
 };
scale._setscalefactor(mostCurrent.activityBA,0.4);
// Scales every view of the activity by the 0.4 factor set just above.
scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,true);
// Centers the panel. For example, a 900 px panel on a 1080 px wide screen gets left (1080-900)/2 =
// 90.
mostCurrent._pnlgeneral.setLeft((int) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/2.0));
mostCurrent._pnlgeneral.setTop((int) ((Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/2.0));
return "";
}
public static String  _ftp_uploadcompleted(String _serverpath,boolean _success) throws Exception{
// The cache copy is deleted before the result is reported, whether the upload succeeded or not.
File.Delete(File.getDirInternalCache(),main._nombrearchivo);
if (!_success) {
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("conexi\u00f3n interrumpida con el servidor remoto int\u00e9ntelo nuevamente."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("El Archivo se subio satisfactoriamente"),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _ftp_uploadprogress(String _serverpath,long _uploaded,long _total) throws Exception{
String _msg = "";
// Sizes are shown in thousands of bytes, rounded. For example, 1536 uploaded of 4096 logs
// "Uploaded 2KB out of 4KB".
_msg = "Uploaded "+BA.NumberToString(Common.Round((double)(_uploaded)/1000.0))+"KB";
// The total is appended only when it is known, meaning positive.
if (_total>0L) {
_msg = _msg+" out of "+BA.NumberToString(Common.Round((double)(_total)/1000.0))+"KB";};
Common.LogImpl("278381060",_msg,0);
return "";
}
public static String  _readfilenamefromuri(String _uri) throws Exception{
new SQL.CursorWrapper();
ContentResolverWrapper.UriWrapper _u = new ContentResolverWrapper.UriWrapper();
ContentResolverWrapper _cr = new ContentResolverWrapper();
_cr.Initialize("");
_u.Parse(_uri);
// Runs a general query on the URI and moves to its first row; the name itself is read through
// _getcolumnvalue below.
_cr.Query(_u,(String[]) Common.Null,BA.ObjectToString(Common.Null),(String[]) Common.Null,BA.ObjectToString(Common.Null)).setPosition(0);
try {
// The result goes into main._nombrearchivo; any failure only shows a toast.
main._nombrearchivo = _filenameonly(_getcolumnvalue("_display_name",_uri));
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),true);
 };
return "";
}
// Keeps only the last path segment of a display name.
private static String _filenameonly(String _name) {
if (_name == null) {
return _name;
 };
// Takes the last "/" or "\" and keeps what follows. For example, "dir/sub/file.pdf" gives position
// 7 and "file.pdf"; a name without separators gives -1 and is kept whole.
int _pos = Math.max(_name.lastIndexOf('/'),_name.lastIndexOf('\\'));
return _name.substring(_pos+1);
}
// Media URIs are looked up by the id at the end of the URI.
public static String  _getcolumnvalue(String _column,String _uri) throws Exception{
SQL.CursorWrapper _cursor = null;
ContentResolverWrapper.UriWrapper _u = null;
ContentResolverWrapper _cr = null;
String _retrn = "";
String _id = "";
int _col = 0;
new SQL.CursorWrapper();
_u = new ContentResolverWrapper.UriWrapper();
_cr = new ContentResolverWrapper();
_retrn = "";
_cr.Initialize("");
if (_uri.startsWith("content://media/")) {
// The id is the text after the last "/". For example, ".../media/42" gives "42", which is then
// matched against the _id column.
_id = _uri.substring(_uri.lastIndexOf("/")+1);
_u.Parse(_uri);
_cursor = _cr.Query(_u,(String[]) Common.Null,"_id = ?",new String[]{_id},BA.ObjectToString(Common.Null));
_cursor.setPosition(0);
// With at least one row, the columns of the first row are searched by name and the first matching
// column's string is returned.
if (_cursor.getRowCount()!=0) {
final int limit19 = _cursor.getColumnCount()-1;
for (_col = 0;_col <= limit19 ;_col++ ) {
if (_cursor.GetColumnName(_col)!= null && _cursor.GetColumnName(_col).equals(_column)) {
_retrn = _cursor.GetString2(_col);
break;
 };
 }
 };
 }else {
_u.Parse(_uri);
// Other URIs are queried without a filter and read from their first row.
_cursor = _cr.Query(_u,(String[]) Common.Null,BA.ObjectToString(Common.Null),(String[]) Common.Null,BA.ObjectToString(Common.Null));
_cursor.setPosition(0);
if (_cursor.getRowCount()!=0) {
final int limit29 = _cursor.getColumnCount()-1;
for (_col = 0;_col <= limit29 ;_col++ ) {
if (_cursor.GetColumnName(_col)!= null && _cursor.GetColumnName(_col).equals(_column)) {
_retrn = _cursor.GetString2(_col);
break;
 };
 }
 };
 };
// The cursor from either branch is closed. The result is "" when there are no rows or no matching
// column.
_cursor.Close();
return _retrn;
}
/**
 * Gives each new instance fresh, uninitialized view wrappers and clears the static strings, so
 * values from a previous instance do not carry over.
 */
public static String  _globals() throws Exception{
mostCurrent._btnllamar = new ButtonWrapper();
mostCurrent._btncambiar = new ButtonWrapper();
mostCurrent._btneliminar = new ButtonWrapper();
mostCurrent.alertDialog = new SweetAlertDialogWrapper();
mostCurrent.progressHelper = new ProgressHelperWrapper();
_msgboxresponse = 0;
_telefonoaseguradora = "";
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._cboaseguradora = new SpinnerWrapper();
mostCurrent._txttelefonoaseg = new EditTextWrapper();
mostCurrent._txtpoliza = new EditTextWrapper();
mostCurrent._txtfecha = new EditTextWrapper();
mostCurrent._txtnombreagen = new EditTextWrapper();
mostCurrent._txttelefonoagent = new EditTextWrapper();
mostCurrent._txtsumaaseg = new EditTextWrapper();
mostCurrent._txtdeducible = new EditTextWrapper();
mostCurrent._txtobservaciones = new EditTextWrapper();
mostCurrent._panel4 = new PanelWrapper();
_etiquetasseguro = "";
_valoresseguro = "";
_mensajeerror = "";
mostCurrent._datepicker = new anotherdatepicker();
mostCurrent._pnlgeneral = new PanelWrapper();
return "";
}
public static boolean  _issendintent(IntentWrapper _intent) throws Exception{
// Requires an initialized intent that is not the last handled one and whose action is SEND.
if (_intent.IsInitialized() && !_intent.equals(_sharedintent) && _intent.getAction().equals("android.intent.action.SEND")) {
// keeps the shared intent so it is handled only once
_sharedintent = _intent;
return true;
 };
return false;
}
public static String  _jobdone(httpjob _job) throws Exception{
// Every reply is logged with its name and success flag before it is handled.
Common.LogImpl("277135873","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) {
Common.LogImpl("277135877",_job._getstring(),0);
_jobresult = _job._getstring();
// Security and communication error texts are checked before routing, so none of the four handlers
// sees them.
if (_jobresult.contains("Error de Seguridad") || _jobresult.contains("Error de Comunicaci\u00f3n")) {
Common.ProgressDialogHide();
mostCurrent.alertDialog.dismissWithAnimation();
if (_jobresult.contains("Error de Seguridad")) {
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicaci\u00f3n."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_jobresult.contains("Error de Comunicaci\u00f3n")) {
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }else {
// Names map to indexes 0 to 3. Any other name matches no case and is ignored, apart from the
// release below.
switch (BA.switchObjectToInt(_job._jobname,"json","json2","json3","json4")) {
case 0:
_handle_detalleresponse();
 break;
case 1:
_handle_cambiarresponse();
 break;
case 2:
_handle_eliminarresponse();
 break;
case 3:
_handle_aseguradorasresponse();
 break;
}
;
 };
 }else {
Common.LogImpl("277135911","Error: "+_job._errormessage,0);
// A failed job closes both kinds of progress indicator before reporting no network.
Common.ProgressDialogHide();
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
// Releases every job at the end, whatever the outcome.
_job._release();
return "";
}
public static String  _llena_arreglos2() throws Exception{
// The picker is attached to the date field's TextView and uses the adpDate event prefix.
mostCurrent._datepicker._initialize(mostCurrent.activityBA,frmsegapdet2.getObject(),"adpDate");
mostCurrent._datepicker._addtoactivity(mostCurrent._activity,(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) mostCurrent._txtfecha.getObject()));
// Sets the date format used by every DateTime.Date call in the process, which makes picked dates
// 10 characters long.
DateTime.setDateFormat("dd/MM/yyyy");
return "";
}
public static boolean  _llena_campos() throws Exception{
_mensajeerror = "";
// Checks run in order and stop at the first failure: an insurer past the placeholder at index 0, a
// non-empty policy, a date of exactly 10 characters, and a phone number of 8 to 12 characters. For
// example, "1234567" (7) fails and "5512345678" (10) passes.
if (mostCurrent._cboaseguradora.getSelectedIndex()>0) {
if (mostCurrent._txtpoliza.getText().length()>0) {
if (mostCurrent._txtfecha.getText().length()==10) {
if (mostCurrent._txttelefonoaseg.getText().length()>7 && mostCurrent._txttelefonoaseg.getText().length()<13) {
_etiquetasseguro = "ASEGURADORA:|NO. POLIZA:|FECHA DE VIGENCIA:|TELEFONO ASEGURADORA:|NOMBRE DEL AGENTE:|TELEFONO DEL AGENTE:|SUMA ASEGURADA:|DEDUCIBLE:|OBSERVACIONES:";
// The other five fields are optional. Values follow the label order, so an empty field still
// leaves its "|" separator in place.
_valoresseguro = mostCurrent._cboaseguradora.getSelectedItem()+"|"+mostCurrent._txtpoliza.getText()+"|"+mostCurrent._txtfecha.getText()+"|"+mostCurrent._txttelefonoaseg.getText()+"|"+mostCurrent._txtnombreagen.getText()+"|"+mostCurrent._txttelefonoagent.getText()+"|"+mostCurrent._txtsumaaseg.getText()+"|"+mostCurrent._txtdeducible.getText()+"|"+mostCurrent._txtobservaciones.getText();
return true;
 }else {
_mensajeerror = "El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres";
return false;
 }
 }else {
_mensajeerror = "Debe Digitar una Fecha Valida";
return false;
 }
 }else {
_mensajeerror = "El No. de Poliza es Erroneo";
return false;
 }
 }else {
_mensajeerror = "Debe Digitar El Nombre De Una Aseguradora";
return false;
 }
}
// Fields are separated by "|"; the observations end at "#".
public static String  _procesa_contenido(String _contenido) throws Exception{
int _posfin1 = 0;
int _posini2 = 0;
int _posfin2 = 0;
int _posini3 = 0;
int _posfin3 = 0;
int _posini4 = 0;
int _posfin4 = 0;
int _posini5 = 0;
int _posfin5 = 0;
int _posini6 = 0;
int _posfin6 = 0;
int _posini7 = 0;
int _posfin7 = 0;
int _posini8 = 0;
int _posfin8 = 0;
int _posini9 = 0;
int _posfin9 = 0;
int _posini10 = 0;
String _aseguradora = "";
String _poliza = "";
String _fechavigencia = "";
String _telefono = "";
String _nombreagente = "";
String _teleagente = "";
String _sumaasg = "";
String _deducible = "";
String _observaciones = "";
int _j = 0;
// The record has the form A|B|C|D|E|F|G|H#I#. The first seven fields end at "|", the deductible
// (H) ends at "#", and the observations (I) run to the next "#". A missing separator makes indexOf
// return -1 and substring throw; _handle_detalleresponse catches it.
_posfin1 = _contenido.indexOf("|");
_posini2 = _posfin1+1;
_posfin2 = _contenido.indexOf("|",_posini2);
_posini3 = _posfin2+1;
_posfin3 = _contenido.indexOf("|",_posini3);
_posini4 = _posfin3+1;
_posfin4 = _contenido.indexOf("|",_posini4);
_posini5 = _posfin4+1;
_posfin5 = _contenido.indexOf("|",_posini5);
_posini6 = _posfin5+1;
_posfin6 = _contenido.indexOf("|",_posini6);
_posini7 = _posfin6+1;
_posfin7 = _contenido.indexOf("|",_posini7);
_posini8 = _posfin7+1;
_posfin8 = _contenido.indexOf("#",_posini8);
_posini9 = _posfin8+1;
_contenido.indexOf("#",_posini9);
_aseguradora = _contenido.substring(0,_posfin1);
_poliza = _contenido.substring(_posini2,_posfin2);
_fechavigencia = _contenido.substring(_posini3,_posfin3);
_telefono = _contenido.substring(_posini4,_posfin4);
_nombreagente = _contenido.substring(_posini5,_posfin5);
_teleagente = _contenido.substring(_posini6,_posfin6);
_sumaasg = _contenido.substring(_posini7,_posfin7);
_deducible = _contenido.substring(_posini8,_posfin8);
_observaciones = _contenido.substring(_posini9,_contenido.indexOf("#",_posini9));
// Stores the phone number for the call button.
_telefonoaseguradora = _telefono;
// Selects the spinner item equal to the stored insurer. With duplicates the last match wins, and
// with no match the selection stays unchanged.
for (_j = 0;_j <= mostCurrent._cboaseguradora.getSize()-1;_j++) {
if (mostCurrent._cboaseguradora.GetItem(_j).equals(_aseguradora)) {
mostCurrent._cboaseguradora.setSelectedIndex(_j);
 };
 }
mostCurrent._txtpoliza.setText(BA.ObjectToCharSequence(_poliza));
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(_fechavigencia));
mostCurrent._txttelefonoaseg.setText(BA.ObjectToCharSequence(_telefono));
mostCurrent._txtnombreagen.setText(BA.ObjectToCharSequence(_nombreagente));
mostCurrent._txttelefonoagent.setText(BA.ObjectToCharSequence(_teleagente));
mostCurrent._txtsumaaseg.setText(BA.ObjectToCharSequence(_sumaasg));
mostCurrent._txtdeducible.setText(BA.ObjectToCharSequence(_deducible));
mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence(_observaciones));
// Closes the progress dialog opened by the detail request.
mostCurrent.alertDialog.dismissWithAnimation();
return "";
}
public static String  _procesa_contenidoseguro(String _contenido) throws Exception{
String[] _registros = null;
String _registro = "";
int _posfin1 = 0;
int _posfin2 = 0;
String _nombre = "";
Arrays.fill(new String[0],"");
try {
mostCurrent._cboaseguradora.Clear();
// The placeholder takes index 0, which _llena_campos rejects as no insurer selected.
mostCurrent._cboaseguradora.Add("(Seleccione un seguro)");
_registros = Regex.Split("#",_contenido);
// the text after the last "#" is not a record
final int limit9 = _registros.length-2;
for (int index9 = 0; index9 <= limit9; index9++){
_registro = _registros[index9];
// Each record is split by "¬", and the name is the text after the second one. For example,
// "7¬x¬Alpha" has "¬" at 1 and 3, so the name is "Alpha".
_posfin1 = _registro.indexOf("\u00ac");
_posfin2 = _registro.indexOf("\u00ac",_posfin1+1);
_registro.substring(0,_posfin1);
_nombre = _registro.substring(_posfin2+1);
mostCurrent._cboaseguradora.Add(_nombre);
 }
mostCurrent.alertDialog.dismissWithAnimation();
// The detail is requested only after the spinner is filled, so the loaded insurer can be matched.
// A zero number loads nothing, and a non-numeric one throws and reaches the catch below.
if (Double.parseDouble(main._numeroseguro)>0.0) {
_consulta_detalle_reggmm();
 };
 }
       catch (Exception e26) {
			processBA.setLastException(e26);
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES"),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Jobs, chooser, intent and FTP object are created once per process and kept in static fields.
_jobdetalle = new httpjob();
_jobcambiar = new httpjob();
_jobeliminar = new httpjob();
_jobaseguradoras = new httpjob();
_jobresult = "";
_contentchooser = new Phone.ContentChooser();
_sharedintent = new IntentWrapper();
_ftp = new FTPWrapper();
return "";
}
public static String  _setfilenamefromuri(String _uri) throws Exception{
try {
// The display name column is read and stripped of any path. On failure the previous name stays and
// a toast is shown.
main._nombrearchivo = _filenameonly(_getcolumnvalue("_display_name",_uri));
 }
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),true);
 };
return "";
}
public static String  _txtfecha_click() throws Exception{
// The picker always opens on the current date, not on the field's existing value.
mostCurrent._datepicker._setdate(DateTime.getNow(),false);
mostCurrent._datepicker._show();
return "";
}
public static String  _handle_detalleresponse() throws Exception{
int _posfin = 0;
String _contenido = "";
try {
String _response = _jobresult;
// "OkConsulta" marks data; everything after the first "|" is the record. For example,
// "OkConsulta|A|..." passes "A|..." on. The other texts pick the message shown.
if (_response.contains("OkConsulta")) {
_posfin = _response.indexOf("|");
_contenido = _response.substring(_posfin+1);
_procesa_contenido(_contenido);
 }else if(_response.contains("Seguridad")) {
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACI\u00d3N."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_response.contains("NO HAY INFORMACI\u00d3N")) {
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }
       catch (Exception e17) {
			processBA.setLastException(e17);
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _handle_cambiarresponse() throws Exception{
try {
String _response = _jobresult;
// Any body containing "Ok" counts as success. Msgbox2 returns after the user closes it, so the
// screen then finishes and frmSEGAP starts.
if (_response.contains("Ok")) {
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,"frmSEGAP");
 }else if(_response.contains("Seguridad")) {
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACI\u00d3N."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_response.contains("NO HAY INFORMACI\u00d3N")) {
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }
       catch (Exception e17) {
			processBA.setLastException(e17);
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _handle_eliminarresponse() throws Exception{
try {
String _response = _jobresult;
// Success requires "OkEliminado"; the screen then finishes without opening another one.
if (_response.contains("OkEliminado")) {
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_response.contains("Seguridad")) {
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACI\u00d3N."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_response.contains("NO HAY INFORMACI\u00d3N")) {
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }
       catch (Exception e17) {
			processBA.setLastException(e17);
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _handle_aseguradorasresponse() throws Exception{
int _posfin = 0;
String _contenido = "";
try {
String _response = _jobresult;
// As with the detail reply, everything after the first "|" goes to _procesa_contenidoseguro to
// fill the spinner.
if (_response.contains("OkConsulta")) {
_posfin = _response.indexOf("|");
_contenido = _response.substring(_posfin+1);
_procesa_contenidoseguro(_contenido);
 }else if(_response.contains("Seguridad")) {
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACI\u00d3N."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_response.contains("NO HAY INFORMACI\u00d3N")) {
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }
       catch (Exception e17) {
			processBA.setLastException(e17);
mostCurrent.alertDialog.dismissWithAnimation();
_msgboxresponse = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}

    /**
     * Posted by onResume. It holds the instance weakly, so a destroyed screen can be collected
     * before the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            frmsegapdet2 mostCurrent = frmsegapdet2.mostCurrent;
            // Resumes only if the posted instance is still current, then checks again after
            // logging in case it changed.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                frmsegapdet2.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (frmsegapdet2) Resume **");
                if (mostCurrent != frmsegapdet2.mostCurrent) {
                    return;
                }
                frmsegapdet2.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Raises activity_keypress either directly or from the handler for a deferred back key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) frmsegapdet2.processBA.raiseEvent2(frmsegapdet2.this._activity, false,
                    "activity_keypress", false, keyCode);
            // Only an explicit false counts as unhandled, and then the back key finishes the
            // screen. Null or true means the key was consumed.
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    frmsegapdet2.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the event sender, under the lowercased name plus
            // "_click".
            frmsegapdet2.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width, then runs afterFirstLayout once for the
     * current instance.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (frmsegapdet2.afterFirstLayout) {
                return;
            }
            // Stops polling when no instance is current, such as after a pause.
            if (frmsegapdet2.mostCurrent == null) {
                return;
            }
            if (frmsegapdet2.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Fixes the layout parameters to the measured size before the event subs start adding
            // views.
            frmsegapdet2.mostCurrent.layout.getLayoutParams().height = frmsegapdet2.mostCurrent.layout.getHeight();
            frmsegapdet2.mostCurrent.layout.getLayoutParams().width = frmsegapdet2.mostCurrent.layout.getWidth();
            frmsegapdet2.afterFirstLayout = true;
            frmsegapdet2.mostCurrent.afterFirstLayout();
        }
    }
}

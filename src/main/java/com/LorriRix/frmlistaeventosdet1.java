/*
 * Shows the detail of one event (a title, a request text and a reply text) fetched from a remote
 * SOAP service for the folio held in main. The lifecycle methods keep the shared processBA and the
 * static mostCurrent in step and wait for the first layout pass. Only then do they raise the
 * globals and activity_create subs; later resumes go through ResumeMessage. activity_create loads
 * the layouts, sends the request through _httpjob1 behind a progress alert and scales the screen.
 * The reply arrives later in _jobdone, which passes the body through _procesa_respuesta to
 * _procesa_contenido to fill the labels, while every failure path dismisses the alert and shows a
 * modal message box.
 */
package com.LorriRix;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import de.torviro.ProgressHelperWrapper;
import de.torviro.SweetAlertDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmlistaeventosdet1 extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground; onCreate and onResume set it, and onPause clears
	 * it unless dontPause is set. Every static sub below reaches views and fields through it, so
	 * they must only run while it is non-null.
	 */
	public static frmlistaeventosdet1 mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a real size, so afterFirstLayout runs once per
	 * onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it becomes that sub's
	 * _firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances; event routing
	 * and the paused flag live here.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing, so a later instance's onCreate can finish
     * the stale one; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the paused flag and mostCurrent
     * unchanged.
     */
    public static boolean dontPause;
    /**
     * Lazily cached result of subExists for activity_keypress; null means not looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;

public anywheresoftware.b4a.objects.PanelWrapper _pnlfondo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsolicitud = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrespuesta = null;
/**
 * Process-level job, created once in _process_globals, so it outlives the activity instance that
 * started it.
 */
public static httpjob _httpjob1 = null;
public static httpjob _httpjob2 = null;
/**
 * Last response body; _jobdone writes it and _procesa_respuesta reads it, so they share it rather
 * than passing it as an argument.
 */
public static String _respuesta = "";
public anywheresoftware.b4a.objects.IntentWrapper _intent = null;
public static int _indice = 0;
public static String _texto = "";
public de.torviro.SweetAlertDialogWrapper _alerta = null;
public de.torviro.ProgressHelperWrapper _progreso = null;
/**
 * Holds the button code returned by each modal Msgbox2 call.
 */
public static int _resultadomsgbox = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgeneral = null;
public dateutils _dateutils = null;
/**
 * References to the program's other modules; here _main supplies _folio and _finalizar, and
 * _escala does the screen scaling.
 */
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before anything else so the static subs and the runnables see this instance.
        mostCurrent = this;
        // The first instance in the process builds processBA and loads the sub table from this
        // class; later instances instead finish a previous instance that was left alive.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.LorriRix",
                    "com.LorriRix.frmlistaeventosdet1");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (frmlistaeventosdet1).");
                previous.finish();
            }
        }
        // Stays paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, fullscreen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Clears the old activity BA so nothing targets views from a previous instance before the
        // new one is built.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is handed to the starter helper and is posted directly, with a 5 ms delay,
        // only when that call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one before the layout pass finished, in which
        // case this one does nothing.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmlistaeventosdet1");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets view id numbering so the layouts loaded for this instance start from a fresh
        // counter.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL and CREATE events raised and the activity wrapper
        // re-initialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmlistaeventosdet1", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first (via main), then this activity's globals, which
        // create the wrappers that activity_create loads layouts into.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (frmlistaeventosdet1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared right after the create event so any later instance in this process sees
        // _firsttime false.
        isFirst = false;
        // mostCurrent is a shared static that can change while the create event runs; if it no
        // longer points here, resume is not raised.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmlistaeventosdet1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The first resume is raised here rather than by ResumeMessage, because onResume posts
        // that message only once activityBA exists.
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
        // Items are collected before the options menu is built; onCreateOptionsMenu turns them
        // into real menu entries.
        if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection and only when a handler for it exists;
            // failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with BA.cul so that eventName + "_click" matches the
            // sub names the BA looks up.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button is reported as activity_actionbarhomeclick and consumed;
        // other items fall through to the click listeners.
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
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return frmlistaeventosdet1.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        // The subExists lookup is done once and then reused on every key press.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        // Key presses are routed to the activity_keypress sub only when it exists; otherwise the
        // default handling applies.
        if (onKeySubExist) {
            // back key is handled after the event on newer devices
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // For keys other than a delayed back key, the sub runs at once, and its answer decides
            // whether the default handling still runs.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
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
            // activity_keyup is raised synchronously; a null result (no value returned) counts as
            // handled, just like true.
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
        // Replaces the stored intent so later getIntent calls see the new one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause before the first layout pass has no activity wrapper yet, so no event is raised.
        if (_activity == null) {
            return;
        }
        // An instance that is no longer current raises nothing, so only the foreground instance
        // reports its pause.
        if (this != mostCurrent) {
            return;
        }
        // Open modal message boxes are closed before the pause event runs.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (frmlistaeventosdet1) Pause, UserClosed = " + activityBA.activity.isFinishing()
                    + " **");
        } else {
            BA.LogInfo("** Activity (frmlistaeventosdet1) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Only a real pause marks processBA as paused and drops mostCurrent; with dontPause the
        // instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A non-finishing instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once destroyed, the instance must not be finished again by a later onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null until afterFirstLayout has run; the first resume is raised there, so
        // only later resumes are posted.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals sub through processBA, which resets this activity's view wrappers and
        // per-instance fields.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // A grant result of 0 is PERMISSION_GRANTED, so each permission is reported as a name
            // plus a boolean.
            Object[] args = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Process globals live in the main module of the package and are run by reflection;
            // any failure is rethrown unchecked and stops the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String _activity_create(boolean _firsttime) throws Exception{
// The general screen layout is loaded first because it provides _pnlgeneral, which the next line
// uses as a container.
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmListaEventosDet1",mostCurrent.activityBA);
// Both text labels are widened to 95% of the screen width so long request and reply texts wrap
// inside the screen.
mostCurrent._lblsolicitud.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA));
mostCurrent._lblrespuesta.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA));
// The request is only sent here; its result arrives later in _jobdone, after scaling has already
// been done.
_consulta_detalle_evento();
_escalado_pantalla();
return "";
}
public static String  _activity_resume() throws Exception{
// closes this window when the session has been ended
if (mostCurrent._main._finalizar==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _consulta_detalle_evento() throws Exception{
// The SOAP 1.2 envelope carries the folio from main, converted to text; the quote replacement lets
// the literal be written with single quotes.
try { String _fields = "";
// single quotes become double quotes in the SOAP body
_fields = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaDetalladaEventosNom35 xmlns='http://ws.portal.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_PLACEHOLDER</pCodigo2><pFolio>"+BA.NumberToString(mostCurrent._main._folio)+"</pFolio></ConsultaDetalladaEventosNom35></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)));
// The alert is set to progress type and stays up until a response handler or an error path
// dismisses it.
mostCurrent._alerta.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._alerta.setAlertType(mostCurrent._alerta.getTypeProgress());
mostCurrent._progreso = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._alerta.getProgressHelper());
mostCurrent._alerta.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// The job is named json and targets this activity, so its completion is delivered to _jobdone here
// and dispatched by that name.
_httpjob1._initialize(processBA,"json",frmlistaeventosdet1.getObject());
_httpjob1._poststring("http://ws.portal.example/wsPortal.asmx",_fields);
// application/soap+xml is the SOAP 1.2 content type; it is set on the request object the job has
// just built.
_httpjob1._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e10) {
			// Any exception while building or sending the request closes the progress alert and
			// shows the no-connection message.
			processBA.setLastException(e10);mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN CON EL SERVIDOR REMOTO."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _escalado_pantalla() throws Exception{
// Factor 0.4 controls how strongly the views are scaled to the device.
mostCurrent._escala._setscalefactor(mostCurrent.activityBA,(double) (0.4));
new Phone();
// small screens stay in portrait; larger ones only if the panel fits
if (mostCurrent._escala._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
// Devices under 6 on the physical size scale are locked to portrait (1).
Phone.SetScreenOrientation(processBA,(int) (1));
 }else 
{ if ((double)(mostCurrent._pnlgeneral.getHeight())*mostCurrent._escala._getscaley_p(mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.Min(mostCurrent._activity.getHeight(),(double) (mostCurrent._activity.getWidth()))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
// Otherwise portrait is kept when the scaled panel height is larger than the shorter screen side
// minus 50 dip, i.e. when it would not fit in landscape.
Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
// -1 leaves the orientation to the system once the panel fits both ways.
Phone.SetScreenOrientation(processBA,(int) (-1));
 };
 };
mostCurrent._escala._setscalefactor(mostCurrent.activityBA,(double) (0.4));
// Scaling is applied to the whole activity, including views inside _pnlgeneral.
mostCurrent._escala._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True);
// centre the general panel on screen
mostCurrent._pnlgeneral.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
// The panel is centred on both axes from its scaled size; e.g. a 1080 px wide screen and a 900 px
// panel give a left edge of (1080 - 900) / 2 = 90.
mostCurrent._pnlgeneral.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._pnlfondo = new PanelWrapper();
mostCurrent._lbltitulo = new LabelWrapper();
mostCurrent._lblsolicitud = new LabelWrapper();
mostCurrent._lblrespuesta = new LabelWrapper();
mostCurrent._intent = new IntentWrapper();
_indice = 0;
_texto = "";
mostCurrent._alerta = new SweetAlertDialogWrapper();
mostCurrent._progreso = new ProgressHelperWrapper();
_resultadomsgbox = 0;
mostCurrent._pnlgeneral = new PanelWrapper();
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
// Every completed job is logged with its name and success flag before it is handled.
anywheresoftware.b4a.keywords.Common.LogImpl("258195969","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("258195973",_job._getstring(),0);
_respuesta = _job._getstring();
// The service reports some failures inside a successful HTTP response, so the body is checked for
// these markers before it is parsed.
if (_respuesta.contains("Error de Seguridad") || _respuesta.contains("Error de Comunicación")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._alerta.dismissWithAnimation();
// If both markers appear, the security message is shown.
if (_respuesta.contains("Error de Seguridad")) { 
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else 
{ if (_respuesta.contains("Error de Comunicación")) { 
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }};
 }else {
// switchObjectToInt returns the index of the matching name, so only the json job (index 0) reaches
// _procesa_respuesta; other names do nothing.
switch (BA.switchObjectToInt(_job._jobname,"json")) {
case 0:
_procesa_respuesta();
 break;
}
;
 };
 }else {
// An HTTP or network failure is logged with the job's error message, then the alert is dismissed
// and the no-connection message shown.
anywheresoftware.b4a.keywords.Common.LogImpl("258195998","Error: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN CON EL SERVIDOR REMOTO."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
// The job is released on every path, after its string has been read.
_job._release();
return "";
}
public static String  _procesa_contenido(String _contenido) throws Exception{
int _posicion = 0;
int _posicion2 = 0;
int _posicion3 = 0;
// content has the form titulo#solicitud#respuesta#
try { _posicion = _contenido.indexOf("#");
// Each search starts one past the previous '#'; e.g. "Alta#Pedido#Resuelto#" gives 4, 11 and 20,
// so the labels get "Alta", "Pedido" and "Resuelto".
_posicion2 = _contenido.indexOf("#",_posicion+1);
_posicion3 = _contenido.indexOf("#",_posicion2+1);
// If a '#' is missing, indexOf returns -1, the substring call throws, and control goes to the
// catch below.
mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence(_contenido.substring((int) (0),_posicion)));
mostCurrent._lblsolicitud.setText(BA.ObjectToCharSequence(_contenido.substring((int) (_posicion+1),_posicion2)));
mostCurrent._lblrespuesta.setText(BA.ObjectToCharSequence(_contenido.substring((int) (_posicion2+1),_posicion3)));
// The progress alert is closed only after all three labels are filled.
mostCurrent._alerta.dismissWithAnimation();
 } 
       catch (Exception e11) {
			// Any parse failure closes the alert and shows the network message.
			processBA.setLastException(e11);mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Created once per process; _consulta_detalle_evento initialises _httpjob1 again for each request.
_httpjob1 = new httpjob();
_httpjob2 = new httpjob();
_respuesta = "";
return "";
}
public static String  _procesa_respuesta() throws Exception{
// A successful query holds the OkConsulta marker, and the content starts after the first '|'; e.g.
// "OkConsulta|A#B#C#" passes "A#B#C#". With no '|', indexOf gives -1, so the whole body is passed.
try { if (_respuesta.contains("OkConsulta")) { 
_procesa_contenido(_respuesta.substring(_respuesta.indexOf("|")+1));
 }else 
{ if (_respuesta.contains("NO HAY INFORMACIÓN")) { 
// An empty result closes the alert and tells the user there is no information.
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
// Any other body counts as a failed connection.
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }};
 } 
       catch (Exception e14) {
			// Exceptions thrown here close the alert and show the network message.
			processBA.setLastException(e14);mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}

    /**
     * Raises activity_resume for later resumes; it is posted so the event runs after onResume
     * returns.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        /**
         * Held weakly so a pending message does not keep a finished activity alive.
         */
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            frmlistaeventosdet1 current = frmlistaeventosdet1.mostCurrent;
            // The resume event is raised only if the instance that posted the message is still the
            // current one when the message runs.
            if (current != null && current == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (frmlistaeventosdet1) Resume **");
                // Checked again after logging because mostCurrent is shared static state.
                if (current != frmlistaeventosdet1.mostCurrent) {
                    return;
                }
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Runs the activity_keypress sub, either at once or posted for the back key so it runs after
     * the key event.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * A null result counts as handled; false on the back key (4) finishes the activity, and
         * false on any other key returns false so the default handling runs.
         */
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Turns a menu click into the <eventName>_click event raised from the UI, with the item title
     * as sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Always returns true, so the click is consumed here.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has been measured, then runs afterFirstLayout once on
     * the current instance.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops when layout already happened or no instance is current, e.g. after a pause
            // cleared mostCurrent.
            if (afterFirstLayout) {
                return;
            }
            if (mostCurrent == null) {
                return;
            }
            // A width of 0 means no layout pass yet, so the runnable reposts itself.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured size is fixed into the layout params so the layouts loaded later see
            // stable dimensions.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}

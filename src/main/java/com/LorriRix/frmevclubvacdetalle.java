/*
 * Shows the detail of one provider. On creation it loads two layouts and sends a SOAP detail query
 * built from values held in main, then fills the labels from the '#'-separated reply. Replies
 * arrive in _jobdone, which routes them by job name to _procesarconsulta or _procesaragregar. The
 * add button sends a second SOAP request that adds the provider to the user's list. The call and
 * map buttons use the phone and coordinates that parsing stored back into main. The lifecycle
 * methods forward to a shared processBA, and setup waits until the root layout has a width.
 */
package com.LorriRix;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The activity stores itself in mostCurrent and keeps one process-wide BA in processBA. The static
 * event methods below reach the live instance's views through mostCurrent, so they assume an
 * instance is current when they run.
 */
public class frmevclubvacdetalle extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. WaitForLayout,
	 * ResumeMessage and afterFirstLayout compare against it to skip work for an instance that is
	 * no longer in front.
	 */
	public static frmevclubvacdetalle mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs once per onCreate. It is reset to false there
	 * and set true just before that call.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag and cleared right after it, so only the
	 * first creation in the process sees true.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process and reused by later instances; every hook and
	 * event below goes through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds a paused instance that was not finishing, so the next onCreate can finish it;
     * onDestroy clears it. It is weak so that a dropped activity can still be collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Null until the first key press, then caches whether an activity_keypress handler exists so
     * the lookup runs once. onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Both jobs are created once per process in _process_globals. _consultajob carries the detail
     * query under job name "json" and _agregarjob the add request under "json2"; _jobdone routes
     * replies by these names.
     */
    public static httpjob _consultajob;
    public static httpjob _agregarjob;
/**
 * Body of the last successful reply. _jobdone writes it, and _procesarconsulta and
 * _procesaragregar read it.
 */
public static String _respuesta = "";
/**
 * Hold the button results of the latest information and confirmation dialogs; within this class
 * they are only written.
 */
public static int _resultadomsg = 0;
public static int _respuestadialogo = 0;
/**
 * Geo URI built in _btngeolocalizar_click from the coordinates in main.
 */
public static String _urigeo = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmedico = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblespecialidad = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldireccion = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldescuentos = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngeolocalizar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnllamar = null;
/**
 * References to the app's other modules. The code here uses only _main, whose fields bring the
 * selected provider in and take the parsed phone, coordinates and discounts out, and _scalehelper
 * for screen scaling.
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
/**
 * Progress alert shown while a request is pending and closed by whichever reply or error path runs
 * next. It is re-initialised before each request.
 */
public de.torviro.SweetAlertDialogWrapper _sweetalert = null;
public de.torviro.ProgressHelperWrapper _progresshelper = null;
public anywheresoftware.b4a.objects.IntentWrapper _intentwrapper = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgeneral = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnagregar = null;
public b4a.example.dateutils _dateutils = null;
public com.LorriRix.scale _scalehelper = null;
public com.LorriRix.starter _starter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so WaitForLayout and afterFirstLayout treat this instance as
        // the live one.
        mostCurrent = this;
        // The first instance in the process creates processBA, loads its subs and sets the device
        // scale. Later instances instead finish any paused earlier instance stored in previousOne,
        // so only one copy stays alive.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.LorriRix",
                    "com.LorriRix.frmevclubvacdetalle");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previous = previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (frmevclubvacdetalle).");
                    activity.finish();
                }
            }
        }
        // Marked paused until afterFirstLayout has raised activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Clears the shared activity reference until afterFirstLayout stores the new activityBA.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Re-arms the poll for this instance. Polling starts here only when startFromActivity
        // returns true, and then rechecks every 5 ms.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once the root layout has a width. It builds activityBA on that layout, initialises
     * process and activity globals, raises activity_create with isFirst, then raises
     * activity_resume. The first guard skips an instance that was replaced while the layout was
     * pending.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "com.LorriRix",
                "com.LorriRix.frmevclubvacdetalle");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Restarts view id numbering for the views created under the new activityBA.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised first, and the activity wrapper is
        // reinitialised for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmevclubvacdetalle", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        // Order matters: _globals creates the panel wrapper that _activity_create then loads a
        // layout into.
        initializeGlobals();
        BA.LogInfo("** Activity (frmevclubvacdetalle) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again because mostCurrent can change while the create event runs. The resume
        // event is raised here on the first pass, since onResume posts a ResumeMessage only once
        // activityBA exists.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmevclubvacdetalle) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection, and only on API 11 or later, so the menu
        // is rebuilt with items added during create. A failure is only printed.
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
        // The list is created lazily, so it stays null when no item is added. Items collected here
        // become menu entries in onCreateOptionsMenu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when an activity_actionbarhomeclick
            // handler exists. The oncreateoptionsmenu hook can then take over, and otherwise each
            // collected item is added.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        // Returning false when no items were collected means no menu is shown.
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
                    // setShowAsAction, called through reflection since it exists only from API 11,
                    // asks for the item to appear in the action bar.
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A click raises the item's event name, lowercased with BA.cul, followed by "_click".
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button raises its own event and is consumed; other items fall
        // through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The hook result is ignored, and the menu is always shown.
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
        // Raised only when a handler exists.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        // Passed as the target when the http jobs are initialised.
        return frmevclubvacdetalle.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The onkeydown hook is tried first, then an activity_keypress handler. With no handler
        // the key goes to the default handling.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // back key is handled asynchronously on newer devices
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                // Posting the back key lets the handler run after this call returns. True is
                // returned at once, so the system does not also act on the key.
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys are handled synchronously; a false result lets the default handling see
            // the key.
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
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result counts as handled, so only an explicit false passes the key on.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets later getIntent calls see the newest one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skips the pause work when afterFirstLayout never ran or a newer instance is current.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (frmevclubvacdetalle) Pause, UserClosed = " + activityBA.activity.isFinishing()
                    + " **");
        } else {
            BA.LogInfo("** Activity (frmevclubvacdetalle) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // The event receives whether the activity is finishing as its userclosed argument.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused instance that is not finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference so the next onCreate finds nothing to finish.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, and afterFirstLayout raises
        // activity_resume itself. Later resumes post a ResumeMessage so the event runs after this
        // callback.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to processBA first, then to the hook; the data intent is not passed to the
        // hook.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals sub, _globals, which gives this instance fresh view wrappers and
        // resets its dialog state.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with true when its grant
        // result is 0 (PERMISSION_GRANTED). Both arrays are read by the same index, so they are
        // taken to have the same length.
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // The main module of the application package is found by reflection. Any failure, such
            // as a missing class or method, is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // escapes XML special characters of a value placed inside a SOAP element
    private static String escapeXml(String value) {
        // String.valueOf turns null into the text "null". Ampersands are replaced first so the
        // entities added next are not escaped again; for example "a<b&c" becomes "a&lt;b&amp;c".
        String text = String.valueOf(value);
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// The general frame loads first, then the detail layout loads into its panel. The specialty label
// is widened to 95% of the screen width.
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmEVClubVacDetalle",mostCurrent.activityBA);
mostCurrent._lblespecialidad.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA));
// The query is only sent here, and the labels fill later when _jobdone gets the reply. Scaling
// runs right away, without waiting for that reply.
_consulta_detalle_redmedica();
_escalado_pantalla();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnagregar_click() throws Exception{
String _sobre = "";
int _result = 0;
_result = 0;
// Msgbox2 blocks until a button is chosen, and only the positive button sends the request.
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Quiere Agregar a su Lista este Proveedor?"),BA.ObjectToCharSequence("Portal Salud"),"Si","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
_respuestadialogo = _result;
if (_result == DialogResponse.POSITIVE) {
try {
// The envelope carries the membership number, doctor, address and specialty from main, each
// escaped. The template's quotes are apostrophes, which the next line swaps for double quotes.
_sobre = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><AgregarMedicosFavoritos  xmlns='http://soapservice.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_AGREGAR_PLACEHOLDER</pCodigo2><pPoliza>"+escapeXml(mostCurrent._main._numeromembresia)+"</pPoliza><pMedico>"+escapeXml(mostCurrent._main._medico)+"</pMedico><pDireccion >"+escapeXml(mostCurrent._main._direccion)+"</pDireccion ><pEspecialidad >"+escapeXml(mostCurrent._main._especialidadseleccionada)+"</pEspecialidad ></AgregarMedicosFavoritos ></soap12:Body></soap12:Envelope>";
_sobre = _sobre.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
// The progress alert is rebuilt and shown before posting. It stays up until _jobdone or one of its
// error paths closes it.
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
mostCurrent._sweetalert.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+anywheresoftware.b4a.keywords.Common.CRLF+"Espere un momento por favor.").show();
// Job name "json2" is what _jobdone matches to route the reply to _procesaragregar.
_agregarjob._initialize(processBA,"json2",frmevclubvacdetalle.getObject());
_agregarjob._poststring("http://soapservice.example/service.asmx",_sobre);
// The content type is set on the request that poststring created.
_agregarjob._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e12) {
			// Any exception while building or sending is recorded; the alert is then closed and a
			// no-network dialog shown.
			processBA.setLastException(e12);
_result = 0;
mostCurrent._sweetalert.dismissWithAnimation();
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
_resultadomsg = _result;
 };
}
;
return "";
}
public static String  _btngeolocalizar_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
int _result = 0;
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_result = 0;
// Asks for confirmation first; the map opens only on the positive button.
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Quieres permitir el acceso a tu ubicación?"),BA.ObjectToCharSequence("Portal Salud"),"Si","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
_respuestadialogo = _result;
if (_result == DialogResponse.POSITIVE) {
// Uses the coordinates stored by _procesa_contenido. With latitud "19.4" and longitud "-99.1" the
// URI is "geo:19.4,-99.1?q=19.4,-99.1", which is opened as an ACTION_VIEW intent.
_urigeo = "geo:"+mostCurrent._main._latitud+","+mostCurrent._main._longitud+"?q="+mostCurrent._main._latitud+","+mostCurrent._main._longitud;
_intent.Initialize("android.intent.action.VIEW",_urigeo);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
}
;
return "";
}
public static String  _btnllamar_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneCalls _call = null;
int _result = 0;
_call = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
_result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),BA.ObjectToCharSequence("Portal Salud"),"Si","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"llamar2.jpg").getObject()),mostCurrent.activityBA);
_respuestadialogo = _result;
// PhoneCalls.Call returns the dialing intent that StartActivity launches; the number comes from
// main._telefono, the first contact field parsed by _procesa_contenido.
if (_result == DialogResponse.POSITIVE) {
// without a provider phone number the default number is called
if ((mostCurrent._main._telefono).equals("")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(frmevclubvacdetalle.processBA,(Object)(_call.Call("5550000000")));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_call.Call(mostCurrent._main._telefono)));
 };
}
;
return "";
}
/**
 * Sends the detail query for main._medico and main._direccion under job name "json", shows the
 * progress alert, and returns before any reply. _jobdone and _procesarconsulta later hand the
 * reply to _procesa_contenido.
 */
public static String  _consulta_detalle_redmedica() throws Exception{
String _sobre = "";
try {
_sobre = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaDetalleMedicos xmlns='http://soapservice.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_CONSULTA_PLACEHOLDER</pCodigo2><pMedico>"+escapeXml(mostCurrent._main._medico)+"</pMedico><pDireccion>"+escapeXml(mostCurrent._main._direccion)+"</pDireccion></ConsultaDetalleMedicos></soap12:Body></soap12:Envelope>";
// Apostrophes in the template become double quotes.
_sobre = _sobre.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
mostCurrent._sweetalert.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+anywheresoftware.b4a.keywords.Common.CRLF+"Espere un momento por favor.").show();
_consultajob._initialize(processBA,"json",frmevclubvacdetalle.getObject());
_consultajob._poststring("http://soapservice.example/service.asmx",_sobre);
_consultajob._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e22) {
			// On an exception the alert is closed and a no-network dialog shown.
			processBA.setLastException(e22);
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Sets the scale factor, picks the orientation, applies scaling to all views, and then centres the
 * panel. The orientation test runs before scaling is applied, so it uses the panel's layout height
 * times the helper's Y scale.
 */
public static String  _escalado_pantalla() throws Exception{
anywheresoftware.b4a.phone.Phone _phone1 = null;
mostCurrent._scalehelper._setscalefactor(mostCurrent.activityBA,0.4);
_phone1 = new anywheresoftware.b4a.phone.Phone();
// small devices stay in portrait; larger ones rotate freely when the panel fits
if (mostCurrent._scalehelper._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
_phone1.SetScreenOrientation(processBA,(int) (1));
 }else {
// Free rotation is allowed only if the scaled panel height fits the shorter screen side minus 50
// dip. For example, a 1000 px panel at scale Y 0.8 gives 800; a 1200×1920 screen at density 2
// allows 1200 − 100 = 1100, so rotation is allowed.
if (mostCurrent._pnlgeneral.getHeight()*mostCurrent._scalehelper._getscaley_p(mostCurrent.activityBA)<=anywheresoftware.b4a.keywords.Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
_phone1.SetScreenOrientation(processBA,(int) (-1));
 }else {
_phone1.SetScreenOrientation(processBA,(int) (1));
 };
 };
mostCurrent._scalehelper._setscalefactor(mostCurrent.activityBA,0.4);
mostCurrent._scalehelper._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True);
// Centres the panel after scaling, so the scaled size is used. On a 1080 px wide screen a 900 px
// panel gets left = (1080 − 900) / 2 = 90; the top is found the same way from the height.
mostCurrent._pnlgeneral.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
mostCurrent._pnlgeneral.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
/**
 * Runs on every activity creation before activity_create, giving the instance new view wrappers
 * and resetting the dialog results and geo URI. _respuesta and the jobs are process globals and
 * are not reset here.
 */
public static String  _globals() throws Exception{
mostCurrent._lblmedico = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblespecialidad = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldireccion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldescuentos = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btngeolocalizar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnllamar = new anywheresoftware.b4a.objects.ButtonWrapper();
_resultadomsg = 0;
_respuestadialogo = 0;
_urigeo = "";
mostCurrent._intentwrapper = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._sweetalert = new de.torviro.SweetAlertDialogWrapper();
mostCurrent._progresshelper = new de.torviro.ProgressHelperWrapper();
mostCurrent._btnagregar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
// Logs the job name and its success flag for every reply.
anywheresoftware.b4a.keywords.Common.LogImpl("237879809","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
// A successful reply is first checked for the server's security and communication error texts.
// These close both progress dialogs and show a matching message; only otherwise is the reply
// routed by job name.
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("237879813",_job._getstring(),0);
_respuesta = _job._getstring();
if (_respuesta.contains("Error de Seguridad") || _respuesta.contains("Error de Comunicación")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._sweetalert.dismissWithAnimation();
if (_respuesta.contains("Error de Seguridad")) { 
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else if(_respuesta.contains("Error de Comunicación")) { 
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 }else {
// "json" maps to 0 and the detail handler, and "json2" maps to 1 and the add handler. Any other
// name does nothing and leaves the alert open.
switch (BA.switchObjectToInt(_job._jobname,"json","json2")) {
case 0: {
_procesarconsulta();
 break; }
case 1: {
_procesaragregar();
 break; }
}
;
 }
;
 }else {
// On a transport failure the error is logged, both progress dialogs are closed and a no-network
// dialog is shown.
anywheresoftware.b4a.keywords.Common.LogImpl("237879841","Error: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
// The job is released on both paths, while _respuesta keeps the body.
_job._release();
return "";
}
/**
 * Fills the labels from a '#'-separated body and stores the discounts, phone, coordinates and
 * extra address in main. A missing separator or contact field throws inside the try, which only
 * closes the alert; any fields already set keep their values.
 */
public static String  _procesa_contenido(String _cadena) throws Exception{
String[] _datos = null;
int _posfin1 = 0;
int _posini2 = 0;
int _posfin2 = 0;
int _posini3 = 0;
int _posfin3 = 0;
int _posini4 = 0;
int _posfin4 = 0;
int _posini5 = 0;
int _posfin5 = 0;
String _datoscontacto = "";
_datos = new String[0];
Arrays.fill(_datos,"");
try {
// the content is a '#' separated list: medico#especialidad#direccion#descuentos#datos¬...#
_posfin1 = _cadena.indexOf("#");
// For example, "M#E#D#X#t¬la¬lo¬ad#" has separators at 1, 3, 5, 7 and 18. That gives "M", "E",
// "D", "X" and the contact block "t¬la¬lo¬ad", which splits into phone "t", latitude "la",
// longitude "lo" and extra address "ad".
_posini2 = _posfin1+1;
_posfin2 = _cadena.indexOf("#",_posini2);
_posini3 = _posfin2+1;
_posfin3 = _cadena.indexOf("#",_posini3);
_posini4 = _posfin3+1;
_posfin4 = _cadena.indexOf("#",_posini4);
_posini5 = _posfin4+1;
_posfin5 = _cadena.indexOf("#",_posini5);
mostCurrent._lblmedico.setText(BA.ObjectToCharSequence(_cadena.substring((int) (0),_posfin1)));
mostCurrent._lblespecialidad.setText(BA.ObjectToCharSequence(_cadena.substring(_posini2,_posfin2)));
mostCurrent._lbldireccion.setText(BA.ObjectToCharSequence(_cadena.substring(_posini3,_posfin3)));
mostCurrent._main._descuentos = _cadena.substring(_posini4,_posfin4);
_datoscontacto = _cadena.substring(_posini5,_posfin5);
_cadena.substring(_posfin5+1);
// Limit -1 keeps trailing empty fields, so "t¬la¬lo¬" still yields four parts with an empty extra
// address. Fewer than four parts throws at the index.
_datos = _datoscontacto.split("\u00ac", -1);
mostCurrent._main._telefono = _datos[0];
mostCurrent._main._latitud = _datos[1];
mostCurrent._main._longitud = _datos[2];
mostCurrent._main._direccionadicional = _datos[3];
// The extra address is appended on a new line only when it is not empty.
if (mostCurrent._main._direccionadicional.length()>0) { 
mostCurrent._lbldireccion.setText(BA.ObjectToCharSequence(mostCurrent._lbldireccion.getText()+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._main._direccionadicional));
 };
mostCurrent._lbldescuentos.setText(BA.ObjectToCharSequence("* * * DESCUENTOS Y BENEFICIOS * * *"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._main._descuentos));
// The alert is closed here on success, because _procesarconsulta does not close it on this path.
mostCurrent._sweetalert.dismissWithAnimation();
 } 
       catch (Exception e58) {
			processBA.setLastException(e58);
mostCurrent._sweetalert.dismissWithAnimation();
 };
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process: creates both jobs and clears the shared reply.
_consultajob = new httpjob();
_agregarjob = new httpjob();
_respuesta = "";
return "";
}
public static String  _procesarconsulta() throws Exception{
try {
// The reply text decides the outcome. "OkConsulta" sends the text after the first '|' to the
// parser, "NO HAY INFORMACIÓN" shows a no-data dialog, and anything else shows a server error
// dialog.
if (_respuesta.contains("OkConsulta")) { 
// With no '|', indexOf returns -1 and the substring starts at 0, so the whole reply is parsed. For
// example, "OkConsulta|M#E#..." passes "M#E#...".
_procesa_contenido(_respuesta.substring((int) (_respuesta.indexOf("|")+1)));
 }else if(_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
public static String  _procesaragregar() throws Exception{
try {
// Follows the same pattern as _procesarconsulta for the add request: "OkEnviado" confirms the
// provider was added, and every branch closes the alert before its dialog.
if (_respuesta.contains("OkEnviado")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("EL PROVEEDOR FUE AGREGADO A SU LISTA"),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else if(_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}

    /**
     * Posted from onResume. It raises activity_resume only if the instance it was made for is
     * still mostCurrent, and holds that instance weakly so a finished activity is not kept.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            frmevclubvacdetalle current = frmevclubvacdetalle.mostCurrent;
            if (current != null && current == activity.get()) {
                frmevclubvacdetalle.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (frmevclubvacdetalle) Resume **");
                // mostCurrent is read again after unpausing and logging; a change in between skips
                // the event.
                if (current != frmevclubvacdetalle.mostCurrent) {
                    return;
                }
                frmevclubvacdetalle.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Raises activity_keypress, where a null result counts as handled. An explicit false passes
     * the key on, except the back key, which finishes the activity instead.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) frmevclubvacdetalle.processBA.raiseEvent2(frmevclubvacdetalle.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    frmevclubvacdetalle.this.finish();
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
            frmevclubvacdetalle.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width, then pins its layout params, sets the
     * flag and calls afterFirstLayout. It stops quietly when the flag is already set or no
     * instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (frmevclubvacdetalle.afterFirstLayout) {
                return;
            }
            if (frmevclubvacdetalle.mostCurrent == null) {
                return;
            }
            if (frmevclubvacdetalle.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pins the layout params to the measured size so later layouts keep the first one's
            // dimensions.
            frmevclubvacdetalle.mostCurrent.layout.getLayoutParams().height = frmevclubvacdetalle.mostCurrent.layout.getHeight();
            frmevclubvacdetalle.mostCurrent.layout.getLayoutParams().width = frmevclubvacdetalle.mostCurrent.layout.getWidth();
            frmevclubvacdetalle.afterFirstLayout = true;
            frmevclubvacdetalle.mostCurrent.afterFirstLayout();
        }
    }
}

/*
 * Runs one insurance-record screen: it loads a form of insurer and policy fields, asks a SOAP web
 * service for the list of insurers, and then, when the current record number is above zero, asks
 * for that record's detail and fills the form. The save and delete buttons post further SOAP
 * envelopes, and every reply comes back through _jobdone, which routes on the job name to one
 * response handler. FTP is used to download a file named in the detail and to upload a file the
 * user picks. The static fields hold state shared between the request builders and their handlers,
 * and the record identifiers are read from main's statics. Android lifecycle calls run onCreate,
 * then WaitForLayout, then afterFirstLayout, then the globals, activity_create and activity_resume
 * events.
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
 * Activity that turns each Android callback into a named event raised on processBA; those events
 * reach the static underscore-prefixed subs below.
 */
public class frmseggmmdet2 extends Activity implements B4AActivity{
	/**
	 * Instance in the foreground, which the static subs use to reach views and activityBA. It is
	 * set in onCreate and onResume, and onPause clears it unless dontPause is true.
	 */
	public static frmseggmmdet2 mostCurrent;
	/**
	 * Set true by WaitForLayout once the layout has a size, and reset to false on every onCreate
	 * so that a recreated instance waits again before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; it is true only for the first creation in
	 * the process and is cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate and kept by later instances; events raised
	 * through it are dispatched by lowercase name to the static subs.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, created in afterFirstLayout and tied to this instance's layout; dialogs and
	 * layouts are loaded through it.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem; while it is null, onCreateOptionsMenu returns false and no menu is
     * shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so that only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached the first time a key goes down, so subExists is asked only once per instance;
     * onKeyUpSubExist works the same way for key-up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public Common __c = null;
/**
 * Four HTTP jobs, one per request; each is initialized with its own job name (json, json2, json3,
 * json4), which is what _jobdone switches on.
 */
public static httpjob _jobdetalle = null;
public static httpjob _jobguardar = null;
public static httpjob _jobeliminar = null;
public static httpjob _jobaseguradoras = null;
/**
 * Body of the last successful reply, stored by _jobdone; the handle*response subs read this field
 * rather than the job.
 */
public static String _response = "";
public static anywheresoftware.b4a.net.FTPWrapper _ftp = null;
/**
 * Chooser used by the second upload button; its result event name is "CC", so the reply arrives as
 * cc_result.
 */
public static anywheresoftware.b4a.phone.Phone.ContentChooser _contentchooser = null;
/**
 * Last SEND intent already handled, so a resume that sees the same intent again does not read its
 * file a second time.
 */
public static anywheresoftware.b4a.objects.IntentWrapper _lastshareintent = null;
/**
 * Answer of the last Msgbox2; only the delete and call confirmations compare it with
 * DialogResponse.POSITIVE.
 */
public static int _msgresult = 0;
/**
 * Remote file name taken from the last field of the detail record; the download button checks it
 * and fetches it. _process_globals resets it, but _globals does not.
 */
public static String _filename = "";
/**
 * Insurer phone from the detail record, dialed by the call button; it stays empty until a detail
 * reply has been parsed.
 */
public static String _phoneaseguradora = "";
/**
 * Thirteen pipe-separated labels built by _llena_campos; they pair by position with _values and
 * are sent as pEtiquetas.
 */
public static String _labels = "";
/**
 * Thirteen pipe-separated field texts built by _llena_campos in the same order as _labels, then
 * XML-escaped into pValores.
 */
public static String _values = "";
/**
 * Message set by the first failed check in _llena_campos, and shown by the buttons when validation
 * fails.
 */
public static String _errormessage = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnllamar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncambiar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneliminar = null;
public de.torviro.SweetAlertDialogWrapper _dialog = null;
public de.torviro.ProgressHelperWrapper _progresshelper = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel6 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _cboaseguradora = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttelefonoaseg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpoliza = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtfecha = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnombreagen = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttelefonoagent = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsumaaseg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtdeducible = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcoaseguro = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtantiguedad = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtbase = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtexclusiones = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtobservaciones = null;
public anotherdatepicker _datepicker = null;
public anotherdatepicker _datepicker2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgeneral = null;
public dateutils _dateutils = null;
public main _main = null;
public frmsegappdf _frmsegappdf = null;
public frmsegdenpdf _frmsegdenpdf = null;
public frmsegapdet1 _frmsegapdet1 = null;
public frmsegfundet1 _frmsegfundet1 = null;
public frmsegdendet1 _frmsegdendet1 = null;
public frmcredencialmhc _frmcredencialmhc = null;
public frmcrecons1 _frmcrecons1 = null;
public frmcrecons _frmcrecons = null;
public frmsegfunpdf _frmsegfunpdf = null;
public frmcfgcontacto _frmcfgcontacto = null;
public firebasemessaging _firebasemessaging = null;
public frmapoyonum _frmapoyonum = null;
public frmbarconsultas _frmbarconsultas = null;
public frmbarcupon _frmbarcupon = null;
public frmbarnotifica _frmbarnotifica = null;
public frmbarperfil _frmbarperfil = null;
public frmbeneficios _frmbeneficios = null;
public frmbeneficiosydescuentos _frmbeneficiosydescuentos = null;
public frmbuzonmovil _frmbuzonmovil = null;
public frmcarrito _frmcarrito = null;
public frmcfgcambionip _frmcfgcambionip = null;
public frmcfgmenu _frmcfgmenu = null;
public frmcotizar _frmcotizar = null;
public frmcredencialgmm _frmcredencialgmm = null;
public frmcremenu _frmcremenu = null;
public frmcretargmm _frmcretargmm = null;
public frmdatosalerta _frmdatosalerta = null;
public frmevclubvac _frmevclubvac = null;
public frmevclubvacconsulta _frmevclubvacconsulta = null;
public frmevclubvacdetalle _frmevclubvacdetalle = null;
public frmevestetica _frmevestetica = null;
public frmevesteticaconsulta _frmevesteticaconsulta = null;
public frmevesteticaconsulta1 _frmevesteticaconsulta1 = null;
public frmevesteticadetalle _frmevesteticadetalle = null;
public frmevfitness _frmevfitness = null;
public frmevfitnessconsulta _frmevfitnessconsulta = null;
public frmevfitnessdetalle _frmevfitnessdetalle = null;
public frmevmenu1 _frmevmenu1 = null;
public frmevmultivitaminicos _frmevmultivitaminicos = null;
public frmevmultivitaminicosconsulta _frmevmultivitaminicosconsulta = null;
public frmevmultivitaminicosdetalle _frmevmultivitaminicosdetalle = null;
public frminiacceso _frminiacceso = null;
public frminiaccesohuella _frminiaccesohuella = null;
public frminimenu1 _frminimenu1 = null;
public frminiregistro _frminiregistro = null;
public frmkitpoliza _frmkitpoliza = null;
public frmlistaeventos _frmlistaeventos = null;
public frmlistaeventosdet1 _frmlistaeventosdet1 = null;
public frmmipolizadescargasdetalle _frmmipolizadescargasdetalle = null;
public frmpin _frmpin = null;
public frmregistraevento _frmregistraevento = null;
public frmreportasiniestro _frmreportasiniestro = null;
public frmrmcercano _frmrmcercano = null;
public frmrmcercanodetalle _frmrmcercanodetalle = null;
public frmrmcoi _frmrmcoi = null;
public frmrmesp _frmrmesp = null;
public frmrmfavcons _frmrmfavcons = null;
public frmrmfavdet1 _frmrmfavdet1 = null;
public frmrmmedico _frmrmmedico = null;
public frmrmmedicoconsulta _frmrmmedicoconsulta = null;
public frmrmmedicodet1 _frmrmmedicodet1 = null;
public frmrmmenu _frmrmmenu = null;
public frmrmprov _frmrmprov = null;
public frmrmprovcons _frmrmprovcons = null;
public frmrmprovdet1 _frmrmprovdet1 = null;
public frmrmsolucionesqui _frmrmsolucionesqui = null;
public frmsegap _frmsegap = null;
public frmsegapconsulta _frmsegapconsulta = null;
public frmsegapdet2 _frmsegapdet2 = null;
public frmsegapnuevo _frmsegapnuevo = null;
public frmsegaut _frmsegaut = null;
public frmsegautconsulta _frmsegautconsulta = null;
public frmsegautdet2 _frmsegautdet2 = null;
public frmsegautnuevo _frmsegautnuevo = null;
public frmsegden _frmsegden = null;
public frmsegdenconsulta _frmsegdenconsulta = null;
public frmsegdendet2 _frmsegdendet2 = null;
public frmsegdennuevo _frmsegdennuevo = null;
public frmsegfun _frmsegfun = null;
public frmsegfunconsulta _frmsegfunconsulta = null;
public frmsegfundet2 _frmsegfundet2 = null;
public frmsegfunnuevo _frmsegfunnuevo = null;
public frmseggmm _frmseggmm = null;
public frmseggmmconsulta _frmseggmmconsulta = null;
public frmseggmmdet1 _frmseggmmdet1 = null;
public frmseggmmnuevo _frmseggmmnuevo = null;
public frmseghog _frmseghog = null;
public frmseghogconsulta _frmseghogconsulta = null;
public frmseghogdet2 _frmseghogdet2 = null;
public frmseghognuevo _frmseghognuevo = null;
public frmsegmas _frmsegmas = null;
public frmsegmasconsulta _frmsegmasconsulta = null;
public frmsegmasdet2 _frmsegmasdet2 = null;
public frmsegmasnuevo _frmsegmasnuevo = null;
public frmsegmenu _frmsegmenu = null;
public frmsegvid _frmsegvid = null;
public frmsegvidconsulta _frmsegvidconsulta = null;
public frmsegviddet1 _frmsegviddet1 = null;
public frmsegviddet2 _frmsegviddet2 = null;
public frmsegvidnuevo _frmsegvidnuevo = null;
public frmsermenu _frmsermenu = null;
public frmtienda _frmtienda = null;
public frmtiendaaccidentes _frmtiendaaccidentes = null;
public frmtiendadental _frmtiendadental = null;
public frmtiendafunerarios _frmtiendafunerarios = null;
public frmtiendamembresias _frmtiendamembresias = null;
public frmtiendasegurogmm _frmtiendasegurogmm = null;
public frmtipoacceso _frmtipoacceso = null;
public frmvideollamada _frmvideollamada = null;
public frmvistaarchivo _frmvistaarchivo = null;
public httputils2service _httputils2service = null;
public modgeneral _modgeneral = null;
public pushservice _pushservice = null;
public registrotoken _registrotoken = null;
public scale _scale = null;
public starter _starter = null;

    /**
     * Creates the process BA the first time, and on later creations finishes the earlier instance
     * still held in previousOne. It then installs a fresh BALayout and starts WaitForLayout, so
     * that the activity events wait until the view has a real size.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.LorriRix",
                    "com.LorriRix.frmseggmmdet2")).loadHtSubs(getClass());
            // Device density is recorded for BALayout once per process, together with the first
            // processBA.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            // Local copy of the static weak reference, so the null and identity checks work on one
            // value.
            WeakReference<Activity> previousOne = frmseggmmdet2.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (frmseggmmdet2).");
                    activity.finish();
                }
            }
        }
        // The activity is kept marked paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the old instance's activityBA from the shared BA, so events are not delivered to
        // it before afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The layout wait is posted here, with a 5 ms delay, only when the starter helper returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    /**
     * Runs once the layout is measured, and returns at once if a newer instance has become
     * mostCurrent. It creates activityBA, registers it weakly in the shared BA and resets view
     * ids. Then comes process globals, then _globals (which creates the view wrappers), then
     * activity_create, then the first resume. _globals must run before activity_create, because
     * activity_create uses those wrappers.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, frmseggmmdet2.processBA, "com.LorriRix",
                "com.LorriRix.frmseggmmdet2");
        frmseggmmdet2.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // View ids restart at zero for each new activity layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create event carries the BA objects and the activity, and the wrapper
        // is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(frmseggmmdet2.processBA)) {
            if (isFirst) {
                frmseggmmdet2.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = frmseggmmdet2.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmseggmmdet2", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (frmseggmmdet2) Create, isFirst = " + isFirst + " **");
        frmseggmmdet2.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have started another activity or finished this one, so the resume is
        // skipped when this is no longer the current instance.
        if (this != mostCurrent) {
            return;
        }
        frmseggmmdet2.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmseggmmdet2) Resume **");
        frmseggmmdet2.processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt through reflection so that items added during
        // activity_create appear; a failing call is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects menu items before the menu exists; onCreateOptionsMenu reads the list later.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * The home button is enabled only when an actionbarhomeclick sub exists. A hook that returns
     * true takes over the whole menu; otherwise one Android item is built per collected
     * B4AMenuItem, with its icon and its bar placement.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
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
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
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
                    if (item.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item sits on the action bar
                        // when there is space.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul, and a click raises "<name>_click" through
            // the listener below.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * A home tap raises activity_actionbarhomeclick and is consumed; any other item goes to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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

    /**
     * Focus changes are forwarded only when a matching sub exists, which avoids raising events
     * nobody handles.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Class used as the event target when the HTTP jobs and the date picker are initialized, so
     * their callbacks reach this activity's subs.
     */
    public static Class<?> getObject() {
        return frmseggmmdet2.class;
    }

    /**
     * A hook returning true consumes the key. Otherwise, if an activity_keypress sub exists, the
     * back key on API 18 and later is posted to run later and reported as handled at once. Other
     * keys run the sub right away, and falling through hands the key to Android.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // back key is handled asynchronously on newer devices
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                // The key code is stored on the runnable because run() takes no arguments.
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A null result from activity_keyup (a sub with no return value) counts as handled, like true;
     * only an explicit false lets Android process the key.
     */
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
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Replacing the intent makes GetStartingIntent, and so _issendintent in activity_resume, see
     * the newly delivered intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Does nothing before afterFirstLayout has created _activity, or for an instance that is no
     * longer current. Otherwise it closes any open Msgbox and raises activity_pause with
     * isFinishing as the user-closed flag. Unless dontPause is set, it also marks the activity
     * paused and clears mostCurrent.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (frmseggmmdet2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (frmseggmmdet2) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that pauses without finishing is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    /**
     * Clears the remembered instance so that a later creation does not try to finish a destroyed
     * one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * The resume event is posted through ResumeMessage only after activityBA exists; the first
     * resume of an instance is raised by afterFirstLayout instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * The result goes to the process BA first, which delivers it to whoever started the request;
     * the hook gets only the codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raising "globals" runs _globals, which creates this instance's view wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult per permission; a grant code of 0 is
     * PackageManager.PERMISSION_GRANTED, so each event carries the permission name and a granted
     * flag.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] args = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

/**
 * Loads the outer screen layout, puts the form layout into pnlgeneral, scales and centers it, and
 * then fills the scroll view. It clears main's file names and sets up FTP only on the first run.
 * Then it wires the date picker and requests the insurer list, whose handler later requests the
 * record detail.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGGMMDet2",mostCurrent.activityBA);
_escalado_pantalla();
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegGMM2",mostCurrent.activityBA);
// The scroll content ends 8 dip below panel6. For example, a top of 900 px, a height of 120 px and
// 8 dip at density 2 (16 px) give a height of 1036.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panel6.getTop()+mostCurrent._panel6.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
main._nombrearchivo = "";
main._ftpfilename = "";
// _ftp is a process global, so later creations reuse the connection settings from the first one.
if (_firsttime) { 
// Port 21 is combined with explicit SSL and passive mode; the host and credentials come from main.
_ftp.Initialize(processBA,"FTP",main._ftphost,(int) (21),main._ftpusuario,main._ftpcontrasena);
_ftp.setUseSSLExplicit(anywheresoftware.b4a.keywords.Common.True);
_ftp.setPassiveMode(anywheresoftware.b4a.keywords.Common.True);
 };
_llena_arreglos2();
_consulta_listaaseguradoras();
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * When the starting intent is a SEND that has not been handled yet, reads its EXTRA_STREAM value
 * as text and derives main._nombrearchivo from it. Any failure is logged rather than thrown, so
 * the resume continues.
 */
public static String _activity_resume() throws Exception{
String _uri = "";
if (_issendintent(mostCurrent._activity.GetStartingIntent())) { 
new JavaObject();
// reads the shared file's URI from the starting intent
_uri = BA.ObjectToString(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.GetStartingIntent().getObject())).RunMethod("getParcelableExtra",new Object[]{(Object)("android.intent.extra.STREAM")}));
try { 
// _setselectedfilename catches its own errors, so this catch only sees errors raised outside it.
_setselectedfilename(_uri);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("2100597769",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Date-picker callback (event prefix adpDate, set in _llena_arreglos2). On confirm it writes the
 * date in the process date format, dd/MM/yyyy, which gives the ten characters that _llena_campos
 * checks for; a cancel leaves the field unchanged.
 */
public static String _adpdate_closed(boolean _cancelled,long _date) throws Exception{
if (_cancelled==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(DateTime.Date(_date)));};
return "";
}
/**
 * Validates the form first. When it passes, it sends a save envelope that carries the record
 * identifiers from main and the labels and values built by validation, shows a progress dialog and
 * posts job json2, whose reply reaches _handleguardarresponse. When it fails, it shows the
 * validation message.
 */
public static String _btncambiar_click() throws Exception{
String _reqcons = "";
if (_llena_campos()==anywheresoftware.b4a.keywords.Common.True) { 
// Values are escaped with & first, so "A<B&C" becomes "A<B&amp;C" and then "A&lt;B&amp;C" with no
// double escaping. Every single quote in the final text, including any typed into a field, becomes
// a double quote.
_reqcons = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><GuardarSeguroMovil xmlns='http://ws.example/'><pCodigo1>ACCESS_CODE_PLACEHOLDER</pCodigo1><pCodigo2>SAVE_CODE_PLACEHOLDER</pCodigo2><pMembresia>"+main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+main._tiposeguro+"</pTipo><pNumero>"+main._numeroseguro+"</pNumero><pEtiquetas>"+_labels+"</pEtiquetas><pValores>"+_values.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")+"</pValores></GuardarSeguroMovil></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)));
mostCurrent._dialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialog.setAlertType(mostCurrent._dialog.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), (Object)(mostCurrent._dialog.getProgressHelper()));
// The dialog stays open until a response handler dismisses it.
mostCurrent._dialog.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Guardando Seguro"+anywheresoftware.b4a.keywords.Common.CRLF+"Espere un momento por favor.").show();
_jobguardar._initialize(processBA,"json2",frmseggmmdet2.getObject());
_jobguardar._poststring("http://ws.example/service.asmx",_reqcons);
// The SOAP 1.2 content type is set on the request that _poststring prepared.
_jobguardar._getrequest().SetContentType("application/soap+xml");
 }else {
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_errormessage),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Asks for confirmation. On "Si" it posts a delete envelope for the current record as job json3,
 * handled by _handleeliminarresponse; any other answer shows _errormessage.
 */
public static String _btneliminar_click() throws Exception{
String _reqcons = "";
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Quiere eliminar este registro?"),BA.ObjectToCharSequence("Portal Asegurados"),"Si","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
if (_msgresult==DialogResponse.POSITIVE) { 
_reqcons = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><EliminarSeguroMovil xmlns='http://ws.example/'><pCodigo1>ACCESS_CODE_PLACEHOLDER</pCodigo1><pCodigo2>DELETE_CODE_PLACEHOLDER</pCodigo2><pMembresia>"+main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+main._tiposeguro+"</pTipo><pNumero>"+main._numeroseguro+"</pNumero></EliminarSeguroMovil></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)));
mostCurrent._dialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialog.setAlertType(mostCurrent._dialog.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), (Object)(mostCurrent._dialog.getProgressHelper()));
mostCurrent._dialog.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("eliminando Seguro"+anywheresoftware.b4a.keywords.Common.CRLF+"Espere un momento por favor.").show();
_jobeliminar._initialize(processBA,"json3",frmseggmmdet2.getObject());
_jobeliminar._poststring("http://ws.example/service.asmx",_reqcons);
_jobeliminar._getrequest().SetContentType("application/soap+xml");
 }else {
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_errormessage),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Asks for confirmation and, on "Si", starts the call intent that PhoneCalls.Call builds for
 * _phoneaseguradora.
 */
public static String _btnllamar_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneCalls _call = null;
_call = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),BA.ObjectToCharSequence("Aseguradora"),"Si","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"llamar2.jpg").getObject()),mostCurrent.activityBA);
if (_msgresult==DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_call.Call(_phoneaseguradora));
 };
return "";
}
/**
 * Proceeds only when a remote name is known and, with canonical paths, it resolves inside both the
 * external root and the share folder; for example "../x.pdf" fails. It then shows progress and
 * downloads the FTP directory plus that name into the external root, and _ftp_downloadcompleted
 * finishes the work.
 */
public static String _btnsubir_click() throws Exception{
if (_filename.length()>0 && _estadentrodecarpeta(File.getDirRootExternal(),_filename) && _estadentrodecarpeta(starter._fileprovider._carpetacompartir,_filename)) { 
mostCurrent._dialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialog.setAlertType(mostCurrent._dialog.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), (Object)(mostCurrent._dialog.getProgressHelper()));
mostCurrent._dialog.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+anywheresoftware.b4a.keywords.Common.CRLF+"Espere un momento por favor.").show();
_ftp.DownloadFile(processBA,main._ftpdirectorio+_filename,anywheresoftware.b4a.keywords.Common.False,File.getDirRootExternal(),_filename);
 }else 
{ if (true) { 
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY ARCHIVOS PARA DESCARGAR."),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }};
return "";
}
/**
 * Starts the upload flow as a resumable sub; it has no parent instance and reaches the screen
 * through mostCurrent.
 */
public static void _btnsubir2_click() throws Exception{
new ResumableSub_btnSubir2_Click(null).resume(processBA, null);
}
/**
 * Upload flow written as a state machine that resume() drives. State 1 validates the form; 3 opens
 * the chooser and waits; 13 stores the chooser result; 4 branches on success. State 6 copies the
 * file to the cache and sleeps; 14 uploads; 8 and 11 report problems; 12 ends.
 */
public static class ResumableSub_btnSubir2_Click extends BA.ResumableSub {
/**
 * The chooser results are kept in fields because they must survive the return from resume() while
 * the sub waits.
 */
boolean _success = false;
String _dir = "";
String _filename = "";
File.OutputStreamWrapper _out = null;
File.InputStreamWrapper _in = null;
frmseggmmdet2 parent;

public ResumableSub_btnSubir2_Click(frmseggmmdet2 parent) {
this.parent = parent;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                continue;
            case 1:
                // The end state is set first, and each branch below overrides it.
                state = 12;
                if (frmseggmmdet2._llena_campos()) {
                    state = 3;
                    continue;
                }
                state = 11;
                continue;
            case 3:
                // let the user pick a file, then resume in case 13
                state = 4;
                frmseggmmdet2._contentchooser.Initialize("CC");
                frmseggmmdet2._contentchooser.Show(frmseggmmdet2.processBA, "*/*", "Choose File");
                // Registers this sub to be resumed by the cc_result event; the result array holds
                // success, folder and file name, in that order.
                Common.WaitFor("cc_result", frmseggmmdet2.processBA, this, null);
                state = 13;
                return;
            case 4:
                state = 9;
                if (_success) {
                    state = 6;
                    continue;
                }
                state = 8;
                continue;
            case 6:
                {
                    state = 9;
                    frmseggmmdet2.mostCurrent._dialog.Initialize(frmseggmmdet2.mostCurrent.activityBA, "Alert");
                    frmseggmmdet2.mostCurrent._dialog.setAlertType(frmseggmmdet2.mostCurrent._dialog.getTypeProgress());
                    frmseggmmdet2.mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(),
                            frmseggmmdet2.mostCurrent._dialog.getProgressHelper());
                    frmseggmmdet2.mostCurrent._dialog.showContentText(true)
                            .withConfirmText("Continuar")
                            .withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.")
                            .show();
                    // Sets main._nombrearchivo, the name under which the copy is cached and then
                    // uploaded.
                    frmseggmmdet2._setselectedfilename(_filename);
                    Common.LogImpl("2100990990", _filename, 0);
                    // copy the chosen file to the cache folder before uploading it
                    _out = new File.OutputStreamWrapper();
                    // Overwrites any earlier cache file of the same name, because append is false.
                    _out = File.OpenOutput(File.getDirInternalCache(), main._nombrearchivo, false);
                    _in = new File.InputStreamWrapper();
                    _in = File.OpenInput(_dir, _filename);
                    File.Copy2(_in.getObject(), _out.getObject());
                    // Pauses 2000 ms and resumes in state 14, which starts the upload.
                    Common.Sleep(frmseggmmdet2.mostCurrent.activityBA, this, 2000);
                    state = 14;
                    return;
                }
            case 8:
                state = 9;
                Common.ToastMessageShow(BA.ObjectToCharSequence("NINGUN ARCHIVO SELECCIONADO"), true);
                continue;
            case 9:
                state = 12;
                continue;
            case 11:
                state = 12;
                frmseggmmdet2._msgresult = Common.Msgbox2(BA.ObjectToCharSequence(frmseggmmdet2._errormessage), BA.ObjectToCharSequence("Portal Asegurados"), "Continuar", "", "",
                        Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                        frmseggmmdet2.mostCurrent.activityBA);
                continue;
            case 12:
                state = -1;
                continue;
            case 13:
                state = 4;
                _success = (Boolean) result[0];
                _dir = (String) result[1];
                _filename = (String) result[2];
                continue;
            case 14:
                state = 9;
                // Upload target is the FTP directory plus main._nombrearchivo;
                // _ftp_uploadcompleted deletes the cached copy afterwards.
                frmseggmmdet2._ftp.UploadFile(frmseggmmdet2.processBA, File.getDirInternalCache(), main._nombrearchivo, false,
                        main._ftpdirectorio + main._nombrearchivo);
                continue;
            default:
                continue;
        }
    }
}
}
/**
 * Event sub for the chooser's CC result; the waiting resumable sub receives these same values
 * through WaitFor.
 */
public static void _cc_result(boolean _success,String _dir,String _filename2) throws Exception{
}
/**
 * Requests the detail of the current record using the identifiers from main, with pEditable 0 and
 * pTipoSeguro 1 fixed. It posts job "json", handled by _handledetalleresponse. An exception while
 * building or posting closes the dialog and shows the no-connection message.
 */
public static String _consulta_detalle_reggmm() throws Exception{
String _reqcons = "";
try { 
_reqcons = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaSeguroMovil xmlns='http://ws.example/'><pCodigo1>ACCESS_CODE_PLACEHOLDER</pCodigo1><pCodigo2>QUERY_CODE_PLACEHOLDER</pCodigo2><pMembresia>"+main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(main._numerosubbeneficiario)+"</pSubbenef><pEditable>0</pEditable><pTipo>"+main._tiposeguro+"</pTipo><pNumero>"+main._numeroseguro+"</pNumero><pTipoSeguro>1</pTipoSeguro></ConsultaSeguroMovil></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)));
mostCurrent._dialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialog.setAlertType(mostCurrent._dialog.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), (Object)(mostCurrent._dialog.getProgressHelper()));
mostCurrent._dialog.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+anywheresoftware.b4a.keywords.Common.CRLF+"Espere un momento por favor.").show();
_jobdetalle._initialize(processBA,"json",frmseggmmdet2.getObject());
_jobdetalle._poststring("http://ws.example/service.asmx",_reqcons);
_jobdetalle._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Requests the insurer list for the membership and beneficiary from main; job json4 is handled by
 * _handlelistaresponse, which fills the spinner.
 */
public static String _consulta_listaaseguradoras() throws Exception{
String _reqcons = "";
try { 
_reqcons = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaListaAseguradoras xmlns='http://ws.example/'><pCodigo1>ACCESS_CODE_PLACEHOLDER</pCodigo1><pCodigo2>LIST_CODE_PLACEHOLDER</pCodigo2><pMembresia>"+main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef></ConsultaListaAseguradoras></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)));
mostCurrent._dialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialog.setAlertType(mostCurrent._dialog.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), (Object)(mostCurrent._dialog.getProgressHelper()));
mostCurrent._dialog.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+anywheresoftware.b4a.keywords.Common.CRLF+"Espere un momento por favor.").show();
_jobaseguradoras._initialize(processBA,"json4",frmseggmmdet2.getObject());
_jobaseguradoras._poststring("http://ws.example/service.asmx",_reqcons);
_jobaseguradoras._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
public static String _cboaseguradora_itemclick(int _position,Object _value) throws Exception{
return "";
}
/**
 * Sets a 0.4 scale factor and locks portrait (orientation 1) on devices whose physical size is
 * below 6. On larger devices it also locks portrait when the scaled panel does not fit the short
 * side minus 50 dip, and otherwise allows free rotation (-1). It then scales all views and centers
 * pnlgeneral.
 */
public static String _escalado_pantalla() throws Exception{
scale._setscalefactor(mostCurrent.activityBA,0.4);
new Phone();
if (scale._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
// keep portrait when the panel does not fit the shorter screen side
if ((mostCurrent._pnlgeneral.getHeight()*scale._getscaley_p(mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))) { 
// Example: a 1600 px panel with scale Y 1.2 needs 1920 px, which is more than min(2560, 1600)
// minus 100 px (50 dip at density 2), so the screen stays portrait.
Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
// -1 is SCREEN_ORIENTATION_UNSPECIFIED, which lets the system rotate the screen.
Phone.SetScreenOrientation(processBA,(int) (-1));
 };
 };
scale._setscalefactor(mostCurrent.activityBA,0.4);
scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True);
// Centers the panel horizontally; with a 1080 px width and a 1000 px panel, left becomes 40.
mostCurrent._pnlgeneral.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
mostCurrent._pnlgeneral.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
public static String _ftp_downloadcompleted(String _serverpath,boolean _success) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
mostCurrent._dialog.dismissWithAnimation();
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("conexión interrumpida con el servidor remoto inténtelo nuevamente."),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
// The name comes from _filename, the same value the download used, so the copy reads the file that
// was just saved.
main._ftpfilename = _filename;
// copy the download to the shared folder so it can be opened by another app
File.Copy(File.getDirRootExternal(),main._ftpfilename,starter._fileprovider._carpetacompartir,main._ftpfilename);
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize(_intent.ACTION_VIEW,"");
starter._fileprovider._setfileuri(_intent,main._ftpfilename);
_intent.SetType("application/*");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
 };
return "";
}
/**
 * Logs progress in megabytes as bytes/1024/1024 rounded, so 5,242,880 bytes logs "5MB". The total
 * is added only when it is above 0, i.e. when the size is known.
 */
public static String _ftp_downloadprogress(String _serverpath,long _downloaded,long _total) throws Exception{
String _message = "";
_message = "Downloaded "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_downloaded/(double)1024/(double)1024))+"MB";
if (_total>0) { 
_message = _message+" out of "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_total/(double)1024/(double)1024))+"MB";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("2100925444",_message,0);
return "";
}
/**
 * The cached copy is deleted first, whether the upload succeeded or not; the message then reports
 * the outcome.
 */
public static String _ftp_uploadcompleted(String _serverpath,boolean _success) throws Exception{
File.Delete(File.getDirInternalCache(),main._nombrearchivo);
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("conexión interrumpida con el servidor remoto inténtelo nuevamente."),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Archivo se subio satisfactoriamente"),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Uses 1000 as the divisor, so 2,400 bytes logs "2KB"; as with downloads, an unknown total (0) is
 * left out.
 */
public static String _ftp_uploadprogress(String _serverpath,long _uploaded,long _total) throws Exception{
String _message = "";
_message = "Uploaded "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_uploaded/(double)1000))+"KB";
if (_total>0) { 
_message = _message+" out of "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_total/(double)1000))+"KB";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("2101318660",_message,0);
return "";
}
/**
 * Parses the URI, queries it once and sets main._nombrearchivo to the display name reduced to its
 * last path part; any failure shows a toast instead of throwing.
 */
public static String  _loadfilenamefromuri(String _uri) throws Exception{
new SQL.CursorWrapper();
ContentResolverWrapper.UriWrapper _u = new ContentResolverWrapper.UriWrapper();
ContentResolverWrapper _resolver = new ContentResolverWrapper();
_resolver.Initialize("");
_u.Parse(_uri);
_resolver.Query(_u,(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null)).setPosition((int) (0));
try { 
main._nombrearchivo = _nombrearchivo(_querycolumnvalue("_display_name",_uri));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _querycolumnvalue(String _column,String _uri) throws Exception{
new SQL.CursorWrapper();
ContentResolverWrapper.UriWrapper _u = new ContentResolverWrapper.UriWrapper();
ContentResolverWrapper _resolver = new ContentResolverWrapper();
String _value = "";
_resolver.Initialize("");
int _i = 0;
SQL.CursorWrapper _cursor;
if (_uri.startsWith("content://media/")) { 
String _id = _uri.substring(_uri.lastIndexOf("/")+1);
_u.Parse(_uri);
_cursor = _resolver.Query(_u,(String[])(anywheresoftware.b4a.keywords.Common.Null),"_id = ?",new String[]{_id},BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_cursor.setPosition(0);
if (_cursor.getRowCount()!=0) { 
int _last = _cursor.getColumnCount()-1;
for (; _i <= _last; _i++) {
if (_cursor.GetColumnName(_i)!= null && _cursor.GetColumnName(_i).equals(_column)) { 
_value = _cursor.GetString2(_i);
break;
 };
 }
};
 }else {
_u.Parse(_uri);
_cursor = _resolver.Query(_u,(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_cursor.setPosition(0);
if (_cursor.getRowCount()!=0) { 
int _last = _cursor.getColumnCount()-1;
for (; _i <= _last; _i++) {
if (_cursor.GetColumnName(_i)!= null && _cursor.GetColumnName(_i).equals(_column)) { 
_value = _cursor.GetString2(_i);
break;
 };
 }
};
 };
// The cursor is closed on both branches before the value is returned.
_cursor.Close();
return _value;
}
/**
 * Runs on every creation of the activity. It builds fresh view wrappers for this instance and
 * resets the shared messages, the phone and the labels and values; _filename and the jobs are left
 * unchanged.
 */
public static String _globals() throws Exception{
mostCurrent._btnllamar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncambiar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneliminar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dialog = new de.torviro.SweetAlertDialogWrapper();
mostCurrent._progresshelper = new de.torviro.ProgressHelperWrapper();
_msgresult = (int) (0);
_phoneaseguradora = "";
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cboaseguradora = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txttelefonoaseg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtpoliza = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtfecha = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnombreagen = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txttelefonoagent = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtsumaaseg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtdeducible = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtcoaseguro = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtantiguedad = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtbase = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtexclusiones = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtobservaciones = new anywheresoftware.b4a.objects.EditTextWrapper();
_labels = "";
_values = "";
_errormessage = "";
mostCurrent._datepicker = new com.LorriRix.anotherdatepicker();
mostCurrent._datepicker2 = new com.LorriRix.anotherdatepicker();
mostCurrent._pnlgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * True only for an initialized intent whose action is ACTION_SEND and that is not equal to the
 * last handled share intent. On true it records the intent, so the same share is not processed
 * again on the next resume.
 */
public static boolean  _issendintent(anywheresoftware.b4a.objects.IntentWrapper _in) throws Exception{
if (_in.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// the same share intent is handled only once
if (_in.equals((Object)(_lastshareintent))) { 
// An uninitialized intent returns false before equals or getAction are reached.
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_in.getAction().equals(_in.ACTION_SEND)) { 
_lastshareintent = _in;
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Logs the job name and result. On success it stores the body in _response and first checks for
 * the two service error texts, whatever the job. If neither is present, it routes by job name. A
 * failed job shows the no-connection message. Every path releases the job.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("299811329","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("299811333",_job._getstring(),0);
_response = _job._getstring();
if (_response.contains("Error de Seguridad") || _response.contains("Error de Comunicación")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._dialog.dismissWithAnimation();
if (_response.contains("Error de Seguridad")) { 
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else 
{ if (_response.contains("Error de Comunicación")) { 
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }};
 }else {
// The index is the name's position in the list: json goes to the detail, json2 to save, json3 to
// delete and json4 to the list handler; any other name matches no case and does nothing.
switch (BA.switchObjectToInt(_job._jobname,"json","json2","json3","json4")) {
case 0: {
_handledetalleresponse();
 break; }
case 1: {
_handleguardarresponse();
 break; }
case 2: {
_handleeliminarresponse();
 break; }
case 3: {
_handlelistaresponse();
 break; }
}
;
 }}else {
anywheresoftware.b4a.keywords.Common.LogImpl("299811367","Error: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
// The job is released on every path after its reply has been consumed.
_job._release();
return "";
}
/**
 * Initializes the date picker with this class as the event target and the prefix adpDate, and
 * attaches it to the date field. It sets the process-wide date format to dd/MM/yyyy, which
 * DateTime.Date uses afterwards.
 */
public static String  _llena_arreglos2() throws Exception{
mostCurrent._datepicker._initialize(mostCurrent.activityBA,frmseggmmdet2.getObject(),"adpDate");
mostCurrent._datepicker._addtoactivity(mostCurrent._activity,(LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(mostCurrent._txtfecha.getObject()))));
DateTime.setDateFormat("dd/MM/yyyy");
return "";
}
/**
 * Checks the fields in order, and the first failure sets _errormessage and returns false. An
 * insurer must be chosen (index above 0, since index 0 is the placeholder); the policy must not be
 * empty; the date must be exactly 10 characters; the insurer phone must be 8 to 12 characters.
 * Other fields may be empty. On success it builds _labels and _values.
 */
public static boolean  _llena_campos() throws Exception{
_errormessage = "";
if (mostCurrent._cboaseguradora.getSelectedIndex()>0) { 
if (mostCurrent._txtpoliza.getText().length()>0) { 
if (mostCurrent._txtfecha.getText().length()==10) { 
if (mostCurrent._txttelefonoaseg.getText().length()>7 && mostCurrent._txttelefonoaseg.getText().length()<13) { 
_labels = "ASEGURADORA:|NO. POLIZA:|FECHA DE VIGENCIA:|TELEFONO ASEGURADORA:|NOMBRE DEL AGENTE:|TELEFONO DEL AGENTE:|SUMA ASEGURADA:|DEDUCIBLE:|COASEGURO:|BASE HOSPITALARIA:|ANTIGUEDAD:|EXCLUSIONES Y PREEXISTENCIAS:|OBSERVACIONES:";
// Field text goes in unescaped, so a "|" typed into any field adds a separator to the joined
// string.
_values = mostCurrent._cboaseguradora.getSelectedItem()+"|"+mostCurrent._txtpoliza.getText()+"|"+mostCurrent._txtfecha.getText()+"|"+mostCurrent._txttelefonoaseg.getText()+"|"+mostCurrent._txtnombreagen.getText()+"|"+mostCurrent._txttelefonoagent.getText()+"|"+mostCurrent._txtsumaaseg.getText()+"|"+mostCurrent._txtdeducible.getText()+"|"+mostCurrent._txtcoaseguro.getText()+"|"+mostCurrent._txtbase.getText()+"|"+mostCurrent._txtantiguedad.getText()+"|"+mostCurrent._txtexclusiones.getText()+"|"+mostCurrent._txtobservaciones.getText();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
_errormessage = "El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_errormessage = "Debe Digitar una Fecha Valida";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_errormessage = "El No. de Poliza es Erroneo";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_errormessage = "Debe Digitar El Nombre De Una Aseguradora";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Creates the four HTTP jobs, the chooser, the last-share placeholder and the FTP wrapper, and
 * clears _response and _filename.
 */
public static String _process_globals() throws Exception{
_jobdetalle = new httpjob();
_jobguardar = new httpjob();
_jobeliminar = new httpjob();
_jobaseguradoras = new httpjob();
_response = "";
_contentchooser = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_lastshareintent = new anywheresoftware.b4a.objects.IntentWrapper();
_ftp = new anywheresoftware.b4a.net.FTPWrapper();
_filename = "";
return "";
}
/**
 * Opens the picker at the current time; text already in the field is not used as the start value.
 */
public static String  _txtfecha_click() throws Exception{
mostCurrent._datepicker._setdate(DateTime.getNow(),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._datepicker._show();
return "";
}
/**
 * On "OkConsulta", passes the text after the first "|" in the reply to _procesa_contenido, which
 * fills the form and closes the dialog. For "...OkConsulta|Ins|P1|..." that text starts at "Ins".
 * Other markers close the dialog and show matching messages, and a parsing exception shows the
 * no-connection text.
 */
public static String _handledetalleresponse() throws Exception {
	try {
		String resp = _response;
		if (resp.contains("OkConsulta")) {
			int start = resp.indexOf("|") + 1;
			String content = resp.substring(start);
			_procesa_contenido(content);
		} else if (resp.contains("Seguridad")) {
			mostCurrent._dialog.dismissWithAnimation();
			_msgresult = Common.Msgbox2(
				BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACIÓN."),
				BA.ObjectToCharSequence("Portal Asegurados"),
				"Continuar", "", "",
				(android.graphics.Bitmap) Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
				mostCurrent.activityBA
			);
		} else if (resp.contains("NO HAY INFORMACIÓN")) {
			mostCurrent._dialog.dismissWithAnimation();
			_msgresult = Common.Msgbox2(
				BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),
				BA.ObjectToCharSequence("Portal Asegurados"),
				"Continuar", "", "",
				(android.graphics.Bitmap) Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
				mostCurrent.activityBA
			);
		} else {
			mostCurrent._dialog.dismissWithAnimation();
			_msgresult = Common.Msgbox2(
				BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),
				BA.ObjectToCharSequence("Portal Asegurados"),
				"Continuar", "", "",
				(android.graphics.Bitmap) Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
				mostCurrent.activityBA
			);
		}
	} catch (Exception e) {
		processBA.setLastException(e);
		mostCurrent._dialog.dismissWithAnimation();
		_msgresult = Common.Msgbox2(
			BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),
			BA.ObjectToCharSequence("Portal Asegurados"),
			"Continuar", "", "",
			(android.graphics.Bitmap) Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
			mostCurrent.activityBA
		);
	}
	return "";
}
/**
 * Any reply containing "Ok" counts as saved; Msgbox2 returns only after the user answers, so the
 * screen closes after the message. The other markers are checked in the same order as in the
 * detail handler.
 */
public static String _handleguardarresponse() throws Exception {
	try {
		String resp = _response;
		if (resp.contains("Ok")) {
			mostCurrent._dialog.dismissWithAnimation();
			_msgresult = Common.Msgbox2(
				BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),
				BA.ObjectToCharSequence("Portal Asegurados"),
				"Continuar", "", "",
				(android.graphics.Bitmap) Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
				mostCurrent.activityBA
			);
			mostCurrent._activity.Finish();
		} else if (resp.contains("Seguridad")) {
			mostCurrent._dialog.dismissWithAnimation();
			_msgresult = Common.Msgbox2(
				BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACIÓN."),
				BA.ObjectToCharSequence("Portal Asegurados"),
				"Continuar", "", "",
				(android.graphics.Bitmap) Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
				mostCurrent.activityBA
			);
		} else if (resp.contains("NO HAY INFORMACIÓN")) {
			mostCurrent._dialog.dismissWithAnimation();
			_msgresult = Common.Msgbox2(
				BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),
				BA.ObjectToCharSequence("Portal Asegurados"),
				"Continuar", "", "",
				(android.graphics.Bitmap) Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
				mostCurrent.activityBA
			);
		} else {
			mostCurrent._dialog.dismissWithAnimation();
			_msgresult = Common.Msgbox2(
				BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),
				BA.ObjectToCharSequence("Portal Asegurados"),
				"Continuar", "", "",
				(android.graphics.Bitmap) Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
				mostCurrent.activityBA
			);
		}
	} catch (Exception e) {
		processBA.setLastException(e);
		mostCurrent._dialog.dismissWithAnimation();
		_msgresult = Common.Msgbox2(
			BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),
			BA.ObjectToCharSequence("Portal Asegurados"),
			"Continuar", "", "",
			(android.graphics.Bitmap) Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
			mostCurrent.activityBA
		);
	}
	return "";
}
/**
 * Deletion counts as done only when the reply contains "OkEliminado"; the screen then closes after
 * the message.
 */
public static String _handleeliminarresponse() throws Exception {
	try {
		String resp = _response;
		if (resp.contains("OkEliminado")) {
			mostCurrent._dialog.dismissWithAnimation();
			_msgresult = Common.Msgbox2(
				BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),
				BA.ObjectToCharSequence("Portal Asegurados"),
				"Continuar", "", "",
				(android.graphics.Bitmap) Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
				mostCurrent.activityBA
			);
			mostCurrent._activity.Finish();
		} else if (resp.contains("Seguridad")) {
			mostCurrent._dialog.dismissWithAnimation();
			_msgresult = Common.Msgbox2(
				BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACIÓN."),
				BA.ObjectToCharSequence("Portal Asegurados"),
				"Continuar", "", "",
				(android.graphics.Bitmap) Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
				mostCurrent.activityBA
			);
		} else if (resp.contains("NO HAY INFORMACIÓN")) {
			mostCurrent._dialog.dismissWithAnimation();
			_msgresult = Common.Msgbox2(
				BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),
				BA.ObjectToCharSequence("Portal Asegurados"),
				"Continuar", "", "",
				(android.graphics.Bitmap) Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
				mostCurrent.activityBA
			);
		} else {
			mostCurrent._dialog.dismissWithAnimation();
			_msgresult = Common.Msgbox2(
				BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),
				BA.ObjectToCharSequence("Portal Asegurados"),
				"Continuar", "", "",
				(android.graphics.Bitmap) Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
				mostCurrent.activityBA
			);
		}
	} catch (Exception e) {
		processBA.setLastException(e);
		mostCurrent._dialog.dismissWithAnimation();
		_msgresult = Common.Msgbox2(
			BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),
			BA.ObjectToCharSequence("Portal Asegurados"),
			"Continuar", "", "",
			(android.graphics.Bitmap) Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
			mostCurrent.activityBA
		);
	}
	return "";
}
/**
 * On "OkConsulta", passes the text after the first "|" to _procesa_contenidoseguro, which fills
 * the spinner and may then request the record detail.
 */
public static String _handlelistaresponse() throws Exception {
	try {
		String resp = _response;
		if (resp.contains("OkConsulta")) {
			int start = resp.indexOf("|") + 1;
			String rawContent = resp.substring(start);
			_procesa_contenidoseguro(rawContent);
		} else if (resp.contains("Seguridad")) {
			mostCurrent._dialog.dismissWithAnimation();
			_msgresult = Common.Msgbox2(
				BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACIÓN."),
				BA.ObjectToCharSequence("Portal Asegurados"),
				"Continuar", "", "",
				(android.graphics.Bitmap) Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
				mostCurrent.activityBA
			);
		} else if (resp.contains("NO HAY INFORMACIÓN")) {
			mostCurrent._dialog.dismissWithAnimation();
			_msgresult = Common.Msgbox2(
				BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),
				BA.ObjectToCharSequence("Portal Asegurados"),
				"Continuar", "", "",
				(android.graphics.Bitmap) Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
				mostCurrent.activityBA
			);
		} else {
			mostCurrent._dialog.dismissWithAnimation();
			_msgresult = Common.Msgbox2(
				BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),
				BA.ObjectToCharSequence("Portal Asegurados"),
				"Continuar", "", "",
				(android.graphics.Bitmap) Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
				mostCurrent.activityBA
			);
		}
	} catch (Exception e) {
		processBA.setLastException(e);
		mostCurrent._dialog.dismissWithAnimation();
		_msgresult = Common.Msgbox2(
			BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),
			BA.ObjectToCharSequence("Portal Asegurados"),
			"Continuar", "", "",
			(android.graphics.Bitmap) Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
			mostCurrent.activityBA
		);
	}
	return "";
}
// Fills the form from a record made of 14 fields separated by "|" and ended by "#".
public static String _procesa_contenido(String _contenido) throws Exception{
// Each search starts after the previous separator. If a "|" is missing, that index is -1 and the
// later searches restart near the beginning, so substring throws; _handledetalleresponse catches
// this and shows its no-connection message.
int _sep1 = _contenido.indexOf("|");
int _sep2 = _contenido.indexOf("|", _sep1 + 1);
int _sep3 = _contenido.indexOf("|", _sep2 + 1);
int _sep4 = _contenido.indexOf("|", _sep3 + 1);
int _sep5 = _contenido.indexOf("|", _sep4 + 1);
int _sep6 = _contenido.indexOf("|", _sep5 + 1);
int _sep7 = _contenido.indexOf("|", _sep6 + 1);
int _sep8 = _contenido.indexOf("|", _sep7 + 1);
int _sep9 = _contenido.indexOf("|", _sep8 + 1);
int _sep10 = _contenido.indexOf("|", _sep9 + 1);
int _sep11 = _contenido.indexOf("|", _sep10 + 1);
int _sep12 = _contenido.indexOf("|", _sep11 + 1);
int _sep13 = _contenido.indexOf("|", _sep12 + 1);
// The fourteenth field runs from the last "|" up to the first "#" after it.
int _end = _contenido.indexOf("#", _sep13 + 1);
String _aseguradora = _contenido.substring(0, _sep1);
String _poliza = _contenido.substring(_sep1 + 1, _sep2);
String _fecha = _contenido.substring(_sep2 + 1, _sep3);
String _telefonoaseg = _contenido.substring(_sep3 + 1, _sep4);
String _nombreagen = _contenido.substring(_sep4 + 1, _sep5);
String _telefonoagent = _contenido.substring(_sep5 + 1, _sep6);
String _sumaase = _contenido.substring(_sep6 + 1, _sep7);
String _deducible = _contenido.substring(_sep7 + 1, _sep8);
String _coaseguro = _contenido.substring(_sep8 + 1, _sep9);
String _base = _contenido.substring(_sep9 + 1, _sep10);
String _antiguedad = _contenido.substring(_sep10 + 1, _sep11);
String _exclusiones = _contenido.substring(_sep11 + 1, _sep12);
String _observaciones = _contenido.substring(_sep12 + 1, _sep13);
String _rutafoto = _contenido.substring(_sep13 + 1, _end);
_phoneaseguradora = _telefonoaseg;
// Every item equal to the insurer name is selected in turn, so the last match wins; with no match,
// the selection stays where it was.
for (int _iii = 0; _iii <= mostCurrent._cboaseguradora.getSize()-1; _iii++) {
if (mostCurrent._cboaseguradora.GetItem(_iii).equals(_aseguradora)) { 
mostCurrent._cboaseguradora.setSelectedIndex(_iii);
 };
 }
mostCurrent._txtpoliza.setText(BA.ObjectToCharSequence(_poliza));
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(_fecha));
mostCurrent._txttelefonoaseg.setText(BA.ObjectToCharSequence(_telefonoaseg));
mostCurrent._txtnombreagen.setText(BA.ObjectToCharSequence(_nombreagen));
mostCurrent._txttelefonoagent.setText(BA.ObjectToCharSequence(_telefonoagent));
mostCurrent._txtsumaaseg.setText(BA.ObjectToCharSequence(_sumaase));
mostCurrent._txtdeducible.setText(BA.ObjectToCharSequence(_deducible));
mostCurrent._txtcoaseguro.setText(BA.ObjectToCharSequence(_coaseguro));
mostCurrent._txtbase.setText(BA.ObjectToCharSequence(_base));
mostCurrent._txtantiguedad.setText(BA.ObjectToCharSequence(_antiguedad));
mostCurrent._txtexclusiones.setText(BA.ObjectToCharSequence(_exclusiones));
mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence(_observaciones));
// The last field becomes the remote name that the download button fetches.
_filename = _rutafoto;
mostCurrent._dialog.dismissWithAnimation();
return "";
}
/**
 * Clears the spinner and puts the placeholder at index 0, which is why validation needs an index
 * above 0. It splits the content on "#" and adds one insurer per piece, with the loop ending
 * before the last piece of the split. If main's record number parses above 0, it then requests the
 * detail.
 */
public static String _procesa_contenidoseguro(String _contenido) throws Exception{
String[] lineas = null;
String nombre = "";
int ultimoIndice = 0;
Arrays.fill(new String[0], "");
try { 
mostCurrent._cboaseguradora.Clear();
mostCurrent._cboaseguradora.Add("(Seleccione un seguro)");
lineas = Regex.Split("#",_contenido);
final int limit9 = (int) (lineas.length-2);
for (int i = 0; i <= limit9; i++) {
String linea = lineas[i];
// the insurer name follows the second "¬"
ultimoIndice = linea.indexOf("¬");
// For "7¬A¬Seguro Uno" the "¬" marks sit at 1 and 3, so the name is "Seguro Uno"; a piece with
// fewer marks yields the text after index 0.
int segundoIndice = linea.indexOf("¬", ultimoIndice + 1);
linea.substring(0, ultimoIndice);
nombre = linea.substring(segundoIndice + 1);
mostCurrent._cboaseguradora.Add(nombre);
 }
mostCurrent._dialog.dismissWithAnimation();
// A record number that is not numeric throws here and ends in the catch below, which shows the
// no-connection message; "0" leaves the form empty for a new record.
if (Double.parseDouble(main._numeroseguro)>0.0) { 
_consulta_detalle_reggmm();
 };
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoBLANCO.png").getObject()),mostCurrent.activityBA);
 };
return "";
}

	/**
	 * Calls main's initializeProcessGlobals through reflection by package name; any failure is
	 * rethrown unchecked.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
					.invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Sets main._nombrearchivo to the display name found for the URI, reduced to its last path part.
 * On an error, a toast is shown and the earlier name stays.
 */
public static String _setselectedfilename(String _uri) throws Exception{
try { 
main._nombrearchivo = _nombrearchivo(_querycolumnvalue("_display_name",_uri));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}

/**
 * Keeps only the last path part, so "a/b/c.pdf" becomes "c.pdf"; null stays null.
 */
private static String _nombrearchivo(String _name) {
return _name == null ? null : new java.io.File(_name).getName();
}

/**
 * Both paths are made canonical, which resolves ".." and links, and the target must start with the
 * base plus a separator. So "/sd" with "../etc/x" fails, and a sibling such as "/sd2/f" does not
 * pass as being inside "/sd". IOException propagates.
 */
private static boolean _estadentrodecarpeta(String _dir, String _name) throws java.io.IOException {
java.io.File _base = new java.io.File(_dir).getCanonicalFile();
java.io.File _target = new java.io.File(_base, _name).getCanonicalFile();
return _target.getPath().startsWith(_base.getPath() + java.io.File.separator);
}

    /**
     * Posted by onResume, it raises activity_resume only if the instance it was built for is still
     * mostCurrent when it runs; a weak reference avoids keeping that instance alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            frmseggmmdet2 mostCurrent = frmseggmmdet2.mostCurrent;
            if (mostCurrent != null && mostCurrent == activity.get()) {
                frmseggmmdet2.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (frmseggmmdet2) Resume **");
                if (mostCurrent != frmseggmmdet2.mostCurrent) {
                    return;
                }
                frmseggmmdet2.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Raises activity_keypress. Only an explicit false counts as unhandled, in which case back
     * finishes the activity and other keys return false to Android; a null or true result consumes
     * the key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) frmseggmmdet2.processBA.raiseEvent2(frmseggmmdet2.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    frmseggmmdet2.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Raises "<event>_click" with the item title as the sender, and always reports the click as
     * consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            frmseggmmdet2.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the current layout has a nonzero width, fixes the layout params to
     * the measured size and calls afterFirstLayout once. It stops early if that has already
     * happened or if no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (frmseggmmdet2.afterFirstLayout) {
                return;
            }
            if (frmseggmmdet2.mostCurrent == null) {
                return;
            }
            if (frmseggmmdet2.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            frmseggmmdet2.mostCurrent.layout.getLayoutParams().height = frmseggmmdet2.mostCurrent.layout.getHeight();
            frmseggmmdet2.mostCurrent.layout.getLayoutParams().width = frmseggmmdet2.mostCurrent.layout.getWidth();
            frmseggmmdet2.afterFirstLayout = true;
            frmseggmmdet2.mostCurrent.afterFirstLayout();
        }
    }
}

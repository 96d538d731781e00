/*
 * Shows one insurance policy record for the signed-in member and lets the user fill it in, save
 * it, delete it, call the insurer and upload a file for it. After the first layout,
 * activity_create loads the views, starts the insurer-list request and, when main._numeroseguro is
 * above zero, chains the detail request whose pipe-separated reply fills the fields. Each request
 * is a SOAP 1.2 POST built from static members of main. The reply comes back through _jobdone,
 * which routes by job name ("json" through "json4") to a _respuesta handler. Views are reached
 * through the static mostCurrent instance, while jobs, the FTP client and reply text live in
 * static fields shared by every instance in the process.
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
import anywheresoftware.b4a.keywords.constants.KeyCodes;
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
 * Activity for this screen; implementing B4AActivity lets the BA runtime add menu items and
 * deliver named events to the static subs below. Static fields live as long as the process does,
 * while instance fields belong to one activity instance.
 */
public class frmsegfundet2 extends Activity implements B4AActivity {
    /**
     * Named "json" when initialized, so _jobdone sends its reply to _respuestaconsulta.
     */
    public static httpjob _jobconsultadetalle;
    /**
     * Named "json2", so _jobdone sends its reply to _respuestaguardar.
     */
    public static httpjob _jobguardar;
    /**
     * Body of the last successful job; _jobdone sets it before calling a _respuesta handler, and
     * those handlers read only this field.
     */
    public static String _resultado = "";
    /**
     * Created in _process_globals and configured only when activity_create gets firsttime true, so
     * later instances reuse the connection settings.
     */
    public static FTPWrapper _ftp;
    /**
     * Named "json3", so _jobdone sends its reply to _respuestaeliminar.
     */
    public static httpjob _jobeliminar;
    /**
     * Initialized with the event prefix "CC", so its result arrives as cc_result, which the upload
     * state machine waits for.
     */
    public static Phone.ContentChooser _contentchooser;
    /**
     * Named "json4", so _jobdone sends its reply to _respuestalistaaseguradoras.
     */
    public static httpjob _joblistaaseguradoras;
    /**
     * Answer from the last Msgbox2; the delete and call handlers compare it with
     * DialogResponse.POSITIVE.
     */
    public static int _dialogresult;
    /**
     * Last SEND intent already handled; _isSendIntent compares the starting intent with it so a
     * shared file is not processed again on each resume.
     */
    public static IntentWrapper _sendintent;
    /**
     * Field values joined with '|', in the same order as _etiquetas; built by _llena_campos and
     * sent in pValores.
     */
    public static String _valores = "";
    /**
     * Insurer phone taken from the loaded record; empty until a detail reply has been parsed, and
     * dialed by _btnllamar_click.
     */
    public static String _telefonoaseguradora = "";
    /**
     * Message from the first check that failed in _llena_campos, shown when saving or uploading is
     * refused.
     */
    public static String _mensajeerror = "";
    public static String _etiquetas = "";
    /**
     * Set once WaitForLayout has run afterFirstLayout, and reset in every onCreate so each new
     * instance builds its runtime once.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Passed to activity_create as firsttime and cleared right afterwards; it is static, so only
     * the first creation in the process sees true.
     */
    static boolean isFirst = true;
    /**
     * Instance currently in front; static subs reach their views through it, and onPause clears it
     * unless dontPause is set.
     */
    public static frmsegfundet2 mostCurrent;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Runtime shared by the whole process, created by the first onCreate and kept across activity
     * instances.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    /**
     * Wrapper of this activity, created in afterFirstLayout; onPause returns early while it is
     * still null.
     */
    ActivityWrapper _activity;
    /**
     * Runtime bound to this instance and its root layout; it stays null until the first layout
     * pass has finished.
     */
    BA activityBA;
    BALayout layout;
    /**
     * Items collected through addMenuItem and turned into real menu entries in
     * onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached answer to whether an activity_keypress sub exists; null until the first key press
     * asks.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * View wrappers are recreated in _globals and bound to real views when the layouts load in
     * activity_create.
     */
    public ButtonWrapper _btnllamar = null;
    public ButtonWrapper _btncambiar = null;
    public ButtonWrapper _btneliminar = null;
    public SweetAlertDialogWrapper _sweetalert = null;
    public ProgressHelperWrapper _progresshelper = null;
    public ScrollViewWrapper _scrollview1 = null;
    /**
     * Insurer list; index 0 holds the prompt entry, so validation accepts only an index above
     * zero.
     */
    public SpinnerWrapper _cboaseguradora = null;
    public EditTextWrapper _txttelefonoaseg = null;
    public EditTextWrapper _txtpoliza = null;
    public EditTextWrapper _txtfecha = null;
    public EditTextWrapper _txtnombreagen = null;
    public EditTextWrapper _txttelefonoagent = null;
    public EditTextWrapper _txtsumaaseg = null;
    public EditTextWrapper _txtdeducible = null;
    public EditTextWrapper _txtobservaciones = null;
    public PanelWrapper _panel4 = null;
    /**
     * Date picker attached to _txtfecha, with the event prefix adpDate, so closing it calls
     * _adpdate_closed.
     */
    public anotherdatepicker _adpfecha = null;
    public anotherdatepicker _adpotro = null;
    public PanelWrapper _pnlgeneral = null;
    /**
     * References to other modules stay null here; the subs below reach modules such as main
     * through their static members.
     */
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
    public frmsegfunnuevo _frmsegfunnuevo = null;
    public frmseggmm _frmseggmm = null;
    public frmseggmmconsulta _frmseggmmconsulta = null;
    public frmseggmmdet1 _frmseggmmdet1 = null;
    public frmseggmmdet2 _frmseggmmdet2 = null;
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
    public scale _scalehelper = null;
    public starter _starter = null;

    /**
     * Makes this instance mostCurrent, builds processBA on the first creation in the process, and
     * otherwise finishes a stale paused instance. It then sets a bare root layout and waits for it
     * to get a size before any layout is loaded.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is null only for the first activity of the process; loadHtSubs registers this
        // class's subs so events can be raised by name.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.LorriRix",
                    "com.LorriRix.frmsegfundet2");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            // A non-finished instance left over from an earlier pause is finished here so that
            // only one copy of the screen stays alive.
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsegfundet2).");
                p.finish();
            }
        }
        // Kept paused until afterFirstLayout, so resume events are not delivered to an activity
        // whose views do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // The old instance's runtime is detached here; afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that WaitForLayout does its work for this new instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, layout polling starts here after 5 ms; when it
        // returns false, nothing is posted from this method.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5L);
        }
    }

    /**
     * Runs once the root has a size: it builds this instance's runtime, runs process globals and
     * then activity globals, and raises activity_create and then activity_resume, in that order.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current while the layout wait was pending; a stale one
        // does nothing.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmsegfundet2");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids for this activity are numbered again from zero.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only when the shell-mode check passes are the SHELL and CREATE events raised and the
        // activity wrapper rebuilt.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmsegfundet2", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // The globals step creates the view wrappers, and activity_create needs them before
        // LoadLayout can bind to them.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (frmsegfundet2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the first create, so later instances in the same process get firsttime
        // false.
        isFirst = false;
        // Checked again because mostCurrent can change while activity_create runs; only the
        // current instance is resumed.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsegfundet2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                // Called through reflection on API 11 and above so that the menu is rebuilt with
                // items added during create.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Raises one activity_permissionresult event per permission; a grant result of 0
     * (PERMISSION_GRANTED) is passed as true.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * The list is created on first use; items only show up once the options menu is built.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Turns on the action-bar home button when a handler for it exists and lets a hook replace the
     * menu. Otherwise it adds each stored item with its icon, action-bar placement and a click
     * listener.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely, so the stored items are not
        // added.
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
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased once here, and a click raises "<name>_click" with the
            // item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled here; every other item is handled by its own click
        // listener.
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
        // Always returns true, so the menu is shown whatever the hook does.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The start and stop lifecycle steps are passed on only as runtime hooks; no event sub is
        // raised for them.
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
        // Raised only when a handler sub exists, which avoids a lookup miss on every focus change.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Turns a menu click into the runtime event "<eventName>_click"; onMenuItemClick always
     * reports the click as handled.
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

    /**
     * Class used as the event target when the HTTP jobs and the date picker are initialized.
     */
    public static Class<?> getObject() {
        return frmsegfundet2.class;
    }

    /**
     * A hook gets the key first. Without an activity_keypress sub, keys fall through to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and above the back key is consumed at once, and the event is raised on a
            // later message-loop turn; HandleKeyDelayed then decides whether to finish.
            if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are raised at once, and only a handled result stops the default
                // processing.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Raises activity_keypress; a null or true result counts as handled, and an unhandled back key
     * finishes the activity.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result, for example when the sub gives no value back, is treated as handled
            // as well.
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Same rule as key-down: a hook first, then an optional activity_keyup sub whose null or true
     * result consumes the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes GetStartingIntent return it, so _activity_resume can pick
        // up a file shared while the screen was open.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Ignored for instances that were never fully created or are no longer current. It closes open
     * message boxes, raises activity_pause with whether the activity is finishing, and unless
     * dontPause is set marks the activity paused and clears mostCurrent.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmsegfundet2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmsegfundet2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only a paused activity that is not finishing is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that the next onCreate does not try to finish a destroyed instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Becomes current at once, even while the first layout is still pending.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // null while the activity is still being created (waits for the first layout)
        if (activityBA != null) {
            // The resume event is posted instead of raised directly, so it runs after the current
            // lifecycle call has returned.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Posted resume that runs only if the same activity is still current when the message is
     * handled; the weak reference stops it from holding a destroyed activity.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            frmsegfundet2 mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmsegfundet2) Resume **");
            // Checked again after unpausing because logging and pause state changes happen between
            // the two reads of mostCurrent.
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width, fixes its layout parameters to the
     * measured size, and then runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pins the root to its first measured size, so the layouts loaded in activity_create
            // work against fixed dimensions.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The runtime handles the result first, which is the path the content chooser's answer
        // takes back to the waiting upload.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raising "globals" runs _globals, which recreates this instance's wrappers and resets the
        // static form strings.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        try {
            // Process globals are set up through main; any failure is rethrown unchecked, which
            // stops the activity from being created.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loads the frame layout and then the form into _pnlgeneral, scales and centers it, then fills
     * the scroll view. It sets up the date picker and starts the insurer-list request; the detail
     * request follows from that reply.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("frmPantallaGeneral", mostCurrent.activityBA);
        mostCurrent._pnlgeneral.LoadLayout("frmSEGFUNDet2", mostCurrent.activityBA);
        // Scaling runs after the form layout is loaded, because it reads _pnlgeneral's height to
        // choose the orientation.
        _escalado_pantalla();
        mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegFUN2", mostCurrent.activityBA);
        // The scroll panel ends 8 dip below _panel4; for example, a top of 600, a height of 100
        // and a density of 2 give 600 + 100 + 16 = 716.
        mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._panel4.getTop() + mostCurrent._panel4.getHeight()
                + Common.DipToCurrent(8));
        // Clears the shared upload name so that a name chosen on an earlier screen is not reused
        // here.
        main._nombrearchivo = "";
        if (_firsttime) {
            // Port 21 with explicit SSL; set only on the first creation because _ftp is static and
            // keeps its settings.
            _ftp.Initialize(processBA, "FTP", main._ftphost, 21, main._ftpusuario, main._ftpcontrasena);
            _ftp.setUseSSLExplicit(true);
        }
        _llena_arreglos2();
        // The detail request starts only from the list reply, so the spinner is filled before
        // _procesa_contenido looks for the saved insurer.
        _consulta_listaaseguradoras();
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    /**
     * On each resume it checks whether the starting intent is a new SEND intent. If so, it reads
     * the shared stream's URI as text and stores that file's display name in main._nombrearchivo.
     * Failures are only logged.
     */
    public static String _activity_resume() throws Exception {
        String _fileuri = "";
        if (_isSendIntent(mostCurrent._activity.GetStartingIntent())) {
            JavaObject _jo = new JavaObject();
            _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                    mostCurrent._activity.GetStartingIntent().getObject());
            // The parcelable URI is turned into its string form here, and _obtenercolumna parses
            // it back into a URI.
            _fileuri = BA.ObjectToString(_jo.RunMethod("getParcelableExtra",
                    new Object[] {"android.intent.extra.STREAM"}));
            try {
                _setnombrearchivo(_fileuri);
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("294306313", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }
        }
        return "";
    }

    /**
     * The date text uses the dd/MM/yyyy format set in _llena_arreglos2, so a two-digit day and
     * month with a four-digit year gives the 10 characters that _llena_campos requires.
     */
    public static String _adpdate_closed(boolean _cancelado, long _fecha) throws Exception {
        if (!_cancelado) {
            mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(DateTime.Date(_fecha)));
        }
        return "";
    }

    /**
     * Validates the form, then posts a GuardarSeguroMovil envelope with the member keys, the
     * record type and number, the labels and the escaped values, under job "json2". If validation
     * fails, it shows the validation message.
     */
    public static String _btncambiar_click() throws Exception {
        String _envelope = "";
        if (_llena_campos()) {
            // '&' is escaped first so the entities added after it are not escaped twice; for
            // example "A<B & C" becomes "A&lt;B &amp; C". The single quotes are turned into double
            // quotes over the whole envelope, so an apostrophe typed in any field is sent as a
            // double quote too.
            _envelope = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' "
                    + "xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> "
                    + "<soap12:Body><GuardarSeguroMovil xmlns='http://service.example/'>"
                    + "<pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_GUARDAR_PLACEHOLDER</pCodigo2><pMembresia>"
                    + main._numeromembresia + "</pMembresia><pBenef>" + BA.NumberToString(main._numerobeneficiario)
                    + "</pBenef><pSubbenef>" + BA.NumberToString(main._numerosubbeneficiario) + "</pSubbenef><pTipo>"
                    + main._tiposeguro + "</pTipo><pNumero>" + main._numeroseguro + "</pNumero><pEtiquetas>" + _etiquetas
                    + "</pEtiquetas><pValores>"
                    + _valores.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                    + "</pValores></GuardarSeguroMovil></soap12:Body></soap12:Envelope>")
                    .replace("'", BA.ObjectToString(Character.valueOf(Common.Chr(34))));
            // The progress dialog stays open until _jobdone or a _respuesta handler dismisses it.
            mostCurrent._sweetalert.Initialize(mostCurrent.activityBA, "Alert");
            mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
            mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
            mostCurrent._sweetalert.showContentText(true).withConfirmText("Continuar")
                    .withTitleText("Guardando Seguro\nEspere un momento por favor.").show();
            _jobguardar._initialize(processBA, "json2", getObject());
            _jobguardar._poststring("http://service.example/service.asmx", _envelope);
            // _getrequest returns the request that _poststring built, so the SOAP content type can
            // only be set after that call.
            _jobguardar._getrequest().SetContentType("application/soap+xml");
        } else {
            _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror), BA.ObjectToCharSequence("Portal Socios"),
                    "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                    mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Asks for confirmation in a modal box; on Yes it posts an EliminarSeguroMovil envelope for
     * the current record under job "json3", and on No it shows _mensajeerror.
     */
    public static String _btneliminar_click() throws Exception {
        String _c = "";
        _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("Quiere eliminar este registro?"),
                BA.ObjectToCharSequence("Portal Socios"), "Si", "", "No",
                Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
        if (_dialogresult == DialogResponse.POSITIVE) {
            _c = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' "
                    + "xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> "
                    + "<soap12:Body><EliminarSeguroMovil xmlns='http://service.example/'>"
                    + "<pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_ELIMINAR_PLACEHOLDER</pCodigo2><pMembresia>"
                    + main._numeromembresia + "</pMembresia><pBenef>" + BA.NumberToString(main._numerobeneficiario)
                    + "</pBenef><pSubbenef>" + BA.NumberToString(main._numerosubbeneficiario) + "</pSubbenef><pTipo>"
                    + main._tiposeguro + "</pTipo><pNumero>" + main._numeroseguro
                    + "</pNumero></EliminarSeguroMovil></soap12:Body></soap12:Envelope>")
                    .replace("'", BA.ObjectToString(Character.valueOf(Common.Chr(34))));
            mostCurrent._sweetalert.Initialize(mostCurrent.activityBA, "Alert");
            mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
            mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
            mostCurrent._sweetalert.showContentText(true).withConfirmText("Continuar")
                    .withTitleText("eliminando Seguro\nEspere un momento por favor.").show();
            _jobeliminar._initialize(processBA, "json3", getObject());
            _jobeliminar._poststring("http://service.example/service.asmx", _c);
            _jobeliminar._getrequest().SetContentType("application/soap+xml");
        } else {
            _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror), BA.ObjectToCharSequence("Portal Socios"),
                    "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                    mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Asks for confirmation and then starts a call intent for the phone taken from the loaded
     * record; with no record loaded the number is empty.
     */
    public static String _btnllamar_click() throws Exception {
        Phone.PhoneCalls _call = new Phone.PhoneCalls();
        _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),
                BA.ObjectToCharSequence("Aseguradora"), "Si", "", "No",
                Common.LoadBitmap(File.getDirAssets(), "llamar2.jpg").getObject(), mostCurrent.activityBA);
        if (_dialogresult == DialogResponse.POSITIVE) {
            Common.StartActivity(processBA, _call.Call(_telefonoaseguradora));
        }
        return "";
    }

    /**
     * Starts the upload flow as a resumable sub, so it can wait for the chooser and a sleep
     * without blocking the UI thread.
     */
    public static void _btnsubir1_click() throws Exception {
        ResumableSub_btnSubir1_Click rsub = new ResumableSub_btnSubir1_Click(null);
        rsub.resume(processBA, null);
    }

    /**
     * State machine for the upload. State 1 validates, 3 opens the chooser, 13 takes its result, 4
     * branches on success, 6 copies the file to the cache, 14 uploads after a 2 s pause, 8 shows a
     * toast when nothing was chosen, 11 shows the validation message, and 12 ends.
     */
    public static class ResumableSub_btnSubir1_Click extends BA.ResumableSub {
        frmsegfundet2 parent;
        boolean _success = false;
        String _dir = "";
        String _filename = "";
        File.OutputStreamWrapper _out = null;
        File.InputStreamWrapper _in = null;

        public ResumableSub_btnSubir1_Click(frmsegfundet2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The loop moves through the states until one returns to wait or state -1 ends the
            // sub.
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        break;

                    case 1:
                        this.state = 12;
                        if (_llena_campos()) {
                            this.state = 3;
                        } else {
                            this.state = 11;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        _contentchooser.Initialize("CC");
                        _contentchooser.Show(processBA, "*/*", "Choose File");
                        // WaitFor registers this object to be resumed when cc_result fires; state
                        // 13 is set before returning so the resume reads the result.
                        Common.WaitFor("cc_result", processBA, this, null);
                        this.state = 13;
                        return;

                    case 13:
                        this.state = 4;
                        // The result array follows the order of cc_result's parameters: success,
                        // folder, file name.
                        _success = (Boolean) result[0];
                        _dir = (String) result[1];
                        _filename = (String) result[2];
                        break;

                    case 4:
                        this.state = 9;
                        if (_success) {
                            this.state = 6;
                        } else {
                            this.state = 8;
                        }
                        break;

                    case 6:
                        this.state = 9;
                        mostCurrent._sweetalert.Initialize(mostCurrent.activityBA, "Alert");
                        mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
                        mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
                        mostCurrent._sweetalert.showContentText(true).withConfirmText("Continuar")
                                .withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
                        // The chooser's file name is passed where a URI string is expected; its
                        // display name becomes main._nombrearchivo, which names both the cache
                        // copy and the remote file.
                        _setnombrearchivo(_filename);
                        Common.LogImpl("294437390", _filename, 0);
                        // copy the chosen file to the cache folder before uploading it
                        _out = new File.OutputStreamWrapper();
                        // Opened without append, so an earlier cache copy with the same name is
                        // overwritten.
                        _out = File.OpenOutput(File.getDirInternalCache(), main._nombrearchivo, false);
                        _in = new File.InputStreamWrapper();
                        _in = File.OpenInput(_dir, _filename);
                        File.Copy2(_in.getObject(), _out.getObject());
                        // Waits 2000 ms before uploading, and the sub resumes in state 14.
                        Common.Sleep(mostCurrent.activityBA, this, 2000);
                        this.state = 14;
                        return;

                    case 14:
                        this.state = 9;
                        // The remote path is the FTP directory followed directly by the name, for
                        // example "/docs/" plus "a.pdf" gives "/docs/a.pdf", so no separator is
                        // added. The false flag sends the file in non-ASCII mode.
                        _ftp.UploadFile(processBA, File.getDirInternalCache(), main._nombrearchivo, false,
                                main._ftpdirectorio + main._nombrearchivo);
                        // The upload finishes asynchronously in _ftp_uploadcompleted, which closes
                        // the progress dialog.
                        break;

                    case 8:
                        this.state = 9;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("NINGUN ARCHIVO SELECCIONADO"), true);
                        break;

                    case 9:
                        this.state = 12;
                        break;

                    case 11:
                        this.state = 12;
                        _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),
                                BA.ObjectToCharSequence("Portal Socios"), "Continuar", "", "",
                                Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                                mostCurrent.activityBA);
                        break;

                    case 12:
                        this.state = -1;
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * No body: the chooser result is delivered to the waiting ResumableSub_btnSubir1_Click through
     * Common.WaitFor.
     */
    public static void _cc_result(boolean _success, String _dir, String _filename) throws Exception {
    }

    /**
     * Posts a ConsultaSeguroMovil envelope for the current member and record under job "json"; the
     * reply is parsed by _respuestaconsulta.
     */
    public static String _consulta_detalle_reggmm() throws Exception {
        String _envelope = "";
        try {
            _envelope = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' "
                    + "xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> "
                    + "<soap12:Body><ConsultaSeguroMovil xmlns='http://service.example/'>"
                    + "<pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_CONSULTA_PLACEHOLDER</pCodigo2><pMembresia>"
                    + main._numeromembresia + "</pMembresia><pBenef>" + BA.NumberToString(main._numerobeneficiario)
                    + "</pBenef><pSubbenef>" + BA.NumberToString(main._numerosubbeneficiario) + "</pSubbenef><pTipo>"
                    + main._tiposeguro + "</pTipo><pNumero>" + main._numeroseguro
                    + "</pNumero></ConsultaSeguroMovil></soap12:Body></soap12:Envelope>")
                    .replace("'", BA.ObjectToString(Character.valueOf(Common.Chr(34))));
            mostCurrent._sweetalert.Initialize(mostCurrent.activityBA, "Alert");
            mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
            mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
            mostCurrent._sweetalert.showContentText(true).withConfirmText("Continuar")
                    .withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
            _jobconsultadetalle._initialize(processBA, "json", getObject());
            _jobconsultadetalle._poststring("http://service.example/service.asmx", _envelope);
            _jobconsultadetalle._getrequest().SetContentType("application/soap+xml");
        } catch (Exception e) {
            // Only errors thrown while building or starting the request land here; network
            // failures come back later through _jobdone.
            processBA.setLastException(e);
            mostCurrent._sweetalert.dismissWithAnimation();
            _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),
                    BA.ObjectToCharSequence("Portal Socios"), "Continuar", "", "",
                    Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Posts a ConsultaListaAseguradoras envelope keyed by member and beneficiary only, under job
     * "json4".
     */
    public static String _consulta_listaaseguradoras() throws Exception {
        String _envelope = "";
        try {
            _envelope = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' "
                    + "xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> "
                    + "<soap12:Body><ConsultaListaAseguradoras xmlns='http://service.example/'>"
                    + "<pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_LISTA_PLACEHOLDER</pCodigo2><pMembresia>"
                    + main._numeromembresia + "</pMembresia><pBenef>" + BA.NumberToString(main._numerobeneficiario)
                    + "</pBenef></ConsultaListaAseguradoras></soap12:Body></soap12:Envelope>")
                    .replace("'", BA.ObjectToString(Character.valueOf(Common.Chr(34))));
            mostCurrent._sweetalert.Initialize(mostCurrent.activityBA, "Alert");
            mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
            mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
            mostCurrent._sweetalert.showContentText(true).withConfirmText("Continuar")
                    .withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
            _joblistaaseguradoras._initialize(processBA, "json4", getObject());
            _joblistaaseguradoras._poststring("http://service.example/service.asmx", _envelope);
            _joblistaaseguradoras._getrequest().SetContentType("application/soap+xml");
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._sweetalert.dismissWithAnimation();
            _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),
                    BA.ObjectToCharSequence("Portal Socios"), "Continuar", "", "",
                    Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Applies a 0.4 scale factor, picks the orientation, scales every view, and centers
     * _pnlgeneral on the screen.
     */
    public static String _escalado_pantalla() throws Exception {
        scale._setscalefactor(mostCurrent.activityBA, 0.4);
        new Phone();
        // small screens stay portrait; larger ones may rotate if the panel fits
        if (!(scale._getdevicephysicalsize(mostCurrent.activityBA) < 6.0F)) {
            // Example: a panel height of 900 times a scale of 1.2 is 1080, and a 1080 × 1920
            // screen minus 50 dip at a density of 2 leaves 980; 1080 > 980, so the screen stays
            // portrait.
            if (!(mostCurrent._pnlgeneral.getHeight() * scale._getscaley_p(mostCurrent.activityBA)
                    > Common.Min(mostCurrent._activity.getHeight(), mostCurrent._activity.getWidth())
                    - Common.DipToCurrent(50))) {
                Phone.SetScreenOrientation(processBA, -1);
            } else {
                Phone.SetScreenOrientation(processBA, 1);
            }
        } else {
            Phone.SetScreenOrientation(processBA, 1);
        }
        // The scale factor is set again right before the views are scaled.
        scale._setscalefactor(mostCurrent.activityBA, 0.4);
        scale._applyscaletoviews(mostCurrent.activityBA, mostCurrent._activity, true);
        // Centered horizontally: a screen 1080 wide and a panel 1000 wide give a left of 40.
        mostCurrent._pnlgeneral.setLeft((int) ((Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                - mostCurrent._pnlgeneral.getWidth()) / 2.0));
        mostCurrent._pnlgeneral.setTop((int) ((Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                - mostCurrent._pnlgeneral.getHeight()) / 2.0));
        return "";
    }

    /**
     * Deletes the cache copy whether the upload worked or not, closes the progress dialog, and
     * reports the outcome.
     */
    public static String _ftp_uploadcompleted(String _remotename, boolean _success) throws Exception {
        String _res = "";
        File.Delete(File.getDirInternalCache(), main._nombrearchivo);
        if (!_success) {
            mostCurrent._sweetalert.dismissWithAnimation();
            _res = "conexi\u00f3n interrumpida con el servidor remoto int\u00e9ntelo nuevamente.";
            _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_res), BA.ObjectToCharSequence("Portal Socios"),
                    "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                    mostCurrent.activityBA);
        } else {
            mostCurrent._sweetalert.dismissWithAnimation();
            _res = "El Archivo se subio satisfactoriamente";
            _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_res), BA.ObjectToCharSequence("Portal Socios"),
                    "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                    mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Only logs progress, with 1 KB counted as 1000 bytes; for example 1536000 bytes gives
     * "Uploaded 1536KB". The total is added only when it is known to be above zero.
     */
    public static String _ftp_uploadprogress(String _remotename, long _uploaded, long _total) throws Exception {
        String _msg = "";
        _msg = "Uploaded " + BA.NumberToString(Common.Round(_uploaded / 1000.0)) + "KB";
        if (_total > 0L) {
            _msg = _msg + " out of " + BA.NumberToString(Common.Round(_total / 1000.0)) + "KB";
        }
        Common.LogImpl("294765060", _msg, 0);
        return "";
    }

    /**
     * Queries the URI, then takes the display name through _obtenercolumna and keeps only its last
     * path segment as main._nombrearchivo; a failure shows a toast.
     */
    public static String _extraernombrearchivo(String _uri) throws Exception {
        SQL.CursorWrapper _c = new SQL.CursorWrapper();
        ContentResolverWrapper.UriWrapper _u = new ContentResolverWrapper.UriWrapper();
        ContentResolverWrapper _r = new ContentResolverWrapper();
        _r.Initialize("");
        _u.Parse(_uri);
        _c = _r.Query(_u, (String[]) Common.Null, BA.ObjectToString(Common.Null), (String[]) Common.Null,
                BA.ObjectToString(Common.Null));
        _c.setPosition(0);
        try {
            main._nombrearchivo = nombreBase(_obtenercolumna("_display_name", _uri));
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"), true);
        }
        return "";
    }

    /**
     * Returns the named column of the first row for a URI, or "" when there are no rows or no such
     * column. Media URIs are filtered by their trailing id, and other URIs are queried unfiltered.
     * Column names must match exactly, case included.
     */
    public static String _obtenercolumna(String _columna, String _uri) throws Exception {
        SQL.CursorWrapper _c = new SQL.CursorWrapper();
        ContentResolverWrapper.UriWrapper _u = new ContentResolverWrapper.UriWrapper();
        ContentResolverWrapper _r = new ContentResolverWrapper();
        String _nombre = "";
        String _id = "";
        int _i = 0;
        _r.Initialize("");
        if (_uri.startsWith("content://media/")) {
            // media URIs end with the row id
            _id = _uri.substring(_uri.lastIndexOf("/") + 1);
            _u.Parse(_uri);
            _c = _r.Query(_u, (String[]) Common.Null, "_id = ?", new String[] {_id}, BA.ObjectToString(Common.Null));
            _c.setPosition(0);
            if (_c.getRowCount() != 0) {
                // The loop bound is inclusive, so columns 0 through columnCount - 1 are checked.
                final int limit = _c.getColumnCount() - 1;
                for (_i = 0; _i <= limit; _i++) {
                    if (_c.GetColumnName(_i) != null && _c.GetColumnName(_i).equals(_columna)) {
                        _nombre = _c.GetString2(_i);
                        break;
                    }
                }
            }
        } else {
            _u.Parse(_uri);
            _c = _r.Query(_u, (String[]) Common.Null, BA.ObjectToString(Common.Null), (String[]) Common.Null,
                    BA.ObjectToString(Common.Null));
            _c.setPosition(0);
            if (_c.getRowCount() != 0) {
                final int limit = _c.getColumnCount() - 1;
                for (_i = 0; _i <= limit; _i++) {
                    if (_c.GetColumnName(_i) != null && _c.GetColumnName(_i).equals(_columna)) {
                        _nombre = _c.GetString2(_i);
                        break;
                    }
                }
            }
        }
        // The cursor is closed before returning on both paths; query errors go up to the caller,
        // which catches them.
        _c.Close();
        return _nombre;
    }

    /**
     * Runs before activity_create through the "globals" event, so each new instance starts with
     * new view wrappers and empty form strings.
     */
    public static String _globals() throws Exception {
        mostCurrent._btnllamar = new ButtonWrapper();
        mostCurrent._btncambiar = new ButtonWrapper();
        mostCurrent._btneliminar = new ButtonWrapper();
        mostCurrent._sweetalert = new SweetAlertDialogWrapper();
        mostCurrent._progresshelper = new ProgressHelperWrapper();
        _dialogresult = 0;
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
        _etiquetas = "";
        _valores = "";
        _mensajeerror = "";
        mostCurrent._adpfecha = new anotherdatepicker();
        mostCurrent._adpotro = new anotherdatepicker();
        mostCurrent._pnlgeneral = new PanelWrapper();
        return "";
    }

    public static boolean _isSendIntent(IntentWrapper _si) throws Exception {
        // only a new SEND intent counts, so a shared file is handled once
        if (_si.IsInitialized() && !_si.equals(_sendintent)
                && _si.getAction().equals("android.intent.action.SEND")) {
            // Remembering the intent makes later resumes with the same starting intent return
            // false.
            _sendintent = _si;
            return true;
        }
        return false;
    }

    /**
     * Logs the outcome. A successful body goes into _resultado, server error markers are checked,
     * and the reply is then routed by job name. A failed job shows a network message. Every job is
     * released at the end.
     */
    public static String _jobdone(httpjob _job) throws Exception {
        String _x = "";
        Common.LogImpl("293519873", "JobName = " + _job._jobname + ", Success = " + BA.ObjectToString(_job._success), 0);
        if (_job._success) {
            Common.LogImpl("293519877", _job._getstring(), 0);
            _resultado = _job._getstring();
            // These markers are checked before routing, so no _respuesta handler runs for a
            // security or communication error.
            if (_resultado.contains("Error de Seguridad") || _resultado.contains("Error de Comunicaci\u00f3n")) {
                Common.ProgressDialogHide();
                mostCurrent._sweetalert.dismissWithAnimation();
                if (_resultado.contains("Error de Seguridad")) {
                    _x = "Ingreso no autorizado actualiza tu aplicaci\u00f3n.";
                    _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_x), BA.ObjectToCharSequence("Portal Socios"),
                            "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                            mostCurrent.activityBA);
                } else if (_resultado.contains("Error de Comunicaci\u00f3n")) {
                    _x = "No se conecto con el servidor remoto.";
                    _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_x), BA.ObjectToCharSequence("Portal Socios"),
                            "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                            mostCurrent.activityBA);
                }
            } else {
                // switchObjectToInt gives the position of the job name, so "json3" gives 2 and
                // calls _respuestaeliminar; a name not in the list matches no case.
                switch (BA.switchObjectToInt(_job._jobname, "json", "json2", "json3", "json4")) {
                    case 0:
                        _respuestaconsulta();
                        break;
                    case 1:
                        _respuestaguardar();
                        break;
                    case 2:
                        _respuestaeliminar();
                        break;
                    case 3:
                        _respuestalistaaseguradoras();
                        break;
                }
            }
        } else {
            Common.LogImpl("293519911", "Error: " + _job._errormessage, 0);
            Common.ProgressDialogHide();
            mostCurrent._sweetalert.dismissWithAnimation();
            _x = "NO HAY CONEXION DE RED WiFi O DE DATOS";
            _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_x), BA.ObjectToCharSequence("Portal Socios"),
                    "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                    mostCurrent.activityBA);
        }
        // Releasing here lets the same static job be initialized again for its next request.
        _job._release();
        return "";
    }

    /**
     * Sets up the date picker with this class as event target and attaches it to the date field's
     * TextView. It also sets the date format used by DateTime.Date.
     */
    public static String _llena_arreglos2() throws Exception {
        mostCurrent._adpfecha._initialize(mostCurrent.activityBA, getObject(), "adpDate");
        mostCurrent._adpfecha._addtoactivity(mostCurrent._activity,
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) mostCurrent._txtfecha.getObject()));
        DateTime.setDateFormat("dd/MM/yyyy");
        return "";
    }

    /**
     * Checks the insurer, the policy, the date and the insurer phone in that order, and the first
     * failure sets _mensajeerror and returns false. On success it fills _etiquetas and _valores
     * and returns true.
     */
    public static boolean _llena_campos() throws Exception {
        _mensajeerror = "";
        if (mostCurrent._cboaseguradora.getSelectedIndex() > 0) {
            if (mostCurrent._txtpoliza.getText().length() > 0) {
                // Only the length is checked, so any 10 characters pass as a date.
                if (mostCurrent._txtfecha.getText().length() == 10) {
                    // The phone must have 8 to 12 characters; for example, 7 characters and 13
                    // characters both fail.
                    if (mostCurrent._txttelefonoaseg.getText().length() > 7
                            && mostCurrent._txttelefonoaseg.getText().length() < 13) {
                        // Eight labels, matching the eight values below in the same order.
                        _etiquetas = "ASEGURADORA:|NO. POLIZA:|FECHA DE VIGENCIA:|TELEFONO ASEGURADORA:|NOMBRE DEL AGENTE:|TELEFONO DEL AGENTE:|SUMA CUBIERTA:|OBSERVACIONES:";
                        // A '|' typed in any field adds another separator, so the values no longer
                        // line up with the labels or with _procesa_contenido.
                        _valores = mostCurrent._cboaseguradora.getSelectedItem() + "|"
                                + mostCurrent._txtpoliza.getText() + "|"
                                + mostCurrent._txtfecha.getText() + "|"
                                + mostCurrent._txttelefonoaseg.getText() + "|"
                                + mostCurrent._txtnombreagen.getText().toUpperCase() + "|"
                                + mostCurrent._txttelefonoagent.getText() + "|"
                                + mostCurrent._txtsumaaseg.getText() + "|"
                                + mostCurrent._txtobservaciones.getText().toUpperCase();
                        return true;
                    }
                    _mensajeerror = "El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres";
                    return false;
                }
                _mensajeerror = "Debe Digitar una Fecha Valida";
                return false;
            }
            _mensajeerror = "El No. de Poliza es Erroneo";
            return false;
        }
        _mensajeerror = "Debe Digitar El Nombre De Una Aseguradora";
        return false;
    }

    // fields are separated by '|' and the last one ends at '#'
    public static String _procesa_contenido(String _contenido) throws Exception {
        // Finds seven '|' and then the closing '#'. For "SEG|P1|F|T1|AG|T2|S|OB#" the separators
        // sit at 3, 6, 8, 11, 14, 17 and 19 and the '#' at 22, which gives "SEG", "P1" … "OB". A
        // missing separator makes substring throw, and _respuestaconsulta catches that.
        int _i = _contenido.indexOf("|");
        int _i1 = _contenido.indexOf("|", _i + 1);
        int _i2 = _contenido.indexOf("|", _i1 + 1);
        int _i3 = _contenido.indexOf("|", _i2 + 1);
        int _i4 = _contenido.indexOf("|", _i3 + 1);
        int _i5 = _contenido.indexOf("|", _i4 + 1);
        int _i6 = _contenido.indexOf("|", _i5 + 1);
        int _fincadena = _contenido.indexOf("#", _i6 + 1);
        String _aseguradora = _contenido.substring(0, _i);
        String _poliza = _contenido.substring(_i + 1, _i1);
        String _fecha = _contenido.substring(_i1 + 1, _i2);
        String _telefono = _contenido.substring(_i2 + 1, _i3);
        String _agente = _contenido.substring(_i3 + 1, _i4);
        String _telagente = _contenido.substring(_i4 + 1, _i5);
        String _sumaasegural = _contenido.substring(_i5 + 1, _i6);
        String _obs = _contenido.substring(_i6 + 1, _fincadena);
        // Stored so the call button dials the phone of the loaded record.
        _telefonoaseguradora = _telefono;
        // Selects the item equal to the saved insurer; with no match the prompt stays selected,
        // and with duplicates the last match wins.
        for (int _j = 0; _j < mostCurrent._cboaseguradora.getSize(); _j++) {
            if (mostCurrent._cboaseguradora.GetItem(_j).equals(_aseguradora)) {
                mostCurrent._cboaseguradora.setSelectedIndex(_j);
            }
        }
        mostCurrent._txtpoliza.setText(BA.ObjectToCharSequence(_poliza));
        mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(_fecha));
        mostCurrent._txttelefonoaseg.setText(BA.ObjectToCharSequence(_telefono));
        mostCurrent._txtnombreagen.setText(BA.ObjectToCharSequence(_agente));
        mostCurrent._txttelefonoagent.setText(BA.ObjectToCharSequence(_telagente));
        mostCurrent._txtsumaaseg.setText(BA.ObjectToCharSequence(_sumaasegural));
        mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence(_obs));
        // Closes the progress dialog opened for the detail request.
        mostCurrent._sweetalert.dismissWithAnimation();
        return "";
    }

    // entries are separated by '#', fields within an entry by '\u00ac'; the insurer name is the last field
    public static String _procesa_contenidoseguro(String _contenido) throws Exception {
        String[] _conjunto = new String[0];
        Arrays.fill(_conjunto, "");
        try {
            mostCurrent._cboaseguradora.Clear();
            // The prompt goes at index 0, so a real selection is always above zero.
            mostCurrent._cboaseguradora.Add("(Seleccione un seguro)");
            _conjunto = Regex.Split("#", _contenido);
            // The loop stops at length - 2, so the last piece of the split is never added; for
            // example, three pieces add only pieces 0 and 1.
            final int limit = _conjunto.length - 2;
            for (int _i = 0; _i <= limit; _i++) {
                // The name is the text after the second '¬'; for "7¬ABC¬SEGUROS" the markers are
                // at 1 and 5, which gives "SEGUROS". An entry without '¬' makes substring throw,
                // and the catch below handles it.
                int _inico = _conjunto[_i].indexOf("\u00ac");
                int _fnumero = _conjunto[_i].indexOf("\u00ac", _inico + 1);
                String _numgmm = _conjunto[_i].substring(0, _inico);
                String _nombreseguro = _conjunto[_i].substring(_fnumero + 1);
                mostCurrent._cboaseguradora.Add(_nombreseguro);
            }
            mostCurrent._sweetalert.dismissWithAnimation();
            // A record number above zero means an existing record whose detail is loaded next; "0"
            // leaves the form empty for a new entry, and a non-numeric value throws into the
            // catch.
            if (Double.parseDouble(main._numeroseguro) > 0.0) {
                _consulta_detalle_reggmm();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._sweetalert.dismissWithAnimation();
            _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES"),
                    BA.ObjectToCharSequence("Portal Socios"), "Continuar", "", "",
                    Common.LoadBitmap(File.getDirAssets(), "logoBLANCO.png").getObject(), mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Runs once per process and creates the jobs, chooser, intent holder and FTP client that every
     * instance shares.
     */
    public static String _process_globals() throws Exception {
        _jobconsultadetalle = new httpjob();
        _jobguardar = new httpjob();
        _jobeliminar = new httpjob();
        _joblistaaseguradoras = new httpjob();
        _resultado = "";
        _contentchooser = new Phone.ContentChooser();
        // Starts as a wrapper with no intent, so the first real SEND intent never equals it.
        _sendintent = new IntentWrapper();
        _ftp = new FTPWrapper();
        return "";
    }

    /**
     * Keeps only the text after the last '/' or '\', so "a/b\c.pdf" gives "c.pdf". Null, "." and
     * ".." give "", and so does a name ending in a separator.
     */
    private static String nombreBase(String _nombre) {
        if (_nombre == null) {
            return "";
        }
        String _base = _nombre.substring(Math.max(_nombre.lastIndexOf('/'), _nombre.lastIndexOf('\\')) + 1);
        if (_base.equals(".") || _base.equals("..")) {
            return "";
        }
        return _base;
    }

    /**
     * On failure it shows a toast and leaves main._nombrearchivo as it was.
     */
    public static String _setnombrearchivo(String _uri) throws Exception {
        try {
            main._nombrearchivo = nombreBase(_obtenercolumna("_display_name", _uri));
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"), true);
        }
        return "";
    }

    public static String _txtfecha_click() throws Exception {
        // Opens the picker at the current moment instead of at the date already in the field.
        mostCurrent._adpfecha._setdate(DateTime.getNow(), false);
        mostCurrent._adpfecha._show();
        return "";
    }

    /**
     * On "OkConsulta", parses the text after the first '|' in the body, so anything after the
     * closing '#' is ignored. Other bodies give either a no-data message or a connection message,
     * and a parse error shows the network message.
     */
    public static String _respuestaconsulta() throws Exception {
        String _x = "";
        try {
            if (_resultado.contains("OkConsulta")) {
                int _fincad = _resultado.indexOf("|");
                _procesa_contenido(_resultado.substring(_fincad + 1));
            } else if (_resultado.contains("NO HAY INFORMACI\u00d3N")) {
                mostCurrent._sweetalert.dismissWithAnimation();
                _x = "NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA.";
                _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_x), BA.ObjectToCharSequence("Portal Socios"),
                        "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                        mostCurrent.activityBA);
            } else {
                mostCurrent._sweetalert.dismissWithAnimation();
                _x = "NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES.";
                _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_x), BA.ObjectToCharSequence("Portal Socios"),
                        "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                        mostCurrent.activityBA);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._sweetalert.dismissWithAnimation();
            _x = "NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES.";
            _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_x), BA.ObjectToCharSequence("Portal Socios"),
                    "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                    mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Any body containing "Ok" counts as saved; the modal message is shown first and the activity
     * then finishes, returning to the previous screen.
     */
    public static String _respuestaguardar() throws Exception {
        String _x = "";
        try {
            if (_resultado.contains("Ok")) {
                mostCurrent._sweetalert.dismissWithAnimation();
                _x = "El Proceso se realizo satisfactoriamente";
                _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_x), BA.ObjectToCharSequence("Portal Socios"),
                        "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                        mostCurrent.activityBA);
                mostCurrent._activity.Finish();
            } else if (_resultado.contains("NO HAY INFORMACI\u00d3N")) {
                mostCurrent._sweetalert.dismissWithAnimation();
                _x = "NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA.";
                _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_x), BA.ObjectToCharSequence("Portal Socios"),
                        "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                        mostCurrent.activityBA);
            } else {
                mostCurrent._sweetalert.dismissWithAnimation();
                _x = "NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES.";
                _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_x), BA.ObjectToCharSequence("Portal Socios"),
                        "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                        mostCurrent.activityBA);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._sweetalert.dismissWithAnimation();
            _x = "NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES.";
            _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_x), BA.ObjectToCharSequence("Portal Socios"),
                    "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                    mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Only "OkEliminado" counts as deleted; after the modal message the activity finishes.
     */
    public static String _respuestaeliminar() throws Exception {
        String _x = "";
        try {
            if (_resultado.contains("OkEliminado")) {
                mostCurrent._sweetalert.dismissWithAnimation();
                _x = "El Proceso se realizo satisfactoriamente";
                _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_x), BA.ObjectToCharSequence("Portal Socios"),
                        "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                        mostCurrent.activityBA);
                mostCurrent._activity.Finish();
            } else if (_resultado.contains("NO HAY INFORMACI\u00d3N")) {
                mostCurrent._sweetalert.dismissWithAnimation();
                _x = "NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA.";
                _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_x), BA.ObjectToCharSequence("Portal Socios"),
                        "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                        mostCurrent.activityBA);
            } else {
                mostCurrent._sweetalert.dismissWithAnimation();
                _x = "NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES.";
                _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_x), BA.ObjectToCharSequence("Portal Socios"),
                        "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                        mostCurrent.activityBA);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._sweetalert.dismissWithAnimation();
            _x = "NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES.";
            _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_x), BA.ObjectToCharSequence("Portal Socios"),
                    "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                    mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * On "OkConsulta", fills the spinner from the text after the first '|'; other text containing
     * "Seguridad" shows the update-your-app message, and otherwise a no-data or connection message
     * is shown.
     */
    public static String _respuestalistaaseguradoras() throws Exception {
        String _x = "";
        try {
            if (_resultado.contains("OkConsulta")) {
                int _fincad = _resultado.indexOf("|");
                _procesa_contenidoseguro(_resultado.substring(_fincad + 1));
            } else if (_resultado.contains("Seguridad")) {
                mostCurrent._sweetalert.dismissWithAnimation();
                _x = "INGRESO NO AUTORIZADO, ACTUALICE SU APLICACI\u00d3N.";
                _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_x), BA.ObjectToCharSequence("Portal Socios"),
                        "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                        mostCurrent.activityBA);
            } else if (_resultado.contains("NO HAY INFORMACI\u00d3N")) {
                mostCurrent._sweetalert.dismissWithAnimation();
                _x = "NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA.";
                _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_x), BA.ObjectToCharSequence("Portal Socios"),
                        "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                        mostCurrent.activityBA);
            } else {
                mostCurrent._sweetalert.dismissWithAnimation();
                _x = "NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES.";
                _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_x), BA.ObjectToCharSequence("Portal Socios"),
                        "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                        mostCurrent.activityBA);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._sweetalert.dismissWithAnimation();
            _x = "NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES.";
            _dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_x), BA.ObjectToCharSequence("Portal Socios"),
                    "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(),
                    mostCurrent.activityBA);
        }
        return "";
    }
}

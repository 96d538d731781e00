/*
 * Hosts a form for entering, viewing, saving and deleting one insurance record, driven by the BA
 * event runtime: Android lifecycle callbacks build the runtime objects and raise named events such
 * as activity_create and activity_resume, which reach the static underscore methods. When the
 * shared record number from main is above zero, the form loads that record through a SOAP POST.
 * Save and delete post similar envelopes, and _jobdone routes each reply by job name to a
 * processing method that reads the shared _respuesta. _llena_campos must pass before a save or an
 * upload, and it fills the _etiquetas and _valores that the save envelope sends. A file picked in
 * the chooser or shared from another app is named from a content query, copied into the internal
 * cache and uploaded over FTP, and the upload completion handler deletes the copy. The static
 * methods reach every view through mostCurrent, so they expect an instance that has finished its
 * first layout.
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

/**
 * Static fields outlive any single instance, so they keep their values when Android creates the
 * activity again. The static event methods below act on whichever instance mostCurrent points to.
 */
public class frmsegmasnuevo extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * handlers reach all views through it, so they expect a resumed instance.
	 */
	public static frmsegmasnuevo mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout just before it calls
	 * afterFirstLayout, so that method runs at most once per created instance and later
	 * WaitForLayout runs stop at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It is passed on as
	 * _firsttime, which limits the FTP client setup in _activity_create to that first create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate and reused by every later instance. It handles
	 * event dispatch, hooks and the paused flag.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Written in onPause when the instance is not finishing and cleared in onDestroy. A later
     * onCreate finishes the instance it still points to, so the older copy does not linger beside
     * the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime unpaused and
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Caches subExists answers for the key handlers, filled on the first key event. Null means the
     * check has not run yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Three separate jobs named json, json2 and json3, so _jobdone can tell the query, save and
     * delete replies apart.
     */
    public static httpjob _jobconsulta;
    public static httpjob _jobguardar;
    public static httpjob _jobeliminar;
    /**
     * Body of the last successful reply. _jobdone writes it before calling the processing methods,
     * which read it here instead of taking a parameter.
     */
    public static String _respuesta = "";
    public static FTPWrapper _ftp;
    public static Phone.ContentChooser _contentchooser;
    /**
     * Holds the button returned by the last Msgbox2. Only the delete and call confirmations
     * compare it with DialogResponse.POSITIVE.
     */
    public static int _msgresult;
    /**
     * The last SEND intent already handled. _issendintent compares each starting intent against it
     * so a resume does not process the same share twice.
     */
    public static IntentWrapper _shareintent;
    /**
     * Filled only when _llena_campos passes: nine values joined with | in the same order as the
     * nine labels in _etiquetas.
     */
    public static String _valores = "";
    /**
     * Phone number taken from the loaded record in _procesa_contenido. _globals resets it to empty
     * on each create, and it stays empty until a record has loaded.
     */
    public static String _telefono = "";
    /**
     * Reason the last validation failed. _llena_campos clears it first, so it is empty after a
     * pass.
     */
    public static String _mensajeerror = "";
    public static String _etiquetas = "";
    public Common __c = null;
    public ButtonWrapper _btnllamar = null;
    public ButtonWrapper _btncambiar = null;
    public ButtonWrapper _btneliminar = null;
    public SweetAlertDialogWrapper _sweetalert = null;
    public ProgressHelperWrapper _progresshelper = null;
    public ScrollViewWrapper _scrollview1 = null;
    public EditTextWrapper _txtnombreaseguradora = null;
    public EditTextWrapper _txtpoliza = null;
    public EditTextWrapper _txtfecha = null;
    public EditTextWrapper _txttelefonoaseg = null;
    public EditTextWrapper _txtnombreagen = null;
    public EditTextWrapper _txttelefonoagent = null;
    public EditTextWrapper _txtsumaaseg = null;
    public EditTextWrapper _txtdeducible = null;
    public EditTextWrapper _txtobservaciones = null;
    public PanelWrapper _panel4 = null;
    public anotherdatepicker _datepicker = null;
    public PanelWrapper _pnlgeneral = null;
    public dateutils _dateutils = null;
    /**
     * The module main supplies the shared values used here: the record keys, the name of the file
     * being uploaded and the FTP settings.
     */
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
    public frmseggmmdet2 _frmseggmmdet2 = null;
    public frmseggmmnuevo _frmseggmmnuevo = null;
    public frmseghog _frmseghog = null;
    public frmseghogconsulta _frmseghogconsulta = null;
    public frmseghogdet2 _frmseghogdet2 = null;
    public frmseghognuevo _frmseghognuevo = null;
    public frmsegmas _frmsegmas = null;
    public frmsegmasconsulta _frmsegmasconsulta = null;
    public frmsegmasdet2 _frmsegmasdet2 = null;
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

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.LorriRix",
                    "com.LorriRix.frmsegmasnuevo")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            // A different instance left from an earlier pause is finished, so two copies never
            // drive the same static state.
            WeakReference<Activity> previousOne = frmsegmasnuevo.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (frmsegmasnuevo).");
                    activity.finish();
                }
            }
        }
        // The runtime stays marked paused until afterFirstLayout or a ResumeMessage clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features have to be requested before setContentView, which comes a few lines
        // later.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the link to the previous activity BA until afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // WaitForLayout is posted here only when the starter helper returns true. Otherwise the
        // runnable has already been handed to the helper in the call itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    /**
     * Runs once the root layout has a size. It builds the activity BA, sets up the globals, raises
     * activity_create and then activity_resume. The resume event is raised here because on the
     * first start onResume found no activityBA and posted nothing.
     */
    private void afterFirstLayout() {
        // A newer instance may have been created while the layout wait was pending, so only the
        // current one continues.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, frmsegmasnuevo.processBA, "com.LorriRix",
                "com.LorriRix.frmsegmasnuevo");
        frmsegmasnuevo.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is given this instance's objects through the SHELL and CREATE
        // events before the globals are set.
        if (BA.isShellModeRuntimeCheck(frmsegmasnuevo.processBA)) {
            if (isFirst) {
                frmsegmasnuevo.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = frmsegmasnuevo.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmsegmasnuevo", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first and per-activity globals second, so activity_create sees
        // fresh view wrappers and reset strings.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (frmsegmasnuevo) Create, isFirst = " + isFirst + " **");
        frmsegmasnuevo.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the first create, so every later instance gets false.
        isFirst = false;
        // User code in activity_create ran in between, so the current instance is checked again
        // before the resume.
        if (this != mostCurrent) {
            return;
        }
        frmsegmasnuevo.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsegmasnuevo) Resume **");
        frmsegmasnuevo.processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection, and only on SDK 11 or later, so that
        // menu items added during activity_create get built.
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
            MenuItem item1 = menu.add(item.title);
            if (item.drawable != null) {
                item1.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // Items flagged addToBar ask for action-bar placement through reflection. A
                    // failure here is only printed and the item stays in the menu.
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(item1, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item raises its event name in lower case plus _click. For example, an item with
            // event name Save raises save_click, with the title as sender.
            item1.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button id becomes the activity_actionbarhomeclick event and is reported as
        // handled. Any other item goes to the default handling.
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
        // The event is raised only when a handler exists, and it carries the new focus state.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Passed as the owner class when the jobs and the date picker are initialized.
     */
    public static Class<?> getObject() {
        return frmsegmasnuevo.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // Posting lets the handler run after this callback has returned. In that case
            // runDirectly finishes the activity itself if the handler answers false.
            if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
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
        // setIntent replaces what getIntent returns, so the hook and later reads see the newest
        // intent instead of the first one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (frmsegmasnuevo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (frmsegmasnuevo) Pause event (activity is not paused). **");
        }
        // mostCurrent still points to this instance here, because it is cleared only after the
        // event.
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A non-finishing instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroyed instance no longer needs to be finished by the next onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The result goes to the runtime first. The hook then gets only the request and result
        // codes, not the intent.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals to give this instance fresh view wrappers
        // and reset strings.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission, indexing both arrays
        // together. The second argument is true when that permission's grant result is 0.
        for (int i = 0; i < permissions.length; i++) {
            Object[] args = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Finds the package's main class by reflection and runs its initializeProcessGlobals.
            // Any failure, including a missing class or method, is rethrown as a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * State machine for the upload button. Each case is one step, and a return leaves it parked until
 * the runtime calls resume again with state already set. The order is validation, then the content
 * chooser, then a copy into the cache, a 2000 ms pause and the FTP upload.
 */
public static class ResumableSub_btnSubir1_Click extends BA.ResumableSub {

public ResumableSub_btnSubir1_Click(com.LorriRix.frmsegmasnuevo parent) {
this.parent = parent;
}
com.LorriRix.frmsegmasnuevo parent;
/**
 * The locals are kept as fields so they survive between resume calls.
 */
boolean _success = false;
String _dir = "";
String _filename = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Loops through the cases until one returns. State -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
// Invalid fields lead to case 11, which shows _mensajeerror. Valid fields open the chooser.
if (_llena_campos()) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
_contentchooser.Initialize("CC");
_contentchooser.Show(processBA,"*/*","Choose File");
// The chooser was initialized with the prefix CC, so its result event is cc_result. WaitFor parks
// this sub until that event arrives and then resumes it in case 13.
Common.WaitFor("cc_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 4;
// The result array holds success, folder and file name in that order, matching the parameters of
// _cc_result.
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
if (true) break;

case 4:
this.state = 9;
if (_success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// A progress alert stays up through the copy and the upload. _ftp_uploadcompleted dismisses it
// later.
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), (java.lang.Object)(mostCurrent._sweetalert.getProgressHelper()));
mostCurrent._sweetalert.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+"\n"+"Espere un momento por favor.").show();
// Sets main's file name from the picked item's display name. Both the cache copy and the remote
// path use that name.
_setfilename(_filename);
Common.LogImpl("2113377294",_filename,0);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// the picked file is copied to the cache folder before it is uploaded
_out = File.OpenOutput(File.getDirInternalCache(),mostCurrent._main._nombrearchivo,false);
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
// The source is read from the folder and name the chooser returned, and Copy2 writes it into the
// cache file opened just above.
_in = File.OpenInput(_dir,_filename);
File.Copy2((java.io.InputStream)(_in.getObject()),(java.io.OutputStream)(_out.getObject()));
// The sub returns here and resumes in case 14 after 2000 ms.
Common.Sleep(mostCurrent.activityBA,this,2000);
this.state = 14;
return;
case 14:
this.state = 9;
// Uploads the cache copy to main's FTP folder plus the same name: folder docs/ and name f.pdf give
// docs/f.pdf. The sub ends without waiting, and the result arrives in _ftp_uploadcompleted.
_ftp.UploadFile(processBA,File.getDirInternalCache(),mostCurrent._main._nombrearchivo,false,mostCurrent._main._ftpdirectorio+mostCurrent._main._nombrearchivo);
 if (true) break;

case 8:
this.state = 9;
// A cancelled or failed pick only shows a toast.
Common.ToastMessageShow(BA.ObjectToCharSequence("NINGUN ARCHIVO SELECCIONADO"),true);
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
// Shows the validation reason in a dialog with a single Continuar button.
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 if (true) break;

case 12:
this.state = -1;
if (true) break;

default:
if (true) break;
            }
        }
    }
}
/**
 * Loads the outer layout, puts the form layout into its panel, scales and centers it, then loads
 * the scrolling content. A record number above zero starts a query, and the reply fills the fields
 * later through _jobdone. Zero or less leaves a blank form. parseDouble throws if the number is
 * not numeric.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGMASNuevo",mostCurrent.activityBA);
_escalado_pantalla();
if (Double.parseDouble(mostCurrent._main._numeroseguro)>0) { 
_consulta_detalle_reggmm();
}
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegMAS",mostCurrent.activityBA);
// The scroll panel height reaches the bottom of panel4 plus 8 dip. For example, top 600 and height
// 200 at density 2 (16 px) give 816.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panel4.getTop()+mostCurrent._panel4.getHeight()+Common.DipToCurrent((int) (8))));
// Clears the file name so the name from an earlier upload is not reused.
mostCurrent._main._nombrearchivo = "";
// The FTP client is set up only on the first create in the process, with port 21 and explicit SSL.
// It lives in a static field, so later instances reuse it.
if (_firsttime) { 
_ftp.Initialize(processBA,"FTP",mostCurrent._main._ftphost,(int) (21),mostCurrent._main._ftpusuario,mostCurrent._main._ftpcontrasena);
_ftp.setUseSSLExplicit(true);
}
// Attaches the date picker to the date field and sets the date format that _adpdate_closed relies
// on.
_llena_arreglos2();
return "";
}
public static String _activity_resume() throws Exception{
// Runs on every resume, but _issendintent is true only once for each shared intent, so a file
// shared from another app is named once. A failure while reading the name is logged instead of
// raised.
if (_issendintent(mostCurrent._activity.GetStartingIntent())) { 
new JavaObject();
// the shared file's URI comes in the EXTRA_STREAM extra of the starting intent
String _u1 = BA.ObjectToString(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.GetStartingIntent().getObject())).RunMethod("getParcelableExtra",new Object[]{"android.intent.extra.STREAM"}));
try {
_setfilename(_u1);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);Common.LogImpl("2113246217",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Date picker close event. A cancel leaves the field unchanged. DateTime.Date formats with the
 * dd/MM/yyyy pattern set in _llena_arreglos2, which gives the 10 characters that _llena_campos
 * requires.
 */
public static String  _adpdate_closed(boolean _canceled,long _date) throws Exception{
if (!_canceled) { 
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(DateTime.Date(_date)));
 };
return "";
}
public static String  _btncambiar_click() throws Exception{
// Saves only after _llena_campos has filled _etiquetas and _valores. The envelope carries the
// record keys from main plus both strings.
if (_llena_campos()) { 
// In _valores the ampersand is replaced first, so the &lt; and &gt; added afterwards are not
// escaped again. For example, a<b&c becomes a&lt;b&amp;c.
String _nuevoxml = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><GuardarSeguroMovil xmlns='http://soap-service.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_GUARDAR_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero><pEtiquetas>"+_etiquetas+"</pEtiquetas><pValores>"+_valores.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")+"</pValores></GuardarSeguroMovil></soap12:Body></soap12:Envelope>";
// The literal is written with single quotes, and every single quote is swapped for character 34
// before the request is sent.
_nuevoxml = _nuevoxml.replace("'",BA.ObjectToString(Character.valueOf(Common.Chr((int) (34)))));
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), (java.lang.Object)(mostCurrent._sweetalert.getProgressHelper()));
mostCurrent._sweetalert.showContentText(true).withConfirmText("Continuar").withTitleText("Guardando Seguro"+"\n"+"Espere un momento por favor.").show();
// Named json2, so _jobdone sends the reply to _procesaguardar.
_jobguardar._initialize(processBA,"json2",frmsegmasnuevo.getObject());
_jobguardar._poststring("http://soap-service.example/wsService.asmx",_nuevoxml);
_jobguardar._getrequest().SetContentType("application/soap+xml");
 }else {
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _btneliminar_click() throws Exception{
// Msgbox2 returns the pressed button. Only Si, the positive button, sends the delete request,
// which is named json3 so its reply reaches _procesaeliminar.
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("Quiere eliminar este registro?"),BA.ObjectToCharSequence("Portal Asegurados"),"Si","","No",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
if (_msgresult==DialogResponse.POSITIVE) { 
String _nuevoxml = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><EliminarSeguroMovil xmlns='http://soap-service.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_ELIMINAR_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero></EliminarSeguroMovil></soap12:Body></soap12:Envelope>";
_nuevoxml = _nuevoxml.replace("'",BA.ObjectToString(Character.valueOf(Common.Chr((int) (34)))));
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), (java.lang.Object)(mostCurrent._sweetalert.getProgressHelper()));
mostCurrent._sweetalert.showContentText(true).withConfirmText("Continuar").withTitleText("eliminando Seguro"+"\n"+"Espere un momento por favor.").show();
_jobeliminar._initialize(processBA,"json3",frmsegmasnuevo.getObject());
_jobeliminar._poststring("http://soap-service.example/wsService.asmx",_nuevoxml);
_jobeliminar._getrequest().SetContentType("application/soap+xml");
 }else {
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * After confirmation, starts a call to _telefono, the number taken from the loaded record.
 */
public static String  _btnllamar_click() throws Exception{
new anywheresoftware.b4a.phone.Phone.PhoneCalls();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),BA.ObjectToCharSequence("Aseguradora"),"Si","","No",Common.LoadBitmap(File.getDirAssets(),"llamar2.jpg").getObject(),mostCurrent.activityBA);
if (_msgresult==DialogResponse.POSITIVE) { 
Common.StartActivity(processBA,(Object)(Phone.PhoneCalls.Call(_telefono)));
 };
return "";
}
/**
 * Starts the upload sub. It runs until its first wait and then control returns here.
 */
public static void  _btnsubir1_click() throws Exception{
ResumableSub_btnSubir1_Click rsub = new ResumableSub_btnSubir1_Click(null);
rsub.resume(processBA, null);
}
/**
 * Empty handler for the chooser's result event. The upload sub gets these values through WaitFor.
 */
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
/**
 * Posts the query envelope as job json with the keys from main, and shows a progress alert until
 * _jobdone handles the reply. An exception while building or posting dismisses the alert and shows
 * a no-network message.
 */
public static String  _consulta_detalle_reggmm() throws Exception{
try {
String _nuevoxml = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaSeguroMovil xmlns='http://soap-service.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_CONSULTA_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero></ConsultaSeguroMovil></soap12:Body></soap12:Envelope>";
_nuevoxml = _nuevoxml.replace("'",BA.ObjectToString(Character.valueOf(Common.Chr((int) (34)))));
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), (java.lang.Object)(mostCurrent._sweetalert.getProgressHelper()));
mostCurrent._sweetalert.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+"\n"+"Espere un momento por favor.").show();
_jobconsulta._initialize(processBA,"json",frmsegmasnuevo.getObject());
_jobconsulta._poststring("http://soap-service.example/wsService.asmx",_nuevoxml);
_jobconsulta._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Sets the orientation, scales every view with factor 0.4 and then centers pnlgeneral on the
 * screen.
 */
public static String  _escalado_pantalla() throws Exception{
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
new anywheresoftware.b4a.phone.Phone();
// small screens are locked to portrait; larger ones only when the panel does not fit
if (mostCurrent._scale._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
// The panel's scaled height is compared with the shorter screen side less 50 dip. For example, 900
// px scaled by 1.2 is 1080, which is more than 1080 - 150 = 930 at density 3.
if (mostCurrent._pnlgeneral.getHeight()*mostCurrent._scale._getscaley_p(mostCurrent.activityBA)>Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-Common.DipToCurrent((int) (50))) { 
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (-1));
 };
 };
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
mostCurrent._scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,true);
// Centers the panel: a 1080 px wide activity and a 900 px panel give left = (1080 - 900) / 2 = 90.
// The top is worked out the same way from the height.
mostCurrent._pnlgeneral.setLeft((int) (((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2)));
mostCurrent._pnlgeneral.setTop((int) (((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2)));
return "";
}
/**
 * Deletes the cache copy first, whatever the result, then replaces the progress alert with a
 * success or retry message.
 */
public static String  _ftp_uploadcompleted(String _servername,boolean _success) throws Exception{
File.Delete(File.getDirInternalCache(),mostCurrent._main._nombrearchivo);
if (!_success) { 
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("conexi\u00f3n interrumpida con el servidor remoto int\u00e9ntelo nuevamente."),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("El Archivo se subio satisfactoriamente"),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Only logs progress, in kilobytes of 1000 bytes, rounded. For example, 2500 of 10240 bytes logs
 * Uploaded 3KB out of 10KB. A total of 0 or less leaves out the second part.
 */
public static String  _ftp_uploadprogress(String _servername,long _position,long _total) throws Exception{
String _progress = "";
_progress = "Uploaded "+BA.NumberToString(Common.Round(_position/(double)1000))+"KB";
if (_total>0) { 
_progress = _progress+" out of "+BA.NumberToString(Common.Round(_total/(double)1000))+"KB";
 };
Common.LogImpl("2113704964",_progress,0);
return "";
}
/**
 * Sets main's file name from the display name of a content URI, and shows a toast when that lookup
 * fails.
 */
public static String  _queryandsetfilename(String _uri) throws Exception{
new anywheresoftware.b4a.sql.SQL.CursorWrapper();
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _uriw = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
anywheresoftware.b4a.objects.ContentResolverWrapper _resolver = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_resolver.Initialize("");
_uriw.Parse(_uri);
_resolver.Query(_uriw,(String[]) Common.Null,BA.ObjectToString(Common.Null),(String[]) Common.Null,BA.ObjectToString(Common.Null)).setPosition((int) (0));
try {
mostCurrent._main._nombrearchivo = _nombrebase(_getcolumnvalue("_display_name",_uri));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),true);
 };
return "";
}
/**
 * Keeps the text after the last slash, so a/b/f.pdf becomes f.pdf and a name with no slash stays
 * whole. A name of . or .. becomes empty, and null is returned as it is.
 */
private static String _nombrebase(String _nombre) {
if (_nombre == null) {
return _nombre;
}
String _base = _nombre.substring(_nombre.lastIndexOf("/")+1);
if (_base.equals(".") || _base.equals("..")) {
return "";
}
return _base;
}
/**
 * Returns the named column from the first row the resolver gives for a URI, or an empty string
 * when there are no rows or no such column. Media URIs are filtered by their trailing id. Other
 * URIs are queried with no filter, and the first row is used.
 */
public static String  _getcolumnvalue(String _column_name,String _uri) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _uriw = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _resolver = null;
String _imageid = "";
int _i = 0;
String _value = "";
new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_uriw = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_resolver = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_value = "";
_resolver.Initialize("");
if (_uri.startsWith("content://media/")) { 
// media URIs end with the row id, which is queried explicitly
_imageid = _uri.substring((int) (_uri.lastIndexOf("/")+1));
_uriw.Parse(_uri);
// For example, a media URI ending in /42 is queried with _id = 42.
_cursor = _resolver.Query(_uriw,(String[]) Common.Null,"_id = ?",new String[]{_imageid},BA.ObjectToString(Common.Null));
_cursor.setPosition((int) (0));
if (_cursor.getRowCount()!=0) { 
// Columns are scanned by name from index 0 to the last. The counter starts at 0 from its
// declaration, and only one of the two loops runs.
final int limit14 = (int) (_cursor.getColumnCount()-1);
for (;_i <= limit14 ;_i++ ) {
if (_cursor.GetColumnName(_i)!= null && _cursor.GetColumnName(_i).equals(_column_name)) { 
_value = _cursor.GetString2(_i);
break;
 };
 }
};
 }else {
_uriw.Parse(_uri);
_cursor = _resolver.Query(_uriw,(String[]) Common.Null,BA.ObjectToString(Common.Null),(String[]) Common.Null,BA.ObjectToString(Common.Null));
_cursor.setPosition((int) (0));
if (_cursor.getRowCount()!=0) { 
final int limit25 = (int) (_cursor.getColumnCount()-1);
for (;_i <= limit25 ;_i++ ) {
if (_cursor.GetColumnName(_i)!= null && _cursor.GetColumnName(_i).equals(_column_name)) { 
_value = _cursor.GetString2(_i);
break;
 };
 }
};
 };
// The cursor is closed on both paths before the value is returned.
_cursor.Close();
return _value;
}
/**
 * Runs through the globals event on each create and gives the new instance fresh wrappers and
 * empty strings before its layouts are loaded.
 */
public static String  _globals() throws Exception{
mostCurrent._btnllamar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncambiar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneliminar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sweetalert = new de.torviro.SweetAlertDialogWrapper();
mostCurrent._progresshelper = new de.torviro.ProgressHelperWrapper();
_mensajeerror = "";
_msgresult = (int) (0);
_telefono = "";
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._txtnombreaseguradora = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtpoliza = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtfecha = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txttelefonoaseg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnombreagen = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txttelefonoagent = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtsumaaseg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtdeducible = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtobservaciones = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
_etiquetas = "";
_valores = "";
mostCurrent._datepicker = new anotherdatepicker();
mostCurrent._pnlgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static boolean  _issendintent(anywheresoftware.b4a.objects.IntentWrapper _in) throws Exception{
// only a new SEND intent is handled, so the same share is not processed twice
if (_in.IsInitialized() && _in.equals((Object)(_shareintent)) == false && _in.getAction().equals("android.intent.action.SEND")) { 
// Remembering the intent makes the next resume with the same starting intent return false.
// IsInitialized is checked first, so getAction is never called on an empty wrapper.
_shareintent = _in;
return true;
 };
return false;
}
/**
 * Every finished job arrives here. A successful reply is stored in _respuesta. If it contains a
 * server security or communication error, the flow ends with a message; otherwise the job name
 * picks the handler. A failed job shows a no-network message. The job is released on every path.
 */
public static String  _jobdone(httpjob _job) throws Exception{
Common.LogImpl("2112590849","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
Common.LogImpl("2112590853",_job._getstring(),0);
_respuesta = _job._getstring();
if (_respuesta.contains("Error de Seguridad") || _respuesta.contains("Error de Comunicaci\u00f3n")) { 
Common.ProgressDialogHide();
mostCurrent._sweetalert.dismissWithAnimation();
if (_respuesta.contains("Error de Seguridad")) { 
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicaci\u00f3n."),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("Error de Comunicaci\u00f3n")) { 
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }else {
// Maps the job name to an index: json is 0, json2 is 1 and json3 is 2. Any other name matches no
// case and nothing happens.
switch (BA.switchObjectToInt(_job._jobname,"json","json2","json3")) {
case 0: {
_procesaconsulta();
 break; }
case 1: {
_procesaguardar();
 break; }
case 2: {
_procesaeliminar();
 break; }
}
;
 };
 }else {
Common.LogImpl("2112590884","Error: "+_job._errormessage,0);
Common.ProgressDialogHide();
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
_job._release();
return "";
}
public static String  _llena_arreglos2() throws Exception{
// Binds the date picker to the date field with the event prefix adpDate, so its close event
// reaches _adpdate_closed.
mostCurrent._datepicker._initialize(mostCurrent.activityBA,frmsegmasnuevo.getObject(),"adpDate");
mostCurrent._datepicker._addtoactivity(mostCurrent._activity,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._txtfecha.getObject()))));
// Every later DateTime.Date call uses this pattern, not just the ones on this form.
DateTime.setDateFormat("dd/MM/yyyy");
return "";
}
/**
 * Checks the fields in order and stops at the first failure, leaving its message in _mensajeerror.
 * The checks are: insurer name present, policy present, date exactly 10 characters, insurer phone
 * 8 to 12 characters. The other five fields are not checked before they are joined.
 */
public static boolean  _llena_campos() throws Exception{
_mensajeerror = "";
if (mostCurrent._txtnombreaseguradora.getText().length()>0) { 
if (mostCurrent._txtpoliza.getText().length()>0) { 
if (mostCurrent._txtfecha.getText().length()==10) { 
// A phone of 8 to 12 characters passes: 55123456 (8) passes, while 1234567 (7) and any
// 13-character value fail.
if (mostCurrent._txttelefonoaseg.getText().length()>7 && mostCurrent._txttelefonoaseg.getText().length()<13) { 
_etiquetas = "ASEGURADORA:|NO. POLIZA:|FECHA DE VIGENCIA:|TELEFONO ASEGURADORA:|NOMBRE DEL AGENTE:|TELEFONO DEL AGENTE:|SUMA ASEGURADA:|DEDUCIBLE:|OBSERVACIONES:";
_valores = mostCurrent._txtnombreaseguradora.getText()+"|"+mostCurrent._txtpoliza.getText()+"|"+mostCurrent._txtfecha.getText()+"|"+mostCurrent._txttelefonoaseg.getText()+"|"+mostCurrent._txtnombreagen.getText()+"|"+mostCurrent._txttelefonoagent.getText()+"|"+mostCurrent._txtsumaaseg.getText()+"|"+mostCurrent._txtdeducible.getText()+"|"+mostCurrent._txtobservaciones.getText();
return true;
 };
_mensajeerror = "El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres";
return false;
 };
_mensajeerror = "Debe Digitar una Fecha Valida";
return false;
 };
_mensajeerror = "El No. de Poliza es Erroneo";
return false;
 };
_mensajeerror = "Debe Digitar El Nombre De Una Aseguradora";
return false;
}
/**
 * Creates the shared jobs, the chooser, the share marker and the FTP client once per process. The
 * FTP client gets its host and login later in _activity_create.
 */
public static String  _process_globals() throws Exception{
_jobconsulta = new httpjob();
_jobguardar = new httpjob();
_jobeliminar = new httpjob();
_respuesta = "";
_contentchooser = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_shareintent = new anywheresoftware.b4a.objects.IntentWrapper();
_ftp = new anywheresoftware.b4a.net.FTPWrapper();
return "";
}
/**
 * Splits a reply of nine fields into the form fields and keeps the fourth as _telefono. For
 * example, in a|b|c|d|e|f|g|h|i#rest the eight bars sit at 1, 3 and so on up to 15, the # sits at
 * 17, and the ninth field is i.
 */
public static String  _procesa_contenido(String _respuesta) throws Exception{
int _uno = 0;
int _dos = 0;
int _tres = 0;
int _cuatro = 0;
int _cinco = 0;
int _seis = 0;
int _siete = 0;
int _ocho = 0;
int _posfin = 0;
int _posresto = 0;
String _aseg = "";
String _poli = "";
String _fech = "";
String _tel = "";
String _nomag = "";
String _telag = "";
String _sum = "";
String _ded = "";
String _obse = "";
// the fields arrive separated by "|", the last one ends at "#"
_uno = _respuesta.indexOf("|");
_dos = _respuesta.indexOf("|",(int) (_uno+1));
_tres = _respuesta.indexOf("|",(int) (_dos+1));
_cuatro = _respuesta.indexOf("|",(int) (_tres+1));
_cinco = _respuesta.indexOf("|",(int) (_cuatro+1));
_seis = _respuesta.indexOf("|",(int) (_cinco+1));
_siete = _respuesta.indexOf("|",(int) (_seis+1));
_ocho = _respuesta.indexOf("|",(int) (_siete+1));
// The # is searched from index 1. If any separator is missing, indexOf gives -1 and substring
// throws, and _procesaconsulta catches that.
_posfin = _respuesta.indexOf("#",(int) (1));
_posresto = _respuesta.indexOf("#",(int) (1));
_aseg = _respuesta.substring((int) (0),_uno);
_poli = _respuesta.substring((int) (_uno+1),_dos);
_fech = _respuesta.substring((int) (_dos+1),_tres);
_tel = _respuesta.substring((int) (_tres+1),_cuatro);
_nomag = _respuesta.substring((int) (_cuatro+1),_cinco);
_telag = _respuesta.substring((int) (_cinco+1),_seis);
_sum = _respuesta.substring((int) (_seis+1),_siete);
_ded = _respuesta.substring((int) (_siete+1),_ocho);
_obse = _respuesta.substring((int) (_ocho+1),_posfin);
_respuesta.substring((int) (_posresto+1));
_telefono = _tel;
mostCurrent._txtnombreaseguradora.setText(BA.ObjectToCharSequence(_aseg));
mostCurrent._txtpoliza.setText(BA.ObjectToCharSequence(_poli));
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(_fech));
mostCurrent._txttelefonoaseg.setText(BA.ObjectToCharSequence(_tel));
mostCurrent._txtnombreagen.setText(BA.ObjectToCharSequence(_nomag));
mostCurrent._txttelefonoagent.setText(BA.ObjectToCharSequence(_telag));
mostCurrent._txtsumaaseg.setText(BA.ObjectToCharSequence(_sum));
mostCurrent._txtdeducible.setText(BA.ObjectToCharSequence(_ded));
mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence(_obse));
// The progress alert is dismissed only after every field has been set.
mostCurrent._sweetalert.dismissWithAnimation();
return "";
}
/**
 * An OkConsulta reply is cut after its first bar and the rest is parsed as the record:
 * xOkConsulta|a|...|i# passes a|...|i# on. A no-information reply and any other reply each show
 * their own message. A parse exception shows the no-network message.
 */
public static String  _procesaconsulta() throws Exception{
try {
if (_respuesta.contains("OkConsulta")) { 
int _inicioarchivo = (int) (_respuesta.indexOf("|"));
String _truncado = _respuesta.substring((int) (_inicioarchivo+1));
_procesa_contenido(_truncado);
 }else if(_respuesta.contains("NO HAY INFORMACI\u00d3N")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * An OkEliminado reply shows the success message and then closes the form. Msgbox2 is modal, so
 * Finish runs only after the dialog is dismissed.
 */
public static String  _procesaeliminar() throws Exception{
try {
if (_respuesta.contains("OkEliminado")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_respuesta.contains("NO HAY INFORMACI\u00d3N")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Any reply containing Ok counts as saved. The form then closes after the success message.
 */
public static String  _procesaguardar() throws Exception{
try {
if (_respuesta.contains("Ok")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_respuesta.contains("NO HAY INFORMACI\u00d3N")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Asegurados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Looks up the display name of the given URI and keeps only its last path part as main's file
 * name. A failed lookup leaves the old name and shows a toast.
 */
public static String  _setfilename(String _uri) throws Exception{
try {
mostCurrent._main._nombrearchivo = _nombrebase(_getcolumnvalue("_display_name",_uri));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),true);
 };
return "";
}
public static String  _txtfecha_click() throws Exception{
// Opens the picker preset to the current time. The chosen date comes back through _adpdate_closed.
mostCurrent._datepicker._setdate(DateTime.getNow(),false);
mostCurrent._datepicker._show();
return "";
}

    /**
     * Raises activity_resume after onResume has returned, but only if the instance it was made for
     * is still current. The weak reference does not keep a closed activity alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            frmsegmasnuevo mostCurrent = frmsegmasnuevo.mostCurrent;
            if (mostCurrent != null && mostCurrent == activity.get()) {
                frmsegmasnuevo.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (frmsegmasnuevo) Resume **");
                if (mostCurrent != frmsegmasnuevo.mostCurrent) {
                    return;
                }
                frmsegmasnuevo.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Runs activity_keypress with the key code. Only an explicit false lets the key through: key
     * code 4 then finishes the activity and counts as handled, and other codes return false for
     * the default handling. A null or true result counts as handled.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) frmsegmasnuevo.processBA.raiseEvent2(frmsegmasnuevo.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    frmsegmasnuevo.this.finish();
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
            // Raised from the UI thread with the item title as sender, and the click is always
            // reported as handled.
            frmsegmasnuevo.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width. It then copies the measured size into
     * the layout params and runs afterFirstLayout once. It stops early if the first layout is
     * already done or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (frmsegmasnuevo.afterFirstLayout) {
                return;
            }
            if (frmsegmasnuevo.mostCurrent == null) {
                return;
            }
            if (frmsegmasnuevo.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            frmsegmasnuevo.mostCurrent.layout.getLayoutParams().height = frmsegmasnuevo.mostCurrent.layout.getHeight();
            frmsegmasnuevo.mostCurrent.layout.getLayoutParams().width = frmsegmasnuevo.mostCurrent.layout.getWidth();
            frmsegmasnuevo.afterFirstLayout = true;
            frmsegmasnuevo.mostCurrent.afterFirstLayout();
        }
    }
}

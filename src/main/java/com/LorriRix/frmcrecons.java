/*
 * Shows the signed-in member's beneficiaries in a list. From that list the user opens a credential
 * screen. The Android lifecycle methods forward to the BA runtime, which raises the B4A-style
 * events: `_globals` resets the views, then `_activity_create` loads the layouts and fires the
 * `_consulta_beneficiarios` SOAP request. When the HTTP job finishes, `_jobdone` runs and passes
 * the body through `_procesa_respuesta` to `_procesa_contenidobeneficiarios`, which fills
 * `_lstbeneficiarios`. Tapping an item stores the chosen beneficiary's fields in `main`'s statics
 * before `frmCRECons1` starts. The static `mostCurrent` is the live instance that every static sub
 * reads its views from, so those subs only work while an instance is current.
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
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import de.torviro.ProgressHelperWrapper;
import de.torviro.SweetAlertDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements B4AActivity so the BA runtime can register menu items and route lifecycle events to
 * the subs below by name.
 */
public class frmcrecons extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static subs
	 * dereference it, and stale posted runnables compare against it to decide whether to run.
	 */
	public static frmcrecons mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs once per onCreate; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime; it is true only for the first instance created in
	 * the process, because afterFirstLayout clears it after raising the event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and reused by later instances, so process
	 * globals and loaded subs outlive any single activity instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it if
     * it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the process BA
     * unpaused.
     */
    public static boolean dontPause;
    public static boolean _consultaIniciada = false;
public Common __c = null;
public PanelWrapper _pnlfondo = null;
public ListViewWrapper _lstbeneficiarios = null;
public LabelWrapper _lblbeneficiario = null;
public Map _mapbeneficiarios = null;
public SweetAlertDialogWrapper _alerta = null;
public ProgressHelperWrapper _progreso = null;
/**
 * Receives the return value of each Msgbox2 call; nothing in this class reads it back.
 */
public static int _resultadomsgbox = 0;
public PanelWrapper _pnlgeneral = null;
public dateutils _dateutils = null;
public main _main = null;
public frmsegappdf _frmsegappdf = null;
public frmsegdenpdf _frmsegdenpdf = null;
public frmsegapdet1 _frmsegapdet1 = null;
public frmsegfundet1 _frmsegfundet1 = null;
public frmsegdendet1 _frmsegdendet1 = null;
public frmcredencialmhc _frmcredencialmhc = null;
public frmcrecons1 _frmcrecons1 = null;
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
 * Single static HTTP job shared by every instance; `_process_globals` creates it and
 * `_consulta_beneficiarios` re-initializes it for each query.
 */
public static httpjob _httpjob = null;
/**
 * Last response body from `_jobdone`, later read by `_procesa_respuesta`.
 */
public static String _respuesta = "";
/**
 * These two hold the values parsed from the most recent record in
 * `_procesa_contenidobeneficiarios`, so after a full parse they reflect the last beneficiary
 * added.
 */
public static int _idbeneficiario = 0;
public static int _secuencia = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds the shared BA and loads the sub table from this
        // class; later creations reuse it and instead finish any leftover paused instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmcrecons");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (frmcrecons).");
                previous.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout or ResumeMessage clears the flag,
        // so events raised meanwhile are treated as happening while paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // 1 = FEATURE_NO_TITLE, 1024 = FLAG_FULLSCREEN
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Clears the shared activity BA until afterFirstLayout sets a new one, so nothing reaches
        // the views of a previous instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // Layout-dependent setup is deferred: the starter helper may run WaitForLayout itself once
        // the starter service is ready, and when it returns true the runnable is posted here after
        // 5 ms.
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one before the layout finished; only the current
        // one continues.
        if (this != mostCurrent)
            return;
        // The activity BA is bound to this instance and its layout, with processBA as parent, and
        // a weak reference to it is published to the shared process BA.
        activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmcrecons");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity BA.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the CREATE event hands this activity's objects to the external runtime
        // before globals are initialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmcrecons", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals (through main) must exist before `_globals` and activity_create run,
        // because the subs use the shared HTTP job and main's statics.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (frmcrecons) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can start another activity or finish this one; if mostCurrent changed
        // during it, the resume step is skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmcrecons) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection, so older API levels that lack it
        // never link against it; failures are only printed.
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
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; onOptionsItemSelected then turns android.R.id.home into that event.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true fully replaces the menu built below; with no hook and no
        // registered items, false is returned and no menu is shown.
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
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, requested only for items flagged
                        // addToBar.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lowercased with BA.cul so the click raises `<name>_click` in the
            // form the sub table uses.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    public static Class<?> getObject() {
        return frmcrecons.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // Whether activity_keypress exists is looked up once and cached for the life of this
        // instance.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // 4 = KEYCODE_BACK
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                // On API 18 and above the back key is handled on a later handler turn and reported
                // as consumed right away; its keypress event and any finish happen after onKeyDown
                // returns.
                HandleKeyDelayed handleKey = new HandleKeyDelayed();
                handleKey.kc = keyCode;
                BA.handler.post(handleKey);
                return true;
            }
            else {
                // Other keys are raised synchronously; the key falls through to the default
                // handling only when the sub returns false for a non-back key.
                boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
                if (handled)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null result, from a sub that returns nothing, counts as consumed just like true.
            Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (result == null || result == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing before afterFirstLayout ran has no activity wrapper to raise events on, so
        // nothing happens.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        // Both log lines read isFinishing, which is true when the user or code closed the
        // activity; that value is also passed as UserClosed.
        if (!dontPause)
            BA.LogInfo("** Activity (frmcrecons) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmcrecons) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that pauses without finishing is remembered so a fresh onCreate can finish
        // it; onDestroy clears this reference.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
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
        // The first resume is handled by afterFirstLayout, so ResumeMessage is posted only once
        // activityBA exists, which means on later resumes.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The BA runtime receives the full result, while the hook only gets the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // Each permission becomes a separate activity_permissionresult event; granted means
            // the result equals PackageManager.PERMISSION_GRANTED, which is 0.
            Object[] result = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, result);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Reflection finds `main` in the app's own package and runs its process-global setup;
            // any failure is rethrown unchecked and aborts activity creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String _activity_create(boolean _firsttime) throws Exception{
// The inner layout loads into `_pnlgeneral`, so the general screen layout must create that panel
// first.
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmCRECons",mostCurrent.activityBA);
// Only starts the request; the list is filled later in `_jobdone`, after this sub and the label
// styling below have finished.
_consulta_beneficiarios();
mostCurrent._mapbeneficiarios.Initialize();
// The label is the template of the list's single-line layout, so the size and color set here apply
// to every row the list shows.
mostCurrent._lblbeneficiario = mostCurrent._lstbeneficiarios.getSingleLineLayout().Label;
mostCurrent._lblbeneficiario.setTextSize((float) (16));
mostCurrent._lblbeneficiario.setTextColor(Colors.RGB((int) (75),(int) (75),(int) (77)));
// Scaling runs after both layouts are loaded, because it reads the panel and activity sizes.
_escalado_pantalla();
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
public static String _consulta_beneficiarios() throws Exception{
try { String _datos = "";
// SOAP 1.2 request; single quotes are turned into double quotes afterwards
_datos = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaMisBeneficiarios xmlns='http://servicio.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_PLACEHOLDER</pCodigo2><pPoliza>"+main._numeromembresia+"</pPoliza><pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef></ConsultaMisBeneficiarios></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))));
// The alert is initialized with event prefix "Alert" and switched to the progress type before
// showing; `_progreso` wraps its progress helper.
mostCurrent._alerta.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._alerta.setAlertType(mostCurrent._alerta.getTypeProgress());
mostCurrent._progreso = (ProgressHelperWrapper)(AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._alerta.getProgressHelper()));
mostCurrent._alerta.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+"\n"+"Espere un momento por favor.").show();
// The job is named "json" and targets this class, so completion arrives in `_jobdone` and selects
// the `_procesa_respuesta` branch there.
_httpjob._initialize(processBA,"json",frmcrecons.getObject());
_httpjob._poststring("https://servicio.example/wsMovil.asmx",_datos);
// The SOAP 1.2 content type is set on the request object `_poststring` created, replacing whatever
// type that call set up.
_httpjob._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e34) {
			// Any exception while building or sending the request closes the progress alert and
			// shows the no-network message; no retry is made.
			processBA.setLastException(e34);
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String _escalado_pantalla() throws Exception{
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
new Phone();
// Screens under 6 inches stay portrait (1). On larger screens the scaled panel height is compared
// with the shorter side minus 50 dip. With a 500 px panel, a 1.2 y-scale and a 1080 px shorter
// side at density 3, the test is 600 against 1080 − 150 = 930, so -1 (Android's unspecified
// orientation) is requested and rotation is allowed.
if (mostCurrent._scale._getdevicephysicalsize(mostCurrent.activityBA)<6f) { 
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
// lock to portrait when the panel does not fit the shorter screen side
if (((double)(mostCurrent._pnlgeneral.getHeight())*mostCurrent._scale._getscaley_p(mostCurrent.activityBA))>anywheresoftware.b4a.keywords.Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (-1));
 };
 };
// The scale factor is set again before views are rescaled, so the same 0.4 applies whether or not
// the physical size query changed internal state.
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
mostCurrent._scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True);
// The panel is centred in the activity: with a 1080 px wide activity and an 800 px panel, left
// becomes (1080 − 800) / 2 = 140; top is computed the same way from the heights.
mostCurrent._pnlgeneral.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
mostCurrent._pnlgeneral.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
public static String _globals() throws Exception{
mostCurrent._pnlfondo = new PanelWrapper();
mostCurrent._lstbeneficiarios = new ListViewWrapper();
mostCurrent._lblbeneficiario = new LabelWrapper();
// Runs from afterFirstLayout before activity_create, replacing every view and the map with fresh
// uninitialized wrappers for the new instance.
_consultaIniciada = false;
mostCurrent._mapbeneficiarios = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._alerta = new de.torviro.SweetAlertDialogWrapper();
mostCurrent._progreso = new de.torviro.ProgressHelperWrapper();
_resultadomsgbox = 0;
mostCurrent._pnlgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String _jobdone(httpjob _job) throws Exception{
// The request body and response are logged in full.
anywheresoftware.b4a.keywords.Common.LogImpl("28257537","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("28257541",_job._getstring(),0);
_respuesta = _job._getstring();
// The server's error text is checked before the job name, so a security or communication error
// never reaches `_procesa_respuesta`.
if (_respuesta.contains("Error de Seguridad") || _respuesta.contains("Error de Comunicación")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._alerta.dismissWithAnimation();
if (_respuesta.contains("Error de Seguridad")) { 
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("Error de Comunicación")) { 
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }else {
// Only the "json" job is processed; a job with any other name is logged and released without
// further handling.
switch (BA.switchObjectToInt(_job._jobname,"json")) {
case 0: {
_procesa_respuesta();
 break; }
}
;
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("28257566","Error: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
// The job is released on every path, success or failure.
_job._release();
return "";
}
public static String _lstbeneficiarios_itemclick(int _position,Object _value) throws Exception{
int _b1 = 0;
int _b2 = 0;
int _b3 = 0;
// item value has the form id|sequence|name|detail
_b1 = BA.ObjectToString(_value).indexOf("|");
// For example "3|2|Nom|Det" gives separators at 1, 3 and 7, so id 3, sequence 2, name "Nom" and
// detail "Det"; a value with fewer than three '|' makes substring or parseDouble throw, and
// nothing here catches it.
_b2 = BA.ObjectToString(_value).indexOf("|",_b1+1);
_b3 = BA.ObjectToString(_value).indexOf("|",_b2+1);
main._idbenef = (int)(Double.parseDouble(BA.ObjectToString(_value).substring((int) (0),_b1)));
main._secbenef = (int)(Double.parseDouble(BA.ObjectToString(_value).substring((int) (_b1+1),_b2)));
main._nombrebenef = BA.ObjectToString(_value).substring((int) (_b2+1),_b3);
main._detallebenef = BA.ObjectToString(_value).substring((int) (_b3+1));
// The code is built from the membership number plus "_" and the id in both branches; a sequence
// above 1 then adds "_" and the sequence. With membership "M100", id 3 and sequence 2 the result
// is "M100_3_2".
main._codigobenef = main._numeromembresia;
if (main._idbenef>1) { 
main._codigobenef = main._codigobenef+"_"+BA.NumberToString(main._idbenef);
 }else {
main._codigobenef = main._codigobenef+"_"+BA.NumberToString(main._idbenef);
 };
if (main._secbenef>1) { 
if (main._codigobenef.contains("_")) { 
main._codigobenef = main._codigobenef+"_"+BA.NumberToString(main._secbenef);
 }else {
main._codigobenef = main._codigobenef+"_"+BA.NumberToString(main._idbenef)+"_"+BA.NumberToString(main._secbenef);
 };
 };
// The credential image URL ends in `<code>_Credencial.png`, for example "M100_3_2_Credencial.png".
main._urlcredencial = "https://documentos.example/Documentacion/"+main._codigobenef+"_Credencial.png";
// The next screen reads the beneficiary fields just stored in main's statics, so they must be set
// before this call.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("frmCRECons1"));
return "";
}
public static String _procesa_contenidobeneficiarios(String _datos) throws Exception{
String[] _beneficiarios = null;
String _benefencontrado = "";
int _c1 = 0;
int _c2 = 0;
int _c3 = 0;
int _c4 = 0;
int _c5 = 0;
// An empty array stands ready in case Split throws; the fill has no elements to set.
_beneficiarios = new String[0];
java.util.Arrays.fill(_beneficiarios,"");
// Empty data splits into one empty element, so the loop does not run, no rows are added and only
// the alert is dismissed.
try { _beneficiarios = Regex.Split("#",_datos);
// records are separated by '#', fields by '¬'; the last split element is skipped
for (int _i = 0; _i <= _beneficiarios.length-2; _i++) {
_benefencontrado = _beneficiarios[_i];
_c1 = _benefencontrado.indexOf("¬");
_c2 = _benefencontrado.indexOf("¬",_c1+1);
_c3 = _benefencontrado.indexOf("¬",_c2+1);
_c4 = _benefencontrado.indexOf("¬",_c3+1);
_c5 = _benefencontrado.indexOf("¬",_c4+1);
// A record such as "3¬2¬Nom¬Par¬Det¬Cod" yields six fields; with fewer than five '¬' an index is
// -1, substring throws and the catch shows the no-network message, while rows added before that
// stay in the list.
_idbeneficiario = (int)(Double.parseDouble(_benefencontrado.substring((int) (0),_c1)));
_secuencia = (int)(Double.parseDouble(_benefencontrado.substring((int) (_c1+1),_c2)));
String _nombre = _benefencontrado.substring((int) (_c2+1),_c3);
String _parentesco = _benefencontrado.substring((int) (_c3+1),_c4);
String _detalle = _benefencontrado.substring((int) (_c4+1),_c5);
String _codigobenef = _benefencontrado.substring((int) (_c5+1));
// The row shows only the name; its hidden value packs id|sequence|name|detail for the item-click
// parser, and the relationship and code fields are parsed but not stored.
mostCurrent._lstbeneficiarios.AddSingleLine2(BA.ObjectToCharSequence(_nombre),BA.NumberToString(_idbeneficiario)+"|"+BA.NumberToString(_secuencia)+"|"+_nombre+"|"+_detalle);
 }
// The alert is dismissed only after all rows are added, so it stays visible during parsing.
mostCurrent._alerta.dismissWithAnimation();
 } 
       catch (Exception e77) {
			processBA.setLastException(e77);
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String _process_globals() throws Exception{
// Runs once per process through the process-globals chain, creating the shared job and clearing
// the parsed values.
_httpjob = new httpjob();
_respuesta = "";
_idbeneficiario = 0;
_secuencia = 0;
return "";
}
public static String _procesa_respuesta() throws Exception{
// A body containing "OkConsulta" is treated as success; everything after its first '|' is the
// record data, and with no '|' indexOf returns -1, so the whole body is passed on.
try { if (_respuesta.contains("OkConsulta")) { 
_procesa_contenidobeneficiarios(_respuesta.substring((int) (_respuesta.indexOf("|")+1)));
 }else if(_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            // The message was posted from onResume; it does nothing if that instance was paused,
            // replaced or collected before it ran.
            frmcrecons current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmcrecons) Resume **");
            // Logging cannot change mostCurrent, but the check is repeated just before the resume
            // event is raised.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // A null or true result from activity_keypress consumes the key; for the back key (4)
            // a false result finishes the activity.
            Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (result == null || result == true)
                return true;
            else if (keyCode == 4) {
                finish();
                return true;
            }
            return false;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The menu item's title is passed as the event sender.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // WaitForLayout may be posted more than once, by onCreate and by the starter helper;
            // the flag keeps afterFirstLayout to a single run per onCreate.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            // A width of 0 means the first layout pass has not happened yet, so the check is
            // retried every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pinning the layout params to the measured size keeps the root layout at its
            // first-layout dimensions before the BA layouts load into it.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}

/*
 * Runs an Android screen for viewing, editing, deleting and attaching a file to one insurance
 * record, with fields for insurer, policy, validity date, phones, sum insured, deductible and
 * notes. Activity_Create loads the layouts, scales the screen, sets up FTP and the date picker,
 * then posts a SOAP request for the insurer list. When that reply fills the spinner and main's
 * record number is above zero, a second request loads the record into the fields. Save and delete
 * post SOAP envelopes built from the fields that _llena_campos has checked, and every reply
 * returns through _jobdone, which dispatches on the job name. The upload button picks a file,
 * copies it into the internal cache under main's file name and sends it over FTP; state moves
 * between the steps through static fields, mostCurrent and main's fields.
 */
package com.LorriRix;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.net.FTPWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings("unchecked")

public class frmseghogdet2 extends Activity implements B4AActivity{
	/**
	 * The instance that is currently in front. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. The static event subs further down reach every view through it, so
	 * they rely on it being non-null while they run.
	 */
	public static frmseghogdet2 mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero layout width. Each onCreate resets it to
	 * false, so afterFirstLayout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first Activity_Create of the process has been raised. It is passed on as
	 * firstTime, which is why the FTP client is initialised only on that first call.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA that the first onCreate creates. It is static, so it outlives single
	 * activity instances, and every event and hook in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA that afterFirstLayout creates. It stays null until then, which onResume uses
	 * to tell the first resume apart from later ones.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. When it is still null, onCreateOptionsMenu returns false and
     * no options menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * when it is a different, still-living instance, so only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises Activity_Pause but keeps mostCurrent and leaves the process
     * BA unpaused. Nothing in this class sets it.
     */
    public static boolean dontPause;
    /**
     * The four jobs used here: _jsonjob loads the record, _json2job saves it, _json3job deletes it
     * and _json4job loads the insurer list. Their job names, json to json4, are what _jobdone
     * switches on.
     */
    public static httpjob _jsonjob = null;
public static httpjob _json2job = null;
/**
 * Body of the last successful reply. _jobdone sets it before calling a handler, and each handler
 * reads it back instead of taking a parameter.
 */
public static String _response = "";
/**
 * Raises CC_Result when the user has picked a file; the upload sub waits for that event.
 */
public static Phone.ContentChooser _chooser = null;
/**
 * FTP client created by _process_globals and initialised once per process in Activity_Create. Its
 * events use the FTP prefix, so uploads end in _ftp_uploadcompleted and _ftp_uploadprogress.
 */
public static FTPWrapper _ftp = null;
public static httpjob _json3job = null;
public static httpjob _json4job = null;
/**
 * Holds the last Msgbox2 answer. Only the delete and call buttons compare it; everywhere else it
 * is just overwritten.
 */
public static int _dialogresult = 0;
/**
 * Last share intent already handled. _isshareintent compares against it so that resuming with the
 * same starting intent does not read the shared file again.
 */
public static anywheresoftware.b4a.objects.IntentWrapper _shareintent = null;
/**
 * Pipe-joined field values built by _llena_campos, in the same order as _etiquetas. The save
 * request sends it XML-escaped in pValores.
 */
public static String _valores = "";
/**
 * Insurer phone as last received from the server. _procesa_contenido sets it, and the call button
 * dials it; it stays empty until a record has loaded.
 */
public static String _telefonoaseg = "";
/**
 * Validation message left by _llena_campos. It is shown when save or upload fails validation, and
 * also on the non-Yes branch of delete.
 */
public static String _mensaje = "";
/**
 * Fixed pipe-joined labels matching the nine values in _valores. The save request sends it without
 * escaping.
 */
public static String _etiquetas = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers that _globals resets for each instance and that are bound when Activity_Create
 * loads the layouts. The static subs use them only through mostCurrent.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnllamar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncambiar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneliminar = null;
public de.torviro.SweetAlertDialogWrapper _alertdialog = null;
public de.torviro.ProgressHelperWrapper _progresshelper = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _cboaseguradora = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpoliza = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtfecha = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttelefonoaseg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnombreagen = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttelefonoagent = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsumaaseg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtdeducible = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtobservaciones = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public com.LorriRix.anotherdatepicker _datepicker = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgeneral = null;
/**
 * Of the module references below, the shown code reads only _main, for the record keys, FTP
 * settings and file name, and _scale, for screen scaling.
 */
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
 * Calls main's static initializeProcessGlobals by reflection, building the class name from the
 * package name. Any failure is rethrown as a RuntimeException, so it stops afterFirstLayout before
 * the globals or Activity_Create run.
 */
public static void initializeProcessGlobals() {
    
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
@Override
 public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    // Only the first creation in the process builds processBA, loads the hook subs and records the
    // display density as the layout scale. Later creations reuse them.
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmseghogdet2");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (frmseghogdet2).");
			p.finish();
		}
    }
    // Keeps the process BA paused until afterFirstLayout marks it active, just before it raises
    // Activity_Resume.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // Android accepts requestFeature only before content is added, so this and the fullscreen
    // flags must come before setContentView.
    if (!includeTitle) {
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
	if (fullScreen) {
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
    // Clears the shared activity BA so nothing reaches the old instance's BA before
    // afterFirstLayout stores a weak reference to the new one.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // Hands the layout poller to the starter-service helper. When the helper returns true, polling
    // starts here after 5 ms.
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		BA.handler.postDelayed(wl, 5);

}
	/**
	 * Polls every 5 ms until the layout reports a non-zero width. It then fixes the layout
	 * parameters to the measured size and calls afterFirstLayout once. It stops quietly if that
	 * was already done or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's BA and wrapper, runs the process globals and then _globals, and
	 * raises Activity_Create with isFirst followed by Activity_Resume. The early return skips the
	 * work for an instance that is no longer current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmseghogdet2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before any layout loads for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: raises the SHELL and CREATE events and re-attaches the activity
        // wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmseghogdet2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmseghogdet2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while Activity_Create ran, this one skips unpausing
		// and Activity_Resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmseghogdet2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated by reflection, so menu items added
        // during Activity_Create get built.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items for onCreateOptionsMenu; the list is created on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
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
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items marked addToBar are asked, by reflection, to show in the action bar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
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
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises Activity_ActionBarHomeClick and consumes the selection; other
        // items go to the framework.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Lets a hook adjust the menu, then always returns true so the menu stays visible.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
   super.onWindowFocusChanged(hasFocus);
   // Raised only when the sub exists, with the new focus state.
   if (processBA.subExists("activity_windowfocuschanged"))
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises <eventname>_click with the item title as the sender and always consumes the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName; 
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The class passed as event target to the jobs and the date picker, so their callbacks reach
     * the static subs here.
     */
    public static Class<?> getObject() {
		return frmseghogdet2.class;
	}
    /**
     * Each caches, once per instance, whether the key sub exists, so subExists is not asked on
     * every key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises Activity_KeyPress. A null or True result consumes the key. A False result on BACK
		 * finishes the activity, and on any other key returns false so the framework handles it.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
	            return true;
		}
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that GetStartingIntent, read by Activity_Resume, sees it rather
		// than the one the screen started with.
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
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmseghogdet2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmseghogdet2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the weak reference so a later onCreate finds nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, and afterFirstLayout raises
        // Activity_Resume itself. Later resumes post a ResumeMessage.
        if (activityBA != null) { //will skip on the first time
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted on resume. It runs only if the same instance is still current when it executes, so a
     * quick pause in between cancels it. It then unpauses the process and raises Activity_Resume.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmseghogdet2) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results of activities started from here are forwarded to the process BA. The hook
		// receives only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    
	private static void initializeGlobals() {
		// Raising "globals" runs _globals, which gives this instance fresh view wrappers and
		// resets the per-screen statics.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode, 
        String[] permissions, int[] grantResults) {
        // Raises one Activity_PermissionResult per permission. A grant result of 0 is Android's
        // PERMISSION_GRANTED, so the second value is true only for granted entries.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Loads the shared frame layout, puts this screen's layout inside pnlgeneral and scales it, then
 * fills the scroll view's panel. After clearing the upload file name it sets up FTP and the date
 * picker and asks for the insurer list. The record details are requested only later, from that
 * reply.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGHOGDet2",mostCurrent.activityBA);
_escalado_pantalla();
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegHOG",mostCurrent.activityBA);
// The scroll panel is made tall enough to reach panel4's bottom plus an 8 dip margin. For example,
// at density 1 with panel4 at top 600 and height 200, the height becomes 808.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panel4.getTop()+mostCurrent._panel4.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
mostCurrent._main._nombrearchivo = "";
if (_firsttime) { 
// Port 21 with main's host, user and password, done only on the first create because _ftp is a
// process global.
_ftp.Initialize(processBA,"FTP",mostCurrent._main._ftphost,(int) (21),mostCurrent._main._ftpusuario,mostCurrent._main._ftpcontrasena);};
// Explicit SSL is switched on at every create, including after the client was initialised in an
// earlier create.
_ftp.setUseSSLExplicit(anywheresoftware.b4a.keywords.Common.True);
_llena_arreglos2();
// The insurer list must arrive first: _procesa_contenidoseguro fills the spinner and only then
// asks for the record, so the record's insurer can be matched to a spinner item.
_consulta_listaaseguradoras();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * When the screen was started by a new SEND intent, the shared stream URI is read from the intent
 * extra by reflection and turned into a file name for main. Only the name is stored; nothing is
 * uploaded here. A lookup failure is only logged.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
String _filepath = "";
if (_isshareintent(mostCurrent._activity.GetStartingIntent())) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._activity.GetStartingIntent().getObject()));
_filepath = BA.ObjectToString(_jo.RunMethod("getParcelableExtra",new Object[]{(Object)("android.intent.extra.STREAM")}));
try {
_setfilename(_filepath);
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("2106299401",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Raised when the adpDate picker closes. A cancelled pick leaves the field unchanged. Otherwise
 * the date is written with the dd/MM/yyyy format set in _llena_arreglos2, which gives the ten
 * characters that _llena_campos requires: two-digit day, two-digit month and a four-digit year
 * joined by slashes.
 */
public static String  _adpdate_closed(boolean _cancelled,long _date) throws Exception{
if (_cancelled==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_date)));};
return "";
}
// Escapes text so it can be placed inside an XML element.
private static String  _escapexml(String _text) {
if (_text == null) return null;
// & is replaced first so the entities added by the later replacements are not escaped a second
// time. For example A&B<1> becomes A&amp;B&lt;1&gt;. Apostrophes become &apos;, which contains no
// quote character and so survives the caller's later quote replacement.
return _text.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("'","&apos;");
}
/**
 * Validates the fields, then posts a GuardarSeguroMovil request built from main's membership,
 * beneficiary, sub-beneficiary, type and record number plus the labels and values. A progress
 * dialog stays up until _jobdone hands the reply to _handleguardar. Failed validation shows the
 * message from _llena_campos instead.
 */
public static String  _btncambiar_click() throws Exception{
String _soap = "";
if (_llena_campos()==anywheresoftware.b4a.keywords.Common.True) { 
_soap = "";
// The envelope is written with single quotes, and every ' is then turned into a double quote
// through Chr(34). That is why user text goes through _escapexml before being concatenated: a raw
// apostrophe in the values would otherwise become a quote.
_soap = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><GuardarSeguroMovil xmlns='http://soap-service.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_GUARDAR_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero><pEtiquetas>"+_etiquetas+"</pEtiquetas><pValores>"+_escapexml(_valores)+"</pValores></GuardarSeguroMovil></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._alertdialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._alertdialog.setAlertType(mostCurrent._alertdialog.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._alertdialog.getProgressHelper());
mostCurrent._alertdialog.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Guardando Seguro\nEspere un momento por favor.").show();
// Job name json2 sends the reply to _handleguardar.
_json2job._initialize(processBA,"json2",frmseghogdet2.getObject());
_json2job._poststring("http://soap-service.example/service.asmx",_soap);
_json2job._getrequest().SetContentType("application/soap+xml");
 }else {
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_mensaje),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
public static String  _btneliminar_click() throws Exception{
String _soap = "";
// Asks for confirmation with a modal Yes/No box. Only a POSITIVE answer maps to case 0 and posts
// the delete. Any other answer shows whatever _mensaje holds, which is empty unless validation ran
// earlier.
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Quiere eliminar este registro?"),BA.ObjectToCharSequence("Portal de Miembros"),"Si","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_dialogresult,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0: {
_soap = "";
_soap = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><EliminarSeguroMovil xmlns='http://soap-service.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_ELIMINAR_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero></EliminarSeguroMovil></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._alertdialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._alertdialog.setAlertType(mostCurrent._alertdialog.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._alertdialog.getProgressHelper());
mostCurrent._alertdialog.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("eliminando Seguro\nEspere un momento por favor.").show();
// Job name json3 sends the reply to _handleeliminar.
_json3job._initialize(processBA,"json3",frmseghogdet2.getObject());
_json3job._poststring("http://soap-service.example/service.asmx",_soap);
_json3job._getrequest().SetContentType("application/soap+xml");
 break; }
default: {
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_mensaje),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 break; }
}
;
return "";
}
/**
 * After a Yes, dials the insurer phone loaded from the server record through a phone-call intent.
 * No leaves the screen as it is.
 */
public static String  _btnllamar_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneCalls _llamada = null;
_llamada = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),BA.ObjectToCharSequence("Aseguradora"),"Si","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"llamar2.jpg").getObject()),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_dialogresult,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_llamada.Call(_telefonoaseg)));
 break; }
case 1: {
 break; }
}
;
return "";
}
/**
 * Starts the upload as a resumable sub so it can wait for the chooser and a delay without
 * blocking. The parent passed is null; every parent member the sub uses is static, and Java
 * resolves those through the type, so no null dereference happens.
 */
public static void  _btnsubir1_click() throws Exception{
ResumableSub_btnSubir1_Click rsub = new ResumableSub_btnSubir1_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the upload. Each case sets the next state, and a return after WaitFor or Sleep
 * suspends the sub. When resume is called again it re-enters the loop at the saved state, with the
 * event values in result.
 */
public static class ResumableSub_btnSubir1_Click extends BA.ResumableSub {
public ResumableSub_btnSubir1_Click(com.LorriRix.frmseghogdet2 parent) {
this.parent = parent;
}
com.LorriRix.frmseghogdet2 parent;
boolean _success = false;
String _dir = "";
String _filename = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

	while (true) {
		switch (state) {
			case -1:
return;

case 0:
this.state = 1;

// Validation happens before the chooser opens: a passing check goes to state 3, a failing one to
// state 11.
case 1:
this.state = 12;
if (parent._llena_campos()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

// Opens the chooser for any MIME type and suspends until cc_result arrives, then resumes at state
// 13.
case 3:
this.state = 4;
parent._chooser.Initialize("CC");
parent._chooser.Show(processBA,"*/*","Choose File");
anywheresoftware.b4a.keywords.Common.WaitFor("cc_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 4;
// The CC_Result values arrive in event order: success flag, folder and file name.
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

// Shows the progress dialog and sets main's file name from the chosen item, with the chooser's
// file name passed as the URI. It then copies the file into the internal cache under that name,
// replacing any earlier copy, and waits 2000 ms before uploading. _setfilename must run before
// OpenOutput because the cache name comes from it.
case 6:
this.state = 9;
parent.mostCurrent._alertdialog.Initialize(mostCurrent.activityBA,"Alert");
parent.mostCurrent._alertdialog.setAlertType(parent.mostCurrent._alertdialog.getTypeProgress());
parent.mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), parent.mostCurrent._alertdialog.getProgressHelper());
parent.mostCurrent._alertdialog.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
parent._setfilename(_filename);
anywheresoftware.b4a.keywords.Common.LogImpl("2106430478",_filename,0);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),parent.mostCurrent._main._nombrearchivo,anywheresoftware.b4a.keywords.Common.False);
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_filename);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_in.getObject()),(java.io.OutputStream)(_out.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 14;
return;
case 14:
this.state = 9;
parent._ftp.UploadFile(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),parent.mostCurrent._main._nombrearchivo,anywheresoftware.b4a.keywords.Common.False,parent.mostCurrent._main._ftpdirectorio+parent.mostCurrent._main._nombrearchivo);
 if (true) break;

// The chooser was cancelled or failed, so only a toast is shown and nothing is uploaded.
case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("NINGUN ARCHIVO SELECCIONADO"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

// Validation failed, so the field message is shown and no file is asked for.
case 11:
this.state = 12;
parent._dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent._mensaje),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),parent.mostCurrent.activityBA);
 if (true) break;

case 12:
this.state = -1;
if (true) break;

			}
		}
	}
}
/**
 * Left empty; the chooser result is taken by the WaitFor in the upload sub.
 */
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
/**
 * Posts a ConsultaSeguroMovil request for main's current record as job json, which _handleconsulta
 * answers. An exception while building or posting closes the progress dialog and shows the
 * no-network message.
 */
public static String  _consulta_detalle_reggmm() throws Exception{
String _soap = "";
try {
_soap = "";
_soap = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaSeguroMovil xmlns='http://soap-service.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_CONSULTA_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero></ConsultaSeguroMovil></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._alertdialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._alertdialog.setAlertType(mostCurrent._alertdialog.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._alertdialog.getProgressHelper());
mostCurrent._alertdialog.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_jsonjob._initialize(processBA,"json",frmseghogdet2.getObject());
_jsonjob._poststring("http://soap-service.example/service.asmx",_soap);
_jsonjob._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Posts a ConsultaListaAseguradoras request that carries only the membership and beneficiary
 * numbers, as job json4, which _handlelistaaseguradoras answers. Failures here are handled the
 * same way as in the detail request.
 */
public static String  _consulta_listaaseguradoras() throws Exception{
String _soap = "";
try {
_soap = "";
_soap = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaListaAseguradoras xmlns='http://soap-service.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_LISTA_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef></ConsultaListaAseguradoras></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._alertdialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._alertdialog.setAlertType(mostCurrent._alertdialog.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._alertdialog.getProgressHelper());
mostCurrent._alertdialog.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_json4job._initialize(processBA,"json4",frmseghogdet2.getObject());
_json4job._poststring("http://soap-service.example/service.asmx",_soap);
_json4job._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Sets the scale factor, picks the orientation, scales all views and centres pnlgeneral on screen.
 * It runs right after the screen layout loads and before the scroll content is added.
 */
public static String  _escalado_pantalla() throws Exception{
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
new anywheresoftware.b4a.phone.Phone();
// Small screens are locked to portrait; larger ones only when the panel does not fit.
if (mostCurrent._scale._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
// On larger screens portrait is forced only when the scaled panel is taller than the short screen
// side minus 50 dip. For example, a height of 600 times a scale of 1.5 gives 900, which is under
// 1080 minus 150 (50 dip at density 3) equals 930, so rotation stays free (-1).
if ((mostCurrent._pnlgeneral.getHeight()*mostCurrent._scale._getscaley_p(mostCurrent.activityBA))>anywheresoftware.b4a.keywords.Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (-1));
 };
 };
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
// The scale is applied to every view of the activity, and only afterwards is the panel centred, so
// centring uses the scaled size.
mostCurrent._scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True);
// Centring: left is (screen width minus panel width) / 2. For example (1080 - 900) / 2 = 90; top
// is computed the same way from the heights.
mostCurrent._pnlgeneral.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
mostCurrent._pnlgeneral.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
/**
 * Deletes the cached copy first whatever the outcome, then closes the progress dialog and reports
 * success or the interrupted connection.
 */
public static String  _ftp_uploadcompleted(String _serverpath,boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),mostCurrent._main._nombrearchivo);
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("conexión interrumpida con el servidor remoto inténtelo nuevamente."),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Archivo se subio satisfactoriamente"),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
public static String  _ftp_uploadprogress(String _serverpath,long _complete,long _total) throws Exception{
String _message = "";
_message = "";
// Bytes are turned into rounded thousands. For example 153600 of 512000 gives "Uploaded 154KB out
// of 512KB". A total of 0 or less leaves out the "out of" part. The message is only logged.
_message = "Uploaded "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_complete/(double)1000))+"KB";
if (_total>0) { 
_message = _message+" out of "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_total/(double)1000))+"KB";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("2106758148",_message,0);
return "";
}
/**
 * Runs for each new instance through initializeGlobals. It replaces the view wrappers and also
 * resets the per-screen statics (_mensaje, _telefonoaseg, _etiquetas, _valores, _dialogresult), so
 * nothing from an earlier record carries over.
 */
public static String  _globals() throws Exception{
mostCurrent._btnllamar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncambiar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneliminar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._alertdialog = new de.torviro.SweetAlertDialogWrapper();
mostCurrent._progresshelper = new de.torviro.ProgressHelperWrapper();
_mensaje = "";
_dialogresult = (int) (0);
_telefonoaseg = "";
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._cboaseguradora = new anywheresoftware.b4a.objects.SpinnerWrapper();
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
mostCurrent._datepicker = new com.LorriRix.anotherdatepicker();
mostCurrent._pnlgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Returns false for an uninitialised intent and for the intent already handled. A SEND action is
 * remembered and returns true; any other action returns false.
 */
public static boolean  _isshareintent(anywheresoftware.b4a.objects.IntentWrapper _i) throws Exception{
if (_i.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if ((_i).equals(_shareintent)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_i.getAction().equals("android.intent.action.SEND")) { 
_shareintent = _i;
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Single callback for all four jobs. A successful reply is stored in _response and first checked
 * for the server's security and communication error texts, which are reported without going to any
 * handler. Other replies are sent on by job name. A failed job shows the no-network message. The
 * job is released in every case.
 */
public static String  _jobdone(com.LorriRix.httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("2105512961","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("2105512965",_job._getstring(),0);
_response = _job._getstring();
if (_response.contains("Error de Seguridad") || _response.contains("Error de Comunicación")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._alertdialog.dismissWithAnimation();
if (_response.contains("Error de Seguridad")) { 
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else if(_response.contains("Error de Comunicación")) { 
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 }else {
// json loads the record, json2 saves, json3 deletes and json4 loads the insurer list; an unknown
// name is ignored.
switch (BA.switchObjectToInt(_job._jobname,"json","json2","json3","json4")) {
case 0: {
_handleconsulta();
 break; }
case 1: {
_handleguardar();
 break; }
case 2: {
_handleeliminar();
 break; }
case 3: {
_handlelistaaseguradoras();
 break; }
}
;
 }
;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("2105512999","Error: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
_job._release();
return "";
}
public static String  _llena_arreglos2() throws Exception{
// Binds the date picker to txtfecha with event prefix adpDate, which makes _adpdate_closed its
// callback. The dd/MM/yyyy format set here is process-wide and decides how DateTime.Date formats
// the chosen date.
mostCurrent._datepicker._initialize(mostCurrent.activityBA,frmseghogdet2.getObject(),"adpDate");
mostCurrent._datepicker._addtoactivity(mostCurrent._activity,(anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._txtfecha.getObject())));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
return "";
}
/**
 * Checks fields in order and stops at the first failure, leaving its message in _mensaje: an
 * insurer other than the prompt at index 0, a non-empty policy, a date of exactly 10 characters,
 * and an insurer phone of 8 to 12 characters. For example 5512345678 (10 characters) passes while
 * 1234567 fails. The other fields are optional. On success the nine labels and values are rebuilt
 * in the same order.
 */
public static boolean  _llena_campos() throws Exception{
_mensaje = "";
if (mostCurrent._cboaseguradora.getSelectedIndex()>0) { 
if (mostCurrent._txtpoliza.getText().length()>0) { 
if (mostCurrent._txtfecha.getText().length()==10) { 
if (mostCurrent._txttelefonoaseg.getText().length()>7 && mostCurrent._txttelefonoaseg.getText().length()<13) { 
_etiquetas = "ASEGURADORA:|NO. POLIZA:|FECHA DE VIGENCIA:|TELEFONO ASEGURADORA:|NOMBRE DEL AGENTE:|TELEFONO DEL AGENTE:|SUMA ASEGURADA:|DEDUCIBLE:|OBSERVACIONES:";
_valores = BA.ObjectToString(mostCurrent._cboaseguradora.getSelectedItem())+"|"+mostCurrent._txtpoliza.getText()+"|"+mostCurrent._txtfecha.getText()+"|"+mostCurrent._txttelefonoaseg.getText()+"|"+mostCurrent._txtnombreagen.getText()+"|"+mostCurrent._txttelefonoagent.getText()+"|"+mostCurrent._txtsumaaseg.getText()+"|"+mostCurrent._txtdeducible.getText()+"|"+mostCurrent._txtobservaciones.getText();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
_mensaje = "El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensaje = "Debe Digitar una Fecha Valida";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensaje = "El No. de Poliza es Erroneo";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensaje = "Debe Digitar El Nombre De Una Aseguradora";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _process_globals() throws Exception{
// Runs once per process: creates the four jobs, the chooser, the remembered share intent and the
// FTP client, which Activity_Create initialises later.
_jsonjob = new com.LorriRix.httpjob();
_json2job = new com.LorriRix.httpjob();
_json3job = new com.LorriRix.httpjob();
_json4job = new com.LorriRix.httpjob();
_response = "";
_chooser = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_shareintent = new anywheresoftware.b4a.objects.IntentWrapper();
_ftp = new anywheresoftware.b4a.net.FTPWrapper();
return "";
}
/**
 * Fills the form from one record. The content is expected to hold nine fields split by eight "|"
 * characters, with "#" after the last field, and anything after the "#" is ignored. For example
 * X|P|F|T|N|U|S|D|O#tail gives insurer X, policy P and notes O. A missing separator makes
 * substring throw, which _handleconsulta catches.
 */
public static String  _procesa_contenido(String _content) throws Exception{
int _i1 = 0;
int _i2 = 0;
int _i3 = 0;
int _i4 = 0;
int _i5 = 0;
int _i6 = 0;
int _i7 = 0;
int _i8 = 0;
int _i9 = 0;
int _i10 = 0;
String _aseguradora = "";
String _poliza = "";
String _fecha = "";
String _telefonoaseguradora = "";
String _nombreagente = "";
String _telefonoagente = "";
String _sumaaseguradora = "";
String _deducible = "";
String _observaciones = "";
int _y = 0;
// Fields are separated by "|"; the last one ends at "#".
_i1 = _content.indexOf("|");
_i2 = _content.indexOf("|",(int) (_i1+1));
_i3 = _content.indexOf("|",(int) (_i2+1));
_i4 = _content.indexOf("|",(int) (_i3+1));
_i5 = _content.indexOf("|",(int) (_i4+1));
_i6 = _content.indexOf("|",(int) (_i5+1));
_i7 = _content.indexOf("|",(int) (_i6+1));
_i8 = _content.indexOf("|",(int) (_i7+1));
// Both "#" searches start at index 1, so the end of the notes field is the first "#" after the
// first character.
_i9 = _content.indexOf("#",(int) (1));
_i10 = _content.indexOf("#",(int) (1));
_aseguradora = _content.substring((int) (0),_i1);
_poliza = _content.substring((int) (_i1+1),_i2);
_fecha = _content.substring((int) (_i2+1),_i3);
_telefonoaseguradora = _content.substring((int) (_i3+1),_i4);
_nombreagente = _content.substring((int) (_i4+1),_i5);
_telefonoagente = _content.substring((int) (_i5+1),_i6);
_sumaaseguradora = _content.substring((int) (_i6+1),_i7);
_deducible = _content.substring((int) (_i7+1),_i8);
_observaciones = _content.substring((int) (_i8+1),_i9);
_content.substring((int) (_i10+1));
// The insurer phone is kept in the static so the call button can dial it.
_telefonoaseg = _telefonoaseguradora;
{
final int step25 = 1;
// Checks spinner items from 0 up to the last index, but never past 89. For example five items give
// a limit of 4. When several items match, the last one wins; when none match, the selection stays
// as it was.
final int limit25 = Math.min(89, mostCurrent._cboaseguradora.getSize()-1);
_y = (int) (0) ;
for (;_y <= limit25 ;_y = _y + step25 ) {
if ((mostCurrent._cboaseguradora.GetItem(_y)).equals(_aseguradora)) { 
mostCurrent._cboaseguradora.setSelectedIndex(_y);
 };
 }
};
mostCurrent._txtpoliza.setText(BA.ObjectToCharSequence(_poliza));
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(_fecha));
mostCurrent._txttelefonoaseg.setText(BA.ObjectToCharSequence(_telefonoaseguradora));
mostCurrent._txtnombreagen.setText(BA.ObjectToCharSequence(_nombreagente));
mostCurrent._txttelefonoagent.setText(BA.ObjectToCharSequence(_telefonoagente));
mostCurrent._txtsumaaseg.setText(BA.ObjectToCharSequence(_sumaaseguradora));
mostCurrent._txtdeducible.setText(BA.ObjectToCharSequence(_deducible));
mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence(_observaciones));
mostCurrent._alertdialog.dismissWithAnimation();
return "";
}
/**
 * Rebuilds the insurer spinner with a prompt at index 0, which is why _llena_campos needs an index
 * above 0. It then adds the text after the second "¬" of each "#"-separated entry. When the record
 * number in main is above zero it goes on to request that record's details.
 */
public static String  _procesa_contenidoseguro( String _content) throws Exception{
String[] _datos = null;
String _linea = "";
String _codigo = "";
String _nombre = "";
int _i1 = 0;
int _i2 = 0;
_datos = new String[(int) (0)];
java.util.Arrays.fill(_datos,"");
_linea = "";
_codigo = "";
_nombre = "";
_i1 = 0;
_i2 = 0;
try {
mostCurrent._cboaseguradora.Clear();
mostCurrent._cboaseguradora.Add("(Seleccione un seguro)");
_datos = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_content);
// The last element after the final "#" is not an entry.
final String[] group10 = _datos;
final int limit10 = group10.length - 2;
int index10 = 0;
for (; index10 <= limit10;index10++){
_linea = group10[index10];
// A line without "¬" makes substring fail, and the catch below then shows the no-network message.
_i1 = _linea.indexOf("¬");
_i2 = _linea.indexOf("¬",(int) (_i1+1));
_codigo = _linea.substring((int) (0),_i1);
_nombre = _linea.substring((int) (_i2+1));
mostCurrent._cboaseguradora.Add(_nombre);
 }
;
mostCurrent._alertdialog.dismissWithAnimation();
// A non-numeric record number makes parseDouble throw, which ends in the same catch; zero or less
// means there is no record to load.
if (Double.parseDouble(mostCurrent._main._numeroseguro)>0) { 
_consulta_detalle_reggmm();
 };
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoBLANCO.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Resolves the display name of a content URI into main's file name, the same way _setfilename
 * does. On failure it shows a toast and leaves the name unchanged.
 */
public static String  _loadfilename(String _uri) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _u = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _cr = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_u = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_cr = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_cr.Initialize("");
_u.Parse(_uri);
_cursor = _cr.Query(_u,(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_cursor.setPosition((int) (0));
try {
mostCurrent._main._nombrearchivo = _nombrearchivo(_getcolumnvalue("_display_name",_uri));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
// Keeps only the last path component of a provider-supplied display name.
private static String  _nombrearchivo(String _name) {
if (_name == null) return "";
// Backslashes become slashes so File.getName splits on either kind. For example a/b\c.pdf gives
// c.pdf, while null, "." and ".." give an empty string.
String _n = new java.io.File(_name.replace('\\','/')).getName();
if (_n.equals(".") || _n.equals("..")) return "";
return _n;
}
/**
 * Queries the content resolver and returns the first column whose name equals the one asked for,
 * read from row 0, or an empty string when there is no row or no such column.
 */
public static String  _getcolumnvalue(String _column,String _uri) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _u = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _cr = null;
String _value = "";
String _id = "";
int _i = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_u = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_cr = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_value = "";
_cr.Initialize("");
// Media URIs are looked up by the id at the end of the path.
if (_uri.startsWith("content://media/")) { 
_id = _uri.substring((int) (_uri.lastIndexOf("/")+1));
_u.Parse(_uri);
_cursor = _cr.Query(_u,(String[])(anywheresoftware.b4a.keywords.Common.Null),"_id = ?",new String[]{_id},BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_cursor.setPosition((int) (0));
if (_cursor.getRowCount()!=0) { 
final int limit1 = (int) (_cursor.getColumnCount()-1);
for (;_i <= limit1 ;_i++ ) {
if (_cursor.GetColumnName(_i) != null && _cursor.GetColumnName(_i).equals(_column)) { 
_value = _cursor.GetString2(_i);
break;
 };
 }
 };
 }else {
// Any other URI is queried as it is, without a selection, and row 0 is read.
_u.Parse(_uri);
_cursor = _cr.Query(_u,(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_cursor.setPosition((int) (0));
if (_cursor.getRowCount()!=0) { 
final int limit2 = (int) (_cursor.getColumnCount()-1);
for (;_i <= limit2 ;_i++ ) {
if (_cursor.GetColumnName(_i) != null && _cursor.GetColumnName(_i).equals(_column)) { 
_value = _cursor.GetString2(_i);
break;
 };
 }
 };
 };
_cursor.Close();
return _value;
}
/**
 * Stores the cleaned display name of the URI in main's file name, which later names both the
 * cached copy and the remote file. A failed lookup shows a toast and leaves the previous name in
 * place.
 */
public static String  _setfilename( String _uri) throws Exception{
try {
mostCurrent._main._nombrearchivo = _nombrearchivo(_getcolumnvalue("_display_name",_uri));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _txtfecha_click() throws Exception{
// The picker starts at the current moment each time it opens; the chosen date comes back through
// _adpdate_closed.
mostCurrent._datepicker._setdate(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._datepicker._show();
return "";
}
/**
 * A reply containing OkConsulta is cut after its first "|" and parsed by _procesa_contenido.
 * Because the first "#" ends parsing, any text after the record is ignored. Otherwise, and on any
 * exception, the dialog is closed and a message says there is no data or no connection.
 */
public static String  _handleconsulta() throws Exception{
String _content = "";
_content = "";
try {
_content = _response;
if (_content.contains("OkConsulta")) { 
_content = _content.substring((int) (_content.indexOf("|")+1));
_procesa_contenido(_content);
 }else if(_content.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
public static String  _handleguardar() throws Exception{
String _content = "";
try {
_content = "";
_content = _response;
// Any reply containing "Ok" counts as saved. After the modal message box returns, the activity
// finishes, so the screen closes only once the user has confirmed.
if (_content.contains("Ok")) { 
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_content.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
public static String  _handleeliminar() throws Exception{
String _content = "";
try {
_content = "";
_content = _response;
// Only a reply containing OkEliminado counts as deleted; the screen then closes after the message
// box, as it does after saving.
if (_content.contains("OkEliminado")) { 
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_content.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES,."),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
public static String  _handlelistaaseguradoras() throws Exception{
String _content = "";
try {
_content = "";
_content = _response;
// OkConsulta replies are cut after the first "|" and passed to _procesa_contenidoseguro. Because
// _jobdone already stops replies containing "Error de Seguridad", the "Seguridad" branch here sees
// only replies that mention Seguridad without that exact phrase.
if (_content.contains("OkConsulta")) { 
_content = _content.substring((int) (_content.indexOf("|")+1));
_procesa_contenidoseguro(_content);
 }else if(_content.contains("Seguridad")) { 
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACIÓN."),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else if(_content.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._alertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal de Miembros"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
}

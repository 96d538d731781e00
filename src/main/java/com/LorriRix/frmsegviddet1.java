/*
 * Shows one stored insurance record for the member identified by fields of the main module, lets
 * the user edit it, delete it or call the insurer's phone, and does this through a SOAP web
 * service posted over HTTP. Android lifecycle callbacks are forwarded to a BA event runtime,
 * which, after the first layout pass, runs _globals and then _activity_create; that loads the
 * layout, scales the buttons and posts the query. Three reusable httpjob objects carry the query,
 * save and delete envelopes, and each completes in _jobdone, which routes by job name to the
 * matching response handler. The handlers share static state: the last response body, the
 * pipe-joined labels and values built by validation, and the phone number used by the call button.
 * Views are always reached through mostCurrent.
 */
package com.LorriRix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * Only one live instance is kept. The static event methods below dereference mostCurrent to reach
 * views, so they depend on it being non-null while they run.
 */
public class frmsegviddet1 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. WaitForLayout,
	 * afterFirstLayout and ResumeMessage compare against it to drop work meant for an instance
	 * that is no longer current.
	 */
	public static frmsegviddet1 mostCurrent;
	/**
	 * Reset to false by every onCreate, so each new instance waits for its own first layout.
	 * WaitForLayout sets it to true once the root view has a nonzero width.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag. It is true only for the first creation in
	 * the process and is cleared right after that first activity_create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate and reused by every later instance. It carries
	 * event dispatch, hooks and the paused flag.
	 */
	public static BA processBA;
    /**
     * Per-instance and null until afterFirstLayout builds it; onResume uses that null to tell that
     * creation is still pending.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent set and does not mark
     * the runtime as paused.
     */
    public static boolean dontPause;
    /**
     * Null means the handler lookup has not been done yet; the first key event resolves it once
     * and the cached answer is reused afterwards.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * The three jobs are created once in _process_globals and re-initialised on every request. The
     * name given to _initialize ("json", "json2" or "json3") is the only thing _jobdone uses to
     * tell them apart.
     */
    public static httpjob _jobconsulta = null;
public static httpjob _jobguardar = null;
/**
 * Body of the last successful job, written by _jobdone before routing; the three response handlers
 * read it here instead of receiving it as a parameter.
 */
public static String _respuesta = "";
public static httpjob _jobeliminar = null;
/**
 * Holds the result of the most recent Msgbox2. Only the confirm dialogs in the delete and call
 * handlers read it back.
 */
public static int _respuestamsg = 0;
/**
 * Pipe-joined field values, built only when _llena_campos succeeds. Their order matches
 * _etiquetas.
 */
public static String _valores = "";
/**
 * Empty until a successful query runs _procesa_contenido, which copies the insurer phone here for
 * the call button.
 */
public static String _telefonollamada = "";
/**
 * Cleared at the start of each validation; after a failure it holds the message for the first
 * field that failed.
 */
public static String _mensajeerror = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Nine pipe-joined labels in the same order as _valores, sent together with them in the save
 * envelope.
 */
public static String _etiquetas = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnllamar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncambiar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneliminar = null;
/**
 * Re-initialised as a progress alert before every request; each response and error path dismisses
 * it.
 */
public de.torviro.SweetAlertDialogWrapper _dialogo = null;
public de.torviro.ProgressHelperWrapper _progreso = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnombreaseguradora = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpoliza = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtfecha = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttelefonoaseg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnombreagen = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttelefonoagent = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsumaaseg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtdeducible = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtobservaciones = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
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
public com.LorriRix.frmseghogdet2 _frmseghogdet2 = null;
public com.LorriRix.frmseghognuevo _frmseghognuevo = null;
public com.LorriRix.frmsegmas _frmsegmas = null;
public com.LorriRix.frmsegmasconsulta _frmsegmasconsulta = null;
public com.LorriRix.frmsegmasdet2 _frmsegmasdet2 = null;
public com.LorriRix.frmsegmasnuevo _frmsegmasnuevo = null;
public com.LorriRix.frmsegmenu _frmsegmenu = null;
public com.LorriRix.frmsegvid _frmsegvid = null;
public com.LorriRix.frmsegvidconsulta _frmsegvidconsulta = null;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA and records the display density.
		// Later creations instead finish the paused previous instance, so only one stays alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmsegviddet1");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsegviddet1).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout resumes it, so no events reach an activity that has
        // no views yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView further down; Android rejects window
		// features requested after content is added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Clears the shared activity BA so nothing reaches the previous instance's BA before the
        // new one is published.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is scheduled here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
/**
 * Polls every 5 ms until the root BALayout reports a nonzero width. It then copies the measured
 * size into the layout params and calls afterFirstLayout exactly once per instance.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		// A null mostCurrent means the activity paused before layout finished, so the poll stops
		// without creating anything.
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Pins the root's layout params to the size measured on this pass.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Builds the per-instance BA and publishes a weak reference to it. It then runs the globals and
 * activity_create, followed by the resume event unless a newer instance became current in the
 * meantime.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmsegviddet1");
    
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts view id numbering for the layouts this instance is about to load.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode, SHELL is raised only on the first creation, and CREATE hands the runtime
    // objects over before the activity wrapper is re-initialised.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmsegviddet1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
    // Process globals come before activity globals, and _globals must run before activity_create
    // because it creates the wrapper objects that _activity_create and its helpers use.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (frmsegviddet1) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create may start another activity or finish this one; if mostCurrent changed, the
	// resume event is skipped.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (frmsegviddet1) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Invoked by reflection so the options menu is rebuilt with items added during create, without
    // linking directly to a method that is missing below API 11.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
	        android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);		
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
	/**
	 * Items are collected lazily here; onCreateOptionsMenu later turns each one into a real menu
	 * item.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Raises "<eventName>_click" with the item's title as the sender and always reports the click
	 * as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when a handler for it exists. Reflection
            // errors are printed and ignored so the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul so it matches the lowercase names the
            // runtime raises.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is always consumed; every other item
    // goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
       // The event is raised only when a handler exists, so a window without a handler costs
       // nothing.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises activity_keypress. A null or true answer consumes the key, a false answer for Back
	 * finishes the activity, and a false answer for any other key lets the caller fall back to
	 * default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, Back is posted to the handler and reported as consumed at once.
			// The actual decision happens later in run, where a false answer finishes the
			// activity.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are dispatched synchronously so that a false answer can still reach
				// super.onKeyDown.
				if (new HandleKeyDelayed().runDirectly(keyCode))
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
			// Same rule as key down: a null or true answer from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout ran finds _activity null and raises
        // nothing.
        if (_activity == null)
            return;
		// A stale instance pausing after a newer one took over must not raise events for the
		// current one.
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event so they do not outlive the
		// window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmsegviddet1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmsegviddet1) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as UserClosed: it is true when finish was called,
        // false when the system is just pausing.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline, so it runs after onResume and
        	// the hook below have returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Keeps only a weak reference, and drops the resume if the activity was collected or another
      * instance became current before the message ran.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			frmsegviddet1 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (frmsegviddet1) Resume **");
            // Rechecked because logging and unpausing happen between the first check and the event
            // being raised.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook then receives only the two codes, not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals, which allocates this screen's view wrappers and clears
		// its string state.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission is reported as its own activity_permissionresult event. A grant result
        // of 0 is PackageManager.PERMISSION_GRANTED, so the flag is true only for granted entries.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Passed to each httpjob's _initialize as the target, so job completion is delivered to _jobdone
 * in this class.
 */
public static Class<?> getObject() {
		return frmsegviddet1.class;
	}
	/**
	 * Reaches the main module's initializeProcessGlobals by reflection; any failure is rethrown
	 * unchecked, which aborts creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * The order matters: the layout must be loaded before _escalado_pantalla reads the button tops,
 * and the query is only posted here, with its reply arriving later through _jobdone.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmSEGVIDDet1",mostCurrent.activityBA);
_escalado_pantalla();
_consulta_detalle_reggmm();
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegVID",mostCurrent.activityBA);
// Sizes the scroll content to end 8 dip below panel4. For example, a top of 600 and a height of
// 200 at density 2 give 600 + 200 + 16 = 816.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panel4.getTop()+mostCurrent._panel4.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(8)));
return "";
}
/**
 * Sends the save request only when validation succeeds. The envelope carries the member,
 * beneficiary, sub-beneficiary, type and number from the main module, plus the labels and values
 * built by _llena_campos.
 */
public static String  _btncambiar_click() throws Exception{
String _soap = "";
if (_llena_campos()) { 
// Only the values are XML-escaped. & is replaced first so the entities added for < and > are not
// escaped again; for example, "A<B" becomes "A&lt;B".
_soap = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><GuardarSeguroMovil xmlns='http://soap.service.example/'><pCodigo1>YOUR_ACCESS_CODE</pCodigo1><pCodigo2>YOUR_SAVE_CODE</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero><pEtiquetas>"+_etiquetas+"</pEtiquetas><pValores>"+_valores.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")+"</pValores></GuardarSeguroMovil></soap12:Body></soap12:Envelope>";
// Every single quote in the finished envelope becomes a double quote (Chr 34), including any
// single quote typed into a field.
_soap = _soap.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), (java.lang.Object)(mostCurrent._dialogo.getProgressHelper()));
mostCurrent._dialogo.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Guardando Seguro"+"\n"+"Espere un momento por favor.").show();
// The "json2" name routes the reply to _respuestaguardar. The content type is set on the request
// after _poststring.
_jobguardar._initialize(processBA,"json2",frmsegviddet1.getObject());
_jobguardar._poststring("http://soap.service.example/wsServicio.asmx",_soap);
_jobguardar._getrequest().SetContentType("application/soap+xml");
 }else {
// On failed validation nothing is sent, and the message for the first failing field is shown
// instead.
_respuestamsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Club Salud"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Asks for confirmation first and continues only on the positive button. The delete request is
 * sent only if every field also passes _llena_campos, although the envelope carries just the
 * identifying fields.
 */
public static String  _btneliminar_click() throws Exception{
String _soap = "";
_respuestamsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Quiere eliminar este seguro?"),BA.ObjectToCharSequence("Club Salud"),"Si","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
if (_respuestamsg==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (_llena_campos()) { 
_soap = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><EliminarSeguroMovil xmlns='http://soap.service.example/'><pCodigo1>YOUR_ACCESS_CODE</pCodigo1><pCodigo2>YOUR_DELETE_CODE</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero></EliminarSeguroMovil></soap12:Body></soap12:Envelope>";
_soap = _soap.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), (java.lang.Object)(mostCurrent._dialogo.getProgressHelper()));
mostCurrent._dialogo.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("eliminando Seguro"+"\n"+"Espere un momento por favor.").show();
// The "json3" name routes the reply to _respuestaeliminar.
_jobeliminar._initialize(processBA,"json3",frmsegviddet1.getObject());
_jobeliminar._poststring("http://soap.service.example/wsServicio.asmx",_soap);
_jobeliminar._getrequest().SetContentType("application/soap+xml");
 }else {
// The validation message is shown only when the user confirmed but a field failed.
_respuestamsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Club Salud"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Asks for confirmation, then starts a call intent to _telefonollamada. That number is empty until
 * a query reply has been parsed.
 */
public static String  _btnllamar_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneCalls _callvis = null;
_callvis = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
_respuestamsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),BA.ObjectToCharSequence("Club Salud"),"Si","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"llamar2.jpg").getObject(),mostCurrent.activityBA);
if (_respuestamsg==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneCalls.Call(_telefonollamada)));
 };
return "";
}
/**
 * Builds the query envelope from the main module's identifiers only and posts it as job "json",
 * whose reply goes to _respuestaconsulta. Any exception while building or posting dismisses the
 * progress dialog and shows code 010.
 */
public static String  _consulta_detalle_reggmm() throws Exception{
String _soap = "";
try { 
_soap = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaSeguroMovil xmlns='http://soap.service.example/'><pCodigo1>YOUR_ACCESS_CODE</pCodigo1><pCodigo2>YOUR_QUERY_CODE</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero></ConsultaSeguroMovil></soap12:Body></soap12:Envelope>";
_soap = _soap.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), (java.lang.Object)(mostCurrent._dialogo.getProgressHelper()));
mostCurrent._dialogo.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+"\n"+"Espere un momento por favor.").show();
_jobconsulta._initialize(processBA,"json",frmsegviddet1.getObject());
_jobconsulta._poststring("http://soap.service.example/wsServicio.asmx",_soap);
_jobconsulta._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._dialogo.dismissWithAnimation();
_respuestamsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES, Código:010"),BA.ObjectToCharSequence("Club Salud"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Each button's top is multiplied by the main module's scale factor and truncated; for example,
 * 101 × 1.5 = 151.5 becomes 151. A second call would scale the buttons again, so it runs once per
 * layout load.
 */
public static String  _escalado_pantalla() throws Exception{
// Lets the general module compute the scale factor before the buttons read it.
mostCurrent._modgeneral._determina_escala(mostCurrent.activityBA,mostCurrent._activity);
mostCurrent._btnllamar.setTop((int) (mostCurrent._btnllamar.getTop()*mostCurrent._main._factorescala));
mostCurrent._btncambiar.setTop((int) (mostCurrent._btncambiar.getTop()*mostCurrent._main._factorescala));
mostCurrent._btneliminar.setTop((int) (mostCurrent._btneliminar.getTop()*mostCurrent._main._factorescala));
return "";
}
/**
 * Runs on every creation of this screen, from afterFirstLayout, so the call number and the label
 * and value strings start empty for each new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._btnllamar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncambiar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneliminar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dialogo = new de.torviro.SweetAlertDialogWrapper();
mostCurrent._progreso = new de.torviro.ProgressHelperWrapper();
_mensajeerror = "";
_respuestamsg = 0;
_telefonollamada = "";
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
return "";
}
/**
 * Checks the transport result first, then the service's error markers in the body, and only then
 * routes by job name. All failure paths hide both progress dialogs and show a message.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("2117178369","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("2117178373",_job._getstring(),0);
_respuesta = _job._getstring();
// The security and communication markers are checked before routing, so they win over whichever
// job produced the body.
if (_respuesta.contains("Error de Seguridad") || _respuesta.contains("Error de Comunicación")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._dialogo.dismissWithAnimation();
if (_respuesta.contains("Error de Seguridad")) { 
_respuestamsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("Club Salud"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("Error de Comunicación")) { 
_respuestamsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Club Salud"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }else {
// The names map in order: "json" to index 0 (query), "json2" to 1 (save) and "json3" to 2
// (delete).
switch (BA.switchObjectToInt(_job._jobname,"json","json2","json3")) {
case 0:
_respuestaconsulta();
 break;
case 1:
_respuestaguardar();
 break;
case 2:
_respuestaeliminar();
 break;
}
;
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("2117178404","Error: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._dialogo.dismissWithAnimation();
_respuestamsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Club Salud"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
// The job is released on every path, success or failure.
_job._release();
return "";
}
/**
 * Checks nine fields in a fixed order and stops at the first failure, setting _mensajeerror and
 * returning false. On success it fills _etiquetas and _valores and returns true.
 */
public static boolean  _llena_campos() throws Exception{
_mensajeerror = "";
if (mostCurrent._txtnombreaseguradora.getText().length()>0) { 
if (mostCurrent._txtpoliza.getText().length()>0) { 
// Only the length is checked: the date must have exactly 10 characters, whatever they are.
if (mostCurrent._txtfecha.getText().length()==10) { 
// "More than 7" means at least 8 characters, so a 7-character phone such as 5551234 fails.
if (mostCurrent._txttelefonoaseg.getText().length()>7) { 
if (mostCurrent._txtnombreagen.getText().length()>0) { 
// The agent phone follows the same at-least-8-characters rule as the insurer phone.
if (mostCurrent._txttelefonoagent.getText().length()>7) { 
if (mostCurrent._txtsumaaseg.getText().length()>0) { 
if (mostCurrent._txtdeducible.getText().length()>0) { 
if (mostCurrent._txtobservaciones.getText().length()>0) { 
_etiquetas = "ASEGURADORA:|"+"NO. POLIZA:|"+"FECHA DE VIGENCIA:|"+"TELEFONO ASEGURADORA:|"+"NOMBRE DEL AGENTE:|"+"TELEFONO DEL AGENTE:|"+"SUMA ASEGURADA:|"+"DEDUCIBLE:|"+"OBSERVACIONES:";
// Values are joined with "|" in label order; a "|" typed into a field becomes an extra separator.
_valores = mostCurrent._txtnombreaseguradora.getText()+"|"+mostCurrent._txtpoliza.getText()+"|"+mostCurrent._txtfecha.getText()+"|"+mostCurrent._txttelefonoaseg.getText()+"|"+mostCurrent._txtnombreagen.getText()+"|"+mostCurrent._txttelefonoagent.getText()+"|"+mostCurrent._txtsumaaseg.getText()+"|"+mostCurrent._txtdeducible.getText()+"|"+mostCurrent._txtobservaciones.getText();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
_mensajeerror = "Las Observaciones Son Un Dato Requerido";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensajeerror = "El Deducible es Un Dato Requerido";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensajeerror = "La Suma Asegurada es Un Dato Requerido";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensajeerror = "El No. del Agente es Un Dato Requerido";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensajeerror = "El Nombre Del Agente Es Un Dato Requerido";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensajeerror = "El No. de La Aseguradora es Un Dato Requerido";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensajeerror = "Debe Digitar una Fecha Valida";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensajeerror = "El No. de Poliza es Erroneo";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensajeerror = "Debe Digitar El Nombre De Una Aseguradora";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
// The response holds nine fields separated by "|"; the last one ends at the first "#".
public static String  _procesa_contenido(String _texto) throws Exception{
int _posini = 0;
int _posfin = 0;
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
String _aseguradora = "";
String _poliza = "";
String _fecha = "";
String _telaseg = "";
String _agente = "";
String _telagente = "";
String _suma = "";
String _deducible = "";
String _observaciones = "";
String _correo = "";
// The first "|" ends the insurer name, and each later search starts just past the previous
// separator. For example, in "Ins|P1|..." posini is 3 and posfin is 6, giving "Ins" and "P1".
_posini = _texto.indexOf("|");
_posfin = _texto.indexOf("|",_posini+1);
_posini2 = _posfin+1;
_posfin2 = _texto.indexOf("|",_posini2);
_posini3 = _posfin2+1;
_posfin3 = _texto.indexOf("|",_posini3);
_posini4 = _posfin3+1;
_posfin4 = _texto.indexOf("|",_posini4);
_posini5 = _posfin4+1;
_posfin5 = _texto.indexOf("|",_posini5);
_posini6 = _posfin5+1;
_posfin6 = _texto.indexOf("|",_posini6);
_posini7 = _posfin6+1;
_posfin7 = _texto.indexOf("|",_posini7);
_posini8 = _posfin7+1;
// Observations run from just past the seventh "|" up to the first "#" found from index 1. For
// example, "...|D|Obs#x" yields "Obs".
_posfin8 = _texto.indexOf("#",(int) (1));
_posfin9 = _texto.indexOf("#",(int) (1));
// The next field starts one past that same "#".
_posini9 = _posfin9+1;
_aseguradora = _texto.substring((int) (0),_posini);
_poliza = _texto.substring(_posini+1,_posfin);
_fecha = _texto.substring(_posini2,_posfin2);
_telaseg = _texto.substring(_posini3,_posfin3);
_agente = _texto.substring(_posini4,_posfin4);
_telagente = _texto.substring(_posini5,_posfin5);
_suma = _texto.substring(_posini6,_posfin6);
_deducible = _texto.substring(_posini7,_posfin7);
_observaciones = _texto.substring(_posini8,_posfin8);
_correo = _texto.substring(_posini9);
// The insurer phone is kept for the call button as well as shown in its field.
_telefonollamada = _telaseg;
mostCurrent._txtnombreaseguradora.setText(BA.ObjectToCharSequence(_aseguradora));
mostCurrent._txtpoliza.setText(BA.ObjectToCharSequence(_poliza));
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(_fecha));
mostCurrent._txttelefonoaseg.setText(BA.ObjectToCharSequence(_telaseg));
mostCurrent._txtnombreagen.setText(BA.ObjectToCharSequence(_agente));
mostCurrent._txttelefonoagent.setText(BA.ObjectToCharSequence(_telagente));
mostCurrent._txtsumaaseg.setText(BA.ObjectToCharSequence(_suma));
mostCurrent._txtdeducible.setText(BA.ObjectToCharSequence(_deducible));
mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence(_observaciones));
// The progress dialog is closed only after every field has been filled.
mostCurrent._dialogo.dismissWithAnimation();
return "";
}
/**
 * Runs once per process, so the three jobs persist across instances of this screen.
 */
public static String  _process_globals() throws Exception{
_jobconsulta = new httpjob();
_jobguardar = new httpjob();
_jobeliminar = new httpjob();
_respuesta = "";
return "";
}
/**
 * A reply containing "OkConsulta" has everything up to and including its first "|" removed before
 * parsing. For example, "OkConsulta|Ins|P1|..." becomes "Ins|P1|...".
 */
public static String  _respuestaconsulta() throws Exception{
String _texto = "";
try { 
_texto = _respuesta;
if (_texto.contains("OkConsulta")) { 
_texto = _texto.substring((int) (_texto.indexOf("|")+1));
_procesa_contenido(_texto);
 }else if(_texto.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogo.dismissWithAnimation();
_respuestamsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Club Salud"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_respuestamsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Club Salud"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._dialogo.dismissWithAnimation();
_respuestamsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES, Código:020"),BA.ObjectToCharSequence("Club Salud"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Any body containing "Ok" counts as success. The user sees a confirmation and the screen is then
 * finished.
 */
public static String  _respuestaguardar() throws Exception{
String _texto = "";
try { 
_texto = _respuesta;
if (_texto.contains("Ok")) { 
mostCurrent._dialogo.dismissWithAnimation();
_respuestamsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Club Salud"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_texto.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogo.dismissWithAnimation();
_respuestamsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Club Salud"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_respuestamsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Club Salud"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._dialogo.dismissWithAnimation();
_respuestamsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES, Código:020"),BA.ObjectToCharSequence("Club Salud"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * On "OkEliminado" the user sees a confirmation and the consultation screen is started by name.
 */
public static String  _respuestaeliminar() throws Exception{
String _texto = "";
try { 
_texto = _respuesta;
if (_texto.contains("OkEliminado")) { 
mostCurrent._dialogo.dismissWithAnimation();
_respuestamsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("LA MEMBRESIA SE ELIMINO CON EXITO"),BA.ObjectToCharSequence("Club Salud"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("frmSEGVIDConsulta"));
 }else if(_texto.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogo.dismissWithAnimation();
_respuestamsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Club Salud"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_respuestamsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Club Salud"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._dialogo.dismissWithAnimation();
_respuestamsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES, Código:020"),BA.ObjectToCharSequence("Club Salud"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Pause and resume events raised by the lifecycle code above arrive here and do nothing.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
}

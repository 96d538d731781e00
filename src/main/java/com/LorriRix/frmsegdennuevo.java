/*
 * Runs a form screen for one insurance policy record: insurer, policy number, validity date,
 * insurer and agent phones, agent name, sum insured, deductible and notes. activity_create loads
 * and scales the layouts and wires the date picker. It then posts the insurer-list request (job
 * "json4"). When that list arrives, it fills the spinner and, if main holds a record number above
 * 0, posts the detail request ("json") that fills the fields. Save ("json2") and delete ("json3")
 * post SOAP envelopes to the same service and finish the screen on success. _jobdone routes every
 * reply by job name. The upload button copies a chosen file to the cache folder and sends it over
 * FTP. Static fields carry the state, reached through mostCurrent, so event subs only work while
 * an instance is current.
 */
package com.LorriRix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Lifecycle callbacks are forwarded into named event subs through the static processBA, which
 * outlives each instance; the static subs reach views through mostCurrent, so they expect the
 * instance whose views they touch to be current.
 */
public class frmsegdennuevo extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, cleared in onPause unless dontPause is set; ResumeMessage and
	 * afterFirstLayout compare against it to drop work for an instance that is no longer current.
	 */
	public static frmsegdennuevo mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout, so afterFirstLayout runs once per
	 * created instance even though the poll may be posted several times.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run; it reaches activity_create as
	 * _firsttime, which is why the FTP client is initialised only once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Both caches stay null until the first key event, then hold whether the keypress or keyup sub
     * exists, so the sub table is searched only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static int _msgresult = 0;
/**
 * Filled by _llena_campos with the message for the first failed check and shown by the save,
 * delete and upload paths when validation fails.
 */
public static String _mensajeerror = "";
/**
 * _etiquetas and _valores are built together by _llena_campos as nine '|'-separated entries in the
 * same order, and sent as pEtiquetas and pValores by the save request.
 */
public static String _etiquetas = "";
public static String _valores = "";
/**
 * Each of the four jobs is initialised with its own job name ("json", "json2", "json3", "json4"),
 * and _jobdone picks the response handler from that name.
 */
public static httpjob _jobdetalle = null;
/**
 * Taken from the fourth field of the loaded detail by _procesa_contenido; _btnllamar_click dials
 * this value rather than the text field's current text.
 */
public static String _telefonoaseg = "";
public static httpjob _jobguardar = null;
/**
 * Body of the last successful job, written by _jobdone just before it calls a response handler,
 * which reads it from here instead of taking a parameter.
 */
public static String _respuesta = "";
public static httpjob _jobeliminar = null;
public static httpjob _joblistaseg = null;
public static anywheresoftware.b4a.phone.Phone.ContentChooser _selector = null;
/**
 * Holds the last share intent that was accepted, so _isshareintent returns false when the same
 * starting intent is seen again on a later resume.
 */
public static anywheresoftware.b4a.objects.IntentWrapper _sendintent = null;
public static anywheresoftware.b4a.net.FTPWrapper _ftp = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.LorriRix.httputils2service _httputils2service = null;
public com.LorriRix.main _main = null;
public com.LorriRix.modgeneral _modgeneral = null;
public com.LorriRix.pushservice _pushservice = null;
public com.LorriRix.registrotoken _registrotoken = null;
public com.LorriRix.scale _scale = null;
public com.LorriRix.starter _starter = null;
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
public anywheresoftware.b4a.objects.ButtonWrapper _btnllamar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncambiar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneliminar = null;
public de.torviro.SweetAlertDialogWrapper _dialogo = null;
public de.torviro.ProgressHelperWrapper _progreso = null;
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
public com.LorriRix.anotherdatepicker _dpfecha = null;
public com.LorriRix.anotherdatepicker _dpfecha2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgeneral = null;

/**
 * Calls main's initializeProcessGlobals by reflection through the package name; any failure is
 * rethrown unchecked, which stops the activity from being set up.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Raises the "globals" sub, that is _globals, which recreates the view wrappers and per-activity
 * strings for the current instance.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first creation in a process builds the process-wide BA, loads the sub table and sets
		// the layout scale from the display density; any later creation instead finishes a
		// previous instance still reachable through previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmsegdennuevo");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsegdennuevo).");
                p.finish();
            }
        }
		// The activity stays marked as paused until afterFirstLayout has created the views and
		// raised activity_create, so events are not delivered to subs before the views exist.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which is why the title and
		// fullscreen settings come before the layout is created.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Clears the shared activity BA; afterFirstLayout stores a weak reference to the new one
		// once the layout has a size.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The WaitForLayout poll is passed to the starter helper in either case, but the first 5
        // ms poll is posted here only when the helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
        	BA.handler.postDelayed(wl, 5);
        }

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then fixes its layout params to
	 * the measured size and calls afterFirstLayout; it stops early if that already happened or no
	 * instance is current.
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
	 * Builds the activity BA and wrapper, runs process globals and then globals, raises
	 * activity_create with isFirst, and finally raises activity_resume; globals must run first
	 * because activity_create loads layouts into the wrappers that _globals created.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmsegdennuevo");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the id counter used by view wrappers, so views loaded by this instance's
        // layouts get ids from the start again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmsegdennuevo", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmsegdennuevo) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish this instance or let another become current, so the resume
		// steps are skipped in that case.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsegdennuevo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection behind an SDK level 11 check, so menu
        // items added during activity_create are shown; on any reflection failure the stack trace
        // is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
		for (final B4AMenuItem bmi : menuItems) {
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
			// The event name is lower-cased with the B4A culture so the raised "<name>_click"
			// matches the lower-case sub names in the sub table.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the item with this fixed id raises activity_actionbarhomeclick and is consumed;
        // every other item goes to the platform default.
        if (item.getItemId() == 16908332) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored and true is always returned, so the menu is always displayed when
    // it has items.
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
       // The focus event is raised only when the sub exists, so screens without it pay nothing per
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" from the UI thread with the menu item's title as the sender and
	 * always reports the click as handled.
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
     * Used as the event target when the http jobs and the date picker are initialised, so their
     * callbacks (_jobdone, _adpdate_closed) arrive in this class's subs.
     */
    public static Class<?> getObject() {
		return frmsegdennuevo.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// the back key is handled after the current event has finished
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Carries the key code for the deferred back-key case; runDirectly is also used synchronously
	 * for the other keys.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A sub result of true or null consumes the key. An explicit false on the back key makes
		 * the activity finish itself and still returns true. For example, back with false gives
		 * finish() and true, while another key with false returns false to the caller.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
	@Override
	 public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so GetStartingIntent in _activity_resume sees the newest one,
		// for example a second share into the running screen.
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
            BA.LogInfo("** Activity (frmsegdennuevo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmsegdennuevo) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pausing but not finishing instance is remembered weakly, so the next onCreate can
        // finish it if a new instance is created.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { 
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the instance weakly and drops the resume if that instance was collected or is no
      * longer mostCurrent by the time the message runs; it checks mostCurrent again before raising
      * activity_resume.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			frmsegdennuevo mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmsegdennuevo) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result, including the content chooser's, is handed to processBA to route to the
		// pending caller; the hook receives only the two codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}
/**
 * Loads the outer frame layout, loads this form into pnlgeneral and scales the screen, and only
 * then loads the scroll content. The scroll panel's height is set to panel4's bottom plus 8 dip,
 * so it scrolls exactly to the last panel. For example, top 900, height 200 and 8 dip at density 2
 * give 1116 pixels.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGDENNuevo",mostCurrent.activityBA);
_escalado_pantalla();
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegDEN2",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panel4.getTop()+mostCurrent._panel4.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
// Clears the shared upload file name, so an earlier screen's name is not reused before a file is
// chosen or shared here.
mostCurrent._main._nombrearchivo = "";
if (_firsttime) { 
// Port 21 with explicit TLS; the credentials and host come from main, and this runs once per
// process because _firsttime is true only once.
_ftp.Initialize(processBA,"FTP",mostCurrent._main._ftphost,(int) (21),mostCurrent._main._ftpusuario,mostCurrent._main._ftpcontrasena);
_ftp.setUseSSLExplicit(anywheresoftware.b4a.keywords.Common.True);
};
// The date picker must be wired before any data arrives, and the insurer list request is posted
// last; its reply, handled in _jobdone, later triggers the detail request.
_llena_arreglos2();
_consulta_listaaseguradoras();
return "";
}
/**
 * Nothing is saved on pause; pending jobs and FTP transfers report to the static subs, which use
 * whatever instance is current then.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
String _uri = "";
// a file shared from another app is taken as the file to upload
if (_isshareintent(mostCurrent._activity.GetStartingIntent())) { 
// The stream extra is read through JavaObject because the intent wrapper has no getter for a
// parcelable extra; ObjectToString turns the uri into its string form for the content query. A
// failed lookup is only logged and leaves the previous file name.
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._activity.GetStartingIntent().getObject());
_uri = BA.ObjectToString(_jo.RunMethod("getParcelableExtra",new Object[]{"android.intent.extra.STREAM"}));
try { 
_setnombrearchivo(_uri);
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("290767369",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Returns true only for an initialised intent with action SEND that differs from the last accepted
 * one, and stores it as a side effect. So the same starting intent returns false on every later
 * resume. The shown code never calls setSendIntent elsewhere.
 */
public static boolean  _isshareintent(anywheresoftware.b4a.objects.IntentWrapper _in) throws Exception{
if (_in.IsInitialized() && (_in.equals(_sendintent) == false) && (_in.getAction().equals("android.intent.action.SEND"))) { 
_sendintent = _in;
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Callback of the picker registered with prefix "adpDate". A cancelled picker leaves the field as
 * it was. Otherwise the date is formatted with the dd/MM/yyyy format set in _llena_arreglos2,
 * giving the ten characters that _llena_campos requires.
 */
public static String  _adpdate_closed(boolean _cancelled,long _date) throws Exception{
if (_cancelled==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_date)));
 };
return "";
}
/**
 * Ampersands are replaced first, so the entities produced for '<' and '>' are not escaped a second
 * time. For example, "A&B<1" becomes "A&amp;B&lt;1". A null input is returned as null.
 */
private static String  _escapaxml(String _texto) {
if (_texto == null) return _texto;
return _texto.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;");
}
/**
 * Validates the form, then posts a GuardarSeguroMovil SOAP 1.2 envelope with the member,
 * beneficiary, sub-beneficiary, record type and number, labels and values. A progress dialog stays
 * open until the response handler or _jobdone dismisses it. When validation fails, it shows the
 * message left by _llena_campos instead.
 */
public static String  _btncambiar_click() throws Exception{
String _xmlsend = "";
if (_llena_campos()) { 
// The template is written with single quotes, and all of them are turned into double quotes (Chr
// 34) before sending.
_xmlsend = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> "+"<soap12:Body>"+"<GuardarSeguroMovil xmlns='http://ws.afiliados.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_GUARDAR_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero><pEtiquetas>"+_etiquetas+"</pEtiquetas><pValores>"+_escapaxml(_valores)+"</pValores></GuardarSeguroMovil>"+"</soap12:Body>"+"</soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
mostCurrent._dialogo.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Guardando Seguro\nEspere un momento por favor.").show();
_jobguardar._initialize(processBA,"json2",frmsegdennuevo.getObject());
_jobguardar._poststring("http://ws.afiliados.example/servicio.asmx",_xmlsend);
// The content type is set right after _poststring in the same event, before the queued request is
// executed, so the service reads the envelope as SOAP 1.2.
_jobguardar._getrequest().SetContentType("application/soap+xml");
 }else {
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Msgbox2 is modal and returns the chosen button. Only POSITIVE (case 0 of the switch) posts the
 * EliminarSeguroMovil envelope as job "json3", which carries no labels or values. Any other
 * response goes to the default branch.
 */
public static String  _btneliminar_click() throws Exception{
String _xmlsend = "";
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Quiere eliminar este registro?"),BA.ObjectToCharSequence("MHC Afiliados"),"Si","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_msgresult,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0: {
_xmlsend = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> "+"<soap12:Body>"+"<EliminarSeguroMovil xmlns='http://ws.afiliados.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_ELIMINAR_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero></EliminarSeguroMovil>"+"</soap12:Body>"+"</soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
mostCurrent._dialogo.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("eliminando Seguro\nEspere un momento por favor.").show();
_jobeliminar._initialize(processBA,"json3",frmsegdennuevo.getObject());
_jobeliminar._poststring("http://ws.afiliados.example/servicio.asmx",_xmlsend);
_jobeliminar._getrequest().SetContentType("application/soap+xml");
 break; }
default: {
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 break; }
}
;
return "";
}
/**
 * After the user confirms in the modal box, this starts a call to _telefonoaseg, the number from
 * the last loaded detail; it is empty until a detail has been loaded.
 */
public static String  _btnllamar_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneCalls _call = null;
_call = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),BA.ObjectToCharSequence("Aseguradora"),"Si","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"llamar2.jpg").getObject(),mostCurrent.activityBA);
if (_msgresult==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_call.Call(_telefonoaseg));
 };
return "";
}
/**
 * Starts the resumable upload sub with no parent; resume runs synchronously until the first
 * WaitFor or Sleep suspends it.
 */
public static void  _btnsubir1_click() throws Exception{
ResumableSub_btnSubir1_Click rsub = new ResumableSub_btnSubir1_Click(null);
rsub.resume(processBA, null);
}
// state machine for the Wait For and Sleep calls of btnSubir1_Click
public static class ResumableSub_btnSubir1_Click extends BA.ResumableSub {
public ResumableSub_btnSubir1_Click(com.LorriRix.frmsegdennuevo parent) {
this.parent = parent;
}
/**
 * Locals of the sub live in fields, so they survive between resume calls across the WaitFor and
 * Sleep suspensions.
 */
com.LorriRix.frmsegdennuevo parent;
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
state = 1;
if (true) break;

case 1:
state = 12;
if (_llena_campos()) { 
state = 3;
}else {
state = 11;
}if (true) break;

case 3:
state = 4;
_selector.Initialize("CC");
_selector.Show(processBA,"*/*","Choose File");
anywheresoftware.b4a.keywords.Common.WaitFor("cc_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 4;
// The result array follows the cc_result parameters: success flag, folder, then file name.
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
;
if (true) break;

case 4:
state = 9;
if (_success) { 
state = 6;
}else {
state = 8;
}if (true) break;

case 6:
state = 9;
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
mostCurrent._dialogo.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// The chooser's file name is passed as the uri to look up, so the display name becomes
// main._nombrearchivo, which names both the cache copy and the remote file.
_setnombrearchivo(_filename);
anywheresoftware.b4a.keywords.Common.LogImpl("290898446",_filename,0);
// copy the chosen file to the cache folder before uploading it
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The last argument False opens the cache file for overwrite rather than append, so a leftover
// copy with the same name is replaced.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),mostCurrent._main._nombrearchivo,anywheresoftware.b4a.keywords.Common.False);
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_filename);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_in.getObject()),(java.io.OutputStream)(_out.getObject()));
// Suspends for 2000 ms on the activity's BA after the copy; the upload starts when resume is
// called again in state 14.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 14;
return;
case 14:
this.state = 9;
// The remote path is the configured FTP folder plus the same file name; the outcome arrives in
// _ftp_uploadcompleted and progress in _ftp_uploadprogress.
_ftp.UploadFile(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),mostCurrent._main._nombrearchivo,anywheresoftware.b4a.keywords.Common.False,mostCurrent._main._ftpdirectorio+mostCurrent._main._nombrearchivo);
 if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("NINGUN ARCHIVO SELECCIONADO"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 9:
this.state = 12;
;
 if (true) break;

case 11:
this.state = 12;
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Kept empty: while the upload sub is waiting, its WaitFor receives the cc_result event.
 */
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
/**
 * Posts the ConsultaSeguroMovil envelope as job "json" for the record chosen in main; any
 * exception while building or sending closes the progress dialog and reports a missing network
 * connection.
 */
public static String  _consulta_detalle_reggmm() throws Exception{
String _xmlsend = "";
try { 
_xmlsend = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> "+"<soap12:Body>"+"<ConsultaSeguroMovil xmlns='http://ws.afiliados.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_CONSULTA_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero></ConsultaSeguroMovil>"+"</soap12:Body>"+"</soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
mostCurrent._dialogo.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_jobdetalle._initialize(processBA,"json",frmsegdennuevo.getObject());
_jobdetalle._poststring("http://ws.afiliados.example/servicio.asmx",_xmlsend);
_jobdetalle._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Posts the insurer-list request as job "json4" with only the member and beneficiary numbers; it
 * is called once from activity_create.
 */
public static String  _consulta_listaaseguradoras() throws Exception{
String _xmlsend = "";
try { 
_xmlsend = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> "+"<soap12:Body>"+"<ConsultaListaAseguradoras xmlns='http://ws.afiliados.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_LISTA_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef></ConsultaListaAseguradoras>"+"</soap12:Body>"+"</soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
mostCurrent._dialogo.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_joblistaseg._initialize(processBA,"json4",frmsegdennuevo.getObject());
_joblistaseg._poststring("http://ws.afiliados.example/servicio.asmx",_xmlsend);
_joblistaseg._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Locks orientation (value 1) on devices whose physical size is below 6. It also uses 1 when the
 * form panel, scaled by the Y factor, is taller than the screen's short side minus 50 dip.
 * Otherwise it passes -1. For example, 1200 by 1920 pixels at density 2 gives 1200 - 100 = 1100,
 * and a 1000 pixel panel scaled by 1.2 reaches 1200, so 1 is chosen. After scaling, the panel is
 * centred; a 900 pixel wide panel on 1080 pixels gets left 90.
 */
public static String  _escalado_pantalla() throws Exception{
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
new anywheresoftware.b4a.phone.Phone();
// small screens and layouts taller than the short side are locked to portrait
if (mostCurrent._scale._getdevicephysicalsize(mostCurrent.activityBA)<6.0f) { 
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
 }else if ((mostCurrent._pnlgeneral.getHeight()*mostCurrent._scale._getscaley_p(mostCurrent.activityBA))>anywheresoftware.b4a.keywords.Common.Min((double) (mostCurrent._activity.getHeight()),(double) (mostCurrent._activity.getWidth()))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (-1));
 };
// The scale factor is set to 0.4 again just before the views are scaled, so the same factor used
// by the size check also applies to the views.
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
mostCurrent._scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlgeneral.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
mostCurrent._pnlgeneral.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
/**
 * The cached copy is deleted whether or not the upload succeeded, then the progress dialog is
 * closed and the result shown; the file name is read from main at this moment.
 */
public static String  _ftp_uploadcompleted(String _remotefile,boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),mostCurrent._main._nombrearchivo);
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("conexión interrumpida con el servidor remoto inténtelo nuevamente."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Archivo se subio satisfactoriamente"),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Sizes are divided by 1000 and rounded. For example, 153600 sent of 512000 logs "Uploaded 154KB
 * out of 512KB". The total is appended only when it is above zero, since an unknown size gives no
 * "out of" part.
 */
public static String  _ftp_uploadprogress(String _fileid,long _sent,long _totalsize) throws Exception{
String _tolog = "";
_tolog = "Uploaded "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((double)(_sent/(double)1000)))+"KB";
if (_totalsize>0) { 
_tolog = _tolog+" out of "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((double)(_totalsize/(double)1000)))+"KB";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("291226116",_tolog,0);
return "";
}
/**
 * The name stored in main comes from _getcolumnvalue, the same lookup as _setnombrearchivo, not
 * from the cursor opened here; a failed lookup shows a toast and leaves the previous name.
 */
public static String  _consultanombrearchivo(String _uri) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _u = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _resolver = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_u = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_resolver = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_resolver.Initialize("");
_u.Parse(_uri);
_cur = _resolver.Query(_u, (String[])(anywheresoftware.b4a.keywords.Common.Null), BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null), (String[])(anywheresoftware.b4a.keywords.Common.Null), BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_cur.setPosition(0);
try { 
mostCurrent._main._nombrearchivo = _nombrebase(_getcolumnvalue("_display_name",_uri));
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
// returns the value of a column of the content row behind the uri, or "" when it is not there
public static String  _getcolumnvalue(String _column,String _uri) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _u = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _resolver = null;
String _filename = "";
int _index = 0;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_u = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_resolver = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_filename = "";
_resolver.Initialize("");
// Media-store uris are queried with "_id = ?" using the text after the last '/'. For example,
// ".../images/media/42" selects id "42". Any other uri is queried with no projection, selection or
// order. In both cases only row 0 is read, and a row count of 0 leaves the result "".
if (_uri.startsWith("content://media/")==anywheresoftware.b4a.keywords.Common.True) { 
final String _selectedimageid = _uri.substring((int) (_uri.lastIndexOf("/")+1));
_u.Parse(_uri);
_cur = _resolver.Query(_u, (String[])(anywheresoftware.b4a.keywords.Common.Null), "_id = ?", new String[]{_selectedimageid}, BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_cur.setPosition(0);
if (_cur.getRowCount()!=0) { 
{
final int step12 = 1;
final int limit12 = (int) (_cur.getColumnCount()-1);
// Scans columns 0 through count minus 1 and stops at the first one whose name equals the requested
// column exactly; with a fixed step of 1 only the first half of the loop test ever applies.
for (_index = (int) (0); (step12 > 0 && _index <= limit12) || (step12 < 0 && _index >= limit12); _index = ((int)(0 + _index + step12))  ) {
if (_cur.GetColumnName(_index)!= null && _cur.GetColumnName(_index).equals(_column)) { 
_filename = _cur.GetString2(_index);
if (true) break;
 };
 }
};
 };
 }else {
_u.Parse(_uri);
_cur = _resolver.Query(_u, (String[])(anywheresoftware.b4a.keywords.Common.Null), BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null), (String[])(anywheresoftware.b4a.keywords.Common.Null), BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_cur.setPosition(0);
if (_cur.getRowCount()!=0) { 
{
final int step20 = 1;
final int limit20 = (int) (_cur.getColumnCount()-1);
for (_index = (int) (0); (step20 > 0 && _index <= limit20) || (step20 < 0 && _index >= limit20); _index = ((int)(0 + _index + step20))  ) {
if (_cur.GetColumnName(_index)!= null && _cur.GetColumnName(_index).equals(_column)) { 
_filename = _cur.GetString2(_index);
if (true) break;
 };
 }
};
 };
 };
// The cursor is closed on both branches before returning; an exception thrown by the query skips
// this close and propagates to the caller's catch.
_cur.Close();
if (true) return _filename;
return "";
}
/**
 * Runs on every activity creation through initializeGlobals, before activity_create. It gives each
 * new instance fresh wrappers for the layouts to bind, and resets the error message, labels,
 * values, phone and message result.
 */
public static String  _globals() throws Exception{
mostCurrent._btnllamar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncambiar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneliminar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dialogo = new de.torviro.SweetAlertDialogWrapper();
mostCurrent._progreso = new de.torviro.ProgressHelperWrapper();
_msgresult = 0;
mostCurrent._telefonoaseg = "";
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._cboaseguradora = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txttelefonoaseg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtpoliza = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtfecha = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnombreagen = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txttelefonoagent = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtsumaaseg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtdeducible = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtobservaciones = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._etiquetas = "";
mostCurrent._mensajeerror = "";
mostCurrent._valores = "";
mostCurrent._dpfecha = new com.LorriRix.anotherdatepicker();
mostCurrent._dpfecha2 = new com.LorriRix.anotherdatepicker();
mostCurrent._pnlgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Logs each finished job. On success, the body goes to _respuesta, and the server's security or
 * communication error texts are checked first for every job type. Otherwise the job name picks the
 * handler. A name outside the four known ones does nothing. A failed job closes the dialogs and
 * reports no network. The job is released in every case; the next request re-initialises it.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("289980929","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("289980933",_job._getstring(),0);
_respuesta = _job._getstring();
if (_respuesta.contains("Error de Seguridad") || _respuesta.contains("Error de Comunicación")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._dialogo.dismissWithAnimation();
if (_respuesta.contains("Error de Seguridad")) { 
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("Error de Comunicación")) { 
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }else {
switch (BA.switchObjectToInt(_job._jobname,"json","json2","json3","json4")) {
case 0: {
_respuestaconsulta();
 break; }
case 1: {
_respuestaguardar();
 break; }
case 2: {
_respuestaeliminar();
 break; }
case 3: {
_respuestalistaaseguradoras();
 break; }
}
;
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("289980967","Error: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
_job._release();
return "";
}
/**
 * The picker is attached to txtfecha's text view with event prefix "adpDate", so a chosen date
 * arrives in _adpdate_closed; the date format set here applies to every DateTime.Date call in the
 * process.
 */
public static String  _llena_arreglos2() throws Exception{
mostCurrent._dpfecha._initialize(mostCurrent.activityBA,frmsegdennuevo.getObject(),"adpDate");
mostCurrent._dpfecha._addtoactivity(mostCurrent._activity,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._txtfecha.getObject()))));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
return "";
}
/**
 * Checks run in order and the first failure sets _mensajeerror and returns false. The insurer
 * index must be above 0 because index 0 is the "(Seleccione un seguro)" entry. The policy must be
 * non-empty and the date exactly 10 characters. The insurer phone must be 8 to 12 characters, so 7
 * fails the first check and 13 the second, with the same message. Agent, sum, deductible and notes
 * are not checked and may be empty.
 */
public static boolean  _llena_campos() throws Exception{
mostCurrent._mensajeerror = "";
if (mostCurrent._cboaseguradora.getSelectedIndex()>0) { 
if (mostCurrent._txtpoliza.getText().length()>0) { 
if (mostCurrent._txtfecha.getText().length()==10) { 
if (mostCurrent._txttelefonoaseg.getText().length()>7) { 
if (mostCurrent._txttelefonoaseg.getText().length()<13) { 
mostCurrent._etiquetas = ("ASEGURADORA:|NO. POLIZA:|FECHA DE VIGENCIA:|TELEFONO ASEGURADORA:|NOMBRE DEL AGENTE:|TELEFONO DEL AGENTE:|SUMA ASEGURADA:|DEDUCIBLE:|OBSERVACIONES:");
// The nine values follow the order of the nine labels above, joined with '|' and with no trailing
// separator.
mostCurrent._valores = (mostCurrent._cboaseguradora.getSelectedItem()+"|"+mostCurrent._txtpoliza.getText()+"|"+mostCurrent._txtfecha.getText()+"|"+mostCurrent._txttelefonoaseg.getText()+"|"+mostCurrent._txtnombreagen.getText()+"|"+mostCurrent._txttelefonoagent.getText()+"|"+mostCurrent._txtsumaaseg.getText()+"|"+mostCurrent._txtdeducible.getText()+"|"+mostCurrent._txtobservaciones.getText());
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._mensajeerror = "El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
mostCurrent._mensajeerror = "El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
mostCurrent._mensajeerror = "Debe Digitar una Fecha Valida";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
mostCurrent._mensajeerror = "El No. de Poliza es Erroneo";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
mostCurrent._mensajeerror = "Debe Digitar El Nombre De Una Aseguradora";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
// the content holds nine fields separated by '|', the last one closed by '#'
public static String  _procesa_contenido(String _contenido) throws Exception{
String _aseguradora = "";
String _poliza = "";
String _fecha = "";
String _telefono = "";
String _agen = "";
String _telefonoa = "";
String _sumaa = "";
String _deducible = "";
String _obser = "";
int _indicec = 0;
int _indicec2 = 0;
int _indicec3 = 0;
int _indicec4 = 0;
int _indicec5 = 0;
int _indicec6 = 0;
int _indicec7 = 0;
int _indicec8 = 0;
int _indicec9 = 0;
// Finds the eight '|' separators in turn and then the closing '#', each search starting after the
// previous hit. For example, "X|7|d|5551234|Ag|555|100|10|ok#" gives insurer "X", policy "7" and
// notes "ok". A missing separator yields -1, and the substring below throws to the caller's catch.
_indicec = _contenido.indexOf("|");
_indicec2 = _contenido.indexOf("|",(int) (_indicec+1));
_indicec3 = _contenido.indexOf("|",(int) (_indicec2+1));
_indicec4 = _contenido.indexOf("|",(int) (_indicec3+1));
_indicec5 = _contenido.indexOf("|",(int) (_indicec4+1));
_indicec6 = _contenido.indexOf("|",(int) (_indicec5+1));
_indicec7 = _contenido.indexOf("|",(int) (_indicec6+1));
_indicec8 = _contenido.indexOf("|",(int) (_indicec7+1));
_indicec9 = _contenido.indexOf("#",(int) (_indicec8+1));
_contenido.indexOf("#",(int) (_indicec9+1));
_aseguradora = _contenido.substring((int) (0),_indicec);
_poliza = _contenido.substring((int) (_indicec+1),_indicec2);
_fecha = _contenido.substring((int) (_indicec2+1),_indicec3);
_telefono = _contenido.substring((int) (_indicec3+1),_indicec4);
_agen = _contenido.substring((int) (_indicec4+1),_indicec5);
_telefonoa = _contenido.substring((int) (_indicec5+1),_indicec6);
_sumaa = _contenido.substring((int) (_indicec6+1),_indicec7);
_deducible = _contenido.substring((int) (_indicec7+1),_indicec8);
_obser = _contenido.substring((int) (_indicec8+1),_indicec9);
_contenido.substring((int) (_indicec9+1));
mostCurrent._telefonoaseg = _telefono;
{
final int step31 = 1;
final int limit31 = (int) (mostCurrent._cboaseguradora.getSize()-1);
// Reuses the first index variable as the loop counter once parsing is done; every spinner item is
// compared, so the last equal item wins, and no match leaves the selection unchanged.
for (_indicec = (int) (0); (step31 > 0 && _indicec <= limit31) || (step31 < 0 && _indicec >= limit31); _indicec = ((int)(0 + _indicec + step31))  ) {
if (mostCurrent._cboaseguradora.GetItem(_indicec).equals((Object)(_aseguradora))) { 
mostCurrent._cboaseguradora.setSelectedIndex(_indicec);
 };
 }
};
mostCurrent._txtpoliza.setText(BA.ObjectToCharSequence(_poliza));
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(_fecha));
mostCurrent._txttelefonoaseg.setText(BA.ObjectToCharSequence(_telefono));
mostCurrent._txtnombreagen.setText(BA.ObjectToCharSequence(_agen));
mostCurrent._txttelefonoagent.setText(BA.ObjectToCharSequence(_telefonoa));
mostCurrent._txtsumaaseg.setText(BA.ObjectToCharSequence(_sumaa));
mostCurrent._txtdeducible.setText(BA.ObjectToCharSequence(_deducible));
mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence(_obser));
// Closes the progress dialog opened by _consulta_detalle_reggmm once the fields are filled.
mostCurrent._dialogo.dismissWithAnimation();
return "";
}
// each record is separated by '#'; the insurer name follows the second '¬'
public static String  _procesa_contenidoseguro(String _contenido) throws Exception{
String[] _text = null;
String _aseguradora = "";
String _rfc = "";
String[] _aseguradoras = null;
int _i = 0;
int _iniciarecorrido = 0;
int _indicec = 0;
_text = new String[(int) (0)];
java.util.Arrays.fill(_text,"");
try { 
// The spinner is rebuilt from scratch with the placeholder at index 0, which is why _llena_campos
// rejects index 0.
mostCurrent._cboaseguradora.Clear();
mostCurrent._cboaseguradora.Add("(Seleccione un seguro)");
_aseguradoras = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_contenido);
{
final int step6 = 1;
// Covers every split piece except the last. For example, "R1¬x¬Ins A#R2¬y¬Ins B#end" splits into
// three pieces, the first two are read, and the spinner gets "Ins A" and "Ins B", the text after
// each piece's second '¬'.
final int limit6 = (int) (_aseguradoras.length-2);
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))  ) {
_iniciarecorrido = _aseguradoras[_i].indexOf("¬");
_indicec = _aseguradoras[_i].indexOf("¬",(int) (_iniciarecorrido+1));
_rfc = _aseguradoras[_i].substring((int) (0),_iniciarecorrido);
_aseguradora = _aseguradoras[_i].substring((int) (_indicec+1));
mostCurrent._cboaseguradora.Add(_aseguradora);
 }
};
mostCurrent._dialogo.dismissWithAnimation();
// The detail request is posted only when main's record number parses above 0; a number that does
// not parse throws into the catch below, which reports a network failure.
if (Double.parseDouble(mostCurrent._main._numeroseguro)>0) { 
_consulta_detalle_reggmm();
 };
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Called once per process, it creates the four http jobs, the content chooser, the share-intent
 * holder and the FTP client; they outlive activity instances, so a job started on one instance can
 * finish on the next.
 */
public static String  _process_globals() throws Exception{
_jobdetalle = new httpjob();
_jobguardar = new httpjob();
_jobeliminar = new httpjob();
_joblistaseg = new httpjob();
_respuesta = "";
_selector = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_sendintent = new anywheresoftware.b4a.objects.IntentWrapper();
_ftp = new anywheresoftware.b4a.net.FTPWrapper();
return "";
}
// keeps only the last path component of a file name
private static String  _nombrebase(String _nombre) {
// Keeps the text after the last '/' or '\'. For example, "a/b\c.pdf" gives "c.pdf", and a name
// with no separator comes back unchanged because the index is -1. "." or ".." become "", and null
// is returned as null.
if (_nombre == null) return _nombre;
int _sep = Math.max(_nombre.lastIndexOf('/'), _nombre.lastIndexOf('\\'));
String _base = _nombre.substring(_sep + 1);
if (_base.equals(".") || _base.equals("..")) return "";
return _base;
}
/**
 * Stores the cleaned display name in main, where the upload and the cache cleanup read it; if the
 * column is missing the name becomes "", and an exception leaves the previous name and shows a
 * toast.
 */
public static String  _setnombrearchivo(String _uri) throws Exception{
try { 
mostCurrent._main._nombrearchivo = _nombrebase(_getcolumnvalue("_display_name",_uri));
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _txtfecha_click() throws Exception{
// The picker is reset to the current moment on every tap, so it does not open on the date already
// in the field.
mostCurrent._dpfecha._setdate(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dpfecha._show();
return "";
}
/**
 * "OkConsulta" passes everything after the first '|' to _procesa_contenido. For example,
 * "OkConsulta|X|7|..." passes "X|7|...". Parse errors in that call land in the catch and are shown
 * as a missing connection.
 */
public static String  _respuestaconsulta() throws Exception{
String _texto = "";
try { 
_texto = _respuesta;
if (_texto.contains("OkConsulta")) { 
_procesa_contenido(_texto.substring((int) (_texto.indexOf("|")+1)));
 }else if(_texto.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _respuestaguardar() throws Exception{
String _texto = "";
try { 
_texto = _respuesta;
// Any body containing "Ok" counts as saved. Msgbox2 is modal, so the screen finishes only after
// the user closes the success box.
if (_texto.contains("Ok")) { 
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_texto.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _respuestaeliminar() throws Exception{
String _texto = "";
try { 
_texto = _respuesta;
// Only a body containing "OkEliminado" counts as deleted; the screen finishes after the modal
// success box is closed.
if (_texto.contains("OkEliminado")) { 
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_texto.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _respuestalistaaseguradoras() throws Exception{
String _texto = "";
try { 
_texto = _respuesta;
// The list body after the first '|' goes to _procesa_contenidoseguro. Any body still containing
// "Seguridad" is reported as an unauthorised app, since _jobdone already intercepted the exact
// security error text earlier.
if (_texto.contains("OkConsulta")) { 
_procesa_contenidoseguro(_texto.substring((int) (_texto.indexOf("|")+1)));
 }else if(_texto.contains("Seguridad")) { 
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACIÓN."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_texto.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
}

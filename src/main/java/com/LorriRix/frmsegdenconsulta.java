/*
 * Shows a list of the member's records for one fixed insurance type, fetched from a SOAP web
 * service, on an Android screen built on the B4A runtime. The lifecycle code creates a
 * process-wide BA once, waits for the first real layout, then runs the process globals, globals
 * and activity_create in that order. activity_create loads and styles the list, sizes and orients
 * the screen, and starts the request. The HTTP job reports back through _jobdone, which checks the
 * error markers and passes a good reply through _processresponse to _procesa_contenido to fill the
 * list. Tapping a row parses its packed value, stores the chosen ids in _main and opens one of two
 * detail screens.
 */
package com.LorriRix;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import de.torviro.ProgressHelperWrapper;
import de.torviro.SweetAlertDialogWrapper;

import java.lang.ref.WeakReference;

public class frmsegdenconsulta extends Activity implements B4AActivity{
	/**
	 * The live instance, or null once a real pause has run; the static _ methods below reach all
	 * per-screen state through it, so they only work while a layout is attached.
	 */
	public static frmsegdenconsulta mostCurrent;
	/**
	 * Set by WaitForLayout so the first-layout setup runs once per onCreate; onCreate resets it.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised in this process; it is passed to
	 * activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, built by the first onCreate and reused by later instances of
	 * this screen.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Instance left behind by a pause that was not finishing; the next onCreate finishes it so two
     * copies do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the screen
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Tri-state cache: null until the first key event asks whether an activity_keypress sub
     * exists, then that answer is kept for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public Common __c = null;
public PanelWrapper _pnlgeneral = null;
public ListViewWrapper _lstmiinformacion = null;
/**
 * Reset to false by _globals; no other shown code reads or writes it.
 */
public static boolean _busy = false;
/**
 * Module references; the shown code reaches only _main and _scale through these names, reading
 * membership values from _main and writing the chosen record back to it.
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
public SweetAlertDialogWrapper _sweetalert = null;
public ProgressHelperWrapper _progresshelper = null;
public Map _mapinfo = null;
public LabelWrapper _first = null;
public LabelWrapper _second = null;
/**
 * Receives the button result of each Msgbox2 call; the shown code never branches on it.
 */
public static int _msgresult = 0;
public static String _pendingtext = "";
public scale _scale = null;
public starter _starter = null;
/**
 * One static HTTP job shared by every instance; it is created in _process_globals and
 * re-initialized for each request.
 */
public static httpjob _httpjob = null;
/**
 * These five statics keep the fields of the last record parsed by _procesa_contenido.
 */
public static String _dataid = "";
public static String _dataname = "";
/**
 * Raw reply body from the last successful job, kept so _processresponse can read it without
 * parameters.
 */
public static String _response = "";
public static String _datacode = "";
public static String _datatype = "";
public static String _dataextra = "";

/**
 * Delegates to main's initializeProcessGlobals by reflection on the package name; any failure,
 * such as a missing class or method, is rethrown as a RuntimeException and stops the first layout.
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
        if (processBA == null) {
            // Only the first creation in the process builds the shared BA, loads its table of subs
            // from this class and sets the device density used by layouts.
            processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmsegdenconsulta");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A later creation finishes the instance left by a non-finishing pause, unless it is
			// this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsegdenconsulta).");
				p.finish();
			}
		}
        // The screen counts as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so the no-title and fullscreen
		// flags come first.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        
		// Clears the weak link to the old activity BA until afterFirstLayout builds a new one for
		// this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Views have no size yet, so setup is deferred to WaitForLayout, which polls every 5 ms
		// until the layout has a width.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when the starter helper returns true; the same
        // runnable is also handed to the helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
	        BA.handler.postDelayed(wl, 5);
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; a stale
        // instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmsegdenconsulta");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity context.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the host receives the SHELL and CREATE events and the activity wrapper is
        // rebuilt before any user code runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmsegdenconsulta", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up before per-screen globals, and both before activity_create,
        // because activity_create reads state from both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmsegdenconsulta) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs user code that can start another screen and change mostCurrent, so
		// the check is repeated before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsegdenconsulta) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Reflection calls invalidateOptionsMenu so the menu is rebuilt with items added
				// during activity_create; a failure is only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the item list below is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		// With no collected items, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem mm = menu.add(mi.title);
			if (mi.drawable != null)
				mm.setIcon(mi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        // Items marked addToBar are shown in the action bar by calling
				        // setShowAsAction(1) through reflection.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mm, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul, so an item named "Save" raises
			// "save_click".
			mm.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // This fixed item id is handled as the home click and raises activity_actionbarhomeclick;
     // every other item goes to the base class.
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
    // The hook only gets a chance to adjust the menu; its result is ignored and the menu is always
    // shown.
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
       // The event is raised only when a handler sub exists, with the new focus state as its
       // argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		 return frmsegdenconsulta.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any sub is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and up the back key is consumed at once and the handler runs later from a
			// posted message, so finishing happens outside the key dispatch.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys run the handler at once; when it reports the key unhandled, the base
				// class processes it.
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
		public boolean runDirectly(int keyCode) {
			// A null result, from a sub that returns nothing, or true counts as handled.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Mirrors onKeyDown without deferral: hook first, then a cached check for activity_keyup,
        // where null or true means handled.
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
		// Replacing the stored intent lets later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before the first layout, or of an instance already replaced, raises no events.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed so they do not outlive the paused screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmsegdenconsulta) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmsegdenconsulta) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing, meaning the user closed it.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

    @Override
	public void onDestroy() {
        super.onDestroy();
		// Once destroyed there is nothing left for a later onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised, so it runs after onResume has
        	// returned; during first creation afterFirstLayout raises it instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    // Raises activity_resume once the resumed instance is still the current one.
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frmsegdenconsulta mc = mostCurrent;
			// A posted message for an instance that was paused or replaced in the meantime is
			// dropped.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmsegdenconsulta) Resume **");
            // The log call can run user code, so the current instance is checked once more before
            // raising activity_resume.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
         // Results are forwarded to the runtime, which routes them to whichever object started the
         // request.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
     private static void initializeGlobals() {
		 // Raising the globals sub resets every per-screen field before activity_create.
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// One activity_permissionresult event is raised per permission, with its name and true
		// only when it was granted; grantResults is read at the same index.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
		}
		
	}
    // Polls until the layout has a size, then runs the first-layout setup.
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
			// Pinning the layout params to the measured size keeps the root at that size; the
			// setup then runs on the instance that is current at that moment.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
// The general frame is loaded first so that _pnlgeneral exists before this screen's own layout is
// loaded into it.
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGDENConsulta",mostCurrent.activityBA);
// _mapinfo is initialized here but not read by any shown method.
mostCurrent._mapinfo.Initialize();
// The list's shared two-line template labels are styled once, and every row added later uses them.
mostCurrent._first = mostCurrent._lstmiinformacion.getTwoLinesLayout().Label;
mostCurrent._second = mostCurrent._lstmiinformacion.getTwoLinesLayout().SecondLabel;
mostCurrent._first.setTextSize((float) (13));
mostCurrent._first.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,(int) (70),(int) (130),(int) (180)));
mostCurrent._second.setTextSize((float) (12));
mostCurrent._second.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (75),(int) (75),(int) (77)));
// Rows are 60 dip high, with the title label 30 dip and the second label 40 dip, top-aligned.
mostCurrent._lstmiinformacion.getTwoLinesLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._lstmiinformacion.getTwoLinesLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._lstmiinformacion.getTwoLinesLayout().SecondLabel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lstmiinformacion.getTwoLinesLayout().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
// The list is set to 98% of the screen width before scaling runs.
mostCurrent._lstmiinformacion.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA));
_escalado_pantalla();
// The request starts as soon as the screen is built; rows appear only when _jobdone calls back.
_inicia_webservice();
return "";
}
public static String  _escalado_pantalla() throws Exception{
// The scale factor is set before the physical-size check so the size and ScaleY values read below
// use it.
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,(double) (0.4));
new anywheresoftware.b4a.phone.Phone();
// Small screens stay in portrait; larger ones only rotate freely if the panel fits.
if (mostCurrent._scale._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,1);
 }else 
{
// Example: a panel 500 px tall with ScaleY 1.5 gives 750; on an 800 x 1200 screen at density 2 the
// limit is 800 - 100 = 700, so 750 exceeds it and portrait is forced; otherwise rotation is left
// free with -1.
if (((double) (mostCurrent._pnlgeneral.getHeight())*mostCurrent._scale._getscaley_p(mostCurrent.activityBA))>anywheresoftware.b4a.keywords.Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,1);
 }else {
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,-1);
 }};
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,(double) (0.4));
// Scaling is applied to the whole view tree starting at the activity after the orientation choice.
mostCurrent._scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True);
// The panel is centered on both axes: a 900 px wide panel on a 1080 px screen gets left = (1080 -
// 900) / 2 = 90.
mostCurrent._pnlgeneral.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
mostCurrent._pnlgeneral.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers replace any left by a previous instance; layout loading in activity_create binds
// them to real views.
mostCurrent._pnlgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lstmiinformacion = new anywheresoftware.b4a.objects.ListViewWrapper();
_busy = false;
mostCurrent._mapinfo = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._first = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._second = new anywheresoftware.b4a.objects.LabelWrapper();
_msgresult = (int) (0);
mostCurrent._pendingtext = "";
// A new dialog wrapper per instance; _inicia_webservice initializes it and later handlers dismiss
// it.
mostCurrent._sweetalert = new SweetAlertDialogWrapper();
mostCurrent._progresshelper = new ProgressHelperWrapper();
return "";
}
public static String  _inicia_webservice() throws Exception{
String _contenido = "";
try {
// The envelope asks for this member's insurance list, taking the membership, beneficiary and
// sub-beneficiary numbers from _main, with the insurance type fixed at 3.
_contenido = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'>"
		+ " <soap12:Body><ListaSegurosMovil xmlns='http://api.example/'><pCodigo1>YOUR_CODIGO1</pCodigo1><pCodigo2>YOUR_CODIGO2</pCodigo2><pMembresia>"
		+ mostCurrent._main._numeromembresia
		+ "</pMembresia><pBenef>"
		+ BA.NumberToString(mostCurrent._main._numerobeneficiario)
		+ "</pBenef><pSubbenef>"
		+ BA.NumberToString(mostCurrent._main._numerosubbeneficiario)
		+ "</pSubbenef><pTipoSeg>3</pTipoSeg></ListaSegurosMovil></soap12:Body></soap12:Envelope>";
// The envelope is written with single quotes and sent with double quotes.
_contenido = _contenido.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
// A progress-style alert stays on screen while the request runs; _jobdone, _processresponse or
// _procesa_contenido dismiss it.
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
mostCurrent._sweetalert.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+anywheresoftware.b4a.keywords.Common.CRLF+"Espere un momento por favor.").show();
// The job is named "json" and bound to this class, so its completion raises _jobdone here and its
// name selects the branch there.
_httpjob._initialize(processBA,"json",frmsegdenconsulta.getObject());
_httpjob._poststring("https://api.example/Service.asmx",_contenido);
// The SOAP 1.2 content type is set on the job's request.
_httpjob._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e) {
			// Any failure while building the request closes the progress alert and shows the
			// no-network message instead.
			processBA.setLastException(e);
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("287031809","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
// Only a successful job body is inspected; a failed job logs its error message and shows the
// no-network message.
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("287031813",_job._getstring(),0);
_response = _job._getstring();
// The server signals failures inside a successful reply with these marker texts, which are checked
// before any parsing; security errors and communication errors get separate messages.
if (_response.contains("Error de Seguridad") || _response.contains("Error de Comunicación")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._sweetalert.dismissWithAnimation();
if (_response.contains("Error de Seguridad")) { 
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_response.contains("Error de Comunicación")) { 
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }else {
// switchObjectToInt gives 0 only when the job name is "json"; any other name leaves the reply
// unprocessed.
switch (BA.switchObjectToInt(_job._jobname,"json")) {
case 0:
_processresponse();
 break;
}
;
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("287031838","Error: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
// The job is released on every path once its body has been read.
_job._release();
return "";
}
// The item value is "id_name_type_code_extra"; type 1 opens the first detail screen.
public static String  _lstmiinformacion_itemclick(int _position,Object _value) throws Exception{
String _lineastr = "";
int _p0 = 0;
int _p1 = 0;
int _p2 = 0;
int _p3 = 0;
int _p4 = 0;
int _type_seguro = 0;
// Example "7_Ana_1_55_X": the offsets become p0 = 2, p1 = 6, p2 = 8, p3 = 11, and the type is "1".
_lineastr = BA.ObjectToString(_value);
_p0 = _lineastr.indexOf("_")+1;
_p1 = _lineastr.indexOf("_",_p0)+1;
_p2 = _lineastr.indexOf("_",_p1)+1;
_p3 = _lineastr.indexOf("_",_p2)+1;
// p4 is computed but never used; when no fifth underscore exists it becomes 0.
_p4 = _lineastr.indexOf("_",_p3)+1;
// A type field that is not a number throws here and leaves this method without opening a screen.
_type_seguro = (int)(Double.parseDouble(_lineastr.substring(_p1,(int) (_p2-1))));
if (_type_seguro==1) { 
// For type 1 the code field becomes the insurance number and everything after the fourth
// underscore the selected name, "55" and "X" in the example.
mostCurrent._main._numeroseguro = _lineastr.substring(_p2,(int) (_p3-1));
mostCurrent._main._selectedname = _lineastr.substring(_p3);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"frmSEGDENDet1");
 }else {
// Any other type uses the id and name fields instead; fields containing "_" would shift every
// offset.
mostCurrent._main._numeroseguro = _lineastr.substring((int) (0),(int) (_p0-1));
mostCurrent._main._selectedname = _lineastr.substring(_p0,(int) (_p1-1));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"frmSEGDENDet2");
 };
return "";
}
// Records are separated by "#" (the last one is skipped) and fields by "¬".
public static String  _procesa_contenido(String _get_str) throws Exception{
String _line = "";
String[] _lines = null;
String _objeto = "";
String _descripcion = "";
int _i = 0;
int _p1 = 0;
int _p2 = 0;
int _p3 = 0;
int _p4 = 0;
int _p5 = 0;
int _p6 = 0;
_line = "";
_lines = new String[(int) (0)];
java.util.Arrays.fill(_lines,"");
try {
// Each record must hold at least six "¬" separators; with fewer, a missing separator gives an
// offset of 0, substring throws, and the catch below shows a message while rows added earlier
// stay.
_lines = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_get_str);
{
final int step = 1;
// Example: four pieces give limit 2, so indexes 0 to 2 are shown; a single piece gives limit -1
// and no rows.
final int limit = (int) (_lines.length-2);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_line = _lines[_i];
_p1 = 0;
_p2 = 0;
_p3 = 0;
_p4 = 0;
_p5 = 0;
_p6 = 0;
_p1 = _line.indexOf("¬")+1;
_p2 = _line.indexOf("¬",_p1)+1;
_p3 = _line.indexOf("¬",_p2)+1;
_p4 = _line.indexOf("¬",_p3)+1;
_p5 = _line.indexOf("¬",_p4)+1;
_p6 = _line.indexOf("¬",_p5)+1;
// For "A¬B¬1¬N¬2¬C¬E" the offsets are 2, 4, 6, 8, 10, 12, giving title "A", description "B" and
// fields "1", "N", "2", "C", "E".
_objeto = _line.substring((int) (0),(int) (_p1-1));
_descripcion = _line.substring(_p1,(int) (_p2-1));
_dataid = _line.substring(_p2,(int) (_p3-1));
_dataname = _line.substring(_p3,(int) (_p4-1));
_datatype = _line.substring(_p4,(int) (_p5-1));
_datacode = _line.substring(_p5,(int) (_p6-1));
_dataextra = _line.substring(_p6);
// The five hidden fields are packed with "_" into the row's value, which
// _lstmiinformacion_itemclick later takes apart.
mostCurrent._lstmiinformacion.AddTwoLines2(BA.ObjectToCharSequence(_objeto),BA.ObjectToCharSequence(_descripcion),BA.ObjectToString(_dataid)+"_"+BA.ObjectToString(_dataname)+"_"+BA.ObjectToString(_datatype)+"_"+BA.ObjectToString(_datacode)+"_"+BA.ObjectToString(_dataextra));
 }
};
// The progress alert is closed only after every row is added.
mostCurrent._sweetalert.dismissWithAnimation();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _procesa_contenido1(String _contenido1) throws Exception{
anywheresoftware.b4a.objects.collections.List _misdatos = null;
String _elem = "";
String _objeto = "";
String _descripcion = "";
String _terminal = "";
int _i = 0;
int _p1 = 0;
int _p2 = 0;
_misdatos = new anywheresoftware.b4a.objects.collections.List();
// A three-field variant: each "#" piece, the last included, splits on two "¬" separators into a
// title, a description and a third value shown on a new line under the description.
_misdatos = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("#",_contenido1));
_elem = "";
_objeto = "";
_descripcion = "";
_terminal = "";
{
final int step = 1;
final int limit = (int) (_misdatos.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_elem = BA.ObjectToString(_misdatos.Get(_i));
_p1 = 0;
_p2 = 0;
_p1 = _elem.indexOf("¬")+1;
_p2 = _elem.indexOf("¬",_p1)+1;
_objeto = _elem.substring((int) (0),(int) (_p1-1));
_descripcion = _elem.substring(_p1,(int) (_p2-1));
// This method has no try block, so a piece with fewer than two separators throws out of it to the
// caller.
_terminal = _elem.substring(_p2);
mostCurrent._lstmiinformacion.AddTwoLines((java.lang.CharSequence)(_objeto),(java.lang.CharSequence)(_descripcion+anywheresoftware.b4a.keywords.Common.CRLF+_terminal));
 }
};
return "";
}
public static String  _process_globals() throws Exception{
// Process-wide state is created once and shared by every instance of the screen.
_httpjob = new httpjob();
_dataid = "";
_dataname = "";
_datatype = "";
_datacode = "";
_dataextra = "";
_response = "";
return "";
}
public static String _processresponse() throws Exception{
try {
// The reply is matched by plain substring tests, in order: success marker, then no-data marker,
// then any other text as a connection failure.
final String _get_str = _response;
if ((_get_str.contains("OkConsulta"))) { 
// Only the text after the first "|" is parsed; with no "|" the offset is -1 + 1 = 0 and the whole
// reply is passed.
_procesa_contenido(_get_str.substring((int) (_get_str.indexOf("|")+1)));
 }else if(_get_str.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e) {
			// Any exception from parsing is reported with the no-network message after closing the
			// progress alert.
			processBA.setLastException(e);
mostCurrent._sweetalert.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// activity_pause and activity_resume have no work for this screen; they return at once.
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
}

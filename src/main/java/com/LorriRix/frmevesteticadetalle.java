/*
 * Shows the detail card of one medical provider and lets the user call it, open its location in a
 * maps app, or add it to a favourites list. Creating the activity loads two layouts and then posts
 * a SOAP ConsultaDetalleMedicos request built from the provider name and address held in main. The
 * reply reaches _jobdone, which routes it by job name to _procesarconsulta and then to
 * _procesa_contenido, which fills the labels and stores the phone and coordinates back in main.
 * The add button posts a second request on _agregarjob, whose reply goes through _procesaragregar.
 * A progress alert stays open during each request and every reply path closes it, while the
 * lifecycle methods build the BA contexts, wait for the first layout pass and raise the script
 * events.
 */
package com.LorriRix;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Single-screen activity whose state is mostly static, so the event subs, which are static
 * methods, reach the live instance through mostCurrent.
 */
public class frmevesteticadetalle extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. Static subs and posted runnables compare against it and return
	 * early when it is null or belongs to another instance.
	 */
	public static frmevesteticadetalle mostCurrent;
	/**
	 * Lets WaitForLayout run afterFirstLayout only once per onCreate. It is reset to false each
	 * time a new root layout is set.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, then false. It is
	 * passed to activity_create as its firstTime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances. Every event
	 * and hook is raised through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that was paused without finishing, so the next onCreate can
     * finish it and only one copy of this screen stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Job for the detail query, named "json". It is created once per process in _process_globals
     * and reinitialized on every request.
     */
    public static httpjob _consultajob = null;
/**
 * Job for adding the provider to favourites, named "json2". It follows the same lifecycle as
 * _consultajob.
 */
public static httpjob _agregarjob = null;
/**
 * Body of the last successful reply, shared by both jobs. _jobdone writes it before calling either
 * handler, and the handlers only read it.
 */
public static String _respuesta = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmedico = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblespecialidad = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldireccion = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldescuentos = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngeolocalizar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnllamar = null;
/**
 * Holds the button chosen in the last confirmation dialog, which is compared against the
 * DialogResponse constants.
 */
public static int _msgboxresult = 0;
/**
 * Last geo URI built by the locate button, kept between clicks.
 */
public static String _geouri = "";
public anywheresoftware.b4a.objects.IntentWrapper _intent = null;
public de.torviro.SweetAlertDialogWrapper _alert = null;
public de.torviro.ProgressHelperWrapper _progress = null;
public static int _dialogresult = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnagregar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgeneral = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Source and sink for shared values. medico, direccion, especialidadseleccionada and
 * numeromembresia go into requests, and the detail reply writes telefono, latitud, longitud,
 * direccionadicional and descuentos.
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
public com.LorriRix.scale _scale = null;
public com.LorriRix.starter _starter = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set before anything else so that WaitForLayout and the static subs see this instance.
        mostCurrent = this;
		// The first instance in the process builds the shared BA, loads the sub table and records
		// the display density used to scale layouts.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmevesteticadetalle");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// A later instance finishes the one that onPause left behind. It skips this when the
			// reference has been collected or points at this same instance.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmevesteticadetalle).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout has raised create and resume, so no event
        // reaches script code before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView, or Android throws. Because fullScreen is
		// true and includeTitle is false, the title bar is removed and the window goes fullscreen.
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the previous instance's activity context so nothing uses it while this instance is
        // still waiting for layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // When startFromActivity returns true, the layout wait starts 5 ms later. Otherwise wl has
        // been handed to the starter helper, which runs it once the starter is ready.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a width. Script code sizes views from the
	 * activity size and would see 0 before the first layout pass.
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
			// Pins the measured size into the layout params so later view changes cannot resize
			// the root.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity context, sets up globals, then raises activity_create followed by
	 * activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over during the layout wait; only the current one
        // continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmevesteticadetalle");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering so the views loaded by this instance get fresh ids.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about this activity before any globals are built.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmevesteticadetalle", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first because activity_create uses _consultajob and _agregarjob,
        // which _process_globals creates.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (frmevesteticadetalle) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one. If mostCurrent changed as
		// a result, resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmevesteticadetalle) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11. It is called through reflection so the menu is
        // rebuilt with any items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are collected during activity_create and turned into real menu entries in
		// onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled, again through reflection, only when script
            // code handles the home click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the item loop below is skipped.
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
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased to match the lowercase keys the runtime uses for subs.
			// A click raises <name>_click with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // android.R.id.home is the action bar home button.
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
       // The event is raised only when the sub exists, so nothing is dispatched when no script
       // code listens.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    public static Class<?> getObject() {
		return frmevesteticadetalle.class;
	}
    /**
     * Null until the first key event, then whether activity_keypress (or activity_keyup) exists.
     * This means the lookup runs only once per instance.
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
			// On API 18 and above, the back key is handled on a later turn of the message loop
			// instead of inside onKeyDown. It is reported as consumed at once.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously. If the script does not consume one, the
				// default handling below runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either directly or later through the handler. kc carries the key code
	 * for the posted case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result (the sub returned nothing) or true consumes the key. If the script
			// returns false for the back key, the activity finishes here, which gives the default
			// back behaviour that was bypassed above.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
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
			// Follows the same rule as keypress: null or true consumes the key up, and false lets
			// the default run.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that getIntent returns the newest one after a relaunch.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause can arrive before afterFirstLayout has built _activity. The script has not seen
        // a create yet, so nothing is raised.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open dialog is closed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmevesteticadetalle) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmevesteticadetalle) Pause event (activity is not paused). **");
        // The flag passed is isFinishing, so the script learns whether the screen is closing or
        // only going to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered so the next onCreate can
        // finish it.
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
        // During the first launch activityBA is still null and afterFirstLayout raises resume
        // instead. In the other case resume is posted, so it runs after onResume returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and checks it against mostCurrent when run. A resume posted for an
     * instance that has since paused or been replaced is dropped.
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
            BA.LogInfo("** Activity (frmevesteticadetalle) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the runtime first, which delivers them to the waiting script callback. The
		// hook then receives only the codes, not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which creates fresh view and dialog wrappers for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
	// permissions and grantResults are parallel arrays, and 0 is
	// PackageManager.PERMISSION_GRANTED. Each permission is raised as its own
	// activity_permissionresult event with its name and a granted flag, so two permissions give
	// two events.
	for (int i = 0;i < permissions.length;i++) {
		Object[] o;
		if (grantResults[i] == 0)
			o = new Object[] {permissions[i], true};
		else
			o = new Object[] {permissions[i], false};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
		
}
public static void initializeProcessGlobals() {
             try {
                // The main module owns the process globals. It is found by package name plus
                // ".main" and invoked through reflection, and any failure stops startup with a
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
		
            // The outer layout is loaded first and must define the panel that _pnlgeneral wraps;
            // the detail layout is then loaded into that panel.
            mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
		
            mostCurrent._pnlgeneral.LoadLayout("frmEVEsteticaDetalle",mostCurrent.activityBA);
            // The specialty label is set to 95% of the activity width before scaling is applied.
            mostCurrent._lblespecialidad.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA));
		 
    // The query is only posted here. _procesa_contenido fills the labels later, when the reply
    // arrives, so until then the screen shows its layout defaults under the progress alert.
    _consulta_detalle_redmedica();
    _escalado_pantalla();
  
return "";
}
/**
 * Asks for confirmation, then posts AgregarMedicosFavoritos with the membership number and the
 * provider's name, address and specialty. The reply comes back as job "json2".
 */
public static String  _btnagregar_click() throws Exception{
		
        // Msgbox2 blocks until a button is pressed and returns a DialogResponse value. Only
        // POSITIVE leads to a request.
        _msgboxresult =anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(("Quiere Agregar a su Lista este Proveedor?")),BA.ObjectToCharSequence(("MHC Afiliados")),("Si"),BA.ObjectToString(""),("No"),(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 
    switch (_msgboxresult) {
        case anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE: {
        
			try {
			String _datosenviados = "";
			// Each value is XML-escaped before it is inserted, so characters such as & or < keep
			// the envelope well formed. For example, "A&B" is sent as "A&amp;B".
			_datosenviados = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body>"
                + "<AgregarMedicosFavoritos  xmlns='http://ws.example/'>"
                + "<pCodigo1>YOUR_CODE_1</pCodigo1>"
                + "<pCodigo2>YOUR_CODE_2_AGREGAR</pCodigo2>"
                + "<pPoliza>" + escapeXml(mostCurrent._main._numeromembresia) + "</pPoliza>"
                + "<pMedico>" + escapeXml(mostCurrent._main._medico) + "</pMedico>"
                + "<pDireccion >" + escapeXml(mostCurrent._main._direccion) + "</pDireccion >"
                + "<pEspecialidad >" + escapeXml(mostCurrent._main._especialidadseleccionada) + "</pEspecialidad >"
                + "</AgregarMedicosFavoritos >"
                + "</soap12:Body>"
                + "</soap12:Envelope>";
                
            // The envelope is written with single-quoted attributes, and they become double quotes
            // here. User values are not affected because escapeXml has already turned their quotes
            // into &apos;, so this replace must stay after the escaping.
            _datosenviados =_datosenviados.replace("'",BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(34))));             
           
          
            //MOSTRAR DIALOGO DE PROCESO
            
            mostCurrent._alert.Initialize(mostCurrent.activityBA,"Alert");
            // The progress alert opens before the post. Whichever reply handler runs closes it, or
            // the catch below does.
            mostCurrent._alert.setAlertType(mostCurrent._alert.getTypeProgress());
            mostCurrent._progress = (de.torviro.ProgressHelperWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._alert.getProgressHelper()));
            mostCurrent._alert.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();

            // _jobdone routes the reply to _procesaragregar by the name "json2". The target class
            // tells the job where to raise jobdone.
            _agregarjob._initialize(processBA,"json2",frmevesteticadetalle.getObject());
            _agregarjob._poststring("http://ws.example/service.asmx",_datosenviados);
          
            // The content type is set after poststring because poststring builds the request
            // object.
            _agregarjob._getrequest().SetContentType("application/soap+xml");
        
			} catch (Exception e) {
			// If building or sending the request fails, the alert is closed and a no-network
			// message is shown.
			processBA.setLastException(e);mostCurrent._alert.dismissWithAnimation();
			_dialogresult =anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES.")),BA.ObjectToCharSequence(("MHC Afiliados")),("Continuar"),BA.ObjectToString(""),("") ,(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
			}
          
            break; }
        case anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE: {
            break; }
        case anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL: {
            break; }
    }
;
return "";
}
/**
 * Opens the provider location stored by the last detail reply in an external app, using a geo URI.
 */
public static String  _btngeolocalizar_click() throws Exception{
 
anywheresoftware.b4a.objects.IntentWrapper _mensaje = null;
		
         _mensaje = new anywheresoftware.b4a.objects.IntentWrapper();
         
        _msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(("Quieres permitir el acceso a tu ubicación?")),  BA.ObjectToCharSequence(("MHC Afiliados")),   "Si", "", "No", (Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()), mostCurrent.activityBA);

        switch (_msgboxresult) {
            case anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE: {
                // The coordinates are used as the strings received. For example, latitud "19.43"
                // and longitud "-99.13" give "geo:19.43,-99.13?q=19.43,-99.13", where q places a
                // marker at the same point.
                _geouri = "geo:" + mostCurrent._main._latitud + "," + mostCurrent._main._longitud + "?q=" + mostCurrent._main._latitud + "," + mostCurrent._main._longitud;
                _mensaje.Initialize("android.intent.action.VIEW",_geouri);
               anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_mensaje.getObject());
                break; }
        }
;
return "";
}
/**
 * Asks for confirmation, then starts a call to the provider.
 */
public static String  _btnllamar_click() throws Exception{
 
anywheresoftware.b4a.phone.Phone.PhoneCalls _intent = null;
 
		
         _intent = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
         
        _msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(("Desea realizar la llamada?")),  BA.ObjectToCharSequence(("MHC Afiliados")),   "Si", "", "No", (Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"llamar2.jpg").getObject()), mostCurrent.activityBA);

        switch (_msgboxresult) {
            case anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE: {
                 {
                    // An empty telefono falls back to the fixed number on the next line. Otherwise
                    // the number stored from the detail reply is dialled.
                    if (mostCurrent._main._telefono.length() == 0) {
                        anywheresoftware.b4a.keywords.Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneCalls.Call("5550000000"));
                    }
                    else {
                        anywheresoftware.b4a.keywords.Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneCalls.Call(mostCurrent._main._telefono));
                    }

                }
                break; }
        }
;
return "";
}
/**
 * Posts ConsultaDetalleMedicos with the provider name and address from main and shows the progress
 * alert. _jobdone handles the reply under the name "json".
 */
public static String  _consulta_detalle_redmedica() throws Exception{
		
        try {
			String _datosenviados = "";
			_datosenviados = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body>"
                + "<ConsultaDetalleMedicos xmlns='http://ws.example/'>"
                + "<pCodigo1>YOUR_CODE_1</pCodigo1>"
                + "<pCodigo2>YOUR_CODE_2_CONSULTA</pCodigo2>"
                + "<pMedico>" + escapeXml(mostCurrent._main._medico) + "</pMedico>"
                + "<pDireccion>" + escapeXml(mostCurrent._main._direccion) + "</pDireccion>"
                + "</ConsultaDetalleMedicos>"
                + "</soap12:Body>"
                + "</soap12:Envelope>";
                 // Applies the same quote conversion as _btnagregar_click, after the values have
                 // been escaped.
                 _datosenviados =_datosenviados.replace("'",BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(34)))); 
            
             
                //MOSTRAR DIALOGO DE PROCESO
            
              mostCurrent._alert.Initialize(mostCurrent.activityBA,"Alert");
              mostCurrent._alert.setAlertType(mostCurrent._alert.getTypeProgress());
              mostCurrent._progress = (de.torviro.ProgressHelperWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._alert.getProgressHelper()));
              mostCurrent._alert.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
                 
              // Reinitializing the shared job reuses the process-wide object for each query.
              _consultajob._initialize(processBA,"json",frmevesteticadetalle.getObject());
              _consultajob._poststring("http://ws.example/service.asmx",_datosenviados);
              _consultajob._getrequest().SetContentType("application/soap+xml");
            
        } catch (Exception e) {
            processBA.setLastException(e);mostCurrent._alert.dismissWithAnimation();
        
            _dialogresult =anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES.")),BA.ObjectToCharSequence(("MHC Afiliados")),("Continuar"),BA.ObjectToString(""),("") ,(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
        
        }
        
		
return "";
}
/**
 * Escapes the five XML special characters. & must be replaced first, or the & of the later
 * entities would be escaped again. A null converted value gives an empty element.
 */
private static String escapeXml(Object value) {
    String s = BA.ObjectToString(value);
    if (s == null)
        return "";
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;").replace("'", "&apos;");
}
/**
 * Scales the views, chooses an orientation and centers the panel.
 */
public static String  _escalado_pantalla() throws Exception{
		
       mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
    new anywheresoftware.b4a.phone.Phone();
    // Devices under 6 inches, as reported by the scale module, are locked to portrait (Android
    // orientation value 1).
    if (mostCurrent._scale._getdevicephysicalsize(mostCurrent.activityBA)<6) 
    {
        anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
    }
    else if (((double)(Double.parseDouble(BA.NumberToString(mostCurrent._pnlgeneral.getHeight()))))*mostCurrent._scale._getscaley_p(mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))
    {
        // Larger devices are also locked to portrait when the scaled panel height exceeds the
        // shorter screen side minus 50 dip. For example, a panel of 800 at scale 1.2 gives 960; at
        // density 2 on a 1200×1920 screen the limit is 1200 − 100 = 1100, so rotation stays free.
        anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
    }
    else
    {
        // The value -1 leaves the orientation to the system.
        anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (-1));
    }
;
    // The scale factor is set again right before the scale is applied to every view of the
    // activity.
    mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
  mostCurrent._scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,true);

    // Centers the panel with left = (100%x − width) / 2, so a 1080 px screen and a 900 px panel
    // give 90. Top is computed the same way from the height, and both run after scaling so the
    // final panel size is used.
    mostCurrent._pnlgeneral.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
    mostCurrent._pnlgeneral.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
  
		
return "";
}
/**
 * Creates fresh wrappers on every create, so no values carry over from an earlier instance.
 */
public static String  _globals() throws Exception{
		
        mostCurrent._lblmedico = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._lblespecialidad = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._lbldireccion = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._lbldescuentos = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._btngeolocalizar = new anywheresoftware.b4a.objects.ButtonWrapper();
        mostCurrent._btnllamar = new anywheresoftware.b4a.objects.ButtonWrapper();
        _msgboxresult = 0;
        _geouri = "";
        mostCurrent._intent = new anywheresoftware.b4a.objects.IntentWrapper();
        mostCurrent._alert = new de.torviro.SweetAlertDialogWrapper();
        mostCurrent._progress = new de.torviro.ProgressHelperWrapper();
        _dialogresult = 0;
        mostCurrent._btnagregar = new anywheresoftware.b4a.objects.ButtonWrapper();
        mostCurrent._pnlgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
		
return "";
}
/**
 * Single entry point for both jobs. A reply containing either server error phrase is treated as a
 * failure whatever the job; otherwise the job name picks the handler. A network failure closes the
 * alert and shows a no-connection message.
 */
public static String  _jobdone(httpjob _job) throws Exception{
		
    anywheresoftware.b4a.keywords.Common.LogImpl("241615361","JobName = " + _job._jobname + ", Success = " + BA.ObjectToString(_job._success),0);
    if (_job._success) {
        anywheresoftware.b4a.keywords.Common.LogImpl("241615365",_job._getstring(),0);
        // Stored in the static _respuesta because the handlers read it from there instead of
        // taking a parameter.
        _respuesta = _job._getstring();
     
    if (_respuesta.contains("Error de Seguridad") || _respuesta.contains("Error de Comunicación")) {
        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();  mostCurrent._alert.dismissWithAnimation();
        
            if (_respuesta.contains("Error de Seguridad")) {
              _dialogresult =anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(("Ingreso no autorizado actualiza tu aplicación.")),BA.ObjectToCharSequence(("MHC Afiliados")),("Continuar"),BA.ObjectToString(""),("") ,(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
            }
            else if (_respuesta.contains("Error de Comunicación")) {
                 _dialogresult =anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(("No se conecto con el servidor remoto.")),BA.ObjectToCharSequence(("MHC Afiliados")),("Continuar"),BA.ObjectToString(""),("") ,(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
            }
    } 
    else {
        // "json" maps to case 0 and "json2" to case 1. Any other name matches no case, so nothing
        // is shown and the alert stays open.
        switch (BA.switchObjectToInt(_job._jobname,"json","json2")) {
            case 0: 
                _procesarconsulta();
                break;
            case 1: 
                _procesaragregar();
                break;
        }
    }
    }
    else  {
    anywheresoftware.b4a.keywords.Common.LogImpl("241615393","Error: " + _job._errormessage,0);
    anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
    mostCurrent._alert.dismissWithAnimation();
    
             _dialogresult =anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(("NO HAY CONEXION DE RED WiFi O DE DATOS")),BA.ObjectToCharSequence(("MHC Afiliados")),("Continuar"),BA.ObjectToString(""),("") ,(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA); 
    
    }
;
    // The job is released on every path, freeing its resources before it is reinitialized for the
    // next request.
    _job._release();
      
return "";
}
/**
 * Parses the detail record, where five '#' positions split out name, specialty, address, discounts
 * and a contact block. For example, "Dr A#Cardio#Calle 1#10%#555¬19.4¬-99.1¬Piso 2#" gives name
 * "Dr A", discounts "10%" and contact "555¬19.4¬-99.1¬Piso 2".
 */
public static String  _procesa_contenido(String _contenido) throws Exception{
		
String[] _datos = null;
int _posicion =0;
int _posicion2 =0;
int _posicion3 =0;
int _posicion4 =0;
int _posicion5 =0;
String _datoscontacto = "";
 _datos = new String[(int) (0)];
 Arrays.fill(_datos,"");
 
    try {
        
           //Fields of the response are separated by "#"
           _posicion =_contenido.indexOf("#");             
           // Each search starts one past the previous separator. If a '#' is missing, indexOf
           // gives -1, the substring calls below throw, and the catch only closes the alert.
           _posicion2 =_contenido.indexOf("#",_posicion+1);             
           _posicion3 =_contenido.indexOf("#",_posicion2+1);             
           _posicion4 =_contenido.indexOf("#",_posicion3+1);             
           _posicion5 =_contenido.indexOf("#",_posicion4+1);             
        
            mostCurrent._lblmedico.setText(BA.ObjectToCharSequence(_contenido.substring((int) (0),_posicion)));
            mostCurrent._lblespecialidad.setText(BA.ObjectToCharSequence(_contenido.substring((int) (_posicion+1),_posicion2)));
            mostCurrent._lbldireccion.setText(BA.ObjectToCharSequence(_contenido.substring((int) (_posicion2+1),_posicion3)));
            // The discounts go to main rather than to a label; they are shown further down under a
            // header.
            mostCurrent._main._descuentos = _contenido.substring((int) (_posicion3+1),_posicion4);
            _datoscontacto = _contenido.substring((int) (_posicion4+1),_posicion5);
            _contenido.substring((int) (_posicion5+1));
           
            //Phone, latitude, longitude and second address line are separated by "¬"
            _datos = _datoscontacto.split("¬", -1);
            
            // split with limit -1 keeps trailing empty parts, so a contact block ending in "¬"
            // still yields an empty fourth element. With fewer than four parts these indexes
            // throw, and the labels already set keep their text.
            mostCurrent._main._telefono = _datos[0];
            mostCurrent._main._latitud = _datos[1];
            mostCurrent._main._longitud = _datos[2];
            mostCurrent._main._direccionadicional = _datos[3];
          
            // A non-empty second address line is appended below the address label.
            if (mostCurrent._main._direccionadicional.length()>0) {
                mostCurrent._lbldireccion.setText(BA.ObjectToCharSequence(mostCurrent._lbldireccion.getText() + "\n" + mostCurrent._main._direccionadicional));
            }
;
            mostCurrent._lbldescuentos.setText(BA.ObjectToCharSequence("* * * DESCUENTOS Y BENEFICIOS * * *\n" + mostCurrent._main._descuentos));
            // On success the progress alert closes here. The catch also closes it, so a parse
            // failure never leaves it open.
            mostCurrent._alert.dismissWithAnimation();
          
    } catch (Exception e) {
      
        
        processBA.setLastException(e);mostCurrent._alert.dismissWithAnimation();
        
    }
	
		
return "";
}
/**
 * Runs once per process through main's initializeProcessGlobals and creates the two jobs that
 * every instance reuses.
 */
public static String  _process_globals() throws Exception{
		
        _consultajob = new httpjob();
        _agregarjob = new httpjob();
        _respuesta = "";
	
return "";
}
/**
 * Handles the detail reply and passes on the text after the first '|', so "OkConsulta|Dr A#..."
 * passes "Dr A#...". If there is no '|', indexOf gives -1 and the whole reply is passed on. The
 * other branches close the alert and show a message.
 */
public static String  _procesarconsulta() throws Exception{
		
              
        try {
		 
            
         
                 
		 
               
                
                 // The success marker is checked first, so a reply that contains both markers is
                 // treated as a success.
                 if (_respuesta.contains("OkConsulta")) {
                     int _inicio = 0;
                   
                     _inicio = _respuesta.indexOf("|") + 1;
                     
                     _procesa_contenido(_respuesta.substring(_inicio));
                     } 
                 else if (_respuesta.contains("NO HAY INFORMACIÓN")) {
                     mostCurrent._alert.dismissWithAnimation();
                     _dialogresult =anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(("NO HAY INFORMACIÓN PARA ESTA CONSULTA.")),BA.ObjectToCharSequence(("MHC Afiliados")),("Continuar"),BA.ObjectToString(""),("") ,(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
                  
                 }
                 else {
                     mostCurrent._alert.dismissWithAnimation();
                    
                    _dialogresult =anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES.")),BA.ObjectToCharSequence(("MHC Afiliados")),("Continuar"),BA.ObjectToString(""),("") ,(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
            }    
        } catch (Exception e) {
           
              
            processBA.setLastException(e);mostCurrent._alert.dismissWithAnimation();
        
            _dialogresult =anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES.")),BA.ObjectToCharSequence(("MHC Afiliados")),("Continuar"),BA.ObjectToString(""),("") ,(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
        
        }
		
return "";
}
/**
 * Handles the add reply. "OkEnviado" confirms the provider was added, while a no-information reply
 * or anything else shows its own message. Every branch closes the progress alert first.
 */
public static String  _procesaragregar() throws Exception{
		
        
        try {
		
                 
		
                
                
                 if (_respuesta.contains("OkEnviado")) {
                 
                     mostCurrent._alert.dismissWithAnimation();
                  
                     _dialogresult =anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(("EL PROVEEDOR FUE AGREGADO A SU LISTA")),BA.ObjectToCharSequence(("MHC Afiliados")),("Continuar"),BA.ObjectToString(""),("") ,(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
                     } 
                 else if (_respuesta.contains("NO HAY INFORMACIÓN")) {
                     mostCurrent._alert.dismissWithAnimation();
                    
                    _dialogresult =anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(("NO HAY INFORMACIÓN PARA ESTA CONSULTA.")),BA.ObjectToCharSequence(("MHC Afiliados")),("Continuar"),BA.ObjectToString(""),("") ,(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
                    
                 }
                 else {
                    
                     mostCurrent._alert.dismissWithAnimation();
                             
                    _dialogresult =anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES.")),BA.ObjectToCharSequence(("MHC Afiliados")),("Continuar"),BA.ObjectToString(""),("") ,(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
            }    
        } catch (Exception e) {
              
              
            processBA.setLastException(e);mostCurrent._alert.dismissWithAnimation();
        
            _dialogresult =anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES.")),BA.ObjectToCharSequence(("MHC Afiliados")),("Continuar"),BA.ObjectToString(""),("") ,(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
        
        }
		
return "";
}
/**
 * Empty activity_pause and activity_resume handlers. The lifecycle code still raises both events.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
		
return "";
}
public static String  _activity_resume() throws Exception{
		
return "";
}
}

/*
 * Shows a list of medical providers returned by a remote SOAP service, using the specialty, state
 * and municipality chosen on the main module plus a name taken from frmrmprov. The activity
 * lifecycle methods bridge Android callbacks into B4A events, so activity_create runs only after
 * the first layout pass has given the root layout a real size. _activity_create loads the layouts,
 * styles the two-line list, calls _escalado_pantalla and then _consulta_directoriomedicoconsulta,
 * which posts the request through the shared _httpJob. The reply comes back in _jobdone, goes
 * through _procesa_respuesta into _procesa_contenido, and fills the list. A list tap writes three
 * keys into main and opens frmRMProvDet1.
 */
package com.LorriRix;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;

import de.torviro.ProgressHelperWrapper;
import de.torviro.SweetAlertDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Screen activity that forwards each Android callback to processBA, either as a hook or as a B4A
 * event, and keeps its static state shared across instances, so that a recreated instance replaces
 * the old one rather than running beside it.
 */
public class frmrmprovcons extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static
	 * event subs below reach every view through it, so they assume a live instance.
	 */
	public static frmrmprovcons mostCurrent;
	/**
	 * Reset in onCreate and set by WaitForLayout once the layout has a width, so the first-layout
	 * work runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared right after that event, so only
	 * the first creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate only and reused by later instances; static
	 * subs raise events and start activities through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, which stays null until afterFirstLayout runs; onResume checks it to tell a
	 * fresh creation from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * _clave1, _clave2 and _clave3 are overwritten for each parsed record, so after a load they
     * hold the parts of the last record.
     */
    public static String _clave1 = "";
/**
 * Created in _process_globals and named "json" in the request, which is the only job name _jobdone
 * passes to _procesa_respuesta.
 */
public static httpjob _httpJob = null;
public static String _clave2 = "";
public static String _respuesta = "";
public static String _clave3 = "";
/**
 * Holds the button result of the last Msgbox2 shown; every message here has a single "Continuar"
 * button.
 */
public static int _resultadomsg = 0;
public static boolean _cargado = false;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Two-line list whose item values carry the three record keys joined by underscores, which the
 * item-click handler splits again.
 */
public ListViewWrapper _lstproveedoresconsulta = null;
public Map _mapa = null;
public LabelWrapper _lblmedico = null;
public LabelWrapper _lblespecialidad = null;
public SweetAlertDialogWrapper _dialogoalerta = null;
public ProgressHelperWrapper _progresshelper = null;
public ImageViewWrapper _imgfondo = null;
public com.LorriRix.clsfloatingwindow _floatingwindow = null;
public PanelWrapper _pnlcontenedor = null;
public ButtonWrapper _btncerrar = null;
public PanelWrapper _pnlgeneral = null;
public ButtonWrapper _btnpanelfondo = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Module reference; this screen reads the chosen specialty, state and municipality from it and
 * writes the tapped provider's keys back to it.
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

/**
 * Runs main's initializeProcessGlobals through reflection on the package name, and wraps any
 * reflection failure in a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    public static Class<?> getObject() {
		return frmrmprovcons.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any B4A sub is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The lookup is cached in a Boolean that starts as null, so subExists is asked only once
		// per instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and later the back key is consumed at once and the activity_keypress event
			// is posted to run later on the handler; other keys go through the event
			// synchronously.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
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
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same hook-first order as onKeyDown; a null or true result from activity_keyup consumes
        // the key, and only false falls through to the default handling.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance whose afterFirstLayout has not run yet, or that has already been replaced,
        // skips all the pause work.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // With dontPause set, only the log text differs here and the paused state and mostCurrent
        // stay untouched below.
        if (!dontPause)
            BA.LogInfo("** Activity (frmrmprovcons) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmrmprovcons) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that a later onCreate can
        // finish it.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// During creation afterFirstLayout raises activity_resume itself; here the resume
        	// event is posted so that it runs after onResume returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message neither keeps it alive nor resumes it once
     * another instance has become mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// Drops the resume when mostCurrent has been cleared by onPause or now points to
			// another instance.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmrmprovcons) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA receives the result first; the hook gets only the codes and not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which the event subs route to _globals to create fresh view
     * wrappers for this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

@Override
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
// One activity_permissionresult event is raised per permission, with a grant result of 0 reported
// as true.
for (int i = 0;i < permissions.length;i++) {
Object[] jo = new Object[] {permissions[i], grantResults[i] == 0};
processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, jo);
}
}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        
        // The first creation in the process builds processBA, loads the sub table and sets the
        // device scale; later creations reuse it and finish the instance that is still alive
        // instead.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmrmprovcons");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmrmprovcons).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or ResumeMessage marks it as
        // running.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView, so the title and full-screen flags are
		// set before the layout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// The activity-level BA is detached until afterFirstLayout creates the new one, so nothing
		// reaches the old instance's views in the meantime.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true; otherwise this
        // code does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then fixes its measured size
	 * into its layout parameters and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezing the measured size keeps later view placement based on the size of the first
			// layout pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and the activity wrapper, runs process globals and then globals, and
	 * raises activity_create and activity_resume in that order.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmrmprovcons");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before the layouts for this instance are loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmrmprovcons", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Both globals steps run before activity_create, so the view wrappers that _globals
        // creates exist when _activity_create loads layouts into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmrmprovcons) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity or finish this one; if this instance is no
		// longer current, it is not resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmrmprovcons) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so that the menu is rebuilt from the
        // items added during creation.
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
		// The list is created on first use; items added before onCreateOptionsMenu runs become the
		// menu entries there.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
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
		// Without registered items no menu is shown; otherwise every item gets its icon, bar
		// placement and a click listener.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is passed to setShowAsAction only for items flagged
				        // addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, and the listener adds "_click" to build
			// the sub name it raises.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id raises activity_actionbarhomeclick; every other id goes to the default
    // handling.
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
       // The event is raised only when the sub exists, so screens without it pay no event cost.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's lowercased event name plus "_click", with the item title as the sender,
	 * and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
/**
 * Both branches load frmPantallaGeneral into the activity, load frmRMProvCons into pnlgeneral and
 * style the list in the same way; only the first one adds a full-screen floating window with a
 * background image first.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
// The branch depends on an exact, case-sensitive match of main's _tipoproveedor against this
// literal.
if ((mostCurrent._main._tipoproveedor).equals("CLINICA/HOSPITAL23")) {
 // background image shown inside a floating window
 mostCurrent._pnlcontenedor.Initialize(mostCurrent.activityBA,"");
 mostCurrent._activity.AddView(mostCurrent._pnlcontenedor.getObject(),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA));
 mostCurrent._floatingwindow._initialize(mostCurrent.activityBA,mostCurrent._pnlcontenedor,Common.DipToCurrent(0),Common.DipToCurrent(0),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA),getObject());
 mostCurrent._imgfondo.Initialize(mostCurrent.activityBA,"");
 mostCurrent._imgfondo.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(),"fondoemma.png").getObject());
 // The image sits 3.4% of the screen height above the window's top edge and is as tall as the full
 // screen.
 mostCurrent._floatingwindow._addview(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._imgfondo.getObject()),0,-Common.PerYToCurrent(3.4f,mostCurrent.activityBA),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA),true);
 mostCurrent._floatingwindow._setcloseoptions(true,true,"Before_Close");
 mostCurrent._floatingwindow._show();
 mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
 mostCurrent._pnlgeneral.LoadLayout("frmRMProvCons",mostCurrent.activityBA);
 mostCurrent._btnpanelfondo.setVisible(true);
 mostCurrent._mapa.Initialize();
 // The label wrappers point at the list's shared two-line layout, so the text size and color set
 // below apply to every row.
 mostCurrent._lblmedico = mostCurrent._lstproveedoresconsulta.getTwoLinesLayout().Label;
 mostCurrent._lblespecialidad = mostCurrent._lstproveedoresconsulta.getTwoLinesLayout().SecondLabel;
 mostCurrent._lblmedico.setTextSize(12f);
 mostCurrent._lblmedico.setTextColor(Common.Colors.ARGB(255,70,130,180));
 mostCurrent._lblespecialidad.setTextSize(9f);
 mostCurrent._lblespecialidad.setTextColor(Common.Colors.RGB(75,75,77));
 // Each row is 60 dip tall, split into a 24 dip title over a 40 dip second line that is
 // top-aligned and therefore starts right under the title.
 mostCurrent._lstproveedoresconsulta.getTwoLinesLayout().setItemHeight(Common.DipToCurrent(60));
 mostCurrent._lstproveedoresconsulta.getTwoLinesLayout().Label.setHeight(Common.DipToCurrent(24));
 mostCurrent._lstproveedoresconsulta.getTwoLinesLayout().SecondLabel.setHeight(Common.DipToCurrent(40));
 mostCurrent._lstproveedoresconsulta.getTwoLinesLayout().SecondLabel.setGravity(Common.Gravity.TOP);
 }else {
 mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
 mostCurrent._pnlgeneral.LoadLayout("frmRMProvCons",mostCurrent.activityBA);
 mostCurrent._btnpanelfondo.setVisible(true);
 mostCurrent._mapa.Initialize();
 mostCurrent._lblmedico = mostCurrent._lstproveedoresconsulta.getTwoLinesLayout().Label;
 mostCurrent._lblespecialidad = mostCurrent._lstproveedoresconsulta.getTwoLinesLayout().SecondLabel;
 mostCurrent._lblmedico.setTextSize(12f);
 mostCurrent._lblmedico.setTextColor(Common.Colors.ARGB(255,70,130,180));
 mostCurrent._lblespecialidad.setTextSize(9f);
 mostCurrent._lblespecialidad.setTextColor(Common.Colors.RGB(75,75,77));
 mostCurrent._lstproveedoresconsulta.getTwoLinesLayout().setItemHeight(Common.DipToCurrent(60));
 mostCurrent._lstproveedoresconsulta.getTwoLinesLayout().Label.setHeight(Common.DipToCurrent(24));
 mostCurrent._lstproveedoresconsulta.getTwoLinesLayout().SecondLabel.setHeight(Common.DipToCurrent(40));
 mostCurrent._lstproveedoresconsulta.getTwoLinesLayout().SecondLabel.setGravity(Common.Gravity.TOP);
 };
 // Scaling runs after the layouts are loaded because it reads pnlgeneral's size, and the query
 // starts only after the screen is set up.
 _escalado_pantalla();
 _consulta_directoriomedicoconsulta();
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * Closes the screen; the list and any query state are not kept by this handler.
 */
public static String _btncerrar_click() throws Exception{
 mostCurrent._btnpanelfondo.setVisible(true);
 mostCurrent._activity.Finish();
return "";
}
/**
 * "&" is replaced first, so the entities produced by the later replacements are not escaped again.
 * Example: "a<b&c" becomes "a&lt;b&amp;c". Quotes are left unchanged.
 */
private static String _escapaxml(String _texto) {
 return _texto.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;");
}
/**
 * Builds a SOAP 1.2 request from the current selections, shows a progress dialog and posts the
 * request; the reply arrives later in _jobdone.
 */
public static String _consulta_directoriomedicoconsulta() throws Exception{
try {
 // Every value is trimmed and escaped before it goes into the XML, so an "&" or "<" in a selection
 // cannot break the envelope.
 String _especialidad = _escapaxml(mostCurrent._main._especialidadseleccionada.trim());
 String _estado = _escapaxml(mostCurrent._main._estadoseleccionado.trim());
 String _delegacion = _escapaxml(mostCurrent._main._municipioseleccionado.trim());
 // The envelope is written with single-quoted attributes, and the final replace turns every single
 // quote in the whole string into a double quote.
 String _xml = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaListaMedicos xmlns='http://ws.example/'><pCodigo1>YOUR_CODE_1</pCodigo1><pCodigo2>YOUR_CODE_2</pCodigo2><pEspecialidad>"
   + _especialidad + "</pEspecialidad><pEstado>" + _estado + "</pEstado><pDelegacion>" + _delegacion + "</pDelegacion><pNombre>"
   + _escapaxml(mostCurrent._frmrmprov._nombre.trim())
   + "</pNombre><pBase></pBase></ConsultaListaMedicos></soap12:Body></soap12:Envelope>")
   .replace("'",BA.ObjectToString(Common.Chr(34)));
 // The progress dialog stays open until _procesa_contenido finishes the list or one of the error
 // paths dismisses it.
 mostCurrent._dialogoalerta.Initialize(mostCurrent.activityBA,"Alert");
 mostCurrent._dialogoalerta.setAlertType(mostCurrent._dialogoalerta.getTypeProgress());
 mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialogoalerta.getProgressHelper());
 mostCurrent._dialogoalerta.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
 // The job name "json" is what _jobdone checks before it parses the reply.
 _httpJob._initialize(processBA,"json",getObject());
 _httpJob._poststring("http://ws.example/service.asmx",_xml);
 // The SOAP 1.2 content type is set on the request that _poststring has prepared.
 _httpJob._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e) {
			// Any exception while building or posting, such as a null selection on main, ends in
			// the same no-connection message.
			processBA.setLastException(e);
 mostCurrent._dialogoalerta.dismissWithAnimation();
 _resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Picks a screen orientation from the device's physical size and the panel height, then scales
 * every view and centers pnlgeneral on the screen.
 */
public static String _escalado_pantalla() throws Exception{
 mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
 new Phone();
 // small devices stay in portrait; larger ones may rotate when the panel fits
 if (!(mostCurrent._scale._getdevicephysicalsize(mostCurrent.activityBA) < 6.0f)) {
 // Example: a panel 1000 px tall at a y-scale of 1.2 gives 1200, and on a 1080×1920 screen at
 // density 3 the limit is 1080 − 150 = 930; 1200 > 930, so orientation 1 is set, while a panel
 // that fits gets −1.
 if (!((double) mostCurrent._pnlgeneral.getHeight() * mostCurrent._scale._getscaley_p(mostCurrent.activityBA) > Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth()) - (double) Common.DipToCurrent(50))) {
 Phone.SetScreenOrientation(processBA,-1);
 }else {
 Phone.SetScreenOrientation(processBA,1);
 };
 }else {
 Phone.SetScreenOrientation(processBA,1);
 };
 // The same 0.4 factor is set again before the views are scaled.
 mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
 mostCurrent._scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,true);
 // Example: on a screen 1080 px wide a 900 px panel gets left = (1080 − 900) / 2 = 90; the top is
 // centered the same way.
 mostCurrent._pnlgeneral.setLeft((int) ((double) (Common.PerXToCurrent(100f,mostCurrent.activityBA) - mostCurrent._pnlgeneral.getWidth()) / 2.0));
 mostCurrent._pnlgeneral.setTop((int) ((double) (Common.PerYToCurrent(100f,mostCurrent.activityBA) - mostCurrent._pnlgeneral.getHeight()) / 2.0));
return "";
}
/**
 * Creates fresh wrappers for this instance's views and dialog; it runs before activity_create, so
 * these objects exist when the layouts are loaded.
 */
public static String _globals() throws Exception{
 mostCurrent._lstproveedoresconsulta = new ListViewWrapper();
 _cargado = false;
 mostCurrent._mapa = new Map();
 mostCurrent._lblmedico = new LabelWrapper();
 mostCurrent._lblespecialidad = new LabelWrapper();
 mostCurrent._dialogoalerta = new SweetAlertDialogWrapper();
 mostCurrent._progresshelper = new ProgressHelperWrapper();
 _resultadomsg = 0;
 mostCurrent._imgfondo = new ImageViewWrapper();
 mostCurrent._floatingwindow = new com.LorriRix.clsfloatingwindow();
 mostCurrent._pnlcontenedor = new PanelWrapper();
 mostCurrent._btncerrar = new ButtonWrapper();
 mostCurrent._pnlgeneral = new PanelWrapper();
 mostCurrent._btnpanelfondo = new ButtonWrapper();
return "";
}
/**
 * Handles the HTTP reply: a successful body without an error marker is parsed, an error marker or
 * a failed job shows a message, and the job is released on every path.
 */
public static String _jobdone(httpjob _job) throws Exception{
 Common.LogImpl("272417281","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
 if (_job._success) {
 Common.LogImpl("272417285",_job._getstring(),0);
 _respuesta = _job._getstring();
 // The two error markers are searched in the body text, so a service error counts as one even when
 // the HTTP request itself succeeded.
 if (!_respuesta.contains("Error de Seguridad") && !_respuesta.contains("Error de Comunicaci\u00f3n")) {
 // Only the "json" job is parsed; a job with any other name leaves the body in _respuesta
 // unprocessed.
 switch (BA.switchObjectToInt(_job._jobname,"json")) {
 case 0: {
 _procesa_respuesta();
 break; }
 }
 ;
 }else {
 Common.ProgressDialogHide();
 mostCurrent._dialogoalerta.dismissWithAnimation();
 if (_respuesta.contains("Error de Seguridad")) {
 _resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicaci\u00f3n."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if (_respuesta.contains("Error de Comunicaci\u00f3n")) {
 _resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 };
 }else {
 Common.LogImpl("272417308","Error: "+_job._errormessage,0);
 Common.ProgressDialogHide();
 mostCurrent._dialogoalerta.dismissWithAnimation();
 _resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 // The release runs after every branch, including the parse and the error dialogs.
 _job._release();
return "";
}
/**
 * The value must hold at least two underscores, or substring throws on index -1. The first two
 * parts must contain none; the third keeps any further underscores. Example: "a_b_c_d" gives "a",
 * "b" and "c_d". Because rows are built as clave2_clave1_clave3, main's _medico receives the
 * service's first field.
 */
public static String _lstproveedoresconsulta_itemclick(int _position,Object _value) throws Exception{
 // item value has the form clave_clave_clave
 String _valor = BA.ObjectToString(_value);
 int _pos1 = _valor.indexOf("_");
 int _inicio2 = _pos1 + 1;
 int _pos2 = _valor.indexOf("_",_inicio2);
 mostCurrent._main._medico = _valor.substring(0,_pos1);
 mostCurrent._main._direccion = _valor.substring(_inicio2,_pos2);
 mostCurrent._main._proveedorclave3 = _valor.substring(_pos2 + 1);
 // The three values are stored on main before frmRMProvDet1 is started.
 Common.StartActivity(processBA,"frmRMProvDet1");
return "";
}
/**
 * Splits the service body into records and fields and adds one two-line row per record: the title,
 * then the specialty text from frmrmprov above the detail.
 */
public static String _procesa_contenido(String _contenido) throws Exception{
 String[] _vacio = new String[0];
 Arrays.fill(_vacio,"");
try {
 // records are separated by '#', fields by '\u00ac'; the last piece after '#' is skipped
 String[] _registros = Common.Regex.Split("#",_contenido);
 // With pieces "r1#r2#tail", length is 3 and the loop runs for indices 0 and 1; a body with a
 // single piece adds no rows.
 int _ultimo = _registros.length - 2;
 for (int _i = 0; _i <= _ultimo; _i++) {
 String _registro = _registros[_i];
 int _pos1 = _registro.indexOf("\u00ac");
 int _inicio2 = _pos1 + 1;
 int _pos2 = _registro.indexOf("\u00ac",_inicio2);
 int _inicio3 = _pos2 + 1;
 int _pos3 = _registro.indexOf("\u00ac",_inicio3);
 int _inicio4 = _pos3 + 1;
 int _pos4 = _registro.indexOf("\u00ac",_inicio4);
 int _inicio5 = _pos4 + 1;
 int _pos5 = _registro.indexOf("\u00ac",_inicio5);
 _clave2 = _registro.substring(0,_pos1);
 _clave1 = _registro.substring(_inicio2,_pos2);
 String _titulo = _registro.substring(_inicio3,_pos3);
 _registro.substring(_inicio4,_pos4);
 String _detalle = _registro.substring(_inicio5,_pos5);
 _clave3 = _registro.substring(_pos5 + 1);
 // The row value is clave2_clave1_clave3, the order that the item-click handler expects;
 // underscores inside the first two keys would shift that split.
 mostCurrent._lstproveedoresconsulta.AddTwoLines2(BA.ObjectToCharSequence(_titulo),BA.ObjectToCharSequence(mostCurrent._frmrmprov._textoespecialidad.trim()+"\n"+_detalle),(Object)(_clave2+"_"+_clave1+"_"+_clave3));
 }
 ;
 // The progress dialog is dismissed only after every row has been added.
 mostCurrent._dialogoalerta.dismissWithAnimation();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 mostCurrent._dialogoalerta.dismissWithAnimation();
 _resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Creates the shared HTTP job and clears the response text and the three keys; these statics
 * belong to the process, not to one screen instance.
 */
public static String _process_globals() throws Exception{
 _httpJob = new httpjob();
 _respuesta = "";
 _clave2 = "";
 _clave1 = "";
 _clave3 = "";
return "";
}
/**
 * Passes a reply containing "OkConsulta" to the parser; any other reply closes the progress dialog
 * and shows either the no-information or the connection message.
 */
public static String _procesa_respuesta() throws Exception{
try {
 String _texto = _respuesta;
 if (_texto.contains("OkConsulta")) {
 // The text after the first "|" is parsed; if there is no "|", indexOf gives −1 and the whole
 // reply is passed on.
 _procesa_contenido(_texto.substring(_texto.indexOf("|") + 1));
 }else {
 mostCurrent._dialogoalerta.dismissWithAnimation();
 if (_texto.contains("NO HAY INFORMACI\u00d3N")) {
 _resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
 _resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 mostCurrent._dialogoalerta.dismissWithAnimation();
 _resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
    /**
     * Raises activity_keypress; a null or true result consumes the key, and a false result on the
     * back key finishes the activity while still reporting the key as handled.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
}

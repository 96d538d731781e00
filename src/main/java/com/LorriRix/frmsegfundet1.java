/*
 * Shows one insurance record for the current member in a detail screen, and lets the user call the
 * insurer or open the record's PDF. The Android lifecycle methods drive a shared BA runtime.
 * onCreate builds the root layout, WaitForLayout polls until it has a size, and afterFirstLayout
 * then resets the globals and runs _activity_create. _activity_create fills the header from _main,
 * sizes the screen and posts a SOAP query through the static _httpjob. The reply reaches _jobdone,
 * which passes a successful body through _procesarrespuesta to _procesa_contenido; that fills the
 * labels and stores the phone that _btnaceptar_click dials. _btndescarga_click derives a file name
 * and leaves a document URL in _main for the PDF screen.
 */
package com.LorriRix;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class frmsegfundet1 extends Activity implements B4AActivity{
	/**
	 * The instance now in the foreground. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. Every static handler below reaches its views through it, so
	 * they all assume it is non-null while they run.
	 */
	public static frmsegfundet1 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width and started afterFirstLayout. Each
	 * onCreate resets it, so a new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create and then cleared, so only the first create in the process sees
	 * true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime shared by every instance. The first onCreate creates it and later
	 * instances reuse it, so events still reach the static handlers after the activity is
	 * recreated.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to the root layout. It stays null until afterFirstLayout, and
	 * onResume tests it to tell a first start from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * The last instance that paused without finishing. A later onCreate finishes it, so only one
     * copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps mostCurrent and leaves the runtime
     * marked as resumed.
     */
    public static boolean dontPause;
    /**
     * Static, so it outlives any single instance. The same job object is re-initialized for every
     * query.
     */
    public static httpjob _httpjob = null;
/**
 * Raw body of the last successful reply. _procesarrespuesta reads it here instead of taking a
 * parameter.
 */
public static String _respuesta = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaceptar = null;
/**
 * Button code returned by the last modal dialog; only _btnaceptar_click compares it.
 */
public static int _resultadodialogo = 0;
public de.torviro.SweetAlertDialogWrapper _sweetalert = null;
public de.torviro.ProgressHelperWrapper _progresshelper = null;
/**
 * Insurer phone number taken from the fourth reply field. It stays empty until a reply has been
 * parsed, and _globals empties it again.
 */
public static String _telefonoaseg = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnombreaseguradora = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpoliza = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfecha = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltelefonoaseg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnombreagen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltelefonoagent = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsumaaseg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldeducible = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblobservaciones = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndescarga = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgeneral = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgeneralpdf = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnomembresia = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvigencia = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnombrecompleto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfechanacimiento = null;
/**
 * Used only by _crearpdf, which renders pnlgeneralpdf into a one-page document.
 */
public com.LorriRix.pdfdoc _pdfdoc = null;
public com.LorriRix.pdfpageinfo _pdfpageinfo = null;
public com.LorriRix.pdfpage _pdfpage = null;
public anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer _printer = null;
/**
 * File name stem built by _armarnombrearchivo and inserted into the download URL.
 */
public static String _nombrearchivo = "";
public anywheresoftware.b4a.objects.LabelWrapper _lblparentescotext = null;
public b4a.example.dateutils _dateutils = null;
public com.LorriRix.main _main = null;
public com.LorriRix.frmsegappdf _frmsegappdf = null;
public com.LorriRix.frmsegdenpdf _frmsegdenpdf = null;
public com.LorriRix.frmsegapdet1 _frmsegapdet1 = null;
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
 * Looks up the main module's initializeProcessGlobals by package name plus .main and calls it by
 * reflection. Any failure is rethrown unchecked, so a missing class or method stops the activity
 * during create.
 */
public static void initializeProcessGlobals() {
                try {
					String phName = BA.applicationContext.getPackageName() + ".main";
					Class.forName(phName).getMethod("initializeProcessGlobals").invoke(null, null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
}
 public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds the runtime, loads the event subs of this
		// class and records the display density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmsegfundet1");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
					BA.LogInfo("Killing previous instance (frmsegfundet1).");
					p.finish();
			}
		}
        // The runtime stays paused until afterFirstLayout raises create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView below, otherwise Android throws.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
        // Drops the link to the previous activity runtime, so nothing is routed to a stale
        // instance before the new runtime exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The new layout has no size yet. WaitForLayout is posted 5 ms later only when
        // startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then starts afterFirstLayout
	 * exactly once. It returns quietly if the layout has already been handled or no instance is
	 * current.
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
			// Copies the measured pixel size into the layout params, so the root keeps exactly
			// that size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs create and the first resume once this instance has a size. The order matters: the
	 * runtime and wrapper are built first, then globals give the view fields fresh wrappers, then
	 * activity_create loads layouts into them, and only after that is resume raised.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmsegfundet1");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the shared view id counter at 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about SHELL (first start only) and CREATE, and the
        // wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmsegfundet1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmsegfundet1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have paused this instance or made another one current. In that case
		// resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsegfundet1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is invalidated by reflection, so items added during
        // create are shown. A failure is only logged.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
try {
                    android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
	/**
	 * Collects menu items before the options menu is built; the list is created on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when a handler for its click exists.
            // Reflection failures are logged and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu building completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged for the bar get show-as-action value 1, set by reflection.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises its event name, lowercased, plus _click, with the item title as the
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A selection with this id is treated as the action bar home button: it raises
    // activity_actionbarhomeclick and is consumed. Any other item goes to the default handling.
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
       // The event is forwarded only when a handler exists, so focus changes cost nothing
       // otherwise.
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
    /**
     * Returns the class used as the event target, for example when _consulta_detalle_reggmm
     * initializes the job.
     */
    public static Class<?> getObject() {
		return frmsegfundet1.class;
	}
    /**
     * Cached results of subExists, looked up on the first key event. Null means the lookup has not
     * been done yet.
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
			// On API 18 and up the back key is handled in a posted runnable and consumed at once.
			// Other keys are handled inline, and fall through to the default only when the handler
			// declines them.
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
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result consumes the key; false lets Android handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res)
                return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls see it rather than the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing if create never finished (no wrapper yet) or another instance is now
        // current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open modal dialog before pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmsegfundet1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmsegfundet1) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, marks the runtime paused and clears mostCurrent, so the static
        // handlers stop touching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause that is not a finish is remembered here, so a later onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference, so a later onCreate does not try to finish an already destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Resume is posted to run after onResume returns. It is skipped on the first start,
        // because afterFirstLayout raises resume itself in that case.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The result goes to the runtime first, then to the hooks, without the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that instance is still current
     * when the message runs. Because logging happens in between, the check is repeated before the
     * event is raised.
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
            BA.LogInfo("** Activity (frmsegfundet1) Resume **");
            if (mostCurrent != activity.get())
                return;
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Runs the activity_keypress handler for one key code, either inline or from a posted message.
	 * A null or true result consumes the key. False on the back key finishes the activity and
	 * consumes it, and false on any other key returns false so the default handling runs.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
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
    /**
     * Raises the globals event, which gives this instance's view and state fields fresh values.
     * afterFirstLayout calls it before activity_create.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises activity_permissionresult once for each permission, paired with whether its grant
     * result equals 0 (PackageManager.PERMISSION_GRANTED). It expects both arrays to have the same
     * length.
     */
    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static String _activity_create(boolean _firsttime) throws Exception{
// The PDF layout is loaded first and the on-screen layout after it, so pnlgeneral is added later
// and draws above pnlgeneralpdf.
mostCurrent._activity.LoadLayout("frmPantallaGeneralPDF",mostCurrent.activityBA);
mostCurrent._pnlgeneralpdf.LoadLayout("frmSEGFUNDet1PDF",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGFUNDet1",mostCurrent.activityBA);
// Header texts come from values held in _main. The birth-date label is emptied and the
// relationship label is fixed to TITULAR.
mostCurrent._lblnomembresia.setText(BA.ObjectToCharSequence("Membresía: "+mostCurrent._main._numeromembresia));
mostCurrent._lblvigencia.setText(BA.ObjectToCharSequence("Inicio de Vigencia: "+mostCurrent._main._fechainicio));
mostCurrent._lblnombrecompleto.setText(BA.ObjectToCharSequence(mostCurrent._main._nombretitular));
mostCurrent._lblfechanacimiento.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblparentescotext.setText(BA.ObjectToCharSequence("TITULAR"));
// The printer is initialized with an empty event name.
mostCurrent._printer.Initialize(mostCurrent.activityBA,"");
// Scaling happens before the query, and the query only starts the request and returns. The labels
// are filled later, when _jobdone runs.
_escalado_pantalla();
_consulta_detalle_reggmm();
// The scroll content is loaded after scaling. Its height is set to end 8 dip below panel4: for
// example, top 400 and height 200 px at density 1 gives 608.
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegFUN",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._panel4.getTop()+mostCurrent._panel4.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
/**
 * Asks for confirmation in a modal dialog. Only the positive button starts the dial intent, using
 * the insurer number from the last parsed reply.
 */
public static String  _btnaceptar_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneCalls _p = null;
_p = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
_resultadodialogo = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),BA.ObjectToCharSequence("Aseguradora"),"Si","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"llamar2.jpg").getObject()),mostCurrent.activityBA);
if (_resultadodialogo==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_p.Call(_telefonoaseg));
 };
return "";
}
public static String  _btndescarga_click() throws Exception{
// The stem is built first, because the URL written to _main embeds it. The PDF screen is then
// opened by name and reads that URL.
_armarnombrearchivo();
mostCurrent._main._urldocumento /*String*/  = "http://files.example/documentacion/"+_nombrearchivo+"_ServicioFunerario.pdf";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"frmSEGFUNPDF");
return "";
}
/**
 * Whatever the beneficiary number, the stem starts as membership_beneficiary: M100 with
 * beneficiary 2 gives M100_2. A sub-beneficiary above 1 rebuilds it. If the membership already
 * contains an underscore it becomes membership_sub, so M1_A with sub 3 gives M1_A_3; otherwise it
 * becomes M100_2_3.
 */
public static String  _armarnombrearchivo() throws Exception{
if (mostCurrent._main._numerobeneficiario>1) { 
_nombrearchivo = mostCurrent._main._numeromembresia+"_"+BA.NumberToString(mostCurrent._main._numerobeneficiario);
 }else {
_nombrearchivo = mostCurrent._main._numeromembresia+"_"+BA.NumberToString(mostCurrent._main._numerobeneficiario);
 };
if (mostCurrent._main._numerosubbeneficiario>1) { 
if (mostCurrent._main._numeromembresia.contains("_")) { 
_nombrearchivo = mostCurrent._main._numeromembresia+"_"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario);
 }else {
_nombrearchivo = mostCurrent._main._numeromembresia+"_"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"_"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario);
 };
 };
return "";
}
/**
 * Builds a SOAP 1.2 request from the membership, beneficiary, sub-beneficiary, type and number
 * held in _main, shows a progress alert and posts the request through _httpjob. The reply comes
 * back later in _jobdone under the job name json. Any exception while preparing the request closes
 * the alert and shows a no-network dialog instead.
 */
public static String  _consulta_detalle_reggmm() throws Exception{
String _sobre = "";
try {
_sobre = "";
_sobre = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'>"+" <soap12:Body>"+"<ConsultaSeguroMovil xmlns='http://service.example/'>"+"<pCodigo1>"+"CODIGO1_PLACEHOLDER"+"</pCodigo1>"+"<pCodigo2>"+"CODIGO2_PLACEHOLDER"+"</pCodigo2>"+"<pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia>"+"<pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef>"+"<pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef>"+"<pEditable>"+"1"+"</pEditable>"+"<pTipo>"+mostCurrent._main._tiposeguro+"</pTipo>"+"<pNumero>"+mostCurrent._main._numeroseguro+"</pNumero>"+"<pTipoSeguro>"+"4"+"</pTipoSeguro>"+"</ConsultaSeguroMovil>"+"</soap12:Body>"+"</soap12:Envelope>";
// The envelope is written with single quotes and switched to double quotes (Chr 34) before it is
// sent.
_sobre = _sobre.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"");
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
// Keeps a wrapper over the alert's progress helper.
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper()));
mostCurrent._sweetalert.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+anywheresoftware.b4a.keywords.Common.CRLF+"Espere un momento por favor.").show();
// This class is passed as the event target, so the finished job is delivered to _jobdone.
_httpjob._initialize(processBA,"json",frmsegfundet1.getObject());
_httpjob._poststring("http://service.example/servicio.asmx",_sobre);
// The content type is set on the request that _poststring prepared. SOAP 1.2 uses
// application/soap+xml.
_httpjob._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._sweetalert.dismissWithAnimation();
_resultadodialogo = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Chooses a screen orientation, scales every view and then centers pnlgeneral.
 */
public static String  _escalado_pantalla() throws Exception{
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
new anywheresoftware.b4a.phone.Phone();
// Orientation value 1 is used when the physical size is under 6, or when the scaled panel height
// exceeds the shorter screen side minus 50 dip. Otherwise -1 is used. For example, a 600 px panel
// at scale Y 1.2 is 720; against an 800 px side at density 1 the limit is 750, so -1 is chosen.
if ((mostCurrent._scale._getdevicephysicalsize(mostCurrent.activityBA)<6)) { 
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
 }else if((((double)(mostCurrent._pnlgeneral.getHeight()))*(mostCurrent._scale._getscaley_p(mostCurrent.activityBA)))>anywheresoftware.b4a.keywords.Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (-1));
 };
// The factor is set again before it is applied to the whole view tree.
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
mostCurrent._scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True);
// Centers the panel: left = (100%x − width) / 2, so (1080 − 900) / 2 = 90. Top is computed the
// same way from the height.
mostCurrent._pnlgeneral.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
mostCurrent._pnlgeneral.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
/**
 * Renders pnlgeneralpdf as page 1, sized to the activity in pixels, then writes the document to a
 * fixed file name in the default external folder without appending. The stream is closed before
 * the document.
 */
public static String  _crearpdf() throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _outputwrapper = null;
mostCurrent._pdfdoc._initialize(processBA);
mostCurrent._pdfpageinfo._initialize(processBA,(int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._activity.getWidth())),(int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._activity.getHeight())),(int) (1));
mostCurrent._pdfpage._initialize(processBA,mostCurrent._pdfdoc._startpage(mostCurrent._pdfpageinfo));
mostCurrent._pdfpage._drawpage((anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._pnlgeneralpdf.getObject()))));
mostCurrent._pdfdoc._finishpage(mostCurrent._pdfpage);
_outputwrapper = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_outputwrapper = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pdfanemex.pdf",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pdfdoc._writeto(_outputwrapper);
_outputwrapper.Close();
mostCurrent._pdfdoc._close();
return "";
}
/**
 * Gives every view and state field a fresh wrapper or default value; the layouts loaded in
 * _activity_create then fill the view wrappers. It also empties _telefonoaseg and _nombrearchivo.
 */
public static String  _globals() throws Exception{
mostCurrent._btnaceptar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sweetalert = new de.torviro.SweetAlertDialogWrapper();
mostCurrent._progresshelper = new de.torviro.ProgressHelperWrapper();
_resultadodialogo = 0;
mostCurrent._telefonoaseg = "";
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lblnombreaseguradora = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpoliza = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfecha = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltelefonoaseg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnombreagen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltelefonoagent = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsumaaseg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldeducible = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblobservaciones = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btndescarga = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgeneralpdf = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblnomembresia = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblvigencia = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnombrecompleto = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfechanacimiento = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pdfdoc = new com.LorriRix.pdfdoc();
mostCurrent._pdfpageinfo = new com.LorriRix.pdfpageinfo();
mostCurrent._pdfpage = new com.LorriRix.pdfpage();
mostCurrent._printer = new anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer();
_nombrearchivo = "";
mostCurrent._lblparentescotext = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Handles the finished job. A success whose body names a security or communication error closes
 * the alert and shows the matching message. Any other success of job json goes to
 * _procesarrespuesta. A failure logs the error and shows a no-network dialog. The job is released
 * in every case.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("25373953","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("25373957",_job._getstring(),0);
// Stored in _respuesta, because _procesarrespuesta reads the body from there.
_respuesta = _job._getstring();
if (_respuesta.contains("Error de Seguridad") || _respuesta.contains("Error de Comunicación")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._sweetalert.dismissWithAnimation();
if (_respuesta.contains("Error de Seguridad")) { 
_resultadodialogo = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else if(_respuesta.contains("Error de Comunicación")) { 
_resultadodialogo = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 }else {
// Only the job name json is handled; any other name falls through and nothing is shown.
switch (BA.switchObjectToInt(_job._jobname,"json")) {
case 0: {
_procesarrespuesta();
 break; }
}
;
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("25373982","Error: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._sweetalert.dismissWithAnimation();
_resultadodialogo = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
_job._release();
return "";
}
// Splits the reply: seven fields separated by "|", the last one terminated by "#".
public static String  _procesa_contenido(String _origen) throws Exception{
int _indice1 = 0;
int _indice2 = 0;
int _indice3 = 0;
int _indice4 = 0;
int _indice5 = 0;
int _indice6 = 0;
int _indice7 = 0;
int _indice8 = 0;
String _dato1 = "";
String _dato2 = "";
String _dato3 = "";
String _dato4 = "";
String _dato5 = "";
String _dato6 = "";
String _dato7 = "";
String _dato8 = "";
_indice1 = 0;
_indice2 = 0;
_indice3 = 0;
_indice4 = 0;
_indice5 = 0;
_indice6 = 0;
_indice7 = 0;
_indice8 = 0;
_dato1 = "";
_dato2 = "";
_dato3 = "";
_dato4 = "";
_dato5 = "";
_dato6 = "";
_dato7 = "";
_dato8 = "";
// Finds seven | separators and then one #, each search starting just past the previous hit, and
// takes the eight fields between them. For example, Ins|P1|F|555|Ag|556|S|Obs# gives Ins through
// Obs, and any text after # is ignored. A missing separator makes indexOf return −1 and substring
// throw; the caller's catch turns that into a no-network dialog.
_indice1 = _origen.indexOf("|");
_indice2 = _origen.indexOf("|",(int) (_indice1+1));
_indice3 = _origen.indexOf("|",(int) (_indice2+1));
_indice4 = _origen.indexOf("|",(int) (_indice3+1));
_indice5 = _origen.indexOf("|",(int) (_indice4+1));
_indice6 = _origen.indexOf("|",(int) (_indice5+1));
_indice7 = _origen.indexOf("|",(int) (_indice6+1));
_indice8 = _origen.indexOf("#",(int) (_indice7+1));
_dato1 = _origen.substring((int) (0),_indice1);
_dato2 = _origen.substring((int) (_indice1+1),_indice2);
_dato3 = _origen.substring((int) (_indice2+1),_indice3);
_dato4 = _origen.substring((int) (_indice3+1),_indice4);
_dato5 = _origen.substring((int) (_indice4+1),_indice5);
_dato6 = _origen.substring((int) (_indice5+1),_indice6);
_dato7 = _origen.substring((int) (_indice6+1),_indice7);
_dato8 = _origen.substring((int) (_indice7+1),_indice8);
// Field 4 is both shown and kept as the number that _btnaceptar_click dials.
mostCurrent._telefonoaseg = _dato4;
mostCurrent._lblnombreaseguradora.setText(BA.ObjectToCharSequence(_dato1));
mostCurrent._lblpoliza.setText(BA.ObjectToCharSequence(_dato2));
mostCurrent._lblfecha.setText(BA.ObjectToCharSequence(_dato3));
mostCurrent._lbltelefonoaseg.setText(BA.ObjectToCharSequence(_dato4));
mostCurrent._lblnombreagen.setText(BA.ObjectToCharSequence(_dato5));
mostCurrent._lbltelefonoagent.setText(BA.ObjectToCharSequence(_dato6));
mostCurrent._lblsumaaseg.setText(BA.ObjectToCharSequence(_dato7));
mostCurrent._lblobservaciones.setText(BA.ObjectToCharSequence(_dato8));
// The alert is closed only after the labels are filled.
mostCurrent._sweetalert.dismissWithAnimation();
return "";
}
/**
 * Creates the shared job and clears the stored reply.
 */
public static String  _process_globals() throws Exception{
_httpjob = new httpjob();
_respuesta = "";
return "";
}
/**
 * Tests the markers in order: OkConsulta, then Seguridad, then NO HAY INFORMACIÓN. Anything else
 * gets the remote-server message. Every branch except success closes the alert here; the success
 * path closes it in _procesa_contenido.
 */
public static String  _procesarrespuesta() throws Exception{
try {
String _origen = _respuesta;
if (_origen.contains("OkConsulta")) { 
// Drops everything up to and including the first |, so OkConsulta|Ins|… becomes Ins|…. With no |
// present, indexOf gives −1 and the whole string is kept.
int _indice1 = _origen.indexOf("|");
_origen = _origen.substring((int) (_indice1+1),_origen.length());
_procesa_contenido(_origen);
 }else if(_origen.contains("Seguridad")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_resultadodialogo = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACIÓN."),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else if(_origen.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_resultadodialogo = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_resultadodialogo = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 } 
       catch (Exception e) {
			// Parse failures thrown from _procesa_contenido end up here as well.
			processBA.setLastException(e);
mostCurrent._sweetalert.dismissWithAnimation();
_resultadodialogo = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * This screen does no work of its own on pause or resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
}

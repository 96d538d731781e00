/*
 * Shows a picked beneficiary's PDF document inside an Android activity run through the BA event
 * framework. Android lifecycle callbacks keep a static mostCurrent instance and forward to the
 * underscore-prefixed subs by raising events on processBA. After the first layout,
 * _activity_create sends a SOAP request whose reply reaches _jobdone, which passes it by job name
 * to parsers that fill the spinner and _mapbeneficiarios. Picking a spinner entry derives a file
 * name from the membership number and the stored codes. The file is then rendered from internal
 * storage, or fetched over FTP first, with _ftp_downloadcompleted copying and rendering it. The
 * static subs share the process-wide statics and reach the current instance's views through
 * mostCurrent.
 */
package com.LorriRix;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Statics live for the whole process and are shared by every instance of the activity. Instance
 * fields belong to whichever instance mostCurrent points to, and _globals replaces them on each
 * create.
 */
public class frmsegappdf extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Every static
	 * event sub reaches views through it, so a sub running while it is null would fail on the
	 * first view access.
	 */
	public static frmsegappdf mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the layout has been
	 * measured, which stops the 5 ms polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag and cleared right after, so only the first
	 * create in a process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once by the first onCreate in the process and reused by later instances, so events
	 * and hooks keep working across activity recreation.
	 */
	public static BA processBA;
	/**
	 * Stays null from onCreate until afterFirstLayout builds it, and onResume checks this to tell
	 * a first create apart from a return.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference, so the remembered instance can still be collected. It is set in onPause when
     * the instance is not finishing, read by the next onCreate to finish the old instance, and
     * cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks processBA paused nor clears
     * mostCurrent.
     */
    public static boolean dontPause;

    /**
     * Cached results of subExists: null means not looked up yet, so each lookup happens at most
     * once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Both jobs report back to _jobdone with this class as target; the job names "json" and
	 * "json2" decide which parser runs.
	 */
	public static httpjob _jobbeneficiarios = null;
	public static httpjob _jobperfil = null;
	/**
	 * Scratch values written while each beneficiary row is parsed, then turned back into the
	 * "benefit¬sub-benefit" map value.
	 */
	public static int _beneficio = 0;
	public static int _subbeneficio = 0;
	public static anywheresoftware.b4j.object.JavaObject _javaobj = null;
	public static String _ultimotexto = "";
	/**
	 * Body of the last successful HTTP reply, saved by _jobdone and read by both _respuesta_
	 * methods.
	 */
	public static String _respuesta = "";
	public static String _textoaux = "";
	/**
	 * Created in _process_globals and given server details only when the first-time flag is true.
	 * Its events go to the FTP-prefixed subs.
	 */
	public static anywheresoftware.b4a.net.FTPWrapper _ftp = null;
	/**
	 * PDF file name shared by the item click, the download and the completion handler, which must
	 * all agree on it.
	 */
	public static String _nombrearchivo = "";
	public anywheresoftware.b4a.objects.PanelWrapper _pnlfondo = null;
	public static boolean _activo = false;
	public static int _resultadomsgbox = 0;
	public anywheresoftware.b4a.objects.collections.Map _mapauxiliar = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblmedico = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbldatos = null;
	public static long _tamano = 0L;
	public static boolean _pendiente = false;
	public static String _cadena = "";
    public anywheresoftware.b4a.objects.PanelWrapper _pnlgeneral = null;
	public b4a.example.dateutils _dateutils = null;
    public anywheresoftware.b4a.objects.SpinnerWrapper _cbonombres = null;
	/**
	 * Maps each spinner display name to "benefit¬sub-benefit"; filled by
	 * _procesa_contenidobeneficiarios and read by _cbonombres_itemclick.
	 */
	public anywheresoftware.b4a.objects.collections.Map _mapbeneficiarios = null;
	public de.torviro.SweetAlertDialogWrapper _alerta = null;
	public de.torviro.ProgressHelperWrapper _progreso = null;
	public static String _cadena2 = "";
	/**
	 * Codes of the last chosen entry, also sent as pBenef and pSubBenef by _consulta_miperfil.
	 */
	public static int _beneficiosel = 0;
	public static int _subbeneficiosel = 0;
	public de.torviro.PdfiumCorewrapper _pdfium = null;
	public de.torviro.PDFViewwrapper _pdfview1 = null;
	/**
	 * Page count reported by the PDF viewer's load-complete event.
	 */
	public static int _numpaginas = 0;
    /**
     * Handles to other modules of the app; among them this code reads only _starter, _scale and
     * _main.
     */
    public starter _starter;
    public scale _scale;
	public main _main;
	public frmsegdenpdf _frmsegdenpdf;
	public frmsegapdet1 _frmsegapdet1;
	public frmsegfundet1 _frmsegfundet1;
	public frmsegdendet1 _frmsegdendet1;
	public frmcredencialmhc _frmcredencialmhc;
	public frmcrecons1 _frmcrecons1;
	public frmcrecons _frmcrecons;
	public frmsegfunpdf _frmsegfunpdf;
	public frmcfgcontacto _frmcfgcontacto;
	public firebasemessaging _firebasemessaging;
	public frmapoyonum _frmapoyonum;
	public frmbarconsultas _frmbarconsultas;
	public frmbarcupon _frmbarcupon;
	public frmbarnotifica _frmbarnotifica;
	public frmbarperfil _frmbarperfil;
	public frmbeneficios _frmbeneficios;
	public frmbeneficiosydescuentos _frmbeneficiosydescuentos;
	public frmbuzonmovil _frmbuzonmovil;
	public frmcarrito _frmcarrito;
	public frmcfgcambionip _frmcfgcambionip;
	public frmcfgmenu _frmcfgmenu;
	public frmcotizar _frmcotizar;
	public frmcredencialgmm _frmcredencialgmm;
	public frmcremenu _frmcremenu;
	public frmcretargmm _frmcretargmm;
	public frmdatosalerta _frmdatosalerta;
	public frmevclubvac _frmevclubvac;
	public frmevclubvacconsulta _frmevclubvacconsulta;
	public frmevclubvacdetalle _frmevclubvacdetalle;
	public frmevestetica _frmevestetica;
	public frmevesteticaconsulta _frmevesteticaconsulta;
	public frmevesteticaconsulta1 _frmevesteticaconsulta1;
	public frmevesteticadetalle _frmevesteticadetalle;
	public frmevfitness _frmevfitness;
	public frmevfitnessconsulta _frmevfitnessconsulta;
	public frmevfitnessdetalle _frmevfitnessdetalle;
	public frmevmenu1 _frmevmenu1;
	public frmevmultivitaminicos _frmevmultivitaminicos;
	public frmevmultivitaminicosconsulta _frmevmultivitaminicosconsulta;
	public frmevmultivitaminicosdetalle _frmevmultivitaminicosdetalle;
	public frminiacceso _frminiacceso;
	public frminiaccesohuella _frminiaccesohuella;
	public frminimenu1 _frminimenu1;
	public frminiregistro _frminiregistro;
	public frmkitpoliza _frmkitpoliza;
	public frmlistaeventos _frmlistaeventos;
	public frmlistaeventosdet1 _frmlistaeventosdet1;
	public frmmipolizadescargasdetalle _frmmipolizadescargasdetalle;
	public frmpin _frmpin;
	public frmregistraevento _frmregistraevento;
	public frmreportasiniestro _frmreportasiniestro;
	public frmrmcercano _frmrmcercano;
	public frmrmcercanodetalle _frmrmcercanodetalle;
	public frmrmcoi _frmrmcoi;
	public frmrmesp _frmrmesp;
	public frmrmfavcons _frmrmfavcons;
	public frmrmfavdet1 _frmrmfavdet1;
	public frmrmmedico _frmrmmedico;
	public frmrmmedicoconsulta _frmrmmedicoconsulta;
	public frmrmmedicodet1 _frmrmmedicodet1;
	public frmrmmenu _frmrmmenu;
	public frmrmprov _frmrmprov;
	public frmrmprovcons _frmrmprovcons;
	public frmrmprovdet1 _frmrmprovdet1;
	public frmrmsolucionesqui _frmrmsolucionesqui;
	public frmsegap _frmsegap;
	public frmsegapconsulta _frmsegapconsulta;
	public frmsegapdet2 _frmsegapdet2;
	public frmsegapnuevo _frmsegapnuevo;
	public frmsegaut _frmsegaut;
	public frmsegautconsulta _frmsegautconsulta;
	public frmsegautdet2 _frmsegautdet2;
	public frmsegautnuevo _frmsegautnuevo;
	public frmsegden _frmsegden;
	public frmsegdenconsulta _frmsegdenconsulta;
	public frmsegdendet2 _frmsegdendet2;
	public frmsegdennuevo _frmsegdennuevo;
	public frmsegfun _frmsegfun;
	public frmsegfunconsulta _frmsegfunconsulta;
	public frmsegfundet2 _frmsegfundet2;
	public frmsegfunnuevo _frmsegfunnuevo;
	public frmseggmm _frmseggmm;
	public frmseggmmconsulta _frmseggmmconsulta;
	public frmseggmmdet1 _frmseggmmdet1;
	public frmseggmmdet2 _frmseggmmdet2;
	public frmseggmmnuevo _frmseggmmnuevo;
	public frmseghog _frmseghog;
	public frmseghogconsulta _frmseghogconsulta;
	public frmseghogdet2 _frmseghogdet2;
	public frmseghognuevo _frmseghognuevo;
	public frmsegmas _frmsegmas;
	public frmsegmasconsulta _frmsegmasconsulta;
	public frmsegmasdet2 _frmsegmasdet2;
	public frmsegmasnuevo _frmsegmasnuevo;
	public frmsegmenu _frmsegmenu;
	public frmsegvid _frmsegvid;
	public frmsegvidconsulta _frmsegvidconsulta;
	public frmsegviddet1 _frmsegviddet1;
	public frmsegviddet2 _frmsegviddet2;
	public frmsegvidnuevo _frmsegvidnuevo;
	public frmsermenu _frmsermenu;
	public frmtienda _frmtienda;
	public frmtiendaaccidentes _frmtiendaaccidentes;
	public frmtiendadental _frmtiendadental;
	public frmtiendafunerarios _frmtiendafunerarios;
	public frmtiendamembresias _frmtiendamembresias;
	public frmtiendasegurogmm _frmtiendasegurogmm;
	public frmtipoacceso _frmtipoacceso;
	public frmvideollamada _frmvideollamada;
	public frmvistaarchivo _frmvistaarchivo;
	public httputils2service _httputils2service;
	public modgeneral _modgeneral;
	public pushservice _pushservice;
	public registrotoken _registrotoken;

	/**
	 * Runs on each creation and builds only the container; views and events wait until
	 * WaitForLayout sees a measured layout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process creates processBA, registers this class's subs, and
		// records the display density used for dip scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmsegappdf");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsegappdf).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout has raised activity_create, so the instance is not
        // treated as running before its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so these window calls must stay
        // ahead of the layout being attached.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the shared per-activity BA so nothing reaches the old instance's BA before this
        // instance builds its own.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset here so WaitForLayout does its work again for this new instance instead of
		// returning at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper, and only when the call returns true is it polled
        // from here after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls until the layout has a size, then fixes that size in the layout params and starts
	 * afterFirstLayout exactly once per create.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the layout yet, so the check is posted
			// again 5 ms later.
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
	 * Order matters: per-activity BA, activity wrapper, process globals, view globals,
	 * activity_create, then the resume event. The two mostCurrent checks drop work for an instance
	 * that a newer one has already replaced.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmsegappdf");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for the layout this instance is about to load.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmsegappdf", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first; initializeGlobals then gives mostCurrent fresh view wrappers
        // before activity_create loads layouts into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmsegappdf) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may cause a newer instance to take over, in which case this one must not
		// raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsegappdf) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection on API 11 and later so the menu is rebuilt with items added
        // during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * The list is created lazily, so it stays null when no item is ever added, and
	 * onCreateOptionsMenu then shows no menu.
	 */
	@Override
	 public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    /**
     * The home button is enabled only when a sub handles its click. A hook returning true takes
     * over the whole menu; otherwise each stored item is added in order.
     */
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
                    if (bmi.addToBar) {
				        // The value 1 is Android's MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only
				        // to items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA's culture so that the click raises
			// "<name>_click" matching the sub's registered name.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * 16908332 is android.R.id.home, the action-bar home button; every other item goes to the default
  * handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true so the menu is shown after the hook has had its chance to change it.
 */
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
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists, avoiding an event lookup on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as sender of the "_click" event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returned as the callback target when the HTTP jobs are initialized, so their results come
     * back to this class's _jobdone.
     */
    public static Class<?> getObject() {
		return frmsegappdf.class;
	}
    /**
     * A hook returning true consumes the key. Otherwise, when activity_keypress exists, back on
     * API 18 and later is posted to run after this callback returns and is reported as handled at
     * once; other keys run immediately.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress counts as handled. False with the back key
		 * finishes the activity, and false with any other key lets Android's default handling run.
		 */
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
     * Same pattern as onKeyDown without the deferred back key: a null or true result from
     * activity_keyup consumes the key.
     */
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
	/**
	 * setIntent makes later getIntent calls return this newest intent instead of the one that
	 * started the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early when activity_create never completed (_activity null) or when another instance
     * is current. Otherwise it dismisses open message boxes, raises activity_pause with UserClosed
     * taken from isFinishing, and unless dontPause marks processBA paused and drops mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmsegappdf) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmsegappdf) Pause event (activity is not paused). **");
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

	/**
	 * Dropping previousOne means a later onCreate has no destroyed instance to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * mostCurrent is set at once so that subs see this instance. During a first create activityBA
     * is still null and afterFirstLayout raises resume itself; otherwise resume is posted.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises resume only if that instance is still current when the
     * message runs, so a quickly replaced instance is skipped.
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
            BA.LogInfo("** Activity (frmsegappdf) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to processBA first; the hook then receives only the request and result
	 * codes, not the intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals on the current instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * One permission event is raised per entry, with true when the grant code is 0
     * (PERMISSION_GRANTED). For example, two permissions with codes {0, -1} raise (first, true)
     * then (second, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Looks up the main module through reflection, and any failure, including a missing class or
     * method, is rethrown unchecked.
     */
    public static void initializeProcessGlobals() {
		try {
	        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The second layout is loaded into _pnlgeneral, which the first layout supplies, so their order
 * cannot be swapped. Scaling runs before the beneficiary query starts, and that query finishes
 * later in _jobdone.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGAPPDF",mostCurrent.activityBA);
_escalado_pantalla();
_ultimotexto = "";
_consulta_beneficiarios();
mostCurrent._cbonombres.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._cbonombres.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// _ftp is process-wide, so it is set up only on the first create, with port 21 and explicit TLS
// turned on.
if (_firsttime) { 
_ftp.Initialize(processBA,"FTP","ftp.docs.example",(int) (21),"FTP_USER_PLACEHOLDER","FTP_PASSWORD_PLACEHOLDER");
_ftp.setUseSSLExplicit(anywheresoftware.b4a.keywords.Common.True);
 };
// Each create initializes PDFium with the "PDFium" event prefix used by the PDFium_ subs below.
mostCurrent._pdfium.Initialize(processBA,"PDFium");
return "";
}
/**
 * Captures the visible screen as a JPEG and opens an email intent with it attached. Drawing,
 * saving and sharing must follow this order, because the file must exist before it is copied to
 * the share folder and turned into a URI.
 */
public static String  _btncompartir_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r1 = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.phone.Phone.Email _email = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_r1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// Reflection reads the activity BA's view group field vg, the root whose draw call renders every
// view.
_r1.Target = _r1.GetActivityBA(processBA);
_r1.Target = _r1.GetField("vg");
// The bitmap is sized to the activity so the whole view group fits in it.
_bmp.InitializeMutable(mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
// draw the activity's view group onto the bitmap through the canvas
_r2.Target = _cvs;
// The BA canvas wrapper keeps its Android Canvas in the field "canvas", which the view group's
// draw method needs as its argument.
_r2.Target = _r2.GetField("canvas");
_r1.RunMethod4("draw",new Object[]{_r2.Target},new String[]{"android.graphics.Canvas"});
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The JPEG is written at quality 100 to the external storage root, replacing any earlier file of
// the same name (append is false).
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput("",anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ScreenshotCupones.jpg"),anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
// A copy is placed in the file provider's share folder, because the attachment URI is taken from
// that folder.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ScreenshotCupones.jpg",mostCurrent._starter._fileprovider._carpetacompartir,"ScreenshotCupones.jpg");
_email = new anywheresoftware.b4a.phone.Phone.Email();
_email.To.Add((Object)("destinatario@correo.example"));
_email.Subject = "subject";
_email.Attachments.Add((Object)(mostCurrent._starter._fileprovider._getfileuri("ScreenshotCupones.jpg")));
_in = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), _email.GetIntent());
// FLAG_GRANT_READ_URI_PERMISSION lets the receiving mail app read the content URI of the
// attachment.
_in.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Index 0 is the prompt row added first by _procesa_contenidobeneficiarios, so only larger indexes
 * name a real profile. The value is found in _mapbeneficiarios as "benefit¬sub-benefit" and split
 * at the first "¬".
 */
public static String  _cbonombres_itemclick(int _position,Object _value) throws Exception{
String _cadena = "";
int _p1 = 0;
int _p2 = 0;
String _strbeneficio = "";
String _strsubbeneficio = "";
String _cadenabuscar = "";
String _url = "";
de.torviro.Configuratorwrapper _c = null;
if (mostCurrent._cbonombres.getSelectedIndex()>0) { 
_cadena = BA.ObjectToString(mostCurrent._mapbeneficiarios.Get(_value));
_p1 = _cadena.indexOf("¬");
_p2 = _cadena.indexOf("¬",(int) (_p1+1));
_strbeneficio = _cadena.substring((int) (0),_p1);
_strsubbeneficio = _cadena.substring((int) (_p1+1));
mostCurrent._main._urldocumento /*String*/  = "";
// Parsing through Double accepts both "2" and "2.0" before truncating to int.
_beneficiosel = (int) (Double.parseDouble(_strbeneficio));
_subbeneficiosel = (int) (Double.parseDouble(_strsubbeneficio));
_cadenabuscar = "";
// Either branch yields membership_benefit as the base. For example, membership "M100" with value
// "2¬1" gives "M100_2".
if (_beneficiosel>1) { 
_cadenabuscar = mostCurrent._main._numeromembresia /*String*/ +"_"+BA.NumberToString(_beneficiosel);
 }else {
_cadenabuscar = mostCurrent._main._numeromembresia /*String*/ +"_"+BA.NumberToString(_beneficiosel);
 };
// A sub-benefit above 1 is appended. With "M100" and "2¬3" the result is "M100_2_3"; when the
// membership already holds "_", as in "M100_2", only the sub-benefit is appended, giving
// "M100_2_3".
if (_subbeneficiosel>1) { 
if (mostCurrent._main._numeromembresia /*String*/ .contains("_")) { 
_cadenabuscar = mostCurrent._main._numeromembresia /*String*/ +"_"+BA.NumberToString(_subbeneficiosel);
 }else {
_cadenabuscar = mostCurrent._main._numeromembresia /*String*/ +"_"+BA.NumberToString(_beneficiosel)+"_"+BA.NumberToString(_subbeneficiosel);
 };
 };
_url = "http://www.docs.example/Documentacion/"+_cadenabuscar+"_SeguroAP.pdf";
// The URL is stored on the main module for other screens, while the file itself comes over FTP.
mostCurrent._main._urldocumento /*String*/  = _url;
_nombrearchivo = "";
_nombrearchivo = _cadenabuscar+"_SeguroAP.pdf";
// A file already in internal storage is rendered at once. Otherwise the download starts and this
// click returns, and _ftp_downloadcompleted renders the file when it arrives.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nombrearchivo)) {
 }else {
_descargar_pdf();
if (true) return "";
 };
// The viewer shows pages vertically with swipe and page snapping, and its listeners raise the
// PDFium_ events below.
_c = (de.torviro.Configuratorwrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.Configuratorwrapper(), (java.lang.Object)(mostCurrent._pdfview1.fromUri(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nombrearchivo))));
_c.SetEventname(processBA,"PDFium");
_c.autoSpacing(anywheresoftware.b4a.keywords.Common.False).enableSwipe(anywheresoftware.b4a.keywords.Common.True).pageSnap(anywheresoftware.b4a.keywords.Common.True).swipeHorizontal(anywheresoftware.b4a.keywords.Common.False).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
 }else {
// The prompt row clears the file name and then runs the same viewer chain.
_nombrearchivo = "";
_c = (de.torviro.Configuratorwrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.Configuratorwrapper(), (java.lang.Object)(mostCurrent._pdfview1.fromUri(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nombrearchivo))));
_c.SetEventname(processBA,"PDFium");
_c.autoSpacing(anywheresoftware.b4a.keywords.Common.False).enableSwipe(anywheresoftware.b4a.keywords.Common.True).pageSnap(anywheresoftware.b4a.keywords.Common.True).swipeHorizontal(anywheresoftware.b4a.keywords.Common.False).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
 };
return "";
}
/**
 * Sends the membership and beneficiary number as a SOAP 1.2 request whose reply reaches _jobdone
 * as job "json". A progress alert stays up until a reply path dismisses it.
 */
public static String  _consulta_beneficiarios() throws Exception{
String _datossoap = "";
_datossoap = "";
_datossoap = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaMisBeneficiarios xmlns='http://soap.service.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_BENEFICIARIOS_PLACEHOLDER</pCodigo2><pPoliza>"+mostCurrent._main._numeromembresia /*String*/ +"</pPoliza><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef></ConsultaMisBeneficiarios></soap12:Body></soap12:Envelope>"
+"").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
try {
mostCurrent._alerta.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._alerta.setAlertType(mostCurrent._alerta.getTypeProgress());
mostCurrent._progreso = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._alerta.getProgressHelper());
mostCurrent._alerta.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_jobbeneficiarios._initialize(processBA,"json",frmsegappdf.getObject());
_jobbeneficiarios._poststring("http://soap.service.example/wsServicio.asmx?",_datossoap);
_jobbeneficiarios._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("Portal Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Same request flow as _consulta_beneficiarios, but it sends the membership plus the selected
 * benefit and sub-benefit, and the reply arrives as job "json2".
 */
public static String  _consulta_miperfil() throws Exception{
String _datossoap = "";
_datossoap = "";
_datossoap = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaMiPerfil xmlns='http://soap.service.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_PERFIL_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia /*String*/ +"</pMembresia><pBenef>"+BA.NumberToString(_beneficiosel)+"</pBenef><pSubBenef>"+BA.NumberToString(_subbeneficiosel)+"</pSubBenef></ConsultaMiPerfil></soap12:Body></soap12:Envelope>"+"").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
try {
mostCurrent._alerta.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._alerta.setAlertType(mostCurrent._alerta.getTypeProgress());
mostCurrent._progreso = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._alerta.getProgressHelper());
mostCurrent._alerta.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_jobperfil._initialize(processBA,"json2",frmsegappdf.getObject());
_jobperfil._poststring("http://soap.service.example/wsServicio.asmx",_datossoap);
_jobperfil._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("Portal Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Shows the progress alert and starts an asynchronous binary download (ascii flag false) from
 * /Documentacion/ into the default external folder. Completion arrives in _ftp_downloadcompleted
 * and progress in _ftp_downloadprogress.
 */
public static String  _descargar_pdf() throws Exception{
mostCurrent._alerta.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._alerta.setAlertType(mostCurrent._alerta.getTypeProgress());
mostCurrent._progreso = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._alerta.getProgressHelper());
mostCurrent._alerta.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_ftp.DownloadFile(processBA,"/Documentacion/"+_nombrearchivo,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_nombrearchivo);
return "";
}
/**
 * Phones under 6 inches are locked to portrait (1). Larger screens stay in portrait only when the
 * scaled panel would not fit the shorter screen side less 50 dip, and otherwise may rotate (-1).
 */
public static String  _escalado_pantalla() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
_p = new anywheresoftware.b4a.phone.Phone();
if (mostCurrent._scale._getdevicephysicalsize /*float*/ (mostCurrent.activityBA)<6) { 
_p.SetScreenOrientation(processBA,(int) (1));
 }else {
// Example: a 600 px panel at scale Y 1.2 is 720 px. With an 800 x 1280 screen where 50 dip is 100
// px, the limit is 700, so 720 > 700 locks portrait.
if ((mostCurrent._pnlgeneral.getHeight()*mostCurrent._scale._getscaley_p(mostCurrent.activityBA))>anywheresoftware.b4a.keywords.Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
_p.SetScreenOrientation(processBA,(int) (1));
 }else {
_p.SetScreenOrientation(processBA,(int) (-1));
 };
 };
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
mostCurrent._scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True);
// center the panel on the screen
mostCurrent._pnlgeneral.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
mostCurrent._pnlgeneral.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
/**
 * Closes the progress UI first. On success the file is copied into internal storage, which is
 * where _cbonombres_itemclick looks, so the next pick of the same profile skips the download; the
 * PDF is then rendered and a confirmation shown.
 */
public static String  _ftp_downloadcompleted(String _name,boolean _success) throws Exception{
de.torviro.Configuratorwrapper _c = null;
mostCurrent._alerta.dismissWithAnimation();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("DESCARGA INTERRUMPIDA, VERIFIQUE SU RED WiFi O DE DATOS, INTENTELO NUEVAMENTE"),BA.ObjectToCharSequence("Portal Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_nombrearchivo,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nombrearchivo);
_c = (de.torviro.Configuratorwrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.Configuratorwrapper(), (java.lang.Object)(mostCurrent._pdfview1.fromUri(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nombrearchivo))));
_c.SetEventname(processBA,"PDFium");
_c.autoSpacing(anywheresoftware.b4a.keywords.Common.False).enableSwipe(anywheresoftware.b4a.keywords.Common.True).pageSnap(anywheresoftware.b4a.keywords.Common.True).swipeHorizontal(anywheresoftware.b4a.keywords.Common.False).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Se realizo la descarga."),BA.ObjectToCharSequence("Portal Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Only logs progress in KB of 1000 bytes. For example, 153600 bytes gives Round(153.6) = 154; the
 * total is added only when it is above 0, so an unknown size is left out.
 */
public static String  _ftp_downloadprogress(String _name,long _current,long _total) throws Exception{
String _mydetails = "";
_mydetails = "Downloaded "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((double)(_current/(double)1000)))+"KB";
if (_total>0) { 
_mydetails = _mydetails+" out of "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((double)(_total/(double)1000)))+"KB";};
anywheresoftware.b4a.keywords.Common.LogImpl("21835012",_mydetails,0);
return "";
}
/**
 * Runs on every create through initializeGlobals, giving the new instance fresh view wrappers,
 * collections and dialogs and resetting selection state.
 */
public static String  _globals() throws Exception{
mostCurrent._pnlfondo = new anywheresoftware.b4a.objects.PanelWrapper();
_activo = false;
_resultadomsgbox = 0;
mostCurrent._mapauxiliar = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._lblmedico = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldatos = new anywheresoftware.b4a.objects.LabelWrapper();
_tamano = 0L;
_pendiente = false;
_cadena = "";
mostCurrent._pnlgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cbonombres = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._mapbeneficiarios = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._alerta = new de.torviro.SweetAlertDialogWrapper();
mostCurrent._progreso = new de.torviro.ProgressHelperWrapper();
_resultadomsgbox = 0;
_cadena2 = "";
_beneficiosel = 0;
_subbeneficiosel = 0;
_resultadomsgbox = 0;
mostCurrent._pdfium = new de.torviro.PdfiumCorewrapper();
mostCurrent._pdfview1 = new de.torviro.PDFViewwrapper();
_numpaginas = 0;
return "";
}
/**
 * Error markers in the body are checked before the job name, so either error text stops parsing
 * for both jobs. Otherwise "json" goes to the beneficiary parser and "json2" to the profile
 * parser, and any other name matches no case. The job is released on every path.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("21310721","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success /*boolean*/ ),0);
if (_job._success /*boolean*/ ) { 
anywheresoftware.b4a.keywords.Common.LogImpl("21310725",_job._getstring /*String*/ (),0);
_respuesta = _job._getstring /*String*/ ();
if (_respuesta.contains("Error de Seguridad") || _respuesta.contains("Error de Comunicación")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._alerta.dismissWithAnimation();
if (_respuesta.contains("Error de Seguridad")) { 
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("Portal Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("Error de Comunicación")) { 
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Portal Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }else {
switch (BA.switchObjectToInt(_job._jobname,"json","json2")) {
case 0:
_respuesta_beneficiarios();
 break;
case 1:
_respuesta_perfil();
 break;
}
;
 }
;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("21310753","Error: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Portal Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
_job._release();
return "";
}
/**
 * Stores the page count reported once the document has loaded.
 */
public static String  _pdfium_loadcomplete(int _nbpages) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("21966081","PDFium_loadComplete("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_nbpages))+")",0);
_numpaginas = _nbpages;
return "";
}
/**
 * The handlers from here to _pdfium_show only log their arguments.
 */
public static String  _pdfium_oninitiallyrendered(int _nbpages) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("22031617","PDFium_onInitiallyRendered("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_nbpages))+")",0);
return "";
}
public static String  _pdfium_onpagechanged(int _page,int _total) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("22097153","PDFium_onPageChanged("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_page))+","+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_total))+")",0);
return "";
}
public static String  _pdfium_ontap(Object _e) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("22293761","Pdfium_onTap("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_e)+")",0);
return "";
}
public static String  _pdfium_pagenum(int _page) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("22162689","PDFium_PageNum("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_page))+")",0);
return "";
}
public static String  _pdfium_show() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("22228225","PDFium_Show()",0);
return "";
}
/**
 * Splits a profile record into its fields. Each delimiter search starts just past the previous
 * one, so fields must come in this exact order.
 */
public static String  _procesa_contenido1(String _contenido) throws Exception{
int _p1 = 0;
int _p2 = 0;
int _p3 = 0;
int _p4 = 0;
int _p5 = 0;
int _p6 = 0;
int _p7 = 0;
int _p8 = 0;
int _p9 = 0;
int _p10 = 0;
int _p11 = 0;
int _p12 = 0;
int _p13 = 0;
int _p14 = 0;
int _p15 = 0;
int _p16 = 0;
int _p17 = 0;
int _p18 = 0;
int _p19 = 0;
int _p20 = 0;
int _p21 = 0;
String _gnumbenef = "";
String _gtxtbenef = "";
String _gnumperfil = "";
String _gtxtperfil = "";
String _gfechaalta = "";
String _gfechabaja = "";
String _gfecharatifica = "";
String _gnumcoa = "";
String _gnumtitular = "";
String _gnombrepropietario = "";
String _gnombre = "";
String _gapaterno = "";
String _gamaterno = "";
String _gfechanacimiento = "";
String _gsexo = "";
String _gmailadicional = "";
String _gtelefono_excepcion = "";
String _gcorreo = "";
String _gtelefonos = "";
String _gcampoextra = "";
String _gresto = "";
// fields are separated alternately by "¬" and "#"
_p1 = _contenido.indexOf("¬");
_p2 = _contenido.indexOf("#",(int) (_p1+1));
_p3 = _contenido.indexOf("¬",(int) (_p2+1));
_p4 = _contenido.indexOf("#",(int) (_p3+1));
_p5 = _contenido.indexOf("¬",(int) (_p4+1));
_p6 = _contenido.indexOf("#",(int) (_p5+1));
_p7 = _contenido.indexOf("¬",(int) (_p6+1));
_p8 = _contenido.indexOf("#",(int) (_p7+1));
_p9 = _contenido.indexOf("¬",(int) (_p8+1));
_p10 = _contenido.indexOf("#",(int) (_p9+1));
_p11 = _contenido.indexOf("¬",(int) (_p10+1));
_p12 = _contenido.indexOf("#",(int) (_p11+1));
_p13 = _contenido.indexOf("¬",(int) (_p12+1));
_p14 = _contenido.indexOf("#",(int) (_p13+1));
_p15 = _contenido.indexOf("¬",(int) (_p14+1));
_p16 = _contenido.indexOf("#",(int) (_p15+1));
_p17 = _contenido.indexOf("¬",(int) (_p16+1));
_p18 = _contenido.indexOf("#",(int) (_p17+1));
_p19 = _contenido.indexOf("¬",(int) (_p18+1));
_p20 = _contenido.indexOf("#",(int) (_p19+1));
_p21 = _contenido.indexOf("¬",(int) (_p20+1));
// Example: "7¬A#2¬B..." gives number 7, text A and profile 2. A missing delimiter makes indexOf
// return -1, substring then throws, and _respuesta_perfil's catch shows the error message.
_gnumbenef = _contenido.substring((int) (0),_p1);
_gtxtbenef = _contenido.substring((int) (_p1+1),_p2);
_gnumperfil = _contenido.substring((int) (_p2+1),_p3);
_gtxtperfil = _contenido.substring((int) (_p3+1),_p4);
_gfechaalta = _contenido.substring((int) (_p4+1),_p5);
_gfechabaja = _contenido.substring((int) (_p5+1),_p6);
_gfecharatifica = _contenido.substring((int) (_p6+1),_p7);
_gnumcoa = _contenido.substring((int) (_p7+1),_p8);
_gnumtitular = _contenido.substring((int) (_p8+1),_p9);
_gnombrepropietario = _contenido.substring((int) (_p9+1),_p10);
_gnombre = _contenido.substring((int) (_p10+1),_p11);
_gapaterno = _contenido.substring((int) (_p11+1),_p12);
_gamaterno = _contenido.substring((int) (_p12+1),_p13);
_gfechanacimiento = _contenido.substring((int) (_p13+1),_p14);
_gsexo = _contenido.substring((int) (_p14+1),_p15);
_gmailadicional = _contenido.substring((int) (_p15+1),_p16);
_gtelefono_excepcion = _contenido.substring((int) (_p16+1),_p17);
_gcorreo = _contenido.substring((int) (_p17+1),_p18);
_gtelefonos = _contenido.substring((int) (_p18+1),_p19);
_gcampoextra = _contenido.substring((int) (_p19+1),_p20);
_gresto = _contenido.substring((int) (_p21+1));
mostCurrent._alerta.dismissWithAnimation();
return "";
}
/**
 * Rebuilds the name map and adds the prompt row first, so spinner index 0 is always the prompt.
 * Each "#"-separated row has the form benefit¬sub-benefit¬name¬rest.
 */
public static String  _procesa_contenidobeneficiarios(String _contenido) throws Exception{
String[] _datos = null;
String _cadena = "";
int _i = 0;
int _p1 = 0;
int _p2 = 0;
int _p3 = 0;
int _p4 = 0;
String _nombre = "";
String _cadena2 = "";
String _cadena3 = "";
_datos = new String[(int) (0)];
java.util.Arrays.fill(_datos,"");
mostCurrent._mapbeneficiarios.Initialize();
try {
mostCurrent._cbonombres.Add("(SELECCIONE UN PERFIL)");
_datos = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_contenido);
// every element except the last one is read
{
// Example: "2¬1¬ANA¬x#3¬2¬LUIS¬y#END" splits into three elements, so the loop reads ANA and LUIS
// and skips "END".
final int limit5 = (int) (_datos.length-2);
for (_i = 0; _i <= limit5; _i++){
_cadena = _datos[_i];
_p1 = _cadena.indexOf("¬");
_p2 = _cadena.indexOf("¬",(int) (_p1+1));
_p3 = _cadena.indexOf("¬",(int) (_p2+1));
_p4 = _cadena.indexOf("¬",(int) (_p3+1));
_beneficio = (int) (Double.parseDouble(_cadena.substring((int) (0),_p1)));
_subbeneficio = (int) (Double.parseDouble(_cadena.substring((int) (_p1+1),_p2)));
_nombre = _cadena.substring((int) (_p2+1),_p3);
_cadena2 = _cadena.substring((int) (_p3+1));
// A repeated name is added to the spinner again, but the map keeps only the codes of its last row.
mostCurrent._cbonombres.Add(_nombre);
_cadena3 = BA.NumberToString(_beneficio)+"¬"+BA.NumberToString(_subbeneficio);
mostCurrent._mapbeneficiarios.Put((Object)(_nombre),(Object)(_cadena3));
 }
};
mostCurrent._alerta.dismissWithAnimation();
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("Portal Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Runs once per process through initializeProcessGlobals, creating the HTTP jobs and the FTP
 * client that every later instance reuses.
 */
public static String  _process_globals() throws Exception{
_jobbeneficiarios = new httpjob();
_jobperfil = new httpjob();
_beneficio = 0;
_subbeneficio = 0;
_javaobj = new anywheresoftware.b4j.object.JavaObject();
_ultimotexto = "";
_respuesta = "";
_textoaux = "";
_ftp = new anywheresoftware.b4a.net.FTPWrapper();
_nombrearchivo = "";
return "";
}
/**
 * "OkConsulta" marks success, and the payload is whatever follows the first "|". Without a "|",
 * indexOf gives -1, so the whole reply is parsed.
 */
public static String  _respuesta_beneficiarios() throws Exception{
try {
if (_respuesta.contains("OkConsulta")) { 
_procesa_contenidobeneficiarios(_respuesta.substring((int) (_respuesta.indexOf("|")+1)));
 }else if(_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Same reply checks as _respuesta_beneficiarios, but the payload goes to the profile parser.
 */
public static String  _respuesta_perfil() throws Exception{
try {
if (_respuesta.contains("OkConsulta")) { 
_procesa_contenido1(_respuesta.substring((int) (_respuesta.indexOf("|")+1)));
 }else if(_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Returning false makes HandleKeyDelayed finish the activity on back, while other keys go to
 * Android's default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
}

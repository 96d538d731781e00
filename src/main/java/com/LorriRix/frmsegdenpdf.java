/*
 * A full-screen Android activity, built on the B4A runtime, that lets the user pick a beneficiary
 * and view that person's PDF document. On creation it loads its layouts, scales and centers them,
 * and posts a SOAP request whose reply fills a spinner and a name-to-ids map. Picking a name
 * builds a file name from the membership number and the chosen ids. A file already in internal
 * storage is shown at once; otherwise it is fetched by FTP and shown when the download-completed
 * event arrives. Lifecycle methods forward to B4A events through processBA, with per-screen views
 * on mostCurrent and request, FTP and id state held in statics that outlive the activity.
 */
package com.LorriRix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.net.FTPWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.torviro.Configuratorwrapper;
import de.torviro.PDFViewwrapper;
import de.torviro.PdfiumCorewrapper;
import de.torviro.ProgressHelperWrapper;
import de.torviro.SweetAlertDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * One live instance is kept at a time: mostCurrent is the instance whose views the static subs
 * use, and previousOne remembers a paused instance so that the next onCreate can finish it.
 */
@SuppressWarnings("unused")
public class frmsegdenpdf extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; every static
	 * sub below reaches its views through it, so they only work while an instance is current.
	 */
	public static frmsegdenpdf mostCurrent;
	/**
	 * Built by the first onCreate in the process and reused by every later instance, so subs
	 * loaded into it and the activity-paused flag are shared across instances.
	 */
	public static BA processBA;
    BALayout layout;
    /**
     * Cleared in each onCreate and set by WaitForLayout, so the layout-dependent setup runs once
     * per instance.
     */
    static boolean afterFirstLayout;
    /**
     * Stays true until the first activity_create of the process has run; it is passed on as the
     * FirstTime argument.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun;
	/**
	 * Held weakly so that a paused instance remembered here can still be garbage-collected.
	 */
	public static WeakReference<Activity> previousOne;
	public static boolean dontPause;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Looked up lazily on the first key press; null means the sub table has not been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public Common __c = null;
/**
 * The two jobs are initialized with the names "json" and "json2", which _jobdone uses to route
 * each reply to its handler.
 */
public static httpjob _jobbeneficios = null;
public static httpjob _jobperfil = null;
/**
 * Scratch ids filled while parsing each beneficiary record before they are stored in the map.
 */
public static int _beneficiotemp = 0;
public static int _subbeneficiotemp = 0;
public static JavaObject _objetojava = null;
public static String _textoa = "";
public static String _respuestaservidor = "";
public static String _textob = "";
/**
 * Process-wide FTP client; it is initialized only when activity_create runs with FirstTime true,
 * so later instances reuse its settings and its "FTP" event prefix.
 */
public static FTPWrapper _clienteftp = null;
/**
 * Shared between the item-click handler, the download call and the completion event; it must not
 * change while a download is in flight, or the completion handler copies and opens a different
 * name.
 */
public static String _nombrearchivo = "";
public static int _resultadomensaje = 0;
/**
 * Ids of the beneficiary chosen in the spinner; they form the document file name and are also sent
 * by the profile query.
 */
public static int _beneficio = 0;
public static int _subbeneficio = 0;
/**
 * Page count of the last PDF reported by the viewer's load-complete event.
 */
public static int _numeropaginas = 0;
public static boolean _bandera = false;
public static long _contadorbytes = 0L;
public static boolean _bandera2 = false;
public static String _textoperfil = "";
public static String _textoaux = "";
/**
 * Per-instance views and state; _globals recreates them for every new instance before
 * activity_create binds the layouts.
 */
public PanelWrapper _pnlfondo = null;
public Map _mapaauxiliar = null;
public LabelWrapper _lblmedico = null;
public LabelWrapper _lblnombre = null;
public PanelWrapper _pnlgeneral = null;
public SpinnerWrapper _cbonombres = null;
/**
 * Maps each spinner display name to its ids stored as "benef¬subbenef", the form parsed back in
 * _cbonombres_itemclick.
 */
public Map _mapabeneficiarios = null;
/**
 * One progress dialog reused by every request; each request reinitializes and shows it, and the
 * reply or error path dismisses it.
 */
public SweetAlertDialogWrapper _dialogo = null;
public ProgressHelperWrapper _progreso = null;
public PdfiumCorewrapper _pdfiumcore = null;
public PDFViewwrapper _pdfview1 = null;
public dateutils _fechas = null;
public main _modulo = null;
public frmsegappdf _frmsegappdf = null;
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
public scale _escalado = null;
public starter _inicializador = null;

    /**
     * Runs on the UI thread and only prepares the window; the B4A create and resume events wait
     * until the layout has been measured.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds the process-wide BA, loads its sub table from
        // this class and sets the device scale once.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmsegdenpdf");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            // On a later creation, a remembered paused instance is finished unless it is this same
            // object.
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsegdenpdf).");
                p.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout completes the create-and-resume
        // sequence.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, which the Android framework
        // enforces with an exception.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Cleared so that nothing reaches the previous instance's BA until afterFirstLayout stores
        // a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a nonzero width, pins its measured size into the
     * layout params, then runs afterFirstLayout exactly once per instance.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            // A zero width means no layout pass has happened yet, so it reschedules itself instead
            // of building views against an empty size.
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
     * Builds the activity BA, runs the global initializers and then raises activity_create
     * followed by activity_resume.
     */
    private void afterFirstLayout() {
        // A stale instance replaced before its layout finished does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmsegdenpdf");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so views of this instance are numbered from zero.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell (debug) mode are the SHELL and CREATE events raised and the activity
        // wrapper rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmsegdenpdf", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before instance globals because activity_create reads both.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (frmsegdenpdf) Create, isFirst = " + isFirst + " **");
        // activity_create sees isFirst true only once per process; after this line every later
        // instance passes false, which skips the FTP client setup.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If another instance became current or this one was paused while activity_create ran, the
        // resume event is not raised here.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsegdenpdf) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API level 11, so it is called by reflection and any
        // failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static Class<?> getObject() {
		return frmsegdenpdf.class;
	}
	/**
	 * A registered hook can consume the key first; otherwise activity_keypress decides, falling
	 * back to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;

		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			
			// On API 18 and above the back key is consumed at once and the decision is posted for
			// later; with _activity_keypress returning false, runDirectly then finishes the
			// activity.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously, and the default handling runs only when
				// runDirectly returns false.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries the key code to runDirectly either posted later or called at once.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key; a false result for the
		 * back key finishes the activity and still consumes it; any other false result lets the
		 * key through.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	 * setIntent makes getIntent return the newest intent rather than the one that created the
	 * activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Raises activity_pause with UserClosed equal to isFinishing, then marks the process paused
     * unless dontPause is set.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before afterFirstLayout ran, so there is nothing
        // to report.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmsegdenpdf) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmsegdenpdf) Pause event (activity is not paused). **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, mostCurrent is kept and the activity is not marked paused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause that is not finishing remembers this instance so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears the remembered instance so onCreate has nothing left to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * During the first create activityBA is still null, so resume is left to afterFirstLayout;
     * later resumes post a ResumeMessage.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Items are collected in order and turned into menu entries in onCreateOptionsMenu.
     */
    @Override
	public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button by reflection only when an activity_actionbarhomeclick
	 * sub exists, then builds one menu entry per collected item.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no collected items, returning false shows no menu.
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul so "<name>_click" matches the sub table
			// loaded in onCreate.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	 /**
	  * An item with this fixed id raises activity_actionbarhomeclick; every other item goes to the
	  * default handling.
	  */
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
        /**
         * Always returns true, so the menu is shown even when the hook changes nothing.
         */
        @Override
        public boolean onPrepareOptionsMenu(Menu menu) {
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
    /**
     * The focus event is raised only when a matching sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as sender and always reports the click as
	 * handled.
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
	/**
	 * Holds the activity weakly; run does nothing if that instance is gone or another one became
	 * current after the post.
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
            BA.LogInfo("** Activity (frmsegdenpdf) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}
	/**
	 * Results go to the B4A result handlers first; the hook receives only the codes, not the data
	 * intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which reaches _globals through the sub table, so each new instance gets
	 * fresh view wrappers before activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}
    /**
     * A result of 0 is PackageManager.PERMISSION_GRANTED; one activity_permissionresult event is
     * raised per permission, in order.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Calls the main module's initializeProcessGlobals by reflection; any failure is rethrown
     * unchecked and stops the activity creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Loads the screens, scales them, starts the beneficiary query and prepares the FTP client and PDF
 * core.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The inner layout is loaded into _pnlgeneral, which the first layout fills, so the two calls must
// stay in this order.
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGDENPDF",mostCurrent.activityBA);
// Scaling runs after both layouts so it reaches every loaded view.
_escalado_pantalla();
_textoa = "";
// The query is asynchronous; the spinner is filled later by _jobdone through
// _procesa_contenidobeneficiarios.
_consulta_beneficiarios();
mostCurrent._cbonombres.setDropdownBackgroundColor(Colors.LightGray);
mostCurrent._cbonombres.setDropdownTextColor(Colors.DarkGray);
// The FTP client is process-wide, so it is set up only on the first creation; later instances
// reuse it.
if (_firsttime) { 
_clienteftp.Initialize(processBA,"FTP","ftp.docs.example",(int) (21),"FTP_USER","FTP_PASSWORD");
_clienteftp.setUseSSLExplicit(true);
 };
// The PDF core is per-instance, recreated by _globals, so it is initialized on every creation.
mostCurrent._pdfiumcore.Initialize(processBA,"PDFium");
return "";
}
/**
 * Draws the current screen into a bitmap, saves it as a JPEG, copies it to the file provider's
 * share folder and opens an e-mail intent with it attached.
 */
public static String  _btncompartir_click() throws Exception{
Reflection _rc = null;
Reflection _rc1 = null;
CanvasWrapper.BitmapWrapper _bmp = null;
CanvasWrapper _cvs = null;
Object[] _argumentos = null;
String[] _tipos = null;
File.OutputStreamWrapper _out = null;
Phone.Email _m = null;
IntentWrapper _in = null;
_rc = new Reflection();
_rc1 = new Reflection();
_bmp = new CanvasWrapper.BitmapWrapper();
_cvs = new CanvasWrapper();
// Reflection walks from the activity BA to its "vg" field, the view group that is drawn below.
_rc.Target = _rc.GetActivityBA(processBA);
_rc.Target = _rc.GetField("vg");
// The bitmap is sized to the activity, so the whole visible screen fits.
_bmp.InitializeMutable(mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
_cvs.Initialize2((Bitmap)(_bmp.getObject()));
// RunMethod4 takes parallel arrays of arguments and type names so it can find the draw(Canvas)
// overload.
_argumentos = new Object[(int) (1)];
{
int d0 = _argumentos.length;
for (int i0 = 0;i0 < d0;i0++) {
_argumentos[i0] = new Object();
}
}
;
_tipos = new String[(int) (1)];
Arrays.fill(_tipos,"");
// The Android Canvas is the wrapper's internal "canvas" field, read by reflection.
_rc1.Target = (Object)(_cvs);
_rc1.Target = _rc1.GetField("canvas");
_argumentos[(int) (0)] = _rc1.Target;
_tipos[(int) (0)] = "android.graphics.Canvas";
// Draws the activity's view group onto the bitmap's canvas
_rc.RunMethod4("draw",_argumentos,_tipos);
_out = new File.OutputStreamWrapper();
// Writes to the external storage root with append false, so each share overwrites the previous
// screenshot.
_out = File.OpenOutput("",File.Combine(File.getDirRootExternal(),"ScreenshotCupones.jpg"),false);
// JPEG at quality 100.
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
// The copy in the provider folder is what _getfileuri can turn into a shareable URI for the
// attachment.
File.Copy(File.getDirRootExternal(),"ScreenshotCupones.jpg",mostCurrent._inicializador._fileprovider._carpetacompartir,"ScreenshotCupones.jpg");
_m = new Phone.Email();
_m.To.Add((Object)("aaa@bbb.com"));
_m.Subject = "subject";
_m.Attachments.Add((Object)(mostCurrent._inicializador._fileprovider._getfileuri("ScreenshotCupones.jpg")));
_in = new IntentWrapper();
_in = (IntentWrapper)(AbsObjectWrapper.ConvertToWrapper(_in, _m.GetIntent()));
// setFlags replaces the intent flags with the read grant so the mail app can open the attached
// URI.
_in.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Returning false means the back key finishes the activity through HandleKeyDelayed.runDirectly.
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
/**
 * Turns the chosen name into a document file name, then opens the cached copy or starts its
 * download.
 */
public static String  _cbonombres_itemclick(int _position,Object _value) throws Exception{
String _valor = "";
int _separador = 0;
String _valor1 = "";
String _valor2 = "";
String _urlinicial = "";
String _urldocumento = "";
Configuratorwrapper _configurador = null;
// Index 0 is the prompt entry added first by _procesa_contenidobeneficiarios, so only real names
// reach this branch.
if (mostCurrent._cbonombres.getSelectedIndex()>0) { 
// Map values have the form "beneficiario¬subbeneficiario"
_valor = BA.ObjectToString(mostCurrent._mapabeneficiarios.Get(_value));
_separador = _valor.indexOf("\u00ac");
_valor.indexOf("\u00ac",(int) (_separador+1));
// For "2¬1", the text before the separator is "2" and after it "1".
_valor1 = _valor.substring((int) (0),_separador);
_valor2 = _valor.substring((int) (_separador+1));
mostCurrent._modulo._urldocumento = "";
// Parsing as double then truncating accepts both "2" and "2.0" as 2.
_beneficio = (int)(Double.parseDouble(_valor1));
_subbeneficio = (int)(Double.parseDouble(_valor2));
// The base is "<membership>_<benef>", for example "A123_2" for membership "A123" and id 2.
if (_beneficio>1) { 
_urlinicial = mostCurrent._modulo._numeromembresia+"_"+BA.NumberToString(_beneficio);
 }else {
_urlinicial = mostCurrent._modulo._numeromembresia+"_"+BA.NumberToString(_beneficio);
 };
// A sub id above 1 extends the name: "A123" with 2 and 3 gives "A123_2_3", while a membership
// already containing "_", such as "A1_5", gives "A1_5_3".
if (_subbeneficio>1) { 
if (mostCurrent._modulo._numeromembresia.contains("_")) { 
_urlinicial = mostCurrent._modulo._numeromembresia+"_"+BA.NumberToString(_subbeneficio);
 }else {
_urlinicial = mostCurrent._modulo._numeromembresia+"_"+BA.NumberToString(_beneficio)+"_"+BA.NumberToString(_subbeneficio);
 };
 };
// The document address is stored in the main module's _urldocumento; the file itself is fetched by
// FTP.
_urldocumento = "http://www.docs.example/MHC_Documentacion/"+_urlinicial+"_SeguroDental.pdf";
mostCurrent._modulo._urldocumento = _urldocumento;
_nombrearchivo = "";
_nombrearchivo = _urlinicial+"_SeguroDental.pdf";
// A file already in internal storage serves as a cache; otherwise the download starts and the PDF
// is shown later by _ftp_downloadcompleted.
if (!File.Exists(File.getDirInternal(),_nombrearchivo)) { 
_descargar_archivo();
return "";
 };
// The "PDFium" event name routes the viewer's listeners to the PDFium_* subs below.
_configurador = (Configuratorwrapper)(AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(), mostCurrent._pdfview1.fromUri(File.getDirInternal(),_nombrearchivo)));
_configurador.SetEventname(processBA,"PDFium");
_configurador.autoSpacing(false).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
 }else {
// Choosing the prompt entry clears _nombrearchivo before the viewer is configured.
_nombrearchivo = "";
_configurador = (Configuratorwrapper)(AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(), mostCurrent._pdfview1.fromUri(File.getDirInternal(),_nombrearchivo)));
_configurador.SetEventname(processBA,"PDFium");
_configurador.autoSpacing(false).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
 };
return "";
}
/**
 * Posts the beneficiary query for the current membership and shows a progress dialog; the reply
 * arrives in _jobdone as job "json".
 */
public static String  _consulta_beneficiarios() throws Exception{
String _parametros = "";
try {
// The envelope is written with single-quoted attributes and carries the membership and beneficiary
// numbers from the main module.
_parametros = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaMisBeneficiarios xmlns='http://ws.movil.example/'><pCodigo1>API_CODE_1</pCodigo1><pCodigo2>API_CODE_2_BENEFICIARIOS</pCodigo2><pPoliza>"+mostCurrent._modulo._numeromembresia+"</pPoliza><pBenef>"+BA.NumberToString(mostCurrent._modulo._numerobeneficiario)+"</pBenef></ConsultaMisBeneficiarios></soap12:Body></soap12:Envelope>";
// Chr(34) turns every single quote into a double quote, so the sent XML uses double-quoted
// attributes.
_parametros = _parametros.replace("'",BA.ObjectToString(Common.Chr((int) (34))));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (ProgressHelperWrapper) (AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), (Object)(mostCurrent._dialogo.getProgressHelper())));
// The dialog stays open until a reply handler or the catch block dismisses it.
mostCurrent._dialogo.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// Job name "json" selects _manejar_respuesta_beneficiarios in _jobdone, and this class receives
// the JobDone event.
_jobbeneficios._initialize(processBA,"json",frmsegdenpdf.getObject());
_jobbeneficios._poststring("http://ws.movil.example/wsMovil.asmx?",_parametros);
// SOAP 1.2 requests use the application/soap+xml content type.
_jobbeneficios._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e12) {
			// An exception while building or posting the request closes the dialog and shows a
			// no-connection message.
			processBA.setLastException(e12);
mostCurrent._dialogo.dismissWithAnimation();
_resultadomensaje = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES"),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Posts the profile query for the chosen ids; since it sends _beneficio and _subbeneficio, it
 * needs a selection to have been made first.
 */
public static String  _consulta_miperfil() throws Exception{
String _parametros = "";
try {
// Same envelope pattern as the beneficiary query, with membership, beneficiary and sub-beneficiary
// fields.
_parametros = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaMiPerfil xmlns='http://ws.movil.example/'><pCodigo1>API_CODE_1</pCodigo1><pCodigo2>API_CODE_2_PERFIL</pCodigo2><pMembresia>"+mostCurrent._modulo._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(_beneficio)+"</pBenef><pSubBenef>"+BA.NumberToString(_subbeneficio)+"</pSubBenef></ConsultaMiPerfil></soap12:Body></soap12:Envelope>";
_parametros = _parametros.replace("'",BA.ObjectToString(Common.Chr((int) (34))));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (ProgressHelperWrapper) (AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), (Object)(mostCurrent._dialogo.getProgressHelper())));
mostCurrent._dialogo.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// Job name "json2" selects _manejar_respuesta_perfil in _jobdone.
_jobperfil._initialize(processBA,"json2",frmsegdenpdf.getObject());
_jobperfil._poststring("http://ws.movil.example/wsMovil.asmx",_parametros);
_jobperfil._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
mostCurrent._dialogo.dismissWithAnimation();
_resultadomensaje = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES"),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Shows the progress dialog and starts an asynchronous FTP download; the result arrives as
 * FTP_DownloadCompleted.
 */
public static String  _descargar_archivo() throws Exception{
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (ProgressHelperWrapper) (AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), (Object)(mostCurrent._dialogo.getProgressHelper())));
mostCurrent._dialogo.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// Downloads in binary mode into the default external folder under the same name as the remote
// file; the completion handler copies it to internal storage.
_clienteftp.DownloadFile(processBA,"/MHC_Documentacion/"+_nombrearchivo,false,File.getDirDefaultExternal(),_nombrearchivo);
return "";
}
/**
 * Chooses the screen orientation from device size, then scales every view and centers the main
 * panel.
 */
public static String  _escalado_pantalla() throws Exception{
// 3 / 7.5 gives a scale factor of 0.4.
mostCurrent._escalado._setscalefactor(mostCurrent.activityBA,3/(double)7.5);
new Phone();
// Devices below 6 in the scale module's physical size are held at orientation 1, portrait in the
// B4A Phone library.
if (mostCurrent._escalado._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
// On larger devices portrait is kept if the scaled panel would not fit the shorter side less
// 50dip: a 1000 px panel at scale 1.2 is 1200, and a 1080 by 1920 screen at density 3 leaves 1080
// - 150 = 930, so portrait; otherwise -1 lets orientation follow the sensor.
if (mostCurrent._pnlgeneral.getHeight()*mostCurrent._escalado._getscaley_p(mostCurrent.activityBA)>Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-Common.DipToCurrent((int) (50))) { 
Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
Phone.SetScreenOrientation(processBA,(int) (-1));
 };
 };
// The factor is set again before it is applied to the views.
mostCurrent._escalado._setscalefactor(mostCurrent.activityBA,3/(double)7.5);
mostCurrent._escalado._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,true);
// Center the general panel on the screen
mostCurrent._pnlgeneral.setLeft((int) (((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2)));
// Vertical centering follows the same formula: a 1920 px screen and a 1200 px panel give a top of
// 360.
mostCurrent._pnlgeneral.setTop((int) (((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2)));
return "";
}
/**
 * Closes both dialogs, then reports a failed download or copies the file into internal storage,
 * loads it into the viewer and reports success.
 */
public static String  _ftp_downloadcompleted(String _remotefile,boolean _success) throws Exception{
Configuratorwrapper _configurador = null;
mostCurrent._dialogo.dismissWithAnimation();
Common.ProgressDialogHide();
// On failure no copy is made, so the next selection of the same name tries the download again.
if (!_success) { 
_resultadomensaje = Common.Msgbox2(BA.ObjectToCharSequence("DESCARGA INTERRUMPIDA, VERIFIQUE SU RED WiFi O DE DATOS, INTENTELO NUEVAMENTE"),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
// The internal copy is what File.Exists finds in _cbonombres_itemclick, so later selections skip
// the download.
File.Copy(File.getDirDefaultExternal(),_nombrearchivo,File.getDirInternal(),_nombrearchivo);
// The viewer is configured the same way as for a cached file, with the "PDFium" event name.
_configurador = (Configuratorwrapper)(AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(), mostCurrent._pdfview1.fromUri(File.getDirInternal(),_nombrearchivo)));
_configurador.SetEventname(processBA,"PDFium");
_configurador.autoSpacing(false).enableSwipe(true).pageSnap(true).swipeHorizontal(false).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
_resultadomensaje = Common.Msgbox2(BA.ObjectToCharSequence("Se realizo la descarga."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Logs download progress in thousands of bytes.
 */
public static String  _ftp_downloadprogress(String _remotefile,long _current,long _total) throws Exception{
String _txt = "";
// 153600 bytes become 153.6 and round to "Downloaded 154KB".
_txt = "Downloaded "+BA.NumberToString(Common.Round((double)(_current)/(double)1000))+"KB";
// A total of zero or less means the size is unknown, so the " out of" part is omitted.
if (_total>0) { 
_txt = _txt+" out of "+BA.NumberToString(Common.Round((double)(_total)/(double)1000))+"KB";};
Common.LogImpl("23473412",_txt,0);
return "";
}
/**
 * Resets this instance's views and state; initializeGlobals runs it before each activity_create,
 * but it does not touch the process-wide jobs, FTP client or file name.
 */
public static String  _globals() throws Exception{
mostCurrent._pnlfondo = new PanelWrapper();
_bandera = false;
_resultadomensaje = (int) (0);
mostCurrent._mapaauxiliar = new Map();
mostCurrent._lblmedico = new LabelWrapper();
mostCurrent._lblnombre = new LabelWrapper();
_contadorbytes = (long) (0);
_bandera2 = false;
_textoperfil = "";
mostCurrent._pnlgeneral = new PanelWrapper();
mostCurrent._cbonombres = new SpinnerWrapper();
mostCurrent._mapabeneficiarios = new Map();
mostCurrent._dialogo = new SweetAlertDialogWrapper();
mostCurrent._progreso = new ProgressHelperWrapper();
_resultadomensaje = (int) (0);
_textoaux = "";
_beneficio = (int) (0);
_subbeneficio = (int) (0);
_resultadomensaje = (int) (0);
mostCurrent._pdfiumcore = new PdfiumCorewrapper();
mostCurrent._pdfview1 = new PDFViewwrapper();
_numeropaginas = (int) (0);
return "";
}
/**
 * Handles replies for both SOAP jobs: a successful body is checked for server error markers, and
 * only then routed by job name.
 */
public static String  _jobdone(httpjob _job) throws Exception{
Common.LogImpl("22949121","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
Common.LogImpl("22949125",_job._getstring(),0);
_respuestaservidor = _job._getstring();
// Both error markers are checked before routing, so the two jobs share the same error handling and
// messages.
if (_respuestaservidor.contains("Error de Seguridad") || _respuestaservidor.contains("Error de Comunicaci\u00f3n")) { 
Common.ProgressDialogHide();
mostCurrent._dialogo.dismissWithAnimation();
if (_respuestaservidor.contains("Error de Seguridad")) { 
_resultadomensaje = Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicaci\u00f3n."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuestaservidor.contains("Error de Comunicaci\u00f3n")) { 
_resultadomensaje = Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }else {
// "json" maps to case 0 and "json2" to case 1; any other job name is logged and released without
// further handling.
switch (BA.switchObjectToInt(_job._jobname,"json","json2")) {
case 0: {
_manejar_respuesta_beneficiarios();
 break; }
case 1: {
_manejar_respuesta_perfil();
 break; }
}
;
 };
 }else {
// A failed request closes both dialogs and shows a no-connection message.
Common.LogImpl("22949153","Error: "+_job._errormessage,0);
Common.ProgressDialogHide();
mostCurrent._dialogo.dismissWithAnimation();
_resultadomensaje = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
// The job is released on every path after its reply has been read.
_job._release();
return "";
}
/**
 * The loaded page count is stored in _numeropaginas.
 */
public static String  _pdfium_loadcomplete(int _pages) throws Exception{
Common.LogImpl("23604481","PDFium_loadComplete("+Common.SmartStringFormatter("",(Object)(_pages))+")",0);
_numeropaginas = _pages;
return "";
}
/**
 * These viewer events are only logged.
 */
public static String  _pdfium_oninitiallyrendered(int _pages) throws Exception{
Common.LogImpl("23670017","PDFium_onInitiallyRendered("+Common.SmartStringFormatter("",(Object)(_pages))+")",0);
return "";
}
public static String  _pdfium_onpagechanged(int _currentpage,int _pagecount) throws Exception{
Common.LogImpl("23735553","PDFium_onPageChanged("+Common.SmartStringFormatter("",(Object)(_currentpage))+","+Common.SmartStringFormatter("",(Object)(_pagecount))+")",0);
return "";
}
public static String  _pdfium_ontap(Object _e) throws Exception{
Common.LogImpl("23932161","Pdfium_onTap("+Common.SmartStringFormatter("",_e)+")",0);
return "";
}
public static String  _pdfium_pagenum(int _page) throws Exception{
Common.LogImpl("23801089","PDFium_PageNum("+Common.SmartStringFormatter("",(Object)(_page))+")",0);
return "";
}
public static String  _pdfium_show() throws Exception{
Common.LogImpl("23866625","PDFium_Show()",0);
return "";
}
/**
 * Locates the separators of the profile reply and closes the dialog; the reply is expected to hold
 * a "¬" first, then alternating "#" and "¬", 21 separators in all.
 */
public static String  _procesa_contenido1(String _contenido) throws Exception{
int[] _posiciones = null;
int _k = 0;
// Positions of the alternating "¬" and "#" separators of the profile fields
_posiciones = new int[(int) (21)];
// For "a¬b#c¬d#...", position 0 is the first "¬", position 1 the next "#" after it, position 2 the
// next "¬", and so on.
_posiciones[0] = _contenido.indexOf("\u00ac");
// If a separator is missing, indexOf gives -1 and the next search starts again from index 0, so a
// substring below can throw; _manejar_respuesta_perfil catches that and shows its error message.
for (_k = 1; _k <= 20; _k++) {
_posiciones[_k] = _contenido.indexOf((_k % 2 == 1) ? "#" : "\u00ac",(int) (_posiciones[_k - 1]+1));
}
_contenido.indexOf("#",(int) (_posiciones[20]+1));
// The profile fields are extracted but not used
_contenido.substring((int) (0),_posiciones[0]);
// Each pass takes the text between two consecutive separators, covering fields 1 to 19.
for (_k = 0; _k < 19; _k++) {
_contenido.substring((int) (_posiciones[_k]+1),_posiciones[_k + 1]);
}
_contenido.substring((int) (_posiciones[20]+1));
// The dialog is dismissed only after parsing succeeds; on an exception the caller's catch block
// dismisses it instead.
mostCurrent._dialogo.dismissWithAnimation();
return "";
}
/**
 * Parses the beneficiary list and fills the spinner and the name-to-ids map.
 */
public static String  _procesa_contenidobeneficiarios(String _contenido) throws Exception{
String[] _beneficiariosaux = null;
String[] _strings = null;
String _cadena = "";
String _cadena1 = "";
String _cadena2 = "";
int _posi = 0;
int _posf = 0;
int _posi2 = 0;
int _posf2 = 0;
int _i = 0;
_beneficiariosaux = new String[(int) (0)];
Arrays.fill(_beneficiariosaux,"");
// The map is reset on each call, but the spinner is not cleared here, so entries are appended
// after any already present.
mostCurrent._mapabeneficiarios.Initialize();
try {
// The prompt entry takes index 0, which is why the click handler ignores index 0.
mostCurrent._cbonombres.Add("(SELECCIONE UN PERFIL)");
// Records are separated by "#".
_strings = Regex.Split("#",_contenido);
{
final int step70 = 1;
// The loop stops at length - 2, so the last element of the split is never parsed; "R1#R2#X" yields
// records R1 and R2.
final int limit70 = (int) (_strings.length-2);
_i = (int) (0) ;
for (;_i <= limit70 ;_i = _i + step70 ) {
_cadena = _strings[_i];
// A record reads "benef¬subbenef¬name¬rest"; for "2¬1¬LUIS¬X" the separators sit at 1, 3 and 8,
// and the fourth search returns -1.
_posi = _cadena.indexOf("\u00ac");
_posf = _cadena.indexOf("\u00ac",(int) (_posi+1));
_posi2 = _cadena.indexOf("\u00ac",(int) (_posf+1));
_posf2 = _cadena.indexOf("\u00ac",(int) (_posi2+1));
_cadena.indexOf("\u00ac",(int) (_posf2+1));
// Ids are parsed as double then truncated, so non-numeric text throws into the catch block.
_beneficiotemp = (int) (Double.parseDouble(_cadena.substring((int) (0),_posi)));
_subbeneficiotemp = (int) (Double.parseDouble(_cadena.substring((int) (_posi+1),_posf)));
// With the example above, the name is "LUIS" and the remaining text is "X".
_cadena1 = _cadena.substring((int) (_posf+1),_posi2);
_cadena2 = _cadena.substring((int) (_posi2+1));
mostCurrent._cbonombres.Add(_cadena1);
// Keyed by display name: two records with the same name add two spinner entries, but the map keeps
// only the later ids, so both entries open the same document.
mostCurrent._mapabeneficiarios.Put((Object)(_cadena1),(Object)(BA.NumberToString(_beneficiotemp)+"\u00ac"+BA.NumberToString(_subbeneficiotemp)));
 }
};
// The dialog is closed only after every record has been added.
mostCurrent._dialogo.dismissWithAnimation();
 } 
       catch (Exception e42) {
			// Any parsing error closes the dialog and shows the no-connection message, keeping the
			// entries added before the failure.
			processBA.setLastException(e42);
mostCurrent._dialogo.dismissWithAnimation();
_resultadomensaje = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES"),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Process-wide objects created when the process globals are initialized; they are not reset when a
 * new instance runs _globals.
 */
public static String  _process_globals() throws Exception{
_jobbeneficios = new httpjob();
_jobperfil = new httpjob();
_beneficiotemp = (int) (0);
_subbeneficiotemp = (int) (0);
_objetojava = new JavaObject();
_textoa = "";
_respuestaservidor = "";
_textob = "";
_clienteftp = new FTPWrapper();
_nombrearchivo = "";
return "";
}
/**
 * Reads the stored reply: "OkConsulta" means data follows the first "|", "NO HAY INFORMACIÓN"
 * means an empty result, and anything else is reported as a connection failure.
 */
public static String  _manejar_respuesta_beneficiarios() throws Exception{
String _respuesta = "";
int _posi = 0;
try {
_respuesta = _respuestaservidor;
if (_respuesta.contains("OkConsulta")) { 
// For "...OkConsulta|1¬0¬ANA¬X#", the payload is "1¬0¬ANA¬X#"; without a "|", indexOf returns -1
// and the whole reply is passed on.
_posi = _respuesta.indexOf("|");
_respuesta = _respuesta.substring((int) (_posi+1));
_procesa_contenidobeneficiarios(_respuesta);
 }else if(_respuesta.contains("NO HAY INFORMACI\u00d3N")) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadomensaje = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_resultadomensaje = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
mostCurrent._dialogo.dismissWithAnimation();
_resultadomensaje = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Same reply checks as the beneficiary handler, but the payload goes to _procesa_contenido1.
 */
public static String  _manejar_respuesta_perfil() throws Exception{
String _respuesta = "";
int _posi = 0;
try {
_respuesta = _respuestaservidor;
// The payload after the first "|" is passed on, or the whole reply when no "|" is present.
if (_respuesta.contains("OkConsulta")) { 
_posi = _respuesta.indexOf("|");
_respuesta = _respuesta.substring((int) (_posi+1));
// Parsing errors thrown inside _procesa_contenido1 land in the catch block below.
_procesa_contenido1(_respuesta);
 }else if(_respuesta.contains("NO HAY INFORMACI\u00d3N")) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadomensaje = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_resultadomensaje = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
mostCurrent._dialogo.dismissWithAnimation();
_resultadomensaje = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
}

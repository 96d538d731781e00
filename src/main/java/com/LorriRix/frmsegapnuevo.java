/*
 * Runs a form screen that loads, edits, saves and deletes one insurance record through SOAP 1.2
 * requests to a web service, and uploads a chosen or shared file over FTP. Android lifecycle
 * callbacks are forwarded into a B4A BA runtime, which raises the underscore-prefixed static event
 * methods such as _activity_create and _jobdone. On create the screen requests the list of
 * insurers. When that reply arrives the spinner is filled, and if the record number in _main is
 * above zero a detail request follows and fills the fields. Four static httpjob instances are told
 * apart by job name in _jobdone. Shared static strings (_respuesta, _valores, _etiquetas,
 * _mensajeerror) carry data between the request builders and the reply handlers.
 */
package com.LorriRix;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.net.FTPWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.torviro.ProgressHelperWrapper;
import de.torviro.SweetAlertDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class frmsegapnuevo extends Activity implements B4AActivity {
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set. WaitForLayout and ResumeMessage check it, so a replaced
	 * instance does nothing when their posted work runs.
	 */
	public static frmsegapnuevo mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. It is reset in each onCreate, so
	 * every new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It is passed to
	 * _activity_create as the first-time flag, so the FTP client is set up once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate and reused by later instances. The
	 * static event methods raise events and read state through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to the layout. It stays null until afterFirstLayout runs, which
	 * lets onResume tell a first create apart from a return.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate, together with includeTitle: the window drops its title bar and goes full
	 * screen.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate can then
     * finish it, so only one instance keeps receiving events.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Cached answers to whether activity_keypress and activity_keyup handlers exist. Null means
     * the question has not been asked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public anywheresoftware.b4a.keywords.Common __c = null;
public ButtonWrapper _btnllamar = null;
public ButtonWrapper _btncambiar = null;
public ButtonWrapper _btneliminar = null;
public de.torviro.SweetAlertDialogWrapper _dialogo = null;
public de.torviro.ProgressHelperWrapper _progreso = null;
/**
 * One job per request type, created once per process in _process_globals and reused. _jobdone
 * tells them apart by the names json, json2, json3 and json4 given at initialization.
 */
public static httpjob _jobdetalle = null;
public static httpjob _jobguardar = null;
/**
 * Body of the last successful reply. _jobdone writes it before calling one of the _procesar
 * methods, which read it instead of taking a parameter.
 */
public static String _respuesta = "";
/**
 * FTP client shared by the process and initialized in _activity_create on the first run only. Its
 * upload events reach _ftp_uploadprogress and _ftp_uploadcompleted through the FTP prefix.
 */
public static FTPWrapper _ftp = null;
public static httpjob _jobeliminar = null;
/**
 * Holds the button result of the last message box. Only _btneliminar_click and _btnllamar_click
 * compare it against DialogResponse.POSITIVE.
 */
public static int _resultadomsg = 0;
public ScrollViewWrapper _scrollview1 = null;
public SpinnerWrapper _cboaseguradora = null;
public EditTextWrapper _txttelefonoaseg = null;
public EditTextWrapper _txtpoliza = null;
public EditTextWrapper _txtfecha = null;
public EditTextWrapper _txtnombreagen = null;
public EditTextWrapper _txttelefonoagent = null;
public EditTextWrapper _txtsumaaseg = null;
public EditTextWrapper _txtdeducible = null;
public EditTextWrapper _txtobservaciones = null;
/**
 * Insurer phone from the loaded record. _procesa_contenido sets it and _btnllamar_click dials it;
 * it stays empty until a stored record has been loaded.
 */
public static String _telefonoaseguradora = "";
public PanelWrapper _panel4 = null;
public com.LorriRix.anotherdatepicker _anotherdatepicker = null;
public static httpjob _jobaseguradoras = null;
/**
 * Pipe-joined field values and their matching labels, built by _llena_campos and sent as pValores
 * and pEtiquetas in the save request.
 */
public static String _valores = "";
public static String _etiquetas = "";
/**
 * Message from the first failed check in _llena_campos. Callers show it when validation fails.
 */
public static String _mensajeerror = "";
/**
 * File chooser used by the upload flow; its result event prefix is CC.
 */
public static Phone.ContentChooser _selectorarchivo = null;
public PanelWrapper _pnlgeneral = null;
/**
 * Of the module fields from here on, the shown code reads only two. _main supplies membership,
 * beneficiary, record and FTP settings and the shared file name. _scale handles screen scaling.
 */
public com.LorriRix.modgeneral _modgeneral = null;
public com.LorriRix.pushservice _pushservice = null;
public com.LorriRix.registrotoken _registrotoken = null;
public b4a.example.dateutils _dateutils = null;
/**
 * The last share intent already handled. Keeping it means that resuming with the same starting
 * intent does not process the file again.
 */
public static IntentWrapper _intentenvio = null;
public com.LorriRix.main _main = null;
public com.LorriRix.starter _starter = null;
public com.LorriRix.httputils2service _httputils2service = null;
public com.LorriRix.scale _scale = null;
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

/**
 * Looks up the package's main class by name and invokes its static initializeProcessGlobals
 * through reflection. Any failure, such as a missing class or method, is rethrown as an unchecked
 * exception.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Class handed to the httpjob instances and the date picker as the target whose methods receive
 * their events.
 */
public static Class<?> getObject() {
    return frmsegapnuevo.class;
}
/**
 * Sets up the process runtime on first use, or otherwise finishes an instance left over from a
 * previous pause. It then prepares the window and an empty BALayout and starts polling for the
 * layout's first measurement. The screen's own events begin only after that poll succeeds.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			// Created only once per process, with this class's methods loaded for event lookup and
			// the screen density stored for dip conversions.
			processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmsegapnuevo");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Finishes an older instance still alive, so only this one receives events.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsegapnuevo).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout unpauses it, after the first create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so these calls come ahead of
		// the layout below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
       			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Clears the shared reference to the old activity runtime; afterFirstLayout stores a new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted 5 ms out only when startFromActivity returns true. Otherwise
        // this method schedules nothing itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then copies the measured size
	 * into the layout params and runs afterFirstLayout once.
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
			// Set before the call, so any poll still queued returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity runtime and wrapper, then runs main's process globals and this screen's
	 * globals. It raises activity_create and then activity_resume, and stops early if another
	 * instance became current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmsegapnuevo");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is sent SHELL once per process and CREATE on each instance,
        // and the wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmsegapnuevo", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters. Main's process globals run first, then the globals event that runs
        // _globals and creates fresh view wrappers, and only then activity_create, which loads
        // layouts into those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmsegapnuevo) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances pass false and skip the FTP setup.
		isFirst = false;
		// If another instance became current during activity_create, the resume is left to it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsegapnuevo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the menu is rebuilt with any items
        // added during create. On errors only a stack trace is printed.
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
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick handler exists.
	 * A hook can then take over; otherwise each stored item is added with its icon. Returning
	 * false when no items were stored keeps the menu from showing.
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
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is set through
				        // reflection, and only for items marked addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's locale, so an item named Save
			// raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick. Other items are handled by the listeners
    // attached in onCreateOptionsMenu.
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
    // Returns true after the hook in every case, so the menu stays available.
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
       // Raised only when a handler exists, passing the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
/**
 * Raises the item's click event with the item title as sender and consumes the click.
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
 * A hook can consume the key first. Otherwise, if activity_keypress exists, Back on API 18 and
 * above is consumed now and handled on a later pass of the message loop. Other keys are handled at
 * once and fall through to the default only when the handler declines them.
 */
public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
        return true;
    // The existence check runs once and its answer is cached.
    if (onKeySubExist == null)
        onKeySubExist = processBA.subExists("activity_keypress");
    if (onKeySubExist) {
        if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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
/**
 * Raises activity_keypress, where a null or true result consumes the key. A false result for Back
 * finishes the activity here, which also covers the posted Back case, where onKeyDown has already
 * returned true.
 */
private class HandleKeyDelayed implements Runnable {
    int kc;
    public void run() {
        runDirectly(kc);
    }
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
/**
 * Same pattern as onKeyDown but without the delay: a hook first, then activity_keyup if it exists,
 * where a null or true result consumes the key.
 */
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
@Override
public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replacing the stored intent lets GetStartingIntent in _activity_resume see a newly shared
    // file.
    this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
/**
 * Ignored before afterFirstLayout has built the wrapper, or when this instance is no longer
 * current. Otherwise any message box is dismissed and activity_pause is raised with the finishing
 * flag. Unless dontPause is set, the runtime is then paused and mostCurrent cleared.
 */
@Override 
 public void onPause() {
    super.onPause();
    if (_activity == null)
        return;
	if (this != mostCurrent)
		return;
	Msgbox.dismiss(true);
    if (!dontPause) 
        BA.LogInfo("** Activity (frmsegapnuevo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    else
        BA.LogInfo("** Activity (frmsegapnuevo) Pause event (activity is not paused). **");
    if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    if (!dontPause) {
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    // An instance paused without finishing is remembered, so a new onCreate can finish it.
    if (!activityBA.activity.isFinishing())
        previousOne = new WeakReference<Activity>(this);
    Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}

@Override public void onDestroy() {
    super.onDestroy();
	// Dropping the reference stops a later onCreate from trying to finish this destroyed instance.
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
@Override 
 public void onResume() {
    super.onResume();
    // Set before posting, so ResumeMessage can confirm this instance is still current.
    mostCurrent = this;
    Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}
/**
 * Unpauses the runtime and raises activity_resume on a later pass of the message loop, but only if
 * the instance that posted it is still current. The weak reference does not keep a replaced
 * instance alive.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        frmsegapnuevo current = mostCurrent;
        if (current == null || current != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsegapnuevo) Resume **");
        if (current != mostCurrent)
            return;
        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
    }
}
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	// The runtime receives the full result; the hook receives only the two codes, not the data.
	processBA.onActivityResult(requestCode, resultCode, data);
    processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
}
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
/**
 * Raises activity_permissionresult once per permission. A grant result of 0 is
 * PackageManager.PERMISSION_GRANTED, so the flag passed is true when the permission was granted.
 */
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

// Escapes characters with special meaning in XML so user text cannot alter the SOAP envelope.
private static String _escapaxml(String _texto) {
    if (_texto == null)
        return _texto;
    // Ampersands are replaced first, because doing it later would turn the & of &lt; into
    // &amp;lt;. Example: a<b & 'c' becomes a&lt;b &amp; &apos;c&apos;. A null input is returned
    // unchanged.
    return _texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;").replace("\"", "&quot;");
}

// Keeps only the last path segment of a file name reported by a content provider.
private static String _nombrebase(String _nombre) {
    if (_nombre == null)
        return _nombre;
    // Uses whichever separator comes last, a forward slash or a backslash. With neither, both
    // indexes are -1 and the whole name is kept. Example: docs/a\b.pdf gives b.pdf.
    int _pos = Math.max(_nombre.lastIndexOf('/'), _nombre.lastIndexOf('\\'));
    return _nombre.substring(_pos + 1);
}

/**
 * Loads the general frame, loads this form into its panel, scales and centers it, then fills the
 * scroll view. On the first run of the process it also sets up the FTP client. It ends by binding
 * the date picker and requesting the insurer list, whose reply drives the rest of the loading.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGAPNuevo",mostCurrent.activityBA);
_escalado_pantalla();
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegAP2",mostCurrent.activityBA);
// The inner panel height is the bottom edge of panel4 plus 8 dip, so the scroll view can reach
// past the last panel. Example: top 600 and height 200 at density 2 give 600 + 200 + 16 = 816.
mostCurrent._scrollview1.getPanel().setHeight((int)(mostCurrent._panel4.getTop()+mostCurrent._panel4.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8))));
// Clears the shared file name, so a name left from an earlier upload does not carry into this
// screen.
mostCurrent._main._nombrearchivo = "";
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
// Connects on port 21 with explicit TLS, reading host and credentials from main. This runs only on
// the first create because _ftp is static and lives as long as the process.
_ftp.Initialize(processBA,"FTP",mostCurrent._main._ftphost,(int) (21),mostCurrent._main._ftpusuario,mostCurrent._main._ftpcontrasena);
_ftp.setUseSSLExplicit(anywheresoftware.b4a.keywords.Common.True);
};
// Binds the date picker and sets the date format before the insurer request goes out.
_llena_arreglos2();
_consulta_listaaseguradoras();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Only handles a shared file (ACTION_SEND) that has not been processed yet.
if (_recibeintentenvio(mostCurrent._activity.GetStartingIntent())) { 
new JavaObject();
// The EXTRA_STREAM parcelable is read through JavaObject and converted to its string form, a
// content URI. _asignanombrearchivo uses it to store the display name, and any error that escapes
// it is only logged.
String _ruta = BA.ObjectToString(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.GetStartingIntent().getObject())).RunMethod("getParcelableExtra",new Object[]{"android.intent.extra.STREAM"}));
try {
_asignanombrearchivo(_ruta);
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("279822857",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Fires when the picker bound in _llena_arreglos2 closes; a cancel leaves the field as it was. The
 * date is formatted with the dd/MM/yyyy format set there, giving the 10 characters _llena_campos
 * requires.
 */
public static String  _adpdate_closed(boolean _cancelled,long _date) throws Exception{
if (_cancelled==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(DateTime.Date(_date)));
 };
return "";
}
/**
 * Validates the form, then posts a GuardarSeguroMovil request as job json2 while a progress dialog
 * is shown. _jobdone passes the reply to _procesarguardado. If validation fails, the message from
 * _llena_campos is shown instead.
 */
public static String  _btncambiar_click() throws Exception{
if (_llena_campos()==anywheresoftware.b4a.keywords.Common.True) { 
// Membership, beneficiary, type and number come from main. Of the inserted values, only _valores
// goes through _escapaxml.
String _xmlbody = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><GuardarSeguroMovil xmlns='http://webservice.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_GUARDAR_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero><pEtiquetas>"+_etiquetas+"</pEtiquetas><pValores>"+_escapaxml(_valores)+"</pValores></GuardarSeguroMovil></soap12:Body></soap12:Envelope>";
// The template's attributes are written with single quotes and turned into double quotes here.
// Apostrophes in _valores are already &apos; by this point, so this replace does not touch them.
_xmlbody = _xmlbody.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
mostCurrent._dialogo.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Guardando Seguro\nEspere un momento por favor.").show();
// Job name json2 routes the reply in _jobdone. The SOAP 1.2 content type is set on the request
// once posting has been prepared.
_jobguardar._initialize(processBA,"json2",frmsegapnuevo.getObject());
_jobguardar._poststring("http://webservice.example/servicio.asmx",_xmlbody);
_jobguardar._getrequest().SetContentType("application/soap+xml");
 }else {
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Asks for confirmation, then posts EliminarSeguroMovil as job json3 using the record identifiers
 * from main. _jobdone passes the reply to _procesareliminado.
 */
public static String  _btneliminar_click() throws Exception{
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Quiere eliminar este registro?"),BA.ObjectToCharSequence("Mi Portal"),"Si","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
if (_resultadomsg==DialogResponse.POSITIVE) { 
String _xmlbody = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><EliminarSeguroMovil xmlns='http://webservice.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_ELIMINAR_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero></EliminarSeguroMovil></soap12:Body></soap12:Envelope>";
_xmlbody = _xmlbody.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
mostCurrent._dialogo.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("eliminando Seguro\nEspere un momento por favor.").show();
_jobeliminar._initialize(processBA,"json3",frmsegapnuevo.getObject());
_jobeliminar._poststring("http://webservice.example/servicio.asmx",_xmlbody);
_jobeliminar._getrequest().SetContentType("application/soap+xml");
 }else {
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Asks first and, only on Yes, starts the call intent built by PhoneCalls.Call for
 * _telefonoaseguradora. That number is filled in when a stored record is loaded.
 */
public static String  _btnllamar_click() throws Exception{
Phone.PhoneCalls _b = new Phone.PhoneCalls();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),BA.ObjectToCharSequence("Aseguradora"),"Si","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"llamar2.jpg").getObject(),mostCurrent.activityBA);
if (_resultadomsg==DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_b.Call(_telefonoaseguradora)));
 };
return "";
}
/**
 * Starts the upload flow as a resumable sub, so it can wait for the file chooser and a delay
 * without blocking the UI thread.
 */
public static void  _btnsubir1_click() throws Exception{
new ResumableSub_btnSubir1_Click(null).resume(processBA, null);
}
/**
 * The chooser's result reaches the waiting upload flow through WaitFor on cc_result, so this body
 * stays empty.
 */
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{}
/**
 * Posts ConsultaSeguroMovil for the record identified in main as job json, and _procesarconsulta
 * fills the form from the reply. If building or posting fails, the dialog is closed and a
 * no-connection message is shown.
 */
public static String  _consulta_detalle_reggmm() throws Exception{
try {
String _xmlbody = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaSeguroMovil xmlns='http://webservice.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_CONSULTA_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pEditable>0</pEditable><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero><pTipoSeguro>2</pTipoSeguro></ConsultaSeguroMovil></soap12:Body></soap12:Envelope>";
_xmlbody = _xmlbody.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
mostCurrent._dialogo.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_jobdetalle._initialize(processBA,"json",frmsegapnuevo.getObject());
_jobdetalle._poststring("http://webservice.example/servicio.asmx",_xmlbody);
_jobdetalle._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Posts ConsultaListaAseguradoras as job json4, sending only membership and beneficiary. Its reply
 * refills the spinner in _procesa_contenidoseguro and may trigger the detail request.
 */
public static String  _consulta_listaaseguradoras() throws Exception{
try {
String _xmlbody = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaListaAseguradoras xmlns='http://webservice.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_ASEGURADORAS_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef></ConsultaListaAseguradoras></soap12:Body></soap12:Envelope>";
_xmlbody = _xmlbody.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
mostCurrent._dialogo.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_jobaseguradoras._initialize(processBA,"json4",frmsegapnuevo.getObject());
_jobaseguradoras._poststring("http://webservice.example/servicio.asmx",_xmlbody);
_jobaseguradoras._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Sets a scale factor of 0.4 and chooses an orientation. It then applies the scaling to every view
 * of the activity and centers the general panel.
 */
public static String  _escalado_pantalla() throws Exception{
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
new Phone();
// Below 6 in the physical size reported by scale, portrait is forced (1,
// SCREEN_ORIENTATION_PORTRAIT). In the other branch, -1 leaves the orientation unspecified.
if (mostCurrent._scale._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
// Locks the orientation when the scaled panel would not fit on the short side of the screen.
if (((mostCurrent._pnlgeneral.getHeight()*mostCurrent._scale._getscaley_p(mostCurrent.activityBA))>(anywheresoftware.b4a.keywords.Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50))))) { 
Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
Phone.SetScreenOrientation(processBA,(int) (-1));
 };
  };
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
mostCurrent._scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True);
// Centers horizontally with left = (100%x − width) / 2, so a 900 px panel on a 1080 px screen gets
// left 90. The top is centered the same way on the height.
mostCurrent._pnlgeneral.setLeft((int)((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
mostCurrent._pnlgeneral.setTop((int)((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
/**
 * Deletes the cache copy made by the upload flow whether or not the upload worked. It then closes
 * the progress dialog opened there and reports the outcome.
 */
public static String  _ftp_uploadcompleted(String _remotefilename,boolean _success) throws Exception{
File.Delete(File.getDirInternalCache(),mostCurrent._main._nombrearchivo);
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("conexión interrumpida con el servidor remoto inténtelo nuevamente."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Archivo se subio satisfactoriamente"),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _ftp_uploadprogress(String _remotefilename,long _uploadedbytes,long _totalbytes) throws Exception{
// Byte counts are divided by 1000 and rounded, so 153600 of 512000 bytes logs Uploaded 154KB out
// of 512KB. The total is left out when it is not positive.
String _msg = "Uploaded "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_uploadedbytes/1000.0))+"KB";
if (_totalbytes>0) { 
_msg = _msg+" out of "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_totalbytes/1000.0))+"KB";};
anywheresoftware.b4a.keywords.Common.LogImpl("280281604",_msg,0);
return "";
}
/**
 * Runs on each activity create, before activity_create, giving the new instance fresh view
 * wrappers and clearing the form strings. The static jobs and the FTP client are created in
 * _process_globals instead.
 */
public static String  _globals() throws Exception{
mostCurrent._btnllamar = new ButtonWrapper();
mostCurrent._btncambiar = new ButtonWrapper();
mostCurrent._btneliminar = new ButtonWrapper();
mostCurrent._dialogo = new de.torviro.SweetAlertDialogWrapper();
mostCurrent._progreso = new de.torviro.ProgressHelperWrapper();
_resultadomsg = 0;
_telefonoaseguradora = "";
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._cboaseguradora = new SpinnerWrapper();
mostCurrent._txttelefonoaseg = new EditTextWrapper();
mostCurrent._txtpoliza = new EditTextWrapper();
mostCurrent._txtfecha = new EditTextWrapper();
mostCurrent._txtnombreagen = new EditTextWrapper();
mostCurrent._txttelefonoagent = new EditTextWrapper();
mostCurrent._txtsumaaseg = new EditTextWrapper();
mostCurrent._txtdeducible = new EditTextWrapper();
mostCurrent._txtobservaciones = new EditTextWrapper();
mostCurrent._panel4 = new PanelWrapper();
_etiquetas = "";
_valores = "";
_mensajeerror = "";
mostCurrent._anotherdatepicker = new com.LorriRix.anotherdatepicker();
mostCurrent._pnlgeneral = new PanelWrapper();
return "";
}
/**
 * Handles the reply of all four jobs. A successful body is stored in _respuesta and checked for
 * the server's security and communication error texts before being routed by job name. A failed
 * request closes the dialogs and shows a no-connection message. The job is released on every path
 * through this method.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("279036417","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("279036421",_job._getstring(),0);
_respuesta = _job._getstring();
if (_respuesta.contains("Error de Seguridad") || _respuesta.contains("Error de Comunicación")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._dialogo.dismissWithAnimation();
if (_respuesta.contains("Error de Seguridad")) { 
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("Error de Comunicación")) { 
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }else {
// The routing is json → _procesarconsulta, json2 → _procesarguardado, json3 → _procesareliminado
// and json4 → _procesarconsultaseguro. Any other name matches no case.
switch (BA.switchObjectToInt(_job._jobname,"json","json2","json3","json4")) {
case 0: {
_procesarconsulta();
 break; }
case 1: {
_procesarguardado();
 break; }
case 2: {
_procesareliminado();
 break; }
case 3: {
_procesarconsultaseguro();
 break; }
}
;
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("279036455","Error: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
_job._release();
return "";
}
public static String  _llena_arreglos2() throws Exception{
// Binds the date picker to txtfecha with the event prefix adpDate, so closing it raises
// _adpdate_closed.
mostCurrent._anotherdatepicker._initialize(mostCurrent.activityBA,frmsegapnuevo.getObject(),"adpDate");
mostCurrent._anotherdatepicker._addtoactivity(mostCurrent._activity,(LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(mostCurrent._txtfecha.getObject()))));
// The dd/MM/yyyy format applies to every DateTime.Date call in the process, not only on this
// screen.
DateTime.setDateFormat("dd/MM/yyyy");
return "";
}
/**
 * Checks, in this order, insurer, policy, date and insurer phone. The first failing check sets
 * _mensajeerror and returns false. _etiquetas and _valores are rebuilt only when every check
 * passes, so a failed check leaves the previous values in place.
 */
public static boolean  _llena_campos() throws Exception{
boolean _valido = anywheresoftware.b4a.keywords.Common.False;
_mensajeerror = "";
// Index 0 is the (Seleccione un seguro) entry added in _procesa_contenidoseguro, so a real insurer
// must be chosen.
if (mostCurrent._cboaseguradora.getSelectedIndex()>0) { 
if (mostCurrent._txtpoliza.getText().length()>0) { 
// Requires exactly 10 characters, the length of a dd/MM/yyyy date; the content itself is not
// checked.
if (mostCurrent._txtfecha.getText().length()==10) { 
// Length must be 8 to 12 characters: a 10-digit number passes, while 7 or 13 characters fail.
if (mostCurrent._txttelefonoaseg.getText().length()>7 && mostCurrent._txttelefonoaseg.getText().length()<13) { 
_etiquetas = "ASEGURADORA:|NO. POLIZA:|FECHA DE VIGENCIA:|TELEFONO ASEGURADORA:|NOMBRE DEL AGENTE:|TELEFONO DEL AGENTE:|SUMA ASEGURADA:|DEDUCIBLE:|OBSERVACIONES:";
// Nine values in the same order as the nine labels, joined by pipes. An empty optional field
// leaves two adjacent pipes, so a blank agent name gives …|5512345678||… in place of that value.
_valores = mostCurrent._cboaseguradora.getSelectedItem()+"|"+mostCurrent._txtpoliza.getText()+"|"+mostCurrent._txtfecha.getText()+"|"+mostCurrent._txttelefonoaseg.getText()+"|"+mostCurrent._txtnombreagen.getText()+"|"+mostCurrent._txttelefonoagent.getText()+"|"+mostCurrent._txtsumaaseg.getText()+"|"+mostCurrent._txtdeducible.getText()+"|"+mostCurrent._txtobservaciones.getText();
_valido = anywheresoftware.b4a.keywords.Common.True;
 }else {
_valido = anywheresoftware.b4a.keywords.Common.False;
_mensajeerror = "El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres";
 };
 }else {
_valido = anywheresoftware.b4a.keywords.Common.False;
_mensajeerror = "Debe Digitar una Fecha Valida";
 };
 }else {
_valido = anywheresoftware.b4a.keywords.Common.False;
_mensajeerror = "El No. de Poliza es Erroneo";
 };
 }else {
_valido = anywheresoftware.b4a.keywords.Common.False;
_mensajeerror = "Debe Digitar El Nombre De Una Aseguradora";
 };
return _valido;
}
/**
 * Parses the URI and stores the last segment of its display name in main's file name. A lookup
 * error shows a toast instead.
 */
public static String  _seleccionaarchivo(String _uri) throws Exception{
new SQL.CursorWrapper();
ContentResolverWrapper.UriWrapper _resultado = new ContentResolverWrapper.UriWrapper();
ContentResolverWrapper _cr = new ContentResolverWrapper();
_cr.Initialize("");
_resultado.Parse(_uri);
_cr.Query(_resultado,(String[]) anywheresoftware.b4a.keywords.Common.Null,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),(String[]) anywheresoftware.b4a.keywords.Common.Null,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null)).setPosition(0);
try {
mostCurrent._main._nombrearchivo = _nombrebase(_obtenercolumna("_display_name",_uri));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Returns the value of the named column from the first row the content resolver gives for the URI.
 * It returns an empty string when there is no row or no column with that name, and the cursor is
 * closed before returning.
 */
public static String  _obtenercolumna(String _columna,String _uri) throws Exception{
new SQL.CursorWrapper();
ContentResolverWrapper.UriWrapper _resultado = new ContentResolverWrapper.UriWrapper();
ContentResolverWrapper _cr = new ContentResolverWrapper();
String _rvalor = "";
_cr.Initialize("");
SQL.CursorWrapper _cursor;
if (_uri.startsWith("content://media/")==anywheresoftware.b4a.keywords.Common.True) { 
// Media URIs are looked up by the id taken from the last path segment.
String _mediaid = _uri.substring((int) (_uri.lastIndexOf("/")+1));
_resultado.Parse(_uri);
_cursor = _cr.Query(_resultado,(String[]) anywheresoftware.b4a.keywords.Common.Null,"_id = ?",new String[]{_mediaid},BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_cursor.setPosition((int) (0));
if (_cursor.getRowCount()!=0) { 
// Column names are compared exactly, so the requested name must match the provider's spelling.
for (int _j = 0;_j <= _cursor.getColumnCount()-1 ;_j++ ) {
if (_cursor.GetColumnName(_j)!= null && _cursor.GetColumnName(_j).equals(_columna)) { 
_rvalor = _cursor.GetString2(_j);
break;
 };
 }
};
 }else {
_resultado.Parse(_uri);
_cursor = _cr.Query(_resultado,(String[]) anywheresoftware.b4a.keywords.Common.Null,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),(String[]) anywheresoftware.b4a.keywords.Common.Null,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_cursor.setPosition((int) (0));
if (_cursor.getRowCount()!=0) { 
for (int _j = 0;_j <= _cursor.getColumnCount()-1 ;_j++ ) {
if (_cursor.GetColumnName(_j)!= null && _cursor.GetColumnName(_j).equals(_columna)) { 
_rvalor = _cursor.GetString2(_j);
break;
 };
 }
};
 };
_cursor.Close();
return _rvalor;
}
/**
 * True only for an initialized SEND intent that differs from the last one handled. That intent is
 * then remembered, so a second call with it returns false.
 */
public static boolean  _recibeintentenvio(IntentWrapper _intent) throws Exception{
if (_intent.IsInitialized() && !_intent.equals(_intentenvio) && _intent.getAction().equals("android.intent.action.SEND")) { 
_intentenvio = _intent;
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Splits one detail record into the form fields and selects the matching insurer. It keeps the
 * insurer phone for dialing, then closes the progress dialog.
 */
public static String  _procesa_contenido(String _datos) throws Exception{
// Fields are separated by "|", the last one ends with "#".
int _pos01 = _datos.indexOf("|");
int _pos02 = _datos.indexOf("|",(int) (_pos01+1));
int _pos03 = _datos.indexOf("|",(int) (_pos02+1));
int _pos04 = _datos.indexOf("|",(int) (_pos03+1));
int _pos05 = _datos.indexOf("|",(int) (_pos04+1));
int _pos06 = _datos.indexOf("|",(int) (_pos05+1));
int _pos07 = _datos.indexOf("|",(int) (_pos06+1));
// The eighth field ends at the first # rather than at a pipe, and the notes end at the next #.
// Example: A|P1|F|5512345678|Ag|5598765432|100000|5000#Note# gives deducible 5000 and notes Note.
// With fewer separators, substring throws, and _procesarconsulta catches it.
int _pos08 = _datos.indexOf("#",(int) (_pos07+1));
_datos.indexOf("#",(int) (_pos08+1));
String _aseguradora = _datos.substring((int) (0),_pos01);
String _poliza = _datos.substring((int) (_pos01+1),_pos02);
String _fecha = _datos.substring((int) (_pos02+1),_pos03);
String _telefonoaseg = _datos.substring((int) (_pos03+1),_pos04);
String _nombreagen = _datos.substring((int) (_pos04+1),_pos05);
String _telefonoagent = _datos.substring((int) (_pos05+1),_pos06);
String _sumaaseg = _datos.substring((int) (_pos06+1),_pos07);
String _deducible = _datos.substring((int) (_pos07+1),_pos08);
_datos.substring((int) (_pos08+1));
_telefonoaseguradora = _telefonoaseg;
// Selects the spinner item equal to the insurer name. With no match the selection stays as it was;
// with duplicates the last match wins.
for (int _i = 0;_i <= mostCurrent._cboaseguradora.getSize()-1 ;_i++ ) {
if (mostCurrent._cboaseguradora.GetItem(_i).equals(_aseguradora)) { 
mostCurrent._cboaseguradora.setSelectedIndex(_i);
 };
 }
mostCurrent._txtpoliza.setText(BA.ObjectToCharSequence(_poliza));
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(_fecha));
mostCurrent._txttelefonoaseg.setText(BA.ObjectToCharSequence(_telefonoaseg));
mostCurrent._txtnombreagen.setText(BA.ObjectToCharSequence(_nombreagen));
mostCurrent._txttelefonoagent.setText(BA.ObjectToCharSequence(_telefonoagent));
mostCurrent._txtsumaaseg.setText(BA.ObjectToCharSequence(_sumaaseg));
mostCurrent._txtdeducible.setText(BA.ObjectToCharSequence(_deducible));
mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence(_datos.substring((int) (_pos08+1),_datos.indexOf("#",(int) (_pos08+1)))));
mostCurrent._dialogo.dismissWithAnimation();
return "";
}
/**
 * Rebuilds the insurer spinner from #-separated records, putting a placeholder entry at index 0
 * that _llena_campos rejects. It then closes the dialog and, when the record number is above zero,
 * requests that record's details. Any error here, including a non-numeric record number, shows a
 * no-connection message.
 */
public static String  _procesa_contenidoseguro(String _datos) throws Exception{
Arrays.fill(new String[0],"");
try {
mostCurrent._cboaseguradora.Clear();
mostCurrent._cboaseguradora.Add("(Seleccione un seguro)");
String[] _splitstr = Regex.Split("#",_datos);
// Each record holds fields separated by "\u00ac"; the name of the insurer follows the second separator.
for (int _i = 0;_i <= _splitstr.length-2 ;_i++ ) {
String _registro = _splitstr[_i];
int _posi1 = _registro.indexOf("\u00ac");
int _posi2 = _registro.indexOf("\u00ac",(int) (_posi1+1));
_registro.substring((int) (0),_posi1);
// Example: record 7¬A¬Name adds Name. With no ¬ both indexes are -1 and the whole record is added.
// The loop stops at length − 2, so the last piece of the split is never added.
mostCurrent._cboaseguradora.Add(_registro.substring((int) (_posi2+1)));
 }
mostCurrent._dialogo.dismissWithAnimation();
// A record number above zero triggers the detail request; zero or less leaves the form blank.
if (Double.parseDouble(mostCurrent._main._numeroseguro)>0.0) { 
_consulta_detalle_reggmm();
 };
 } 
       catch (Exception e38) {
			processBA.setLastException(e38);
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Creates the static jobs, the chooser, the last-share-intent holder and the FTP client, all of
 * which outlive each activity instance.
 */
public static String  _process_globals() throws Exception{
_jobdetalle = new httpjob();
_jobguardar = new httpjob();
_jobeliminar = new httpjob();
_jobaseguradoras = new httpjob();
_respuesta = "";
_selectorarchivo = new Phone.ContentChooser();
_intentenvio = new IntentWrapper();
_ftp = new FTPWrapper();
return "";
}
/**
 * Stores the last path segment of the URI's display name in main's file name, which names both the
 * cache copy and the remote file. On failure it shows a toast and leaves the name as it was.
 */
public static String  _asignanombrearchivo(String _ruta) throws Exception{
try {
mostCurrent._main._nombrearchivo = _nombrebase(_obtenercolumna("_display_name",_ruta));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Opens the picker at the current time; its closing is handled in _adpdate_closed.
 */
public static String  _txtfecha_click() throws Exception{
mostCurrent._anotherdatepicker._setdate(DateTime.getNow(),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._anotherdatepicker._show();
return "";
}
/**
 * Handles the reply of the detail request. A reply containing OkConsulta passes everything after
 * its first pipe to _procesa_contenido, so OkConsulta|A|P1|… hands over A|P1|…. Other texts close
 * the dialog with a message, and parse errors show the no-connection message.
 */
public static String  _procesarconsulta() throws Exception{
try {
if (_respuesta.contains("OkConsulta")) { 
int _pos1 = _respuesta.indexOf("|");
_procesa_contenido(_respuesta.substring((int) (_pos1+1)));
 }else if(_respuesta.contains("Seguridad")) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACIÓN."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e43) {
			processBA.setLastException(e43);
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Handles the reply of the save request. Any body containing Ok counts as success, after which
 * this screen finishes and frmSEGAP is started. Other replies keep the form open and show a
 * message.
 */
public static String  _procesarguardado() throws Exception{
try {
if (_respuesta.contains("Ok")) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"frmSEGAP");
 }else if(_respuesta.contains("Seguridad")) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACIÓN."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Handles the reply of the delete request. OkEliminado finishes this screen without starting
 * another; other texts show a message.
 */
public static String  _procesareliminado() throws Exception{
try {
if (_respuesta.contains("OkEliminado")) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_respuesta.contains("Seguridad")) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACIÓN."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Handles the reply of the insurer list request. OkConsulta passes the text after the first pipe
 * to _procesa_contenidoseguro; other texts show a message.
 */
public static String  _procesarconsultaseguro() throws Exception{
try {
if (_respuesta.contains("OkConsulta")) { 
int _pos1 = _respuesta.indexOf("|");
_procesa_contenidoseguro(_respuesta.substring((int) (_pos1+1)));
 }else if(_respuesta.contains("Seguridad")) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACIÓN."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e36) {
			processBA.setLastException(e36);
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}

/**
 * State machine for the upload button. Each resume call runs states until one waits, for the file
 * chooser or a sleep, and returns; the runtime calls resume again with the result. The success
 * path is 1 validate → 3 chooser → 13 read result → 4 → 6 copy and sleep → 14 upload → 9 → 12 →
 * -1.
 */
public static class ResumableSub_btnSubir1_Click extends BA.ResumableSub {
/**
 * Chooser results kept across resumes: whether a file was chosen, its folder and its name.
 */
boolean _success = false;
String _dir = "";
String _filename = "";
File.OutputStreamWrapper _out = null;
File.InputStreamWrapper _in = null;
/**
 * Null when started from _btnsubir1_click; the states work through static fields and mostCurrent
 * instead.
 */
frmsegapnuevo parent;

public ResumableSub_btnSubir1_Click(frmsegapnuevo parent) {
this.parent = parent;
}

@Override
public void resume(BA ba, Object[] result) throws Exception {
while (true) {
 switch (state) {
case -1:
return;

case 0:
state = 1;
continue;

case 1:
state = 12;
// A validation failure goes to state 11 to show _mensajeerror; success goes on to open the
// chooser.
if (_llena_campos()) { 
state = 3;
}else {
state = 11;
}
continue;

case 3:
state = 4;
_selectorarchivo.Initialize("CC");
_selectorarchivo.Show(processBA,"*/*","Choose File");
anywheresoftware.b4a.keywords.Common.WaitFor("cc_result", processBA, this, null);
// Setting state 13 makes the next resume read the chooser result before branching on it.
state = 13;
return;

case 4:
state = 9;
if (_success) { 
state = 6;
}else {
state = 8;
}
continue;

case 6:
{
state = 9;
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
mostCurrent._dialogo.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// _filename is passed as the URI to look up. The display name found there sets the name of both
// the cache copy and the remote file.
_asignanombrearchivo(_filename);
anywheresoftware.b4a.keywords.Common.LogImpl("279953934",_filename,0);
// Copies the chosen file to the cache folder before uploading it.
_out = new File.OutputStreamWrapper();
// The copy is written to the internal cache under main's file name, which _ftp_uploadcompleted
// later deletes.
_out = File.OpenOutput(File.getDirInternalCache(),mostCurrent._main._nombrearchivo,anywheresoftware.b4a.keywords.Common.False);
_in = new File.InputStreamWrapper();
_in = File.OpenInput(_dir,_filename);
File.Copy2(_in.getObject(), _out.getObject());
// Sleeps 2000 ms; the next resume enters state 14 and starts the upload.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
state = 14;
return;
}

case 8:
state = 9;
// No file chosen: the flow shows a toast and ends without a dialog or upload.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("NINGUN ARCHIVO SELECCIONADO"),anywheresoftware.b4a.keywords.Common.True);
continue;

case 9:
state = 12;
continue;

case 11:
{
state = 12;
// The validation message from _llena_campos is shown and the flow ends.
_resultadomsg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
continue;
}

case 12:
state = -1;
continue;

case 13:
state = 4;
// result holds the cc_result arguments in order: success, folder and file name.
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
continue;

case 14:
{
state = 9;
// Uploads the cache copy to main's FTP folder under the same name, with the text-mode flag off.
// The progress dialog stays open until _ftp_uploadcompleted closes it.
_ftp.UploadFile(processBA,File.getDirInternalCache(),mostCurrent._main._nombrearchivo,anywheresoftware.b4a.keywords.Common.False,mostCurrent._main._ftpdirectorio+mostCurrent._main._nombrearchivo);
continue;
}

default:
continue;
        }
    }
}
}
}

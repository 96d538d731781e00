/*
 * Shows a full-screen form for one vehicle insurance record and talks to a SOAP web service to
 * load, save or delete it, with an optional FTP upload of a chosen file. On create it loads and
 * scales the layouts, sets up the date picker and asks the service for the insurer list. That
 * reply fills the spinner and, when main._numeroseguro is positive, triggers a detail request
 * whose "|"-separated reply fills every field. Save and delete post the validated form or the
 * record key, and _jobdone routes each reply by job name. State is shared through static fields
 * and the view wrappers on mostCurrent, so the static subs only work while an instance is current.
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

/**
 * Activity driven by the BA runtime: the lifecycle callbacks forward to processBA, which raises
 * the underscore-prefixed static subs below as events by name, such as "activity_create",
 * "globals" or "jobdone".
 */
public class frmsegautnuevo extends Activity implements B4AActivity{
	/**
	 * Instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static sub reaches the views through it, so those subs must run only
	 * while it is non-null.
	 */
	public static frmsegautnuevo mostCurrent;
	/**
	 * Shared by all instances. It is false from onCreate until WaitForLayout sees a non-zero
	 * width, so afterFirstLayout runs at most once for each onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in the process has been raised, so
	 * _activity_create gets firsttime=true only once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate and reused by later instances. It holds the
	 * event subs and the paused flag.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It stays null until afterFirstLayout, and onResume
	 * checks it before posting a ResumeMessage.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items collected by addMenuItem and turned into real menu entries in onCreateOptionsMenu;
     * null means there are no items.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate: with fullScreen true and includeTitle false, the window is set full screen
	 * and asks for no title bar.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so that the next onCreate can finish it and
     * keep one instance alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists. It is null until the first key press, so the
     * lookup runs only once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * Each of the four jobs is initialised with its own name (json, json2, json3, json4), which
 * _jobdone uses to pick the handler for the reply.
 */
public static httpjob _jobconsulta;
public static httpjob _jobguardar;
public static httpjob _jobeliminar;
public static httpjob _joblistaaseguradoras;
/**
 * Body of the last successful job, read by the handle*response methods after _jobdone stores it.
 */
public static String _jobresponse = "";
/**
 * Initialised once per process in _activity_create and used by the upload resumable sub; its
 * events arrive with the "FTP" prefix.
 */
public static FTPWrapper _ftpclient;
public static Phone.ContentChooser _contentchooser;
/**
 * Last ACTION_SEND intent already handled, kept so that _isnewsendintent reports a shared intent
 * only once.
 */
public static IntentWrapper _sharedintent;
/**
 * Result of the last modal message box, compared with DialogResponse.POSITIVE where a choice
 * matters.
 */
public static int _msgboxresult;
/**
 * Fifteen form values joined with "|" by _llena_auto, in the same order as _etiquetas, and sent
 * XML-escaped as pValores.
 */
public static String _valores = "";
/**
 * Insurer phone taken from the loaded detail record and dialled by _btnllamar_click; it stays
 * empty until a record is loaded.
 */
public static String _telefonoaseguradora = "";
/**
 * Set by _llena_auto to the first failed check and cleared on success; the click handlers show it.
 */
public static String _validationmessage = "";
/**
 * Fifteen field labels joined with "|", matching _valores position by position.
 */
public static String _etiquetas = "";
public Common __c = null;
/**
 * View wrappers that LoadLayout binds by name; _globals recreates them before activity_create
 * loads the layouts into them.
 */
public ButtonWrapper _btnllamar = null;
public ButtonWrapper _btncambiar = null;
public ButtonWrapper _btneliminar = null;
public SweetAlertDialogWrapper _sweetalert = null;
public ProgressHelperWrapper _progresshelper = null;
public ScrollViewWrapper _scrollview1 = null;
public PanelWrapper _panel4 = null;
public SpinnerWrapper _cboaseguradora = null;
public EditTextWrapper _txtpoliza = null;
public EditTextWrapper _txtfecha = null;
public EditTextWrapper _txttelefonoaseg = null;
public EditTextWrapper _txtnombreagen = null;
public EditTextWrapper _txttelefonoagent = null;
public EditTextWrapper _txttipo = null;
public EditTextWrapper _txtfrecuencia = null;
public EditTextWrapper _txtserie = null;
public EditTextWrapper _txtplacas = null;
public EditTextWrapper _txtmarca = null;
public EditTextWrapper _txtsubmarca = null;
public EditTextWrapper _txtdeducible = null;
public EditTextWrapper _txtcobertura = null;
public EditTextWrapper _txtobservaciones = null;
public anotherdatepicker _datepicker = null;
public PanelWrapper _pnlgeneral = null;
public dateutils _dateutils = null;
public main _main = null;
public frmsegappdf _frmsegappdf = null;
public frmsegdenpdf _frmsegdenpdf = null;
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
public scale _scale = null;
public starter _starter = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The super call must come first. requestFeature below must still come before
		// setContentView, because Android rejects feature requests once content has been added.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			// First launch in this process: build the process BA, load the event subs of this
			// class and record the display density for layout scaling.
			processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmsegautnuevo");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps a recreated instance from finishing itself when
			// previousOne still points to it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsegautnuevo).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has built the views and unpauses, so no sub
        // touches views that do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		// The shared activityBA is cleared so that nothing targets the old instance's BA until
		// afterFirstLayout publishes the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper receives wl; when it returns true, wl is posted here after 5 ms to
        // begin polling for the first layout pass.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a non-zero width. It then
	 * fixes the measured size into the layout params and runs afterFirstLayout. It stops quietly
	 * if that has already happened or no instance is current.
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
			// Copies the measured height and width into explicit layout params before any designer
			// layout is loaded into the root.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA, publishes it through a weak reference and initialises globals.
	 * It then raises activity_create and, if this instance is still current, unpauses processBA
	 * and raises activity_resume. This is the only resume the first showing receives, because
	 * onResume skips the post while activityBA is still null.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmsegautnuevo");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from zero for the views this instance is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Branch taken only when the runtime reports shell mode: SHELL is raised once per process,
        // then CREATE hands the new objects over and the activity wrapper is reinitialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmsegautnuevo", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, then _globals recreates the view wrappers that
        // activity_create will bind layouts to.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (frmsegautnuevo) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Rechecked after activity_create, because another instance may have become current
		// meanwhile; in that case this one raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsegautnuevo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection, on API 11 and above only, so that
        // the menu is rebuilt for this instance; a failure is only logged.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Adds items lazily; they appear only when onCreateOptionsMenu next runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button through reflection when an activity_actionbarhomeclick
	 * sub exists, then lets the hook take over if it returns true. Otherwise it adds each
	 * collected item with its icon and a click listener. On API 11+, addToBar passes 1
	 * (show-as-action if room) to setShowAsAction. It returns false when no items exist, so no
	 * menu is shown.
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
			// The event name is lowercased once here, so a title-independent "<name>_click" event
			// is raised on each tap.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 @Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // A home button press is raised as activity_actionbarhomeclick and consumed; every other
        // item falls through to the default handling.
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
     * Class token passed to httpjob and the date picker as the target whose subs receive their
     * events.
     */
    public static Class<?> getObject() {
		return frmsegautnuevo.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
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
	 * runDirectly raises activity_keypress. A null or true result consumes the key. A false result
	 * for Back finishes the activity, for example Back with the sub returning false closes the
	 * screen. A false result for any other key returns false so the default handling runs.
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
		// setIntent makes GetStartingIntent return the new intent, which _activity_resume checks
		// for ACTION_SEND.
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
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmsegautnuevo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmsegautnuevo) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping previousOne here keeps a later onCreate from finishing an already destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        // Made current before the resume is posted, so ResumeMessage can tell whether this
        // instance is still in front when it runs.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //null until afterFirstLayout has run
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and drops the resume if no instance, or a different one, is
     * current by the time the post runs.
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
            BA.LogInfo("** Activity (frmsegautnuevo) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results of activities started through processBA go back to it for delivery to the
		// waiting caller; the hook gets only the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals and recreates the view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == 0)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }

/**
 * Runs main's initializeProcessGlobals through reflection; any failure is rethrown unchecked,
 * which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Loads the shared frame, puts the form into pnlgeneral, and scales and centres it before loading
 * the rows into the scroll view. It then clears main._nombrearchivo, sets up FTP on the first run
 * only, attaches the date picker and requests the insurer list. Scaling must precede the scroll
 * panel sizing, because that sizing reads panel4's scaled position.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGAUTNuevo",mostCurrent.activityBA);
_escalado_pantalla();
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegAUT",mostCurrent.activityBA);
// The scroll area ends 8 dip below panel4. For example, with panel4 top 900 px, height 200 px and
// density 2, the panel height becomes 900 + 200 + 16 = 1116 px.
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._panel4.getTop()+mostCurrent._panel4.getHeight()+Common.DipToCurrent(8));
main._nombrearchivo = "";
// The FTP client is a process global, so it is set up only once, on port 21 with explicit TLS,
// using the host and credentials stored in main.
if (_firsttime) {
_ftpclient.Initialize(processBA,"FTP",main._ftphost,21,main._ftpusuario,main._ftpcontrasena);
_ftpclient.setUseSSLExplicit(true);
 }
_llena_arreglos2();
// The insurer list is requested before any detail, because the detail reply selects the insurer by
// matching spinner items.
_consulta_listaaseguradoras();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * When the starting intent is a new ACTION_SEND, reads its EXTRA_STREAM through JavaObject
 * reflection and uses it to set main._nombrearchivo. A failure is only logged, so the screen still
 * resumes.
 */
public static String  _activity_resume() throws Exception{
if (_isnewsendintent(mostCurrent._activity.GetStartingIntent())) {
new JavaObject();
// Uri of the file shared with this activity
String _uri = BA.ObjectToString(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.GetStartingIntent().getObject())).RunMethod("getParcelableExtra",new Object[]{"android.intent.extra.STREAM"}));
try {
_setselectedfilename(_uri);
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("285262345",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
 }
return "";
}
/**
 * Callback from the date picker set up with the "adpDate" prefix. A confirmed date is written in
 * the dd/MM/yyyy format set by _llena_arreglos2; a cancelled pick leaves the field as it was.
 */
public static String  _adpdate_closed(boolean _cancelled,long _newdate) throws Exception{
if (!_cancelled) {
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(DateTime.Date(_newdate)));
 }
return "";
}
// Escapes the characters that are special in XML element content.
private static String _escapexml(String _text) {
// "&" is replaced first so that the entities added afterwards are not escaped again; for example
// "A<B" becomes "A&lt;B", not "A&amp;lt;B".
return _text.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("'","&apos;").replace("\"","&quot;");
}
public static String  _btncambiar_click() throws Exception{
// Validates the form, then posts a GuardarSeguroMovil envelope carrying the record key from main,
// the labels and the escaped values. A progress dialog stays open until _jobdone handles job
// "json2". When validation fails, only the validation message is shown.
if (_llena_auto()) {
String _soap = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><GuardarSeguroMovil xmlns='http://ws.example/'><pCodigo1>YOUR_CODIGO1</pCodigo1><pCodigo2>YOUR_CODIGO2_GUARDAR</pCodigo2><pMembresia>"
        + main._numeromembresia + "</pMembresia><pBenef>" + BA.NumberToString(main._numerobeneficiario) + "</pBenef><pSubbenef>" + BA.NumberToString(main._numerosubbeneficiario) + "</pSubbenef><pTipo>" + main._tiposeguro
        + "</pTipo><pNumero>" + main._numeroseguro + "</pNumero><pEtiquetas>" + _etiquetas
        + "</pEtiquetas><pValores>" + _escapexml(_valores)
        + "</pValores></GuardarSeguroMovil></soap12:Body></soap12:Envelope>")
        .replace("'",BA.ObjectToString(Character.valueOf(Common.Chr(34))));
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
mostCurrent._sweetalert.showContentText(true).withConfirmText("Continuar").withTitleText("Guardando Seguro\nEspere un momento por favor.").show();
// The name "json2" makes _jobdone send the reply to _handleguardarresponse.
_jobguardar._initialize(processBA,"json2",getObject());
_jobguardar._poststring("http://ws.example/service.asmx",_soap);
// The SOAP 1.2 content type is set on the request that _poststring built.
_jobguardar._getrequest().SetContentType("application/soap+xml");
 }else {
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence(_validationmessage),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
return "";
}
public static String  _btneliminar_click() throws Exception{
// Asks for confirmation in a modal box. Only a "Si" answer posts EliminarSeguroMovil for the
// record key held in main, as job "json3", which _jobdone routes to _handleeliminarresponse.
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("Quiere eliminar este registro?"),BA.ObjectToCharSequence("Portal Seguros"),"Si","","No",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
if (_msgboxresult==DialogResponse.POSITIVE) {
String _soap = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><EliminarSeguroMovil xmlns='http://ws.example/'><pCodigo1>YOUR_CODIGO1</pCodigo1><pCodigo2>YOUR_CODIGO2_ELIMINAR</pCodigo2><pMembresia>"
        + main._numeromembresia + "</pMembresia><pBenef>" + BA.NumberToString(main._numerobeneficiario) + "</pBenef><pSubbenef>" + BA.NumberToString(main._numerosubbeneficiario) + "</pSubbenef><pTipo>" + main._tiposeguro
        + "</pTipo><pNumero>" + main._numeroseguro
        + "</pNumero></EliminarSeguroMovil></soap12:Body></soap12:Envelope>")
        .replace("'",BA.ObjectToString(Character.valueOf(Common.Chr(34))));
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
mostCurrent._sweetalert.showContentText(true).withConfirmText("Continuar").withTitleText("eliminando Seguro\nEspere un momento por favor.").show();
_jobeliminar._initialize(processBA,"json3",getObject());
_jobeliminar._poststring("http://ws.example/service.asmx",_soap);
_jobeliminar._getrequest().SetContentType("application/soap+xml");
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence(_validationmessage),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
return "";
}
/**
 * Asks for confirmation and, on "Si", starts a call intent for _telefonoaseguradora, the phone
 * taken from the loaded detail record.
 */
public static String  _btnllamar_click() throws Exception{
new Phone.PhoneCalls();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),BA.ObjectToCharSequence("Aseguradora"),"Si","","No",Common.LoadBitmap(File.getDirAssets(),"llamar2.jpg").getObject(),mostCurrent.activityBA);
if (_msgboxresult==DialogResponse.POSITIVE) {
Common.StartActivity(processBA,Phone.PhoneCalls.Call(_telefonoaseguradora));
 }
return "";
}
/**
 * Starts the upload flow as a resumable sub so that it can wait for the chooser result and a sleep
 * without blocking the UI thread.
 */
public static void  _btnsubir1_click() throws Exception{
ResumableSub_btnSubir1_Click rsub = new ResumableSub_btnSubir1_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the upload. State 1 validates the form, and a failure goes to 11, which shows
 * the message. Otherwise state 3 opens the chooser and suspends until cc_result. State 4 branches
 * on success: state 6 copies the file to the cache and sleeps, then 14 uploads; state 8 shows a
 * toast. States 9 and 12 lead to the end, state -1.
 */
public static class ResumableSub_btnSubir1_Click extends BA.ResumableSub {
public ResumableSub_btnSubir1_Click(frmsegautnuevo parent) {
this.parent = parent;
}
frmsegautnuevo parent;
/**
 * Values that must outlive a suspension live in fields, because resume returns between steps and
 * its local variables are lost.
 */
boolean _success = false;
String _dir = "";
String _filename = "";
File.OutputStreamWrapper _out = null;
File.InputStreamWrapper _in = null;

  @Override
  public void resume(BA ba, Object[] result) throws Exception{

       // Each case sets the next state before continue or return; a return suspends until WaitFor
       // or Sleep calls resume again.
       while (true) {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
continue;

case 1:
this.state = 12;
if (frmsegautnuevo._llena_auto()) {
this.state = 3;
}else {
this.state = 11;
}
continue;

case 3:
this.state = 4;
frmsegautnuevo._contentchooser.Initialize("CC");
frmsegautnuevo._contentchooser.Show(frmsegautnuevo.processBA,"*/*","Choose File");
// WaitFor registers this sub for the "CC" chooser's result event, which resumes it at state 13
// with result [success, dir, filename].
Common.WaitFor("cc_result", frmsegautnuevo.processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 4;
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
continue;

case 4:
this.state = 9;
if (_success) {
this.state = 6;
}else {
this.state = 8;
}
continue;

case 6:
this.state = 9;
frmsegautnuevo.mostCurrent._sweetalert.Initialize(frmsegautnuevo.mostCurrent.activityBA,"Alert");
frmsegautnuevo.mostCurrent._sweetalert.setAlertType(frmsegautnuevo.mostCurrent._sweetalert.getTypeProgress());
frmsegautnuevo.mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), frmsegautnuevo.mostCurrent._sweetalert.getProgressHelper());
frmsegautnuevo.mostCurrent._sweetalert.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// The chosen file name is passed as a URI to look up its display name, which becomes
// main._nombrearchivo and so names both the cache copy and the remote file.
frmsegautnuevo._setselectedfilename(_filename);
Common.LogImpl("285393422",_filename,0);
// Copy the chosen content to the cache folder before uploading it
_out = new File.OutputStreamWrapper();
// The cache copy is named by main._nombrearchivo. If the lookup failed, it keeps its earlier
// value, which _activity_create reset to "".
_out = File.OpenOutput(File.getDirInternalCache(),main._nombrearchivo,false);
_in = new File.InputStreamWrapper();
_in = File.OpenInput(_dir,_filename);
File.Copy2(_in.getObject(),_out.getObject());
// A 2000 ms pause follows the copy, and the upload starts when the sub resumes at state 14.
Common.Sleep(frmsegautnuevo.mostCurrent.activityBA,this,2000);
this.state = 14;
return;
case 14:
this.state = 9;
// The upload runs asynchronously to main._ftpdirectorio plus the file name. Progress and
// completion arrive as FTP_UploadProgress and FTP_UploadCompleted, and the completion handler
// closes the progress dialog.
frmsegautnuevo._ftpclient.UploadFile(frmsegautnuevo.processBA,File.getDirInternalCache(),main._nombrearchivo,false,main._ftpdirectorio+main._nombrearchivo);
continue;

case 8:
this.state = 9;
Common.ToastMessageShow(BA.ObjectToCharSequence("NINGUN ARCHIVO SELECCIONADO"),true);
continue;

case 9:
this.state = 12;
continue;

case 11:
this.state = 12;
frmsegautnuevo._msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence(frmsegautnuevo._validationmessage),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),frmsegautnuevo.mostCurrent.activityBA);
continue;

case 12:
this.state = -1;
continue;
default:
continue;
            }
        }
    }
}
/**
 * Event sub for the chooser's "CC" prefix; the values reach the waiting resumable sub through
 * WaitFor, so this body does nothing.
 */
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
/**
 * Posts ConsultaSeguroMovil for the record key in main, with pEditable 0 and pTipoSeguro 5, as job
 * "json", whose reply _handledetalleresponse parses. An exception while building or sending closes
 * the dialog and shows the no-network message.
 */
public static String  _consulta_detalle_reggmm() throws Exception{
try {
String _soap = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaSeguroMovil xmlns='http://ws.example/'><pCodigo1>YOUR_CODIGO1</pCodigo1><pCodigo2>YOUR_CODIGO2_CONSULTA</pCodigo2><pMembresia>"
        + main._numeromembresia + "</pMembresia><pBenef>" + BA.NumberToString(main._numerobeneficiario) + "</pBenef><pSubbenef>" + BA.NumberToString(main._numerosubbeneficiario)
        + "</pSubbenef><pEditable>0</pEditable><pTipo>" + main._tiposeguro + "</pTipo><pNumero>"
        + main._numeroseguro
        + "</pNumero><pTipoSeguro>5</pTipoSeguro></ConsultaSeguroMovil></soap12:Body></soap12:Envelope>")
        .replace("'",BA.ObjectToString(Character.valueOf(Common.Chr(34))));
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
mostCurrent._sweetalert.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_jobconsulta._initialize(processBA,"json",getObject());
_jobconsulta._poststring("http://ws.example/service.asmx",_soap);
_jobconsulta._getrequest().SetContentType("application/soap+xml");
 }
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
return "";
}
/**
 * Posts ConsultaListaAseguradoras for the membership and beneficiary in main as job "json4";
 * _handlelistaresponse fills the spinner from the reply. Failures while sending are handled like
 * the detail request.
 */
public static String  _consulta_listaaseguradoras() throws Exception{
try {
String _soap = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaListaAseguradoras xmlns='http://ws.example/'><pCodigo1>YOUR_CODIGO1</pCodigo1><pCodigo2>YOUR_CODIGO2_LISTA</pCodigo2><pMembresia>"
        + main._numeromembresia + "</pMembresia><pBenef>" + BA.NumberToString(main._numerobeneficiario)
        + "</pBenef></ConsultaListaAseguradoras></soap12:Body></soap12:Envelope>")
        .replace("'",BA.ObjectToString(Character.valueOf(Common.Chr(34))));
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
mostCurrent._sweetalert.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_joblistaaseguradoras._initialize(processBA,"json4",getObject());
_joblistaaseguradoras._poststring("http://ws.example/service.asmx",_soap);
_joblistaaseguradoras._getrequest().SetContentType("application/soap+xml");
 }
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
return "";
}
/**
 * Sets scale factor 0.4. A device smaller than 6 in the scale module's units is locked to
 * orientation 1 (portrait). A larger one is locked only when the scaled form is taller than the
 * shorter screen side minus 50 dip; otherwise -1 lets it rotate. For example, panel 1000 px ×
 * scale 1.2 = 1200 exceeds min(1920, 1080) − 100 = 980, so it is locked.
 */
public static String  _escalado_pantalla() throws Exception{
scale._setscalefactor(mostCurrent.activityBA,0.4);
new Phone();
if (scale._getdevicephysicalsize(mostCurrent.activityBA)<6.0F) {
Phone.SetScreenOrientation(processBA,1);
 }else {
if (mostCurrent._pnlgeneral.getHeight()*scale._getscaley_p(mostCurrent.activityBA)>Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-Common.DipToCurrent(50)) {
Phone.SetScreenOrientation(processBA,1);
 }else {
Phone.SetScreenOrientation(processBA,-1);
 }
 }
scale._setscalefactor(mostCurrent.activityBA,0.4);
// The factor is set again just before it is applied to every view of the activity.
scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,true);
// Center the general panel on the screen
mostCurrent._pnlgeneral.setLeft((int) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/2.0));
// Left and top are both half the free space. For example, on a 1080×1920 screen with a 900×1600
// panel, left = 90 and top = 160.
mostCurrent._pnlgeneral.setTop((int) ((Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/2.0));
return "";
}
public static String  _ftp_uploadcompleted(String _serverpath,boolean _success) throws Exception{
// The cache copy is deleted first, whatever the outcome, then the progress dialog is replaced by a
// success or retry message.
File.Delete(File.getDirInternalCache(),main._nombrearchivo);
if (!_success) {
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("conexi\u00f3n interrumpida con el servidor remoto int\u00e9ntelo nuevamente."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("El Archivo se subio satisfactoriamente"),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
return "";
}
public static String  _ftp_uploadprogress(String _serverpath,long _totaluploaded,long _total) throws Exception{
// Sizes use 1000 bytes per KB and are rounded. For example, 153600 of 512000 logs "Uploaded 154KB
// out of 512KB", and a total of 0 or less leaves out the "out of" part.
String _text = "Uploaded "+BA.NumberToString(Common.Round(_totaluploaded/1000.0))+"KB";
if (_total>0L) {
_text = _text+" out of "+BA.NumberToString(Common.Round(_total/1000.0))+"KB";
 }
Common.LogImpl("285721092",_text,0);
return "";
}
/**
 * Queries the URI and moves to row 0 before the name lookup. An exception from that query
 * propagates to the caller, while one from the lookup only shows a toast and leaves the name
 * unchanged.
 */
public static String  _queryselectedfilename(String _uri) throws Exception{
new SQL.CursorWrapper();
ContentResolverWrapper.UriWrapper _res = new ContentResolverWrapper.UriWrapper();
ContentResolverWrapper _cr = new ContentResolverWrapper();
_cr.Initialize("");
_res.Parse(_uri);
_cr.Query(_res,(String[]) Common.Null,BA.ObjectToString(Common.Null),(String[]) Common.Null,BA.ObjectToString(Common.Null)).setPosition(0);
try {
main._nombrearchivo = _nombrebase(_getcolumnfromuri("_display_name",_uri));
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),true);
 }
return "";
}
/**
 * Returns the named column from the first row of the URI's query, or "" when there are no rows or
 * no such column. Media URIs are filtered by "_id = ?" with the last path segment; for example,
 * ".../media/42" gives id "42". Other URIs are queried unfiltered. Columns are matched by exact
 * name, and the cursor is closed before returning.
 */
public static String  _getcolumnfromuri(String _column,String _uri) throws Exception{
new SQL.CursorWrapper();
ContentResolverWrapper.UriWrapper _res = new ContentResolverWrapper.UriWrapper();
ContentResolverWrapper _cr = new ContentResolverWrapper();
String _result = "";
_cr.Initialize("");
int _i = 0;
SQL.CursorWrapper _cur;
if (_uri.startsWith("content://media/")) {
String _id = _uri.substring(_uri.lastIndexOf("/")+1);
_res.Parse(_uri);
_cur = _cr.Query(_res,(String[]) Common.Null,"_id = ?",new String[]{_id},BA.ObjectToString(Common.Null));
_cur.setPosition(0);
if (_cur.getRowCount()!=0) {
int _columncount = _cur.getColumnCount()-1;
for (;_i <= _columncount ;_i++) {
if (_cur.GetColumnName(_i)!= null && _cur.GetColumnName(_i).equals(_column)) {
_result = _cur.GetString2(_i);
break;
 }
 }
 }
 }else {
_res.Parse(_uri);
_cur = _cr.Query(_res,(String[]) Common.Null,BA.ObjectToString(Common.Null),(String[]) Common.Null,BA.ObjectToString(Common.Null));
_cur.setPosition(0);
if (_cur.getRowCount()!=0) {
int _columncount = _cur.getColumnCount()-1;
for (;_i <= _columncount ;_i++) {
if (_cur.GetColumnName(_i)!= null && _cur.GetColumnName(_i).equals(_column)) {
_result = _cur.GetString2(_i);
break;
 }
 }
 }
 }
_cur.Close();
return _result;
}
/**
 * Recreates each view wrapper and resets the validation and send state. It runs on each
 * afterFirstLayout, so a new instance never binds layouts into a previous instance's views.
 */
public static String  _globals() throws Exception{
mostCurrent._btnllamar = new ButtonWrapper();
mostCurrent._btncambiar = new ButtonWrapper();
mostCurrent._btneliminar = new ButtonWrapper();
mostCurrent._sweetalert = new SweetAlertDialogWrapper();
mostCurrent._progresshelper = new ProgressHelperWrapper();
_validationmessage = "";
_msgboxresult = 0;
_telefonoaseguradora = "";
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._panel4 = new PanelWrapper();
mostCurrent._cboaseguradora = new SpinnerWrapper();
mostCurrent._txtpoliza = new EditTextWrapper();
mostCurrent._txtfecha = new EditTextWrapper();
mostCurrent._txttelefonoaseg = new EditTextWrapper();
mostCurrent._txtnombreagen = new EditTextWrapper();
mostCurrent._txttelefonoagent = new EditTextWrapper();
mostCurrent._txttipo = new EditTextWrapper();
mostCurrent._txtfrecuencia = new EditTextWrapper();
mostCurrent._txtserie = new EditTextWrapper();
mostCurrent._txtplacas = new EditTextWrapper();
mostCurrent._txtmarca = new EditTextWrapper();
mostCurrent._txtsubmarca = new EditTextWrapper();
mostCurrent._txtdeducible = new EditTextWrapper();
mostCurrent._txtcobertura = new EditTextWrapper();
mostCurrent._txtobservaciones = new EditTextWrapper();
_etiquetas = "";
_valores = "";
mostCurrent._datepicker = new anotherdatepicker();
mostCurrent._pnlgeneral = new PanelWrapper();
return "";
}
// True only once for each new ACTION_SEND intent.
public static boolean  _isnewsendintent(IntentWrapper _intent1) throws Exception{
// IsInitialized is checked first so that getAction is not read from an empty intent; an intent
// already stored in _sharedintent is not reported again.
if (_intent1.IsInitialized() && !_intent1.equals(_sharedintent) && _intent1.getAction().equals("android.intent.action.SEND")) {
_sharedintent = _intent1;
return true;
 }
return false;
}
/**
 * Logs each finished job. A successful body is stored, and unless it contains a security or
 * communication error it is routed by job name, for example "json3" giving index 2 and
 * _handleeliminarresponse. Those two errors and transport failures close the dialogs and show a
 * message. A name that matches no case falls through without a handler.
 */
public static String  _jobdone(httpjob _job) throws Exception{
Common.LogImpl("284541441","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) {
Common.LogImpl("284541445",_job._getstring(),0);
_jobresponse = _job._getstring();
if (!_jobresponse.contains("Error de Seguridad") && !_jobresponse.contains("Error de Comunicaci\u00f3n")) {
switch (BA.switchObjectToInt(_job._jobname,"json","json2","json3","json4")) {
case 0:
_handledetalleresponse();
 break;
case 1:
_handleguardarresponse();
 break;
case 2:
_handleeliminarresponse();
 break;
case 3:
_handlelistaresponse();
 break;
}
 }else {
Common.ProgressDialogHide();
mostCurrent._sweetalert.dismissWithAnimation();
if (_jobresponse.contains("Error de Seguridad")) {
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicaci\u00f3n."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_jobresponse.contains("Error de Comunicaci\u00f3n")) {
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
 }
 }else {
Common.LogImpl("284541479","Error: "+_job._errormessage,0);
Common.ProgressDialogHide();
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
// Every path ends here, so each job is released once it has been handled.
_job._release();
return "";
}
/**
 * Attaches the date picker to the date field with event prefix "adpDate" and sets the process-wide
 * date format to dd/MM/yyyy, whose 10 characters match the exact length _llena_auto requires.
 */
public static String  _llena_arreglos2() throws Exception{
mostCurrent._datepicker._initialize(mostCurrent.activityBA,getObject(),"adpDate");
mostCurrent._datepicker._addtoactivity(mostCurrent._activity,(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) mostCurrent._txtfecha.getObject()));
DateTime.setDateFormat("dd/MM/yyyy");
return "";
}
/**
 * Checks in order that an insurer is chosen (index 0 is the placeholder), the policy is not empty,
 * the date has exactly 10 characters and the insurer phone has 8 to 12 characters. The first
 * failing check sets _validationmessage and returns false. For example, a 7-character phone fails
 * and a 10-character one passes. On success it builds matching label and value strings.
 */
public static boolean  _llena_auto() throws Exception{
_validationmessage = "";
if (mostCurrent._cboaseguradora.getSelectedIndex()>0) {
if (mostCurrent._txtpoliza.getText().length()>0) {
if (mostCurrent._txtfecha.getText().length()==10) {
if (mostCurrent._txttelefonoaseg.getText().length()>7 && mostCurrent._txttelefonoaseg.getText().length()<13) {
_etiquetas = "ASEGURADORA:|NO. POLIZA:|FECHA DE VIGENCIA:|TELEFONO ASEGURADORA:|NOMBRE DEL AGENTE:|TELEFONO DEL AGENTE:|DEDUCIBLE:|TIPO DE COBERTURA|TIPO DE VEHICULO:|MARCA:|SUBMARCA:|PLACAS:|NO. SERIE|FRECUENCIA DE PAGO|OBSERVACIONES:";
_valores = mostCurrent._cboaseguradora.getSelectedItem()+"|"+mostCurrent._txtpoliza.getText()+"|"+mostCurrent._txtfecha.getText()+"|"+mostCurrent._txttelefonoaseg.getText()+"|"+mostCurrent._txtnombreagen.getText()+"|"+mostCurrent._txttelefonoagent.getText()+"|"+mostCurrent._txtdeducible.getText()+"|"+mostCurrent._txtcobertura.getText()+"|"+mostCurrent._txttipo.getText()+"|"+mostCurrent._txtmarca.getText()+"|"+mostCurrent._txtsubmarca.getText()+"|"+mostCurrent._txtplacas.getText()+"|"+mostCurrent._txtserie.getText()+"|"+mostCurrent._txtfrecuencia.getText()+"|"+mostCurrent._txtobservaciones.getText();
return true;
 }
_validationmessage = "El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres";
return false;
 }
_validationmessage = "Debe Digitar una Fecha Valida";
return false;
 }
_validationmessage = "El No. de Poliza es Erroneo";
return false;
 }
_validationmessage = "Debe Digitar El Nombre De Una Aseguradora";
return false;
}
// Fills the form from a "|"-separated record ending in "#".
public static String  _procesa_contenido(String _datos) throws Exception{
// Each separator is searched from just past the previous one. If a "|" is missing, indexOf returns
// -1 and the substring below throws; _handledetalleresponse catches that and shows the no-network
// message.
int _sep1 = _datos.indexOf("|");
int _ini2 = _sep1 + 1;
int _sep2 = _datos.indexOf("|", _ini2);
int _ini3 = _sep2 + 1;
int _sep3 = _datos.indexOf("|", _ini3);
int _ini4 = _sep3 + 1;
int _sep4 = _datos.indexOf("|", _ini4);
int _ini5 = _sep4 + 1;
int _sep5 = _datos.indexOf("|", _ini5);
int _ini6 = _sep5 + 1;
int _sep6 = _datos.indexOf("|", _ini6);
int _ini7 = _sep6 + 1;
int _sep7 = _datos.indexOf("|", _ini7);
int _ini8 = _sep7 + 1;
int _sep8 = _datos.indexOf("|", _ini8);
int _ini9 = _sep8 + 1;
int _sep9 = _datos.indexOf("|", _ini9);
int _ini10 = _sep9 + 1;
int _sep10 = _datos.indexOf("|", _ini10);
int _ini11 = _sep10 + 1;
int _sep11 = _datos.indexOf("|", _ini11);
int _ini12 = _sep11 + 1;
int _sep12 = _datos.indexOf("|", _ini12);
int _ini13 = _sep12 + 1;
int _sep13 = _datos.indexOf("|", _ini13);
int _ini14 = _sep13 + 1;
int _sep14 = _datos.indexOf("|", _ini14);
int _ini15 = _sep14 + 1;
int _fin = _datos.indexOf("#", _ini15);
String _aseguradora = _datos.substring(0, _sep1);
String _poliza = _datos.substring(_ini2, _sep2);
String _fecha = _datos.substring(_ini3, _sep3);
String _telefonoaseg = _datos.substring(_ini4, _sep4);
String _nombreagente = _datos.substring(_ini5, _sep5);
String _telefonoagente = _datos.substring(_ini6, _sep6);
String _deducible = _datos.substring(_ini7, _sep7);
String _cobertura = _datos.substring(_ini8, _sep8);
String _tipo = _datos.substring(_ini9, _sep9);
String _marca = _datos.substring(_ini10, _sep10);
String _submarca = _datos.substring(_ini11, _sep11);
String _placas = _datos.substring(_ini12, _sep12);
String _serie = _datos.substring(_ini13, _sep13);
String _frecuencia = _datos.substring(_ini14, _sep14);
// The field order matches _valores; for example "X|123|...|obs#" gives aseguradora "X" and
// observaciones "obs", with the text after "#" ignored.
String _observaciones = _datos.substring(_ini15, _fin);
// Kept for _btnllamar_click, so a call can only be placed after a detail record has loaded.
_telefonoaseguradora = _telefonoaseg;
// Every item is compared, so the last exact match wins; with no match, the spinner keeps its
// current selection.
for (int _i = 0; _i < mostCurrent._cboaseguradora.getSize(); _i++) {
if (mostCurrent._cboaseguradora.GetItem(_i).equals(_aseguradora)) {
mostCurrent._cboaseguradora.setSelectedIndex(_i);
 }
 }
mostCurrent._txtpoliza.setText(BA.ObjectToCharSequence(_poliza));
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(_fecha));
mostCurrent._txttelefonoaseg.setText(BA.ObjectToCharSequence(_telefonoaseg));
mostCurrent._txtnombreagen.setText(BA.ObjectToCharSequence(_nombreagente));
mostCurrent._txttelefonoagent.setText(BA.ObjectToCharSequence(_telefonoagente));
mostCurrent._txtdeducible.setText(BA.ObjectToCharSequence(_deducible));
mostCurrent._txtcobertura.setText(BA.ObjectToCharSequence(_cobertura));
mostCurrent._txttipo.setText(BA.ObjectToCharSequence(_tipo));
mostCurrent._txtmarca.setText(BA.ObjectToCharSequence(_marca));
mostCurrent._txtsubmarca.setText(BA.ObjectToCharSequence(_submarca));
mostCurrent._txtplacas.setText(BA.ObjectToCharSequence(_placas));
mostCurrent._txtserie.setText(BA.ObjectToCharSequence(_serie));
mostCurrent._txtfrecuencia.setText(BA.ObjectToCharSequence(_frecuencia));
mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence(_observaciones));
// Closes the progress dialog opened by _consulta_detalle_reggmm.
mostCurrent._sweetalert.dismissWithAnimation();
return "";
}
// Fills the insurer spinner from "#"-separated records; the name follows the second "\u00ac".
public static String  _procesa_contenidoseguro(String _datos) throws Exception{
Arrays.fill(new String[0], "");
try {
// The placeholder always takes index 0, which is why _llena_auto requires an index above 0.
mostCurrent._cboaseguradora.Clear();
mostCurrent._cboaseguradora.Add("(Seleccione un seguro)");
String[] _registros = Regex.Split("#",_datos);
// Elements 0 through length-2 are read as records.
int _ultimo = _registros.length-2;
for (int _i = 0; _i <= _ultimo; _i++) {
String _registro = _registros[_i];
int _pos1 = _registro.indexOf("\u00ac");
int _pos2 = _registro.indexOf("\u00ac",_pos1+1);
_registro.substring(0,_pos1);
String _nombre = _registro.substring(_pos2+1);
mostCurrent._cboaseguradora.Add(_nombre);
 }
mostCurrent._sweetalert.dismissWithAnimation();
// The detail is requested only after the spinner is filled, so _procesa_contenido can select the
// insurer by name. A non-numeric main._numeroseguro throws and is reported through the catch.
if (Double.parseDouble(main._numeroseguro)>0.0) {
_consulta_detalle_reggmm();
 }
 }
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES"),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 }
return "";
}
/**
 * Creates the four jobs, the chooser, the shared-intent holder and the FTP client once per
 * process, so they outlive any single activity instance.
 */
public static String  _process_globals() throws Exception{
_jobconsulta = new httpjob();
_jobguardar = new httpjob();
_jobeliminar = new httpjob();
_joblistaaseguradoras = new httpjob();
_jobresponse = "";
_contentchooser = new Phone.ContentChooser();
_sharedintent = new IntentWrapper();
_ftpclient = new FTPWrapper();
return "";
}
// Keeps only the last segment of a display name, so it names a single file.
private static String _nombrebase(String _nombre) {
if (_nombre == null) {
return "";
 }
// Keeps the text after the last "/" or "\"; for example "docs/poliza.pdf" becomes "poliza.pdf". A
// null name, or a result of "." or "..", yields "".
String _base = _nombre.substring(Math.max(_nombre.lastIndexOf('/'), _nombre.lastIndexOf('\\')) + 1);
if (_base.equals(".") || _base.equals("..")) {
return "";
 }
return _base;
}
/**
 * Same display-name lookup as _queryselectedfilename, but without the preliminary query; a failure
 * shows a toast and leaves main._nombrearchivo unchanged.
 */
public static String  _setselectedfilename(String _uri) throws Exception{
try {
main._nombrearchivo = _nombrebase(_getcolumnfromuri("_display_name",_uri));
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),true);
 }
return "";
}
/**
 * Opens the picker at the current time; the chosen value comes back through _adpdate_closed.
 */
public static String  _txtfecha_click() throws Exception{
mostCurrent._datepicker._setdate(DateTime.getNow(),false);
mostCurrent._datepicker._show();
return "";
}
/**
 * An "OkConsulta" reply passes everything after its first "|" to _procesa_contenido, which fills
 * the form and closes the dialog. A "NO HAY INFORMACIÓN" reply, any other reply and any parse
 * exception each close the dialog and show their own message.
 */
public static String  _handledetalleresponse() throws Exception{
try {
String _respuesta = _jobresponse;
if (_respuesta.contains("OkConsulta")) {
_procesa_contenido(_respuesta.substring(_respuesta.indexOf("|")+1));
 }else if (_respuesta.contains("NO HAY INFORMACI\u00d3N")) {
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
 }
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
return "";
}
public static String  _handleguardarresponse() throws Exception{
try {
String _respuesta = _jobresponse;
// Any reply containing "Ok" counts as saved; after the modal box returns, the activity finishes
// and the previous screen shows again.
if (_respuesta.contains("Ok")) {
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if (_respuesta.contains("NO HAY INFORMACI\u00d3N")) {
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
 }
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
return "";
}
public static String  _handleeliminarresponse() throws Exception{
try {
String _respuesta = _jobresponse;
// Only "OkEliminado" counts as deleted; the activity then finishes after the modal box, as it does
// after a save.
if (_respuesta.contains("OkEliminado")) {
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if (_respuesta.contains("NO HAY INFORMACI\u00d3N")) {
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
 }
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
return "";
}
public static String  _handlelistaresponse() throws Exception{
try {
String _respuesta = _jobresponse;
// "OkConsulta" hands the text after the first "|" to _procesa_contenidoseguro. Replies mentioning
// "Seguridad" or "NO HAY INFORMACIÓN", any other reply, and exceptions each close the dialog and
// show their own message.
if (_respuesta.contains("OkConsulta")) {
_procesa_contenidoseguro(_respuesta.substring(_respuesta.indexOf("|")+1));
 }else if (_respuesta.contains("Seguridad")) {
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACI\u00d3N."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if (_respuesta.contains("NO HAY INFORMACI\u00d3N")) {
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
 }
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
return "";
}
}

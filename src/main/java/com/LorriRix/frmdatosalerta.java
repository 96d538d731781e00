/*
 * Runs a full-screen screen that loads and edits a member's alert contacts: three name, mail and
 * phone triples, plus a tracking switch and a time interval. Creation is split in two. onCreate
 * installs the root layout, and WaitForLayout polls until it has a width before afterFirstLayout
 * raises the create and resume events through processBA. On create, the layouts are loaded and
 * scaled, and a SOAP query is posted through jobConsulta. _jobdone later routes each reply by job
 * name to a parser, which fills the fields from a ¬/# delimited payload. The change button sends
 * the edited values back through jobActualizar, and a resumable sub lets the user pick a file,
 * copy it to the cache and upload it over FTP, while the static mostCurrent tells every static sub
 * which instance's views to use.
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
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.net.FTPWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.SwitchWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.amberhome.objects.FloatlabelEditTextWrapper;
import de.torviro.ProgressHelperWrapper;
import de.torviro.SweetAlertDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields outlive any single instance of the activity and hold the jobs, the FTP client and
 * the values sent to the server. Instance fields hold the view wrappers, which _globals rebuilds
 * each time an instance is created.
 */
public class frmdatosalerta extends Activity implements B4AActivity{
	/**
	 * Re-initialized with job name "json" on every query, so _jobdone sends its reply to
	 * _procesa_respuesta_consulta.
	 */
	public static httpjob jobConsulta;
	/**
	 * Re-initialized with job name "json2" on every save, so _jobdone sends its reply to
	 * _procesa_respuesta_actualizar.
	 */
	public static httpjob jobActualizar;
	/**
	 * Body of the last successful reply, set by _jobdone. The _procesa_respuesta_* parsers take no
	 * argument and read it from here, so it must be set before they run.
	 */
	public static String respuestaServidor = "";
	/**
	 * Initialized again on each upload with event prefix "FTP", so upload progress and completion
	 * arrive at _ftp_uploadprogress and _ftp_uploadcompleted.
	 */
	public static FTPWrapper clienteFtp;
	public static httpjob jobAuxiliar;
	/**
	 * Initialized with prefix "CC". The upload sub waits on its "cc_result" event for success,
	 * folder and file name.
	 */
	public static Phone.ContentChooser selectorArchivo;
	/**
	 * Receives the button code of whichever Msgbox2 ran last, so each new dialog overwrites it.
	 */
	public static int resultadoMsgbox;
	/**
	 * The last SEND intent already handled, so that resuming with the same starting intent does
	 * not name the file twice.
	 */
	public static IntentWrapper intentEnvio;
	public static String textoAux1 = "";
	public static String textoAux2 = "";
	/**
	 * Text shown when _llena_campos reports invalid input; _globals resets it to "".
	 */
	public static String mensajeValidacion = "";
	public static String textoAux3 = "";
	/**
	 * "ACTIVADO" while the tracking switch is on and "" otherwise; sent as pSeguir.
	 */
	public static String estadoSeguimiento = "";
	/**
	 * Either a spinner item's text or "TERMINAR"; sent as pTiempo.
	 */
	public static String tiempoSeleccionado = "";

	/**
	 * Read in onCreate: the window is made full screen and the title feature is removed.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it,
     * so two copies never stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * The instance whose views the static subs touch. onCreate and onResume set it, onPause clears
     * it unless dontPause, and the delayed callbacks compare against it to drop work for a stale
     * instance.
     */
    public static frmdatosalerta mostCurrent;
    
    /**
     * Created lazily by addMenuItem; while it is null, onCreateOptionsMenu shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Created once per process on the first onCreate and reused by every later instance; it
	 * dispatches events to the subs of this class.
	 */
	public static BA processBA;
    BALayout layout;
    private static boolean processGlobalsRun = false;
	/**
	 * Per-instance context, built only in afterFirstLayout. It stays null until then, which
	 * onResume checks.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Reset to false by each onCreate and set by WaitForLayout once the layout has a size. It
     * keeps afterFirstLayout from running twice for one creation.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create has run in this process; it is passed as the firstTime
     * argument.
     */
    static boolean isFirst = true;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA, loads its table of event subs and
		// sets the device scale once. Later creations skip this and instead finish a paused
		// earlier instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmdatosalerta");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmdatosalerta).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout, so no sub runs before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before content is set, so the title is dropped here,
		// ahead of setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		// Clears the shared reference to the previous instance's context so shared code cannot
		// reach its views while this one is still laying out.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout is posted here, 5 ms later, only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the root layout has a size. It builds activityBA, wraps the activity, creates
	 * process and instance globals, raises activity_create with isFirst, and then unpauses and
	 * raises activity_resume. It does nothing if a newer instance has replaced this one.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmdatosalerta");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so ids for this instance's views start again from zero.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, the SHELL event is raised on the first creation and CREATE on every
        // creation, and the activity wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmdatosalerta", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first so the static jobs and the FTP client exist. The "globals"
        // event then runs _globals, which builds fresh view wrappers before activity_create loads
        // layouts.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmdatosalerta) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have caused another instance to become current; if so, this one must
		// not unpause or raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmdatosalerta) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is rebuilt by reflection so items added during
        // create appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
		// Returning false when no items were added means Android shows no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
				        // marked addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul so it matches the lowercase sub names that
			// processBA looks up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is consumed; every other item falls
    // through to the default handling.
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
       // The focus event is raised only when a sub for it exists, so the lookup cost is paid each
       // time but no empty event is sent.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	
	/**
	 * Class passed as the event target to jobs and the date picker, so their events come back to
	 * the subs of this class.
	 */
	public static Class<?> getObject() {
		return frmdatosalerta.class;
	}
	/**
	 * Cached results of subExists, looked up on the first key event and reused afterwards.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that handles the key ends processing before any sub sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is always consumed here and handled after the current key
			// dispatch returns, through a posted HandleKeyDelayed.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are raised inline; if activity_keypress does not handle them, they
				// fall through to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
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
			Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result counts as handled, the same as true, so only an explicit false passes
			// the key up to the default handling.
			if (handled == null || handled)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent makes GetStartingIntent in _activity_resume see it, so a fresh
		// SEND can be detected.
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
            BA.LogInfo("** Activity (frmdatosalerta) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmdatosalerta) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that does not finish keeps a reference, so a later onCreate can finish this
        // copy.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers a deferred activity_resume. It holds the activity weakly and checks twice, before
     * and after unpausing, that the same instance is still current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            frmdatosalerta current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmdatosalerta) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to processBA for its waiting callers; the hook receives only the two
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
}

public static void initializeProcessGlobals() {
    try {
        // Process globals are created by main's initializeProcessGlobals, reached by reflection.
        // Any failure is rethrown unchecked, which stops the creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public Common __c = null;
public ButtonWrapper _btnllamar = null;
public ButtonWrapper _btncambiar = null;
public ButtonWrapper _btneliminar = null;
public SweetAlertDialogWrapper alertDialog = null;
public ProgressHelperWrapper progressHelper = null;
public ScrollViewWrapper _scrollview1 = null;
public PanelWrapper _panel4 = null;
/**
 * Initialized with prefix "adpDate", so its closing event arrives at _adpdate_closed.
 */
public anotherdatepicker datePicker = null;
public PanelWrapper _pnlgeneral = null;
public FloatlabelEditTextWrapper _txtnombre1 = null;
public FloatlabelEditTextWrapper _txtcorreo1 = null;
public FloatlabelEditTextWrapper _txtcelular1 = null;
public FloatlabelEditTextWrapper _txtnombre2 = null;
public FloatlabelEditTextWrapper _txtcorreo2 = null;
public FloatlabelEditTextWrapper _txtcelular2 = null;
public FloatlabelEditTextWrapper _txtnombre3 = null;
public FloatlabelEditTextWrapper _txtcorreo3 = null;
public FloatlabelEditTextWrapper _txtcelular3 = null;
/**
 * Its checked state decides estadoSeguimiento and whether cbotiempo is visible.
 */
public SwitchWrapper _swtseguimiento = null;
public EditTextWrapper _txt1 = null;
/**
 * Filled by _llena_arreglo_tiempo with four intervals and "TERMINAR" at index 4.
 */
public SpinnerWrapper _cbotiempo = null;
public EditTextWrapper _txtfecha = null;
public dateutils _dateutils = null;
/**
 * Module whose fields supply the membership and beneficiary numbers, the FTP settings and the
 * shared upload file name.
 */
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
public scale _scalehelper = null;
public starter _starter = null;

/**
 * Loads the outer layout, then the panel layout into pnlgeneral, and scales so pnlgeneral's size
 * is known. The query is sent before the scroll contents load; its reply is handled later in
 * _jobdone, after the text fields it fills have been loaded below.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmDatosAlerta1",mostCurrent.activityBA);
_escalado_pantalla();
_consulta_detalle_reggmm();
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewDatosAlerta",mostCurrent.activityBA);
// The scroll range ends 8 dip below panel4's bottom. For example, a top of 600 and a height of 200
// at density 2 give 600 + 200 + 16 = 816.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panel4.getTop()+mostCurrent._panel4.getHeight()+Common.DipToCurrent((int) (8))));
mostCurrent._txtnombre1.setTextSize((float) (11));
// The same size and color are given to all nine contact fields.
mostCurrent._txtnombre1.setTextColor(Common.Colors.RGB((int) (19),(int) (12),(int) (67)));
mostCurrent._txtcorreo1.setTextSize((float) (11));
mostCurrent._txtcorreo1.setTextColor(Common.Colors.RGB((int) (19),(int) (12),(int) (67)));
mostCurrent._txtcelular1.setTextSize((float) (11));
mostCurrent._txtcelular1.setTextColor(Common.Colors.RGB((int) (19),(int) (12),(int) (67)));
// Input type 2 is InputType.TYPE_CLASS_NUMBER, so the three phone fields open a numeric keyboard.
mostCurrent._txtcelular1.setInputType(2);
mostCurrent._txtnombre2.setTextSize((float) (11));
mostCurrent._txtnombre2.setTextColor(Common.Colors.RGB((int) (19),(int) (12),(int) (67)));
mostCurrent._txtcorreo2.setTextSize((float) (11));
mostCurrent._txtcorreo2.setTextColor(Common.Colors.RGB((int) (19),(int) (12),(int) (67)));
mostCurrent._txtcelular2.setTextSize((float) (11));
mostCurrent._txtcelular2.setTextColor(Common.Colors.RGB((int) (19),(int) (12),(int) (67)));
mostCurrent._txtcelular2.setInputType(2);
mostCurrent._txtnombre3.setTextSize((float) (11));
mostCurrent._txtnombre3.setTextColor(Common.Colors.RGB((int) (19),(int) (12),(int) (67)));
mostCurrent._txtcorreo3.setTextSize((float) (11));
mostCurrent._txtcorreo3.setTextColor(Common.Colors.RGB((int) (19),(int) (12),(int) (67)));
mostCurrent._txtcelular3.setTextSize((float) (11));
mostCurrent._txtcelular3.setTextColor(Common.Colors.RGB((int) (19),(int) (12),(int) (67)));
mostCurrent._txtcelular3.setInputType(2);
// Sets up the date picker and the dd/MM/yyyy format that _adpdate_closed uses.
_llena_arreglos2();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * When the activity was started or resumed by a SEND intent not yet handled, the file name is
 * resolved from the EXTRA_STREAM URI; a failure is only logged.
 */
public static String  _activity_resume() throws Exception{
String _uri = "";
if (_es_intent_envio(mostCurrent._activity.GetStartingIntent())) { 
JavaObject _in = new JavaObject();
_in = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.GetStartingIntent().getObject());
_uri = BA.ObjectToString(_in.RunMethod("getParcelableExtra",new Object[]{"android.intent.extra.STREAM"}));
try {
_asignar_nombre_archivo(_uri);
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);Common.LogImpl("235192841",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * When _llena_campos accepts the input, it builds the ActualizarDatosAlerta SOAP body, shows a
 * progress dialog and posts it as job "json2"; otherwise it shows mensajeValidacion.
 */
public static String  _actualizar_alerta() throws Exception{
String _cuerpo = "";
if (_llena_campos()) { 
_cuerpo = "";
// The nine user fields are trimmed and XML-escaped. The membership numbers come from main, and the
// tracking values come from the switch and spinner.
_cuerpo = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ActualizarDatosAlerta xmlns='http://soap-service.example/'><pCodigo1>YOUR_ACCESS_CODE</pCodigo1><pCodigo2>YOUR_UPDATE_CODE</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia /*String*/ +"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario /*int*/ )+"</pBenef><pSubBenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario /*int*/ )+"</pSubBenef><pNombre1>"+_escapa_xml(mostCurrent._txtnombre1.getText().trim())+"</pNombre1><pMail1>"+_escapa_xml(mostCurrent._txtcorreo1.getText().trim())+"</pMail1><pTelefono1>"+_escapa_xml(mostCurrent._txtcelular1.getText().trim())+"</pTelefono1><pNombre2>"+_escapa_xml(mostCurrent._txtnombre2.getText().trim())+"</pNombre2><pMail2>"+_escapa_xml(mostCurrent._txtcorreo2.getText().trim())+"</pMail2><pTelefono2>"+_escapa_xml(mostCurrent._txtcelular2.getText().trim())+"</pTelefono2><pNombre3>"+_escapa_xml(mostCurrent._txtnombre3.getText().trim())+"</pNombre3><pMail3>"+_escapa_xml(mostCurrent._txtcorreo3.getText().trim())+"</pMail3><pTelefono3>"+_escapa_xml(mostCurrent._txtcelular3.getText().trim())+"</pTelefono3><pSeguir >"+estadoSeguimiento+"</pSeguir ><pTiempo >"+tiempoSeleccionado+"</pTiempo ></ActualizarDatosAlerta></soap12:Body></soap12:Envelope>";
// Every single quote becomes a double quote so the attributes are double-quoted. This runs after
// escaping, so an apostrophe typed by the user is also turned into a double quote.
_cuerpo = _cuerpo.replace("'",BA.ObjectToString(Common.Chr((int) (34))));
mostCurrent.alertDialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent.alertDialog.setAlertType(mostCurrent.alertDialog.getTypeProgress());
mostCurrent.progressHelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent.alertDialog.getProgressHelper());
mostCurrent.alertDialog.showContentText(true).withConfirmText("Continuar").withTitleText("Guardando cambio\nEspere un momento por favor.").show();
jobActualizar._initialize(processBA,"json2",frmdatosalerta.getObject());
jobActualizar._poststring("http://soap-service.example/service.asmx",_cuerpo);
// Marks the request as SOAP 1.2 with the application/soap+xml content type.
jobActualizar._getrequest().SetContentType("application/soap+xml");
 }else {
resultadoMsgbox = Common.Msgbox2(BA.ObjectToCharSequence(mensajeValidacion),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
// Escapes the XML special characters of user text placed in the SOAP body.
private static String  _escapa_xml(String _texto) {
// The ampersand is replaced first so the entities added by later replacements are not escaped
// again. For example, "a<b&c" gives "a&lt;b&amp;c". Quotes are left as they are.
return _texto.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;");
}
/**
 * tiempoSeleccionado must be set from the switch and spinner before _actualizar_alerta places it
 * in the body.
 */
public static String  _btncambiar_click() throws Exception{
_llena_valortiempo();
_actualizar_alerta();
return "";
}
/**
 * Starts the upload as a resumable sub with no parent; it runs until its first wait and then
 * returns.
 */
public static void  _btnsubir1_click() throws Exception{
ResumableSub_btnSubir1_Click rsub = new ResumableSub_btnSubir1_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine whose fields keep the chooser result and streams across the suspensions at the
 * file chooser and the 2-second sleep.
 */
public static class ResumableSub_btnSubir1_Click extends BA.ResumableSub {
public ResumableSub_btnSubir1_Click(frmdatosalerta parent) {
this.parent = parent;
}
frmdatosalerta parent;
boolean _success = false;
String _dir = "";
String _filename = "";
File.OutputStreamWrapper _out = null;
File.InputStreamWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks, which loops to that case. A return suspends the
    // sub until resume is called again with the waited result.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

// Validation gate: state 3 opens the chooser, and state 11 shows mensajeValidacion and ends.
case 1:
this.state = 12;
if (_llena_campos()) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
frmdatosalerta.selectorArchivo.Initialize("CC");
frmdatosalerta.selectorArchivo.Show(frmdatosalerta.processBA,"*/*","Choose File");
// Suspends until the chooser raises cc_result; execution resumes at state 13 with success, folder
// and file name in result[0..2].
Common.WaitFor("cc_result", frmdatosalerta.processBA, this,null);
this.state = 13;
return;
case 13:
this.state = 4;
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
;
if (true) break;

case 4:
this.state = 9;
// A cancelled chooser goes to state 8, which shows a toast and ends.
if (_success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
mostCurrent.alertDialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent.alertDialog.setAlertType(mostCurrent.alertDialog.getTypeProgress());
mostCurrent.progressHelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent.alertDialog.getProgressHelper());
mostCurrent.alertDialog.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// Sets main's file name from the picked file's display name. That name is used for both the cache
// copy and the remote file.
_asignar_nombre_archivo(_filename);
Common.LogImpl("235323918",_filename,0);
_out = new File.OutputStreamWrapper();
// The picked file is copied into the internal cache under that name; false means the file is
// overwritten, not appended to.
_out = File.OpenOutput(File.getDirInternalCache(),mostCurrent._main._nombrearchivo /*String*/ ,false);
_in = new File.InputStreamWrapper();
_in = File.OpenInput(_dir,_filename);
File.Copy2(_in.getObject(),_out.getObject());
// Pauses 2000 ms before the upload and resumes at state 14.
Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 14;
return;
case 14:
this.state = 9;
// Connects on port 21 with explicit SSL and uploads the cache copy to the FTP folder joined with
// the file name. The result arrives at _ftp_uploadcompleted.
frmdatosalerta.clienteFtp.Initialize(frmdatosalerta.processBA,"FTP",mostCurrent._main._ftphost,(int) (21),mostCurrent._main._ftpusuario,mostCurrent._main._ftpcontrasena);
frmdatosalerta.clienteFtp.setUseSSLExplicit(true);
frmdatosalerta.clienteFtp.UploadFile(frmdatosalerta.processBA,File.getDirInternalCache(),mostCurrent._main._nombrearchivo /*String*/ ,false,mostCurrent._main._ftpdirectorio /*String*/ +mostCurrent._main._nombrearchivo /*String*/ );
 if (true) break;

case 8:
this.state = 9;
Common.ToastMessageShow(BA.ObjectToCharSequence("NINGUN ARCHIVO SELECCIONADO"),true);
 if (true) break;

case 9:
this.state = 12;
;
 if (true) break;

case 11:
this.state = 12;
frmdatosalerta.resultadoMsgbox = Common.Msgbox2(BA.ObjectToCharSequence(frmdatosalerta.mensajeValidacion),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 if (true) break;

// All branches meet here; state -1 ends the sub on the next pass.
case 12:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Posts the ConsultaDatosAlerta body for the current member as job "json" behind a progress
 * dialog. An exception while building or sending dismisses the dialog and shows a no-network
 * message.
 */
public static String  _consulta_detalle_reggmm() throws Exception{
String _cuerpo = "";
_cuerpo = "";
try {
_cuerpo = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaDatosAlerta xmlns='http://soap-service.example/'><pCodigo1>YOUR_ACCESS_CODE</pCodigo1><pCodigo2>YOUR_QUERY_CODE</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia /*String*/ +"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario /*int*/ )+"</pBenef><pSubBenef >"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario /*int*/ )+"</pSubBenef ></ConsultaDatosAlerta></soap12:Body></soap12:Envelope>";
_cuerpo = _cuerpo.replace("'",BA.ObjectToString(Common.Chr((int) (34))));
mostCurrent.alertDialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent.alertDialog.setAlertType(mostCurrent.alertDialog.getTypeProgress());
mostCurrent.progressHelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent.alertDialog.getProgressHelper());
mostCurrent.alertDialog.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
jobConsulta._initialize(processBA,"json",frmdatosalerta.getObject());
jobConsulta._poststring("http://soap-service.example/service.asmx",_cuerpo);
jobConsulta._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
mostCurrent.alertDialog.dismissWithAnimation();
resultadoMsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Chooses the screen orientation, scales every view by factor 0.4 and centers pnlgeneral. Value 1
 * locks the screen to portrait, and -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, which
 * leaves it free.
 */
public static String  _escalado_pantalla() throws Exception{
Phone _phonehelper = null;
mostCurrent._scalehelper._setscalefactor(mostCurrent.activityBA,(double) (0.4));
_phonehelper = new Phone();
// Devices whose physical size is under 6 are always held in portrait.
if (mostCurrent._scalehelper._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
_phonehelper.SetScreenOrientation(processBA,(int) (1));
 }else {
// Larger devices are also held in portrait when the scaled panel is taller than the shorter screen
// side minus 50 dip. For example, 900 × 1.2 = 1080 against min(1200, 1920) − 100 = 1100 at density
// 2 leaves the orientation free.
if (mostCurrent._pnlgeneral.getHeight()*mostCurrent._scalehelper._getscaley_p(mostCurrent.activityBA)>Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-Common.DipToCurrent((int) (50))) { 
_phonehelper.SetScreenOrientation(processBA,(int) (1));
 }else {
_phonehelper.SetScreenOrientation(processBA,(int) (-1));
 };
 };
mostCurrent._scalehelper._setscalefactor(mostCurrent.activityBA,(double) (0.4));
mostCurrent._scalehelper._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,true);
// Centers the panel. For example, a width of 1080 and a panel of 900 give a left of (1080 − 900) /
// 2 = 90, and the top is computed the same way from the height.
mostCurrent._pnlgeneral.setLeft((int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
mostCurrent._pnlgeneral.setTop((int) ((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
public static String  _ftp_uploadcompleted(String _path,boolean _success) throws Exception{
// The cache copy is deleted before either message, whether the upload succeeded or failed.
File.Delete(File.getDirInternalCache(),mostCurrent._main._nombrearchivo /*String*/ );
if (_success==Common.False) { 
mostCurrent.alertDialog.dismissWithAnimation();
resultadoMsgbox = Common.Msgbox2(BA.ObjectToCharSequence("conexión interrumpida con el servidor remoto inténtelo nuevamente."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent.alertDialog.dismissWithAnimation();
resultadoMsgbox = Common.Msgbox2(BA.ObjectToCharSequence("El Archivo se subio satisfactoriamente"),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _ftp_uploadprogress(String _path,long _transferred,long _total) throws Exception{
String _msg = "";
// Sizes are divided by 1000 and rounded. For example, 2400 bytes gives "Uploaded 2KB", and the
// total is added only when it is positive.
_msg = "Uploaded "+BA.NumberToString(Common.Round((double)(_transferred/(double)1000)))+"KB";
if (_total>0) { 
_msg = _msg+" out of "+BA.NumberToString(Common.Round((double)(_total/(double)1000)))+"KB";};
Common.LogImpl("235651588",_msg,0);
return "";
}
/**
 * Parses the path, runs a query on it and positions at the first row. The name itself comes from
 * _obtener_columna and _nombre_base, and any error becomes a toast.
 */
public static String  _leer_nombre_archivo(String _path) throws Exception{
SQL.CursorWrapper _cur = null;
ContentResolverWrapper _r = null;
ContentResolverWrapper.UriWrapper _uri = null;
_cur = new SQL.CursorWrapper();
_uri = new ContentResolverWrapper.UriWrapper();
_r = new ContentResolverWrapper();
_r.Initialize("");
_uri.Parse(_path);
_cur = _r.Query(_uri,(String[]) Common.Null,BA.ObjectToString(Common.Null),(String[]) Common.Null,BA.ObjectToString(Common.Null));
_cur.setPosition((int) (0));
try {
mostCurrent._main._nombrearchivo /*String*/  = _nombre_base(_obtener_columna("_display_name",_path));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),true);
 };
return "";
}
/**
 * Returns the named column's value from the first row the URI yields, or "" when there are no rows
 * or no such column. The cursor is closed before returning.
 */
public static String  _obtener_columna(String _columna,String _uri) throws Exception{
SQL.CursorWrapper _cur = null;
ContentResolverWrapper _r = null;
ContentResolverWrapper.UriWrapper _guri = null;
String _id = "";
String _res = "";
int _i = 0;
_cur = new SQL.CursorWrapper();
_guri = new ContentResolverWrapper.UriWrapper();
_r = new ContentResolverWrapper();
_res = "";
_r.Initialize("");
if (_uri.startsWith("content://media/")) { 
_id = _uri.substring((int) (_uri.lastIndexOf("/")+1));
_guri.Parse(_uri);
_cur = _r.Query(_guri,(String[]) Common.Null,"_id = ?",new String[]{_id},BA.ObjectToString(Common.Null));
_cur.setPosition((int) (0));
if (_cur.getRowCount()!=0) { 
final int limit5 = (int) (_cur.getColumnCount()-1);
for (_i = 0;_i <= limit5 ;_i++ ) {
// The scan stops at the first column whose name matches exactly, so a later duplicate name is
// never read.
if (_cur.GetColumnName(_i)!= null && _cur.GetColumnName(_i).equals(_columna)) { 
_res = _cur.GetString2(_i);
break;
 };
 }
 };
 }else {
_guri.Parse(_uri);
_cur = _r.Query(_guri,(String[]) Common.Null,BA.ObjectToString(Common.Null),(String[]) Common.Null,BA.ObjectToString(Common.Null));
_cur.setPosition((int) (0));
if (_cur.getRowCount()!=0) { 
final int limit13 = (int) (_cur.getColumnCount()-1);
for (_i = 0;_i <= limit13 ;_i++ ) {
if (_cur.GetColumnName(_i)!= null && _cur.GetColumnName(_i).equals(_columna)) { 
_res = _cur.GetString2(_i);
break;
 };
 }
 };
 };
_cur.Close();
return _res;
}
/**
 * Runs through the "globals" event before activity_create. It gives each instance new view
 * wrappers and resets the static text and validation values.
 */
public static String  _globals() throws Exception{
mostCurrent._btnllamar = new ButtonWrapper();
mostCurrent._btncambiar = new ButtonWrapper();
mostCurrent._btneliminar = new ButtonWrapper();
mostCurrent.alertDialog = new SweetAlertDialogWrapper();
mostCurrent.progressHelper = new ProgressHelperWrapper();
mensajeValidacion = "";
resultadoMsgbox = (int) (0);
textoAux2 = "";
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._panel4 = new PanelWrapper();
textoAux3 = "";
textoAux1 = "";
mostCurrent.datePicker = new anotherdatepicker();
mostCurrent._pnlgeneral = new PanelWrapper();
mostCurrent._txtnombre1 = new FloatlabelEditTextWrapper();
mostCurrent._txtcorreo1 = new FloatlabelEditTextWrapper();
mostCurrent._txtcelular1 = new FloatlabelEditTextWrapper();
mostCurrent._txtnombre2 = new FloatlabelEditTextWrapper();
mostCurrent._txtcorreo2 = new FloatlabelEditTextWrapper();
mostCurrent._txtcelular2 = new FloatlabelEditTextWrapper();
mostCurrent._txtnombre3 = new FloatlabelEditTextWrapper();
mostCurrent._txtcorreo3 = new FloatlabelEditTextWrapper();
mostCurrent._txtcelular3 = new FloatlabelEditTextWrapper();
estadoSeguimiento = "";
tiempoSeleccionado = "";
mostCurrent._swtseguimiento = new SwitchWrapper();
mostCurrent._txt1 = new EditTextWrapper();
mostCurrent._cbotiempo = new SpinnerWrapper();
mostCurrent._txtfecha = new EditTextWrapper();
return "";
}
public static String  _adpdate_closed(boolean _cancelled,long _date) throws Exception{
if (!_cancelled) {
// Fills the date field only when the picker was not cancelled, using the dd/MM/yyyy format set
// earlier.
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(DateTime.Date(_date)));
}
return "";
}
/**
 * Stores the display name of the file behind the path into main's file name, reduced to its last
 * segment; a failed lookup shows a toast and leaves the name unchanged.
 */
public static String  _asignar_nombre_archivo(String _ruta) throws Exception{
try {
mostCurrent._main._nombrearchivo /*String*/  = _nombre_base(_obtener_columna("_display_name",_ruta));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),true);
 };
return "";
}
// Keeps only the last segment of a display name so it names a file, not a path.
private static String  _nombre_base(String _nombre) {
// A null name is returned as null and not cut.
if (_nombre == null) {
return _nombre;
}
// The last slash or backslash decides the cut. For example, "dir/sub\a.pdf" gives max(3, 7) + 1 =
// 8 and so "a.pdf"; with no separator, −1 + 1 = 0 keeps the whole name.
String _base = _nombre.substring(Math.max(_nombre.lastIndexOf("/"), _nombre.lastIndexOf("\\")) + 1);
// The names "." and ".." become "" so the stored name cannot refer to a folder.
if (_base.equals(".") || _base.equals("..")) {
return "";
}
return _base;
}
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
public static boolean  _es_intent_envio(IntentWrapper _in) throws Exception{
// Accepts only an initialized intent that differs from the last one handled and whose action is
// SEND, and remembers it so the next resume skips it.
if (_in.IsInitialized() && !_in.equals(intentEnvio) && _in.getAction().equals("android.intent.action.SEND")) { 
intentEnvio = _in;
return true;
 }
return false;
}
/**
 * Logs the result, then stores a successful body and checks it for the two server error markers
 * before routing it by job name. A failed job shows a no-network message. The job is released in
 * every case.
 */
public static String  _jobdone(httpjob _job) throws Exception{
Common.LogImpl("234471937","JobName = "+_job._jobname /*String*/ +", Success = "+BA.ObjectToString(_job._success /*boolean*/ ),0);
if (_job._success /*boolean*/ ) { 
Common.LogImpl("234471941",_job._getstring /*String*/ (),0);
respuestaServidor = _job._getstring /*String*/ ();
if (respuestaServidor.contains("Error de Seguridad") || respuestaServidor.contains("Error de Comunicación")) { 
Common.ProgressDialogHide();
mostCurrent.alertDialog.dismissWithAnimation();
if (respuestaServidor.contains("Error de Seguridad")) { 
resultadoMsgbox = Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(respuestaServidor.contains("Error de Comunicación")) { 
resultadoMsgbox = Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }else {
// Index 0, 1 or 2 follows the position of "json", "json2" or "json3"; a job with any other name is
// not parsed.
switch (BA.switchObjectToInt(_job._jobname /*String*/ ,"json","json2","json3")) {
case 0: {
_procesa_respuesta_consulta();
 break; }
case 1: {
_procesa_respuesta_actualizar();
 break; }
case 2: {
_procesa_respuesta_eliminar();
 break; }
}
;
 };
}else {
Common.LogImpl("234471972","Error: "+_job._errormessage /*String*/ ,0);
Common.ProgressDialogHide();
mostCurrent.alertDialog.dismissWithAnimation();
resultadoMsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
_job._release /*String*/ ();
return "";
}
public static String  _llena_arreglo_tiempo() throws Exception{
// Appends the five items to whatever the spinner already holds; "TERMINAR" is at index 4.
mostCurrent._cbotiempo.AddAll(Common.ArrayToList(new String[]{"15 MINUTOS","30 MINUTOS","45 MINUTOS","60 MINUTOS","TERMINAR"}));
return "";
}
public static String  _llena_arreglos2() throws Exception{
mostCurrent.datePicker._initialize(mostCurrent.activityBA,frmdatosalerta.getObject(),"adpDate");
DateTime.setDateFormat("dd/MM/yyyy");
return "";
}
public static boolean  _llena_campos() throws Exception{
return true;
}
/**
 * Switch on takes the selected spinner text, and switch off sends "TERMINAR". The result is always
 * false, and _btncambiar_click does not read it.
 */
public static boolean  _llena_valortiempo() throws Exception{
if (mostCurrent._swtseguimiento.getChecked()) { 
tiempoSeleccionado = mostCurrent._cbotiempo.getSelectedItem();
 }else {
tiempoSeleccionado = "TERMINAR";
 };
return false;
}
/**
 * Reads 11 fields in order: three name, mail and phone triples, then the tracking state and the
 * time. A missing ¬ or # makes substring throw, and the caller reports that as a no-connection
 * message.
 */
public static String  _procesa_contenido(String _contenido) throws Exception{
String[] _valores = new String[11];
int _inicio = 0;
// Each field arrives as label¬value#; the label is read but only the value is kept.
for (int _campo = 0; _campo < 11; _campo++) {
// Worked step: for "A¬x#B¬y#" starting at 0, the separator is at 1 and the end at 3, giving "x";
// the next field starts at 4.
int _separador = _contenido.indexOf("\u00ac", _inicio);
int _fin = _contenido.indexOf("#", _separador + 1);
_contenido.substring(_inicio, _separador);
_valores[_campo] = _contenido.substring(_separador + 1, _fin);
_inicio = _fin + 1;
}
String _estado = _valores[9];
String _tiempo = _valores[10];
mostCurrent._txtnombre1.setText(BA.ObjectToCharSequence(_valores[0]));
mostCurrent._txtcorreo1.setText(BA.ObjectToCharSequence(_valores[1]));
mostCurrent._txtcelular1.setText(BA.ObjectToCharSequence(_valores[2]));
mostCurrent._txtnombre2.setText(BA.ObjectToCharSequence(_valores[3]));
mostCurrent._txtcorreo2.setText(BA.ObjectToCharSequence(_valores[4]));
mostCurrent._txtcelular2.setText(BA.ObjectToCharSequence(_valores[5]));
mostCurrent._txtnombre3.setText(BA.ObjectToCharSequence(_valores[6]));
mostCurrent._txtcorreo3.setText(BA.ObjectToCharSequence(_valores[7]));
mostCurrent._txtcelular3.setText(BA.ObjectToCharSequence(_valores[8]));
estadoSeguimiento = _estado;
tiempoSeleccionado = _tiempo;
_llena_arreglo_tiempo();
// Only "ACTIVADO" turns the switch on and shows the spinner. The item whose text equals the stored
// time is selected, and if none matches the spinner keeps its current selection.
if (_estado.equals("ACTIVADO")) {
mostCurrent._swtseguimiento.setChecked(true);
mostCurrent._cbotiempo.setVisible(true);
for (int _i = 0; _i <= 4; _i++) {
if (mostCurrent._cbotiempo.GetItem(_i).equals(_tiempo)) {
mostCurrent._cbotiempo.setSelectedIndex(_i);
}
}
 }else {
mostCurrent._swtseguimiento.setChecked(false);
mostCurrent._cbotiempo.setVisible(false);
// With tracking off, the time sent on a later save is forced to "TERMINAR" whatever the server
// stored.
tiempoSeleccionado = "TERMINAR";
 };
// Closes the progress dialog opened by _consulta_detalle_reggmm once the fields are filled.
mostCurrent.alertDialog.dismissWithAnimation();
return "";
}
/**
 * Runs once per process and creates the jobs, the chooser, the intent marker and the FTP client
 * that every instance shares.
 */
public static String  _process_globals() throws Exception{
jobConsulta = new httpjob();
jobActualizar = new httpjob();
jobAuxiliar = new httpjob();
respuestaServidor = "";
selectorArchivo = new Phone.ContentChooser();
intentEnvio = new IntentWrapper();
clienteFtp = new FTPWrapper();
return "";
}
public static String  _swtseguimiento_checkedchange(boolean _checked) throws Exception{
// Reads the switch itself, not the argument. It writes SI or NO into txt1 and keeps
// estadoSeguimiento, the spinner's visibility and tiempoSeleccionado in step.
if (mostCurrent._swtseguimiento.getChecked()) {
mostCurrent._txt1.setText(BA.ObjectToCharSequence("SI"));
estadoSeguimiento = "ACTIVADO";
mostCurrent._cbotiempo.setVisible(true);
 }else {
mostCurrent._txt1.setText(BA.ObjectToCharSequence("NO"));
estadoSeguimiento = "";
mostCurrent._cbotiempo.setVisible(false);
tiempoSeleccionado = "TERMINAR";
 };
return "";
}
public static String  _txtfecha_click() throws Exception{
// Opens the picker at the current time; its closing event fills txtfecha.
mostCurrent.datePicker._setdate(DateTime.getNow(),false);
mostCurrent.datePicker._show();
return "";
}
/**
 * "OkConsulta" parses whatever follows the first "|"; for example "OkConsulta|N¬Ana#…" passes
 * "N¬Ana#…". Parse errors and unexpected replies each close the progress dialog and show a
 * message.
 */
public static String  _procesa_respuesta_consulta() throws Exception{
try {
String _respuesta = respuestaServidor;
if (_respuesta.contains("OkConsulta")) {
_procesa_contenido(_respuesta.substring(_respuesta.indexOf("|") + 1));
 }else if (_respuesta.contains("NO HAY INFORMACIÓN")) {
mostCurrent.alertDialog.dismissWithAnimation();
resultadoMsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent.alertDialog.dismissWithAnimation();
resultadoMsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent.alertDialog.dismissWithAnimation();
resultadoMsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * "OkActualizado" shows success and then finishes the activity. Any other reply, or an exception,
 * keeps the screen open with a message.
 */
public static String  _procesa_respuesta_actualizar() throws Exception{
try {
String _respuesta = respuestaServidor;
if (_respuesta.contains("OkActualizado")) {
mostCurrent.alertDialog.dismissWithAnimation();
resultadoMsgbox = Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if (_respuesta.contains("NO HAY INFORMACIÓN")) {
mostCurrent.alertDialog.dismissWithAnimation();
resultadoMsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent.alertDialog.dismissWithAnimation();
resultadoMsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent.alertDialog.dismissWithAnimation();
resultadoMsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Handles job "json3" the same way, with "OkEliminado" as the success marker.
 */
public static String  _procesa_respuesta_eliminar() throws Exception{
try {
String _respuesta = respuestaServidor;
if (_respuesta.contains("OkEliminado")) {
mostCurrent.alertDialog.dismissWithAnimation();
resultadoMsgbox = Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if (_respuesta.contains("NO HAY INFORMACIÓN")) {
mostCurrent.alertDialog.dismissWithAnimation();
resultadoMsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent.alertDialog.dismissWithAnimation();
resultadoMsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent.alertDialog.dismissWithAnimation();
resultadoMsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Portal"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}

    /**
     * Raises activity_keypress for one key code, either inline or later from the handler for Back.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // Null or true means the sub handled the key. An unhandled Back finishes the activity;
            // any other unhandled key returns false.
            if (res == null || res)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Raises the item's event with the suffix "_click" and the item title as sender, and
            // always consumes the click.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }
    /**
     * Polls every 5 ms until the root layout has a width. It then fixes the layout parameters to
     * the measured size and runs afterFirstLayout once for the current instance.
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
            // Pins the root layout's parameters to the first measured size in pixels, so the
            // layout keeps that size afterwards.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}

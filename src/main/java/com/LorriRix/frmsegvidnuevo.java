/*
 * Android screen for viewing, creating, changing and deleting one insurance record, and for
 * uploading an attached file over FTP. The lifecycle methods pass Android callbacks into B4A event
 * subs through the process-wide processBA. Static subs reach the live instance's views through
 * mostCurrent. On create, the layout is loaded and a SOAP request for the insurer list is posted.
 * Its reply fills the spinner and, when main._numeroseguro is above zero, chains a detail request
 * whose pipe-separated reply fills the fields. Save and delete post further requests, and every
 * reply returns through _jobdone, which stores the body in _respuesta and dispatches on the job
 * name.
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

/**
 * Activity that bridges the Android lifecycle to B4A event subs; its static fields outlive any
 * single instance and are shared for the whole process.
 */
public class frmsegvidnuevo extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground: set in onCreate and onResume, cleared in onPause
	 * unless dontPause is set; every static sub below reads views through it, so they must only
	 * run while it is non-null.
	 */
	public static frmsegvidnuevo mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a real width, and reset on each onCreate so the new
	 * layout is polled again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; passed to that sub so
	 * one-time work such as FTP setup runs once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and kept across instances; all static subs raise
	 * events and start jobs through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a later onCreate can finish
     * it; being weak, it does not keep a destroyed activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * in place.
     */
    public static boolean dontPause;
		
    public static Class<?> getObject() {
		return frmsegvidnuevo.class;
	}
    /**
     * Looked up lazily on the first key event and cached, so subExists runs at most once per
     * instance for each handler.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
        mostCurrent = this;
		// First creation in this process: build processBA, load the event subs of this class and
		// record the display density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmsegvidnuevo");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsegvidnuevo).");
				p.finish();
			}
		}
        // Mark the activity paused until the first layout pass completes, so events are not
        // delivered to views that do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView, or Android throws; that is why the window
		// setup comes ahead of the layout below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// Drop the weak reference to the previous activity BA; afterFirstLayout installs the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout polls this new layout instead of returning at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is scheduled here, 5 ms out, only when the starter helper returns true; the
        // same runnable is also handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout poll was pending; only the
        // current one builds its BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmsegvidnuevo");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restart view id numbering for the views this instance's layouts are about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmsegvidnuevo", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then per-activity globals run before activity_create, so that
        // LoadLayout binds fresh wrapper objects.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmsegvidnuevo) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs user code, during which another instance may
		// have become current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsegvidnuevo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called by reflection, so menu items
        // added during activity_create are shown.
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
		// The list is created on the first item; onCreateOptionsMenu treats a null list as "no
		// menu".
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; errors, e.g. no action bar, are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
       	}
        // A hook that returns true takes over menu creation completely.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
				        // flagged addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased so the click raises the lower-case sub name that the
			// event lookup uses.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
	
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action-bar home button arrives with android.R.id.home and is turned into the home-click
    // event; other items fall through to the per-item listeners.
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
    // Always true, so the menu is shown even if the hook does nothing.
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
       // The focus event is raised only when a handler is present, to avoid a needless dispatch on
       // every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender, and the raised sub is the item's event
			// name plus "_click".
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before activity_keypress is considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is handled in a posted runnable and reported as consumed
			// at once; the handler's answer decides later whether to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are dispatched synchronously so that their result can still fall
				// through to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs activity_keypress for one key code, either posted for Back or called directly for other
     * keys.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result or true means the handler consumed the key; for example, true for Back
            // keeps the screen open.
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key release before activity_keyup is looked up.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with key presses, a null result or true counts as handled; false passes the
			// release to the default handling.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes GetStartingIntent return this newer intent, which
		// activity_resume checks for shared files.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // Pause can arrive before afterFirstLayout built _activity, or for an instance that is no
        // longer current; both are ignored.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed first so they do not outlive the paused window.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmsegvidnuevo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmsegvidnuevo) Pause event (activity is not paused). **");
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
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a later onCreate does not try to finish this destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // During first creation the resume event is raised by afterFirstLayout instead; later
        // resumes are posted so they run after the current message.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume, holding only a weak reference so a queued message does not keep a closed
     * activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// The resume is dropped if the activity paused again, or another instance became
			// current, before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmsegvidnuevo) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    	
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results from started activities are handed to processBA, then the hook sees only the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals to create this instance's view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission; a grant value of 0
        // (PERMISSION_GRANTED) maps to true, e.g. two permissions with the second refused give
        // (p1,true) then (p2,false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
			processBA.raiseEventFromDifferentThread(null,null,0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Polls every 5 ms until the layout has a non-zero width, pins its layout params to the
     * measured size and then runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// A poll left from an earlier pass, or one with no current instance, stops without
			// rescheduling.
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
 * Four HTTP jobs, one per SOAP call: _jobdetalle uses job name "json", _jobguardar "json2",
 * _jobeliminar "json3" and _jobaseguradoras "json4"; _jobdone dispatches on these names.
 */
public static httpjob _jobdetalle = null;
public static httpjob _jobguardar = null;
/**
 * Body of the last successful job, stored by _jobdone and read by the _procesa subs.
 */
public static String _respuesta = "";
/**
 * Set up once per process on the first activity_create and reused for every upload.
 */
public static FTPWrapper _ftp = null;
public static httpjob _jobeliminar = null;
/**
 * Content chooser opened by the upload sub; its result returns under the "CC" event prefix.
 */
public static Phone.ContentChooser _selectorarchivo = null;
public static httpjob _jobaseguradoras = null;
/**
 * Index of the button pressed in the last message box; only the confirm prompts compare it with
 * DialogResponse.POSITIVE.
 */
public static int _msgresult = 0;
/**
 * Last SEND intent already handled, so later resumes with the same starting intent do not process
 * it again.
 */
public static IntentWrapper _intentenvio = null;
/**
 * Nine '|'-separated field values built by _llena_campos, in the same order as _etiquetas; sent
 * XML-escaped in the save request.
 */
public static String _valores = "";
/**
 * Phone number from the loaded record, dialled by the call button.
 */
public static String _telefonoaseguradora = "";
/**
 * Message set by _llena_campos for the first failed check, shown when validation fails.
 */
public static String _mensajeerror = "";
/**
 * Nine '|'-separated field labels matching the order of _valores.
 */
public static String _etiquetas = "";
public Common __c = null;
/**
 * View wrappers bound to the loaded layouts by name; they are recreated for every instance in
 * _globals.
 */
public ButtonWrapper _btnllamar = null;
public ButtonWrapper _btncambiar = null;
public ButtonWrapper _btneliminar = null;
public SweetAlertDialogWrapper _dialogo = null;
public ProgressHelperWrapper _progreso = null;
public ScrollViewWrapper _scrollview1 = null;
public SpinnerWrapper _cboaseguradora = null;
public EditTextWrapper _txtpoliza = null;
public EditTextWrapper _txtfecha = null;
public EditTextWrapper _txttelefonoaseg = null;
public EditTextWrapper _txtnombreagen = null;
public EditTextWrapper _txttelefonoagent = null;
public EditTextWrapper _txtsumaaseg = null;
public EditTextWrapper _txtdeducible = null;
public EditTextWrapper _txtobservaciones = null;
public PanelWrapper _panel4 = null;
/**
 * Date picker attached to _txtfecha; it raises adpDate events, such as adpDate_Closed.
 */
public anotherdatepicker _selectorfecha = null;
public PanelWrapper _pnlgeneral = null;
public dateutils _utilfechas = null;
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
/**
 * Delegates to main's process-global setup through reflection; any failure is rethrown unchecked
 * and aborts the screen's creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }

public static String _activity_create(boolean _firsttime) throws Exception{
// The shared frame layout loads first, and the form is loaded into its pnlgeneral panel; scaling
// runs before the scroll content is added.
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGVIDNuevo",mostCurrent.activityBA);
_escalado_pantalla();
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegVID",mostCurrent.activityBA);
// The scroll panel height reaches the bottom of panel4 plus an 8 dip margin, e.g. top 900 and
// height 120 give 1028 pixels plus 8 dip.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panel4.getTop()+mostCurrent._panel4.getHeight()+Common.DipToCurrent((int) (8))));
// Clears any file name left by an earlier screen, so an upload only uses a name chosen here.
main._nombrearchivo = "";
if (_firsttime) { 
// Port 21 with explicit TLS upgrade; done only on the first creation because _ftp is process-wide.
_ftp.Initialize(processBA,"FTP",main._ftphost,(int) (21),main._ftpusuario,main._ftpcontrasena);
_ftp.setUseSSLExplicit(true);
 };
_llena_arreglos2();
// The list request must finish first: its reply fills the spinner and then starts the detail
// request, so the loaded insurer name can be matched against the spinner items.
_consulta_listaaseguradoras();
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
// Only a new ACTION_SEND intent is processed; its EXTRA_STREAM value is read through reflection
// and converted to a string.
if (_esintentenvio(mostCurrent._activity.GetStartingIntent())) { 
// ruta del archivo compartido (EXTRA_STREAM) del intent de inicio
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.GetStartingIntent().getObject());
String _path = BA.ObjectToString(_jo.RunMethod("getParcelableExtra",new Object[]{"android.intent.extra.STREAM"}));
try {
// Failures resolving the shared item are logged and the screen keeps running.
_asignanombre(_path);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("2121045001",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
public static boolean  _esintentenvio(IntentWrapper _intent) throws Exception{
// The new intent must be initialized, differ from the one already handled, and be ACTION_SEND; it
// is stored so a repeat resume returns false.
if (_intent.IsInitialized() && !_intent.equals(_intentenvio) && _intent.getAction().equals("android.intent.action.SEND")) { 
_intentenvio = _intent;
return true;
 };
return false;
}
public static String  _adpdate_closed(boolean _cancelled,long _date) throws Exception{
if (Common.Not(_cancelled)) { 
// Cancelling leaves the field unchanged; otherwise the date is formatted with the dd/MM/yyyy
// pattern set in _llena_arreglos2, giving the 10 characters _llena_campos requires.
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(DateTime.Date(_date)));
 };
return "";
}
private static String _escapaxml(String _texto) {
// Ampersand is replaced first, so entities added by the later replacements are not escaped twice,
// e.g. "a<b&c" becomes "a&lt;b&amp;c"; null is returned unchanged.
if (_texto == null) return null;
return _texto.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;");
}
public static String  _btncambiar_click() throws Exception{
String _soapinput = "";
// The request is built only after validation succeeds, since the payload uses _etiquetas and
// _valores filled by _llena_campos.
if (_llena_campos()) { 
_soapinput = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><GuardarSeguroMovil xmlns='http://ws.acmesalud.example/'><pCodigo1>PCODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>PCODIGO2_GUARDAR_PLACEHOLDER</pCodigo2><pMembresia>"
+main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+main._tiposeguro
+"</pTipo><pNumero>"+main._numeroseguro+"</pNumero><pEtiquetas>"+_etiquetas+"</pEtiquetas><pValores>"+_escapaxml(_valores)
+"</pValores></GuardarSeguroMovil></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(Character.valueOf(Common.Chr(34))));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
// Progress dialog stays up until _jobdone or a _procesa sub dismisses it.
mostCurrent._dialogo.showContentText(true).withConfirmText("Continuar").withTitleText("Guardando Seguro\nEspere un momento por favor.").show();
// The reply arrives in _jobdone under job name "json2", which routes it to _procesaguardar.
_jobguardar._initialize(processBA,"json2",getObject());
_jobguardar._poststring("http://ws.acmesalud.example/wsMovil.asmx",_soapinput);
// The SOAP 1.2 content type is set on the request created by _poststring.
_jobguardar._getrequest().SetContentType("application/soap+xml");
 }else {
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _btneliminar_click() throws Exception{
String _soapinput = "";
// Deletion needs an explicit "Si"; the negative button is "No".
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("Quiere eliminar este registro?"),BA.ObjectToCharSequence("Acme Salud"),"Si","","No",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
// The delete request identifies the record only by membership, beneficiary, sub-beneficiary, type
// and number from main, with no form fields.
if (_msgresult==DialogResponse.POSITIVE) { 
_soapinput = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><EliminarSeguroMovil xmlns='http://ws.acmesalud.example/'><pCodigo1>PCODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>PCODIGO2_ELIMINAR_PLACEHOLDER</pCodigo2><pMembresia>"
+main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+main._tiposeguro
+"</pTipo><pNumero>"+main._numeroseguro
+"</pNumero></EliminarSeguroMovil></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(Character.valueOf(Common.Chr(34))));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
mostCurrent._dialogo.showContentText(true).withConfirmText("Continuar").withTitleText("eliminando Seguro\nEspere un momento por favor.").show();
// The reply comes back as "json3" and is handled by _procesaeliminar.
_jobeliminar._initialize(processBA,"json3",getObject());
_jobeliminar._poststring("http://ws.acmesalud.example/wsMovil.asmx",_soapinput);
_jobeliminar._getrequest().SetContentType("application/soap+xml");
 }else {
// Declining shows whatever _mensajeerror currently holds.
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _btnllamar_click() throws Exception{
Phone.PhoneCalls _llamar = null;
_llamar = new Phone.PhoneCalls();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),BA.ObjectToCharSequence("Aseguradora"),"Si","","No",Common.LoadBitmap(File.getDirAssets(),"llamar2.jpg").getObject(),mostCurrent.activityBA);
if (_msgresult==DialogResponse.POSITIVE) { 
// The dial intent is built for the number stored by _procesa_contenido and started only after the
// user confirms.
Common.StartActivity(processBA,_llamar.Call(_telefonoaseguradora));
 };
return "";
}
public static void  _btnsubir1_click() throws Exception{
// Runs the upload flow as a resumable sub with no parent, so it can wait for the chooser and a
// delay without blocking the UI thread.
ResumableSub_btnSubir1_Click rsub = new ResumableSub_btnSubir1_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine: 1 validates the form, 3 opens the chooser and waits, 13 reads the result, 4
 * branches on success, 6 copies the file and sleeps, 14 uploads, 8 and 11 report problems, and 9
 * and 12 join before -1 ends.
 */
public static class ResumableSub_btnSubir1_Click extends BA.ResumableSub {
public ResumableSub_btnSubir1_Click(frmsegvidnuevo parent) {
this.parent = parent;
}
frmsegvidnuevo parent;
boolean _success = false;
String _dir = "";
String _filename = "";
File.OutputStreamWrapper _out = null;
File.InputStreamWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back into this loop; a return leaves the sub until
    // WaitFor or Sleep calls resume again.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
// Fields must be valid before a file is picked; otherwise state 11 shows the validation message.
if (_llena_campos()) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
_selectorarchivo.Initialize("CC");
_selectorarchivo.Show(processBA,"*/*","Choose File");
// Waits for the cc_result event; when it fires, resume is called again with its parameters and
// continues at state 13.
Common.WaitFor("cc_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 4;
// result holds the cc_result parameters in order: success flag, directory, file name.
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
if (true) break;

case 4:
this.state = 9;
if (_success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
mostCurrent._dialogo.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// The chooser's file name is resolved as a URI to the display name, which becomes the file name in
// the cache and on the server.
_asignanombre(_filename);
Common.LogImpl("2121176078",_filename,0);
_out = new File.OutputStreamWrapper();
// The picked content is copied into the internal cache under that name, because the FTP upload
// reads from a directory and file name.
_out = File.OpenOutput(File.getDirInternalCache(),main._nombrearchivo,false);
_in = new File.InputStreamWrapper();
_in = File.OpenInput(_dir,_filename);
File.Copy2((java.io.InputStream)(_in.getObject()),(java.io.OutputStream)(_out.getObject()));
// A 2000 ms pause before uploading, continuing at state 14.
Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 14;
return;
case 14:
this.state = 9;
// The remote path is main._ftpdirectorio followed by the name, e.g. "/docs/" and "a.pdf" give
// "/docs/a.pdf"; completion is reported to _ftp_uploadcompleted.
_ftp.UploadFile(processBA,File.getDirInternalCache(),main._nombrearchivo,false,main._ftpdirectorio+main._nombrearchivo);
 if (true) break;

case 8:
this.state = 9;
Common.ToastMessageShow(BA.ObjectToCharSequence("NINGUN ARCHIVO SELECCIONADO"),true);
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 if (true) break;

case 12:
this.state = -1;
if (true) break;

default:
if (true) break;
            }
        }
    }
}
/**
 * The CC_Result event is consumed by the WaitFor in the upload sub; this body does nothing.
 */
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
/**
 * Requests the saved record as job "json"; the reply reaches _procesaconsulta, which fills the
 * form through _procesa_contenido.
 */
public static String  _consulta_detalle_reggmm() throws Exception{
String _soapinput = "";
try {
_soapinput = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaSeguroMovil xmlns='http://ws.acmesalud.example/'><pCodigo1>PCODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>PCODIGO2_CONSULTA_PLACEHOLDER</pCodigo2><pMembresia>"
+main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+main._tiposeguro
+"</pTipo><pNumero>"+main._numeroseguro
+"</pNumero></ConsultaSeguroMovil></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(Character.valueOf(Common.Chr(34))));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
mostCurrent._dialogo.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_jobdetalle._initialize(processBA,"json",getObject());
_jobdetalle._poststring("http://ws.acmesalud.example/wsMovil.asmx",_soapinput);
_jobdetalle._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Requests the insurer list as job "json4", sending only membership and beneficiary;
 * _procesalistaaseguradoras handles the reply.
 */
public static String  _consulta_listaaseguradoras() throws Exception{
String _soapinput = "";
try {
_soapinput = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaListaAseguradoras xmlns='http://ws.acmesalud.example/'><pCodigo1>PCODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>PCODIGO2_LISTA_PLACEHOLDER</pCodigo2><pMembresia>"
+main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(main._numerobeneficiario)
+"</pBenef></ConsultaListaAseguradoras></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(Character.valueOf(Common.Chr(34))));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
mostCurrent._dialogo.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_jobaseguradoras._initialize(processBA,"json4",getObject());
_jobaseguradoras._poststring("http://ws.acmesalud.example/wsMovil.asmx",_soapinput);
_jobaseguradoras._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _escalado_pantalla() throws Exception{
Phone _phone = null;
double _altop = 0;
// Sets the scale factor 0.40 used by the scale module's measurements that follow.
scale._setscalefactor(mostCurrent.activityBA,0.40);
_phone = new Phone();
// Devices under 6 on the scale module's physical size are locked to portrait (orientation 1).
if (scale._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
_phone.SetScreenOrientation(processBA,(int) (1));
 }else {
// alto escalado del panel frente al lado menor de la pantalla
_altop = mostCurrent._pnlgeneral.getHeight()*scale._getscaley_p(mostCurrent.activityBA);
if (_altop>Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-Common.DipToCurrent((int) (50))) { 
_phone.SetScreenOrientation(processBA,(int) (1));
 }else {
_phone.SetScreenOrientation(processBA,(int) (-1));
 };
 };
scale._setscalefactor(mostCurrent.activityBA,0.4);
scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,true);
// Centres the panel horizontally, e.g. a 1080-pixel screen and 900-pixel panel give a left edge of
// 90.
mostCurrent._pnlgeneral.setLeft((int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
mostCurrent._pnlgeneral.setTop((int) ((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
public static String  _ftp_uploadcompleted(String _serverpath,boolean _success) throws Exception{
// The cache copy is deleted whether the upload succeeded or failed.
File.Delete(File.getDirInternalCache(),main._nombrearchivo);
if (Common.Not(_success)) { 
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("conexión interrumpida con el servidor remoto inténtelo nuevamente."),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("El Archivo se subio satisfactoriamente"),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _ftp_uploadprogress(String _serverpath,long _uploaded,long _total) throws Exception{
String _message = "";
// Sizes are shown in thousands of bytes, rounded, e.g. 2500 of 10000 logs "Uploaded 3KB out of
// 10KB"; the total is added only when known, that is, above zero.
_message = "Uploaded "+BA.NumberToString(Common.Round(_uploaded/(double)1000))+"KB";
if (_total>0) { 
_message = _message+" out of "+BA.NumberToString(Common.Round(_total/(double)1000))+"KB";
 };
Common.LogImpl("2121503748",_message,0);
return "";
}
/**
 * Runs a query on the URI and positions it on row 0, then sets main._nombrearchivo from the
 * display-name column; lookup errors only show a toast.
 */
public static String  _consultanombrearchivo(String _uri) throws Exception{
ContentResolverWrapper.UriWrapper _uriwrapper = new ContentResolverWrapper.UriWrapper();
ContentResolverWrapper _resolver = new ContentResolverWrapper();
_resolver.Initialize("");
_uriwrapper.Parse(_uri);
_resolver.Query(_uriwrapper,(String[]) Common.Null,BA.ObjectToString(Common.Null),(String[]) Common.Null,BA.ObjectToString(Common.Null)).setPosition(0);
try {
main._nombrearchivo = _nombrebase(_obtenercolumna("_display_name",_uri));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),true);
 };
return "";
}
// Devuelve el valor de la columna indicada para el URI de contenido ("" si no hay filas o no existe la columna).
public static String  _obtenercolumna(String _columna,String _uri) throws Exception{
ContentResolverWrapper.UriWrapper _uriwrapper = new ContentResolverWrapper.UriWrapper();
ContentResolverWrapper _resolver = new ContentResolverWrapper();
String _valor = "";
_resolver.Initialize("");
int _i = 0;
SQL.CursorWrapper _cursor;
// For media-store URIs the last path segment is taken as the row id and used as the filter, e.g.
// ".../media/42" queries _id = "42".
if (_uri.startsWith("content://media/")) { 
String _id = _uri.substring(_uri.lastIndexOf("/")+1);
_uriwrapper.Parse(_uri);
_cursor = _resolver.Query(_uriwrapper,(String[]) Common.Null,"_id = ?",new String[]{_id},BA.ObjectToString(Common.Null));
_cursor.setPosition(0);
if (_cursor.getRowCount()!=0) { 
int _ultima = _cursor.getColumnCount()-1;
// Column names are scanned in order and the first exact match is read; with no match or no rows
// the value stays "".
for (; _i <= _ultima; _i++) {
if (_cursor.GetColumnName(_i) != null && _cursor.GetColumnName(_i).equals(_columna)) { 
_valor = _cursor.GetString2(_i);
break;
 };
 }
 };
 }else {
_uriwrapper.Parse(_uri);
_cursor = _resolver.Query(_uriwrapper,(String[]) Common.Null,BA.ObjectToString(Common.Null),(String[]) Common.Null,BA.ObjectToString(Common.Null));
_cursor.setPosition(0);
if (_cursor.getRowCount()!=0) { 
int _ultima = _cursor.getColumnCount()-1;
for (; _i <= _ultima; _i++) {
if (_cursor.GetColumnName(_i) != null && _cursor.GetColumnName(_i).equals(_columna)) { 
_valor = _cursor.GetString2(_i);
break;
 };
 }
 };
 };
// The cursor from either branch is closed before returning.
_cursor.Close();
return _valor;
}
public static String  _jobdone(httpjob _job) throws Exception{
// Every finished job, successful or not, is logged with its name and success flag.
Common.LogImpl("2120258561","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
Common.LogImpl("2120258565",_job._getstring(),0);
_respuesta = _job._getstring();
// Server-side security or communication errors are checked before dispatch, so no _procesa sub
// runs for those replies.
if (_respuesta.contains("Error de Seguridad") || _respuesta.contains("Error de Comunicación")) { 
Common.ProgressDialogHide();
mostCurrent._dialogo.dismissWithAnimation();
if (_respuesta.contains("Error de Seguridad")) { 
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("Error de Comunicación")) { 
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }else {
// Job name to index: "json" 0, "json2" 1, "json3" 2, "json4" 3; e.g. a save reply ("json2") goes
// to _procesaguardar. Unknown names do nothing.
switch (BA.switchObjectToInt(_job._jobname,"json","json2","json3","json4")) {
case 0: {
_procesaconsulta();
 break; }
case 1: {
_procesaguardar();
 break; }
case 2: {
_procesaeliminar();
 break; }
case 3: {
_procesalistaaseguradoras();
 break; }
}
;
 };
 }else {
Common.LogImpl("2120258599","Error: "+_job._errormessage,0);
Common.ProgressDialogHide();
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
// The job is released on every path once its body has been read.
_job._release();
return "";
}
public static String  _globals() throws Exception{
// Runs for each new instance before activity_create, so LoadLayout binds these fresh wrappers and
// the static text state starts empty.
mostCurrent._btnllamar = new ButtonWrapper();
mostCurrent._btncambiar = new ButtonWrapper();
mostCurrent._btneliminar = new ButtonWrapper();
mostCurrent._dialogo = new SweetAlertDialogWrapper();
mostCurrent._progreso = new ProgressHelperWrapper();
_mensajeerror = "";
_msgresult = (int) (0);
_telefonoaseguradora = "";
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._cboaseguradora = new SpinnerWrapper();
mostCurrent._txtpoliza = new EditTextWrapper();
mostCurrent._txtfecha = new EditTextWrapper();
mostCurrent._txttelefonoaseg = new EditTextWrapper();
mostCurrent._txtnombreagen = new EditTextWrapper();
mostCurrent._txttelefonoagent = new EditTextWrapper();
mostCurrent._txtsumaaseg = new EditTextWrapper();
mostCurrent._txtdeducible = new EditTextWrapper();
mostCurrent._txtobservaciones = new EditTextWrapper();
mostCurrent._panel4 = new PanelWrapper();
_etiquetas = "";
_valores = "";
mostCurrent._selectorfecha = new anotherdatepicker();
mostCurrent._pnlgeneral = new PanelWrapper();
return "";
}
public static String  _llena_arreglos2() throws Exception{
// The picker is tied to _txtfecha and raises adpDate events handled by _adpdate_closed.
mostCurrent._selectorfecha._initialize(mostCurrent.activityBA,getObject(),"adpDate");
mostCurrent._selectorfecha._addtoactivity(mostCurrent._activity,(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) mostCurrent._txtfecha.getObject()));
// The process-wide date format, which DateTime.Date uses everywhere afterwards.
DateTime.setDateFormat("dd/MM/yyyy");
return "";
}
/**
 * Checks fields in order and stops at the first failure, leaving its message in _mensajeerror; on
 * success it builds _etiquetas and _valores.
 */
public static boolean  _llena_campos() throws Exception{
_mensajeerror = "";
// Index 0 is the "(Seleccione un seguro)" prompt added by _procesa_contenidoseguro, so a real
// insurer must be at index 1 or above.
if (mostCurrent._cboaseguradora.getSelectedIndex()>0) { 
if (mostCurrent._txtpoliza.getText().length()>0) { 
// Exactly 10 characters, the length of a dd/MM/yyyy date.
if (mostCurrent._txtfecha.getText().length()==10) { 
// Insurer phone must be 8 to 12 characters, e.g. "5512345678" (10) passes and "1234567" (7) fails.
if (mostCurrent._txttelefonoaseg.getText().length()>7 && mostCurrent._txttelefonoaseg.getText().length()<13) { 
_etiquetas = "ASEGURADORA:|NO. POLIZA:|FECHA DE VIGENCIA:|TELEFONO ASEGURADORA:|NOMBRE DEL AGENTE:|TELEFONO DEL AGENTE:|SUMA ASEGURADA:|DEDUCIBLE:|OBSERVACIONES:";
// Values follow the label order: insurer, policy, date, insurer phone, agent name, agent phone,
// sum insured, deductible, notes.
_valores = mostCurrent._cboaseguradora.getSelectedItem()+"|"+mostCurrent._txtpoliza.getText()+"|"
+mostCurrent._txtfecha.getText()+"|"+mostCurrent._txttelefonoaseg.getText()+"|"
+mostCurrent._txtnombreagen.getText()+"|"+mostCurrent._txttelefonoagent.getText()+"|"
+mostCurrent._txtsumaaseg.getText()+"|"+mostCurrent._txtdeducible.getText()+"|"
+mostCurrent._txtobservaciones.getText();
return true;
 };
_mensajeerror = "El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres";
return false;
 };
_mensajeerror = "Debe Digitar una Fecha Valida";
return false;
 };
_mensajeerror = "El No. de Poliza es Erroneo";
return false;
 };
_mensajeerror = "Debe Digitar El Nombre De Una Aseguradora";
return false;
}
// contenido: nueve campos separados por '|', el ultimo termina en '#'
public static String  _procesa_contenido(String _contenido) throws Exception{
int _posini = 0;
int _posfin = 0;
int _posini2 = 0;
int _posfin2 = 0;
int _posini3 = 0;
int _posfin3 = 0;
int _posini4 = 0;
int _posfin4 = 0;
int _posini5 = 0;
int _posfin5 = 0;
String _aseguradora = "";
String _poliza = "";
String _fecha = "";
String _telefono = "";
String _nombreagente = "";
String _telefonoagente = "";
String _sumaasegurada = "";
String _deducible = "";
String _observaciones = "";
int _j = 0;
// Eight '|' positions are found in order, each search starting just after the previous one;
// together with the '#' they split nine fields.
_posini = _contenido.indexOf("|");
_posfin = _contenido.indexOf("|",_posini+1);
_posini2 = _contenido.indexOf("|",_posfin+1);
_posfin2 = _contenido.indexOf("|",_posini2+1);
_posini3 = _contenido.indexOf("|",_posfin2+1);
_posfin3 = _contenido.indexOf("|",_posini3+1);
_posini4 = _contenido.indexOf("|",_posfin3+1);
_posfin4 = _contenido.indexOf("|",_posini4+1);
// Notes run from after the eighth '|' to the first '#' found from index 1.
_posini5 = _contenido.indexOf("#",(int) (1));
_posfin5 = _contenido.indexOf("#",(int) (1));
// E.g. "AX|123|F|55512345|AG|55599999|1000|50|OBS#" gives insurer "AX", policy "123" and notes
// "OBS"; a missing delimiter makes substring throw, which the caller catches.
_aseguradora = _contenido.substring((int) (0),_posini);
_poliza = _contenido.substring((int) (_posini+1),_posfin);
_fecha = _contenido.substring((int) (_posfin+1),_posini2);
_telefono = _contenido.substring((int) (_posini2+1),_posfin2);
_nombreagente = _contenido.substring((int) (_posfin2+1),_posini3);
_telefonoagente = _contenido.substring((int) (_posini3+1),_posfin3);
_sumaasegurada = _contenido.substring((int) (_posfin3+1),_posini4);
_deducible = _contenido.substring((int) (_posini4+1),_posfin4);
_observaciones = _contenido.substring((int) (_posfin4+1),_posini5);
_contenido.substring(_posfin5+1);
// Kept for the call button, which dials this number.
_telefonoaseguradora = _telefono;
{
final int step41 = 1;
final int limit41 = (int) (mostCurrent._cboaseguradora.getSize()-1);
// Every spinner item is compared with the insurer name; the last equal item wins, and with no
// match the selection is left as it was.
for (_j = (int) (0) ; (step41 > 0 && _j <= limit41) || (step41 < 0 && _j >= limit41); _j = ((int)(0 + _j + step41)) ) {
if (mostCurrent._cboaseguradora.GetItem(_j).equals(_aseguradora)) { 
mostCurrent._cboaseguradora.setSelectedIndex(_j);
 };
 }
};
mostCurrent._txtpoliza.setText(BA.ObjectToCharSequence(_poliza));
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(_fecha));
mostCurrent._txttelefonoaseg.setText(BA.ObjectToCharSequence(_telefono));
mostCurrent._txtnombreagen.setText(BA.ObjectToCharSequence(_nombreagente));
mostCurrent._txttelefonoagent.setText(BA.ObjectToCharSequence(_telefonoagente));
mostCurrent._txtsumaaseg.setText(BA.ObjectToCharSequence(_sumaasegurada));
mostCurrent._txtdeducible.setText(BA.ObjectToCharSequence(_deducible));
mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence(_observaciones));
// Closes the progress dialog opened by the detail request once the form is filled.
mostCurrent._dialogo.dismissWithAnimation();
return "";
}
// contenido: registros separados por '#', cada uno "numero¬...¬nombre"
public static String  _procesa_contenidoseguro(String _contenido) throws Exception{
String[] _split = null;
int _i = 0;
int _posini = 0;
int _posfin = 0;
String _numaseg = "";
String _nombreaseg = "";
try {
// The spinner is rebuilt with the prompt at index 0, which _llena_campos treats as "nothing
// chosen".
mostCurrent._cboaseguradora.Clear();
mostCurrent._cboaseguradora.Add("(Seleccione un seguro)");
_split = Regex.Split("#",_contenido);
{
final int step26 = 1;
final int limit26 = (int) (_split.length-2);
// Stops at length-2, so the last split piece is not added; e.g. "1¬x¬AX#2¬y¬BX#z" splits into
// three pieces and adds "AX" and "BX".
for (_i = (int) (0) ; (step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26); _i = ((int)(0 + _i + step26)) ) {
_posini = _split[_i].indexOf("\u00ac");
_posfin = _split[_i].indexOf("\u00ac",_posini+1);
_numaseg = _split[_i].substring((int) (0),_posini);
// The name shown is the text after the second '¬' in the record.
_nombreaseg = _split[_i].substring((int) (_posfin+1));
mostCurrent._cboaseguradora.Add(_nombreaseg);
 }
};
mostCurrent._dialogo.dismissWithAnimation();
// A record number above zero means an existing record, so its details are fetched now that the
// spinner holds the names to match; a number that does not parse throws and is reported like a
// connection failure.
if (Double.parseDouble(main._numeroseguro)>0) { 
_consulta_detalle_reggmm();
 };
 } 
       catch (Exception e54) {
			processBA.setLastException(e54);
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Created once per process; the jobs are reinitialized with a fresh name before each request.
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
private static String _nombrebase(String _nombre) {
if (_nombre == null) return "";
// Keeps only the text after the last '/' or '\', e.g. "dir/sub\a.pdf" gives "a.pdf"; "." or ".."
// and a null name all give "".
String _base = _nombre.substring(Math.max(_nombre.lastIndexOf('/'), _nombre.lastIndexOf('\\'))+1);
if (_base.equals(".") || _base.equals("..")) return "";
return _base;
}
public static String  _asignanombre(String _uri) throws Exception{
try {
// The display name reported for the URI becomes the stored file name; errors leave the previous
// name and show a toast.
main._nombrearchivo = _nombrebase(_obtenercolumna("_display_name",_uri));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),true);
 };
return "";
}
public static String  _txtfecha_click() throws Exception{
// The picker opens preset to the current time.
mostCurrent._selectorfecha._setdate(DateTime.getNow(),false);
mostCurrent._selectorfecha._show();
return "";
}
public static String  _procesaconsulta() throws Exception{
try {
String _texto = _respuesta;
// "OkConsulta" is tested before the no-data text; the record begins after the first '|' in the
// body.
if (_texto.contains("OkConsulta")) { 
_procesa_contenido(_texto.substring(_texto.indexOf("|")+1));
 }else if(_texto.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _procesaguardar() throws Exception{
try {
String _texto = _respuesta;
// Any body containing "Ok" counts as saved; after the message the screen closes.
if (_texto.contains("Ok")) { 
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_texto.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _procesaeliminar() throws Exception{
try {
String _texto = _respuesta;
// After a delete the consultation screen is started and this one finished, so the user returns to
// the list.
if (_texto.contains("OkEliminado")) { 
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
Common.StartActivity(processBA,"frmSEGVIDConsulta");
mostCurrent._activity.Finish();
 }else if(_texto.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _procesalistaaseguradoras() throws Exception{
try {
String _texto = _respuesta;
if (_texto.contains("OkConsulta")) { 
_procesa_contenidoseguro(_texto.substring(_texto.indexOf("|")+1));
 }else if(_texto.contains("Seguridad")) { 
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACIÓN."),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_texto.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._dialogo.dismissWithAnimation();
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Acme Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
}

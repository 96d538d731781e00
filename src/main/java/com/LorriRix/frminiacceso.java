/*
 * Runs the sign-in screen: it shows a NIP entry form, or a form with a fingerprint button when the
 * device has enrolled fingerprints, and fills the session fields of the main module from
 * membership and user files kept on the device. The Android lifecycle methods build a process-wide
 * BA once, wait for the first layout pass, and then raise globals, activity_create and
 * activity_resume, which reach the static underscore subs below. Those subs reach the current
 * instance only through mostCurrent and share their results through static fields such as
 * _usuario, _respuesta and _enmembresia. A NIP check, a NIP reminder and an alert each post a SOAP
 * 1.2 envelope through their own httpjob. _jobdone routes each reply by job name to a response
 * handler. A valid NIP reply is split into fields, saved to the main module and to small text
 * files, and then the menu activity starts in place of this one.
 */
package com.LorriRix;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.gps.GPS;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import de.torviro.ProgressHelperWrapper;
import de.torviro.SweetAlertDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class frminiacceso extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Every static
	 * sub reads widgets and the activity BA through it, so they assume a live instance.
	 * WaitForLayout and ResumeMessage stop when it is null or points at another instance.
	 */
	public static frminiacceso mostCurrent;
	/**
	 * False after each onCreate and true once WaitForLayout sees a measured layout, so
	 * afterFirstLayout runs once per created instance even if a poll is already queued.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag and cleared afterwards, so _activity_create
	 * initializes the fingerprint manager only for the first instance in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Created once per process in onCreate and shared by every instance of this activity. It is
	 * the event dispatcher used by all the subs below.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Together with includeTitle, these constants make onCreate drop the title bar and set the
	 * full-screen window flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so at most one older instance survives next to the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA active and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * Looked up lazily on the first key press. Null means not yet checked, and the result is
     * cached for later presses, as onKeyUpSubExist is for key-up events.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The process BA is built only when none exists. Otherwise a remembered older instance is
        // finished. The window is then prepared and the first-layout poll is scheduled.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Null only for the first instance in the process. loadHtSubs registers this class's subs
		// for event dispatch, and the display density is given to BALayout so dip values scale
		// correctly.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frminiacceso");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frminiacceso).");
				p.finish();
			}
		}
        // Marks the activity as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Drops the activity BA reference of any earlier instance. afterFirstLayout installs the
		// new one once it exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for this instance so the poll below is not skipped because of a flag left over
		// from an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper receives the poll runnable. Only when it returns true is the first
        // poll posted here, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a nonzero width, that is, until Android
	 * has measured it. It then copies the measured size into the layout parameters and calls
	 * afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when another poll has already finished the work, or when onPause has cleared
			// mostCurrent while the poll was queued.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout parameters as fixed values
			// before any views are loaded into the layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters here. The activity BA and wrapper must exist before globals runs. Globals must
	 * run before activity_create, because _activity_create uses wrappers such as _ubicacion and
	 * _btnauthenticate that _globals creates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll was waiting; in that case this
        // one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frminiacceso");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so the views created for this instance are numbered from the
        // start.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode: raises SHELL on the first creation and CREATE with the runtime
        // objects, then reinitializes the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frminiacceso", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // initializeProcessGlobals runs first and fails hard if the main class cannot be reached.
        // initializeGlobals then raises the globals event.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frminiacceso) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this activity or start another one, so the instance is
		// checked again before it is marked resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frminiacceso) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt with the items added during creation.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items in a list that is created on first use. onCreateOptionsMenu turns them
	 * into real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. onOptionsItemSelected then turns android.R.id.home into that event.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
            // A hook that returns true takes over menu building completely, and the collected
            // items are skipped.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		// With no collected items, returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar are asked, through reflection, to show in the
                    // action bar; failures are printed and the item stays in the overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so clicking an item raises "<name>_click"
			// with the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    // Always returns true, so the menu is shown whether or not the hook did anything.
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
       // The focus event is raised only when its sub exists; otherwise nothing is dispatched.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its lower-cased event name. The listener returns true so Android
	 * treats the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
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
     * Passed as the event target when the httpjobs and the fingerprint manager are initialized, so
     * their callbacks reach the subs of this class.
     */
    public static Class<?> getObject() {
		return frminiacceso.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is posted to the handler and reported as consumed
			// right away. Whether the activity finishes is decided later, when the posted runnable
			// raises activity_keypress.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back on older API levels, are handled inline; a false result
				// falls through to super.onKeyDown.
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
		 * A null or true event result consumes the key. A false result finishes the activity for
		 * back, and passes any other key on. _activity_keypress always returns true, so back never
		 * finishes here; the exit dialog in that sub decides instead.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it rather than the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips the pause event when activity_create has not run yet (no wrapper) or when this is
        // no longer the current instance.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frminiacceso) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frminiacceso) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, processBA is marked paused and mostCurrent cleared, which stops
        // queued WaitForLayout and ResumeMessage runnables and leaves the static subs without an
        // instance.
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
		// Clears the remembered instance, so a later onCreate finds nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // During the first creation activityBA is still null, and afterFirstLayout raises the
        // resume event itself. After that, resume is posted through ResumeMessage.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that same instance is still
     * current when the message runs. The check is repeated after logging.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frminiacceso mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frminiacceso) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwards the result to processBA. The hook gets only the request and result codes, not
		// the returned intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and recreates the per-instance wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission. A grant value of 0
     * (PERMISSION_GRANTED) maps to true. For example, permissions [A, B] with results [0, -1]
     * raise (A, true) and then (B, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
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
     * Calls initializeProcessGlobals on the main class of this package through reflection. Any
     * failure is rethrown as a RuntimeException, which stops the creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public Common __c = null;
/**
 * One SAX parser shared by both screen loaders. Its events use the prefix "parser" and reach
 * _parser_startelement and _parser_endelement.
 */
public static SaxParser _parser = null;
/**
 * Three jobs share one callback. They are initialized with the names "json", "json2" and "json3",
 * which _jobdone uses to pick the response handler.
 */
public static httpjob _jobconsulta = null;
public static httpjob _jobnip = null;
public PanelWrapper _pnlfondo = null;
/**
 * Body of the last successful reply. _jobdone sets it, and the _procesarespuesta subs read it.
 */
public static String _respuesta = "";
public static CanvasWrapper.BitmapWrapper _fondo = null;
public EditTextWrapper _txtnip = null;
public LabelWrapper _lblmembresia = null;
public static httpjob _jobriesgo = null;
public ButtonWrapper _btnaceptar = null;
public ButtonWrapper _btnolvidenip = null;
public static String _huelladigital = "";
/**
 * Initialized with the event prefix "auth", so a finished scan reaches _auth_complete.
 */
public static fingerprintmanager _huella = null;
/**
 * Started with the event prefix "GPS", so fixes reach _gps_locationchanged.
 */
public static GPS _gps = null;
public static String _longitudtexto = "";
public static String _latitudtexto = "";
/**
 * True from a Membresia start element until its end element. While it is false, _parser_endelement
 * ignores everything.
 */
public static boolean _enmembresia = false;
public SweetAlertDialogWrapper _sweetalert = null;
public ProgressHelperWrapper _progresshelper = null;
public static int _resultadomsg = 0;
public static String _pantallatexto = "";
/**
 * Collects the child values of one Membresia record. It is copied into the main module and cleared
 * when nb_beneficiario ends.
 */
public Map _mapamembresia = null;
public PanelWrapper _pnlgeneral = null;
public ButtonWrapper _btnauthenticate = null;
public ButtonWrapper _btnpanelfondo = null;
/**
 * Member reference sent in every request. It is filled from Usuario.txt or from the parsed
 * membership number.
 */
public static String _usuario = "";
public static String _beneficiario = "";
public static String _subbeneficiario = "";
public static String _correo = "";
public static String _usuariotemp = "";
public static String _clavetexto = "";
/**
 * Last GPS fix, reset to 0 by _globals. Until a fix arrives, the alert request sends zero
 * coordinates.
 */
public static double _latitud = 0;
public static double _longitud = 0;
public LocationWrapper _ubicacion = null;
public dateutils _fechas = null;
public com.LorriRix.main _principal = null;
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
 * GPS starts with zero minimum time and distance. If fingerprint hardware is missing or has no
 * enrolled fingerprints, the plain NIP screen loads. Otherwise the fingerprint screen loads, its
 * button is enabled, and _leerhuella may start a scan at once.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_gps.Initialize("GPS");
_gps.Start(processBA,0L,(float) (0));
mostCurrent._ubicacion.Initialize();
if (_firsttime) { 
// Initialized only on the first creation in the process; later instances reuse the same
// fingerprint manager.
_huella._initialize(processBA,frminiacceso.getObject(),"auth");
 };
if (Common.Not(_huella._getishardwaredetected())) { 
_cargarpantallasinhuella();
 }else if(Common.Not(_huella._gethasenrolledfingerprints())) { 
_cargarpantallasinhuella();
 }else {
_cargarpantallaconhuella();
mostCurrent._btnauthenticate.setEnabled(Common.True);
_leerhuella();
 };
return "";
}
/**
 * Only the back key opens the exit dialog; all other keys are consumed without any action.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _result = 0;
if (_keycode==KeyCodes.KEYCODE_BACK) { 
Common.LogImpl("250397187",BA.NumberToString(_keycode),0);
_result = Common.Msgbox2(BA.ObjectToCharSequence("Desea salir de la Aplicaci\u00f3n ?"),BA.ObjectToCharSequence("Portal Socios"),"Si","","No",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
if (_result==DialogResponse.POSITIVE) { 
// Raises the shared main-module flag before finishing, so any activity whose resume sub checks the
// flag, as _activity_resume below does, also finishes when it comes back.
mostCurrent._principal._finishonresume = Common.True;
mostCurrent._activity.Finish();
 };
 };
// Always consumes the key so the activity is not closed by the back button
return Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Finishes this screen on return when an exit was confirmed, so the user does not land back on the
 * sign-in form.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._principal._finishonresume) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * A successful scan starts frmINIMenu1 and leaves this activity open. A failure shows the error
 * text in a long toast and logs it.
 */
public static String  _auth_complete(boolean _success,String _error) throws Exception{
if (_success) { 
Common.StartActivity(processBA,"frmINIMenu1");
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Error: "+Common.SmartStringFormatter("",(Object)(_error))),Common.True);
Common.LogImpl("249545222",_error,0);
 };
return "";
}
/**
 * An empty NIP shows a required-field message. A non-empty NIP goes to _consulta_datos. Any
 * exception is recorded and reported as a membership-read error.
 */
public static String  _btnaceptar_click() throws Exception{
try { 
if (mostCurrent._txtnip.getText().length()>0) { 
if ((mostCurrent._txtnip.getText()).equals(mostCurrent._txtnip.getText())) { 
_consulta_datos();
 }else {
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("El NIP es Incorrecto"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }else {
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("El NIP es un Dato Requerido"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
// Clears the field only after _consulta_datos has copied the typed NIP into the request, so the
// request already holds the value.
mostCurrent._txtnip.setText(BA.ObjectToCharSequence(""));
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("Error al Leer el Registro de su Membresia"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Works only when hardware and enrolled fingerprints are present. If the user agrees, it writes
 * the Huelladigital.txt marker that _leerhuella looks for on later starts, then begins a scan.
 */
public static String  _btnauthenticate_click() throws Exception{
String _directorio = "";
if (_huella._getishardwaredetected()) { 
if (Common.Not(_huella._gethasenrolledfingerprints())) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("No se registraron huellas dactilares."),Common.False);
 }else {
mostCurrent._btnauthenticate.setEnabled(Common.True);
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("\u00bfDesea iniciar sesion con la funcion de la huella digital?"),BA.ObjectToCharSequence("Portal Socios"),"Si","","No",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
if (_resultadomsg==DialogResponse.POSITIVE) { 
// The marker goes to the app's safe default external directory. _leerhuella later moves it to
// internal storage.
_directorio = new RuntimePermissions().GetSafeDirDefaultExternal("");
Common.File.WriteString(_directorio,"Huelladigital.txt","SiHayHuella");
_huella._authenticate();
Common.ToastMessageShow(BA.ObjectToCharSequence("Scanning..."),Common.False);
 };
 };
 };
return "";
}
/**
 * Posts a NIP-reminder request for the trimmed _usuario as job "json2" behind a progress alert, so
 * the reply reaches _procesarespuestanip. Any exception while the request is built is reported as
 * a missing network connection.
 */
public static String  _btnolvidenip_click() throws Exception{
String _mensajeolvido = "";
try { 
_mensajeolvido = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><MensajeRecuperaNIP_Afiliado_v50 xmlns='http://ws.example/'><pCodigo1>YOUR_CODIGO1</pCodigo1><pCodigo2>YOUR_CODIGO2_NIP</pCodigo2><pReferencia>"+_usuario.trim()+"</pReferencia></MensajeRecuperaNIP_Afiliado_v50></soap12:Body></soap12:Envelope>";
// The envelope is written with single quotes and then every single quote is turned into a double
// quote, character 34.
_mensajeolvido = _mensajeolvido.replace("'",BA.ObjectToString(Character.valueOf(Common.Chr((int) (34)))));
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
mostCurrent._sweetalert.showContentText(Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_jobnip._initialize(processBA,"json2",frminiacceso.getObject());
_jobnip._poststring("http://ws.example/Service.asmx",_mensajeolvido);
// Sets the SOAP 1.2 media type on the request the job built for the post.
_jobnip._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Handles the alert button: it asks for confirmation and then sends the alert through
 * _solicitarbotonriesgo.
 */
public static String  _btnriesgo_click() throws Exception{
// Only a signed-in member (any of the stored data files present) may send the alert
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),"Beneficiario.txt")) && Common.Not(Common.File.Exists(Common.File.getDirDefaultExternal(),"Beneficiario.txt")) && Common.Not(Common.File.Exists(Common.File.getDirInternal(),"SubBeneficiario.txt")) && Common.Not(Common.File.Exists(Common.File.getDirDefaultExternal(),"SubBeneficiario.txt")) && Common.Not(Common.File.Exists(Common.File.getDirInternal(),"CorreoElectronico.txt")) && Common.Not(Common.File.Exists(Common.File.getDirDefaultExternal(),"CorreoElectronico.txt"))) { 
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("Debe iniciar sesi\u00f3n para poder usar esta funci\u00f3n."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
return "";
 };
// Reached only when at least one of the six stored data files exists.
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),BA.ObjectToCharSequence("Portal Socios"),"Si","","No",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
if (_resultadomsg==DialogResponse.POSITIVE) { 
_solicitarbotonriesgo();
 };
return "";
}
/**
 * Loads the fingerprint variant of the screen. The content of Usuario.txt chooses the layout and
 * background, membership data is loaded from the membership file or from Usuario.txt, and the
 * optional beneficiary, sub-beneficiary and email files are read last.
 */
public static String  _cargarpantallaconhuella() throws Exception{
String _contenidousuario = "";
_fondo = Common.LoadBitmap(Common.File.getDirAssets(),"fondoiniaccesoConHuella.png");
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
// Reads Usuario.txt from default external storage before the existence checks below are made.
_contenidousuario = Common.File.ReadString(Common.File.getDirDefaultExternal(),"Usuario.txt");
_clavetexto = _contenidousuario;
_usuariotemp = _contenidousuario;
// A user value containing "MHW" selects the Women layout and background; any other value gets the
// standard layout.
if (_contenidousuario.contains("MHW")) { 
mostCurrent._pnlgeneral.LoadLayout("frmINIAccesoWomen",mostCurrent.activityBA);
_fondo = Common.LoadBitmap(Common.File.getDirAssets(),"fondoiniaccesoconhuellaWomen.png");
 }else {
mostCurrent._pnlgeneral.LoadLayout("frmINIAcceso",mostCurrent.activityBA);
 };
// The parser and the record map are initialized before any parse so that each screen load starts
// with an empty map.
_parser.Initialize(processBA);
mostCurrent._mapamembresia.Initialize();
// Membresia.txt holds the name of a second file. _procesa_archivos first moves that file from root
// external into internal storage, so the open below finds it in internal storage.
if (Common.File.Exists(Common.File.getDirInternal(),"Membresia.txt") || Common.File.Exists(Common.File.getDirRootExternal(),"Membresia.txt")) { 
_procesa_archivos();
// Starts the parse outside a record, so text before the first Membresia element is ignored.
_enmembresia = Common.False;
mostCurrent._principal._nombrearchivo = Common.File.ReadString(Common.File.getDirInternal(),"Membresia.txt");
_parser.Parse(Common.File.OpenInput(Common.File.getDirInternal(),mostCurrent._principal._nombrearchivo).getObject(),"parser");
_escalado_pantalla();
mostCurrent._btnpanelfondo.SetBackgroundImageNew(_fondo.getObject());
// Shows the referencia1 value that _parser_endelement copied into the main module.
mostCurrent._lblmembresia.setText(BA.ObjectToCharSequence(mostCurrent._principal._referencia1));
 }else if(Common.File.Exists(Common.File.getDirInternal(),"Usuario.txt") || Common.File.Exists(Common.File.getDirDefaultExternal(),"Usuario.txt")) { 
_enmembresia = Common.False;
// Without a membership file, _leerusuario fills _usuario and the main module's file name from
// Usuario.txt.
_leerusuario();
_escalado_pantalla();
mostCurrent._btnpanelfondo.SetBackgroundImageNew(_fondo.getObject());
mostCurrent._lblmembresia.setText(BA.ObjectToCharSequence(mostCurrent._principal._referencia1));
 };
if (Common.File.Exists(Common.File.getDirInternal(),"Beneficiario.txt") || Common.File.Exists(Common.File.getDirDefaultExternal(),"Beneficiario.txt")) { 
_leerbeneficiario();
 };
if (Common.File.Exists(Common.File.getDirInternal(),"SubBeneficiario.txt") || Common.File.Exists(Common.File.getDirDefaultExternal(),"SubBeneficiario.txt")) { 
_leersubbeneficiario();
 };
if (Common.File.Exists(Common.File.getDirInternal(),"CorreoElectronico.txt") || Common.File.Exists(Common.File.getDirDefaultExternal(),"CorreoElectronico.txt")) { 
_leercorreo();
 };
return "";
}
/**
 * Loads the NIP-only variant of the screen. It hides the fingerprint button and sets _usuario from
 * the parsed membership number, so the NIP request has a reference even when only the membership
 * file exists.
 */
public static String  _cargarpantallasinhuella() throws Exception{
String _contenidousuario = "";
_fondo = Common.LoadBitmap(Common.File.getDirAssets(),"fondoiniacceso.png");
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
_contenidousuario = Common.File.ReadString(Common.File.getDirDefaultExternal(),"Usuario.txt");
_clavetexto = _contenidousuario;
_usuariotemp = _contenidousuario;
if (_contenidousuario.contains("MHW")) { 
mostCurrent._pnlgeneral.LoadLayout("frmINIAccesoWomen",mostCurrent.activityBA);
_fondo = Common.LoadBitmap(Common.File.getDirAssets(),"fondoiniaccesoWomen.png");
 }else {
mostCurrent._pnlgeneral.LoadLayout("frmINIAcceso",mostCurrent.activityBA);
 };
// Hidden here because this path is chosen when there is no usable fingerprint hardware or
// enrollment.
mostCurrent._btnauthenticate.setVisible(Common.False);
_parser.Initialize(processBA);
mostCurrent._mapamembresia.Initialize();
if (Common.File.Exists(Common.File.getDirInternal(),"Membresia.txt") || Common.File.Exists(Common.File.getDirRootExternal(),"Membresia.txt")) { 
_procesa_archivos();
_enmembresia = Common.False;
mostCurrent._principal._nombrearchivo = Common.File.ReadString(Common.File.getDirInternal(),"Membresia.txt");
_parser.Parse(Common.File.OpenInput(Common.File.getDirInternal(),mostCurrent._principal._nombrearchivo).getObject(),"parser");
_escalado_pantalla();
// Takes the membership number that _parser_endelement stored for the last complete record.
_usuario = mostCurrent._principal._numeromembresia;
mostCurrent._btnpanelfondo.SetBackgroundImageNew(_fondo.getObject());
mostCurrent._lblmembresia.setText(BA.ObjectToCharSequence(mostCurrent._principal._numeromembresia));
 }else if(Common.File.Exists(Common.File.getDirInternal(),"Usuario.txt") || Common.File.Exists(Common.File.getDirDefaultExternal(),"Usuario.txt")) { 
_enmembresia = Common.False;
_leerusuario();
_escalado_pantalla();
mostCurrent._btnpanelfondo.SetBackgroundImageNew(_fondo.getObject());
// In this branch the label shows the user value read by _leerusuario, not a parsed reference.
mostCurrent._lblmembresia.setText(BA.ObjectToCharSequence(_usuario));
 };
if (Common.File.Exists(Common.File.getDirInternal(),"Beneficiario.txt") || Common.File.Exists(Common.File.getDirDefaultExternal(),"Beneficiario.txt")) { 
_leerbeneficiario();
 };
if (Common.File.Exists(Common.File.getDirInternal(),"SubBeneficiario.txt") || Common.File.Exists(Common.File.getDirDefaultExternal(),"SubBeneficiario.txt")) { 
_leersubbeneficiario();
 };
if (Common.File.Exists(Common.File.getDirInternal(),"CorreoElectronico.txt") || Common.File.Exists(Common.File.getDirDefaultExternal(),"CorreoElectronico.txt")) { 
_leercorreo();
 };
return "";
}
/**
 * Sends the reference and the typed NIP as job "json", which _jobdone passes to
 * _procesarespuestaconsulta. A progress alert stays open until the reply handler dismisses it.
 */
public static String  _consulta_datos() throws Exception{
String _peticion = "";
try { 
// In the NIP, & is escaped first so the entities made by the later replacements are not escaped
// again. For example, "a<b&" becomes "a<b&amp;" and then "a&lt;b&amp;".
_peticion = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ValidaAfiliadoV60 xmlns='http://ws.example/'><pCodigo1>YOUR_CODIGO1</pCodigo1><pCodigo2>YOUR_CODIGO2_VALIDA</pCodigo2><pReferencia>"+_usuario.trim()+"</pReferencia><pPassword>"+mostCurrent._txtnip.getText().replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")+"</pPassword></ValidaAfiliadoV60></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(Character.valueOf(Common.Chr((int) (34)))));
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
mostCurrent._sweetalert.showContentText(Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_jobconsulta._initialize(processBA,"json",frminiacceso.getObject());
_jobconsulta._poststring("http://ws.example/Service.asmx",_peticion);
_jobconsulta._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Chooses an orientation lock from the device size and scaled panel height, scales all views with
 * a factor of 0.40, and then places the general panel at the screen centre.
 */
public static String  _escalado_pantalla() throws Exception{
Phone _telefono = null;
_telefono = new Phone();
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.40);
// Orientation value 1 is used when the physical size is under 6. Otherwise it is used when the
// scaled panel height exceeds the shorter screen side minus 50 dip. Example: at density 2 with a
// shorter side of 800 px, the limit is 700, and a 400 px panel times a scale of 1.9 gives 760, so
// 1 is chosen; otherwise -1.
if ((mostCurrent._scale._getdevicephysicalsize(mostCurrent.activityBA)<6.00)) { 
_telefono.SetScreenOrientation(processBA,(int) (1));
 }else if((mostCurrent._pnlgeneral.getHeight()*mostCurrent._scale._getscaley_p(mostCurrent.activityBA))>Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-Common.DipToCurrent((int) (50))) { 
_telefono.SetScreenOrientation(processBA,(int) (1));
 }else {
_telefono.SetScreenOrientation(processBA,(int) (-1));
 };
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.40);
// Applies the scale to every view under the activity, so the panel size used for centring below is
// the scaled one.
mostCurrent._scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,Common.True);
// Centre the general panel on screen
mostCurrent._pnlgeneral.setLeft((int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
// Example: with a screen height of 1920 px and a scaled panel height of 1200 px, the top becomes
// (1920 - 1200) / 2 = 360.
mostCurrent._pnlgeneral.setTop((int) ((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
/**
 * Stores each fix both as text and as a number. The number is parsed back from the text form, and
 * the alert request uses the latest values.
 */
public static String  _gps_locationchanged(LocationWrapper _location1) throws Exception{
_longitudtexto = BA.NumberToString(_location1.getLongitude());
_longitud = (double)(Double.parseDouble(_longitudtexto));
_latitudtexto = BA.NumberToString(_location1.getLatitude());
_latitud = (double)(Double.parseDouble(_latitudtexto));
return "";
}
/**
 * Runs for every new instance, so the widget wrappers are fresh and the user, beneficiary, email
 * and coordinates are reset before _activity_create reads the files again.
 */
public static String  _globals() throws Exception{
mostCurrent._pnlfondo = new PanelWrapper();
mostCurrent._txtnip = new EditTextWrapper();
mostCurrent._lblmembresia = new LabelWrapper();
mostCurrent._btnaceptar = new ButtonWrapper();
mostCurrent._btnolvidenip = new ButtonWrapper();
_enmembresia = false;
mostCurrent._sweetalert = new SweetAlertDialogWrapper();
mostCurrent._progresshelper = new ProgressHelperWrapper();
_resultadomsg = 0;
_pantallatexto = "";
mostCurrent._mapamembresia = new Map();
mostCurrent._pnlgeneral = new PanelWrapper();
mostCurrent._btnauthenticate = new ButtonWrapper();
mostCurrent._btnpanelfondo = new ButtonWrapper();
_usuario = "";
_beneficiario = "";
_subbeneficiario = "";
_correo = "";
_usuariotemp = "";
_clavetexto = "";
_latitud = 0;
_longitud = 0;
mostCurrent._ubicacion = new LocationWrapper();
return "";
}
/**
 * On success, the body goes to _respuesta. Security and communication error markers are checked
 * before the job name, and only then is the reply routed by name. Any failure hides the dialogs
 * and reports a network problem. The job is always released at the end.
 */
public static String  _jobdone(httpjob _job) throws Exception{
Common.LogImpl("250003969","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
Common.LogImpl("250003973",_job._getstring(),0);
_respuesta = _job._getstring();
// These two markers win over routing, so a handler never sees a reply that contains them.
if (_respuesta.contains("Error de Seguridad") || _respuesta.contains("Error de Comunicaci\u00f3n")) { 
Common.ProgressDialogHide();
mostCurrent._sweetalert.dismissWithAnimation();
if (_respuesta.contains("Error de Seguridad")) { 
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicaci\u00f3n."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("Error de Comunicaci\u00f3n")) { 
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }else {
// switchObjectToInt returns the index of the matching name: 0 for "json", 1 for "json2", 2 for
// "json3". Any other name matches no case and nothing runs.
switch (BA.switchObjectToInt(_job._jobname,"json","json2","json3")) {
case 0:
_procesarespuestaconsulta();
 break;
case 1:
_procesarespuestanip();
 break;
case 2:
_procesarespuestaalerta();
 break;
}
;
 };
 }else {
Common.LogImpl("250004004","Error: "+_job._errormessage,0);
Common.ProgressDialogHide();
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
// Runs on every path, successful or not.
_job._release();
return "";
}
/**
 * Default external storage is checked before internal storage. The whole file content becomes
 * _beneficiario, and nothing changes when neither file exists.
 */
public static String  _leerbeneficiario() throws Exception{
if (Common.File.Exists(Common.File.getDirDefaultExternal(),"Beneficiario.txt")) { 
_beneficiario = Common.File.ReadString(Common.File.getDirDefaultExternal(),"Beneficiario.txt");
Common.LogImpl("249217539",_beneficiario,0);
 }else if(Common.File.Exists(Common.File.getDirInternal(),"Beneficiario.txt")) { 
_beneficiario = Common.File.ReadString(Common.File.getDirInternal(),"Beneficiario.txt");
Common.LogImpl("249217543",_beneficiario,0);
 };
return "";
}
/**
 * Same lookup order as _leerbeneficiario: default external first, then internal. The whole file
 * becomes _correo.
 */
public static String  _leercorreo() throws Exception{
if (Common.File.Exists(Common.File.getDirDefaultExternal(),"CorreoElectronico.txt")) { 
_correo = Common.File.ReadString(Common.File.getDirDefaultExternal(),"CorreoElectronico.txt");
Common.LogImpl("249348611",_correo,0);
 }else if(Common.File.Exists(Common.File.getDirInternal(),"CorreoElectronico.txt")) { 
_correo = Common.File.ReadString(Common.File.getDirInternal(),"CorreoElectronico.txt");
Common.LogImpl("249348615",_correo,0);
 };
return "";
}
/**
 * Runs only on the fingerprint path. If a marker file exists, a scan starts without waiting for
 * the button.
 */
public static String  _leerhuella() throws Exception{
// Move the fingerprint marker file from external to internal storage
if (Common.File.Exists(Common.File.getDirDefaultExternal(),"Huelladigital.txt")) { 
Common.File.Copy(Common.File.getDirDefaultExternal(),"Huelladigital.txt",Common.File.getDirInternal(),"Huelladigital.txt");
Common.File.Delete(Common.File.getDirDefaultExternal(),"Huelladigital.txt");
 };
// After the move above, the marker can only remain in internal storage, which is where it is read
// from.
if (Common.File.Exists(Common.File.getDirInternal(),"Huelladigital.txt") || Common.File.Exists(Common.File.getDirDefaultExternal(),"Huelladigital.txt")) { 
_huelladigital = Common.File.ReadString(Common.File.getDirInternal(),"Huelladigital.txt");
Common.LogImpl("249020939",_huelladigital,0);
_huella._authenticate();
 };
return "";
}
/**
 * Default external storage is checked first, then internal. The file content becomes
 * _subbeneficiario unchanged.
 */
public static String  _leersubbeneficiario() throws Exception{
if (Common.File.Exists(Common.File.getDirDefaultExternal(),"SubBeneficiario.txt")) { 
_subbeneficiario = Common.File.ReadString(Common.File.getDirDefaultExternal(),"SubBeneficiario.txt");
Common.LogImpl("249283075",_subbeneficiario,0);
 }else if(Common.File.Exists(Common.File.getDirInternal(),"SubBeneficiario.txt")) { 
_subbeneficiario = Common.File.ReadString(Common.File.getDirInternal(),"SubBeneficiario.txt");
Common.LogImpl("249283079",_subbeneficiario,0);
 };
return "";
}
/**
 * The same file content goes to both the main module's file name and _usuario, with default
 * external storage checked before internal.
 */
public static String  _leerusuario() throws Exception{
if (Common.File.Exists(Common.File.getDirDefaultExternal(),"Usuario.txt")) { 
// The file is read once for each of the two fields.
mostCurrent._principal._nombrearchivo = Common.File.ReadString(Common.File.getDirDefaultExternal(),"Usuario.txt");
_usuario = Common.File.ReadString(Common.File.getDirDefaultExternal(),"Usuario.txt");
Common.LogImpl("249152005",_usuario,0);
 }else if(Common.File.Exists(Common.File.getDirInternal(),"Usuario.txt")) { 
mostCurrent._principal._nombrearchivo = Common.File.ReadString(Common.File.getDirInternal(),"Usuario.txt");
_usuario = Common.File.ReadString(Common.File.getDirInternal(),"Usuario.txt");
Common.LogImpl("249152011",_usuario,0);
 };
return "";
}
/**
 * Acts only inside a Membresia record. The record's own end element clears the flag through the
 * else branch. Each known child stores its trimmed text in the map under the same name, and
 * unknown names fall to the default case. Any exception is shown in a message box with its own
 * message.
 */
public static String  _parser_endelement(String _uri,String _name,StringBuilderWrapper _text) throws Exception{
try { 
if (_enmembresia==Common.True) { 
if ((_name).equals("Membresia") == false) { 
// nb_beneficiario must be the last child of a record, because it triggers the copy and the clear.
// A child that ends after it would land in the map of the next record.
switch (BA.switchObjectToInt(_name,"tx_celular","nu_nip","tp_contrato","nu_contrato","tx_referencia","nu_benef","nu_subb","cd_estado","tx_referencia1","tx_referencia4","fh_fecha1","fh_fecha2","cd_codigo5","cd_codigo7","cd_codigo8","nb_nombre","tx_email","tx_agentemail","nb_titular","nb_beneficiario")) {
case 0:
// Example: a child ending with text " 12 " is stored as "12". For a numeric field such as
// nu_contrato, the copy below then converts it to the int 12.
mostCurrent._mapamembresia.Put((Object)("tx_celular"),(Object)(_text.ToString().trim()));
 break;
case 1:
mostCurrent._mapamembresia.Put((Object)("nu_nip"),(Object)(_text.ToString().trim()));
 break;
case 2:
mostCurrent._mapamembresia.Put((Object)("tp_contrato"),(Object)(_text.ToString().trim()));
 break;
case 3:
mostCurrent._mapamembresia.Put((Object)("nu_contrato"),(Object)(_text.ToString().trim()));
 break;
case 4:
mostCurrent._mapamembresia.Put((Object)("tx_referencia"),(Object)(_text.ToString().trim()));
 break;
case 5:
mostCurrent._mapamembresia.Put((Object)("nu_benef"),(Object)(_text.ToString().trim()));
 break;
case 6:
mostCurrent._mapamembresia.Put((Object)("nu_subb"),(Object)(_text.ToString().trim()));
 break;
case 7:
mostCurrent._mapamembresia.Put((Object)("cd_estado"),(Object)(_text.ToString().trim()));
 break;
case 8:
mostCurrent._mapamembresia.Put((Object)("tx_referencia1"),(Object)(_text.ToString().trim()));
 break;
case 9:
mostCurrent._mapamembresia.Put((Object)("tx_referencia4"),(Object)(_text.ToString().trim()));
 break;
case 10:
mostCurrent._mapamembresia.Put((Object)("fh_fecha1"),(Object)(_text.ToString().trim()));
 break;
case 11:
mostCurrent._mapamembresia.Put((Object)("fh_fecha2"),(Object)(_text.ToString().trim()));
 break;
case 12:
mostCurrent._mapamembresia.Put((Object)("cd_codigo5"),(Object)(_text.ToString().trim()));
 break;
case 13:
mostCurrent._mapamembresia.Put((Object)("cd_codigo7"),(Object)(_text.ToString().trim()));
 break;
case 14:
mostCurrent._mapamembresia.Put((Object)("cd_codigo8"),(Object)(_text.ToString().trim()));
 break;
case 15:
mostCurrent._mapamembresia.Put((Object)("nb_nombre"),(Object)(_text.ToString().trim()));
 break;
case 16:
mostCurrent._mapamembresia.Put((Object)("tx_email"),(Object)(_text.ToString().trim()));
 break;
case 17:
mostCurrent._mapamembresia.Put((Object)("tx_agentemail"),(Object)(_text.ToString().trim()));
 break;
case 18:
mostCurrent._mapamembresia.Put((Object)("nb_titular"),(Object)(_text.ToString().trim()));
 break;
case 19:
mostCurrent._mapamembresia.Put((Object)("nb_beneficiario"),(Object)(_text.ToString().trim()));
// Last element of a membership record: copy the collected values and reset
mostCurrent._principal._celular = BA.ObjectToString(mostCurrent._mapamembresia.Get((Object)("tx_celular")));
mostCurrent._principal._nip = BA.ObjectToString(mostCurrent._mapamembresia.Get((Object)("nu_nip")));
// Numeric fields are converted with ObjectToNumber and cast to int, dropping any fraction; the
// text fields are copied as strings.
mostCurrent._principal._tipocontrato = (int) (BA.ObjectToNumber(mostCurrent._mapamembresia.Get((Object)("tp_contrato"))));
mostCurrent._principal._numerocontrato = (int) (BA.ObjectToNumber(mostCurrent._mapamembresia.Get((Object)("nu_contrato"))));
mostCurrent._principal._numeromembresia = BA.ObjectToString(mostCurrent._mapamembresia.Get((Object)("tx_referencia")));
mostCurrent._principal._numerobeneficiario = (int) (BA.ObjectToNumber(mostCurrent._mapamembresia.Get((Object)("nu_benef"))));
mostCurrent._principal._numerosubbeneficiario = (int) (BA.ObjectToNumber(mostCurrent._mapamembresia.Get((Object)("nu_subb"))));
mostCurrent._principal._cdestado = (int) (BA.ObjectToNumber(mostCurrent._mapamembresia.Get((Object)("cd_estado"))));
mostCurrent._principal._referencia1 = BA.ObjectToString(mostCurrent._mapamembresia.Get((Object)("tx_referencia1")));
mostCurrent._principal._referencia4 = BA.ObjectToString(mostCurrent._mapamembresia.Get((Object)("tx_referencia4")));
mostCurrent._principal._fechainicio = BA.ObjectToString(mostCurrent._mapamembresia.Get((Object)("fh_fecha1")));
mostCurrent._principal._fechafin = BA.ObjectToString(mostCurrent._mapamembresia.Get((Object)("fh_fecha2")));
mostCurrent._principal._codigo5 = (int) (BA.ObjectToNumber(mostCurrent._mapamembresia.Get((Object)("cd_codigo5"))));
mostCurrent._principal._codigo7 = (int) (BA.ObjectToNumber(mostCurrent._mapamembresia.Get((Object)("cd_codigo7"))));
mostCurrent._principal._codigo8 = (int) (BA.ObjectToNumber(mostCurrent._mapamembresia.Get((Object)("cd_codigo8"))));
mostCurrent._principal._nombre = BA.ObjectToString(mostCurrent._mapamembresia.Get((Object)("nb_nombre")));
mostCurrent._principal._email = BA.ObjectToString(mostCurrent._mapamembresia.Get((Object)("tx_email")));
mostCurrent._principal._agenteemail = BA.ObjectToString(mostCurrent._mapamembresia.Get((Object)("tx_agentemail")));
mostCurrent._principal._nombretitular = BA.ObjectToString(mostCurrent._mapamembresia.Get((Object)("nb_titular")));
mostCurrent._principal._beneficiario = BA.ObjectToString(mostCurrent._mapamembresia.Get((Object)("nb_beneficiario")));
mostCurrent._mapamembresia.Clear();
 break;
default:
 break;
}
;
 }else {
_enmembresia = Common.False;
 };
 };
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Only a Membresia start element sets the record flag. Attributes and all other start elements are
 * ignored.
 */
public static String  _parser_startelement(String _uri,String _name,SaxParser.AttributesWrapper _attributes) throws Exception{
if ((_name).equals("Membresia")) { 
if (_enmembresia==Common.False) { 
_enmembresia = Common.True;
 };
 };
return "";
}
/**
 * Reads the target file name from the internal Membresia.txt. If a file with that name exists in
 * root external storage, it replaces the internal copy and is deleted from external storage. Any
 * failure shows a registration message and exits the application.
 */
public static String  _procesa_archivos() throws Exception{
try { 
mostCurrent._principal._nombrearchivo = Common.File.ReadString(Common.File.getDirInternal(),"Membresia.txt");
if (Common.File.Exists(Common.File.getDirRootExternal(),mostCurrent._principal._nombrearchivo)) { 
// The internal copy is deleted first so the copy from external storage writes a new file.
Common.File.Delete(Common.File.getDirInternal(),mostCurrent._principal._nombrearchivo);
Common.File.Copy(Common.File.getDirRootExternal(),mostCurrent._principal._nombrearchivo,Common.File.getDirInternal(),mostCurrent._principal._nombrearchivo);
Common.File.Delete(Common.File.getDirRootExternal(),mostCurrent._principal._nombrearchivo);
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("No ha realizado adecuadamente el Registro de su Membresia"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
Common.ExitApplication();
 };
return "";
}
/**
 * Splits a successful NIP reply into fields, copies the chosen ones into the main module, and
 * saves the beneficiary, sub-beneficiary and email files when they are missing. It then closes
 * this screen and starts the menu.
 */
public static String  _procesa_contenido(String _contenido) throws Exception{
String[] _campos = null;
int[] _limites = null;
int _inicio = 0;
String _directorio = "";
String _numerobeneficiario = "";
String _numerosubbeneficiario = "";
String _correoelectronico = "";
Arrays.fill(new String[0], "");
try { 
// The content holds 39 fields separated by "\u00ac"
_limites = new int[38];
_inicio = 0;
for (int _i = 0; _i < 38; _i++) {
_limites[_i] = _contenido.indexOf("\u00ac",_inicio);
_inicio = _limites[_i]+1;
}
_contenido.indexOf("#",_inicio);
_campos = new String[39];
_inicio = 0;
// Each field runs from just past one separator up to the next. The last field takes everything
// after the 38th separator, so field 38 can itself contain separators.
for (int _i = 0; _i < 38; _i++) {
_campos[_i] = _contenido.substring(_inicio,_limites[_i]);
_inicio = _limites[_i]+1;
}
_campos[38] = _contenido.substring(_inicio);
mostCurrent._principal._copia = mostCurrent._principal._referencia4;
mostCurrent._principal._tipocontrato = (int) (Double.parseDouble(_campos[0]));
mostCurrent._principal._numerocontrato = (int) (Double.parseDouble(_campos[1]));
mostCurrent._principal._numerobeneficiario = (int) (Double.parseDouble(_campos[2]));
mostCurrent._principal._numerosubbeneficiario = (int) (Double.parseDouble(_campos[3]));
mostCurrent._principal._numeromembresia = _campos[4];
// Field 4 fills both the membership number and referencia1.
mostCurrent._principal._referencia1 = _campos[4];
mostCurrent._principal._referencia4 = _campos[7];
mostCurrent._principal._nombretitular = _campos[8];
mostCurrent._principal._beneficiario = _campos[9];
mostCurrent._principal._fechainicio = _campos[10];
mostCurrent._principal._fechafin = _campos[11];
mostCurrent._principal._celular = _campos[17];
mostCurrent._principal._email = _campos[18];
mostCurrent._principal._codigo5 = (int) (Double.parseDouble(_campos[25]));
mostCurrent._principal._codigo7 = (int) (Double.parseDouble(_campos[27]));
mostCurrent._principal._codigo8 = (int) (Double.parseDouble(_campos[28]));
mostCurrent._principal._extra6 = _campos[34];
mostCurrent._principal._extra7 = _campos[35];
mostCurrent._principal._extra0 = _campos[36];
mostCurrent._principal._extra1 = _campos[37];
// Each file is written only when it exists in neither internal nor default external storage, so a
// later sign-in never overwrites stored values.
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),"Beneficiario.txt")) && Common.Not(Common.File.Exists(Common.File.getDirDefaultExternal(),"Beneficiario.txt"))) { 
_numerobeneficiario = BA.NumberToString(mostCurrent._principal._numerobeneficiario);
_directorio = new RuntimePermissions().GetSafeDirDefaultExternal("");
Common.File.WriteString(_directorio,"Beneficiario.txt",_numerobeneficiario);
 };
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),"SubBeneficiario.txt")) && Common.Not(Common.File.Exists(Common.File.getDirDefaultExternal(),"SubBeneficiario.txt"))) { 
_numerosubbeneficiario = BA.NumberToString(mostCurrent._principal._numerosubbeneficiario);
_directorio = new RuntimePermissions().GetSafeDirDefaultExternal("");
Common.File.WriteString(_directorio,"SubBeneficiario.txt",_numerosubbeneficiario);
 };
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),"CorreoElectronico.txt")) && Common.Not(Common.File.Exists(Common.File.getDirDefaultExternal(),"CorreoElectronico.txt"))) { 
_correoelectronico = mostCurrent._principal._email.trim();
_directorio = new RuntimePermissions().GetSafeDirDefaultExternal("");
Common.File.WriteString(_directorio,"CorreoElectronico.txt",_correoelectronico);
 };
// On success, the alert is dismissed and this activity finishes before the menu activity starts.
mostCurrent._sweetalert.dismissWithAnimation();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,"frmINIMenu1");
 } 
       catch (Exception e60) {
			processBA.setLastException(e60);
mostCurrent._sweetalert.dismissWithAnimation();
 };
return "";
}
/**
 * Creates the process-wide objects: the parser, the three jobs, the fingerprint manager, the
 * background bitmap wrapper and the GPS, along with their text fields.
 */
public static String  _process_globals() throws Exception{
_parser = new SaxParser();
_jobconsulta = new httpjob();
_jobnip = new httpjob();
_jobriesgo = new httpjob();
_respuesta = "";
_huella = new fingerprintmanager();
_fondo = new CanvasWrapper.BitmapWrapper();
_huelladigital = "";
_gps = new GPS();
_longitudtexto = "";
_latitudtexto = "";
return "";
}
/**
 * Checks the reply for the sent marker first, then the security text, then the no-information
 * text. The first match picks the message. Any other reply is reported as a failed connection, and
 * every branch dismisses the progress alert.
 */
public static String  _procesarespuestaalerta() throws Exception{
try { 
if (_respuesta.contains("OkAlertaEnviado")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("La alerta fue enviada"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("Seguridad")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACI\u00d3N."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("NO HAY INFORMACI\u00d3N")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Same order as the alert handler, except the success marker is "OkEnviado", which leads to the
 * message about the NIP arriving by email.
 */
public static String  _procesarespuestanip() throws Exception{
try { 
if (_respuesta.contains("OkEnviado")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("En brevedad le estara llegando un correo con su nip"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("Seguridad")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACI\u00d3N."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("NO HAY INFORMACI\u00d3N")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * On the success marker, everything after the first "|" goes to _procesa_contenido, which
 * dismisses the alert itself. Every other branch dismisses it here and shows the matching message.
 */
public static String  _procesarespuestaconsulta() throws Exception{
String _mensaje = "";
int _inicio = 0;
try { 
if (_respuesta.contains("OkValidaAfiliado")) { 
_mensaje = _respuesta;
// Example: for a reply containing "OkValidaAfiliado|3¬15¬...", the text from "3" onward is passed
// on. Without any "|", indexOf gives -1, the start becomes 0, and the whole reply is passed.
_inicio = (int) (_mensaje.indexOf("|")+1);
_procesa_contenido(_mensaje.substring(_inicio));
 }else if(_respuesta.contains("Contrase\u00f1a Incorrecta.")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("EL NIP ES INCORRECTO."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("Afiliado Incorrecto")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("AFILIADO INCORRECTO."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("Seguridad")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACI\u00d3N."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("NO HAY INFORMACI\u00d3N")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
mostCurrent._sweetalert.dismissWithAnimation();
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Sends the member reference, beneficiary, sub-beneficiary, email and last GPS coordinates as job
 * "json3", which _jobdone routes to _procesarespuestaalerta. Any exception while the request is
 * built is reported as no network.
 */
public static String  _solicitarbotonriesgo() throws Exception{
String _peticion = "";
try { 
// Each text value is trimmed before insertion. The coordinates are formatted with
// BA.NumberToString and stay 0 until a fix arrives.
_peticion = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><MensajeBotonRiesgo xmlns='http://ws.example/'><pCodigo1>YOUR_CODIGO1</pCodigo1><pCodigo2>YOUR_CODIGO2_RIESGO</pCodigo2><pMembresia>"+_usuario.trim()+"</pMembresia><pBenef>"+_beneficiario.trim()+"</pBenef><pSubBenef>"+_subbeneficiario.trim()+"</pSubBenef><pDestino>"+_correo.trim()+"</pDestino><pLatAct>"+BA.NumberToString(_latitud)+"</pLatAct><pLngAct>"+BA.NumberToString(_longitud)+"</pLngAct></MensajeBotonRiesgo></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(Character.valueOf(Common.Chr((int) (34)))));
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
mostCurrent._sweetalert.showContentText(Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_jobriesgo._initialize(processBA,"json3",frminiacceso.getObject());
_jobriesgo._poststring("http://ws.example/Service.asmx",_peticion);
_jobriesgo._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e32) {
			processBA.setLastException(e32);
_resultadomsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
}

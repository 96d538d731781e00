/*
 * Runs one Android screen that edits a single insurance record held by a remote SOAP service,
 * together with the B4A activity plumbing that drives it. On create, the list of insurers is
 * fetched into a spinner. When the main module holds a record number above zero, that record is
 * fetched next and its pipe-separated fields are written into the text boxes. Save and delete post
 * SOAP 1.2 envelopes built from the main module's member identifiers. A picked file is copied to
 * the cache folder and uploaded over FTP with explicit SSL. Every HTTP job calls back into
 * _jobdone, which routes the reply by job name, and the static handlers reach the views through
 * mostCurrent.
 */
package com.LorriRix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * An activity that also implements B4AActivity, so the B4A runtime can raise the screen's event
 * subs, hooks and menu items through processBA and activityBA.
 */
public class frmsegviddet2 extends android.app.Activity implements B4AActivity{
	/**
	 * Foreground instance, set in onCreate and onResume and cleared in onPause unless dontPause is
	 * set; each static event sub below reads and writes views through it.
	 */
	public static frmsegviddet2 mostCurrent;
	/**
	 * Set to true once WaitForLayout sees a measured layout, and reset to false by every onCreate,
	 * so afterFirstLayout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised; it is passed as
	 * firstTime, so the FTP client setup in _activity_create runs once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate whose processBA is still null and reused when
	 * the activity is recreated; lifecycle events, hooks and HTTP job callbacks all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout, created in afterFirstLayout; onResume treats null as
	 * "create still waiting for layout".
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes that
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves processBA
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Cached results of subExists for the key subs; null means the lookup has not been done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public frmsegviddet2() {
}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		// mostCurrent is set before anything else, so that hooks and the layout poller see this
		// instance.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in a process builds processBA, loads its sub table and records
		// the display density for BALayout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmsegviddet2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsegviddet2).");
                p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has built activityBA and raised create and
        // resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView further down, or the platform
		// rejects them.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Drops the weak link to the previous instance's BA, so nothing reaches the old views
        // before afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is scheduled 5 ms later only when the starter helper returns true; wl is
        // passed to the helper in both cases.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, pins its LayoutParams to the
	 * measured pixel size and then calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the poll reschedules
			// itself instead of continuing with zero sizes.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezing the params at the measured size keeps the layout's dimensions fixed after
			// this point.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A poll that finishes after a newer instance took over does nothing, so an old instance
        // never raises create.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmsegviddet2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter restarts at 0 for each new activity instance before any layout is
        // loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create event and the wrapper are routed through the shell before the
        // normal create path continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmsegviddet2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, reached through the main module by reflection, are set up first and
        // this screen's globals second, so _globals has run before activity_create loads layouts.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmsegviddet2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create returns, so _activity_create sees true exactly once
		// per process.
		isFirst = false;
		// activity_create may have started another screen or paused this one; in that case resume
		// is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsegviddet2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated by reflection, so menu items added
        // during create are shown.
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
		// The list is created on first use; onCreateOptionsMenu treats a null list as "no menu".
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}	
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick sub exists; any reflection error is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely, and the stored items are
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
       	// Returning false when no items were added keeps the platform from showing an empty menu.
       	if (menuItems == null)
			return false;
        for (final B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
    			mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items flagged addToBar get setShowAsAction(1) by reflection; failures
				        // are printed and the item stays in the overflow.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lowercased with the BA culture, so a click raises "<name>_click"
            // in lowercase.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // One fixed item id is raised as activity_actionbarhomeclick and reported as handled;
        // every other id goes to the platform.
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
        // Returns true regardless of what the hook does, so the menu is always shown.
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
       // The focus change is raised only when the sub exists, which avoids a lookup miss on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender, and the click is always reported as
			// handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself; HTTP jobs and the date picker use it as the target module for
     * their callbacks.
     */
    public static Class<?> getObject() {
		return frmsegviddet2.class;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result (no sub or no return value) or true means the key was consumed. A
			// false result on Back finishes the activity, and any other key falls through to the
			// platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is posted to the handler and reported as consumed right
			// away, so the sub runs after this call returns and decides then whether to finish.
			// Other keys run synchronously.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key down, a null or true result consumes the key-up event; only false lets
			// the platform see it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes GetStartingIntent return the newest one, which
		// _activity_resume checks for shared files.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means create never finished for this instance, so there is nothing to
        // pause or report.
        if (_activity == null)
            return;
        // Only the foreground instance pauses the process BA; a stale instance returns here
        // without raising activity_pause.
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmsegviddet2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmsegviddet2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, mostCurrent stays set and events keep flowing even though
        // activity_pause was raised.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so the next onCreate can finish it
        // if the platform builds a new one.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the weak link on destroy stops a later onCreate from finishing an instance that
		// is already gone.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is restored before the resume message is queued, because ResumeMessage
        // compares against it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on the handler only if the instance it was built for is still
     * mostCurrent; the weak reference keeps it from holding a destroyed activity.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frmsegviddet2 mc = mostCurrent;
			// Checked twice, before unpausing and again after logging, in case another instance
			// became current in between.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmsegviddet2) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The result goes to processBA first, so pending B4A result callbacks run before the hook
         // sees the request and result codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission is raised separately as activity_permissionresult; a zero grant result
        // is sent as true and any other value as false.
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
            // The ".main" module's initializeProcessGlobals is called by reflection; any failure
            // is rethrown unchecked and aborts afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide FTP client created in _process_globals; it is initialized and switched to explicit
 * SSL only on the first activity_create.
 */
public static anywheresoftware.b4a.net.FTPWrapper _ftpclient = null;
/**
 * Last share intent that was handled; _issendintent compares against it so the same intent is not
 * processed again on a later resume.
 */
public static anywheresoftware.b4a.objects.IntentWrapper _lastintent = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnllamar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncambiar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneliminar = null;
public de.torviro.SweetAlertDialogWrapper _sweetalert = null;
public de.torviro.ProgressHelperWrapper _progresshelper = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _cboaseguradora = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpoliza = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtfecha = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttelefonoaseg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnombreagen = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttelefonoagent = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsumaaseg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtdeducible = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtobservaciones = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Module references: _main supplies the member and record identifiers, the FTP settings and the
 * current file name, and _scale supplies the screen scaling helpers.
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
 * Body of the last successful HTTP job; the handle*response methods read it instead of taking a
 * parameter.
 */
public static String _lastresponse = "";
/**
 * Pipe-separated labels and values built by _llena_campos and sent by _btncambiar_click as
 * pEtiquetas and pValores.
 */
public static String _label_contenido = "";
public static String _vl_contenido = "";
/**
 * Number dialed by _btnllamar_click; _procesa_contenido fills it from the loaded record, and it
 * stays empty until a record has been loaded.
 */
public static String _vl_telefono = "";
/**
 * Validation message left by the first failed check in _llena_campos, shown when a save, delete or
 * upload is refused.
 */
public static String _vl_mensaje = "";
/**
 * One job per request type; the names given at initialization ("json" to "json4") decide which
 * handler _jobdone calls.
 */
public static httpjob _guardarjob = null;
public static httpjob _consultajob = null;
public static httpjob _eliminarjob = null;
public static httpjob _listajob = null;
public static anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
/**
 * Holds the button result of the last Msgbox2; only _btneliminar_click and _btnllamar_click branch
 * on it.
 */
public static int _dialog = 0;
public com.LorriRix.anotherdatepicker _datepicker = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgeneral = null;
/**
 * Loads the shared outer layout, then this form into _pnlgeneral, scales and centres it, and then
 * fills the scroll panel. The date picker is set up, and the insurer list request is started.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGVIDDet2",mostCurrent.activityBA);
_escalado_pantalla();
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegVID",mostCurrent.activityBA);
// The inner scroll panel is sized to the bottom of _panel4 plus 8 dip. For example, top 900 +
// height 60 + 16 px (8 dip at density 2) gives 976.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panel4.getTop()+mostCurrent._panel4.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(8)));
// The previous file name is cleared, so an upload from this screen never reuses a name chosen on
// another screen.
mostCurrent._main._nombrearchivo = "";
if (_firsttime) { 
// Runs only on the process's first create, on port 21 with credentials from the main module; later
// creates reuse the already initialized client.
_ftpclient.Initialize(processBA,"FTP",mostCurrent._main._ftphost,(int) (21),mostCurrent._main._ftpusuario,mostCurrent._main._ftpcontrasena);
_ftpclient.setUseSSLExplicit(anywheresoftware.b4a.keywords.Common.True);
 };
_llena_arreglos2();
// The detail request is not started here; _procesa_contenidoseguro starts it once the insurer list
// has filled the spinner.
_consulta_listaaseguradoras();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Handles a file shared into this screen: for a SEND intent not seen before, the stream extra is
 * read and its display name is stored as the file name to upload.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4j.object.JavaObject _intentobject = null;
String _uri = "";
if (_issendintent(mostCurrent._activity.GetStartingIntent())) { 
_intentobject = new anywheresoftware.b4j.object.JavaObject();
// the starting intent carries the shared file in its EXTRA_STREAM
_intentobject = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._activity.GetStartingIntent().getObject());
// The EXTRA_STREAM parcelable is turned into its string form, and _getcolumnvalue then parses it
// back into a content URI.
_uri = BA.ObjectToString(_intentobject.RunMethod("getParcelableExtra",new Object[]{(Object)("android.intent.extra.STREAM")}));
// A failed name lookup is only logged here; _saveselectedfilename already shows its own toast for
// its internal errors.
try {
_saveselectedfilename(_uri);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("2119144457",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Date picker callback, wired by the "adpDate" prefix in _llena_arreglos2; a cancelled dialog
 * leaves the text box unchanged.
 */
public static String  _adpdate_closed(boolean _cancelled,long _vtime) throws Exception{
if (_cancelled==anywheresoftware.b4a.keywords.Common.False) { 
// Formatted with the dd/MM/yyyy pattern set in _llena_arreglos2, so the text is 10 characters,
// which _llena_campos requires.
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_vtime)));
 };
return "";
}
/**
 * Saves the form. After validation, a GuardarSeguroMovil SOAP 1.2 envelope carries the member,
 * beneficiary, sub-beneficiary, type and record number plus the label and value strings, and is
 * posted as job "json2".
 */
public static String  _btncambiar_click() throws Exception{
String _vl_texto = "";
if (_llena_campos()==anywheresoftware.b4a.keywords.Common.True) { 
// Only the values are XML-escaped, with & replaced first so that the &lt; and &gt; added
// afterwards are not escaped twice.
_vl_texto = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><GuardarSeguroMovil xmlns='http://ws.example/'><pCodigo1>YOUR_CODIGO1</pCodigo1><pCodigo2>YOUR_CODIGO2_GUARDAR</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero><pEtiquetas>"+_label_contenido+"</pEtiquetas><pValores>"+_vl_contenido.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")+"</pValores></GuardarSeguroMovil></soap12:Body></soap12:Envelope>";
// Every apostrophe in the envelope becomes Chr(34), the one inside typed field values included, so
// attributes end up double-quoted.
_vl_texto = _vl_texto.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
// The progress helper is rewrapped from the newly initialized alert, so it refers to the dialog
// now shown.
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
mostCurrent._sweetalert.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Guardando Seguro\nEspere un momento por favor.").show();
// The module class is the callback target, so the finished job arrives in _jobdone here, and its
// name routes it to _handleguardarresponse.
_guardarjob._initialize(processBA,"json2",frmsegviddet2.getObject());
_guardarjob._poststring("http://ws.example/wsMovil.asmx",_vl_texto);
// The SOAP 1.2 content type is set on the request that _poststring just built.
_guardarjob._getrequest().SetContentType("application/soap+xml");
 }else {
// On failed validation, the message chosen by _llena_campos is shown and nothing is sent.
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_vl_mensaje),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Asks for confirmation and then posts an EliminarSeguroMovil envelope with the record's
 * identifiers as job "json3"; the reply goes to _handleeliminarresponse.
 */
public static String  _btneliminar_click() throws Exception{
String _vl_texto = "";
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Quiere eliminar este registro?"),BA.ObjectToCharSequence("Portal Socios"),"Si","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
// Msgbox2 returns the button pressed; only the positive button ("Si") sends the delete.
if (_dialog==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
_vl_texto = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><EliminarSeguroMovil xmlns='http://ws.example/'><pCodigo1>YOUR_CODIGO1</pCodigo1><pCodigo2>YOUR_CODIGO2_ELIMINAR</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero></EliminarSeguroMovil></soap12:Body></soap12:Envelope>";
_vl_texto = _vl_texto.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
mostCurrent._sweetalert.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("eliminando Seguro\nEspere un momento por favor.").show();
_eliminarjob._initialize(processBA,"json3",frmsegviddet2.getObject());
_eliminarjob._poststring("http://ws.example/wsMovil.asmx",_vl_texto);
_eliminarjob._getrequest().SetContentType("application/soap+xml");
 }else {
// Answering "No" shows whatever _vl_mensaje currently holds: empty after _globals, or the text
// from the last _llena_campos call.
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_vl_mensaje),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * After confirmation, starts the dialer intent built from _vl_telefono, the insurer phone taken
 * from the loaded record.
 */
public static String  _btnllamar_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneCalls _pro = null;
_pro = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),BA.ObjectToCharSequence("Aseguradora"),"Si","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"llamar2.jpg").getObject(),mostCurrent.activityBA);
if (_dialog==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pro.Call(_vl_telefono)));
 };
return "";
}
public static void  _btnsubir1_click() throws Exception{
// The parent is null, but every member the sub reaches through parent is static, so Java resolves
// those accesses without an instance.
ResumableSub_btnSubir1_Click rsub = new ResumableSub_btnSubir1_Click(null);
rsub.resume(processBA, null);
}
/**
 * Upload flow as a B4A resumable state machine: each case sets the next state, and the method
 * returns at WaitFor or Sleep and is re-entered later through resume with the new state.
 */
public static class ResumableSub_btnSubir1_Click extends BA.ResumableSub {
public ResumableSub_btnSubir1_Click(com.LorriRix.frmsegviddet2 parent) {
this.parent = parent;
}
com.LorriRix.frmsegviddet2 parent;
boolean _success = false;
String _dir = "";
String _filename = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each break re-enters the switch with the updated state; the loop ends only at state -1 or at
    // a return that waits for an event.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// State 12 is the common exit; validation picks state 3 (choose a file) or state 11 (show the
// validation message).
this.state = 12;
if (_llena_campos()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
_cc.Initialize("CC");
_cc.Show(processBA,"*/*","Choose File");
// Suspends until cc_result fires; resume then runs state 13 with the result array (success,
// directory, file name).
anywheresoftware.b4a.keywords.Common.WaitFor("cc_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 4;
// The three results are copied in the order of the cc_result signature.
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
if (true) break;

case 4:
this.state = 9;
// A cancelled chooser goes to state 8, which shows a toast and uploads nothing.
if (_success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._sweetalert.Initialize(parent.mostCurrent.activityBA,"Alert");
parent.mostCurrent._sweetalert.setAlertType(parent.mostCurrent._sweetalert.getTypeProgress());
parent.mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), parent.mostCurrent._sweetalert.getProgressHelper());
parent.mostCurrent._sweetalert.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// The chooser's file name is resolved through the content resolver, so _main._nombrearchivo holds
// the display name that the cache copy and the remote path use.
parent._saveselectedfilename(_filename);
anywheresoftware.b4a.keywords.Common.LogImpl("2119275534",_filename,0);
// copy the chosen file to the cache folder before uploading it
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// With append False, an existing cache file of the same name is overwritten.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),parent.mostCurrent._main._nombrearchivo,anywheresoftware.b4a.keywords.Common.False);
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_filename);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_in.getObject()),(java.io.OutputStream)(_out.getObject()));
// Suspends for 2000 ms after the copy; state 14 then starts the upload with the cache file.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (2000));
this.state = 14;
return;
case 14:
this.state = 9;
// The remote path is the FTP directory followed by the file name; for example "/docs/" +
// "poliza.pdf" gives "/docs/poliza.pdf". Progress and completion arrive in _ftp_uploadprogress and
// _ftp_uploadcompleted.
_ftpclient.UploadFile(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),parent.mostCurrent._main._nombrearchivo,anywheresoftware.b4a.keywords.Common.False,parent.mostCurrent._main._ftpdirectorio+parent.mostCurrent._main._nombrearchivo);
if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("NINGUN ARCHIVO SELECCIONADO"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
// State 11 shows the message from the failed _llena_campos check and ends without opening the
// chooser.
parent._dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent._vl_mensaje),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),parent.mostCurrent.activityBA);
 if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Kept with this signature so the event exists; the chooser's result is delivered to the waiting
 * resumable sub instead.
 */
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
/**
 * Requests one stored record by member, beneficiary, sub-beneficiary, type and record number as
 * job "json"; _handleconsultaresponse fills the form from the reply.
 */
public static String  _consulta_detalle_reggmm() throws Exception{
String _vl_texto = "";
try {
_vl_texto = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaSeguroMovil xmlns='http://ws.example/'><pCodigo1>YOUR_CODIGO1</pCodigo1><pCodigo2>YOUR_CODIGO2_CONSULTA</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero></ConsultaSeguroMovil></soap12:Body></soap12:Envelope>";
_vl_texto = _vl_texto.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
mostCurrent._sweetalert.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_consultajob._initialize(processBA,"json",frmsegviddet2.getObject());
_consultajob._poststring("http://ws.example/wsMovil.asmx",_vl_texto);
_consultajob._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e11) {
			// An exception while building or sending the request closes the progress alert and is
			// reported as a network problem.
			processBA.setLastException(e11);
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Requests the insurer list for the member and beneficiary only, as job "json4";
 * _handlelistaresponse fills the spinner from it.
 */
public static String  _consulta_listaaseguradoras() throws Exception{
String _vl_texto = "";
try {
_vl_texto = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaListaAseguradoras xmlns='http://ws.example/'><pCodigo1>YOUR_CODIGO1</pCodigo1><pCodigo2>YOUR_CODIGO2_LISTA</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef></ConsultaListaAseguradoras></soap12:Body></soap12:Envelope>";
_vl_texto = _vl_texto.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
mostCurrent._sweetalert.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_listajob._initialize(processBA,"json4",frmsegviddet2.getObject());
_listajob._poststring("http://ws.example/wsMovil.asmx",_vl_texto);
_listajob._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Picks the screen orientation from the device size, scales every view and centres _pnlgeneral in
 * the activity.
 */
public static String  _escalado_pantalla() throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
_phone = new anywheresoftware.b4a.phone.Phone();
// Devices under 6 in physical size get orientation code 1; larger ones get code 1 only when the
// scaled panel does not fit the shorter screen side.
if (mostCurrent._scale._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
_phone.SetScreenOrientation(processBA,(int) (1));
 }else 
{
// Example: a panel of 800 px at scale 1.2 is 960; on a 1080x1920 screen, 1080 minus 50 dip (100 px
// at density 2) is 980. Because 960 is not above 980, code -1 is used.
if (mostCurrent._pnlgeneral.getHeight()*mostCurrent._scale._getscaley_p(mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
_phone.SetScreenOrientation(processBA,(int) (1));
 }else {
_phone.SetScreenOrientation(processBA,(int) (-1));
 }};
// The factor is set to 0.4 again right before scaling, so the value applied to the views does not
// depend on what the size checks did.
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
mostCurrent._scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True);
// Centres horizontally: (100%x - width) / 2; for example, (1080 - 900) / 2 = 90 px from the left.
// The next line does the same vertically.
mostCurrent._pnlgeneral.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
mostCurrent._pnlgeneral.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
public static String  _ftp_uploadcompleted(String _serverpath,boolean _success) throws Exception{
// The cache copy is deleted before the outcome is checked, so a failed upload must be restarted
// from the chooser.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),mostCurrent._main._nombrearchivo);
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("conexión interrumpida con el servidor remoto inténtelo nuevamente."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Archivo se subio satisfactoriamente"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Logs upload progress in thousands of bytes, rounded; for example, 153600 bytes gives "Uploaded
 * 154KB".
 */
public static String  _ftp_uploadprogress(String _serverpath,long _uploaded,long _total) throws Exception{
String _message = "";
_message = "Uploaded "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_uploaded/(double)1000))+"KB";
// A total of zero or less is treated as unknown, and the "out of" part is left out.
if (_total>0) { 
_message = _message+" out of "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_total/(double)1000))+"KB";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("2119603204",_message,0);
return "";
}
/**
 * Reads one column of the first row a content URI resolves to, and returns "" when there are no
 * rows or no column of that name.
 */
public static String  _getcolumnvalue(String _colname,String _uri) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _pdfUri = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _crw = null;
String _mediaID = "";
String _result = "";
int _index = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_pdfUri = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_crw = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_mediaID = "";
_result = "";
_index = 0;
_crw.Initialize("");
if (_uri.startsWith("content://media/")) { 
_mediaID = _uri.substring((int) (_uri.lastIndexOf("/")+1));
_pdfUri.Parse(_uri);
_cursor = _crw.Query(_pdfUri,(String[])(anywheresoftware.b4a.keywords.Common.Null),"_id = ?",new String[]{_mediaID},BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
// The cursor is placed on the first row before the row count check; the value is read from that
// row.
_cursor.setPosition((int) (0));
if ((_cursor.getRowCount()==0)) { 
_result = "";
 }else {
{
final int step16 = 1;
final int limit17 = (int) (_cursor.getColumnCount()-1);
_index = (int) (0) ;
// Columns are scanned in order and the first one whose name matches is returned.
for (;(step16 > 0 && _index <= limit17) || (step16 < 0 && _index >= limit17) ;_index = ((int)(0 + _index + step16))  ) {
if ((_cursor.GetColumnName(_index)!= null)) { 
if ((_cursor.GetColumnName(_index).equals(_colname))) { 
_result = _cursor.GetString2(_index);
if (true) break;
 };
 };
 }
};
 };
 }else {
// Other URIs are queried without a selection, and the first row returned is used.
_pdfUri.Parse(_uri);
_cursor = _crw.Query(_pdfUri,(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_cursor.setPosition((int) (0));
if ((_cursor.getRowCount()==0)) { 
_result = "";
 }else {
{
final int step27 = 1;
final int limit28 = (int) (_cursor.getColumnCount()-1);
_index = (int) (0) ;
for (;(step27 > 0 && _index <= limit28) || (step27 < 0 && _index >= limit28) ;_index = ((int)(0 + _index + step27))  ) {
if ((_cursor.GetColumnName(_index)!= null)) { 
if ((_cursor.GetColumnName(_index).equals(_colname))) { 
_result = _cursor.GetString2(_index);
if (true) break;
 };
 };
 }
};
 };
 };
// The cursor is closed on both paths before the result is returned.
_cursor.Close();
if (true) return _result;
return "";
}
/**
 * Gives each new activity instance fresh view wrappers and clears the per-screen text state;
 * initializeGlobals raises it before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._btnllamar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncambiar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneliminar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sweetalert = new de.torviro.SweetAlertDialogWrapper();
mostCurrent._progresshelper = new de.torviro.ProgressHelperWrapper();
// Static fields reached through mostCurrent are static accesses; they reset the shared values, not
// per-instance copies.
mostCurrent._vl_mensaje = "";
_dialog = 0;
_vl_telefono = "";
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._cboaseguradora = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txtpoliza = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtfecha = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txttelefonoaseg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnombreagen = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txttelefonoagent = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtsumaaseg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtdeducible = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtobservaciones = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_contenido = "";
mostCurrent._vl_contenido = "";
mostCurrent._datepicker = new com.LorriRix.anotherdatepicker();
mostCurrent._pnlgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Returns true only for an initialized SEND intent that differs from _lastintent; it stores that
 * intent, so a later resume with the same starting intent returns false.
 */
public static boolean  _issendintent(anywheresoftware.b4a.objects.IntentWrapper _in) throws Exception{
if (_in.IsInitialized() && _in.equals(_lastintent)==anywheresoftware.b4a.keywords.Common.False && _in.getAction().equals("android.intent.action.SEND")) { 
_lastintent = _in;
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Single callback for all four jobs. It logs the job, screens the body for the server's two error
 * markers, routes a clean reply by job name and releases the job on every path.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("2118358017","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("2118358021",_job._getstring(),0);
_lastresponse = _job._getstring();
// A body containing either error marker is never passed to a handler; the marker chooses the
// message shown instead.
if (!_lastresponse.contains("Error de Seguridad") && !_lastresponse.contains("Error de Comunicación")) { 
// Routing: "json" goes to the record details, "json2" to save, "json3" to delete and "json4" to
// the insurer list; an unknown name falls through and is only released.
switch (BA.switchObjectToInt(_job._jobname,(Object)("json"),(Object)("json2"),(Object)("json3"),(Object)("json4"))) {
case 0: {
_handleconsultaresponse();
 break; }
case 1: {
_handleguardarresponse();
 break; }
case 2: {
_handleeliminarresponse();
 break; }
case 3: {
_handlelistaresponse();
 break; }
}
;
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._sweetalert.dismissWithAnimation();
if (_lastresponse.contains("Error de Seguridad")) { 
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if (_lastresponse.contains("Error de Comunicación")) { 
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 };
 }else {
// Transport failure: progress dialogs are closed and a no-connection message is shown, whatever
// the actual error message is.
anywheresoftware.b4a.keywords.Common.LogImpl("2118358055","Error: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
// Each job is released after its handler returns; the same httpjob objects are initialized again
// on the next request.
_job._release();
return "";
}
public static String  _llena_arreglos2() throws Exception{
// The picker is bound to _txtfecha with the "adpDate" prefix, so closing it raises _adpdate_closed
// in this module.
mostCurrent._datepicker._initialize(mostCurrent.activityBA,frmsegviddet2.getObject(),"adpDate");
mostCurrent._datepicker._addtoactivity(mostCurrent._activity,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._txtfecha.getObject()))));
// The date format is global to the process; it fixes the 10-character text that _adpdate_closed
// writes and _llena_campos checks.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
return "";
}
/**
 * Validates the form in order (insurer, policy, date, insurer phone), stops at the first failure
 * with its message, and on success builds the label and value strings.
 */
public static boolean  _llena_campos() throws Exception{
mostCurrent._vl_mensaje = "";
// Index 0 is the "(Seleccione un seguro)" placeholder added by _procesa_contenidoseguro, so a real
// insurer must have an index above 0.
if (mostCurrent._cboaseguradora.getSelectedIndex()>0) { 
if (mostCurrent._txtpoliza.getText().length()>0) { 
// Only the length is checked; any 10 characters pass, for example "01/02/2024".
if (mostCurrent._txtfecha.getText().length()==10) { 
// The insurer phone must have 8 to 12 characters; for example, "5512345678" (10) passes and
// "1234567" (7) fails.
if (mostCurrent._txttelefonoaseg.getText().length()>7 && mostCurrent._txttelefonoaseg.getText().length()<13) { 
// Nine labels match the nine values below by position; both use "|" as separator, so a "|" typed
// into a field shifts every later value.
mostCurrent._label_contenido = "ASEGURADORA:|NO. POLIZA:|FECHA DE VIGENCIA:|TELEFONO ASEGURADORA:|NOMBRE DEL AGENTE:|TELEFONO DEL AGENTE:|SUMA ASEGURADA:|DEDUCIBLE:|OBSERVACIONES:";
mostCurrent._vl_contenido = mostCurrent._cboaseguradora.getSelectedItem()+"|"+mostCurrent._txtpoliza.getText()+"|"+mostCurrent._txtfecha.getText()+"|"+mostCurrent._txttelefonoaseg.getText()+"|"+mostCurrent._txtnombreagen.getText()+"|"+mostCurrent._txttelefonoagent.getText()+"|"+mostCurrent._txtsumaaseg.getText()+"|"+mostCurrent._txtdeducible.getText()+"|"+mostCurrent._txtobservaciones.getText();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._vl_mensaje = "El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
mostCurrent._vl_mensaje = "Debe Digitar una Fecha Valida";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
mostCurrent._vl_mensaje = "El No. de Poliza es Erroneo";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
mostCurrent._vl_mensaje = "Debe Digitar El Nombre De Una Aseguradora";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Splits a record body into nine fields (eight ended by "|", then observations ended by "#"),
 * writes them into the form and selects the matching insurer.
 */
public static String  _procesa_contenido(String _vl_registro) throws Exception{
int _posf = 0;
int _posi2 = 0;
int _posf2 = 0;
int _posi3 = 0;
int _posf3 = 0;
int _posi4 = 0;
int _posf4 = 0;
int _posi5 = 0;
int _posf5 = 0;
int _posi6 = 0;
int _posf6 = 0;
int _posi7 = 0;
int _posf7 = 0;
int _posi8 = 0;
int _posf8 = 0;
int _posfin = 0;
int _posfin2 = 0;
String _aseguradora = "";
String _poliza = "";
String _fecha = "";
String _telefonoaseg = "";
String _nombreagen = "";
String _telefonoagent = "";
String _sumaaseg = "";
String _deducible = "";
String _observaciones = "";
int _i = 0;
// fields are separated by "|", the last one ends at "#"
_posf = _vl_registro.indexOf("|");
// Each field starts one past the previous "|"; for example, "A|P|01/02/2024|..." gives fields "A",
// "P" and "01/02/2024".
_posi2 = (int) (_posf+1);
_posf2 = _vl_registro.indexOf("|",_posi2);
_posi3 = (int) (_posf2+1);
_posf3 = _vl_registro.indexOf("|",_posi3);
_posi4 = (int) (_posf3+1);
_posf4 = _vl_registro.indexOf("|",_posi4);
_posi5 = (int) (_posf4+1);
_posf5 = _vl_registro.indexOf("|",_posi5);
_posi6 = (int) (_posf5+1);
_posf6 = _vl_registro.indexOf("|",_posi6);
_posi7 = (int) (_posf6+1);
_posf7 = _vl_registro.indexOf("|",_posi7);
_posi8 = (int) (_posf7+1);
_posf8 = _vl_registro.indexOf("|",_posi8);
// "#" is searched from index 1, so a body starting with "#" uses the next "#" as the end of the
// observations.
_posfin = _vl_registro.indexOf("#",(int) (1));
_posfin2 = _vl_registro.indexOf("#",(int) (1));
// A missing separator makes indexOf return -1, and substring then throws; _handleconsultaresponse
// catches it and shows the no-connection message.
_aseguradora = _vl_registro.substring((int) (0),_posf);
_poliza = _vl_registro.substring(_posi2,_posf2);
_fecha = _vl_registro.substring(_posi3,_posf3);
_telefonoaseg = _vl_registro.substring(_posi4,_posf4);
_nombreagen = _vl_registro.substring(_posi5,_posf5);
_telefonoagent = _vl_registro.substring(_posi6,_posf6);
_sumaaseg = _vl_registro.substring(_posi7,_posf7);
_deducible = _vl_registro.substring(_posi8,_posf8);
_observaciones = _vl_registro.substring((int) (_posf8+1),_posfin);
_vl_registro.substring((int) (_posfin2+1));
// The insurer phone loaded here becomes the number _btnllamar_click dials.
_vl_telefono = _telefonoaseg;
{
final int step56 = 1;
final int limit56 = (int) (mostCurrent._cboaseguradora.getSize()-1);
_i = (int) (0) ;
// Every item equal to the stored insurer name is selected in turn, so the last match wins; with no
// match, the selection stays unchanged. The spinner must already hold the list.
for (;(step56 > 0 && _i <= limit56) || (step56 < 0 && _i >= limit56) ;_i = ((int)(0 + _i + step56))  ) {
if (mostCurrent._cboaseguradora.GetItem(_i).equals((Object)(_aseguradora))) { 
mostCurrent._cboaseguradora.setSelectedIndex(_i);
 };
 }
};
mostCurrent._txtpoliza.setText(BA.ObjectToCharSequence(_poliza));
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(_fecha));
mostCurrent._txttelefonoaseg.setText(BA.ObjectToCharSequence(_telefonoaseg));
mostCurrent._txtnombreagen.setText(BA.ObjectToCharSequence(_nombreagen));
mostCurrent._txttelefonoagent.setText(BA.ObjectToCharSequence(_telefonoagent));
mostCurrent._txtsumaaseg.setText(BA.ObjectToCharSequence(_sumaaseg));
mostCurrent._txtdeducible.setText(BA.ObjectToCharSequence(_deducible));
mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence(_observaciones));
// Closes the progress alert opened by the detail request once the form is filled.
mostCurrent._sweetalert.dismissWithAnimation();
return "";
}
/**
 * Rebuilds the insurer spinner from a "#"-separated list and then, if a record number is set,
 * requests that record.
 */
public static String  _procesa_contenidoseguro(String _vl_registro) throws Exception{
String[] _aseguradoras = null;
String _aseguradora = "";
int _posi = 0;
int _posf = 0;
int _i = 0;
_aseguradoras = new String[(int) (0)];
java.util.Arrays.fill(_aseguradoras,"");
try {
// The spinner is cleared and the placeholder is added first, which puts it at index 0 as
// _llena_campos expects.
mostCurrent._cboaseguradora.Clear();
mostCurrent._cboaseguradora.Add("(Seleccione un seguro)");
// records are separated by "#", the name follows the second "¬"
_aseguradoras = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_vl_registro);
{
final int step16 = 1;
// The loop stops at length - 2, so the piece after the last "#" is never added; for example,
// "a#b#" split into three pieces adds two entries.
final int limit16 = (int) (_aseguradoras.length-2);
_i = (int) (0) ;
for (;(step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16) ;_i = ((int)(0 + _i + step16))  ) {
// The name is the text after the second "¬"; for example, "7¬X¬Seguros Uno" yields "Seguros Uno".
// With a single "¬", the whole record is added.
_posi = _aseguradoras[_i].indexOf("\u00ac");
_posf = _aseguradoras[_i].indexOf("\u00ac",(int) (_posi+1));
_aseguradoras[_i].substring((int) (0),_posi);
_aseguradora = _aseguradoras[_i].substring((int) (_posf+1));
mostCurrent._cboaseguradora.Add(_aseguradora);
 }
};
mostCurrent._sweetalert.dismissWithAnimation();
// A record number above zero loads that record into the now-filled form; a number that does not
// parse ends in the catch below.
if (Double.parseDouble(mostCurrent._main._numeroseguro)>0) { 
_consulta_detalle_reggmm();
 };
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process; the four jobs, the chooser, the last-intent marker and the FTP wrapper
// are shared by every instance of this screen.
_consultajob = new httpjob();
_guardarjob = new httpjob();
_eliminarjob = new httpjob();
_listajob = new httpjob();
_lastresponse = "";
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_lastintent = new anywheresoftware.b4a.objects.IntentWrapper();
_ftpclient = new anywheresoftware.b4a.net.FTPWrapper();
return "";
}
/**
 * Queries the given URI and positions its cursor, then stores the file name part of its display
 * name in _main._nombrearchivo, with a toast on failure.
 */
public static String  _savefilename(String _filename) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _fileuri = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _crw = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_fileuri = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_crw = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_crw.Initialize("");
_fileuri.Parse(_filename);
_cursor = _crw.Query(_fileuri,(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_cursor.setPosition((int) (0));
try {
// _getcolumnvalue opens its own cursor for the display name; the cursor queried above is not read
// here.
mostCurrent._main._nombrearchivo = _filenameonly(_getcolumnvalue("_display_name",_filename));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Keeps only the text after the last "/" or "\"; for example, "a/b\\c.pdf" gives "c.pdf" and
 * "c.pdf" stays whole. Null, "." and ".." give "".
 */
private static String _filenameonly(String _name) {
if (_name == null) return "";
String _n = _name.substring(Math.max(_name.lastIndexOf('/'), _name.lastIndexOf('\\')) + 1);
if (_n.equals(".") || _n.equals("..")) return "";
return _n;
}
/**
 * Stores the file name part of the URI's display name as the name used for the cache copy and the
 * FTP upload; on failure, a toast is shown and the previous name stays.
 */
public static String  _saveselectedfilename(String _filename) throws Exception{
try {
mostCurrent._main._nombrearchivo = _filenameonly(_getcolumnvalue("_display_name",_filename));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _txtfecha_click() throws Exception{
// The picker opens at the current date each time, not at the date already in _txtfecha.
mostCurrent._datepicker._setdate(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._datepicker._show();
return "";
}
/**
 * Fills the form when the reply holds "OkConsulta"; otherwise it closes the progress alert and
 * shows a no-data or no-connection message.
 */
public static String  _handleconsultaresponse() throws Exception{
String _jsonstr = "";
try {
_jsonstr = _lastresponse;
if (_jsonstr.contains("OkConsulta")==anywheresoftware.b4a.keywords.Common.True) { 
// The record body starts after the first "|"; for example, "OkConsulta|A|P|..." passes "A|P|..."
// on.
_jsonstr = _jsonstr.substring((int) (_jsonstr.indexOf("|")+1));
_procesa_contenido(_jsonstr);
 }else if(_jsonstr.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _handleeliminarresponse() throws Exception{
String _jsonstr = "";
try {
_jsonstr = _lastresponse;
// On a delete marked "OkEliminado", the message is shown, then the consultation screen is started
// and this one is finished.
if (_jsonstr.contains("OkEliminado")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
// Msgbox2 returns only after the user presses a button, so the next screen starts after the
// success message has been read.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("frmSEGVIDConsulta"));
mostCurrent._activity.Finish();
 }else if(_jsonstr.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _handleguardarresponse() throws Exception{
String _jsonstr = "";
try {
_jsonstr = _lastresponse;
// Any reply containing "Ok" counts as a successful save; the screen then finishes after the
// message.
if (_jsonstr.contains("Ok")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_jsonstr.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Fills the insurer spinner when the reply holds "OkConsulta"; otherwise it shows an
 * authorization, no-data or no-connection message.
 */
public static String  _handlelistaresponse() throws Exception{
String _jsonstr = "";
try {
_jsonstr = _lastresponse;
if (_jsonstr.contains("OkConsulta")==anywheresoftware.b4a.keywords.Common.True) { 
_jsonstr = _jsonstr.substring((int) (_jsonstr.indexOf("|")+1));
_procesa_contenidoseguro(_jsonstr);
 }else if(_jsonstr.contains("Seguridad")) { 
// This branch matches "Seguridad" anywhere in the reply; _jobdone has already diverted replies
// containing its full error marker.
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACIÓN."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_jsonstr.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._sweetalert.dismissWithAnimation();
_dialog = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
}

/*
 * Shows the detail screen for one insurance record and lets the user call the insurer, email a
 * claim report or open a PDF document. The activity class follows the B4A lifecycle: onCreate
 * waits for the first layout pass, then builds the activity BA and raises activity_create, which
 * loads layouts, fills header labels from the main module and starts a SOAP request. The reply
 * comes back through _jobdone and _handleresponse, and _procesa_contenido splits it into labels.
 * Screen and request state are kept in static fields and in fields reached through mostCurrent, so
 * every handler assumes mostCurrent points at the live instance.
 */
package com.LorriRix;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.torviro.PageInfoWrapper;
import de.torviro.ProgressHelperWrapper;
import de.torviro.SweetAlertDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One instance is live at a time. Static fields carry state across instances, and the B4A runtime
 * raises the underscore-named static subs by name.
 */
public class frmsegapdet1 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Every
	 * underscore sub reads views through it, so it must be non-null while they run.
	 */
	public static frmsegapdet1 mostCurrent;
	/**
	 * Static, so it is reset to false in every onCreate. WaitForLayout checks it so that
	 * afterFirstLayout runs only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised in this process. That value is
	 * passed as the FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created once by the first onCreate and reused by every later instance.
	 * Events, hooks and pause state all go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing. The next onCreate finishes that older
     * instance if it still exists and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * BA as paused.
     */
    public static boolean dontPause;
    /**
     * One shared HTTP job, created in _process_globals and reused for every detail request.
     */
    public static httpjob _httpjob;
    /**
     * Raw body of the last successful reply. _handleresponse reads it rather than taking a
     * parameter.
     */
    public static String _responsetext = "";
    public static int _msgboxresult;
    /**
     * Built by _builddocumentid just before _btndescarga_click uses it in the document URL.
     */
    public static String _documentid = "";
    /**
     * Filled from the fourth reply field by _procesa_contenido. It stays empty until a reply has
     * been parsed, so a call placed earlier dials an empty number.
     */
    public static String _insurerphone = "";

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    // A null processBA means this is the first creation in this process, so subs are loaded and
    // the device density is registered once.
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmsegapdet1");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (frmsegapdet1).");
			p.finish();
		}
	}
    // The BA stays marked as paused until afterFirstLayout has raised activity_create.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
	// Window features must be requested before setContentView, so these steps come before the
	// layout is set.
	if (!includeTitle) {
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
    	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
   
// Clears the weak activity reference until afterFirstLayout publishes the new activity BA.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
	WaitForLayout wl = new WaitForLayout();
    // The layout poll is posted only if the starter helper returns true. Otherwise the helper is
    // handed wl to run later.
    if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins its size and calls
	 * afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the layout yet, so the check is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezing the measured size into the layout params keeps later views from resizing
			// the root layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-activity BA and wrapper, runs the process and activity globals, raises
	 * activity_create and then activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll was pending. In that
        // case nothing is set up here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmsegapdet1");
        
        // Published as a weak reference so that other modules can reach the activity BA without
        // keeping the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // The SHELL and CREATE events run only in shell mode, and the wrapper is rebuilt
        // afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmsegapdet1", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before the activity globals, so the shared httpjob exists before
        // activity_create sends a request.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmsegapdet1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen true, so later instances receive false.
		isFirst = false;
		// activity_create can start another activity. If this instance is no longer current,
		// resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsegapdet1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, so onCreateOptionsMenu runs again and
        // picks up items that activity_create added.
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
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
		// The action bar home button is enabled only when a home-click sub exists. Reflection
		// keeps this from failing where ActionBar is missing.
		if (processBA.subExists("activity_actionbarhomeclick")) {
			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true takes over the menu completely and skips the B4A items.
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
            // The event name is lower-cased with BA.cul, and _click is appended when the item
            // fires.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override 
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick. Other items go to their own click
    // listeners.
    if (item.getItemId() == android.R.id.home) {
		processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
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
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The sub lookup runs on every focus change. The event is raised only if the sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises eventName_click with the item title as sender and always reports the click as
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
     * Passed to the HTTP job as the event target, so callbacks resolve to this module's subs.
     */
    public static Class<?> getObject() {
		return frmsegapdet1.class;
	}
	/**
	 * Cached lookups, null until the first key event. After that, subExists is not called again.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is handled in a later message instead of inline, and the
			// key is reported as consumed at once.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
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
		 * A null or true result from activity_keypress consumes the key. An explicit false on Back
		 * finishes the activity. For other keys, false lets Android handle them.
		 */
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
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not run yet, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before pausing, so none stays attached to a paused
		// activity.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmsegapdet1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmsegapdet1) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runs stop early.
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
		// The stale-instance reference is dropped once this activity is destroyed.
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
     * Holds the activity weakly and raises activity_resume only if that same activity is still
     * current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frmsegapdet1 mc = mostCurrent;
			// Stops when a pause or a newer instance happened between posting and running.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmsegapdet1) Resume **");
            // mostCurrent is read again because the log call sits between the two checks.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
         // The BA delivers the result to whatever is waiting for it before the hook sees the
         // request and result codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, which re-creates this activity's view wrappers and resets
     * _documentid and _insurerphone.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure is
     * rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * These instance fields start as null. _globals gives the view and PDF fields fresh empty wrappers
 * before activity_create runs.
 */
public Common __c = null;
public ButtonWrapper _btnaceptar = null;
public SweetAlertDialogWrapper _dialog = null;
public ProgressHelperWrapper _progresshelper = null;
public ScrollViewWrapper _scrollview1 = null;
public LabelWrapper _lblnombreaseguradora = null;
public LabelWrapper _lblpoliza = null;
public LabelWrapper _lblfecha = null;
public LabelWrapper _lbltelefonoaseg = null;
public LabelWrapper _lblnombreagen = null;
public LabelWrapper _lbltelefonoagent = null;
public LabelWrapper _lblsumaaseg = null;
public LabelWrapper _lbldeducible = null;
public LabelWrapper _lblobservaciones = null;
public PanelWrapper _panel4 = null;
public ButtonWrapper _btndescarga = null;
public PanelWrapper _pnlgeneral = null;
public PanelWrapper _pnlgeneralpdf = null;
public LabelWrapper _lblpolizatext = null;
public LabelWrapper _lblnomembresia = null;
public LabelWrapper _lblnombre = null;
public LabelWrapper _lblvigencia = null;
public LabelWrapper _lblnombrecompleto = null;
public LabelWrapper _lblfechanacimiento = null;
public com.LorriRix.pdfdoc _pdfdoc = null;
public com.LorriRix.pdfpageinfo _pdfpageinfo = null;
public com.LorriRix.pdfpage _pdfpage = null;
public PdfDocumentWrapper.Printer _printer = null;
public PdfDocumentWrapper _pdfdocumentwrapper = null;
public PageInfoWrapper _pageinfowrapper = null;
public CanvasWrapper.RectWrapper _rectwrapper = null;
public dateutils _dateutils = null;
public com.LorriRix.main _main = null;
public com.LorriRix.frmsegappdf _frmsegappdf = null;
public com.LorriRix.frmsegdenpdf _frmsegdenpdf = null;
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
 * Loads the PDF panel and the on-screen panel, fills header labels from the main module, scales
 * the screen, then starts the detail request.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The PDF layout is loaded first, so _pnlgeneralpdf exists before it receives its inner layout.
// The general layout is loaded on top of it afterwards.
mostCurrent._activity.LoadLayout("frmPantallaGeneralPDF",mostCurrent.activityBA);
mostCurrent._pnlgeneralpdf.LoadLayout("frmSEGAPDET1PDF",mostCurrent.activityBA);
// Types 5, 6 and 7 use the frmSEGAPDET3 layout. Every other type uses frmSEGAPDET1.
if (mostCurrent._main._tipopoliza==5 || mostCurrent._main._tipopoliza==6 || mostCurrent._main._tipopoliza==7) { 
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGAPDET3",mostCurrent.activityBA);
 }else {
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGAPDET1",mostCurrent.activityBA);
 };
String _nombre = ("A favor de: "+mostCurrent._main._nombretitular);
String _nomembresia = ("No. de Membres\u00eda: "+mostCurrent._main._numeromembresia);
mostCurrent._lblnombre.setText(BA.ObjectToCharSequence(_nombre));
mostCurrent._lblnomembresia.setText(BA.ObjectToCharSequence(_nomembresia));
mostCurrent._lblvigencia.setText(BA.ObjectToCharSequence(mostCurrent._main._fechainicio));
mostCurrent._lblnombrecompleto.setText(BA.ObjectToCharSequence(mostCurrent._main._nombretitular));
// The birth-date label is always blanked here.
mostCurrent._lblfechanacimiento.setText(BA.ObjectToCharSequence(""));
// The printer is initialized with an empty job name.
mostCurrent._printer.Initialize(mostCurrent.activityBA,"");
// Scaling runs after _pnlgeneral has its layout, because the orientation choice reads that panel's
// height.
_escalado_pantalla();
// Only starts the request. The labels filled from the reply stay empty until _jobdone runs.
_consulta_detalle_reggmm();
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegAP",mostCurrent.activityBA);
// Sizes the scroll content to the bottom of _panel4 plus 8 dip. For example, a top of 400 and a
// height of 200 at density 1 give 608.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panel4.getTop()+mostCurrent._panel4.getHeight()+Common.DipToCurrent((int) (8))));
Common.DoEvents();
return "";
}
/**
 * Asks for confirmation with a modal dialog and, on a positive answer, starts a call to the phone
 * number parsed from the reply.
 */
public static String  _btnaceptar_click() throws Exception{
int _result = 0;
new Phone.PhoneCalls();
_result = Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),BA.ObjectToCharSequence("Aseguradora"),"Si","","No",Common.LoadBitmap(File.getDirAssets(),"llamar2.jpg").getObject(),mostCurrent.activityBA);
// The dialog result is also kept in the static field, so other code can read the last answer.
frmsegapdet1._msgboxresult = _result;
if (_result == DialogResponse.POSITIVE) {
Common.StartActivity(processBA,(Object)(Phone.PhoneCalls.Call(frmsegapdet1._insurerphone)));
}
;
return "";
}
/**
 * Builds the document id, stores the PDF address in the main module, then opens the PDF viewer
 * activity, which reads that address.
 */
public static String  _btndescarga_click() throws Exception{
_builddocumentid();
// The file name is the document id followed by _SeguroAP.pdf.
String _pdfpath = "http://files.example/Documentacion/"+frmsegapdet1._documentid+"_SeguroAP.pdf";
mostCurrent._main._urldocumento = _pdfpath;
Common.StartActivity(processBA,(Object)("frmSEGAPPDF"));
return "";
}
/**
 * Opens a fixed consent PDF in the browser through a view intent.
 */
public static String  _btndescargaconsen_click() throws Exception{
new Phone.PhoneIntents();
Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser("http://files.example/Bienvenidas/Consentimiento.pdf")));
return "";
}
/**
 * Opens an email composer with a fixed subject, an empty body and one fixed recipient.
 */
public static String  _btnreportesiniestro_click() throws Exception{
Phone.Email _c = null;
_c = new Phone.Email();
_c.Subject = "Reportar Siniestro";
_c.Body = "";
_c.To.Add("reportes@aseguradora.example");
Common.StartActivity(processBA,(Object)(_c.GetIntent()));
return "";
}
// Builds the file id from the membership number and the benefit/sub-benefit numbers.
public static String  _builddocumentid() throws Exception{
if (mostCurrent._main._numerobeneficiario>1) { 
frmsegapdet1._documentid = mostCurrent._main._numeromembresia+"_"+BA.NumberToString(mostCurrent._main._numerobeneficiario);
 }else {
frmsegapdet1._documentid = mostCurrent._main._numeromembresia+"_"+BA.NumberToString(mostCurrent._main._numerobeneficiario);
 };
if (mostCurrent._main._numerosubbeneficiario>1) { 
if (mostCurrent._main._numeromembresia.contains("_")) { 
frmsegapdet1._documentid = mostCurrent._main._numeromembresia+"_"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario);
 }else {
frmsegapdet1._documentid = mostCurrent._main._numeromembresia+"_"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"_"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario);
 };
 };
return "";
}
/**
 * Builds a SOAP 1.2 request from the main module's membership, beneficiary and insurance fields,
 * shows a progress dialog and posts the request. The reply arrives in _jobdone.
 */
public static String  _consulta_detalle_reggmm() throws Exception{
String _sobre1 = "";
try {
_sobre1 = "";
// The envelope is written with single quotes, so it can sit inside one Java string without
// escapes.
_sobre1 = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body>"+"<ConsultaSeguroMovil xmlns='http://soap.example/'>"+"<pCodigo1>YOUR_CODE_1</pCodigo1>"+"<pCodigo2>YOUR_CODE_2</pCodigo2>"+"<pMembresia>"+mostCurrent._main._numeromembresia+""+"</pMembresia>"+"<pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+""+"</pBenef>"+"<pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+""+"</pSubbenef>"+"<pEditable>1</pEditable>"+"<pTipo>"+mostCurrent._main._tiposeguro+""+"</pTipo>"+"<pNumero>"+mostCurrent._main._numeroseguro+""+"</pNumero>"+"<pTipoSeguro>2</pTipoSeguro>"+"</ConsultaSeguroMovil>"+"</soap12:Body>"+"</soap12:Envelope>";
// Single quotes become double quotes in the SOAP envelope.
_sobre1 = _sobre1.replace("'",BA.ObjectToString(Common.Chr((int) (34))));
// The alert dialog is built in progress mode and stays shown until a reply or error path dismisses
// it.
mostCurrent._dialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialog.setAlertType(mostCurrent._dialog.getTypeProgress());
mostCurrent._progresshelper = (ProgressHelperWrapper) (AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialog.getProgressHelper()));
mostCurrent._dialog.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// Job name json is what _jobdone matches to route the reply to _handleresponse.
_httpjob._initialize(processBA,"json",frmsegapdet1.getObject());
_httpjob._poststring("http://soap.example/Service.asmx",_sobre1);
// The content type is set after PostString, which is when the request object exists.
_httpjob._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e61) {
			processBA.setLastException(e61);
mostCurrent._dialog.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
;
return "";
}
/**
 * Chooses a screen orientation from the device size and the panel height, scales all views and
 * centers _pnlgeneral.
 */
public static String  _escalado_pantalla() throws Exception{
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
new Phone();
// Devices under 6 by getDevicePhysicalSize are always locked to orientation 1.
if (mostCurrent._scale._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
// If the scaled panel is taller than the screen's shorter side minus 50 dip, the orientation is
// locked to 1. Otherwise -1 leaves the orientation free.
if (mostCurrent._pnlgeneral.getHeight()*mostCurrent._scale._getscaley_p(mostCurrent.activityBA)>Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-Common.DipToCurrent((int) (50))) { 
Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
Phone.SetScreenOrientation(processBA,(int) (-1));
 };
 };
// The scale factor is set again before applyScaleToViews, so both steps use 0.4.
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
mostCurrent._scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,true);
// Centers the panel horizontally. On a 1080-pixel-wide screen, a 900-pixel panel gets left = (1080
// - 900) / 2 = 90.
mostCurrent._pnlgeneral.setLeft((int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
mostCurrent._pnlgeneral.setTop((int) ((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
/**
 * Same steps as _escalado_pantalla, applied to the PDF panel instead of the on-screen panel.
 */
public static String  _escalado_pantalla1() throws Exception{
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
new Phone();
if (mostCurrent._scale._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
if (mostCurrent._pnlgeneralpdf.getHeight()*mostCurrent._scale._getscaley_p(mostCurrent.activityBA)>Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-Common.DipToCurrent((int) (50))) { 
Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
Phone.SetScreenOrientation(processBA,(int) (-1));
 };
 };
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
mostCurrent._scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,true);
mostCurrent._pnlgeneralpdf.setLeft((int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneralpdf.getWidth())/(double)2));
mostCurrent._pnlgeneralpdf.setTop((int) ((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneralpdf.getHeight())/(double)2));
return "";
}
/**
 * Renders the PDF panel into a one-page document the size of the activity and writes it to
 * pdfthona.pdf in the default external folder.
 */
public static String  _generatepdf() throws Exception{
File.OutputStreamWrapper _outstream = null;
String _width = "";
String _height = "";
mostCurrent._pdfdoc._initialize(processBA);
_width = BA.NumberToString(mostCurrent._activity.getWidth());
_height = BA.NumberToString(mostCurrent._activity.getHeight());
// Width and height go through strings and back to int. A 1080 by 1920 activity gives a 1080 by
// 1920 page numbered 1.
mostCurrent._pdfpageinfo._initialize(processBA,(int)(Double.parseDouble(_width)),(int)(Double.parseDouble(_height)),(int) (1));
mostCurrent._pdfpage._initialize(processBA,mostCurrent._pdfdoc._startpage(mostCurrent._pdfpageinfo));
// Drawing must happen between startpage and finishpage on the same page object.
mostCurrent._pdfpage._drawpage((JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._pnlgeneralpdf.getObject())));
mostCurrent._pdfdoc._finishpage(mostCurrent._pdfpage);
_outstream = new File.OutputStreamWrapper();
// Opening with append false overwrites any earlier file of the same name.
_outstream = File.OpenOutput(File.getDirDefaultExternal(),"pdfthona.pdf",false);
mostCurrent._pdfdoc._writeto(_outstream);
_outstream.Close();
mostCurrent._pdfdoc._close();
return "";
}
/**
 * Runs on every activity creation, so each new instance gets fresh, empty view wrappers and the
 * shared id and phone fields are cleared.
 */
public static String  _globals() throws Exception{
mostCurrent._btnaceptar = new ButtonWrapper();
mostCurrent._dialog = new SweetAlertDialogWrapper();
mostCurrent._progresshelper = new ProgressHelperWrapper();
_msgboxresult = 0;
_insurerphone = "";
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._lblnombreaseguradora = new LabelWrapper();
mostCurrent._lblpoliza = new LabelWrapper();
mostCurrent._lblfecha = new LabelWrapper();
mostCurrent._lbltelefonoaseg = new LabelWrapper();
mostCurrent._lblnombreagen = new LabelWrapper();
mostCurrent._lbltelefonoagent = new LabelWrapper();
mostCurrent._lblsumaaseg = new LabelWrapper();
mostCurrent._lbldeducible = new LabelWrapper();
mostCurrent._lblobservaciones = new LabelWrapper();
mostCurrent._panel4 = new PanelWrapper();
mostCurrent._btndescarga = new ButtonWrapper();
mostCurrent._pnlgeneral = new PanelWrapper();
mostCurrent._pnlgeneralpdf = new PanelWrapper();
mostCurrent._lblpolizatext = new LabelWrapper();
mostCurrent._lblnomembresia = new LabelWrapper();
mostCurrent._lblnombre = new LabelWrapper();
mostCurrent._lblvigencia = new LabelWrapper();
mostCurrent._lblnombrecompleto = new LabelWrapper();
mostCurrent._lblfechanacimiento = new LabelWrapper();
mostCurrent._pdfdoc = new com.LorriRix.pdfdoc();
mostCurrent._pdfpageinfo = new com.LorriRix.pdfpageinfo();
mostCurrent._pdfpage = new com.LorriRix.pdfpage();
mostCurrent._printer = new PdfDocumentWrapper.Printer();
mostCurrent._pdfdocumentwrapper = new PdfDocumentWrapper();
mostCurrent._pageinfowrapper = new PageInfoWrapper();
mostCurrent._rectwrapper = new CanvasWrapper.RectWrapper();
_documentid = "";
return "";
}
/**
 * Handles the HTTP reply. Server error text or a failed job shows a message. Otherwise job json is
 * passed to _handleresponse.
 */
public static String  _jobdone(httpjob _jobdata) throws Exception{
Common.LogImpl("24390913","JobName = "+_jobdata._jobname+", Success = "+BA.ObjectToString(_jobdata._success),0);
if (_jobdata._success) { 
Common.LogImpl("24390917",_jobdata._getstring(),0);
frmsegapdet1._responsetext = _jobdata._getstring();
// Replies with server error text are handled here, and _handleresponse never sees them.
if (frmsegapdet1._responsetext.contains("Error de Seguridad") || frmsegapdet1._responsetext.contains("Error de Comunicaci\u00f3n")) { 
Common.ProgressDialogHide();
mostCurrent._dialog.dismissWithAnimation();
if (frmsegapdet1._responsetext.contains("Error de Seguridad")) { 
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicaci\u00f3n."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(frmsegapdet1._responsetext.contains("Error de Comunicaci\u00f3n")) { 
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }else {
// Only job name json is handled. Any other name is logged and released without further action.
switch (BA.switchObjectToInt(_jobdata._jobname,"json")) {
case 0: {
_handleresponse();
 break; }
}
;
 };
 }else {
Common.LogImpl("24390942","Error: "+_jobdata._errormessage,0);
Common.ProgressDialogHide();
mostCurrent._dialog.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
// The job is released on every path after its string has been read.
_jobdata._release();
return "";
}
// Fields are separated by '|'; the last one ends at '#'.
public static String  _procesa_contenido(String _texto) throws Exception{
int _int1 = 0;
int _int2 = 0;
int _int3 = 0;
int _int4 = 0;
int _int5 = 0;
int _int6 = 0;
int _int7 = 0;
int _int8 = 0;
int _int9 = 0;
String _nombreaseg = "";
String _poliza = "";
String _fechaemision = "";
String _telefonoaseg = "";
String _nombreagent = "";
String _telefonoagent = "";
String _sumaaseg = "";
String _deducible = "";
String _observaciones = "";
_int1 = _texto.indexOf("|");
_int2 = _texto.indexOf("|",(int) (_int1+1));
_int3 = _texto.indexOf("|",(int) (_int2+1));
_int4 = _texto.indexOf("|",(int) (_int3+1));
_int5 = _texto.indexOf("|",(int) (_int4+1));
_int6 = _texto.indexOf("|",(int) (_int5+1));
_int7 = _texto.indexOf("|",(int) (_int6+1));
_int8 = _texto.indexOf("|",(int) (_int7+1));
_int9 = _texto.indexOf("#",(int) (_int8+1));
_nombreaseg = _texto.substring((int) (0),_int1);
_poliza = _texto.substring((int) (_int1+1),_int2);
_fechaemision = _texto.substring((int) (_int2+1),_int3);
_telefonoaseg = _texto.substring((int) (_int3+1),_int4);
_nombreagent = _texto.substring((int) (_int4+1),_int5);
_telefonoagent = _texto.substring((int) (_int5+1),_int6);
_sumaaseg = _texto.substring((int) (_int6+1),_int7);
_deducible = _texto.substring((int) (_int7+1),_int8);
_observaciones = _texto.substring((int) (_int8+1),_int9);
// The insurer phone is saved for _btnaceptar_click before the labels are filled.
frmsegapdet1._insurerphone = _telefonoaseg;
mostCurrent._lblnombreaseguradora.setText(BA.ObjectToCharSequence(_nombreaseg));
mostCurrent._lblpoliza.setText(BA.ObjectToCharSequence(_poliza));
mostCurrent._lblfecha.setText(BA.ObjectToCharSequence(_fechaemision));
mostCurrent._lbltelefonoaseg.setText(BA.ObjectToCharSequence(_telefonoaseg));
mostCurrent._lblnombreagen.setText(BA.ObjectToCharSequence(_nombreagent));
mostCurrent._lbltelefonoagent.setText(BA.ObjectToCharSequence(_telefonoagent));
mostCurrent._lblsumaaseg.setText(BA.ObjectToCharSequence(_sumaaseg));
mostCurrent._lbldeducible.setText(BA.ObjectToCharSequence(_deducible));
mostCurrent._lblobservaciones.setText(BA.ObjectToCharSequence(_observaciones));
// The progress dialog is closed only after every label has been set.
mostCurrent._dialog.dismissWithAnimation();
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process. The single httpjob it creates is reused by every instance of this
// activity.
_httpjob = new httpjob();
_responsetext = "";
return "";
}
/**
 * Checks the reply for markers in a fixed order: success, security error, no data, then anything
 * else. On success, everything up to and including the first | is dropped before parsing.
 */
public static String  _handleresponse() throws Exception{
String _texto = "";
try {
_texto = frmsegapdet1._responsetext;
if (_texto.contains("OkConsulta")) { 
// For a reply of OkConsulta|N|P…, the parser receives N|P…. The marker itself may sit anywhere
// before that first bar.
_procesa_contenido(_texto.substring((int) (_texto.indexOf("|")+1)));
 }else if(_texto.contains("Seguridad")) { 
mostCurrent._dialog.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACI\u00d3N."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_texto.contains("NO HAY INFORMACI\u00d3N")) { 
mostCurrent._dialog.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialog.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
mostCurrent._dialog.dismissWithAnimation();
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
;
return "";
}
/**
 * The pause and resume subs do nothing. The lifecycle code still raises them by name.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
}

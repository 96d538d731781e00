/*
 * Runs one Android form screen for adding, loading, saving or deleting a single insurance record
 * for the current member, and for uploading a file for it. The lifecycle path runs onCreate, then
 * WaitForLayout, then afterFirstLayout, which builds the per-activity BA, runs the globals and
 * raises activity_create and activity_resume. _activity_create loads the layouts and requests the
 * insurer list. That list fills the spinner and, when main._numeroseguro is above zero, chains to
 * the detail request that fills the fields. Four httpjob instances post SOAP envelopes, and
 * _jobdone routes their replies by job name to handlers that read the shared static _respuesta.
 * Static event subs reach the views through mostCurrent, so they only work while an instance is
 * current.
 */
package com.LorriRix;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.net.FTPWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import de.torviro.ProgressHelperWrapper;
import de.torviro.SweetAlertDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class frmsegfunnuevo extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static subs use. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set, so code running after a pause can find it null.
	 */
	public static frmsegfunnuevo mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout and reset to false by every onCreate, so
	 * afterFirstLayout runs at most once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It is passed to
	 * _activity_create as _firsttime, which gates the one-time FTP setup.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. It is created only when null, so it outlives individual
	 * activity instances and holds the static event subs.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to the layout. It stays null until afterFirstLayout, and
	 * onResume relies on that null to skip the resume message during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. It is read only in onCreateOptionsMenu, where a null list
     * means no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is still alive and is not the new instance, so only one copy of the screen stays on the
     * stack.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause logs a pause event but keeps mostCurrent and leaves the activity marked
     * as not paused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists; null means the lookup has not been done yet.
     */
    private Boolean onKeyDownSubExist = null;
    /**
     * Same caching as onKeyDownSubExist, for activity_keyup.
     */
    private Boolean onKeyUpSubExist = null;
    /**
     * Detail request job. It is posted under the name "json", and _jobdone maps that name to
     * _handledetalleresponse.
     */
    public static httpjob _jobdetalle;
    /**
     * Save request job, posted as "json2" and answered by _handleguardarresponse.
     */
    public static httpjob _jobguardar;
    /**
     * Delete request job, posted as "json3" and answered by _handleeliminarresponse.
     */
    public static httpjob _jobeliminar;
    /**
     * Insurer list job, posted as "json4" and answered by _handlelistaaseguradorasresponse.
     */
    public static httpjob _joblistaaseguradoras;
    /**
     * Body of the last successful job. The response handlers read it instead of taking a
     * parameter, so _jobdone must store it before dispatching.
     */
    public static String _respuesta = "";
    public static Phone.ContentChooser _contentchooser;
    /**
     * The last SEND intent already handled. _checksendintent compares against it so the same
     * shared file is not processed again on every resume.
     */
    public static IntentWrapper _shareintent;
    /**
     * Process-wide FTP client. It is initialized only on the first create, because it survives
     * across activity instances.
     */
    public static FTPWrapper _ftp;
    public static int _msgboxresult;
    /**
     * Form values joined with '|' by _llena_campos, in the same order as _etiquetas. They are
     * XML-escaped only when placed into the save envelope.
     */
    public static String _values = "";
    /**
     * Insurer phone taken from the loaded record. The call button dials it, so it stays empty
     * until a detail load succeeds.
     */
    public static String _telefonoaseg = "";
    /**
     * Message for the first check that failed in the last _llena_campos call. It is cleared at the
     * start of every validation.
     */
    public static String _mensajevalidacion = "";
    /**
     * Pipe-separated labels, matched by position to the entries of _values.
     */
    public static String _etiquetas = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA and loads the event subs. Later
		// instances instead finish any earlier instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmsegfunnuevo");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsegfunnuevo).");
				p.finish();
			}
		}
        // Events are held back as paused until afterFirstLayout has created the views; otherwise
        // subs would run against wrappers that are not bound yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
		getWindow().requestFeature(1);
		getWindow().setFlags(1024, 1024);
        // Drops the shared pointer to the old activity dispatcher until afterFirstLayout installs
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is reset so the WaitForLayout created next will do its work for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is scheduled here only when the helper returns true. The same runnable
        // is also handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5L);
	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then copies the measured size into
	 * the layout params and runs afterFirstLayout once. It stops early if layout already finished
	 * or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			// The measured height and width become fixed layout params, so layouts loaded in
			// activity_create use the real screen size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity dispatcher and then runs the startup order: process globals, then
	 * _globals, then activity_create, then activity_resume. A stale instance returns at once, so
	 * only the current one initializes.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmsegfunnuevo");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity dispatcher.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode raises extra SHELL and CREATE events and rebinds the activity wrapper; the
        // normal path skips this.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmsegfunnuevo", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // _globals must run before activity_create, because activity_create loads layouts into the
        // wrapper objects that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmsegfunnuevo) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start or finish activities, so the instance is checked again before
		// it is marked resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsegfunnuevo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on SDK 11 or later. Any exception
        // is printed and otherwise ignored.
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
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are shown in the action bar with action flag 1, set
                    // by reflection.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        return true;
    }   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id raises activity_actionbarhomeclick and is consumed; every other item goes
    // to the superclass.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // The hook may change the menu, but the result is always true, so the menu is always shown.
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
       // The focus event is raised only if the sub exists, so screens without it skip the
       // dispatch.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Routes a menu click to processBA as "<eventname>_click", with the item title as the sender,
	 * and always reports the click handled.
	 */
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
     * The class is used as the event target when jobs and the date picker are initialized, so
     * their callbacks land on this class's static subs.
     */
    public static Class<?> getObject() {
		return frmsegfunnuevo.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyDownSubExist == null)
			onKeyDownSubExist = processBA.subExists("activity_keypress");
		if (onKeyDownSubExist) {
			if (keyCode == 4 && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				processBA.handler.post(hkd);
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
	 * Raises activity_keypress and turns its result into a decision. Null or true means consumed.
	 * False with key code 4 finishes the activity and is also consumed. False with any other key
	 * returns false, so the system handles it.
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
            else if (keyCode == 4) {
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
		// Replacing the stored intent lets GetStartingIntent in _activity_resume see the new
		// intent, so a newly shared file is picked up.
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
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmsegfunnuevo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmsegfunnuevo) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing previousOne here means a later onCreate has no destroyed instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	processBA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers activity_resume later on the handler. It holds the activity weakly and does nothing
     * if another instance became current before it ran.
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
            BA.LogInfo("** Activity (frmsegfunnuevo) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results of activities started from here go to processBA first. The hook receives only
		// the two codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event with no arguments; this event sets up the per-activity view
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], 
			int[] grantResults) {
		// Raises one activity_permissionresult per permission, paired with whether its grant
		// result equals 0; the arrays are assumed to have the same length.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
	}
	public static void initializeProcessGlobals() {
		// Calls main's initializeProcessGlobals by reflection. Any failure is rethrown as a
		// RuntimeException, which aborts the activity setup.
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _globals replaces these view wrappers with fresh objects, and the layout files loaded in
 * _activity_create bind them to views.
 */
public ButtonWrapper _btnllamar = null;
public ButtonWrapper _btncambiar = null;
public ButtonWrapper _btneliminar = null;
public SweetAlertDialogWrapper _dialogoespera = null;
public ProgressHelperWrapper _progresohelper = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _cboaseguradora = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttelefonoaseg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpoliza = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtfecha = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnombreagen = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttelefonoagent = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsumaaseg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtdeducible = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtobservaciones = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
/**
 * Only _datepicker1 is initialized and attached, in _llena_arreglos2.
 */
public com.LorriRix.anotherdatepicker _datepicker1 = null;
public com.LorriRix.anotherdatepicker _datepicker2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgeneral = null;
/**
 * Fields from here to the end of the list point at other modules. The shown code reads those
 * modules' static members directly through the class, for example main._numeroseguro.
 */
public b4a.example.dateutils _dateutils = null;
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
 * Loads the outer layout, then the form into _pnlgeneral, and scales it. Scaling must come after
 * the load, because it measures _pnlgeneral. The scroll content is loaded after that, followed by
 * the one-time FTP setup, the date picker and the insurer list request. That request's reply later
 * starts the detail load.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGFUNNuevo",mostCurrent.activityBA);
_escalado_pantalla();
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegFUN2",mostCurrent.activityBA);
// The scroll panel becomes tall enough to reach the bottom of _panel4 plus an 8 dip margin. For
// example, with top 900, height 120 and density 2, the height is 900 + 120 + 16 = 1036 px.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panel4.getTop()+mostCurrent._panel4.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
// Clears any file name left by an earlier screen, so an upload only uses a name chosen on this
// visit.
main._nombrearchivo = "";
if (_firsttime) { 
// Uses port 21 with explicit SSL. It runs only on the first create of the process, since _ftp is
// process-wide.
_ftp.Initialize(processBA,"FTP",main._ftphost,(int) (21),main._ftpusuario,main._ftpcontrasena);
_ftp.setUseSSLExplicit(anywheresoftware.b4a.keywords.Common.True);
 };
_llena_arreglos2();
_consulta_listaaseguradoras();
return "";
}
/**
 * No pause handling: the form state is not saved.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * When the screen was opened by a share that has not been handled yet, it reads the STREAM extra
 * as a string and derives the upload name from it. A failure is only logged, and the resume
 * continues.
 */
public static String  _activity_resume() throws Exception{
JavaObject _jo = null;
String _filename = "";
// a file shared to this activity arrives as the STREAM extra of a SEND intent
if (_checksendintent(mostCurrent._activity.GetStartingIntent())) { 
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.GetStartingIntent().getObject());
_filename = BA.ObjectToString(_jo.RunMethod("getParcelableExtra",new Object[]{(Object)("android.intent.extra.STREAM")}));
try {
frmsegfunnuevo._setfilename(_filename);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("296206857",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * A cancelled picker leaves the field unchanged. The date is formatted with the dd/MM/yyyy format
 * set in _llena_arreglos2, which gives 2 + 1 + 2 + 1 + 4 = 10 characters, the length _llena_campos
 * requires.
 */
public static String  _adpdate_closed(boolean _cancelled,long _value) throws Exception{
if (_cancelled==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_value)));
 };
return "";
}
/**
 * On valid input, it builds a GuardarSeguroMovil envelope from main's member, beneficiary and
 * record keys plus the labels and escaped values. It shows a progress dialog and posts the
 * envelope as job "json2". The reply is handled by _handleguardarresponse through _jobdone. On
 * invalid input, it shows the validation message instead.
 */
public static String  _btncambiar_click() throws Exception{
String _querycarga = "";
if (_llena_campos()==anywheresoftware.b4a.keywords.Common.True) { 
_querycarga = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><GuardarSeguroMovil xmlns='http://ws.example/'>"+"<pCodigo1>YOUR_CODIGO1</pCodigo1>"+"<pCodigo2>YOUR_CODIGO2_GUARDAR</pCodigo2>"+"<pMembresia>"+main._numeromembresia+"</pMembresia>"+"<pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef>"+"<pSubbenef>"+BA.NumberToString(main._numerosubbeneficiario)+"</pSubbenef>"+"<pTipo>"+main._tiposeguro+"</pTipo>"+"<pNumero>"+main._numeroseguro+"</pNumero>"+"<pEtiquetas>"+_etiquetas+"</pEtiquetas>"+"<pValores>"+_escapexml(_values)+"</pValores>"+"</GuardarSeguroMovil></soap12:Body></soap12:Envelope>");
// The envelope is written with single quotes and then every single quote is turned into character
// 34, a double quote, before it is sent.
_querycarga = _querycarga.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._dialogoespera.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogoespera.setAlertType(mostCurrent._dialogoespera.getTypeProgress());
mostCurrent._progresohelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialogoespera.getProgressHelper());
mostCurrent._dialogoespera.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Guardando Seguro"+"\n"+"Espere un momento por favor.").show();
_jobguardar._initialize(processBA,"json2",frmsegfunnuevo.getObject());
// Sends the body to the service endpoint. The SOAP content type is then set on the request object
// this call prepared.
_jobguardar._poststring("http://ws.example/service.asmx",_querycarga);
_jobguardar._getrequest().SetContentType("application/soap+xml");
 }else {
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_mensajevalidacion),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Escapes the three characters that would break element text. The '&' is replaced first, so the
 * entities added after it are not escaped again. For example, "A<B & C" becomes "A&lt;B &amp; C".
 */
private static String  _escapexml(String _text) {
return _text.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;");
}
public static String  _btneliminar_click() throws Exception{
String _querycarga = "";
// Msgbox2 blocks until the user answers, so the result can be tested on the next line.
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Quiere eliminar este registro?"),BA.ObjectToCharSequence("Mi Seguro"),"Si","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
// Only a positive answer sends the delete request. It uses the same record keys as the save
// request and is posted as job "json3".
if (_msgboxresult==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_querycarga = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><EliminarSeguroMovil xmlns='http://ws.example/'>"+"<pCodigo1>YOUR_CODIGO1</pCodigo1>"+"<pCodigo2>YOUR_CODIGO2_ELIMINAR</pCodigo2>"+"<pMembresia>"+main._numeromembresia+"</pMembresia>"+"<pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef>"+"<pSubbenef>"+BA.NumberToString(main._numerosubbeneficiario)+"</pSubbenef>"+"<pTipo>"+main._tiposeguro+"</pTipo>"+"<pNumero>"+main._numeroseguro+"</pNumero>"+"</EliminarSeguroMovil></soap12:Body></soap12:Envelope>");
_querycarga = _querycarga.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._dialogoespera.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogoespera.setAlertType(mostCurrent._dialogoespera.getTypeProgress());
mostCurrent._progresohelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialogoespera.getProgressHelper());
mostCurrent._dialogoespera.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("eliminando Seguro"+"\n"+"Espere un momento por favor.").show();
_jobeliminar._initialize(processBA,"json3",frmsegfunnuevo.getObject());
_jobeliminar._poststring("http://ws.example/service.asmx",_querycarga);
_jobeliminar._getrequest().SetContentType("application/soap+xml");
 }else {
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_mensajevalidacion),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Asks for confirmation, then starts the call intent for _telefonoaseg. That number is set only by
 * a successful detail load.
 */
public static String  _btnllamar_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneCalls _pc = null;
_pc = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),BA.ObjectToCharSequence("Aseguradora"),"Si","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"llamar2.jpg").getObject()),mostCurrent.activityBA);
if (_msgboxresult==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pc.Call(_telefonoaseg)));
 };
return "";
}
/**
 * Starts the upload flow as a resumable sub, so it can wait for the content chooser and a sleep
 * without blocking the UI thread.
 */
public static void  _btnsubir1_click() throws Exception{
ResumableSub_btnSubir1_Click rsub = new ResumableSub_btnSubir1_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the upload. State 1 validates the form. State 3 opens the chooser and waits
 * for cc_result, which arrives in state 13. State 4 branches on success. State 6 copies the file
 * and sleeps, and state 14 then starts the FTP upload. State 8 shows a toast, state 11 shows the
 * validation message, and state 12 ends. The result of the upload arrives later in
 * _ftp_uploadcompleted.
 */
public static class ResumableSub_btnSubir1_Click extends BA.ResumableSub {
public ResumableSub_btnSubir1_Click(com.LorriRix.frmsegfunnuevo parent) {
this.parent = parent;
}
com.LorriRix.frmsegfunnuevo parent;
boolean _success = false;
String _dir = "";
String _filename = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
return;}
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
// The form must pass validation before a file can be chosen.
if (_llena_campos()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
frmsegfunnuevo._contentchooser.Initialize("CC");
frmsegfunnuevo._contentchooser.Show(processBA,"*/*","Choose File");
// Suspends here. When cc_result fires, resume is called with its arguments in result, and state 13
// unpacks them.
anywheresoftware.b4a.keywords.Common.WaitFor("cc_result", processBA, this, null);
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
if (_success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
frmsegfunnuevo.mostCurrent._dialogoespera.Initialize(frmsegfunnuevo.mostCurrent.activityBA,"Alert");
frmsegfunnuevo.mostCurrent._dialogoespera.setAlertType(frmsegfunnuevo.mostCurrent._dialogoespera.getTypeProgress());
frmsegfunnuevo.mostCurrent._progresohelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), frmsegfunnuevo.mostCurrent._dialogoespera.getProgressHelper());
frmsegfunnuevo.mostCurrent._dialogoespera.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+"\n"+"Espere un momento por favor.").show();
// The name stored in main._nombrearchivo is used both for the cache copy and for the remote path.
frmsegfunnuevo._setfilename(_filename);
anywheresoftware.b4a.keywords.Common.LogImpl("296337934",_filename,0);
// copy the chosen file to the cache folder before uploading it
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),main._nombrearchivo,anywheresoftware.b4a.keywords.Common.False);
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_filename);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_in.getObject()),(java.io.OutputStream)(_out.getObject()));
// Waits 2000 ms before uploading, then resumes in state 14.
anywheresoftware.b4a.keywords.Common.Sleep(frmsegfunnuevo.mostCurrent.activityBA,this,2000);
this.state = 14;
return;
case 14:
this.state = 9;
// The remote path is main._ftpdirectorio with the file name appended. The progress and completion
// events go to the _ftp_ subs.
_ftp.UploadFile(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),main._nombrearchivo,anywheresoftware.b4a.keywords.Common.False,main._ftpdirectorio+main._nombrearchivo);
 if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("NINGUN ARCHIVO SELECCIONADO"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 9:
this.state = 12;
;
 if (true) break;

case 11:
this.state = 12;
frmsegfunnuevo._msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(frmsegfunnuevo._mensajevalidacion),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),frmsegfunnuevo.mostCurrent.activityBA);
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Empty on purpose in effect: the chooser result is consumed by the WaitFor in the upload
 * resumable sub.
 */
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
/**
 * Posts a ConsultaSeguroMovil request for the record named by main's keys as job "json". An
 * exception while building or sending closes the progress dialog and shows the no-connection
 * message.
 */
public static String  _consulta_detalle_reggmm() throws Exception{
String _querycarga = "";
try {
_querycarga = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaSeguroMovil xmlns='http://ws.example/'>"+"<pCodigo1>YOUR_CODIGO1</pCodigo1>"+"<pCodigo2>YOUR_CODIGO2_CONSULTA</pCodigo2>"+"<pMembresia>"+main._numeromembresia+"</pMembresia>"+"<pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef>"+"<pSubbenef>"+BA.NumberToString(main._numerosubbeneficiario)+"</pSubbenef>"+"<pTipo>"+main._tiposeguro+"</pTipo>"+"<pNumero>"+main._numeroseguro+"</pNumero>"+"</ConsultaSeguroMovil></soap12:Body></soap12:Envelope>");
_querycarga = _querycarga.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._dialogoespera.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogoespera.setAlertType(mostCurrent._dialogoespera.getTypeProgress());
mostCurrent._progresohelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialogoespera.getProgressHelper());
mostCurrent._dialogoespera.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+"\n"+"Espere un momento por favor.").show();
_jobdetalle._initialize(processBA,"json",frmsegfunnuevo.getObject());
_jobdetalle._poststring("http://ws.example/service.asmx",_querycarga);
_jobdetalle._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Posts a ConsultaListaAseguradoras request keyed only by membership and beneficiary, as job
 * "json4". Its reply fills the spinner and may trigger the detail request.
 */
public static String  _consulta_listaaseguradoras() throws Exception{
String _querycarga = "";
try {
_querycarga = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaListaAseguradoras xmlns='http://ws.example/'>"+"<pCodigo1>YOUR_CODIGO1</pCodigo1>"+"<pCodigo2>YOUR_CODIGO2_LISTA</pCodigo2>"+"<pMembresia>"+main._numeromembresia+"</pMembresia>"+"<pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef>"+"</ConsultaListaAseguradoras></soap12:Body></soap12:Envelope>");
_querycarga = _querycarga.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._dialogoespera.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogoespera.setAlertType(mostCurrent._dialogoespera.getTypeProgress());
mostCurrent._progresohelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialogoespera.getProgressHelper());
mostCurrent._dialogoespera.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+"\n"+"Espere un momento por favor.").show();
_joblistaaseguradoras._initialize(processBA,"json4",frmsegfunnuevo.getObject());
_joblistaaseguradoras._poststring("http://ws.example/service.asmx",_querycarga);
_joblistaaseguradoras._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Returns true only for an initialized intent with the SEND action that differs from the last
 * handled one. That intent then becomes _shareintent, so the same share returns false on the next
 * resume.
 */
public static boolean  _checksendintent(anywheresoftware.b4a.objects.IntentWrapper _intent1) throws Exception{
if (_intent1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || _intent1.equals((Object)(_shareintent))) { 
return anywheresoftware.b4a.keywords.Common.False;
 }else {
if ((_intent1.getAction()).equals("android.intent.action.SEND")) { 
_shareintent = _intent1;
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Sets the scale factor to 0.4 and picks an orientation. Devices smaller than 6 in physical size
 * use orientation 1. Larger devices also use 1 when the scaled panel height exceeds the shorter
 * screen side minus 50 dip, and use -1 otherwise. The views are then scaled and the panel is
 * centered.
 */
public static String  _escalado_pantalla() throws Exception{
anywheresoftware.b4a.phone.Phone _p1 = null;
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4d);
_p1 = new anywheresoftware.b4a.phone.Phone();
if (mostCurrent._scale._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
_p1.SetScreenOrientation(processBA,(int) (1));
 }else {
// Example: a panel of 1000 px with scale Y 1.2 gives 1200. On a 1080 px short side at density 2
// the limit is 1080 - 100 = 980, so the orientation is 1.
if ((mostCurrent._pnlgeneral.getHeight()*mostCurrent._scale._getscaley_p(mostCurrent.activityBA))>(anywheresoftware.b4a.keywords.Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))) { 
_p1.SetScreenOrientation(processBA,(int) (1));
 }else {
_p1.SetScreenOrientation(processBA,(int) (-1));
 };
 };
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.40d);
mostCurrent._scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True);
// Centers horizontally. For example, a 900 px panel on a 1080 px width gets left = (1080 - 900) /
// 2 = 90.
mostCurrent._pnlgeneral.setLeft((int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2)));
mostCurrent._pnlgeneral.setTop((int) (((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2)));
return "";
}
/**
 * The cache copy is deleted whether or not the upload worked. The progress dialog is closed on
 * both paths, and a message reports the result.
 */
public static String  _ftp_uploadcompleted(String _directory,boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),main._nombrearchivo);
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("conexión interrumpida con el servidor remoto inténtelo nuevamente."),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Archivo se subio satisfactoriamente"),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Logs progress in units of 1000 bytes, rounded. For example, 123456 of 500000 bytes logs
 * "Uploaded 123KB out of 500KB". The total is left out when it is 0 or less.
 */
public static String  _ftp_uploadprogress(String _directory,long _uploaded,long _total) throws Exception{
String _msg = "";
_msg = "Uploaded "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_uploaded/(double)1000))+"KB";
if (_total>0) { 
_msg = _msg+" out of "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_total/(double)1000))+"KB";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("296665604",_msg,0);
return "";
}
/**
 * Sets main._nombrearchivo from the URI's display name, just as _setfilename does. A failed lookup
 * shows a toast, and the previous name is kept.
 */
public static String  _queryfilename(String _uri1) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _uri = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _contentresolver = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_uri = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_contentresolver = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_contentresolver.Initialize("");
_uri.Parse(_uri1);
_cursor = _contentresolver.Query(_uri,(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_cursor.setPosition((int) (0));
try {
main._nombrearchivo = _filenameonly(_getcolumnvalue("_display_name",_uri1));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _getcolumnvalue(String _column,String _uri1) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _uri = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _contentresolver = null;
String _id = "";
String _res = "";
int _i = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_uri = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_contentresolver = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_contentresolver.Initialize("");
_res = "";
// media URIs are looked up by their trailing id
if (_uri1.startsWith("content://media/")) { 
_id = _uri1.substring((int) (_uri1.lastIndexOf("/")+1));
_uri.Parse(_uri1);
_cursor = _contentresolver.Query(_uri,(String[])(anywheresoftware.b4a.keywords.Common.Null),"_id = ?",new String[]{_id},BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_cursor.setPosition((int) (0));
if (_cursor.getRowCount()!=0) { 
{
final int step16 = 1;
final int limit16 = (int) (_cursor.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
// Stops at the first column whose name matches exactly.
if (_cursor.GetColumnName(_i)!= null && _cursor.GetColumnName(_i).equals(_column)) { 
_res = _cursor.GetString2(_i);
if (true) break;
 };
 }
};
 };
 }else {
_uri.Parse(_uri1);
_cursor = _contentresolver.Query(_uri,(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_cursor.setPosition((int) (0));
if (_cursor.getRowCount()!=0) { 
{
final int step28 = 1;
final int limit28 = (int) (_cursor.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit28 ;_i = _i + step28 ) {
if (_cursor.GetColumnName(_i)!= null && _cursor.GetColumnName(_i).equals(_column)) { 
_res = _cursor.GetString2(_i);
if (true) break;
 };
 }
};
 };
 };
_cursor.Close();
return _res;
}
/**
 * Replaces every per-activity wrapper with a new, unbound object and resets the form's string
 * state. It runs before each activity_create, so no values carry over from an earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._btnllamar = new ButtonWrapper();
mostCurrent._btncambiar = new ButtonWrapper();
mostCurrent._btneliminar = new ButtonWrapper();
mostCurrent._dialogoespera = new SweetAlertDialogWrapper();
mostCurrent._progresohelper = new ProgressHelperWrapper();
_msgboxresult = 0;
_telefonoaseg = "";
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
_values = "";
_mensajevalidacion = "";
mostCurrent._datepicker1 = new com.LorriRix.anotherdatepicker();
mostCurrent._datepicker2 = new com.LorriRix.anotherdatepicker();
mostCurrent._pnlgeneral = new PanelWrapper();
return "";
}
/**
 * Checks the fields in a fixed order and stops at the first failure, leaving its message in
 * _mensajevalidacion. The order is: spinner index above 0, because index 0 is the placeholder; a
 * non-empty policy number; a date of exactly 10 characters; and an insurer phone of 8 to 12
 * characters. On success it builds eight labels and eight values in matching order. The deductible
 * field is not part of them.
 */
public static boolean  _llena_campos() throws Exception{
_mensajevalidacion = "";
if (mostCurrent._cboaseguradora.getSelectedIndex()>0) { 
if (mostCurrent._txtpoliza.getText().length()>0) { 
if (mostCurrent._txtfecha.getText().length()==10) { 
// Length is counted in characters, so "5551234" (7) fails and "55512345" (8) passes.
if (mostCurrent._txttelefonoaseg.getText().length()>7 && mostCurrent._txttelefonoaseg.getText().length()<13) { 
_etiquetas = "ASEGURADORA:|NO. POLIZA:|FECHA DE VIGENCIA:|TELEFONO ASEGURADORA:|NOMBRE DEL AGENTE:|TELEFONO DEL AGENTE:|SUMA CUBIERTA:|OBSERVACIONES:";
// Agent name and observations are sent upper-cased; the other values are sent as typed.
_values = mostCurrent._cboaseguradora.getSelectedItem()+"|"+mostCurrent._txtpoliza.getText()+"|"+mostCurrent._txtfecha.getText()+"|"+mostCurrent._txttelefonoaseg.getText()+"|"+mostCurrent._txtnombreagen.getText().toUpperCase()+"|"+mostCurrent._txttelefonoagent.getText()+"|"+mostCurrent._txtsumaaseg.getText()+"|"+mostCurrent._txtobservaciones.getText().toUpperCase();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
_mensajevalidacion = "El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres";
return anywheresoftware.b4a.keywords.Common.False;
 }
 }else {
_mensajevalidacion = "Debe Digitar una Fecha Valida";
return anywheresoftware.b4a.keywords.Common.False;
 }
 }else {
_mensajevalidacion = "El No. de Poliza es Erroneo";
return anywheresoftware.b4a.keywords.Common.False;
 }
 }else {
_mensajevalidacion = "Debe Digitar El Nombre De Una Aseguradora";
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Creates the process-wide jobs, chooser, share intent and FTP client. The activity-level code
 * only initializes them later.
 */
public static String  _process_globals() throws Exception{
_jobdetalle = new httpjob();
_jobguardar = new httpjob();
_jobeliminar = new httpjob();
_joblistaaseguradoras = new httpjob();
_respuesta = "";
_contentchooser = new Phone.ContentChooser();
_shareintent = new IntentWrapper();
_ftp = new FTPWrapper();
return "";
}
/**
 * Keeps only the text after the last '/' and then after the last '\', so "docs/a\\b.pdf" becomes
 * "b.pdf". Null, ".", and ".." all give "".
 */
private static String  _filenameonly(String _name) {
if (_name == null) {
return "";
 };
String _n = _name.substring(_name.lastIndexOf("/")+1);
_n = _n.substring(_n.lastIndexOf("\\")+1);
if (_n.equals(".") || _n.equals("..")) {
return "";
 };
return _n;
}
/**
 * Looks up the URI's display name and keeps only its last path part as the upload name. Errors
 * become a toast, and main._nombrearchivo keeps its old value.
 */
public static String  _setfilename(String _uri1) throws Exception{
try {
main._nombrearchivo = _filenameonly(_getcolumnvalue("_display_name",_uri1));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Handles every job reply. A successful body is stored in _respuesta. Bodies that contain the
 * security or communication error text get a message, whatever the job. Otherwise the job name
 * selects the handler. A failed job closes the dialogs and shows the no-connection message.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("295420417","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("295420421",_job._getstring(),0);
_respuesta = _job._getstring();
// This check comes before the routing by job name, so no handler ever sees a body that contains
// either error text.
if (_respuesta.contains("Error de Seguridad") || _respuesta.contains("Error de Comunicación")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._dialogoespera.dismissWithAnimation();
if (_respuesta.contains("Error de Seguridad")) { 
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else if(_respuesta.contains("Error de Comunicación")) { 
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 }else {
// The names map in order to indexes 0 to 3; an unknown name matches no case and gets no handling.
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
_handlelistaaseguradorasresponse();
 break;
}
;
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("295420455","Error: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
// Each job is released after its reply, whatever the outcome.
_job._release();
return "";
}
/**
 * Attaches the date picker over _txtfecha with event prefix "adpDate", so its closing calls
 * _adpdate_closed. It also sets the process-wide date format used to display the chosen date.
 */
public static String  _llena_arreglos2() throws Exception{
mostCurrent._datepicker1._initialize(mostCurrent.activityBA,frmsegfunnuevo.getObject(),"adpDate");
mostCurrent._datepicker1._addtoactivity(mostCurrent._activity,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._txtfecha.getObject()))));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
return "";
}
/**
 * Parses one record of eight fields: seven '|' separators followed by a '#'. For example,
 * "A|P1|D|5551234|N|T|100|O#" gives insurer "A", policy "P1", and so on, ending with observations
 * "O". A missing separator makes indexOf return -1 and substring throw. The caller then catches
 * this and shows the no-connection message.
 */
public static String  _procesa_contenido(String _s) throws Exception{
int _pos1 = 0;
int _pos2 = 0;
int _pos3 = 0;
int _pos4 = 0;
int _pos5 = 0;
int _pos6 = 0;
int _pos7 = 0;
int _pos8 = 0;
String _aseguradora = "";
String _poliza = "";
String _fecha = "";
String _telefonoaseg1 = "";
String _nombreagente = "";
String _telefonoagente = "";
String _suma = "";
String _observaciones = "";
int _i = 0;
// fields are separated by '|' and the record ends with '#'
_pos1 = _s.indexOf("|");
_pos2 = _s.indexOf("|",(int) (_pos1+1));
_pos3 = _s.indexOf("|",(int) (_pos2+1));
_pos4 = _s.indexOf("|",(int) (_pos3+1));
_pos5 = _s.indexOf("|",(int) (_pos4+1));
_pos6 = _s.indexOf("|",(int) (_pos5+1));
_pos7 = _s.indexOf("|",(int) (_pos6+1));
// Text after the '#' is ignored, so any trailing content in the reply body does not reach the
// fields.
_pos8 = _s.indexOf("#",(int) (_pos7+1));
_aseguradora = _s.substring((int) (0),_pos1);
_poliza = _s.substring((int) (_pos1+1),_pos2);
_fecha = _s.substring((int) (_pos2+1),_pos3);
_telefonoaseg1 = _s.substring((int) (_pos3+1),_pos4);
_nombreagente = _s.substring((int) (_pos4+1),_pos5);
_telefonoagente = _s.substring((int) (_pos5+1),_pos6);
_suma = _s.substring((int) (_pos6+1),_pos7);
_observaciones = _s.substring((int) (_pos7+1),_pos8);
// Stored so the call button can dial the loaded insurer.
_telefonoaseg = _telefonoaseg1;
{
final int step19 = 1;
final int limit19 = (int) (mostCurrent._cboaseguradora.getSize()-1);
_i = (int) (0) ;
// There is no break, so the last matching item wins. If nothing matches, the spinner keeps its
// current selection, which can leave the placeholder that validation rejects.
for (;_i <= limit19 ;_i = _i + step19 ) {
if (mostCurrent._cboaseguradora.GetItem(_i).equals(_aseguradora)) { 
mostCurrent._cboaseguradora.setSelectedIndex(_i);
 };
 }
};
mostCurrent._txtpoliza.setText(BA.ObjectToCharSequence(_poliza));
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(_fecha));
mostCurrent._txttelefonoaseg.setText(BA.ObjectToCharSequence(_telefonoaseg1));
mostCurrent._txtnombreagen.setText(BA.ObjectToCharSequence(_nombreagente));
mostCurrent._txttelefonoagent.setText(BA.ObjectToCharSequence(_telefonoagente));
mostCurrent._txtsumaaseg.setText(BA.ObjectToCharSequence(_suma));
mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence(_observaciones));
mostCurrent._dialogoespera.dismissWithAnimation();
return "";
}
/**
 * Rebuilds the spinner with a placeholder at index 0, followed by one insurer name per
 * '#'-separated record. The name is the text after the record's second '¬'. After the spinner is
 * filled, a record number above 0 in main._numeroseguro triggers the detail request. This order
 * lets the detail parser match its insurer against a full list.
 */
public static String  _procesa_contenidoseguro(String _s) throws Exception{
String[] _separado = null;
int _i = 0;
String _aseg = "";
String _codigo = "";
String _nombre = "";
int _pos1 = 0;
int _pos2 = 0;
try {
mostCurrent._cboaseguradora.Clear();
mostCurrent._cboaseguradora.Add("(Seleccione un seguro)");
// each record is "code¬...¬name", records are separated by '#'
_separado = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_s);
{
final int step10 = 1;
// The loop stops at length - 2, so the last piece of the split is never read as a record.
final int limit10 = (int) (_separado.length-2);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_aseg = _separado[_i];
_pos1 = _aseg.indexOf("¬");
_pos2 = _aseg.indexOf("¬",(int) (_pos1+1));
_codigo = _aseg.substring((int) (0),_pos1);
_nombre = _aseg.substring((int) (_pos2+1));
mostCurrent._cboaseguradora.Add(_nombre);
 }
};
mostCurrent._dialogoespera.dismissWithAnimation();
// A number that fails to parse throws and lands in the catch, which shows the no-connection
// message.
if (Double.parseDouble(main._numeroseguro)>0) { 
_consulta_detalle_reggmm();
 };
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoBLANCO.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
public static String  _txtfecha_click() throws Exception{
// The picker always opens at the current date, not at the date already in the field.
mostCurrent._datepicker1._setdate(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._datepicker1._show();
return "";
}
/**
 * Handles the detail reply. "OkConsulta" passes everything after the first '|' to
 * _procesa_contenido. "NO HAY INFORMACIÓN" means no record was found. Any other text, or a parsing
 * exception, closes the dialog and shows a connection message.
 */
public static String  _handledetalleresponse() throws Exception{
try {
if (_respuesta.contains("OkConsulta")) { 
_procesa_contenido(_respuesta.substring((int) (_respuesta.indexOf("|")+1)));
 }else if(_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Any body containing "Ok" counts as saved. Msgbox2 blocks, so the screen finishes only after the
 * user dismisses the success message.
 */
public static String  _handleguardarresponse() throws Exception{
try {
if (_respuesta.contains("Ok")) { 
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Only "OkEliminado" counts as deleted. As with saving, the screen finishes after the success
 * message is dismissed.
 */
public static String  _handleeliminarresponse() throws Exception{
try {
if (_respuesta.contains("OkEliminado")) { 
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * "OkConsulta" sends the text after the first '|' to _procesa_contenidoseguro. Any other body
 * containing "Seguridad" is reported as an unauthorized access. Otherwise the no-information or
 * no-connection messages apply.
 */
public static String  _handlelistaaseguradorasresponse() throws Exception{
try {
if (_respuesta.contains("OkConsulta")) { 
_procesa_contenidoseguro(_respuesta.substring((int) (_respuesta.indexOf("|")+1)));
 }else if(_respuesta.contains("Seguridad")) { 
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACIÓN."),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else if(_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._dialogoespera.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Mi Seguro"),"Continuar","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
}

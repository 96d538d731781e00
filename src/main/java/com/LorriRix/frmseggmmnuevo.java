/*
 * Runs an Android screen where the user enters or edits one insurance record, saves or deletes it
 * through SOAP 1.2 POST requests, attaches a file by FTP, or calls the insurer. The lifecycle
 * methods mirror Android callbacks into named events on processBA, and the static underscore subs
 * handle those events through the shared mostCurrent instance. On create, the insurer list is
 * requested first; when main._numeroseguro is above zero, the list handler then requests the
 * record's details to fill the form. Every HTTP reply comes back through _jobdone, which picks a
 * handler by job name. Replies are read from the shared static _response.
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
import java.util.Arrays;

/**
 * Bridges Android callbacks to processBA: each callback runs an optional hook and then raises a
 * lowercase event such as activity_create, activity_resume or activity_keypress. The static subs
 * further down are the handlers for those events.
 */
public class frmseggmmnuevo extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. The static subs reach every view through it, so it must not be null while
	 * they run.
	 */
	public static frmseggmmnuevo mostCurrent;
	/**
	 * Reset by onCreate and set by WaitForLayout once the root layout has a width, which stops
	 * further polling and makes afterFirstLayout run once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. It starts true and is cleared after the
	 * first create event in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by the whole process: onCreate builds it only while it is null, so it outlives
	 * individual activity instances.
	 */
	public static BA processBA;
	/**
	 * Created in afterFirstLayout and null before that, which onResume uses to tell the first
	 * resume apart from later ones.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it stays null, onCreateOptionsMenu reports that there
     * is no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it so
     * that only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark
     * processBA as paused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists; null means the lookup has not run yet,
     * so it is done only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Returned as the event target for the HTTP jobs and the date picker, so their callbacks
     * resolve to subs of this class.
     */
    public static Class<?> getObject() {
		return frmseggmmnuevo.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key, and no event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] { keyCode, event }))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // Key code 4 is the Back key. From API 18 on, the event is posted to the handler and
            // the key is reported as consumed at once, so the default Back action never runs
            // unless the handler finishes the activity.
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				// Keys other than Back, and Back on older systems, raise the event synchronously;
				// its result decides whether the system also handles the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress either directly or later from the handler queue, with the key code
     * stored in kc.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result (no Boolean returned) or true counts as consumed. A false for Back
            // finishes the activity here, because the delayed path already told the system the key
            // was handled.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == 4) {
                finish();
                return true;
            }
            // Reached only for keys other than Back that the handler declined, which sends them on
            // to super.onKeyDown.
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
            // Same rule as key-down: null or true consumes the key-up, and false falls through to
            // the default handling.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set before anything else, so WaitForLayout and the static subs see the new instance even
        // before its BA exists.
        mostCurrent = this;
		// The first creation in the process builds processBA, loads the map of available subs and
		// records the screen density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmseggmmnuevo");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmseggmmnuevo).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises the first resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, so the title and fullscreen
        // flags are set here, ahead of the layout.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

		// Drops the shared link to the old activity BA; afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The poller is handed to the starter helper; when that call returns true, the first poll
        // is also scheduled here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then fixes the layout params
	 * to the measured size and runs afterFirstLayout once. It stops early if the flag is already
	 * set or no instance is current.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper and then runs, in order: process globals, activity
	 * globals, activity_create and activity_resume. View wrappers therefore exist before create
	 * loads layouts into them.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was pending; the stale
        // instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmseggmmnuevo");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this creation will load.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmseggmmnuevo", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of the main module run first through reflection; then the globals event
        // resets this screen's per-activity fields.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (frmseggmmnuevo) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started or replaced another activity, so the resume event is
		// raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmseggmmnuevo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so that items added during create appear; the call is made
        // through reflection and any error is only printed.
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
        // A hook that returns true takes over menu creation, and the stored items are not added.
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
				        // Constant 1 is the "show as action if room" flag, applied only to items
				        // marked addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul, and the listener raises it with the suffix
			// _click, for example an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home or up button raises its own event instead of going to super.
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
    // The hook may change the menu, and the method returns true whatever the hook returns, so the
    // menu is always shown.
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
       // The focus event is raised only when a handler for it exists.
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
			// The item's title is the event sender; returning true marks the click as handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
        // Replaces the intent the activity reports, so later reads of the starting intent see the
        // new one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // Before the first layout, _activity is null and there is nothing to pause; a stale
        // instance is skipped as well.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmseggmmnuevo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmseggmmnuevo) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // A real pause marks processBA as paused and clears mostCurrent until onResume sets it
        // again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a new onCreate can finish it.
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
    /**
     * Posted by onResume so that the resume event runs after the Android callback returns. It
     * holds its activity weakly and does nothing if another instance has become current or this
     * one was collected.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            frmseggmmnuevo current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmseggmmnuevo) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null on the first resume after creation, and afterFirstLayout raises that
        // resume itself, so no event is posted twice.
        if (activityBA != null) { //will skip only first time
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // processBA receives the full result, including the data intent, before the hook, which
        // gets only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the globals event, whose handler _globals creates fresh wrappers for this
        // screen's views and resets its form strings.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// One event is raised for each permission; a grant code of 0 (granted) becomes true and
		// anything else false.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}

	}

    /**
     * Calls initializeProcessGlobals on the package's main class through reflection; any failure
     * is rethrown unchecked and stops the create sequence.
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
 * Detail query job, named "json" when started, so _jobdone sends its reply to
 * _handledetalleresponse.
 */
public static httpjob _jsonconsulta = null;
/**
 * Save job, named "json2", handled by _handleguardarresponse.
 */
public static httpjob _jsonguardar = null;
/**
 * Body of the last successful HTTP reply, set in _jobdone and read by the four response handlers.
 */
public static String _response = "";
/**
 * Delete job, named "json3", handled by _handleeliminarresponse.
 */
public static httpjob _jsoneliminar = null;
public static Phone.ContentChooser _contentchooser = null;
/**
 * Insurer list job, named "json4", handled by _handlelistaresponse.
 */
public static httpjob _jsonlistaaseguradoras = null;
/**
 * Holds the result of the most recent message box; only the confirm prompts compare it with
 * DialogResponse.POSITIVE.
 */
public static int _respuestamsg = 0;
/**
 * The last SEND intent already handled, so a resume does not import the same shared file twice.
 */
public static IntentWrapper _sharedintent = null;
/**
 * Pipe-separated form values built by _llena_campos, in the same order as _etiquetas.
 */
public static String _datossp = "";
/**
 * Insurer phone from the loaded record, which the call button dials.
 */
public static String _telefonoaseg = "";
/**
 * Message from the first failed check in _llena_campos; it is shown when saving or uploading is
 * refused.
 */
public static String _mensajeerror = "";
public static String _etiquetas = "";
/**
 * Holds the MIME type after _setuploadfileinfouri runs; the upload flow then replaces it with the
 * suffix after the last dot of the remote name.
 */
public static String _extension = "";
/**
 * Remote file name stored in the record. It is loaded from the record's last field and replaced
 * after a successful upload step; it becomes the last value of _datossp.
 */
public static String _nombrearchivo = "";
public ButtonWrapper _btnllamar = null;
public ButtonWrapper _btncambiar = null;
public ButtonWrapper _btneliminar = null;
public SweetAlertDialogWrapper _alertdialog = null;
public ProgressHelperWrapper _progresshelper = null;
public ScrollViewWrapper _scrollview1 = null;
public PanelWrapper _panel6 = null;
public SpinnerWrapper _cboaseguradora = null;
public EditTextWrapper _txttelefonoaseg = null;
public EditTextWrapper _txtpoliza = null;
public EditTextWrapper _txtfecha = null;
public EditTextWrapper _txtnombreagen = null;
public EditTextWrapper _txttelefonoagent = null;
public EditTextWrapper _txtsumaaseg = null;
public EditTextWrapper _txtdeducible = null;
public EditTextWrapper _txtcoaseguro = null;
public EditTextWrapper _txtantiguedad = null;
public EditTextWrapper _txtbase = null;
public EditTextWrapper _txtexclusiones = null;
public EditTextWrapper _txtobservaciones = null;
public anotherdatepicker _datepickerfecha = null;
public anotherdatepicker _datepicker2 = null;
public PanelWrapper _pnlgeneral = null;
/**
 * FTP client, set up in _activity_create and used by the upload flow.
 */
public FTPWrapper _ftp = null;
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
/**
 * Loads the outer layout, puts the form into _pnlgeneral, scales and centres it, loads the
 * scrolling content and then starts the insurer list request. Views are bound by the layout loads,
 * so the steps must run in this order.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGGMMNuevo",mostCurrent.activityBA);
_escalado_pantalla();
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegGMM2",mostCurrent.activityBA);
// The scroll panel ends 8 dip below the bottom of _panel6; for example, a top of 900 and a height
// of 120 on a density-2 screen give a panel height of 1036 px.
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._panel6.getTop()+mostCurrent._panel6.getHeight()+Common.DipToCurrent(8));
// Clears any file name left over from an earlier visit, so a save does not pick up a stale
// attachment.
main._nombrearchivo = "";
// Port 21 with explicit TLS and passive mode; the host and credentials come from main.
mostCurrent._ftp.Initialize(processBA,"FTP",main._ftphost,21,main._ftpusuario,main._ftpcontrasena);
mostCurrent._ftp.setUseSSLExplicit(true);
mostCurrent._ftp.setPassiveMode(true);
// The date picker must be bound before the list request, because the list reply can lead to a
// detail reply that fills the date field.
_llena_arreglos2();
_consulta_listaaseguradoras();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Only a new SEND intent is handled, so returning to the screen does not import the same shared
// file again.
if (_isSendIntent(mostCurrent._activity.GetStartingIntent())) {
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.GetStartingIntent().getObject());
// The EXTRA_STREAM parcelable is turned into a string and used as the content URI for the file
// lookup.
String _stream = BA.ObjectToString(_jo.RunMethod("getParcelableExtra",new Object[]{"android.intent.extra.STREAM"}));
try {
_setuploadfileinfouri(_stream);
} catch (Exception e) {
// Lookup failures are recorded and logged only; the screen keeps working without the shared file.
processBA.setLastException(e);
Common.LogImpl("2102760457",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
}
return "";
}
// Date picker "Closed" event; the first argument is true when the picker was cancelled.
public static String  _adpdate_closed(boolean _cancelled,long _date1) throws Exception{
if (!_cancelled) {
// The text follows the dd/MM/yyyy format set in _llena_arreglos2: two digits, a slash, two digits,
// a slash and four digits make the 10 characters that _llena_campos requires.
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(DateTime.Date(_date1)));
}
return "";
}
// Escapes the characters that are special in XML text content.
private static String _escapexml(String _text) {
// The ampersand is replaced first; if it came later, the "&lt;" made from "<" would turn into
// "&amp;lt;". Quotes become entities as well, so the later swap of single quotes in the envelope
// leaves user text unchanged.
return _text.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("'","&apos;").replace("\"","&quot;");
}
/**
 * Validates the form, then posts a save envelope holding the identifiers from main, the fixed
 * labels and the escaped values. It shows a progress dialog, which a response handler dismisses
 * later.
 */
public static String  _btncambiar_click() throws Exception{
String _mensaje = "";
if (_llena_campos()) {
_mensaje = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'>"+
" <soap12:Body><GuardarSeguroMovil xmlns='http://soap.example/'><pCodigo1>API_CODE_1</pCodigo1><pCodigo2>API_CODE_GUARDAR</pCodigo2><pMembresia>"+main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(main._numerosubbeneficiario)+"</pSubbenef>"+
"<pTipo>"+main._tiposeguro+"</pTipo><pNumero>"+main._numeroseguro+"</pNumero><pEtiquetas>"+_etiquetas+"</pEtiquetas><pValores>"+_escapexml(_datossp)+"</pValores></GuardarSeguroMovil></soap12:Body></soap12:Envelope>";
// Every single quote in the envelope becomes a double quote (Chr 34). Apostrophes typed by the
// user are already &apos; at this point, so only the envelope's attribute quotes change.
_mensaje = _mensaje.replace("'",BA.ObjectToString(Character.valueOf(Common.Chr(34))));
mostCurrent._alertdialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._alertdialog.setAlertType(mostCurrent._alertdialog.getTypeProgress());
mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._alertdialog.getProgressHelper());
mostCurrent._alertdialog.showContentText(true).withConfirmText("Continuar").withTitleText("Guardando Seguro\nEspere un momento por favor.").show();
// Job name json2 routes the reply to _handleguardarresponse; the job reports back to this class
// through getObject.
_jsonguardar._initialize(processBA,"json2",frmseggmmnuevo.getObject());
_jsonguardar._poststring("http://soap.example/service.asmx",_mensaje);
// The content type is set on the request that _poststring just created, so this call must come
// after it.
_jsonguardar._getrequest().SetContentType("application/soap+xml");
 }else {
// Validation failed: the message set by _llena_campos is shown and nothing is sent.
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
return "";
}
public static String  _btneliminar_click() throws Exception{
String _mensaje = "";
// Msgbox2 waits for the user's answer, and the envelope is built only after a "Si" (POSITIVE)
// answer.
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("Quiere eliminar este registro?"),BA.ObjectToCharSequence("Portal Seguros"),"Si","","No",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
if (_respuestamsg==DialogResponse.POSITIVE) {
_mensaje = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'>"+
" <soap12:Body><EliminarSeguroMovil xmlns='http://soap.example/'><pCodigo1>API_CODE_1</pCodigo1><pCodigo2>API_CODE_ELIMINAR</pCodigo2><pMembresia>"+main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(main._numerosubbeneficiario)+"</pSubbenef>"+
"<pTipo>"+main._tiposeguro+"</pTipo><pNumero>"+main._numeroseguro+"</pNumero></EliminarSeguroMovil></soap12:Body></soap12:Envelope>";
_mensaje = _mensaje.replace("'",BA.ObjectToString(Character.valueOf(Common.Chr(34))));
mostCurrent._alertdialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._alertdialog.setAlertType(mostCurrent._alertdialog.getTypeProgress());
mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._alertdialog.getProgressHelper());
mostCurrent._alertdialog.showContentText(true).withConfirmText("Continuar").withTitleText("eliminando Seguro\nEspere un momento por favor.").show();
// Job name json3 routes the reply to _handleeliminarresponse, which finishes the screen on
// success.
_jsoneliminar._initialize(processBA,"json3",frmseggmmnuevo.getObject());
_jsoneliminar._poststring("http://soap.example/service.asmx",_mensaje);
_jsoneliminar._getrequest().SetContentType("application/soap+xml");
 }else {
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
return "";
}
public static String  _btnllamar_click() throws Exception{
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),BA.ObjectToCharSequence("Aseguradora"),"Si","","No",Common.LoadBitmap(File.getDirAssets(),"llamar2.jpg").getObject(),mostCurrent.activityBA);
if (_respuestamsg==DialogResponse.POSITIVE) {
// Dials the phone number loaded from the record, and only after a positive answer to the prompt.
Common.StartActivity(processBA,Phone.PhoneCalls.Call(_telefonoaseg));
 }
return "";
}
public static void  _btnsubir_click() throws Exception{
// Starts the upload flow with no parent instance; the first resume enters state 0 and runs until
// the first wait.
ResumableSub_btnSubir_Click rsub = new ResumableSub_btnSubir_Click(null);
rsub.resume(processBA, null);
}
// Picks a file, copies it to the cache folder and uploads it by FTP.
public static class ResumableSub_btnSubir_Click extends BA.ResumableSub {
/**
 * Each case sets the next state and then either breaks to keep running or returns to suspend.
 * Waits resume through resume() with the event's arguments in result, which states 35 to 38 copy
 * into the fields below.
 */
public ResumableSub_btnSubir_Click(frmseggmmnuevo parent) {
this.parent = parent;
}
frmseggmmnuevo parent;
/**
 * The fields keep the flow's local values across suspensions, so they must not be locals of
 * resume().
 */
boolean _success = false;
String _dir = "";
String _filename = "";
File.OutputStreamWrapper _out = null;
File.InputStreamWrapper _in = null;
int _pos = 0;
Object _sf = null;
String _serverpath = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The loop keeps running states until a case returns, either to wait for an event or on state
    // -1 when the flow is done.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 34;
// An invalid form skips the chooser and shows the validation message in state 33.
if (_llena_campos()) {
this.state = 3;
}else {
this.state = 33;
}
break;

case 3:
this.state = 4;
_contentchooser.Initialize("CC");
_contentchooser.Show(processBA,"*/*","Choose File");
Common.WaitFor("cc_result", processBA, this, null);
this.state = 35;
return;

case 4:
this.state = 31;
// A cancelled or failed choice shows a toast and ends the flow.
if (_success) {
this.state = 6;
}else {
this.state = 30;
}
break;

case 6:
this.state = 7;
mostCurrent._alertdialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._alertdialog.setAlertType(mostCurrent._alertdialog.getTypeProgress());
mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._alertdialog.getProgressHelper());
mostCurrent._alertdialog.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// Stores the chosen file's display name in main._nombrearchivo and its MIME type in _extension
// before the copy uses that name.
_setuploadfileinfouri(_filename);
Common.LogImpl("2102957070",_filename,0);
// The chosen file is copied into the internal cache under its display name, overwriting any
// earlier copy, because the upload reads from the cache.
_out = File.OpenOutput(File.getDirInternalCache(),main._nombrearchivo,false);
_in = File.OpenInput(_dir,_filename);
File.Copy2(_in.getObject(),_out.getObject());
// Suspends for 2000 ms, then continues in state 36, which builds the remote name.
Common.Sleep(mostCurrent.activityBA,this,2000);
this.state = 36;
return;

case 7:
this.state = 10;
// A suffix exists only when a dot was found and at least one character follows it. For
// "77_A12_scan.pdf", _pos points at the dot and _extension becomes "pdf"; a name with no dot or
// ending in a dot leaves _extension empty.
if (_pos >= 0 && main._archivoremoto.length() > _pos+1) {
this.state = 9;
}
break;

case 9:
this.state = 10;
_extension = main._archivoremoto.substring(_pos+1);
break;

case 10:
this.state = 11;
Common.LogImpl("2102957087",_extension,0);
// The remote name is the membership number, the trimmed policy text and the suffix, for example
// "77_A12.pdf". _llena_campos sends it as the record's last value on the next save.
_nombrearchivo = main._numeromembresia+"_"+mostCurrent._txtpoliza.getText().trim()+"."+_extension.trim();
break;

case 11:
this.state = 28;
// Both branches run the same upload and cleanup and differ only in their log tags.
if (_extension.trim().equals("pdf") || _extension.trim().equals("txt")) {
this.state = 13;
}else {
this.state = 21;
}
break;

case 13:
this.state = 14;
// Uploads the cached copy to the FTP folder under the new remote name. WaitFor is keyed by _sf, so
// only this upload's completion resumes the flow, in state 37.
_sf = mostCurrent._ftp.UploadFile(processBA,File.getDirInternalCache(),main._nombrearchivo,false,main._ftpdirectorio+_nombrearchivo);
Common.WaitFor("ftp_uploadcompleted", processBA, this, _sf);
this.state = 37;
return;

case 14:
this.state = 19;
if (_success) {
this.state = 16;
}else {
this.state = 18;
}
break;

case 16:
this.state = 19;
// The cached copy is deleted whether the upload succeeded or failed, and the progress dialog is
// closed before the message.
File.Delete(File.getDirInternalCache(),main._nombrearchivo);
Common.LogImpl("2102957097","file was uploaded successfully",0);
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("El Archivo se subio satisfactoriamente"),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
break;

case 18:
this.state = 19;
File.Delete(File.getDirInternalCache(),main._nombrearchivo);
Common.LogImpl("2102957102","Error uploading file",0);
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("conexi\u00f3n interrumpida con el servidor remoto int\u00e9ntelo nuevamente."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
break;

case 19:
this.state = 28;
break;

case 21:
this.state = 22;
_sf = mostCurrent._ftp.UploadFile(processBA,File.getDirInternalCache(),main._nombrearchivo,false,main._ftpdirectorio+_nombrearchivo);
// The other-suffix branch uploads the same way and resumes in state 38.
Common.WaitFor("ftp_uploadcompleted", processBA, this, _sf);
this.state = 38;
return;

case 22:
this.state = 27;
if (_success) {
this.state = 24;
}else {
this.state = 26;
}
break;

case 24:
this.state = 27;
File.Delete(File.getDirInternalCache(),main._nombrearchivo);
Common.LogImpl("2102957112","file was uploaded successfully",0);
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("El Archivo se subio satisfactoriamente"),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
break;

case 26:
this.state = 27;
File.Delete(File.getDirInternalCache(),main._nombrearchivo);
Common.LogImpl("2102957117","Error uploading file",0);
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("conexi\u00f3n interrumpida con el servidor remoto int\u00e9ntelo nuevamente."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
break;

case 27:
this.state = 28;
break;

// States 19, 27, 28 and 31 are join points that lead to state 34, and state 34 ends the flow.
case 28:
this.state = 31;
break;

case 30:
this.state = 31;
Common.ToastMessageShow(BA.ObjectToCharSequence("NINGUN ARCHIVO SELECCIONADO"),true);
break;

case 31:
this.state = 34;
break;

case 33:
this.state = 34;
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
break;

case 34:
this.state = -1;
break;

case 35:
this.state = 4;
// The result order is success, folder, file name, matching the parameters of _cc_result.
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
break;

case 36:
this.state = 7;
// Builds a name from the membership number, the untrimmed policy text and the display name; the
// last dot in it decides the suffix.
main._archivoremoto = main._numeromembresia+"_"+mostCurrent._txtpoliza.getText()+"_"+main._nombrearchivo;
_pos = main._archivoremoto.lastIndexOf(".");
_extension = "";
break;

case 37:
this.state = 14;
// The completion arguments are the server path, then the success flag, matching
// _ftp_uploadcompleted.
_serverpath = (String) result[0];
_success = (Boolean) result[1];
break;

case 38:
this.state = 22;
_serverpath = (String) result[0];
_success = (Boolean) result[1];
break;

default:
break;
}
}
}
}
public static String  _cboaseguradora_itemclick(int _position,Object _value) throws Exception{
return "";
}
/**
 * An empty handler for the chooser's result event; its three values reach the upload flow through
 * WaitFor.
 */
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
/**
 * Posts a detail query for the record identified by main's fields; its reply is handled by
 * _handledetalleresponse, which fills the form. Exceptions while building or posting close the
 * dialog and show the no-network message.
 */
public static String  _consulta_detalle_reggmm() throws Exception{
String _mensaje = "";
try {
_mensaje = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'>"+
" <soap12:Body><ConsultaSeguroMovil xmlns='http://soap.example/'>"+
"<pCodigo1>API_CODE_1</pCodigo1><pCodigo2>API_CODE_CONSULTA</pCodigo2><pMembresia>"+main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(main._numerosubbeneficiario)+"</pSubbenef><pEditable>0</pEditable><pTipo>"+main._tiposeguro+"</pTipo>"+
"<pNumero>"+main._numeroseguro+"</pNumero><pTipoSeguro>1</pTipoSeguro></ConsultaSeguroMovil></soap12:Body></soap12:Envelope>";
_mensaje = _mensaje.replace("'",BA.ObjectToString(Character.valueOf(Common.Chr(34))));
mostCurrent._alertdialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._alertdialog.setAlertType(mostCurrent._alertdialog.getTypeProgress());
mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._alertdialog.getProgressHelper());
mostCurrent._alertdialog.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// Job name json routes the reply to _handledetalleresponse.
_jsonconsulta._initialize(processBA,"json",frmseggmmnuevo.getObject());
_jsonconsulta._poststring("http://soap.example/service.asmx",_mensaje);
_jsonconsulta._getrequest().SetContentType("application/soap+xml");
 }
       catch (Exception e18) {
			processBA.setLastException(e18);
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
return "";
}
/**
 * Posts the insurer list query; _handlelistaresponse fills the spinner and may chain the detail
 * query. Called once from _activity_create.
 */
public static String  _consulta_listaaseguradoras() throws Exception{
String _mensaje = "";
try {
_mensaje = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'>"+
" <soap12:Body><ConsultaListaAseguradoras xmlns='http://soap.example/'>"+
"<pCodigo1>API_CODE_1</pCodigo1><pCodigo2>API_CODE_LISTA</pCodigo2><pMembresia>"+main._numeromembresia+"</pMembresia>"+
"<pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef></ConsultaListaAseguradoras></soap12:Body></soap12:Envelope>";
_mensaje = _mensaje.replace("'",BA.ObjectToString(Character.valueOf(Common.Chr(34))));
mostCurrent._alertdialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._alertdialog.setAlertType(mostCurrent._alertdialog.getTypeProgress());
mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._alertdialog.getProgressHelper());
mostCurrent._alertdialog.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// Job name json4 routes the reply to _handlelistaresponse.
_jsonlistaaseguradoras._initialize(processBA,"json4",frmseggmmnuevo.getObject());
_jsonlistaaseguradoras._poststring("http://soap.example/service.asmx",_mensaje);
_jsonlistaaseguradoras._getrequest().SetContentType("application/soap+xml");
 }
       catch (Exception e18) {
			processBA.setLastException(e18);
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
return "";
}
/**
 * Chooses the screen orientation, scales every view by a factor of 0.4 and centres _pnlgeneral in
 * the activity.
 */
public static String  _escalado_pantalla() throws Exception{
scale._setscalefactor(mostCurrent.activityBA,0.4);
// Small devices are locked to portrait; larger ones only when the panel does not fit.
if (scale._getdevicephysicalsize(mostCurrent.activityBA)<6.0F) {
Phone.SetScreenOrientation(processBA,1);
 }else {
// On larger devices, portrait is forced only if the scaled panel height exceeds the short screen
// side minus 50 dip. Example: 800 × 1.2 = 960 against 1200 − 100 = 1100 on a density-2 screen,
// which is not larger, so both orientations stay allowed (-1).
double _height = mostCurrent._pnlgeneral.getHeight();
double _scaley = scale._getscaley_p(mostCurrent.activityBA);
double _smallside = Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth());
double _margin = Common.DipToCurrent(50);
if (_height*_scaley>_smallside-_margin) {
Phone.SetScreenOrientation(processBA,1);
 }else {
Phone.SetScreenOrientation(processBA,-1);
 }
 }
// The factor is set again right before the views are scaled.
scale._setscalefactor(mostCurrent.activityBA,0.4);
scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,true);
// Centring: the free width is halved, so a 1080 px screen with a 900 px panel gives a left of 90;
// the top is worked out the same way.
double _left = Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth();
mostCurrent._pnlgeneral.setLeft((int) (_left/2.0));
double _top = Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight();
mostCurrent._pnlgeneral.setTop((int) (_top/2.0));
return "";
}
public static void  _ftp_uploadcompleted(String _serverpath,boolean _success) throws Exception{
}
public static String  _ftp_uploadprogress(String _serverpath,long _progress,long _total) throws Exception{
// Bytes are divided by 1024 twice; 2621440 bytes gives "Uploaded 2.5MB", and the total is added
// only when the server reported one above zero.
String _message = "Uploaded "+BA.NumberToString(_progress/(double)1024/(double)1024)+"MB";
if (_total>0) {
_message = _message+" out of "+BA.NumberToString(_total/(double)1024/(double)1024)+"MB";}
Common.LogImpl("2103284740",_message,0);
return "";
}
/**
 * Queries the URI once and moves to row 0. The display name is fetched through _getcolumnvalue,
 * while the MIME type is read from this cursor; a failed read sets _extension to "error".
 */
public static String  _setuploadfileinfo(String _uri) throws Exception{
ContentResolverWrapper.UriWrapper _u = new ContentResolverWrapper.UriWrapper();
ContentResolverWrapper _cr = new ContentResolverWrapper();
_cr.Initialize("");
_u.Parse(_uri);
SQL.CursorWrapper _cursor = _cr.Query(_u,(String[]) Common.Null,BA.ObjectToString(Common.Null),(String[]) Common.Null,BA.ObjectToString(Common.Null));
_cursor.setPosition(0);
try {
main._nombrearchivo = _filenameonly(_getcolumnvalue("_display_name",_uri));
 }
       catch (Exception e3) {
			processBA.setLastException(e3);
Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),true);
 }
try {
_extension = _cursor.GetString("mime_type");
 }
       catch (Exception e8) {
			processBA.setLastException(e8);
_extension = "error";
 }
return "";
}
/**
 * Returns the first-row value of the named column, or "" when the query has no rows or no such
 * column. Media URIs are queried by the id after the last slash (a URI ending in /42 uses _id =
 * 42), and other URIs are queried whole.
 */
public static String  _getcolumnvalue(String _column,String _uri) throws Exception{
SQL.CursorWrapper _cu = null;
ContentResolverWrapper.UriWrapper _u = new ContentResolverWrapper.UriWrapper();
ContentResolverWrapper _cr = new ContentResolverWrapper();
String _id = "";
String _res = "";
int _i = 0;
_cr.Initialize("");
if (_uri.startsWith("content://media/")) {
_id = _uri.substring(_uri.lastIndexOf("/")+1);
_u.Parse(_uri);
_cu = _cr.Query(_u,(String[]) Common.Null,"_id = ?",new String[]{_id},BA.ObjectToString(Common.Null));
_cu.setPosition(0);
if (_cu.getRowCount()!=0) {
final int limit12 = _cu.getColumnCount()-1;
for (_i = 0;_i <= limit12 ;_i++) {
// The column name must match exactly, and the scan stops at the first match.
if (_cu.GetColumnName(_i)!= null && (_cu.GetColumnName(_i)).equals(_column)) {
_res = _cu.GetString2(_i);
break;
 }
 }
 }
 }else {
_u.Parse(_uri);
_cu = _cr.Query(_u,(String[]) Common.Null,BA.ObjectToString(Common.Null),(String[]) Common.Null,BA.ObjectToString(Common.Null));
_cu.setPosition(0);
if (_cu.getRowCount()!=0) {
final int limit22 = _cu.getColumnCount()-1;
for (_i = 0;_i <= limit22 ;_i++) {
if (_cu.GetColumnName(_i)!= null && (_cu.GetColumnName(_i)).equals(_column)) {
_res = _cu.GetString2(_i);
break;
 }
 }
 }
 }
// The cursor is closed on both branches before the value is returned.
_cu.Close();
return _res;
}
/**
 * Handler for the globals event. It creates fresh wrappers for this instance's views, which
 * loading the layouts binds, and resets the form strings, the dialog result and the file name
 * fields.
 */
public static String  _globals() throws Exception{
mostCurrent._btnllamar = new ButtonWrapper();
mostCurrent._btncambiar = new ButtonWrapper();
mostCurrent._btneliminar = new ButtonWrapper();
mostCurrent._alertdialog = new SweetAlertDialogWrapper();
mostCurrent._progresshelper = new ProgressHelperWrapper();
_respuestamsg = 0;
_telefonoaseg = "";
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._panel6 = new PanelWrapper();
mostCurrent._cboaseguradora = new SpinnerWrapper();
mostCurrent._txttelefonoaseg = new EditTextWrapper();
mostCurrent._txtpoliza = new EditTextWrapper();
mostCurrent._txtfecha = new EditTextWrapper();
mostCurrent._txtnombreagen = new EditTextWrapper();
mostCurrent._txttelefonoagent = new EditTextWrapper();
mostCurrent._txtsumaaseg = new EditTextWrapper();
mostCurrent._txtdeducible = new EditTextWrapper();
mostCurrent._txtcoaseguro = new EditTextWrapper();
mostCurrent._txtantiguedad = new EditTextWrapper();
mostCurrent._txtbase = new EditTextWrapper();
mostCurrent._txtexclusiones = new EditTextWrapper();
mostCurrent._txtobservaciones = new EditTextWrapper();
_etiquetas = "";
_datossp = "";
_mensajeerror = "";
mostCurrent._datepickerfecha = new anotherdatepicker();
mostCurrent._datepicker2 = new anotherdatepicker();
mostCurrent._pnlgeneral = new PanelWrapper();
mostCurrent._ftp = new FTPWrapper();
_extension = "";
_nombrearchivo = "";
return "";
}
/**
 * A reply containing "OkConsulta" passes everything after its first "|" to _procesa_contenido,
 * which also closes the dialog. Other replies close the dialog and show a message for the
 * security, no-data or generic case, checked in that order.
 */
public static String  _handledetalleresponse() throws Exception{
try {
if (_response.contains("OkConsulta")) {
_procesa_contenido(_response.substring(_response.indexOf("|")+1));
 }else if(_response.contains("Seguridad")) {
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACI\u00d3N."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_response.contains("NO HAY INFORMACI\u00d3N")) {
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
 }
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
return "";
}
public static String  _handleguardarresponse() throws Exception{
try {
// Any reply containing "Ok" counts as success; Msgbox2 waits for the user, and only then is the
// screen finished.
if (_response.contains("Ok")) {
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_response.contains("Seguridad")) {
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACI\u00d3N."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_response.contains("NO HAY INFORMACI\u00d3N")) {
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
 }
       catch (Exception e17) {
			processBA.setLastException(e17);
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
return "";
}
public static String  _handleeliminarresponse() throws Exception{
try {
// Success needs "OkEliminado" in the reply; the screen finishes after the message is acknowledged.
if (_response.contains("OkEliminado")) {
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_response.contains("Seguridad")) {
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACI\u00d3N."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_response.contains("NO HAY INFORMACI\u00d3N")) {
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
 }
       catch (Exception e17) {
			processBA.setLastException(e17);
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
return "";
}
public static String  _handlelistaresponse() throws Exception{
try {
// A reply containing "OkConsulta" sends everything after its first "|" to
// _procesa_contenidoseguro.
if (_response.contains("OkConsulta")) {
_procesa_contenidoseguro(_response.substring(_response.indexOf("|")+1));
 }else if(_response.contains("Seguridad")) {
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACI\u00d3N."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_response.contains("NO HAY INFORMACI\u00d3N")) {
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
 }
       catch (Exception e14) {
			processBA.setLastException(e14);
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
return "";
}
// True for a new SEND intent that has not been handled yet.
public static boolean  _isSendIntent(IntentWrapper _i) throws Exception{
// IsInitialized is checked first, and equality with the stored intent blocks repeats; a match
// stores the intent as handled.
if (_i.IsInitialized() && !_i.equals(_sharedintent) && _i.getAction().equals("android.intent.action.SEND")) {
_sharedintent = _i;
return true;
 }
return false;
}
/**
 * Receives every finished HTTP job. Successful replies containing a security or communication
 * error text are handled here for all jobs; other replies go to a handler chosen by job name. The
 * job is released on every path.
 */
public static String  _jobdone(httpjob _job) throws Exception{
Common.LogImpl("2101974017","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) {
Common.LogImpl("2101974021",_job._getstring(),0);
_response = _job._getstring();
// Error texts are checked before dispatch, so no specific handler sees those replies.
if (_response.contains("Error de Seguridad") || _response.contains("Error de Comunicaci\u00f3n")) {
Common.ProgressDialogHide();
mostCurrent._alertdialog.dismissWithAnimation();
if (_response.contains("Error de Seguridad")) {
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicaci\u00f3n."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_response.contains("Error de Comunicaci\u00f3n")) {
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
 }else {
// Job names map in order: json is 0 (detail), json2 is 1 (save), json3 is 2 (delete) and json4 is
// 3 (list); any other name matches no case.
switch (BA.switchObjectToInt(_job._jobname,"json","json2","json3","json4")) {
case 0: {
_handledetalleresponse();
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
 }
 }else {
// A failed job logs its error and shows the no-network message whatever its name.
Common.LogImpl("2101974055","Error: "+_job._errormessage,0);
Common.ProgressDialogHide();
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }
_job._release();
return "";
}
public static String  _llena_arreglos2() throws Exception{
// Binds the picker to the date field with the event prefix adpDate, so closing it calls
// _adpdate_closed.
mostCurrent._datepickerfecha._initialize(mostCurrent.activityBA,frmseggmmnuevo.getObject(),"adpDate");
mostCurrent._datepickerfecha._addtoactivity(mostCurrent._activity,(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) mostCurrent._txtfecha.getObject()));
// Sets the process-wide date format that DateTime.Date uses for the field text and that the
// 10-character check assumes.
DateTime.setDateFormat("dd/MM/yyyy");
return "";
}
/**
 * Checks, in order: an insurer other than the placeholder at index 0, a non-empty policy, a date
 * of exactly 10 characters and an insurer phone of 8 to 12 characters; the first failure sets
 * _mensajeerror and returns false. On success it builds _etiquetas and _datossp, 14 entries each,
 * in matching order.
 */
public static boolean  _llena_campos() throws Exception{
_mensajeerror = "";
if (mostCurrent._cboaseguradora.getSelectedIndex()>0) {
if (mostCurrent._txtpoliza.getText().length()>0) {
if (mostCurrent._txtfecha.getText().length()==10) {
// Length bounds are exclusive, so 8 to 12 characters pass; for example, 10 digits pass and 7 fail.
if (mostCurrent._txttelefonoaseg.getText().length()>7 && mostCurrent._txttelefonoaseg.getText().length()<13) {
_etiquetas = "ASEGURADORA:|NO. POLIZA:|FECHA DE VIGENCIA:|TELEFONO ASEGURADORA:|NOMBRE DE"+"L AGENTE:|TELEFONO DEL AGENTE:|SUMA ASEGURADA:|DEDUCIBLE:|COASEGURO:|BASE H"+"OSPITALARIA:|ANTIGUEDAD:|EXCLUSIONES Y PREEXISTENCIAS:|OBSERVACIONES:|DESCA"+"RGAARCHIVO:";
// Values are joined with "|" in label order, with the base before the seniority in both lists, and
// end with the remote file name.
_datossp = mostCurrent._cboaseguradora.getSelectedItem()+"|"+mostCurrent._txtpoliza.getText()+"|"+mostCurrent._txtfecha.getText()+"|"+mostCurrent._txttelefonoaseg.getText()+"|"+mostCurrent._txtnombreagen.getText()+"|"+mostCurrent._txttelefonoagent.getText()+"|"+mostCurrent._txtsumaaseg.getText()+"|"+mostCurrent._txtdeducible.getText()+"|"+mostCurrent._txtcoaseguro.getText()+"|"+mostCurrent._txtbase.getText()+"|"+mostCurrent._txtantiguedad.getText()+"|"+mostCurrent._txtexclusiones.getText()+"|"+mostCurrent._txtobservaciones.getText()+"|"+_nombrearchivo;
return true;
 }else {
_mensajeerror = "El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres";
return false;
 }
 }else {
_mensajeerror = "Debe Digitar una Fecha Valida";
return false;
 }
 }else {
_mensajeerror = "El No. de Poliza es Erroneo";
return false;
 }
 }else {
_mensajeerror = "Debe Digitar El Nombre De Una Aseguradora";
return false;
 }
}
// Fills the form from a '|' separated record terminated by '#'.
public static String  _procesa_contenido(String _contenido) throws Exception{
String _aseguradora = "";
String _polizas = "";
String _fecha = "";
String _telefono = "";
String _nombreagente = "";
String _telefonoagent = "";
String _sumaaseg = "";
String _deducible = "";
String _coaseguro = "";
String _base = "";
String _antiguedad = "";
String _exclusiones = "";
String _observaciones = "";
int _cont = 0;
// Each index points just past the next "|", so field n runs from the previous index up to one
// before this one. For "A|B|…" _i1 is 2 and the insurer is "A".
final int _i1 = _contenido.indexOf("|")+1;
final int _i2 = _contenido.indexOf("|",_i1)+1;
final int _i3 = _contenido.indexOf("|",_i2)+1;
final int _i4 = _contenido.indexOf("|",_i3)+1;
final int _i5 = _contenido.indexOf("|",_i4)+1;
final int _i6 = _contenido.indexOf("|",_i5)+1;
final int _i7 = _contenido.indexOf("|",_i6)+1;
final int _i8 = _contenido.indexOf("|",_i7)+1;
final int _i9 = _contenido.indexOf("|",_i8)+1;
final int _i10 = _contenido.indexOf("|",_i9)+1;
final int _i11 = _contenido.indexOf("|",_i10)+1;
final int _i12 = _contenido.indexOf("|",_i11)+1;
// Replacing "|" with "#" keeps the length, so the index found is valid in the original text: the
// observations end at the next "|" or "#".
final int _i13 = _contenido.replace("|","#").indexOf("#",_i12); // the observations end at the next field (the file's name) or at "#"
_aseguradora = _contenido.substring(0,_i1-1);
_polizas = _contenido.substring(_i1,_i2-1);
_fecha = _contenido.substring(_i2,_i3-1);
_telefono = _contenido.substring(_i3,_i4-1);
_nombreagente = _contenido.substring(_i4,_i5-1);
_telefonoagent = _contenido.substring(_i5,_i6-1);
_sumaaseg = _contenido.substring(_i6,_i7-1);
_deducible = _contenido.substring(_i7,_i8-1);
_coaseguro = _contenido.substring(_i8,_i9-1);
_base = _contenido.substring(_i9,_i10-1);
_antiguedad = _contenido.substring(_i10,_i11-1);
_exclusiones = _contenido.substring(_i11,_i12-1);
_observaciones = _contenido.substring(_i12,_i13);
// For a record ending "…|Obs|doc.pdf#" the file name is "doc.pdf"; when the record ends "…|Obs#"
// the text after "#" is empty, so the name becomes "".
_nombrearchivo = _contenido.substring(_i13+1).split("#",-1)[0]; // the loaded file's name (DESCARGAARCHIVO), kept unless another file is attached
_telefonoaseg = _telefono;
// Looks at up to 90 spinner entries; when several match the insurer, the last one is selected, and
// when none match, the selection stays as it was.
for (_cont = 0;_cont <= 89 && _cont < mostCurrent._cboaseguradora.getSize();_cont++) {
if ((mostCurrent._cboaseguradora.GetItem(_cont)).equals(_aseguradora)) {
mostCurrent._cboaseguradora.setSelectedIndex(_cont);
 }
 }
mostCurrent._txtpoliza.setText(BA.ObjectToCharSequence(_polizas));
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(_fecha));
mostCurrent._txttelefonoaseg.setText(BA.ObjectToCharSequence(_telefono));
mostCurrent._txtnombreagen.setText(BA.ObjectToCharSequence(_nombreagente));
mostCurrent._txttelefonoagent.setText(BA.ObjectToCharSequence(_telefonoagent));
mostCurrent._txtsumaaseg.setText(BA.ObjectToCharSequence(_sumaaseg));
mostCurrent._txtdeducible.setText(BA.ObjectToCharSequence(_deducible));
mostCurrent._txtcoaseguro.setText(BA.ObjectToCharSequence(_coaseguro));
mostCurrent._txtbase.setText(BA.ObjectToCharSequence(_base));
mostCurrent._txtantiguedad.setText(BA.ObjectToCharSequence(_antiguedad));
mostCurrent._txtexclusiones.setText(BA.ObjectToCharSequence(_exclusiones));
mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence(_observaciones));
// Closes the progress dialog opened by the detail request.
mostCurrent._alertdialog.dismissWithAnimation();
return "";
}
// Fills the insurer list from '#' separated records whose fields are separated by '\u00ac'.
public static String  _procesa_contenidoseguro(String _contenido) throws Exception{
String _id = "";
String _nombre = "";
String[] _aseguro = null;
int _i = 0;
int _posicion1 = 0;
int _posicion2 = 0;
_aseguro = new String[0];
Arrays.fill(_aseguro,"");
try {
mostCurrent._cboaseguradora.Clear();
mostCurrent._cboaseguradora.Add("(Seleccione un seguro)");
_aseguro = Regex.Split("#",_contenido);
// The loop stops at the second-to-last piece, skipping the last piece of the split, such as the
// empty text after a final "#".
final int limit6 = _aseguro.length-2;
for (_i = 0;_i <= limit6 ;_i++) {
_posicion1 = _aseguro[_i].indexOf("\u00ac");
_posicion2 = _aseguro[_i].indexOf("\u00ac",_posicion1+1);
_id = _aseguro[_i].substring(0,_posicion1);
_nombre = _aseguro[_i].substring(_posicion2+1);
mostCurrent._cboaseguradora.Add(_nombre);
 }
mostCurrent._alertdialog.dismissWithAnimation();
// The detail query runs only after the spinner is filled, so _procesa_contenido can select the
// saved insurer. A non-numeric record number throws and shows the no-network message.
if (Double.parseDouble(main._numeroseguro)>0.0) {
_consulta_detalle_reggmm();
 }
 }
       catch (Exception e22) {
			processBA.setLastException(e22);
mostCurrent._alertdialog.dismissWithAnimation();
_respuestamsg = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES"),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 }
return "";
}
/**
 * Runs once per process: the jobs, the chooser and the shared-intent marker persist across
 * instances of this screen.
 */
public static String  _process_globals() throws Exception{
_jsonconsulta = new httpjob();
_jsonguardar = new httpjob();
_jsoneliminar = new httpjob();
_jsonlistaaseguradoras = new httpjob();
_response = "";
_contentchooser = new Phone.ContentChooser();
_sharedintent = new IntentWrapper();
return "";
}
// Keeps only the last path segment of a provider-supplied display name.
private static String _filenameonly(String _name) {
if (_name == null) {
return "";
 }
// Keeps the text after the last "/" or "\", so "a/b\\c.pdf" gives "c.pdf"; a name without
// separators is kept whole, and "." or ".." gives "".
String _n = _name.substring(Math.max(_name.lastIndexOf("/"),_name.lastIndexOf("\\"))+1);
if (_n.equals(".") || _n.equals("..")) {
return "";
 }
return _n;
}
/**
 * Stores the display name in main._nombrearchivo and the MIME type in _extension. A failed name
 * lookup shows a toast, and a failed type lookup sets _extension to "error".
 */
public static String  _setuploadfileinfouri(String _uri) throws Exception{
try {
main._nombrearchivo = _filenameonly(_getcolumnvalue("_display_name",_uri));
 }
       catch (Exception e3) {
			processBA.setLastException(e3);
Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),true);
 }
try {
_extension = _getcolumnvalue("mime_type",_uri);
 }
       catch (Exception e8) {
			processBA.setLastException(e8);
_extension = "error";
 }
return "";
}
public static String  _txtfecha_click() throws Exception{
// The picker opens on the current time; the chosen date is written into the field by
// _adpdate_closed.
mostCurrent._datepickerfecha._setdate(DateTime.getNow(),false);
mostCurrent._datepickerfecha._show();
return "";
}
}

/*
 * Shows a PDF document for a beneficiary the user picks from a dropdown, running inside the B4A
 * activity lifecycle. On create it loads and scales the layout, then posts a SOAP request; the
 * reply fills the dropdown and a map from each name to its ids. Picking a name builds a file name
 * from the membership number and those ids, then either loads the PDF from internal storage or
 * downloads it over FTP and copies it there before loading. HTTP replies come back through
 * _jobdone, which dispatches on the job name, and FTP results come back through
 * _ftp_downloadcompleted. Static fields such as _respuesta, _nombrearchivo and _selbeneficio carry
 * data between these asynchronous steps, while mostCurrent lets the static event subs reach the
 * live instance's views.
 */
package com.LorriRix;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that hosts the screen and forwards Android callbacks to the framework's event system
 * through processBA, which is shared by the whole process.
 */
public class frmsegfunpdf extends Activity implements B4AActivity{
	/**
	 * Points at the live instance so static event subs can reach its views; it is cleared on a
	 * real pause and set again in onCreate and onResume.
	 */
	public static frmsegfunpdf mostCurrent;
	/**
	 * Set once the waiter has seen a non-zero layout width, so a second posted waiter returns
	 * without doing anything.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised; it is passed to that event as the
	 * first-time flag and then cleared for the rest of the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and reused by every later instance, so process-level
	 * state outlives activity recreation.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout; it stays null until afterFirstLayout runs, and onResume
	 * checks for that.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached on the first key press so subExists is looked up only once per instance; null means
     * not checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the instance that paused without finishing; onCreate finishes it when a
     * new instance starts, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the activity as paused.
     */
    public static boolean dontPause;

    /**
     * Returns the class object; the HTTP jobs receive it as the target that their completion
     * events are raised on.
     */
    public static Class<?> getObject() {
		return frmsegfunpdf.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        // Runs once per Android instance; steps that depend on the view's size wait for the first
        // layout pass.
        super.onCreate(savedInstanceState);
        // Set before anything else so that hooks and the layout waiter see this instance.
        mostCurrent = this;
		// The first instance in the process builds processBA, loads the event sub table and
		// records the screen density for layout scaling; later instances reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmsegfunpdf");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A new instance replaces a paused one that is still alive, so the older one is
			// finished to keep only one instance on screen.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsegfunpdf).");
				p.finish();
			}
		}
        // Treated as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so the title and fullscreen
		// flags are set here and not after the layout is attached.
		if (!includeTitle) {
        	getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        	
        }
        
		// Drops the weak reference to an older activity BA until afterFirstLayout installs this
		// instance's BA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the new waiter does its work for this instance even if an older instance
		// had already laid out.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The waiter is also handed to the starter helper; it is posted here only when that call
        // returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, because view sizes are zero before Android's
	 * first layout pass and the layout code needs real sizes.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// A width of 0 means no layout pass has happened yet, so the waiter schedules itself
			// again and returns.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size so later layout code works from stable
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA, runs the globals and raises activity_create and then
	 * activity_resume; it runs only after the first layout pass.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the waiter was pending; in that case
        // nothing is set up.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmsegfunpdf");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance's layouts create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only the first time, CREATE on every create, and the
        // activity wrapper is re-bound to the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmsegfunpdf", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before activity globals, which in turn run before activity_create,
        // because _activity_create uses objects that _process_globals and _globals create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmsegfunpdf) Create, isFirst = " + isFirst + " **");
        // Raises the create event with the first-time flag; only after this does isFirst become
        // false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create sub may have started another activity or finished this one, so resume is
		// raised only if this is still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsegfunpdf) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above so that the menu is
        // built again after create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items before onCreateOptionsMenu runs; the list is created on the first item
	 * and keeps duplicates.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when a home-click sub exists, lets a hook take over menu
	 * creation, and otherwise adds each stored item with its icon and click listener.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar is reached by reflection; if the class or method is missing, the
            // error is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has handled the menu, so the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returns false when no item was ever added, so Android shows no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // On API 11 and above, items marked addToBar get a setShowAsAction value of 1 through
            // reflection.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the framework's culture, so an item named "Save"
			// raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
    /**
     * A selection with the home button's id raises activity_actionbarhomeclick and is consumed;
     * any other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
/**
 * Always returns true so that the menu is shown, after a hook has had the chance to change it.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
     * Forwards focus changes only when a matching sub exists, to avoid raising an event nobody
     * handles.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as sender, and always reports the click as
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
     * Gives a hook the first chance, then routes keys to activity_keypress when that sub exists;
     * keys that are not consumed go to the default handling.
     */
    @Override
     public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {  
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The sub lookup is cached in a Boolean field so it happens once per instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, Back is handled in a posted runnable and reported as consumed
            // right away, so whether to finish is decided after this callback returns.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				// Other keys are handled right away, and the sub's result decides whether Android
				// still sees the key.
				boolean res =  new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the keypress sub either from a posted message, using kc, or directly through
	 * runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Returns true when the key is consumed: the sub returned true or nothing; when it returns
		 * false for Back, the activity is finished and the key is still consumed.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, for example when the event is not raised, is treated the same as
			// true, so the key is consumed.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
/**
 * Same order as onKeyDown: a hook first, then activity_keyup when it exists; a true or null result
 * consumes the key.
 */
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
	/**
	 * Stores the new intent with setIntent so that later getIntent calls return it and not the
	 * intent that started the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Raises activity_pause only for the current, fully created instance; UserClosed is whether
     * the activity is finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during the first layout
        // raises no event.
        if (_activity == null)
            return;
        // A replaced instance pausing late must not pause the framework state of the instance that
        // replaced it.
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // The log line tells a real pause apart from a dontPause pause event.
        if (!dontPause)
            BA.LogInfo("** Activity (frmsegfunpdf) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmsegfunpdf) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks processBA as paused and clears mostCurrent, so static subs stop
        // using this instance's views.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause that does not finish the activity records it so that a later onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears the previous-instance reference so a destroyed activity is not finished again, then
	 * runs the destroy hook.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set at once so that static subs called during resume target this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume; it raises activity_resume only if the activity it captured is still
     * mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // mostCurrent is read into a local so that the checks and the event all use the same
            // instance, even if a callback changes the field.
            frmsegfunpdf mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmsegfunpdf) Resume **");
            // Checked again after logging so that an instance replaced in between gets no resume
            // event.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to processBA first, so waiting framework callers get it, and then to the
	 * hook with only the request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" sub, which creates this instance's view wrappers and resets the
	 * per-activity fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission; a grant code of 0, PERMISSION_GRANTED,
     * becomes true, so two permissions raise two events.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Per-instance view wrappers and module references; _globals rebuilds the views on each create, so
 * they stay bound to the current instance only.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public de.torviro.ProgressHelperWrapper _progreso = null;
public de.torviro.SweetAlertDialogWrapper _dialogo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfondo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmedico = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
/**
 * Reset in _globals and not read by the code shown here.
 */
public static boolean _bandera1 = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgeneral = null;
/**
 * Receives the button result of each Msgbox2 shown in this file.
 */
public static int _resultadomsgbox = 0;
public anywheresoftware.b4a.objects.SpinnerWrapper _cbonombres = null;
public de.torviro.PDFViewwrapper _pdfview1 = null;
public de.torviro.PdfiumCorewrapper _pdfium = null;
public static String _textogloal = "";
/**
 * References to other modules of the program; this file reaches only _main, _starter and _scale
 * through them, for the membership number, the share folder and layout scaling.
 */
public starter _starter = null;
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
public scale _scale = null;
/**
 * HTTP job for the beneficiary list; its name "json" sends its reply to
 * _procesarespuestabeneficiarios.
 */
public static httpjob _jobbeneficiarios = null;
/**
 * Hold the ids of the last record parsed in _procesa_contenidobeneficiarios; each record
 * overwrites them, and their values go into the map as text.
 */
public static int _idbeneficiario = 0;
public static int _idsubbeneficiario = 0;
/**
 * Created in _process_globals and not read by the code shown here.
 */
public static anywheresoftware.b4j.object.JavaObject _javaobject = null;
/**
 * Maps each dropdown name to "idBeneficio¬idSubBeneficio"; the key is the name, so a repeated name
 * keeps only the ids of the later record.
 */
public anywheresoftware.b4a.objects.collections.Map _mapabeneficiarios = null;
public anywheresoftware.b4a.objects.collections.Map _mapageneral = null;
public static String _textotemporal = "";
/**
 * Holds the body of the last successful HTTP reply; both jobs share it, so it must be read in
 * _jobdone's dispatch before another reply arrives.
 */
public static String _respuesta = "";
/**
 * Ids of the picked beneficiary, set in _cbonombres_itemclick and sent in the profile request.
 */
public static int _selbeneficio = 0;
public static int _selsubbeneficio = 0;
/**
 * HTTP job for the profile query; its name "json2" sends its reply to _procesaperfil.
 */
public static httpjob _jobperfil = null;
public static String _textoauxiliar = "";
/**
 * Process-level FTP client, so it is created once and survives when the activity is recreated.
 */
public static anywheresoftware.b4a.net.FTPWrapper _ftp = null;
/**
 * Name of the PDF being shown or downloaded; it links the dropdown pick, the download and the
 * completion handler.
 */
public static String _nombrearchivo = "";
/**
 * Page count of the last PDF that finished loading.
 */
public static int _pagina = 0;
public static long _tiempo = 0L;
public static boolean _bandera2 = false;
public static String _textogloal1 = "";

/**
 * Runs main's process globals by reflection, so all module globals start from the main module; any
 * failure is rethrown unchecked, which stops the activity from starting.
 */
public static void initializeProcessGlobals() {
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        }
        catch (Exception e) {
			throw new RuntimeException(e);
		}
}

/**
 * Loads the outer layout and then the inner layout into _pnlgeneral, which exists only after the
 * first load, scales the screen and starts the beneficiary query without waiting for it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGFUNPDF",mostCurrent.activityBA);
_escalado_pantalla();
_textotemporal = "";
// The request runs asynchronously; the dropdown is filled later, when _jobdone handles the "json"
// reply.
_consulta_beneficiarios();
mostCurrent._cbonombres.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._cbonombres.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// _ftp is a process global, so it is initialized only on the first create, with explicit TLS
// enabled; later creates reuse the same client and its event name.
if (_firsttime) { 
_ftp.Initialize(processBA,"FTP","ftp.host.example",(int) (21),"FTP_USER","FTP_PASSWORD");
_ftp.setUseSSLExplicit(anywheresoftware.b4a.keywords.Common.True);
 };
// PDFium is initialized on every create because _globals creates a new wrapper each time.
mostCurrent._pdfium.Initialize(processBA,"PDFium");
return "";
}
/**
 * Returning false lets Back fall through to runDirectly, which finishes the activity.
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
 * Takes a screenshot of the activity's root view, saves it as a JPEG, copies it into the file
 * provider's share folder and opens an email intent with that file attached.
 */
public static String  _btncompartir_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _rr = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.IntentWrapper _inttxt = null;
anywheresoftware.b4a.phone.Phone.Email _email = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_rr = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// Draws the activity's root view onto a bitmap to take a screenshot
_r.Target = (Object)(_r.GetActivityBA(processBA));
// Reflection reads the activity BA's "vg" field, the root view, and the canvas behind the wrapper
// so that the view can draw itself onto the bitmap.
_r.Target = _r.GetField("vg");
// The bitmap is the size of the activity, so the whole screen is captured at its current size.
_bmp.InitializeMutable((int) (mostCurrent._activity.getWidth()),(int) (mostCurrent._activity.getHeight()));
_cvs.Initialize2(_bmp.getObject());
_rr.Target = (Object)(_cvs);
_rr.Target = _rr.GetField("canvas");
_r.RunMethod4("draw",new Object[]{_rr.Target},new String[]{"android.graphics.Canvas"});
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The file name is fixed, so each share overwrites the last screenshot; JPEG quality 100 is the
// highest the encoder takes.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput("",anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ScreenshotCupones.jpg"),anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
// Copied into the file provider folder because the email attachment is a content URI from that
// provider, not a raw external path.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ScreenshotCupones.jpg",mostCurrent._starter._fileprovider._carpetacompartir,"ScreenshotCupones.jpg");
_email = new anywheresoftware.b4a.phone.Phone.Email();
_email.To.Add((Object)("aaa@bbb.com"));
_email.Subject = "subject";
_email.Attachments.Add((Object)(mostCurrent._starter._fileprovider._getfileuri("ScreenshotCupones.jpg")));
_inttxt = new anywheresoftware.b4a.objects.IntentWrapper();
_inttxt = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(_email.GetIntent()));
// Grants read access to the attached URI so the receiving email app can open the file.
_inttxt.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_inttxt.getObject()));
return "";
}
/**
 * Works out the PDF file name for the picked beneficiary and loads it from internal storage, or
 * starts an FTP download when no local copy exists; index 0 is the "(SELECCIONE UN PERFIL)"
 * prompt.
 */
public static String  _cbonombres_itemclick(int _position,Object _value) throws Exception{
String _combinado = "";
int _posicion1 = 0;
int _posicion2 = 0;
String _valor = "";
String _idbeneficio = "";
String _idsubbeneficio = "";
String _uriweb = "";
de.torviro.Configuratorwrapper _configuration = null;
if (mostCurrent._cbonombres.getSelectedIndex()>0) { 
_combinado = "";
_posicion1 = 0;
_posicion2 = 0;
_valor = "";
// The map value holds "idBeneficio¬idSubBeneficio"
_valor = BA.ObjectToString(mostCurrent._mapabeneficiarios.Get(_value));
// With the map value "3¬1", the split gives idBeneficio "3" and idSubBeneficio "1"; the text after
// the first ¬ runs to the end of the value.
_posicion1 = _valor.indexOf("¬");
_posicion2 = _valor.indexOf("¬",(int) (_posicion1+1));
_idbeneficio = _valor.substring((int) (0),_posicion1);
_idsubbeneficio = _valor.substring((int) (_posicion1+1));
mostCurrent._main._urldocumento = "";
// The ids are parsed as double and then cast to int, so "3" and "3.0" both give 3; text that is
// not a number throws out of this sub.
_selbeneficio = (int)(Double.parseDouble(_idbeneficio));
_selsubbeneficio = (int)(Double.parseDouble(_idsubbeneficio));
if (_selbeneficio>1) { 
// Both branches give membership + "_" + beneficio; with membership "A100" and beneficio 3 this is
// "A100_3".
_combinado = mostCurrent._main._numeromembresia+"_"+BA.NumberToString(_selbeneficio);
 }else {
_combinado = mostCurrent._main._numeromembresia+"_"+BA.NumberToString(_selbeneficio);
 };
// A sub-beneficio above 1 is added to the name: with beneficio 3 and sub 2 the result is
// "A100_3_2", or "A100_2" if the membership number already contains "_".
if (_selsubbeneficio>1) { 
if (mostCurrent._main._numeromembresia.contains("_")) { 
_combinado = mostCurrent._main._numeromembresia+"_"+BA.NumberToString(_selsubbeneficio);
 }else {
_combinado = mostCurrent._main._numeromembresia+"_"+BA.NumberToString(_selbeneficio)+"_"+BA.NumberToString(_selsubbeneficio);
 };
 };
_uriweb = "";
// The web URL is stored in main for use elsewhere, while the file itself comes over FTP under the
// same name with "_ServicioFunerario.pdf" added.
_uriweb = "http://www.host.example/Documentacion/"+_combinado+"_ServicioFunerario.pdf";
mostCurrent._main._urldocumento = _uriweb;
_nombrearchivo = "";
_nombrearchivo = _combinado+"_ServicioFunerario.pdf";
// Downloads the document only when no local copy exists
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nombrearchivo)) { 
// The viewer is built through a fluent configurator that raises the PDFium events and loads with
// vertical, page-snapping swipes.
_configuration = new de.torviro.Configuratorwrapper();
_configuration = (de.torviro.Configuratorwrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.Configuratorwrapper(), (mostCurrent._pdfview1.fromUri(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nombrearchivo)));
_configuration.SetEventname(processBA,"PDFium");
_configuration.autoSpacing(anywheresoftware.b4a.keywords.Common.False).enableSwipe(anywheresoftware.b4a.keywords.Common.True).pageSnap(anywheresoftware.b4a.keywords.Common.True).swipeHorizontal(anywheresoftware.b4a.keywords.Common.False).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
 }else {
_descargararchivo();
 };
 }else {
// Choosing the prompt clears the file name and points the viewer at an empty name in internal
// storage.
_nombrearchivo = "";
_configuration = new de.torviro.Configuratorwrapper();
_configuration = (de.torviro.Configuratorwrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.Configuratorwrapper(), (mostCurrent._pdfview1.fromUri(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nombrearchivo)));
_configuration.SetEventname(processBA,"PDFium");
_configuration.autoSpacing(anywheresoftware.b4a.keywords.Common.False).enableSwipe(anywheresoftware.b4a.keywords.Common.True).pageSnap(anywheresoftware.b4a.keywords.Common.True).swipeHorizontal(anywheresoftware.b4a.keywords.Common.False).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
 };
return "";
}
/**
 * Sends the SOAP 1.2 request for the beneficiary list with the membership and beneficiary numbers,
 * and shows a progress dialog until the reply arrives.
 */
public static String  _consulta_beneficiarios() throws Exception{
String _sobre = "";
String _poliza = "";
try {
_sobre = "";
_poliza = mostCurrent._main._numeromembresia;
// The envelope is written with single quotes and then every ' is replaced by Chr(34), a double
// quote, which avoids escaping inside the Java string.
_sobre = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaMisBeneficiarios xmlns='http://ws.host.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_BENEFICIARIOS_PLACEHOLDER</pCodigo2><pPoliza>" + _poliza + "</pPoliza><pBenef>" + BA.NumberToString(main._numerobeneficiario) + "</pBenef></ConsultaMisBeneficiarios></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
mostCurrent._dialogo.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+anywheresoftware.b4a.keywords.Common.CRLF+"Espere un momento por favor.").show();
// The job name "json" is how _jobdone routes the reply to _procesarespuestabeneficiarios.
_jobbeneficiarios._initialize(processBA,"json",frmsegfunpdf.getObject());
_jobbeneficiarios._poststring("http://ws.host.example/wsMovil.asmx?",_sobre);
_jobbeneficiarios._getrequest().SetContentType("application/soap+xml");
} 
       catch (Exception e25) {
			// A failure while building or sending the request closes the dialog and shows a
			// no-connection message box.
			processBA.setLastException(e25);
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Sends the profile SOAP request for the picked beneficio and sub-beneficio under the job name
 * "json2", which routes the reply to _procesaperfil.
 */
public static String  _consulta_miperfil() throws Exception{
String _sobre = "";
try {
_sobre = "";
_sobre = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaMiPerfil xmlns='http://ws.host.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_PERFIL_PLACEHOLDER</pCodigo2><pMembresia>" + main._numeromembresia + "</pMembresia><pBenef>" + BA.NumberToString(_selbeneficio) + "</pBenef><pSubBenef>" + BA.NumberToString(_selsubbeneficio) + "</pSubBenef></ConsultaMiPerfil></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
mostCurrent._dialogo.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+anywheresoftware.b4a.keywords.Common.CRLF+"Espere un momento por favor.").show();
_jobperfil._initialize(processBA,"json2",frmsegfunpdf.getObject());
_jobperfil._poststring("http://ws.host.example/wsMovil.asmx",_sobre);
_jobperfil._getrequest().SetContentType("application/soap+xml");
} 
       catch (Exception e21) {
			processBA.setLastException(e21);
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Shows the progress dialog and starts an asynchronous FTP download of _nombrearchivo into the
 * default external folder; the result arrives in _ftp_downloadcompleted.
 */
public static String  _descargararchivo() throws Exception{
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
mostCurrent._dialogo.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+anywheresoftware.b4a.keywords.Common.CRLF+"Espere un momento por favor.").show();
// The false argument means a binary transfer, which a PDF needs.
_ftp.DownloadFile(processBA,"/MHC_Documentacion/"+_nombrearchivo,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_nombrearchivo);
return "";
}
/**
 * Locks small devices to portrait, lets larger ones rotate when the scaled panel fits the short
 * side, then scales the views and centers _pnlgeneral.
 */
public static String  _escalado_pantalla() throws Exception{
double _alto = 0;
double _ancho = 0;
// The scale factor is set before the size checks and again before applying the scale, so both
// steps use the same factor of 0.4.
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
new anywheresoftware.b4a.phone.Phone();
// A physical size below 6 from the scale module means portrait only, orientation 1.
if (mostCurrent._scale._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
_alto = 0;
_ancho = 0;
_alto = mostCurrent._pnlgeneral.getHeight()*mostCurrent._scale._getscaley_p(mostCurrent.activityBA);
// The short side of the screen less 50 dip is the room the panel has in either orientation.
_ancho = anywheresoftware.b4a.keywords.Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
// Portrait only when the scaled panel does not fit the short side of the screen
if (_alto>_ancho) { 
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (-1));
 };
 };
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
mostCurrent._scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True);
// Centers the panel: on a 1080 px wide screen with an 800 px panel, left = (1080 - 800) / 2 = 140.
mostCurrent._pnlgeneral.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
mostCurrent._pnlgeneral.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}

/**
 * Closes the progress dialogs, then on failure shows a retry message; on success it copies the
 * file into internal storage, where _cbonombres_itemclick checks for it, loads it into the viewer
 * and confirms.
 */
public static String  _ftp_downloadcompleted(String _serverpath,boolean _success) throws Exception{
de.torviro.Configuratorwrapper _configuration = null;
mostCurrent._dialogo.dismissWithAnimation();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("DESCARGA INTERRUMPIDA, VERIFIQUE SU RED WiFi O DE DATOS, INTENTELO NUEVAMENTE"),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
// The copy into internal storage is what lets later picks of the same beneficiary skip the
// download.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_nombrearchivo,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nombrearchivo);
_configuration = new de.torviro.Configuratorwrapper();
_configuration = (de.torviro.Configuratorwrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.Configuratorwrapper(), (mostCurrent._pdfview1.fromUri(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nombrearchivo)));
_configuration.SetEventname(processBA,"PDFium");
_configuration.autoSpacing(anywheresoftware.b4a.keywords.Common.False).enableSwipe(anywheresoftware.b4a.keywords.Common.True).pageSnap(anywheresoftware.b4a.keywords.Common.True).swipeHorizontal(anywheresoftware.b4a.keywords.Common.False).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Se realizo la descarga."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Logs progress in rounded kilobytes: 2500 bytes gives "Downloaded 3KB"; the total is added only
 * when the server reported a size above 0.
 */
public static String  _ftp_downloadprogress(String _serverpath,long _downloadedsize,long _totalsize) throws Exception{
String _s = "";
_s = "Downloaded "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_downloadedsize/(double)1000))+"KB";
if (_totalsize>0) { 
_s = _s+" out of "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_totalsize/(double)1000))+"KB";};
anywheresoftware.b4a.keywords.Common.LogImpl("29830404",_s,0);
return "";
}
/**
 * Creates this instance's view wrappers and resets its per-activity state; it runs on each create,
 * before _activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._pnlfondo = new anywheresoftware.b4a.objects.PanelWrapper();
_bandera1 = anywheresoftware.b4a.keywords.Common.False;
_resultadomsgbox = 0;
mostCurrent._mapageneral = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._lblmedico = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_tiempo = 0L;
_bandera2 = false;
_textogloal = "";
mostCurrent._pnlgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cbonombres = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._mapabeneficiarios = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._dialogo = new de.torviro.SweetAlertDialogWrapper();
mostCurrent._progreso = new de.torviro.ProgressHelperWrapper();
_resultadomsgbox = 0;
_textogloal1 = "";
_selbeneficio = 0;
_selsubbeneficio = 0;
_resultadomsgbox = 0;
mostCurrent._pdfium = new de.torviro.PdfiumCorewrapper();
mostCurrent._pdfview1 = new de.torviro.PDFViewwrapper();
_pagina = 0;
return "";
}
/**
 * Handles both HTTP jobs: it logs the result, shows a message for server error markers or a failed
 * request, otherwise dispatches on the job name, and always releases the job.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("29306113","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("29306117",_job._getstring(),0);
_respuesta = _job._getstring();
// The server reports errors inside a successful reply, so the body is checked for the two error
// markers before dispatching.
if (_respuesta.contains("Error de Seguridad") || _respuesta.contains("Error de Comunicación")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._dialogo.dismissWithAnimation();
if (_respuesta.contains("Error de Seguridad")) { 
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("Error de Comunicación")) { 
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }else {
// "json" maps to case 0 and "json2" to case 1; any other name matches no case and only the release
// below runs.
switch (BA.switchObjectToInt(_job._jobname,"json","json2")) {
case 0: {
_procesarespuestabeneficiarios();
 break; }
case 1: {
_procesaperfil();
 break; }
}
;
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("29306145","Error: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
// Releasing the job frees its resources once the reply has been copied into _respuesta.
_job._release();
return "";
}
/**
 * Stores the page count when a document finishes loading.
 */
public static String  _pdfium_loadcomplete(int _nbpages) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("29961473","PDFium_loadComplete("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_nbpages)+")",0);
_pagina = _nbpages;
return "";
}
public static String  _pdfium_oninitiallyrendered(int _nbpages) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("210027009","PDFium_onInitiallyRendered("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_nbpages)+")",0);
return "";
}
public static String  _pdfium_onpagechanged(int _pagenumber,int _totalpages) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("210092545","PDFium_onPageChanged("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_pagenumber)+","+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_totalpages)+")",0);
return "";
}
public static String  _pdfium_ontap(Object _event) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("210289153","Pdfium_onTap("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_event)+")",0);
return "";
}
public static String  _pdfium_pagenum(int _pagenum) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("210158081","PDFium_PageNum("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_pagenum)+")",0);
return "";
}
public static String  _pdfium_show() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("210223617","PDFium_Show()",0);
return "";
}
/**
 * Cuts the profile reply at alternating ¬ and # marks into local strings, then closes the progress
 * dialog.
 */
public static String  _procesa_contenido1(String _contenido) throws Exception{
String _s0 = "";
String _s1 = "";
String _s2 = "";
String _s3 = "";
String _s4 = "";
String _s5 = "";
String _s6 = "";
String _s7 = "";
String _s8 = "";
String _s9 = "";
String _s10 = "";
String _s11 = "";
String _s12 = "";
String _s13 = "";
String _s14 = "";
String _s15 = "";
String _s16 = "";
String _s17 = "";
String _s18 = "";
String _s19 = "";
String _s20 = "";
int _posa = 0;
int _posb = 0;
int _posc = 0;
int _posd = 0;
int _pose = 0;
int _posf = 0;
int _posg = 0;
int _posh = 0;
int _posi = 0;
int _posj = 0;
int _posk = 0;
int _posl = 0;
int _posm = 0;
int _posn = 0;
int _poso = 0;
int _posp = 0;
int _posq = 0;
int _posr = 0;
int _poss = 0;
int _post = 0;
int _posu = 0;
int _posv = 0;
// Fields alternate "¬" and "#" separators
_posa = _contenido.indexOf("¬");
_posb = _contenido.indexOf("#",(int) (_posa+1));
_posc = _contenido.indexOf("¬",(int) (_posb+1));
_posd = _contenido.indexOf("#",(int) (_posc+1));
_pose = _contenido.indexOf("¬",(int) (_posd+1));
_posf = _contenido.indexOf("#",(int) (_pose+1));
_posg = _contenido.indexOf("¬",(int) (_posf+1));
_posh = _contenido.indexOf("#",(int) (_posg+1));
_posi = _contenido.indexOf("¬",(int) (_posh+1));
_posj = _contenido.indexOf("#",(int) (_posi+1));
_posk = _contenido.indexOf("¬",(int) (_posj+1));
_posl = _contenido.indexOf("#",(int) (_posk+1));
_posm = _contenido.indexOf("¬",(int) (_posl+1));
_posn = _contenido.indexOf("#",(int) (_posm+1));
_poso = _contenido.indexOf("¬",(int) (_posn+1));
_posp = _contenido.indexOf("#",(int) (_poso+1));
_posq = _contenido.indexOf("¬",(int) (_posp+1));
_posr = _contenido.indexOf("#",(int) (_posq+1));
_poss = _contenido.indexOf("¬",(int) (_posr+1));
_post = _contenido.indexOf("#",(int) (_poss+1));
_posu = _contenido.indexOf("¬",(int) (_post+1));
_posv = _contenido.indexOf("#",(int) (_posu+1));
_s0 = _contenido.substring((int) (0),_posa);
_s1 = _contenido.substring((int) (_posa+1),_posb);
_s2 = _contenido.substring((int) (_posb+1),_posc);
_s3 = _contenido.substring((int) (_posc+1),_posd);
_s4 = _contenido.substring((int) (_posd+1),_pose);
_s5 = _contenido.substring((int) (_pose+1),_posf);
_s6 = _contenido.substring((int) (_posf+1),_posg);
_s7 = _contenido.substring((int) (_posg+1),_posh);
_s8 = _contenido.substring((int) (_posh+1),_posi);
_s9 = _contenido.substring((int) (_posi+1),_posj);
_s10 = _contenido.substring((int) (_posj+1),_posk);
_s11 = _contenido.substring((int) (_posk+1),_posl);
_s12 = _contenido.substring((int) (_posl+1),_posm);
_s13 = _contenido.substring((int) (_posm+1),_posn);
_s14 = _contenido.substring((int) (_posn+1),_poso);
_s15 = _contenido.substring((int) (_poso+1),_posp);
_s16 = _contenido.substring((int) (_posp+1),_posq);
_s17 = _contenido.substring((int) (_posq+1),_posr);
_s18 = _contenido.substring((int) (_posr+1),_poss);
_s19 = _contenido.substring((int) (_poss+1),_post);
// The last piece runs from the mark after _posu to the end of the reply.
_s20 = _contenido.substring((int) (_posu+1));
mostCurrent._dialogo.dismissWithAnimation();
return "";
}
/**
 * Parses the beneficiary reply into the dropdown and the name-to-ids map, after a leading prompt
 * entry; a parse error closes the dialog and shows a message instead.
 */
public static String  _procesa_contenidobeneficiarios(String _contenido) throws Exception{
int _posa = 0;
int _posb = 0;
int _posc = 0;
int _posd = 0;
String _registro = "";
String _nombre = "";
String _resto = "";
String[] _items = null;
int _i = 0;
int step12;
int limit12;
_posa = 0;
_posb = 0;
_posc = 0;
_posd = 0;
_registro = "";
_nombre = "";
_resto = "";
_items = new String[(int) (0)];
java.util.Arrays.fill(_items,"");
// The map is cleared here, but the dropdown is not, so each run adds the prompt and the names
// after any entries already present.
mostCurrent._mapabeneficiarios.Initialize();
try {
mostCurrent._cbonombres.Add("(SELECCIONE UN PERFIL)");
// Records are separated by "#", fields inside a record by "¬": id¬subId¬name¬...
_items = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_contenido);
step12 = 1;
// The loop reads indices 0 to length-2 and leaves out the last split piece: with 3 pieces, records
// 0 and 1 are added.
limit12 = (int) (_items.length-2);
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12))  ) {
_registro = _items[_i];
_posa = _registro.indexOf("¬");
_posb = _registro.indexOf("¬",(int) (_posa+1));
_posc = _registro.indexOf("¬",(int) (_posb+1));
_posd = _registro.indexOf("¬",(int) (_posc+1));
_registro.indexOf("¬",(int) (_posd+1));
// Each record starts with two numeric ids, then the name, and everything after the third ¬ is kept
// in _resto.
_idbeneficiario = (int)(Double.parseDouble(_registro.substring((int) (0),_posa)));
_idsubbeneficiario = (int)(Double.parseDouble(_registro.substring((int) (_posa+1),_posb)));
_nombre = _registro.substring((int) (_posb+1),_posc);
_resto = _registro.substring((int) (_posc+1));
mostCurrent._cbonombres.Add(_nombre);
// Stored as text such as "3¬1", the format that _cbonombres_itemclick splits again.
mostCurrent._mapabeneficiarios.Put((Object)(_nombre),(Object)(BA.NumberToString(_idbeneficiario)+"¬"+BA.NumberToString(_idsubbeneficiario)));
 }
;
mostCurrent._dialogo.dismissWithAnimation();
} 
       catch (Exception e114) {
			processBA.setLastException(e114);
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Creates the process-level jobs, FTP client and shared strings once per process, before any
 * activity globals run.
 */
public static String  _process_globals() throws Exception{
_jobbeneficiarios = new httpjob();
_jobperfil = new httpjob();
_idbeneficiario = 0;
_idsubbeneficiario = 0;
_javaobject = new anywheresoftware.b4j.object.JavaObject();
_textotemporal = "";
_respuesta = "";
_textoauxiliar = "";
_ftp = new anywheresoftware.b4a.net.FTPWrapper();
_nombrearchivo = "";
return "";
}
/**
 * Reads the beneficiary reply in _respuesta: "OkConsulta" means the data follow the first "|", "NO
 * HAY INFORMACIÓN" means no records, and anything else is treated as a connection failure.
 */
public static String  _procesarespuestabeneficiarios() throws Exception{
String _autorespuesta = "";
try {
_autorespuesta = _respuesta;
if (_autorespuesta.contains("OkConsulta")) { 
// Without a "|", indexOf gives -1, so the substring starts at 0 and the whole reply is parsed.
_procesa_contenidobeneficiarios(_autorespuesta.substring((int) (_autorespuesta.indexOf("|")+1)));
 }else if(_autorespuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
} 
       catch (Exception e87) {
			processBA.setLastException(e87);
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Same reply handling as for beneficiaries, but the data after the first "|" go to
 * _procesa_contenido1; any exception, including a failed parse, shows the connection message.
 */
public static String  _procesaperfil() throws Exception{
String _autorespuesta = "";
try {
_autorespuesta = _respuesta;
if (_autorespuesta.contains("OkConsulta")) { 
_procesa_contenido1(_autorespuesta.substring((int) (_autorespuesta.indexOf("|")+1)));
 }else if(_autorespuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
} 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._dialogo.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("MHC Afiliados"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
}

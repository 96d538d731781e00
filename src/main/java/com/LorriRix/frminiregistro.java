/*
 * Runs a membership activation screen. The user types an activation code, a postal code, a phone
 * number and a 4-digit NIP with its confirmation. The entries are checked, sent to a web service
 * as a SOAP 1.2 request through the shared httpjob, and the pipe-separated reply is parsed. On
 * success the user code is saved, the registrotoken service and Main are started, and this screen
 * closes. onCreate builds the process BA and posts WaitForLayout. Once the layout has a size,
 * afterFirstLayout creates the activity BA, runs both globals routines, then raises
 * activity_create and activity_resume. The static event handlers are found by name and reach this
 * screen's views only through mostCurrent.
 */
package com.LorriRix;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import smm.smmpromptdialogwrapper.promptdialogwrapper;

public class frminiregistro extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Static handlers read views through it, and the posted runnables compare
	 * against it so callbacks meant for a replaced instance are dropped.
	 */
	public static frminiregistro mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a nonzero width. onCreate resets it, so every new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime. It is true only for the first creation in the
	 * process and is cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA. It is created only when null, so it outlives activity recreation and keeps
	 * the event subs registered from this class.
	 */
	public static BA processBA;
    /**
     * Per-instance BA, null until afterFirstLayout runs. onResume relies on that null to skip its
     * resume message while creation is still waiting for layout.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing. The next onCreate
     * finishes it so two instances never stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached results of subExists; null means not yet looked up, so the lookup runs once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		mostCurrent = this;
		
        // First creation in the process: build the BA, register subs by reflection over this
        // class, and set the layout scale from the display density. Later creations only finish
        // the leftover instance.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frminiregistro");

            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frminiregistro).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout clears the flag, so events wait
        // for the new views to exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // No title bar, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the weak reference to the old activity BA so nothing reaches stale views before
        // the new BA is made.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted here only when startFromActivity returns true. With
        // false, this method schedules nothing itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then pins the layout params to the
	 * measured size so later layouts keep those dimensions. The afterFirstLayout flag stops a
	 * second run.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// For example, width 0 on the first two polls requeues twice; a width of 1080 on the
			// third poll goes on to create the activity.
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
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one waited for layout; its
        // creation is abandoned.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frminiregistro");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resetting lastId makes view ids for this layout start again from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frminiregistro", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals (through the main class) run before this class's globals, and both run
        // before activity_create. This order lets LoadLayout bind into freshly created view
        // wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frminiregistro) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity or replaced this one; in that case the
		// resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frminiregistro) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection so the menu is rebuilt after activity_create. Items added
				// there then appear even if the menu was created earlier.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items for onCreateOptionsMenu. Items added after the menu is built show only once
	 * the menu is rebuilt.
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
            // The action bar home button is enabled only when a handler sub exists; reflection
            // failures are just printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items means Android shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Passes 1 to setShowAsAction, only for items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Clicks raise the item's lower-cased event name plus "_click", with the item title as
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
     public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the home button is handled here; other items go through their own click listeners.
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
    		// Always returns true so the menu stays displayable whatever the hook does.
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
       	 // The event is raised only when a handler exists, so focus changes cost nothing
       	 // otherwise.
       	 if (processBA.subExists("activity_windowfocuschanged"))
       	    processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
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
         * Returned class is given to httpjob as the event target, which routes JobDone to _jobdone
         * here.
         */
        public static Class<?> getObject() {
			return frminiregistro.class;
		}
        @Override
		public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
            // A hook that consumes the key stops all further handling.
            if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
                return true;
			if (onKeySubExist == null)
				onKeySubExist = processBA.subExists("activity_keypress");
			if (onKeySubExist) {
				// On API 18+, Back is consumed at once and the handler is posted to run after the
				// current key dispatch. Other keys run synchronously and fall back to default
				// handling if the handler declines.
				if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
						android.os.Build.VERSION.SDK_INT >= 18) {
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
		private class HandleKeyDelayed implements Runnable {
			int kc;
			public void run() {
				runDirectly(kc);
			}
			public boolean runDirectly(int keyCode) {
				// A null result (no value returned) or true consumes the key. False on Back
				// finishes the activity. False on any other key returns false, so the system
				// handles it.
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				if (res == null || res == true) {
                    return true;
                }
                else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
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
				// Same rule as keypress: null or true consumes the key, with no special case for
				// Back.
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
				if (res == null || res == true)
					return true;
						}
			return super.onKeyUp(keyCode, event);
		}
		@Override
		public void onNewIntent(android.content.Intent intent) {
            super.onNewIntent(intent);
			// Replacing the stored intent makes later getIntent calls see the newest one.
			this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
                }
		@Override 
		public void onPause() {
			super.onPause();
            // A null _activity means creation never completed, so there is no pause event to
            // raise.
            if (_activity == null)
                return;
            if (this != mostCurrent)
				return;
		    // Open message boxes are dismissed before the pause event.
		    anywheresoftware.b4a.Msgbox.dismiss(true);
            if (!dontPause)
                BA.LogInfo("** Activity (frminiregistro) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            else
                BA.LogInfo("** Activity (frminiregistro) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            // The pause event is raised before mostCurrent is cleared so handlers can still read
            // this screen's views.
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }

            // Only unfinished instances are remembered, so the next onCreate can finish them.
            if (!activityBA.activity.isFinishing())
			    previousOne = new WeakReference<Activity>(this);
            anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume so activity_resume runs after onResume returns. The weak reference
     * avoids holding a destroyed activity. The mostCurrent check drops a resume for an instance
     * that was paused or replaced before the post ran.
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
            BA.LogInfo("** Activity (frminiregistro) Resume **");
		    if (mostCurrent != null && mostCurrent == activity.get())
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA hands the result to whichever object waits for that request code; the hook
		// receives only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals sub, which lands in _globals below.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One event per permission. Index i pairs permissions[i] with grantResults[i], and a
        // result of 0 (PERMISSION_GRANTED) is reported as true.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }
    public static void initializeProcessGlobals() {
        try {
            // Reflective call into the package's main class. Any failure is rethrown unchecked,
            // which aborts activity creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * One job shared by the whole process. It is reinitialized on each Aceptar click, and its result
 * arrives in _jobdone.
 */
public static httpjob _httpjob = null;
/**
 * Body of the last successful reply; _jobdone sets it and _procesarrespuesta parses it.
 */
public static String _responsetext = "";
public static anywheresoftware.b4a.net.FTPWrapper _ftp = null;
/**
 * 0 at process start, 1 after each activity_create, 2 once the celular radio changes. Sent as the
 * pCodpos element.
 */
public static int _tiporegistro = 0;
/**
 * Holds the button chosen in the last Msgbox2.
 */
public static int _msgboxresult = 0;
public static String _usuario = "";
/**
 * Set by _validarformulario when a check fails; the Aceptar click shows it.
 */
public static String _mensajeerror = "";
public static String _codigotemp = "";
public static String _codigofinal = "";
/**
 * First pipe-separated segment of a successful reply.
 */
public static String _estadorespuesta = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers bound by LoadLayout to layout views of the same names; _globals recreates them for
 * every instance.
 */
public de.amberhome.objects.FloatlabelEditTextWrapper _txtcodigo = null;
public de.amberhome.objects.FloatlabelEditTextWrapper _txtcelular = null;
public de.amberhome.objects.FloatlabelEditTextWrapper _txtcodpos = null;
public de.amberhome.objects.FloatlabelEditTextWrapper _txtnip = null;
public de.amberhome.objects.FloatlabelEditTextWrapper _txtconfirmanip = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaceptar = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
public anywheresoftware.b4a.phone.Phone.PhoneId _phoneid = null;
public de.torviro.SweetAlertDialogWrapper _sweetalert = null;
public de.torviro.ProgressHelperWrapper _progresshelper = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsplash = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiocelular = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radioopcion = null;
public anywheresoftware.b4a.objects.LabelWrapper _label = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgeneral = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnayuda = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnayuda2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnayuda3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnayuda4 = null;
public b4a.example.dateutils _dateutils = null;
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
public starter _starter = null;
/**
 * Loads the outer frame into the activity, then the registration form into pnlgeneral. The first
 * layout must load before pnlgeneral can take the second one.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.phone.Phone _pt = null;
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmINIRegistro",mostCurrent.activityBA);
// The FTP client uses event prefix "FTP", so completion is delivered to _ftp_downloadcompleted.
_ftp.Initialize(processBA,"FTP","waws-prod-dm1-053.ftp.azurewebsites.windows.net",(int) (21),"FTP_USER_PLACEHOLDER","FTP_PASSWORD_PLACEHOLDER");
// Each creation starts again at type 1, whatever the radio state was before.
_tiporegistro = (int) (1);
mostCurrent._txtcodigo.setTextSize((float) (14));
mostCurrent._txtcodigo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (19),(int) (12),(int) (67)));
mostCurrent._txtcelular.setTextSize((float) (14));
mostCurrent._txtcelular.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (19),(int) (12),(int) (67)));
// Input type 2 is set on the phone, postal, NIP and confirmation fields; the code field keeps its
// default.
mostCurrent._txtcelular.setInputType((int) (2));
mostCurrent._txtcodpos.setTextSize((float) (14));
mostCurrent._txtcodpos.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (19),(int) (12),(int) (67)));
mostCurrent._txtcodpos.setInputType((int) (2));
mostCurrent._txtnip.setTextSize((float) (14));
mostCurrent._txtnip.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (19),(int) (12),(int) (67)));
mostCurrent._txtnip.setInputType((int) (2));
mostCurrent._txtconfirmanip.setTextSize((float) (14));
mostCurrent._txtconfirmanip.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (19),(int) (12),(int) (67)));
mostCurrent._txtconfirmanip.setInputType((int) (2));
// Orientation is chosen only on the first creation in the process; recreations after rotation keep
// it.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
scale._setscalefactor(mostCurrent.activityBA,(double) (0.4));
_pt = new anywheresoftware.b4a.phone.Phone();
// Small devices stay in portrait; larger ones rotate only if the panel fits
if (scale._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
_pt.SetScreenOrientation(processBA,(int) (1));
 }else {
// Example: panel height 1000 times scaleY 1.2 gives 1200. On a 1080x1920 screen at density 2, Min
// minus 50dip is 1080-100=980. Since 1200 > 980, orientation value 1 is used, the same as small
// devices.
if (mostCurrent._pnlgeneral.getHeight()*scale._getscaley_p(mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
_pt.SetScreenOrientation(processBA,(int) (1));
 }else {
_pt.SetScreenOrientation(processBA,(int) (-1));
 };
 };
 };
// Set again outside the first-time branch so the factor applies before applyscaletoviews on every
// creation.
scale._setscalefactor(mostCurrent.activityBA,(double) (0.4));
scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True);
// Center the panel on screen
mostCurrent._pnlgeneral.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
// Example: 1920 px of height with a 1500 px panel gives a top of (1920-1500)/2 = 210.
mostCurrent._pnlgeneral.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Ampersand is replaced first so entities produced by the later replacements are not escaped
 * twice. For example, "a<b" becomes "a&lt;b", not "a&amp;lt;b".
 */
private static String escapeXml(String s) {
return s.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("\"","&quot;").replace("'","&apos;");
}
/**
 * Validates the form, builds the SOAP request, shows a progress alert and posts the request. The
 * reply arrives asynchronously in _jobdone.
 */
public static String  _btnaceptar_click() throws Exception{
String _lscriptsoap = "";
if (_validarformulario()==anywheresoftware.b4a.keywords.Common.True) { 
// Fields are trimmed and escaped before insertion. escapeXml has already turned any user quote
// into &apos;, so the final replace of single quotes with Chr(34) touches only the template's
// attribute quotes.
_lscriptsoap = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ActivacionAfiliadoMHC xmlns='http://service.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_PLACEHOLDER</pCodigo2><pCodigo>"+escapeXml(mostCurrent._txtcodigo.getText().trim())+"</pCodigo><pCelular>"+escapeXml(mostCurrent._txtcelular.getText().trim())+"</pCelular><pCodpos>"+BA.NumberToString(_tiporegistro)+"</pCodpos><pNip>"+escapeXml(mostCurrent._txtnip.getText().trim())+"</pNip><pOrigen>ANDROID</pOrigen><pOperador>OPERADOR</pOperador></ActivacionAfiliadoMHC ></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))));
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
// Wraps the alert's own progress helper so the progress shown belongs to this alert.
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(),mostCurrent._sweetalert.getProgressHelper());
mostCurrent._sweetalert.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Inicia el proceso de Registro.").show();
// The job name "json" is the value _jobdone switches on.
_httpjob._initialize(processBA,"json",frminiregistro.getObject());
_httpjob._poststring("http://service.example/wsService.asmx?",_lscriptsoap);
// The request object exists only after _poststring, so the content type must be set after that
// call.
_httpjob._getrequest().SetContentType("application/soap+xml");
 }else {
// Validation failed: any progress dialog is hidden and the message built by _validarformulario is
// shown.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Acme Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Info dialog with event prefix "prompt"; its click only reaches the logging _prompt_promptclick.
 */
public static String  _btnayuda_click() throws Exception{
promptdialogwrapper _pd = null;
_pd = new promptdialogwrapper();
_pd.Initialize(mostCurrent.activityBA,"prompt");
_pd.setDialogType(_pd.getDIALOG_TYPE_INFO());
_pd.setTitle("Ayuda");
_pd.setAnimationEnable(anywheresoftware.b4a.keywords.Common.True);
_pd.setContentText("Debe digitar el Código de Activación, tal cual como aparece en su bienvenida.");
_pd.Show("Continuar","cancel");
return "";
}
public static String  _btnayuda3_click() throws Exception{
promptdialogwrapper _pd = null;
_pd = new promptdialogwrapper();
_pd.Initialize(mostCurrent.activityBA,"prompt");
_pd.setDialogType(_pd.getDIALOG_TYPE_INFO());
_pd.setTitle("Ayuda");
_pd.setAnimationEnable(anywheresoftware.b4a.keywords.Common.True);
_pd.setContentText("El número Celular que proporciono al registrarse");
_pd.Show("Continuar","cancel");
return "";
}
public static String  _btnayuda4_click() throws Exception{
promptdialogwrapper _pd = null;
_pd = new promptdialogwrapper();
_pd.Initialize(mostCurrent.activityBA,"prompt");
_pd.setDialogType(_pd.getDIALOG_TYPE_INFO());
_pd.setTitle("Ayuda");
_pd.setAnimationEnable(anywheresoftware.b4a.keywords.Common.True);
_pd.setContentText("Defina usted un NIP de 4 digitos\nAcme No Proporciona Ningun NIP.");
_pd.Show("Continuar","cancel");
return "";
}
/**
 * Any change, checked or unchecked, sets type 2. Only activity_create sets it back to 1.
 */
public static String  _btncelular_checkedchange(boolean _checked) throws Exception{
_tiporegistro = (int) (2);
return "";
}
/**
 * Empty text asks for a number, non-numeric text is called erroneous, and 7 or fewer characters
 * fails. For example, "5512345" fails while "55123456" passes. Success clears the error text.
 */
public static boolean  _validarcelular() throws Exception{
if (mostCurrent._txtcelular.getText().length()>0) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._txtcelular.getText())==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._txtcelular.getText().length()>7) { 
mostCurrent._txtcelular.setErrorText(BA.ObjectToCharSequence(""));
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._txtcelular.setErrorText(BA.ObjectToCharSequence("El número de Celular debe ser de 10 digitos."));
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
mostCurrent._txtcelular.setErrorText(BA.ObjectToCharSequence("El número de Celular es erroneo."));
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
mostCurrent._txtcelular.setErrorText(BA.ObjectToCharSequence("Por favor ingrese el número de Celular."));
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Compares the exact texts, so "1234" and "1234 " differ. An empty confirmation is reported before
 * any comparison.
 */
public static boolean  _validarconfirmanip() throws Exception{
if (mostCurrent._txtconfirmanip.getText().length()>0) { 
if ((mostCurrent._txtnip.getText()).equals(mostCurrent._txtconfirmanip.getText())) { 
mostCurrent._txtconfirmanip.setErrorText(BA.ObjectToCharSequence(""));
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._txtconfirmanip.setErrorText(BA.ObjectToCharSequence("Los NIP no son iguales."));
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
mostCurrent._txtconfirmanip.setErrorText(BA.ObjectToCharSequence("Por favor ingrese la confirmación del NIP."));
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Only length 4 passes: "123" and "12345" fail, "1234" passes. Digits are not checked here.
 */
public static boolean  _validarnip() throws Exception{
if (mostCurrent._txtnip.getText().length()>0) { 
if (mostCurrent._txtnip.getText().length()>3 && mostCurrent._txtnip.getText().length()<5) { 
mostCurrent._txtnip.setErrorText(BA.ObjectToCharSequence(""));
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._txtnip.setErrorText(BA.ObjectToCharSequence("El NIP debe ser de 4 digitos."));
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
mostCurrent._txtnip.setErrorText(BA.ObjectToCharSequence("Por favor ingrese un NIP."));
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Closes the alert and progress, starts the registrotoken service and Main, then finishes this
 * screen.
 */
public static String  _irapricipal() throws Exception{
mostCurrent._sweetalert.dismissWithAnimation();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(registrotoken.getObject()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main"));
mostCurrent._activity.Finish();
return "";
}
/**
 * Multiplies each view's top by main._factorescala after modgeneral computes it. The effect
 * compounds: a top of 100 with factor 1.5 becomes 150, then 225 on a second call.
 */
public static String  _escalado_pantalla() throws Exception{
modgeneral._determina_escala(mostCurrent.activityBA,mostCurrent._activity);
mostCurrent._txtcodigo.setTop((int) (mostCurrent._txtcodigo.getTop()*main._factorescala));
mostCurrent._txtcodpos.setTop((int) (mostCurrent._txtcodpos.getTop()*main._factorescala));
mostCurrent._txtcelular.setTop((int) (mostCurrent._txtcelular.getTop()*main._factorescala));
mostCurrent._txtnip.setTop((int) (mostCurrent._txtnip.getTop()*main._factorescala));
mostCurrent._txtconfirmanip.setTop((int) (mostCurrent._txtconfirmanip.getTop()*main._factorescala));
mostCurrent._btnaceptar.setTop((int) (mostCurrent._btnaceptar.getTop()*main._factorescala));
mostCurrent._radiocelular.setTop((int) (mostCurrent._radiocelular.getTop()*main._factorescala));
mostCurrent._radioopcion.setTop((int) (mostCurrent._radioopcion.getTop()*main._factorescala));
mostCurrent._label.setTop((int) (mostCurrent._label.getTop()*main._factorescala));
return "";
}
/**
 * On failure only a retry message is shown and the screen stays open. On success the service and
 * Main start, a confirmation appears, and this screen finishes.
 */
public static String  _ftp_downloadcompleted(String _filename,boolean _success) throws Exception{
mostCurrent._sweetalert.dismissWithAnimation();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("DESCARGA INTERRUMPIDA, VERIFIQUE SU RED WiFi O DE DATOS, INTENTELO NUEVAMENTE"),BA.ObjectToCharSequence("Acme Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(registrotoken.getObject()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main"));
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Registro de la Membresia, se realizo satisfactoriamente."),BA.ObjectToCharSequence("Acme Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Runs for every instance before activity_create, giving LoadLayout fresh wrappers. It also resets
 * the per-screen strings, including _usuario.
 */
public static String  _globals() throws Exception{
mostCurrent._txtcodigo = new de.amberhome.objects.FloatlabelEditTextWrapper();
mostCurrent._txtcelular = new de.amberhome.objects.FloatlabelEditTextWrapper();
mostCurrent._txtcodpos = new de.amberhome.objects.FloatlabelEditTextWrapper();
mostCurrent._txtnip = new de.amberhome.objects.FloatlabelEditTextWrapper();
mostCurrent._txtconfirmanip = new de.amberhome.objects.FloatlabelEditTextWrapper();
mostCurrent._btnaceptar = new anywheresoftware.b4a.objects.ButtonWrapper();
_codigotemp = "";
_codigofinal = "";
_msgboxresult = 0;
_mensajeerror = "";
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._phoneid = new anywheresoftware.b4a.phone.Phone.PhoneId();
mostCurrent._sweetalert = new de.torviro.SweetAlertDialogWrapper();
mostCurrent._progresshelper = new de.torviro.ProgressHelperWrapper();
mostCurrent._imgsplash = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._radiocelular = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radioopcion = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnayuda = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnayuda2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnayuda3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnayuda4 = new anywheresoftware.b4a.objects.ButtonWrapper();
_usuario = "";
_estadorespuesta = "";
return "";
}
/**
 * A successful reply with neither error marker goes to the handler chosen by job name. A reply
 * with a marker shows the matching message, and "Error de Seguridad" is checked first. A failed
 * job logs its error and shows a generic message. The job is always released at the end.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("254919169","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("254919171",_job._getstring(),0);
_responsetext = _job._getstring();
if (_responsetext.contains("Error de Seguridad")==anywheresoftware.b4a.keywords.Common.False && _responsetext.contains("Error de Comunicación")==anywheresoftware.b4a.keywords.Common.False) { 
// switchObjectToInt gives 0 for "json"; any other name matches no case and nothing more happens.
switch (BA.switchObjectToInt(_job._jobname,"json")) {
case 0: {
_procesarrespuesta();
 break; }
}
;
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._sweetalert.dismissWithAnimation();
if (_responsetext.contains("Error de Seguridad")==anywheresoftware.b4a.keywords.Common.True) { 
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("Acme Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else 
{ if (_responsetext.contains("Error de Comunicación")==anywheresoftware.b4a.keywords.Common.True) { 
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Acme Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };};
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("254919195","Error: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION CON EL SERVIDOR REMOTO."),BA.ObjectToCharSequence("Acme Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
_job._release();
return "";
}
/**
 * Creates the process-wide http job and FTP wrapper and starts the registration type at 0.
 */
public static String  _process_globals() throws Exception{
_httpjob = new httpjob();
_responsetext = "";
_ftp = new anywheresoftware.b4a.net.FTPWrapper();
_tiporegistro = (int) (0);
return "";
}
public static String  _prompt_promptclick() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("255967745","prompt_promptclick",0);
return "";
}
/**
 * Builds a ColorStateList whose first matching state wins: focused uses focusedcolor, otherwise
 * enabled uses enabledcolor. It is applied through ViewCompat via JavaObject reflection, so
 * androidx core must be on the classpath.
 */
public static String  _tintbackground(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,int _focusedcolor,int _enabledcolor) throws Exception{
int[][] _states = null;
int[] _colors = null;
JavaObject _colorstatelist = null;
JavaObject _viewcompat = null;
_states = new int[(int) (2)][];
for (int _i = 0; _i < 2; _i++) {
_states[_i] = new int[(int) (1)];
}
_states[(int) (0)][(int) (0)] = android.R.attr.state_focused;
_states[(int) (1)][(int) (0)] = android.R.attr.state_enabled;
_colors = new int[]{_focusedcolor,_enabledcolor};
_colorstatelist = new JavaObject();
_colorstatelist.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(_colors)});
_viewcompat = new JavaObject();
_viewcompat.InitializeStatic("androidx.core.view.ViewCompat");
_viewcompat.RunMethod("setBackgroundTintList",new Object[]{(Object)(_view.getObject()),(Object)(_colorstatelist.getObject())});
return "";
}
/**
 * Field events revalidate on every keystroke and on Enter, so the error text follows the input
 * live.
 */
public static String  _txtcelular_enterpressed() throws Exception{
_validarcelular();
return "";
}
public static String  _txtcelular_textchanged(String _old,String _new) throws Exception{
_validarcelular();
return "";
}
public static String  _txtconfirmanip_enterpressed() throws Exception{
_validarconfirmanip();
return "";
}
public static String  _txtconfirmanip_textchanged(String _old,String _new) throws Exception{
_validarconfirmanip();
return "";
}
public static String  _txtnip_enterpressed() throws Exception{
_validarnip();
return "";
}
public static String  _txtnip_textchanged(String _old,String _new) throws Exception{
_validarnip();
return "";
}
/**
 * Checks run in order: code exactly 6 characters, postal code exactly 5, phone longer than 7, NIP
 * longer than 3, then NIP exactly 4, then NIP equal to its confirmation. Example: "AB12CD",
 * "01234", "5512345678", "1234", "1234" returns true. Any failure sets the generic message and
 * marks the fields.
 */
public static boolean  _validarformulario() throws Exception{
_mensajeerror = "";
if (mostCurrent._txtcodigo.getText().length()==6) { 
if (mostCurrent._txtcodpos.getText().length()==5) { 
if (mostCurrent._txtcelular.getText().length()>7) { 
if (mostCurrent._txtnip.getText().length()>3) { 
if (mostCurrent._txtnip.getText().length()>3 && mostCurrent._txtnip.getText().length()<5) { 
if ((mostCurrent._txtnip.getText()).equals(mostCurrent._txtconfirmanip.getText())) { 
// _usuario stays empty until a reply sets it, so the first submit copies an empty code into main;
// later submits reuse the previous reply's user.
_codigotemp = _usuario;
// Replace '-' with '_'
_codigofinal = _codigotemp.replace(BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (45)))),BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (95)))));
main._usuariotext = _codigofinal.toUpperCase();
main._codigousuario = _codigofinal.toUpperCase();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
_mensajeerror = "Hay errores en el formulario por favor verifiqué.";
_validarcampos();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensajeerror = "Hay errores en el formulario por favor verifiqué.";
_validarcampos();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensajeerror = "Hay errores en el formulario por favor verifiqué.";
_validarcampos();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensajeerror = "Hay errores en el formulario por favor verifiqué.";
_validarcampos();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensajeerror = "Hay errores en el formulario por favor verifiqué.";
_validarcampos();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensajeerror = "Hay errores en el formulario por favor verifiqué.";
_validarcampos();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Runs all three field checks so every invalid field shows its error, not just the first one. Code
 * and postal code have no field-level check.
 */
public static String  _validarcampos() throws Exception{
_validarcelular();
_validarnip();
_validarconfirmanip();
return "";
}
/**
 * Reads _responsetext set by _jobdone and branches on success, wrong code, or any other reply.
 */
public static String  _procesarrespuesta() throws Exception{
int _posini = 0;
int _posfin = 0;
String _usuariotemp = "";
String _dirdestino = "";
try { 
if (_responsetext.contains("OkRegistro")==anywheresoftware.b4a.keywords.Common.True) { 
// Response format: estado|usuario|...
_posini = _responsetext.indexOf("|");
// Example: "OkRegistro|abc-1234x|..." gives posini 10 and posfin 20, so estado is "OkRegistro",
// usuario is "abc-1234x" and the stored code is "ABC-1234".
_posfin = _responsetext.indexOf("|",_posini+1);
_estadorespuesta = _responsetext.substring((int) (0),_posini);
_usuario = _responsetext.substring((int) (_posini+1),_posfin);
// A user part shorter than 8 characters, or a missing second '|' (posfin -1), throws here. The
// catch below then shows the no-connection message.
main._usuariotext = _usuario.toUpperCase().substring((int) (0),(int) (8));
main._codigousuario = _usuario.toUpperCase().substring((int) (0),(int) (8));
_usuariotemp = _usuario.trim();
// Usuario.txt in the default external directory from GetSafeDirDefaultExternal is overwritten on
// every successful registration.
_dirdestino = new anywheresoftware.b4a.objects.RuntimePermissions().GetSafeDirDefaultExternal("");
anywheresoftware.b4a.keywords.Common.File.WriteString(_dirdestino,"Usuario.txt",_usuariotemp);
_irapricipal();
 }else 
{ if (_responsetext.contains("Membresia o Contraseña incorrectas")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("EL CÓDIGO DE ACTIVACIÓN DIGITADO ES INCORRECTO, INTENTELO NUEVAMENTE."),BA.ObjectToCharSequence("Acme Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// A reply containing "ERROR" picks the first message, any other reply the second.
if (_responsetext.contains("ERROR")) { 
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE PUDO REALIZAR EL REGISTRO, VERIFIQUE LOS DATOS, INTENTELO NUEVAMENTE."),BA.ObjectToCharSequence("Acme Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE PUDO REALIZAR EL REGISTRO, VERIFIQUE LOS DATOS, INTENTELO NUEVAMENTE"),BA.ObjectToCharSequence("Acme Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 };};
 } 
       catch (Exception e) {
			// Any exception while parsing or saving is recorded as the last exception, the
			// progress UI is closed, and a generic connection message is shown.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._sweetalert.dismissWithAnimation();
_msgboxresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION CON EL SERVIDOR REMOTO."),BA.ObjectToCharSequence("Acme Portal"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
}
;
return "";
}
}

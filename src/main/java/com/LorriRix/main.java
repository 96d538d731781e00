/*
 * Hosts the app's launch screen and bridges Android lifecycle callbacks into the BA event runtime,
 * which raises named events (activity_create, activity_resume, activity_pause, key, menu and
 * permission events) that the underscore-prefixed static subs further down handle. onCreate builds
 * the shared process BA once, installs a BALayout and lets WaitForLayout poll until the layout has
 * a width. afterFirstLayout then builds the per-instance BA, runs process-wide and per-instance
 * globals in that order, and raises create and then resume. The static mostCurrent marks the live
 * instance, and callbacks and posted runnables compare against it to drop work meant for a stale
 * one. The create sub shows a splash image chosen from files on disk, requests permissions and
 * starts a 3 second timer whose tick opens the next screen.
 */
package com.LorriRix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.gps.GPS;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.MapFragmentWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SocketWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import barxdroid.NotificationBuilder.NotificationBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.googlemapsextras.GoogleMapsExtras;

@SuppressWarnings("unused")
public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance currently in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. afterFirstLayout, ResumeMessage and WaitForLayout do nothing when
	 * their instance no longer matches it.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a measured layout. onCreate resets it for each new
	 * instance so the poll runs again, and any extra queued poll returns immediately once it is
	 * true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised in this process. activity_create
	 * receives it as its first-time flag, and later instances get false.
	 */
	static boolean isFirst = true;
    /**
     * Guard that makes initializeProcessGlobals run the module chain once per process. It is set
     * before the chain runs, so a failing chain is not retried.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object. The first onCreate in the process creates it and later
	 * instances reuse it. Every event and hook in this class goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this instance's layout. It stays null until afterFirstLayout, and
     * onResume uses that to tell a create still in progress from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * onCreate reads this constant and includeTitle to request window features before any content
	 * is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance so only one copy of this activity stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;

    /**
     * Key rows for decodeBytes. Rows 0 to 2 are built on first use and cached for the process; row
     * 3 is rewritten on every call.
     */
    private static byte[][] keyBytes;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA, loads its sub table from this
        // class and records the display density for BALayout scaling.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// On a later creation, an earlier instance still held in previousOne is finished,
			// provided it is not this instance, so two copies don't both receive events.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout or ResumeMessage clears the flag, so anything
        // raised in between is handled as if the activity were paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The title and fullscreen features are requested here because Android rejects
		// requestFeature once content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        // Drops the reference to the previous instance's BA so process code cannot reach it before
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout poll created next actually does its work for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper. Only when the helper returns true is the 5 ms poll
        // posted from here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the layout has a size and performs the BA-side create followed by the resume.
	 */
	private void afterFirstLayout() {
        // Leaves if a newer instance replaced this one while the layout was being measured.
        if (this != mostCurrent)
			return;
		// The per-instance BA is built only now, because the layout it wraps must be measured
		// before views are loaded into it.
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.main");
        
        // Published as a weak reference so process-level code can find the current activity BA
        // without keeping a destroyed instance alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for views loaded into this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the runtime is told about the process once (on the first create) and
        // about this activity every time, and then the wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {

			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must come before instance globals, and both before activity_create. The
        // create sub uses _timer1 and _permissions, which the process globals assign, and
        // _imgsplash, which the instance globals assign.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Flipped after the first create, so later instances receive false.
		isFirst = false;
		// The create sub may have finished this instance or started another, so the check is
		// repeated before resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection so that menu
        // items added during activity_create are rebuilt. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items are appended in call order and turned into real menu entries by onCreateOptionsMenu.
	 * Adding the same item twice produces two entries.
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
	            // When an activity_actionbarhomeclick sub exists, the action bar home button is
	            // enabled through reflection. Any exception is printed and menu building
	            // continues.
	            if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
	            }
	        } catch (Exception e) {
				e.printStackTrace();
			} 
        // A hook that returns true takes over the whole menu, and the stored items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each stored item becomes a menu entry with its title and any icon.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
                        // The value 1 passed to setShowAsAction is
                        // MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go on the
                        // action bar when space allows.
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul, so an item whose eventName is "Save"
            // raises "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true; 
	}   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // 16908332 is android.R.id.home. That id becomes activity_actionbarhomeclick, and every
        // other id goes to the default handling.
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
            // The hook's result is ignored, and true is always returned so the menu can be shown.
            processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
            return true;
            
        }
        @SuppressLint("NewApi")
		@Override
        protected void onStart() {
            super.onStart();
            processBA.runHook("onstart", this, null);
        }
        @SuppressLint("NewApi")
		@Override
        protected void onStop() {
            super.onStop();
            processBA.runHook("onstop", this, null);
        }
        @SuppressLint("NewApi")
        public void onWindowFocusChanged(boolean hasFocus) {
       	 	super.onWindowFocusChanged(hasFocus);
       	 	// The event is raised only if the sub exists. The existence check is repeated on every
       	 	// focus change.
       	 	if (processBA.subExists("activity_windowfocuschanged"))
       	 		processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    	/**
    	 * Each listener carries its own lowercased event name. It raises "<name>_click" with the
    	 * item title as sender and consumes the click.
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
        public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached results of the sub-existence checks. They stay null until the first key event, so
     * each instance checks once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Hooks go first. With an activity_keypress sub present, Back on API 18 and above is
        // queued on the handler and reported as handled at once, so the event is raised after
        // onKeyDown returns. Other keys are raised synchronously and reach super only when the sub
        // returns false.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result or true consumes the key; only an explicit false lets super handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event); 
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent replaces the stored intent so that _activity_resume, through
		// GetStartingIntent, sees the new one and can compare it with _laststartingintent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Leaves early if create never finished (no _activity) or if this instance is no longer
        // current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks processBA paused and clears mostCurrent. With dontPause, the
        // event fires but the instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause without finishing is remembered, so the next onCreate can finish this instance.
        // Finishing instances are not tracked.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whichever instance it refers to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Resume is posted rather than raised directly, so activity_resume runs after the
        // platform's onResume returns and only if this instance is still current then.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume tied to one instance by a weak reference. If the user leaves before it runs,
     * onPause has cleared mostCurrent and run returns without raising anything.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // Checked again after logging because the instance can change between the first check
            // and this point.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
		protected void onActivityResult(int requestCode, int resultCode,
			    android.content.Intent data) {
			// Results are forwarded to processBA. The hook receives only the request and result
			// codes, not the data intent.
			processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
            }
	/**
	 * Raising "globals" runs _globals, which recreates the per-instance view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public void onRequestPermissionsResult(int requestCode, 
		String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission. A grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, so two permissions of which only the first was
        // granted give (p1, true) and then (p2, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
			
	}

/**
 * Process-wide state that outlives any instance of this activity. _process_globals gives the
 * initial values.
 */
public static SaxParser _xmlparser;
public static String _ftphost = "";
public static GPS _gps;
public static Timer _timer1;
public static String _ftpusuario = "";
public static String _ftpcontrasena = "";
public static String _cta = "";
public static String _loadingdots = "";
public static String _filepaths = "";
public static String _downloadurl = "";
public static String _ftpdirectorio = "";
public static String _numeromembresia = "";
public static String _numeroseguro = "";
public static int _tipocontrato;
public static int _tiposeguro;
public static String _fechainicio = "";
public static String _fechafin = "";
public static int _numerocontrato;
public static int _numerobeneficiario;
public static int _numerosubbeneficiario;
public static int _cdestado;
public static int _codigo5;
public static int _codigo7;
public static int _codigo8;
public static int _tamanotexto;
public static String _nombretitular = "";
public static String _beneficiario = "";
public static String _celular = "";
public static String _nip = "";
public static String _referencia1 = "";
public static String _referencia4 = "";
public static int _scaleunit;
public static int _lineheight;
public static String _nombre = "";
public static String _email = "";
public static String _agenteemail = "";
public static String _copia = "";
public static String _extra0 = "";
public static String _extra1 = "";
public static String _extra6 = "";
public static String _extra7 = "";
public static String _codigousuario = "";
public static String _urldocumento = "";
public static int _tipopoliza;
public static int _limiterango;
public static String _ftpfilename = "";
public static String _archivoremoto = "";
public static String _medico = "";
public static String _direccion = "";
public static String _especialidadseleccionada = "";
public static String _direccionadicional = "";
public static String _telefono = "";
public static String _latitud = "";
public static String _longitud = "";
public static String _descuentos = "";
public static String _estadoseleccionado = "";
public static String _municipioseleccionado = "";
public static String _tipoproveedor = "";
public static String _cadenadatos = "";
public static String _tituloinfo = "";
public static String _proveedorclave3 = "";
public static String _rangoseleccionado = "";
public static String _nombrebenef = "";
public static String _detallebenef = "";
public static String _globaltext44 = "";
public static String _codigobenef = "";
public static String _urlcredencial = "";
public static String _selectedname = "";
public static String _usertopic = "";
public static String _mailbody = "";
public static String _senderid = "";
public static String _globaltext51 = "";
public static String _globaltext52 = "";
public static String _globaltext53 = "";
public static int _folio;
public static double _factorescala;
public static int _idbenef;
public static int _secbenef;
public static String _globaltext54 = "";
public static String _globaltext55 = "";
public static String _globaltext56 = "";
public static String _nombrearchivo = "";
public static String _browser = "";
public static NotificationBuilder _notificationbuilder;
public static MediaPlayerWrapper _mediaplayer;
public static String _globaltext57 = "";
public static double _globaldecimal02;
public static String _globaltext58 = "";
public static int _globalnumber17;
public static String _globaltext59 = "";
public static String _globaltext60 = "";
public static boolean _finishonresume;
public static boolean _finalizar;
public static Timer _timer2;
public static double _globaldecimal03;
public static String _mylocalip = "";
public static RuntimePermissions _permissions;
public static String _usuariotext = "";
public static String _splashstatus = "";
public static IntentWrapper _laststartingintent;
public static double _milatitud;
public static double _milongitud;
public static int _zoompoint;
/**
 * Per-instance fields: view wrappers recreated by _globals and references to the app's other
 * modules.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsplash = null;
public anywheresoftware.b4a.objects.MapFragmentWrapper _mapfragment1 = null;
public uk.co.martinpearman.b4a.googlemapsextras.GoogleMapsExtras _googlemapsextras = null;
public anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMapWrapper _googlemapwrapper = null;
public b4a.example.dateutils _dateutils = null;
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
 * Calls every module's _process_globals in a fixed order, once per process. Any exception is
 * rethrown unchecked, and because the flag is already set, a failed chain is not run again.
 */
public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        b4a.example.dateutils._process_globals();
main._process_globals();
frmsegappdf._process_globals();
frmsegdenpdf._process_globals();
frmsegapdet1._process_globals();
frmsegfundet1._process_globals();
frmsegdendet1._process_globals();
frmcredencialmhc._process_globals();
frmcrecons1._process_globals();
frmcrecons._process_globals();
frmsegfunpdf._process_globals();
frmcfgcontacto._process_globals();
firebasemessaging._process_globals();
frmapoyonum._process_globals();
frmbarconsultas._process_globals();
frmbarcupon._process_globals();
frmbarnotifica._process_globals();
frmbarperfil._process_globals();
frmbeneficios._process_globals();
frmbeneficiosydescuentos._process_globals();
frmbuzonmovil._process_globals();
frmcarrito._process_globals();
frmcfgcambionip._process_globals();
frmcfgmenu._process_globals();
frmcotizar._process_globals();
frmcredencialgmm._process_globals();
frmcremenu._process_globals();
frmcretargmm._process_globals();
frmdatosalerta._process_globals();
frmevclubvac._process_globals();
frmevclubvacconsulta._process_globals();
frmevclubvacdetalle._process_globals();
frmevestetica._process_globals();
frmevesteticaconsulta._process_globals();
frmevesteticaconsulta1._process_globals();
frmevesteticadetalle._process_globals();
frmevfitness._process_globals();
frmevfitnessconsulta._process_globals();
frmevfitnessdetalle._process_globals();
frmevmenu1._process_globals();
frmevmultivitaminicos._process_globals();
frmevmultivitaminicosconsulta._process_globals();
frmevmultivitaminicosdetalle._process_globals();
frminiacceso._process_globals();
frminiaccesohuella._process_globals();
frminimenu1._process_globals();
frminiregistro._process_globals();
frmkitpoliza._process_globals();
frmlistaeventos._process_globals();
frmlistaeventosdet1._process_globals();
frmmipolizadescargasdetalle._process_globals();
frmpin._process_globals();
frmregistraevento._process_globals();
frmreportasiniestro._process_globals();
frmrmcercano._process_globals();
frmrmcercanodetalle._process_globals();
frmrmcoi._process_globals();
frmrmesp._process_globals();
frmrmfavcons._process_globals();
frmrmfavdet1._process_globals();
frmrmmedico._process_globals();
frmrmmedicoconsulta._process_globals();
frmrmmedicodet1._process_globals();
frmrmmenu._process_globals();
frmrmprov._process_globals();
frmrmprovcons._process_globals();
frmrmprovdet1._process_globals();
frmrmsolucionesqui._process_globals();
frmsegap._process_globals();
frmsegapconsulta._process_globals();
frmsegapdet2._process_globals();
frmsegapnuevo._process_globals();
frmsegaut._process_globals();
frmsegautconsulta._process_globals();
frmsegautdet2._process_globals();
frmsegautnuevo._process_globals();
frmsegden._process_globals();
frmsegdenconsulta._process_globals();
frmsegdendet2._process_globals();
frmsegdennuevo._process_globals();
frmsegfun._process_globals();
frmsegfunconsulta._process_globals();
frmsegfundet2._process_globals();
frmsegfunnuevo._process_globals();
frmseggmm._process_globals();
frmseggmmconsulta._process_globals();
frmseggmmdet1._process_globals();
frmseggmmdet2._process_globals();
frmseggmmnuevo._process_globals();
frmseghog._process_globals();
frmseghogconsulta._process_globals();
frmseghogdet2._process_globals();
frmseghognuevo._process_globals();
frmsegmas._process_globals();
frmsegmasconsulta._process_globals();
frmsegmasdet2._process_globals();
frmsegmasnuevo._process_globals();
frmsegmenu._process_globals();
frmsegvid._process_globals();
frmsegvidconsulta._process_globals();
frmsegviddet1._process_globals();
frmsegviddet2._process_globals();
frmsegvidnuevo._process_globals();
frmsermenu._process_globals();
frmtienda._process_globals();
frmtiendaaccidentes._process_globals();
frmtiendadental._process_globals();
frmtiendafunerarios._process_globals();
frmtiendamembresias._process_globals();
frmtiendasegurogmm._process_globals();
frmtipoacceso._process_globals();
frmvideollamada._process_globals();
frmvistaarchivo._process_globals();
httputils2service._process_globals();
modgeneral._process_globals();
pushservice._process_globals();
registrotoken._process_globals();
scale._process_globals();
starter._process_globals();
	
			
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
// XOR-decodes the bytes in place with the package name, version name, version code and a seed derived from _id.
public static String decodeBytes(byte[] _bytes,int _id) throws Exception{
// Integer division by 6 drops the remainder. For example, _id 353304 gives 58884, so the seed is
// 414312.
int seed =355428 + (_id / 6);
// Rows 0 to 2 come from the package name, the version name and the version code and are built only
// on the first call. The version code is cut to its low byte, so 300 becomes 44.
if (keyBytes == null) {
keyBytes = new byte[4][];
keyBytes[0] = BA.packageName.getBytes("UTF8");
keyBytes[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName,0).versionName.getBytes("UTF8");
if (keyBytes[1].length==0)
keyBytes[1] = "".getBytes("UTF8");
keyBytes[2] = new byte[] {(byte) BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName,0).versionCode};
}
// The seed is split big-endian, so 414312 (0x00065268) becomes the bytes 0x00, 0x06, 0x52, 0x68.
keyBytes[3] = new byte[] {(byte)(seed >>> 24),(byte)(seed >>> 16),(byte)(seed >>> 8),(byte)seed};
try {
// Each of the four passes XORs every byte with its key row, repeated by position modulo the row
// length. XOR is order-free and self-inverse, so applying the same keys again restores the input.
// The caller's array is changed in place.
for (int i=0;i<4;i++) {
    for (int n=0;n<_bytes.length;n++) {
    _bytes[n] = (byte) (_bytes[n] ^ keyBytes[i][n % keyBytes[i].length]);
    }
}
} catch (Exception e) {
    throw new RuntimeException(e);
}
// The decoded bytes are read as UTF-8.
return new String(_bytes,"UTF8");
}
/**
 * Loads the frmSplash layout, which is expected to hold imgsplash, and starts _timer1 with a 3000
 * ms interval so _timer1_tick runs about three seconds later. The image is chosen in this order:
 * Membresia.txt internal or in root external storage shows splash.png; otherwise Usuario.txt
 * selects an image by its contents.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmSplash",mostCurrent.activityBA);
_timer1.Initialize(processBA,"timer1",(long) (3000));
_timer1.setEnabled(true);
if (File.Exists(File.getDirInternal(),"Membresia.txt") || File.Exists(File.getDirRootExternal(),"Membresia.txt")) { 
mostCurrent._imgsplash.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"splash.png").getObject()));
 }else {
if (File.Exists(File.getDirInternal(),"Usuario.txt") || File.Exists(File.getDirDefaultExternal(),"Usuario.txt")) { 
// Fills _usuariotext, whose contents then select among the numbered splash assets.
_readusuariofile();
try {
_splashstatus = _usuariotext;
if (_splashstatus.contains("")) { 
mostCurrent._imgsplash.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"splash_101.png").getObject()));
 }else if(_splashstatus.contains("") || _splashstatus.contains("")) { 
mostCurrent._imgsplash.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"splash_102.png").getObject()));
 }else if(_splashstatus.contains("")) { 
mostCurrent._imgsplash.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"splash_103.png").getObject()));
 }else if(_splashstatus.contains("")) { 
mostCurrent._imgsplash.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"splash_104.png").getObject()));
 }else if(_splashstatus.contains("")) { 
mostCurrent._imgsplash.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"splash_105.png").getObject()));
 }else if(_splashstatus.contains("")) { 
mostCurrent._imgsplash.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"splash_106.png").getObject()));
 }else if(_splashstatus.contains("")) { 
mostCurrent._imgsplash.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"splash.png").getObject()));
 }else if(_splashstatus.contains("")) { 
mostCurrent._imgsplash.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"splash_108.png").getObject()));
 };
 } 
       catch (Exception e) {
			// If reading or matching fails, the exception is recorded on processBA and the default
			// splash.png is shown.
			processBA.setLastException(e);
mostCurrent._imgsplash.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"splash.png").getObject()));
 };
 };
 };
mostCurrent._imgsplash.setVisible(true);
mostCurrent._imgsplash.BringToFront();
// Sets the date format process-wide for later DateTime parsing and formatting.
DateTime.setDateFormat("dd/MM/yyyy");
_readlocalip();
// Each request's answer arrives through activity_permissionresult, which acts only on fine
// location.
_permissions.CheckAndRequest(processBA,"android.permission.ACCESS_FINE_LOCATION");
_permissions.CheckAndRequest(processBA,"android.permission.READ_EXTERNAL_STORAGE");
_permissions.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
_permissions.CheckAndRequest(processBA,"android.permission.CALL_PHONE");
return "";
}
/**
 * Stops GPS on every pause. GPS is started again only by a new location permission result.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_gps.Stop();
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
// Only a granted fine-location permission starts GPS, with event prefix "GPS". If location is
// turned off, a toast is shown and the system location settings are opened.
if ((_permission).equals("android.permission.ACCESS_FINE_LOCATION") && _result) { 
_gps.Initialize("GPS");
if (!_gps.getGPSEnabled()) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("la aplicacion requiere saber su ubicacion por favor activela."),true);
Common.StartActivity(processBA,(Object)(_gps.getLocationSettingsIntent()));
 }else {
Common.LogImpl("","GPS Activated",0);
 };
 };
return "";
}
/**
 * Runs on every resume: the timer restarts and the splash shows again, so coming back to this
 * screen replays the splash and the tick navigates once more.
 */
public static String  _activity_resume() throws Exception{
_timer1.setEnabled(true);
mostCurrent._imgsplash.setVisible(true);
// One-shot flag: it is cleared and then the activity finishes.
if (_finishonresume) { 
_finishonresume = false;
mostCurrent._activity.Finish();
 };
_splashstatus = "";
IntentWrapper _it1 = new IntentWrapper();
_it1 = mostCurrent._activity.GetStartingIntent();
// A starting intent is handled only once. After it is stored in _laststartingintent, later resumes
// with the same intent skip this block.
if (_it1.IsInitialized() && _it1.equals(_laststartingintent) == false) { 
_laststartingintent = _it1;
// A notification tag containing tagBlog opens the blog in a browser, and one containing
// tagActualizar opens the store listing. Other tags only set _splashstatus.
if (_it1.HasExtra("Notification_Tag")) { 
Common.LogImpl("","Activity started from notification. Tag: "+BA.ObjectToString(_it1.GetExtra("Notification_Tag")),0);
_splashstatus = BA.ObjectToString(_it1.GetExtra("Notification_Tag"));
if (_splashstatus.contains("tagBlog")) { 
Phone.PhoneIntents _intentbrowser = new Phone.PhoneIntents();
Common.StartActivity(processBA,(Object)(_intentbrowser.OpenBrowser("https://blog.example/")));
 }else if(_splashstatus.contains("tagActualizar")) { 
Phone.PhoneIntents _intentbrowser = new Phone.PhoneIntents();
Common.StartActivity(processBA,(Object)(_intentbrowser.OpenBrowser("https://play.google.com/store/apps/details?id=com.LorriRix&hl=es_MX")));
 };
 };
 };
return "";
}
/**
 * The default external copy takes priority over the internal one. If neither exists, _usuariotext
 * keeps its earlier value.
 */
public static String  _readusuariofile() throws Exception{
if (File.Exists(File.getDirDefaultExternal(),"Usuario.txt")) { 
_usuariotext = File.ReadString(File.getDirDefaultExternal(),"Usuario.txt");
Common.LogImpl("",_usuariotext,0);
 }else if(File.Exists(File.getDirInternal(),"Usuario.txt")) { 
_usuariotext = File.ReadString(File.getDirInternal(),"Usuario.txt");
Common.LogImpl("",_usuariotext,0);
 };
return "";
}
/**
 * Opens a server socket on port 21341 only to read the Wi-Fi IP into _mylocalip, then closes it.
 */
public static String  _readlocalip() throws Exception{
SocketWrapper.ServerSocketWrapper _ss = new SocketWrapper.ServerSocketWrapper();
_ss.Initialize(processBA,(int) (21341),"Net");
_ss.GetMyIP();
_mylocalip = _ss.GetMyWifiIP();
_ss.Close();
return "";
}
/**
 * Goes to frmTipoAcceso when a Membresia.txt exists and to frmINIRegistro otherwise.
 */
public static String  _openmembresiascreen() throws Exception{
if (File.Exists(File.getDirInternal(),"Membresia.txt") || File.Exists(File.getDirRootExternal(),"Membresia.txt")) { 
Common.StartActivity(processBA,"frmTipoAcceso");
 }else {
Common.StartActivity(processBA,"frmINIRegistro");
 };
return "";
}
/**
 * Same routing as _openmembresiascreen, but it checks Usuario.txt in internal or default external
 * storage.
 */
public static String  _openusuarioscreen() throws Exception{
if (File.Exists(File.getDirInternal(),"Usuario.txt") || File.Exists(File.getDirDefaultExternal(),"Usuario.txt")) { 
Common.StartActivity(processBA,"frmTipoAcceso");
 }else {
Common.StartActivity(processBA,"frmINIRegistro");
 };
return "";
}
/**
 * Per-instance reset, run through the globals event before activity_create. The map and view
 * wrappers are created fresh and the coordinates and zoom are zeroed.
 */
public static String  _globals() throws Exception{
mostCurrent._imgsplash = new ImageViewWrapper();
mostCurrent._mapfragment1 = new MapFragmentWrapper();
_milatitud = 0;
_milongitud = 0;
_zoompoint = (int) (0);
mostCurrent._googlemapsextras = new GoogleMapsExtras();
mostCurrent._googlemapwrapper = new MapFragmentWrapper.GoogleMapWrapper();
_usuariotext = "";
_splashstatus = "";
return "";
}
/**
 * Runs once per process from initializeProcessGlobals and sets every shared field to its starting
 * value or a new library object. Some strings come from decodeBytes, which reads BA.packageName
 * and BA.applicationContext.
 */
public static String  _process_globals() throws Exception{
_permissions = new RuntimePermissions();
_timer1 = new Timer();
_cta = decodeBytes(new byte[] {}, 353304);
_loadingdots = decodeBytes(new byte[] {}, 215895);
_filepaths = decodeBytes(new byte[] {}, 141757);
_downloadurl = decodeBytes(new byte[] {}, 515553);
_ftpdirectorio = "";
_numeromembresia = "";
_numeroseguro = "";
_ftpcontrasena = "";
_fechainicio = "";
_fechafin = "";
_numerocontrato = 0;
_numerobeneficiario = 0;
_numerosubbeneficiario = 0;
_cdestado = 0;
_codigo5 = 0;
_tipocontrato = 0;
_tiposeguro = 0;
_codigo8 = 0;
_tamanotexto = 0;
_nombretitular = "";
_ftpusuario = "";
_beneficiario = "";
_celular = "";
_nip = "";
_referencia1 = "";
_codigo7 = 0;
_scaleunit = 0;
_lineheight = 0;
_nombre = "";
_email = "";
_agenteemail = "";
_copia = "";
_extra0 = "";
_referencia4 = "";
_extra6 = "";
_extra7 = "";
_codigousuario = "";
_urldocumento = "";
_tipopoliza = 0;
_limiterango = 0;
_ftpfilename = "";
_extra1 = "";
_medico = "";
_direccion = "";
_especialidadseleccionada = "";
_direccionadicional = "";
_telefono = "";
_latitud = "";
_longitud = "";
_archivoremoto = "";
_estadoseleccionado = "";
_municipioseleccionado = "";
_tipoproveedor = "";
_cadenadatos = "";
_tituloinfo = "";
_proveedorclave3 = "";
_rangoseleccionado = "";
_descuentos = "";
_detallebenef = "";
_globaltext44 = "";
_codigobenef = "";
_urlcredencial = "";
_selectedname = "";
_usertopic = "";
_mailbody = "";
_nombrebenef = "";
_globaltext51 = "";
_globaltext52 = "";
_globaltext53 = "";
_folio = 0;
_factorescala = 0.0;
_idbenef = 0;
_secbenef = 0;
_senderid = "";
_globaltext55 = "";
_xmlparser = new SaxParser();
_globaltext56 = "";
_nombrearchivo = decodeBytes(new byte[] {}, 490587);
_browser = decodeBytes(new byte[] {}, 851140);
_notificationbuilder = new NotificationBuilder();
_mediaplayer = new MediaPlayerWrapper();
_ftphost = "";
_globaltext44 = "";
_globaltext57 = "";
_globaltext54 = "";
_globaltext58 = "";
_globalnumber17 = 0;
_globaltext59 = "";
_globaltext60 = "";
_finishonresume = false;
_finalizar = false;
_timer1 = new Timer();
_timer2 = new Timer();
_globaldecimal03 = 0.0;
_globaldecimal02 = 0.0;
_gps = new GPS();
_mylocalip = "";
_laststartingintent = new IntentWrapper();
return "";
}
/**
 * Hides the splash and disables the timer so navigation happens once per enable. It then routes on
 * Membresia.txt existing in internal or root external storage.
 */
public static String  _timer1_tick() throws Exception{
mostCurrent._imgsplash.setVisible(false);
_timer1.setEnabled(false);
if (File.Exists(File.getDirInternal(),"Membresia.txt") || File.Exists(File.getDirRootExternal(),"Membresia.txt")) { 
_openmembresiascreen();
 }else {
_openusuarioscreen();
 };
return "";
}
/**
 * OR of the mostCurrent field of each activity module listed below. It is true if any of them
 * currently has a live instance, and the non-short-circuit | evaluates every entry.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (frmsegappdf.mostCurrent != null);
vis = vis | (frmsegdenpdf.mostCurrent != null);
vis = vis | (frmsegapdet1.mostCurrent != null);
vis = vis | (frmsegfundet1.mostCurrent != null);
vis = vis | (frmsegdendet1.mostCurrent != null);
vis = vis | (frmcredencialmhc.mostCurrent != null);
vis = vis | (frmcrecons1.mostCurrent != null);
vis = vis | (frmcrecons.mostCurrent != null);
vis = vis | (frmsegfunpdf.mostCurrent != null);
vis = vis | (frmcfgcontacto.mostCurrent != null);
vis = vis | (frmapoyonum.mostCurrent != null);
vis = vis | (frmbarconsultas.mostCurrent != null);
vis = vis | (frmbarcupon.mostCurrent != null);
vis = vis | (frmbarnotifica.mostCurrent != null);
vis = vis | (frmbarperfil.mostCurrent != null);
vis = vis | (frmbeneficios.mostCurrent != null);
vis = vis | (frmbeneficiosydescuentos.mostCurrent != null);
vis = vis | (frmbuzonmovil.mostCurrent != null);
vis = vis | (frmcarrito.mostCurrent != null);
vis = vis | (frmcfgcambionip.mostCurrent != null);
vis = vis | (frmcfgmenu.mostCurrent != null);
vis = vis | (frmcotizar.mostCurrent != null);
vis = vis | (frmcredencialgmm.mostCurrent != null);
vis = vis | (frmcremenu.mostCurrent != null);
vis = vis | (frmcretargmm.mostCurrent != null);
vis = vis | (frmdatosalerta.mostCurrent != null);
vis = vis | (frmevclubvac.mostCurrent != null);
vis = vis | (frmevclubvacconsulta.mostCurrent != null);
vis = vis | (frmevclubvacdetalle.mostCurrent != null);
vis = vis | (frmevestetica.mostCurrent != null);
vis = vis | (frmevesteticaconsulta.mostCurrent != null);
vis = vis | (frmevesteticaconsulta1.mostCurrent != null);
vis = vis | (frmevesteticadetalle.mostCurrent != null);
vis = vis | (frmevfitness.mostCurrent != null);
vis = vis | (frmevfitnessconsulta.mostCurrent != null);
vis = vis | (frmevfitnessdetalle.mostCurrent != null);
vis = vis | (frmevmenu1.mostCurrent != null);
vis = vis | (frmevmultivitaminicos.mostCurrent != null);
vis = vis | (frmevmultivitaminicosconsulta.mostCurrent != null);
vis = vis | (frmevmultivitaminicosdetalle.mostCurrent != null);
vis = vis | (frminiacceso.mostCurrent != null);
vis = vis | (frminiaccesohuella.mostCurrent != null);
vis = vis | (frminimenu1.mostCurrent != null);
vis = vis | (frminiregistro.mostCurrent != null);
vis = vis | (frmkitpoliza.mostCurrent != null);
vis = vis | (frmlistaeventos.mostCurrent != null);
vis = vis | (frmlistaeventosdet1.mostCurrent != null);
vis = vis | (frmmipolizadescargasdetalle.mostCurrent != null);
vis = vis | (frmpin.mostCurrent != null);
vis = vis | (frmregistraevento.mostCurrent != null);
vis = vis | (frmreportasiniestro.mostCurrent != null);
vis = vis | (frmrmcercano.mostCurrent != null);
vis = vis | (frmrmcercanodetalle.mostCurrent != null);
vis = vis | (frmrmcoi.mostCurrent != null);
vis = vis | (frmrmesp.mostCurrent != null);
vis = vis | (frmrmfavcons.mostCurrent != null);
vis = vis | (frmrmfavdet1.mostCurrent != null);
vis = vis | (frmrmmedico.mostCurrent != null);
vis = vis | (frmrmmedicoconsulta.mostCurrent != null);
vis = vis | (frmrmmedicodet1.mostCurrent != null);
vis = vis | (frmrmmenu.mostCurrent != null);
vis = vis | (frmrmprov.mostCurrent != null);
vis = vis | (frmrmprovcons.mostCurrent != null);
vis = vis | (frmrmprovdet1.mostCurrent != null);
vis = vis | (frmrmsolucionesqui.mostCurrent != null);
vis = vis | (frmsegap.mostCurrent != null);
vis = vis | (frmsegapconsulta.mostCurrent != null);
vis = vis | (frmsegapdet2.mostCurrent != null);
vis = vis | (frmsegapnuevo.mostCurrent != null);
vis = vis | (frmsegaut.mostCurrent != null);
vis = vis | (frmsegautconsulta.mostCurrent != null);
vis = vis | (frmsegautdet2.mostCurrent != null);
vis = vis | (frmsegautnuevo.mostCurrent != null);
vis = vis | (frmsegden.mostCurrent != null);
vis = vis | (frmsegdenconsulta.mostCurrent != null);
vis = vis | (frmsegdendet2.mostCurrent != null);
vis = vis | (frmsegdennuevo.mostCurrent != null);
vis = vis | (frmsegfun.mostCurrent != null);
vis = vis | (frmsegfunconsulta.mostCurrent != null);
vis = vis | (frmsegfundet2.mostCurrent != null);
vis = vis | (frmsegfunnuevo.mostCurrent != null);
vis = vis | (frmseggmm.mostCurrent != null);
vis = vis | (frmseggmmconsulta.mostCurrent != null);
vis = vis | (frmseggmmdet1.mostCurrent != null);
vis = vis | (frmseggmmdet2.mostCurrent != null);
vis = vis | (frmseggmmnuevo.mostCurrent != null);
vis = vis | (frmseghog.mostCurrent != null);
vis = vis | (frmseghogconsulta.mostCurrent != null);
vis = vis | (frmseghogdet2.mostCurrent != null);
vis = vis | (frmseghognuevo.mostCurrent != null);
vis = vis | (frmsegmas.mostCurrent != null);
vis = vis | (frmsegmasconsulta.mostCurrent != null);
vis = vis | (frmsegmasdet2.mostCurrent != null);
vis = vis | (frmsegmasnuevo.mostCurrent != null);
vis = vis | (frmsegmenu.mostCurrent != null);
vis = vis | (frmsegvid.mostCurrent != null);
vis = vis | (frmsegvidconsulta.mostCurrent != null);
vis = vis | (frmsegviddet1.mostCurrent != null);
vis = vis | (frmsegviddet2.mostCurrent != null);
vis = vis | (frmsegvidnuevo.mostCurrent != null);
vis = vis | (frmsermenu.mostCurrent != null);
vis = vis | (frmtienda.mostCurrent != null);
vis = vis | (frmtiendaaccidentes.mostCurrent != null);
vis = vis | (frmtiendadental.mostCurrent != null);
vis = vis | (frmtiendafunerarios.mostCurrent != null);
vis = vis | (frmtiendamembresias.mostCurrent != null);
vis = vis | (frmtiendasegurogmm.mostCurrent != null);
vis = vis | (frmtipoacceso.mostCurrent != null);
vis = vis | (frmvideollamada.mostCurrent != null);
vis = vis | (frmvistaarchivo.mostCurrent != null);
return vis;}
/**
 * Raises activity_keypress for one key code. run is used for the deferred Back path, and
 * runDirectly is called synchronously for other keys.
 */
private class HandleKeyDelayed implements Runnable{
	int kc;
	public void run() {
		runDirectly(kc);
		
	}
	public boolean runDirectly(int keyCode) {
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null or true result means the sub handled the key. An explicit false on Back finishes
		// the activity and still reports the key as handled. Any other false returns false so
		// onKeyDown can call super.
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
/**
 * Polls until the layout has been measured, then hands off to afterFirstLayout exactly once per
 * instance.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;


        // A width of 0 means the layout has not been measured yet, so the poll repeats every 5 ms.
        if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// The layout params are fixed to the measured height and width before views are loaded, so
		// later layouts use these pixel sizes.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		// Set before the call so any other queued poll returns immediately.
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
}

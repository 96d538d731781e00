/*
 * Shows the user's shopping cart as a list and lets them empty it or remove one item, talking to a
 * remote SOAP service through three HTTP jobs. The activity lifecycle code waits for the first
 * layout pass, then raises the globals and activity_create events, which load the layout and
 * immediately query the cart. Each request builds an XML envelope, shows a progress dialog and
 * posts it with a job whose name ("json", "json2" or "json3") _jobdone later uses to pick the
 * response handler. Successful clean or delete responses call _consulta_carrito again, so the list
 * is always rebuilt from the server. Request state lives in static fields shared by all handlers,
 * and UI wrappers are reached through mostCurrent.
 */
package com.LorriRix;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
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
 * Every event handler below is static and reaches views through mostCurrent, so they work only
 * while an instance is current.
 */
public class frmcarrito extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause (unless dontPause), so code that must
	 * act only on the visible instance compares itself against it.
	 */
	public static frmcarrito mostCurrent;
	/**
	 * Static, so it is reset to false in each onCreate; WaitForLayout stops polling once it turns
	 * true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create is raised, so the handler's firsttime argument is true
	 * only once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and shared by every instance; all events are raised
	 * through it.
	 */
	public static BA processBA;
    BA activityBA;
	ActivityWrapper _activity;
	@SuppressWarnings("rawtypes")
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused, not-finishing instance, so a later onCreate can finish it and
     * only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the activity
     * unpaused.
     */
    public static boolean dontPause;

	/**
	 * Cached once on the first key press so subExists is not looked up on every key event;
	 * onKeyUpSubExist works the same for key-up.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncomprar = null;
public de.torviro.SweetAlertDialogWrapper dialogo = null;
public de.torviro.ProgressHelperWrapper progreso = null;
/**
 * Holds the last message-box response; the clean and delete flows compare it with
 * DialogResponse.POSITIVE right after the box returns.
 */
public static int resultadoMsgbox = 0;
/**
 * The three jobs are created in _process_globals and re-initialized before each request, each with
 * its own job name so _jobdone can route the response.
 */
public static httpjob _httpconsulta = null;
/**
 * Raw body of the last successful job; _jobdone stores it before the _procesa* handlers read it,
 * so those handlers must run only after that assignment.
 */
public static String _respuesta = "";
public anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _my_buffer = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstmisproductos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmedico = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblespecialidad = null;
public static boolean _carritocargado = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblcantidad = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblprecio = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmonto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldescripcion = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlimpiar = null;
public static httpjob _httplimpiar = null;
public static httpjob _httpeliminar = null;
/**
 * Set either by _procesa_contenido (last record parsed) or by the long-click handler (the tapped
 * record) and sent by _elimina_carrito.
 */
public static String _idcarrito = "";
public static String _tipoproducto = "";
public static String _idproducto = "";
public b4a.example.dateutils _dateutils = null;
/**
 * _main is read for the contract, beneficiary and membership numbers sent to the service and for
 * the text size and scale factor used by _escalado_pantalla.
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
 * Process globals live in the package's main class, found by name through reflection; any
 * reflective failure is rethrown unchecked, which stops the activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public static Class<?> getObject() {
		return frmcarrito.class;
	}
	/**
	 * Posted from onResume so activity_resume is raised after the current message finishes; the
	 * weak reference lets a destroyed activity be collected before the message runs.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			Activity a = activity.get();
			if (a == null)
				return;
			// A resume posted for an instance that has since been replaced is dropped, so only the
			// visible instance raises activity_resume.
			if (a != mostCurrent)
				return;
            frmcarrito mc = mostCurrent;
			if (mc == null)
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmcarrito) Resume **");
			// mostCurrent is static and can change between the checks above and here, so it is
			// compared once more right before raising the event.
			if (mc != mostCurrent)
				return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
		}
	}
    /**
     * Creation is split in two: this method sets up the window and an empty layout, and the real
     * create and resume events wait in afterFirstLayout until the layout has a size.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        mostCurrent = this;
		// The first instance in the process builds the shared BA and loads its sub table; later
		// instances reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmcarrito");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Finishing the previous paused instance keeps one live frmcarrito, which the static
			// mostCurrent and processBA assume.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmcarrito).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Window features must be requested before setContentView below, or Android rejects
        	// the request.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Cleared here and set again in afterFirstLayout, so nothing uses the old instance's
        // activity BA during the gap.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted only when startFromActivity returns true; otherwise the
        // starter helper is given wl to run later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then fixes its size and runs
	 * afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet, so loading a layout now would
			// size views against an empty screen.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezing the measured size into the layout params keeps later layout changes from
			// resizing the root.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the script side of creation in a fixed order: activity BA and wrapper, process globals,
	 * activity globals, activity_create, then activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmcarrito");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the CREATE event hands the new BA objects to the shell before the normal
        // create runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmcarrito", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must be ready before _globals and _activity_create, which read the
        // static jobs and fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmcarrito) Create, isFirst = " + isFirst + " **");
        // _activity_create loads the layout and sends the first cart query, so the list fills only
        // after this point.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// An event raised above may have finished or replaced this instance; if so its resume is
		// not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmcarrito) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection so the options menu is rebuilt after activity_create may have added
        // items through addMenuItem.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Items are stored and turned into real menu entries only when Android calls
	 * onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Returns false when there are no stored items, so no menu is shown; otherwise each stored
	 * item becomes a menu entry with its own click listener.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    this.getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true takes over menu creation and the stored items are not added.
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
                    // setShowAsAction is reached through reflection and only for items flagged
                    // addToBar; failures are only printed.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased because raised event names are matched in lowercase; a
			// click on an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the item with this id raises activity_actionbarhomeclick; every other item goes to the
    // default handling.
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
     * The event is raised only when a matching sub exists, so focus changes cost nothing
     * otherwise.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Clicks are raised with raiseEventFromUI and always report the click as consumed.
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
     * A hook returning true consumes the key; otherwise activity_keypress decides, and the
     * framework default runs only when the sub is missing or returns false for a key other than
     * back.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above a back press is handled by a posted message and reported as
			// consumed at once; the event then runs outside the key callback.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys are handled synchronously so the returned value can decide whether
				// Android's default handling runs.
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
		 * Returns true when the key was consumed; a false answer for back finishes the activity
		 * itself, because the posted back path already told Android the key was handled.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A missing (null) result counts as consumed, like true.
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
     * Same rule as onKeyDown for activity_keyup: null or true consumes the key, false passes it to
     * the framework.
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause for the current instance only, then marks the process paused and
     * clears mostCurrent unless dontPause is set.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during creation raises
        // nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmcarrito) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmcarrito) Pause event (activity is not paused). **");
        // The isFinishing value tells the activity_pause sub whether the user closed the activity.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        } 

        // Only an instance that is not finishing is remembered, so the next onCreate finishes it
        // and no live duplicate remains.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
	    super.onDestroy();
		// Dropping the reference means the next onCreate has no previous instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null until the first layout finishes, and then afterFirstLayout raises
        // resume itself, so a posted resume here would fire twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
          android.content.Intent data) {
        // Results go first to the BA's pending result listeners, then to the hook, which receives
        // only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    /**
     * Raises the globals event, which runs _globals and creates fresh view wrappers for this
     * instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult per permission, pairing each name with whether its
     * grant result equals 0.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // Only a result of exactly 0 is reported as granted; any other value is reported
            // false.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

// Escapes XML special characters so a value cannot alter the SOAP envelope.
private static String escaparXml(String valor) {
// The ampersand is replaced first so the entities added by the later replacements are not escaped
// again: "a<b" becomes "a&lt;b", not "a&amp;lt;b".
return String.valueOf(valor).replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("\"","&quot;").replace("'","&apos;");
}
/**
 * Runs on every creation, not only the first, so each new instance reloads the layout and queries
 * the cart again.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_inicializarpantalla();
return "";
}
/**
 * Only informs the user; no purchase request is sent.
 */
public static String  _btncomprar_click() throws Exception{
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("OPCION DISPONIBLE PROXIMAMENTE."),BA.ObjectToCharSequence("Club Ejemplo"),"Continuar","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
return "";
}
/**
 * Msgbox2 waits for the user and returns the response of the pressed button; only "Si" (positive)
 * leads to the clean request.
 */
public static String  _btnlimpiar_click() throws Exception{
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Quiere limpiar su carrito?"),BA.ObjectToCharSequence("Club Ejemplo"),"Si","","No",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
if (resultadoMsgbox==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_limpia_carrito();
 };
return "";
}
/**
 * Sends the cart query with the contract type, contract, beneficiary and sub-beneficiary numbers;
 * the response arrives later in _jobdone as job "json".
 */
public static String  _consulta_carrito() throws Exception{
String _rawdata = "";
// The list is emptied before the request so a reload after a clean or delete never keeps stale
// rows.
mostCurrent._lstmisproductos.Clear();
try {
// Single quotes in the envelope are turned into double quotes before sending.
_rawdata = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaCarrito xmlns='http://servicio.example/'><pCodigo1>PLACEHOLDER_CODIGO1</pCodigo1><pCodigo2>PLACEHOLDER_CODIGO_CONSULTA</pCodigo2><pTipo>"+BA.NumberToString(mostCurrent._main._tipocontrato)+"</pTipo><pContrato>"+BA.NumberToString(mostCurrent._main._numerocontrato)+"</pContrato><pBeneficiario>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBeneficiario><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef></ConsultaCarrito></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
// The same dialog wrapper is re-initialized for each request and dismissed by whichever handler
// processes the answer.
mostCurrent.dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent.dialogo.setAlertType(mostCurrent.dialogo.getTypeProgress());
mostCurrent.progreso = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent.dialogo.getProgressHelper());
mostCurrent.dialogo.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+anywheresoftware.b4a.keywords.Common.CRLF+"Espere un momento por favor.").show();
// The job name "json" is what _jobdone switches on to call _procesaconsulta; changing it breaks
// that routing.
_httpconsulta._initialize(processBA,"json",frmcarrito.getObject());
_httpconsulta._poststring("http://servicio.example/servicio.asmx",_rawdata);
// SOAP 1.2 envelopes are sent with the application/soap+xml content type.
_httpconsulta._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e14) {
			// Any exception while building or sending is recorded, the progress dialog is closed
			// and a no-connection message is shown; no job is left pending in that case.
			processBA.setLastException(e14);
mostCurrent.dialogo.dismissWithAnimation();
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Club Ejemplo"),"Continuar","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Removes one item using the membership, beneficiary numbers and the _idcarrito and _tipoproducto
 * set before the call; job "json3" routes the answer to _procesaeliminacion.
 */
public static String  _elimina_carrito() throws Exception{
String _rawdata = "";
try {
// String values from the record and _main go through escaparXml, while numeric values are
// formatted with NumberToString.
_rawdata = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><EliminarDelCarrito xmlns='http://servicio.example/'><pCodigo1>PLACEHOLDER_CODIGO1</pCodigo1><pCodigo2>PLACEHOLDER_CODIGO_ELIMINAR</pCodigo2><pMembresia>"+escaparXml(mostCurrent._main._numeromembresia)+"</pMembresia><pBeneficiario>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBeneficiario><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pIdCarrito>"+escaparXml(_idcarrito)+"</pIdCarrito><pTipoProd>"+escaparXml(_tipoproducto)+"</pTipoProd></EliminarDelCarrito></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent.dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent.dialogo.setAlertType(mostCurrent.dialogo.getTypeProgress());
mostCurrent.progreso = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent.dialogo.getProgressHelper());
mostCurrent.dialogo.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+anywheresoftware.b4a.keywords.Common.CRLF+"Espere un momento por favor.").show();
_httpeliminar._initialize(processBA,"json3",frmcarrito.getObject());
_httpeliminar._poststring("http://servicio.example/servicio.asmx",_rawdata);
_httpeliminar._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
mostCurrent.dialogo.dismissWithAnimation();
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Club Ejemplo"),"Continuar","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Applies the user's text size minus 2 to the four labels and multiplies vertical positions by the
 * scale factor: with a text size of 16 the labels get 14, and a top of 100 with a factor of 1.25
 * becomes 125, fractions truncated by the int cast.
 */
public static String  _escalado_pantalla() throws Exception{
mostCurrent._lblcantidad.setTextSize((float) (mostCurrent._main._tamanotexto -2));
mostCurrent._lblprecio.setTextSize((float) (mostCurrent._main._tamanotexto -2));
mostCurrent._lblmonto.setTextSize((float) (mostCurrent._main._tamanotexto -2));
mostCurrent._lbldescripcion.setTextSize((float) (mostCurrent._main._tamanotexto -2));
// Top and height are both scaled, so the list moves and stretches by the same factor.
mostCurrent._lstmisproductos.setTop((int) (mostCurrent._lstmisproductos.getTop()*mostCurrent._main._factorescala));
mostCurrent._lstmisproductos.setHeight((int) (mostCurrent._lstmisproductos.getHeight()*mostCurrent._main._factorescala));
mostCurrent._btncomprar.setTop((int) (mostCurrent._btncomprar.getTop()*mostCurrent._main._factorescala));
mostCurrent._btnlimpiar.setTop((int) (mostCurrent._btnlimpiar.getTop()*mostCurrent._main._factorescala));
return "";
}
/**
 * Creates fresh wrappers for this instance; they are empty until LoadLayout binds the views from
 * the layout file.
 */
public static String  _globals() throws Exception{
mostCurrent._btncomprar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.dialogo = new de.torviro.SweetAlertDialogWrapper();
mostCurrent.progreso = new de.torviro.ProgressHelperWrapper();
resultadoMsgbox = 0;
mostCurrent._my_buffer = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
mostCurrent._lstmisproductos = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lblmedico = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblespecialidad = new anywheresoftware.b4a.objects.LabelWrapper();
_carritocargado = false;
mostCurrent._lblcantidad = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblprecio = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmonto = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldescripcion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnlimpiar = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Loads and styles the screen, then starts the cart query and scales the views; the layout must be
 * loaded first because every later step reads views from it.
 */
public static String  _inicializarpantalla() throws Exception{
mostCurrent._activity.LoadLayout("frmCarrito",mostCurrent.activityBA);
// The label of the single-line item layout is styled here, and that layout is what AddSingleLine2
// uses for each cart row.
mostCurrent._lblespecialidad = mostCurrent._lstmisproductos.getSingleLineLayout().Label;
mostCurrent._lblespecialidad.setTextSize((float) (12));
mostCurrent._lblespecialidad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (75),(int) (75),(int) (77)));
// The two-line layout is sized here but rows are added only as single lines.
mostCurrent._lstmisproductos.getTwoLinesLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
mostCurrent._lstmisproductos.getTwoLinesLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._lstmisproductos.getTwoLinesLayout().SecondLabel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._lstmisproductos.getTwoLinesLayout().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._lstmisproductos.getTwoLinesLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The list width is set to 98% of the activity width.
mostCurrent._lstmisproductos.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA));
// The query is asynchronous, so scaling below runs before any rows arrive.
_consulta_carrito();
_escalado_pantalla();
return "";
}
/**
 * Receives every job's completion: server error markers are checked first, then the job name picks
 * the handler ("json" query, "json2" clean, "json3" delete), and the job is always released at the
 * end.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("228573697","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
// A failed job means the HTTP request itself did not complete; its error message is logged and a
// connection message shown.
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("228573701",_job._getstring(),0);
_respuesta = _job._getstring();
// Responses containing either marker are handled here and never reach the per-job handlers.
if (_respuesta.contains("Error de Seguridad")==anywheresoftware.b4a.keywords.Common.True || _respuesta.contains("Error de Comunicación")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent.dialogo.dismissWithAnimation();
if (_respuesta.contains("Error de Seguridad")==anywheresoftware.b4a.keywords.Common.True) { 
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("Club Ejemplo"),"Continuar","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else if (_respuesta.contains("Error de Comunicación")==anywheresoftware.b4a.keywords.Common.True) { 
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Club Ejemplo"),"Continuar","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 }else {
// switchObjectToInt returns the position of the matching name (0, 1 or 2); any other job name
// matches no case and the response is ignored.
switch (BA.switchObjectToInt(_job._jobname,"json","json2","json3")) {
case 0: {
_procesaconsulta();
 break; }
case 1: {
_procesalimpieza();
 break; }
case 2: {
_procesaeliminacion();
 break; }
}
;
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("228573732","Error: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent.dialogo.dismissWithAnimation();
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Club Ejemplo"),"Continuar","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
// Releasing frees the job's resources; the response text was copied to _respuesta beforehand, so
// the handlers above do not need it.
_job._release();
return "";
}
/**
 * Empties the cart on the server for the membership and beneficiary numbers; job "json2" routes
 * the answer to _procesalimpieza.
 */
public static String  _limpia_carrito() throws Exception{
String _rawdata = "";
try {
_rawdata = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><LimpiarCarrito xmlns='http://servicio.example/'><pCodigo1>PLACEHOLDER_CODIGO1</pCodigo1><pCodigo2>PLACEHOLDER_CODIGO_LIMPIAR</pCodigo2><pMembresia>"+escaparXml(mostCurrent._main._numeromembresia)+"</pMembresia><pBeneficiario>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBeneficiario><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef></LimpiarCarrito></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent.dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent.dialogo.setAlertType(mostCurrent.dialogo.getTypeProgress());
mostCurrent.progreso = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent.dialogo.getProgressHelper());
mostCurrent.dialogo.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+anywheresoftware.b4a.keywords.Common.CRLF+"Espere un momento por favor.").show();
_httplimpiar._initialize(processBA,"json2",frmcarrito.getObject());
_httplimpiar._poststring("http://servicio.example/servicio.asmx",_rawdata);
_httplimpiar._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
mostCurrent.dialogo.dismissWithAnimation();
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Club Ejemplo"),"Continuar","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Asks for confirmation and, on "Si", takes the cart id and product type from the tapped row's
 * stored value, which is the raw record saved by _procesa_contenido.
 */
public static String  _lstmisproductos_itemlongclick(int _position,Object _value) throws Exception{
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Quiere eliminar el articulo del carrito?"),BA.ObjectToCharSequence("Club Ejemplo"),"Si","","No",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
if (resultadoMsgbox==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The first two chr(172)-separated fields of the record are the cart id and product type, so the
// delete targets the tapped row and not the last row parsed.
_idcarrito = anywheresoftware.b4a.keywords.Common.Regex.Split(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (172))),BA.ObjectToString(_value))[0];
_tipoproducto = anywheresoftware.b4a.keywords.Common.Regex.Split(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (172))),BA.ObjectToString(_value))[1];
_elimina_carrito();
 };
return "";
}
/**
 * Parses the record list after the first "|" of the query response and adds one list row per
 * record, keeping the whole record as the row's value for the long-click handler.
 */
public static String  _procesa_contenido(String _contenido) throws Exception{
String[] _productos = null;
int _i = 0;
int _posicion1 = 0;
int _posicion2 = 0;
int _posicion3 = 0;
int _posicion4 = 0;
int _posicion5 = 0;
int _posicion6 = 0;
String _campo4 = "";
String _campo5 = "";
String _campo6 = "";
// Reset before parsing so a response with no records leaves it empty.
_idproducto = "";
_productos = new String[(int) (0)];
java.util.Arrays.fill(_productos,"");
// Records are separated by '#' (the last piece is skipped), fields by chr(172).
try { _productos = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_contenido);
{
final int step9 = 1;
// Stops one piece before the end: "r1#r2#tail" splits into three pieces, the limit is 1, and rows
// are added for r1 and r2 only; with no "#" at all the limit is -1 and no row is added.
final int limit9 = (int) (_productos.length-2);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
// Each position is searched from just after the previous one, so the six fields are taken in
// order.
_posicion1 = _productos[_i].indexOf(anywheresoftware.b4a.keywords.Common.Chr((int) (172)));
_posicion2 = _productos[_i].indexOf(anywheresoftware.b4a.keywords.Common.Chr((int) (172)),(int) (_posicion1+1));
_posicion3 = _productos[_i].indexOf(anywheresoftware.b4a.keywords.Common.Chr((int) (172)),(int) (_posicion2+1));
_posicion4 = _productos[_i].indexOf(anywheresoftware.b4a.keywords.Common.Chr((int) (172)),(int) (_posicion3+1));
_posicion5 = _productos[_i].indexOf(anywheresoftware.b4a.keywords.Common.Chr((int) (172)),(int) (_posicion4+1));
_posicion6 = _productos[_i].indexOf(anywheresoftware.b4a.keywords.Common.Chr((int) (172)),(int) (_posicion5+1));
// A record with fewer than five chr(172) separators gives an index of -1 here, substring throws
// and the catch below shows the connection message instead of the rest of the list.
_idcarrito = _productos[_i].substring((int) (0),_posicion1);
_tipoproducto = _productos[_i].substring((int) (_posicion1+1),_posicion2);
_idproducto = _productos[_i].substring((int) (_posicion2+1),_posicion3);
_campo4 = _productos[_i].substring((int) (_posicion3+1),_posicion4);
_campo5 = _productos[_i].substring((int) (_posicion4+1),_posicion5);
// The last field runs to the end of the record, so any further separators stay inside it.
_campo6 = _productos[_i].substring((int) (_posicion5+1));
// The visible text lists fields four, five, six and the product id with fixed padding; the row
// value is the unmodified record.
mostCurrent._lstmisproductos.AddSingleLine2(BA.ObjectToCharSequence("     "+_campo4+"             "+_campo5+"  "+_campo6+"  "+_idproducto),(Object)(_productos[_i]));
 }
};
// The progress dialog opened by _consulta_carrito is closed only after all rows are added.
mostCurrent.dialogo.dismissWithAnimation();
 } 
       catch (Exception e33) {
			// Rows added before the failing record stay in the list.
			processBA.setLastException(e33);
mostCurrent.dialogo.dismissWithAnimation();
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Club Ejemplo"),"Continuar","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Runs once per process: creates the three jobs and clears the shared request state.
 */
public static String  _process_globals() throws Exception{
_httpconsulta = new httpjob();
_httplimpiar = new httpjob();
_httpeliminar = new httpjob();
_respuesta = "";
_idcarrito = "";
_tipoproducto = "";
_idproducto = "";
return "";
}
/**
 * Passes everything after the first "|" to _procesa_contenido when the response holds
 * "OkConsulta"; with no "|" the index is -1, so the whole response is passed.
 */
public static String  _procesaconsulta() throws Exception{
try { if (_respuesta.contains("OkConsulta")==anywheresoftware.b4a.keywords.Common.True) { 
// For a response like "OkConsulta|r1#r2#tail" the text handed on is "r1#r2#tail".
_procesa_contenido(_respuesta.substring((int) (_respuesta.indexOf("|")+1)));
 }else if(_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent.dialogo.dismissWithAnimation();
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Club Ejemplo"),"Continuar","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent.dialogo.dismissWithAnimation();
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Club Ejemplo"),"Continuar","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent.dialogo.dismissWithAnimation();
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Club Ejemplo"),"Continuar","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * On "OkEnviado" confirms the clean and queries the cart again, which empties the list and
 * rebuilds it from the server.
 */
public static String  _procesalimpieza() throws Exception{
try { if (_respuesta.contains("OkEnviado")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.dialogo.dismissWithAnimation();
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("SU CARRITO YA ESTA LIMPIO"),BA.ObjectToCharSequence("Club Ejemplo"),"Continuar","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
// The reload opens a new progress dialog after the message box has been closed.
_consulta_carrito();
 }else if(_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent.dialogo.dismissWithAnimation();
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Club Ejemplo"),"Continuar","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent.dialogo.dismissWithAnimation();
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Club Ejemplo"),"Continuar","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent.dialogo.dismissWithAnimation();
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Club Ejemplo"),"Continuar","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Same flow as _procesalimpieza for a single removed item.
 */
public static String  _procesaeliminacion() throws Exception{
try { if (_respuesta.contains("OkEnviado")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.dialogo.dismissWithAnimation();
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("EL ARTICULO SE ELIMINO CON EXITO"),BA.ObjectToCharSequence("Club Ejemplo"),"Continuar","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
// Reloading replaces the list, so the removed row disappears only after the new query returns.
_consulta_carrito();
 }else if(_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent.dialogo.dismissWithAnimation();
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Club Ejemplo"),"Continuar","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent.dialogo.dismissWithAnimation();
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Club Ejemplo"),"Continuar","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent.dialogo.dismissWithAnimation();
resultadoMsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Club Ejemplo"),"Continuar","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Nothing is saved when paused; the cart is queried again on the next creation.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Resuming does not reload the cart; only creation, clean and delete do.
 */
public static String  _activity_resume() throws Exception{
return "";
}
}

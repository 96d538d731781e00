/*
 * Runs one screen for viewing, editing, saving or deleting a vehicle insurance record (insurer,
 * policy, date, phones, agent, deductible, coverage, vehicle data and notes), and for uploading a
 * chosen or shared file over FTP. On create it loads and scales the layouts, binds a date picker
 * and requests the insurer list; that reply fills the spinner and, when the record number in main
 * is above zero, triggers a detail request whose reply fills the fields. Save and delete post SOAP
 * requests, and every reply comes back through _jobdone, which routes it by job name to a handler
 * reading the shared _respuesta. The surrounding lifecycle code waits for the first layout, builds
 * the per-instance BA and raises activity_create and activity_resume into the static subs. Those
 * subs reach views only through mostCurrent. _llena_auto must run before a save or upload because
 * it validates the form and builds _etiquetas and _valores.
 */
package com.LorriRix;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmsegautdet2 extends Activity implements B4AActivity{
	/**
	 * Instance currently in front; set in onCreate and onResume and cleared by a real pause. Every
	 * static sub below reaches its views through it, so they only work while it points at a live,
	 * created instance.
	 */
	public static frmsegautdet2 mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees the root layout with a non-zero width; each onCreate
	 * resets it so the new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as the
	 * first-time flag, so the FTP set-up in _activity_create happens once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and kept across instances; it raises the
	 * events into the static subs and holds a weak reference to the current activity's BA.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, built only in afterFirstLayout; onResume relies on it still being null
	 * during creation to avoid raising resume twice.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and turned into real menu entries by onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so only one instance of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached result of looking up activity_keypress; null means it has not been checked yet, so
     * the lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Job for the record detail request, named "json"; the save, delete and insurer-list jobs
     * below use "json2", "json3" and "json4", which is how _jobdone tells the replies apart.
     */
    public static httpjob _httpdetalle = null;
public static httpjob _httpguardar = null;
/**
 * Body of the last successful reply, stored by _jobdone before it calls the matching handler,
 * which reads it from here.
 */
public static String _respuesta = "";
public b4a.example.dateutils _dateutils = null;
/**
 * FTP client created in _process_globals and initialized only on the first activity_create of the
 * process, on port 21 with explicit SSL.
 */
public static anywheresoftware.b4a.net.FTPWrapper _ftp = null;
public static httpjob _httpeliminar = null;
public static httpjob _httplistaseg = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnllamar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncambiar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneliminar = null;
public de.torviro.SweetAlertDialogWrapper _sweetalertdialog = null;
public de.torviro.ProgressHelperWrapper _progresshelper = null;
/**
 * Message set by _llena_auto for the first failed check; empty after a successful validation.
 */
public static String _mensajeerror = "";
/**
 * Result of the last message box; only the delete and call buttons compare it against the positive
 * response.
 */
public static int _dialogresult = 0;
/**
 * Content chooser used by the upload flow; its result arrives as the cc_result event that the
 * resumable sub waits for.
 */
public static anywheresoftware.b4a.phone.Phone.ContentChooser _chooser = null;
/**
 * Share intent already handled; _isshareintent compares the starting intent against it so the same
 * shared file is not processed again on every resume.
 */
public static anywheresoftware.b4a.objects.IntentWrapper _shareintent = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _cboaseguradora = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpoliza = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtfecha = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttelefonoaseg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnombreagen = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttelefonoagent = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttipo = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtfrecuencia = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtserie = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtplacas = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtmarca = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsubmarca = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtdeducible = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcobertura = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtobservaciones = null;
/**
 * Pipe-joined form values built by _llena_auto, in the same fifteen-field order as _etiquetas and
 * as the fields parsed by _procesa_contenido.
 */
public static String _valores = "";
/**
 * Insurer phone taken from the fourth field of a loaded record and dialed by _btnllamar_click; it
 * stays empty until a record has been loaded.
 */
public static String _telefonoaseg = "";
/**
 * Fixed pipe-joined labels sent alongside _valores in the save request.
 */
public static String _etiquetas = "";
public anotherdatepicker _anotherdatepicker = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgeneral = null;
/**
 * Module references; of these, only _main (membership, beneficiary, record type and number, FTP
 * settings, working file name) and _scale (sizing) are read by the code below.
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
     * Marks this instance current, then either creates processBA on the very first run (loading
     * the event subs and setting the device scale) or finishes a paused earlier instance. It then
     * sets up a full-screen window without a title, installs an empty BALayout and schedules
     * WaitForLayout, because the views cannot be built until that layout has a size.
     */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmsegautdet2");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsegautdet2).");
                p.finish();
            }
        }
        // The activity stays marked paused until afterFirstLayout clears the flag, after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android only accepts requestFeature before content is set, which is why this comes
        // before setContentView below.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
            android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the shared reference to the previous instance's BA; afterFirstLayout publishes the
        // new one once it exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so the WaitForLayout scheduled for this instance is not skipped by the flag left
        // over from an earlier one.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here, 5 ms out, only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

/**
 * Polls every 5 ms until the root layout has been measured, then pins the layout parameters to the
 * measured size and runs afterFirstLayout exactly once; it gives up quietly if layout already
 * finished or no instance is current.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copies the measured pixel size into the layout parameters so the root keeps those
		// dimensions when the layouts are loaded into it.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
    /**
     * Builds the per-instance BA and ActivityWrapper, publishes them to processBA, runs the
     * process and instance globals and then raises activity_create and activity_resume. It returns
     * early when another instance became current while the layout wait was pending.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		
        activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmsegautdet2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter so the views created by this instance get ids from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity and the wrapper is
        // re-initialized before the globals run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmsegautdet2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals go through main first; initializeGlobals then raises "globals", which
        // runs _globals and creates fresh view wrappers before activity_create loads the layouts.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmsegautdet2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another screen or instance; in that case resume is not
		// raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsegautdet2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the menu is rebuilt with the items
        // added during activity_create; any failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

	/**
	 * Collects menu items added from the subs; they only become real entries when Android asks for
	 * the options menu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick sub exists, lets a
	 * registered hook take over the menu, and otherwise adds each collected item with its title,
	 * icon and click listener. With no collected items it returns false, so no menu is shown.
	 */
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
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				    // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM; it is applied only to items
				    // flagged for the bar, by reflection.
				    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's culture so it matches the sub
			// names, e.g. an item with event name "Save" raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 /**
  * The home button raises activity_actionbarhomeclick and consumes the selection; every other item
  * falls back to the framework and its own click listener.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Gives hooks a chance to adjust the menu and always returns true so the menu is displayed.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
    /**
     * Focus changes are forwarded only when an activity_windowfocuschanged sub exists, so raising
     * an event with no handler is avoided.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event>_click" with the item title as sender, from the UI thread, and always reports
	 * the click as handled.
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
     * Returns this class; it is passed as the target module to the HTTP jobs and the date picker
     * so their callbacks are raised in this class's subs.
     */
    public static Class<?> getObject() {
		return frmsegautdet2.class;
	}
	/**
	 * A hook can consume the key first. Otherwise, when activity_keypress exists, Back on API 18
	 * and later is handled in a posted message and consumed at once, while other keys are passed
	 * to the sub synchronously and fall through to the framework only when it returns false.
	 */
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                // Back is handled in a later message, so the key is reported consumed right away
                // regardless of what the sub later returns.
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
	/**
	 * Raises activity_keypress; a null or true result consumes the key, a false result on Back
	 * finishes the activity as default Back handling would, and a false result on any other key
	 * lets the framework handle it.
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
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
		
	}
    /**
     * Same pattern for key-up: hook first, a cached lookup of activity_keyup, and the key is
     * consumed when the sub returns null or true.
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
	 * Storing the new intent makes GetStartingIntent return it, which is what _activity_resume
	 * inspects for shared files.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Ignored until the instance has been built and when it is no longer current. Otherwise it
     * closes any open message box, raises activity_pause with whether the activity is finishing,
     * clears mostCurrent unless dontPause is set, and remembers this instance when it is not
     * finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmsegautdet2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmsegautdet2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance kept alive in the background is recorded so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    /**
     * Forgets the previous instance so a later onCreate has nothing to finish.
     */
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again and, for a resume after creation, posts ResumeMessage so
     * activity_resume runs after the framework's own resume work.
     */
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
     * Raises activity_resume later on the handler, but only when the instance it was created for
     * is still the current one; the weak reference keeps a finished activity from being held alive
     * by the pending message.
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
	        BA.LogInfo("** Activity (frmsegautdet2) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Hands activity results to processBA so that components that started an activity through it,
	 * such as the content chooser, receive their result.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals and resets the instance-level view wrappers and
	 * values.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per requested permission, with a granted flag
     * that is true when the result equals 0 (PackageManager.PERMISSION_GRANTED).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Runs main's initializeProcessGlobals by reflection; any failure is rethrown unchecked and
     * stops the creation of this screen.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Loads the common frame layout, then this screen's layout into its general panel, scales and
 * centers it, and fills the scroll view. It clears the working file name, sets up FTP on the first
 * run only, binds the date picker and finally requests the insurer list; the record detail request
 * follows from that reply.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
// _pnlgeneral belongs to the frame layout, so that layout has to be loaded first.
mostCurrent._pnlgeneral.LoadLayout("frmSEGAUTDet2",mostCurrent.activityBA);
_escalado_pantalla();
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegAUT",mostCurrent.activityBA);
// The scroll content height ends 8 dip below panel4: with top 900, height 300 and 8 dip at density
// 2 (16 px) the panel becomes 1216 px high.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panel4.getTop()+mostCurrent._panel4.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
// Clearing the shared name keeps a file from an earlier screen from being reused for an upload
// here.
mostCurrent._main._nombrearchivo = "";
if (_firsttime) { 
_ftp.Initialize(processBA,"FTP",mostCurrent._main._ftphost,(int) (21),mostCurrent._main._ftpusuario,mostCurrent._main._ftpcontrasena);
// Explicit SSL means the client connects on the plain port and then switches the session to TLS
// before logging in.
_ftp.setUseSSLExplicit(anywheresoftware.b4a.keywords.Common.True);
 };
// The date picker is bound to the date field before any reply can fill the form.
_llena_arreglos2();
_consulta_listaaseguradoras();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * On each resume, checks whether the starting intent is an unhandled SEND share; if so it takes
 * the EXTRA_STREAM URI as text and resolves its display name into _main._nombrearchivo. It does
 * not upload anything itself, and any error is logged and swallowed.
 */
public static String  _activity_resume() throws Exception{
String _temporal = "";
if (_isshareintent(mostCurrent._activity.GetStartingIntent())) { 
new anywheresoftware.b4j.object.JavaObject();
// the shared file arrives as the EXTRA_STREAM parcelable of the starting intent
_temporal = BA.ObjectToString(((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._activity.GetStartingIntent().getObject())).RunMethod("getParcelableExtra",new Object[]{"android.intent.extra.STREAM"}));
try {
_asignanombrearchivo(_temporal);
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("283361801",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Close event of the date picker bound with prefix "adpDate"; unless cancelled, it writes the date
 * in the dd/MM/yyyy format set in _llena_arreglos2, e.g. day 5 of month 11 becomes "05/11/" plus
 * the four-digit year, ten characters, which is the length _llena_auto requires.
 */
public static String  _adpdate_closed(boolean _cancelled,long _date) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_cancelled)) { 
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_date)));
 };
return "";
}
/**
 * Validates the form through _llena_auto, which also builds _etiquetas and _valores; on success it
 * posts a GuardarSeguroMovil SOAP 1.2 request with the membership, beneficiary, sub-beneficiary,
 * type and record number from main as job "json2", whose reply goes to _respuestaguardado. On
 * failure it shows the validation message.
 */
public static String  _btncambiar_click() throws Exception{
String _soaprequest = "";
if (_llena_auto()==anywheresoftware.b4a.keywords.Common.True) { 
// Only _valores carries user text and is XML-escaped; "&" is replaced first because the "&" inside
// the later "&lt;" and "&gt;" would otherwise be escaped again, e.g. "A&B<1>" becomes
// "A&amp;B&lt;1&gt;".
_soaprequest = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><GuardarSeguroMovil xmlns='http://soap.example/'><pCodigo1>CLIENT_CODE_PLACEHOLDER</pCodigo1><pCodigo2>SAVE_CODE_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero><pEtiquetas>"+_etiquetas+"</pEtiquetas><pValores>"+_valores.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")+"</pValores></GuardarSeguroMovil></soap12:Body></soap12:Envelope>";
// Chr(34) is the double quote; every single quote in the built envelope, including any typed in a
// field, is turned into one.
_soaprequest = _soaprequest.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
// The progress dialog is created with event prefix "Alert" and shown until a response handler or
// an error path dismisses it.
mostCurrent._sweetalertdialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalertdialog.setAlertType(mostCurrent._sweetalertdialog.getTypeProgress());
mostCurrent._progresshelper = new de.torviro.ProgressHelperWrapper();
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._progresshelper, mostCurrent._sweetalertdialog.getProgressHelper());
mostCurrent._sweetalertdialog.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Guardando Seguro\nEspere un momento por favor.").show();
// The job name routes the reply in _jobdone, and this class as target makes JobDone arrive in its
// _jobdone.
_httpguardar._initialize(processBA,"json2",frmsegautdet2.getObject());
_httpguardar._poststring("http://soap.example/service.asmx",_soaprequest);
// The content type is set on the request that PostString has just created, so it has to come after
// that call.
_httpguardar._getrequest().SetContentType("application/soap+xml");
 }else {
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Asks for confirmation; on Yes it posts an EliminarSeguroMovil SOAP request with the same
 * identifying values as the save, as job "json3", whose reply goes to _respuestaeliminado. Any
 * other answer closes the alert dialog and shows the current _mensajeerror.
 */
public static String  _btneliminar_click() throws Exception{
String _soaprequest = "";
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Quiere eliminar este registro?"),BA.ObjectToCharSequence("Portal Socios"),"Si","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
if (_dialogresult==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_soaprequest = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><EliminarSeguroMovil xmlns='http://soap.example/'><pCodigo1>CLIENT_CODE_PLACEHOLDER</pCodigo1><pCodigo2>DELETE_CODE_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero></EliminarSeguroMovil></soap12:Body></soap12:Envelope>";
_soaprequest = _soaprequest.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._sweetalertdialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalertdialog.setAlertType(mostCurrent._sweetalertdialog.getTypeProgress());
mostCurrent._progresshelper = new de.torviro.ProgressHelperWrapper();
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._progresshelper, mostCurrent._sweetalertdialog.getProgressHelper());
mostCurrent._sweetalertdialog.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("eliminando Seguro\nEspere un momento por favor.").show();
_httpeliminar._initialize(processBA,"json3",frmsegautdet2.getObject());
_httpeliminar._poststring("http://soap.example/service.asmx",_soaprequest);
_httpeliminar._getrequest().SetContentType("application/soap+xml");
 }else {
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Asks for confirmation and, on Yes, starts the intent built by PhoneCalls.Call for the insurer
 * phone taken from the loaded record.
 */
public static String  _btnllamar_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneCalls _caller = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),BA.ObjectToCharSequence("Aseguradora"),"Si","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"llamar2.jpg").getObject(),mostCurrent.activityBA);
if (_dialogresult==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_caller.Call(_telefonoaseg)));
 };
return "";
}
/**
 * Starts the upload flow as a resumable sub and returns at once; the rest runs across the chooser
 * wait and a sleep. The parent passed is null, and the sub reaches only static members through it,
 * which Java resolves by type.
 */
public static void  _btnsubir1_click() throws Exception{
ResumableSub_btnSubir1_Click rsub = new ResumableSub_btnSubir1_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the upload: state 1 validates the form, 3 opens the chooser and waits for
 * cc_result, 13 reads the result, 4 branches on success, 6 copies the file into the internal cache
 * and sleeps, 14 starts the FTP upload, 8 and 11 report a missing file or an invalid form, and 12
 * ends the sub.
 */
public static class ResumableSub_btnSubir1_Click extends BA.ResumableSub {
public ResumableSub_btnSubir1_Click(com.LorriRix.frmsegautdet2 parent) {
this.parent = parent;
}
com.LorriRix.frmsegautdet2 parent;
/**
 * Locals of the sub are kept as fields so their values survive each return to the caller while the
 * sub waits.
 */
boolean _success = false;
String _dir = "";
String _filename = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before breaking; the loop only leaves by returning, either to
    // wait or at state -1.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
// Upload is allowed only when the form passes validation, the same check used by save.
if (parent._llena_auto()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
parent._chooser.Initialize("CC");
parent._chooser.Show(processBA,"*/*","Choose File");
// WaitFor registers this sub for the cc_result event and the method returns; resume is called
// again with the event arguments, continuing at state 13.
anywheresoftware.b4a.keywords.Common.WaitFor("cc_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 4;
// The result array holds the cc_result arguments in order: success flag, directory and file name.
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
parent.mostCurrent._sweetalertdialog.Initialize(parent.mostCurrent.activityBA,"Alert");
parent.mostCurrent._sweetalertdialog.setAlertType(parent.mostCurrent._sweetalertdialog.getTypeProgress());
parent.mostCurrent._progresshelper = new de.torviro.ProgressHelperWrapper();
parent.mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(parent.mostCurrent._progresshelper, parent.mostCurrent._sweetalertdialog.getProgressHelper());
parent.mostCurrent._sweetalertdialog.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// The chooser's file name is a content URI string; _asignanombrearchivo resolves it to its display
// name, which is then used both for the cache copy and the remote path.
_asignanombrearchivo(_filename);
anywheresoftware.b4a.keywords.Common.LogImpl("283492878",_filename,0);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The copy is written to the internal cache under the display name; append false replaces any
// earlier copy with that name.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),parent.mostCurrent._main._nombrearchivo,anywheresoftware.b4a.keywords.Common.False);
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_filename);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_in.getObject()),(java.io.OutputStream)(_out.getObject()));
// Pauses 2000 ms before uploading; the sub resumes at state 14.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (2000));
this.state = 14;
return;
case 14:
this.state = 9;
// The false flag uploads in binary rather than ASCII mode; the remote path is the FTP directory
// from main followed by the file name, and the result arrives in _ftp_uploadcompleted.
parent._ftp.UploadFile(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),parent.mostCurrent._main._nombrearchivo,anywheresoftware.b4a.keywords.Common.False,parent.mostCurrent._main._ftpdirectorio+parent.mostCurrent._main._nombrearchivo);
 if (true) break;

case 8:
this.state = 9;
// Reached when the chooser returns without a file.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("NINGUN ARCHIVO SELECCIONADO"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
// Reached when validation fails before the chooser is opened; it shows the message set by
// _llena_auto.
parent._dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent._mensajeerror),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),parent.mostCurrent.activityBA);
 if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Posts a ConsultaSeguroMovil SOAP request for the record number held in main, as job "json",
 * whose reply goes to _respuestaconsulta. An exception while building or posting closes the dialog
 * and shows the no-network message.
 */
public static String  _consulta_detalle_reggmm() throws Exception{
String _soaprequest = "";
try {
_soaprequest = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaSeguroMovil xmlns='http://soap.example/'><pCodigo1>CLIENT_CODE_PLACEHOLDER</pCodigo1><pCodigo2>QUERY_CODE_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pEditable>0</pEditable><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero><pTipoSeguro>5</pTipoSeguro></ConsultaSeguroMovil></soap12:Body></soap12:Envelope>";
_soaprequest = _soaprequest.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._sweetalertdialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalertdialog.setAlertType(mostCurrent._sweetalertdialog.getTypeProgress());
mostCurrent._progresshelper = new de.torviro.ProgressHelperWrapper();
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._progresshelper, mostCurrent._sweetalertdialog.getProgressHelper());
mostCurrent._sweetalertdialog.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// Reply is handled by case 0 of _jobdone.
_httpdetalle._initialize(processBA,"json",frmsegautdet2.getObject());
_httpdetalle._poststring("http://soap.example/service.asmx",_soaprequest);
_httpdetalle._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Posts a ConsultaListaAseguradoras SOAP request with only membership and beneficiary, as job
 * "json4"; its handler fills the insurer spinner and then decides whether to load a record. Errors
 * while building or posting show the no-network message.
 */
public static String  _consulta_listaaseguradoras() throws Exception{
String _soaprequest = "";
try {
_soaprequest = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaListaAseguradoras xmlns='http://soap.example/'><pCodigo1>CLIENT_CODE_PLACEHOLDER</pCodigo1><pCodigo2>LIST_CODE_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef></ConsultaListaAseguradoras></soap12:Body></soap12:Envelope>";
_soaprequest = _soaprequest.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._sweetalertdialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalertdialog.setAlertType(mostCurrent._sweetalertdialog.getTypeProgress());
mostCurrent._progresshelper = new de.torviro.ProgressHelperWrapper();
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._progresshelper, mostCurrent._sweetalertdialog.getProgressHelper());
mostCurrent._sweetalertdialog.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_httplistaseg._initialize(processBA,"json4",frmsegautdet2.getObject());
_httplistaseg._poststring("http://soap.example/service.asmx",_soaprequest);
_httplistaseg._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
/**
 * Sets a scale factor of 0.4, chooses the orientation and then scales and centers the general
 * panel. Devices smaller than 6 by the scale module's physical size are locked to portrait (1);
 * larger ones too when the scaled panel would not fit, otherwise -1 lets the orientation follow
 * the device.
 */
public static String  _escalado_pantalla() throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
_phone = new anywheresoftware.b4a.phone.Phone();
// small screens are locked to portrait; larger ones only when the panel would not fit
if (mostCurrent._scale._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
_phone.SetScreenOrientation(processBA,(int) (1));
 }else {
// Fit check with numbers: on 1080 x 1920 px at density 3, 50 dip is 150 px, leaving 930; a panel
// 800 px high with vertical scale 1.2 needs 960, which is more, so portrait is forced.
if (mostCurrent._pnlgeneral.getHeight()*mostCurrent._scale._getscaley_p(mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
_phone.SetScreenOrientation(processBA,(int) (1));
 }else {
_phone.SetScreenOrientation(processBA,(int) (-1));
 };
 };
// The factor is set again right before it is applied to every view of the activity.
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.4);
mostCurrent._scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True);
// Centers the panel: a screen 1080 px wide and a panel 900 px wide give a left edge of (1080 -
// 900) / 2 = 90; the top is computed the same way from the heights.
mostCurrent._pnlgeneral.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
mostCurrent._pnlgeneral.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
/**
 * Deletes the cache copy made for the upload whatever the outcome, then closes the progress dialog
 * and reports success or an interrupted connection.
 */
public static String  _ftp_uploadcompleted(String _remotefile,boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),mostCurrent._main._nombrearchivo);
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("conexión interrumpida con el servidor remoto inténtelo nuevamente."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Archivo se subio satisfactoriamente"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Only logs progress, in thousands of bytes: current 15360 and total 51200 give "Uploaded 15KB out
 * of 51KB"; when the total is unknown (0 or less) only the uploaded part is logged.
 */
public static String  _ftp_uploadprogress(String _remotefile,long _current,long _total) throws Exception{
String _progress = "";
_progress = "Uploaded "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_current/(double)1000))+"KB";
if (_total>0) { 
_progress = _progress+" out of "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_total/(double)1000))+"KB";};
anywheresoftware.b4a.keywords.Common.LogImpl("283820548",_progress,0);
return "";
}
public static String  _cargarnombrearchivo(String _uri) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _a = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _ur = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _cont = null;
_a = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ur = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_cont = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_cont.Initialize("");
_ur.Parse(_uri);
_a = _cont.Query(_ur,(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_a.setPosition((int) (0));
try {
mostCurrent._main._nombrearchivo = _nombrebase(_consultacolumna("_display_name",_uri));
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Queries the content resolver for the URI and returns the string in the named column of the first
 * row. Media URIs are filtered by the id at their end, others are queried without filters. It
 * returns an empty string when there are no rows or no such column, and closes the cursor in both
 * branches.
 */
public static String  _consultacolumna(String _columnname,String _uri) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _a = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _ur = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _cont = null;
int _columnindex = 0;
String _nombre = "";
String _id = "";
_a = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ur = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_cont = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_columnindex = 0;
_nombre = "";
_cont.Initialize("");
// media URIs are looked up by the id that ends the URI
if (_uri.startsWith("content://media/")) { 
_id = _uri.substring((int) (_uri.lastIndexOf("/")+1));
_ur.Parse(_uri);
_a = _cont.Query(_ur,(String[])(anywheresoftware.b4a.keywords.Common.Null),"_id = ?",new String[]{_id},BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_a.setPosition((int) (0));
// With no rows the empty result is kept.
if (_a.getRowCount()==0) { 
 }else {
{
final int step12 = 1;
final int limit12 = (int) (_a.getColumnCount()-1);
int _i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
// Columns without a name are skipped so the comparison below never runs on null.
if (_a.GetColumnName(_i)== null) { 
if (true) continue;
 }else 
{
// The match is exact and case-sensitive, and the first matching column ends the scan.
if (_a.GetColumnName(_i).equals(_columnname)) { 
_columnindex = _i;
_nombre = _a.GetString2(_columnindex);
if (true) break;
 }}
;
 }
};
 };
 }else {
_ur.Parse(_uri);
_a = _cont.Query(_ur,(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_a.setPosition((int) (0));
if (_a.getRowCount()==0) { 
 }else {
{
final int step32 = 1;
final int limit32 = (int) (_a.getColumnCount()-1);
int _i = (int) (0) ;
for (;_i <= limit32 ;_i = _i + step32 ) {
if (_a.GetColumnName(_i)== null) { 
if (true) continue;
 }else 
{
if (_a.GetColumnName(_i).equals(_columnname)) { 
_columnindex = _i;
_nombre = _a.GetString2(_columnindex);
if (true) break;
 }}
;
 }
};
 };
 };
_a.Close();
return _nombre;
}
/**
 * Keeps only the part after the last "/" or "\", e.g. "docs/scan.pdf" gives "scan.pdf"; with no
 * separator the maximum is -1, so the whole name is returned, and null is returned unchanged.
 */
private static String _nombrebase(String _nombre) {
if (_nombre == null) {
return _nombre;
}
int _pos = Math.max(_nombre.lastIndexOf("/"), _nombre.lastIndexOf("\\"));
return _nombre.substring(_pos + 1);
}
/**
 * Resolves the display name of the URI into _main._nombrearchivo, the name used for the cache
 * copy, the upload and the later delete. On any exception it shows a toast and leaves the previous
 * name in place.
 */
public static String  _asignanombrearchivo(String _uri) throws Exception{
try {
mostCurrent._main._nombrearchivo = _nombrebase(_consultacolumna("_display_name",_uri));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Creates fresh wrappers for every view field and clears the message, dialog result, phone, labels
 * and values; it runs through the "globals" event before each activity_create loads the layouts.
 */
public static String  _globals() throws Exception{
mostCurrent._btnllamar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncambiar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneliminar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sweetalertdialog = new de.torviro.SweetAlertDialogWrapper();
mostCurrent._progresshelper = new de.torviro.ProgressHelperWrapper();
_mensajeerror = "";
_dialogresult = 0;
_telefonoaseg = "";
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cboaseguradora = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txtpoliza = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtfecha = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txttelefonoaseg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnombreagen = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txttelefonoagent = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txttipo = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtfrecuencia = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtserie = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtplacas = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtmarca = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtsubmarca = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtdeducible = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtcobertura = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtobservaciones = new anywheresoftware.b4a.objects.EditTextWrapper();
_etiquetas = "";
_valores = "";
mostCurrent._anotherdatepicker = new anotherdatepicker();
mostCurrent._pnlgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Returns true only for an initialized intent with action SEND that differs from the one handled
 * last, and remembers it, so resuming twice with the same share intent reports it once.
 */
public static boolean  _isshareintent(anywheresoftware.b4a.objects.IntentWrapper _in) throws Exception{
if (_in.IsInitialized() && !_in.equals(_shareintent) && _in.getAction().equals("android.intent.action.SEND")) { 
_shareintent = _in;
return true;
 };
return false;
}
/**
 * Logs each finished job. On success it stores the body in _respuesta and, unless the body
 * contains "Error de Seguridad" or "Error de Comunicación", routes it by job name to its handler;
 * on failure it logs the error and shows the no-network message. The job is released in every
 * case.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("282640897","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("282640901",_job._getstring(),0);
_respuesta = _job._getstring();
// These two server texts are handled here for all four jobs, before any per-job handler sees the
// reply.
if (_respuesta.contains("Error de Seguridad") || _respuesta.contains("Error de Comunicación")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._sweetalertdialog.dismissWithAnimation();
if (_respuesta.contains("Error de Seguridad")) { 
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }else {
// switchObjectToInt returns the index of the matching name, e.g. "json3" gives 2 and runs
// _respuestaeliminado; a name that matches none of the four runs nothing.
switch (BA.switchObjectToInt(_job._jobname,"json","json2","json3","json4")) {
case 0: {
_respuestaconsulta();
 break; }
case 1: {
_respuestaguardado();
 break; }
case 2: {
_respuestaeliminado();
 break; }
case 3: {
_respuestaseguradoras();
 break; }
}
;
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("282640935","Error: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
// The handlers work from _respuesta, so the job can be released after them.
_job._release();
return "";
}
/**
 * Binds the date picker, with event prefix "adpDate" and this class as target, to the date field,
 * and sets the process-wide date format to dd/MM/yyyy used when the picked date is written back.
 */
public static String  _llena_arreglos2() throws Exception{
mostCurrent._anotherdatepicker._initialize(mostCurrent.activityBA,frmsegautdet2.getObject(),"adpDate");
mostCurrent._anotherdatepicker._addtoactivity(mostCurrent._activity,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._txtfecha.getObject()))));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
return "";
}
/**
 * Checks, in order, that an insurer is selected, the policy is non-empty, the date is exactly 10
 * characters and the insurer phone has 8 to 12 characters; the first failure sets _mensajeerror
 * and returns false. On success it builds the labels and values for saving and returns true.
 */
public static boolean  _llena_auto() throws Exception{
_mensajeerror = "";
// Index 0 is the "(Seleccione un seguro)" placeholder added by _procesa_contenidoseguro, so only a
// real insurer passes.
if (mostCurrent._cboaseguradora.getSelectedIndex()>0) { 
if (mostCurrent._txtpoliza.getText().length()>0) { 
if (mostCurrent._txtfecha.getText().length()==10) { 
// Length check only: "5512345678" (10 characters) passes, "1234567" (7) fails.
if (mostCurrent._txttelefonoaseg.getText().length()>7 && mostCurrent._txttelefonoaseg.getText().length()<13) { 
_etiquetas = "ASEGURADORA:|NO. POLIZA:|FECHA DE VIGENCIA:|TELEFONO ASEGURADORA:|NOMBRE DEL AGENTE:|TELEFONO DEL AGENTE:|DEDUCIBLE:|TIPO DE COBERTURA|TIPO DE VEHICULO:|MARCA:|SUBMARCA:|PLACAS:|NO. SERIE|FRECUENCIA DE PAGO|OBSERVACIONES:";
// Values follow the label order exactly, which also matches the fifteen fields _procesa_contenido
// reads back: insurer, policy, date, insurer phone, agent, agent phone, deductible, coverage,
// vehicle type, brand, sub-brand, plates, serial, payment frequency, observations.
_valores = mostCurrent._cboaseguradora.getSelectedItem()+"|"+mostCurrent._txtpoliza.getText()+"|"+mostCurrent._txtfecha.getText()+"|"+mostCurrent._txttelefonoaseg.getText()+"|"+mostCurrent._txtnombreagen.getText()+"|"+mostCurrent._txttelefonoagent.getText()+"|"+mostCurrent._txtdeducible.getText()+"|"+mostCurrent._txtcobertura.getText()+"|"+mostCurrent._txttipo.getText()+"|"+mostCurrent._txtmarca.getText()+"|"+mostCurrent._txtsubmarca.getText()+"|"+mostCurrent._txtplacas.getText()+"|"+mostCurrent._txtserie.getText()+"|"+mostCurrent._txtfrecuencia.getText()+"|"+mostCurrent._txtobservaciones.getText();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
_mensajeerror = "El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensajeerror = "Debe Digitar una Fecha Valida";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensajeerror = "El No. de Poliza es Erroneo";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensajeerror = "Debe Digitar El Nombre De Una Aseguradora";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Splits a record into fifteen fields, fills the form with them, stores the fourth as the phone to
 * call and closes the progress dialog. The text needs fourteen "|" and a "#" after the last field;
 * otherwise indexOf returns -1, substring throws, and the caller's catch shows the no-network
 * message.
 */
public static String  _procesa_contenido(String _contenido) throws Exception{
int _inicio = 0;
int _final = 0;
String _campo1 = "";
String _campo2 = "";
String _campo3 = "";
String _campo4 = "";
String _campo5 = "";
String _campo6 = "";
String _campo7 = "";
String _campo8 = "";
String _campo9 = "";
String _campo10 = "";
String _campo11 = "";
String _campo12 = "";
String _campo13 = "";
String _campo14 = "";
String _campo15 = "";
int _i = 0;
// fifteen fields separated by '|', the last one closed by '#'
_inicio = _contenido.indexOf("|");
// With "A|B|...|O#" the first field is "A"; each following search starts one past the previous
// separator.
_campo1 = _contenido.substring((int) (0),_inicio);
_inicio = (int) (_inicio+1);
_final = _contenido.indexOf("|",_inicio);
_campo2 = _contenido.substring(_inicio,_final);
_inicio = (int) (_final+1);
_final = _contenido.indexOf("|",_inicio);
_campo3 = _contenido.substring(_inicio,_final);
_inicio = (int) (_final+1);
_final = _contenido.indexOf("|",_inicio);
_campo4 = _contenido.substring(_inicio,_final);
_inicio = (int) (_final+1);
_final = _contenido.indexOf("|",_inicio);
_campo5 = _contenido.substring(_inicio,_final);
_inicio = (int) (_final+1);
_final = _contenido.indexOf("|",_inicio);
_campo6 = _contenido.substring(_inicio,_final);
_inicio = (int) (_final+1);
_final = _contenido.indexOf("|",_inicio);
_campo7 = _contenido.substring(_inicio,_final);
_inicio = (int) (_final+1);
_final = _contenido.indexOf("|",_inicio);
_campo8 = _contenido.substring(_inicio,_final);
_inicio = (int) (_final+1);
_final = _contenido.indexOf("|",_inicio);
_campo9 = _contenido.substring(_inicio,_final);
_inicio = (int) (_final+1);
_final = _contenido.indexOf("|",_inicio);
_campo10 = _contenido.substring(_inicio,_final);
_inicio = (int) (_final+1);
_final = _contenido.indexOf("|",_inicio);
_campo11 = _contenido.substring(_inicio,_final);
_inicio = (int) (_final+1);
_final = _contenido.indexOf("|",_inicio);
_campo12 = _contenido.substring(_inicio,_final);
_inicio = (int) (_final+1);
_final = _contenido.indexOf("|",_inicio);
_campo13 = _contenido.substring(_inicio,_final);
_inicio = (int) (_final+1);
_final = _contenido.indexOf("|",_inicio);
_campo14 = _contenido.substring(_inicio,_final);
_inicio = (int) (_final+1);
// The fifteenth field ends at "#", so whatever follows it in the reply is ignored.
_final = _contenido.indexOf("#",_inicio);
_campo15 = _contenido.substring(_inicio,_final);
_telefonoaseg = _campo4;
{
final int step54 = 1;
final int limit54 = (int) (mostCurrent._cboaseguradora.getSize()-1);
_i = (int) (0) ;
// Selects the spinner item equal to the first field; the loop does not stop at a match, so with
// duplicates the last one stays selected, and with none the selection is left as it was.
for (;_i <= limit54 ;_i = _i + step54 ) {
if (mostCurrent._cboaseguradora.GetItem(_i).equals(_campo1)) { 
mostCurrent._cboaseguradora.setSelectedIndex(_i);
 };
 }
};
mostCurrent._txtpoliza.setText(BA.ObjectToCharSequence(_campo2));
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(_campo3));
mostCurrent._txttelefonoaseg.setText(BA.ObjectToCharSequence(_campo4));
mostCurrent._txtnombreagen.setText(BA.ObjectToCharSequence(_campo5));
mostCurrent._txttelefonoagent.setText(BA.ObjectToCharSequence(_campo6));
mostCurrent._txtdeducible.setText(BA.ObjectToCharSequence(_campo7));
mostCurrent._txtcobertura.setText(BA.ObjectToCharSequence(_campo8));
mostCurrent._txttipo.setText(BA.ObjectToCharSequence(_campo9));
mostCurrent._txtmarca.setText(BA.ObjectToCharSequence(_campo10));
mostCurrent._txtsubmarca.setText(BA.ObjectToCharSequence(_campo11));
mostCurrent._txtplacas.setText(BA.ObjectToCharSequence(_campo12));
mostCurrent._txtserie.setText(BA.ObjectToCharSequence(_campo13));
mostCurrent._txtfrecuencia.setText(BA.ObjectToCharSequence(_campo14));
mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence(_campo15));
// Closes the progress dialog opened by the detail request.
mostCurrent._sweetalertdialog.dismissWithAnimation();
return "";
}
/**
 * Rebuilds the insurer spinner from the reply and, for an existing record, requests its detail.
 * The spinner first gets a placeholder at index 0. Entries are separated by "#", and in each one
 * the insurer name is the text after the second "¬", e.g. "7¬X¬Name" adds "Name". Any exception,
 * including a record number that is not numeric, shows the no-network message.
 */
public static String  _procesa_contenidoseguro(String _contenido) throws Exception{
int _inicio = 0;
int _final = 0;
String _id = "";
String _seguro = "";
int _i = 0;
try {
mostCurrent._cboaseguradora.Clear();
mostCurrent._cboaseguradora.Add("(Seleccione un seguro)");
// entries are separated by '#'; within an entry the insurer name follows the second '¬'
final String[] _aseguradoras = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_contenido);
{
final int step12 = 1;
// The loop stops one before the last piece, since the piece after the final "#" is not an entry.
final int limit12 = (int) (_aseguradoras.length-2);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
_inicio = _aseguradoras[_i].indexOf("¬");
_final = _aseguradoras[_i].indexOf("¬",(int) (_inicio+1));
_id = _aseguradoras[_i].substring((int) (0),_inicio);
_seguro = _aseguradoras[_i].substring((int) (_final+1));
mostCurrent._cboaseguradora.Add(_seguro);
 }
};
mostCurrent._sweetalertdialog.dismissWithAnimation();
// A record number above zero means an existing record, so its detail is fetched; otherwise the
// form stays blank for a new one.
if (Double.parseDouble(mostCurrent._main._numeroseguro)>0.0) { 
_consulta_detalle_reggmm();
 };
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Creates the objects that live for the whole process: the four HTTP jobs, the chooser, the
 * share-intent marker and the FTP client.
 */
public static String  _process_globals() throws Exception{
_httpdetalle = new httpjob();
_httpguardar = new httpjob();
_httpeliminar = new httpjob();
_httplistaseg = new httpjob();
_respuesta = "";
_chooser = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_shareintent = new anywheresoftware.b4a.objects.IntentWrapper();
_ftp = new anywheresoftware.b4a.net.FTPWrapper();
return "";
}
/**
 * Handles the detail reply: "OkConsulta" passes everything after the first "|" to
 * _procesa_contenido, "NO HAY INFORMACIÓN" shows that message, any other text shows the connection
 * message, and a parsing exception shows the no-network message.
 */
public static String  _respuestaconsulta() throws Exception{
try {
if (_respuesta.contains("OkConsulta")) { 
// For a reply "...OkConsulta|A|B|...|O#..." the text passed on starts at "A".
_procesa_contenido(_respuesta.substring((int) (_respuesta.indexOf("|")+1)));
 }else if (_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Handles the save reply: any text containing "Ok" counts as success, shows a confirmation and
 * closes the screen; otherwise it shows the no-information or connection message.
 */
public static String  _respuestaguardado() throws Exception{
try {
if (_respuesta.contains("Ok")) { 
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
// The message box is modal, so the screen closes only after the user accepts it.
mostCurrent._activity.Finish();
 }else if (_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Handles the delete reply the same way as the save reply, but success requires "OkEliminado".
 */
public static String  _respuestaeliminado() throws Exception{
try {
if (_respuesta.contains("OkEliminado")) { 
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if (_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Handles the insurer-list reply: "OkConsulta" fills the spinner from the text after the first
 * "|", a reply containing "Seguridad" shows the update message, and the rest follow the same
 * messages as the other handlers.
 */
public static String  _respuestaseguradoras() throws Exception{
try {
if (_respuesta.contains("OkConsulta")) { 
_procesa_contenidoseguro(_respuesta.substring((int) (_respuesta.indexOf("|")+1)));
 }else if (_respuesta.contains("Seguridad")) { 
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACIÓN."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if (_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._sweetalertdialog.dismissWithAnimation();
_dialogresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Sets the picker to the current time and opens it; the chosen date comes back through
 * _adpdate_closed.
 */
public static String  _txtfecha_click() throws Exception{
mostCurrent._anotherdatepicker._setdate(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._anotherdatepicker._show();
return "";
}
}

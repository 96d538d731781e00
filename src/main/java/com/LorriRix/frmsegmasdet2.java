/*
 * Implements an Android screen for one insurance record of the current member: it shows the
 * record, edits it, deletes it and uploads a file for it. On create it loads nested layouts and
 * scales and centres the main panel. If main._numeroseguro is above zero it posts a SOAP query,
 * and the reply fills nine text fields. Saving and deleting post similar SOAP envelopes. _jobdone
 * routes each HTTP reply by job name ("json", "json2", "json3") to its processing routine.
 * Uploading copies a chosen file into the internal cache under main._nombrearchivo and sends it
 * over FTP. The lifecycle code keeps mostCurrent, processBA and activityBA in step so static
 * handlers reach the visible instance.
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

public class frmsegmasdet2 extends Activity implements B4AActivity{
	/**
	 * Instance that static handlers read views from; set in onCreate and onResume, and cleared in
	 * onPause unless dontPause is set, so it is null while the screen is paused.
	 */
	public static frmsegmasdet2 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured width; onCreate resets it so each new
	 * instance waits for its own first layout before activity_create runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as firstTime and cleared right after, so only the first creation
	 * in the process initialises the shared FTP client.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created on the first onCreate and kept across instances;
	 * events, hooks and job initialisation go through it.
	 */
	public static BA processBA;
    /**
     * Per-instance context built in afterFirstLayout; onResume relies on it being null during the
     * first creation to skip posting a duplicate resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate together with includeTitle: the title feature is dropped and the fullscreen
	 * flag set before setContentView.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so that a later onCreate can
     * finish it instead of leaving two copies alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress handler exists; looked up once on the first
     * key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public ButtonWrapper _btnllamar = null;
public ButtonWrapper _btncambiar = null;
public ButtonWrapper _btneliminar = null;
/**
 * Process-wide HTTP jobs, created in _process_globals and reinitialised before each request; the
 * names "json", "json2" and "json3" tell _jobdone which reply it received.
 */
public static httpjob _jobconsulta = null;
public static httpjob _jobguardar = null;
public SweetAlertDialogWrapper _dialogo = null;
public ProgressHelperWrapper _progreso = null;
/**
 * Validation message written by _llena_campos when it returns false; callers show it in a modal
 * box.
 */
public static String _mensaje = "";
/**
 * Holds the button result of the last Msgbox2; only the delete and call confirmations compare it
 * with DialogResponse.POSITIVE.
 */
public static int _resultadodialogo = 0;
/**
 * Insurer phone number taken from the last query reply and dialled by _btnllamar_click; empty
 * until a query succeeds.
 */
public static String _telefono = "";
public ScrollViewWrapper _scrollview1 = null;
public EditTextWrapper _txtnombreaseguradora = null;
public EditTextWrapper _txtpoliza = null;
public EditTextWrapper _txtfecha = null;
public EditTextWrapper _txttelefonoaseg = null;
public EditTextWrapper _txtnombreagen = null;
public EditTextWrapper _txttelefonoagent = null;
public EditTextWrapper _txtsumaaseg = null;
public EditTextWrapper _txtdeducible = null;
public EditTextWrapper _txtobservaciones = null;
public PanelWrapper _panel4 = null;
public static httpjob _jobeliminar = null;
/**
 * Body of the last successful HTTP reply, checked by the _procesa_ routines for their marker
 * substrings.
 */
public static String _respuesta = "";
/**
 * _etiquetas and _valores are built together by _llena_campos as nine '|'-separated entries in the
 * same order, so the server pairs them by position.
 */
public static String _etiquetas = "";
public static String _valores = "";
/**
 * Date picker bound to _txtfecha by _llena_arreglos2; its closing raises adpDate_Closed.
 */
public anotherdatepicker _datepicker = null;
public PanelWrapper _pnlgeneral = null;
/**
 * Content chooser initialised with the "CC" prefix, so its result arrives as cc_result, the event
 * the upload sub waits for.
 */
public static Phone.ContentChooser _selectorarchivo = null;
public dateutils _dateutils = null;
/**
 * These module references, like the others down to _registrotoken, start as null and nothing below
 * assigns them; the code reaches main and scale through their static members.
 */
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
public frmseggmmnuevo _frmseggmmnuevo = null;
public frmseghog _frmseghog = null;
public frmseghogconsulta _frmseghogconsulta = null;
public frmseghogdet2 _frmseghogdet2 = null;
public frmseghognuevo _frmseghognuevo = null;
public frmsegmas _frmsegmas = null;
public frmsegmasconsulta _frmsegmasconsulta = null;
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
 * Last share intent handled by _es_compartir, kept so that a resume does not process the same SEND
 * intent twice.
 */
public static IntentWrapper _intentcompartir = null;
/**
 * One FTP client for the process; _activity_create initialises it on the first creation only, on
 * port 21 with explicit SSL.
 */
public static FTPWrapper _ftp = null;

/**
 * Resumable state machine for the upload button: each case is one step, and a return suspends it
 * until resume is called again with the new state. Flow: 1 validates, 3 opens the chooser and
 * waits, 13 unpacks the chooser result, 4 branches on success, 6 copies and sleeps, 14 uploads.
 * Case 8 toasts when nothing was picked, case 11 shows the validation message, and 12 leads to the
 * end state -1.
 */
public static class ResumableSub_btnSubir1_Click extends BA.ResumableSub {
/**
 * These locals live on the object so their values survive the suspensions at WaitFor and Sleep.
 */
boolean _success = false;
String _dir = "";
String _filename = "";
File.OutputStreamWrapper _out = null;
File.InputStreamWrapper _in = null;
/**
 * Set to null by _btnsubir1_click; the steps read only static members and mostCurrent, never this
 * field.
 */
frmsegmasdet2 parent;
public ResumableSub_btnSubir1_Click(frmsegmasdet2 parent) {
this.parent = parent;
}
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// End state 12 is set first and replaced below, so every path of this step leads to a defined next
// state.
this.state = 12;
// The form must pass validation before a file is picked; the call also refreshes _etiquetas and
// _valores as a side effect.
if (frmsegmasdet2._llena_campos()) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
frmsegmasdet2._selectorarchivo.Initialize("CC");
frmsegmasdet2._selectorarchivo.Show(processBA,"*/*","Choose File");
// The sub registers for cc_result and then suspends; state 13 is set before the return so the next
// resume unpacks the chooser's values.
Common.WaitFor("cc_result", processBA, this, null);
this.state = 13;
return;

case 4:
this.state = 9;
// _success is false when the user leaves the chooser without picking anything.
if (_success) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
frmsegmasdet2.mostCurrent._dialogo.Initialize(frmsegmasdet2.mostCurrent.activityBA,"Alert");
frmsegmasdet2.mostCurrent._dialogo.setAlertType(frmsegmasdet2.mostCurrent._dialogo.getTypeProgress());
frmsegmasdet2.mostCurrent._progreso = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), frmsegmasdet2.mostCurrent._dialogo.getProgressHelper());
frmsegmasdet2.mostCurrent._dialogo.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// Stores the content provider's display name in main._nombrearchivo; both the cache copy and the
// remote path below use that name.
frmsegmasdet2._asignar_nombre_archivo(_filename);
Common.LogImpl("2111673358",_filename,0);
_out = new File.OutputStreamWrapper();
// false opens the cache file for overwrite rather than append, so a leftover file of the same name
// is replaced.
_out = File.OpenOutput(File.getDirInternalCache(),main._nombrearchivo,false);
_in = new File.InputStreamWrapper();
_in = File.OpenInput(_dir,_filename);
File.Copy2(_in.getObject(),_out.getObject());
// Pauses 2000 ms with the progress dialog showing; state 14 is set before the return, so the
// upload starts when the sleep ends.
Common.Sleep(frmsegmasdet2.mostCurrent.activityBA,this,2000);
this.state = 14;
return;

case 8:
this.state = 9;
Common.ToastMessageShow(BA.ObjectToCharSequence("NINGUN ARCHIVO SELECCIONADO"),true);
break;

case 9:
this.state = 12;
break;

case 11:
this.state = 12;
// The form failed validation, so the message set by _llena_campos is shown and the sub ends
// without opening the chooser.
frmsegmasdet2._resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence(frmsegmasdet2._mensaje),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),frmsegmasdet2.mostCurrent.activityBA);
break;

case 12:
this.state = -1;
break;

case 13:
this.state = 4;
// The values arrive in the order of _cc_result's parameters: success, directory, file name.
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
break;

case 14:
this.state = 9;
// Sends the cached copy in binary mode (false), to a remote path that is the plain concatenation
// of main._ftpdirectorio and the name; for example "/docs/" + "a.pdf" gives "/docs/a.pdf". The
// outcome arrives later in _ftp_uploadcompleted.
frmsegmasdet2._ftp.UploadFile(processBA,File.getDirInternalCache(),main._nombrearchivo,false,main._ftpdirectorio+main._nombrearchivo);
break;

default:
break;
}
}
}
}
/**
 * Calls main's initializeProcessGlobals by reflection through the package name; any failure is
 * rethrown unchecked, which aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmsegmasdet2");
            processBA.loadHtSubs(this.getClass());
            // Screen density is handed to the layout code so dip values convert to pixels for this
            // device.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
        else if (previousOne != null) {
			// The weak reference can already be cleared, and the check against this avoids
			// finishing the instance being created.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsegmasdet2).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
// Clears the shared activity context until afterFirstLayout installs the one for this instance.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout check is handed to the starter helper; when the helper returns true it is
        // also posted here to run after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
    /**
     * Polls every 5 ms until the root layout has a width, then fixes its measured size into its
     * LayoutParams and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means measuring has not happened yet; layouts loaded before then
			// would get wrong percent-based sizes.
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
	 * Builds the per-instance context, runs both global initialisers, then raises activity_create
	 * and activity_resume in that order.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmsegmasdet2");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so ids assigned during this layout start from the beginning.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmsegmasdet2", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before activity globals, and both before activity_create, so
        // handlers find every field initialised.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmsegmasdet2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have made another instance current, in which case resuming this
		// one is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsegmasdet2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only from API 11, so the menu is
        // rebuilt after items were added during create.
        if (Build.VERSION.SDK_INT >= 11) {
try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
	/**
	 * Collects menu items added by the event code; onCreateOptionsMenu turns them into real menu
	 * entries.
	 */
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
				        // The value 1 is SHOW_AS_ACTION_IF_ROOM, so the item appears in the action
				        // bar when it fits.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				} 
			}
            // Event names are lowercased because handler lookup uses lowercase names, for example
            // "Save" raises "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises its own event and is consumed; any other item falls through to
        // the platform handling.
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
       // The event is raised only when its handler exists, which avoids a lookup miss on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
     * The class object is passed as the event target when jobs and pickers are initialised, so
     * their events reach the static handlers.
     */
    public static Class<?> getObject() {
		return frmsegmasdet2.class;
	}
    /**
     * A hook gets the key first. With an activity_keypress handler, Back on API 18 and above is
     * consumed at once and handled on a later message; other keys are handled directly, and only a
     * true result consumes them.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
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
		return false;
	}
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the handler consumes the key; false on Back finishes the
		 * activity here, because the key was already consumed.
		 */
		public boolean runDirectly(int keyCode) {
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
		 if (onKeyDownHandler(keyCode, event))
			 return true;
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Same scheme as onKeyDownHandler for key-up events, without the deferred Back handling.
     */
    private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
        	Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
       		if (res == null || res == true)
                return true;
        }
		return false;
	}
	@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
		 if (onKeyUpHandler(keyCode, event))
			 return true;
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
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
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmsegmasdet2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmsegmasdet2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne so a destroyed instance is not finished again by a later onCreate.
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
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		/**
		 * The message is dropped when another instance became current while it was queued.
		 */
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmsegmasdet2) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results are forwarded to the runtime, which dispatches them to whatever started the
		// activity for a result.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals to create this instance's view wrappers.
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

    // Escapes the XML special characters of a value placed inside the SOAP body.
    private static String escaparXml(String texto) {
        if (texto == null)
            return texto;
        // '&' is replaced first so the ampersands of the entities added afterwards are not escaped
        // again; "a<b&c" becomes "a&lt;b&amp;c".
        return texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // Keeps only the last component of a file name reported by a content provider.
    private static String nombreSinRuta(String nombre) {
        if (nombre == null)
            return nombre;
        // Cuts after whichever separator comes last; with neither present the index is -1 and the
        // whole name is kept, so "dir/sub\x.pdf" gives "x.pdf" and "x.pdf" stays "x.pdf".
        String n = nombre.substring(Math.max(nombre.lastIndexOf('/'), nombre.lastIndexOf('\\')) + 1);
        // "." and ".." become empty so the stored name cannot point at a directory.
        if (n.equals(".") || n.equals(".."))
            return "";
        return n;
    }

/**
 * Loads the frame layout and then the form into _pnlgeneral, scaling them before any query;
 * main._numeroseguro must parse as a number, and a value above zero means an existing record to
 * fetch. The scroll panel is sized to end 8 dip below _panel4: top 600 plus height 120 gives 728
 * plus 8 dip.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGMASDet2",mostCurrent.activityBA);
_escalado_pantalla();
if (Double.parseDouble(main._numeroseguro)>0) { 
_consulta_detalle_reggmm();
 };
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegMAS",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panel4.getTop()+mostCurrent._panel4.getHeight()+Common.DipToCurrent((int) (8))));
// Clears any name left by an earlier upload so it is not reused by accident.
main._nombrearchivo = "";
if (_firsttime) { 
_ftp.Initialize(processBA,"FTP",main._ftphost,(int) (21),main._ftpusuario,main._ftpcontrasena);
_ftp.setUseSSLExplicit(true);
 };
_llena_arreglos2();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * When the screen was started by a share intent not handled yet, it reads the shared stream URI
 * and stores its display name in main._nombrearchivo; a failure is only logged.
 */
public static String  _activity_resume() throws Exception{
if (_es_compartir(mostCurrent._activity.GetStartingIntent())) { 
JavaObject _manualintent = new JavaObject();
_manualintent = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.GetStartingIntent().getObject());
String _uri = BA.ObjectToString(_manualintent.RunMethod("getParcelableExtra",new Object[]{"android.intent.extra.STREAM"}));
try {
_asignar_nombre_archivo(_uri);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
Common.LogImpl("2111542281",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * The picker returns ticks; DateTime.Date formats them with the "dd/MM/yyyy" pattern set in
 * _llena_arreglos2, which yields the 10 characters _llena_campos requires.
 */
public static String  _adpdate_closed(boolean _iscanceled,long _returnval) throws Exception{
if (_iscanceled==false) { 
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(DateTime.Date(_returnval)));
 };
return "";
}
/**
 * Validates the form, then posts a save envelope with the labels and the XML-escaped values. The
 * final replace turns every single quote into a double quote, including any typed into the values.
 * The job name "json2" makes _jobdone route the reply to _procesa_guardar.
 */
public static String  _btncambiar_click() throws Exception{
if (_llena_campos()) { 
final String _soap = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><GuardarSeguroMovil xmlns='http://ws.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO_GUARDAR_PLACEHOLDER</pCodigo2><pMembresia>"+main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+main._tiposeguro+"</pTipo><pNumero>"+main._numeroseguro+"</pNumero><pEtiquetas>"+_etiquetas+"</pEtiquetas><pValores>"+escaparXml(_valores)+"</pValores></GuardarSeguroMovil></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(Common.Chr((int) (34))));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
mostCurrent._dialogo.showContentText(true).withConfirmText("Continuar").withTitleText("Guardando Seguro\nEspere un momento por favor.").show();
_jobguardar._initialize(processBA,"json2",frmsegmasdet2.getObject());
_jobguardar._poststring("http://ws.example/service.asmx",_soap);
// _getrequest exists only after _poststring has built the request, so the SOAP 1.2 content type is
// set afterwards.
_jobguardar._getrequest().SetContentType("application/soap+xml");
 }else {
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence(_mensaje),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Asks for confirmation and only posts the delete envelope on "Si"; the job name "json3" routes
 * the reply to _procesa_eliminar. Any other answer shows whatever _mensaje currently holds.
 */
public static String  _btneliminar_click() throws Exception{
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence("Quiere eliminar este registro?"),BA.ObjectToCharSequence("Portal de Socios"),"Si","","No",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
if (_resultadodialogo==DialogResponse.POSITIVE) { 
final String _soap = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><EliminarSeguroMovil xmlns='http://ws.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO_ELIMINAR_PLACEHOLDER</pCodigo2><pMembresia>"+main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+main._tiposeguro+"</pTipo><pNumero>"+main._numeroseguro+"</pNumero></EliminarSeguroMovil></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(Common.Chr((int) (34))));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
mostCurrent._dialogo.showContentText(true).withConfirmText("Continuar").withTitleText("eliminando Seguro\nEspere un momento por favor.").show();
_jobeliminar._initialize(processBA,"json3",frmsegmasdet2.getObject());
_jobeliminar._poststring("http://ws.example/service.asmx",_soap);
_jobeliminar._getrequest().SetContentType("application/soap+xml");
 }else {
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence(_mensaje),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Asks for confirmation, then starts a call intent for _telefono, the insurer number taken from
 * the last query reply.
 */
public static String  _btnllamar_click() throws Exception{
Phone.PhoneCalls _llamar = new Phone.PhoneCalls();
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),BA.ObjectToCharSequence("Aseguradora"),"Si","","No",Common.LoadBitmap(File.getDirAssets(),"llamar2.jpg").getObject(),mostCurrent.activityBA);
if (_resultadodialogo==DialogResponse.POSITIVE) { 
Common.StartActivity(processBA,(Object)(Phone.PhoneCalls.Call(_telefono)));
 };
return "";
}
/**
 * Starts the upload state machine; the call returns at its first WaitFor, and the rest runs when
 * cc_result arrives.
 */
public static void  _btnsubir1_click() throws Exception{
ResumableSub_btnSubir1_Click rsub = new ResumableSub_btnSubir1_Click(null);
rsub.resume(processBA, null);
}
/**
 * The body is empty because the waiting upload sub receives these values through its result array.
 */
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
/**
 * Posts the query envelope as job "json", whose reply fills the form through _procesa_consulta. If
 * building or posting throws, the progress dialog is closed and a no-network message shown.
 */
public static String  _consulta_detalle_reggmm() throws Exception{
try {
final String _soap = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaSeguroMovil xmlns='http://ws.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO_CONSULTA_PLACEHOLDER</pCodigo2><pMembresia>"+main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+main._tiposeguro+"</pTipo><pNumero>"+main._numeroseguro+"</pNumero></ConsultaSeguroMovil></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(Common.Chr((int) (34))));
mostCurrent._dialogo.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialogo.setAlertType(mostCurrent._dialogo.getTypeProgress());
mostCurrent._progreso = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._dialogo.getProgressHelper());
mostCurrent._dialogo.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_jobconsulta._initialize(processBA,"json",frmsegmasdet2.getObject());
_jobconsulta._poststring("http://ws.example/service.asmx",_soap);
_jobconsulta._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._dialogo.dismissWithAnimation();
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Sets scale factor 0.4. Devices under 6 inches get fixed portrait (1). Larger ones stay portrait
 * only when the scaled panel height exceeds the short side minus 50 dip, and are left unspecified
 * (-1) otherwise. For example, 1000 px times 1.2 is 1200, which exceeds 1080 minus 150 at density
 * 3, so the device stays portrait. The panel is then centred: (1080 minus 900) / 2 gives left 90.
 */
public static String  _escalado_pantalla() throws Exception{
scale._setscalefactor(mostCurrent.activityBA,0.4);
Phone _phone = new Phone();
if (scale._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
if ((mostCurrent._pnlgeneral.getHeight()*scale._getscaley_p(mostCurrent.activityBA))>Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-Common.DipToCurrent((int) (50))) { 
Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
Phone.SetScreenOrientation(processBA,(int) (-1));
 };
 };
scale._setscalefactor(mostCurrent.activityBA,0.4);
scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,true);
mostCurrent._pnlgeneral.setLeft((int) (((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2)));
mostCurrent._pnlgeneral.setTop((int) (((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2)));
return "";
}
/**
 * The cached copy is deleted whatever the outcome; the progress dialog opened by the upload sub is
 * then closed and a success or retry message shown.
 */
public static String  _ftp_uploadcompleted(String _targetfilename,boolean _success) throws Exception{
File.Delete(File.getDirInternalCache(),main._nombrearchivo);
if (_success==false) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence("conexi\u00f3n interrumpida con el servidor remoto int\u00e9ntelo nuevamente."),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence("El Archivo se subio satisfactoriamente"),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Converts bytes to rounded kilobytes by dividing by 1000, so 153600 becomes 154KB; the total is
 * appended only when it is known, that is above zero.
 */
public static String  _ftp_uploadprogress(String _remotefilename,long _completed,long _total) throws Exception{
String _s = "Uploaded "+BA.NumberToString(Common.Round(_completed/(double)1000))+"KB";
if (_total>0) { 
_s = _s+" out of "+BA.NumberToString(Common.Round(_total/(double)1000))+"KB";
 };
Common.LogImpl("2112001028",_s,0);
return "";
}
/**
 * Creates fresh wrappers for this instance's views and dialogs, and resets the per-screen strings,
 * before activity_create loads the layouts.
 */
public static String  _globals() throws Exception{
mostCurrent._btnllamar = new ButtonWrapper();
mostCurrent._btncambiar = new ButtonWrapper();
mostCurrent._btneliminar = new ButtonWrapper();
mostCurrent._dialogo = new SweetAlertDialogWrapper();
mostCurrent._progreso = new ProgressHelperWrapper();
_mensaje = "";
_resultadodialogo = 0;
_telefono = "";
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._txtnombreaseguradora = new EditTextWrapper();
mostCurrent._txtpoliza = new EditTextWrapper();
mostCurrent._txtfecha = new EditTextWrapper();
mostCurrent._txttelefonoaseg = new EditTextWrapper();
mostCurrent._txtnombreagen = new EditTextWrapper();
mostCurrent._txttelefonoagent = new EditTextWrapper();
mostCurrent._txtsumaaseg = new EditTextWrapper();
mostCurrent._txtdeducible = new EditTextWrapper();
mostCurrent._txtobservaciones = new EditTextWrapper();
mostCurrent._panel4 = new PanelWrapper();
_etiquetas = "";
_valores = "";
mostCurrent._datepicker = new anotherdatepicker();
mostCurrent._pnlgeneral = new PanelWrapper();
return "";
}
/**
 * Returns true only for an initialised intent with action SEND that differs from the last one
 * handled, and records it so later resumes return false.
 */
public static boolean  _es_compartir(IntentWrapper _inputintent) throws Exception{
if (_inputintent.IsInitialized()==false) { 
return false;};
if ((_inputintent).equals(_intentcompartir) == false) { 
if ((_inputintent.getAction()).equals("android.intent.action.SEND")) { 
_intentcompartir = _inputintent;
return true;
 }else {
return false;
 }
 }else {
return false;
 }
}
/**
 * Logs the job. On success, server error markers are checked before routing by job name. A failed
 * request closes both progress indicators and shows a no-network message. Every path releases the
 * job.
 */
public static String  _jobdone(httpjob _job) throws Exception{
Common.LogImpl("2110886913","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success==true) { 
Common.LogImpl("2110886917",_job._getstring(),0);
_respuesta = _job._getstring();
// Replies carrying these error texts are handled here and never reach the _procesa_ routines.
if (_respuesta.contains("Error de Seguridad") || _respuesta.contains("Error de Comunicaci\u00f3n")) { 
Common.ProgressDialogHide();
mostCurrent._dialogo.dismissWithAnimation();
if (_respuesta.contains("Error de Seguridad")) { 
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicaci\u00f3n."),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("Error de Comunicaci\u00f3n")) { 
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }else {
// The index follows the listed names: "json" is 0, "json2" is 1 and "json3" is 2; any other name
// gives -1 and matches no case.
switch (BA.switchObjectToInt(_job._jobname,"json","json2","json3")) {
case 0:
_procesa_consulta();
 break;
case 1:
_procesa_guardar();
 break;
case 2:
_procesa_eliminar();
 break;
}
;
 }
;
 }else {
Common.LogImpl("2110886948","Error: "+_job._errormessage,0);
Common.ProgressDialogHide();
mostCurrent._dialogo.dismissWithAnimation();
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
// Releasing frees the job's response; each job is reinitialised before its next request.
_job._release();
return "";
}
/**
 * Initialises the picker with event prefix "adpDate" so its closing reaches _adpdate_closed,
 * attaches it to the date field, and sets the process-wide date pattern.
 */
public static String  _llena_arreglos2() throws Exception{
mostCurrent._datepicker._initialize(mostCurrent.activityBA,frmsegmasdet2.getObject(),"adpDate");
mostCurrent._datepicker._addtoactivity(mostCurrent._activity,(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) mostCurrent._txtfecha.getObject()));
DateTime.setDateFormat("dd/MM/yyyy");
return "";
}
/**
 * Checks in order: insurer name not empty, policy not empty, date exactly 10 characters, insurer
 * phone 8 to 12 characters. The first failure sets _mensaje and returns false, so "1234567" fails
 * but "8112345678" passes. Agent, sum, deductible and notes are not checked. A '|' typed in any
 * field adds an entry to _valores and shifts the positions.
 */
public static boolean  _llena_campos() throws Exception{
_mensaje = "";
if (mostCurrent._txtnombreaseguradora.getText().length()>0) { 
if (mostCurrent._txtpoliza.getText().length()>0) { 
if (mostCurrent._txtfecha.getText().length()==10) { 
if ((mostCurrent._txttelefonoaseg.getText().length()>7 && mostCurrent._txttelefonoaseg.getText().length()<13)) { 
_etiquetas = "ASEGURADORA:|NO. POLIZA:|FECHA DE VIGENCIA:|TELEFONO ASEGURADORA:|NOMBRE DEL AGENTE:|TELEFONO DEL AGENTE:|SUMA ASEGURADA:|DEDUCIBLE:|OBSERVACIONES:";
_valores = mostCurrent._txtnombreaseguradora.getText()+"|"+mostCurrent._txtpoliza.getText()+"|"+mostCurrent._txtfecha.getText()+"|"+mostCurrent._txttelefonoaseg.getText()+"|"+mostCurrent._txtnombreagen.getText()+"|"+mostCurrent._txttelefonoagent.getText()+"|"+mostCurrent._txtsumaaseg.getText()+"|"+mostCurrent._txtdeducible.getText()+"|"+mostCurrent._txtobservaciones.getText();
return true;
 }else {
_mensaje = "El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres";
return false;
 }
 }else {
_mensaje = "Debe Digitar una Fecha Valida";
return false;
 }
 }else {
_mensaje = "El No. de Poliza es Erroneo";
return false;
 }
 }else {
_mensaje = "Debe Digitar El Nombre De Una Aseguradora";
return false;
 }
}
/**
 * Queries the URI and moves to the first row, then stores the file name through _leer_columna,
 * which runs its own query; a failure leaves the name unchanged and shows a toast.
 */
public static String  _obtener_nombre_uri(String _uri1) throws Exception{
SQL.CursorWrapper _rs = new SQL.CursorWrapper();
ContentResolverWrapper.UriWrapper _uri = new ContentResolverWrapper.UriWrapper();
ContentResolverWrapper _cr = new ContentResolverWrapper();
_cr.Initialize("");
_uri.Parse(_uri1);
_rs = _cr.Query(_uri,(String[]) (Common.Null),BA.ObjectToString(Common.Null),(String[]) (Common.Null),BA.ObjectToString(Common.Null));
_rs.setPosition((int) (0));
try {
main._nombrearchivo = nombreSinRuta(_leer_columna("_display_name",_uri1));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),true);
 };
return "";
}
public static String  _leer_columna(String _columna,String _uri1) throws Exception{
SQL.CursorWrapper _rs = new SQL.CursorWrapper();
ContentResolverWrapper.UriWrapper _uri = new ContentResolverWrapper.UriWrapper();
ContentResolverWrapper _cr = new ContentResolverWrapper();
String _resultado = "";
_cr.Initialize("");
if (_uri1.startsWith("content://media/")) { 
// Media URIs end with the row id, which is also passed as the selection argument
String _id = _uri1.substring(_uri1.lastIndexOf("/")+1);
_uri.Parse(_uri1);
_rs = _cr.Query(_uri,(String[]) (Common.Null),"_id = ?",new String[]{_id},BA.ObjectToString(Common.Null));
 }else {
_uri.Parse(_uri1);
_rs = _cr.Query(_uri,(String[]) (Common.Null),BA.ObjectToString(Common.Null),(String[]) (Common.Null),BA.ObjectToString(Common.Null));
 };
_rs.setPosition((int) (0));
if (_rs.getRowCount()!=0) { 
for (int _i = 0; _i <= _rs.getColumnCount()-1; _i++) {
if (_rs.GetColumnName(_i) != null && _rs.GetColumnName(_i).equals(_columna)) { 
_resultado = _rs.GetString2(_i);
break;
 };
}
 };
// The cursor is closed once the value is read, including when nothing matched.
_rs.Close();
return _resultado;
}
/**
 * Stores the display name from the provider, stripped of any path by nombreSinRuta, in
 * main._nombrearchivo; errors are recorded and shown as a toast.
 */
public static String  _asignar_nombre_archivo(String _uri1) throws Exception{
try {
main._nombrearchivo = nombreSinRuta(_leer_columna("_display_name",_uri1));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),true);
 };
return "";
}
/**
 * Creates the objects shared by every instance in the process, before any activity event uses
 * them.
 */
public static String  _process_globals() throws Exception{
_jobconsulta = new httpjob();
_jobguardar = new httpjob();
_jobeliminar = new httpjob();
_respuesta = "";
_selectorarchivo = new Phone.ContentChooser();
_intentcompartir = new IntentWrapper();
_ftp = new FTPWrapper();
return "";
}
/**
 * Only a reply with "OkConsulta" fills the form, using the text after its first '|':
 * "OkConsulta|A|B..." passes on "A|B...". Other replies close the dialog and show a message, and a
 * parsing exception in _procesa_contenido lands in the catch.
 */
public static String  _procesa_consulta() throws Exception{
try {
if (_respuesta.contains("OkConsulta")) { 
_procesa_contenido(_respuesta.substring((int) (_respuesta.indexOf("|")+1)));
 }else if(_respuesta.contains("NO HAY INFORMACI\u00d3N")) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent._dialogo.dismissWithAnimation();
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _procesa_contenido(String _string) throws Exception{
// Fields are separated by '|'; the last one ends at the first '#'
int _contlong0 = 0;
int _contlong1 = 0;
int _contlong2 = 0;
int _contlong3 = 0;
int _contlong4 = 0;
int _contlong5 = 0;
int _contlong6 = 0;
int _contlong7 = 0;
int _contlong8 = 0;
int _contlong9 = 0;
int _contlong10 = 0;
_contlong0 = (int) (0);
_contlong1 = (int) (_string.indexOf("|")+1);
_contlong2 = (int) (_string.indexOf("|",_contlong1)+1);
_contlong3 = (int) (_string.indexOf("|",_contlong2)+1);
_contlong4 = (int) (_string.indexOf("|",_contlong3)+1);
_contlong5 = (int) (_string.indexOf("|",_contlong4)+1);
_contlong6 = (int) (_string.indexOf("|",_contlong5)+1);
_contlong7 = (int) (_string.indexOf("|",_contlong6)+1);
_contlong8 = (int) (_string.indexOf("|",_contlong7)+1);
// The end of the notes field is found from index 1 on, not from the ninth field's start.
_contlong9 = (int) (_string.indexOf("#",(int) (1))+1);
_contlong10 = (int) (_string.indexOf("#",(int) (1))+1);
// Each field runs from its start up to one before the next start, which drops the separator. A
// missing '|' makes a start 0 and an end -1, which throws StringIndexOutOfBoundsException.
String _aseguradora = _string.substring(_contlong0,_contlong1-1);
String _poliza = _string.substring(_contlong1,_contlong2-1);
String _vigencia = _string.substring(_contlong2,_contlong3-1);
String _telefonoaseg = _string.substring(_contlong3,_contlong4-1);
String _nomageneseg = _string.substring(_contlong4,_contlong5-1);
String _telefonoagen = _string.substring(_contlong5,_contlong6-1);
String _sumaaseg = _string.substring(_contlong6,_contlong7-1);
String _deducible = _string.substring(_contlong7,_contlong8-1);
String _observaciones = _string.substring(_contlong8,_contlong9-1);
_string.substring(_contlong10);
// The insurer phone is kept for the call button as well as shown in the form.
_telefono = _telefonoaseg;
mostCurrent._txtnombreaseguradora.setText(BA.ObjectToCharSequence(_aseguradora));
mostCurrent._txtpoliza.setText(BA.ObjectToCharSequence(_poliza));
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(_vigencia));
mostCurrent._txttelefonoaseg.setText(BA.ObjectToCharSequence((_telefonoaseg)));
mostCurrent._txtnombreagen.setText(BA.ObjectToCharSequence((_nomageneseg)));
mostCurrent._txttelefonoagent.setText(BA.ObjectToCharSequence((_telefonoagen)));
mostCurrent._txtsumaaseg.setText(BA.ObjectToCharSequence((_sumaaseg)));
mostCurrent._txtdeducible.setText(BA.ObjectToCharSequence((_deducible)));
mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence((_observaciones)));
mostCurrent._dialogo.dismissWithAnimation();
return "";
}
/**
 * "OkEliminado" shows a success box and, once that modal box is closed, finishes the screen. Other
 * replies and exceptions close the dialog and show an error message.
 */
public static String  _procesa_eliminar() throws Exception{
try {
if (_respuesta.contains("OkEliminado")) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_respuesta.contains("NO HAY INFORMACI\u00d3N")) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent._dialogo.dismissWithAnimation();
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Any reply containing "Ok" counts as a successful save and closes the screen after the message;
 * otherwise the dialog closes and a message explains the failure.
 */
public static String  _procesa_guardar() throws Exception{
try {
if (_respuesta.contains("Ok")) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_respuesta.contains("NO HAY INFORMACI\u00d3N")) { 
mostCurrent._dialogo.dismissWithAnimation();
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialogo.dismissWithAnimation();
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent._dialogo.dismissWithAnimation();
_resultadodialogo = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal de Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Opens the picker preset to the current time; the chosen date comes back through _adpdate_closed.
 */
public static String  _txtfecha_click() throws Exception{
mostCurrent._datepicker._setdate(DateTime.getNow(),false);
mostCurrent._datepicker._show();
return "";
}
}

/*
 * Drives a screen where a member picks one of their beneficiary profiles, views and edits up to
 * ten labelled profile fields, changes a round profile photo, and saves the changes to a SOAP web
 * service. Startup runs in a fixed order: onCreate installs an empty layout, WaitForLayout polls
 * until it has a size, and afterFirstLayout creates the activity BA and raises the globals,
 * activity_create and activity_resume events, which reach the underscore-prefixed static methods
 * by name. activity_create loads the layouts, shows a default round photo, scales the screen and
 * posts the beneficiaries request. Each request uses its own httpjob, tagged "json", "json2" or
 * "json3", and _jobdone sends each reply to the matching parser by that tag. Static fields carry
 * state between these asynchronous steps: _respuesta holds the last reply body, _beneficio and
 * _subbeneficio hold the selected profile's codes, and _datosperfil holds the field text sent on
 * save.
 */
package com.LorriRix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmbarperfil extends Activity implements B4AActivity{
	/**
	 * The live instance. Every static event method reaches its views through it. onCreate and
	 * onResume set it, and onPause clears it unless dontPause is set, so code running after a
	 * pause must expect null.
	 */
	public static frmbarperfil mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width and started afterFirstLayout.
	 * onCreate resets it so that every new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in this process. It is passed to that event as the
	 * first-time flag and cleared right after.
	 */
	static boolean isFirst = true;
    /**
     * Declared but not read or written by any method in this class; process globals are started
     * through initializeProcessGlobals instead.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA. It is created once, when onCreate finds it null, and kept across instances,
	 * so later instances reuse its loaded event table.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, built in afterFirstLayout around the layout. It stays null until then,
	 * which is how onResume tells whether the first layout pass has happened.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance so that two copies of the screen do not stay alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves mostCurrent in place and does not
     * mark the process BA as paused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists. It stays null until the first key press,
     * then holds the lookup result for the life of the instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One job per request type, so replies can be told apart by job name in _jobdone: "json" for the
 * beneficiary list, "json2" for profile fields, "json3" for the update.
 */
public static httpjob _httpbeneficiarios = null;
public static httpjob _httpmiperfil = null;
public static httpjob _httpactualiza = null;
/**
 * Overwritten for every row while the beneficiary list is parsed. After parsing, this field and
 * _codigosegundo hold the last row's codes; per-name codes live in _mapnombres.
 */
public static int _codigoprimero = 0;
public static int _codigosegundo = 0;
/**
 * Image picker whose events use the "cc" prefix, so a picked image arrives in _cc_result.
 */
public static anywheresoftware.b4a.phone.Phone.ContentChooser _selectorimagen = null;
/**
 * Reflection helper bound to the activity context in activity_create. Every photo shown is passed
 * through it to getRoundBitmap.
 */
public static anywheresoftware.b4j.object.JavaObject _javahelper = null;
public static String _textorespaldo = "";
/**
 * Body of the last successful HTTP reply. _jobdone sets it, and the three parsers read it after
 * _jobdone has routed the job to them.
 */
public static String _respuesta = "";
public static String _textorespaldo2 = "";
/**
 * Receives the button result of every message box. No code here branches on it.
 */
public static int _resultadomsgbox = 0;
/**
 * Codes of the selected profile, parsed from _mapnombres on item click. Both are sent with the
 * profile query and the update, so they must be set before either request is built.
 */
public static int _beneficio = 0;
public static int _subbeneficio = 0;
/**
 * Pipe-joined text of the first ten text boxes, built by _llena_campos just before an update is
 * sent.
 */
public static String _datosperfil = "";
public static String _textoaux1 = "";
/**
 * Photo file name for the selected profile: membership number, spinner index and 0 joined by
 * underscores, plus ".PNG". For example, membership 1234 at index 2 gives "1234_2_0.PNG", so each
 * spinner position maps to its own saved photo.
 */
public static String _nombrearchivo = "";
public static int[] _arrids1 = null;
public static int[] _arrids2 = null;
public static String _textoaux2 = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnmisconsultas = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfondo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnguardar = null;
public de.torviro.DatePickerDialogWrapper _datepicker = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltemp = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
public anywheresoftware.b4a.phone.Phone.PhoneId _phoneid = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmapfoto = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlimagen = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _cbonombres = null;
/**
 * Maps each beneficiary name shown in the spinner to "firstcode¬secondcode". Names are the keys,
 * so if two rows share a name, the later row's codes win while the spinner lists both.
 */
public anywheresoftware.b4a.objects.collections.Map _mapnombres = null;
public de.torviro.SweetAlertDialogWrapper _alerta = null;
public de.torviro.ProgressHelperWrapper _progreso = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl14 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl15 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl16 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl17 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl18 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl19 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl20 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl21 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl22 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl23 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl24 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl25 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt5 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt6 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt7 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt8 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt9 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt10 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt11 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt12 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt13 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt14 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt15 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt16 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt17 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt18 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt19 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt20 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt21 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt22 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt23 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt24 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt25 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar11 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar12 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar13 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar14 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar15 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar16 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar17 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar18 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar19 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar20 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar21 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar22 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar23 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar24 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneditar25 = null;
/**
 * Container that the profile layout is loaded into. Screen scaling reads its height and centers it
 * in the window.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlgeneral = null;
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
public starter _starter = null;

    /**
     * Keeps one process BA and at most one live instance. The first instance creates processBA and
     * loads the event table; later instances reuse it and finish any instance that paused without
     * finishing. The window is made full screen before content is set, because the title feature
     * must be requested before setContentView. Event work is deferred until the layout has been
     * measured.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmbarperfil");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmbarperfil).");
                p.finish();
            }
        }
        // Starts out paused so that no resume event is raised until afterFirstLayout has built the
        // activity BA.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the shared reference to the previous instance's activity BA, so nothing reaches
        // stale views until afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper is given the layout poll. The first 5 ms poll is posted here only
        // when the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the layout reports a width. It then fixes the layout params to the
     * measured height and width and runs afterFirstLayout once. Returning early when mostCurrent
     * is null stops the poll for an instance that paused before it was measured.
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
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds the activity BA for this instance, then raises globals, activity_create and
     * activity_resume in that order. Views and fields must exist before the create handler loads
     * layouts into them.
     */
    private void afterFirstLayout() {
        // A stale poll may fire after a newer instance has taken over; it must not build BA
        // objects for this one.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmbarperfil");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmbarperfil", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are run through the main module by reflection first, then this screen's
        // own globals event, which creates fresh wrapper objects in _globals.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (frmbarperfil) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can pause or replace this instance, so mostCurrent is checked again
        // before the resume is raised.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmbarperfil) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the system to rebuild the options menu, through reflection, on API 11 and later, so
        // menu items added during create appear.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects menu items added by event code. onCreateOptionsMenu turns them into real menu
     * entries, so items must be added before the menu is built or invalidated.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button only when a home-click handler exists. It then lets a
     * hook take over, or else adds each stored item with its icon, puts it in the bar if it is
     * flagged for that, and attaches a listener. It returns false when no items were added, so no
     * menu is shown.
     */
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
        for (B4AMenuItem bmi : menuItems) {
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
            // The event name is lower-cased with the BA culture, so a click raises "<name>_click"
            // in lower case.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * The home button raises activity_actionbarhomeclick and is consumed. Any other item goes to
     * the default handling; stored items are handled by their own click listeners.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus event is raised only when a handler exists, to avoid a lookup cost on every
        // focus change.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Holds the lower-cased event name of one menu item and raises "<name>_click" with the item
     * title as sender. It returns true so the system treats the click as handled.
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

    public static Class<?> getObject() {
        return frmbarperfil.class;
    }

    /**
     * A hook can consume the key first. Otherwise, if an activity_keypress handler exists, Back on
     * API 18 and later is posted to the handler queue and reported as consumed at once, while
     * other keys are handled inline. Keys the handler does not consume fall through to the default
     * behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            } else {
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
         * A handler result of null or true means the key was handled. A false result on Back
         * finishes the activity here, because the default Back handling was already skipped. Any
         * other key with false returns false so the caller can pass it on.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Same pattern as key down, without deferral: a hook, then activity_keyup if it exists. A null
     * or true result consumes the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Does nothing before the first layout or for a stale instance. Otherwise it closes any
     * message box, raises activity_pause with whether the activity is finishing, and, unless
     * dontPause is set, marks the process paused and clears mostCurrent so that later static code
     * sees no live instance.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmbarperfil) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmbarperfil) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused instance that is not finishing is remembered so that the next onCreate can
        // finish it.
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
     * mostCurrent is restored here. The resume event is posted only when activityBA already
     * exists; on the first run it is raised from afterFirstLayout instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Runs a posted resume only if the instance it was created for is still mostCurrent.
     * mostCurrent is checked again after the log, because the posted message can run after another
     * pause or instance change.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            frmbarperfil mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmbarperfil) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission is reported as a separate activity_permissionresult event with a granted
        // flag, true when its grant code equals 0, Android's granted value. Events are queued from
        // here rather than raised inline.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Process globals live in the main module, found by package name. Any reflection failure is
     * rethrown unchecked, so screen creation stops rather than running with uninitialized globals.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * The general layout must be loaded before the profile layout, because the second one is loaded
 * into _pnlgeneral, which the first one binds. The JavaObject context must be set before any
 * RunMethod call. The beneficiaries request is sent last; the spinner is filled when its reply
 * arrives through _jobdone.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmBARPerfil",mostCurrent.activityBA);
_javahelper.InitializeContext(processBA);
// Uses the index the spinner reports at creation time, before the beneficiary rows have been added
// to it.
_nombrearchivo = main._numeromembresia+"_"+BA.NumberToString(mostCurrent._cbonombres.getSelectedIndex())+"_"+BA.NumberToString(0)+".PNG";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nombrearchivo.toUpperCase())) { 
mostCurrent._bitmapfoto.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png");
 }else {
mostCurrent._bitmapfoto.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png");
 };
// Every displayed photo is redrawn as a 1000x1000 circle through the helper before it reaches the
// image view.
mostCurrent._bitmapfoto.setObject((android.graphics.Bitmap)(_javahelper.RunMethod("getRoundBitmap",new Object[]{(Bitmap)(mostCurrent._bitmapfoto.getObject())})));
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmapfoto.getObject()));
// Scaling runs after both layouts are loaded because it reads _pnlgeneral's height to choose the
// orientation.
_escalado_pantalla();
// The date picker starts at 1900-01-01 and gets a minimum date parsed from the given string by the
// calendar wrapper.
mostCurrent._datepicker.Initialize(mostCurrent.activityBA,"Date",(int) (1900),(int) (1),(int) (1));
mostCurrent._datepicker.setAccentColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
de.torviro.CalendarWrapper _calendar = new de.torviro.CalendarWrapper();
_calendar.Initialize(processBA,"dd.mm.yyyy",de.torviro.CalendarWrapper.US,"1.6.1900");
mostCurrent._datepicker.setMinDate(_calendar.getObject());
_textorespaldo = "";
_consulta_beneficiarios();
mostCurrent._cbonombres.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._cbonombres.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Sends the selected profile's codes and _datosperfil to the update operation as a SOAP 1.2
 * envelope. The job is named "json3", so its reply reaches _procesarespuestaactualiza. The
 * progress alert shown here stays open until a reply handler dismisses it.
 */
public static String  _actualiza_perfil() throws Exception{
String _soapandroid = "";
try {
// user text is escaped so it cannot break the XML envelope
_soapandroid = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ActualizarMiPerfil xmlns='http://servicio.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_ACTUALIZAR_PLACEHOLDER</pCodigo2><pMembresia>"+main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(_beneficio)+"</pBenef><pSubBenef>"+BA.NumberToString(_subbeneficio)+"</pSubBenef><pDatos>"+_datosperfil.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")+"</pDatos></ActualizarMiPerfil></soap12:Body></soap12:Envelope>";
// The template is written with single quotes; this replace runs over the whole envelope and turns
// every single quote into a double quote.
_soapandroid = _soapandroid.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._alerta.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._alerta.setAlertType(mostCurrent._alerta.getTypeProgress());
mostCurrent._progreso = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(),mostCurrent._alerta.getProgressHelper());
mostCurrent._alerta.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Guardando\nEspere un momento por favor.").show();
// The module class is passed as the job target so that JobDone is raised on this screen.
_httpactualiza._initialize(processBA,"json3",frmbarperfil.getObject());
_httpactualiza._poststring("http://servicio.example/wsServicio.asmx",_soapandroid);
// The content type is set after poststring because the job is submitted later from the message
// queue, so the header still reaches the request that is sent.
_httpactualiza._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_textoaux1),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Spinner index 0 is the prompt row added before the beneficiaries, so a profile must be chosen
 * before fields are gathered and the update is sent. _llena_campos must run first because
 * _actualiza_perfil reads _datosperfil.
 */
public static String  _btnguardar_click() throws Exception{
if (mostCurrent._cbonombres.getSelectedIndex()>0) { 
_llena_campos();
_actualiza_perfil();
 }else {
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("DEBE SELECCIONAR UN PERFIL"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Like saving, opening the consultations screen needs a real profile selected, not the prompt at
 * index 0.
 */
public static String  _btnmisconsultas_click() throws Exception{
if (mostCurrent._cbonombres.getSelectedIndex()>0) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("frmBARConsultas"));
 }else {
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("DEBE SELECCIONAR UN PERFIL"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Rebuilds the scroll content for the chosen item. RemoveAllViews then LoadLayout rebinds the
 * label and text box fields to new views, so field text from the previous profile is discarded.
 * The panel height is set to _panel7's bottom plus 8 dip so the scroll range covers the whole
 * form; for example, a top of 900 and a height of 300 give 1200 plus 8 dip.
 */
public static String  _cbonombres_itemclick(int _position,Object _value) throws Exception{
String _strforvalue = "";
int _position1 = 0;
int _positionprimero = 0;
_nombrearchivo = "";
mostCurrent._scrollview1.getPanel().RemoveAllViews();
if (mostCurrent._cbonombres.getSelectedIndex()>0) { 
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegPerfil3",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panel7.getTop()+mostCurrent._panel7.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
// the map value holds "beneficio¬subbeneficio"
_strforvalue = BA.ObjectToString(mostCurrent._mapnombres.Get(_value));
// The first ¬ splits the two codes. For "12¬3", the first code is parsed from "12" and the second
// from "3". Parsing through double then casting also accepts text such as "12.0". A value without
// ¬ would make the first substring throw, and nothing here catches that.
_positionprimero = _strforvalue.indexOf("¬");
_position1 = _strforvalue.indexOf("¬",_positionprimero+1);
_beneficio = (int)(Double.parseDouble(_strforvalue.substring((int) (0),_positionprimero)));
_subbeneficio = (int)(Double.parseDouble(_strforvalue.substring((int) (_positionprimero+1))));
_nombrearchivo = main._numeromembresia+"_"+BA.NumberToString(mostCurrent._cbonombres.getSelectedIndex())+"_"+BA.NumberToString(0)+".PNG";
// A photo saved earlier for this membership and index is loaded from internal storage; otherwise
// the bundled logo is shown.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nombrearchivo.toUpperCase())) { 
mostCurrent._bitmapfoto.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nombrearchivo.toUpperCase());
 }else {
mostCurrent._bitmapfoto.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png");
 };
mostCurrent._bitmapfoto.setObject((android.graphics.Bitmap)(_javahelper.RunMethod("getRoundBitmap",new Object[]{(Bitmap)(mostCurrent._bitmapfoto.getObject())})));
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmapfoto.getObject()));
// Profile fields are fetched after _beneficio and _subbeneficio are set, because the request is
// built from them.
_consulta_miperfil();
 }else {
// Choosing the prompt row loads the other scroll layout and the default logo, and sends no
// request.
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegPerfil2",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panel7.getTop()+mostCurrent._panel7.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
mostCurrent._bitmapfoto.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png");
mostCurrent._bitmapfoto.setObject((android.graphics.Bitmap)(_javahelper.RunMethod("getRoundBitmap",new Object[]{(Bitmap)(mostCurrent._bitmapfoto.getObject())})));
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmapfoto.getObject()));
 };
return "";
}
/**
 * Raised for the "cc" chooser prefix. A picked image is loaded from the returned folder and name,
 * rounded and shown. It is not written to disk here; _guarda_foto saves whatever the image view
 * holds once an update succeeds.
 */
public static String  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
if (_success) { 
mostCurrent._bitmapfoto.Initialize(_dir,_filename);
mostCurrent._bitmapfoto.setObject((android.graphics.Bitmap)(_javahelper.RunMethod("getRoundBitmap",new Object[]{(Bitmap)(mostCurrent._bitmapfoto.getObject())})));
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmapfoto.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("NINGUNA IMAGEN SELECCIONADA"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Requests the beneficiary list for the logged-in membership and beneficiary number from main. The
 * job is named "json", so the reply reaches _procesarespuestabeneficiarios. If building or posting
 * fails, the progress alert is closed and a no-network message is shown.
 */
public static String  _consulta_beneficiarios() throws Exception{
String _soapandroid = "";
try {
_soapandroid = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaMisBeneficiarios xmlns='http://servicio.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_BENEFICIARIOS_PLACEHOLDER</pCodigo2><pPoliza>"+main._numeromembresia+"</pPoliza><pBenef>"+BA.NumberToString(main._numerobeneficiario)+"</pBenef></ConsultaMisBeneficiarios></soap12:Body></soap12:Envelope>";
_soapandroid = _soapandroid.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._alerta.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._alerta.setAlertType(mostCurrent._alerta.getTypeProgress());
mostCurrent._progreso = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(),mostCurrent._alerta.getProgressHelper());
mostCurrent._alerta.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_httpbeneficiarios._initialize(processBA,"json",frmbarperfil.getObject());
_httpbeneficiarios._poststring("http://servicio.example/wsServicio.asmx?",_soapandroid);
_httpbeneficiarios._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Requests the ten label and value pairs for the selected profile, using _beneficio and
 * _subbeneficio. The job is named "json2", so the reply reaches _procesarespuestaperfil, which
 * fills the fields.
 */
public static String  _consulta_miperfil() throws Exception{
String _soapandroid = "";
try {
_soapandroid = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaMiPerfil xmlns='http://servicio.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_MIPERFIL_PLACEHOLDER</pCodigo2><pMembresia>"+main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(_beneficio)+"</pBenef><pSubBenef>"+BA.NumberToString(_subbeneficio)+"</pSubBenef></ConsultaMiPerfil></soap12:Body></soap12:Envelope>";
_soapandroid = _soapandroid.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._alerta.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._alerta.setAlertType(mostCurrent._alerta.getTypeProgress());
mostCurrent._progreso = (de.torviro.ProgressHelperWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(),mostCurrent._alerta.getProgressHelper());
mostCurrent._alerta.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_httpmiperfil._initialize(processBA,"json2",frmbarperfil.getObject());
_httpmiperfil._poststring("http://servicio.example/wsServicio.asmx",_soapandroid);
_httpmiperfil._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Picks the orientation, then scales and centers the main panel. Devices the scale module reports
 * as smaller than 6 are locked to portrait. Larger ones stay in portrait only when the scaled
 * panel height exceeds the shorter screen side minus 50 dip. For example, a 600 px panel at scale
 * Y 1.2 needs 720 px; on an 800x1280 screen at density 2 the limit is 800 - 100 = 700, so portrait
 * is kept. Otherwise orientation is left free.
 */
public static String  _escalado_pantalla() throws Exception{
scale._setscalefactor(mostCurrent.activityBA,0.4);
new anywheresoftware.b4a.phone.Phone();
// small devices stay in portrait; larger ones only if the panel does not fit
if (scale._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
if (mostCurrent._pnlgeneral.getHeight()*scale._getscaley_p(mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (-1));
 };
 };
// The scale factor is set again before the views are scaled, so scaling uses the same factor as
// the orientation check.
scale._setscalefactor(mostCurrent.activityBA,0.4);
scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True);
// Centers the panel horizontally and vertically. For example, a 1080 px wide window and a 900 px
// panel give a left of 90.
mostCurrent._pnlgeneral.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
mostCurrent._pnlgeneral.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
/**
 * Turns a content URI into a file path by reading the "_data" column of the first matching row. A
 * value that already starts with "/" is returned unchanged. For a media documents URI ending in
 * "image%3A42", the id "42" is looked up in the external images table; any other URI is queried
 * directly.
 */
public static String  _getpathfromuri(String _uri) throws Exception{
if (_uri.startsWith("/")) {
return _uri;
 };
new SQL.CursorWrapper();
ContentResolverWrapper.UriWrapper _u = new ContentResolverWrapper.UriWrapper();
String[] _projection = new String[]{"_data"};
ContentResolverWrapper _resolver = new ContentResolverWrapper();
_resolver.Initialize("");
SQL.CursorWrapper _cursor;
if (_uri.startsWith("content://com.android.providers.media.documents")) {
// document URIs carry the media id after the encoded ':'
String _id = _uri.substring(_uri.indexOf("%3A")+3);
_u.Parse("content://media/external/images/media");
_cursor = _resolver.Query(_u,_projection,"_id = ?",new String[]{_id},"");
 }else {
_u.Parse(_uri);
_cursor = _resolver.Query(_u,_projection,"",(String[]) Common.Null,"");
 };
// Reads row 0, so the result depends on the query returning at least one row.
_cursor.setPosition(0);
String _path = _cursor.GetString("_data");
_cursor.Close();
return _path;
}
/**
 * Runs through the "globals" event on every new instance, after process globals and before
 * activity_create. It replaces every view wrapper with an empty one that LoadLayout binds later,
 * and it resets per-screen state such as _datosperfil and the profile codes.
 */
public static String  _globals() throws Exception{
mostCurrent._btnmisconsultas = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlfondo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnguardar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._datepicker = new de.torviro.DatePickerDialogWrapper();
mostCurrent._lbltemp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._phoneid = new anywheresoftware.b4a.phone.Phone.PhoneId();
_resultadomsgbox = 0;
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bitmapfoto = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._pnlimagen = new anywheresoftware.b4a.objects.PanelWrapper();
_nombrearchivo = "";
mostCurrent._cbonombres = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._mapnombres = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._alerta = new de.torviro.SweetAlertDialogWrapper();
mostCurrent._progreso = new de.torviro.ProgressHelperWrapper();
_resultadomsgbox = 0;
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel7 = new anywheresoftware.b4a.objects.PanelWrapper();
_textoaux1 = "";
_arrids1 = new int[(int) (0)];
_arrids2 = new int[(int) (0)];
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl15 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl16 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl17 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl18 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl19 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl20 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl21 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl22 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl23 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl24 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl25 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txt1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt5 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt6 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt7 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt8 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt9 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt10 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt11 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt12 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt13 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt14 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt15 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt16 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt17 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt18 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt19 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt20 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt21 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt22 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt23 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt24 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt25 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btneditar1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar11 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar12 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar13 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar14 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar15 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar16 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar17 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar18 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar19 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar20 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar21 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar22 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar23 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar24 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneditar25 = new anywheresoftware.b4a.objects.ButtonWrapper();
_textoaux2 = "";
_datosperfil = "";
_beneficio = 0;
_subbeneficio = 0;
mostCurrent._pnlgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Writes the image view's current bitmap over the internal-storage file for the selected spinner
 * index. Opening with append false replaces any earlier photo for that index, and the format and
 * quality are those passed to WriteToStream. It is called only after the server accepts an update,
 * so a picked but unsaved photo leaves no file.
 */
public static String  _guarda_foto() throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _cc_bmpout = null;
_nombrearchivo = "";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_cc_bmpout = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_nombrearchivo = main._numeromembresia+"_"+BA.NumberToString(mostCurrent._cbonombres.getSelectedIndex())+"_"+BA.NumberToString(0)+".PNG";
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nombrearchivo,anywheresoftware.b4a.keywords.Common.False);
_cc_bmpout.setObject((android.graphics.Bitmap)(mostCurrent._imageview1.getBitmap()));
_cc_bmpout.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
return "";
}
/**
 * Opens the system chooser for any image type. The result arrives in _cc_result through the "cc"
 * prefix.
 */
public static String  _imageview1_click() throws Exception{
_selectorimagen.Initialize("cc");
_selectorimagen.Show(processBA,"image/*","");
return "";
}
/**
 * Handles every finished job. On success the body goes to _respuesta. Security and communication
 * error texts are checked first for any job and end with a message box; otherwise the job name
 * picks the parser. A failed job closes both progress dialogs and shows a network message. The job
 * is released on every path.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("224969217","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("224969221",_job._getstring(),0);
_respuesta = _job._getstring();
if (_respuesta.contains("Error de Seguridad") || _respuesta.contains("Error de Comunicación")) {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._alerta.dismissWithAnimation();
if (_respuesta.contains("Error de Seguridad")) { 
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("Error de Comunicación")) { 
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }else {
// The position of the name in the list picks the case: "json" is 0, "json2" is 1, "json3" is 2.
// Any other name returns -1, matches no case, and leaves the progress alert open.
switch (BA.switchObjectToInt(_job._jobname,"json","json2","json3")) {
case 0:
_procesarespuestabeneficiarios();
 break;
case 1:
_procesarespuestaperfil();
 break;
case 2:
_procesarespuestaactualiza();
 break;
}
;
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("224969252","Error: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
_job._release();
return "";
}
/**
 * Joins the text of the first ten text boxes with "|" in box order; for example, "a", "b" and
 * eight empty boxes give "a|b||||||||". Boxes 11 to 25 are not included. The return value is
 * always false, and the caller ignores it.
 */
public static boolean  _llena_campos() throws Exception{
_datosperfil = mostCurrent._txt1.getText()+"|"+mostCurrent._txt2.getText()+"|"+mostCurrent._txt3.getText()+"|"+mostCurrent._txt4.getText()+"|"+mostCurrent._txt5.getText()+"|"+mostCurrent._txt6.getText()+"|"+mostCurrent._txt7.getText()+"|"+mostCurrent._txt8.getText()+"|"+mostCurrent._txt9.getText()+"|"+mostCurrent._txt10.getText();
return false;
}
/**
 * Runs once per process. The jobs are created here but initialized again for each request, so the
 * same job object is reused for every request of its type.
 */
public static String  _process_globals() throws Exception{
_httpbeneficiarios = new httpjob();
_httpmiperfil = new httpjob();
_httpactualiza = new httpjob();
_codigoprimero = 0;
_codigosegundo = 0;
_selectorimagen = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_javahelper = new anywheresoftware.b4j.object.JavaObject();
_textorespaldo = "";
_respuesta = "";
_textorespaldo2 = "";
return "";
}
/**
 * Fills ten label and text box pairs from the reply. The searches alternate ¬ and #, each starting
 * just past the previous hit, so odd pieces become labels and even pieces become values. For
 * "A¬1#B¬2#…", the first label is "A", the first value is "1" and the second label is "B". If a
 * separator is missing, indexOf gives -1 and a substring throws; _procesarespuestaperfil catches
 * that and shows a server message.
 */
public static String  _procesa_contenido1(String _contenido) throws Exception{
int _indice0 = 0;
int _indice1 = 0;
int _indice2 = 0;
int _indice3 = 0;
int _indice4 = 0;
int _indice5 = 0;
int _indice6 = 0;
int _indice7 = 0;
int _indice8 = 0;
int _indice9 = 0;
int _indice10 = 0;
int _indice11 = 0;
int _indice12 = 0;
int _indice13 = 0;
int _indice14 = 0;
int _indice15 = 0;
int _indice16 = 0;
int _indice17 = 0;
int _indice18 = 0;
int _indice19 = 0;
int _indice20 = 0;
int _indice21 = 0;
String _dato1 = "";
String _dato2 = "";
String _dato3 = "";
String _dato4 = "";
String _dato5 = "";
String _dato6 = "";
String _dato7 = "";
String _dato8 = "";
String _dato9 = "";
String _dato10 = "";
String _dato11 = "";
String _dato12 = "";
String _dato13 = "";
String _dato14 = "";
String _dato15 = "";
String _dato16 = "";
String _dato17 = "";
String _dato18 = "";
String _dato19 = "";
String _dato20 = "";
String _dato21 = "";
Boolean _limpiacuadro = null;
// fields come as "label¬value#label¬value#..."
_indice0 = _contenido.indexOf("¬");
_indice1 = _contenido.indexOf("#",_indice0+1);
_indice2 = _contenido.indexOf("¬",_indice1+1);
_indice3 = _contenido.indexOf("#",_indice2+1);
_indice4 = _contenido.indexOf("¬",_indice3+1);
_indice5 = _contenido.indexOf("#",_indice4+1);
_indice6 = _contenido.indexOf("¬",_indice5+1);
_indice7 = _contenido.indexOf("#",_indice6+1);
_indice8 = _contenido.indexOf("¬",_indice7+1);
_indice9 = _contenido.indexOf("#",_indice8+1);
_indice10 = _contenido.indexOf("¬",_indice9+1);
_indice11 = _contenido.indexOf("#",_indice10+1);
_indice12 = _contenido.indexOf("¬",_indice11+1);
_indice13 = _contenido.indexOf("#",_indice12+1);
_indice14 = _contenido.indexOf("¬",_indice13+1);
_indice15 = _contenido.indexOf("#",_indice14+1);
_indice16 = _contenido.indexOf("¬",_indice15+1);
_indice17 = _contenido.indexOf("#",_indice16+1);
_indice18 = _contenido.indexOf("¬",_indice17+1);
_indice19 = _contenido.indexOf("#",_indice18+1);
_indice20 = _contenido.indexOf("¬",_indice19+1);
_indice21 = _contenido.indexOf("#",_indice20+1);
_limpiacuadro = false;
_dato1 = _contenido.substring((int) (0),_indice0);
_dato2 = _contenido.substring((int) (_indice0+1),_indice1);
_dato3 = _contenido.substring((int) (_indice1+1),_indice2);
_dato4 = _contenido.substring((int) (_indice2+1),_indice3);
_dato5 = _contenido.substring((int) (_indice3+1),_indice4);
_dato6 = _contenido.substring((int) (_indice4+1),_indice5);
_dato7 = _contenido.substring((int) (_indice5+1),_indice6);
_dato8 = _contenido.substring((int) (_indice6+1),_indice7);
_dato9 = _contenido.substring((int) (_indice7+1),_indice8);
_dato10 = _contenido.substring((int) (_indice8+1),_indice9);
_dato11 = _contenido.substring((int) (_indice9+1),_indice10);
_dato12 = _contenido.substring((int) (_indice10+1),_indice11);
_dato13 = _contenido.substring((int) (_indice11+1),_indice12);
_dato14 = _contenido.substring((int) (_indice12+1),_indice13);
_dato15 = _contenido.substring((int) (_indice13+1),_indice14);
_dato16 = _contenido.substring((int) (_indice14+1),_indice15);
_dato17 = _contenido.substring((int) (_indice15+1),_indice16);
_dato18 = _contenido.substring((int) (_indice16+1),_indice17);
_dato19 = _contenido.substring((int) (_indice17+1),_indice18);
_dato20 = _contenido.substring((int) (_indice18+1),_indice19);
_dato21 = _contenido.substring((int) (_indice20+1));
if (mostCurrent._lbl1.getText().length()==0) { 
mostCurrent._txt1.setText(BA.ObjectToCharSequence(_limpiacuadro));
 };
if (mostCurrent._lbl2.getText().length()==0) { 
mostCurrent._txt2.setText(BA.ObjectToCharSequence(_limpiacuadro));
 };
if (mostCurrent._lbl3.getText().length()==0) { 
mostCurrent._txt3.setText(BA.ObjectToCharSequence(_limpiacuadro));
 };
if (mostCurrent._lbl4.getText().length()==0) { 
mostCurrent._txt4.setText(BA.ObjectToCharSequence(_limpiacuadro));
 };
if (mostCurrent._lbl5.getText().length()==0) { 
mostCurrent._txt5.setText(BA.ObjectToCharSequence(_limpiacuadro));
 };
if (mostCurrent._lbl6.getText().length()==0) { 
mostCurrent._txt6.setText(BA.ObjectToCharSequence(_limpiacuadro));
 };
if (mostCurrent._lbl7.getText().length()==0) { 
mostCurrent._txt7.setText(BA.ObjectToCharSequence(_limpiacuadro));
 };
if (mostCurrent._lbl8.getText().length()==0) { 
mostCurrent._txt8.setText(BA.ObjectToCharSequence(_limpiacuadro));
 };
if (mostCurrent._lbl9.getText().length()==0) { 
mostCurrent._txt9.setText(BA.ObjectToCharSequence(_limpiacuadro));
 };
if (mostCurrent._lbl10.getText().length()==0) { 
mostCurrent._txt10.setText(BA.ObjectToCharSequence(_limpiacuadro));
 };
// Pieces are placed in order: each label gets the text before its ¬ and the matching box gets the
// text after it, up to the next #.
mostCurrent._lbl1.setText(BA.ObjectToCharSequence(_dato1));
mostCurrent._txt1.setText(BA.ObjectToCharSequence(_dato2));
mostCurrent._lbl2.setText(BA.ObjectToCharSequence(_dato3));
mostCurrent._txt2.setText(BA.ObjectToCharSequence(_dato4));
mostCurrent._lbl3.setText(BA.ObjectToCharSequence(_dato5));
mostCurrent._txt3.setText(BA.ObjectToCharSequence(_dato6));
mostCurrent._lbl4.setText(BA.ObjectToCharSequence(_dato7));
mostCurrent._txt4.setText(BA.ObjectToCharSequence(_dato8));
mostCurrent._lbl5.setText(BA.ObjectToCharSequence(_dato9));
mostCurrent._txt5.setText(BA.ObjectToCharSequence(_dato10));
mostCurrent._lbl6.setText(BA.ObjectToCharSequence(_dato11));
mostCurrent._txt6.setText(BA.ObjectToCharSequence(_dato12));
mostCurrent._lbl7.setText(BA.ObjectToCharSequence(_dato13));
mostCurrent._txt7.setText(BA.ObjectToCharSequence(_dato14));
mostCurrent._lbl8.setText(BA.ObjectToCharSequence(_dato15));
mostCurrent._txt8.setText(BA.ObjectToCharSequence(_dato16));
mostCurrent._lbl9.setText(BA.ObjectToCharSequence(_dato17));
mostCurrent._txt9.setText(BA.ObjectToCharSequence(_dato18));
mostCurrent._lbl10.setText(BA.ObjectToCharSequence(_dato19));
mostCurrent._txt10.setText(BA.ObjectToCharSequence(_dato20));
// The progress alert opened by _consulta_miperfil is closed only after every field has been
// filled.
mostCurrent._alerta.dismissWithAnimation();
return "";
}
/**
 * Rebuilds the name map and adds the prompt row first, so real profiles start at spinner index 1,
 * which the click handlers depend on. Each row is split on ¬: the first code, the second code, the
 * name, and everything after the third ¬ as the phone. For "5¬0¬NAME¬555", "NAME" is added to the
 * spinner and mapped to "5¬0". A row that fails to parse stops the loop; rows already added stay,
 * and a message is shown.
 */
public static String  _procesa_contenidobeneficiarios(String _respuesta) throws Exception{
String[] _sinitems = null;
String[] _coll = null;
int _i = 0;
String _renglon = "";
int _indice1 = 0;
int _indice2 = 0;
int _indice3 = 0;
int _indice4 = 0;
int _indice5 = 0;
String _nombre = "";
String _tel = "";
_sinitems = new String[(int) (0)];
java.util.Arrays.fill(_sinitems,"");
mostCurrent._mapnombres.Initialize();
try {
mostCurrent._cbonombres.Add("(SELECCIONE UN PERFIL)");
// Splitting on "#" with no "#" in the reply gives one piece, so the loop bound is -1 and no rows
// are added.
_coll = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_respuesta);
// the last piece after the final '#' is not a row
final int limit18 = (int) (_coll.length-2);
for (_i = 0; _i <= limit18; _i++) {
_renglon = _coll[_i];
_indice1 = _renglon.indexOf("¬");
_indice2 = _renglon.indexOf("¬",_indice1+1);
_indice3 = _renglon.indexOf("¬",_indice2+1);
_indice4 = _renglon.indexOf("¬",_indice3+1);
_indice5 = _renglon.indexOf("¬",_indice4+1);
_codigoprimero = (int)(Double.parseDouble(_renglon.substring((int) (0),_indice1)));
_codigosegundo = (int)(Double.parseDouble(_renglon.substring((int) (_indice1+1),_indice2)));
_nombre = _renglon.substring((int) (_indice2+1),_indice3);
_tel = _renglon.substring((int) (_indice3+1));
mostCurrent._cbonombres.Add(_nombre);
mostCurrent._mapnombres.Put((Object)(_nombre),(Object)(BA.NumberToString(_codigoprimero)+"¬"+BA.NumberToString(_codigosegundo)));
 }
mostCurrent._alerta.dismissWithAnimation();
 } 
       catch (Exception e58) {
			processBA.setLastException(e58);
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * A reply containing "OkConsulta" has everything up to and including its first "|" removed; for
 * example, "OkConsulta|rows" becomes "rows", which goes to the row parser. The no-information text
 * is checked only after that, and any other reply, or any exception, closes the alert and shows
 * the server message.
 */
public static String  _procesarespuestabeneficiarios() throws Exception{
String _subcontenido = "";
try {
_subcontenido = _respuesta;
if (_subcontenido.contains("OkConsulta")) { 
_subcontenido = _subcontenido.substring((int) (_subcontenido.indexOf("|")+1));
_procesa_contenidobeneficiarios(_subcontenido);
 }else if(_subcontenido.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Same checks as the beneficiary reply, but the text after the first "|" goes to
 * _procesa_contenido1 to fill the profile fields.
 */
public static String  _procesarespuestaperfil() throws Exception{
String _subcontenido = "";
try {
_subcontenido = _respuesta;
if (_subcontenido.contains("OkConsulta")) { 
_subcontenido = _subcontenido.substring((int) (_subcontenido.indexOf("|")+1));
_procesa_contenido1(_subcontenido);
 }else if(_subcontenido.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Any reply containing "Ok" counts as success, and it is checked before the other texts. On
 * success the current photo is saved under the selected index, the alert is closed, a confirmation
 * is shown and the screen is finished. Every other outcome leaves the screen open with a message.
 */
public static String  _procesarespuestaactualiza() throws Exception{
try {
if (_respuesta.contains("Ok")) { 
_guarda_foto();
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_respuesta.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
mostCurrent._alerta.dismissWithAnimation();
_resultadomsgbox = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}

    // called by name through the JavaObject helper
    public static Bitmap getRoundBitmap(Bitmap bitmap) {
        // Returns a new 1000x1000 bitmap. The source is stretched to fill the whole square without
        // keeping its aspect ratio, and then clipped to a circle of radius 500 centered at 499.5.
        // A 400x300 photo is stretched to 1000x1000 before clipping. Pixels outside the circle
        // stay transparent because the ARGB_8888 bitmap starts fully transparent.
        Bitmap output = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Path path = new Path();
        float size = 1000;
        float center = (size - 1.0F) / 2.0F;
        path.addCircle(center, center, Math.min(size, size) / 2.0F, Path.Direction.CCW);
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, 1000, 1000), null);
        return output;
    }

    /**
     * Accepts only a BitmapDrawable; any other drawable fails the cast. It returns a new drawable
     * that wraps the rounded bitmap.
     */
    public static Drawable getRoundDrawable(Drawable drawable) {
        Bitmap roundBitmap = getRoundBitmap(((BitmapDrawable) drawable).getBitmap());
        return new BitmapDrawable(roundBitmap);
    }
}

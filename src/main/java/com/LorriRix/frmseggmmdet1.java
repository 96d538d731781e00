/*
 * Loads and shows one insurance record: it posts a SOAP request built from membership and policy
 * identifiers held by main, then splits the pipe-delimited reply into thirteen labels and offers
 * buttons to call the insurer, open a document or go to payment. The Android lifecycle methods
 * forward to event subs through the static processBA, so state shared between instances lives in
 * static fields such as mostCurrent, _jobresponse and _phoneaseg. Calls run in a fixed order:
 * onCreate, then WaitForLayout, afterFirstLayout, _globals and _activity_create, which starts the
 * request. The reply then passes through _jobdone, _show_consulta_result and _procesa_contenido.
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
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import de.torviro.ProgressHelperWrapper;
import de.torviro.SweetAlertDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmseggmmdet1 extends Activity implements B4AActivity {
    /**
     * Instance currently in front, or null between onPause and the next onResume. The static subs
     * reach views only through it, so they work only while an instance is current.
     */
    public static frmseggmmdet1 mostCurrent;
    /**
     * Becomes true once WaitForLayout has seen a measured layout, and is reset in every onCreate.
     * It stops a second queued WaitForLayout from running afterFirstLayout twice.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create has been raised in this process. It is passed to that
     * event, so one-time setup can be told apart from re-creation.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * One BA per process, built by the first onCreate and reused by later instances. Event
     * dispatch, paused state and hooks all go through it.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak link to the last instance that paused without finishing, so the next onCreate can
     * finish it and leave only one instance alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but neither marks the activity paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists, so the lookup runs on the first key press
     * only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static httpjob _httpjob;
    /**
     * Body of the last successful reply. _show_consulta_result reads it after _jobdone stores it.
     */
    public static String _jobresponse = "";
    /**
     * Result of the latest Msgbox2. Only _btnaceptar_click compares it, against
     * DialogResponse.POSITIVE.
     */
    public static int _msgresult;
    /**
     * Insurer phone number from the fourth reply field. It stays empty until a reply is parsed, so
     * the call button dials an empty number before then.
     */
    public static String _phoneaseg = "";
    public Common __c = null;
    public ButtonWrapper _btnaceptar = null;
    public SweetAlertDialogWrapper _sweetalert = null;
    public ProgressHelperWrapper _progresshelper = null;
    public ScrollViewWrapper _scrollview1 = null;
    public PanelWrapper _panel6 = null;
    public LabelWrapper _lblnombreaseguradora = null;
    public LabelWrapper _lblpoliza = null;
    public LabelWrapper _lblfecha = null;
    public LabelWrapper _lbltelefonoaseg = null;
    public LabelWrapper _lblnombreagen = null;
    public LabelWrapper _lbltelefonoagent = null;
    public LabelWrapper _lblsumaaseg = null;
    public LabelWrapper _lbldeducible = null;
    public LabelWrapper _lblcoaseguro = null;
    public LabelWrapper _lblantiguedad = null;
    public LabelWrapper _lblexclusiones = null;
    public LabelWrapper _lblobservaciones = null;
    public LabelWrapper _lblbase = null;
    public ButtonWrapper _btndescarga = null;
    public ButtonWrapper _btnpago = null;
    public PanelWrapper _pnlgeneral = null;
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
    public scale _scalehelper = null;
    public starter _starter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // A null processBA means this is the first instance in the process, so the BA, its sub
        // table and the device scale are set up once. Otherwise a still-living earlier instance is
        // finished.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmseggmmdet1");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmseggmmdet1).");
                p.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout or ResumeMessage clears the flag,
        // so events raised during creation see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView, otherwise Android throws, so the
        // full-screen flags are set before the layout is attached.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the link to the previous activity BA until afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity returns true when the layout wait may start now. Otherwise wl is
        // handed over to be run later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a width. It then fixes the layout params to the
     * measured size and runs afterFirstLayout once, on whichever instance is current at that
     * moment.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            // A width of 0 means Android has not measured the view yet, so the check is posted
            // again rather than building views against a zero size.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pinning the measured height and width keeps later layout passes from resizing the
            // root while views are placed on it.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // An older instance whose delayed layout check fires after a newer onCreate must not build
        // its views, since the static subs would then write into the wrong instance.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmseggmmdet1");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before this instance creates its views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmseggmmdet1", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the per-activity globals and before activity_create,
        // because _activity_create posts through the static _httpjob.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (frmseggmmdet1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have started another activity or finished this one; in that case
        // resume is not raised for a stale instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmseggmmdet1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                // invalidateOptionsMenu is called by reflection so the class still loads on API
                // levels below 11, where the method does not exist.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on the first item only, so an activity without items leaves it null
        // and onCreateOptionsMenu returns false.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The Up button is enabled only when a sub is there to handle it. Reflection keeps the
            // code runnable on devices without ActionBar, and any failure is only logged.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, and the items added through
        // addMenuItem are skipped.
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
                        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is passed as a plain
                        // int and called by reflection for the same API-level reason as above.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with BA.cul, matching the lower-case sub names used
            // elsewhere in this class, such as activity_resume.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises its own event, and every other item goes to the platform. Items
        // added by this class are handled by their click listeners before this method is reached.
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
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the sender and the sub is named eventName plus _click,
            // for example a stored name "mnu" raises mnu_click.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return frmseggmmdet1.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key handling has three stages. A hook may consume the key first; then activity_keypress
        // if that sub exists; then the default platform handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // From API 18 the Back key is always consumed here and handled in a later message. If
            // the sub then declines it, runDirectly finishes the activity instead of the platform.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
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
            // A null result counts as handled, just like true. Only an explicit false lets the key
            // through, and for Back that false finishes the activity.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // Same rule as key presses: null or true consumes the key-up, and only false falls
            // through to the platform.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent from now on, not the one that first
        // started this instance.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause that arrives before afterFirstLayout has built _activity raises no event, since
        // no activity BA exists yet.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Closes any open modal Msgbox before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmseggmmdet1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmseggmmdet1) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Clearing mostCurrent marks that no instance is current. Delayed callbacks such as
        // WaitForLayout and ResumeMessage check it and then do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that will come back is remembered. A finishing one is left for Android
        // to destroy, so the next onCreate has nothing to close.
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

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Resume is posted as a message rather than raised at once, so it runs after onResume
        // returns and after other queued UI work.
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

        public void run() {
            frmseggmmdet1 current = mostCurrent;
            // The message is dropped when another instance became current, or this one paused,
            // between posting and running.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmseggmmdet1) Resume **");
            // setActivityPaused or the log call may have triggered a pause, so the instance is
            // checked again before the event is raised.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        // The hook receives only the request and result codes. The data intent reaches only
        // processBA.onActivityResult.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so each permission is
            // reported with a true or false flag, one event per entry.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Process globals are set up by invoking the static initializeProcessGlobals of the
            // package's main class by reflection. Any failure is rethrown unchecked, so the
            // activity cannot start half set up.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _process_globals() throws Exception {
        // The HTTP job and the last response are static, so one job object is shared by every
        // instance in the process.
        _httpjob = new httpjob();
        _jobresponse = "";
        return "";
    }

    public static String _globals() throws Exception {
        // Runs through the globals event on each new instance and gives mostCurrent fresh
        // wrappers. It also resets the dialog result and the stored phone number, so a new
        // instance never dials an old number.
        mostCurrent._btnaceptar = new ButtonWrapper();
        mostCurrent._sweetalert = new SweetAlertDialogWrapper();
        mostCurrent._progresshelper = new ProgressHelperWrapper();
        _msgresult = 0;
        _phoneaseg = "";
        mostCurrent._scrollview1 = new ScrollViewWrapper();
        mostCurrent._panel6 = new PanelWrapper();
        mostCurrent._lblnombreaseguradora = new LabelWrapper();
        mostCurrent._lblpoliza = new LabelWrapper();
        mostCurrent._lblfecha = new LabelWrapper();
        mostCurrent._lbltelefonoaseg = new LabelWrapper();
        mostCurrent._lblnombreagen = new LabelWrapper();
        mostCurrent._lbltelefonoagent = new LabelWrapper();
        mostCurrent._lblsumaaseg = new LabelWrapper();
        mostCurrent._lbldeducible = new LabelWrapper();
        mostCurrent._lblcoaseguro = new LabelWrapper();
        mostCurrent._lblantiguedad = new LabelWrapper();
        mostCurrent._lblexclusiones = new LabelWrapper();
        mostCurrent._lblobservaciones = new LabelWrapper();
        mostCurrent._lblbase = new LabelWrapper();
        mostCurrent._btndescarga = new ButtonWrapper();
        mostCurrent._btnpago = new ButtonWrapper();
        mostCurrent._pnlgeneral = new PanelWrapper();
        return "";
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        // The general screen is loaded first, then the detail layout into _pnlgeneral. Scaling
        // runs next, because it reads _pnlgeneral's size and centres it.
        mostCurrent._activity.LoadLayout("frmPantallaGeneral", mostCurrent.activityBA);
        mostCurrent._pnlgeneral.LoadLayout("frmSEGGMMDet1", mostCurrent.activityBA);
        _escalado_pantalla();
        // This only starts the remote query. Its reply is handled in _jobdone, not in this method.
        _consulta_detalle_reggmm();
        mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegGMM", mostCurrent.activityBA);
        // The scroll content ends 8 dip below _panel6. For example, with top 500, height 300 and
        // density 2, the height becomes 500 + 300 + 16 = 816 pixels.
        mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panel6.getTop() + mostCurrent._panel6.getHeight() + Common.DipToCurrent((int) (8))));
        return "";
    }

    public static String _btnaceptar_click() throws Exception {
        String _mensaje = "";
        Phone.PhoneCalls _phn = null;
        _mensaje = "Desea realizar la llamada?";
        _phn = new Phone.PhoneCalls();
        // Msgbox2 waits for an answer, so the call is placed only after the user picks the "Si"
        // button.
        _msgresult = Common.Msgbox2(BA.ObjectToCharSequence(_mensaje), BA.ObjectToCharSequence("Aseguradora"), "Si", "", "No", Common.LoadBitmap(File.getDirAssets(), "llamar2.jpg").getObject(), mostCurrent.activityBA);
        if (_msgresult == DialogResponse.POSITIVE) {
            Common.StartActivity(processBA, (Object) (_phn.Call(_phoneaseg)));
        }
        return "";
    }

    public static String _btndescarga_click() throws Exception {
        Phone.PhoneIntents _it = null;
        _it = new Phone.PhoneIntents();
        // The choice depends on the first two characters of the policy label: "39" opens the
        // document in the browser, and anything else opens frmKitPoliza. The label must hold at
        // least two characters, or substring throws.
        if ((mostCurrent._lblpoliza.getText().substring((int) (0), (int) (2))).equals("39")) {
            Common.StartActivity(processBA, (Object) (_it.OpenBrowser("http://downloads.example/Descargas/CONDICIONES GENERALES.pdf")));
        } else {
            Common.StartActivity(processBA, "frmKitPoliza");
        }
        return "";
    }

    public static String _btnpago_click() throws Exception {
        // Only the two listed membership numbers from main go to frmPagoMembresia. Every other
        // membership sees a notice and stays on this screen.
        if ((mostCurrent._main._numeromembresia).equals("SOC00001") || (mostCurrent._main._numeromembresia).equals("SOC00002")) {
            Common.StartActivity(processBA, "frmPagoMembresia");
        } else {
            _msgresult = Common.Msgbox2(BA.ObjectToCharSequence("Próximamente aqui podrás realizar el pago de tu póliza"), BA.ObjectToCharSequence("Portal Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
        }
        return "";
    }

    public static String _consulta_detalle_reggmm() throws Exception {
        String _envelope = "";
        try {
            // The envelope carries the membership, beneficiary, sub-beneficiary, insurance type
            // and number read from main. pEditable and pTipoSeguro are fixed at 1.
            _envelope = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'>" + " <soap12:Body><ConsultaSeguroMovil xmlns='http://soapservice.example/'>" + "<pCodigo1>YOUR_ACCESS_CODE_1</pCodigo1><pCodigo2>YOUR_ACCESS_CODE_2</pCodigo2>" + "<pMembresia>" + mostCurrent._main._numeromembresia + "</pMembresia><pBenef>" + BA.NumberToString(mostCurrent._main._numerobeneficiario) + "</pBenef><pSubbenef>" + BA.NumberToString(mostCurrent._main._numerosubbeneficiario) + "</pSubbenef><pEditable>1</pEditable><pTipo>" + mostCurrent._main._tiposeguro + "</pTipo><pNumero>" + mostCurrent._main._numeroseguro + "</pNumero><pTipoSeguro>1</pTipoSeguro></ConsultaSeguroMovil></soap12:Body></soap12:Envelope>";
            // the envelope is written with single quotes and sent with double quotes
            _envelope = _envelope.replace("'", BA.ObjectToString(Common.Chr((int) (34))));
            mostCurrent._sweetalert.Initialize(mostCurrent.activityBA, "Alert");
            // The progress dialog is shown before the request goes out. Every later path dismisses
            // it: the reply parser, each error branch of _jobdone and this method's catch.
            mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
            mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
            mostCurrent._sweetalert.showContentText(Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto" + Common.CRLF + "Espere un momento por favor.").show();
            // The job is named "json", and _jobdone dispatches on exactly that name. This class is
            // passed as the target that receives the reply.
            _httpjob._initialize(processBA, "json", frmseggmmdet1.getObject());
            _httpjob._poststring("http://soapservice.example/wsMovil.asmx", _envelope);
            // The content type is set on the request made by _poststring, so the two lines must
            // stay in this order.
            _httpjob._getrequest().SetContentType("application/soap+xml");
        } catch (Exception e14) {
            // Any exception while building or sending is saved with setLastException. The user is
            // then told that no network is available, whatever the cause.
            processBA.setLastException(e14);
            mostCurrent._sweetalert.dismissWithAnimation();
            _msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."), BA.ObjectToCharSequence("Portal Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
        }
        return "";
    }

    public static String _escalado_pantalla() throws Exception {
        Phone _pn = null;
        float _screensize = 0f;
        // The scale helper gets the same factor before the orientation test and again before
        // scaling is applied to the views.
        mostCurrent._scalehelper._setscalefactor(mostCurrent.activityBA, 0.4);
        _pn = new Phone();
        _screensize = (float) (mostCurrent._scalehelper._getdevicephysicalsize(mostCurrent.activityBA));
        // small screens stay in portrait; larger ones may rotate only if the panel fits
        if (_screensize < 6) {
            _pn.SetScreenOrientation(processBA, (int) (1));
        } else if ((double) (mostCurrent._pnlgeneral.getHeight()) * mostCurrent._scalehelper._getscaley_p(mostCurrent.activityBA) > Common.Min(mostCurrent._activity.getHeight(), mostCurrent._activity.getWidth()) - Common.DipToCurrent(50)) {
            Phone.SetScreenOrientation(processBA, (int) (1));
        } else {
            Phone.SetScreenOrientation(processBA, (int) (-1));
        }
        mostCurrent._scalehelper._setscalefactor(mostCurrent.activityBA, 0.4);
        mostCurrent._scalehelper._applyscaletoviews(mostCurrent.activityBA, mostCurrent._activity, Common.True);
        // Centres the panel horizontally: PerXToCurrent(100) is the full width, so a 1080 px
        // screen and a 900 px panel give a left edge of (1080 - 900) / 2 = 90.
        mostCurrent._pnlgeneral.setLeft((int) ((Common.PerXToCurrent((float) (100), mostCurrent.activityBA) - mostCurrent._pnlgeneral.getWidth()) / (double) 2));
        // Centres the panel vertically the same way, using the full height from
        // PerYToCurrent(100).
        mostCurrent._pnlgeneral.setTop((int) ((Common.PerYToCurrent((float) (100), mostCurrent.activityBA) - mostCurrent._pnlgeneral.getHeight()) / (double) 2));
        return "";
    }

    /**
     * Receives the finished job. A failure and the two error texts in the body each dismiss the
     * progress dialog and show a message. Any other body with job name "json" goes to
     * _show_consulta_result, and _release is called on the job in every case.
     */
    public static String _jobdone(httpjob _job) throws Exception {
        Common.LogImpl("298762753", "JobName = " + _job._jobname + ", Success = " + BA.ObjectToString(_job._success), 0);
        if (_job._success) {
            Common.LogImpl("298762757", _job._getstring(), 0);
            _jobresponse = _job._getstring();
            // The error texts are matched before the job name, so an error body never reaches the
            // parser.
            if (_jobresponse.contains("Error de Seguridad") || _jobresponse.contains("Error de Comunicación")) {
                Common.ProgressDialogHide();
                mostCurrent._sweetalert.dismissWithAnimation();
                if (_jobresponse.contains("Error de Seguridad")) {
                    _msgresult = Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."), BA.ObjectToCharSequence("Portal Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
                } else if (_jobresponse.contains("Error de Comunicación")) {
                    _msgresult = Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."), BA.ObjectToCharSequence("Portal Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
                }
            } else {
                // switchObjectToInt gives 0 for "json". Any other job name matches no case, and
                // the dialog stays open.
                switch (BA.switchObjectToInt(_job._jobname, "json")) {
                    case 0: {
                        _show_consulta_result();
                        break;
                    }
                }
            }
        } else {
            Common.LogImpl("298762782", "Error: " + _job._errormessage, 0);
            Common.ProgressDialogHide();
            mostCurrent._sweetalert.dismissWithAnimation();
            _msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"), BA.ObjectToCharSequence("Portal Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
        }
        _job._release();
        return "";
    }

    /**
     * Splits the reply into thirteen fields and writes them to the labels, then dismisses the
     * progress dialog. For "a|b|c|d|e|f|g|h|i|j|k|l|m#x", the pipes sit at 1, 3, ..., 23 and '#'
     * at 25, so _cont1 is "a", _cont13 is "m", and the trailing "x" is ignored.
     */
    public static String _procesa_contenido(String _contenido) throws Exception {
        int _puntoscoma1 = 0;
        int _puntoscoma2 = 0;
        int _puntoscoma3 = 0;
        int _puntoscoma4 = 0;
        int _puntoscoma5 = 0;
        int _puntoscoma6 = 0;
        int _puntoscoma7 = 0;
        int _puntoscoma8 = 0;
        int _puntoscoma9 = 0;
        int _puntoscoma10 = 0;
        int _puntoscoma11 = 0;
        int _puntoscoma12 = 0;
        int _puntoscoma12a = 0;
        String _cont1 = "";
        String _cont2 = "";
        String _cont3 = "";
        String _cont4 = "";
        String _cont5 = "";
        String _cont6 = "";
        String _cont7 = "";
        String _cont8 = "";
        String _cont9 = "";
        String _cont10 = "";
        String _cont11 = "";
        String _cont12 = "";
        String _cont13 = "";
        // thirteen fields separated by '|', the last one closed by '#'
        _puntoscoma1 = _contenido.indexOf("|");
        // Each search starts one past the previous separator. A missing pipe or '#' yields -1, the
        // matching substring then throws, and _show_consulta_result catches it and shows its
        // no-connection message.
        _puntoscoma2 = _contenido.indexOf("|", (int) (_puntoscoma1 + 1));
        _puntoscoma3 = _contenido.indexOf("|", (int) (_puntoscoma2 + 1));
        _puntoscoma4 = _contenido.indexOf("|", (int) (_puntoscoma3 + 1));
        _puntoscoma5 = _contenido.indexOf("|", (int) (_puntoscoma4 + 1));
        _puntoscoma6 = _contenido.indexOf("|", (int) (_puntoscoma5 + 1));
        _puntoscoma7 = _contenido.indexOf("|", (int) (_puntoscoma6 + 1));
        _puntoscoma8 = _contenido.indexOf("|", (int) (_puntoscoma7 + 1));
        _puntoscoma9 = _contenido.indexOf("|", (int) (_puntoscoma8 + 1));
        _puntoscoma10 = _contenido.indexOf("|", (int) (_puntoscoma9 + 1));
        _puntoscoma11 = _contenido.indexOf("|", (int) (_puntoscoma10 + 1));
        _puntoscoma12 = _contenido.indexOf("|", (int) (_puntoscoma11 + 1));
        _puntoscoma12a = _contenido.indexOf("#", (int) (_puntoscoma12 + 1));
        _cont1 = _contenido.substring(0, _puntoscoma1);
        _cont2 = _contenido.substring(_puntoscoma1 + 1, _puntoscoma2);
        _cont3 = _contenido.substring(_puntoscoma2 + 1, _puntoscoma3);
        _cont4 = _contenido.substring(_puntoscoma3 + 1, _puntoscoma4);
        _cont5 = _contenido.substring(_puntoscoma4 + 1, _puntoscoma5);
        _cont6 = _contenido.substring(_puntoscoma5 + 1, _puntoscoma6);
        _cont7 = _contenido.substring(_puntoscoma6 + 1, _puntoscoma7);
        _cont8 = _contenido.substring(_puntoscoma7 + 1, _puntoscoma8);
        _cont9 = _contenido.substring(_puntoscoma8 + 1, _puntoscoma9);
        _cont10 = _contenido.substring(_puntoscoma9 + 1, _puntoscoma10);
        _cont11 = _contenido.substring(_puntoscoma10 + 1, _puntoscoma11);
        _cont12 = _contenido.substring(_puntoscoma11 + 1, _puntoscoma12);
        _cont13 = _contenido.substring(_puntoscoma12 + 1, _puntoscoma12a);
        // the insurer's phone is kept for the call button
        _phoneaseg = _cont4;
        mostCurrent._lblnombreaseguradora.setText(BA.ObjectToCharSequence(_cont1));
        mostCurrent._lblpoliza.setText(BA.ObjectToCharSequence(_cont2));
        mostCurrent._lblfecha.setText(BA.ObjectToCharSequence(_cont3));
        mostCurrent._lbltelefonoaseg.setText(BA.ObjectToCharSequence(_cont4));
        mostCurrent._lblnombreagen.setText(BA.ObjectToCharSequence(_cont5));
        mostCurrent._lbltelefonoagent.setText(BA.ObjectToCharSequence(_cont6));
        mostCurrent._lblsumaaseg.setText(BA.ObjectToCharSequence(_cont7));
        mostCurrent._lbldeducible.setText(BA.ObjectToCharSequence(_cont8));
        mostCurrent._lblcoaseguro.setText(BA.ObjectToCharSequence(_cont9));
        // The labels are not filled in field order: field 10 goes to _lblbase and fields 11 to 13
        // go to antigüedad, exclusiones and observaciones.
        mostCurrent._lblbase.setText(BA.ObjectToCharSequence(_cont10));
        mostCurrent._lblantiguedad.setText(BA.ObjectToCharSequence(_cont11));
        mostCurrent._lblexclusiones.setText(BA.ObjectToCharSequence(_cont12));
        mostCurrent._lblobservaciones.setText(BA.ObjectToCharSequence(_cont13));
        mostCurrent._sweetalert.dismissWithAnimation();
        return "";
    }

    public static String _show_consulta_result() throws Exception {
        try {
            // A reply containing "OkConsulta" is parsed from just after its first '|'. If there is
            // no '|', indexOf gives -1 and the whole reply is passed on.
            if (_jobresponse.contains("OkConsulta")) {
                _procesa_contenido(_jobresponse.substring((int) (_jobresponse.indexOf("|") + 1)));
            } else if (_jobresponse.contains("NO HAY INFORMACIÓN")) {
                mostCurrent._sweetalert.dismissWithAnimation();
                _msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."), BA.ObjectToCharSequence("Portal Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
            } else {
                mostCurrent._sweetalert.dismissWithAnimation();
                _msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."), BA.ObjectToCharSequence("Portal Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
            }
        } catch (Exception e10) {
            processBA.setLastException(e10);
            mostCurrent._sweetalert.dismissWithAnimation();
            _msgresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."), BA.ObjectToCharSequence("Portal Socios"), "Continuar", "", "", Common.LoadBitmap(File.getDirAssets(), "logoblanco.png").getObject(), mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Nothing is saved on pause, so the loaded data is kept only in this instance's labels and the
     * static fields.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    /**
     * Resuming sends no new query; only _activity_create starts one.
     */
    public static String _activity_resume() throws Exception {
        return "";
    }
}

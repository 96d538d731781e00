/*
 * Lets the user pick a state and optionally a municipality, type a name, and then opens the query
 * screen for vacation centres with those choices. On creation the layouts are loaded and
 * _llena_arreglos posts a SOAP request for the states. _jobdone receives every finished httpjob
 * and routes it by job name to a parser, which fills the matching spinner. Choosing a state posts
 * a second request for its municipalities. The accept button copies the choices into static fields
 * and the shared main object, then starts the next activity. The rest forwards Android lifecycle,
 * menu and key callbacks to the BA runtime, with mostCurrent naming the live instance that every
 * static sub works on.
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
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import de.torviro.ProgressHelperWrapper;
import de.torviro.SweetAlertDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class frmevclubvac extends Activity implements B4AActivity{
	/**
	 * Every static sub below reaches views through this field. onCreate and onResume set it, and
	 * onPause clears it unless dontPause is set, so a sub that runs while the screen is paused
	 * would meet null.
	 */
	public static frmevclubvac mostCurrent;
	/**
	 * Guards WaitForLayout so the setup in afterFirstLayout runs once per created instance.
	 * onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. It is static, so only the first creation
	 * in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by later instances, so the subs
	 * registered by loadHtSubs stay in place across activity recreation.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance, so only one copy of the screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag
     * untouched.
     */
    public static boolean dontPause;
    /**
     * Looked up lazily on the first key press and then cached. null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
public List listaEstados = null;
public SpinnerWrapper _cboestados = null;
public SpinnerWrapper _cbomunicipio = null;
public EditTextWrapper _txtnombre = null;
public ButtonWrapper _btnaceptar = null;
/**
 * Receives the button result of the most recent Msgbox2 call.
 */
public static int _resultadomsgbox;
public SweetAlertDialogWrapper sweetAlert = null;
public ProgressHelperWrapper progreso = null;
/**
 * Id of the last state record parsed. Each id is also stored against its name in mapaEstados.
 */
public static int _estadoid;
public static String _respuesta = "";
/**
 * Maps each state name shown in _cboestados to its numeric id. It is rebuilt on every states
 * reply.
 */
public Map mapaEstados = null;
public PanelWrapper _pnlgeneral = null;
/**
 * Both indices are reset to -1 in _globals and in _llena_arreglos.
 */
public static int _indiceestado;
public static int _indicemunicipio;
/**
 * These four statics carry the user's choices to the query screen. Being static, they keep their
 * values after this activity pauses.
 */
public static String _municipio = "";
public static String _especialidad = "";
public static String _estado = "";
public static String _nombre = "";
/**
 * The two jobs are created in _process_globals and re-initialized per request. Their names, "json"
 * and "json2", are what _jobdone uses to tell the replies apart.
 */
public static httpjob _jobestados;
public static httpjob _jobmunicipios;
public dateutils dateutils = null;
/**
 * Shared object whose _estadoseleccionado, _especialidadseleccionada and _municipioseleccionado
 * fields are written here for other screens.
 */
public main appMain = null;
public frmsegappdf frmsegappdf = null;
public frmsegdenpdf frmsegdenpdf = null;
public frmsegapdet1 frmsegapdet1 = null;
public frmsegfundet1 frmsegfundet1 = null;
public frmsegdendet1 frmsegdendet1 = null;
public frmcredencialmhc frmcredencialmhc = null;
public frmcrecons1 frmcrecons1 = null;
public frmcrecons frmcrecons = null;
public frmsegfunpdf frmsegfunpdf = null;
public frmcfgcontacto frmcfgcontacto = null;
public firebasemessaging firebasemessaging = null;
public frmapoyonum frmapoyonum = null;
public frmbarconsultas frmbarconsultas = null;
public frmbarcupon frmbarcupon = null;
public frmbarnotifica frmbarnotifica = null;
public frmbarperfil frmbarperfil = null;
public frmbeneficios frmbeneficios = null;
public frmbeneficiosydescuentos frmbeneficiosydescuentos = null;
public frmbuzonmovil frmbuzonmovil = null;
public frmcarrito frmcarrito = null;
public frmcfgcambionip frmcfgcambionip = null;
public frmcfgmenu frmcfgmenu = null;
public frmcotizar frmcotizar = null;
public frmcredencialgmm frmcredencialgmm = null;
public frmcremenu frmcremenu = null;
public frmcretargmm frmcretargmm = null;
public frmdatosalerta frmdatosalerta = null;
public frmevclubvacconsulta frmevclubvacconsulta = null;
public frmevclubvacdetalle frmevclubvacdetalle = null;
public frmevestetica frmevestetica = null;
public frmevesteticaconsulta frmevesteticaconsulta = null;
public frmevesteticaconsulta1 frmevesteticaconsulta1 = null;
public frmevesteticadetalle frmevesteticadetalle = null;
public frmevfitness frmevfitness = null;
public frmevfitnessconsulta frmevfitnessconsulta = null;
public frmevfitnessdetalle frmevfitnessdetalle = null;
public frmevmenu1 frmevmenu1 = null;
public frmevmultivitaminicos frmevmultivitaminicos = null;
public frmevmultivitaminicosconsulta frmevmultivitaminicosconsulta = null;
public frmevmultivitaminicosdetalle frmevmultivitaminicosdetalle = null;
public frminiacceso frminiacceso = null;
public frminiaccesohuella frminiaccesohuella = null;
public frminimenu1 frminimenu1 = null;
public frminiregistro frminiregistro = null;
public frmkitpoliza frmkitpoliza = null;
public frmlistaeventos frmlistaeventos = null;
public frmlistaeventosdet1 frmlistaeventosdet1 = null;
public frmmipolizadescargasdetalle frmmipolizadescargasdetalle = null;
public frmpin frmpin = null;
public frmregistraevento frmregistraevento = null;
public frmreportasiniestro frmreportasiniestro = null;
public frmrmcercano frmrmcercano = null;
public frmrmcercanodetalle frmrmcercanodetalle = null;
public frmrmcoi frmrmcoi = null;
public frmrmesp frmrmesp = null;
public frmrmfavcons frmrmfavcons = null;
public frmrmfavdet1 frmrmfavdet1 = null;
public frmrmmedico frmrmmedico = null;
public frmrmmedicoconsulta frmrmmedicoconsulta = null;
public frmrmmedicodet1 frmrmmedicodet1 = null;
public frmrmmenu frmrmmenu = null;
public frmrmprov frmrmprov = null;
public frmrmprovcons frmrmprovcons = null;
public frmrmprovdet1 frmrmprovdet1 = null;
public frmrmsolucionesqui frmrmsolucionesqui = null;
public frmsegap frmsegap = null;
public frmsegapconsulta frmsegapconsulta = null;
public frmsegapdet2 frmsegapdet2 = null;
public frmsegapnuevo frmsegapnuevo = null;
public frmsegaut frmsegaut = null;
public frmsegautconsulta frmsegautconsulta = null;
public frmsegautdet2 frmsegautdet2 = null;
public frmsegautnuevo frmsegautnuevo = null;
public frmsegden frmsegden = null;
public frmsegdenconsulta frmsegdenconsulta = null;
public frmsegdendet2 frmsegdendet2 = null;
public frmsegdennuevo frmsegdennuevo = null;
public frmsegfun frmsegfun = null;
public frmsegfunconsulta frmsegfunconsulta = null;
public frmsegfundet2 frmsegfundet2 = null;
public frmsegfunnuevo frmsegfunnuevo = null;
public frmseggmm frmseggmm = null;
public frmseggmmconsulta frmseggmmconsulta = null;
public frmseggmmdet1 frmseggmmdet1 = null;
public frmseggmmdet2 frmseggmmdet2 = null;
public frmseggmmnuevo frmseggmmnuevo = null;
public frmseghog frmseghog = null;
public frmseghogconsulta frmseghogconsulta = null;
public frmseghogdet2 frmseghogdet2 = null;
public frmseghognuevo frmseghognuevo = null;
public frmsegmas frmsegmas = null;
public frmsegmasconsulta frmsegmasconsulta = null;
public frmsegmasdet2 frmsegmasdet2 = null;
public frmsegmasnuevo frmsegmasnuevo = null;
public frmsegmenu frmsegmenu = null;
public frmsegvid frmsegvid = null;
public frmsegvidconsulta frmsegvidconsulta = null;
public frmsegviddet1 frmsegviddet1 = null;
public frmsegviddet2 frmsegviddet2 = null;
public frmsegvidnuevo frmsegvidnuevo = null;
public frmsermenu frmsermenu = null;
public frmtienda frmtienda = null;
public frmtiendaaccidentes frmtiendaaccidentes = null;
public frmtiendadental frmtiendadental = null;
public frmtiendafunerarios frmtiendafunerarios = null;
public frmtiendamembresias frmtiendamembresias = null;
public frmtiendasegurogmm frmtiendasegurogmm = null;
public frmtipoacceso frmtipoacceso = null;
public frmvideollamada frmvideollamada = null;
public frmvistaarchivo frmvistaarchivo = null;
public httputils2service httputils2service = null;
public modgeneral modgeneral = null;
public pushservice pushservice = null;
public registrotoken registrotoken = null;
public scale scaleHelper = null;
public starter starter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The process BA is created only by the first instance. A later instance instead finishes
        // the paused copy recorded in previousOne, unless that copy is this instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmevclubvac");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmevclubvac).");
                p.finish();
            }
        }
        // Stays paused until afterFirstLayout has built the views, so no event is delivered to an
        // activity that has no UI yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the shared reference to the old activity BA. afterFirstLayout sets a new one once
        // the layout exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that the new WaitForLayout is allowed to run the setup for this instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling is scheduled here only when the starter helper returns true, with a first check
        // after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a nonzero width. It then fixes the layout params
     * to the measured size and hands over to afterFirstLayout exactly once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // wait until the layout has been measured
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured height and width into the layout params, so the size the scaling
            // code reads later matches the screen as measured.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds the activity-level BA and wrapper, then runs the process globals, the activity
     * globals, activity_create and activity_resume in that order. _activity_create uses the views
     * that _globals creates, so globals must come first.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll was waiting. In that
        // case the stale instance stops here.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmevclubvac");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode gets extra SHELL and CREATE events and reinitializes the activity wrapper
        // before the normal create path runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmevclubvac", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (frmevclubvac) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can cause another instance to become current. mostCurrent is checked
        // again so resume is raised only for the live one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmevclubvac) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during create become visible.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

/**
 * Loads the outer layout first, because _pnlgeneral is one of its views; the screen layout is then
 * loaded into that panel. _llena_arreglos only posts the states request, and the states spinner is
 * filled later from _jobdone. Until a state is picked, the municipality spinner holds just its
 * prompt row.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmEVClubVac",mostCurrent.activityBA);
_llena_arreglos();
mostCurrent._cbomunicipio.Clear();
mostCurrent._cbomunicipio.Add("Alcaldía/Municipio");
// Scaling runs after both layouts are loaded, so it measures and resizes the real views.
_escalado_pantalla();
mostCurrent._cboestados.setDropdownBackgroundColor(Colors.White);
mostCurrent._cboestados.setDropdownTextColor(Colors.DarkGray);
mostCurrent._cbomunicipio.setDropdownBackgroundColor(Colors.LightGray);
mostCurrent._cbomunicipio.setDropdownTextColor(Colors.DarkGray);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Requires a chosen state, and treats the municipality and the name as optional. When a state is
 * chosen, it writes the statics that the query screen reads and starts that screen. Otherwise it
 * only shows a message.
 */
public static String  _btnaceptar_click() throws Exception{
_municipio = mostCurrent._cbomunicipio.getSelectedItem();
// the placeholder item means no municipality was chosen
if (_municipio.contains("Alcaldía/Municipio")) { 
mostCurrent.appMain._municipioseleccionado = "";}
else {
mostCurrent.appMain._municipioseleccionado = mostCurrent._cbomunicipio.getSelectedItem();};
// Index 0 is the prompt row added in _procesa_contenidoestados, so only an index above 0 is a real
// state. The name is upper-cased and trimmed, so " juan " becomes "JUAN".
if (mostCurrent._cboestados.getSelectedIndex()>0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Leyendo la base de datos de la Red "),true);
_especialidad = "CENTROS VACACIONALES";
_estado = mostCurrent._cboestados.getSelectedItem();
// Read back from appMain, so the municipality prompt row is passed on as an empty string.
_municipio = mostCurrent.appMain._municipioseleccionado;
_nombre = mostCurrent._txtnombre.getText().toUpperCase().trim();
Common.StartActivity(processBA,(Object)("frmEVClubVacConsulta"));
 }else {
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("DEBE SELECCIONAR UN ESTADO"),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Reads the spinner's selected index rather than the _position argument. The appMain fields are
 * written before _consulta_alcaldia runs, because the SOAP body is built from them.
 */
public static String  _cboestados_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._cboestados.getSelectedIndex()>0) { 
mostCurrent.appMain._estadoseleccionado = mostCurrent._cboestados.getSelectedItem();
mostCurrent.appMain._especialidadseleccionada = "CENTROS VACACIONALES";
_consulta_alcaldia();
 }else {
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("Debe seleccionar un estado."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Empties the municipality spinner, builds the SOAP body from the escaped specialty and state,
 * shows a progress dialog and posts the body as job "json2". The reply arrives later in _jobdone.
 * Any exception on the way dismisses the dialog and shows a no-connection message instead.
 */
public static String  _consulta_alcaldia() throws Exception{
String _sobre = "";
try {
mostCurrent._cbomunicipio.Clear();
_sobre = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaMunicipiosEstadosEspecialidad  xmlns='http://service.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_MUNICIPIOS_PLACEHOLDER</pCodigo2><pEspecialidad>"+_escapexmltext(mostCurrent.appMain._especialidadseleccionada)+"</pEspecialidad><pEstado>"+_escapexmltext(mostCurrent.appMain._estadoseleccionado)+"</pEstado></ConsultaMunicipiosEstadosEspecialidad ></soap12:Body></soap12:Envelope>";
// single quotes become double quotes in the SOAP body
_sobre = _sobre.replace("'",BA.ObjectToString(Common.Chr((int) (34))));
mostCurrent.sweetAlert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent.sweetAlert.setAlertType(mostCurrent.sweetAlert.getTypeProgress());
mostCurrent.progreso = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent.sweetAlert.getProgressHelper());
mostCurrent.sweetAlert.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+"\n"+"Espere un momento por favor.").show();
// The job name "json2" routes the reply to _manejarrespuestamunicipios, and the class returned by
// getObject receives the job event.
_jobmunicipios._initialize(processBA,"json2",frmevclubvac.getObject());
_jobmunicipios._poststring("http://service.example/Service.asmx?",_sobre);
_jobmunicipios._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
mostCurrent.sweetAlert.dismissWithAnimation();
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Returns "" for null. The ampersand is replaced first so that the entities added afterwards are
 * not escaped a second time. For example, "A&B<C" becomes "A&amp;B&lt;C".
 */
private static String _escapexmltext(String _texto) {
if (_texto == null) {
return "";
}
return _texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
}
/**
 * Same flow as _consulta_alcaldia, but the body has a fixed specialty and no state. The job name
 * "json" routes the reply to _manejarrespuestaestados.
 */
public static String  _consulta_estados() throws Exception{
String _sobre = "";
try {
_sobre = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaEstadosEspecialidad xmlns='http://service.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_ESTADOS_PLACEHOLDER</pCodigo2><pEspecialidad>CENTROS VACACIONALES</pEspecialidad></ConsultaEstadosEspecialidad></soap12:Body></soap12:Envelope>";
_sobre = _sobre.replace("'",BA.ObjectToString(Common.Chr((int) (34))));
mostCurrent.sweetAlert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent.sweetAlert.setAlertType(mostCurrent.sweetAlert.getTypeProgress());
mostCurrent.progreso = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent.sweetAlert.getProgressHelper());
mostCurrent.sweetAlert.showContentText(true).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto"+"\n"+"Espere un momento por favor.").show();
_jobestados._initialize(processBA,"json",frmevclubvac.getObject());
_jobestados._poststring("http://service.example/Service.asmx?",_sobre);
_jobestados._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
mostCurrent.sweetAlert.dismissWithAnimation();
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Sets the scale factor, chooses the allowed screen orientation, scales all views of the activity,
 * and then centres the panel.
 */
public static String  _escalado_pantalla() throws Exception{
mostCurrent.scaleHelper._setscalefactor(mostCurrent.activityBA,(double) (0.4));
new Phone();
// small screens are locked to portrait (1); otherwise portrait only if the panel does not fit, else any orientation (-1)
if (mostCurrent.scaleHelper._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
Phone.SetScreenOrientation(processBA,1);
 }else {
// Compares the scaled panel height with the shorter screen side minus 50 dip. For example, a 600
// px panel with a Y scale of 1.2 is 720 px. On a 1080x1920 screen at density 2 the limit is
// 1080-100=980, so rotation stays free.
if (mostCurrent._pnlgeneral.getHeight()*mostCurrent.scaleHelper._getscaley_p(mostCurrent.activityBA)>Common.Min((double) (mostCurrent._activity.getHeight()),(double) (mostCurrent._activity.getWidth()))-Common.DipToCurrent(50)) { 
Phone.SetScreenOrientation(processBA,1);
 }else {
Phone.SetScreenOrientation(processBA,-1);
 };
 };
// The scale factor is set again just before the views are scaled, so the call that applies the
// scale uses 0.4.
mostCurrent.scaleHelper._setscalefactor(mostCurrent.activityBA,(double) (0.4));
mostCurrent.scaleHelper._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,true);
// center the panel on screen
mostCurrent._pnlgeneral.setLeft((int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
// For example, a 1500 px high panel on a 1920 px high screen gets a top of (1920-1500)/2=210, and
// the left edge is worked out the same way from the widths.
mostCurrent._pnlgeneral.setTop((int) ((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
/**
 * Raised through the "globals" event once for each activity instance, before activity_create. It
 * creates fresh wrappers that the layout loads bind to, and resets the indices to -1.
 */
public static String  _globals() throws Exception{
_indiceestado = (int) (-1);
_indicemunicipio = (int) (-1);
mostCurrent.listaEstados = new List();
mostCurrent._cboestados = new SpinnerWrapper();
mostCurrent._cbomunicipio = new SpinnerWrapper();
mostCurrent._txtnombre = new EditTextWrapper();
mostCurrent._btnaceptar = new ButtonWrapper();
_resultadomsgbox = 0;
mostCurrent.sweetAlert = new SweetAlertDialogWrapper();
mostCurrent.progreso = new ProgressHelperWrapper();
mostCurrent.mapaEstados = new Map();
mostCurrent._pnlgeneral = new PanelWrapper();
return "";
}
/**
 * Logs the job name and its success flag. A successful reply is first checked for the two server
 * error texts; if "Error de Seguridad" is present its message wins. Only a reply free of both
 * texts is routed by job name. A failed job hides the dialogs and shows a no-connection message.
 */
public static String  _jobdone(httpjob _job) throws Exception{
Common.LogImpl("236241409","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
Common.LogImpl("236241413",_job._getstring(),0);
_respuesta = _job._getstring();
// The error texts are tested before routing, so an error reply never reaches the parsers.
if (_respuesta.contains("Error de Seguridad") || _respuesta.contains("Error de Comunicación")) { 
Common.ProgressDialogHide();
mostCurrent.sweetAlert.dismissWithAnimation();
if (_respuesta.contains("Error de Seguridad")) { 
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_respuesta.contains("Error de Comunicación")) { 
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }else {
// "json" answers the states request, "json2" the municipalities request
switch (BA.switchObjectToInt(_job._jobname,"json","json2")) {
case 0: {
_manejarrespuestaestados();
 break; }
case 1: {
_manejarrespuestamunicipios();
 break; }
}
;
 };
 }else {
Common.LogImpl("236241441","Error: "+_job._errormessage,0);
Common.ProgressDialogHide();
mostCurrent.sweetAlert.dismissWithAnimation();
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
// The job is released on every path, after its string has been read.
_job._release();
return "";
}
/**
 * Resets both indices, then posts the states request. It returns before the reply arrives.
 */
public static String  _llena_arreglos() throws Exception{
_indiceestado = (int) (-1);
_indicemunicipio = (int) (-1);
_consulta_estados();
return "";
}
/**
 * Parses the states reply stored in _respuesta. "OkConsulta" means data, "NO HAY INFORMACIÓN"
 * means an empty result, and anything else gets a connection message. On success the dialog is
 * dismissed by _procesa_contenidoestados after the spinner is filled.
 */
public static String  _manejarrespuestaestados() throws Exception{
String _datojson = "";
String _documento = "";
try {
_datojson = _respuesta;
if (_datojson.contains("OkConsulta")) { 
// the data follows the first "|"
_documento = _datojson.substring((int) (_datojson.indexOf("|")+1));
_procesa_contenidoestados(_documento);
 }else if(_datojson.contains("NO HAY INFORMACIÓN")) { 
mostCurrent.sweetAlert.dismissWithAnimation();
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent.sweetAlert.dismissWithAnimation();
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
mostCurrent.sweetAlert.dismissWithAnimation();
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Dismisses the progress dialog first, because every branch ends the wait. The marker tests then
 * choose between parsing, the no-municipalities message and the connection message.
 */
public static String  _manejarrespuestamunicipios() throws Exception{
String _datojson = "";
try {
_datojson = _respuesta;
mostCurrent.sweetAlert.dismissWithAnimation();
if (_datojson.contains("OkMunicipios")) { 
_datojson = _datojson.substring((int) (_datojson.indexOf("|")+1));
_procesa_contenidoalcaldia(_datojson);
 }else if(_datojson.contains("NO HAY INFORMACIÓN MUNICIPIOS")) { 
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("No se encontraron alcaldías o municipios para esta especialidad."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("No hay conexión de red WiFi o datos móviles."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent.sweetAlert.dismissWithAnimation();
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("No hay conexión de red WiFi o datos móviles."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Resets the spinner to its prompt row before adding names, so the prompt test in
 * _btnaceptar_click keeps working. An exception here only dismisses the dialog and shows no
 * message.
 */
public static String  _procesa_contenidoalcaldia(String _datojson) throws Exception{
String[] _mytokens = null;
String _res = "";
int _i = 0;
String prtmp = "";
Arrays.fill(new String[0],"");
try {
mostCurrent._cbomunicipio.Clear();
mostCurrent._cbomunicipio.Add("Alcaldía/Municipio");
// records are separated by "#", the last token is not a record
_mytokens = Regex.Split("#",_datojson);
// The loop stops before the last token. For "1¬ALFA#2¬BETA#END" the split gives three tokens, and
// only "ALFA" and "BETA" are added. With a single token the limit is -1 and nothing is added.
final int limit11 = (int) (_mytokens.length-2);
for (_i = 0;_i <= limit11 ;_i++) {
prtmp = _mytokens[_i];
// the name follows the first "¬"
_res = prtmp.substring(prtmp.indexOf("¬")+1);
mostCurrent._cbomunicipio.Add(_res);
 }
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
mostCurrent.sweetAlert.dismissWithAnimation();
 } 
return "";
}
/**
 * Re-initializes mapaEstados, adds the prompt row at index 0, then adds one spinner row and one
 * map entry for each record except the last token. A record that does not parse throws; the catch
 * then shows a message and keeps the rows already added.
 */
public static String  _procesa_contenidoestados(String _datojson) throws Exception{
String[] _mytokens = null;
int _startindex = 0;
int _idstart = 0;
int _idxofend = 0;
String _nombreestado = "";
int _i = 0;
String prtmp = "";
Arrays.fill(new String[0],"");
mostCurrent.mapaEstados.Initialize();
try {
mostCurrent._cboestados.Add("(SELECCIONE UNA ESTADO)");
// records are separated by "#", fields by "¬"; the id is the third field and the name follows it
_mytokens = Regex.Split("#",_datojson);
final int limit12 = (int) (_mytokens.length-2);
for (_i = 0;_i <= limit12 ;_i++) {
prtmp = _mytokens[_i];
// For "A¬B¬17¬NAME": _startindex=1, _idstart=4, _idxofend=6, the id is "17" and the name is
// "NAME".
_startindex = prtmp.indexOf("¬");
_idstart = prtmp.indexOf("¬",_startindex+1)+1;
_idxofend = prtmp.indexOf("¬",_idstart);
prtmp.substring(0,_startindex);
// Parsed as a double and then truncated, so "17.0" also gives 17. A non-numeric id throws and ends
// the loop in the catch.
_estadoid = (int) Double.parseDouble(prtmp.substring(_idstart,_idxofend));
_nombreestado = prtmp.substring(_idxofend+1);
mostCurrent._cboestados.Add(_nombreestado);
// A repeated state name overwrites its earlier id in the map, while the spinner shows the name
// twice.
mostCurrent.mapaEstados.Put((Object)(_nombreestado),(Object)(_estadoid));
}
// Reached only when every record has parsed, so on success the dialog closes after the spinner is
// full.
mostCurrent.sweetAlert.dismissWithAnimation();
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
mostCurrent.sweetAlert.dismissWithAnimation();
_resultadomsgbox = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES,"),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Resets the static choices and the reply text, and creates the two jobs that the request subs
 * re-initialize each time.
 */
public static String  _process_globals() throws Exception{
_especialidad = "";
_estado = "";
_municipio = "";
_nombre = "";
_jobestados = new httpjob();
_jobmunicipios = new httpjob();
_estadoid = 0;
_respuesta = "";
return "";
}

/**
 * Posted by onResume to raise activity_resume later. It does nothing if the instance it holds is
 * no longer current, and it checks again after logging.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    @Override
    public void run() {
        frmevclubvac mc = mostCurrent;
        if (mc == null || mc != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmevclubvac) Resume **");
        if (mc != mostCurrent)
			return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
    }
}

/**
 * Collects menu items before the options menu exists. onCreateOptionsMenu turns them into platform
 * items.
 */
@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}


/**
 * Enables the action-bar home button through reflection when a home-click sub exists. A hook that
 * returns true takes over the whole menu. Otherwise each stored item is added with its icon and a
 * listener that raises "<eventname>_click" in lower case.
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
	for (final B4AMenuItem bmi : menuItems) {
		MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Asks the platform to show the item in the action bar when there is room.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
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
 public boolean onOptionsItemSelected(MenuItem item) {
    // The platform id of the action-bar home button, which is turned into the
    // activity_actionbarhomeclick event.
    if (item.getItemId() == 16908332) {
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
 private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
    	this.eventName = eventName;
    }
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// The item title is passed as the event sender.
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
 public static Class<?> getObject() {
		return frmevclubvac.class;
	}
	/**
	 * Returns null to mean the platform should handle the key. A hook runs first. The
	 * activity_keypress sub is looked up once and then cached. On API 18 and later the back key is
	 * reported as handled at once and the sub runs in a posted task.
	 */
	private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
	    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// back key is handled asynchronously on newer devices
			if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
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
		return null;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result on the
		 * back key finishes the activity. Any other key with false falls through to the platform.
		 */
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
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A null result from the handler defers to the platform's default handling.
		Boolean res = onKeyDownHandler(keyCode, event);
        if (res != null)
            return res;
		else
            return super.onKeyDown(keyCode, event);
	}
	/**
	 * Same pattern as key down for activity_keyup, without the delayed back-key path.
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
        return null;
	}
	@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
		Boolean res = onKeyUpHandler(keyCode, event);
        if (res != null)
            return res;
        else
            return super.onKeyUp(keyCode, event);
	}
	@Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	/**
	 * Closes open message boxes and raises activity_pause with isFinishing as the user-closed
	 * flag. Unless dontPause is set, it then marks the BA paused and clears mostCurrent. A pause
	 * without finishing is recorded in previousOne.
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
            BA.LogInfo("** Activity (frmevclubvac) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmevclubvac) Pause event (activity is not paused). **");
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
		// Clears previousOne, so a later onCreate does not try to finish this instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The first resume after creation is raised by afterFirstLayout itself, so the posted
        // message is needed only for later resumes.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The BA gets the result first, then the hook is run with only the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which runs _globals for this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission, with a flag that is true when its result is 0, the
        // platform's granted value.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only if a sub for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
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
    * Runs main's process globals through reflection. Any failure is rethrown unchecked, which
    * stops afterFirstLayout before activity_create.
    */
   public static void initializeProcessGlobals() {
         try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
   }
}

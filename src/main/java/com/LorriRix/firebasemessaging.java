/*
 * Runs push-message handling for the app as an Android service built on the B4A runtime. A nested
 * broadcast receiver forwards intents to the service. The lifecycle methods raise service_create,
 * service_start and service_destroy by name through one process-wide BA, and the static subs
 * further down handle those events. service_create loads the small logo and initializes the
 * Firebase message wrapper with the prefix "fm", so arriving messages reach _fm_messagearrived;
 * that sub stores title and body in static fields and calls _highpriority_notification, which
 * picks a picture by keywords in the title. _subscribetotopics subscribes to fixed and
 * user-specific topics using values read through mostCurrent._main.
 */
package com.LorriRix;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.reflect.Method;

public class firebasemessaging extends Service{
    /**
     * Wraps each incoming broadcast in a new intent aimed at this service and keeps the original
     * under "b4a_internal_intent". It then starts the service through the B4A starter helper. A
     * null intent still starts the service, just without that extra.
     */
    public static class firebasemessaging_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver
                    (context, in, false, BA.class);
        }

    }
    /**
     * Points to the live service instance. onCreate sets it and onDestroy clears it, so static
     * subs that reach _service or _main through it depend on the service being alive.
     */
    static firebasemessaging mostCurrent;
	/**
	 * Shared by every instance in the process. onCreate builds it only while it is null, so later
	 * re-creations of the service reuse the same BA and its registered subs.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process runs this block. It builds the BA, runs the main
        // module's process globals and registers this class's subs, so that names such as
        // "service_start" can later be found in htSubs.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.LorriRix", "com.LorriRix.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Looks up the class "<package>.main" by reflection. A missing class or method, or
                // an exception thrown inside it, is rethrown unchecked and aborts service
                // creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Each instance gets its own ServiceHelper. handleStart uses it to build the starting
        // IntentWrapper, and the resumable start sub uses it to leave automatic foreground mode.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // service_create is raised here only when the starter helper allows it. Otherwise the
        // deferred runnable in onStartCommand raises it just before handling the start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

	@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Routes the legacy start callback into onStartCommand, passing zero for both flags and
		// start id.
		onStartCommand(intent, 0, 0);
	}

	@Override
	public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // When the starter helper returns false, the start is queued behind the layout wait. The
        // queued runnable raises service_create first, then handles the start, then clears the
        // wait, so on this path create still comes before start.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                @Override
                public void run() {
            handleStart(intent);
        }})) {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                @Override
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service with a null intent after the
		// process is killed.
		return Service.START_NOT_STICKY;
	}
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    /**
     * Looks up service_start in the map filled by loadHtSubs; if no such sub is registered, the
     * start is only logged. The sub's parameter count decides whether the raw intent is wrapped.
     * _service_start below takes one parameter, so the wrapped path is the one taken.
     */
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (firebasemessaging) Start **");
        Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                // Converts the raw start intent into the IntentWrapper that _service_start
                // receives, using this instance's ServiceHelper.
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
    
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
        // service_destroy is raised while processBA.service and mostCurrent still point at this
        // instance. Only after that are both cleared and the BA marked paused.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind; the service is only ever started.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created empty in _process_globals and initialized with the event prefix "fm" in _service_create.
 * That prefix is how message events reach _fm_messagearrived.
 */
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _firebasemessage = null;
/**
 * Filled in _service_create with a 24 by 24 dip asset and used as the small icon of every
 * notification built below.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _logobitmap = null;
/**
 * _title and _body are static. _fm_messagearrived writes them and _highpriority_notification reads
 * them, so each new message overwrites the previous values.
 */
public static String _title = "";
public static String _body = "";
public b4a.example.dateutils _dateutils = null;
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
 * Logs the message and its data map, then reads the "title" and "body" keys as strings.
 */
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("221561345","Message arrived",0);
anywheresoftware.b4a.keywords.Common.LogImpl("221561346","Message data: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_message.GetData().getObject())),0);
// Both fields are cleared before reading, so a value from an earlier message never survives into
// this one.
_title = "";
_body = "";
_title = BA.ObjectToString(_message.GetData().Get((Object)("title")));
_body = BA.ObjectToString(_message.GetData().Get((Object)("body")));
 // notify unless both title and body contain "null"
if (!_title.contains("null") || !_body.contains("null")) { 
_highpriority_notification();
 };
return "";
}
/**
 * Tests keywords in a fixed order and uses the first match: CUMPLEAÑOS, PAGO, CUPONERA, BLOG,
 * ACTUALIZAR, VENCIMIENTO, otherwise the default image. The test is a case-sensitive contains, so
 * "AVISO DE PAGO Y VENCIMIENTO" takes the PAGO branch. Every branch posts with Notify(1) and
 * differs only in the asset image and the tag passed to _build.
 */
public static String  _highpriority_notification() throws Exception{
com.LorriRix.nb6 _nb = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
 // the title keyword selects the picture and tag of the notification
if (_title.contains("CUMPLEAÑOS")) { 
_nb = new com.LorriRix.nb6();
// The builder chain uses channel "default", the app's label name and importance "HIGH", and turns
// on auto-cancel. The small icon comes from _logobitmap, which is only loaded by _service_create.
_nb._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"HIGH")._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(firebasemessaging._logobitmap);
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MHC_FELIZ_CUMPLE.png");
// Passes the asset resized to 256 by 256 dip, keeping its aspect, together with the full bitmap.
// The title is repeated as the expanded title and the summary is the literal "summary text".
_nb._bigpicturestyle(_b.Resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True),_b,_title,"summary text");
_nb._color(anywheresoftware.b4a.keywords.Common.Colors.Blue);
// Builds with the stored title and body, the tag "tag" and the class returned by main's getObject,
// then posts the result with id 1.
_nb._build(_title,_body,"tag",mostCurrent._main.getObject()).Notify((int) (1));
 }else 
{ if (_title.contains("PAGO")) { 
_nb = new com.LorriRix.nb6();
_nb._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"HIGH")._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(firebasemessaging._logobitmap);
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MHC_GRACIAS_PAGO.png");
_nb._bigpicturestyle(_b.Resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True),_b,_title,"summary text");
_nb._color(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_nb._build(_title,_body,"tag",mostCurrent._main.getObject()).Notify((int) (1));
 }else 
{ if (_title.contains("CUPONERA")) { 
_nb = new com.LorriRix.nb6();
_nb._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"HIGH")._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(firebasemessaging._logobitmap);
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MHC_AVISO_CUPONERA.png");
_nb._bigpicturestyle(_b.Resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True),_b,_title,"summary text");
_nb._color(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_nb._build(_title,_body,"tag",mostCurrent._main.getObject()).Notify((int) (1));
 }else 
{ if (_title.contains("BLOG")) { 
_nb = new com.LorriRix.nb6();
_nb._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"HIGH")._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(firebasemessaging._logobitmap);
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MHC_AVISO_BLOG.png");
_nb._bigpicturestyle(_b.Resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True),_b,_title,"summary text");
_nb._color(anywheresoftware.b4a.keywords.Common.Colors.Blue);
// The blog branch differs from the others only by its image and the tag "tagBlog".
_nb._build(_title,_body,"tagBlog",mostCurrent._main.getObject()).Notify((int) (1));
 }else 
{ if (_title.contains("ACTUALIZAR")) { 
_nb = new com.LorriRix.nb6();
_nb._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"HIGH")._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(firebasemessaging._logobitmap);
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MHC_AVISO_BLOG.png");
_nb._bigpicturestyle(_b.Resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True),_b,_title,"summary text");
_nb._color(anywheresoftware.b4a.keywords.Common.Colors.Blue);
// Reuses the blog image but builds with its own tag, "tagActualizar".
_nb._build(_title,_body,"tagActualizar",mostCurrent._main.getObject()).Notify((int) (1));
 }else 
{ if (_title.contains("VENCIMIENTO")) { 
_nb = new com.LorriRix.nb6();
_nb._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"HIGH")._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(firebasemessaging._logobitmap);
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MHC_AVISO_VENCIMIENTO.png");
_nb._bigpicturestyle(_b.Resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True),_b,_title,"summary text");
_nb._color(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_nb._build(_title,_body,"tag",mostCurrent._main.getObject()).Notify((int) (1));
 }else {
// Fallback for titles that contain none of the keywords; it uses the generic image and the tag
// "tag".
_nb = new com.LorriRix.nb6();
_nb._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"HIGH")._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(firebasemessaging._logobitmap);
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MHC_INFORMA.png");
_nb._bigpicturestyle(_b.Resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True),_b,_title,"summary text");
_nb._color(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_nb._build(_title,_body,"tag",mostCurrent._main.getObject()).Notify((int) (1));
 }}}}}}
;
return "";
}
public static String  _process_globals() throws Exception{
// Only allocates the wrappers here. The message wrapper is initialized and the logo loaded later,
// in _service_create.
_firebasemessage = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
_logobitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_title = "";
_body = "";
return "";
}
public static String  _service_create() throws Exception{
// LoadBitmapResize targets 24 by 24 dip, and the final False turns off keeping the aspect ratio.
_logobitmap = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False);
_firebasemessage.Initialize(processBA,"fm");
return "";
}
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Passes a null parent. The state machine runs until its first Sleep, returns, and is resumed
// later by the runtime.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
// Hands the starting intent to Firebase, waits one cycle, then stops the automatic foreground mode.
public static class ResumableSub_Service_Start extends BA.ResumableSub {
/**
 * parent is null when the sub is created from _service_start. The later read of parent.mostCurrent
 * still works because mostCurrent is static, and Java resolves a static member through a null
 * reference without dereferencing it.
 */
public ResumableSub_Service_Start(com.LorriRix.firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
com.LorriRix.firebasemessaging parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Trace of the states: 0 moves to 1. From 1 an initialized intent goes to 3, where it is
    // handed to the wrapper, then to 6; an uninitialized intent goes straight to 6. State 6
    // schedules Sleep(0), sets 7 and returns. On resume, state 7 sets -1, leaves automatic
    // foreground mode, and the loop then exits at -1.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (_startingintent.IsInitialized()) { 
this.state = 3;
 }if (true) break;

case 3:
this.state = 6;
_firebasemessage.HandleIntent((android.content.Intent)(_startingintent.getObject()));
 if (true) break;

case 6:
this.state = -1;
// Sleep(0) makes the sub resume on a later pass of the message loop instead of continuing
// immediately. That is why the state is set to 7 before returning.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 7;
return;
case 7:
this.state = -1;
;
// Leaves the automatic foreground mode through the ServiceHelper of the instance that is current
// at resume time.
parent.mostCurrent._service.StopAutomaticForeground();
 if (true) break;
            }
        }
    }
}
/**
 * Subscribes in order to GENERAL, ANDROID and the user topic from main, then chooses the plan
 * topic. A _tipocontrato of 9 selects FAMILIAR and 10 selects EMPRESARIAL. All of these calls go
 * through _firebasemessage, which _service_create initializes.
 */
public static String  _subscribetotopics() throws Exception{
_firebasemessage.SubscribeToTopic("GENERAL");
_firebasemessage.SubscribeToTopic("ANDROID");
_firebasemessage.SubscribeToTopic(mostCurrent._main._usertopic);
if (mostCurrent._main._tipocontrato<10) { 
_firebasemessage.SubscribeToTopic("FAMILIAR");
 }else {
_firebasemessage.SubscribeToTopic("EMPRESARIAL");
 };
return "";
}
}

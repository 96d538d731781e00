/*
 * Runs an Android service that feeds push-messaging intents into the BA event runtime. A nested
 * broadcast receiver turns each broadcast into a start of this service. On its first creation the
 * service builds one process-wide BA, loads its subs and raises service_create. Each start is then
 * routed through handleStart to the service_start sub, which picks a path by intent action:
 * registration results are mailed over SMTP with an "add" or "remove" subject, and received
 * messages are split into parts and shown as a notification with a sound. The static mailer is
 * created in _process_globals and configured in _service_create, so both must run before any send.
 * Most subs reach main's media player, notification builder, mail body and sender id through
 * mostCurrent, so they need a live service instance.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;

public class pushservice extends android.app.Service {
	/**
	 * Each broadcast becomes a start request for the service, with the original intent carried in
	 * the "b4a_internal_intent" extra.
	 */
	public static class pushservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (pushservice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, pushservice.class);
			// A null intent still starts the service, just without the carried extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            // The start goes through the helper rather than a direct startService call; the false
            // flag and BA.class are passed on unchanged.
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy. The static subs read main's objects through it, so
     * calling them while no instance exists throws a NullPointerException.
     */
    static pushservice mostCurrent;
	/**
	 * One BA is shared by the whole process. It is created only on the first onCreate, so later
	 * service instances reuse it and the subs table loaded at that time.
	 */
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;

    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The null check runs the one-time setup once per process, even when the service is
        // destroyed and created again.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.LorriRix", "com.LorriRix.pushservice");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Calls main.initializeProcessGlobals by reflection, with the class name built
                // from the package name. Any failure, such as a missing class or method, is
                // rethrown unchecked and aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Builds the htSubs table from this class's methods; handleStart looks up
            // service_start in it.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        // Points the shared BA at the newest instance; onDestroy clears it again.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.pushservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
		// service_create is raised here only when the helper allows it. Otherwise onStartCommand
		// raises it later from the deferred runnable.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (pushservice) Create ***");
		    processBA.raiseEvent(null, "service_create");
		}
        
        processBA.runHook("oncreate", this, null);
                
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
        // Old-style starts are forwarded with zero flags and a zero startId.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // If the helper accepts the start, it runs handleStart through the first runnable. If it
        // returns false, the second runnable is queued to wait for layout. That runnable raises
        // service_create before handleStart, so the mailer is initialized before service_start can
        // send, and then removes itself from the wait list.
        if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }}))
            {anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (pushservice) Create **");
                    processBA.raiseEvent(null, "service_create");handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
                }});}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_NOT_STICKY: the system does not recreate the service after killing it unless a new
        // start arrives.
        return android.app.Service.START_NOT_STICKY;
    }
	@Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
	}
    /**
     * Raises service_start only if that sub exists in htSubs. If the sub takes parameters, the
     * helper first builds an IntentWrapper from the start intent. If it takes none, the sub is
     * raised with no arguments.
     */
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (pushservice) Start **");
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (pushservice) Destroy **");
		// service_destroy is raised while mostCurrent is still set, because _service_destroy reads
		// main through it. Clearing mostCurrent first would make that sub throw.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is refused, so the service is reached only through starts.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shared by every instance: created in _process_globals, initialized in _service_create, and used
 * by _handleregistration.
 */
public static anywheresoftware.b4a.net.SMTPWrapper _mailer = null;
public static String _emailaccount = "";
public static String _emailpassword = "";
public static String _emailhost = "";
public static int _emailport = 0;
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
public com.LorriRix.registrotoken _registrotoken = null;
public com.LorriRix.scale _scale = null;
public com.LorriRix.starter _starter = null;

public static Class<?> getObject() {
	return pushservice.class;
}

/**
 * The extras are checked in a fixed order. An intent with "error" is only logged and shown as a
 * long toast, even if it also holds a registration id. One with "unregistered" mails a "remove"
 * request. Only otherwise is "registration_id" mailed with an "add" subject. An intent with none
 * of the three does nothing, and the sub always returns an empty string.
 */
public static String _handleregistration(anywheresoftware.b4a.objects.IntentWrapper _in) throws Exception{
String _content = "";
if (_in.HasExtra("error")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("","Error: "+BA.ObjectToString(_in.GetExtra("error")),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error: "+BA.ObjectToString(_in.GetExtra("error"))),anywheresoftware.b4a.keywords.Common.True);
 }else if(_in.HasExtra("unregistered")) { 
_mailer.getTo().Add(_emailaccount);
_mailer.setSubject("remove");
_mailer.setBody(mostCurrent._main._mailbody);
// The result of the send arrives later as _smtp_messagesent, through the "SMTP" event prefix given
// in _service_create.
_mailer.Send(processBA);
 }else if(_in.HasExtra("registration_id")) { 
_content = BA.ObjectToString(_in.GetExtra("registration_id"));
_mailer.getTo().Add(_emailaccount);
_mailer.setSubject("add");
// The add body is main's mail body, a newline, then the id. For example, body B and id X give
// "B\nX".
_mailer.setBody(mostCurrent._main._mailbody+"\n"+_content);
_mailer.Send(processBA);
 };
return "";
}
public static String  _service_create() throws Exception{
// Uses the host, port, account and password set in _process_globals. The last argument is the
// event prefix, so a finished send is raised as _smtp_messagesent.
_mailer.Initialize(_emailhost,_emailport,_emailaccount,_emailpassword,"SMTP");
// SSL is turned on to match the fixed port 465.
_mailer.setUseSSL(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _service_destroy() throws Exception{
// Stops and releases the shared player and cancels notification id 1, the same id
// _shownotification posts with.
mostCurrent._main._mediaplayer.Stop();
mostCurrent._main._mediaplayer.Release();
mostCurrent._main._notificationbuilder.Cancel(processBA,(int) (1));
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,"");
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _in) throws Exception{
// switchObjectToInt returns the index of the matching action: 0 for REGISTRATION and 1 for
// RECEIVE. Any other action matches no case and is ignored.
switch (BA.switchObjectToInt(_in.getAction(),"com.google.android.c2dm.intent.REGISTRATION","com.google.android.c2dm.intent.RECEIVE")) {
case 0: {
_handleregistration(_in);
 break; }
case 1: {
_shownotification(_in);
 break; }
}
;
return "";
}
/**
 * Success shows a short toast. Failure shows a long toast and logs the last exception.
 */
public static String  _smtp_messagesent(boolean _success) throws Exception{
if (_success) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Action completed successfully."),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error sending request."),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Account, password and host all come from main.decodeBytes; only the port is a plain constant.
_emailaccount = main.decodeBytes((byte[])(new byte[]{}),705471);
_emailpassword = main.decodeBytes((byte[])(new byte[]{}),714529);
_emailhost = main.decodeBytes((byte[])(new byte[]{}),333844);
_emailport = 465;
// Only creates the mailer; it can send only after _service_create initializes it.
_mailer = new anywheresoftware.b4a.net.SMTPWrapper();
return "";
}
public static String  _requestregistration(boolean _unregister) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.IntentWrapper _callbackintent = null;
Object _pendingintent = null;
// Asks the C2DM service to register or unregister this app
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// Only a register request carries the sender id from main; an unregister request carries no
// sender.
if (_unregister) { 
_in.Initialize("com.google.android.c2dm.intent.UNREGISTER","");
 }else {
_in.Initialize("com.google.android.c2dm.intent.REGISTER","");
_in.PutExtra("sender",(Object)(mostCurrent._main._senderid));
 };
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_callbackintent = new anywheresoftware.b4a.objects.IntentWrapper();
// Reflection creates an empty Intent with no action or target, used only as the base of the
// PendingIntent.
_callbackintent = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(),(android.content.Intent)(_r.CreateObject("android.content.Intent")));
_pendingintent = new Object();
// Calls PendingIntent.getBroadcast with request code 0 and flags 1<<26, which is 67108864, the
// value of PendingIntent.FLAG_IMMUTABLE. The result is attached under "app" on the next line.
_pendingintent = _r.RunStaticMethod("android.app.PendingIntent","getBroadcast",new Object[]{_r.GetContext(processBA),(Object)(0),_callbackintent.getObject(),(Object)(1<<26)},new String[]{"android.content.Context","java.lang.int","android.content.Intent","java.lang.int"});
_in.PutExtra("app",_pendingintent);
// The request intent has an action but no component, so the service that receives it is resolved
// from that action.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Reads "from", "data" and "collapse_key" when present; a missing extra leaves its variable empty.
 */
public static String  _shownotification(anywheresoftware.b4a.objects.IntentWrapper _in) throws Exception{
String _title = "";
String _content = "";
String _icon = "";
String _ticker = "";
String _subtext = "";
int _s1 = 0;
int _s2 = 0;
int _s3 = 0;
_title = "";
if (_in.HasExtra("from")) { 
_title = BA.ObjectToString(_in.GetExtra("from"));
 };
_content = "";
if (_in.HasExtra("data")) { 
_content = BA.ObjectToString(_in.GetExtra("data"));
 };
_icon = "";
if (_in.HasExtra("collapse_key")) { 
_icon = BA.ObjectToString(_in.GetExtra("collapse_key"));
 };
// Logs every extra, then the raw data, before any parsing.
anywheresoftware.b4a.keywords.Common.LogImpl("",_in.ExtrasToString(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("","New message arrived: "+_content,0);
// The message data holds pipe-separated parts: info|text|subtext|; a part that is missing is empty
_content = _content+"|||";
_s1 = 0;
_s2 = 0;
_s3 = 0;
// The three appended pipes mean each indexOf finds a separator, so no substring call gets -1. For
// example, data "A|B" becomes "A|B|||": s1=1, s2=3, s3=4, so the title is "A", the ticker is "B"
// and the subtext is empty. Empty data gives "|||" with 0, 1, 2, and all three parts are empty.
_s1 = _content.indexOf("|");
_s2 = _content.indexOf("|",(int) (_s1+1));
_s3 = _content.indexOf("|",(int) (_s2+1));
_title = _content.substring((int) (0),_s1);
_ticker = _content.substring((int) (_s1+1),_s2);
_subtext = _content.substring((int) (_s2+1),_s3);
// The player is initialized and loaded again for every message, with looping off and full volume
// on both channels. It plays only after Notify has posted the notification.
mostCurrent._main._mediaplayer.Initialize();
mostCurrent._main._mediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sonido.mp3");
mostCurrent._main._mediaplayer.setLooping(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._mediaplayer.SetVolume((float) (1),(float) (1));
// The builder is reinitialized for every message with a fixed content title. The first part goes
// to content info, the second to text and the third to subtext. Tapping the notification opens
// main.
mostCurrent._main._notificationbuilder.Initialize(processBA);
mostCurrent._main._notificationbuilder.setSmallIcon("icon");
mostCurrent._main._notificationbuilder.setTicker("Hay una Notificación");
mostCurrent._main._notificationbuilder.setTag("some tag");
mostCurrent._main._notificationbuilder.setActivity(processBA,mostCurrent._main.getObject());
mostCurrent._main._notificationbuilder.setDefaultLight(false);
mostCurrent._main._notificationbuilder.setDefaultVibrate(true);
mostCurrent._main._notificationbuilder.setDefaultSound(false);
mostCurrent._main._notificationbuilder.setContentTitle("MHC Afiliados");
mostCurrent._main._notificationbuilder.setContentInfo(_title);
mostCurrent._main._notificationbuilder.setContentText(_ticker);
mostCurrent._main._notificationbuilder.setSubText(_subtext);
// A fixed id of 1 means each new message replaces the previous notification, and _service_destroy
// cancels that same id.
mostCurrent._main._notificationbuilder.Notify(processBA,(int) (1));
mostCurrent._main._mediaplayer.Play();
return "";
}
}

/*
 * Runs once per start: onCreate builds the process-wide BA the first time any component needs it
 * and points it at this service, and onStartCommand raises service_start, whose handler hands
 * SubscribeToTopics to firebasemessaging and then stops the service.
 */
package com.LorriRix;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * The service that a finished registration starts: it registers the device for push messages,
 * subscribing it to its topics through firebasemessaging (started if it is not running), then stops.
 */
public class registrotoken extends Service {
    static registrotoken mostCurrent;
	public static BA processBA;
    public static Class<?> getObject() {
		return registrotoken.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static and kept by later creations; only the first one builds it, runs
        // main's process globals and registers this class's subs, so a service created again keeps
        // the same globals.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.LorriRix", "com.LorriRix.registrotoken");
            main.initializeProcessGlobals();
            processBA.loadHtSubs(this.getClass());
        }
        processBA.service = this;
        BA.LogInfo("*** Service (registrotoken) Create ***");
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (registrotoken) Start **");
        processBA.raiseEvent(null, "service_start");
		// Not sticky: if the process is killed, Android does not recreate the service just to
		// rerun this start.
		return Service.START_NOT_STICKY;
    }
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_start() throws Exception{
Common.CallSubDelayed(processBA,firebasemessaging.getObject(),"SubscribeToTopics");
Common.StopService(processBA,registrotoken.getObject());
return "";
}
}

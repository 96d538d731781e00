// Stand-in for the B4A runtime's ServiceHelper: the service side of a module, and StarterHelper, which
// makes sure the Starter service exists before any other module runs (as B4A starts it first).
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Parcelable;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Process-wide setup of the service side: nothing is needed here, BA already holds the application context. */
    public static void init() {
    }

    /** Takes the service out of the foreground state (and its notification) if it is there. */
    @SuppressWarnings("deprecation")
    public void StopAutomaticForeground() {
        service.stopForeground(true);
    }

    public static class StarterHelper {
        private static boolean starterCreated;
        private static Service starter; // the Starter created here, kept while the process lives
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();

        /**
         * Creates the Starter service (the package's "starter" module) in this process if it does not exist
         * yet, synchronously: its Service_Create and Service_Start run before this returns.
         */
        private static void ensureStarter(Context context) {
            if (starterCreated)
                return;
            starterCreated = true;
            Class<?> cls;
            try {
                cls = Class.forName(context.getPackageName() + ".starter");
            } catch (ClassNotFoundException e) {
                return;
            }
            try {
                Service s = (Service) cls.getDeclaredConstructor().newInstance();
                Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                attach.setAccessible(true);
                attach.invoke(s, context.getApplicationContext());
                starter = s;
                s.onCreate();
                s.onStartCommand(new Intent(context, cls), 0, 1);
            } catch (Exception e) {
                throw new RuntimeException("could not create the starter service", e);
            }
        }

        /** Called from an activity's onCreate: true = go on with its layout now. */
        public static boolean startFromActivity(android.app.Activity activity, BA processBA, Runnable waitForLayout,
                boolean isService) {
            ensureStarter(activity);
            return true;
        }

        /** Called from a service's onCreate: true = raise Service_Create now. */
        public static boolean startFromServiceCreate(BA processBA, boolean b) {
            ensureStarter(processBA.context);
            return true;
        }

        /** Runs the start handler now; true = it ran. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            ensureStarter(processBA.context);
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waitForLayouts.add(r);
        }

        /** The running waiting start is done. */
        public static void removeWaitForLayout() {
            if (!waitForLayouts.isEmpty())
                waitForLayouts.remove(0);
        }

        /** The Starter was created: runs the starts that waited for it, oldest first. */
        public static void runWaitForLayouts() {
            starterCreated = true;
            while (!waitForLayouts.isEmpty()) {
                Runnable r = waitForLayouts.get(0);
                r.run();
                if (!waitForLayouts.isEmpty() && waitForLayouts.get(0) == r)
                    waitForLayouts.remove(0);
            }
        }

        /** The intent Service_Start receives: the one a receiver got, when it forwarded one, else the start intent. */
        @SuppressWarnings("deprecation")
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper w = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent")) {
                Parcelable inner = intent.getParcelableExtra("b4a_internal_intent");
                w.setObject((Intent) inner);
            } else {
                w.setObject(intent);
            }
            return w;
        }

        /** A receiver starts its service with the broadcast inside the intent (the flag needs no other handling here). */
        public static void startServiceFromReceiver(Context context, Intent intent, boolean isStarter,
                Class<?> baClass) {
            context.startService(intent);
        }
    }
}

// Stand-in for the B4A runtime's ServiceHelper: the service side of a module, and StarterHelper, which
// makes sure the Starter service exists before any other module runs (as B4A starts it first) and hands
// uncaught errors to its Application_Error.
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
        private static final java.util.HashMap<String, ArrayList<Runnable>> afterStart = new java.util.HashMap<String, ArrayList<Runnable>>();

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
                // The Starter is made by reflection and driven by direct onCreate/onStartCommand
                // calls, so Android never starts or tracks it as a service, unlike B4A, where the
                // Starter is a service that Android starts.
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
            handleUncaughtErrors(cls);
        }

        /**
         * An error that no code catches, on any thread, raises the Starter's Application_Error (Error, StackTrace);
         * when it returns True the error goes on to the handler that was there before (the process crashes).
         */
        private static void handleUncaughtErrors(final Class<?> starterClass) {
            final Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                public void uncaughtException(Thread t, Throwable e) {
                    Object goOn = true;
                    try {
                        BA ba = (BA) starterClass.getField("processBA").get(null);
                        B4AException error = new B4AException();
                        error.setObject(e instanceof Exception ? (Exception) e : new Exception(e));
                        java.io.StringWriter trace = new java.io.StringWriter();
                        e.printStackTrace(new java.io.PrintWriter(trace));
                        if (ba.subExists("application_error"))
                            goOn = ba.raiseEvent(null, "application_error", error, trace.toString());
                    } catch (Exception e2) {
                        e.addSuppressed(e2);
                    }
                    if (!Boolean.TRUE.equals(goOn))
                        return;
                    if (before != null) {
                        before.uncaughtException(t, e);
                    } else {
                        System.err.print("Exception in thread \"" + t.getName() + "\" ");
                        e.printStackTrace();
                    }
                }
            });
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

        /** Runs the start handler now, then posts the calls that waited for this service's start; true = it ran. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            ensureStarter(processBA.context);
            handleStart.run();
            ArrayList<Runnable> calls = afterStart.remove(processBA.className);
            if (calls != null)
                for (Runnable r : calls)
                    BA.handler.post(r);
            return true;
        }

        /** A call (CallSubDelayed) that waits until the service of that class has handled its next start. */
        public static void afterStart(String className, Runnable call) {
            if (!afterStart.containsKey(className))
                afterStart.put(className, new ArrayList<Runnable>());
            afterStart.get(className).add(call);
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
            // The intent is passed to startService as it is, with isStarter and baClass ignored;
            // B4A can instead start a receiver's service in automatic foreground mode, which
            // StopAutomaticForeground then ends.
            context.startService(intent);
        }
    }
}

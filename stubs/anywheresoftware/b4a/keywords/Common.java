// Stand-in for the B4A runtime's keywords: the functions every module calls, over Android.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.text.DecimalFormat;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = 1f;
    /**
     * Density stays at 1 unless code assigns it, where the B4A runtime sets it from the device's
     * display metrics.
     */
    public static final File File = new File();
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final DateTime DateTime = new DateTime();
    public static final Regex Regex = new Regex();
    public static final DialogResponse DialogResponse = new DialogResponse();

    /** A custom view that the designer creates from its base panel. */
    public interface DesignerCustomView {
        void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);
    }

    public static class Application {
        public static String getLabelName() {
            Context c = BA.applicationContext;
            return String.valueOf(c.getApplicationInfo().loadLabel(c.getPackageManager()));
        }

        public static String getPackageName() {
            return BA.packageName;
        }
    }

    public static void LogImpl(String id, String msg, int color) {
        Log.i("B4A", String.valueOf(msg));
    }

    public static void Log(String msg) {
        LogImpl("", msg, 0);
    }

    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        return Msgbox.show(ba, message, title, positive, cancel, negative, icon);
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox.show(ba, message, title, "OK", "", "", null);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Nothing in the code shows a progress dialog (it uses the SweetAlert one), so there is none to hide. */
    public static void ProgressDialogHide() {
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
            boolean keepAspectRatio) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = LoadBitmap(dir, fileName);
        return b.Resize(width, height, keepAspectRatio);
    }

    /** The Intent that opens a module (by name, in any case, or by its class; "" is the calling module) or that an IntentWrapper holds. */
    public static Intent getComponentIntent(BA ba, Object o) throws ClassNotFoundException {
        if (o instanceof IntentWrapper)
            return ((IntentWrapper) o).getObject();
        if (o instanceof Intent)
            return (Intent) o;
        Class<?> c = o instanceof Class ? (Class<?>) o : "".equals(o) ? Class.forName(ba.className)
                : Class.forName(BA.packageName + "." + String.valueOf(o).toLowerCase(BA.cul));
        return new Intent(BA.applicationContext, c);
    }

    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent i = getComponentIntent(ba, activity);
        Activity a = ba.getActivityBA().activity;
        if (a == null) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BA.applicationContext.startActivity(i);
        } else {
            a.startActivity(i);
        }
    }

    public static void StartService(BA ba, Object service) throws ClassNotFoundException {
        BA.applicationContext.startService(getComponentIntent(ba, service));
    }

    /** Calls a service module's sub from the message loop; a service that is not running is started first and the call waits for that start. */
    public static void CallSubDelayed(final BA ba, final Object service, final String sub) throws Exception {
        Runnable call = new Runnable() {
            public void run() {
                try {
                    targetBA(ba, service).raiseEvent(null, sub);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
        BA t = targetBA(ba, service);
        if (t != null && t.service != null) {
            BA.handler.post(call);
        } else {
            Intent i = getComponentIntent(ba, service);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.afterStart(i.getComponent().getClassName(), call);
            BA.applicationContext.startService(i);
        }
    }

    public static void StopService(BA ba, Object service) throws ClassNotFoundException {
        BA.applicationContext.stopService(getComponentIntent(ba, service));
    }

    public static void CancelScheduledService(BA ba, Object service) throws ClassNotFoundException {
        android.app.AlarmManager am = (android.app.AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
        am.cancel(android.app.PendingIntent.getService(BA.applicationContext, 1, getComponentIntent(ba, service),
                android.app.PendingIntent.FLAG_IMMUTABLE));
    }

    public static void ExitApplication() {
        System.exit(0);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100f * ba.getActivityBA().vg.getWidth());
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100f * ba.getActivityBA().vg.getHeight());
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        android.util.DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static double Round(double d) { return Math.round(d); }
    public static double Min(double a, double b) { return Math.min(a, b); }
    public static double Abs(double d) { return Math.abs(d); }
    public static double Sin(double d) { return Math.sin(d); }
    public static double Cos(double d) { return Math.cos(d); }
    public static double ATan(double d) { return Math.atan(d); }
    public static double Sqrt(double d) { return Math.sqrt(d); }
    public static boolean Not(boolean b) { return !b; }
    public static char Chr(int code) { return (char) code; }

    public static boolean IsNumber(String s) {
        try {
            Double.parseDouble(s.trim());
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static String NumberFormat(double d, int minInt, int maxFrac) {
        DecimalFormat f = new DecimalFormat();
        f.setMinimumIntegerDigits(minInt);
        f.setMaximumFractionDigits(maxFrac);
        return f.format(d);
    }

    /** Smart string "$1.2{x}$": a format of digits[.decimals] gives that number format, "" the plain text. */
    public static String SmartStringFormatter(String format, Object value) {
        if (format.length() == 0)
            return BA.ObjectToString(value);
        if (format.matches("\\d+\\.\\d+")) {
            String[] p = format.split("\\.");
            return NumberFormat(BA.ObjectToNumber(value), Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        }
        return BA.ObjectToString(value);
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.sharedProcessBA.lastException);
        return e;
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.Initialize();
        for (Object o : array)
            l.Add(o);
        return l;
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        ba.waitFor(event, rs, sender);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    rs.resume(ba, null);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, ms);
    }

    /** Lets the messages already queued on the main looper run. */
    public static void DoEvents() {
        android.os.Handler h = BA.handler;
        final int[] done = {Integer.MIN_VALUE};
        h.post(new Runnable() {
            public void run() {
                done[0] = 0;
            }
        });
        Msgbox.waitUntil(done);
    }

    private static BA targetBA(BA ba, Object component) throws Exception {
        if (component instanceof B4AClass)
            return ((B4AClass) component).getBA();
        Class<?> c = component instanceof Class ? (Class<?>) component
                : Class.forName(BA.packageName + "." + String.valueOf(component).toLowerCase(BA.cul));
        return (BA) c.getField("processBA").get(null);
    }

    public static boolean SubExists(BA ba, Object component, String sub) throws Exception {
        if (component == null)
            return false;
        BA t = targetBA(ba, component);
        return t != null && t.subExists(sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) throws Exception {
        BA t = targetBA(ba, component);
        return t == null ? "" : t.raiseEvent(null, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) throws Exception {
        BA t = targetBA(ba, component);
        return t == null ? "" : t.raiseEvent(null, sub, arg1, arg2);
    }

    public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
        BA t = targetBA(ba, component);
        return t == null ? "" : t.raiseEvent(null, sub);
    }
}

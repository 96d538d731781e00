// Stand-in for the B4A runtime: modal message boxes. The box shows as a real AlertDialog and the
// caller waits in a nested loop over the main looper until one of its buttons is pressed.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    static final ArrayList<Dialog> shown = new ArrayList<Dialog>();

    /** Shows the box and returns the DialogResponse of the button pressed. */
    public static int show(BA ba, CharSequence message, CharSequence title, String positive, String cancel,
            String negative, android.graphics.Bitmap icon) {
        final int[] result = {Integer.MIN_VALUE};
        BA a = ba.getActivityBA();
        AlertDialog.Builder b = new AlertDialog.Builder(a.activity != null ? a.activity : ba.context);
        b.setMessage(message).setTitle(title).setCancelable(false);
        if (icon != null)
            b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon));
        DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                result[0] = which;
            }
        };
        if (positive != null && positive.length() > 0) b.setPositiveButton(positive, l);
        if (cancel != null && cancel.length() > 0) b.setNeutralButton(cancel, l);
        if (negative != null && negative.length() > 0) b.setNegativeButton(negative, l);
        AlertDialog d = b.create();
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                if (result[0] == Integer.MIN_VALUE)
                    result[0] = DialogInterface.BUTTON_NEUTRAL;
            }
        });
        shown.add(d);
        d.show();
        waitUntil(result);
        shown.remove(d);
        return result[0];
    }

    /** Runs the main looper's messages until result[0] is set. */
    public static void waitUntil(int[] result) {
        try {
            MessageQueue q = Looper.myQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (result[0] == Integer.MIN_VALUE) {
                Message m = (Message) next.invoke(q);
                if (m == null)
                    return;
                m.getTarget().dispatchMessage(m);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void dismiss(boolean closeAll) {
        for (Dialog d : new ArrayList<Dialog>(shown))
            d.dismiss();
    }
}

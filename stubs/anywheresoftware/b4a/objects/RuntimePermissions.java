// Stand-in for the B4A RuntimePermissions library, over Android's runtime permissions.
// CheckAndRequest raises Activity_PermissionResult(Permission, Result) on the main looper at once for a
// granted permission; the others asked in the same turn are requested together from the shown activity,
// whose onRequestPermissionsResult raises the event for each.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class RuntimePermissions {
    private static final ArrayList<String> pending = new ArrayList<String>();

    public void CheckAndRequest(final BA ba, String permission) {
        if (BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false,
                    new Object[] {permission, true});
            return;
        }
        if (pending.isEmpty()) {
            BA.handler.post(new Runnable() {
                public void run() {
                    String[] asked = pending.toArray(new String[0]);
                    pending.clear();
                    Activity a = ba.getActivityBA().activity;
                    if (a != null) {
                        a.requestPermissions(asked, 1);
                    } else {
                        for (String p : asked)
                            ba.raiseEvent(null, "activity_permissionresult", p, false);
                    }
                }
            });
        }
        pending.add(permission);
    }

    /** The app's folder on external storage (with SubFolder inside it, created), which needs no permission. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        java.io.File dir = BA.applicationContext.getExternalFilesDir(null);
        if (dir == null)
            dir = BA.applicationContext.getFilesDir();
        if (subFolder.length() > 0)
            dir = new java.io.File(dir, subFolder);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}

package com.LorriRix;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The access step that main opens once Usuario.txt exists: it leads on to the access screen
 * (frmINIAcceso) and closes itself, so Back from there does not come here again.
 */
public class frmtipoacceso extends Activity {
	public static frmtipoacceso mostCurrent;
	public static BA processBA;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmtipoacceso");
            processBA.loadHtSubs(this.getClass());
        }
        layout = new BALayout(this);
        setContentView(layout);
        activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmtipoacceso");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        BA.LogInfo("** Activity (frmtipoacceso) Create **");
        processBA.raiseEvent(null, "activity_create", true);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        mostCurrent = null;
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
Common.StartActivity(processBA,"frmINIAcceso");
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}

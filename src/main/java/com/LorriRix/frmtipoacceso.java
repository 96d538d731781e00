/*
 * A pass-through screen that loads no layout: each time it is created it starts the next screen
 * and finishes.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * The access step that main opens once Usuario.txt exists: it leads on to the access screen
 * (frmINIAcceso) and closes itself, so Back from there does not come here again.
 */
public class frmtipoacceso extends basemodule {
public static frmtipoacceso mostCurrent;
public static BA processBA;

public static String  _activity_create(boolean _firsttime) throws Exception{
Common.StartActivity(processBA,"frmINIAcceso");
// This runs on every creation, recreation included, so the screen is never left showing.
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}

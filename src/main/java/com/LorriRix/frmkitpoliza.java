/*
 * Keeps only a static slot for the current instance, the process BA and an empty process-globals
 * routine; all behaviour comes from basemodule.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;

/**
 * Opened by name from frmSEGGMMDet1; its screen is not in this code, so it is a plain screen (basemodule) that
 * main's isAnyActivityVisible sees (mostCurrent) while it is shown.
 */
public class frmkitpoliza extends basemodule {
public static frmkitpoliza mostCurrent;
public static BA processBA;
public static String  _process_globals() throws Exception{
return "";
}
}

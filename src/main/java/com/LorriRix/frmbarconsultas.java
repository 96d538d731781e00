/*
 * Inherits its whole lifecycle from basemodule. Its static mostCurrent and processBA exist only
 * for basemodule to set by reflection.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;

/**
 * Opened by name from frmBARPerfil; its screen is not in this code, so it is a plain screen (basemodule) that
 * main's isAnyActivityVisible sees (mostCurrent) while it is shown.
 */
public class frmbarconsultas extends basemodule {
public static frmbarconsultas mostCurrent;
public static BA processBA;
public static String  _process_globals() throws Exception{
return "";
}
}

/*
 * Defines nothing of its own beyond the static instance slot, the process BA and empty globals;
 * behaviour comes from segtipobase.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;

/** The accident policies (kind 2): frmSEGAPNuevo registers one, frmSEGAPConsulta lists the member's (segtipobase). */
public class frmsegap extends segtipobase {
public static frmsegap mostCurrent;
public static BA processBA;
public static String  _process_globals() throws Exception{
return "";
}
}

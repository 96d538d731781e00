/*
 * Defines nothing of its own beyond the static instance slot, the process BA and empty globals;
 * behaviour comes from segtipobase.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;

/** The dental policies (kind 3): frmSEGDENNuevo registers one, frmSEGDENConsulta lists the member's (segtipobase). */
public class frmsegden extends segtipobase {
public static frmsegden mostCurrent;
public static BA processBA;
public static String  _process_globals() throws Exception{
return "";
}
}

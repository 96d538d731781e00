/*
 * Defines nothing of its own beyond the static instance slot, the process BA and empty globals;
 * behaviour comes from segtipobase.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;

/** The pet policies (kind 7): frmSEGMASNuevo registers one, frmSEGMASConsulta lists the member's (segtipobase). */
public class frmsegmas extends segtipobase {
public static frmsegmas mostCurrent;
public static BA processBA;
public static String  _process_globals() throws Exception{
return "";
}
}

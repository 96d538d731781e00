/*
 * Defines nothing of its own beyond the static instance slot, the process BA and empty globals;
 * behaviour comes from segtipobase.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;

/** The funeral policies (kind 4): frmSEGFUNNuevo registers one, frmSEGFUNConsulta lists the member's (segtipobase). */
public class frmsegfun extends segtipobase {
public static frmsegfun mostCurrent;
public static BA processBA;
public static String  _process_globals() throws Exception{
return "";
}
}

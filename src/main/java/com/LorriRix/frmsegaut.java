/*
 * Defines nothing of its own beyond the static instance slot, the process BA and empty globals;
 * behaviour comes from segtipobase.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;

/** The car policies (kind 5): frmSEGAUTNuevo registers one, frmSEGAUTConsulta lists the member's (segtipobase). */
public class frmsegaut extends segtipobase {
public static frmsegaut mostCurrent;
public static BA processBA;
public static String  _process_globals() throws Exception{
return "";
}
}

/*
 * Defines nothing of its own beyond the static instance slot, the process BA and empty globals;
 * behaviour comes from segtipobase.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;

/** The home policies (kind 6): frmSEGHOGNuevo registers one, frmSEGHOGConsulta lists the member's (segtipobase). */
public class frmseghog extends segtipobase {
public static frmseghog mostCurrent;
public static BA processBA;
public static String  _process_globals() throws Exception{
return "";
}
}

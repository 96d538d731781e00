/*
 * Defines nothing of its own beyond the static instance slot, the process BA and empty globals;
 * behaviour comes from segtipobase.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;

/** The life policies (kind 8): frmSEGVIDNuevo registers one, frmSEGVIDConsulta lists the member's (segtipobase). */
public class frmsegvid extends segtipobase {
public static frmsegvid mostCurrent;
public static BA processBA;
public static String  _process_globals() throws Exception{
return "";
}
}

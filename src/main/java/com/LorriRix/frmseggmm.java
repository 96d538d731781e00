/*
 * Declares only the static instance slot, the process BA and empty process globals; all its
 * behaviour is inherited from segtipobase.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;

/** The major medical policies (kind 1): frmSEGGMMNuevo registers one, frmSEGGMMConsulta lists the member's (segtipobase). */
public class frmseggmm extends segtipobase {
public static frmseggmm mostCurrent;
public static BA processBA;
public static String  _process_globals() throws Exception{
return "";
}
}

/*
 * Behaviour comes from segconsultabase; only the static instance slot, process BA and empty
 * globals are declared here, nothing more.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;

/** The member's major medical policies; a row opens its detail (segconsultabase). */
public class frmseggmmconsulta extends segconsultabase {
public static frmseggmmconsulta mostCurrent;
public static BA processBA;
public static String  _process_globals() throws Exception{
return "";
}
}

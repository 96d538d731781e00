/*
 * Behaviour comes from segconsultabase; only the static instance slot, process BA and empty
 * globals are declared here.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;

/** The member's car policies; a row opens its detail (segconsultabase). */
public class frmsegautconsulta extends segconsultabase {
public static frmsegautconsulta mostCurrent;
public static BA processBA;
public static String  _process_globals() throws Exception{
return "";
}
}

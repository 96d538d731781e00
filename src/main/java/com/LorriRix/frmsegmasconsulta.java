/*
 * Behaviour comes from segconsultabase; only the static instance slot, process BA and empty
 * globals are declared here.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;

/** The member's pet policies; a row opens its detail (segconsultabase). */
public class frmsegmasconsulta extends segconsultabase {
public static frmsegmasconsulta mostCurrent;
public static BA processBA;
public static String  _process_globals() throws Exception{
return "";
}
}

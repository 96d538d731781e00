/*
 * Nothing in the shown code assigns mostCurrent, and _process_globals only returns an empty string
 * here.
 */
package com.LorriRix;

/**
 * An activity module that no code here opens or calls: it holds what main reads of it, its
 * process globals and mostCurrent (null, as the screen is never shown).
 */
public class frmevesteticaconsulta1 {
public static frmevesteticaconsulta1 mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

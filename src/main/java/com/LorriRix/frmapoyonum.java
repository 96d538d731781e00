/*
 * Nothing in the shown code assigns mostCurrent, and _process_globals only returns an empty
 * string.
 */
package com.LorriRix;

/**
 * An activity module that no code here opens or calls: it holds what main reads of it, its
 * process globals and mostCurrent (null, as the screen is never shown).
 */
public class frmapoyonum {
public static frmapoyonum mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

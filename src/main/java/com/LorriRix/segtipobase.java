/*
 * Each subclass loads the layout named after its class and, on every resume, stores its kind's
 * number in main._tiposeguro, which the Consulta screens send to the server; its two buttons open
 * the screens named after the class.
 */
package com.LorriRix;

import anywheresoftware.b4a.keywords.Common;

/**
 * The screen of one kind of policy, shared by frmSEGGMM, frmSEGAP, frmSEGDEN, frmSEGFUN, frmSEGAUT, frmSEGHOG, frmSEGMAS and
 * frmSEGVID (each a module on this one): it sets main's policy kind, and its buttons register a policy of that kind
 * (frmSEG{kind}Nuevo, main._numeroseguro "0") or list the member's (frmSEG{kind}Consulta).
 */
public abstract class segtipobase extends basemodule {
/** The kinds in the service's numbering, from 1: major medical, accidents, dental, funeral, car, home, pet, life. */
private static final java.util.List<String> KINDS = java.util.Arrays.asList("gmm", "ap", "den", "fun", "aut", "hog", "mas", "vid");
public static String  _activity_create(boolean _firsttime) throws Exception{
shown._activity.LoadLayout(shown.getClass().getSimpleName(),shown.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
// substring(6) drops the six letters of frmseg, so frmsegden gives den, index 2, kind 3; a name
// not in KINDS gives index -1 and so kind 0.
main._tiposeguro = KINDS.indexOf(shown.getClass().getSimpleName().substring(6)) + 1;
return "";
}
public static String  _btnregistrar_click() throws Exception{
main._numeroseguro = "0";
Common.StartActivity(shown.activityBA,shown.getClass().getSimpleName() + "Nuevo");
return "";
}
public static String  _btnconsultar_click() throws Exception{
Common.StartActivity(shown.activityBA,shown.getClass().getSimpleName() + "Consulta");
return "";
}
}

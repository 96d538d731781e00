/*
 * Loads one layout and maps eight click handlers to eight screens, each started by its module
 * name. No handler sets shared state first, so the target screens read nothing from here.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/** The policies menu that frmINIMenu1 opens: one button a kind of policy, each opening that kind's screen by name. */
public class frmsegmenu extends basemodule {
public static frmsegmenu mostCurrent;
public static BA processBA;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmSEGMenu",mostCurrent.activityBA);
return "";
}
/**
 * The target module is chosen by this string, so each name must match an existing activity module
 * for the button to open anything.
 */
public static String  _btngmm_click() throws Exception{
Common.StartActivity(processBA,"frmSEGGMM");
return "";
}
public static String  _btnap_click() throws Exception{
Common.StartActivity(processBA,"frmSEGAP");
return "";
}
public static String  _btnden_click() throws Exception{
Common.StartActivity(processBA,"frmSEGDEN");
return "";
}
public static String  _btnfun_click() throws Exception{
Common.StartActivity(processBA,"frmSEGFUN");
return "";
}
public static String  _btnaut_click() throws Exception{
Common.StartActivity(processBA,"frmSEGAUT");
return "";
}
public static String  _btnhog_click() throws Exception{
Common.StartActivity(processBA,"frmSEGHOG");
return "";
}
public static String  _btnmas_click() throws Exception{
Common.StartActivity(processBA,"frmSEGMAS");
return "";
}
/**
 * The eight targets are frmSEGGMM, AP, DEN, FUN, AUT, HOG, MAS and VID, the same set of modules
 * that extend segtipobase.
 */
public static String  _btnvid_click() throws Exception{
Common.StartActivity(processBA,"frmSEGVID");
return "";
}
}

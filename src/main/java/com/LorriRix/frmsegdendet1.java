/*
 * Loads its layout, titles it with the policy name that another screen left in main._selectedname,
 * and starts the documents screen from a button.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/** A dental policy of the service's own, that frmSEGDENConsulta opens: it names the policy and opens its documents (frmSEGDENPDF). */
public class frmsegdendet1 extends basemodule {
public static frmsegdendet1 mostCurrent;
public static BA processBA;
public anywheresoftware.b4a.objects.LabelWrapper _lblpoliza = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmSEGDENDet1",mostCurrent.activityBA);
// The name is read once at creation, so main._selectedname must be set before this screen starts;
// an empty name shows just "Póliza ".
mostCurrent._lblpoliza.setText(BA.ObjectToCharSequence("Póliza " + main._selectedname));
return "";
}
public static String  _btndocumentos_click() throws Exception{
Common.StartActivity(processBA,"frmSEGDENPDF");
return "";
}
}

/*
 * Reads a folio typed by the user, accepts it only if numeric, stores it in main and starts
 * frmListaEventosDet1, which reads it from there.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.EditTextWrapper;

/** The events (frmINIMenu1 opens it): no operation lists them, so an event's folio opens its detail. */
public class frmlistaeventos extends basemodule {
public static frmlistaeventos mostCurrent;
public static BA processBA;
public EditTextWrapper _txtfolio = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmListaEventos",mostCurrent.activityBA);
return "";
}
public static String  _btnconsultar_click() throws Exception{
// Empty or non-numeric text shows a message and returns, so main._folio keeps whatever value it
// held before.
if (!Common.IsNumber(mostCurrent._txtfolio.getText())) {
Common.Msgbox2(BA.ObjectToCharSequence("DEBE ESCRIBIR UN FOLIO"),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
return "";
}
// IsNumber also accepts decimals: "12.7" parses to 12.7 and the int cast truncates it to 12. The
// folio goes through main because StartActivity carries no arguments here.
main._folio = (int) Double.parseDouble(mostCurrent._txtfolio.getText());
Common.StartActivity(processBA,"frmListaEventosDet1");
return "";
}
}

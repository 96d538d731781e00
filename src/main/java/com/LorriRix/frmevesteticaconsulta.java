/*
 * Follows the same query flow as the club's list, with the specialty fixed to ESTETICA and the
 * other criteria sent empty. Each row opens the clinic detail through _elige.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ListViewWrapper;

/** The aesthetic clinics (frmINIMenu1 opens it); a row opens the clinic's detail. */
public class frmevesteticaconsulta extends basemodule {
public static frmevesteticaconsulta mostCurrent;
public static BA processBA;
public ListViewWrapper _lstlugares = null;
public clsconsultared _consulta = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
mostCurrent._consulta = new clsconsultared();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmEVEsteticaConsulta",mostCurrent.activityBA);
// This is stored in main before the query, overwriting any earlier specialty, and then passed on
// to _lista.
main._especialidadseleccionada = "ESTETICA";
mostCurrent._consulta._initialize(mostCurrent.activityBA);
mostCurrent._consulta._lista(mostCurrent._lstlugares,main._especialidadseleccionada,"","","");
return "";
}
public static String  _lstlugares_itemclick(int _position,Object _value) throws Exception{
mostCurrent._consulta._elige(_value,"frmEVEsteticaDetalle");
return "";
}
}

/*
 * Creates a clsconsultared in globals. On create it loads the layout and asks that object for
 * places matching four criteria read from frmevclubvac's statics. A tapped row's value goes to
 * _elige, which opens the detail screen.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ListViewWrapper;

/** The vacation club's places that frmEVClubVac asked for; a row opens the place's detail. */
public class frmevclubvacconsulta extends basemodule {
public static frmevclubvacconsulta mostCurrent;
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
mostCurrent._activity.LoadLayout("frmEVClubVacConsulta",mostCurrent.activityBA);
// The query object gets the activity BA, so its messages and the detail screen start from this
// screen.
mostCurrent._consulta._initialize(mostCurrent.activityBA);
// The criteria are read from frmevclubvac at creation, so they must be set before this screen
// opens.
mostCurrent._consulta._lista(mostCurrent._lstlugares,frmevclubvac._especialidad,frmevclubvac._estado,frmevclubvac._municipio,frmevclubvac._nombre);
return "";
}
public static String  _lstlugares_itemclick(int _position,Object _value) throws Exception{
mostCurrent._consulta._elige(_value,"frmEVClubVacDetalle");
return "";
}
}

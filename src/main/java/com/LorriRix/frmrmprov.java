/*
 * Three chained spinners narrow the search. Picking a specialty loads the states that offer it,
 * and picking a state loads its municipalities. The search button copies the choices and the typed
 * name into static fields before starting frmRMProvCons. Each list is filled by one clsconsultared
 * query named by a string, with any further arguments given as parameter-name and value pairs.
 * Throughout, index 0 of a spinner is treated as no choice.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;

/**
 * The provider search that frmINIMenu1 and speakbutton open: a specialty, then a state and a municipality that have
 * it, and a name; the search sets what frmRMProvCons reads and opens it.
 */
public class frmrmprov extends basemodule {
public static frmrmprov mostCurrent;
public static BA processBA;
/** The provider search that frmRMProvCons sends (pNombre) and shows under each provider. */
public static String _nombre = "";
/**
 * The specialty text of the last search, written together with main's copies.
 */
public static String _textoespecialidad = "";
public SpinnerWrapper _cboespecialidad = null;
public SpinnerWrapper _cboestados = null;
public SpinnerWrapper _cbomunicipio = null;
public EditTextWrapper _txtnombre = null;
/**
 * Created per screen instance in _globals; _activity_create must initialize it with the activity
 * BA before the first _combo call.
 */
public clsconsultared _consulta = null;
public static String  _process_globals() throws Exception{
_nombre = "";
_textoespecialidad = "";
return "";
}
public static String  _globals() throws Exception{
mostCurrent._consulta = new clsconsultared();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmRMProv",mostCurrent.activityBA);
mostCurrent._consulta._initialize(mostCurrent.activityBA);
mostCurrent._consulta._combo(mostCurrent._cboespecialidad,"(ESPECIALIDAD)",1,"ConsultaListaEspecialidades");
return "";
}
public static String  _cboespecialidad_itemclick(int _position,Object _value) throws Exception{
// Municipalities are cleared on any specialty pick, including index 0, but states are reloaded
// only for a real choice.
mostCurrent._cbomunicipio.Clear();
if (_position > 0)
mostCurrent._consulta._combo(mostCurrent._cboestados,"(ESTADO)",3,"ConsultaEstadosEspecialidad","pEspecialidad",BA.ObjectToString(_value));
return "";
}
public static String  _cboestados_itemclick(int _position,Object _value) throws Exception{
// The municipality query takes two parameters: the specialty currently shown in the first spinner
// and the chosen state.
if (_position > 0)
mostCurrent._consulta._combo(mostCurrent._cbomunicipio,"(MUNICIPIO)",1,"ConsultaMunicipiosEstadosEspecialidad","pEspecialidad",mostCurrent._cboespecialidad.getSelectedItem(),"pEstado",BA.ObjectToString(_value));
return "";
}
public static String  _btnbuscar_click() throws Exception{
// Specialty is the only required filter; state, municipality and name may be left empty.
if (mostCurrent._cboespecialidad.getSelectedIndex() <= 0) {
Common.Msgbox2(BA.ObjectToCharSequence("DEBE SELECCIONAR UNA ESPECIALIDAD"),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
return "";
}
main._especialidadseleccionada = mostCurrent._cboespecialidad.getSelectedItem();
// The same specialty text goes to main's two fields and to this module's, so every reader sees one
// value.
main._tipoproveedor = main._especialidadseleccionada;
_textoespecialidad = main._especialidadseleccionada;
// A state or municipality left at index 0 is stored as an empty string, not as the item text at
// that index.
main._estadoseleccionado = mostCurrent._cboestados.getSelectedIndex() > 0 ? mostCurrent._cboestados.getSelectedItem() : "";
main._municipioseleccionado = mostCurrent._cbomunicipio.getSelectedIndex() > 0 ? mostCurrent._cbomunicipio.getSelectedItem() : "";
// Uppercased, then trimmed: "  cardio  " becomes "CARDIO".
_nombre = mostCurrent._txtnombre.getText().toUpperCase().trim();
// frmRMProvCons receives everything through these static fields, so they must all be set before
// this call.
Common.StartActivity(processBA,"frmRMProvCons");
return "";
}
}

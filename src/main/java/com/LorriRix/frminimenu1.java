/*
 * Loads the menu layout, scales it through modgeneral, and links the speakbutton to the search
 * field so recognized text lands there. Every other sub handles one button's click and starts
 * another module by its name through processBA. The menu keeps no state between clicks, so each
 * tap opens its target afresh.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * The main menu that frmINIAcceso opens after log-in: one button a section, each opening its first screen by name, and
 * the voice search (speakbutton) that calls the service's numbers or opens the provider search.
 */
public class frminimenu1 extends basemodule {
public static frminimenu1 mostCurrent;
public static BA processBA;
public anywheresoftware.b4a.objects.EditTextWrapper _txtbusqueda = null;
public speakbutton _speakbutton1 = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmINIMenu1",mostCurrent.activityBA);
// This runs after LoadLayout so that the layout's views exist when the activity is passed in.
modgeneral._determina_escala(mostCurrent.activityBA,mostCurrent._activity);
// _speakbutton1 and _txtbusqueda are filled by LoadLayout, so this link must come after it.
mostCurrent._speakbutton1._setedtresult(mostCurrent._txtbusqueda);
return "";
}
public static String  _btnseguros_click() throws Exception{
// Module names are given as strings, spelled as the modules are declared, so renaming a module
// means changing the string here too.
Common.StartActivity(processBA,"frmSEGMenu");
return "";
}
public static String  _btncercano_click() throws Exception{
Common.StartActivity(processBA,"frmRMCercano");
return "";
}
public static String  _btnproveedores_click() throws Exception{
Common.StartActivity(processBA,"frmRMProv");
return "";
}
public static String  _btnclubvac_click() throws Exception{
Common.StartActivity(processBA,"frmEVClubVac");
return "";
}
public static String  _btnestetica_click() throws Exception{
// This opens the clinic list directly. That screen sets the ESTETICA specialty itself, so nothing
// needs to be stored first.
Common.StartActivity(processBA,"frmEVEsteticaConsulta");
return "";
}
public static String  _btneventos_click() throws Exception{
Common.StartActivity(processBA,"frmListaEventos");
return "";
}
public static String  _btnperfil_click() throws Exception{
Common.StartActivity(processBA,"frmBARPerfil");
return "";
}
public static String  _btncarrito_click() throws Exception{
Common.StartActivity(processBA,"frmCarrito");
return "";
}
public static String  _btncredenciales_click() throws Exception{
// This leads to the credential list, from which frmCRECons1 is later opened with the chosen
// beneficiary in main.
Common.StartActivity(processBA,"frmCRECons");
return "";
}
public static String  _btnalerta_click() throws Exception{
Common.StartActivity(processBA,"frmDatosAlerta");
return "";
}
}

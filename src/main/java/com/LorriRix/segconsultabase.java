/*
 * Each time the list screen resumes, it clears the list and posts a SOAP request with main's
 * membership, beneficiary, sub-beneficiary and policy kind. _jobdone fills the list of the module
 * the job targets. A row click stores the chosen policy's number and name in main before opening
 * that kind's detail screen. The subclass's class name decides the layout loaded, the job's target
 * and the kind written into the detail screen's name.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ListViewWrapper;

/**
 * The member's policies of one kind, shared by frmSEGAPConsulta, frmSEGAUTConsulta, frmSEGFUNConsulta, frmSEGGMMConsulta,
 * frmSEGHOGConsulta, frmSEGMASConsulta and frmSEGVIDConsulta (each a module on this one), as frmSEGDENConsulta lists the
 * dental ones: ListaSegurosMovil for main's policy kind each time the list shows, a row a policy; a row opens the kind's Det1 for a policy of the
 * service's own (type 1) where the kind has one, else its Det2.
 */
public abstract class segconsultabase extends basemodule {
/** The kinds with a detail screen of the service's own policies. */
private static final java.util.List<String> DET1 = java.util.Arrays.asList("ap", "fun", "gmm", "vid");
public ListViewWrapper _lstmiinformacion = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
shown._activity.LoadLayout(shown.getClass().getSimpleName(),shown.activityBA);
return "";
}
// Asked again each time the list shows, so that a policy saved or deleted on the screen it opened shows as the server holds it.
public static String  _activity_resume() throws Exception{
((segconsultabase) shown)._lstmiinformacion.Clear();
String _contenido = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'>"
		+ " <soap12:Body><ListaSegurosMovil xmlns='http://api.example/'><pCodigo1>YOUR_CODIGO1</pCodigo1><pCodigo2>YOUR_CODIGO2</pCodigo2><pMembresia>"
		+ main._numeromembresia + "</pMembresia><pBenef>" + BA.NumberToString(main._numerobeneficiario) + "</pBenef><pSubbenef>"
		+ BA.NumberToString(main._numerosubbeneficiario) + "</pSubbenef><pTipoSeg>" + BA.NumberToString(main._tiposeguro)
		+ "</pTipoSeg></ListaSegurosMovil></soap12:Body></soap12:Envelope>";
httpjob _job = new httpjob();
// The job's target is the subclass's class, which _jobdone uses to find that module's list.
_job._initialize(shown.activityBA.processBA,"json",shown.getClass());
// The envelope is written with single quotes and turned into double quotes here, just before it is
// posted.
_job._poststring("https://api.example/Service.asmx",_contenido.replace("'",BA.ObjectToString(Common.Chr((int) (34)))));
_job._getrequest().SetContentType("application/soap+xml");
return "";
}
// Records are separated by "#" (the last one is empty) and fields by "¬": insurer, description, id, name, type, code, extra.
public static String  _jobdone(httpjob _job) throws Exception{
// A failed job gives an empty reply, which falls through to the no-connection message.
String _respuesta = _job._success ? _job._getstring() : "";
// The list is read from the target class's static mostCurrent field, so every subclass must have
// one.
ListViewWrapper _lista = ((segconsultabase) ((Class<?>) _job._target).getField("mostCurrent").get(null))._lstmiinformacion;
if (_respuesta.contains("OkConsulta")) { 
// Records start after the first "|"; the loop stops at length - 2, so the last element of the
// split is never made a row.
String[] _lines = Common.Regex.Split("#",_respuesta.substring(_respuesta.indexOf("|")+1));
for (int _i = 0; _i <= _lines.length-2; _i++) {
String[] _campos = Common.Regex.Split("¬",_lines[_i]);
// The whole field array becomes the row's value, and the item click receives it.
_lista.AddTwoLines2(_campos[0],_campos[1],_campos);
}
 }else if(_respuesta.contains("NO HAY INFORMACIÓN")) { 
Common.Msgbox2("NO HAY INFORMACIÓN PARA ESTA CONSULTA.","Portal Socios","Continuar","","",null,shown.activityBA);
 }else {
Common.Msgbox2("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES.","Portal Socios","Continuar","","",null,shown.activityBA);
 };
_job._release();
return "";
}
public static String  _lstmiinformacion_itemclick(int _position,Object _value) throws Exception{
String[] _campos = (String[]) _value;
// The kind comes from the lower-case class name: frmsegapconsulta loses frmseg and consulta,
// leaving ap.
String _tipo = shown.getClass().getSimpleName().replace("frmseg","").replace("consulta","");
// A type 1 policy of kind ap, fun, gmm or vid takes its number and name from fields 5 and 6 and
// opens Det1; every other row uses fields 2 and 3 and opens Det2.
boolean _propia = _campos[4].equals("1") && DET1.contains(_tipo);
main._numeroseguro = _propia ? _campos[5] : _campos[2];
main._selectedname = _propia ? _campos[6] : _campos[3];
Common.StartActivity(shown.activityBA,"frmSEG" + _tipo + (_propia ? "Det1" : "Det2"));
return "";
}
}

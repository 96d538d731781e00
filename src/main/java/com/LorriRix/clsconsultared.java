/*
 * Builds a SOAP 1.2 request for one operation and fills a spinner or a list view with the reply.
 * _combo and _lista record the target view, and for a spinner also the title and field index, then
 * _envia posts the envelope through an httpjob that has this object as its target. The answer is
 * handled in _jobdone, which reads _destino, _titulo and _campo at that moment. So the state of
 * the latest query decides which view an answer fills. _elige splits a list row's value back into
 * main._medico and main._direccion.
 */
package com.LorriRix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A query of the medical network for a menu or list module (frmRMProv, frmEVClubVacConsulta, frmEVEsteticaConsulta):
 * _combo fills a spinner with one field of each record of an operation, _lista fills a list with the places of
 * ConsultaListaMedicos (the row's value is medico_direccion) and _elige hands a row's keys to main and opens the detail.
 * Records end with "#" (the piece after the last one is the envelope's end), fields are split by "¬".
 */
public class clsconsultared extends B4AClass.ImplB4AClass {
private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.LorriRix.clsconsultared");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}

public Object _destino = null;
public String _titulo = "";
public int _campo = 0;
public String _class_globals() throws Exception{
_destino = null;
_titulo = "";
_campo = 0;
return "";
}
public String _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/** The spinner gets the title, then field campo of each record. */
public String _combo(SpinnerWrapper _cbo,String _titulo,int _campo,String _operacion,String... _parametros) throws Exception{
// These are kept for _jobdone, which runs when the answer arrives, not now.
this._titulo = _titulo;
this._campo = _campo;
_destino = _cbo;
return _envia(_operacion,_parametros);
}
public String _lista(ListViewWrapper _lst,String _especialidad,String _estado,String _municipio,String _nombre) throws Exception{
_destino = _lst;
// Parameters go as name and value pairs. pBase is always sent empty, and the other four values are
// trimmed later in _envia.
return _envia("ConsultaListaMedicos","pEspecialidad",_especialidad,"pEstado",_estado,"pDelegacion",_municipio,"pNombre",_nombre,"pBase","");
}
public String _elige(Object _value,String _detalle) throws Exception{
String _valor = BA.ObjectToString(_value);
// Everything before the first underscore is the medico key and the rest is the address key.
// Example: "12_3" gives medico "12" and direccion "3".
main._medico = _valor.substring(0,_valor.indexOf("_"));
main._direccion = _valor.substring(_valor.indexOf("_") + 1);
// Main's statics are set before the detail screen starts, so they are in place when that screen is
// created.
Common.StartActivity(ba,_detalle);
return "";
}
private String _envia(String _operacion,String... _parametros) throws Exception{
String _xml = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><" + _operacion + " xmlns='http://soapservice.example/'><pCodigo1>YOUR_ACCESS_CODE_1</pCodigo1><pCodigo2>YOUR_ACCESS_CODE_2</pCodigo2>";
// Names and values alternate, so the parameter array must have an even length. Each value is
// trimmed and has &, < and > escaped for XML, with & first so the later escapes are not escaped
// again.
for (int _i = 0; _i < _parametros.length; _i += 2)
_xml = _xml + "<" + _parametros[_i] + ">" + _parametros[_i + 1].trim().replace("&","&amp;").replace("<","&lt;").replace(">","&gt;") + "</" + _parametros[_i] + ">";
httpjob _job = new httpjob();
_job._initialize(ba,"json",this);
// The envelope is written with single quotes, and every single quote in the text, values included,
// becomes a double quote before the post.
_job._poststring("http://soapservice.example/Service.asmx",(_xml + "</" + _operacion + "></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(Common.Chr(34))));
// The SOAP 1.2 content type is set on the request after _poststring has built it.
_job._getrequest().SetContentType("application/soap+xml");
return "";
}
public String _jobdone(httpjob _job) throws Exception{
// A failed job counts as an empty reply, which has no '|' and so gets the connection message
// below. The job is released before either message is shown.
String _respuesta = _job._success ? _job._getstring() : "";
_job._release();
// This is checked before the '|' test, so any reply that holds this text shows the no-data
// message.
if (_respuesta.contains("NO HAY INFORMACI\u00d3N")) {
Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),ba);
return "";
}
if (!_respuesta.contains("|")) {
Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Salud"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),ba);
return "";
}
// Only the text after the first '|' holds records. Example: "x|a¬b#c¬d#end" splits into "a¬b",
// "c¬d" and "end", and the loop reads the first two.
String[] _registros = Common.Regex.Split("#",_respuesta.substring(_respuesta.indexOf("|") + 1));
// a spinner may ask twice for one choice: the last answer fills it
if (_destino instanceof SpinnerWrapper) {
((SpinnerWrapper) _destino).Clear();
((SpinnerWrapper) _destino).Add(_titulo);
} else
((ListViewWrapper) _destino).Clear();
// The loop stops before the last piece, which is the envelope's end after the final '#'. A reply
// with no '#' adds no rows.
for (int _i = 0; _i <= _registros.length - 2; _i++) {
// Fields are numbered from zero. For list rows, 0 and 1 are the keys, 2 is the name and 4 is the
// address.
String[] _f = Common.Regex.Split("\u00ac",_registros[_i]);
if (_destino instanceof SpinnerWrapper)
((SpinnerWrapper) _destino).Add(_f[_campo]);
else
// name, then address; the value keeps the place's two keys
((ListViewWrapper) _destino).AddTwoLines2(BA.ObjectToCharSequence(_f[2]),BA.ObjectToCharSequence(_f[4]),(Object)(_f[0] + "_" + _f[1]));
}
return "";
}
}

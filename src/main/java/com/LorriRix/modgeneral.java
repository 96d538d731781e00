/*
 * Shared static helpers: an arc cosine, a great-circle distance built on it, layout scale
 * selection from screen density and resolution, and string helpers for cutting, splitting and tag
 * stripping. Every method is static and takes a BA context first. The geometry pair works in
 * radians derived from a pi value the caller passes in, and _greatcircledistance calls _arccosine
 * for its angle. _determina_escala writes its results into main's fields through the single
 * mostCurrent instance. _striphtml builds on _midtext, so it inherits that helper's 1-based
 * positions and trimming.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

public class modgeneral
{
  /**
   * Single instance through which the static methods reach other module references;
   * _determina_escala reads _main from it.
   */
  private static modgeneral mostCurrent = new modgeneral();
  /**
   * Always throws, so this module has no object form to hand out.
   */
  public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
  }
  /**
   * Module references start null; of them, the code shown here only reads _main.
   */
  public Common __c = null;
  public dateutils _dateutils = null;
  public com.LorriRix.main _main = null;
  public com.LorriRix.frmsegappdf _frmsegappdf = null;
  public com.LorriRix.frmsegdenpdf _frmsegdenpdf = null;
  public com.LorriRix.frmsegapdet1 _frmsegapdet1 = null;
  public com.LorriRix.frmsegfundet1 _frmsegfundet1 = null;
  public com.LorriRix.frmsegdendet1 _frmsegdendet1 = null;
  public com.LorriRix.frmcredencialmhc _frmcredencialmhc = null;
  public com.LorriRix.frmcrecons1 _frmcrecons1 = null;
  public com.LorriRix.frmcrecons _frmcrecons = null;
  public com.LorriRix.frmsegfunpdf _frmsegfunpdf = null;
  public com.LorriRix.frmcfgcontacto _frmcfgcontacto = null;
  public com.LorriRix.firebasemessaging _firebasemessaging = null;
  public com.LorriRix.frmapoyonum _frmapoyonum = null;
  public com.LorriRix.frmbarconsultas _frmbarconsultas = null;
  public com.LorriRix.frmbarcupon _frmbarcupon = null;
  public com.LorriRix.frmbarnotifica _frmbarnotifica = null;
  public com.LorriRix.frmbarperfil _frmbarperfil = null;
  public com.LorriRix.frmbeneficios _frmbeneficios = null;
  public com.LorriRix.frmbeneficiosydescuentos _frmbeneficiosydescuentos = null;
  public com.LorriRix.frmbuzonmovil _frmbuzonmovil = null;
  public com.LorriRix.frmcarrito _frmcarrito = null;
  public com.LorriRix.frmcfgcambionip _frmcfgcambionip = null;
  public com.LorriRix.frmcfgmenu _frmcfgmenu = null;
  public com.LorriRix.frmcotizar _frmcotizar = null;
  public com.LorriRix.frmcredencialgmm _frmcredencialgmm = null;
  public com.LorriRix.frmcremenu _frmcremenu = null;
  public com.LorriRix.frmcretargmm _frmcretargmm = null;
  public com.LorriRix.frmdatosalerta _frmdatosalerta = null;
  public com.LorriRix.frmevclubvac _frmevclubvac = null;
  public com.LorriRix.frmevclubvacconsulta _frmevclubvacconsulta = null;
  public com.LorriRix.frmevclubvacdetalle _frmevclubvacdetalle = null;
  public com.LorriRix.frmevestetica _frmevestetica = null;
  public com.LorriRix.frmevesteticaconsulta _frmevesteticaconsulta = null;
  public com.LorriRix.frmevesteticaconsulta1 _frmevesteticaconsulta1 = null;
  public com.LorriRix.frmevesteticadetalle _frmevesteticadetalle = null;
  public com.LorriRix.frmevfitness _frmevfitness = null;
  public com.LorriRix.frmevfitnessconsulta _frmevfitnessconsulta = null;
  public com.LorriRix.frmevfitnessdetalle _frmevfitnessdetalle = null;
  public com.LorriRix.frmevmenu1 _frmevmenu1 = null;
  public com.LorriRix.frmevmultivitaminicos _frmevmultivitaminicos = null;
  public com.LorriRix.frmevmultivitaminicosconsulta _frmevmultivitaminicosconsulta = null;
  public com.LorriRix.frmevmultivitaminicosdetalle _frmevmultivitaminicosdetalle = null;
  public com.LorriRix.frminiacceso _frminiacceso = null;
  public com.LorriRix.frminiaccesohuella _frminiaccesohuella = null;
  public com.LorriRix.frminimenu1 _frminimenu1 = null;
  public com.LorriRix.frminiregistro _frminiregistro = null;
  public com.LorriRix.frmkitpoliza _frmkitpoliza = null;
  public com.LorriRix.frmlistaeventos _frmlistaeventos = null;
  public com.LorriRix.frmlistaeventosdet1 _frmlistaeventosdet1 = null;
  public com.LorriRix.frmmipolizadescargasdetalle _frmmipolizadescargasdetalle = null;
  public com.LorriRix.frmpin _frmpin = null;
  public com.LorriRix.frmregistraevento _frmregistraevento = null;
  public com.LorriRix.frmreportasiniestro _frmreportasiniestro = null;
  public com.LorriRix.frmrmcercano _frmrmcercano = null;
  public com.LorriRix.frmrmcercanodetalle _frmrmcercanodetalle = null;
  public com.LorriRix.frmrmcoi _frmrmcoi = null;
  public com.LorriRix.frmrmesp _frmrmesp = null;
  public com.LorriRix.frmrmfavcons _frmrmfavcons = null;
  public com.LorriRix.frmrmfavdet1 _frmrmfavdet1 = null;
  public com.LorriRix.frmrmmedico _frmrmmedico = null;
  public com.LorriRix.frmrmmedicoconsulta _frmrmmedicoconsulta = null;
  public com.LorriRix.frmrmmedicodet1 _frmrmmedicodet1 = null;
  public com.LorriRix.frmrmmenu _frmrmmenu = null;
  public com.LorriRix.frmrmprov _frmrmprov = null;
  public com.LorriRix.frmrmprovcons _frmrmprovcons = null;
  public com.LorriRix.frmrmprovdet1 _frmrmprovdet1 = null;
  public com.LorriRix.frmrmsolucionesqui _frmrmsolucionesqui = null;
  public com.LorriRix.frmsegap _frmsegap = null;
  public com.LorriRix.frmsegapconsulta _frmsegapconsulta = null;
  public com.LorriRix.frmsegapdet2 _frmsegapdet2 = null;
  public com.LorriRix.frmsegapnuevo _frmsegapnuevo = null;
  public com.LorriRix.frmsegaut _frmsegaut = null;
  public com.LorriRix.frmsegautconsulta _frmsegautconsulta = null;
  public com.LorriRix.frmsegautdet2 _frmsegautdet2 = null;
  public com.LorriRix.frmsegautnuevo _frmsegautnuevo = null;
  public com.LorriRix.frmsegden _frmsegden = null;
  public com.LorriRix.frmsegdenconsulta _frmsegdenconsulta = null;
  public com.LorriRix.frmsegdendet2 _frmsegdendet2 = null;
  public com.LorriRix.frmsegdennuevo _frmsegdennuevo = null;
  public com.LorriRix.frmsegfun _frmsegfun = null;
  public com.LorriRix.frmsegfunconsulta _frmsegfunconsulta = null;
  public com.LorriRix.frmsegfundet2 _frmsegfundet2 = null;
  public com.LorriRix.frmsegfunnuevo _frmsegfunnuevo = null;
  public com.LorriRix.frmseggmm _frmseggmm = null;
  public com.LorriRix.frmseggmmconsulta _frmseggmmconsulta = null;
  public com.LorriRix.frmseggmmdet1 _frmseggmmdet1 = null;
  public com.LorriRix.frmseggmmdet2 _frmseggmmdet2 = null;
  public com.LorriRix.frmseggmmnuevo _frmseggmmnuevo = null;
  public com.LorriRix.frmseghog _frmseghog = null;
  public com.LorriRix.frmseghogconsulta _frmseghogconsulta = null;
  public com.LorriRix.frmseghogdet2 _frmseghogdet2 = null;
  public com.LorriRix.frmseghognuevo _frmseghognuevo = null;
  public com.LorriRix.frmsegmas _frmsegmas = null;
  public com.LorriRix.frmsegmasconsulta _frmsegmasconsulta = null;
  public com.LorriRix.frmsegmasdet2 _frmsegmasdet2 = null;
  public com.LorriRix.frmsegmasnuevo _frmsegmasnuevo = null;
  public com.LorriRix.frmsegmenu _frmsegmenu = null;
  public com.LorriRix.frmsegvid _frmsegvid = null;
  public com.LorriRix.frmsegvidconsulta _frmsegvidconsulta = null;
  public com.LorriRix.frmsegviddet1 _frmsegviddet1 = null;
  public com.LorriRix.frmsegviddet2 _frmsegviddet2 = null;
  public com.LorriRix.frmsegvidnuevo _frmsegvidnuevo = null;
  public com.LorriRix.frmsermenu _frmsermenu = null;
  public com.LorriRix.frmtienda _frmtienda = null;
  public com.LorriRix.frmtiendaaccidentes _frmtiendaaccidentes = null;
  public com.LorriRix.frmtiendadental _frmtiendadental = null;
  public com.LorriRix.frmtiendafunerarios _frmtiendafunerarios = null;
  public com.LorriRix.frmtiendamembresias _frmtiendamembresias = null;
  public com.LorriRix.frmtiendasegurogmm _frmtiendasegurogmm = null;
  public com.LorriRix.frmtipoacceso _frmtipoacceso = null;
  public com.LorriRix.frmvideollamada _frmvideollamada = null;
  public com.LorriRix.frmvistaarchivo _frmvistaarchivo = null;
  public com.LorriRix.httputils2service _httputils2service = null;
  public com.LorriRix.pushservice _pushservice = null;
  public com.LorriRix.registrotoken _registrotoken = null;
  public com.LorriRix.scale _scale = null;
  public com.LorriRix.starter _starter = null;
// Arc cosine computed through ATan
public static double  _arccosine(BA _ba,double _valorpi,double _x) throws Exception{
// The formula divides by Sqrt(1 - x*x), which is zero when Abs(x) is 1, so those two inputs skip
// it: x = 1 returns 0 and x = -1 returns _valorpi as passed. For x = 0 the result is _valorpi / 2.
if (Common.Abs(_x)!=1.0) { 
// Uses acos(x) = pi/2 - atan(x / sqrt(1 - x*x)); for x = 0.5, sqrt(0.75) is about 0.866, the ratio
// is about 0.577, atan gives pi/6, and the result is pi/2 - pi/6 = pi/3.
_valorpi = _valorpi/(double)2-Common.ATan(_x/(double)Common.Sqrt(1.0-_x*_x));
 }else {
// Here x is exactly 1 or -1, so _sign is 1 for x = 1 and 0 for x = -1; multiplying by (1 - _sign)
// then yields 0 or the passed pi.
int _sign = (_x>-1.0) ? 1 : ((_x==-1.0) ? 0 : -1);
_valorpi = (1-_sign)*_valorpi;
 };
return _valorpi;
}
// Sets the layout scale values in main from the screen density and resolution
public static String  _determina_escala(BA _ba,ActivityWrapper _component) throws Exception{
// switchObjectToInt gives the index of the matching density, 0 to 3; any other density matches no
// case and leaves the three main fields as they were.
switch (BA.switchObjectToInt(Common.GetDeviceLayoutValues(_ba).Scale,(float) (0.75),(float) (1),(float) (1.5),(float) (2))) {
case 0:
// Across the four buckets, _scaleunit is 160 times the density, text size steps by 2 and line
// height stays one below text size.
mostCurrent._main._scaleunit /*int*/  = (int) (120);
mostCurrent._main._tamanotexto /*int*/  = (int) (14);
mostCurrent._main._lineheight /*int*/  = (int) (13);
 break;
case 1:
mostCurrent._main._scaleunit /*int*/  = (int) (160);
mostCurrent._main._tamanotexto /*int*/  = (int) (16);
mostCurrent._main._lineheight /*int*/  = (int) (15);
 break;
case 2:
mostCurrent._main._scaleunit /*int*/  = (int) (240);
mostCurrent._main._tamanotexto /*int*/  = (int) (18);
mostCurrent._main._lineheight /*int*/  = (int) (17);
 break;
case 3:
mostCurrent._main._scaleunit /*int*/  = (int) (320);
mostCurrent._main._tamanotexto /*int*/  = (int) (20);
mostCurrent._main._lineheight /*int*/  = (int) (19);
 break;
}
;
// Default factor, kept when no resolution test below matches.
mostCurrent._main._factorescala /*double*/  = 1.1;
_component.getHeight();
_component.getWidth();
// Screens over 5.5 inches test only the first chain, where the first match wins; smaller screens
// go to the else part, where later tests can overwrite earlier ones.
if (Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()>5.5) { 
if ((_component.getWidth()==480 && _component.getHeight()>=750) || (_component.getWidth()==600 && _component.getHeight()==800) || (_component.getWidth()==800 && _component.getHeight()==480) || (_component.getWidth()==600 && _component.getHeight()==1024) || (_component.getWidth()==718 && _component.getHeight()==1430) || (_component.getWidth()==720 && _component.getHeight()>=1207) || (_component.getWidth()==720 && _component.getHeight()==1280) || (_component.getWidth()==768 && _component.getHeight()==1024) || (_component.getWidth()==800 && _component.getHeight()==1280) || (_component.getWidth()==1080 && _component.getHeight()==1920) || (_component.getWidth()==1200 && _component.getHeight()==1920)) { 
// For example, a large 1080x1920 screen matches this list and gets 1.32 before reaching the 1440
// or 1080 tests.
mostCurrent._main._factorescala /*double*/  = 1.32;
 }else 
{ if ((_component.getWidth()==1440 && _component.getHeight()>=2300)) { 
mostCurrent._main._factorescala /*double*/  = 1.45;
 }else 
{ if ((_component.getWidth()==1080 && _component.getHeight()>=2000)) { 
mostCurrent._main._factorescala /*double*/  = 1.45;
 }}}}else {
// Only 240x320 keeps 0.9 in the end, because the 720-wide sizes tested here also match the next
// test and are set to 1.45.
if ((_component.getWidth()==240 && _component.getHeight()==320) || (_component.getWidth()==720 && _component.getHeight()>=1207) || (_component.getWidth()==720 && _component.getHeight()==1280)) { 
mostCurrent._main._factorescala /*double*/  = .9;
 };
// A match here skips every remaining test: a small 1080x2340 screen ends at 1.45.
if ((_component.getWidth()==1080 && _component.getHeight()>2100) || (_component.getWidth()==720 && _component.getHeight()>=1207) || (_component.getWidth()==720 && _component.getHeight()==1280)) { 
mostCurrent._main._factorescala /*double*/  = 1.45;
 }else 
{ if ((_component.getWidth()==400 && _component.getHeight()>=727) || (_component.getWidth()==480 && _component.getHeight()>=677) || (_component.getWidth()==480 && _component.getHeight()>=567) || (_component.getWidth()==480 && _component.getHeight()>=727) || (_component.getWidth()==480 && _component.getHeight()==854) || (_component.getWidth()==480 && _component.getHeight()==800) || (_component.getWidth()==720 && _component.getHeight()>=1207) || (_component.getWidth()==720 && _component.getHeight()==1280) || (_component.getWidth()==1080 && _component.getHeight()==1776) || (_component.getWidth()==1080 && _component.getHeight()>=1703) || (_component.getWidth()==1080 && _component.getHeight()==1776) || (_component.getWidth()==1080 && _component.getHeight()>=1703)) { 
mostCurrent._main._factorescala /*double*/  = 1.16;
 };
if ((_component.getWidth()==540 && _component.getHeight()==888) || (_component.getWidth()==718 && _component.getHeight()==1430) || (_component.getWidth()==720 && _component.getHeight()==1208) || (_component.getWidth()==720 && _component.getHeight()==1280) || (_component.getWidth()==720 && _component.getHeight()==1184) || (_component.getWidth()==768 && _component.getHeight()==1208) || (_component.getWidth()==1080 && _component.getHeight()>1700) || (_component.getWidth()==1080 && _component.getHeight()==1848)) { 
mostCurrent._main._factorescala /*double*/  = 1.175;
 };
// The last test matches any width once the height is 2560 or more.
if ((_component.getWidth()==540 && _component.getHeight()==960) || (_component.getWidth()==720 && _component.getHeight()==1280) || (_component.getWidth()==768 && _component.getHeight()==1280) || (_component.getWidth()==1080 && _component.getHeight()==1920) || (_component.getHeight()>=2560)) { 
mostCurrent._main._factorescala /*double*/  = 1.245;
 }}}
;
// The result is always an empty string; the effect is in main's fields.
return "";
}
// Great-circle distance between two coordinates given in degrees
public static double  _greatcircledistance(BA _ba,double _valorpi,double _earth_radius_miles,double _laoti,double _loti,double _lafin,double _lofin) throws Exception{
double _distance = 0;
double _laotipi = 0;
double _lafinpi = 0;
double _lotipi = 0;
// Degrees are converted by multiplying by _valorpi / 180; a latitude of 90 becomes _valorpi / 2.
_laotipi = _laoti*_valorpi/(double)180;
_lafinpi = _lafin*_valorpi/(double)180;
// Longitude difference in radians; its sign does not matter, because only its cosine is used.
_lotipi = _loti*_valorpi/(double)180-_lofin*_valorpi/(double)180;
try {
// Spherical law of cosines: the central angle is the arc cosine of sin(lat1)sin(lat2) +
// cos(lat1)cos(lat2)cos(dlon); from (0,0) to (0,90) the sum is 0, so the angle is pi/2.
_distance = modgeneral._arccosine(_ba,_valorpi,(Common.Sin(_laotipi)*Common.Sin(_lafinpi)+Common.Cos(_laotipi)*Common.Cos(_lafinpi)*Common.Cos(_lotipi)));
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
// On any exception the error is stored as the last exception and 0 is returned, so a 0 result
// cannot tell a failure from two identical points.
return 0.0;
}
// The angle in radians times the radius gives the arc length in the radius's unit; a quarter
// circle is pi/2 times the radius.
_distance = _distance*_earth_radius_miles;
return _distance;
}
public static String  _process_globals() throws Exception{
return "";
}
public static int  _indexoftext(BA _ba,String _sstrcompleta,String _sstrbusca) throws Exception{
// Java indexOf: 0-based position of the first match, -1 if absent.
return _sstrcompleta.indexOf(_sstrbusca);
}
public static String  _leftext(BA _ba,String _sstrcadena,int _iint) throws Exception{
String _temporal = "";
// A count past the end is clamped to the length, so ("abc", 10) gives "abc"; a negative count
// makes substring throw.
_temporal = _sstrcadena.substring((int) (0),(int) (_iint>_sstrcadena.length() ? _sstrcadena.length() : _iint));
// Trimming can shorten the result: ("  abc", 3) takes "  a" and returns "a".
_temporal = _temporal.trim();
return _temporal;
}
// iInicio is 1-based
public static String  _midtext(BA _ba,String _sstrcadena,int _iinicio,int _icantidad) throws Exception{
String _temporal = "";
// No clamping here: ("hello", 2, 3) maps to substring(1, 4) and returns "ell", while a start plus
// count past the end makes substring throw.
_temporal = _sstrcadena.substring((int) (_iinicio-1),(int) (_iinicio+_icantidad-1));
_temporal = _temporal.trim();
return _temporal;
}
public static String  _rightext(BA _ba,String _sstrcadena,int _iint) throws Exception{
String _temporal = "";
int _intuse = 0;
// Clamps the count to the length, so ("abcdef", 2) returns "ef" and ("abcdef", 10) returns the
// whole text.
_intuse = (int) (_iint>_sstrcadena.length() ? _sstrcadena.length() : _iint);
_temporal = _sstrcadena.substring((int) (_sstrcadena.length()-_intuse));
_temporal = _temporal.trim();
return _temporal;
}
public static String[]  _splittext(BA _ba,String _sstrcadena,String _schar) throws Exception{
// The separator is the pattern argument of Regex.Split, so characters such as "." or "|" keep
// their regular-expression meaning.
return Regex.Split(_schar,_sstrcadena);
}
public static String  _striphtml(BA _ba,String _sstrcadena) throws Exception{
String _stemporal = "";
int _ini = 0;
int _fin = 0;
int _tot = 0;
// &nbsp; is removed with no space in its place, so "a&nbsp;b" becomes "ab".
_sstrcadena = _sstrcadena.replace("&nbsp;","");
// Each pass removes the first "<...>" pair, so each pass takes out at least one "<" and the loop
// ends.
while (_sstrcadena.indexOf("<")!=-1) {
_ini = _sstrcadena.indexOf("<");
// The ">" is searched from the "<" onward, so a ">" before the first "<" is not paired with it.
_fin = _sstrcadena.indexOf(">",_ini);
_tot = _sstrcadena.length();
if ((_fin>_ini)) { 
if ((_ini==0)) { 
// At position 0, the start _fin + 2 with length _tot - _fin - 1 maps to substring(_fin + 1, _tot):
// everything after the ">".
_stemporal = _midtext(_ba,_sstrcadena,(int) (_fin+2),(int) (_tot-_fin-1));
 }else {
// Text before the tag, then a space standing in for the tag, so "a<br>b" becomes "a b"; _midtext
// trims each part, so "<b>Hi</b> there" ends as "Hi there".
_stemporal = _midtext(_ba,_sstrcadena,(int) (1),_ini)+" ";
_stemporal = _stemporal+_midtext(_ba,_sstrcadena,(int) (_fin+2),(int) (_tot-_fin-1));
 };
_stemporal = _stemporal.trim();
// One pass of replace turns each pair of spaces into one, so a run of three spaces still leaves
// two.
_stemporal = _stemporal.replace("  "," ");
_sstrcadena = _stemporal;
 }else {
// a "<" without a closing ">" is left as it is
break;
 };
 }
;
return _sstrcadena;
}
}

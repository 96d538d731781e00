/*
 * A reusable view that puts a microphone button over a designer panel, runs speech recognition
 * when tapped, writes the top phrase into an EditText and acts on six fixed phrases by dialling a
 * number or opening another activity. _initialize has to run first: it builds ba and, through
 * class_globals, creates the button and recognizer that _designercreateview and _btn_click then
 * use. The host supplies the target EditText through _setedtresult, and may also call _setlanguage
 * or _setbackground. The recognizer sends its answer to _vr_result, which holds all the matching
 * and navigation.
 */
package com.LorriRix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class speakbutton extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Static, so every instance shares one map of sub names to methods; the first instance to
 * initialise fills it from the class and later instances reuse it.
 */
private static HashMap<String, Method> htSubs;
/**
 * Builds ba only once per instance, so calling it again keeps the existing ba and just reruns the
 * globals step.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.LorriRix.speakbutton");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode the globals sub is called by reflection; otherwise it is raised as the
// class_globals event through ba. Either way _class_globals creates fresh wrappers.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", com.LorriRix.speakbutton.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}

public Common __c = null;
/**
 * Receives the recognised text; the host replaces it through _setedtresult.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _edtresult = null;
public anywheresoftware.b4a.phone.Phone.VoiceRecognition _voicerecognition = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button = null;
public b4a.example.dateutils _dateutils = null;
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
public com.LorriRix.modgeneral _modgeneral = null;
public com.LorriRix.pushservice _pushservice = null;
public com.LorriRix.registrotoken _registrotoken = null;
public com.LorriRix.scale _scale = null;
public com.LorriRix.starter _starter = null;
/**
 * Runs on the button's Click event, because the button was initialised with the event prefix
 * "btn".
 */
public String  _btn_click() throws Exception{
 // ask the phone to listen for a spoken command
_voicerecognition.Listen(ba);
return "";
}
public String  _class_globals() throws Exception{
// These objects exist after this but are not yet initialised; _initialize and _designercreateview
// initialise the recognizer and button.
_edtresult = new anywheresoftware.b4a.objects.EditTextWrapper();
_voicerecognition = new anywheresoftware.b4a.phone.Phone.VoiceRecognition();
_button = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
 // the button raises btn_Click
_button.Initialize(ba,"btn");
// Placed at 0,0 with the base panel's full width and height, so the button covers the whole panel.
_base.AddView((android.view.View)(_button.getObject()),(int) (0),(int) (0),_base.getWidth(),_base.getHeight());
// Uses the platform's built-in speak-now icon as the default background, fetched through
// _getdrawable; _setbackground can replace it later.
_button.setBackground((android.graphics.drawable.Drawable)(_getdrawable((int) (android.R.drawable.ic_btn_speak_now))));
 // disabled when the device has no voice recognition
_button.setEnabled(_voicerecognition.IsSupported());
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
// Must come before the next line, since innerInitialize runs class_globals, which creates the
// _voicerecognition object initialised here.
innerInitialize(_ba);
 // results arrive in vr_Result
_voicerecognition.Initialize("vr");
return "";
}
/**
 * Gets a platform drawable by resource id through reflection, for example the speak-now icon id
 * passed from _designercreateview.
 */
public Object  _getdrawable(int _id) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Target is moved step by step: first the context, then the Resources object that getResources
// returns, so getDrawable runs on the Resources.
_ref.Target = _ref.GetContext(ba);
_ref.Target = _ref.RunMethod("getResources");
// The id travels as a string and the type name "java.lang.int" tells RunMethod2 to convert it back
// to a primitive int for getDrawable.
return _ref.RunMethod2("getDrawable",BA.NumberToString(_id),"java.lang.int");
}
/**
 * Wraps the given bitmap in a BitmapDrawable and sets it as the button background, replacing the
 * default icon.
 */
public String  _setbackground(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(_b.getObject()));
_button.setBackground(_bd.getObject());
return "";
}
/**
 * The language string is handed to the recognizer unchanged; it applies to listens started after
 * this call.
 */
public String  _setlanguage(String _lang) throws Exception{
_voicerecognition.setLanguage(_lang);
return "";
}
/**
 * Stores the host's own EditText, so later results appear in a field on the host's layout.
 */
public String  _setedtresult(anywheresoftware.b4a.objects.EditTextWrapper _c) throws Exception{
_edtresult = _c;
return "";
}
public String  _vr_result(boolean _success,anywheresoftware.b4a.objects.collections.List _resultlist) throws Exception{
// Builds the dialling intents for the first three phrases.
anywheresoftware.b4a.phone.Phone.PhoneCalls _c = null;
_c = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
// Both a success flag and at least one phrase are required; otherwise nothing happens and the
// EditText keeps its old text.
if (_success==anywheresoftware.b4a.keywords.Common.True && _resultlist.getSize()>0) { 
 // the first result is the most likely phrase
_edtresult.setText(BA.ObjectToCharSequence(_resultlist.Get((int) (0))));
 // a recognised phrase either places a call or opens a screen
switch (BA.switchObjectToInt(_edtresult.getText(),"orientación médica","ambulancia","médico a domicilio","mis médicos","médicos","proveedores")) {
case 0: {
// Call builds an intent for the given number and StartActivity launches that intent.
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_c.Call("5550100001")));
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_c.Call("5550100002")));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_c.Call("8000100003")));
 break; }
case 3: {
// Cases 3 to 5 pass an activity name as a string, so StartActivity opens that screen of the app
// instead of placing a call.
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)("frmRMFavCons"));
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)("frmRMMedico"));
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)("frmRMProv"));
 break; }
}
;
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

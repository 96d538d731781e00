/*
 * Builds a PDF by driving an Android PdfDocument held in _pdf, forwarding every call by reflection
 * through RunMethod. _initialize must run first: innerInitialize prepares the BA context and runs
 * _class_globals, which creates an empty JavaObject, and only then is the PdfDocument constructed
 * into it. The usual sequence is _startpage with a pdfpageinfo's PageInfo, drawing on the returned
 * page, _finishpage with a pdfpage wrapping that page, then _writeto and finally _close.
 * _getpdfdocument and _getpages expose the same underlying document for direct use.
 */
package com.LorriRix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

// Wraps android.graphics.pdf.PdfDocument through a JavaObject.
public class pdfdoc extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one sub table is shared by every instance. The first instance to initialize fills
     * it by reflecting over the class, and later instances reuse it when building their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Guarding on ba means a second _initialize call keeps the existing BA instead of building
        // a new one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.LorriRix.pdfdoc");
            // Only the very first instance in the process reaches loadHtSubs. Every later instance
            // finds htSubs already set.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs _class_globals: directly by reflection in shell mode, or otherwise as
        // a raised event. It therefore runs on every initialize, so a repeated _initialize
        // replaces _pdf with a fresh JavaObject and drops any earlier document.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.LorriRix.pdfdoc.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
 /**
  * Holds the PdfDocument. It stays null until _class_globals runs, and has no target until
  * _initialize instantiates the class into it, so every other method depends on _initialize having
  * run.
  */
 public anywheresoftware.b4j.object.JavaObject _pdf = null;
 public dateutils _dateutils = null;
 public main _main = null;
 public frmsegappdf _frmsegappdf = null;
 public frmsegdenpdf _frmsegdenpdf = null;
 public frmsegapdet1 _frmsegapdet1 = null;
 public frmsegfundet1 _frmsegfundet1 = null;
 public frmsegdendet1 _frmsegdendet1 = null;
 public frmcredencialmhc _frmcredencialmhc = null;
 public frmcrecons1 _frmcrecons1 = null;
 public frmcrecons _frmcrecons = null;
 public frmsegfunpdf _frmsegfunpdf = null;
 public frmcfgcontacto _frmcfgcontacto = null;
 public firebasemessaging _firebasemessaging = null;
 public frmapoyonum _frmapoyonum = null;
 public frmbarconsultas _frmbarconsultas = null;
 public frmbarcupon _frmbarcupon = null;
 public frmbarnotifica _frmbarnotifica = null;
 public frmbarperfil _frmbarperfil = null;
 public frmbeneficios _frmbeneficios = null;
 public frmbeneficiosydescuentos _frmbeneficiosydescuentos = null;
 public frmbuzonmovil _frmbuzonmovil = null;
 public frmcarrito _frmcarrito = null;
 public frmcfgcambionip _frmcfgcambionip = null;
 public frmcfgmenu _frmcfgmenu = null;
 public frmcotizar _frmcotizar = null;
 public frmcredencialgmm _frmcredencialgmm = null;
 public frmcremenu _frmcremenu = null;
 public frmcretargmm _frmcretargmm = null;
 public frmdatosalerta _frmdatosalerta = null;
 public frmevclubvac _frmevclubvac = null;
 public frmevclubvacconsulta _frmevclubvacconsulta = null;
 public frmevclubvacdetalle _frmevclubvacdetalle = null;
 public frmevestetica _frmevestetica = null;
 public frmevesteticaconsulta _frmevesteticaconsulta = null;
 public frmevesteticaconsulta1 _frmevesteticaconsulta1 = null;
 public frmevesteticadetalle _frmevesteticadetalle = null;
 public frmevfitness _frmevfitness = null;
 public frmevfitnessconsulta _frmevfitnessconsulta = null;
 public frmevfitnessdetalle _frmevfitnessdetalle = null;
 public frmevmenu1 _frmevmenu1 = null;
 public frmevmultivitaminicos _frmevmultivitaminicos = null;
 public frmevmultivitaminicosconsulta _frmevmultivitaminicosconsulta = null;
 public frmevmultivitaminicosdetalle _frmevmultivitaminicosdetalle = null;
 public frminiacceso _frminiacceso = null;
 public frminiaccesohuella _frminiaccesohuella = null;
 public frminimenu1 _frminimenu1 = null;
 public frminiregistro _frminiregistro = null;
 public frmkitpoliza _frmkitpoliza = null;
 public frmlistaeventos _frmlistaeventos = null;
 public frmlistaeventosdet1 _frmlistaeventosdet1 = null;
 public frmmipolizadescargasdetalle _frmmipolizadescargasdetalle = null;
 public frmpin _frmpin = null;
 public frmregistraevento _frmregistraevento = null;
 public frmreportasiniestro _frmreportasiniestro = null;
 public frmrmcercano _frmrmcercano = null;
 public frmrmcercanodetalle _frmrmcercanodetalle = null;
 public frmrmcoi _frmrmcoi = null;
 public frmrmesp _frmrmesp = null;
 public frmrmfavcons _frmrmfavcons = null;
 public frmrmfavdet1 _frmrmfavdet1 = null;
 public frmrmmedico _frmrmmedico = null;
 public frmrmmedicoconsulta _frmrmmedicoconsulta = null;
 public frmrmmedicodet1 _frmrmmedicodet1 = null;
 public frmrmmenu _frmrmmenu = null;
 public frmrmprov _frmrmprov = null;
 public frmrmprovcons _frmrmprovcons = null;
 public frmrmprovdet1 _frmrmprovdet1 = null;
 public frmrmsolucionesqui _frmrmsolucionesqui = null;
 public frmsegap _frmsegap = null;
 public frmsegapconsulta _frmsegapconsulta = null;
 public frmsegapdet2 _frmsegapdet2 = null;
 public frmsegapnuevo _frmsegapnuevo = null;
 public frmsegaut _frmsegaut = null;
 public frmsegautconsulta _frmsegautconsulta = null;
 public frmsegautdet2 _frmsegautdet2 = null;
 public frmsegautnuevo _frmsegautnuevo = null;
 public frmsegden _frmsegden = null;
 public frmsegdenconsulta _frmsegdenconsulta = null;
 public frmsegdendet2 _frmsegdendet2 = null;
 public frmsegdennuevo _frmsegdennuevo = null;
 public frmsegfun _frmsegfun = null;
 public frmsegfunconsulta _frmsegfunconsulta = null;
 public frmsegfundet2 _frmsegfundet2 = null;
 public frmsegfunnuevo _frmsegfunnuevo = null;
 public frmseggmm _frmseggmm = null;
 public frmseggmmconsulta _frmseggmmconsulta = null;
 public frmseggmmdet1 _frmseggmmdet1 = null;
 public frmseggmmdet2 _frmseggmmdet2 = null;
 public frmseggmmnuevo _frmseggmmnuevo = null;
 public frmseghog _frmseghog = null;
 public frmseghogconsulta _frmseghogconsulta = null;
 public frmseghogdet2 _frmseghogdet2 = null;
 public frmseghognuevo _frmseghognuevo = null;
 public frmsegmas _frmsegmas = null;
 public frmsegmasconsulta _frmsegmasconsulta = null;
 public frmsegmasdet2 _frmsegmasdet2 = null;
 public frmsegmasnuevo _frmsegmasnuevo = null;
 public frmsegmenu _frmsegmenu = null;
 public frmsegvid _frmsegvid = null;
 public frmsegvidconsulta _frmsegvidconsulta = null;
 public frmsegviddet1 _frmsegviddet1 = null;
 public frmsegviddet2 _frmsegviddet2 = null;
 public frmsegvidnuevo _frmsegvidnuevo = null;
 public frmsermenu _frmsermenu = null;
 public frmtienda _frmtienda = null;
 public frmtiendaaccidentes _frmtiendaaccidentes = null;
 public frmtiendadental _frmtiendadental = null;
 public frmtiendafunerarios _frmtiendafunerarios = null;
 public frmtiendamembresias _frmtiendamembresias = null;
 public frmtiendasegurogmm _frmtiendasegurogmm = null;
 public frmtipoacceso _frmtipoacceso = null;
 public frmvideollamada _frmvideollamada = null;
 public frmvistaarchivo _frmvistaarchivo = null;
 public httputils2service _httputils2service = null;
 public modgeneral _modgeneral = null;
 public pushservice _pushservice = null;
 public registrotoken _registrotoken = null;
 public scale _scale = null;
 public starter _starter = null;
public String  _class_globals() throws Exception{
// Creates only an empty wrapper. The actual PdfDocument is created afterwards by _initialize.
_pdf = new anywheresoftware.b4j.object.JavaObject();
return "";
}
public String  _close() throws Exception{
// Passing Null as the argument array calls the no-argument close().
_pdf.RunMethod("close" ,(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public String  _finishpage(com.LorriRix.pdfpage _page) throws Exception{
// _gettarget unwraps the pdfpage to the raw Page object that finishPage expects, which should be
// the page returned by the preceding _startpage.
_pdf.RunMethod("finishPage",new Object[]{_page._gettarget().getObject()});
return "";
}
public anywheresoftware.b4j.object.JavaObject  _getpdfdocument() throws Exception{
// Returns the live wrapper field itself, so calls made through it act on the same document this
// class writes.
if (true) return _pdf;
return null;
}
public anywheresoftware.b4a.objects.collections.List  _getpages() throws Exception{
// The raw java.util.List returned by getPages is wrapped in a B4A List so B4A code can index and
// iterate it.
if (true) return (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_pdf.RunMethod("getPages",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
return null;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// This must follow innerInitialize. Otherwise the _class_globals run inside it would overwrite the
// instance created here with an empty wrapper.
_pdf.InitializeNewInstance("android.graphics.pdf.PdfDocument",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public anywheresoftware.b4j.object.JavaObject  _startpage(com.LorriRix.pdfpageinfo _pageinfo) throws Exception{
// The PageInfo is taken from the pdfpageinfo argument and the resulting Page is returned wrapped
// as a JavaObject. PdfDocument allows only one open page, so each page must go through _finishpage
// before the next _startpage.
if (true) return (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _pdf.RunMethod("startPage",new Object[]{_pageinfo._getpage().getObject()}));
return null;
}
public String  _writeto(anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _outstream) throws Exception{
// The B4A stream wrapper is unwrapped and cast to java.io.OutputStream for writeTo. Pages should
// already be finished at this point, since PdfDocument writes only finished pages.
_pdf.RunMethod("writeTo",new Object[]{(java.io.OutputStream)(_outstream.getObject())});
return "";
}
@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded before returning so that Sender lookups still work when BA falls back to
// its own dispatch.
BA.senderHolder.set(sender);
// Returning SubNotFound means this class handles no sub by name here, and BA resolves the call
// through the htSubs reflection table instead.
return BA.SubDelegator.SubNotFound;
}
}

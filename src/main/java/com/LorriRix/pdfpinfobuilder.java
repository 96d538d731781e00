/*
 * Wraps Android's PdfDocument.PageInfo.Builder in a B4A class and drives it through a reflective
 * JavaObject held in _builder. _initialize runs first. It sets up the BA context and runs the
 * class-globals step, which gives _builder a fresh empty JavaObject. It then builds the native
 * builder from a width, a height and a third int. After that, _setcontentrect can adjust the
 * builder and _create asks it for the finished PageInfo, while _getbuilder hands out the
 * JavaObject itself. _builder stays null until _initialize has run, so the other methods depend on
 * that order.
 */
package com.LorriRix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pdfpinfobuilder extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance of the class. The first instance to initialize fills this
     * sub-name-to-Method table from the class, and later instances reuse it instead of loading it
     * again.
     */
    private static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only while ba is still null. A second _initialize on the same
        // instance keeps its ba but still reruns the class-globals step below, which replaces
        // _builder with a new empty JavaObject before the native builder is constructed again.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.LorriRix.pdfpinfobuilder");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Under a shell-mode runtime check the class-globals sub is looked up and invoked by
        // reflection. Otherwise it is raised as the class_globals event. Either path is what
        // leaves _builder as an empty JavaObject ready for _initialize to fill.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.LorriRix.pdfpinfobuilder.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    
                       	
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
	public com.LorriRix.modgeneral _modgeneral = null;
	public com.LorriRix.pushservice _pushservice = null;
	public com.LorriRix.registrotoken _registrotoken = null;
	/**
	 * The reflective handle this class works through. It is null until class globals run, empty
	 * after _class_globals, and bound to a native PageInfo.Builder once _initialize has
	 * constructed it.
	 */
	public anywheresoftware.b4j.object.JavaObject _builder = null;
	public com.LorriRix.scale _scale = null;
	public com.LorriRix.starter _starter = null;
public String  _class_globals() throws Exception{
// Creates only an empty wrapper with no native object behind it. The real builder is attached
// later by InitializeNewInstance in _initialize, so RunMethod calls before that point have no
// target.
_builder = new anywheresoftware.b4j.object.JavaObject();
return "";
}
// Builds the PdfDocument.PageInfo and returns it wrapped in a JavaObject.
public anywheresoftware.b4j.object.JavaObject  _create() throws Exception{
// Calls the builder's create method with Null as the argument array, meaning no arguments. The
// object it returns is then wrapped by ConvertToWrapper into a newly made JavaObject. Each call
// therefore produces a new wrapper around whatever object this call's create returns, reflecting
// any content rect set beforehand.
return (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _builder.RunMethod("create",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
public anywheresoftware.b4j.object.JavaObject  _getbuilder() throws Exception{
// Returns the field's own JavaObject rather than a new wrapper. Methods run on it act on this
// instance's builder and so affect what later _create calls return.
return _builder;
}
// Creates a native PdfDocument.PageInfo.Builder with the given page values.
public String  _initialize(anywheresoftware.b4a.BA _ba,int _w,int _h,int _length) throws Exception{
// Must run before the constructor call below, because it assigns ba and, through class globals,
// the empty _builder that InitializeNewInstance fills.
innerInitialize(_ba);
// The three ints are boxed and passed in order to the PageInfo.Builder constructor. Android reads
// them as page width, page height and page number, so _length fills the page-number slot. For
// example, _initialize(ba, 300, 400, 1) gives a builder for a 300 by 400 page numbered 1.
_builder.InitializeNewInstance("android.graphics.pdf.PdfDocument.PageInfo.Builder",new Object[]{(Object)(_w),(Object)(_h),(Object)(_length)});
return "";
}
public String  _setcontentrect(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _l) throws Exception{
// Unwraps the RectWrapper to its underlying rect object and passes it to setContentRect on the
// builder. To show up in a PageInfo it has to run after _initialize and before _create.
_builder.RunMethod("setContentRect",new Object[]{(Object)(_l.getObject())});
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender in BA.senderHolder, then reports SubNotFound whatever the sub name. No sub of
// this class is reached through this dispatcher.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

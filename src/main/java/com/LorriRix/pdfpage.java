/*
 * Wraps a single target object, held as a JavaObject, so that other objects can be drawn onto the
 * canvas it supplies. _initialize stores the target; _getcanvas and _getinfo then call getCanvas
 * and getInfo on it by reflection each time they are needed. The three draw methods all work the
 * same way: they fetch that canvas and pass it to a "draw" method on some other object. That
 * object is the caller's argument, or the current activity's root view. _initialize must run
 * before any other method, because the drawing and getter methods all read _target.
 */
package com.LorriRix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pdfpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance. It is filled from this class's methods on the first initialization
     * and then handed to each later BA, so the reflective lookup happens once per process.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds this instance's BA only on the first call, so calling it again keeps the existing
     * context. It then sets up the class globals again, and that resets _target.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.LorriRix.pdfpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals routine is found and invoked by reflection. Otherwise it is
        // raised through ba as the "class_globals" event.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", com.LorriRix.pdfpage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The object that every canvas and info lookup goes through. It must have no-argument getCanvas
 * and getInfo methods, or _getcanvas and _getinfo will throw.
 */
public anywheresoftware.b4j.object.JavaObject _target = null;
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
 * Sets _target to an empty JavaObject. Because innerInitialize calls this, any target assigned
 * before initialization is overwritten.
 */
public String  _class_globals() throws Exception{
_target = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * Draws _pd onto the target's canvas. _pd must have a one-argument "draw" method that accepts the
 * raw canvas object. The returned empty string is the usual result of a sub with no value.
 */
public String  _drawpdf(anywheresoftware.b4j.object.JavaObject _pd) throws Exception{
_pd.RunMethod("draw",new Object[]{(Object)(_getcanvas().getObject())});
return "";
}
/**
 * Draws the current activity's root view onto the target's canvas, so ba must belong to a
 * component with an activity. The empty JavaObject built first is discarded at once when
 * _getview's result replaces it.
 */
public String  _drawfromactivity() throws Exception{
anywheresoftware.b4j.object.JavaObject _view1 = null;
_view1 = new anywheresoftware.b4j.object.JavaObject();
_view1 = _getview();
_view1.RunMethod("draw",new Object[]{(Object)(_getcanvas().getObject())});
return "";
}
/**
 * Has the same body as _drawpdf. _page's "draw" receives the unwrapped canvas, so the callee draws
 * on the canvas object itself and not on a wrapper.
 */
public String  _drawpage(anywheresoftware.b4j.object.JavaObject _page) throws Exception{
_page.RunMethod("draw",new Object[]{(Object)(_getcanvas().getObject())});
return "";
}
/**
 * Asks the target for its canvas on every call, so two calls may return different objects if the
 * target hands out new ones. Common.Null passed as the argument array means getCanvas is called
 * with no arguments. ConvertToWrapper puts the result in a new JavaObject so that callers can use
 * RunMethod on it.
 */
public anywheresoftware.b4j.object.JavaObject  _getcanvas() throws Exception{
anywheresoftware.b4j.object.JavaObject _cnv = null;
_cnv = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _target.RunMethod("getCanvas",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)));
return _cnv;
}
/**
 * Works like _getcanvas but calls getInfo. The result is not cached or checked, so a null from the
 * target comes back wrapped.
 */
public anywheresoftware.b4j.object.JavaObject  _getinfo() throws Exception{
anywheresoftware.b4j.object.JavaObject _info = null;
_info = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _target.RunMethod("getInfo",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)));
return _info;
}
/**
 * Returns the stored wrapper itself, not a copy, so any state changes made through it also reach
 * the object that the draw methods use.
 */
public anywheresoftware.b4j.object.JavaObject  _gettarget() throws Exception{
return _target;
}
/**
 * Initializes first and only then stores _target1. In the other order, the class-globals step
 * inside innerInitialize would replace the caller's target with an empty JavaObject.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4j.object.JavaObject _target1) throws Exception{
innerInitialize(_ba);
_target = _target1;
return "";
}
/**
 * Points a Reflection helper at the activity-level BA reached from this class's ba, and reads a
 * field from that object.
 */
public anywheresoftware.b4j.object.JavaObject  _getview() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_ref.GetActivityBA(ba));
// the activity's root view is held in its "vg" field
return (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _ref.GetField("vg"));
}
/**
 * Handles name-based sub calls on this class.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// Records the caller so it can be read as the sender during the dispatch.
BA.senderHolder.set(_sender);
// Reports every sub name as not found, whatever _sub and _args hold, so none of this class's
// methods can be reached through callSub.
return BA.SubDelegator.SubNotFound;
}
}

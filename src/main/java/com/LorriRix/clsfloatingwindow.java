/*
 * Builds a hidden panel inside a parent panel and toggles it as a pop-up. _initialize adds the
 * window to the parent, _addview places views in it, _setcloseoptions wires a close button and/or
 * a parent click to _close, and _show makes it visible on top. _close first calls the before-close
 * sub on the callback module, then hides the window. Nothing removes the window from the parent,
 * so it can be shown again.
 */
package com.LorriRix;

import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A window that floats on a panel: views are added to it, _show brings it up, and it closes from
 * its close button or a tap on the panel outside it, as _setcloseoptions says. Before it closes,
 * the sub named there runs on the module that _initialize names (if that module has it).
 */
public class clsfloatingwindow extends B4AClass.ImplB4AClass {
private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.LorriRix.clsfloatingwindow");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}

public PanelWrapper _parent = null;
public PanelWrapper _window = null;
public Object _mcallback = null;
public String _beforeclosesub = "";
public String  _class_globals() throws Exception{
_parent = new PanelWrapper();
_window = new PanelWrapper();
_mcallback = new Object();
_beforeclosesub = "";
return "";
}
public String  _initialize(BA _ba,PanelWrapper _parentpanel,int _left,int _top,int _width,int _height,Object _callback) throws Exception{
innerInitialize(_ba);
_parent = _parentpanel;
_mcallback = _callback;
// The event name is empty, so the window raises no events of its own.
_window.Initialize(ba,"");
// taps on the window stay in it; only those on the panel around it reach the panel
_window.getObject().setClickable(true);
// The window starts hidden and only _show reveals it.
_window.setVisible(false);
_parent.AddView((View) _window.getObject(),_left,_top,_width,_height);
return "";
}
public String  _addview(ConcreteViewWrapper _view,int _left,int _top,int _width,int _height,boolean _visible) throws Exception{
_window.AddView((View) _view.getObject(),_left,_top,_width,_height);
_view.setVisible(_visible);
return "";
}
public String  _setcloseoptions(boolean _closebutton,boolean _closeontapoutside,String _beforeclose) throws Exception{
// The name is stored before the listeners are wired, and _close reads it at click time.
_beforeclosesub = _beforeclose;
View.OnClickListener _close = new View.OnClickListener() {
public void onClick(View v) {
try {
_close();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
};
if (_closebutton) {
Button _btn = new Button(ba.context);
_btn.setText("X");
_btn.setOnClickListener(_close);
// The button is a 48dip square at the window's top right, placed from the window's width at the
// time of this call.
_window.AddView(_btn,_window.getWidth()-Common.DipToCurrent(48),0,Common.DipToCurrent(48),Common.DipToCurrent(48));
}
if (_closeontapoutside) {
// This replaces any click listener the parent had. Calling this sub again with the button option
// adds another button.
_parent.getObject().setOnClickListener(_close);
}
return "";
}
public String  _show() throws Exception{
_window.setVisible(true);
// BringToFront keeps the window above views added to the parent after it.
_window.BringToFront();
return "";
}
public String  _close() throws Exception{
Common.CallSubNew(ba,_mcallback,_beforeclosesub);
// The window is hidden only after the before-close sub returns, so that sub still sees the
// window's views on screen.
_window.setVisible(false);
return "";
}
}

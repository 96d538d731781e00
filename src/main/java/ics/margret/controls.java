/*
 * Switches an activity between fullscreen low-profile and normal system UI on Android API 14 or
 * later, calling platform methods through reflection. _setup must run first to store the activity.
 * Each mode method then sets the shared _flags field and passes the activity's root view, with a
 * visibility value, to _applysystemuivisibility. That method applies the view visibility and also
 * the window fullscreen bit taken from _flags.
 */
package ics.margret;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.reflect.Method;
import java.util.HashMap;

public class controls extends B4AClass.ImplB4AClass {
/**
 * The sub map is static, so it is loaded from the class once and reused by every later instance.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public Phone _phone = null;
public Reflection _reflection = null;
public ActivityWrapper _activity = null;
public Object _sourceobject = null;
/**
 * Window flag value passed to setFlags under the 1024 mask, so only its 0x400 bit has any effect
 * there.
 */
public int _flags = 0;

private void innerInitialize(BA _ba) throws Exception {
 if (this.ba == null) {
  this.ba = new BA(_ba, this, htSubs, "ics.margret.controls");
  if (htSubs == null) {
   this.ba.loadHtSubs(getClass());
   htSubs = this.ba.htSubs;
  }
 }
 // Runs on every call and resets all fields, so callers must assign their values only after this
 // returns.
 _class_globals();
}
public String  _enterlowprofile() throws Exception{
 // 0x400 = WindowManager.LayoutParams.FLAG_FULLSCREEN
_flags = (int) (0x400);
 // 1 = View.SYSTEM_UI_FLAG_LOW_PROFILE
_applysystemuivisibility((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _activity.getObject()),(int) (1));
return "";
}
public String  _exitlowprofile() throws Exception{
// Zero clears the fullscreen bit when it is applied under the 1024 mask, so the window leaves
// fullscreen.
_flags = (int) (0x0);
 // 2 = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
_applysystemuivisibility((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _activity.getObject()),(int) (2));
return "";
}
public String  _class_globals() throws Exception{
_phone = new Phone();
_reflection = new Reflection();
_activity = new ActivityWrapper();
_sourceobject = new Object();
_flags = 0;
return "";
}
public String  _setup(BA _ba,ActivityWrapper _a,Object _so) throws Exception{
innerInitialize(_ba);
_activity = _a;
_sourceobject = _so;
// Assigned after innerInitialize because _class_globals has just reset _flags to 0.
_flags = (int) (0x400);
return "";
}
public String  _applysystemuivisibility(ConcreteViewWrapper _view,int _visibility) throws Exception{
 // setSystemUiVisibility is only available from API level 14
if (Phone.getSdkVersion()>=14) { 
_reflection = new Reflection();
new LayoutValues();
Common.GetDeviceLayoutValues(ba);
_reflection.Target = _view.getObject();
// The int is passed as text along with its primitive type name, for Reflection to convert.
_reflection.RunMethod2("setSystemUiVisibility",BA.NumberToString(_visibility),"java.lang.int");
_reflection.Target = _reflection.GetActivity(ba);
// The reflection target moves from the view to the activity's window so that setFlags reaches the
// window.
_reflection.Target = _reflection.RunMethod("getWindow");
 // apply the window flags under the FLAG_FULLSCREEN mask
_reflection.RunMethod4("setFlags",new Object[]{_flags,1024},new String[]{"java.lang.int","java.lang.int"});
// Lets pending messages run before the method returns.
Common.DoEvents();
 }else {
Common.Msgbox("Requires SDK 14 or Greater","NOTICE",ba);
 };
return "";
}
public String  _restorelowprofile() throws Exception{
_flags = (int) (0x400);
 // 1 = View.SYSTEM_UI_FLAG_LOW_PROFILE
_applysystemuivisibility((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _activity.getObject()),(int) (1));
return "";
}
public String  _showsystemui() throws Exception{
_flags = (int) (0x400);
 // 0 = View.SYSTEM_UI_FLAG_VISIBLE
_applysystemuivisibility((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _activity.getObject()),(int) (0));
return "";
}
}

/*
 * Builds a left-side sliding menu for an activity: a top bar with an optional menu button, a
 * hidden list panel that slides in, and a dimmed backdrop panel behind it. _initialize must come
 * first, because it resets every field. Then _addmenuview draws the bar, _addmenuitem fills the
 * list, and _setupmenu stores the event target and sizes the list from the item count. The button
 * toggles the menu and a swipe on a thin edge strip opens it. A leftward drag on the backdrop or
 * an item click closes it; an item click also forwards the item's value to a sub named from
 * _eventprefix.
 */
package welbeno.slidemenu;

import android.graphics.Bitmap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import flm.b4a.animationplus.AnimationPlusWrapper;

import ics.margret.controls;

import java.lang.reflect.Method;
import java.util.HashMap;

public class slidingmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public Common __c = null;
public LabelWrapper _titlelabel = null;
public PanelWrapper _slidepanel = null;
public String _eventprefix = "";
public controls _controller = null;
public Timer _hidetimer = null;
/**
 * Alpha, from 0 to 255, of the black backdrop colour that _showmenu sets.
 */
public int _backgroundalpha = 0;
public AnimationPlusWrapper _fadeanimation = null;
public Object _eventtarget = null;
public int _barheight = 0;
/**
 * Milliseconds for every slide and fade, and also the hide timer interval.
 */
public int _animationduration = 0;
public int _swipethreshold = 0;
public int _touchstartx = 0;
public PanelWrapper _swipecatcher = null;
public AnimationWrapper _buttonanimation = null;
public PanelWrapper _overlaypanel = null;
public ButtonWrapper _menubutton = null;
public int _menucolor = 0;
public PanelWrapper _backpanel = null;
public int _menuwidth = 0;
public ListViewWrapper _menulist = null;
public AnimationWrapper _slideinanimation = null;
public AnimationWrapper _slideoutanimation = null;
public boolean _isstatic = false;
public Phone _phone = null;
public boolean _hasmenubutton = false;

private void innerInitialize(BA _ba) throws Exception {
 if (this.ba == null) {
  this.ba = new BA(_ba, this, htSubs, "welbeno.slidemenu.slidingmenu");
  if (htSubs == null) {
   this.ba.loadHtSubs(getClass());
   htSubs = this.ba.htSubs;
  }
  // Under the ShellBA variant, the CREATE event is raised once, when ba is first built.
  if (this.ba.getClass().getName().endsWith("ShellBA")) {
   this.ba.raiseEvent2(null, true, "CREATE", true, "welbeno.slidemenu.slidingmenu", this.ba);
  }
 }
 // Raised on every call, so each _initialize resets all fields to the defaults in _class_globals.
 this.ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _lstviewmenu_itemclick(int _position,Object _value) throws Exception{
String _eventname = "";
_hidemenu();
// With the default prefix the target sub is BtnSlidingMenu_Click, called with the item's value. If
// the target has no such sub, the click only closes the menu.
_eventname = _eventprefix+"_Click";
if (Common.SubExists(ba,_eventtarget,_eventname)) { 
Common.CallSubNew2(ba,_eventtarget,_eventname,_value);
 };
return "";
}
public String  _class_globals() throws Exception{
_titlelabel = new LabelWrapper();
_slidepanel = new PanelWrapper();
_eventprefix = "BtnSlidingMenu";
_controller = new controls();
_hidetimer = new Timer();
_backgroundalpha = 0;
_fadeanimation = new AnimationPlusWrapper();
_eventtarget = new Object();
_barheight = 0;
_animationduration = 0;
 // minimum horizontal distance that counts as a swipe
_swipethreshold = Common.DipToCurrent((int) (12));
 // X-coordinate where the current touch started
_touchstartx = 0;
_swipecatcher = new PanelWrapper();
_buttonanimation = new AnimationWrapper();
_overlaypanel = new PanelWrapper();
_menubutton = new ButtonWrapper();
_menucolor = 0;
_backpanel = new PanelWrapper();
_menuwidth = 0;
_menulist = new ListViewWrapper();
_slideinanimation = new AnimationWrapper();
_slideoutanimation = new AnimationWrapper();
_isstatic = false;
_phone = new Phone();
_hasmenubutton = false;
return "";
}
public String  _initialize(BA _ba,ActivityWrapper _activity,int _barheight1,int _menuwidth1,int _menucolor1,int _menutextsize,int _menutextcolor) throws Exception{
innerInitialize(_ba);
_barheight = _barheight1;
_menuwidth = _menuwidth1;
_menucolor = _menucolor1;
_backpanel.Initialize(ba,"PnlMain");
// The backdrop starts one full screen width off the left edge, 42dip down, with a height of 100%y
// minus the bar. It stays out of sight until _showmenu moves it to 0.
_activity.AddView(_backpanel.getObject(),(int) (-Common.PerXToCurrent((float) (100),ba)),Common.DipToCurrent((int) (42)),Common.PerXToCurrent((float) (100),ba),(int) (Common.PerYToCurrent((float) (100),ba)-_barheight));
_slidepanel.Initialize(ba,"PnlSlide");
_slidepanel.setVisible(false);
// The panel is placed at x 0 but hidden. Visibility, not position, is the open state that
// _showmenu and _hidemenu test.
_activity.AddView(_slidepanel.getObject(),(int) (0),_barheight1,_menuwidth,(int) (Common.PerYToCurrent((float) (100),ba)-_barheight));
_menulist.Initialize(ba,"LstViewMenu");
_menulist.setColor(_menucolor);
_menulist.getTwoLinesAndBitmap().setItemHeight(Common.DipToCurrent((int) (50)));
_menulist.getTwoLinesAndBitmap().SecondLabel.setVisible(false);
_menulist.getTwoLinesAndBitmap().ImageView.SetLayout(Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (11)),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
_menulist.getTwoLinesAndBitmap().Label.setHeight(_menulist.getTwoLinesAndBitmap().getItemHeight());
_menulist.getTwoLinesAndBitmap().Label.setTextSize(_menutextsize);
_menulist.getTwoLinesAndBitmap().Label.setTextColor(_menutextcolor);
_menulist.getTwoLinesAndBitmap().Label.setGravity(Gravity.FILL);
// The list takes the panel size that AddView has just set, so it fills the panel.
_slidepanel.AddView(_menulist.getObject(),(int) (0),(int) (0),_slidepanel.getWidth(),_slidepanel.getHeight());
return "";
}
public String  _addmenuview(ActivityWrapper _activity,int _color,int _linecolor,int _cornerradius,boolean _hasbutton) throws Exception{
CanvasWrapper.BitmapWrapper _viewbitmap = null;
ColorDrawable _bg = null;
CanvasWrapper _line = null;
ImageViewWrapper _img = null;
// The controller gets the current _eventtarget, which is still the placeholder object unless
// _setupmenu has already run.
_controller._setup(ba,_activity,_eventtarget);
_applyfullscreen();
_overlaypanel.Initialize(ba,BA.ObjectToString(Common.Null));
_activity.AddView(_overlaypanel.getObject(),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (100),ba),_barheight);
_bg = new ColorDrawable();
_bg.Initialize(_color,_cornerradius);
_overlaypanel.setBackground(_bg.getObject());
_titlelabel.Initialize(ba,BA.ObjectToString(Common.Null));
_titlelabel.setText((Object) "");
_titlelabel.setGravity(Gravity.CENTER_HORIZONTAL);
_titlelabel.setTextSize((float) (22));
_activity.AddView(_titlelabel.getObject(),(int) (0),Common.DipToCurrent((int) (6)),Common.PerXToCurrent((float) (100),ba),_barheight);
if (_hasbutton) { 
_hasmenubutton = true;
_viewbitmap = new CanvasWrapper.BitmapWrapper();
_viewbitmap.Initialize(File.getDirAssets(),"menu.png");
_menubutton.Initialize(ba,"MenuBtn");
_menubutton.SetBackgroundImage(_viewbitmap.getObject());
_menubutton.BringToFront();
_activity.AddView(_menubutton.getObject(),(int) (0),(int) (0),Common.DipToCurrent((int) (42)),_barheight);
_menubutton.setLeft((int) (0));
 }else {
_hasmenubutton = false;
 };
 // one pixel line below the bar
_line = new CanvasWrapper();
_img = new ImageViewWrapper();
_img.Initialize(ba,BA.ObjectToString(Common.Null));
_activity.AddView(_img.getObject(),(int) (0),Common.DipToCurrent((int) (41)),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (1)));
// The canvas is bound to the image view, and DrawColor fills it with _linecolor.
_line.Initialize(_img.getObject());
_line.DrawColor(_linecolor);
return "";
}
public String  _setupmenu(ActivityWrapper _activity,Object _eventtarget1,int _animationduration1,int _backgroundalpha1,boolean _isstatic1) throws Exception{
_eventtarget = _eventtarget1;
_animationduration = _animationduration1;
_backgroundalpha = _backgroundalpha1;
_isstatic = _isstatic1;
_swipecatcher.Initialize(ba,"CatchSwipe");
// A 15dip-wide strip on the left edge, below the bar, catches the swipes handled in
// _catchswipe_touch. BringToFront raises it above the views added earlier.
_activity.AddView(_swipecatcher.getObject(),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (42)),Common.DipToCurrent((int) (15)),Common.PerYToCurrent((float) (100),ba));
_swipecatcher.BringToFront();
// The timer interval equals the animation duration, so its tick comes once the fade in _hidemenu
// has had time to run.
_hidetimer.Initialize(ba,"KillTimer",_animationduration);
if (!_isstatic) { 
// The height is the item count times 50dip, plus one pixel per item. With 5 items at scale 1 that
// is 5*50+5 = 255. Items added after this call do not change it.
_menulist.setHeight((int) ((_menulist.getSize()*Common.DipToCurrent((int) (50)))+_menulist.getSize()));
 };
return "";
}
public String  _menubtn_click() throws Exception{
if (!_slidepanel.getVisible()) { 
_showmenu();
 }else {
_hidemenu();
 };
return "";
}
public String  _hidemenu() throws Exception{
// Returns at once when the menu is already closed, so repeated hides start no animations.
if (!_slidepanel.getVisible()) { 
return "";};
_slidepanel.setLeft((int) (-_slidepanel.getWidth()));
// The panel is moved to its final off-screen Left first. The translate then draws it menuwidth
// further right and ends at that spot. With menuwidth 240 and panel width 240, Left becomes -240
// and the slide runs visually from 0 to -240.
_slideoutanimation.InitializeTranslate(ba,"LstViewAminEnd",(float) (_menuwidth),(float) (0),(float) (0),(float) (0));
_slideoutanimation.setDuration((long) (_animationduration));
// When this animation ends, the LstViewAminEnd event runs _lstviewaminend_animationend, which
// makes the panel invisible.
_slideoutanimation.Start(_slidepanel.getObject());
if (_hasmenubutton) { 
// _showmenu left the button at -21dip. Starting 21dip left of its new Left 0 keeps it visually in
// place, and it then slides back to 0.
_buttonanimation.InitializeTranslate(ba,"StopBtnAnin",(float) (-Common.DipToCurrent((int) (21))),(float) (0),(float) (0),(float) (0));
_buttonanimation.setDuration((long) (_animationduration));
_buttonanimation.Start(_menubutton.getObject());
_menubutton.setLeft((int) (0));
 };
_fadeanimation.InitializeAlpha(ba,BA.ObjectToString(Common.Null),(float) (1.0),(float) (0.0));
_fadeanimation.setDuration((long) (_animationduration));
// Fades the backdrop from fully opaque to transparent over the same duration as the slide.
_fadeanimation.Start(_backpanel.getObject());
 // moves the back panel out of view once the fade has run
_hidetimer.setEnabled(true);
_applyfullscreen();
return "";
}
public String  _lstviewaminend_animationend() throws Exception{
// Clearing visibility here, after the slide, is what lets _showmenu open the menu again.
_slidepanel.setVisible(false);
return "";
}
public String  _pnlmain_touch(int _action,float _x,float _y) throws Exception{
new ActivityWrapper();
 // 0 = ACTION_DOWN, 1 = ACTION_UP
switch (BA.switchObjectToInt(_action,0,1)) {
case 0: {
_touchstartx = (int) (_x);
 break; }
case 1: {
// Any leftward drag, even by one pixel, closes the menu; unlike the edge strip, there is no
// threshold here.
if (_x<_touchstartx) { 
_hidemenu();};
 break; }
}
;
return "";
}
public String  _killtimer_tick() throws Exception{
// Disabled first, so the tick fires only once per hide.
_hidetimer.setEnabled(false);
AnimationPlusWrapper.Stop(_backpanel.getObject());
// Parks the backdrop one width off the left edge, where _initialize first put it.
_backpanel.setLeft((int) (-_backpanel.getWidth()));
return "";
}
public String  _showmenu() throws Exception{
if (_slidepanel.getVisible()) { 
return "";};
// The backdrop is raised before the menu panel, so the panel is drawn above it.
_backpanel.BringToFront();
_slidepanel.BringToFront();
_backpanel.setLeft((int) (0));
_slidepanel.setLeft((int) (0));
_slidepanel.setVisible(true);
// Draws the panel menuwidth to the left of Left 0 and slides it in. No end event is named.
_slideinanimation.InitializeTranslate(ba,BA.ObjectToString(Common.Null),(float) (-_menuwidth),(float) (0),(float) (0),(float) (0));
_slideinanimation.setDuration((long) (_animationduration));
_slideinanimation.Start(_slidepanel.getObject());
if (_hasmenubutton) { 
_buttonanimation.InitializeTranslate(ba,"StopBtnAnin",(float) (Common.DipToCurrent((int) (21))),(float) (0),(float) (0),(float) (0));
_buttonanimation.setDuration((long) (_animationduration));
_buttonanimation.Start(_menubutton.getObject());
// The final Left is -21dip. The animation starts 21dip to the right of that, at 0, so the button
// slides left into place.
_menubutton.setLeft((int) (-Common.DipToCurrent((int) (21))));
 };
// Black with alpha _backgroundalpha; for example, 128 gives roughly half-dark.
_backpanel.setColor(Colors.ARGB(_backgroundalpha,(int) (0),(int) (0),(int) (0)));
_fadeanimation.InitializeAlpha(ba,BA.ObjectToString(Common.Null),(float) (0.0),(float) (1.0));
_fadeanimation.setDuration((long) (_animationduration));
_fadeanimation.Start(_backpanel.getObject());
return "";
}
public String  _stopbtnanin_animationend() throws Exception{
AnimationWrapper.Stop(_menubutton.getObject());
return "";
}
public String  _addmenuitem(String _name,CanvasWrapper.BitmapWrapper _viewbitmap,Object _value) throws Exception{
if (Common.Not(_viewbitmap.IsInitialized())) { 
// Without an initialized bitmap, the row is added with a null image. The second-line text is
// hidden by _initialize.
_menulist.AddTwoLinesAndBitmap2(_name,BA.ObjectToString(Common.Null),(Bitmap)(Common.Null),_value);
 }else {
_menulist.AddTwoLinesAndBitmap2(_name,BA.ObjectToString(Common.Null),_viewbitmap.getObject(),_value);
 };
return "";
}
public String  _applyfullscreen() throws Exception{
// Runs only on API 14 or later, which avoids the controller's notice on older versions.
if (Phone.getSdkVersion()>=14) { 
_controller._enterlowprofile();
_controller._restorelowprofile();
 };
return "";
}
public String  _catchswipe_touch(int _action,float _x,float _y) throws Exception{
new ActivityWrapper();
 // 0 = ACTION_DOWN, 1 = ACTION_UP
switch (BA.switchObjectToInt(_action,0,1)) {
case 0: {
_touchstartx = (int) (_x);
 break; }
case 1: {
// A move of more than _swipethreshold (12dip) in either direction opens the menu. At scale 1, a
// move from x 2 to x 20 (18 pixels) opens it.
if (Common.Abs(_x-_touchstartx)>_swipethreshold) { 
_showmenu();};
 break; }
}
;
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
 // Records the sender and returns SubNotFound, so this method runs no sub itself.
 ba.sharedProcessBA.sender = _sender;
 return BA.SubDelegator.SubNotFound;
}
}

/*
 * Scales views by blending each drawn dip size with the screen's. _process_globals sets the rate
 * and the reference sizes, and _factor turns one screen side into a factor. _applyscaletoviews
 * works out the two factors of the current orientation and hands them to _scalepanel, which walks
 * the container and every panel nested in it. All state is static and shared by every activity,
 * and _scaled remembers views across calls so that each one is changed only once.
 */
package com.LorriRix;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Fits layouts drawn for a 320 x 480 dip screen (480 x 320 in landscape) to the device's screen. The
 * rate, from 0 to 1, is how much of the difference is applied: 0 keeps the drawn sizes, 1 stretches
 * them to the whole screen. The helpers take the BA context as their first argument.
 */
public class scale
{
  private static scale mostCurrent = new scale();
  public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
  }
  public Common __c = null;
  public static double _rate = 0;
  public static double _refwidth = 0;
  public static double _refheight = 0;
public static String  _process_globals() throws Exception{
// This default holds until _setscalefactor changes it; the rate is read on every call, so it must
// be set before a layout is scaled.
_rate = 0.3;
_refwidth = 320;
_refheight = 480;
return "";
}
// Sets the rate used by the factors and by _applyscaletoviews.
public static String  _setscalefactor(BA _ba,double _newrate) throws Exception{
_rate = _newrate;
return "";
}
// Diagonal of the screen in inches, from its size in pixels and the display's pixels per inch.
public static double  _getdevicephysicalsize(BA _ba) throws Exception{
LayoutValues _lv = Common.GetDeviceLayoutValues(_ba);
return _lv.getApproximateScreenSize();
}
// Vertical factor for the portrait orientation, whatever the current one: the long side against
// the reference height.
public static double  _getscaley_p(BA _ba) throws Exception{
LayoutValues _lv = Common.GetDeviceLayoutValues(_ba);
// Example: a 1080 x 1920 pixel screen at Scale 3 has a long side of 640 dip, so the factor is 1 +
// 0.3 * (640 / 480 - 1) = 1.1.
return _factor(Math.max(_lv.Width,_lv.Height)/(double)_lv.Scale,_refheight);
}
private static double  _factor(double _sizedip,double _refdip) {
// Rate 0 always gives 1, and rate 1 gives size / ref; a 360 dip side against 320 at rate 0.3 gives
// 1 + 0.3 * 0.125 = 1.0375, and sides smaller than the reference give factors under 1.
return 1+_rate*(_sizedip/_refdip-1);
}
/**
 * Moves and resizes every view of the activity or panel, and of the panels inside it, by the
 * horizontal and vertical factors of the current orientation; text sizes follow the smaller one.
 * Only a freshly loaded layout is scaled (_firsttime True), each view once: scaling it again would compound.
 */
public static String  _applyscaletoviews(BA _ba,PanelWrapper _container,boolean _firsttime) throws Exception{
if (!_firsttime) {
return "";
}
LayoutValues _lv = Common.GetDeviceLayoutValues(_ba);
double _w = _lv.Width/(double)_lv.Scale;
double _h = _lv.Height/(double)_lv.Scale;
// A square screen counts as portrait.
boolean _landscape = _w>_h;
// In landscape the references swap, so the width is compared with 480 and the height with 320.
double _fx = _factor(_w,_landscape ? _refheight : _refwidth);
double _fy = _factor(_h,_landscape ? _refwidth : _refheight);
_scalepanel(_container,_fx,_fy,Math.min(_fx,_fy));
return "";
}
// the views scaled so far: a layout loaded again over the first copy leaves that copy as it is
private static final java.util.Set<View> _scaled = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<View,Boolean>());
private static void  _scalepanel(PanelWrapper _pnl,double _fx,double _fy,double _ftext) {
for (int _i = 0; _i < _pnl.getNumberOfViews(); _i++) {
ConcreteViewWrapper _v = _pnl.GetView(_i);
View _view = _v.getObject();
// add returns false for a view already in the set, so neither its place nor its text size is
// touched again, although the panels inside it are still visited.
boolean _fresh = _scaled.add(_view);
// only views placed by left/top in a panel have a place to scale
if (_fresh && _view.getLayoutParams() instanceof BALayout.LayoutParams) {
BALayout.LayoutParams _lp = (BALayout.LayoutParams) _view.getLayoutParams();
// Negative widths and heights are the match-parent and wrap-content markers; they are kept so that
// such a view goes on sizing itself.
_v.SetLayout((int) (_v.getLeft()*_fx),(int) (_v.getTop()*_fy),
_lp.width<0 ? _lp.width : (int) (_v.getWidth()*_fx),_lp.height<0 ? _lp.height : (int) (_v.getHeight()*_fy));
}
if (_fresh && _view instanceof TextView) {
LabelWrapper _t = new LabelWrapper();
_t.setObject((TextView) _view);
// Text takes the smaller of the two factors, so on a screen stretched in one direction it grows
// only as much as the narrower side allows.
_t.setTextSize((float) (_t.getTextSize()*_ftext));
}
View _inner = _view;
// A scroll view holds its content in its first child, so that panel is walked instead of the
// scroll view itself.
if ((_view instanceof ScrollView || _view instanceof HorizontalScrollView) && ((ViewGroup) _view).getChildCount()>0) {
_inner = ((ViewGroup) _view).getChildAt(0);
}
if (_inner instanceof BALayout) {
PanelWrapper _sub = new PanelWrapper();
_sub.setObject((ViewGroup) _inner);
_scalepanel(_sub,_fx,_fy,_ftext);
}
}
}
}

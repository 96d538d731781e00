/*
 * Wraps a Notification.Builder in chainable calls. _initialize creates the builder: on API 26 and
 * later it also registers a channel, and before that it sets a priority instead. The setters then
 * shape the notification, and _build adds title, text and a tap intent and returns the built
 * notification. The one builder is reused, so every setter must come after _initialize and before
 * _build, and each _build carries all earlier settings.
 */
package com.LorriRix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The notification builder that firebasemessaging uses: a channel of the importance asked for
 * ("HIGH" or the default), small icon, auto cancel, colour and a big picture; _build gives the
 * notification whose tap opens the activity named, with the tag as the extra "Notification_Tag".
 */
@SuppressWarnings("deprecation")
public class nb6 extends B4AClass.ImplB4AClass {
/**
 * A sub lookup table shared by every instance, loaded once from the class and reused.
 */
private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.LorriRix.nb6");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}

public Notification.Builder _nbuilder = null;
public String  _class_globals() throws Exception{
_nbuilder = null;
return "";
}
public nb6  _initialize(BA _ba,String _channelid,String _channelname,String _importance) throws Exception{
innerInitialize(_ba);
// Only the exact, case-sensitive "HIGH" raises the level; any other value, such as "high", gives
// the default.
boolean _high = _importance.equals("HIGH");
if (Build.VERSION.SDK_INT >= 26) {
NotificationManager _nm = (NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE);
// Creating a channel whose id already exists leaves its importance unchanged, so the first call
// for an id fixes that level.
_nm.createNotificationChannel(new NotificationChannel(_channelid,_channelname,_high ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT));
_nbuilder = new Notification.Builder(ba.context,_channelid);
} else {
// Before API 26 there are no channels, so priority on the builder takes the place of importance.
_nbuilder = new Notification.Builder(ba.context).setPriority(_high ? Notification.PRIORITY_HIGH : Notification.PRIORITY_DEFAULT);
}
return this;
}
public nb6  _autocancel(boolean _value) throws Exception{
_nbuilder.setAutoCancel(_value);
return this;
}
public nb6  _smallicon(CanvasWrapper.BitmapWrapper _icon) throws Exception{
// Icon.createWithBitmap needs API 23; older versions ignore the bitmap and use a built-in system
// icon.
if (Build.VERSION.SDK_INT >= 23) {
_nbuilder.setSmallIcon(Icon.createWithBitmap(_icon.getObject()));
} else {
_nbuilder.setSmallIcon(android.R.drawable.stat_notify_chat);
}
return this;
}
public String  _bigpicturestyle(CanvasWrapper.BitmapWrapper _largeicon,CanvasWrapper.BitmapWrapper _picture,String _contenttitle,String _summarytext) throws Exception{
_nbuilder.setLargeIcon(_largeicon.getObject());
// Passing null to bigLargeIcon hides the large icon in the expanded view, where the big picture is
// shown instead.
_nbuilder.setStyle(new Notification.BigPictureStyle().bigPicture(_picture.getObject()).bigLargeIcon((Bitmap) null).setBigContentTitle(_contenttitle).setSummaryText(_summarytext));
return "";
}
public String  _color(int _clr) throws Exception{
_nbuilder.setColor(_clr);
return "";
}
public NotificationWrapper  _build(String _title,String _content,String _tag,Object _activity) throws Exception{
Intent _in = Common.getComponentIntent(ba,_activity);
// The tag travels in the intent so the opened activity can tell which notification was tapped.
_in.putExtra("Notification_Tag",_tag);
// SINGLE_TOP delivers the intent to the activity if it is already on top, instead of stacking a
// new copy.
_in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
// The tag's hashCode is the request code, so the same tag reuses and updates one PendingIntent,
// while different tags usually get separate ones. FLAG_IMMUTABLE is required from API 31.
PendingIntent _pi = PendingIntent.getActivity(ba.context,_tag.hashCode(),_in,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
_nbuilder.setContentTitle(_title).setContentText(_content).setContentIntent(_pi);
NotificationWrapper _n = new NotificationWrapper();
_n.setObject(_nbuilder.build());
return _n;
}
}

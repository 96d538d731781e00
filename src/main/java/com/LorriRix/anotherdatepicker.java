/*
 * Keeps one date and an optional label, and reports the user's pick to a callback module as an
 * event. _initialize must run first, because it creates the BA whose activity _show opens the
 * dialog over, and it stores the callback and the event prefix. _addtoactivity and _setdate can
 * then come in any order. _show builds a new dialog on each call, starting on the stored date. A
 * pick goes back through _setdate with the label update on, and both a pick and a cancel end in
 * _closed, which sends the stored date along.
 */
package com.LorriRix;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.HashMap;

/**
 * The date picker of the policy screens. _setdate gives the date it opens on, _show opens it over
 * the activity, and a choice or a cancel raises <event>_closed(cancelled, date) on the module that
 * _initialize names. After a choice the label given to _addtoactivity shows the date.
 */
public class anotherdatepicker extends B4AClass.ImplB4AClass {
private static HashMap<String, Method> htSubs;
/**
 * The subs table is static, so only the first instance loads it and the rest share it.
 * class_globals is raised on every call and resets the fields, which is why _initialize stores the
 * callback after this returns.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.LorriRix.anotherdatepicker");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}

public Object _mcallback = null;
public String _meventname = "";
public long _date = 0L;
public LabelWrapper _datelabel = null;
public String  _class_globals() throws Exception{
_mcallback = new Object();
_meventname = "";
// The date starts at the moment the globals run, in milliseconds since the epoch.
_date = DateTime.getNow();
_datelabel = new LabelWrapper();
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
// The picker opens over the activity whose BA was given to _initialize; the label shows each chosen date.
public String  _addtoactivity(ActivityWrapper _activity,LabelWrapper _label) throws Exception{
_datelabel = _label;
return "";
}
public String  _setdate(long _newdate,boolean _updatelabel) throws Exception{
_date = _newdate;
// The text is left alone until _addtoactivity has given an initialized label, so earlier calls
// change only the stored date.
if (_updatelabel && _datelabel.IsInitialized()) {
_datelabel.setText(BA.ObjectToCharSequence(DateTime.Date(_date)));
}
return "";
}
public String  _show() throws Exception{
Calendar c = Calendar.getInstance();
c.setTimeInMillis(_date);
DatePickerDialog d = new DatePickerDialog(ba.activity, new DatePickerDialog.OnDateSetListener() {
public void onDateSet(DatePicker view, int year, int month, int day) {
Calendar chosen = Calendar.getInstance();
// clear() zeroes the hour, minute and second fields, so the stored date falls at local midnight of
// the chosen day, not at the current time of day. The month stays zero-based, which is how
// DatePicker and Calendar both count it, so it passes straight through.
chosen.clear();
chosen.set(year, month, day);
try {
_setdate(chosen.getTimeInMillis(), true);
_closed(false);
} catch (Exception e) {
// The listener cannot throw checked exceptions, so a failure in the event sub surfaces unchecked
// on the UI thread.
throw new RuntimeException(e);
}
}
}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
d.setOnCancelListener(new DialogInterface.OnCancelListener() {
public void onCancel(DialogInterface dialog) {
try {
_closed(true);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
d.show();
return "";
}
private void _closed(boolean _cancelled) throws Exception{
// The module receives the cancel flag and the date in milliseconds. On a cancel that is the date
// the dialog opened on.
Common.CallSubNew3(ba,_mcallback,_meventname+"_Closed",_cancelled,_date);
}
}

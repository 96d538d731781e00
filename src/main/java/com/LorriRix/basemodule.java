/*
 * Drives the Android lifecycle for every module class that extends it, reaching that class's own
 * static fields by reflection. On creation, the process BA is built once per module class and kept
 * in its static processBA, while a new layout and activity BA are made every time. Then globals
 * and activity_create are raised, in that order. Resume points mostCurrent and the shared activity
 * reference at this instance again and raises activity_resume. Pause clears mostCurrent.
 */
package com.LorriRix;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * What the app's plainer activity modules share (the menus and lists, frmTipoAcceso and the screens this code leaves blank): the activity life that
 * B4A runs for a module. Each module keeps its own static mostCurrent and processBA, set here by name, and its subs:
 * globals, activity_create, activity_resume and the events of its views.
 */
public abstract class basemodule extends Activity {
/** The module screen last created or resumed: the subs that several modules share (segtipobase, segconsultabase) act on it. */
public static basemodule shown;
BALayout layout;
public BA activityBA;
public ActivityWrapper _activity;

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
shown = this;
setModuleField("mostCurrent", this);
// processBA stays set while the process lives, so only the first creation builds it, and
// activity_create gets true just that once.
boolean first = processBA() == null;
if (first) {
BA ba = new BA(this.getApplicationContext(), null, null, "com.LorriRix", getClass().getName());
// the subs of a shared base (segtipobase, segconsultabase) first, then the module's own
ba.loadHtSubs(getClass().getSuperclass());
java.util.HashMap<String, java.lang.reflect.Method> subs = ba.htSubs;
ba.loadHtSubs(getClass());
// The module's own subs are added last, so they override a base sub of the same name. The merged
// map then becomes the BA's table.
subs.putAll(ba.htSubs);
ba.htSubs = subs;
setModuleField("processBA", ba);
}
layout = new BALayout(this);
setContentView(layout);
activityBA = new BA(this, layout, processBA(), "com.LorriRix", getClass().getName());
// Libraries find the current activity through this weak reference, so onResume sets it again.
processBA().sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
_activity = new ActivityWrapper(activityBA, "activity");
BA.LogInfo("** Activity (" + getClass().getSimpleName() + ") Create, isFirst = " + first + " **");
processBA().raiseEvent(null, "globals");
// globals runs first so the objects it creates, such as a module's query object, exist before
// activity_create uses them.
processBA().raiseEvent(null, "activity_create", first);
}

@Override
public void onResume() {
super.onResume();
shown = this;
setModuleField("mostCurrent", this);
processBA().sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
processBA().raiseEvent(null, "activity_resume");
}

@Override
public void onPause() {
super.onPause();
// With mostCurrent null the module reads as not shown until it resumes, although shown still
// points at this instance.
setModuleField("mostCurrent", null);
}

/** Voice recognition and other libraries wait for a result through the module's BA. */
@Override
protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
processBA().onActivityResult(requestCode, resultCode, data);
}

private BA processBA() {
try {
// The field is static, so get(null) reads it. A subclass without a public processBA or mostCurrent
// field makes these helpers throw a RuntimeException.
return (BA) getClass().getField("processBA").get(null);
} catch (ReflectiveOperationException e) {
throw new RuntimeException(e);
}
}

private void setModuleField(String name, Object value) {
try {
getClass().getField(name).set(null, value);
} catch (ReflectiveOperationException e) {
throw new RuntimeException(e);
}
}
}

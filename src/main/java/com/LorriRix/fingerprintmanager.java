/*
 * Wraps the platform FingerprintManager for one callback module. _initialize fetches the system
 * service, and the two getters first check that it exists. _authenticate starts a scan whose
 * callbacks run on BA.handler and all go through _complete, which raises the prefix plus _Complete
 * with the success flag and an error text. Android keeps listening after an unrecognized finger,
 * so one authentication can raise several failure events before it ends.
 */
package com.LorriRix;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Log-in with the fingerprint, over Android's FingerprintManager: whether the sensor exists and
 * holds fingerprints, and an authentication whose end raises <event>_complete(success, error) on
 * the module that _initialize names. A new _authenticate takes the place of the one still
 * waiting (Android cancels that one).
 */
@SuppressWarnings("deprecation")
public class fingerprintmanager extends B4AClass.ImplB4AClass {
private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.LorriRix.fingerprintmanager");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}

public FingerprintManager _manager = null;
public Object _mcallback = null;
public String _meventname = "";
public String  _class_globals() throws Exception{
_manager = null;
_mcallback = new Object();
_meventname = "";
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
// getSystemService can return null on devices without this service, which is why both getters
// check for null.
_manager = (FingerprintManager) ba.context.getSystemService(Context.FINGERPRINT_SERVICE);
return "";
}
public boolean  _getishardwaredetected() throws Exception{
return _manager != null && _manager.isHardwareDetected();
}
public boolean  _gethasenrolledfingerprints() throws Exception{
return _manager != null && _manager.hasEnrolledFingerprints();
}
public String  _authenticate() throws Exception{
// No crypto object is passed, so success proves only that an enrolled finger matched. _manager
// must be non-null here, so check _getishardwaredetected first.
_manager.authenticate(null, new CancellationSignal(), 0, new FingerprintManager.AuthenticationCallback() {
public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
_complete(true, "");
}
public void onAuthenticationFailed() {
_complete(false, "Huella no reconocida");
}
public void onAuthenticationError(int code, CharSequence message) {
// the one that a newer authentication replaced gives no answer
if (code != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
_complete(false, String.valueOf(message));
}
}
}, BA.handler);
return "";
}
private void _complete(boolean _success,String _error) {
try {
// Exceptions from the callback sub are rethrown unchecked on the handler's thread, because the
// framework callbacks cannot throw checked ones.
Common.CallSubNew3(ba,_mcallback,_meventname+"_Complete",_success,_error);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

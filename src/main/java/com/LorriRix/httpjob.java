/*
 * Carries one request and, later, its outcome. The caller initializes the job with a name and
 * target, then fills _req through _poststring or _download. The service reads _req, writes
 * _success, _errormessage and _response back into this object, and calls _complete. Because
 * _response is filled only at completion, _getstring and _getbitmap are meant for the jobdone
 * handler, and _release clears the response afterwards.
 */
package com.LorriRix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One HTTP job (the HttpUtils2 way): the module names it and gives its target, posts a text (or downloads a link),
 * httputils2service sends it off the main thread, and JobDone(job) comes back to the target module
 * on the main looper with _success, _errormessage and the answer read by _getstring (or _getbitmap).
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * A sub lookup table shared by all instances; the first instance builds it from the class and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created once per instance, but class_globals runs on every _initialize, so
        // reinitializing a job resets its result, request and response.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.LorriRix.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public String _jobname = "";
 public boolean _success = false;
 public String _errormessage = "";
 public Object _target = null;
 /**
  * Set by _complete to the id that the service assigned to this submission.
  */
 public int _taskid = 0;
 public httpjob.request _req = null;
 public byte[] _response = null;

 /** The request the job sends: where, what and as which content type. */
 public static class request {
  public String url;
  public byte[] data;
  public String contentType;
  public void SetContentType(String _contenttype) {
   contentType = _contenttype;
  }
 }

public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = null;
// A fresh request on every initialize, so a reused job carries no earlier URL, data or content
// type.
_req = new httpjob.request();
_response = null;
return "";
}
public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
innerInitialize(_ba);
_jobname = _name;
this._target = _target;
return "";
}
/**
 * The job is handed to the service on the next turn of the main looper, so the caller can still
 * set the content type through _getrequest after this returns.
 */
public String  _poststring(String _link,String _text) throws Exception{
_req.url = _link;
// The text is sent as UTF-8 bytes; non-null data is what makes the service use POST.
_req.data = _text.getBytes("UTF8");
return _send();
}
/** A GET of the link (no data to send). */
public String  _download(String _link) throws Exception{
_req.url = _link;
// Null data makes the service send a GET with no body.
_req.data = null;
return _send();
}
private String  _send() throws Exception{
final httpjob _me = this;
// The job is posted to the main handler rather than submitted directly, so the task id is assigned
// only after the caller has returned.
BA.handler.post(new Runnable() {
 public void run() {
  httputils2service._submitjob(_me);
 }
});
return "";
}
public httpjob.request  _getrequest() throws Exception{
return _req;
}
public String  _getstring() throws Exception{
// Decodes the stored bytes as UTF-8; _response is null before completion and after _release.
return new String(_response, "UTF8");
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getbitmap() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// decodeByteArray returns null for bytes that are not an image, which leaves the wrapper holding
// null.
_bmp.setObject(android.graphics.BitmapFactory.decodeByteArray(_response,0,_response.length));
return _bmp;
}
public String  _release() throws Exception{
// Dropping the bytes lets them be freed once the handler has read them.
_response = null;
return "";
}
/** Raises JobDone on the module that started the job: a class instance, or a module's processBA. */
public String  _complete(int _id) throws Exception{
// Falls back to the job's own process BA when the target is neither a class instance nor a module
// Class, or is a Class with no processBA field.
BA _targetba = ba.processBA;
_taskid = _id;
if (_target instanceof B4AClass) {
_targetba = ((B4AClass) _target).getBA();
} else if (_target instanceof Class) {
try {
_targetba = (BA) ((Class<?>) _target).getField("processBA").get(null);
} catch (NoSuchFieldException e) {
}
}
// jobdone is raised with the job as both sender and sole argument.
_targetba.raiseEvent2(this, true, "jobdone", false, this);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

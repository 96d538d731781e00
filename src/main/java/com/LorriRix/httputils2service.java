/*
 * Keeps a map from task id to job while each request runs. _submitjob numbers the job, records it
 * in the map and starts a daemon worker thread. The worker does the HTTP exchange and collects the
 * status, body and error, then posts _completejob to the main handler. _completejob takes the job
 * out of the map, stores the outcome on it and raises its completion.
 */
package com.LorriRix;

import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * The service of the HTTP jobs (the HttpUtils2 way): it sends each submitted job's request (a POST, or a
 * GET when it has no data) on a worker thread with HttpURLConnection (which honours the JVM's http.proxyHost/http.proxyPort and
 * https.* settings) and completes the job on the main looper.
 */
public class httputils2service extends Service{
    static httputils2service mostCurrent;
	public static BA processBA;
    public static Class<?> getObject() {
		return httputils2service.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        // processBA survives a service restart; only its service field is repointed at the new
        // instance.
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.LorriRix", "com.LorriRix.httputils2service");
            processBA.loadHtSubs(this.getClass());
        }
        processBA.service = this;
    }
	@Override
	public android.os.IBinder onBind(Intent intent) {
		return null;
	}
public static HashMap<Integer, httpjob> _taskidtojob = null;
public static int _taskcounter = 0;
public static String  _process_globals() throws Exception{
// Must run before the first _submitjob, because the map it creates is used there unguarded.
_taskidtojob = new HashMap<Integer, httpjob>();
_taskcounter = 0;
return "";
}
public static String  _submitjob(httpjob _job) {
// Pre-increment makes the ids start at 1 and only grow; httpjob calls this from the main handler.
final int _taskid = ++_taskcounter;
final httpjob.request _req = _job._req;
_taskidtojob.put(_taskid, _job);
Thread _worker = new Thread(new Runnable() {
 public void run() {
  boolean _ok = false;
  String _error = "";
  byte[] _body = null;
  try {
   HttpURLConnection _conn = (HttpURLConnection) new URL(_req.url).openConnection();
   // Both limits are 30000 ms, so a server that stays silent fails the job after about 30 s of
   // connecting or of reading.
   _conn.setConnectTimeout(30000);
   _conn.setReadTimeout(30000);
   if (_req.data != null) {
   _conn.setRequestMethod("POST");
   _conn.setDoOutput(true);
   if (_req.contentType != null)
    _conn.setRequestProperty("Content-Type", _req.contentType);
   try (OutputStream _out = _conn.getOutputStream()) {
    _out.write(_req.data);
   }
   }
   int _code = _conn.getResponseCode();
   // Any 2xx code counts as success; a code such as 404 reads the error stream instead.
   _ok = _code >= 200 && _code < 300;
   InputStream _in = _ok ? _conn.getInputStream() : _conn.getErrorStream();
   // getErrorStream can return null, so a failure with no body gets an empty array.
   _body = _in == null ? new byte[0] : _in.readAllBytes();
   // The error text is the body when there is one, else the code and message, for example "500
   // Internal Server Error".
   if (!_ok)
    _error = _body.length > 0 ? new String(_body, "UTF8") : _code + " " + _conn.getResponseMessage();
  } catch (Exception e) {
   // Any exception becomes the error text, leaving _ok false and _body null.
   _error = e.toString();
  }
  // Copied into finals so the runnable posted to the main thread can capture them.
  final boolean _success = _ok;
  final String _errormessage = _error;
  final byte[] _response = _body;
  BA.handler.post(new Runnable() {
   public void run() {
    _completejob(_taskid, _success, _errormessage, _response);
   }
  });
 }
}, "httpjob-" + _taskid);
// A daemon worker does not keep the process's JVM alive on its own.
_worker.setDaemon(true);
_worker.start();
return "";
}
public static String  _completejob(int _taskid,boolean _success,String _errormessage,byte[] _response) {
// remove both finds the job and frees its entry, so each id completes only once.
httpjob _job = _taskidtojob.remove(_taskid);
_job._success = _success;
_job._errormessage = _errormessage;
_job._response = _response;
// Checked exceptions are wrapped because a Runnable cannot throw them; runtime ones pass through
// unchanged.
try {
_job._complete(_taskid);
} catch (RuntimeException e) {
throw e;
} catch (Exception e) {
throw new RuntimeException(e);
}
return "";
}
}

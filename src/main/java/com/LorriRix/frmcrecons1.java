/*
 * Loads its layout and starts downloading the credential image as the screen is created. The
 * httpjob, made once per process, is initialized again on each creation with this module as its
 * target. _jobdone then puts the bitmap on the image view or shows a connection message.
 */
package com.LorriRix;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Opened by name from frmCRECons with the chosen beneficiary in main: shows the credential image at main._urlcredencial,
 * which an HTTP job fetches.
 */
public class frmcrecons1 extends basemodule {
public static frmcrecons1 mostCurrent;
public static BA processBA;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcredencial = null;
public static httpjob _httpcredencial = null;
public static String  _process_globals() throws Exception{
_httpcredencial = new httpjob();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmCRECons1",mostCurrent.activityBA);
// The job's target is the module class, so _jobdone runs as this module's static sub.
_httpcredencial._initialize(processBA,"credencial",frmcrecons1.class);
// main._urlcredencial must already hold the chosen beneficiary's address when this screen opens.
_httpcredencial._download(main._urlcredencial);
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
if (_job._success) {
mostCurrent._imgcredencial.setBitmap((android.graphics.Bitmap)(_job._getbitmap().getObject()));
 }else {
Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Club Ejemplo"),"Continuar","","",Common.LoadBitmap(Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
// The job is released on both paths, after the bitmap has been read.
_job._release();
return "";
}
}

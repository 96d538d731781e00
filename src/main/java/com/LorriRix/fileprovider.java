/*
 * Prepares a folder under the internal directory and turns file names in it into content URIs for
 * other apps. _initialize must run first, because it sets the folder path and creates the folder.
 * _getfileuri and _setfileuri resolve names against that path, and _setfileuri puts the result on
 * an intent.
 */
package com.LorriRix;

import androidx.core.content.FileProvider;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The folder whose files the app shares (the PDF screens copy a screenshot there and attach it to
 * a mail): _carpetacompartir is that folder, and _getfileuri gives the content:// URI of a file in
 * it, served by the FileProvider that the manifest declares (authority <package>.provider).
 */
public class fileprovider extends B4AClass.ImplB4AClass {
private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.LorriRix.fileprovider");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}

public String _carpetacompartir = "";
public String  _class_globals() throws Exception{
_carpetacompartir = "";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_carpetacompartir = Common.File.Combine(Common.File.getDirInternal(),"compartidos");
// mkdirs creates any missing parents and does nothing if the folder exists. Its result is not
// checked.
new java.io.File(_carpetacompartir).mkdirs();
return "";
}
public Object  _getfileuri(String _filename) throws Exception{
// FileProvider throws IllegalArgumentException for a file outside the paths that the provider is
// configured to serve.
return FileProvider.getUriForFile(ba.context,BA.packageName+".provider",new java.io.File(_carpetacompartir,_filename));
}
// Makes the file's content:// URI the intent's data and lets the receiving app read it.
public String  _setfileuri(anywheresoftware.b4a.objects.IntentWrapper _in,String _filename) throws Exception{
_in.getObject().setData((android.net.Uri) _getfileuri(_filename));
_in.getObject().addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
return "";
}
}

/*
 * Runs one Android screen that shows, edits, saves and deletes a single insurance record and
 * uploads a file for it by FTP. onCreate sets up the process BA and polls with WaitForLayout until
 * the layout has a size; afterFirstLayout then builds the activity BA, runs the globals and raises
 * activity_create and activity_resume, which reach the static underscore handlers below. Those
 * handlers reach views through mostCurrent and read the record keys and file name from fields of
 * main. Each server call posts a SOAP 1.2 envelope through an httpjob; _jobdone routes the reply
 * by job name to a parser that fills the form or reports the outcome. The insurer list is
 * requested first, and its parser requests the record detail only when main holds a record number
 * above zero.
 */
package com.LorriRix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class frmsegdendet2 extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static handlers use. onCreate and onResume set it; onPause
	 * clears it unless dontPause is set. ResumeMessage and afterFirstLayout compare against it to
	 * drop work meant for an older instance.
	 */
	public static frmsegdendet2 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero layout width. Each onCreate resets it,
	 * so every new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag and cleared after the first create in the
	 * process. _activity_create uses it to initialise the process-wide FTP object only once.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object. onCreate builds it only while it is null, so it and the static
	 * fields it drives outlive the re-creation of the activity.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static boolean dontPause;
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress sub exists. It stays null until the first key-down, and
     * is then looked up once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
/**
 * Coroutine behind the upload button. Each resume call runs cases until one returns to wait.
 * Trace: 0 to 1; valid fields go to 3, which shows the content chooser, sets state 13 and waits.
 * Case 13 stores the chooser result and goes to 4. On success, case 6 copies the file into the
 * cache, sets state 14 and sleeps 2000 ms. Case 14 starts the FTP upload and ends through 9, 12
 * and -1. Invalid fields go to 11 (message box), and no selection goes to 8 (toast).
 */
public static class  ResumableSub_btnSubir1_Click extends BA.ResumableSub {
public ResumableSub_btnSubir1_Click(com.LorriRix.frmsegdendet2 parent) {
this.parent = parent;
}
com.LorriRix.frmsegdendet2 parent;
boolean _success = false;
String _dir = "";
String _filename = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// The loop keeps dispatching on state until a case returns, either to end at -1 or to wait for an
// event or timer.
while (true) {
switch (state) {
case -1:
return;
case 0:
state = 1;
continue;
case 1:
// Sets 12 (the end path) first as the fallback, then overwrites it with the branch actually taken.
state = 12;
if (_llena_campos()) {
state = 3;
continue;
}
state = 11;
continue;
case 3:
state = 4;
_contentchooser.Initialize("CC");
_contentchooser.Show(processBA,"*/*","Choose File");
// Registers this instance for the cc_result event and then returns. The framework calls resume
// again with result holding success, directory and file name, which case 13 unpacks.
Common.WaitFor("cc_result", processBA, this, null);
state = 13;
return;
case 4:
state = 9;
if (_success) {
state = 6;
continue;
}
state = 8;
continue;
case 6:
state = 9;
mostCurrent._dialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialog.setAlertType(mostCurrent._dialog.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._dialog.getProgressHelper());
mostCurrent._dialog.showContentText(Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// Must run before OpenOutput, because main._nombrearchivo, which it sets from the chosen entry's
// display name, names both the cache copy and the remote file.
_setfilename(_filename);
Common.LogImpl("288997902",_filename,0);
_out = new File.OutputStreamWrapper();
// Append is false, so an older cache file with the same name is overwritten rather than extended.
_out = File.OpenOutput(File.getDirInternalCache(),mostCurrent._main._nombrearchivo,Common.False);
_in = new File.InputStreamWrapper();
_in = File.OpenInput(_dir,_filename);
File.Copy2(_in.getObject(),_out.getObject());
// Pauses 2000 ms without blocking the UI; state 14 was set first, so the sub resumes straight into
// the upload.
Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
state = 14;
return;
case 8:
state = 9;
Common.ToastMessageShow(BA.ObjectToCharSequence("NINGUN ARCHIVO SELECCIONADO"),Common.True);
continue;
case 9:
state = 12;
continue;
case 11:
state = 12;
// Shows the reason _llena_campos stored in _mensajeerror when a field check failed.
_msgresult = Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
continue;
case 12:
state = -1;
continue;
case 13:
state = 4;
// The order of result matches the cc_result signature: success flag, directory, file name.
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
continue;
case 14:
state = 9;
// Remote path is main's FTP directory followed by the cache file name. Completion arrives as
// FTP_UploadCompleted, which deletes the cache copy and closes the progress dialog.
_ftp.UploadFile(processBA,File.getDirInternalCache(),mostCurrent._main._nombrearchivo,Common.False,mostCurrent._main._ftpdirectorio+mostCurrent._main._nombrearchivo);
continue;
default:
continue;
}
}
}
}
    /**
     * Class handed to jobs and the date picker as their event target, so their callbacks reach
     * this module's static subs.
     */
    public static Class<?> getObject() {
		return frmsegdendet2.class;
	}
	@Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a matching sub exists, so focus changes cost nothing
       // otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into the item's eventName plus "_click", with the item title as sender;
	 * it always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
	            // The home button is enabled through reflection and only when a handler exists; a
	            // failure is printed and does not stop the menu from being built.
	            if (processBA.subExists("activity_actionbarhomeclick")) {
	                Method m = Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class);
	                m.invoke(getClass().getMethod("getActionBar").invoke(this), true);
	            }
	        } catch (Exception e) {
	            e.printStackTrace();
            }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no items added through addMenuItem, returning false shows no menu.
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			final MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        Method method = MenuItem.class.getMethod("setShowAsAction", int.class);
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes to the
				        // action bar when there is space; this is called by reflection for API 11
				        // and later.
				        method.invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lowercased because sub lookup uses lowercase names.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // 16908332 is android.R.id.home, the action bar home button.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first add; onCreateOptionsMenu reads it later.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA and sets the device scale. Later
		// creations finish a previous instance that is still alive, so that only one of them stays
		// on screen.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmsegdendet2");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsegdendet2).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout finishes creation and raises resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which comes a few lines later.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the old activity BA until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width. It then fixes the layout params to the
	 * measured size and calls afterFirstLayout once, since afterFirstLayout is set first.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the layout has not been measured yet, so it tries again 5 ms
			// later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll was waiting.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmsegdendet2");
		
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so the views this instance loads are numbered from the start
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmsegdendet2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before activity globals, and both run before activity_create,
        // because _activity_create relies on the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmsegdendet2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish or replace the activity, so resume is raised only if this is
		// still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsegdendet2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Asks Android to rebuild the options menu now that the items added during create
				// exist.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is handled on a later turn of the message loop and is
			// consumed at once; other keys go to the handler directly.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A result of null or true consumes the key. False lets Back finish the activity, and
            // other keys fall through to the system.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key-down: a result of null or true consumes the key-up.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onPause() {
		super.onPause();
        // _activity is still null if afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return; 
        // Closes any open message box before the pause event is raised.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (frmsegdendet2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (frmsegdendet2) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the event is still raised, but the activity stays marked as running
        // and keeps mostCurrent.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted rather than raised here, so it runs after onResume has
        // returned.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume event. It holds the activity weakly and does nothing if another instance
     * became current or this one was paused before the message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            frmsegdendet2 current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmsegdendet2) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Hands the result to processBA, which delivers it to whatever started the request, such
		// as the content chooser.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission; a grant result of 0 is
        // PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls main's initializeProcessGlobals by reflection; any failure is rethrown
            // unchecked and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnllamar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncambiar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneliminar = null;
/**
 * Job for the record detail, named "json".
 */
public static httpjob _jobdetalle = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Body of the last successful job. _jobdone sets it and every response parser reads it.
 */
public static String _jobresponse = "";
public de.torviro.SweetAlertDialogWrapper _dialog = null;
public de.torviro.ProgressHelperWrapper _progresshelper = null;
/**
 * FTP client shared by the whole process; _activity_create initialises it only on the first run.
 */
public static anywheresoftware.b4a.net.FTPWrapper _ftp = null;
/**
 * Button code of the most recent Msgbox2. The delete and call buttons compare it with POSITIVE.
 */
public static int _msgresult = 0;
/**
 * Insurer phone taken from the loaded record and dialled by the call button.
 */
public static String _telefonoaseg = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _cboaseguradora = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttelefonoaseg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpoliza = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtfecha = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnombreagen = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttelefonoagent = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsumaaseg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtdeducible = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtobservaciones = null;
public static httpjob _jobguardar = null;
/**
 * Fixed labels, joined with "|", that _llena_campos sends with a save.
 */
public static String _etiquetas = "";
/**
 * The nine field values, joined with "|" in the same order as _etiquetas.
 */
public static String _valores = "";
public static httpjob _jobeliminar = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anotherdatepicker _datepicker = null;
public anotherdatepicker _datepicker2 = null;
/**
 * Message for the first failed check in _llena_campos; cleared at the start of each validation.
 */
public static String _mensajeerror = "";
public static httpjob _joblistaaseg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgeneral = null;
public static anywheresoftware.b4a.phone.Phone.ContentChooser _contentchooser = null;
/**
 * Last SEND intent already handled, so the same intent is not processed again on a later resume.
 */
public static anywheresoftware.b4a.objects.IntentWrapper _sendintent = null;
public com.LorriRix.main _main = null;
public com.LorriRix.frmsegappdf _frmsegappdf = null;
public com.LorriRix.frmsegdenpdf _frmsegdenpdf = null;
public com.LorriRix.frmsegapdet1 _frmsegapdet1 = null;
public com.LorriRix.frmsegfundet1 _frmsegfundet1 = null;
public com.LorriRix.frmsegdendet1 _frmsegdendet1 = null;
public com.LorriRix.frmcredencialmhc _frmcredencialmhc = null;
public com.LorriRix.frmcrecons1 _frmcrecons1 = null;
public com.LorriRix.frmcrecons _frmcrecons = null;
public com.LorriRix.frmsegfunpdf _frmsegfunpdf = null;
public com.LorriRix.frmcfgcontacto _frmcfgcontacto = null;
public com.LorriRix.firebasemessaging _firebasemessaging = null;
public com.LorriRix.frmapoyonum _frmapoyonum = null;
public com.LorriRix.frmbarconsultas _frmbarconsultas = null;
public com.LorriRix.frmbarcupon _frmbarcupon = null;
public com.LorriRix.frmbarnotifica _frmbarnotifica = null;
public com.LorriRix.frmbarperfil _frmbarperfil = null;
public com.LorriRix.frmbeneficios _frmbeneficios = null;
public com.LorriRix.frmbeneficiosydescuentos _frmbeneficiosydescuentos = null;
public com.LorriRix.frmbuzonmovil _frmbuzonmovil = null;
public com.LorriRix.frmcarrito _frmcarrito = null;
public com.LorriRix.frmcfgcambionip _frmcfgcambionip = null;
public com.LorriRix.frmcfgmenu _frmcfgmenu = null;
public com.LorriRix.frmcotizar _frmcotizar = null;
public com.LorriRix.frmcredencialgmm _frmcredencialgmm = null;
public com.LorriRix.frmcremenu _frmcremenu = null;
public com.LorriRix.frmcretargmm _frmcretargmm = null;
public com.LorriRix.frmdatosalerta _frmdatosalerta = null;
public com.LorriRix.frmevclubvac _frmevclubvac = null;
public com.LorriRix.frmevclubvacconsulta _frmevclubvacconsulta = null;
public com.LorriRix.frmevclubvacdetalle _frmevclubvacdetalle = null;
public com.LorriRix.frmevestetica _frmevestetica = null;
public com.LorriRix.frmevesteticaconsulta _frmevesteticaconsulta = null;
public com.LorriRix.frmevesteticaconsulta1 _frmevesteticaconsulta1 = null;
public com.LorriRix.frmevesteticadetalle _frmevesteticadetalle = null;
public com.LorriRix.frmevfitness _frmevfitness = null;
public com.LorriRix.frmevfitnessconsulta _frmevfitnessconsulta = null;
public com.LorriRix.frmevfitnessdetalle _frmevfitnessdetalle = null;
public com.LorriRix.frmevmenu1 _frmevmenu1 = null;
public com.LorriRix.frmevmultivitaminicos _frmevmultivitaminicos = null;
public com.LorriRix.frmevmultivitaminicosconsulta _frmevmultivitaminicosconsulta = null;
public com.LorriRix.frmevmultivitaminicosdetalle _frmevmultivitaminicosdetalle = null;
public com.LorriRix.frminiacceso _frminiacceso = null;
public com.LorriRix.frminiaccesohuella _frminiaccesohuella = null;
public com.LorriRix.frminimenu1 _frminimenu1 = null;
public com.LorriRix.frminiregistro _frminiregistro = null;
public com.LorriRix.frmkitpoliza _frmkitpoliza = null;
public com.LorriRix.frmlistaeventos _frmlistaeventos = null;
public com.LorriRix.frmlistaeventosdet1 _frmlistaeventosdet1 = null;
public com.LorriRix.frmmipolizadescargasdetalle _frmmipolizadescargasdetalle = null;
public com.LorriRix.frmpin _frmpin = null;
public com.LorriRix.frmregistraevento _frmregistraevento = null;
public com.LorriRix.frmreportasiniestro _frmreportasiniestro = null;
public com.LorriRix.frmrmcercano _frmrmcercano = null;
public com.LorriRix.frmrmcercanodetalle _frmrmcercanodetalle = null;
public com.LorriRix.frmrmcoi _frmrmcoi = null;
public com.LorriRix.frmrmesp _frmrmesp = null;
public com.LorriRix.frmrmfavcons _frmrmfavcons = null;
public com.LorriRix.frmrmfavdet1 _frmrmfavdet1 = null;
public com.LorriRix.frmrmmedico _frmrmmedico = null;
public com.LorriRix.frmrmmedicoconsulta _frmrmmedicoconsulta = null;
public com.LorriRix.frmrmmedicodet1 _frmrmmedicodet1 = null;
public com.LorriRix.frmrmmenu _frmrmmenu = null;
public com.LorriRix.frmrmprov _frmrmprov = null;
public com.LorriRix.frmrmprovcons _frmrmprovcons = null;
public com.LorriRix.frmrmprovdet1 _frmrmprovdet1 = null;
public com.LorriRix.frmrmsolucionesqui _frmrmsolucionesqui = null;
public com.LorriRix.frmsegap _frmsegap = null;
public com.LorriRix.frmsegapconsulta _frmsegapconsulta = null;
public com.LorriRix.frmsegapdet2 _frmsegapdet2 = null;
public com.LorriRix.frmsegapnuevo _frmsegapnuevo = null;
public com.LorriRix.frmsegaut _frmsegaut = null;
public com.LorriRix.frmsegautconsulta _frmsegautconsulta = null;
public com.LorriRix.frmsegautdet2 _frmsegautdet2 = null;
public com.LorriRix.frmsegautnuevo _frmsegautnuevo = null;
public com.LorriRix.frmsegden _frmsegden = null;
public com.LorriRix.frmsegdenconsulta _frmsegdenconsulta = null;
public com.LorriRix.frmsegdennuevo _frmsegdennuevo = null;
public com.LorriRix.frmsegfun _frmsegfun = null;
public com.LorriRix.frmsegfunconsulta _frmsegfunconsulta = null;
public com.LorriRix.frmsegfundet2 _frmsegfundet2 = null;
public com.LorriRix.frmsegfunnuevo _frmsegfunnuevo = null;
public com.LorriRix.frmseggmm _frmseggmm = null;
public com.LorriRix.frmseggmmconsulta _frmseggmmconsulta = null;
public com.LorriRix.frmseggmmdet1 _frmseggmmdet1 = null;
public com.LorriRix.frmseggmmdet2 _frmseggmmdet2 = null;
public com.LorriRix.frmseggmmnuevo _frmseggmmnuevo = null;
public com.LorriRix.frmseghog _frmseghog = null;
public com.LorriRix.frmseghogconsulta _frmseghogconsulta = null;
public com.LorriRix.frmseghogdet2 _frmseghogdet2 = null;
public com.LorriRix.frmseghognuevo _frmseghognuevo = null;
public com.LorriRix.frmsegmas _frmsegmas = null;
public com.LorriRix.frmsegmasconsulta _frmsegmasconsulta = null;
public com.LorriRix.frmsegmasdet2 _frmsegmasdet2 = null;
public com.LorriRix.frmsegmasnuevo _frmsegmasnuevo = null;
public com.LorriRix.frmsegmenu _frmsegmenu = null;
public com.LorriRix.frmsegvid _frmsegvid = null;
public com.LorriRix.frmsegvidconsulta _frmsegvidconsulta = null;
public com.LorriRix.frmsegviddet1 _frmsegviddet1 = null;
public com.LorriRix.frmsegviddet2 _frmsegviddet2 = null;
public com.LorriRix.frmsegvidnuevo _frmsegvidnuevo = null;
public com.LorriRix.frmsermenu _frmsermenu = null;
public com.LorriRix.frmtienda _frmtienda = null;
public com.LorriRix.frmtiendaaccidentes _frmtiendaaccidentes = null;
public com.LorriRix.frmtiendadental _frmtiendadental = null;
public com.LorriRix.frmtiendafunerarios _frmtiendafunerarios = null;
public com.LorriRix.frmtiendamembresias _frmtiendamembresias = null;
public com.LorriRix.frmtiendasegurogmm _frmtiendasegurogmm = null;
public com.LorriRix.frmtipoacceso _frmtipoacceso = null;
public com.LorriRix.frmvideollamada _frmvideollamada = null;
public com.LorriRix.frmvistaarchivo _frmvistaarchivo = null;
public com.LorriRix.httputils2service _httputils2service = null;
public com.LorriRix.modgeneral _modgeneral = null;
public com.LorriRix.pushservice _pushservice = null;
public com.LorriRix.registrotoken _registrotoken = null;
public com.LorriRix.scale _escala = null;
public com.LorriRix.starter _starter = null;
/**
 * Loads the outer layout, then the detail form into pnlgeneral, and scales it before loading the
 * scroll content. The scroll panel height is set to panel4's bottom plus 8 dip, so the last
 * control can be scrolled into view. For example, top 900, height 300 and 8 dip at density 2 give
 * 1216. It clears the pending file name, prepares the date picker and requests the insurer list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGDENDet2",mostCurrent.activityBA);
_escalado_pantalla();
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegDEN2",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panel4.getTop()+mostCurrent._panel4.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
mostCurrent._main._nombrearchivo = "";
// Port 21 with explicit TLS; the object is static, so it is initialised only when the process
// creates this activity for the first time.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
_ftp.Initialize(processBA,"FTP",mostCurrent._main._ftphost,(int) (21),mostCurrent._main._ftpusuario,mostCurrent._main._ftpcontrasena);
_ftp.setUseSSLExplicit(anywheresoftware.b4a.keywords.Common.True);
 };
_llena_arreglos2();
// Only the list is requested here; its parser requests the detail afterwards, so the spinner
// already holds names when the record selects one.
_consulta_listaaseguradoras();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Handles a file shared into the app: for a SEND intent not seen before, it reads EXTRA_STREAM and
 * stores its display name as the upload file name. A failure is logged and does not stop the
 * resume.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4j.object.JavaObject _intent = null;
String _puri = "";
// A file shared into the app arrives as a SEND intent carrying the stream URI.
if (_isSendIntent(mostCurrent._activity.GetStartingIntent())) { 
new anywheresoftware.b4j.object.JavaObject();
_intent = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._activity.GetStartingIntent().getObject());
// ObjectToString turns the parcelable Uri into its string form, which _setfilename parses again.
_puri = BA.ObjectToString(_intent.RunMethod("getParcelableExtra",new Object[]{(Object)("android.intent.extra.STREAM")}));
try {
_setfilename(_puri);
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("288866825",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Fires when the date picker closes; only a confirmed date is written, using the dd/MM/yyyy format
 * set in _llena_arreglos2. That gives the 10 characters _llena_campos requires.
 */
public static String  _adpdate_closed(boolean _cancelled,long _date) throws Exception{
if (_cancelled==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_date)));
 };
return "";
}
/**
 * Saves the form when validation passes, or else shows the validation message. The envelope
 * carries main's record keys plus the labels and values.
 */
public static String  _btncambiar_click() throws Exception{
String _envelope = "";
if (_llena_campos()==anywheresoftware.b4a.keywords.Common.True) { 
// Only _valores is XML-escaped, and before all single quotes are turned into double quotes (Chr
// 34). So a value A'B is sent as A&apos;B and is not changed by the quote swap.
_envelope = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><GuardarSeguroMovil xmlns='http://soap-service.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_GUARDAR_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero><pEtiquetas>"+_etiquetas+"</pEtiquetas><pValores>"+_valores.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("'","&apos;")+"</pValores></GuardarSeguroMovil></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._dialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialog.setAlertType(mostCurrent._dialog.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._dialog.getProgressHelper());
mostCurrent._dialog.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Guardando Seguro\nEspere un momento por favor.").show();
// Job name "json2" makes _jobdone route the reply to _procesarespuestaguardar.
_jobguardar._initialize(processBA,"json2",frmsegdendet2.getObject());
_jobguardar._poststring("http://soap-service.example/service.asmx",_envelope);
// The content type is set on the request the job has just prepared, and it marks the body as SOAP
// 1.2.
_jobguardar._getrequest().SetContentType("application/soap+xml");
 }else {
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Asks for confirmation; on Yes it posts EliminarSeguroMovil with the same record keys as the
 * save, and its "json3" reply goes to _procesarespuestaeliminar.
 */
public static String  _btneliminar_click() throws Exception{
String _envelope = "";
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Quiere eliminar este registro?"),BA.ObjectToCharSequence("Club Socios"),"Si","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
if (_msgresult==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_envelope = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><EliminarSeguroMovil xmlns='http://soap-service.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_ELIMINAR_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero></EliminarSeguroMovil></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._dialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialog.setAlertType(mostCurrent._dialog.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._dialog.getProgressHelper());
mostCurrent._dialog.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("eliminando Seguro\nEspere un momento por favor.").show();
_jobeliminar._initialize(processBA,"json3",frmsegdendet2.getObject());
_jobeliminar._poststring("http://soap-service.example/service.asmx",_envelope);
_jobeliminar._getrequest().SetContentType("application/soap+xml");
 }else {
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_mensajeerror),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * After Yes in the confirmation box, it starts the call intent that PhoneCalls builds for
 * _telefonoaseg.
 */
public static String  _btnllamar_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneCalls _objllamar = null;
_objllamar = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),BA.ObjectToCharSequence("Aseguradora"),"Si","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"llamar2.jpg").getObject(),mostCurrent.activityBA);
if (_msgresult==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_objllamar.Call(_telefonoaseg));
 };
return "";
}
/**
 * Each click starts a new coroutine instance from state 0.
 */
public static void  _btnsubir1_click() throws Exception{
ResumableSub_btnSubir1_Click rsub = new ResumableSub_btnSubir1_Click(null);
rsub.resume(processBA, null);
}
/**
 * The chooser result is taken by the WaitFor in the upload coroutine; this sub body does nothing.
 */
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
/**
 * Requests the stored record by membership, beneficiary, sub-beneficiary, type and number. Its
 * "json" reply is parsed by _procesarespuestaconsulta, and an exception while building or posting
 * closes the dialog and reports no network.
 */
public static String  _consulta_detalle_reggmm() throws Exception{
String _envelope = "";
try {
_envelope = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaSeguroMovil xmlns='http://soap-service.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_CONSULTA_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero></ConsultaSeguroMovil></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._dialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialog.setAlertType(mostCurrent._dialog.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._dialog.getProgressHelper());
mostCurrent._dialog.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_jobdetalle._initialize(processBA,"json",frmsegdendet2.getObject());
_jobdetalle._poststring("http://soap-service.example/service.asmx",_envelope);
_jobdetalle._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Requests the insurer list with only membership and beneficiary; the reply, named "json4", fills
 * the spinner.
 */
public static String  _consulta_listaaseguradoras() throws Exception{
String _envelopeguarda = "";
try {
_envelopeguarda = ("<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaListaAseguradoras xmlns='http://soap-service.example/'><pCodigo1>CODIGO1_PLACEHOLDER</pCodigo1><pCodigo2>CODIGO2_LISTA_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef></ConsultaListaAseguradoras></soap12:Body></soap12:Envelope>").replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
mostCurrent._dialog.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._dialog.setAlertType(mostCurrent._dialog.getTypeProgress());
mostCurrent._progresshelper = (de.torviro.ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new de.torviro.ProgressHelperWrapper(), mostCurrent._dialog.getProgressHelper());
mostCurrent._dialog.showContentText(anywheresoftware.b4a.keywords.Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_joblistaaseg._initialize(processBA,"json4",frmsegdendet2.getObject());
_joblistaaseg._poststring("http://soap-service.example/service.asmx",_envelopeguarda);
_joblistaaseg._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Picks the screen orientation from the device size and panel height, scales every view by factor
 * 0.4 and centres pnlgeneral.
 */
public static String  _escalado_pantalla() throws Exception{
mostCurrent._escala._setscalefactor(mostCurrent.activityBA,0.4);
new anywheresoftware.b4a.phone.Phone();
// Small devices stay in portrait; larger ones only when the panel does not fit.
if (mostCurrent._escala._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
// For example, a panel 1000 high with scale Y 1.2 gives 1200; on a 1080x1920 screen at density 2
// the limit is 1080 minus 100, that is 980, so portrait is forced. Otherwise -1 allows both
// orientations.
if (mostCurrent._pnlgeneral.getHeight()*mostCurrent._escala._getscaley_p(mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
 }else {
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (-1));
 };
 };
mostCurrent._escala._setscalefactor(mostCurrent.activityBA,0.4);
mostCurrent._escala._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True);
// Centres horizontally: with 100%x at 1080 and a panel 900 wide, left becomes 90; the next line
// does the same vertically.
mostCurrent._pnlgeneral.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
mostCurrent._pnlgeneral.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
/**
 * Deletes the cache copy first, whatever the outcome, then closes the progress dialog and reports
 * success or failure.
 */
public static String  _ftp_uploadcompleted(String _path,boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),mostCurrent._main._nombrearchivo);
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("conexión interrumpida con el servidor remoto inténtelo nuevamente."),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Archivo se subio satisfactoriamente"),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _ftp_uploadprogress(String _path,long _uploadedsize,long _totalsize) throws Exception{
String _message = "";
// Sizes use 1000 bytes per KB and are rounded, so 153600 bytes show as 154KB; the total is added
// only when it is known (above 0).
_message = "Uploaded "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_uploadedsize/(double)1000))+"KB";
if (_totalsize>0) { 
_message = _message+" out of "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_totalsize/(double)1000))+"KB";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("289325572",_message,0);
return "";
}
/**
 * Resolves a URI's display name into main._nombrearchivo; a lookup failure shows a toast and keeps
 * the earlier name.
 */
public static String  _queryfilename(String _uri) throws Exception{
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _uri1 = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _resolver = null;
new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_uri1 = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_resolver = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_resolver.Initialize("");
_uri1.Parse(_uri);
_resolver.Query(_uri1,(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null)).setPosition((int) (0));
try {
mostCurrent._main._nombrearchivo = _basename(_getcolumnvalue("_display_name",_uri));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
// Keeps only the last path segment of a display name.
private static String  _basename(String _name) {
if (_name == null) return _name;
// Cuts after the later of the last '/' and the last '\'. For "dir/sub\a.pdf" these are 3 and 7,
// giving "a.pdf"; with neither present the max is -1 and the whole name stays.
String _n = _name.substring(Math.max(_name.lastIndexOf('/'), _name.lastIndexOf('\\')) + 1);
// A bare "." or ".." becomes "", so it can never name a parent or current directory.
if (_n.equals(".") || _n.equals("..")) return "";
return _n;
}
// Returns the value of the given column for a content URI, or "" when it is not found.
public static String  _getcolumnvalue(String _column,String _uri) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _uri1 = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _resolver = null;
String _id = "";
int _i = 0;
String _return1 = "";
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_uri1 = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_resolver = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_resolver.Initialize("");
// A media URI is queried with a filter on its numeric id, taken from the last segment; for example
// ".../media/42" gives "42". Other URIs are queried without a filter.
if (_uri.startsWith("content://media/")) { 
_id = _uri.substring((int) (_uri.lastIndexOf("/")+1));
_uri1.Parse(_uri);
_cursor = _resolver.Query(_uri1,(String[])(anywheresoftware.b4a.keywords.Common.Null),"_id = ?",new String[]{_id},BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_uri1.Parse(_uri);
_cursor = _resolver.Query(_uri1,(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
 };
_cursor.setPosition((int) (0));
// Only the first row is read; with no rows the result stays "".
if (_cursor.getRowCount()!=0) { 
{
final int step18 = 1;
final int limit18 = (int) (_cursor.getColumnCount()-1);
for (_i = (int) (0); (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i = ((int)(0 + _i + step18))) {
// Columns are compared by exact name, and the first match wins; if none matches, "" is returned.
if (_cursor.GetColumnName(_i)!= null && _cursor.GetColumnName(_i).equals(_column)) { 
_return1 = _cursor.GetString2(_i);
break;
 };
 }
};
 };
// The cursor is closed on the normal paths before returning.
_cursor.Close();
return _return1;
}
/**
 * Runs on each activity creation through the globals event, giving new wrappers that LoadLayout
 * binds to this instance's views and clearing the form's static strings.
 */
public static String  _globals() throws Exception{
mostCurrent._btnllamar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncambiar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneliminar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dialog = new de.torviro.SweetAlertDialogWrapper();
mostCurrent._progresshelper = new de.torviro.ProgressHelperWrapper();
_msgresult = 0;
_telefonoaseg = "";
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._cboaseguradora = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txttelefonoaseg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtpoliza = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtfecha = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnombreagen = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txttelefonoagent = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtsumaaseg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtdeducible = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtobservaciones = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
_etiquetas = "";
_valores = "";
_mensajeerror = "";
mostCurrent._datepicker = new anotherdatepicker();
mostCurrent._datepicker2 = new anotherdatepicker();
mostCurrent._pnlgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static boolean  _isSendIntent(anywheresoftware.b4a.objects.IntentWrapper _t) throws Exception{
// Returns true only for an initialised SEND intent that is not the one stored; storing it makes
// later resumes with the same starting intent skip it.
if (_t.IsInitialized() && !_t.equals(_sendintent) && _t.getAction().equals("android.intent.action.SEND")) { 
_sendintent = _t;
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Central HTTP callback. A success stores the body and checks the two server error markers before
 * routing by job name. A failure logs the error and reports no network. The job is always released
 * at the end.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("288080385","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("288080389",_job._getstring(),0);
_jobresponse = _job._getstring();
// Either marker stops routing: both dialogs are closed, and the marker decides which message is
// shown.
if (_jobresponse.contains("Error de Seguridad") || _jobresponse.contains("Error de Comunicación")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._dialog.dismissWithAnimation();
if (_jobresponse.contains("Error de Seguridad")) { 
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicación."),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_jobresponse.contains("Error de Comunicación")) { 
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 }else {
// Maps "json", "json2", "json3" and "json4" to 0-3 for detail, save, delete and list; any other
// name matches no case and is ignored.
switch (BA.switchObjectToInt(_job._jobname,"json","json2","json3","json4")) {
case 0: {
_procesarespuestaconsulta();
 break; }
case 1: {
_procesarespuestaguardar();
 break; }
case 2: {
_procesarespuestaeliminar();
 break; }
case 3: {
_procesa_listaaseguradoras_resp();
 break; }
}
;
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("288080423","Error: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
_job._release();
return "";
}
/**
 * Attaches the date picker to txtfecha with event prefix "adpDate", which raises _adpdate_closed,
 * and sets the global date format to dd/MM/yyyy.
 */
public static String  _llena_arreglos2() throws Exception{
mostCurrent._datepicker._initialize(mostCurrent.activityBA,frmsegdendet2.getObject(),"adpDate");
mostCurrent._datepicker._addtoactivity(mostCurrent._activity,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._txtfecha.getObject()))));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
return "";
}
/**
 * Checks, in this order: an insurer beyond the prompt at index 0, a non-empty policy, a date of
 * exactly 10 characters, and an insurer phone of 8 to 12 characters. For example, "5512345678" has
 * length 10 and passes. On success it fills _etiquetas and _valores and returns true; on the first
 * failure it stores that message and returns false.
 */
public static boolean  _llena_campos() throws Exception{
_mensajeerror = "";
if (mostCurrent._cboaseguradora.getSelectedIndex()>0) { 
if (mostCurrent._txtpoliza.getText().length()>0) { 
if (mostCurrent._txtfecha.getText().length()==10) { 
if (mostCurrent._txttelefonoaseg.getText().length()>7 && mostCurrent._txttelefonoaseg.getText().length()<13) { 
_etiquetas = "ASEGURADORA:|NO. POLIZA:|FECHA DE VIGENCIA:|TELEFONO ASEGURADORA:|NOMBRE DEL AGENTE:|TELEFONO DEL AGENTE:|SUMA ASEGURADA:|DEDUCIBLE:|OBSERVACIONES:";
_valores = mostCurrent._cboaseguradora.getSelectedItem()+"|"+mostCurrent._txtpoliza.getText()+"|"+mostCurrent._txtfecha.getText()+"|"+mostCurrent._txttelefonoaseg.getText()+"|"+mostCurrent._txtnombreagen.getText()+"|"+mostCurrent._txttelefonoagent.getText()+"|"+mostCurrent._txtsumaaseg.getText()+"|"+mostCurrent._txtdeducible.getText()+"|"+mostCurrent._txtobservaciones.getText();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
_mensajeerror = "El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensajeerror = "Debe Digitar una Fecha Valida";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensajeerror = "El No. de Poliza es Erroneo";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_mensajeerror = "Debe Digitar El Nombre De Una Aseguradora";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
// The record fields are separated by '|'; the observations end at the first '#'.
public static String  _procesa_contenido(String _contenido) throws Exception{
int _pos1 = 0;
int _pos2 = 0;
int _pos3 = 0;
int _pos4 = 0;
int _pos5 = 0;
int _pos6 = 0;
int _pos7 = 0;
int _pos8 = 0;
int _pos9 = 0;
String _aseguradora = "";
String _poliza = "";
String _fecha = "";
String _telefono = "";
String _nombreagente = "";
String _telefonoagente = "";
String _sumaseguro = "";
String _deducible = "";
String _observaciones = "";
int _x = 0;
// Finds the 8 pipes and then the '#' after them; for "I|P|F|T|N|TA|S|D|O#" the fields are I, P, F
// and so on, with O ending at the '#'.
_pos1 = _contenido.indexOf("|");
_pos2 = _contenido.indexOf("|",(int) (_pos1+1));
_pos3 = _contenido.indexOf("|",(int) (_pos2+1));
_pos4 = _contenido.indexOf("|",(int) (_pos3+1));
_pos5 = _contenido.indexOf("|",(int) (_pos4+1));
_pos6 = _contenido.indexOf("|",(int) (_pos5+1));
_pos7 = _contenido.indexOf("|",(int) (_pos6+1));
_pos8 = _contenido.indexOf("|",(int) (_pos7+1));
_pos9 = _contenido.indexOf("#",(int) (_pos8+1));
_contenido.indexOf("#",(int) (_pos9+1));
_aseguradora = _contenido.substring((int) (0),_pos1);
_poliza = _contenido.substring((int) (_pos1+1),_pos2);
_fecha = _contenido.substring((int) (_pos2+1),_pos3);
_telefono = _contenido.substring((int) (_pos3+1),_pos4);
_nombreagente = _contenido.substring((int) (_pos4+1),_pos5);
_telefonoagente = _contenido.substring((int) (_pos5+1),_pos6);
_sumaseguro = _contenido.substring((int) (_pos6+1),_pos7);
_deducible = _contenido.substring((int) (_pos7+1),_pos8);
_observaciones = _contenido.substring((int) (_pos8+1),_pos9);
_contenido.substring((int) (_pos9+1));
// Keeps the phone for the call button as well as showing it in the form.
_telefonoaseg = _telefono;
{
final int step25 = 1;
final int limit25 = (int) (mostCurrent._cboaseguradora.getSize()-1);
// The loop does not stop at a match, so with duplicate names the last one is selected; if nothing
// matches, the spinner keeps its selection.
for (_x = (int) (0); (step25 > 0 && _x <= limit25) || (step25 < 0 && _x >= limit25); _x = ((int)(0 + _x + step25))) {
if (mostCurrent._cboaseguradora.GetItem(_x).equals((Object)(_aseguradora))) { 
mostCurrent._cboaseguradora.setSelectedIndex(_x);
 };
 }
};
mostCurrent._txtpoliza.setText(BA.ObjectToCharSequence(_poliza));
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(_fecha));
mostCurrent._txttelefonoaseg.setText(BA.ObjectToCharSequence(_telefono));
mostCurrent._txtnombreagen.setText(BA.ObjectToCharSequence(_nombreagente));
mostCurrent._txttelefonoagent.setText(BA.ObjectToCharSequence(_telefonoagente));
mostCurrent._txtsumaaseg.setText(BA.ObjectToCharSequence(_sumaseguro));
mostCurrent._txtdeducible.setText(BA.ObjectToCharSequence(_deducible));
mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence(_observaciones));
// Closes the progress dialog opened by the detail request.
mostCurrent._dialog.dismissWithAnimation();
return "";
}
// Entries end with '#'; inside one, the name follows the second '¬'.
public static String  _procesa_contenidoseguro(String _contenido) throws Exception{
int _pos1 = 0;
int _pos2 = 0;
String _nombre = "";
String[] _registros = null;
String _encuentra = "";
int _x = 0;
_registros = new String[(int) (0)];
java.util.Arrays.fill(_registros,"");
try {
mostCurrent._cboaseguradora.Clear();
// The prompt must stay at index 0, because _llena_campos treats index 0 as no insurer chosen.
mostCurrent._cboaseguradora.Add("(Seleccione un seguro)");
_registros = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_contenido);
{
final int step26 = 1;
// The loop stops at length - 2, so the last piece produced by the split is never added.
final int limit26 = (int) (_registros.length-2);
for (_x = (int) (0); (step26 > 0 && _x <= limit26) || (step26 < 0 && _x >= limit26); _x = ((int)(0 + _x + step26))) {
_encuentra = _registros[_x];
_pos1 = _encuentra.indexOf("¬");
_pos2 = _encuentra.indexOf("¬",(int) (_pos1+1));
_encuentra.substring((int) (0),_pos1);
// The name is the text after the second '¬'; for "7¬ABC¬Name" that is "Name".
_nombre = _encuentra.substring((int) (_pos2+1));
mostCurrent._cboaseguradora.Add(_nombre);
 }
};
mostCurrent._dialog.dismissWithAnimation();
// A record number above zero means an existing record, so its detail is requested only after the
// spinner is filled.
if (Double.parseDouble(mostCurrent._main._numeroseguro)>0) { 
_consulta_detalle_reggmm();
 };
 } 
       catch (Exception e78) {
			processBA.setLastException(e78);
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES"),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoBLANCO.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * Runs once per process and creates the four jobs, the chooser, the stored-intent wrapper and the
 * FTP client, all shared by every instance of the activity.
 */
public static String  _process_globals() throws Exception{
_jobdetalle = new httpjob();
_jobguardar = new httpjob();
_jobeliminar = new httpjob();
_joblistaaseg = new httpjob();
_jobresponse = "";
_contentchooser = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_sendintent = new anywheresoftware.b4a.objects.IntentWrapper();
_ftp = new anywheresoftware.b4a.net.FTPWrapper();
return "";
}
/**
 * Used by the chooser and share paths alike. A failed lookup shows a toast and leaves the previous
 * file name in place.
 */
public static String  _setfilename(String _name) throws Exception{
try {
mostCurrent._main._nombrearchivo = _basename(_getcolumnvalue("_display_name",_name));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Opens the picker preset to the current time; the chosen date comes back through _adpdate_closed.
 */
public static String  _txtfecha_click() throws Exception{
mostCurrent._datepicker._setdate(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._datepicker._show();
return "";
}
public static String  _procesarespuestaconsulta() throws Exception{
String _tmpstr = "";
int _pos = 0;
try {
// Everything after the first '|' of the body is treated as the record and handed to
// _procesa_contenido.
if (_jobresponse.contains("OkConsulta")) { 
_tmpstr = _jobresponse;
_pos = _tmpstr.indexOf("|");
_tmpstr = _tmpstr.substring((int) (_pos+1));
_procesa_contenido(_tmpstr);
 }else if(_jobresponse.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _procesarespuestaguardar() throws Exception{
try {
// Any body containing "Ok" counts as saved; the activity finishes after the modal message box is
// closed.
if (_jobresponse.contains("Ok")) { 
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_jobresponse.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _procesarespuestaeliminar() throws Exception{
try {
// Only "OkEliminado" counts as deleted; the activity then finishes after the modal message box.
if (_jobresponse.contains("OkEliminado")) { 
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_jobresponse.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _procesa_listaaseguradoras_resp() throws Exception{
String _tmpstr = "";
int _pos = 0;
try {
// Like the detail reply, the list starts after the first '|'; "Seguridad" is checked before the
// no-information text.
if (_jobresponse.contains("OkConsulta")) { 
_tmpstr = _jobresponse;
_pos = _tmpstr.indexOf("|");
_tmpstr = _tmpstr.substring((int) (_pos+1));
_procesa_contenidoseguro(_tmpstr);
 }else if(_jobresponse.contains("Seguridad")) { 
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACIÓN."),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else if(_jobresponse.contains("NO HAY INFORMACIÓN")) { 
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACIÓN PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS MÓVILES."),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent._dialog.dismissWithAnimation();
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXIÓN DE RED WiFi O DE DATOS MÓVILES."),BA.ObjectToCharSequence("Club Socios"),"Continuar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoblanco.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
}

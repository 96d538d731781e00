/*
 * Runs an Android screen where the user fills in, saves, deletes or reloads one insurance policy
 * record (insurer, policy number, validity date, phones, agent, sum insured, deductible, notes)
 * and can upload a chosen file over FTP. The lifecycle callbacks build a process-wide BA and a
 * per-instance activityBA, wait for the first real layout, and then raise globals, activity_create
 * and activity_resume, which reach the static handlers further down. Creation posts the
 * insurer-list query. Its reply fills the spinner and, when main._numeroseguro is above zero,
 * starts the detail query whose reply fills the form. Every SOAP job finishes in _jobdone, which
 * stores the body in _lastresponse and dispatches on the job name; the static fields and
 * mostCurrent are the state that all these handlers share.
 */
package com.LorriRix;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.net.FTPWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.torviro.ProgressHelperWrapper;
import de.torviro.SweetAlertDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Android activity that hosts the BA event model: the framework callbacks forward to processBA
 * hooks and raise named events ("activity_create", "activity_keypress", and so on) that land in
 * the static underscore methods of this class.
 */
public class frmseghognuevo extends Activity implements B4AActivity{
	/**
	 * Points at the live instance. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. The static handlers reach every view and dialog through it, so they need a
	 * current instance when they run.
	 */
	public static frmseghognuevo mostCurrent;
	/**
	 * Reset to false in onCreate and set to true by WaitForLayout once the layout has a non-zero
	 * width, so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime and cleared right after, so only the first creation
	 * in the process sees true; _activity_create uses it to initialize the FTP client once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created by the first onCreate in the process and reused by
	 * later instances; all events and hooks go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context built in afterFirstLayout; it stays null until then, which onResume
	 * checks before posting a ResumeMessage.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read by onCreateOptionsMenu; it stays null when nothing
     * adds an item, and the menu is then not shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate to set FLAG_FULLSCREEN on the window.
	 */
	public static final boolean fullScreen = true;
	/**
	 * Being false makes onCreate request FEATURE_NO_TITLE before any content is set.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it if
     * it is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of subExists("activity_keypress"): null means not yet looked up, so the lookup
     * happens only on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * Coroutine behind the upload button, driven by a state number. State 1 validates the form. State
 * 3 opens the content chooser and suspends until cc_result. State 4 branches on whether a file was
 * picked. State 6 copies the picked content into the internal cache and sleeps, and state 14 then
 * starts the FTP upload. State 8 reports no selection, state 11 shows the validation error, and
 * state 12 ends at -1.
 */
public static class ResumableSub_btnSubir1_Click extends BA.ResumableSub {
/**
 * The only shown caller passes null; the body reaches the activity through mostCurrent and the
 * static fields, not through parent.
 */
public ResumableSub_btnSubir1_Click(com.LorriRix.frmseghognuevo parent) {
this.parent = parent;
}
com.LorriRix.frmseghognuevo parent;
/**
 * Filled from the chooser result in state 13; these fields keep their values across suspensions
 * because the same object is resumed.
 */
boolean _success = false;
String _dir = "";
String _filename = "";
File.OutputStreamWrapper _out = null;
File.InputStreamWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// "if (true) break" leaves the switch without returning, so the while loop runs the case for the
// newly set state.
if (true) break;

case 1:
this.state = 12;
// The form must pass validation before the chooser opens; a failure takes the path through state
// 11, which shows _errormessage.
if (frmseghognuevo._llena_campos()) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
// Initializing with the prefix "CC" makes the chooser raise "cc_result", which is the event name
// WaitFor registers on the next lines.
_contentchooser.Initialize("CC");
_contentchooser.Show(frmseghognuevo.processBA,"*/*","Choose File");
Common.WaitFor("cc_result", frmseghognuevo.processBA, this, null);
// Setting 13 before returning makes the next resume pick up at the result-unpacking case instead
// of reopening the chooser.
this.state = 13;
return;
case 13:
this.state = 4;
// The order success, dir, filename follows the cc_result event signature; _cc_result itself is
// empty because this coroutine consumes the event.
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
if (true) break;

case 4:
this.state = 9;
if (_success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
mostCurrent._sweetalert.showContentText(Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
// The chooser's filename is passed as the URI, and _setfilename stores its display name, stripped
// to the last path segment, in main._nombrearchivo; the copy and the upload below both use that
// name.
_setfilename(_filename);
Common.LogImpl("2108331022",_filename,0);
_out = new File.OutputStreamWrapper();
// Opening with append set to False overwrites any earlier cache file of the same name.
_out = File.OpenOutput(File.getDirInternalCache(),mostCurrent._main._nombrearchivo,Common.False);
_in = new File.InputStreamWrapper();
_in = File.OpenInput(_dir,_filename);
File.Copy2((java.io.InputStream)(_in.getObject()),(java.io.OutputStream)(_out.getObject()));
// Waits two seconds without blocking the UI, then resumes in state 14 to start the upload.
Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 14;
return;
case 14:
this.state = 9;
// Uploads in binary mode (ascii False). The remote path is plain concatenation, so for a directory
// "/docs/" and a name "a.pdf" the target is "/docs/a.pdf"; main._ftpdirectorio must therefore end
// with a separator. The outcome arrives in _ftp_uploadcompleted because the client was initialized
// with the prefix "FTP".
_ftpclient.UploadFile(frmseghognuevo.processBA,File.getDirInternalCache(),mostCurrent._main._nombrearchivo,Common.False,mostCurrent._main._ftpdirectorio+mostCurrent._main._nombrearchivo);
 if (true) break;

case 8:
this.state = 9;
Common.ToastMessageShow(BA.ObjectToCharSequence("NINGUN ARCHIVO SELECCIONADO"),Common.True);
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
// _errormessage here is the text _llena_campos set for the first rule that failed.
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_errormessage),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 if (true) break;

case 12:
this.state = -1;
if (true) break;
}
}
}}

	/**
	 * Turns a tap on an options-menu item into the "<eventName>_click" event, with the item title
	 * as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			// Returning true marks the click as consumed, so Android does not also route it to
			// onOptionsItemSelected.
			return true;
		}
	}
    @Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first add, so a screen that adds no items keeps menuItems
		// null.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// If an "activity_actionbarhomeclick" sub exists, the action-bar home button is enabled
		// through reflection, and a failure is only printed. A hook returning true replaces the
		// default menu building, and with no items the method returns false so that no menu is
		// shown.
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is called reflectively on API 11 and above with value 1, which is
            // SHOW_AS_ACTION_IF_ROOM, and only for items flagged addToBar.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lower-cased with BA.cul so that it matches the lower-case sub
            // names the runtime looks up.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // 16908332 is android.R.id.home, the action-bar home button, which is turned into the
    // "activity_actionbarhomeclick" event.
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
    // The result of the hook is ignored, and returning true keeps the menu visible after every
    // prepare.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only if the sub exists, which avoids an event dispatch on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Sets mostCurrent first so that later callbacks and the layout poller see this instance. The
	 * process context is built on the first creation; otherwise a previous paused instance is
	 * finished. The activity stays marked paused until the first layout completes.
	 */
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads the table of subs for
		// this class and records the display density used for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.LorriRix", "com.LorriRix.frmseghognuevo");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Finishes a leftover instance so that two copies of this screen do not stay alive;
			// the check p != this skips the case where the reference points at the activity being
			// created.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmseghognuevo).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout, so events aimed at it wait until
        // its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView, which is why the window setup comes
		// before the layout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
		}
        
		// Clears the shared activity context so that nothing uses the previous instance's context
		// before afterFirstLayout sets the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The helper receives the layout waiter; the waiter is posted here after 5 ms only when
        // the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then fixes the layout params to the
	 * measured size and runs afterFirstLayout once, guarded by the static flag and by mostCurrent.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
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
	/**
	 * Builds the per-instance context and activity wrapper, runs the process globals and then the
	 * globals, raises activity_create with isFirst, and then unpauses and raises activity_resume.
	 * The mostCurrent checks at the start and after create stop a replaced instance from
	 * continuing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.LorriRix", "com.LorriRix.frmseghognuevo");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before any layout is loaded for this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.LorriRix.frmseghognuevo", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must run before activity_create because the create handler loads layouts into
        // the view wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmseghognuevo) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity or finished this one; in that case
		// resume is not raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmseghognuevo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invalidates the options menu so that items added during create are shown on API 11 and
        // above.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
    /**
     * Used as the event target when httpjob and the date picker are initialized, so that their
     * events come back to the subs of this class.
     */
    public static Class<?> getObject() {
		return frmseghognuevo.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key. Otherwise, with an "activity_keypress" sub
        // present, Back on API 18 and above is posted to the handler and reported as handled at
        // once, while other keys run the sub directly and fall through to the default only when it
        // returns false.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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
    /**
     * Raises "activity_keypress" with the key code. A null or true result means handled. A false
     * result for Back finishes the activity and counts as handled, and any other false result is
     * returned so that the default handling runs.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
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
        // Same pattern as onKeyDown, but for "activity_keyup", and without the delayed path.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes GetStartingIntent return the newest intent, which _activity_resume
		// inspects for a shared file.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Ignored before the first layout (_activity null) and for instances that are no longer
     * current. Open message boxes are dismissed, activity_pause is raised with isFinishing as
     * UserClosed, and an instance that is not finishing is kept in previousOne so that a new
     * onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmseghognuevo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmseghognuevo) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        // On the first resume activityBA is still null, and afterFirstLayout raises
        // activity_resume itself; only later resumes post a ResumeMessage.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume event. It holds the activity weakly and raises "activity_resume" only if that
     * activity is still mostCurrent when the message runs, checking both before and after
     * unpausing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frmseghognuevo mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmseghognuevo) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	protected void onActivityResult(int requestCode, int resultCode, 
		    Intent data) {
        // Forwards the result to processBA, which dispatches it to the wrapper that started the
        // request; the hook receives only the codes, not the data.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals to create this instance's view wrappers
		// and reset the form state.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one "activity_permissionresult" per permission, passing true when its grant
        // result is 0, which is PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the main class of the application package through
            // reflection, and any failure is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public ButtonWrapper _btnllamar = null;
public ButtonWrapper _btncambiar = null;
public ButtonWrapper _btneliminar = null;
public SweetAlertDialogWrapper _sweetalert = null;
/**
 * Set by _llena_campos to the message for the first failed rule, and shown by the callers in a
 * message box.
 */
public static String _errormessage = "";
/**
 * Holds the answer of the last message box; the delete and call buttons compare it with
 * DialogResponse.POSITIVE.
 */
public static int _dialogresult = 0;
/**
 * Taken from the insurer phone of the last record loaded by _procesa_contenido, and dialed by
 * _btnllamar_click.
 */
public static String _phonenumber = "";
public ProgressHelperWrapper _progresshelper = null;
public ScrollViewWrapper _scrollview1 = null;
public SpinnerWrapper _cboaseguradora = null;
public EditTextWrapper _txtpoliza = null;
public EditTextWrapper _txtfecha = null;
public EditTextWrapper _txttelefonoaseg = null;
public EditTextWrapper _txtnombreagen = null;
public EditTextWrapper _txttelefonoagent = null;
public EditTextWrapper _txtsumaaseg = null;
public EditTextWrapper _txtdeducible = null;
public EditTextWrapper _txtobservaciones = null;
/**
 * Four jobs whose names json, json2, json3 and json4 route their replies to the consult, save,
 * delete and list handlers in _jobdone.
 */
public static httpjob _consultajob = null;
public static httpjob _guardarjob = null;
public static httpjob _eliminarjob = null;
/**
 * Pipe-separated labels and values built by _llena_campos and sent by the save request; they keep
 * their last contents until the next successful validation.
 */
public static String _fieldlabels = "";
public static String _fieldvalues = "";
public static httpjob _listajob = null;
/**
 * Body of the most recent successful job, set in _jobdone before dispatch and read by the four
 * response handlers.
 */
public static String _lastresponse = "";
public PanelWrapper _panel4 = null;
public com.LorriRix.anotherdatepicker _datepicker = null;
public PanelWrapper _pnlgeneral = null;
public static Phone.ContentChooser _contentchooser = null;
/**
 * The last SEND intent already handled, so that a later resume with the same starting intent does
 * not handle it again.
 */
public static IntentWrapper _pendingintent = null;
/**
 * Process-wide FTP client, initialized once in _activity_create with the prefix "FTP", so its
 * events reach _ftp_uploadcompleted and _ftp_uploadprogress.
 */
public static FTPWrapper _ftpclient = null;
public dateutils _dateutils = null;
/**
 * Module holding the shared session values used here: membership, beneficiary, insurance type and
 * number, FTP settings, and the working file name.
 */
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
public com.LorriRix.frmsegdendet2 _frmsegdendet2 = null;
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
public com.LorriRix.scale _scale = null;
public com.LorriRix.starter _starter = null;
/**
 * Loads the outer layout and then the form into pnlgeneral, scales and centers the screen, and
 * fills the scroll panel. It clears the working file name, sets up the date picker and posts the
 * insurer-list query, whose reply can chain into the detail query.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmPantallaGeneral",mostCurrent.activityBA);
mostCurrent._pnlgeneral.LoadLayout("frmSEGHOGNuevo",mostCurrent.activityBA);
_escalado_pantalla();
mostCurrent._scrollview1.getPanel().LoadLayout("lay_scrollviewRegHOG",mostCurrent.activityBA);
// The scroll content is made as tall as the bottom of panel4 plus 8 dip; for example, a top of 900
// and a height of 100 give 1000 plus 8 dip.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panel4.getTop()+mostCurrent._panel4.getHeight()+Common.DipToCurrent((int) (8))));
mostCurrent._main._nombrearchivo = "";
if (_firsttime) { 
// Initialized only on FirstTime because _ftpclient is a process global: port 21 with explicit TLS,
// using the host and credentials stored in main.
_ftpclient.Initialize(processBA,"FTP",mostCurrent._main._ftphost,(int) (21),mostCurrent._main._ftpusuario,mostCurrent._main._ftpcontrasena);
_ftpclient.setUseSSLExplicit(Common.True);
 };
_llena_arreglos2();
_consulta_listaaseguradoras();
return "";
}
/**
 * When the starting intent is a new SEND intent, reads its EXTRA_STREAM parcelable through
 * reflection and stores its display name as the working file name; any failure is only logged.
 * Nothing is copied or uploaded here.
 */
public static String  _activity_resume() throws Exception{
JavaObject _j = null;
String _uri = "";
if (_issendintent(mostCurrent._activity.GetStartingIntent())) { 
_j = new JavaObject();
_j = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.GetStartingIntent().getObject());
_uri = BA.ObjectToString(_j.RunMethod("getParcelableExtra",new Object[]{(Object)("android.intent.extra.STREAM")}));
try { 
_setfilename(_uri);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("2108199945",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _adpdate_closed(boolean _cancelled,long _date) throws Exception{
// A cancelled picker leaves the date field unchanged.
if (_cancelled) { 
if (true) return "";};
// Formats with the dd/MM/yyyy pattern set in _llena_arreglos2, which gives exactly 10 characters,
// the length _llena_campos requires.
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(DateTime.Date(_date)));
return "";
}
// Escapes user-entered text before it is placed inside the SOAP envelope
private static String escapeXml(String text) {
// "&" is replaced first so that the entities produced by the later replacements are not escaped
// again: "a<b & c" becomes "a&lt;b &amp; c". Only these three characters are replaced.
return text.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;");
}
/**
 * Validates the form, then posts a GuardarSeguroMovil envelope carrying the session identifiers
 * and the labels and values from _llena_campos, of which only the values pass through escapeXml.
 * When validation fails, the first error is shown instead.
 */
public static String  _btncambiar_click() throws Exception{
String _envelope = "";
if (_llena_campos()) { 
_envelope = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><GuardarSeguroMovil xmlns='http://soap-service.example/'><pCodigo1>API_CODE_PLACEHOLDER</pCodigo1><pCodigo2>SAVE_CODE_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero>"+"<pEtiquetas>"+_fieldlabels+"</pEtiquetas><pValores>"+escapeXml(_fieldvalues)+"</pValores></GuardarSeguroMovil></soap12:Body></soap12:Envelope>";
// The envelope is written with single-quoted attributes and then every apostrophe becomes a double
// quote; the replacement covers the whole string, so apostrophes in the entered values change as
// well.
_envelope = _envelope.replace("'",BA.ObjectToString(Common.Chr((int) (34))));
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
mostCurrent._sweetalert.showContentText(Common.True).withConfirmText("Continuar").withTitleText("Guardando Seguro\nEspere un momento por favor.").show();
// The job name "json2" makes _jobdone send the reply to _handleguardarresponse.
_guardarjob._initialize(processBA,"json2",frmseghognuevo.getObject());
_guardarjob._poststring("http://soap-service.example/service.asmx",_envelope);
// The SOAP 1.2 content type is set on the request that _getrequest returns after the body is
// posted.
_guardarjob._getrequest().SetContentType("application/soap+xml");
 }else {
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_errormessage),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Asks for confirmation, then posts EliminarSeguroMovil for the current record under the job name
 * "json3". Any answer other than "Si" shows whatever _errormessage currently holds.
 */
public static String  _btneliminar_click() throws Exception{
String _envelope = "";
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("Quiere eliminar este registro?"),BA.ObjectToCharSequence("Portal Seguros"),"Si","","No",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
if (_dialogresult==DialogResponse.POSITIVE) { 
_envelope = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><EliminarSeguroMovil xmlns='http://soap-service.example/'><pCodigo1>API_CODE_PLACEHOLDER</pCodigo1><pCodigo2>DELETE_CODE_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero></EliminarSeguroMovil></soap12:Body></soap12:Envelope>";
_envelope = _envelope.replace("'",BA.ObjectToString(Common.Chr((int) (34))));
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
mostCurrent._sweetalert.showContentText(Common.True).withConfirmText("Continuar").withTitleText("eliminando Seguro\nEspere un momento por favor.").show();
_eliminarjob._initialize(processBA,"json3",frmseghognuevo.getObject());
_eliminarjob._poststring("http://soap-service.example/service.asmx",_envelope);
_eliminarjob._getrequest().SetContentType("application/soap+xml");
 }else {
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence(_errormessage),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * After the user confirms, starts the dial intent for _phonenumber, the insurer phone of the last
 * loaded record.
 */
public static String  _btnllamar_click() throws Exception{
Phone.PhoneCalls _phonecall = null;
_phonecall = new Phone.PhoneCalls();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("Desea realizar la llamada?"),BA.ObjectToCharSequence("Aseguradora"),"Si","","No",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"llamar2.jpg").getObject()),mostCurrent.activityBA);
if (_dialogresult==DialogResponse.POSITIVE) { 
Common.StartActivity(processBA,(Object)(_phonecall.Call(_phonenumber)));
 };
return "";
}
public static void  _btnsubir1_click() throws Exception{
// Starts the upload coroutine; its first resume runs until the chooser suspends it.
ResumableSub_btnSubir1_Click rsub = new ResumableSub_btnSubir1_Click(null);
rsub.resume(processBA, null);
}
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
/**
 * Posts ConsultaSeguroMovil for the current record as job "json"; an exception while building or
 * posting closes the progress dialog and shows a no-network message.
 */
public static String  _consulta_detalle_reggmm() throws Exception{
String _envelope = "";
try { 
_envelope = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaSeguroMovil xmlns='http://soap-service.example/'><pCodigo1>API_CODE_PLACEHOLDER</pCodigo1><pCodigo2>QUERY_CODE_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef><pSubbenef>"+BA.NumberToString(mostCurrent._main._numerosubbeneficiario)+"</pSubbenef><pTipo>"+mostCurrent._main._tiposeguro+"</pTipo><pNumero>"+mostCurrent._main._numeroseguro+"</pNumero></ConsultaSeguroMovil></soap12:Body></soap12:Envelope>";
_envelope = _envelope.replace("'",BA.ObjectToString(Common.Chr((int) (34))));
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
mostCurrent._sweetalert.showContentText(Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_consultajob._initialize(processBA,"json",frmseghognuevo.getObject());
_consultajob._poststring("http://soap-service.example/service.asmx",_envelope);
_consultajob._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Posts ConsultaListaAseguradoras, which carries only membership and beneficiary, as job "json4";
 * its reply fills the insurer spinner.
 */
public static String  _consulta_listaaseguradoras() throws Exception{
String _envelope = "";
try { 
_envelope = "<soap12:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap12='http://www.w3.org/2003/05/soap-envelope'> <soap12:Body><ConsultaListaAseguradoras xmlns='http://soap-service.example/'><pCodigo1>API_CODE_PLACEHOLDER</pCodigo1><pCodigo2>LIST_CODE_PLACEHOLDER</pCodigo2><pMembresia>"+mostCurrent._main._numeromembresia+"</pMembresia><pBenef>"+BA.NumberToString(mostCurrent._main._numerobeneficiario)+"</pBenef></ConsultaListaAseguradoras></soap12:Body></soap12:Envelope>";
_envelope = _envelope.replace("'",BA.ObjectToString(Common.Chr((int) (34))));
mostCurrent._sweetalert.Initialize(mostCurrent.activityBA,"Alert");
mostCurrent._sweetalert.setAlertType(mostCurrent._sweetalert.getTypeProgress());
mostCurrent._progresshelper = (ProgressHelperWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressHelperWrapper(), mostCurrent._sweetalert.getProgressHelper());
mostCurrent._sweetalert.showContentText(Common.True).withConfirmText("Continuar").withTitleText("Conectando con el servidor remoto\nEspere un momento por favor.").show();
_listajob._initialize(processBA,"json4",frmseghognuevo.getObject());
_listajob._poststring("http://soap-service.example/service.asmx",_envelope);
_listajob._getrequest().SetContentType("application/soap+xml");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Sets a 0.40 scale factor and picks the orientation. Devices under 6 of the size unit
 * _getdevicephysicalsize returns are locked to portrait (1). Larger ones are locked to portrait
 * too when the scaled form height exceeds the shorter screen side minus 50 dip, and otherwise left
 * free (-1). The form panel is then centered.
 */
public static String  _escalado_pantalla() throws Exception{
Phone _ph = null;
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.40);
_ph = new Phone();
if (mostCurrent._scale._getdevicephysicalsize(mostCurrent.activityBA)<6) { 
_ph.SetScreenOrientation(processBA,(int) (1));
 }else {
if ((mostCurrent._pnlgeneral.getHeight()*mostCurrent._scale._getscaley_p(mostCurrent.activityBA))>Common.Min(mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth())-Common.DipToCurrent((int) (50))) { 
_ph.SetScreenOrientation(processBA,(int) (1));
 }else {
_ph.SetScreenOrientation(processBA,(int) (-1));
 };
 };
mostCurrent._scale._setscalefactor(mostCurrent.activityBA,0.40);
mostCurrent._scale._applyscaletoviews(mostCurrent.activityBA,mostCurrent._activity,Common.True);
// Centers horizontally: with a 1080 px wide screen and a 900 px panel, left is (1080 - 900) / 2 =
// 90.
mostCurrent._pnlgeneral.setLeft((int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getWidth())/(double)2));
mostCurrent._pnlgeneral.setTop((int) ((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlgeneral.getHeight())/(double)2));
return "";
}
public static String  _ftp_uploadcompleted(String _remotename,boolean _success) throws Exception{
// The cache copy is deleted before the result is checked, so it is removed on success and on
// failure.
File.Delete(File.getDirInternalCache(),mostCurrent._main._nombrearchivo);
if (_success==Common.False) { 
mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("conexi\u00f3n interrumpida con el servidor remoto int\u00e9ntelo nuevamente."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("El Archivo se subio satisfactoriamente"),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
public static String  _ftp_uploadprogress(String _remotename,long _uploaded,long _total) throws Exception{
String _s = "";
// Sizes are divided by 1000 and rounded, so 153600 bytes shows as 154KB; the total is added only
// when it is known (above zero).
_s = "Uploaded "+BA.NumberToString(Common.Round(_uploaded/(double)1000))+"KB";
if (_total>0) { 
_s = _s+" out of "+BA.NumberToString(Common.Round(_total/(double)1000))+"KB";
 };
Common.LogImpl("2108658692",_s,0);
return "";
}
/**
 * Sets the working file name the same way _setfilename does, but first runs its own query and
 * moves to row 0; that query is outside the try, so its exceptions reach the caller.
 */
public static String  _queryfilename(String _uri) throws Exception{
SQL.CursorWrapper _cursor = null;
ContentResolverWrapper.UriWrapper _urifile = null;
ContentResolverWrapper _resolver = null;
_cursor = new SQL.CursorWrapper();
_urifile = new ContentResolverWrapper.UriWrapper();
_resolver = new ContentResolverWrapper();
_resolver.Initialize("");
_urifile.Parse(_uri);
_cursor = _resolver.Query(_urifile,(String[]) Common.Null,BA.ObjectToString(Common.Null),(String[]) Common.Null,BA.ObjectToString(Common.Null));
_cursor.setPosition((int) (0));
try { 
mostCurrent._main._nombrearchivo = _basename(_getcolumnvalue("_display_name",_uri));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),Common.True);
 };
return "";
}
// Keeps only the last path segment of a display name
private static String _basename(String _name) {
// Keeps the text after the last "/" or "\": "a/b\c.pdf" gives "c.pdf", and a name with neither
// gives max(-1, -1) + 1 = 0, so the whole name. Null, ".", and ".." give "". The result never
// contains a separator, and it is used as the cache file name.
if (_name == null) return "";
String _n = _name.substring(Math.max(_name.lastIndexOf('/'), _name.lastIndexOf('\\')) + 1);
if (_n.equals(".") || _n.equals("..")) return "";
return _n;
}
/**
 * Looks up one column of the first row the content resolver returns for the URI. It returns ""
 * when there are no rows or no column with exactly that name, and it closes the cursor before
 * returning.
 */
public static String  _getcolumnvalue(String _column,String _uri) throws Exception{
SQL.CursorWrapper _cursor = null;
ContentResolverWrapper.UriWrapper _urifile = null;
ContentResolverWrapper _resolver = null;
String _value = "";
String _id = "";
int _i = 0;
_cursor = new SQL.CursorWrapper();
_urifile = new ContentResolverWrapper.UriWrapper();
_resolver = new ContentResolverWrapper();
_value = "";
_resolver.Initialize("");
// Media URIs are looked up by their trailing id
if (_uri.startsWith("content://media/")) { 
_id = _uri.substring((int) (_uri.lastIndexOf("/")+1));
_urifile.Parse(_uri);
_cursor = _resolver.Query(_urifile,(String[]) Common.Null,"_id = ?",new String[]{_id},BA.ObjectToString(Common.Null));
 }else {
_urifile.Parse(_uri);
_cursor = _resolver.Query(_urifile,(String[]) Common.Null,BA.ObjectToString(Common.Null),(String[]) Common.Null,BA.ObjectToString(Common.Null));
 };
_cursor.setPosition((int) (0));
if (_cursor.getRowCount()!=0) { 
final int limit = (int) (_cursor.getColumnCount()-1);
// Scans the columns in order and takes the first one whose name matches exactly.
for (_i = 0; _i <= limit; _i++) {
if (_cursor.GetColumnName(_i) != null && _cursor.GetColumnName(_i).equals(_column)) { 
_value = _cursor.GetString2(_i);
break;
 };
 }
 };
_cursor.Close();
return _value;
}
/**
 * Runs on each creation and gives the instance fresh view wrappers, a new dialog, progress helper
 * and date picker, and empty error, phone and field strings.
 */
public static String  _globals() throws Exception{
mostCurrent._btnllamar = new ButtonWrapper();
mostCurrent._btncambiar = new ButtonWrapper();
mostCurrent._btneliminar = new ButtonWrapper();
mostCurrent._sweetalert = new SweetAlertDialogWrapper();
mostCurrent._progresshelper = new ProgressHelperWrapper();
_errormessage = "";
_dialogresult = 0;
_phonenumber = "";
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._cboaseguradora = new SpinnerWrapper();
mostCurrent._txtpoliza = new EditTextWrapper();
mostCurrent._txtfecha = new EditTextWrapper();
mostCurrent._txttelefonoaseg = new EditTextWrapper();
mostCurrent._txtnombreagen = new EditTextWrapper();
mostCurrent._txttelefonoagent = new EditTextWrapper();
mostCurrent._txtsumaaseg = new EditTextWrapper();
mostCurrent._txtdeducible = new EditTextWrapper();
mostCurrent._txtobservaciones = new EditTextWrapper();
mostCurrent._panel4 = new PanelWrapper();
_fieldlabels = "";
_fieldvalues = "";
mostCurrent._datepicker = new com.LorriRix.anotherdatepicker();
mostCurrent._pnlgeneral = new PanelWrapper();
return "";
}
/**
 * "OkConsulta" replies are cut after the first "|" and parsed, so "OkConsulta|A|B" passes "A|B",
 * and with no "|" the whole reply is passed (-1 + 1 = 0). "NO HAY INFORMACIÓN" and any other reply
 * close the progress dialog with a message, and parse errors are caught and shown as a no-network
 * message.
 */
public static String  _handleconsultaresponse() throws Exception{
try { 
if (_lastresponse.contains("OkConsulta")) { 
_procesa_contenido(_lastresponse.substring((int) (_lastresponse.indexOf("|")+1)));
 }else if(_lastresponse.contains("NO HAY INFORMACI\u00d3N")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
public static String  _handleeliminarresponse() throws Exception{
try { 
// On "OkEliminado" the activity finishes after the success message; the other branches keep the
// screen open.
if (_lastresponse.contains("OkEliminado")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_lastresponse.contains("NO HAY INFORMACI\u00d3N")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES,."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * "OkConsulta" is tested before "Seguridad" and "NO HAY INFORMACIÓN", so a reply containing both
 * is treated as a list.
 */
public static String  _handlelistaresponse() throws Exception{
try { 
if (_lastresponse.contains("OkConsulta")) { 
_procesa_contenidoseguro(_lastresponse.substring((int) (_lastresponse.indexOf("|")+1)));
 }else if(_lastresponse.contains("Seguridad")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("INGRESO NO AUTORIZADO, ACTUALICE SU APLICACI\u00d3N."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else if(_lastresponse.contains("NO HAY INFORMACI\u00d3N")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
public static String  _handleguardarresponse() throws Exception{
try { 
// Any reply containing "Ok" counts as a successful save, since this test runs before the other
// checks; the screen then finishes.
if (_lastresponse.contains("Ok")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("El Proceso se realizo satisfactoriamente"),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else if(_lastresponse.contains("NO HAY INFORMACI\u00d3N")) { 
mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY INFORMACI\u00d3N PARA ESTA CONSULTA."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("NO SE CONECTO CON EL SERVIDOR REMOTO, VERIFIQUE SU WiFi O DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Common completion event for the four jobs. Successful bodies are stored in _lastresponse, and
 * bodies with "Error de Seguridad" or "Error de Comunicación" are handled here for every job
 * before any dispatch. A failed job shows a no-network message.
 */
public static String  _jobdone(httpjob _job) throws Exception{
Common.LogImpl("2107413505","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
Common.LogImpl("2107413509",_job._getstring(),0);
_lastresponse = _job._getstring();
if (_lastresponse.contains("Error de Seguridad") || _lastresponse.contains("Error de Comunicaci\u00f3n")) { 
Common.ProgressDialogHide();
mostCurrent._sweetalert.dismissWithAnimation();
if (_lastresponse.contains("Error de Seguridad")) { 
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("Ingreso no autorizado actualiza tu aplicaci\u00f3n."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 }else if(_lastresponse.contains("Error de Comunicaci\u00f3n")) { 
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("No se conecto con el servidor remoto."),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
 }else {
// Maps the job name to its index in the list, json to 0 through json4 to 3; a name that is not
// listed matches no case and nothing is dispatched.
switch (BA.switchObjectToInt(_job._jobname,"json","json2","json3","json4")) {
case 0: {
_handleconsultaresponse();
 break; }
case 1: {
_handleguardarresponse();
 break; }
case 2: {
_handleeliminarresponse();
 break; }
case 3: {
_handlelistaresponse();
 break; }
}
;
 };
 }else {
Common.LogImpl("2107413543","Error: "+_job._errormessage,0);
Common.ProgressDialogHide();
mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXION DE RED WiFi O DE DATOS"),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoblanco.png").getObject()),mostCurrent.activityBA);
 };
// Every path reaches the release, including the error branches.
_job._release();
return "";
}
public static String  _llena_arreglos2() throws Exception{
// The picker raises its events with the prefix "adpDate", which matches _adpdate_closed, and it is
// attached to the date field.
mostCurrent._datepicker._initialize(mostCurrent.activityBA,frmseghognuevo.getObject(),"adpDate");
mostCurrent._datepicker._addtoactivity(mostCurrent._activity,(LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(mostCurrent._txtfecha.getObject()))));
// The date format is process-wide, so every later DateTime.Date call, including the one in
// _adpdate_closed, uses dd/MM/yyyy.
DateTime.setDateFormat("dd/MM/yyyy");
return "";
}
/**
 * Checks the fields in a fixed order and stops at the first failure, which sets _errormessage and
 * returns false. The order is: an insurer chosen past the prompt at index 0, a non-empty policy
 * number, a 10-character date, and an insurer phone of 8 to 12 characters. The agent, sum,
 * deductible and notes fields are not checked. On success it fills the nine labels and values.
 */
public static boolean  _llena_campos() throws Exception{
_errormessage = "";
if (mostCurrent._cboaseguradora.getSelectedIndex()>0) { 
if (mostCurrent._txtpoliza.getText().length()>0) { 
if (mostCurrent._txtfecha.getText().length()==10) { 
// Length bounds are exclusive: "1234567" (7) fails, "5512345678" (10) passes, and 13 characters
// fails.
if (mostCurrent._txttelefonoaseg.getText().length()>7 && mostCurrent._txttelefonoaseg.getText().length()<13) { 
_fieldlabels = "ASEGURADORA:|NO. POLIZA:|FECHA DE VIGENCIA:|TELEFONO ASEGURADORA:|NOMBRE DEL AGENTE:|TELEFONO DEL AGENTE:|SUMA ASEGURADA:|DEDUCIBLE:|OBSERVACIONES:";
// Values are joined with "|" in the same order as the labels, and a "|" typed into a field is sent
// unchanged inside its value.
_fieldvalues = mostCurrent._cboaseguradora.getSelectedItem()+"|"+mostCurrent._txtpoliza.getText()+"|"+mostCurrent._txtfecha.getText()+"|"+mostCurrent._txttelefonoaseg.getText()+"|"+mostCurrent._txtnombreagen.getText()+"|"+mostCurrent._txttelefonoagent.getText()+"|"+mostCurrent._txtsumaaseg.getText()+"|"+mostCurrent._txtdeducible.getText()+"|"+mostCurrent._txtobservaciones.getText();
if (true) return Common.True;
 }else {
_errormessage = "El No. de La Aseguradora es Un Dato Requerido Y Debe Contener Entre 8 y 12 Caracteres";
if (true) return Common.False;
 };
 }else {
_errormessage = "Debe Digitar una Fecha Valida";
if (true) return Common.False;
 };
 }else {
_errormessage = "El No. de Poliza es Erroneo";
if (true) return Common.False;
 };
 }else {
_errormessage = "Debe Digitar El Nombre De Una Aseguradora";
if (true) return Common.False;
 };
return false;
}
/**
 * Splits a record of the form insurer|policy|date|phone|agent|agentphone|sum|deductible|notes#file
 * at the first eight pipes and the first "#". For "A|P|F|T|N|M|S|D|O#file" the pipes sit at 1, 3 …
 * 15 and "#" at 17, so notes is "O" and the file part is "file". A missing separator gives -1, and
 * substring then throws, which the caller's catch reports.
 */
public static String  _procesa_contenido(String _content) throws Exception{
String _poliza = "";
String _aseguradora = "";
String _sumaaseg = "";
String _observaciones = "";
String _fecha = "";
String _telefonoaseg = "";
String _nombreagen = "";
String _telefonoagent = "";
String _deducible = "";
int _p1 = 0;
int _p2 = 0;
int _p3 = 0;
int _p4 = 0;
int _p5 = 0;
int _p6 = 0;
int _p7 = 0;
int _p8 = 0;
int _p9 = 0;
int _p10 = 0;
String _archivo = "";
int _x = 0;
_p1 = _content.indexOf("|");
_p2 = _content.indexOf("|",(int) (_p1+1));
_p3 = _content.indexOf("|",(int) (_p2+1));
_p4 = _content.indexOf("|",(int) (_p3+1));
_p5 = _content.indexOf("|",(int) (_p4+1));
_p6 = _content.indexOf("|",(int) (_p5+1));
_p7 = _content.indexOf("|",(int) (_p6+1));
_p8 = _content.indexOf("|",(int) (_p7+1));
// Both "#" positions come from the same search starting at index 1, so the notes end at and the
// file part begins after the first "#".
_p9 = _content.indexOf("#",(int) (1));
_p10 = _content.indexOf("#",(int) (1));
_aseguradora = _content.substring((int) (0),_p1);
_poliza = _content.substring((int) (_p1+1),_p2);
_fecha = _content.substring((int) (_p2+1),_p3);
_telefonoaseg = _content.substring((int) (_p3+1),_p4);
_nombreagen = _content.substring((int) (_p4+1),_p5);
_telefonoagent = _content.substring((int) (_p5+1),_p6);
_sumaaseg = _content.substring((int) (_p6+1),_p7);
_deducible = _content.substring((int) (_p7+1),_p8);
_observaciones = _content.substring((int) (_p8+1),_p9);
_archivo = _content.substring((int) (_p10+1));
_phonenumber = _telefonoaseg;
{
final int step49 = 1;
final int limit49 = (int) (mostCurrent._cboaseguradora.getSize()-1);
_x = (int) (0) ;
// Selects each spinner item equal to the returned insurer, so the last match wins; with no match
// the selection stays where it was.
for (;_x <= limit49 ;_x = _x + step49 ) {
if (mostCurrent._cboaseguradora.GetItem(_x).equals((Object)(_aseguradora))) { 
mostCurrent._cboaseguradora.setSelectedIndex(_x);
 };
 }
};
mostCurrent._txtpoliza.setText(BA.ObjectToCharSequence(_poliza));
mostCurrent._txtfecha.setText(BA.ObjectToCharSequence(_fecha));
mostCurrent._txttelefonoaseg.setText(BA.ObjectToCharSequence(_telefonoaseg));
mostCurrent._txtnombreagen.setText(BA.ObjectToCharSequence(_nombreagen));
mostCurrent._txttelefonoagent.setText(BA.ObjectToCharSequence(_telefonoagent));
mostCurrent._txtsumaaseg.setText(BA.ObjectToCharSequence(_sumaaseg));
mostCurrent._txtdeducible.setText(BA.ObjectToCharSequence(_deducible));
mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence(_observaciones));
mostCurrent._sweetalert.dismissWithAnimation();
return "";
}
/**
 * Rebuilds the insurer spinner with the prompt at index 0, followed by one name per "#"-separated
 * record. The loop stops at length - 2, so the last element of the split is not added. When
 * main._numeroseguro parses above zero, the detail query follows; parse or format errors show a
 * no-network message.
 */
public static String  _procesa_contenidoseguro(String _content) throws Exception{
String[] _arr = null;
int _i = 0;
String _rec = "";
int _p1 = 0;
int _p2 = 0;
String _id = "";
String _nombre = "";
String _seguro = "";
_arr = new String[(int) (0)];
Arrays.fill(_arr,"");
try { 
mostCurrent._cboaseguradora.Clear();
mostCurrent._cboaseguradora.Add("(Seleccione un seguro)");
_arr = Regex.Split("#",_content);
{
final int step9 = 1;
final int limit9 = (int) (_arr.length-2);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_rec = _arr[_i];
// The name is the text after the second "¬": "7¬X¬Home" gives p1 = 1, p2 = 3 and the name "Home".
// A record without "¬" makes substring(0, -1) throw.
_p1 = _rec.indexOf("\u00ac");
_p2 = _rec.indexOf("\u00ac",(int) (_p1+1));
_id = _rec.substring((int) (0),_p1);
_nombre = _rec.substring((int) (_p2+1),_rec.length());
_seguro = _nombre;
mostCurrent._cboaseguradora.Add(_seguro);
 }
};
mostCurrent._sweetalert.dismissWithAnimation();
if (Double.parseDouble(mostCurrent._main._numeroseguro)>0) { 
_consulta_detalle_reggmm();};
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);mostCurrent._sweetalert.dismissWithAnimation();
_dialogresult = Common.Msgbox2(BA.ObjectToCharSequence("NO HAY CONEXI\u00d3N DE RED WiFi O DE DATOS M\u00d3VILES"),BA.ObjectToCharSequence("Portal Seguros"),"Continuar","","",(android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"logoBLANCO.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Runs once per process: the four jobs, the chooser, the last handled intent and the FTP client
 * are shared by every instance of this screen.
 */
public static String  _process_globals() throws Exception{
_consultajob = new httpjob();
_guardarjob = new httpjob();
_eliminarjob = new httpjob();
_listajob = new httpjob();
_lastresponse = "";
_contentchooser = new Phone.ContentChooser();
_pendingintent = new IntentWrapper();
_ftpclient = new FTPWrapper();
return "";
}
public static String  _setfilename(String _uri) throws Exception{
try { 
// Stores the display name of the URI, reduced to its last path segment, as the working file name;
// errors leave the old name and show a toast.
mostCurrent._main._nombrearchivo = _basename(_getcolumnvalue("_display_name",_uri));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.ToastMessageShow(BA.ObjectToCharSequence("Error al seleccionar el archivo"),Common.True);
 };
return "";
}
public static String  _txtfecha_click() throws Exception{
// Opens the picker preset to the current time.
mostCurrent._datepicker._setdate(DateTime.getNow(),Common.False);
mostCurrent._datepicker._show();
return "";
}
public static boolean  _issendintent(IntentWrapper _in) throws Exception{
// Accepts only an initialized intent with the SEND action that differs from the one handled last,
// and records it so that the same starting intent is not handled on the next resume.
if (_in.IsInitialized() && !_in.equals(_pendingintent) && _in.getAction().equals("android.intent.action.SEND")) { 
_pendingintent = _in;
if (true) return Common.True;
 };
return false;
}
}

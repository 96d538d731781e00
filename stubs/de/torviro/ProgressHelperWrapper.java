// Stand-in for the de.torviro SweetAlertDialog library's ProgressHelper wrapper: the dialog's progress wheel.
package de.torviro;

import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ProgressHelperWrapper extends AbsObjectWrapper<ProgressBar> {
}

package com.LorriRix;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened by name from speakbutton; its screen is not in this code, so it is a plain activity that
 * main's isAnyActivityVisible sees (mostCurrent) while it is shown.
 */
public class frmrmprov extends Activity {
public static frmrmprov mostCurrent;
/** The provider search that frmRMProvCons sends (pNombre) and shows under each provider. */
public static String _nombre = "";
public static String _textoespecialidad = "";
public static String  _process_globals() throws Exception{
_nombre = "";
_textoespecialidad = "";
return "";
}
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
}
@Override
public void onResume() {
super.onResume();
mostCurrent = this;
}
@Override
public void onPause() {
super.onPause();
mostCurrent = null;
}
}

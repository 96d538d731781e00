package com.LorriRix;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened by name from frmSEGGMMDet1; its screen is not in this code, so it is a plain activity that
 * main's isAnyActivityVisible sees (mostCurrent) while it is shown.
 */
public class frmpagomembresia extends Activity {
public static frmpagomembresia mostCurrent;
public static String  _process_globals() throws Exception{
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

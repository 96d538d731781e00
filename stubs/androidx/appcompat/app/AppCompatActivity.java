// Stand-in for androidx.appcompat's AppCompatActivity (its registry is not reachable here): main extends it,
// calling only what android.app.Activity has.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Empty here, unlike AndroidX, which adds support action bar and theming.
 */
public class AppCompatActivity extends Activity {
}

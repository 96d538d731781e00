// Stand-in for the de.torviro SweetAlertDialog library wrapper: an alert dialog with a type, a title, a content
// text, a confirm button and a spinning progress wheel for the progress type.
package de.torviro;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class SweetAlertDialogWrapper extends AbsObjectWrapper<Dialog> {
    private static final int TYPE_NORMAL = 0, TYPE_PROGRESS = 5;
    private LinearLayout root;
    /**
     * A plain indeterminate ProgressBar, where the library's ProgressHelper drives its own
     * ProgressWheel view.
     */
    private ProgressBar wheel;
    private TextView title, content;
    private Button confirm;

    public void Initialize(BA ba, String eventName) {
        Dialog d = new Dialog(ba.context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * ba.context.getResources().getDisplayMetrics().density);
        root = new LinearLayout(ba.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xffffffff);
        wheel = new ProgressBar(ba.context);
        wheel.setIndeterminate(true);
        title = new TextView(ba.context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(19);
        title.setTextColor(0xff575757);
        content = new TextView(ba.context);
        content.setGravity(Gravity.CENTER);
        content.setVisibility(View.GONE);
        confirm = new Button(ba.context);
        confirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismissWithAnimation();
            }
        });
        root.addView(wheel);
        root.addView(title);
        root.addView(content);
        root.addView(confirm);
        d.setContentView(root);
        d.setCancelable(false);
        setObject(d);
        setAlertType(TYPE_NORMAL);
    }

    public int getTypeProgress() {
        return TYPE_PROGRESS;
    }

    /** The progress type shows the spinning wheel and no confirm button. */
    public void setAlertType(int type) {
        // Only the progress type changes anything in this stub; the library's error, success and
        // warning types each show their own animated icon, which is never drawn here.
        wheel.setVisibility(type == TYPE_PROGRESS ? View.VISIBLE : View.GONE);
        confirm.setVisibility(type == TYPE_PROGRESS ? View.GONE : View.VISIBLE);
    }

    /** The progress wheel, for a ProgressHelperWrapper. */
    public ProgressBar getProgressHelper() {
        return wheel;
    }

    public SweetAlertDialogWrapper showContentText(boolean show) {
        content.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public SweetAlertDialogWrapper withConfirmText(String text) {
        confirm.setText(text);
        return this;
    }

    public SweetAlertDialogWrapper withTitleText(String text) {
        title.setText(text);
        return this;
    }

    public void show() {
        root.setAlpha(1f);
        getObject().show();
    }

    /** Fades the dialog out, then dismisses it; a dialog never made or not showing has nothing to dismiss. */
    public void dismissWithAnimation() {
        final Dialog d = getObjectOrNull();
        if (d == null || !d.isShowing())
            return;
        root.animate().alpha(0f).setDuration(150).withEndAction(new Runnable() {
            public void run() {
                if (d.isShowing())
                    d.dismiss();
            }
        });
    }
}

// Stand-in for the smm PromptDialog library wrapper: a dialog with a type icon, a title and a text; its positive
// button raises <event>_PromptClick.
package smm.smmpromptdialogwrapper;

import android.app.AlertDialog;
import android.content.DialogInterface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps an AlertDialog.Builder: Initialize keeps the BA and lowercased event name, setters fill
 * the builder, and Show adds both buttons, only the positive one raising _promptclick.
 */
public class promptdialogwrapper extends AbsObjectWrapper<AlertDialog.Builder> {
    private static final int DIALOG_TYPE_INFO = 0;
    private BA ba;
    private String eventName;
    private boolean animation;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(new AlertDialog.Builder(ba.context));
    }

    public int getDIALOG_TYPE_INFO() {
        return DIALOG_TYPE_INFO;
    }

    public void setDialogType(int type) {
        getObject().setIcon(type == DIALOG_TYPE_INFO ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert);
    }

    public void setTitle(String title) {
        getObject().setTitle(title);
    }

    public void setContentText(String text) {
        getObject().setMessage(text);
    }

    public void setAnimationEnable(boolean enable) {
        animation = enable;
    }

    public void Show(String positiveText, String negativeText) {
        getObject().setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                ba.raiseEvent(promptdialogwrapper.this, eventName + "_promptclick");
            }
        });
        getObject().setNegativeButton(negativeText, null);
        AlertDialog d = getObject().create();
        if (animation)
            d.getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
        d.show();
    }
}

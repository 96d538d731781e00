// Stand-in for the B4A runtime: EditText, with its TextChanged, EnterPressed and FocusChanged events.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText createView(BA ba) {
        return new EditText(ba.context);
    }

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        hookTextEvents(ba, eventName, getObject());
    }

    /** Raises <event>_TextChanged(Old, New), <event>_EnterPressed and <event>_FocusChanged(HasFocus) for the field. */
    public static void hookTextEvents(final BA ba, final String eventName, final EditText et) {
        if (ba.subExists(eventName + "_textchanged")) {
            et.addTextChangedListener(new TextWatcher() {
                String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(et, eventName + "_textchanged", old, s.toString());
                }
            });
        }
        if (ba.subExists(eventName + "_enterpressed")) {
            et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    ba.raiseEvent(et, eventName + "_enterpressed");
                    return false;
                }
            });
        }
        if (ba.subExists(eventName + "_focuschanged")) {
            et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    ba.raiseEvent(et, eventName + "_focuschanged", hasFocus);
                }
            });
        }
    }

    public int getInputType() { return getObject().getInputType(); }
    public void setInputType(int t) { getObject().setInputType(t); }

    public void setHint(String h) { getObject().setHint(h); }
    public void setSingleLine(boolean s) { getObject().setSingleLine(s); }
    public void setEnabled(boolean e) { getObject().setEnabled(e); }
}

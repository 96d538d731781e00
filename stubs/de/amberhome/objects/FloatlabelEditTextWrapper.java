// Stand-in for the de.amberhome FloatLabeledEditText wrapper: a text field whose hint is its label, with an
// error text shown on the field, and the EditText's TextChanged / EnterPressed events.
package de.amberhome.objects;

import anywheresoftware.b4a.objects.EditTextWrapper;

public class FloatlabelEditTextWrapper extends EditTextWrapper {
    /** An empty text clears the error. */
    public void setErrorText(CharSequence text) {
        getObject().setError(text == null || text.length() == 0 ? null : text);
    }
}

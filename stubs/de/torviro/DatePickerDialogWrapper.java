// Stand-in for the de.torviro DatePickerDialog library wrapper: a date picker dialog (month 1-based) with an
// accent colour and a minimum date; a chosen date raises <event>_onDateSet(year, month, day).
package de.torviro;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.Calendar;

public class DatePickerDialogWrapper extends AbsObjectWrapper<DatePickerDialog> {
    public void Initialize(final BA ba, String eventName, int year, int month, int day) {
        final String ev = eventName.toLowerCase(BA.cul);
        setObject(new DatePickerDialog(ba.context, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int y, int m, int d) {
                ba.raiseEvent(DatePickerDialogWrapper.this, ev + "_ondateset", y, m + 1, d);
            }
        }, year, month - 1, day));
    }

    /** Colours the dialog's buttons when it shows. */
    public void setAccentColor(final int color) {
        final DatePickerDialog d = getObject();
        d.setOnShowListener(new DialogInterface.OnShowListener() {
            public void onShow(DialogInterface di) {
                d.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
                d.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
            }
        });
    }

    public void setMinDate(Calendar c) {
        getObject().getDatePicker().setMinDate(c.getTimeInMillis());
    }
}

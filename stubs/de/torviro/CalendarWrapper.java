// Stand-in for the de.torviro DatePickerDialog library's Calendar wrapper: a Calendar set from a date text
// read with a SimpleDateFormat pattern and locale.
package de.torviro;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarWrapper extends AbsObjectWrapper<Calendar> {
    public static final Locale US = Locale.US;

    public void Initialize(BA ba, String pattern, Locale locale, String date) throws ParseException {
        Calendar c = Calendar.getInstance(locale);
        c.setTime(new SimpleDateFormat(pattern, locale).parse(date));
        setObject(c);
    }
}

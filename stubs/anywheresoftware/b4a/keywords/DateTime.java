// Stand-in for the B4A runtime: dates as milliseconds, formatted with the set format.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;

public class DateTime {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

    public static long getNow() { return System.currentTimeMillis(); }
    public static void setDateFormat(String f) { dateFormat = new SimpleDateFormat(f); }
    public static String Date(long ticks) { return dateFormat.format(new java.util.Date(ticks)); }
}

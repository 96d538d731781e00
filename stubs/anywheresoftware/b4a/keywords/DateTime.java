// Stand-in for the B4A runtime: dates and times as milliseconds, formatted with the set formats.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTime {
    public static final long TicksPerSecond = 1000L, TicksPerMinute = 60000L, TicksPerHour = 3600000L,
            TicksPerDay = 86400000L;
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    public static long getNow() { return System.currentTimeMillis(); }
    public static void setDateFormat(String f) { dateFormat = new SimpleDateFormat(f); }
    public static String getDateFormat() { return dateFormat.toPattern(); }
    public static void setTimeFormat(String f) { timeFormat = new SimpleDateFormat(f); }
    public static String Date(long ticks) { return dateFormat.format(new java.util.Date(ticks)); }
    public static String Time(long ticks) { return timeFormat.format(new java.util.Date(ticks)); }

    public static long DateParse(String s) throws ParseException {
        return dateFormat.parse(s).getTime();
    }

    private static int field(long ticks, int f) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(f);
    }

    public static int GetYear(long t) { return field(t, Calendar.YEAR); }
    public static int GetMonth(long t) { return field(t, Calendar.MONTH) + 1; }
    public static int GetDayOfMonth(long t) { return field(t, Calendar.DAY_OF_MONTH); }
    public static int GetDayOfWeek(long t) { return field(t, Calendar.DAY_OF_WEEK); }
    public static int GetHour(long t) { return field(t, Calendar.HOUR_OF_DAY); }
    public static int GetMinute(long t) { return field(t, Calendar.MINUTE); }
    public static int GetSecond(long t) { return field(t, Calendar.SECOND); }

    public static long Add(long ticks, int years, int months, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }
}

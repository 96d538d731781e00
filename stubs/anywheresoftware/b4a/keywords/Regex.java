// Stand-in for the B4A runtime: regular expressions.
package anywheresoftware.b4a.keywords;

public class Regex {
    /** Splits the text around the matches of the pattern. */
    public static String[] Split(String pattern, String text) {
        return text.split(pattern);
    }
}

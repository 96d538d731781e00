/*
 * Holds only an empty process-globals sub, which returns an empty string and sets nothing.
 */
package b4a.example;

/**
 * DateUtils, the date code module that the modules declare. None of them calls any of its subs,
 * so it holds only its process globals.
 */
public class dateutils {
public static String  _process_globals() throws Exception{
return "";
}
}

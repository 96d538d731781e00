// Stand-in for the B4A runtime's File: the app's folders on the host, the assets, and content URIs
// (folder "ContentDir", file name = the URI, as ContentChooser hands them on). Asset names are looked
// up lower-cased, as the assets are stored.
package anywheresoftware.b4a.objects.streams;

import android.content.Context;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class File {
    public static final String separator = "/";
    private static final String ASSETS = "AssetsDir", CONTENT = "ContentDir";

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void Close() throws IOException { getObject().close(); }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException { getObject().close(); }
        public void Flush() throws IOException { getObject().flush(); }
    }

    private static Context ctx() {
        return BA.applicationContext;
    }

    public static String getDirAssets() { return ASSETS; }
    public static String getDirInternal() { return ctx().getFilesDir().getAbsolutePath(); }
    public static String getDirInternalCache() { return ctx().getCacheDir().getAbsolutePath(); }

    public static String getDirDefaultExternal() {
        java.io.File f = ctx().getExternalFilesDir(null);
        f.mkdirs();
        return f.getAbsolutePath();
    }

    public static String getDirRootExternal() {
        java.io.File f = android.os.Environment.getExternalStorageDirectory();
        f.mkdirs();
        return f.getAbsolutePath();
    }


    public static String Combine(String dir, String name) {
        return new java.io.File(dir, name).toString();
    }

    public static boolean Exists(String dir, String name) {
        if (dir.equals(ASSETS)) {
            try {
                ctx().getAssets().open(name.toLowerCase(BA.cul)).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, name).exists();
    }

    public static boolean Delete(String dir, String name) {
        return new java.io.File(dir, name).delete();
    }

    private static InputStream open(String dir, String name) throws IOException {
        if (dir.equals(ASSETS))
            return ctx().getAssets().open(name.toLowerCase(BA.cul));
        if (dir.equals(CONTENT))
            return ctx().getContentResolver().openInputStream(Uri.parse(name));
        return new FileInputStream(new java.io.File(dir, name));
    }

    public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
        InputStreamWrapper w = new InputStreamWrapper();
        w.setObject(open(dir, name));
        return w;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
        java.io.File f = new java.io.File(dir, name);
        f.getParentFile().mkdirs();
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(f, append));
        return w;
    }

    public static String ReadString(String dir, String name) throws IOException {
        InputStream in = open(dir, name);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Copy2(in, out);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void WriteString(String dir, String name, String text) throws IOException {
        OutputStream out = OpenOutput(dir, name, false).getObject();
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.close();
    }

    /** Copies the whole stream and closes both. */
    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0)
            out.write(buf, 0, n);
        in.close();
        out.close();
    }

    public static void Copy(String dir1, String name1, String dir2, String name2) throws IOException {
        Copy2(open(dir1, name1), OpenOutput(dir2, name2, false).getObject());
    }

    public static long Size(String dir, String name) {
        return new java.io.File(dir, name).length();
    }
}

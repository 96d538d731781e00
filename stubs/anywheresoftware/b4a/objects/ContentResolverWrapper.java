// Stand-in for the B4A ContentResolver library: queries go to the app's real ContentResolver.
package anywheresoftware.b4a.objects;

import android.content.ContentResolver;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class ContentResolverWrapper extends AbsObjectWrapper<ContentResolver> {

    public static class UriWrapper extends AbsObjectWrapper<Uri> {
        public void Parse(String uri) {
            setObject(Uri.parse(uri));
        }
    }

    public void Initialize(String eventName) {
        // The event name goes unused here, whereas the B4A library raises its events under it.
        setObject(BA.applicationContext.getContentResolver());
    }

    /** The rows the provider answers, as a B4A cursor. */
    public SQL.CursorWrapper Query(UriWrapper uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        SQL.CursorWrapper c = new SQL.CursorWrapper();
        c.setObject(getObject().query(uri.getObject(), projection, selection, selectionArgs, sortOrder));
        return c;
    }
}

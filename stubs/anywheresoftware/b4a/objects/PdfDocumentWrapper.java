// Stand-in for the B4A PdfDocument library: a wrapper of android.graphics.pdf.PdfDocument, and its Printer
// (a wrapper of the activity's PrintManager).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.pdf.PdfDocument;
import android.print.PrintManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class PdfDocumentWrapper extends AbsObjectWrapper<PdfDocument> {
    public static class Printer extends AbsObjectWrapper<PrintManager> {
        public void Initialize(BA ba, String eventName) {
            setObject((PrintManager) ba.context.getSystemService(Context.PRINT_SERVICE));
        }
    }
}

// Stand-in for the de.torviro PDFView library's PdfiumCore wrapper: the context the PDF core works in.
package de.torviro;

import android.content.Context;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class PdfiumCorewrapper extends AbsObjectWrapper<Context> {
    public void Initialize(BA ba, String eventName) {
        setObject(ba.context);
    }
}

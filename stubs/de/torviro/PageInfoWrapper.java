// Stand-in for the de.torviro PDFView library's PageInfo wrapper: the size of one page.
package de.torviro;

import android.util.Size;

import anywheresoftware.b4a.AbsObjectWrapper;

public class PageInfoWrapper extends AbsObjectWrapper<Size> {
}

// Stand-in for the platform's native PDF writer behind android.graphics.pdf.PdfDocument, which Robolectric lacks
// (a document opens closed there): each page's canvas draws into a bitmap, and writeTo writes a PDF whose pages
// show those bitmaps at the pages' size.
package com.LorriRix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * startPage calls private checks on this PdfDocument and sets its mCurrentPage through
     * reflection.
     */
    @RealObject private PdfDocument real;
    /**
     * Finished pages in order: nativeWriteTo writes one PDF page per bitmap, and nativeClose
     * empties the list.
     */
    private final List<Bitmap> pages = new ArrayList<>();
    /**
     * The bitmap of the page being drawn; it is null between nativeFinishPage and the next
     * startPage.
     */
    private Bitmap open;

    @Implementation
    protected long nativeCreateDocument() {
        // One fixed handle is enough, because all page state lives in this shadow's fields and not
        // behind the handle.
        return 1;
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        // Runs the same checks as the real startPage: it refuses a closed document or a page still
        // open.
        ReflectionHelpers.callInstanceMethod(real, "throwIfClosed");
        ReflectionHelpers.callInstanceMethod(real, "throwIfCurrentPageNotFinished");
        // One pixel per page unit. A white fill matters because the alpha is dropped when writing,
        // so transparent pixels would otherwise come out black.
        open = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        open.eraseColor(Color.WHITE);
        PdfDocument.Page p = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(open)), ClassParameter.from(PdfDocument.PageInfo.class, info));
        // Storing the page as mCurrentPage lets the real class's finishPage and its open-page
        // check see it.
        ReflectionHelpers.setField(real, "mCurrentPage", p);
        return p;
    }

    @Implementation
    protected void nativeFinishPage(long document) {
        pages.add(open);
        open = null;
    }

    @Implementation
    protected void nativeClose(long document) {
        pages.clear();
    }

    /** Objects: 1 catalog, 2 page tree, then per page its page, content stream and image. */
    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        // The file is built in memory because the xref table needs each object's byte offset.
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        // Each page takes three objects after the catalog (1) and the page tree (2): page 0 is
        // object 3, with content 4 and image 5; page 1 is 6, 7 and 8.
        for (int i = 0; i < pages.size(); i++)
            kids.append(3 + 3 * i).append(" 0 R ");
        text(b, "%PDF-1.4\n");
        object(b, offsets, "<< /Type /Catalog /Pages 2 0 R >>", null);
        object(b, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>", null);
        for (int i = 0; i < pages.size(); i++) {
            Bitmap p = pages.get(i);
            int w = p.getWidth(), h = p.getHeight();
            object(b, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 "
                    + (5 + 3 * i) + " 0 R >> >> /Contents " + (4 + 3 * i) + " 0 R >>", null);
            // Scales the unit-square image to the page; a 595×842 page gives "q 595 0 0 842 0 0 cm
            // /Im0 Do Q".
            byte[] draw = ("q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q").getBytes(StandardCharsets.US_ASCII);
            object(b, offsets, "<< /Length " + draw.length + " >>", draw);
            ByteArrayOutputStream rgb = new ByteArrayOutputStream();
            // Three bytes per pixel, rows top to bottom. Closing the deflater in try finishes the
            // stream before rgb.size() is read for /Length.
            try (DeflaterOutputStream z = new DeflaterOutputStream(rgb)) {
                for (int y = 0; y < h; y++)
                    for (int x = 0; x < w; x++) {
                        int c = p.getPixel(x, y);
                        z.write(Color.red(c));
                        z.write(Color.green(c));
                        z.write(Color.blue(c));
                    }
            }
            object(b, offsets, "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h + " /ColorSpace /DeviceRGB"
                    + " /BitsPerComponent 8 /Filter /FlateDecode /Length " + rgb.size() + " >>", rgb.toByteArray());
        }
        // The xref table's own offset, which startxref must point to.
        int xref = b.size();
        // Entry 0 is the free-list head, so /Size is the object count plus one.
        StringBuilder t = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int o : offsets)
            t.append(String.format("%010d 00000 n \n", o));
        t.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        text(b, t.toString());
        b.writeTo(out);
    }

    private static void object(ByteArrayOutputStream b, List<Integer> offsets, String dictionary, byte[] stream) throws IOException {
        // The offset is recorded before writing. The object number is the list size after adding,
        // so numbers follow call order from 1 and must match those built at 259 and 267.
        offsets.add(b.size());
        text(b, (offsets.size()) + " 0 obj\n" + dictionary + "\n");
        if (stream != null) {
            text(b, "stream\n");
            b.write(stream);
            text(b, "\nendstream\n");
        }
        text(b, "endobj\n");
    }

    private static void text(ByteArrayOutputStream b, String s) throws IOException {
        // ISO-8859-1 writes one byte per character, so b.size() stays a true byte offset.
        b.write(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}

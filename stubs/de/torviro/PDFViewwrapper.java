// Stand-in for the de.torviro PDFView library wrapper (AndroidPdfViewer): a view that opens a PDF file with
// android.graphics.pdf.PdfRenderer, shows one page at a time, turns pages on a swipe and raises the listeners'
// events (loadComplete, onPageChanged, onTap, onError, onPageError) on the module given to SetEventname.
package de.torviro;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows a single page as a bitmap and turns pages on a fling, while AndroidPdfViewer's PDFView
 * scrolls through all pages continuously and can zoom.
 */
public class PDFViewwrapper extends ViewWrapper<ImageView> {
    private ParcelFileDescriptor input;
    private PdfRenderer renderer;
    private Configurator config;
    private int page, pageCount;

    /** What a Configuratorwrapper sets up before load(). */
    public static class Configurator {
        final PDFViewwrapper view;
        final File file;
        final HashSet<String> listeners = new HashSet<String>();
        BA ba;
        String eventName;
        /**
         * autoSpacing and pageSnap are stored but never read in this stub, unlike
         * AndroidPdfViewer, where they space the pages and snap to page edges.
         */
        boolean swipe = true, horizontal, autoSpacing, pageSnap;

        Configurator(PDFViewwrapper view, File file) {
            this.view = view;
            this.file = file;
        }

        void raise(String event, Object... args) {
            if (ba != null && listeners.contains(event))
                ba.raiseEvent(view.getObject(), eventName + "_" + event, args);
        }
    }

    @Override
    protected ImageView createView(BA ba) {
        return new ImageView(ba.context);
    }

    public Configurator fromUri(String dir, String fileName) {
        return new Configurator(this, new File(dir, fileName));
    }

    void load(Configurator c) {
        close();
        config = c;
        try {
            input = ParcelFileDescriptor.open(c.file, ParcelFileDescriptor.MODE_READ_ONLY);
            try {
                renderer = new PdfRenderer(input);
                pageCount = renderer.getPageCount();
            } catch (RuntimeException | LinkageError e) {
                // a host without the platform's PDF library (Robolectric): the pages are counted from the file
                renderer = null;
                pageCount = countPages(c.file);
                if (pageCount == 0)
                    throw new IOException("not a PDF document: " + c.file);
            }
        } catch (IOException e) {
            close();
            c.raise("onerror", e);
            return;
        }
        hookGestures();
        c.raise("loadcomplete", pageCount);
        showPage(0);
    }

    private static int countPages(File f) throws IOException {
        Matcher m = Pattern.compile("/Type\\s*/Page\\b").matcher(new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1));
        int n = 0;
        while (m.find())
            n++;
        return n;
    }

    private void close() {
        try {
            if (renderer != null)
                renderer.close();
            if (input != null)
                input.close();
        } catch (IOException | RuntimeException e) {
            BA.Log("PDFView: " + e);
        }
        renderer = null;
        input = null;
        pageCount = 0;
    }

    private void showPage(int i) {
        ImageView v = getObject();
        int w = v.getWidth() > 0 ? v.getWidth() : v.getResources().getDisplayMetrics().widthPixels;
        try {
            Bitmap b;
            if (renderer != null) {
                PdfRenderer.Page p = renderer.openPage(i);
                b = Bitmap.createBitmap(w, Math.max(1, w * p.getHeight() / p.getWidth()), Bitmap.Config.ARGB_8888);
                b.eraseColor(Color.WHITE);
                p.render(b, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                p.close();
            } else {
                // Without a renderer, each page is a blank white bitmap in A4 proportions, so the
                // page events still come but no content is drawn.
                b = Bitmap.createBitmap(w, w * 297 / 210, Bitmap.Config.ARGB_8888);
                b.eraseColor(Color.WHITE);
            }
            v.setImageBitmap(b);
            page = i;
            config.raise("onpagechanged", i, pageCount);
        } catch (RuntimeException e) {
            config.raise("onpageerror", i, e);
        }
    }

    private void hookGestures() {
        final GestureDetector gd = new GestureDetector(getObject().getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                config.raise("ontap", e);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (!config.swipe || pageCount == 0)
                    return false;
                int next = (config.horizontal ? vx : vy) < 0 ? page + 1 : page - 1;
                if (next >= 0 && next < pageCount)
                    showPage(next);
                return true;
            }
        });
        getObject().setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent e) {
                return gd.onTouchEvent(e);
            }
        });
    }
}

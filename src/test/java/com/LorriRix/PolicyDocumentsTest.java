package com.LorriRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.BA;
import soapstandin.SoapServer;

/** The policy documents: the PDF screens (beneficiary, download, viewer, share, Back). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class)
public class PolicyDocumentsTest {
    private final Screens s = new Screens();

    @Before
    public void setUp() throws Exception {
        SoapServer.start(0);
        BA.applicationContext = RuntimeEnvironment.getApplication(); // a new process, as the host starts the app in
        BA.packageName = BA.applicationContext.getPackageName();
        main.initializeProcessGlobals();
        // as frmINIAcceso leaves them after the log-in
        main._numeromembresia = "MHW00067890";
        main._numerobeneficiario = 1;
        main._numerosubbeneficiario = 0;
    }

    @After
    public void tearDown() throws Exception {
        SoapServer.stop();
    }

    /** A PDF of that many pages, written through android.graphics.pdf.PdfDocument. */
    static void pdf(File f, int pages) throws IOException {
        PdfDocument d = new PdfDocument();
        for (int i = 1; i <= pages; i++) {
            PdfDocument.Page p = d.startPage(new PdfDocument.PageInfo.Builder(60, 80, i).create());
            p.getCanvas().drawColor(Color.BLUE);
            d.finishPage(p);
        }
        try (FileOutputStream out = new FileOutputStream(f)) {
            d.writeTo(out);
        }
        d.close();
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    private void touch(View v, int action, float y, long down, long at) {
        MotionEvent e = MotionEvent.obtain(down, at, action, 100, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void aChosenBeneficiarysPolicyOpensInTheViewer() throws Exception {
        pdf(new File(RuntimeEnvironment.getApplication().getFilesDir(), "MHW00067890_2_SeguroAP.pdf"), 3);
        s.start(frmsegappdf.class, null);
        s.pass(1500);
        Spinner names = (Spinner) s.view("cboNombres");
        assertEquals(4, names.getCount());
        assertEquals("PEDRO LARA SOTO", names.getItemAtPosition(2));
        names.setSelection(2);
        s.pass(300);
        assertEquals("http://www.docs.example/Documentacion/MHW00067890_2_SeguroAP.pdf", main._urldocumento);
        assertEquals(3, frmsegappdf._numpaginas);
        View viewer = s.view("pdfview1");
        long t = SystemClock.uptimeMillis();
        touch(viewer, MotionEvent.ACTION_DOWN, 300, t, t);
        touch(viewer, MotionEvent.ACTION_MOVE, 200, t, t + 10);
        touch(viewer, MotionEvent.ACTION_UP, 100, t, t + 20);
        s.pass(100);
        assertTrue(logged("PDFium_onPageChanged(1,3)"));
        t = SystemClock.uptimeMillis();
        touch(viewer, MotionEvent.ACTION_DOWN, 200, t, t);
        touch(viewer, MotionEvent.ACTION_UP, 200, t, t + 20);
        s.pass(500);
        assertTrue(logged("Pdfium_onTap("));
    }
}

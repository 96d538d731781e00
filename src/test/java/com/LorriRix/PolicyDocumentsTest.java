/*
 * Tests the policy PDF screens against both the SOAP server and the local FTPS server, with
 * membership MHW00067890 set in main. Picking a name in cboNombres starts a download. choose()
 * first puts the remote file in LocalFtp.HOME, or removes it. select() then keeps passing time
 * until a new message box appears, since the transfer runs on real threads. The results are read
 * from the last message box, main._urldocumento, the file in the app's files folder, each screen's
 * page-count field and the viewer's log lines. pdf() writes real PDFs through PdfDocument, with
 * ShadowPdfDocument configured for the class.
 */
package com.LorriRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.graphics.pdf.PdfDocument;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.stream.IntStream;
import java.util.zip.InflaterInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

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
        LocalFtp.start();
        // a selection raises ItemClick once, as on a device (Robolectric's own setSelection raises it a second time)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        member("MHW00067890");
    }

    /** A new process, as the host starts the app in, with the member logged in as frmINIAcceso leaves main. */
    static void member(String membership) throws Exception {
        // Robolectric keeps static fields from test to test, so the globals are reset first.
        main.initializeProcessGlobals();
        if (starter._fileprovider.IsInitialized()) // the Starter of an earlier test: its share folder in this one's files
            starter._fileprovider._initialize(starter._fileprovider.getBA());
        main._numeromembresia = membership;
        main._numerobeneficiario = 1;
        main._numerosubbeneficiario = 0;
    }

    /** The message of the last message box shown. */
    static String lastBox() {
        // String.valueOf gives "null" for a box with no message rather than throwing.
        return String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so the real spinner selection does not carry over into other test classes.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        LocalFtp.stop();
        SoapServer.stop();
    }

    /** A PDF of that many pages, written through android.graphics.pdf.PdfDocument. */
    static void pdf(File f, int pages) throws IOException {
        PdfDocument d = new PdfDocument();
        for (int i = 1; i <= pages; i++) {
            // Each page is 60 by 80 and numbered from 1; the blue fill gives it content.
            PdfDocument.Page p = d.startPage(new PdfDocument.PageInfo.Builder(60, 80, i).create());
            p.getCanvas().drawColor(Color.BLUE);
            d.finishPage(p);
        }
        try (FileOutputStream out = new FileOutputStream(f)) {
            d.writeTo(out);
        }
        // Closed only after writeTo, which needs the document still open.
        d.close();
    }

    private static boolean logged(String text) {
        // A substring match over every captured log message.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    private void touch(View v, int action, float y, long down, long at) {
        // x stays at 100 and only y moves; down is the gesture's start time and at is this event's
        // time.
        MotionEvent e = MotionEvent.obtain(down, at, action, 100, y, 0);
        // Sent straight to the view, not through the window.
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Puts a document of that many pages on the FTP server (none: the server lacks it), then picks the beneficiary on the current screen. */
    private void choose(String remote, int pages, int beneficiary) throws Exception {
        // remote is relative to the FTP home, for example "Documentacion/X.pdf" lands in
        // target/ftp-home/Documentacion.
        File f = new File(LocalFtp.HOME, remote);
        f.getParentFile().mkdirs();
        // Zero pages removes the file, so the download fails.
        if (pages > 0)
            pdf(f, pages);
        else
            f.delete();
        // Lets the screen's list of names load before one is picked.
        s.pass(1500);
        select(beneficiary);
    }

    /** Picks the beneficiary, and lets time pass until the download's message box shows (FTPS's handshakes take real time). */
    private void select(int beneficiary) {
        // Boxes are counted before selecting, so the wait ends on a new box.
        int boxes = PolicyEditTest.boxes().size();
        ((Spinner) s.view("cboNombres")).setSelection(beneficiary);
        // Up to 300 steps of 100 ms. If no box comes, the loop just ends and the assertions that
        // follow fail.
        for (int i = 0; i < 300 && PolicyEditTest.boxes().size() == boxes; i++)
            s.pass(100);
    }

    @Test
    public void aChosenBeneficiarysPolicyIsDownloadedAndShownInTheViewer() throws Exception {
        s.start(frmsegappdf.class, null);
        Spinner names = (Spinner) s.view("cboNombres");
        s.answerNext(AlertDialog.BUTTON_POSITIVE);
        // Index 2 is the beneficiary whose document is numbered 2 on the server.
        choose("Documentacion/MHW00067890_2_SeguroAP.pdf", 3, 2);
        assertEquals("PEDRO LARA SOTO", names.getSelectedItem());
        assertEquals("Se realizo la descarga.", lastBox());
        assertTrue(logged("Downloaded "));
        // The URL uses the same folder and file name as the FTP path.
        assertEquals("http://www.docs.example/Documentacion/MHW00067890_2_SeguroAP.pdf", main._urldocumento);
        // The download is kept under its file name alone, without the folder.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "MHW00067890_2_SeguroAP.pdf").exists());
        // The page count comes from the three-page PDF put on the server.
        assertEquals(3, frmsegappdf._numpaginas);
        View viewer = s.view("pdfview1");
        long t = SystemClock.uptimeMillis();
        // An upward drag of 200 px over 20 ms moves the viewer on from its first page.
        touch(viewer, MotionEvent.ACTION_DOWN, 300, t, t);
        touch(viewer, MotionEvent.ACTION_MOVE, 200, t, t + 10);
        touch(viewer, MotionEvent.ACTION_UP, 100, t, t + 20);
        s.pass(100);
        assertTrue(logged("PDFium_onPageChanged(1,3)"));
        t = SystemClock.uptimeMillis();
        // A press and release at the same spot; the 500 ms lets the viewer's tap handling run.
        touch(viewer, MotionEvent.ACTION_DOWN, 200, t, t);
        touch(viewer, MotionEvent.ACTION_UP, 200, t, t + 20);
        s.pass(500);
        assertTrue(logged("Pdfium_onTap("));
    }

    @Test
    public void theDentalDocumentOfASubBeneficiaryComesFromItsFolder() throws Exception {
        s.start(frmsegdenpdf.class, null);
        s.answerNext(AlertDialog.BUTTON_POSITIVE);
        // Index 3 is a sub-beneficiary: the file carries both numbers, 2_2, and comes from
        // MHC_Documentacion.
        choose("MHC_Documentacion/MHW00067890_2_2_SeguroDental.pdf", 2, 3);
        assertEquals("http://www.docs.example/MHC_Documentacion/MHW00067890_2_2_SeguroDental.pdf", main._urldocumento);
        assertEquals(2, frmsegdenpdf._numeropaginas);
    }

    @Test
    public void theServersOwnDocumentsOfTheHolderAndASubBeneficiaryAreDownloadedOnEachScreen() {
        java.util.List<Class<? extends android.app.Activity>> screens = java.util.List.of(frmsegappdf.class, frmsegfunpdf.class, frmsegdenpdf.class);
        // Index i pairs each screen with its document suffix.
        String[] documents = {"_SeguroAP.pdf", "_ServicioFunerario.pdf", "_SeguroDental.pdf"}, beneficiaries = {"1", "2_2"};
        for (int i = 0; i < documents.length; i++) {
            s.start(screens.get(i), null);
            s.pass(1500);
            for (int b = 0; b < beneficiaries.length; b++) {
                s.answerNext(AlertDialog.BUTTON_POSITIVE);
                select(2 * b + 1); // MARIA GOMEZ RUIZ, then ANA LARA GOMEZ
                assertEquals(documents[i], "Se realizo la descarga.", lastBox());
                // For the dental screen and b = 1, this is MHW00067890_2_2_SeguroDental.pdf.
                assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "MHW00067890_" + beneficiaries[b] + documents[i]).exists());
            }
        }
    }

    @Test
    public void aDocumentTheServerLacksGivesTheInterruptedDownloadMessage() throws Exception {
        s.start(frmsegfunpdf.class, null);
        s.answerNext(AlertDialog.BUTTON_POSITIVE);
        // Zero pages: the file is removed from the server before index 1 is picked.
        choose("MHC_Documentacion/MHW00067890_1_ServicioFunerario.pdf", 0, 1);
        assertEquals("DESCARGA INTERRUMPIDA, VERIFIQUE SU RED WiFi O DE DATOS, INTENTELO NUEVAMENTE", lastBox());
        // The page stays 0, since nothing was loaded.
        assertEquals(0, frmsegfunpdf._pagina);
    }

    @Test
    public void shareSendsTheScreenAsAFileAndBackLeaves() throws Exception {
        s.start(frmsegappdf.class, null);
        s.pass(1500);
        s.reach("btnCompartir").performClick();
        // Share starts an ACTION_SEND whose stream is a content URI.
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        Uri file = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(file.toString().endsWith("ScreenshotCupones.jpg"));
        // Reading one byte through the content resolver shows a non-empty file behind the URI.
        assertTrue(RuntimeEnvironment.getApplication().getContentResolver().openInputStream(file).read() >= 0);
        s.current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // frmSEGAPPDF's Activity_KeyPress lets Back close it
        s.pass(100);
        assertTrue(s.current.isFinishing());
    }

    @Test
    public void aMembershipWithoutBeneficiariesOrAServiceOutOfReachGiveTheirMessages() throws Exception {
        // A membership for which the service has no beneficiaries.
        main._numeromembresia = "MHX00000000";
        s.answerNext(AlertDialog.BUTTON_POSITIVE);
        s.start(frmsegdenpdf.class, null);
        s.pass(1500);
        assertEquals("NO HAY INFORMACIÓN PARA ESTA CONSULTA.", lastBox());
        assertEquals(0, ((Spinner) s.view("cboNombres")).getCount());
        // With the SOAP server down, the next screen's load gives the network message.
        SoapServer.stop();
        s.answerNext(AlertDialog.BUTTON_POSITIVE);
        s.start(frmsegappdf.class, null);
        s.pass(1500);
        assertEquals("NO HAY CONEXION DE RED WiFi O DE DATOS", lastBox());
    }

    @Test
    public void thePolicyPanelIsDrawnIntoAPdfThatThePdfScreenOpens() throws Exception {
        // A membership whose accident policy 101 the detail screen can load.
        member("MHC00012345");
        main._nombretitular = "JUAN PEREZ LOPEZ";
        main._tiposeguro = 2;
        main._numeroseguro = "101";
        s.start(frmsegapdet1.class, null);
        s.pass(1500);
        // Draws the loaded detail screen into pdfthona.pdf in the external files folder.
        frmsegapdet1._generatepdf();
        File made = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "pdfthona.pdf");
        // ISO-8859-1 maps each byte to one char, so the binary streams survive the round trip and
        // string indexes match byte offsets.
        String pdf = new String(Files.readAllBytes(made.toPath()), StandardCharsets.ISO_8859_1);
        // The page width equals the window's decor view width in pixels.
        assertTrue(pdf.contains("/MediaBox [0 0 " + s.current.getWindow().getDecorView().getWidth() + " "));
        // Takes the last stream: from after the "stream\n" before the last "endstream" (7 is the
        // length of "stream\n") up to the newline that precedes it.
        byte[] image = pdf.substring(pdf.lastIndexOf("stream\n", pdf.lastIndexOf("endstream")) + 7, pdf.lastIndexOf("\nendstream"))
                .getBytes(StandardCharsets.ISO_8859_1);
        // The image stream is deflate-compressed; inflating it gives the raw pixel bytes.
        byte[] pixels = new InflaterInputStream(new ByteArrayInputStream(image)).readAllBytes();
        // -1 is the byte 0xFF; a page of nothing but 0xFF bytes would have no labels drawn.
        assertTrue("the panel's labels are on the page", IntStream.range(0, pixels.length).anyMatch(i -> pixels[i] != -1));
        main._numeromembresia = "MHW00067890"; // a membership with beneficiaries to choose from
        // Copied in as the holder's accident document, the file name that index 1 leads to; the
        // viewer then finds its one page.
        Files.copy(made.toPath(), new File(RuntimeEnvironment.getApplication().getFilesDir(), "MHW00067890_1_SeguroAP.pdf").toPath());
        s.start(frmsegappdf.class, null);
        s.pass(1500);
        ((Spinner) s.view("cboNombres")).setSelection(1);
        s.pass(300);
        assertEquals(1, frmsegappdf._numpaginas);
    }
}

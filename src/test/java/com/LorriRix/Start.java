package com.LorriRix;

import android.app.AlertDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README): runs main on Robolectric with the stand-in servers (SOAP, FTP), shows each screen that
 * opens, then carries out the input given in -Dinput, commands separated by ';':
 * type TAG TEXT | click TAG | answer yes|no|cancel (the next message box) | wait MS | file NAME TEXT (in DirDefaultExternal, before the start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        String[] input = System.getProperty("input", "").split(";");
        File ext = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        for (String c : input)
            if (c.trim().startsWith("file "))
                Files.writeString(new File(ext, c.trim().split(" ", 3)[1]).toPath(), c.trim().split(" ", 3)[2]);
        soapstandin.SoapServer.start(0);
        LocalFtp.start();
        try {
            Screens s = new Screens();
            s.start(main.class, null);
            s.pass(3500);
            for (String c : input) {
                String[] w = c.trim().split(" ", 3);
                switch (w[0]) {
                    case "type": s.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "click": s.click(w[1]); break;
                    case "answer": s.answerNext(w[1].equals("yes") ? AlertDialog.BUTTON_POSITIVE
                            : w[1].equals("no") ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL); break;
                    case "wait": s.pass(Long.parseLong(w[1])); break;
                    default: break;
                }
            }
            s.show(s.current);
        } finally {
            LocalFtp.stop();
            soapstandin.SoapServer.stop();
        }
    }
}

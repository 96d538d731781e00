// Stand-in for the B4A Net library's FTP object, over Apache commons-net's FTPClient.
// Transfers run one after another on a background thread; UploadProgress/UploadCompleted and
// DownloadProgress/DownloadCompleted are raised on the main looper, with the object that UploadFile or
// DownloadFile returned as sender (what Wait For filters on).
// The code's FTP host, port, user and password are hidden values: when the JVM system properties
// b4a.ftp.host, b4a.ftp.port, b4a.ftp.user or b4a.ftp.password are set, each replaces the value the
// code passed, read at connect time (this is how a run points the code at a local FTP server).
// UseSSLExplicit: the session turns to TLS (AUTH TLS) before the log-in, and transfers go over TLS too (PROT P); the
// server's certificate is checked against the JVM's trusted ones and the host's name, except that a run's own server
// (b4a.ftp.host set) is trusted as it is.
package anywheresoftware.b4a.net;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.ftp.FTPSClient;
import org.apache.commons.net.util.TrustManagerUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FTPWrapper {
    private String eventName, host, user, password;
    private int port;
    private boolean passive, sslExplicit;
    private ExecutorService worker;

    public void Initialize(BA ba, String eventName, String host, int port, String user, String password) {
        this.eventName = eventName.toLowerCase(BA.cul);
        this.host = host;
        this.port = port;
        this.user = user;
        this.password = password;
        worker = Executors.newSingleThreadExecutor();
    }

    public void setPassiveMode(boolean passive) {
        this.passive = passive;
    }

    public void setUseSSLExplicit(boolean sslExplicit) {
        this.sslExplicit = sslExplicit;
    }

    private FTPClient connect() throws IOException {
        FTPClient ftp = sslExplicit ? new FTPSClient(false) : new FTPClient();
        if (ftp instanceof FTPSClient) {
            FTPSClient ftps = (FTPSClient) ftp;
            boolean local = System.getProperty("b4a.ftp.host") != null;
            try {
                ftps.setTrustManager(local ? TrustManagerUtils.getAcceptAllTrustManager() : TrustManagerUtils.getDefaultTrustManager(null));
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
            ftps.setEndpointCheckingEnabled(!local);
        }
        ftp.setConnectTimeout(30000);
        ftp.connect(System.getProperty("b4a.ftp.host", host), Integer.getInteger("b4a.ftp.port", port));
        if (!FTPReply.isPositiveCompletion(ftp.getReplyCode()) || !ftp.login(System.getProperty("b4a.ftp.user", user),
                System.getProperty("b4a.ftp.password", password))) {
            ftp.disconnect();
            throw new IOException("FTP login refused: " + ftp.getReplyString());
        }
        if (ftp instanceof FTPSClient) {
            ((FTPSClient) ftp).execPBSZ(0);
            ((FTPSClient) ftp).execPROT("P");
        }
        if (passive)
            ftp.enterLocalPassiveMode();
        return ftp;
    }

    /** Sends Dir/FileName to ServerPath; returns the sender of its events. */
    public Object UploadFile(final BA ba, final String dir, final String fileName, final boolean asciiFile,
            final String serverPath) {
        final Object task = new Object();
        worker.execute(new Runnable() {
            public void run() {
                boolean ok = false;
                try {
                    FTPClient ftp = connect();
                    try {
                        ftp.setFileType(asciiFile ? FTP.ASCII_FILE_TYPE : FTP.BINARY_FILE_TYPE);
                        InputStream in = File.OpenInput(dir, fileName).getObject();
                        OutputStream out = ftp.storeFileStream(serverPath);
                        if (out == null) {
                            in.close();
                            throw new IOException(ftp.getReplyString());
                        }
                        copy(ba, task, in, out, File.Size(dir, fileName), "_uploadprogress", serverPath);
                        ok = ftp.completePendingCommand();
                    } finally {
                        ftp.disconnect();
                    }
                } catch (Exception e) {
                    ba.setLastException(e);
                }
                ba.raiseEventFromDifferentThread(task, null, 0, eventName + "_uploadcompleted", false,
                        new Object[] {serverPath, ok});
            }
        });
        return task;
    }

    /** Fetches ServerPath into Dir/FileName; returns the sender of its events. */
    public Object DownloadFile(final BA ba, final String serverPath, final boolean asciiFile, final String dir,
            final String fileName) {
        final Object task = new Object();
        worker.execute(new Runnable() {
            public void run() {
                boolean ok = false;
                try {
                    FTPClient ftp = connect();
                    try {
                        ftp.setFileType(asciiFile ? FTP.ASCII_FILE_TYPE : FTP.BINARY_FILE_TYPE);
                        FTPFile[] found = ftp.listFiles(serverPath);
                        long total = found.length == 1 ? found[0].getSize() : -1;
                        InputStream in = ftp.retrieveFileStream(serverPath);
                        if (in == null)
                            throw new IOException(ftp.getReplyString());
                        OutputStream out = File.OpenOutput(dir, fileName, false).getObject();
                        copy(ba, task, in, out, total, "_downloadprogress", serverPath);
                        ok = ftp.completePendingCommand();
                    } finally {
                        ftp.disconnect();
                    }
                    if (!ok)
                        File.Delete(dir, fileName);
                } catch (Exception e) {
                    ba.setLastException(e);
                }
                ba.raiseEventFromDifferentThread(task, null, 0, eventName + "_downloadcompleted", false,
                        new Object[] {serverPath, ok});
            }
        });
        return task;
    }

    /** Copies and closes both streams, raising the progress event at most every 100 ms and at the end. */
    private void copy(BA ba, Object task, InputStream in, OutputStream out, long total, String event,
            String serverPath) throws IOException {
        byte[] buf = new byte[8192];
        long done = 0, reported = -1, last = 0;
        int n;
        try {
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                done += n;
                long now = System.currentTimeMillis();
                if (now - last >= 100) {
                    last = now;
                    reported = done;
                    ba.raiseEventFromDifferentThread(task, null, 0, eventName + event, false,
                            new Object[] {serverPath, done, total});
                }
            }
        } finally {
            in.close();
            out.close();
        }
        if (reported != done)
            ba.raiseEventFromDifferentThread(task, null, 0, eventName + event, false,
                    new Object[] {serverPath, done, total});
    }
}

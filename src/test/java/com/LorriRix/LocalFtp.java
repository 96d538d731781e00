/*
 * Sets up an in-process FTP server for the tests and publishes where to reach it. Each start
 * copies the stub documents into HOME and binds Apache FtpServer to the loopback address on a port
 * the system picks. The server gets TLS from the SOAP server's PKCS12 key and one user with write
 * permission. Only once the server is running are the four system properties set, using the real
 * bound port. stop() clears those properties and drops the server, the only state kept between
 * calls. start() calls stop() first, so it can be called again at any time.
 */
package com.LorriRix;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.DefaultFtpReply;
import org.apache.ftpserver.ftplet.DefaultFtplet;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.FtpReply;
import org.apache.ftpserver.ftplet.FtpRequest;
import org.apache.ftpserver.ftplet.FtpSession;
import org.apache.ftpserver.ftplet.FtpletResult;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.impl.DefaultFtpServer;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.ssl.SslConfigurationFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import soapstandin.SoapServer;

/**
 * The FTP server of runs and tests: Apache FtpServer on loopback, one user whose home folder is HOME. start() points
 * the code's hidden FTP host, port, user and password at it (the system properties that FTPWrapper reads), and puts
 * in HOME the documents that the service's own policies name (stubs/ftp: placeholder PDFs, in their folders). It takes
 * FTPS only, as the code asks for (explicit TLS, with the stand-in service's key): no log-in before AUTH TLS, no transfer
 * before PROT P.
 */
public class LocalFtp {
    /**
     * A relative path, so it is resolved against the working directory of the run; the tests also
     * write and delete files here directly.
     */
    public static final File HOME = new File("target/ftp-home");
    private static final Path DOCUMENTS = Path.of("stubs/ftp");
    /**
     * The order matters: start() sets these by index from a value array in the same order.
     */
    private static final String[] PROPERTIES = {"b4a.ftp.host", "b4a.ftp.port", "b4a.ftp.user", "b4a.ftp.password"};
    /**
     * One server for all callers; start() replaces it and stop() drops it.
     */
    private static FtpServer server;

    public static void start() throws Exception {
        // Any earlier server is stopped and its properties cleared, so two starts in a row leave a
        // single server.
        stop();
        // Files already in HOME stay; same-named copies below overwrite them.
        HOME.mkdirs();
        try (Stream<Path> files = Files.walk(DOCUMENTS)) {
            // Files.walk also yields directories; only regular files are copied, and each one's
            // folder is made as needed.
            for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // The path below stubs/ftp is kept under HOME, for example stubs/ftp/a/b.pdf
                // becomes target/ftp-home/a/b.pdf.
                Path to = HOME.toPath().resolve(DOCUMENTS.relativize(p).toString());
                Files.createDirectories(to.getParent());
                Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // The numeric loopback address, used both to bind the listener and as the host property.
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        FtpServerFactory f = new FtpServerFactory();
        ListenerFactory l = new ListenerFactory();
        l.setServerAddress(host);
        // Port 0 lets the system pick a free port; the real one is read back after the start.
        l.setPort(0);
        SslConfigurationFactory ssl = new SslConfigurationFactory();
        ssl.setKeystoreFile(SoapServer.key());
        ssl.setKeystorePassword("standin");
        ssl.setKeystoreType("PKCS12");
        l.setSslConfiguration(ssl.createSslConfiguration());
        f.addListener("default", l.createListener());
        f.setFtplets(new HashMap<>(Map.of("tls", new DefaultFtplet() {
            @Override
            public FtpletResult beforeCommand(FtpSession session, FtpRequest request) throws FtpException, IOException {
                String c = request.getCommand();
                // && binds tighter than ||. USER is refused on an insecure session, and STOR or
                // RETR on an insecure data connection. Every other command passes.
                if (c.equals("USER") && !session.isSecure() || (c.equals("STOR") || c.equals("RETR")) && !session.getDataConnection().isSecure()) {
                    session.write(new DefaultFtpReply(FtpReply.REPLY_530_NOT_LOGGED_IN, "TLS only"));
                    // SKIP ends the server's own handling of the command once the 530 reply is
                    // written.
                    return FtpletResult.SKIP;
                }
                return FtpletResult.DEFAULT;
            }
        })));
        BaseUser u = new BaseUser();
        u.setName("socio");
        u.setPassword("ftp-local");
        u.setHomeDirectory(HOME.getAbsolutePath());
        u.setAuthorities(List.of(new WritePermission()));
        // A user manager with no properties file set; the one user is saved into it directly.
        UserManager users = new PropertiesUserManagerFactory().createUserManager();
        users.save(u);
        f.setUserManager(users);
        server = f.createServer();
        server.start();
        // The chosen port is known only once the listener is bound, so it is read from the started
        // server's context.
        int port = ((DefaultFtpServer) server).getServerContext().getListener("default").getPort();
        String[] values = {host, String.valueOf(port), u.getName(), u.getPassword()};
        // Published last, so a client that reads the properties finds a server already listening.
        for (int i = 0; i < PROPERTIES.length; i++)
            System.setProperty(PROPERTIES[i], values[i]);
    }

    public static void stop() {
        // Cleared first, so the code sees no FTP settings once stop() returns.
        for (String p : PROPERTIES)
            System.clearProperty(p);
        if (server != null)
            server.stop();
        // Reset even when no server ran, so stop() can be called any number of times.
        server = null;
    }
}

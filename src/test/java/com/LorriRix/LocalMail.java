package com.LorriRix;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * The mail server of runs and tests: GreenMail (SMTP on loopback) with one account, to which the system properties
 * b4a.smtp.* point the code's hidden mail host and account (see SMTPWrapper).
 */
public class LocalMail {
    public static final String ACCOUNT = "avisos@acme.example";
    public static GreenMail server;

    public static GreenMail start() {
        // dynamicPort picks a free port, which is read back below.
        server = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort())
                .withConfiguration(GreenMailConfiguration.aConfig().withUser(ACCOUNT, "clave"));
        server.start();
        System.setProperty("b4a.smtp.host", "127.0.0.1");
        System.setProperty("b4a.smtp.port", String.valueOf(server.getSmtp().getPort()));
        System.setProperty("b4a.smtp.user", ACCOUNT);
        System.setProperty("b4a.smtp.password", "clave");
        // SSL is off because the listener is plain SMTP.
        System.setProperty("b4a.smtp.ssl", "false");
        return server;
    }

    public static void stop() {
        server.stop();
    }
}

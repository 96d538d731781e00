// Stand-in for the B4A Net library's SMTP object, over Jakarta Mail (angus-mail).
// Send works on a background thread and raises <event>_MessageSent(Success) on the main looper; the
// recipients, subject and body are cleared for the next message.
// The code's mail server, port, user and password are hidden values: when the JVM system properties
// b4a.smtp.host, b4a.smtp.port, b4a.smtp.user, b4a.smtp.password or b4a.smtp.ssl are set, each replaces
// what the code gave, read at connect time (this is how a run points the code at a local mail server;
// with b4a.smtp.host set, that host's certificate is trusted; mail to the code's own account goes to b4a.smtp.user).
package anywheresoftware.b4a.net;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import jakarta.mail.Message;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import java.util.ArrayList;
import java.util.Properties;

public class SMTPWrapper {
    private String server, user, password, eventName;
    private int port;
    private boolean useSSL;
    private String subject = "", body = "";
    private final List to = (List) AbsObjectWrapper.ConvertToWrapper(new List(), new ArrayList<Object>());

    public void Initialize(String server, int port, String user, String password, String eventName) {
        this.server = server;
        this.port = port;
        this.user = user;
        this.password = password;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void setUseSSL(boolean useSSL) {
        this.useSSL = useSSL;
    }

    public List getTo() {
        return to;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Send returns nothing and the event's sender is always this SMTP object, where B4A's Send
     * returns an object that Wait For can filter on for that one message.
     */
    public void Send(final BA ba) {
        final ArrayList<Object> recipients = new ArrayList<Object>(to.getObject());
        final String s = subject, b = body;
        to.getObject().clear();
        subject = "";
        body = "";
        new Thread(new Runnable() {
            public void run() {
                boolean ok = false;
                try {
                    send(recipients, s, b);
                    ok = true;
                } catch (Exception e) {
                    ba.setLastException(e);
                }
                ba.raiseEventFromDifferentThread(SMTPWrapper.this, null, 0, eventName + "_messagesent", false,
                        new Object[] {ok});
            }
        }, "SMTP").start();
    }

    private void send(ArrayList<Object> recipients, String subject, String body) throws Exception {
        String overHost = System.getProperty("b4a.smtp.host");
        String host = overHost != null ? overHost : server;
        int p = Integer.getInteger("b4a.smtp.port", port);
        String u = System.getProperty("b4a.smtp.user", user), pw = System.getProperty("b4a.smtp.password", password);
        boolean ssl = Boolean.parseBoolean(System.getProperty("b4a.smtp.ssl", String.valueOf(useSSL)));
        Properties props = new Properties();
        props.put("mail.smtp.host", host);
        props.put("mail.smtp.port", String.valueOf(p));
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.connectiontimeout", "30000");
        props.put("mail.smtp.timeout", "30000");
        if (ssl)
            props.put("mail.smtp.ssl.enable", "true");
        if (overHost != null)
            props.put("mail.smtp.ssl.trust", overHost);
        Session session = Session.getInstance(props);
        MimeMessage m = new MimeMessage(session);
        m.setFrom(new InternetAddress(u.contains("@") ? u : u + "@" + host));
        for (Object r : recipients)
            m.addRecipient(Message.RecipientType.TO, new InternetAddress(String.valueOf(r).equals(user) ? u : String.valueOf(r)));
        m.setSubject(subject, "UTF-8");
        m.setText(body, "UTF-8");
        Transport.send(m, u, pw);
    }
}

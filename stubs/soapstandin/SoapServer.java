// Stand-in for the members' SOAP 1.2 web service that the app posts to (hosts *.example), and for its document host (documentos.example): a loopback server.
package soapstandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * start() loads data.txt (tables of records, see there), listens on loopback and sets the JVM's
 * http.proxyHost/http.proxyPort to it, so HttpURLConnection sends the app's http://*.example requests
 * here with their URLs unchanged. https://*.example requests come as CONNECT on https.proxyPort; the
 * tunnel ends their TLS with a key made here (trusted through HttpsURLConnection's defaults) and
 * passes the plain request on. Each request is answered by the static method named after the
 * operation inside soap12:Body, which takes the operation's parameters and returns the text of its
 * <op>Result element; a later operation is one more such method. A GET is a document (document()).
 */
public class SoapServer {
    private static HttpServer server;
    private static ServerSocket tunnel;
    private static SSLContext tls;
    private static final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<String, List<Map<String, String>>>();
    /** The operations answered, in order. */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    private static final Pattern OPERATION = Pattern.compile("<(?:[\\w.-]+:)?Body\\b[^>]*>\\s*<(?:[\\w.-]+:)?([\\w.-]+)([^>]*)>");
    private static final Pattern NAMESPACE = Pattern.compile("xmlns=[\"']([^\"']*)");
    private static final Pattern LEAF = Pattern.compile("<(?:[\\w.-]+:)?([\\w.-]+)[^>/]*>([^<]*)</");

    /** Starts on the port (0: a free one), with the data loaded afresh; returns the port. */
    public static synchronized int start(int port) throws Exception {
        stop();
        load();
        calls.clear();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        server.createContext("/", SoapServer::handle);
        server.start();
        tunnel = new ServerSocket(0, 50, loopback);
        Thread t = new Thread(SoapServer::acceptTunnels, "soapstandin-connect");
        t.setDaemon(true);
        t.start();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls().getSocketFactory());
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> host.endsWith(".example"));
        System.setProperty("http.proxyHost", loopback.getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        System.setProperty("https.proxyHost", loopback.getHostAddress());
        System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
        return server.getAddress().getPort();
    }

    public static synchronized void stop() throws IOException {
        for (String k : new String[] {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"})
            System.clearProperty(k);
        if (server != null)
            server.stop(0);
        if (tunnel != null)
            tunnel.close();
        server = null;
        tunnel = null;
    }

    /** The records of a table, as the service holds them now (a test reads the state here). */
    public static synchronized List<Map<String, String>> table(String name) {
        List<Map<String, String>> t = tables.get(name);
        if (t == null)
            tables.put(name, t = new ArrayList<Map<String, String>>());
        return t;
    }

    /** The first record of the table whose field has the value (case and outer spaces ignored), or null. */
    public static synchronized Map<String, String> find(String table, String field, String value) {
        for (Map<String, String> r : table(table))
            if (r.getOrDefault(field, "").trim().equalsIgnoreCase(value.trim()))
                return r;
        return null;
    }

    /** Adds a record given as field, value, field, value, ... */
    static Map<String, String> add(String table, String... fieldsAndValues) {
        Map<String, String> r = new LinkedHashMap<String, String>();
        for (int i = 0; i < fieldsAndValues.length; i += 2)
            r.put(fieldsAndValues[i], fieldsAndValues[i + 1]);
        table(table).add(r);
        return r;
    }

    private static void load() throws IOException {
        tables.clear();
        InputStream in = SoapServer.class.getResourceAsStream("data.txt");
        if (in == null)
            in = new FileInputStream(new File(System.getProperty("soapstandin.data", "stubs/soapstandin/data.txt")));
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (line.isBlank() || line.startsWith("#"))
                    continue;
                String[] f = line.split("\\|", -1);
                String[] fv = new String[2 * (f.length - 1)];
                for (int i = 1; i < f.length; i++) {
                    int eq = f[i].indexOf('=');
                    fv[2 * i - 2] = f[i].substring(0, eq);
                    fv[2 * i - 1] = f[i].substring(eq + 1);
                }
                add(f[0], fv);
            }
        }
    }

    private static void handle(HttpExchange x) throws IOException {
        if (x.getRequestMethod().equals("GET")) {
            document(x);
            return;
        }
        String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher m = OPERATION.matcher(body);
        int code = 500;
        String answer;
        if (!m.find()) {
            answer = fault("No SOAP operation in the request");
        } else {
            String op = m.group(1);
            Matcher ns = NAMESPACE.matcher(m.group(2));
            Map<String, String> p = new HashMap<String, String>() {
                @Override public String get(Object k) { return getOrDefault(k, ""); }
            };
            for (Matcher leaf = LEAF.matcher(body.substring(m.end())); leaf.find(); )
                p.putIfAbsent(leaf.group(1), unescape(leaf.group(2)));
            try {
                Method h = operation(op);
                String result;
                synchronized (SoapServer.class) {
                    result = (String) h.invoke(null, p);
                }
                calls.add(op);
                code = 200;
                answer = "<soap:Body><" + op + "Response xmlns=\"" + (ns.find() ? ns.group(1) : "") + "\"><" + op + "Result>"
                        + escape(result) + "</" + op + "Result></" + op + "Response></soap:Body>";
            } catch (NoSuchMethodException e) {
                answer = fault("The stand-in has no operation " + op);
            } catch (InvocationTargetException | IllegalAccessException e) {
                answer = fault(String.valueOf(e.getCause()));
            }
        }
        byte[] out = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
                + answer + "</soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=utf-8");
        x.sendResponseHeaders(code, out.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(out);
        }
    }

    /** A GET (https://documentos.example/...) answers the file of the folder documentos beside data.txt that the path's last segment names. */
    private static void document(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        InputStream in = SoapServer.class.getResourceAsStream("documentos/" + path.substring(path.lastIndexOf('/') + 1));
        byte[] out = in == null ? new byte[0] : in.readAllBytes();
        x.getResponseHeaders().set("Content-Type", "image/png");
        x.sendResponseHeaders(in == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(out);
        }
    }

    /** The classes whose static methods answer operations: this one, then one class an area of the app. */
    private static final String[] OPERATIONS = {"soapstandin.SoapServer", "soapstandin.PolicyOps", "soapstandin.NetworkOps",
            "soapstandin.ProfileOps", "soapstandin.MemberOps"};

    private static Method operation(String op) throws NoSuchMethodException {
        for (String c : OPERATIONS) {
            try {
                Method m = Class.forName(c).getDeclaredMethod(op, Map.class);
                m.setAccessible(true);
                return m;
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // not answered by that class
            }
        }
        throw new NoSuchMethodException(op);
    }

    private static String fault(String reason) {
        return "<soap:Body><soap:Fault><soap:Code><soap:Value>soap:Receiver</soap:Value></soap:Code><soap:Reason><soap:Text xml:lang=\"en\">"
                + escape(reason) + "</soap:Text></soap:Reason></soap:Fault></soap:Body>";
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    private static void acceptTunnels() {
        ServerSocket ss = tunnel;
        while (!ss.isClosed()) {
            try {
                Socket s = ss.accept();
                Thread t = new Thread(() -> tunnelTo(s), "soapstandin-tls");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    /** Answers a CONNECT, ends the client's TLS and passes the plain HTTP to the server. */
    private static void tunnelTo(Socket s) {
        try (s) {
            InputStream in = s.getInputStream();
            for (int seen = 0, c; seen != 0x0d0a0d0a && (c = in.read()) != -1; )
                seen = seen << 8 | c;
            s.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            SSLSocket secure = (SSLSocket) tls().getSocketFactory().createSocket(s, null, s.getPort(), false);
            secure.setUseClientMode(false);
            try (Socket plain = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
                Thread up = new Thread(() -> {
                    try {
                        secure.getInputStream().transferTo(plain.getOutputStream());
                        plain.shutdownOutput();
                    } catch (IOException e) {
                        // the client went away
                    }
                });
                up.setDaemon(true);
                up.start();
                plain.getInputStream().transferTo(secure.getOutputStream());
            }
        } catch (Exception e) {
            // the client or the server went away
        }
    }

    private static File key;

    /** The TLS key (a PKCS12 file, password "standin"), made once per JVM with the JDK's keytool; the local FTP server takes it too. */
    public static synchronized File key() throws Exception {
        if (key == null) {
            key = File.createTempFile("soapstandin", ".p12");
            key.delete();
            key.deleteOnExit();
            Process k = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", key.getPath(),
                    "-storepass", "standin", "-keyalg", "EC", "-dname", "CN=soap.example", "-validity", "30").redirectErrorStream(true).start();
            k.getInputStream().transferTo(OutputStream.nullOutputStream());
            k.waitFor();
        }
        return key;
    }

    /** The TLS key and trust. */
    private static synchronized SSLContext tls() throws Exception {
        if (tls == null) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(key())) {
                store.load(in, "standin".toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
            kmf.init(store, "standin".toCharArray());
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX");
            tmf.init(store);
            tls = SSLContext.getInstance("TLS", "SunJSSE");
            tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        }
        return tls;
    }

    // ---- The operations: each takes the parameters by name ("" when absent) and returns the Result text.

    /** frminiregistro._procesarrespuesta: "OkRegistro|<membership>|", or "Membresia o Contraseña incorrectas". */
    static String ActivacionAfiliadoMHC(Map<String, String> p) {
        Map<String, String> m = find("member", "activacion", p.get("pCodigo"));
        if (m == null || p.get("pCodpos").equals("2") && !m.get("celular").equals(p.get("pCelular")))
            return "Membresia o Contrase\u00f1a incorrectas";
        m.put("nip", p.get("pNip"));
        m.put("celular", p.get("pCelular"));
        m.put("origen", p.get("pOrigen"));
        return "OkRegistro|" + m.get("referencia") + "|";
    }

    /** The 39 fields, in order, of a member that frminiacceso._procesa_contenido reads ("" where unread). */
    private static final String[] MEMBER_FIELDS = {"tipocontrato", "contrato", "benef", "subbenef", "referencia", "", "", "referencia4",
        "titular", "beneficiario", "fechainicio", "fechafin", "", "", "", "", "", "celular", "email", "", "", "", "", "", "",
        "codigo5", "", "codigo7", "codigo8", "", "", "", "", "", "extra6", "extra7", "extra0", "extra1", ""};

    /** frminiacceso._procesarespuestaconsulta: "OkValidaAfiliado|" and the member's fields split by "¬". */
    static String ValidaAfiliadoV60(Map<String, String> p) {
        Map<String, String> m = find("member", "referencia", p.get("pReferencia"));
        if (m == null)
            return "Afiliado Incorrecto";
        if (m.get("nip").isEmpty() || !m.get("nip").equals(p.get("pPassword")))
            return "Contrase\u00f1a Incorrecta.";
        StringBuilder sb = new StringBuilder("OkValidaAfiliado|");
        for (int i = 0; i < MEMBER_FIELDS.length; i++)
            sb.append(i == 0 ? "" : "\u00ac").append(m.getOrDefault(MEMBER_FIELDS[i], ""));
        return sb.toString();
    }

    /** frminiacceso._procesarespuestanip: "OkEnviado" once the NIP is mailed, else "NO HAY INFORMACIÓN". */
    static String MensajeRecuperaNIP_Afiliado_v50(Map<String, String> p) {
        Map<String, String> m = find("member", "referencia", p.get("pReferencia"));
        if (m == null || m.get("nip").isEmpty())
            return "NO HAY INFORMACI\u00d3N";
        add("mail", "para", m.get("email"), "asunto", "Recuperaci\u00f3n de NIP", "texto", "Su NIP es " + m.get("nip"));
        return "OkEnviado";
    }

    /** frminiacceso._procesarespuestaalerta: "OkAlertaEnviado" once the alert is kept and mailed, else "NO HAY INFORMACIÓN". */
    static String MensajeBotonRiesgo(Map<String, String> p) {
        Map<String, String> m = find("member", "referencia", p.get("pMembresia"));
        if (m == null)
            return "NO HAY INFORMACI\u00d3N";
        add("alert", "membresia", m.get("referencia"), "benef", p.get("pBenef"), "subbenef", p.get("pSubBenef"),
                "lat", p.get("pLatAct"), "lng", p.get("pLngAct"));
        add("mail", "para", p.get("pDestino"), "asunto", "Bot\u00f3n de riesgo: " + m.get("titular"),
                "texto", "https://maps.google.com/?q=" + p.get("pLatAct") + "," + p.get("pLngAct"));
        return "OkAlertaEnviado";
    }
}
